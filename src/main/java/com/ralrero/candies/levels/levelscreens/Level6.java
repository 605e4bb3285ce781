/*
 * Runs one libGDX game level. A lollipop fired from a fixed start point moves in straight steps
 * toward the centre of three rotating rings of lollipop planets. It scores when it meets a planet
 * of its own colour and is sent back when it meets any other colour. The constructor builds the
 * scene2d Stage, sounds, models, lights and camera, and routes input to the Stage first and the
 * GestureDetector second. Each render call moves the projectile, runs the collision and centre
 * checks, eases the camera in, draws the models and then recomputes every ring position from
 * angles that grow each frame. Reaching the centre gives a one-time bonus, shows the Next button
 * and switches the remaining planets and the gummy bear into a drift-away animation until
 * restartSecildi rebuilds the scene.
 */
package com.ralrero.candies.levels.levelscreens;

import static com.ralrero.candies.GameConstants.*;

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
import com.ralrero.candies.Main;
import com.ralrero.candies.managers.UserManager;
import com.ralrero.candies.shapes.LoliPlanet;

/**
 * Acts both as the Screen and as the listener of its own GestureDetector, so tap and fling calls
 * arrive here alongside render; they arrive only for touches the Stage has not already handled.
 */
public class Level6 implements Screen, GestureDetector.GestureListener {

    final Main game;

    private Timer.Task timerGalaxyTersYoneDondur;
    private Timer.Task timerTaskRonaldoTopaVurdu;

    private Skin mySkin;
    private Skin skinLgdxs;
    private Stage stage;
    Button homeBtn;
    Button startBtn;
    Button btnRestartNew;
    Button btnNextLevel;
    BitmapFont font;
    long currentLeaderBoardScore;
    Label labelScoreLeaderBoard;
    Label labelScoreLevel;
    Label labelLevelName;
    Label labelUserName;
    Label labelChangeColor;
    Button btnChangeColorRed;
    Button btnChangeColorBlue;
    Button btnChangeColorGreen;
    Button btnChangeColorYellow;
    Label labelBulletSpeed;
    Label youWon;
    Button btnSpeedUp;
    Button btnSpeedDown;
    Button btnExpert;
    Button btnMaster;
    Button btnCrazy;

    boolean oyunModuSecildimi;

    boolean timerTaskTopuVurusNoktasinaCek_scheduleOldumu;
    boolean golMuzigiCaldik;
    boolean kacirmaMuzigiCaldik;
    /**
     * Points gathered in the current attempt: 6 for each same-colour hit and 60 once at the
     * centre. restartSecildi sets it back to 0, and the whole total is passed to
     * getAndIncreaseScore on victory.
     */
    private long pointsEarnedAtThisStep=0;

    private Music music;
    /**
     * First runs 8 seconds after construction or restart; its run cancels the task, so the
     * 8-second repeat gives one run per scheduling before control passes to Main.fonMuzigiBaslat.
     */
    private Timer.Task timerIlkMuzikBittimi;

    private Sound sound_carpisma;
    private Sound sound_carpisma_ayni_renk;
    private Sound sound_kacirdi;
    private Sound sound_success;
    private Sound sound;
    private final Sound sound_ates;
    private final Sound sound_next;

    GestureDetector gestureDetector;
    float vurusHiziX;
    float vurusHiziY;

    /**
     * Start translation of i_gummy_bear; restartSecildi puts the bear back here after
     * ayicikUzaklas has moved it.
     */
    float gummy_X=0.1f;
    float gummy_Y=1f;
    float gummy_Z=-30.6f;

    /**
     * Start point of the projectile; every reset of i_bullet_lolipop returns here, and mermiIlerle
     * derives its per-frame step from the vector between this point and galaxy_merkez.
     */
    float bullet_baslangic_x;
    float bullet_baslangic_y;
    float bullet_baslangic_z;

    /**
     * Centre of the three rings: render offsets ring Z values by galaxy_merkez_z, and
     * mermiMerkezeGeldimi counts the projectile as arrived when its X and Z are each within 0.5 of
     * this point. Y is not compared.
     */
    float galaxy_merkez_x;
    float galaxy_merkez_y;
    float galaxy_merkez_z;

    String sourceFileLolipop_Green;
    String sourceFileLolipop_Red;
    String sourceFileLolipop_Yellow;
    String sourceFileLolipop_Blue;
    private final String sourceFileGummyBear;
    String fontNameGoal;


    int kacinciPenaltiAtilacak;
    int kacGolAtildi;
    /**
     * Starts at 36.5 and rises by 0.1 with each mode-button choice while below 38.5;
     * sicakligaGoreTermometreEkle turns this value into the set of extra buttons that are shown.
     */
    float woman_temperature=36.5f;


    /**
     * Last read projectile position, refreshed by both mermiGezegeneCarptimi and
     * mermiMerkezeGeldimi before they compare it.
     */
    float mermiMevcutPozisyon_X;
    float mermiMevcutPozisyon_Y;
    float mermiMevcutPozisyon_Z;

    /**
     * Per-frame projectile translation computed in mermiIlerle; ayicikUzaklas reuses it, so after
     * victory the bear keeps moving in the direction the projectile flew.
     */
    float mermi_bir_adim_x;
    float mermi_bir_adim_y;
    float mermi_bir_adim_z;

    float topBaslangicDeger_X;
    float topBaslangicDeger_Y;
    float topBaslangicDeger_Z;

    float kaleciX;
    float kaleciY;
    float kaleciZ;

    boolean topuOrtaUsteAtti;
    boolean topuOrtaAsagiyaAtti;
    boolean topuSagUsteAtti;
    boolean topuSolUsteAtti;
    boolean topuSolAltaAtti;
    boolean topuSagAltaAtti;
    boolean ilkBesliOynanacak;
    boolean besliPenaltiSerisiTamamlandi;
    boolean kaleciTopaDokundu;
    boolean topaVuruldu;
    boolean kameraTamTurDondumu;
    boolean kameraTamTurSonrasiTopVurusNoktasinaCekildimi;
    boolean longTabbedToSTART;
    boolean oyunModuBeginner;
    boolean oyunModuJunior;
    boolean oyunModuSenior;
    boolean oyunModuExpert;
    boolean oyunModuMaster;
    boolean oyunModuCrazy;
    boolean topKaleDiregineCarpti;


    float birAdimlikYerCekimi;
    boolean topCezaSahasiDisinaCiktimi;
    float cezaSahasiOntarafZ;
    float cezaSahasiArkatarafZ;
    float cezaSahasiSagX;
    float cezaSahasiSolX;

    Matrix4 textRotation;
    ModelBatch modelBatch;
    ModelBuilder modelBuilder;
    SpriteBatch batch;
    Model m_lolipop_yellow;
    Model m_lolipop_green;
    Model m_lolipop_red;
    Model m_lolipop_blue;
    Model m_gummy_bear;

    ModelInstance i_gummy_bear;
    ModelInstance i_lolipop_green;
    ModelInstance i_lolipop_green2;
    ModelInstance i_lolipop_green3;

    AnimationController ac_adam;
    AnimationController ac_woman;
    AnimationController ac_adam2;
    AnimationController ac_female;
    AnimationController ac_woman_sut;

    /**
     * Rings of LoliPlanet objects: 16 on radius 15, 12 on radius 10 and 6 on radius 5.
     * restartSecildi rebuilds all three together.
     */
    LoliPlanet[] lolipop_dizisi_1;
    LoliPlanet[] lolipop_dizisi_2;
    LoliPlanet[] lolipop_dizisi_3;

    /**
     * The projectile; changeBulletColor replaces this object with a new one instead of recolouring
     * it.
     */
    LoliPlanet i_bullet_lolipop;

    boolean ronaldoTopaVurdu;

