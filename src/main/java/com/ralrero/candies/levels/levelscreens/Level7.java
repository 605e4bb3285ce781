/*
 * Runs a level screen in which the player fires a coloured lollipop from a fixed start point
 * toward the centre of three rotating rings of lollipops. Lollipops of the bullet's colour are
 * collected for points, and a lollipop of another colour sends the bullet back to its start. The
 * constructor builds the scene2d stage and buttons, loads sounds and g3db models, and sets up the
 * camera and lights; the bullet is created before the rings because ring colours depend on the
 * bullet's colour. Each render call advances the bullet, tests for arrival at the centre and for
 * collisions, moves the camera, draws the 3D scene, places every ring lollipop again from its
 * index and an accumulated angle, and then draws the stage. Input passes through a multiplexer
 * with the stage first, and a tap fires the bullet. Reaching the centre awards a one-time bonus,
 * submits the level total and shows Victory and Next; Restart rebuilds the bullet and rings and
 * sets the level score back to zero.
 */
package com.ralrero.candies.levels.levelscreens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;
import com.badlogic.gdx.graphics.g3d.loader.G3dModelLoader;
import com.badlogic.gdx.graphics.g3d.utils.AnimationController;
import com.badlogic.gdx.graphics.g3d.utils.CameraInputController;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.UBJsonReader;
import com.ralrero.candies.GameConstants;
import com.ralrero.candies.Main;
import com.ralrero.candies.managers.UserManager;
import com.ralrero.candies.shapes.LoliPlanet;

/**
 * Acts both as the Screen and as the GestureListener: the constructor passes this instance to its
 * own GestureDetector, so tap, fling and the other gesture callbacks at the end of the class run
 * on the same state that render reads.
 */
public class Level7 implements Screen, GestureDetector.GestureListener {

    final Main game;
    float cezaSahasiOntarafZ;
    float cezaSahasiArkatarafZ;
    float cezaSahasiSolX;
    float cezaSahasiSagX;
    float birAdimlikYerCekimi;
    /**
     * Start point of the bullet. Every reset puts the bullet back here with the same two
     * rotations: a hit on a lollipop of another colour, a colour change, or a restart. mermiIlerle
     * derives the bullet's step from the vector between this point and the galaxy centre.
     */
    float bullet_baslangic_x;
    float bullet_baslangic_y;
    float bullet_baslangic_z;
    /**
     * Centre of the three rings and the bullet's target. Arrival is tested within 0.5 of
     * galaxy_merkez_x and galaxy_merkez_z, and the ring placement in render centres every ring on
     * galaxy_merkez_z.
     */
    float galaxy_merkez_x;
    float galaxy_merkez_y;
    float galaxy_merkez_z;
    /**
     * Points gathered in the current run: 7 for each same-colour hit and 70 once on reaching the
     * centre. restartSecildi sets it back to 0.
     */
    private long pointsEarnedAtThisStep = 0;
    private Stage stage;
    private Skin mySkin;
    private Skin skinLgdxs;
    Button homeBtn, startBtn;
    Button btnRestartNew, btnNextLevel;
    BitmapFont font;
    long currentLeaderBoardScore;
    Label labelScoreLeaderBoard, labelScoreLevel, labelLevelName, labelUserName;
    Label labelChangeColor;
    Button btnChangeColorRed, btnChangeColorBlue, btnChangeColorGreen, btnChangeColorYellow;

    Label labelBulletSpeed;
    Label youWon;
    Button btnSpeedUp, btnSpeedDown;
    Button btnExpert, btnMaster, btnCrazy;
    boolean oyunModuSecildimi;
    private Music music;
    /**
     * One-shot task: its run method cancels its own repeating schedule before it starts the
     * background music. The 8-second repeat interval passed to Timer.schedule therefore matters
     * only until the first run.
     */
    private Timer.Task timerIlkMuzikBittimi;
    private Sound sound;
    private Sound sound_kacirdi;
    private Sound sound_carpisma;
    private Sound sound_carpisma_ayni_renk;
    private Sound sound_success;
    private final Sound sound_ates, sound_next;

    GestureDetector gestureDetector;
    CameraInputController camController;
    float gummy_X = 0.1f;
    float gummy_Y = 1f;
    float gummy_Z = -30.6f;
    float woman_temperature = 36.5f;
    /**
     * Guards the reward for reaching the centre. Once the bullet sits at the centre,
     * mermiMerkezeGeldimi is called several times in each frame, and this flag keeps the sound,
     * the bonus and the score submission to a single time per run. Restart clears it.
     */
    boolean successMuzigiCaldikmi = false;
    String sourceFileLolipop_Green, sourceFileLolipop_Red, sourceFileLolipop_Yellow, sourceFileLolipop_Blue,
            fontNameGoal;
    private final String sourceFileGummyBear;
    //screen mode
    boolean kameraTamTurDondumu, kameraTamTurSonrasiTopVurusNoktasinaCekildimi;
    boolean longTabbedToSTART;
    boolean oyunModuBeginner, oyunModuJunior, oyunModuSenior, oyunModuExpert, oyunModuMaster, oyunModuCrazy;
    Matrix4 textRotation;
    Texture img,backGroundImg;
    Model m_lolipop_yellow, m_lolipop_green, m_lolipop_red, m_lolipop_blue;
    Model m_gummy_bear;
    ModelInstance i_gummy_bear;
    SpriteBatch batch;
    PerspectiveCamera kamera;
    Environment cevre;
    ModelBuilder modelBuilder;
    ModelBatch modelBatch;
    /**
     * Starts as a reference to the shared Vector3.Z constant. geldikMi replaces the reference with
     * a new vector instead of changing it, and that matters: changing it in place before it is
     * replaced would alter the library constant.
     */
    Vector3 adamVec = Vector3.Z;
    float donusAcisi1, donusAcisi2, donusAcisi3;
    /**
     * Rotation budget for kamerayiDondur. The first orbit takes kameraDonusAcisi /
     * kameraBirTurDonusAcisi = 80 / 2 = 40 calls of 2 degrees each, and the second takes 24 / 4 =
     * 6 calls of 4 degrees each. The two kameraNekadarDondu counters count those calls.
     */
    float kameraDonusAcisi = 80;
    float kameraDonusAcisi2 = 24;
    float kameraNekadarDondu = 0;
    float kameraNekadarDondu2 = 0;
    float kameraBirTurDonusAcisi = 2;
    float kameraBirTurDonusAcisi2 = 4;
    LoliPlanet i_bullet_lolipop;
    /**
     * True while the bullet is in flight. tap sets it; a hit on a lollipop of another colour and a
     * restart clear it. render moves the bullet and tests it against the rings only while it is
     * set.
     */
    private boolean mermiAteslendi;
    /**
     * The three rings, from outer to inner: 16, 12 and 6 lollipops. render places every lollipop
     * again each frame unless its own hit flag is set.
     */
    LoliPlanet[] lolipop_dizisi_1, lolipop_dizisi_2, lolipop_dizisi_3;
    /**
     * Speed multiplier for the bullet. The Up and Down buttons change it by 0.1, starting from 1.
     * Each frame the bullet moves by this fraction of one hundredth of the vector from its start
     * to the centre.
     */
    float mermiHIZ = 1f,vurusHiziX,vurusHiziY;
    /**
     * Degrees added to each ring's accumulated angle every frame. Rings 1 and 3 subtract their
     * angle and ring 2 adds its angle, so ring 2 turns the other way; ring 3 turns ten times as
     * fast as the other two.
     */
    private float galaxyDonusYonu1 = 0.5F, galaxyDonusYonu2 = 0.5F, galaxyDonusYonu3 = 5F;
    ModelInstance i_lolipop_green, i_lolipop_green2, i_lolipop_green3;
    /**
     * Camera position. kamerayiYaklastir changes it by one unit per frame from (0, 30, 100) until
     * y reaches 100 and z reaches -42.
     */
    float kameraPositionX = 0, kameraPositionY = 30, kameraPositionZ = 100;
    /**
     * Look target of the camera, which is the same point as the galaxy centre (0, 0, -30).
     */
    float kameraLookXbaslangic = 0, kameraLookZbaslangic = -30, kameraLookYbaslangic = 0;
    float kameraLookX = kameraLookXbaslangic, kameraLookZ = 30;
    boolean ilkCeyrekGecildimi = false;
    boolean ucuncuCeyrekGecildimi = false;
    boolean baslangicaDonduk = false;
    float kameraDonusYaricap = Math.abs(kameraPositionZ) + Math.abs(kameraLookZbaslangic);
    float mermiMevcutPozisyon_X, mermiMevcutPozisyon_Y, mermiMevcutPozisyon_Z;
    float mermi_bir_adim_x, mermi_bir_adim_y, mermi_bir_adim_z;
    Model m_duzlem;
    float tmpX, tmpY;
    Vector3 tmpHedef;
    ModelInstance i_zemin;
    /**
     * Wait state for geldikMi: beklemeSuresi grows by beklemeDelta on each frame of dansMod, and a
     * new target is drawn once it exceeds beklemeMax.
     */
    float beklemeSuresi,beklemeMax, beklemeDelta;
    /**
     * hedefX and hedefY are the walker's target in geldikMi, each drawn by yeniHedefAta from the
     * range [-100, 100).
     */
    float hedefX , hedefY, topBaslangicDeger_X, topBaslangicDeger_Y, topBaslangicDeger_Z;
    float adamX , adamY, kaleciX, kaleciY, kaleciZ;
    double randomKaleciSenaryo;
    String penaltiSonuc1, penaltiSonuc2, penaltiSonuc3, penaltiSonuc4, penaltiSonuc5;
    boolean topCezaSahasiDisinaCiktimi, kaleciTopaDokundu, topKaleDiregineCarpti, ronaldoTopaVurdu, golOldumu;
    AnimationController ac_woman, ac_female, ac_adam2, ac_adam, ac_woman_sut;
    /**
     * hedefDelta is the step geldikMi takes on each axis toward the target per frame; hedefKayma
     * is the distance on each axis that counts as arrived.
     */
    float hedefDelta;
    float hedefKayma;
    boolean topuSagUsteAtti,topuSolUsteAtti,topuSolAltaAtti,topuSagAltaAtti,topuOrtaUsteAtti,topuOrtaAsagiyaAtti;
    boolean topaVuruldu;
    /**
     * Colour name of the bullet as last chosen by getRandomBulletPlanet. getRandomPlanet reads it
     * to choose each ring lollipop's colour, so it must be set before any ring is built.
     * changeBulletColor does not update it.
     */
    private String mermininRengi;
    boolean besliPenaltiSerisiTamamlandi;
    boolean ilkBesliOynanacak;
    int kacGolAtildi;
    int kacinciPenaltiAtilacak;
    boolean golMuzigiCaldik;
    boolean kacirmaMuzigiCaldik;
    boolean dansMod;

