/*
 * Shows the opening sponsor screen: a start button fades in, and pressing it swaps to a hidden
 * "Loading..." button and asks the platform to show an ad; releasing it moves to the first logo
 * screen. The constructor loads the skin synchronously, builds a Stage on the game's shared
 * viewport and makes that stage the input processor. render then only clears the screen, acts and
 * draws the stage.
 */
package com.ralrero.candies.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Timer;
import com.ralrero.candies.GameConstants;
import com.ralrero.candies.Main;

public class AdvScreen implements Screen {

    final Main game;
    private Stage stage;
    private Skin mySkin;
    Group group;
    Button advBtnClicked;
    Button advBtn;

    private Timer.Task timerTaskAdvBittimi;


    public AdvScreen(final Main game) {
        this.game = game;
        game.myAssetManager.queueAddSkin();
        // finishLoading blocks until the queued skin is loaded, so the get on the next line finds
        // it.
        game.myAssetManager.manager.finishLoading();
        mySkin = game.myAssetManager.manager.get(GameConstants.skin);
        stage = new Stage(game.screenPort);

        Gdx.input.setInputProcessor(stage);

        group = new Group();

        advBtnClicked = new TextButton("Loading...", mySkin, "default");
        advBtnClicked.setSize(GameConstants.col_width * 2, GameConstants.row_height);
        // Centered horizontally and placed above the start button; for a 1920x1080 display
        // row_height is 135, so y = 540 + 135 + 135 + 15 = 825, against the start button's 540.
        advBtnClicked.setPosition(GameConstants.centerX - advBtnClicked.getWidth() / 2, GameConstants.centerY + advBtnClicked.getHeight() + GameConstants.row_height+15);
        advBtnClicked.setVisible(false);


        // Leaves for the menu once the ad was closed or rewarded
        timerTaskAdvBittimi = new Timer.Task() {
            @Override
            public void run() {
                if(game.requestHandler.isAdvClosed() || game.requestHandler.isRewarded()){
                    // Cancelling before navigating keeps the task from firing again and opening
                    // another menu screen.
                    timerTaskAdvBittimi.cancel();
                    game.gotoMenuScreen();
                }
            }
        };

        advBtn = new TextButton("START (Watch the Sponsor's Adv.)", mySkin, "default");
        advBtn.setSize(GameConstants.adv_button_col_width, GameConstants.row_height);
        advBtn.setPosition(GameConstants.centerX - advBtn.getWidth() / 2, GameConstants.centerY);
        advBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                advBtnClicked.setVisible(true);
                advBtn.setVisible(false);
                game.requestHandler.showADFromAndroidModule();
                // Returning true from touchDown is what makes the stage deliver the matching
                // touchUp to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                game.gotoLogoScreen(1);
            }
        });

        group.addActor(advBtn);
        group.addActor(advBtnClicked);

        // fadeOut(0) drops the group's alpha to zero at once, so the buttons start invisible and
        // then fade in over two seconds.
        group.addAction(Actions.sequence(Actions.fadeOut(0), Actions.fadeIn(2f)));

        stage.addActor(group);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage. act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        game.screenPort.update(width,height);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        mySkin.dispose();
        stage.dispose();
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }
}