    Texture img;
    Texture backGroundImg;
    Model m_duzlem;
    ModelInstance i_zemin;
    Environment cevre;
    float adamX;
    float adamY;
    float beklemeSuresi;
    boolean dansMod;
    float hedefDelta;
    float beklemeDelta;
    float hedefKayma;
    Vector3 tmpHedef;
    float tmpX, tmpY;
    float beklemeMax;
    float hedefX, hedefY;
    /**
     * geldikMi replaces this reference with a freshly normalised vector rather than writing into
     * the shared one.
     */
    Vector3 adamVec = Vector3.Z;
    float kameraDonusAcisi = 80f;
    float kameraDonusAcisi2 = 24f;
    float kameraNekadarDondu = 0f;
    float kameraNekadarDondu2 = 0f;
    /**
     * kamerayiDondur turns by this many degrees per call and stops after kameraDonusAcisi /
     * kameraBirTurDonusAcisi calls: 80 / 2 = 40 for the first phase and 24 / 4 = 6 for the second.
     */
    float kameraBirTurDonusAcisi = 2f;
    float kameraBirTurDonusAcisi2 = 4f;

    boolean testMode = false;
    /**
     * Step multiplier for the projectile, moved between 1.0 and about 1.9 in steps of 0.1 by the
     * Up and Down buttons; at 1.0 the trip from start to centre takes about 100 frames.
     */
    float mermiHIZ = 1f;
    /**
     * Degrees added each frame to donusAcisi1..3. Ring 2's angle is added in render while rings 1
     * and 3 subtract theirs, so ring 2 turns the other way and four times as fast. Ring 1 needs
     * 720 frames for a full turn.
     */
    private float galaxyDonusYonu1 = 0.5f;
    private float galaxyDonusYonu2 = 2f;
    private float galaxyDonusYonu3 = 0.5f;
    PerspectiveCamera kamera;
    CameraInputController camController;
    float kameraPositionX = 0f;
    float kameraPositionY = 30f;
    float kameraPositionZ = 100f;
    float kameraLookXbaslangic = 0f;
    float kameraLookZbaslangic = -30f;
    float kameraLookYbaslangic = 0f;
    float kameraLookX = 0f;
    float kameraLookZ = 30f;
    boolean ilkCeyrekGecildimi = false;
    boolean ucuncuCeyrekGecildimi = false;
    boolean baslangicaDonduk = false;
    /**
     * Distance from the camera's start Z to the look-at Z: 100 + 30 = 130.
     */
    float kameraDonusYaricap = Math.abs(kameraPositionZ) + Math.abs(kameraLookZbaslangic);
    float donusAcisi1;
    float donusAcisi2;
    float donusAcisi3;

    /**
     * Colour chosen by getRandomBulletPlanet; getRandomPlanet dereferences it, so it has to be set
     * before any ring is built.
     */
    private String mermininRengi;
    String penaltiSonuc1;
    String penaltiSonuc2;
    String penaltiSonuc3;
    String penaltiSonuc4;
    String penaltiSonuc5;

    double randomKaleciSenaryo;
    private boolean mermiAteslendi;


    /**
     * Guards the victory block in mermiMerkezeGeldimi, which render calls several times per frame,
     * so the sound, bonus and score submission happen once per attempt until restart clears it.
     */
    boolean successMuzigiCaldikmi =false;
    boolean golOldumu;

