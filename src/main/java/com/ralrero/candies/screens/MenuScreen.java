/*
 * Builds the main menu: fifteen level buttons in three rows of five, and Sign In, Leader Board and
 * Settings on a bottom row. Each button is wired through a touchDown/touchUp listener pair to Main
 * or to the platform requestHandler. As on the other screens, the constructor loads the shared
 * skin synchronously and gives input to its stage. It also asks the platform to warn a user who is
 * not signed in. Level 1 calls Main.gotoLevel1 directly; any other level calls
 * showADFromAndroidModule and then gotoLogoScreen with its number.
 */
package com.ralrero.candies.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.ralrero.candies.GameConstants;
import com.ralrero.candies.Main;

/**
 * Level choice, sign-in, leader board and settings. Level 1 opens at once; every other level
 * first asks for an ad and waits for it on the loading screen.
 */
public class MenuScreen implements Screen {

    final Main game;
    private Stage stage;
    private Skin mySkin;

    public MenuScreen(final Main game) {
        this.game = game;
        game.myAssetManager.queueAddSkin();
        game.myAssetManager.manager.finishLoading();
        mySkin = game.myAssetManager.manager.get(GameConstants.skin);
        stage = new Stage(game.screenPort);
        Gdx.input.setInputProcessor(stage);

        // This runs each time a menu is built, so the warning repeats on every return to the menu.
        // AndroidLauncherTest shows no toast from it once the user is signed in.
        game.requestHandler.warnUserIfNotSignedIn();

        // Five levels a row, level 1 at the top left.
        for (int i = 1; i <= 15; i++) {
            // The listener captures this final copy, so each button keeps its own level number
            // instead of the loop's final value.
            final int level = i;
            TextButton levelBtn = new TextButton("Level " + level, mySkin, "small");
            levelBtn.setSize(GameConstants.col_width, GameConstants.row_height);
            // The column is (level-1)%5 + 1, so levels fill columns 1 to 5 and column 0 stays
            // empty. The row (level-1)/5 is integer division, then *3/2f spaces the rows 1.5 row
            // heights apart. For level 7: column 2, so x = 2*col_width; row 1, so y = screenHeight
            // - 3.5*row_height. For level 11: row 2, so y = screenHeight - 5*row_height.
            levelBtn.setPosition(GameConstants.col_width * (1 + (level - 1) % 5),
                    GameConstants.screenHeight - GameConstants.row_height * (2 + (level - 1) / 5 * 3 / 2f));
            levelBtn.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    if (level == 1) {
                        game.gotoLevel1();
                    } else {
                        // The ad is requested before the screen change, so the request is already
                        // in flight when the logo screen opens for this level.
                        game.requestHandler.showADFromAndroidModule();
                        game.gotoLogoScreen(level);
                    }
                }
            });
            stage.addActor(levelBtn);
        }

        // The bottom row uses columns 1, 3 and 5 of the same col_width grid as the level buttons,
        // so it lines up with the first, third and fifth level columns.
        addButton("Sign In", 1, new Runnable() {
            @Override
            public void run() {
                game.requestHandler.startSignIn();
            }
        });
        addButton("Leader Board", 3, new Runnable() {
            @Override
            public void run() {
                game.requestHandler.showLeaderboards();
            }
        });
        addButton("Settings", 5, new Runnable() {
            @Override
            public void run() {
                game.gotoSettingsScreen();
            }
        });
    }

    /**
     * A button on the bottom row, in column col.
     */
    private void addButton(String text, int col, final Runnable action) {
        TextButton btn = new TextButton(text, mySkin, "small");
        btn.setSize(GameConstants.col_width, GameConstants.row_height);
        // Unlike the level grid, x is col_width times the column with no offset. y is a fixed
        // constant rather than one derived from screenHeight.
        btn.setPosition(GameConstants.col_width * col, GameConstants.bottom_group_button_position_Y);
        btn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, so touchUp reaches this listener and runs the
                // action on release.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                action.run();
            }
        });
        stage.addActor(btn);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Only the viewport changes. The stage shares that viewport, so its buttons follow the new
        // size.
        game.screenPort.update(width, height);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        stage.dispose();
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }
}
