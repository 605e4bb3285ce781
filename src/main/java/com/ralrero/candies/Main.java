/*
 * Runs the libGDX game: create() builds the sprite batch and the shared viewport, loads looping
 * background music and opens the sponsor-ad screen first. Every navigation method builds a fresh
 * screen instance, passes this game to it and hands it to setScreen, which hides the previous
 * screen and shows the new one. Screens reach the asset manager, the viewport and the platform
 * request handler through the public fields here, and control the music through the static
 * methods.
 */
package com.ralrero.candies;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralrero.candies.admob.IActivityRequestHandler;
import com.ralrero.candies.levels.levelscreens.Level2;
import com.ralrero.candies.levels.levelscreens.Level3;
import com.ralrero.candies.levels.levelscreens.Level4;
import com.ralrero.candies.levels.levelscreens.Level5;
import com.ralrero.candies.levels.levelscreens.Level6;
import com.ralrero.candies.levels.levelscreens.Level7;
import com.ralrero.candies.levels.levelscreens.Level8;
import com.ralrero.candies.levels.levelscreens.Level9;
import com.ralrero.candies.levels.levelscreens10.Level10;
import com.ralrero.candies.levels.levelscreens10.Level11;
import com.ralrero.candies.levels.levelscreens10.Level12;
import com.ralrero.candies.levels.levelscreens10.Level13;
import com.ralrero.candies.levels.levelscreens10.Level14;
import com.ralrero.candies.levels.levelscreens10.Level15;
import com.ralrero.candies.managers.MyAssetManager;
import com.ralrero.candies.screens.AdvScreen;
import com.ralrero.candies.screens.CupScreen;
import com.ralrero.candies.screens.GameScreen;
import com.ralrero.candies.screens.LogoScreen2;
import com.ralrero.candies.screens.MenuScreen;
import com.ralrero.candies.screens.SettingsScreen;

public class Main extends Game {
    private SpriteBatch batch;
    /**
     * Created with the game object, before create(), so screens can queue and fetch assets from
     * it.
     */
    public MyAssetManager myAssetManager = new MyAssetManager();
    public Viewport screenPort;
    /**
     * Static so the static music methods can reach it; it is null until create() has run
     * fonMuzigiYukle.
     */
    private static Music music_back;

    /**
     * Platform bridge supplied to the constructor; screens call it for ads, toasts and leaderboard
     * actions.
     */
    public IActivityRequestHandler requestHandler;

    public Main(IActivityRequestHandler requestHandler) {
        this.requestHandler = requestHandler;
    }

    @Override
    public void create() {
        batch = new SpriteBatch();
        OrthographicCamera orthographicCamera = new OrthographicCamera();
        orthographicCamera.setToOrtho(false);
        // AdvScreen builds its Stage on this shared ScreenViewport and updates it in its resize.
        screenPort = new ScreenViewport();

        // Loading the music before the first screen means the static play, pause and stop calls
        // have a loaded track.
        fonMuzigiYukle();

        setScreen(new AdvScreen(this));
    }

    private void fonMuzigiYukle() {
        music_back = Gdx.audio.newMusic(Gdx.files.internal("sound/back.mp3"));
        music_back.setVolume(1f);
        music_back.setLooping(true);
    }

    /**
     * Resumes from the paused position after fonMuzigiPause, or starts from the beginning after
     * fonMuzigiStop.
     */
    public static void fonMuzigiBaslat() {
        music_back.play();
    }

    public static void fonMuzigiPause() {
        music_back.pause();
    }

    public static void fonMuzigiStop() {
        music_back.stop();
    }

    public void gotoCupScreen() {
        setScreen(new CupScreen(this));
    }

    public void gotoADVScreen() {
        setScreen(new AdvScreen(this));
    }

    public void gotoLogoScreen(int logoIndex) {
        setScreen(new LogoScreen2(this, logoIndex));
    }

    public void gotoMenuScreen() {
        setScreen(new MenuScreen(this));
    }

    public void gotoSettingsScreen() {
        setScreen(new SettingsScreen(this));
    }


    /**
     * Level 1 has no class of its own: both this and gotoLevel1 open a new GameScreen.
     */
    public void gotoGameScreen() {
        setScreen(new GameScreen(this));
    }

    public void gotoLevel1() {
        setScreen(new GameScreen(this));
    }

    public void gotoLevel2() {
        setScreen(new Level2(this));
    }

    public void gotoLevel3() {
        setScreen(new Level3(this));
    }

    public void gotoLevel4() {
        setScreen(new Level4(this));
    }

    public void gotoLevel5() {
        setScreen(new Level5(this));
    }

    public void gotoLevel6() {
        setScreen(new Level6(this));
    }

    public void gotoLevel7() {
        setScreen(new Level7(this));
    }

    public void gotoLevel8() {
        setScreen(new Level8(this));
    }

    public void gotoLevel9() {
        setScreen(new Level9(this));
    }

    public void gotoLevel10() {
        setScreen(new Level10(this));
    }
    public void gotoLevel11() {
        setScreen(new Level11(this));
    }
    public void gotoLevel12() {
        setScreen(new Level12(this));
    }
    public void gotoLevel13() {
        setScreen(new Level13(this));
    }
    public void gotoLevel14() {
        setScreen(new Level14(this));
    }

    public void gotoLevel15() {

        setScreen(new Level15(this));
    }


    @Override
    public void render() {
        super.render();
    }

    @Override
    public void dispose() {
        // Game.dispose only hides the current screen, so the music must be released here as well.
        super.dispose();
        music_back.dispose();
    }


}