    /**
     * Builds everything at construction, including setting Gdx.input and starting music, so these
     * take effect as soon as the screen object exists rather than in show.
     */
    public Level6(final Main game) {
        bullet_baslangic_x=33f;
        bullet_baslangic_y=5f;
        bullet_baslangic_z=-50f;
        galaxy_merkez_x=0f;
        galaxy_merkez_y=0f;
        galaxy_merkez_z=-30f;

        this.game = game;
        // The Stage shares game.screenPort, which resize updates.
        stage = new Stage(game.screenPort);
        mySkin = new Skin(Gdx.files.internal("skin/glassy-ui.json"));
        skinLgdxs = new Skin(Gdx.files.internal("lgdxs-skin/skin/lgdxs-ui.json"));

        homeBtn = new TextButton("MENU", mySkin, "small");
        homeBtn.setSize(col_width, row_height);
        homeBtn.setPosition(centerX - homeBtn.getWidth(), 0);
        // These listeners act in touchDown and return true, marking the event handled; the Stage
        // then reports it as consumed, the multiplexer stops there, and the touch does not become
        // a firing tap.
        homeBtn.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.gotoMenuScreen();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });

        startBtn = new TextButton("START", mySkin, "small");
        startBtn.setSize(col_width, row_height);
        startBtn.setPosition(centerX, 0);
        startBtn.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // START enables fling handling through longTabbedToSTART and resets the series
                // counters; the penalty index starts at 0 only when ilkBesliOynanacak is set,
                // otherwise at 1.
                longTabbedToSTART=true;
                besliPenaltiSerisiTamamlandi = false;
                kacGolAtildi=0;
                modButonlariniGizle();
                kacinciPenaltiAtilacak =(ilkBesliOynanacak)?0:1;
                penaltiSonuclariniSifirla();
                startBtn.setVisible(false);
                // Moves MENU from the bottom centre to the top-left corner once play has started.
                homeBtn.setPosition(0,screenHeight - homeBtn.getHeight());
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });

        btnRestartNew = new TextButton("Restart", skinLgdxs, "color2");
        btnRestartNew.setSize(col_width_left_game_group, row_height_game_group);
        btnRestartNew.setPosition(0, 75);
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

        btnNextLevel = new TextButton("Next", skinLgdxs, "color6");
        btnNextLevel.setSize(col_width_restart_next, row_height_game_group);
        btnNextLevel.setPosition(screenWidth - btnNextLevel.getWidth(), 75);
        btnNextLevel.addListener(new InputListener() {

            // Next acts on touchUp instead. scene2d delivers touchUp only to a listener whose
            // touchDown returned true, so its touchDown must keep returning true.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                long nextSound = sound_next.play(1.0f);
                sound_next.setLooping(nextSound, false);
                game.gotoLevel7();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });


        Label.LabelStyle labelStyle = new Label.LabelStyle();
        font = new BitmapFont();
        labelStyle.font = font;
        // Only values above -1 count as a real score: they are shown here and increased on
        // victory. A lower value shows the sign-in text instead.
        currentLeaderBoardScore = UserManager.getScoreLeaderBoard();
        String textLeaderBoard = currentLeaderBoardScore > -1 ? "Leader Board Score: " + currentLeaderBoardScore : "Leader Board: You need to signin";
        labelScoreLeaderBoard = new Label(textLeaderBoard, labelStyle);
        labelScoreLeaderBoard.setFontScale(2);
        // The left-hand labels are stacked 50 pixels apart downward from the top edge.
        labelScoreLeaderBoard.setPosition(30, screenHeight - 50);

        labelScoreLevel = new Label("Level Score: " + pointsEarnedAtThisStep, labelStyle);
        labelScoreLevel.setFontScale(2);
        labelScoreLevel.setPosition(30, screenHeight - 100);

        labelLevelName = new Label("Level 6/" + levelCount, labelStyle);
        labelLevelName.setFontScale(2);
        labelLevelName.setPosition(30, screenHeight - 150);

        labelUserName = new Label(UserManager.getUserName(), labelStyle);
        labelUserName.setFontScale(2);
        labelUserName.setPosition(30, screenHeight - 200);

        labelChangeColor = new Label("Color", labelStyle);
        labelChangeColor.setFontScale(2);
        // Sits one and a half button heights above the row of colour buttons at centerY.
        labelChangeColor.setPosition(screenWidth - homeBtn.getWidth(), centerY + 3 * btnNextLevel.getHeight() / 2);


        // The four colour buttons share the row at centerY, each a quarter of homeBtn's width (w)
        // further right: red at screenWidth - w, blue at - 3w/4, green at - w/2 and yellow at -
        // w/4.
        btnChangeColorRed = new TextButton("", skinLgdxs, "color3");
        btnChangeColorRed.setSize(col_width, row_height_game_group);
        btnChangeColorRed.setPosition(screenWidth - homeBtn.getWidth(), centerY);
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
        });

        btnChangeColorBlue = new TextButton("", skinLgdxs, "color4");
        btnChangeColorBlue.setSize(col_width, row_height_game_group);
        btnChangeColorBlue.setPosition(screenWidth - 3 * homeBtn.getWidth() / 4, centerY);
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
        btnChangeColorGreen.setSize(col_width, row_height_game_group);
        btnChangeColorGreen.setPosition(screenWidth - 2 * homeBtn.getWidth() / 4, centerY);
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
        btnChangeColorYellow.setSize(col_width, row_height_game_group);
        btnChangeColorYellow.setPosition(screenWidth - 1 * homeBtn.getWidth() / 4, centerY);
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

        // The speed label sits 1.5 button heights below the colour row, and the Up/Down pair sits
        // 3 heights below it.
        labelBulletSpeed = new Label(getHIZformatted(mermiHIZ), labelStyle);
        labelBulletSpeed.setFontScale(2);
        labelBulletSpeed.setPosition(screenWidth - homeBtn.getWidth(), centerY - 3 * btnChangeColorYellow.getHeight() / 2);

        youWon = new Label("Victory!", labelStyle);
        youWon.setFontScale(8);
        youWon.setPosition(centerX - 150, centerY - 150);
        youWon.setVisible(false);

        btnSpeedUp = new TextButton("Up", skinLgdxs, "default");
        btnSpeedUp.setSize(col_width / 2, row_height_game_group);
        btnSpeedUp.setPosition(screenWidth - homeBtn.getWidth() / 2, centerY - 3 * btnChangeColorYellow.getHeight());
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

        btnSpeedDown = new TextButton("Down", skinLgdxs, "color6");
        btnSpeedDown.setSize(col_width / 2, row_height_game_group);
        btnSpeedDown.setPosition(screenWidth - homeBtn.getWidth(), centerY - 3 * btnChangeColorYellow.getHeight());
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

        // The three mode buttons are stacked 4, 5 and 6 MENU heights below the top edge and stay
        // hidden until sicakligaGoreTermometreEkle reveals them.
        btnExpert = new TextButton("Go On..", mySkin, "small");
        btnExpert.setSize(col_width, row_height);
        btnExpert.setPosition(0, screenHeight - homeBtn.getHeight() * 4);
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

        btnMaster = new TextButton("Yess", mySkin, "small");
        btnMaster.setSize(col_width, row_height);
        btnMaster.setPosition(0, screenHeight - homeBtn.getHeight() * 5);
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


        btnCrazy = new TextButton("Great", mySkin, "small");
        btnCrazy.setSize(col_width, row_height);
        btnCrazy.setPosition(0, screenHeight - homeBtn.getHeight() * 6);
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


        // Most controls start hidden; the calls at the end of the constructor show restart, colour
        // and speed controls again, so those later lines decide the starting state.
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

        music = Gdx.audio.newMusic(Gdx.files.internal("sound/composer-beater-1.mp3"));
        music.setVolume(0.5f);
        music.play();
        timerIlkMuzikBittimi = new Timer.Task() {
            @Override
            public void run() {
                timerIlkMuzikBittimi.cancel();
                Main.fonMuzigiBaslat();

            }
        };
        // First run after 8 seconds; the task cancels itself on that run, so the repeat interval
        // does not produce a second one.
        Timer.schedule(timerIlkMuzikBittimi, 8f, 8f);

        sound_carpisma = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.ogg"));
        sound_carpisma_ayni_renk = Gdx.audio.newSound(Gdx.files.internal("sound/charm.ogg"));
        sound_success = Gdx.audio.newSound(Gdx.files.internal("sound/trumpets.mp3"));
        sound_ates = Gdx.audio.newSound(Gdx.files.internal("sound/scifi.mp3"));
        sound_next = Gdx.audio.newSound(Gdx.files.internal("sound/levelup.mp3"));

        gestureDetector = new GestureDetector(this);

        // The Stage is added before the GestureDetector, so widgets see each event first and only
        // unhandled touches reach tap and fling.
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(stage);
        multiplexer.addProcessor(gestureDetector);
        Gdx.input.setInputProcessor(multiplexer);

        sourceFileLolipop_Green = "Lolipop_green.g3db";
        sourceFileLolipop_Red = "Lolipop_red.g3db";
        sourceFileLolipop_Yellow = "Lolipop_yellow.g3db";
        sourceFileLolipop_Blue = "Lolipop_blue.g3db";
        sourceFileGummyBear = "GummyBear.g3db";
        fontNameGoal = "logofontu.fnt";

        kameraTamTurDondumu=false;
        kameraTamTurSonrasiTopVurusNoktasinaCekildimi = false;
        longTabbedToSTART = false;
        oyunModuBeginner = false;
        oyunModuJunior = false;
        oyunModuSenior = false;
        oyunModuExpert = false;
        oyunModuMaster = false;
        oyunModuCrazy = false;

        textRotation =new Matrix4();

        Gdx.input.setCursorCatched(true);

        kameraOlustur();

        // Debug level makes the GESTURE and KAMERA messages from Gdx.app.debug visible.
        Gdx.app.setLogLevel(Application.LOG_DEBUG);
        UBJsonReader jsonReader  = new UBJsonReader();
        G3dModelLoader modelLoader = new G3dModelLoader(jsonReader);
        modelBatch=new ModelBatch();
        modelBuilder = new ModelBuilder();
        batch = new SpriteBatch();
        // Replaces the default BitmapFont made for the label style. The labels keep that first
        // font, and dispose releases both objects.
        font = new BitmapFont(Gdx.files.internal(fontNameGoal));

        // Every material of each loaded model gets standard source-alpha blending, so transparent
        // parts of the textures blend with what lies behind them.
        m_lolipop_yellow=modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Yellow, Files.FileType.Internal));
        for(Material m:m_lolipop_yellow.materials)
            m.set(new BlendingAttribute(GL20.GL_SRC_ALPHA,GL20.GL_ONE_MINUS_SRC_ALPHA));

        m_lolipop_green=modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Green, Files.FileType.Internal));
        for(Material m:m_lolipop_green.materials)
            m.set(new BlendingAttribute((GL20.GL_SRC_ALPHA),(GL20.GL_ONE_MINUS_SRC_ALPHA)));

        m_lolipop_red=modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Red, Files.FileType.Internal));
        for(Material m:m_lolipop_red.materials)
            m.set(new BlendingAttribute((GL20.GL_SRC_ALPHA),(GL20.GL_ONE_MINUS_SRC_ALPHA)));

        m_lolipop_blue=modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Blue, Files.FileType.Internal));
        for(Material m:m_lolipop_blue.materials)
            m.set(new BlendingAttribute((GL20.GL_SRC_ALPHA),(GL20.GL_ONE_MINUS_SRC_ALPHA)));

        m_gummy_bear=modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileGummyBear, Files.FileType.Internal));
        for(Material m:m_gummy_bear.materials)
            m.set(new BlendingAttribute((GL20.GL_SRC_ALPHA),(GL20.GL_ONE_MINUS_SRC_ALPHA)));
        i_gummy_bear=new ModelInstance(m_gummy_bear);
        i_gummy_bear.transform.setToTranslation(gummy_X,gummy_Y,gummy_Z);

        // The projectile must be created before the rings: createBulletLolipop sets mermininRengi,
        // which getRandomPlanet reads for every planet.
        createBulletLolipop();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();

        backGroundImg=new Texture(Gdx.files.internal("background/galaxy1.png"));
        // A thin textured box, 100 by 100 on X and Z, used as the backdrop plane.
        m_duzlem = modelBuilder.createBox(100f, 0.01f,100f, new Material(TextureAttribute.createDiffuse(backGroundImg)), VertexAttributes.Usage.Position | VertexAttributes.Usage.Normal | VertexAttributes.Usage.TextureCoordinates);
        i_zemin = new ModelInstance(m_duzlem);
        // Centred at Z = -30 like the rings and turned 90° about Y. render keeps turning it about
        // its own centre because rotate is applied after the translation.
        i_zemin.transform.setToTranslation(0,0,-30f).rotate(Vector3.Y, 90);


        cevre = new Environment();
        cevre.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.1f, 0.1f, 0.1f, 1f));
        DirectionalLight light=new DirectionalLight();
        light.set(new Color(0.7f,0.7f,0.7f,1f),20,-20,20);
        DirectionalLight light2=new DirectionalLight();
        light2.set(new Color(0.7f,0.7f,0.7f,1f),-20,-20,0);
        cevre.add(light);
        cevre.add(light2);


        topuVeKaleciyiKenardaTut();
        yeniHedefAta();
        // modButonlariniGizle also hides the restart and Up buttons, so the lines after it turn
        // them back on; moving them before this call would leave them hidden.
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
     * Moves the bear by the projectile's last step every frame after victory; at speed 1.0 that is
     * (-0.33, 0, 0.2) per frame.
     */
    private void ayicikUzaklas() {
        i_gummy_bear.transform.trn(mermi_bir_adim_x, 0f, (  mermi_bir_adim_z));
    }


    // 1.0 - 1.9 arasi hizi 1 - 10 olceginde gosterir
    private String getHIZformatted(float hiz){
        // Maps the 1.0 to 1.9 multiplier onto the 1 to 10 scale. 1.5 becomes 0.5 * 10 + 1 = 6.0,
        // whose text "6.0" is cut to "6"; 1.0 is left unchanged and shows "1".
        if(hiz>1)
            hiz=(hiz-1)*10+1;
        // Values of 9.9 and above keep two characters for the two-digit top of the scale;
        // otherwise only the first character is kept.
        String hizin=hiz>=9.9f? String.valueOf(hiz).substring(0,2):(String.valueOf(hiz)).length()>1? String.valueOf(hiz).substring(0,1):String.valueOf(hiz);
        return "Speed: "+ hizin;
    }

    /**
     * Creates a random-coloured projectile at the start point, tipped 90° about Z and then 30°
     * about X; setToTranslation first replaces any earlier transform.
     */
    private void createBulletLolipop() {
        i_bullet_lolipop = getRandomBulletPlanet();
        i_bullet_lolipop.getInstanceBlenderObject().transform
                .setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z)
                .rotate(Vector3.Z,1*90)
                .rotate(Vector3.X,1*30);
    }

    /**
     * Six planets 60° apart on radius 5. The starting Z uses -32, but the first render recomputes
     * every position around galaxy_merkez_z.
     */
    private void createLolipopDizi_3() {
        lolipop_dizisi_3 = new LoliPlanet[6];
        for (int i = 0; i < lolipop_dizisi_3.length; i++) {

            LoliPlanet lolipopPlanet = getRandomPlanet();

            // Example: i = 1 gives 60°, so x = 5 * cos 60° = 2.5 and z = 5 * sin 60° - 32 ≈
            // -27.67.
            double angle = (float) Math.toRadians((i) * 60);
            float x = (float) (Math.cos(angle) * 5.0);
            float z = (float) (Math.sin(angle) * 5.0) -32;
            lolipopPlanet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
            lolipop_dizisi_3[i] = lolipopPlanet;
        }
    }

    /**
     * Twelve planets 30° apart on radius 10 around the ring centre.
     */
    private void createLolipopDizi_2() {
        lolipop_dizisi_2 = new LoliPlanet[12];

        for (int i = 0; i < lolipop_dizisi_2.length; i++) {

            LoliPlanet lolipopPlanet = getRandomPlanet();

            double angle = (float) Math.toRadians((i) * 30);
            float x = (float) (Math.cos(angle) * 10.0);
            float z = (float) (Math.sin(angle) * 10.0) + galaxy_merkez_z;
            lolipopPlanet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
            lolipop_dizisi_2[i] = lolipopPlanet;
        }

    }

    /**
     * Sixteen planets 22.5° apart on radius 15; for example, i = 4 lands at 90°, giving x ≈ 0 and
     * z = 15 - 30 = -15.
     */
    private void createLolipopDizi_1() {
        lolipop_dizisi_1 = new LoliPlanet[16];

        for (int i = 0; i < lolipop_dizisi_1.length; i++) {

            LoliPlanet lolipopPlanet = getRandomPlanet();

            double angle = (float) Math.toRadians((i) * 22.5f);
            float x = (float) (Math.cos(angle) * 15.0);
            float z = (float) (Math.sin(angle) * 15.0) + galaxy_merkez_z;
            lolipopPlanet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
            lolipop_dizisi_1[i] = lolipopPlanet;
        }

    }

    /**
     * Each band of Math.random() below 0.5 maps to one colour, but when that colour equals
     * mermininRengi a different fixed colour is used instead. From 0.5 upward, and at exact band
     * edges such as 0.12 or 0.25, the planet takes the projectile's colour, so about half of each
     * new ring matches the projectile.
     */
    private LoliPlanet getRandomPlanet() {
        LoliPlanet e1 = new LoliPlanet();
        float renk = (float) Math.random();
        ModelInstance rastgele_renk;
        // Example with mermininRengi "yellow": 0.05 would give yellow, so blue is used instead;
        // 0.6 gives yellow through the final branch.
        if (renk < 0.12f){
            if(mermininRengi.equalsIgnoreCase("yellow")){
                rastgele_renk = new ModelInstance(m_lolipop_blue);
                e1.setRenk("blue");
            } else {
                rastgele_renk = new ModelInstance(m_lolipop_yellow);
                e1.setRenk("yellow");
            }
        } else if((renk > 0.12f) && (renk < 0.25f)) {
            if(mermininRengi.equalsIgnoreCase("green")){
                rastgele_renk = new ModelInstance( m_lolipop_red);
                e1.setRenk("red");
            } else {
                rastgele_renk = new ModelInstance( m_lolipop_green);
                e1.setRenk("green");
            }
        }else if((renk > 0.25f) && (renk < 0.37f)) {
            if(mermininRengi.equalsIgnoreCase("red")){
                rastgele_renk = new ModelInstance(m_lolipop_yellow);
                e1.setRenk("yellow");
            } else {
                rastgele_renk = new ModelInstance(m_lolipop_red);
                e1.setRenk("red");
            }
        }else if((renk > 0.37f) && (renk < 0.5f)) {
            if(mermininRengi.equalsIgnoreCase("blue")){
                rastgele_renk = new ModelInstance( m_lolipop_green);
                e1.setRenk("green");
            } else {
                rastgele_renk = new ModelInstance(m_lolipop_blue);
                e1.setRenk("blue");
            }
        }else {
            // An unrecognised colour name falls back to the yellow model, while setRenk still
            // stores mermininRengi as given.
            rastgele_renk = mermininRengi.equalsIgnoreCase("blue")? new ModelInstance(m_lolipop_blue): mermininRengi.equalsIgnoreCase("red")? new ModelInstance(m_lolipop_red): mermininRengi.equalsIgnoreCase("green")? new ModelInstance(m_lolipop_green):mermininRengi.equalsIgnoreCase("yellow")? new ModelInstance(m_lolipop_yellow): new ModelInstance(m_lolipop_yellow);
            e1.setRenk(mermininRengi);
        }
        e1.setInstanceBlenderObject(rastgele_renk);
        return e1;
    }

    /**
     * Splits [0, 1) into quarters for yellow, green, red and blue, writing the choice to both the
     * planet and mermininRengi. The exact edges 0.25, 0.5 and 0.75 match no band and fall to the
     * final blue branch.
     */
    private LoliPlanet getRandomBulletPlanet() {
        LoliPlanet e1 = new LoliPlanet();
        float renk = (float) Math.random();
        ModelInstance rastgele_renk;
        if (renk < 0.25f){
            rastgele_renk = new ModelInstance(m_lolipop_yellow);
            e1.setRenk("yellow");
            mermininRengi="yellow";
        } else if((renk > 0.25f) && (renk < 0.5f)) {
            rastgele_renk = new ModelInstance(m_lolipop_green);
            e1.setRenk("green");
            mermininRengi="green";
        }else if((renk > 0.5f) && (renk < 0.75f)) {
            rastgele_renk = new ModelInstance( m_lolipop_red);
            e1.setRenk("red");
            mermininRengi="red";
        }else if((renk > 0.75f) && (renk < 1.0f)) {
            rastgele_renk = new ModelInstance( m_lolipop_blue);
            e1.setRenk("blue");
            mermininRengi="blue";
        } else {
            rastgele_renk = new ModelInstance( m_lolipop_blue);
            e1.setRenk("blue");
            mermininRengi="blue";
        }
        e1.setInstanceBlenderObject(rastgele_renk);
        return e1;
    }

    /**
     * Checks rings 1, 2 and 3 in that order and returns on the first planet whose X and Z are each
     * within 2 units of the projectile, so at most one planet is handled per call. A same-colour
     * planet is parked and 6 points are added. For any other colour, the projectile goes back to
     * the start, stops, and the planet is scaled by 2.
     */
    private boolean mermiGezegeneCarptimi() {
        Matrix4 mermiMevcutTransform = i_bullet_lolipop.getInstanceBlenderObject().transform;
        Vector3 mermimi= new Vector3();
        // getTranslation writes into mermimi, and the three reads take components of that same
        // vector.
        mermiMevcutPozisyon_X = mermiMevcutTransform.getTranslation(mermimi).x;
        mermiMevcutPozisyon_Y = mermiMevcutTransform.getTranslation(mermimi).y;
        mermiMevcutPozisyon_Z = mermiMevcutTransform.getTranslation(mermimi).z;
        LoliPlanet[] lolipop_dizi_1_arrayA =lolipop_dizisi_1;
        for (LoliPlanet lolipop :
                lolipop_dizi_1_arrayA) {
            Vector3 planet= new Vector3();
            Matrix4  instanceTransform=lolipop.getInstanceBlenderObject().transform;
            float planetX = instanceTransform.getTranslation(planet).x;
            float planetZ = instanceTransform.getTranslation(planet).z;
            // Y is not compared: the projectile travels at y = 5 while ring planets sit at y = 0.
            if ((Math.abs(planetX - mermiMevcutPozisyon_X) < 2f)) {
                if ((Math.abs(planetZ - mermiMevcutPozisyon_Z) < 2f)) {
                    if(lolipop.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                        // Parks the planet below the plane. setMermiCarptimi(true) makes render's
                        // ring loops skip it, so it stays parked until restart rebuilds the rings.
                        lolipop.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                        lolipop.setMermiCarptimi(true);
                        long sesCarpisma = sound_carpisma_ayni_renk.play(1.0f);
                        sound_carpisma_ayni_renk.setLooping(sesCarpisma, false);
                        game.requestHandler.toast("+6 level point");
                        pointsEarnedAtThisStep = pointsEarnedAtThisStep + 6;
                        labelScoreLevel.setText("Level Score: " + (pointsEarnedAtThisStep));
                    } else {
                        i_bullet_lolipop.getInstanceBlenderObject().transform
                                .setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z)
                                .rotate(Vector3.Z, 1 * 90)
                                .rotate(Vector3.X, 1 * 30);
                        if(mermiAteslendi) {
                            long sesCarpisma = sound_carpisma.play(1.0f);
                            sound_carpisma.setLooping(sesCarpisma, false);
                        }
                        // Clearing mermiAteslendi stops render from advancing the projectile until
                        // the next tap fires it again from the start point.
                        mermiAteslendi = false;
                        // The doubled scale shows in the frame being drawn; the ring loop later in
                        // render rebuilds this transform with setToTranslation, which drops the
                        // scale.
                        lolipop.getInstanceBlenderObject().transform.scl(2);
                    }
                    return true;
                }
            }
        }
        LoliPlanet[] lolipop_dizi_2_arrayA =lolipop_dizisi_2;
        for (LoliPlanet lolipop :
                lolipop_dizi_2_arrayA) {
            Vector3 planet= new Vector3();
            Matrix4  instanceTransform=lolipop.getInstanceBlenderObject().transform;
            float planetX = instanceTransform.getTranslation(planet).x;
            float planetZ = instanceTransform.getTranslation(planet).z;
            if ((Math.abs(planetX - mermiMevcutPozisyon_X) < 2f)) {
                if ((Math.abs(planetZ - mermiMevcutPozisyon_Z) < 2f)) {
                    if(lolipop.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                        lolipop.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                        lolipop.setMermiCarptimi(true);
                        long sesCarpisma = sound_carpisma_ayni_renk.play(1.0f);
                        sound_carpisma_ayni_renk.setLooping(sesCarpisma, false);
                        game.requestHandler.toast("+6 level point");
                        pointsEarnedAtThisStep = pointsEarnedAtThisStep + 6;
                        labelScoreLevel.setText("Level Score: " + (pointsEarnedAtThisStep));
                    } else {
                        i_bullet_lolipop.getInstanceBlenderObject().transform
                                .setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z)
                                .rotate(Vector3.Z, 1 * 90)
                                .rotate(Vector3.X, 1 * 30);
                        if(mermiAteslendi) {
                            long sesCarpisma = sound_carpisma.play(1.0f);
                            sound_carpisma.setLooping(sesCarpisma, false);
                        }
                        mermiAteslendi = false;
                        lolipop.getInstanceBlenderObject().transform.scl(2);
                    }
                    return true;
                }
            }
        }
        LoliPlanet[] lolipop_dizi_3_arrayA =lolipop_dizisi_3;
        for (LoliPlanet lolipop :
                lolipop_dizi_3_arrayA) {
            Vector3 planet= new Vector3();
            Matrix4  instanceTransform=lolipop.getInstanceBlenderObject().transform;
            float planetX = instanceTransform.getTranslation(planet).x;
            float planetZ = instanceTransform.getTranslation(planet).z;
            if ((Math.abs(planetX - mermiMevcutPozisyon_X) < 2f)) {
                if ((Math.abs(planetZ - mermiMevcutPozisyon_Z) < 2f)) {
                    if(lolipop.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                        lolipop.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                        lolipop.setMermiCarptimi(true);
                        long sesCarpisma = sound_carpisma_ayni_renk.play(1.0f);
                        sound_carpisma_ayni_renk.setLooping(sesCarpisma, false);
                        game.requestHandler.toast("+6 level point");
                        pointsEarnedAtThisStep = pointsEarnedAtThisStep + 6;
                        labelScoreLevel.setText("Level Score: " + (pointsEarnedAtThisStep));
                    } else {
                        i_bullet_lolipop.getInstanceBlenderObject().transform
                                .setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z)
                                .rotate(Vector3.Z, 1 * 90)
                                .rotate(Vector3.X, 1 * 30);
                        if(mermiAteslendi) {
                            long sesCarpisma = sound_carpisma.play(1.0f);
                            sound_carpisma.setLooping(sesCarpisma, false);
                        }
                        mermiAteslendi = false;
                        lolipop.getInstanceBlenderObject().transform.scl(2);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true while the projectile is within 0.5 of the ring centre on X and Z, and shows the
     * Victory label and Next button again on every such call.
     */
    private boolean mermiMerkezeGeldimi() {
        Matrix4 mermiMevcutTransform = i_bullet_lolipop.getInstanceBlenderObject().transform;
        Vector3 mermimi= new Vector3();
        mermiMevcutPozisyon_X = mermiMevcutTransform.getTranslation(mermimi).x;
        mermiMevcutPozisyon_Y = mermiMevcutTransform.getTranslation(mermimi).y;
        mermiMevcutPozisyon_Z = mermiMevcutTransform.getTranslation(mermimi).z;
        if ((Math.abs(galaxy_merkez_x - mermiMevcutPozisyon_X) < 0.5f)) {
            if ((Math.abs(galaxy_merkez_z - mermiMevcutPozisyon_Z) < 0.5f)) {
                if(!successMuzigiCaldikmi) {
                    long sesCarpisma = sound_success.play(1.0f);
                    sound_success.setLooping(sesCarpisma, false);
                    successMuzigiCaldikmi = true;
                    // The bonus is added before submission, so the whole level score is sent:
                    // three same-colour hits give 18 + 60 = 78.
                    Main.fonMuzigiPause();
                    game.requestHandler.toast("+60 points victory bonus");
                    pointsEarnedAtThisStep = pointsEarnedAtThisStep + 60;
                    game.requestHandler.getAndIncreaseScore(pointsEarnedAtThisStep);
                    // The leaderboard label is updated locally only for a signed-in score above
                    // -1.
                    if(currentLeaderBoardScore>-1) {
                        currentLeaderBoardScore = currentLeaderBoardScore + pointsEarnedAtThisStep;
                        labelScoreLeaderBoard.setText("Leader Board Score: " + currentLeaderBoardScore);
                    }
                    labelScoreLevel.setText("Level Score: " + (pointsEarnedAtThisStep));
                }
                youWon.setVisible(true);
                btnNextLevel.setVisible(true);
                return true;
            }
        }
        return false;
    }

    /**
     * Each call moves the projectile by one hundredth of the start-to-centre vector times
     * mermiHIZ: at 1.0 it arrives after about 100 steps, and at 1.5 after about 67. The step is
     * recomputed on every call, so a speed change applies during a flight.
     */
    private void mermiIlerle() {
        float adimHIZ = mermiHIZ;
        float adimSatiri = 100f;
        mermi_bir_adim_x = (galaxy_merkez_x - bullet_baslangic_x) * adimHIZ / adimSatiri;
        mermi_bir_adim_z = adimHIZ * (galaxy_merkez_z - bullet_baslangic_z) / adimSatiri;
        i_bullet_lolipop.getInstanceBlenderObject().transform.trn(mermi_bir_adim_x , 0f, mermi_bir_adim_z);
    }

    /**
     * After arrival the projectile spins 2° about each of Z, Y and X per frame.
     */
    private void mermiKendiEtrafindaDon() {
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z, 2).rotate(Vector3.Y, 2).rotate(Vector3.X, 2);
    }

    /**
     * Clears all six mode flags so the caller can then set exactly one.
     */
    private void oyunModlariniSifirla() {
        oyunModuBeginner=false;
        oyunModuJunior=false;
        oyunModuCrazy=false;
        oyunModuExpert=false;
        oyunModuMaster=false;
        oyunModuSenior=false;
    }

    /**
     * createBulletLolipop runs before the ring builders because they read the mermininRengi it
     * sets. Ring angles, camera position and mermiHIZ are left as they are.
     */
    private void restartSecildi(){
        music.play();
        // Timer will not take a task that is still pending, so it is cancelled first.
        timerIlkMuzikBittimi.cancel();
        Timer.schedule(timerIlkMuzikBittimi, 8f, 8f);
        createBulletLolipop();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();
        pointsEarnedAtThisStep=0;
        labelScoreLevel.setText("Level Score: " + (pointsEarnedAtThisStep));
        mermiAteslendi=false;
        successMuzigiCaldikmi =false;
        youWon.setVisible(false);
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);
        btnNextLevel.setVisible(false);
    }

    /**
     * Builds a new projectile of the given colour at the start point; any other string gives blue.
     * mermiAteslendi is left unchanged, so a colour change during a flight restarts the trip from
     * the start while it keeps moving.
     */
    private void changeBulletColor(String color) {
        LoliPlanet e1 = new LoliPlanet();
        ModelInstance renkModel;
        if (color.equalsIgnoreCase("yellow")){
            renkModel = new ModelInstance(m_lolipop_yellow);
            e1.setRenk("yellow");
        } else if(color.equalsIgnoreCase("green")) {
            renkModel = new ModelInstance(m_lolipop_green);
            e1.setRenk("green");
        }else if(color.equalsIgnoreCase("red")) {
            renkModel = new ModelInstance( m_lolipop_red);
            e1.setRenk("red");
        }else if(color.equalsIgnoreCase("blue")) {
            renkModel = new ModelInstance( m_lolipop_blue);
            e1.setRenk("blue");
        } else {
            renkModel = new ModelInstance( m_lolipop_blue);
            e1.setRenk("blue");
        }
        e1.setInstanceBlenderObject(renkModel);
        // mermininRengi keeps the value from getRandomBulletPlanet. Collisions compare against
        // i_bullet_lolipop.getRenk(), so the colour picked here is the one that counts for hits.
        i_bullet_lolipop=e1;
        i_bullet_lolipop.getInstanceBlenderObject().transform
                .setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z)
                .rotate(Vector3.Z,1*90)
                .rotate(Vector3.X,1*30);
    }

    private void bulletSpeedUp() {
        // Raises the multiplier in 0.1 steps up to about 1.9, relabelling through getHIZformatted;
        // the sums are float, so the values are approximate.
        if(mermiHIZ<1.9) {
            mermiHIZ+=0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    private void bulletSpeedDown() {
        // Lowers in 0.1 steps while the multiplier is above 1.0.
        if(mermiHIZ>1) {
            mermiHIZ-=0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    /**
     * Sets only the Expert flag and plays an ac_woman animation once (loop count 1, speed 0.1). It
     * raises woman_temperature by 0.1 while below 38.5 and recomputes which buttons show.
     * masterSecildi and crazySecildi take the same steps with their own animation and speed.
     */
    private void expertSecildi() {
        oyunModlariniSifirla();
        oyunModuExpert=true;
        oyunModuSecildimi=true;
        ac_woman.setAnimation("rig|sezlongDevam3", 1, 0.1f,null);
        // Set after setAnimation, so it applies to later calls and lets a repeated choice restart
        // the same animation.
        ac_woman.allowSameAnimation=true;
        if(woman_temperature<38.5f)woman_temperature+=0.1f;
        sicakligaGoreTermometreEkle();
    }

    private void masterSecildi() {
        oyunModlariniSifirla();
        oyunModuMaster=true;
        oyunModuSecildimi=true;
        ac_woman.setAnimation("rig|sezlongDevam4", 1, 0.2f,null);
        ac_woman.allowSameAnimation=true;
        if(woman_temperature<38.5f)woman_temperature+=0.1f;
        sicakligaGoreTermometreEkle();
    }

    private void crazySecildi() {
        oyunModlariniSifirla();
        oyunModuCrazy=true;
        oyunModuSecildimi=true;
        ac_woman.setAnimation("rig|sezlongDevam5", 1, 0.1f,null);
        ac_woman.allowSameAnimation=true;
        if(woman_temperature<38.5f)woman_temperature+=0.1f;
        sicakligaGoreTermometreEkle();
    }

    /**
     * Hides restart, Up and the three mode buttons; Down and the colour buttons keep their
     * visibility.
     */
    private void modButonlariniGizle() {
        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnExpert.setVisible(false);
        btnCrazy.setVisible(false);
        btnMaster.setVisible(false);
    }

    /**
     * Reveals buttons in 0.5-degree steps: below 37, Up and all three mode buttons are hidden;
     * from 37 Up shows, from 37.5 also "Go On..", from 38 also "Yess", and from 38.5 also "Great".
     * From 36.5 at +0.1 per choice, Up needs about five choices.
     */
    private void sicakligaGoreTermometreEkle() {
        if(woman_temperature<37){
            termometreleriGizle();
            btnSpeedUp.setVisible(false);
            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);
        } else if((woman_temperature >= 37f) && (woman_temperature < 37.5f)){
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);
        } else if((woman_temperature >= 37.5f) && (woman_temperature < 38.f)){
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);
        }else if((woman_temperature >= 38.f) && (woman_temperature < 38.5f)) {
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(true);
            btnCrazy.setVisible(false);
        }else if(woman_temperature >= 38.5f) {
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(true);
            btnCrazy.setVisible(true);
        }
    }


    @Override
    public void show() {

    }

    /**
     * Each frame updates logic and the camera, clears the screen, draws the models, places the
     * rings for the next frame and draws the Stage last. Because ring positions are written after
     * drawing, each frame shows the positions computed in the previous frame.
     */
    @Override
    public void render(float delta) {

        camController.update();

        // SPACE clears topaVuruldu, which fling sets when it classifies a swipe.
        if (Gdx.input.isKeyJustPressed(Input.Keys.SPACE))topaVuruldu=false;

        // At 0.05° per frame the backdrop needs 7200 frames for a full turn.
        i_zemin.transform.rotate(Vector3.Y, 0.05f);

        geldikMi();
        // && short-circuits, so collisions are tested only for a fired projectile that has not
        // reached the centre, and it moves only when neither check stops it.
        if (mermiAteslendi && !mermiMerkezeGeldimi() && !mermiGezegeneCarptimi()) {
            mermiIlerle();
        }
        // This does not depend on mermiAteslendi: once at the centre, the projectile spins and the
        // bear drifts every frame until restart moves them back.
        if (mermiMerkezeGeldimi()){
            mermiKendiEtrafindaDon();
            ayicikUzaklas();
        }

        // Sets the camera position every frame, after camController.update has run.
        kamerayiYaklastir();

        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        kamera.update();
        modelBatch.begin(kamera);

        modelBatch.render(i_zemin, cevre); // zemin

        modelBatch.render(i_gummy_bear,cevre);

        for (LoliPlanet lolipop :
                lolipop_dizisi_1) {
            modelBatch.render(lolipop.getInstanceBlenderObject(), cevre);
        }
        for (LoliPlanet lolipop :
                lolipop_dizisi_2) {
            modelBatch.render(lolipop.getInstanceBlenderObject(), cevre);
        }
        for (LoliPlanet lolipop :
                lolipop_dizisi_3) {
            modelBatch.render(lolipop.getInstanceBlenderObject(), cevre);
        }
        modelBatch.render(i_bullet_lolipop.getInstanceBlenderObject(), cevre);

        modelBatch.end();



        textRotation.setToRotation(new Vector3(0,2000,180),180);
        batch.setTransformMatrix(textRotation);
        Gdx.graphics.getWidth();
        Gdx.graphics.getHeight();


        batch.setProjectionMatrix(kamera.combined);
        batch.begin();
        batch.end();

        for (int i = 0; i < lolipop_dizisi_1.length; i++) {
            LoliPlanet lolipop = lolipop_dizisi_1[i];
            // Same layout formula as createLolipopDizi_1, shifted by the accumulated angle. For
            // example, i = 0 with donusAcisi1 = 90 sits at -90°, giving x = 0 and z = -15 - 30 =
            // -45.
            double angle = (float) Math.toRadians((i) * 22.5f - donusAcisi1);
            float x = (float) (Math.cos(angle) * 15.0);
            float z = (float) (Math.sin(angle) * 15.0) + galaxy_merkez_z;
            // Parked planets keep their transform. After victory the other planets leave the ring
            // pattern and move up 1 unit and turn 1° per frame, each ring about a different axis.
            if(!lolipop.getMermiCarptimi()) {
                if (mermiMerkezeGeldimi()){
                    lolipop.getInstanceBlenderObject().transform.trn(0, 1, 0).rotate(Vector3.Z,1);
                } else {
                    lolipop.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                }
            }
        }


        for (int i = 0; i < lolipop_dizisi_2.length; i++) {
            LoliPlanet lolipop = lolipop_dizisi_2[i];
            double angle = (float) Math.toRadians((i) * 30 + donusAcisi2);
            float x = (float) (Math.cos(angle) * 10.0);
            float z = (float) (Math.sin(angle) * 10.0) + galaxy_merkez_z;
            if(!lolipop.getMermiCarptimi()) {
                if (mermiMerkezeGeldimi()){
                    lolipop.getInstanceBlenderObject().transform.trn(0, 1, 0).rotate(Vector3.Y,1);
                } else {
                    lolipop.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                }
            }
        }

        for (int i = 0; i < lolipop_dizisi_3.length; i++) {
            LoliPlanet lolipop = lolipop_dizisi_3[i];
            double angle = (float) Math.toRadians((i) * 60 - donusAcisi3);
            float x = (float) (Math.cos(angle) * 5.0);
            float z = (float) (Math.sin(angle) * 5.0) + galaxy_merkez_z;
            if(!lolipop.getMermiCarptimi()) {
                if (mermiMerkezeGeldimi()){
                   lolipop.getInstanceBlenderObject().transform.trn(0, 1, 0).rotate(Vector3.X,1);
                } else {
                    lolipop.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                }
            }
        }
        // The angles keep growing and restart does not reset them, so the rings carry on from
        // where they were.
        donusAcisi1=donusAcisi1+galaxyDonusYonu1;
        donusAcisi2=donusAcisi2+galaxyDonusYonu2;
        donusAcisi3=donusAcisi3+galaxyDonusYonu3;

        // The Stage is drawn after the 3D pass so the widgets appear over the scene.
        stage.act();
        stage.draw();

    }

    @Override
    public void resize(int width, int height) {
        // The stage viewport and kamera both follow the window.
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

    /**
     * labelScoreLevel's style font is the BitmapFont created for the labels, a different object
     * from the font field reassigned later in the constructor, so both are released. sound is
     * disposed only when it has been set.
     */
    @Override
    public void dispose() {
        mySkin.dispose();
        skinLgdxs.dispose();
        stage.dispose();
        labelScoreLevel.getStyle().font.dispose();
        font.dispose();
        m_lolipop_yellow.dispose();
        m_lolipop_green.dispose();
        m_lolipop_red.dispose();
        m_lolipop_blue.dispose();
        m_gummy_bear.dispose();
        m_duzlem.dispose();
        batch.dispose();
        backGroundImg.dispose();
        modelBatch.dispose();
        music.dispose();
        if (sound != null) sound.dispose();
        sound_ates.dispose();
        sound_success.dispose();
        sound_carpisma_ayni_renk.dispose();
        sound_carpisma.dispose();
        sound_next.dispose();
    }

    private void kameraOlustur(){
        // A 25° vertical field of view; near 0.01 and far 1000 cover the scene, seen from (0, 30,
        // 100) and aimed at (0, 0, -30).
        kamera = new PerspectiveCamera(25, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
        kamera.near = 0.01f;
        kamera.far = 1000f;
        kamera.update();
        camController = new CameraInputController(kamera);
    }

    private void yeniHedefAta()
    {
        // Random target in [-100, 100) on both axes: Math.random() in [0, 1) is shifted by -0.5
        // and scaled by 200.
        hedefX = (float) ((Math.random() - 0.5) * 200);
        hedefY = (float) ((Math.random() - 0.5) * 200);
    }

    /**
     * Two-state walker for adamX/adamY. While walking, each axis moves hedefDelta toward the
     * target and adamVec points at it. Once both gaps are within hedefKayma it waits, adding
     * beklemeDelta until beklemeSuresi passes beklemeMax, then picks a new target.
     */
    private void geldikMi()
    {
        if (!dansMod) { // yürüme halinde
            if ((Math.abs(adamX - hedefX) <= hedefKayma) && (Math.abs(adamY - hedefY) <= hedefKayma)) { //gelmisser
                beklemeSuresi = 0;
                dansMod = true; //dansa basla
            } else {
                // signum gives a fixed-size step: from adamX = 0 toward hedefX = 10 the move is
                // +hedefDelta whatever the distance.
                tmpX = -Math.signum(adamX - hedefX) * hedefDelta;
                adamX += tmpX;
                tmpY = -Math.signum(adamY - hedefY) * hedefDelta;
                adamY += tmpY;
                tmpHedef = new Vector3(hedefX - adamX, 0, hedefY - adamY);
                tmpHedef.nor();
                adamVec = tmpHedef;
            }
        }
        else {  // dans halinde
            beklemeSuresi = beklemeSuresi + beklemeDelta;
            if (beklemeSuresi > beklemeMax) {
                dansMod = false;
                yeniHedefAta(); // dansi bitir ve yeni hedef bulmaya git
            }
        }
    }

    /**
     * Moves 1 unit per frame toward Z = -42 and upward toward Y = 100. From (0, 30, 100), Y stops
     * after 70 frames and Z after 142, ending at (0, 100, -42) still aimed at (0, 0, -30).
     */
    private void kamerayiYaklastir() {
        if (kameraPositionZ > -42)kameraPositionZ = kameraPositionZ - 1f;
        if (kameraPositionY < 100) kameraPositionY = kameraPositionY + 1f;
        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ) ;
        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic,kameraLookZbaslangic);
        kamera.update();
    }

    /**
     * First orbits the camera 2° per call about the Y axis through (0, 0, -20) for 40 calls. It
     * then walks the position fields toward limits that depend on whether kameraDonusAcisi exceeds
     * 90. Once X ≤ 1 and Y ≤ 40, it rolls 4° per call about Z through (0, 0, -10) for 6 calls,
     * then lowers Z to -10.
     */
    private void kamerayiDondur() {
        if(kameraNekadarDondu<(kameraDonusAcisi / kameraBirTurDonusAcisi)) {
            kamera.rotateAround(new Vector3(0, 0, -20), new Vector3(0, 1, 0), kameraBirTurDonusAcisi);
            kameraNekadarDondu=kameraNekadarDondu+1;
            if(kameraDonusAcisi<91) {
                kameraPositionX=150f;
                kameraPositionZ=15f;
            }
        } else {

            kameraTamTurDondumu = true;

            if(kameraDonusAcisi>90){
                if(kameraPositionZ > -4.0f) kameraPositionZ = kameraPositionZ - 1f;
            } else if(kameraDonusAcisi<91){
                if(kameraPositionX>50){
                    kameraPositionX=kameraPositionX-1f;
                    if(kameraPositionY<50)
                        kameraPositionY=kameraPositionY+1f;
                } else if (kameraPositionX>-1) {
                    kameraPositionX=kameraPositionX-1f;
                }
            }

            kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ) ;
            kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
            kamera.update();
            Gdx.app.debug("KAMERA", String.valueOf(kameraNekadarDondu));

            if(kameraPositionX<=1 && kameraPositionY<=40){
                if(kameraNekadarDondu2<(kameraDonusAcisi2 / kameraBirTurDonusAcisi2)) {
                    kamera.rotateAround(new Vector3(0, 0, -10), new Vector3(0, 0, 1), -1 * kameraBirTurDonusAcisi2);
                    kameraNekadarDondu2=kameraNekadarDondu2+1;
                } else {
                    if(kameraPositionZ > (-10)){
                        kameraPositionZ = kameraPositionZ - 1f;
                    }
                }
                kamera.update();
            }


        }
    }

    /**
     * These text helpers set the font scale and draw with batch, so they must run between
     * batch.begin and batch.end; their coordinates are world units because batch uses the camera's
     * combined matrix.
     */
    private void longTabEkranaYaz(){
        font.getData().setScale(0.2f, 0.1f);
        if(ilkBesliOynanacak)
            font.draw(batch, "Tap long to start", -30  , 2);
        else
            font.draw(batch, "Tap long to restart", -30  , 2);
    }
    private void logoyuEkranaYaz(){
        font.getData().setScale(0.09f,0.06f);
        font.draw(batch, "BonbonWorks", 19  , 12);
    }

    private void kaleciTopuTuttuEkranaYaz(){
        // Right and middle shots place the text at x = -20; the other directions place it at x =
        // 0.
        if(topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
            font.getData().setScale(.14f,.06f);
            font.draw(batch, "Saved", -20  , 29);
        } else {
            font.getData().setScale(.14f,.06f);
            font.draw(batch, "Saved", 0  , 31);
        }
    }

    private void topCezaSahasiDisinaCiktiEkranaYaz() {
        if(topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
            font.getData().setScale(.14f,.06f);
            font.draw(batch, "Missed", -20  , 29);
        } else {
            font.getData().setScale(.14f,.06f);
            font.draw(batch, "Missed", 0  , 30);
        }
    }

    private void golOlduEkranaYaz(){
        if(topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
            font.getData().setScale(.14f,.14f);
            font.draw(batch, "Gooal!", -20  , 30);
        } else {
            font.getData().setScale(.14f,.14f);
            font.draw(batch, "Gooal!", 0  , 31);
        }
    }

    private void golDurumunuSkorBoardaYaz() {
        font.getData().setScale(.16f,.08f);
        font.draw(batch, penaltiSonuc1 + "|" +penaltiSonuc2 + "|" +penaltiSonuc3 + "|" +penaltiSonuc4 + "|" +penaltiSonuc5, -20  , 27);
    }

    private void skoruSkorboardaYaz() {
        font.getData().setScale(.16f,.08f);
        // Example: right after START with ilkBesliOynanacak false, kacinciPenaltiAtilacak is 1 and
        // kacGolAtildi is 0, so this prints "0/0".
        font.draw(batch, kacGolAtildi + "/" + String.valueOf(((kacinciPenaltiAtilacak - 1))) , 12  , 27);
    }

    private void ekranaOyunBittiYaz() {
        font.getData().setScale(.14f, .08f);
        font.draw(batch, "Congratulations" , -20, 31);
    }

    /**
     * With every slot at "-", golDurumunuSkorBoardaYaz prints "-|-|-|-|-".
     */
    private void penaltiSonuclariniSifirla() {
        penaltiSonuc1 = "-";
        penaltiSonuc2 = "-";
        penaltiSonuc3 = "-";
        penaltiSonuc4 = "-";
        penaltiSonuc5 = "-";
    }

    /**
     * Returning true means this listener handles the touchDown.
     */
    @Override
    public boolean touchDown(float screenX, float screenY, int pointer, int button) {
        Gdx.app.debug("GESTURE", "touchDown");
        return true;
    }

    /**
     * Each tap sets mermiAteslendi, which render uses to start or resume the projectile; after a
     * wrong-colour reset, the next tap fires again from the start. The shot sound plays at half
     * volume without looping.
     */
    @Override
    public boolean tap(float x, float y, int count, int button) {
        Gdx.app.debug("GESTURE", "tap");
        mermiAteslendi = true;
        long nodeSound= sound_ates.play(0.5f);
        sound_ates.setLooping(nodeSound, false);
        return true;
    }


    @Override
    public boolean longPress(float x, float y) {
        Gdx.app.debug("GESTURE", "longPress");

        return true;
    }

    private Timer.Task timerTermometreyiDusur;
    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        // Flings are ignored until START has set longTabbedToSTART. The larger velocity component
        // picks the direction; gesture velocities use screen coordinates where Y grows downward,
        // so negative velocityY is an upward swipe, and downward swipes set no flag.
        if(longTabbedToSTART) {

            vurusHiziX=velocityX;
            vurusHiziY=velocityY;


            Gdx.app.debug("GESTURE", "fling");
            if (Math.abs(velocityX)>Math.abs(velocityY)) {
                if (velocityX>0) {
                    if (velocityY<0){
                        Gdx.app.debug("GESTURE", "fling-right-up velocity X:"+velocityX+" velocity Y: "+velocityY);
                        topuSagAltaAtti=true;
                        topaVuruldu=true;
                    }
                } else {
                    if (velocityY<0) {
                        Gdx.app.debug("GESTURE", "fling-left-up velocity X:"+velocityX+" velocity Y: "+velocityY);
                        topuSolAltaAtti=true;
                        topaVuruldu=true;
                    }
                }
            } else {
                if (velocityY>0) {
                    Gdx.app.debug("GESTURE", "fling-down velocity X:"+velocityX+" velocity Y: "+velocityY);

                }
                else {

                    // Example: vx = 50, vy = -800 is an upward swipe with 0 < vx < 100, so it sets
                    // topuOrtaAsagiyaAtti; vx = -300, vy = -800 sets topuSolUsteAtti.
                    if(velocityX>0){
                        if(velocityX<100) {
                            Gdx.app.debug("GESTURE", "fling-up velocity X:"+velocityX+" velocity Y: "+velocityY);
                            topuOrtaAsagiyaAtti = true;
                            topaVuruldu = true;
                        } else {
                            Gdx.app.debug("GESTURE", "fling-up-right velocity X:"+velocityX+" velocity Y: "+velocityY);
                            topuSagUsteAtti=true;
                            topaVuruldu=true;
                        }
                    } else {
                        if(Math.abs(velocityX)<100) {
                            Gdx.app.debug("GESTURE", "fling-up velocity X:"+velocityX+" velocity Y: "+velocityY);
                            topuOrtaUsteAtti = true;
                            topaVuruldu = true;
                        } else {
                            Gdx.app.debug("GESTURE", "fling-up-left velocity X:"+velocityX+" velocity Y: "+velocityY);
                            topuSolUsteAtti=true;
                            topaVuruldu=true;
                        }
                    }
                }
            }

            if(topaVuruldu) Timer.schedule(timerTaskRonaldoTopaVurdu,0.7f, 1.0f);
        }
        return true;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        Gdx.app.debug("GESTURE", "pan x: "+x+" y: "+y+" deltaX: "+deltaX+" deltaY: "+deltaY);
        return true;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE", "panStop x: "+x+" y: "+y+" pointer: "+ pointer+" button: "+button);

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

    private void topuVeKaleciyiKenardaTut() {
    }
}
