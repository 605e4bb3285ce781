/*
 * Builds the settings screen: three centred buttons stacked in a column. Music On and Music Off
 * call Main's static start and stop methods for the background music, and Menu goes back through
 * game.gotoMenuScreen. As on the other screens, the constructor loads the shared skin
 * synchronously and gives input to its stage. render clears the frame and draws that stage.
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
 * Turns the background music on and off, and leads back to the menu.
 */
public class SettingsScreen implements Screen {

    final Main game;
    private Stage stage;
    private Skin mySkin;

    public SettingsScreen(final Main game) {
        this.game = game;
        game.myAssetManager.queueAddSkin();
        game.myAssetManager.manager.finishLoading();
        mySkin = game.myAssetManager.manager.get(GameConstants.skin);
        stage = new Stage(game.screenPort);
        Gdx.input.setInputProcessor(stage);

        // The row numbers 2, 1 and 0 put Music On at the top and Menu at the bottom.
        addButton("Music On", 2, new Runnable() {
            @Override
            public void run() {
                Main.fonMuzigiBaslat();
            }
        });
        addButton("Music Off", 1, new Runnable() {
            @Override
            public void run() {
                Main.fonMuzigiStop();
            }
        });
        addButton("Menu", 0, new Runnable() {
            @Override
            public void run() {
                game.gotoMenuScreen();
            }
        });
    }

    /**
     * A centred button, row rows above the centre.
     */
    private void addButton(String text, int row, final Runnable action) {
        TextButton btn = new TextButton(text, mySkin, "default");
        btn.setSize(GameConstants.col_width * 2, GameConstants.row_height);
        // The width comes from getWidth after setSize, so centring uses the fixed two-column
        // width, not the text's preferred width.
        btn.setPosition(GameConstants.centerX - btn.getWidth() / 2,
                GameConstants.centerY + (row - 1) * GameConstants.row_height * 3 / 2f);
        btn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // touchDown must return true, or the stage never delivers the touchUp that runs
                // the action.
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
        // Only the stage is disposed; the skin belongs to the shared asset manager.
        stage.dispose();
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }
}
