/*
 * Builds the end-of-game screen. The constructor loads the shared skin synchronously and builds a
 * Stage on Main's viewport. It hands input to that stage and lays out three rows around
 * GameConstants.centerY: a congratulations label, the leader board score line and a Menu button.
 * render clears the frame, then steps and draws the stage. resize only updates the shared
 * viewport. dispose frees only the stage; the skin stays with the shared asset manager.
 */
package com.ralrero.candies.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.ralrero.candies.GameConstants;
import com.ralrero.candies.Main;
import com.ralrero.candies.managers.UserManager;

/**
 * Shown after the last level: congratulations, the leader board score, and the way back to the
 * menu.
 */
public class CupScreen implements Screen {

    final Main game;
    private Stage stage;
    private Skin mySkin;

    public CupScreen(final Main game) {
        this.game = game;
        game.myAssetManager.queueAddSkin();
        // finishLoading blocks until everything queued is loaded, so the get on the next line
        // finds the skin ready.
        game.myAssetManager.manager.finishLoading();
        mySkin = game.myAssetManager.manager.get(GameConstants.skin);
        stage = new Stage(game.screenPort);
        // Input goes to this stage as soon as the screen is constructed, because show is empty.
        Gdx.input.setInputProcessor(stage);

        Label labelCongratulations = new Label("Congratulations", mySkin);
        labelCongratulations.setFontScale(3);
        // getPrefWidth already includes the font scale of 3 set above, so the label is truly
        // centred; setting the scale after the position would shift it.
        labelCongratulations.setPosition(GameConstants.centerX - labelCongratulations.getPrefWidth() / 2,
                GameConstants.centerY + GameConstants.row_height * 2);
        stage.addActor(labelCongratulations);

        // The levels show the score the same way.
        String scoreLLTxt;
        // Any value above -1 is printed as a score, and 0 counts too; for example 20 gives "Leader
        // Board Score: 20". The sign-in test stores -1 to mean there is no score yet.
        long currentLeaderBoardScore = UserManager.getScoreLeaderBoard();
        if (currentLeaderBoardScore > -1)
            scoreLLTxt = "Leader Board Score: " + currentLeaderBoardScore;
        else
            scoreLLTxt = "Leader Board: You need to signin";
        Label labelScoreLeaderBoard = new Label(scoreLLTxt, mySkin);
        labelScoreLeaderBoard.setFontScale(2);
        labelScoreLeaderBoard.setPosition(GameConstants.centerX - labelScoreLeaderBoard.getPrefWidth() / 2,
                GameConstants.centerY + GameConstants.row_height / 2f);
        stage.addActor(labelScoreLeaderBoard);

        TextButton menuBtn = new TextButton("Menu", mySkin, "default");
        menuBtn.setSize(GameConstants.col_width * 2, GameConstants.row_height);
        menuBtn.setPosition(GameConstants.centerX - menuBtn.getWidth() / 2, GameConstants.centerY - GameConstants.row_height * 2);
        menuBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The listener must return true from touchDown, or the stage never sends it the
                // matching touchUp. The screen changes on release.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                game.gotoMenuScreen();
            }
        });
        stage.addActor(menuBtn);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act() with no argument takes the frame's delta from Gdx.graphics rather than the delta
        // passed to render.
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Only the viewport shared with the stage is updated, and the camera is not re-centred.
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