    /**
     * Builds everything the screen uses, in one pass: UI actors, sounds, input routing, camera,
     * models, instances and lights. The order of the model steps matters. The lollipop models must
     * be loaded before createBulletLolipop, and createBulletLolipop must run before the three ring
     * builders because they read mermininRengi.
     */
    public Level7(final Main game) {
        this.game = game;
        bullet_baslangic_x=33;
        bullet_baslangic_y=5;
        bullet_baslangic_z = -50;
        galaxy_merkez_x = 0f; galaxy_merkez_y = 0; galaxy_merkez_z = -30f;

        // The stage shares the game's viewport, and resize updates that viewport.
        stage = new Stage(game.screenPort);
        mySkin = new Skin(Gdx.files.internal("skin/glassy-ui.json"));
        skinLgdxs = new Skin(Gdx.files.internal("lgdxs-skin/skin/lgdxs-ui.json"));
        //begin main menu buttons
        //home button
        homeBtn = new TextButton("MENU", mySkin, "small");
        homeBtn.setSize(GameConstants.col_width, GameConstants.row_height);
        homeBtn.setPosition(GameConstants.centerX - homeBtn.getWidth(), 0);
        // Acts on touchDown, so the screen changes as soon as the button is pressed rather than
        // when it is released.
        homeBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.gotoMenuScreen();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            };
        });
        //start button
        startBtn = new TextButton("START", mySkin, "small");
        startBtn.setSize(GameConstants.col_width, GameConstants.row_height);
        startBtn.setPosition(GameConstants.centerX, 0);
        // Prepares a new penalty series. It clears the goal count and sets the next penalty index
        // to 0 when ilkBesliOynanacak is set, otherwise to 1. It resets all five results to "-"
        // and sets longTabbedToSTART, which fling requires before it reads any swipe. The home
        // button then moves to the top-left corner.
        startBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                longTabbedToSTART = true;
                besliPenaltiSerisiTamamlandi = false;
                kacGolAtildi = 0;
                modButonlariniGizle();
                kacinciPenaltiAtilacak = ilkBesliOynanacak ? 0 : 1;
                penaltiSonuclariniSifirla();
                startBtn.setVisible(false);
                homeBtn.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight());
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
        //end main menu buttons
        //begin game group
        //button restart
        btnRestartNew = new TextButton("Restart", skinLgdxs, "color2");
        btnRestartNew.setSize(GameConstants.col_width_left_game_group, GameConstants.row_height_game_group);
        btnRestartNew.setPosition(0, 75);
        // Restart runs on touchDown through restartSecildi, which rebuilds the bullet and the
        // rings and clears the run's score.
        btnRestartNew.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                restartSecildi();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });

        //button next level
        btnNextLevel = new TextButton("Next", skinLgdxs, "color6");
        btnNextLevel.setSize(GameConstants.col_width_restart_next, GameConstants.row_height_game_group);
        btnNextLevel.setPosition(GameConstants.screenWidth - btnNextLevel.getWidth(), 75);
        // Navigation happens in touchUp. The touchDown below must return true, because scene2d
        // delivers touchUp only to a listener whose touchDown returned true.
        btnNextLevel.addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                long id = sound_next.play(1.0f);
                sound_next.setLooping(id, false);
                game.gotoLevel8();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });


        // All labels share this one LabelStyle and its default BitmapFont. The font field is later
        // given the logo font, so dispose releases this default font through labelScoreLevel's
        // style and the logo font through the field.
        Label.LabelStyle style = new Label.LabelStyle();
        font = new BitmapFont();
        style.font = font;
        //labels
        // READ USER SCORE FROM LEADER BOARD
        currentLeaderBoardScore = UserManager.getScoreLeaderBoard();
        String strLeaderBoardScore;
        // A value of -1 or lower means the user is not signed in, so the label asks for sign-in
        // instead of showing a number.
        if (currentLeaderBoardScore > -1) {
            strLeaderBoardScore = "Leader Board Score: " + currentLeaderBoardScore;
        } else {
            strLeaderBoardScore = "Leader Board: You need to signin";
        }
        labelScoreLeaderBoard = new Label(strLeaderBoardScore, style);
        labelScoreLeaderBoard.setFontScale(2f);
        labelScoreLeaderBoard.setPosition(30, GameConstants.screenHeight - 50);
        // SET BEGIN SCORE 0
        labelScoreLevel = new Label("Level Score: " + pointsEarnedAtThisStep, style);
        labelScoreLevel.setFontScale(2f);
        labelScoreLevel.setPosition(30, GameConstants.screenHeight - 100);
        labelLevelName = new Label("Level 7/" + GameConstants.levelCount, style);
        labelLevelName.setFontScale(2f);
        labelLevelName.setPosition(30, GameConstants.screenHeight - 150);
        labelUserName = new Label(UserManager.getUserName(), style);
        labelUserName.setFontScale(2f);
        labelUserName.setPosition(30, GameConstants.screenHeight - 200);
        labelChangeColor = new Label("Color", style);
        labelChangeColor.setFontScale(2f);
        labelChangeColor.setPosition(
                GameConstants.screenWidth - homeBtn.getWidth(),
                GameConstants.centerY + (btnNextLevel.getHeight() * 3 / 2)
        );
        //change color buttons

        btnChangeColorRed = new TextButton("", skinLgdxs, "color3");
        btnChangeColorRed.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
        btnChangeColorRed.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY);
        btnChangeColorRed.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                changeBulletColor("red");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }

            ;
        });
        btnChangeColorBlue = new TextButton("", skinLgdxs, "color4");
        btnChangeColorBlue.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
        btnChangeColorBlue.setPosition(GameConstants.screenWidth - (homeBtn.getWidth() * 3 / 4), GameConstants.centerY);
        btnChangeColorBlue.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                changeBulletColor("blue");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
        btnChangeColorGreen = new TextButton("", skinLgdxs, "color5");
        btnChangeColorGreen.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
        btnChangeColorGreen.setPosition(GameConstants.screenWidth - (homeBtn.getWidth() / 2), GameConstants.centerY);
        btnChangeColorGreen.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                changeBulletColor("green");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
        btnChangeColorYellow = new TextButton("", skinLgdxs, "color2");
        btnChangeColorYellow.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
        btnChangeColorYellow.setPosition(GameConstants.screenWidth - (homeBtn.getWidth() / 4), GameConstants.centerY);
        btnChangeColorYellow.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                changeBulletColor("yellow");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Shows "Speed: 1" at the start, because getHIZformatted keeps only the first character of
        // "1.0".
        labelBulletSpeed = new Label(getHIZformatted(mermiHIZ), style);
        labelBulletSpeed.setFontScale(2f);
        labelBulletSpeed.setPosition(
                GameConstants.screenWidth - homeBtn.getWidth(),
                GameConstants.centerY - (btnChangeColorYellow.getHeight() * 3 / 2)
        );

        // Hidden until mermiMerkezeGeldimi finds the bullet at the centre; restartSecildi hides it
        // again.
        youWon = new Label("Victory!", style);
        youWon.setFontScale(8f);
        youWon.setPosition(
                GameConstants.centerX - 150, GameConstants.centerY - 150);
        youWon.setVisible(false);
        //speed up buton
        btnSpeedUp = new
                TextButton("Up", skinLgdxs, "default");
        btnSpeedUp.setSize(GameConstants.col_width / 2, GameConstants.row_height_game_group);
        btnSpeedUp.setPosition(
                GameConstants.screenWidth - (homeBtn.getWidth() / 2),
                GameConstants.centerY - (btnChangeColorYellow.getHeight() * 3)
        );
        btnSpeedUp.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bulletSpeedUp();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
        //speed down button
        btnSpeedDown = new

                TextButton("Down", skinLgdxs, "color6");
        btnSpeedDown.setSize(GameConstants.col_width / 2, GameConstants.row_height_game_group);
        btnSpeedDown.setPosition(
                GameConstants.screenWidth - homeBtn.getWidth(),
                GameConstants.centerY - (btnChangeColorYellow.getHeight() * 3)
        );
        btnSpeedDown.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bulletSpeedDown();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
        //Expert button
        btnExpert = new TextButton("Go On..", mySkin, "small");
        btnExpert.setSize(GameConstants.col_width, GameConstants.row_height);
        btnExpert.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight() * 4);
        btnExpert.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                expertSecildi();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
        //Master button
        btnMaster = new TextButton("Yess", mySkin, "small");
        btnMaster.setSize(GameConstants.col_width, GameConstants.row_height);
        btnMaster.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight() * 5);
        btnMaster.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                masterSecildi();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
        //Crazy button
        btnCrazy = new TextButton("Great", mySkin, "small");
        btnCrazy.setSize(GameConstants.col_width, GameConstants.row_height);
        btnCrazy.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight() * 6);
        btnCrazy.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                crazySecildi();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });

        //EO MOD BUTTONS
        //end game group
        homeBtn.setVisible(false);
        startBtn.setVisible(false);
        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnSpeedDown.setVisible(false);
        btnExpert.setVisible(false);
        btnMaster.setVisible(false);
        btnCrazy.setVisible(false);
        stage.addActor(homeBtn);
        stage.addActor(startBtn);
        stage.addActor(btnRestartNew);
        stage.addActor(btnNextLevel);
        stage.addActor(btnChangeColorRed);
        stage.addActor(btnChangeColorBlue);
        stage.addActor(btnChangeColorGreen);
        stage.addActor(btnChangeColorYellow);
        stage.addActor(btnSpeedUp);
        stage.addActor(btnSpeedDown);
        stage.addActor(labelBulletSpeed);
        stage.addActor(youWon);
        stage.addActor(labelChangeColor);
        stage.addActor(labelUserName);
        stage.addActor(labelScoreLeaderBoard);
        stage.addActor(labelScoreLevel);
        stage.addActor(labelLevelName);
        stage.addActor(btnExpert);
        stage.addActor(btnMaster);
        stage.addActor(btnCrazy);
        oyunModuSecildimi = false;
        //Menu music
        music = Gdx.audio.newMusic(Gdx.files.internal("sound/clinthammer-beater-1.mp3"));
        music.setVolume(0.5f);  // sets the volume to half the maximum volume
        music.play();
        timerIlkMuzikBittimi = new Timer.Task() {
            @Override
            public void run() {
                timerIlkMuzikBittimi.cancel();
                Main.fonMuzigiBaslat();
            }
        };
        // First run after 8 seconds, repeating every 8 seconds until the run cancels the task,
        // which it does on its first pass.
        Timer.schedule(timerIlkMuzikBittimi, 8, 8);


        //add collison sound
        sound_carpisma = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.ogg"));
        //collision sound for same color
        sound_carpisma_ayni_renk = Gdx.audio.newSound(Gdx.files.internal("sound/charm.ogg"));
        //success sound
        sound_success = Gdx.audio.newSound(Gdx.files.internal("sound/trumpets.mp3"));
        //ates sound
        sound_ates = Gdx.audio.newSound(Gdx.files.internal("sound/scifi.mp3"));
        //next level sound
        sound_next = Gdx.audio.newSound(Gdx.files.internal("sound/levelup.mp3"));
        //add Gesture
        gestureDetector = new GestureDetector(this);  // 'this' stands for the GestureListener
        // The stage is added first. A touch that a button takes in touchDown stops there and does
        // not reach the gesture detector's touchDown, so pressing a button does not also fire the
        // bullet.
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(stage);
        multiplexer.addProcessor(gestureDetector);
        Gdx.input.setInputProcessor(multiplexer);

        //files
        sourceFileLolipop_Green = "Lolipop_green.g3db";
        sourceFileLolipop_Red = "Lolipop_red.g3db";
        sourceFileLolipop_Yellow = "Lolipop_yellow.g3db";
        sourceFileLolipop_Blue = "Lolipop_blue.g3db";
        sourceFileGummyBear = "GummyBear.g3db";
        //Logo font
        fontNameGoal = "logofontu.fnt";
        //screen mode
        kameraTamTurDondumu = false;
        kameraTamTurSonrasiTopVurusNoktasinaCekildimi = false;
        longTabbedToSTART = false;
        oyunModuBeginner = false;
        oyunModuJunior = false; oyunModuSenior = false; oyunModuExpert = false; oyunModuMaster = false; oyunModuCrazy = false;
        textRotation = new Matrix4();
        // Captures and hides the cursor on desktop; this has no visible effect on touch devices.
        Gdx.input.setCursorCatched(true);
        // The camera must exist before the first render call, which updates camController and
        // moves the camera every frame.
        kameraOlustur();
        Gdx.app.setLogLevel(Application.LOG_DEBUG);
        //model loader
        UBJsonReader jsonReader = new UBJsonReader();
        G3dModelLoader modelLoader = new G3dModelLoader(jsonReader);
        modelBatch = new ModelBatch();
        modelBuilder = new ModelBuilder();
        //text
        batch = new SpriteBatch();
        font = new BitmapFont(Gdx.files.internal(fontNameGoal));
        //lolipop yellow model
        m_lolipop_yellow = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Yellow, Files.FileType.Internal));
        //şeffaflık
        for (Material material : m_lolipop_yellow.materials) {
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }
        //lolipop green model
        m_lolipop_green = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Green, Files.FileType.Internal));
        //şeffaflık
        for (Material material : m_lolipop_green.materials) {
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }
        //lolipop red model
        m_lolipop_red = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Red, Files.FileType.Internal));
        //şeffaflık
        for (Material material : m_lolipop_red.materials) {
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }
        //lolipop blue model
        m_lolipop_blue = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Blue, Files.FileType.Internal));
        //şeffaflık
        for (Material material : m_lolipop_blue.materials) {
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }
//gummy model
        m_gummy_bear = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileGummyBear, Files.FileType.Internal));
        //şeffaflık
        for (Material material : m_gummy_bear.materials) {
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }
//instances
        i_gummy_bear = new ModelInstance(m_gummy_bear); i_gummy_bear.transform.setToTranslation(gummy_X,gummy_Y,gummy_Z);
        //add bullet as lolipop
        createBulletLolipop();
        //add galaxy
        createLolipopDizi_1(); createLolipopDizi_2();createLolipopDizi_3();
//Zemin
        backGroundImg = new Texture(Gdx.files.internal("background/galaxy1.png"));
        // The floor box needs positions, normals and texture coordinates so that the galaxy image
        // can be mapped onto it and lit.
        int materyalVeAttributeler = VertexAttributes.Usage.Position | VertexAttributes.Usage.Normal | VertexAttributes.Usage.TextureCoordinates;
        // A flat 100 by 100 box, 0.01 thick, with the galaxy texture as its diffuse colour.
        m_duzlem = modelBuilder.createBox(100f, 0.01f, 100f, new Material(TextureAttribute.createDiffuse(backGroundImg)), materyalVeAttributeler);
        // The rotation is applied after the translation, so it turns the box in its own space.
        // render's per-frame rotation about Y works the same way, so the floor spins around its
        // own centre at (0, 0, -30).
        i_zemin = new ModelInstance(m_duzlem); i_zemin.transform.setToTranslation(0, 0, -30).rotate(Vector3.Y, 90);
//EO Zemin
//cevre
        cevre = new Environment();
        // The dim ambient light keeps unlit faces from going fully black; the two directional
        // lights below supply most of the shading.
        cevre.set(new ColorAttribute(
                ColorAttribute.AmbientLight, 0.1f, 0.1f, 0.1f, 1f));
//isik yeri ve boyu
        DirectionalLight yeniIsik = new DirectionalLight();
        // Arguments are the colour and then the light's direction vector: one light points down
        // and to the front-right, the other down and to the left.
        yeniIsik.set(new Color(0.7f, 0.7f, 0.7f, 1f), 20f, -20f, 20f);
        DirectionalLight yeniIsik2 = new DirectionalLight();
        yeniIsik2.set(new Color(0.7f, 0.7f, 0.7f, 1f), -20, -20, 0);
//isiklari cevreye uygula
        cevre.add(yeniIsik);
        cevre.add(yeniIsik2);

        // modButonlariniGizle also hides Restart and Up, so the lines after it show Restart and
        // both speed buttons again. Next stays hidden until the bullet reaches the centre.
        topuVeKaleciyiKenardaTut();
        yeniHedefAta();
        modButonlariniGizle();
        btnRestartNew.setVisible(true);
        btnNextLevel.setVisible(false);
        btnChangeColorRed.setVisible(true);
        btnChangeColorBlue.setVisible(true);
        btnChangeColorYellow.setVisible(true);
        btnChangeColorGreen.setVisible(true);
        btnSpeedUp.setVisible(true);
        btnSpeedDown.setVisible(true);

    }

    /**
     * Moves the bear by the bullet's last per-frame step, so while the bullet sits at the centre
     * the bear keeps drifting in the bullet's direction of travel. At speed 1 that is -0.33 in x
     * and +0.2 in z per frame. trn adds to the translation and leaves the rotation as it is.
     */
    private void ayicikUzaklas() {
        i_gummy_bear.transform.trn(mermi_bir_adim_x, 0, mermi_bir_adim_z);


    }

    /**
     * Turns the multiplier into a displayed whole number. Values above 1 are stretched so that
     * each 0.1 counts as 1: for example 1.5 gives (0.5 * 10) + 1 = 6. The text is then cut from
     * String.valueOf, keeping two characters at 9.9 or more, so 10.0 shows as "10", and one
     * character otherwise, so 6.0 shows as "6".
     */
    private String getHIZformatted(float hiz) {
        if (hiz > 1.0f) {
            hiz = ((hiz - 1.0f) * 10) + 1.0f;
        }

        String ret = "Speed: ";
        if (hiz >= 9.9f) {
            ret += String.valueOf(hiz).substring(0, 2);
        } else {
            if (String.valueOf(hiz).length() > 1) {
                ret += String.valueOf(hiz).substring(0, 1);
            } else {
                ret += String.valueOf(hiz);
            }
        }
        return ret;
    }

    /**
     * Draws a new random bullet, which also sets mermininRengi, and places it at the start point
     * turned 90 degrees about Z and then 30 degrees about X. The same placement is repeated
     * wherever the bullet is reset.
     */
    private void createBulletLolipop() {
        i_bullet_lolipop = getRandomBulletPlanet();
        i_bullet_lolipop.getInstanceBlenderObject().transform
                .setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z)
                .rotate(Vector3.Z, 90)
                .rotate(Vector3.X, 30);
    }

    /**
     * Builds the inner ring: 6 lollipops every 60 degrees on a radius of 5. The z offset of -32
     * used here lasts only until render's ring loop places them again around galaxy_merkez_z.
     */
    private void createLolipopDizi_3() {
        lolipop_dizisi_3 = new LoliPlanet[6];
        for (int i = 0; i < lolipop_dizisi_3.length; i++) {
            LoliPlanet lp = getRandomPlanet();
            double açı = (float) Math.toRadians(i * 60);
            float x1 = (float) (Math.cos(açı) * 5 );
            float y = 0;
            float z1 = (float) (Math.sin(açı) * 5 ) - 32f;
            lp.getInstanceBlenderObject().transform.setToTranslation(x1, y, z1);
            lolipop_dizisi_3[i] = lp;
        }
    }

    /**
     * Builds the middle ring: 12 lollipops every 30 degrees on a radius of 10 around the galaxy
     * centre. For example, i = 3 gives 90 degrees, so x = 0 and z = 10 - 30 = -20.
     */
    private void createLolipopDizi_2() {
        lolipop_dizisi_2 = new LoliPlanet[12];
        for (int i = 0; i < lolipop_dizisi_2.length; i++) {
            LoliPlanet lp = getRandomPlanet();
            double açı = (float) Math.toRadians(i * 30);
            float x1 = (float) (Math.cos(açı) * 10 );
            float y = 0;
            float z1 = (float) (Math.sin(açı) * 10 ) + galaxy_merkez_z;
            lp.getInstanceBlenderObject().transform.setToTranslation(x1, y, z1);
            lolipop_dizisi_2[i] = lp;
        }
    }


    /**
     * Builds the outer ring: 16 lollipops every 22.5 degrees on a radius of 15. For example, i = 4
     * gives 90 degrees and a position of (0, 0, -15).
     */
    private void createLolipopDizi_1() {
        lolipop_dizisi_1 = new LoliPlanet[16];
        for (int i = 0; i < lolipop_dizisi_1.length; i++) {
            LoliPlanet lp = getRandomPlanet();
            double açı = (float) Math.toRadians(i * 22.5f);
            float x1 = (float) (Math.cos(açı) * 15 );
            float y = 0;
            float z1 = (float) (Math.sin(açı) * 15 ) + galaxy_merkez_z;
            lp.getInstanceBlenderObject().transform.setToTranslation(x1, y, z1);
            lolipop_dizisi_1[i] = lp;
        }
    }

    /**
     * Chooses a ring lollipop's colour relative to the bullet. Below 0.12 it is yellow, from 0.12
     * to 0.25 green, from 0.25 to 0.37 red, and from 0.37 to 0.50 blue, except that when the
     * bullet already has that colour another colour is used. The remaining half, including exact
     * boundary values, copies the bullet's colour. About half of each new ring therefore matches
     * the bullet.
     */
    private LoliPlanet getRandomPlanet() {
        ModelInstance lolipop;
        LoliPlanet lp = new LoliPlanet();
        float randomRenk = (float) Math.random();
        if (randomRenk < 0.12f) {
            if (mermininRengi.equalsIgnoreCase("yellow")) {
                lp.setRenk("blue");
                lolipop = new ModelInstance(m_lolipop_blue);
            } else {
                lp.setRenk("yellow");
                lolipop = new ModelInstance(m_lolipop_yellow);
            }
        } else if (randomRenk > 0.12f && randomRenk < 0.25f) {
            if (mermininRengi.equalsIgnoreCase("green")) {
                lp.setRenk("red");
                lolipop = new ModelInstance(m_lolipop_red);
            } else {
                lp.setRenk("green");
                lolipop = new ModelInstance(m_lolipop_green);
            }
        } else if (randomRenk > 0.25f && randomRenk < 0.37f) {
            if (mermininRengi.equalsIgnoreCase("red")) {
                lp.setRenk("yellow");
                lolipop = new ModelInstance(m_lolipop_yellow);
            } else {
                lp.setRenk("red");
                lolipop = new ModelInstance(m_lolipop_red);
            }
        } else if (randomRenk > 0.37f && randomRenk < 0.50f) {
            if (mermininRengi.equalsIgnoreCase("blue")) {
                lp.setRenk("green");
                lolipop = new ModelInstance(m_lolipop_green);
            } else {
                lp.setRenk("blue");
                lolipop = new ModelInstance(m_lolipop_blue);
            }
        } else {
            //ilk yarı bullet renginde, ikinci yarı burada
            if (mermininRengi.equalsIgnoreCase("blue")) {
                lp.setRenk("blue");
                lolipop = new ModelInstance(m_lolipop_blue);
            } else if (mermininRengi.equalsIgnoreCase("red")) {
                lp.setRenk("red");
                lolipop = new ModelInstance(m_lolipop_red);
            } else if (mermininRengi.equalsIgnoreCase("green")) {
                lp.setRenk("green");
                lolipop = new ModelInstance(m_lolipop_green);
            } else if (mermininRengi.equalsIgnoreCase("yellow")) {
                lp.setRenk("yellow");
                lolipop = new ModelInstance(m_lolipop_yellow);
            } else {
                lp.setRenk(mermininRengi);
                lolipop = new ModelInstance(m_lolipop_yellow);
            }
        }


        lp.setInstanceBlenderObject(lolipop);
        return lp;
    }

    /**
     * Splits [0, 1) into quarters for yellow, green, red and blue, and records the result in
     * mermininRengi as well as on the returned object. Exact values of 0.25, 0.5 and 0.75 fall
     * through to the last branch and give blue.
     */
    private LoliPlanet getRandomBulletPlanet() {
        ModelInstance lolipop;
        LoliPlanet lp = new LoliPlanet();
        float randomRenk = (float) Math.random();
        //BULLET RENGİ Mİ
        if (randomRenk < 0.25f) {
            lolipop = new ModelInstance(m_lolipop_yellow);
            lp.setRenk("yellow");
            mermininRengi = "yellow";
        } else if (randomRenk > 0.25f && randomRenk < 0.5f) {
            lolipop = new ModelInstance(m_lolipop_green);
            lp.setRenk("green");
            mermininRengi = "green";
        } else if (randomRenk > 0.5f && randomRenk < 0.75f) {
            lolipop = new ModelInstance(m_lolipop_red);
            lp.setRenk("red");
            mermininRengi = "red";
        } else if (randomRenk > 0.75f && randomRenk < 1.0f) {
            lolipop = new ModelInstance(m_lolipop_blue);
            lp.setRenk("blue");
            mermininRengi = "blue";
        } else {
            lolipop = new ModelInstance(m_lolipop_blue);
            lp.setRenk("blue");
            mermininRengi = "blue";
        }


        lp.setInstanceBlenderObject(lolipop);
        return lp;
    }

    /**
     * Tests the bullet against rings 1, 2 and 3 in that order and returns true at the first
     * lollipop within 2 units on both x and z; height is ignored. A same-colour lollipop is
     * collected, and one of another colour sends the bullet back to its start. It also refreshes
     * the mermiMevcutPozisyon fields.
     */
    private boolean mermiGezegeneCarptimi() {
        Vector3 bulletPozisyon = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());
        mermiMevcutPozisyon_X = bulletPozisyon.x;
        mermiMevcutPozisyon_Y = bulletPozisyon.y;
        mermiMevcutPozisyon_Z = bulletPozisyon.z;

        for (LoliPlanet lp : lolipop_dizisi_1) {
            Vector3 lolipopPzisyon = lp.getInstanceBlenderObject().transform.getTranslation(new Vector3());
            if (Math.abs(lolipopPzisyon.x - mermiMevcutPozisyon_X) < 2 && Math.abs(lolipopPzisyon.z - mermiMevcutPozisyon_Z) < 2) {
                if (lp.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                    // A collected lollipop is parked at (0, -10, 0) and flagged, so render's
                    // placement loop skips it and it stays out of the rings until restart builds
                    // new arrays. Its x and z of 0 lie 30 units from the centre, so the bullet's
                    // path does not come near it again.
                    lp.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    lp.setMermiCarptimi(true);
                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id, false);
                    game.requestHandler.toast("+7 level point");
                    pointsEarnedAtThisStep += 7;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

                } else {
                    // The bullet goes back to the start and mermiAteslendi is cleared; the crash
                    // sound plays only if the bullet was in flight.
                    i_bullet_lolipop.getInstanceBlenderObject().transform
                            .setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z)
                            .rotate(Vector3.Z, 90)
                            .rotate(Vector3.X, 30);

                    if (mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id, false);
                    }
                    mermiAteslendi = false;
                    // Doubles the lollipop's size for the frame being drawn. render's placement
                    // loop later rebuilds its transform with setToTranslation, which removes the
                    // scale.
                    lp.getInstanceBlenderObject().transform.scl(2);
                }
                return true;
            }
        }


        for (LoliPlanet lp : lolipop_dizisi_2) {
            Vector3 lolipopPzisyon = lp.getInstanceBlenderObject().transform.getTranslation(new Vector3());
            if (Math.abs(lolipopPzisyon.x - mermiMevcutPozisyon_X) < 2 && Math.abs(lolipopPzisyon.z - mermiMevcutPozisyon_Z) < 2) {
                if (lp.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                    lp.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    lp.setMermiCarptimi(true);
                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id, false);
                    game.requestHandler.toast("+7 level point");
                    pointsEarnedAtThisStep += 7;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

                } else {
                    i_bullet_lolipop.getInstanceBlenderObject().transform
                            .setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z)
                            .rotate(Vector3.Z, 90)
                            .rotate(Vector3.X, 30);

                    if (mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id, false);
                    }
                    mermiAteslendi = false;
                    lp.getInstanceBlenderObject().transform.scl(2);
                }
                return true;
            }
        }
        for (LoliPlanet lp : lolipop_dizisi_3) {
            Vector3 lolipopPzisyon = lp.getInstanceBlenderObject().transform.getTranslation(new Vector3());
            if (Math.abs(lolipopPzisyon.x - mermiMevcutPozisyon_X) < 2 && Math.abs(lolipopPzisyon.z - mermiMevcutPozisyon_Z) < 2) {
                if (lp.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                    lp.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    lp.setMermiCarptimi(true);
                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id, false);
                    game.requestHandler.toast("+7 level point");
                    pointsEarnedAtThisStep += 7;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

                } else {
                    i_bullet_lolipop.getInstanceBlenderObject().transform
                            .setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z)
                            .rotate(Vector3.Z, 90)
                            .rotate(Vector3.X, 30);

                    if (mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id, false);
                    }
                    mermiAteslendi = false;
                    lp.getInstanceBlenderObject().transform.scl(2);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true while the bullet is within 0.5 of the centre on both x and z. The first true
     * result of a run plays the success sound, pauses the background music, adds the 70-point
     * bonus and submits the whole level total. Later calls only keep Victory and Next visible. It
     * also refreshes the mermiMevcutPozisyon fields.
     */
    private boolean mermiMerkezeGeldimi() {


        Vector3 bulletPozisyon = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());

        mermiMevcutPozisyon_X = bulletPozisyon.x;
        mermiMevcutPozisyon_Y = bulletPozisyon.y;
        mermiMevcutPozisyon_Z = bulletPozisyon.z;

        if (Math.abs(galaxy_merkez_x - mermiMevcutPozisyon_X) < 0.5 && Math.abs(galaxy_merkez_z - mermiMevcutPozisyon_Z) < 0.5) {
            if (!successMuzigiCaldikmi) {
                long id = sound_success.play(1.0f);
                sound_success.setLooping(id, false);
                successMuzigiCaldikmi = true;
                Main.fonMuzigiPause();
                game.requestHandler.toast("+70 points victory bonus");
                pointsEarnedAtThisStep += 70;
                // The total submitted here already includes the 70 bonus points and every 7-point
                // hit of this run.
                game.requestHandler.getAndIncreaseScore(pointsEarnedAtThisStep);
                // A leader board score of -1 or lower means the user is not signed in. That score
                // was read once in the constructor; each submitted level total is added to it here.
                if (currentLeaderBoardScore > -1) {
                    currentLeaderBoardScore += pointsEarnedAtThisStep;
                    labelScoreLeaderBoard.setText("Leader Board Score: " + currentLeaderBoardScore);
                }


                labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
            }
            youWon.setVisible(true);
            btnNextLevel.setVisible(true);
            return true;
        }

        return false;
    }

    /**
     * Moves the bullet one step along the start-to-centre vector, scaled by mermiHIZ / 100. At
     * speed 1 the step is (0 - 33) / 100 = -0.33 in x and (-30 + 50) / 100 = 0.2 in z, so the
     * bullet reaches the centre in 100 frames; at 1.5 it is inside the 0.5 window after 66 frames.
     */
    private void mermiIlerle() {
        float mermiİlerleHIZ = mermiHIZ;
        mermi_bir_adim_x = (galaxy_merkez_x - bullet_baslangic_x) * mermiİlerleHIZ / 100;
        mermi_bir_adim_z = (galaxy_merkez_z - bullet_baslangic_z) * mermiİlerleHIZ / 100;
        i_bullet_lolipop.getInstanceBlenderObject().transform.trn(mermi_bir_adim_x, 0, mermi_bir_adim_z);

    }

    /**
     * Turns the bullet 2 degrees about each axis per frame in its own space, so it spins where it
     * stands at the centre.
     */
    private void mermiKendiEtrafindaDon() {
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z, 2).rotate(Vector3.Y, 2).rotate(Vector3.X, 2);
    }

    private void oyunModlariniSifirla() {
        oyunModuBeginner = false;
        oyunModuJunior = false;
        oyunModuCrazy = false;
        oyunModuExpert = false;
        oyunModuMaster = false;
        oyunModuSenior = false;
    }

    /**
     * Starts a new run: it replays the menu track, reschedules the music handover, draws a new
     * bullet colour before building three fresh rings, clears the score, firing and success flags,
     * hides Victory and Next, and puts the bear back. The camera and the ring angles are not
     * reset.
     */
    private void restartSecildi() {
        music.play();
        // Reuses the one-shot task from the constructor, cancelled first in case it is still
        // pending.
        timerIlkMuzikBittimi.cancel();
        Timer.schedule(timerIlkMuzikBittimi, 8, 8);
        createBulletLolipop();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();
        pointsEarnedAtThisStep = 0;
        labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
        mermiAteslendi = false;
        successMuzigiCaldikmi = false;
        youWon.setVisible(false);
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);
        btnNextLevel.setVisible(false);
    }

    /**
     * Replaces the bullet with a new instance of the chosen colour at the start point; names other
     * than the four known ones give blue. mermiAteslendi is left as it is, so a bullet in flight
     * starts its flight again from the start point. mermininRengi keeps the earlier colour.
     */
    private void changeBulletColor(String qColor) {
        ModelInstance lolipop;
        LoliPlanet lp = new LoliPlanet();
        //BULLET RENGİ Mİ
        if (qColor.equalsIgnoreCase("yellow")) {
            lolipop = new ModelInstance(m_lolipop_yellow);
            lp.setRenk("yellow");
        } else if (qColor.equalsIgnoreCase("green")) {
            lolipop = new ModelInstance(m_lolipop_green);
            lp.setRenk("green");
        } else if (qColor.equalsIgnoreCase("red")) {
            lolipop = new ModelInstance(m_lolipop_red);
            lp.setRenk("red");
        } else if (qColor.equalsIgnoreCase("blue")) {
            lolipop = new ModelInstance(m_lolipop_blue);
            lp.setRenk("blue");
        } else {
            lolipop = new ModelInstance(m_lolipop_blue);
            lp.setRenk("blue");
        }

        lp.setInstanceBlenderObject(lolipop);
        i_bullet_lolipop = lp;
        i_bullet_lolipop.getInstanceBlenderObject().transform
                .setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z)
                .rotate(Vector3.Z, 90)
                .rotate(Vector3.X, 30);
    }

    /**
     * Raises the speed by 0.1 only while it is below 1.90, and refreshes the label.
     */
    private void bulletSpeedUp() {
        if (mermiHIZ < 1.90) {
            mermiHIZ += 0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    /**
     * Lowers the speed by 0.1 only while it is above 1, and refreshes the label.
     */
    private void bulletSpeedDown() {
        if (mermiHIZ > 1) {
            mermiHIZ -= 0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    /**
     * Each mode handler clears every mode flag, sets its own flag, and plays an animation once on
     * ac_woman at the handler's own speed. It then raises woman_temperature by 0.1 while it is
     * below 38.5 and refreshes which buttons that temperature unlocks.
     */
    private void expertSecildi() {
        oyunModlariniSifirla();
        oyunModuExpert = true;
        oyunModuSecildimi = true;
        ac_woman.setAnimation("rig|sezlongDevam3", 1, 0.1f, null);
        ac_woman.allowSameAnimation = true;
        //sicaklik ekleme
        if (woman_temperature < 38.5) {
            woman_temperature += 0.1f;
        }

        sicakligaGoreTermometreEkle();
    }

    private void masterSecildi() {
        oyunModlariniSifirla();
        oyunModuMaster = true;
        oyunModuSecildimi = true;
        ac_woman.setAnimation("rig|sezlongDevam4", 1, 0.2f, null);
        ac_woman.allowSameAnimation = true;
        //sicaklik ekleme
        if (woman_temperature < 38.5) {
            woman_temperature += 0.1f;
        }

        sicakligaGoreTermometreEkle();
    }

    private void crazySecildi() {
        oyunModlariniSifirla();
        oyunModuCrazy = true;
        oyunModuSecildimi = true;
        ac_woman.setAnimation("rig|sezlongDevam5", 1, 0.1f, null);
        ac_woman.allowSameAnimation = true;
        //sicaklik ekleme
        if (woman_temperature < 38.5) {
            woman_temperature += 0.1f;
        }

        sicakligaGoreTermometreEkle();
    }

    /**
     * Hides Restart, Up and the three mode buttons; Down keeps its visibility.
     */
    private void modButonlariniGizle() {
        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnExpert.setVisible(false);
        btnCrazy.setVisible(false);
        btnMaster.setVisible(false);
    }

    /**
     * Maps woman_temperature to button visibility in half-degree bands. Below 37 nothing is
     * unlocked; from 37 Up shows, from 37.5 Expert as well, from 38 Master as well, and from 38.5
     * Crazy as well. Each band sets all four buttons, so the result depends only on the current
     * temperature.
     */
    private void sicakligaGoreTermometreEkle() {
        if (woman_temperature < 37) {
            termometreleriGizle();
            btnSpeedUp.setVisible(false);
            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);

        } else if (woman_temperature >= 37 && woman_temperature < 37.5) {

            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);

        } else if (woman_temperature >= 37.5 && woman_temperature < 38.0) {
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);

        } else if (woman_temperature >= 38.0 && woman_temperature < 38.5) {
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(true);
            btnCrazy.setVisible(false);

        } else if (woman_temperature >= 38.5) {
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(true);
            btnCrazy.setVisible(true);

        }
    }

    @Override
    public void render(float delta) {
        camController.update();
        // Space clears topaVuruldu, the flag that fling sets when it recognises a swipe.
        boolean presSpace = Gdx.input.isKeyJustPressed(Input.Keys.SPACE);
        if (presSpace) {
            topaVuruldu = false;
        }
        // Spins the textured floor 0.05 degrees per frame about its own vertical axis.
        i_zemin.transform.rotate(Vector3.Y, 0.05f);

        geldikMi();

        // The centre is tested before the rings, and the bullet moves only when neither test
        // succeeds. A collision or arrival in this frame therefore stops the step for this frame.
        if (mermiAteslendi) {
            boolean geldikMi = mermiMerkezeGeldimi();
            boolean carpti = false;
            if (!geldikMi) {
                carpti = mermiGezegeneCarptimi();
            }
            if (!geldikMi && !carpti) {
                mermiIlerle();
            }
        }
        //merkeze ulasti kendi etrafinda döndür
        boolean geldikMi = mermiMerkezeGeldimi();
        if (geldikMi) {
            mermiKendiEtrafindaDon();
            //ayica bir adim uzaklas
            ayicikUzaklas();
        }
        // Called every frame; it also resets the camera's position and look target, which
        // overrides changes made by camController.
        kamerayiYaklastir();
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
//kamera update
        kamera.update();
//begin model batch
//modelleri çiziyoruz
        modelBatch.begin(kamera);
        modelBatch.render(i_zemin, cevre);
        modelBatch.render(i_gummy_bear, cevre);
        for (LoliPlanet lp : lolipop_dizisi_1) {
            modelBatch.render(lp.getInstanceBlenderObject(), cevre);
        }
        for (LoliPlanet lp : lolipop_dizisi_2) {
            modelBatch.render(lp.getInstanceBlenderObject(), cevre);
        }
        for (LoliPlanet lp : lolipop_dizisi_3) {
            modelBatch.render(lp.getInstanceBlenderObject(), cevre);
        }
        modelBatch.render(i_bullet_lolipop.getInstanceBlenderObject(), cevre);
//end model batch
        modelBatch.end();
        //begin sprite batch
        textRotation.setToRotation(new Vector3(0, 2000, 180), 180);
        batch.setTransformMatrix(textRotation);

        Gdx.graphics.getWidth();
        Gdx.graphics.getHeight();

        batch.setProjectionMatrix(kamera.combined);

        batch.begin();
        batch.end();
//end sprite batch
//galaksi lolipoplarina bakıyoruz,galaksi ne kadar döndüyse liste de o kadar kaydırarak işlem yapıyoruz
        //MERKEZ UZAKLIKLARINA GÖRE BELİRLİYORUZ LOLIPOP YERLERINI HER TURDA
        //BELIRLIYORUZ KONUMLARI
        for (int i = 0; i < lolipop_dizisi_1.length; i++) {
            LoliPlanet lp = lolipop_dizisi_1[i];
            double açı = (float) Math.toRadians(i * 22.5f - donusAcisi1);
            float x1 = (float) (Math.cos(açı) * 15);
            float y = 0;
            float z1 = (float) (Math.sin(açı) * 15) + galaxy_merkez_z;
            if (!lp.getMermiCarptimi()) {
                boolean geldikmi2 = mermiMerkezeGeldimi();
                // Once the bullet has reached the centre, the remaining lollipops stop orbiting
                // and rise one unit per frame while they turn, each ring about a different axis.
                if (geldikmi2) {
                    lp.getInstanceBlenderObject().transform.trn(0, 1, 0).rotate(Vector3.Z, 1);
                } else {
                    lp.getInstanceBlenderObject().transform.setToTranslation(x1, y, z1);
                }
            }
        }
        //MERKEZ UZAKLIKLARINA GÖRE BELİRLİYORUZ LOLIPOP YERLERINI HER TURDA
        for (int i = 0; i < lolipop_dizisi_2.length; i++) {
            LoliPlanet lp = lolipop_dizisi_2[i];
            // Adds the angle instead of subtracting it, which makes the middle ring turn in the
            // opposite direction.
            double açı = (float) Math.toRadians(i * 30 + donusAcisi2);
            float x1 = (float) (Math.cos(açı) * 10);
            float y = 0;
            float z1 = (float) (Math.sin(açı) * 10) + galaxy_merkez_z;
            if (!lp.getMermiCarptimi()) {
                boolean geldikmi2 = mermiMerkezeGeldimi();
                if (geldikmi2) {
                    lp.getInstanceBlenderObject().transform.trn(0, 1, 0).rotate(Vector3.Y, 1);
                } else {
                    lp.getInstanceBlenderObject().transform.setToTranslation(x1, y, z1);
                }
            }
        }
        for (int i = 0; i < lolipop_dizisi_3.length; i++) {
            LoliPlanet lp = lolipop_dizisi_3[i];
            double açı = (float) Math.toRadians(i * 60 - donusAcisi3);
            float x1 = (float) (Math.cos(açı) * 5);
            float y = 0;
            float z1 = (float) (Math.sin(açı) * 5) + galaxy_merkez_z;
            if (!lp.getMermiCarptimi()) {
                boolean geldikmi2 = mermiMerkezeGeldimi();
                if (geldikmi2) {
                    lp.getInstanceBlenderObject().transform.trn(0, 1, 0).rotate(Vector3.X, 1);
                } else {
                    lp.getInstanceBlenderObject().transform.setToTranslation(x1, y, z1);
                }
            }
        }
        // Advances the ring angles at the end of the frame, so the next frame's placement uses the
        // new values. The angles grow without a bound; cos and sin handle any size.
        donusAcisi1 = donusAcisi1 + galaxyDonusYonu1;
        donusAcisi2 = donusAcisi2 + galaxyDonusYonu2;
        donusAcisi3 = donusAcisi3 + galaxyDonusYonu3;
        // The stage is drawn last, so the buttons and labels appear on top of the 3D scene.
        stage.act();
        stage.draw();

    }

    @Override
    public void resize(int width, int height) {
        // Updates both the UI viewport and the 3D camera's viewport, so neither view is stretched
        // after a window change.
        game.screenPort.update(width, height);
        kamera.viewportWidth = width;
        kamera.viewportHeight = height;
        kamera.update();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void show() {

    }

    @Override
    public void dispose() {
        // Releases every skin, font, model, texture, batch and sound that the constructor created.
        // Models must be disposed separately from their instances, because an instance does not
        // own its model.
        mySkin.dispose();
        skinLgdxs.dispose();
        // This is the default BitmapFont held in the shared label style; the next line releases
        // the logo font now held in the font field.
        labelScoreLevel.getStyle().font.dispose();
        font.dispose();
        m_lolipop_yellow.dispose();
        m_lolipop_green.dispose();
        m_lolipop_red.dispose();
        m_lolipop_blue.dispose();
        m_gummy_bear.dispose();
        m_duzlem.dispose();
        stage.dispose();
        batch.dispose();
        backGroundImg.dispose();
        modelBatch.dispose();
        music.dispose();
        // The sound field is assigned nowhere in this class, hence the null check before disposing
        // it.
        if (sound != null) {
            sound.dispose();
        }
        sound_ates.dispose();
        sound_success.dispose();
        sound_carpisma_ayni_renk.dispose();
        sound_carpisma.dispose();
        sound_next.dispose();
    }

    /**
     * A 25-degree perspective camera sized to the window and aimed at the galaxy centre, with a
     * near plane of 0.01 and a far plane of 1000. camController is attached to it here and updated
     * each frame in render.
     */
    private void kameraOlustur() {
        //kamera oluşturuyoruz
        kamera = new PerspectiveCamera(25, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
        //kamera yakın uzakları
        kamera.near = 0.01f;
        kamera.far = 1000f;
        kamera.update();
        camController = new CameraInputController(kamera);
    }

    private void topuVeKaleciyiKenardaTut() {
    }

    /**
     * Draws each target coordinate uniformly from [-100, 100): (Math.random() - 0.5) * 200.
     */
    private void yeniHedefAta() {

        hedefX = (float) ((Math.random() - 0.5) * 200);
        hedefY = (float) ((Math.random() - 0.5) * 200);
    }

    /**
     * Walker state machine. While it is not in dansMod, it moves adamX and adamY toward the target
     * by hedefDelta on each axis, using only the sign of the difference, and points adamVec at the
     * target. Once both axes are within hedefKayma it enters dansMod, waits until beklemeSuresi
     * exceeds beklemeMax, and then draws a new target.
     */
    private void geldikMi() {
        if (!dansMod) {
            if (Math.abs(adamX - hedefX) <= hedefKayma && Math.abs(adamY - hedefY) <= hedefKayma) {
                beklemeSuresi = 0;
                dansMod = true;
            } else {
                tmpX = -Math.signum(adamX - hedefX) * hedefDelta;
                adamX += tmpX;
                tmpY = -Math.signum(adamY - hedefY) * hedefDelta;
                adamY += tmpY;
                // A new vector is built every frame rather than an existing one being changed,
                // which keeps adamVec from ever editing the Vector3.Z constant it starts as.
                tmpHedef = new Vector3(hedefX - adamX, 0, hedefY - adamY);
                tmpHedef.nor();
                adamVec = tmpHedef;
            }
        } else {
            beklemeSuresi += beklemeDelta;
            if (beklemeSuresi > beklemeMax) {
                dansMod = false;
                yeniHedefAta();
            }
        }
    }

    /**
     * Moves the camera one unit per frame: down in z until -42 and up in y until 100, starting
     * from z = 100 and y = 30. From that start y stops after 70 frames and z after 142. The look
     * target stays at the centre, ending in a steep downward view from (0, 100, -42).
     */
    private void kamerayiYaklastir() {
        if (kameraPositionZ > -42) {
            kameraPositionZ = kameraPositionZ - 1;
        }
        if (kameraPositionY < 100) {
            kameraPositionY = kameraPositionY + 1;
        }
        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
        kamera.update();
    }

    /**
     * Two-stage camera move. First it orbits (0, 0, -20) about the vertical axis by 2 degrees per
     * call for 40 calls, then it slides the stored position toward the front. Only once x is at
     * most 1 and y at most 40 does it roll 4 degrees per call about the z axis through (0, 0, -10)
     * for 6 calls, and then ease z down to -10.
     */
    private void kamerayiDondur() {
        if (kameraNekadarDondu < kameraDonusAcisi / kameraBirTurDonusAcisi) {
            kamera.rotateAround(new Vector3(0, 0, -20), new Vector3(0, 1, 0), kameraBirTurDonusAcisi);
            kameraNekadarDondu = kameraNekadarDondu + 1;
            if (kameraDonusAcisi < 91) {
                kameraPositionX = 150;kameraPositionZ = 15;
            }
        } else {
            kameraTamTurDondumu = true;
            if (kameraDonusAcisi > 90) {
                if (kameraPositionZ > -4) {kameraPositionZ = kameraPositionZ - 1;}
            } else if (kameraDonusAcisi < 91) {
                if (kameraPositionX > 50) {
                    kameraPositionX = kameraPositionX - 1;
                    if (kameraPositionY < 50) {kameraPositionY = kameraPositionY + 1;}
                } else if (kameraPositionX > -1) {
                    kameraPositionX = kameraPositionX - 1;
                }
            }
            kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
            kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);

            kamera.update();
            Gdx.app.debug("KAMERA", String.valueOf(kameraNekadarDondu));
            if (kameraPositionX > 1 || kameraPositionY > 40) {
            } else {
                if (kameraNekadarDondu2 < kameraDonusAcisi2 / kameraBirTurDonusAcisi2) {
                    kamera.rotateAround(new Vector3(0, 0, -10), new Vector3(0, 0, 1), kameraBirTurDonusAcisi2 * -1);
                    kameraNekadarDondu2 = kameraNekadarDondu2 + 1;

                } else {
                    if (kameraPositionZ > -10) {
                        kameraPositionZ = kameraPositionZ - 1;
                    }
                }
                kamera.update();
            }
        }
    }

    /**
     * The text helpers below set the font's scale and draw into batch. Because the batch uses the
     * camera's combined matrix, the very small scales and the coordinates are world units, not
     * pixels.
     */
    private void longTabEkranaYaz() {
        font.getData().setScale(0.2f, 0.1f);
        if (ilkBesliOynanacak) {
            font.draw(batch, "Tap long to start", -30f, 2f);
        } else {
            font.draw(batch, "Tap long to restart", -30f, 2f);
        }

    }

    private void logoyuEkranaYaz() {
        font.getData().setScale(0.09f, 0.06f);
        font.draw(batch, "AcmeSoft", 19f, 12f);
    }

    /**
     * A shot toward the right or the middle places the message at x = -20; any other shot places
     * it at x = 0.
     */
    private void kaleciTopuTuttuEkranaYaz() {
        if (topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
            font.getData().setScale(0.14f, 0.06f);
            font.draw(batch, "Saved", -20f, 29f);
        } else {

            font.getData().setScale(0.14f, 0.06f);
            font.draw(batch, "Saved", 0f, 31f);
        }

    }

    private void topCezaSahasiDisinaCiktiEkranaYaz() {
        if (topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
            font.getData().setScale(0.14f, 0.06f);
            font.draw(batch, "Missed", -20f, 29f);
        } else {

            font.getData().setScale(0.14f, 0.06f);
            font.draw(batch, "Missed", 0f, 30f);
        }

    }

    private void golOlduEkranaYaz() {
        if (topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
            font.getData().setScale(0.14f, 0.14f);
            font.draw(batch, "Gooal!", -20f, 30f);
        } else {
            font.getData().setScale(0.14f, 0.14f);
            font.draw(batch, "Gooal!", 0f, 31f);
        }
    }

    /**
     * Joins the five stored penalty results with "|" into one scoreboard line;
     * penaltiSonuclariniSifirla sets them all to "-".
     */
    private void golDurumunuSkorBoardaYaz() {
        font.getData().setScale(0.16f, 0.08f);
        font.draw(batch,
                penaltiSonuc1 + "|" + penaltiSonuc2 + "|" + penaltiSonuc3 + "|" + penaltiSonuc4 + "|" + penaltiSonuc5,
                -20f, 27f);
    }

    /**
     * Shows goals over penalties taken, where penalties taken is kacinciPenaltiAtilacak - 1. For
     * example, 3 goals with the next index at 5 prints "3/4".
     */
    private void skoruSkorboardaYaz() {
        font.getData().setScale(0.16f, 0.08f);
        font.draw(batch,
                kacGolAtildi + "/" + String.valueOf(kacinciPenaltiAtilacak - 1),
                12f, 27f);
    }

    private void ekranaOyunBittiYaz() {
        font.getData().setScale(0.14f, 0.08f);
        font.draw(batch, "Congratulations", -20f, 31f);
    }

    private void penaltiSonuclariniSifirla() {
        penaltiSonuc1 = "-";
        penaltiSonuc2 = "-";
        penaltiSonuc3 = "-";
        penaltiSonuc4 = "-";
        penaltiSonuc5 = "-";
    }

    /**
     * Returns true, which tells the detector the touch was handled.
     */
    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE", "touchDown");
        return true;
    }

    /**
     * Fires the bullet by setting mermiAteslendi and plays the firing sound at half volume. A tap
     * during flight or at the centre only plays the sound again, because the flag is already set.
     */
    @Override
    public boolean tap(float x, float y, int count, int button) {
        Gdx.app.debug("GESTURE", "tap");
        mermiAteslendi = true;
        long id = sound_ates.play(0.5f);
        sound_ates.setLooping(id, false);
        return true;
    }

    @Override
    public boolean longPress(float x, float y) {
        Gdx.app.debug("GESTURE", "longPress");

        return true;
    }

    /**
     * Reads swipes only after START has set longTabbedToSTART. Velocities are in screen
     * coordinates, where y grows downward, so a negative velocityY means an upward swipe. Each
     * recognised direction sets one shot flag and topaVuruldu.
     */
    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        if (longTabbedToSTART) {
            vurusHiziX = velocityX;
            vurusHiziY = velocityY;
            Gdx.app.debug("GESTURE", "fling");
            // Horizontal swipes count only when they also move upward: right gives topuSagAltaAtti
            // and left gives topuSolAltaAtti. A mainly downward swipe is only logged. For example,
            // velocity (50, -800) is mainly vertical, upward, with x between 0 and 100, so it sets
            // topuOrtaAsagiyaAtti.
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                //SAĞA ya da solaydı
                if (velocityX > 0) {
                    if (velocityY < 0) {
                        //yukarı sağa yamuk
                        Gdx.app.debug("GESTURE",
                                "fling-right-up" + " velocity X:" + velocityX + " velocity Y: " + velocityY);
                        topuSagAltaAtti = true;
                        topaVuruldu = true;
                    }
                } else {
                    if (velocityY < 0) {
                        //yukarı sola yamuk
                        Gdx.app.debug("GESTURE",
                                "fling-left-up" + " velocity X:" + velocityX + " velocity Y: " + velocityY);
                        topuSolAltaAtti = true;
                        topaVuruldu = true;
                    }
                }
            } else {
                //YUKARI YADA AŞAĞI
                if (velocityY > 0) {
                    //aşağı doğru
                    Gdx.app.debug("GESTURE", "fling-down" + " velocity X:" + velocityX + " velocity Y: " + velocityY);
                } else {
                    //yukarı doğru
                    //sağ üst e doğru
                    if (velocityX > 0) {
                        // A sideways speed of 100 separates a straight shot from an angled one:
                        // (150, -800) sets topuSagUsteAtti and (-150, -800) sets topuSolUsteAtti.
                        if (velocityX < 100) {
                            Gdx.app.debug("GESTURE",
                                    "fling-up" + " velocity X:" + velocityX + " velocity Y: " + velocityY);
                            topuOrtaAsagiyaAtti = true;
                            topaVuruldu = true;
                        } else {
                            Gdx.app.debug("GESTURE",
                                    "fling-up-right" + " velocity X:" + velocityX + " velocity Y: " + velocityY);
                            topuSagUsteAtti = true;
                            topaVuruldu = true;
                        }
                        //sol üst e doğruysa
                    } else {
                        if (Math.abs(velocityX) < 100) {
                            Gdx.app.debug("GESTURE",
                                    "fling-up" + " velocity X:" + velocityX + " velocity Y: " + velocityY);
                            topuOrtaUsteAtti = true;
                            topaVuruldu = true;
                        } else {
                            Gdx.app.debug("GESTURE",
                                    "fling-up-left" + " velocity X:" + velocityX + " velocity Y: " + velocityY);
                            topuSolUsteAtti = true;
                            topaVuruldu = true;
                        }
                    }
                }

            }
        }
        // Returns true even when no direction matched or START has not been pressed.
        return true;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        // Only logs; panning has no effect on the game state.
        Gdx.app.debug("GESTURE", "pan" + " x: " + x + " y: " + y + " deltaX: " + deltaX + " deltaY: " + deltaY);
        return true;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE",
                "panStop" + " x: " + x + " y: " + y + " pointer: " + pointer + " button: " + button);
        return true;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        Gdx.app.debug("GESTURE", "zoom");
        return true;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        Gdx.app.debug("GESTURE", "pinch");
        return true;
    }

    @Override
    public void pinchStop() {
        Gdx.app.debug("GESTURE", "pinchStop");
    }

    private void termometreleriGizle() {
    }
}
