/*
 * Runs one colour-matching level in a 3D scene. Three rings of coloured lollipop models circle a
 * centre at (0, 0, -30), a bullet lollipop orbits outside them, and a tap sends the bullet in a
 * straight line toward the centre. The constructor builds the scene2d buttons and labels, the
 * sounds, the models and the rings, and routes input first to the stage and then to a gesture
 * detector. Each render frame tests for arrival at the centre, advances a flying bullet unless it
 * overlaps a planet, draws the scene and then repositions the rings. A same-colour hit removes the
 * planet and scores 14, another colour returns the bullet to its orbit, and reaching the centre
 * grants a 140-point bonus and offers the next level.
 */
package com.ralrero.candies.levels.levelscreens10;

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
 * Implements Screen for the render loop and GestureDetector.GestureListener so the detector built
 * in the constructor calls back into this object for taps and flings.
 */
public class Level14 implements Screen, GestureDetector.GestureListener {


    /**
     * Owner game object; supplies the shared viewport, the request handler used for toasts and
     * score reports, and the screen-switching calls.
     */
    final Main game;

    /**
     * Starting position of the gummy bear; restartSecildi moves it back here because ayicikUzaklas
     * drifts it after a win.
     */
    float gummy_X=0.1f,gummy_Y=1f,gummy_Z=-30.6f;

    ModelInstance i_gummy_bear;

    ModelInstance i_lolipop_green, i_lolipop_green2, i_lolipop_green3;

    /**
     * Launch point of the bullet. mermiyiBaslangicNoktasinaCek sets it to (33, 5, -50), tap
     * overwrites it with the bullet's position at the moment of firing, and mermiIlerle derives
     * its step from it.
     */
    float bullet_baslangic_x ,
            bullet_baslangic_y ,
            bullet_baslangic_z ;

    /**
     * Target of the flying bullet and the point the victory test measures against; set to (0, 0,
     * -30) in the constructor, matching the -30 offset written into the ring positions in render.
     */
    float galaxy_merkez_x,galaxy_merkez_y,galaxy_merkez_z;

    private Stage stage;
    private Skin mySkin;
    private Skin skinLgdxs;

    Button homeBtn;
    Button startBtn;
    Button btnRestartNew;
    Button btnNextLevel;

    BitmapFont font;

    // Labels
    Label labelScoreLeaderBoard, labelScoreLevel, labelLevelName, labelUserName, labelChangeColor, labelBulletSpeed;
    Button btnChangeColorRed, btnChangeColorBlue, btnChangeColorGreen, btnChangeColorYellow;
    Button btnSpeedUp, btnSpeedDown;
    /**
     * Leader board score read at construction; -1 or lower is treated as not signed in, and the
     * victory bonus only updates the label when it is above -1.
     */
    long currentLeaderBoardScore;

    Label youWon;

    Button btnExpert, btnMaster, btnCrazy;
    /**
     * Set by any of the three mode buttons.
     */
    boolean oyunModuSecildimi;

    private Music music;
    private Timer.Task timerIlkMuzikBittimi;
    private Sound sound;
    private Sound sound_carpisma;
    private Sound sound_carpisma_ayni_renk;
    private Sound sound_success;
    private final Sound sound_ates;
    private final Sound sound_next;
    private Sound sound_kacirdi;

    /**
     * Guards the victory bonus so the points, success sound and score report happen once per win
     * even though the centre test passes on every frame after arrival; restartSecildi clears it.
     */
    boolean successMuzigiCaldikmi=false;

    boolean besliPenaltiSerisiTamamlandi;
    int kacGolAtildi;

    CameraInputController camController;
    AnimationController ac_adam, ac_woman, ac_adam2, ac_woman_sut;

    /**
     * Ring angle in degrees, advanced by 0.5 per frame; rings one and three subtract it and ring
     * two adds it, so ring two turns the other way.
     */
    float donusAcisi=0f;
    /**
     * Bullet orbit angle in degrees, advanced by 2.8 per frame, so one orbit takes about 129
     * frames (360 / 2.8).
     */
    float donusAcisiBullet=0f;

    /**
     * Starts as the shared Vector3.Z constant; geldikMi replaces the reference with a fresh vector
     * instead of changing it in place, which leaves the constant intact.
     */
    Vector3 adamVec=Vector3.Z;
    Vector3 tmpHedef;

    /**
     * Target point for the walking logic in geldikMi, drawn by yeniHedefAta.
     */
    float hedefX;
    float hedefY;
    /**
     * Tolerance on each axis within which adamX and adamY count as having reached the target.
     */
    float hedefKayma;
    float adamX;
    float adamY;
    /**
     * beklemeSuresi accumulates beklemeDelta while dansMod is on, until it passes beklemeMax and a
     * new target is drawn.
     */
    float beklemeSuresi;
    float beklemeMax;
    float beklemeDelta;
    float hedefDelta;
    float tmpY;
    float tmpX;

    /**
     * Last fling velocities, in pixels per second as the gesture detector reports them.
     */
    float vurusHiziX;
    float vurusHiziY;

    boolean kameraTamTurSonrasiTopVurusNoktasinaCekildimi;

    boolean kameraTamTurDondumu;
    boolean dansMod;
    int kacinciPenaltiAtilacak;


    GestureDetector gestureDetector;

    /**
     * Set by the START button; fling ignores every gesture until it is true.
     */
    boolean longTabbedToSTART;
    boolean topaVuruldu;
    boolean topuSagUsteAtti;
    boolean topuSagAltaAtti;
    boolean topuSolUsteAtti;
    boolean topuSolAltaAtti;
    boolean topuOrtaUsteAtti;
    boolean topuOrtaAsagiyaAtti;
    double randomKaleciSenaryo ;


    boolean oyunModuExpert;
    boolean oyunModuBeginner;
    boolean oyunModuJunior;
    boolean oyunModuSenior;
    boolean oyunModuMaster;
    boolean oyunModuCrazy;
    boolean ilkBesliOynanacak;

    String sourceFileLolipop_Green, sourceFileLolipop_Red, sourceFileLolipop_Yellow, sourceFileLolipop_Blue;

    private final String sourceFileGummyBear;
    String fontNameGoal;
    ModelBatch modelBatch;

    ModelBuilder modelBuilder;

    SpriteBatch batch;

    String penaltiSonuc1;
    String penaltiSonuc2;
    String penaltiSonuc3;
    String penaltiSonuc4;
    String penaltiSonuc5;


    /**
     * Rotation matrix rebuilt each frame in render and set as the sprite batch's transform.
     */
    Matrix4 textRotation;


    Model m_lolipop_yellow;
    Model m_lolipop_green;
    Model m_lolipop_red;
    Model m_lolipop_blue;

    Model  m_gummy_bear;
    float woman_temperature=36.5f;


    /**
     * Bullet speed multiplier; bulletSpeedUp and bulletSpeedDown keep it between 1 and about 1.9
     * in steps of 0.1, and mermiIlerle scales its per-frame step by it.
     */
    float mermiHIZ=1f;

    boolean testMode=false;

    /*
    MY OWN 3D OBJECTS
     */

    Texture img;

    /**
     * Thin textured box used as the slowly rotating background floor.
     */
    Model m_duzlem;

     Texture backGroundImg;
    ModelInstance i_zemin;

    /**
     * Stored camera position; kamerayiYaklastir moves Y up and Z down one unit per call from these
     * values, and kamerayiDondur works on the same fields.
     */
    float kameraPositionX =0f;
    float kameraPositionY=30f;
    float kameraPositionZ=100f;


    /**
     * The point every camera move re-aims at, (0, 0, -30), the same as the galaxy centre.
     */
    float kameraLookXbaslangic=0f;//look degerleri
    float kameraLookZbaslangic=-30f;
    float kameraLookYbaslangic=0f;

    float kameraLookX=0f;
    float kameraLookZ=30f;

    /**
     * kamerayiDondur turns through kameraDonusAcisi degrees in steps of kameraBirTurDonusAcisi, 80
     * / 2 = 40 calls, then through kameraDonusAcisi2 in steps of kameraBirTurDonusAcisi2, 24 / 4 =
     * 6 calls; the NekadarDondu fields count those calls.
     */
    float kameraDonusAcisi=80f;
    float kameraDonusAcisi2=24f;

    float kameraNekadarDondu=0;
    float kameraNekadarDondu2=0;

    float kameraBirTurDonusAcisi=2;
    float kameraBirTurDonusAcisi2=4;

    boolean ilkCeyrekGecildimi =false;

    boolean ucuncuCeyrekGecildimi=false;
    boolean baslangicaDonduk=false;

    Environment cevre;

    /**
     * The current bullet; replaced by createBulletLolipop and changeBulletColor, and its getRenk
     * colour decides what a collision does.
     */
    LoliPlanet i_bullet_lolipop;

    PerspectiveCamera kamera;

    /**
     * The three rings: 16 planets on radius 15, 12 on radius 10 and 6 on radius 5, stored in angle
     * order so index neighbours are ring neighbours and the first and last entries are adjacent.
     */
    LoliPlanet[] lolipop_dizisi_1;
    LoliPlanet[] lolipop_dizisi_2;
    LoliPlanet[] lolipop_dizisi_3;

    /**
     * Colour chosen by getRandomBulletPlanet; getRandomPlanet calls equalsIgnoreCase on it
     * directly, so it must be set before any ring is built.
     */
    private String mermininRengi;
    float mermiMevcutPozisyon_X;
    float mermiMevcutPozisyon_Y;
    float mermiMevcutPozisyon_Z;

    /**
     * Per-frame bullet step computed by mermiIlerle; after a win ayicikUzaklas reuses it to move
     * the bear.
     */
    float mermi_bir_adim_x;
    float mermi_bir_adim_y;
    float mermi_bir_adim_z;

    /**
     * True while the bullet flies toward the centre; while false, render keeps it on its orbit
     * through mermiMove.
     */
    private boolean mermiAteslendi;

    private float bulletDownCount=0;

    private boolean mermiAsagiHareketEt = true;
    private boolean mermiYukariHareketEt=false;

    private float mermiYukariAsagiHIZ=0.6f;
    /**
     * Recomputed every frame by mermiMerkezeGeldimi; true while the bullet sits within 0.5 of the
     * centre on x and z.
     */
    private boolean mermiMerkezeGeldimi=false;

    // zincirleme gezegen silme icin ozyineleme siniri
    private int loopKontrol=0;

    /**
     * Points gathered in the current attempt: 14 per same-colour hit plus 140 on victory;
     * restartSecildi sets it back to 0.
     */
    private long pointsEarnedAtThisStep=0;


    /**
     * Field initialisers run in textual order, so this sees the starting values: |100| + |-30| =
     * 130.
     */
    float kameraDonusYaricap= Math.abs( kameraPositionZ)+Math.abs(kameraLookZbaslangic);

    /**
     * Builds everything once: UI, sounds, input routing, models, bullet, rings, background and
     * lights. The order of the 3D part matters, because the models must be loaded before the
     * bullet and ring builders make instances of them, and the bullet must exist before the rings
     * since getRandomPlanet reads its colour.
     */
    public Level14(Main game) {

        // constructor variables
        this.game = game;

        ////////////////////////
        // Level Specific Variables
        this.galaxy_merkez_x=0f;
        this.galaxy_merkez_y=0f;
        this.galaxy_merkez_z=-30f;
        //////////////////////

        pointsEarnedAtThisStep=0;

        // The stage shares the game's viewport so the UI scales with it.
        stage = new Stage(game.screenPort);

        mySkin = new Skin(Gdx.files.internal("skin/glassy-ui.json"));

       skinLgdxs = new Skin(Gdx.files.internal("lgdxs-skin/skin/lgdxs-ui.json"));

        // MENU sits just left of centre at the bottom until START moves it to the top-left corner.
        homeBtn = new TextButton("MENU", mySkin, "small");
        homeBtn.setSize(GameConstants.col_width, GameConstants.row_height);
        homeBtn.setPosition(GameConstants.centerX - homeBtn.getWidth(), 0);
        // Leaves the level on touch down rather than waiting for touch up.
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
        startBtn.setSize(GameConstants.col_width, GameConstants.row_height);
        startBtn.setPosition(GameConstants.centerX, 0);
        // START unlocks flings and resets the series counters and the five result slots; the
        // series counter starts at 0 when ilkBesliOynanacak is set and at 1 otherwise, and
        // skoruSkorboardaYaz shows it minus one.
        startBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                longTabbedToSTART = true;
                besliPenaltiSerisiTamamlandi=false;
                kacGolAtildi=0;
                modButonlariniGizle();
                kacinciPenaltiAtilacak = ilkBesliOynanacak ? 0 : 1;
                penaltiSonuclariniSifirla();
                startBtn.setVisible(false);
                homeBtn.setPosition(0,GameConstants.screenHeight -  homeBtn.getHeight());
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });

        btnRestartNew = new TextButton("Restart", skinLgdxs, "color2");
        btnRestartNew.setSize(GameConstants.col_width_left_game_group, GameConstants.row_height_game_group);
        btnRestartNew.setPosition(0,75);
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
        btnNextLevel.setSize(GameConstants.col_width_restart_next, GameConstants.row_height_game_group);
        btnNextLevel.setPosition(GameConstants.screenWidth - btnNextLevel.getWidth(),75);
        // Next acts on touch up; touchDown must return true, because scene2d only delivers touchUp
        // to a listener that accepted the touchDown.
        btnNextLevel.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                // Each playback here and below is started and then set non-looping through its
                // instance id, so it plays once.
                long id = sound_next.play(1.0f);
                sound_next.setLooping(id, false);
                game.gotoLevel15();
            }
        });

        // This style holds a default BitmapFont; the font field is later reassigned to the loaded
        // .fnt file, so the labels keep this first font and dispose frees the two separately.
        Label.LabelStyle style = new Label.LabelStyle();
        font = new BitmapFont();
        style.font = font;
        currentLeaderBoardScore = UserManager.getScoreLeaderBoard();

        // Example: a stored score of 250 shows "Leader Board Score: 250", while -1 shows the
        // sign-in message.
        String leaderBoardText = currentLeaderBoardScore > -1 ? "Leader Board Score: " + currentLeaderBoardScore : "Leader Board: You need to signin";
        labelScoreLeaderBoard = new Label(leaderBoardText, style);
        labelScoreLeaderBoard.setFontScale(2);
        labelScoreLeaderBoard.setPosition(30, GameConstants.screenHeight - 50);

        labelScoreLevel = new Label("Level Score: " + pointsEarnedAtThisStep, style);
        labelScoreLevel.setFontScale(2);
        labelScoreLevel.setPosition(30, GameConstants.screenHeight - 100);

        labelLevelName = new Label("Level 14/" + GameConstants.levelCount, style);
        labelLevelName.setFontScale(2);
        labelLevelName.setPosition(30, GameConstants.screenHeight - 150);

        labelUserName = new Label(UserManager.getUserName(), style);
        labelUserName.setFontScale(2);
        labelUserName.setPosition(30, GameConstants.screenHeight - 200);

        labelChangeColor = new Label("Color", style);
        labelChangeColor.setFontScale(2);
        // The colour label sits 1.5 button heights above the vertical centre, over the row of
        // colour buttons.
        labelChangeColor.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY + 3*btnNextLevel.getHeight() /2);

        // The four colour buttons share the centre row and step in quarters of the MENU width in
        // from the right edge: red, blue, green, then yellow.
        btnChangeColorRed = new TextButton("", skinLgdxs, "color3");
        btnChangeColorRed.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
        btnChangeColorRed.setPosition(GameConstants.screenWidth - homeBtn.getWidth() , GameConstants.centerY );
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
        btnChangeColorBlue.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
        btnChangeColorBlue.setPosition(GameConstants.screenWidth - homeBtn.getWidth() * 3f/4, GameConstants.centerY);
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
        btnChangeColorGreen.setPosition(GameConstants.screenWidth - homeBtn.getWidth() /2, GameConstants.centerY);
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
        btnChangeColorYellow.setPosition(GameConstants.screenWidth - homeBtn.getWidth() / 4, GameConstants.centerY );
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

        // At the starting speed of 1 this reads "Speed: 1"; see getHIZformatted.
        labelBulletSpeed = new Label(getHIZformatted(mermiHIZ), style);
        labelBulletSpeed.setFontScale(2);
        labelBulletSpeed.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY -  3f * btnChangeColorYellow.getHeight() / 2f);


        youWon = new Label("Victory!", style);
        youWon.setFontScale(8);
        youWon.setPosition(GameConstants.centerX - 150, GameConstants.centerY - 150);
        youWon.setVisible(false);

        // Up and Down sit side by side three button heights below the centre, Down in the left
        // half of the MENU-width strip and Up in the right half.
        btnSpeedUp = new TextButton("Up", skinLgdxs, "default");
        btnSpeedUp.setSize(GameConstants.col_width/2, GameConstants.row_height_game_group);
        btnSpeedUp.setPosition(GameConstants.screenWidth - homeBtn.getWidth() / 2, GameConstants.centerY - 3*btnChangeColorYellow.getHeight());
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

        btnSpeedDown  = new TextButton("Down", skinLgdxs, "color6");
        btnSpeedDown.setSize(GameConstants.col_width/2, GameConstants.row_height_game_group);
        btnSpeedDown.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY -  3*btnChangeColorYellow.getHeight());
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

         // Mode buttons stack at 4, 5 and 6 MENU heights below the top edge;
         // sicakligaGoreTermometreEkle decides which of them show.
         btnExpert = new TextButton("Go On..", mySkin, "small");
        btnExpert.setSize(GameConstants.col_width, GameConstants.row_height);
        btnExpert.setPosition(0, GameConstants.screenHeight - 4 * homeBtn.getHeight());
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
        btnMaster.setSize(GameConstants.col_width, GameConstants.row_height);
        btnMaster.setPosition(0, GameConstants.screenHeight - 5 * homeBtn.getHeight());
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
        btnCrazy.setSize(GameConstants.col_width, GameConstants.row_height);
        btnCrazy.setPosition(0, GameConstants.screenHeight - 6 * homeBtn.getHeight());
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


        // Hide the buttons at the beginning
        homeBtn.setVisible(false);
        startBtn.setVisible(false);
        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnSpeedDown.setVisible(false);
        btnExpert.setVisible(false);
        btnMaster.setVisible(false);
        btnCrazy.setVisible(false);

        // Add buttons to the scene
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

        // Add labels to the scene
        stage.addActor(labelChangeColor);
        stage.addActor(labelUserName);
        stage.addActor(labelScoreLeaderBoard);
        stage.addActor(labelScoreLevel);
        stage.addActor(labelLevelName);

        stage.addActor(btnExpert);
        stage.addActor(btnMaster);
        stage.addActor(btnCrazy);
        oyunModuSecildimi=false;

        //////////////////////////////////////////////////////
        // Theme Sound

          music = Gdx.audio.newMusic(Gdx.files.internal("sound/clinthammer-beater-1.mp3"));

        music.setVolume(0.5f);
        music.play();

        // giris muzigi bitince fon muzigine gec
        timerIlkMuzikBittimi = new Timer.Task() {

            @Override
            public void run() {
                // Cancelling on the first run turns the repeating schedule below into a one-shot
                // that hands over to Main.fonMuzigiBaslat.
                timerIlkMuzikBittimi.cancel();
                Main.fonMuzigiBaslat();


            }
        };

        // First run after 8 seconds; the 8-second interval never repeats because run cancels the
        // task.
        Timer.schedule(timerIlkMuzikBittimi, 8, 8);

      sound_carpisma=  Gdx.audio.newSound(Gdx.files.internal("sound/explosion.ogg"));

        sound_carpisma_ayni_renk = Gdx.audio.newSound(Gdx.files.internal("sound/charm.ogg"));

        sound_success = Gdx.audio.newSound(Gdx.files.internal("sound/trumpets.mp3"));

        sound_ates = Gdx.audio.newSound(Gdx.files.internal("sound/scifi.mp3"));

        sound_next = Gdx.audio.newSound(Gdx.files.internal("sound/levelup.mp3"));

        ///////////////////////////////////////////////////////////////////////


        gestureDetector = new GestureDetector(Level14.this);

        // The stage comes first, so a touch that a button handles is consumed there and never
        // reaches the gesture detector; only touches on empty space become taps that fire the
        // bullet.
        InputMultiplexer inputMultiplexer1 = new InputMultiplexer();
        inputMultiplexer1.addProcessor(stage);
        inputMultiplexer1.addProcessor(gestureDetector);

        Gdx.input.setInputProcessor(inputMultiplexer1);

        this.sourceFileLolipop_Green="Lolipop_green.g3db";
        this.sourceFileLolipop_Red="Lolipop_red.g3db";
        this.sourceFileLolipop_Yellow="Lolipop_yellow.g3db";
        this.sourceFileLolipop_Blue="Lolipop_blue.g3db";
        this.sourceFileGummyBear="GummyBear.g3db";
        this.fontNameGoal="logofontu.fnt";

        kameraTamTurDondumu=false;
        kameraTamTurSonrasiTopVurusNoktasinaCekildimi=false;
        longTabbedToSTART=false;

        ////////////////////////////////////
        oyunModuBeginner=false;
        oyunModuJunior=false;
        oyunModuSenior=false;
        oyunModuExpert=false;
        oyunModuMaster=false;
        oyunModuCrazy=false;

        textRotation=new Matrix4();

        //////////////////////////////////////////////////////////////////////////////// MY OWN 3D OBJECTS
        Gdx.input.setCursorCatched(true);

        // KAMERAYI OLUSTUR //////////////////
        kameraOlustur();

///////////////////////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////////////////////
        ///////////////// INITIALIZE OBJECTS - CREATE OBJECTS - LOAD TEXTURES AND MODELS ///
        ////////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////
        Gdx.app.setLogLevel(Application.LOG_DEBUG);
        // The models are binary .g3db files, which the loader reads through this UBJSON reader.
        UBJsonReader jsonReader_bl = new UBJsonReader();//blender icin gerekli json
        G3dModelLoader loader_bl = new G3dModelLoader(jsonReader_bl);    //blender icin gerekli loader


        modelBatch = new ModelBatch();
        modelBuilder = new ModelBuilder();

        batch = new SpriteBatch();

        // Reassigns the field to the loaded font; the labels keep the default font through their
        // style.
        font = new BitmapFont(Gdx.files.internal(fontNameGoal));




        // Alpha blending is set on every material of each model before any instance is made from
        // them, so transparent parts draw see-through.
        m_lolipop_yellow =loader_bl.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Yellow, Files.FileType.Internal));
        for (Material material : m_lolipop_yellow.materials) {

            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_green =loader_bl.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Green, Files.FileType.Internal));
        for (Material material : m_lolipop_green.materials) {

            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_red =loader_bl.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Red, Files.FileType.Internal));
        for (Material material : m_lolipop_red.materials) {

            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_blue =loader_bl.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Blue, Files.FileType.Internal));
        for (Material material : m_lolipop_blue.materials) {

            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_gummy_bear =loader_bl.loadModel(Gdx.files.getFileHandle(sourceFileGummyBear, Files.FileType.Internal));
        for (Material material : m_gummy_bear.materials) {

            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }


        i_gummy_bear=new ModelInstance(m_gummy_bear);
        i_gummy_bear.transform.setToTranslation(gummy_X,gummy_Y,gummy_Z);


        // Made while bullet_baslangic_* are still 0; the next call moves it to (33, 5, -50). It
        // also sets mermininRengi, which the ring builders below read.
        createBulletLolipop();

        mermiyiBaslangicNoktasinaCek();

        // Ring colours are drawn against the bullet colour; render overwrites these positions from
        // the first frame.
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();

        //////////////////////////////////////////
        ///////////////////////////////////
        //////////////////////

        backGroundImg =new Texture(Gdx.files.internal("background/galaxy1.png"));//arkaplan olustur

        // A 100 x 0.01 x 100 box with the galaxy texture, built with positions, normals and
        // texture coordinates so it can be lit and textured.
        m_duzlem=modelBuilder.createBox(100f,0.01f ,100f,new Material(TextureAttribute.createDiffuse(backGroundImg)),    VertexAttributes.Usage.Position
                | VertexAttributes.Usage.Normal
                | VertexAttributes.Usage.TextureCoordinates);//ustte goruntu dizme

        i_zemin =new ModelInstance(m_duzlem);
        // Centred on the galaxy centre; render spins it a further 0.05 degrees about Y every
        // frame.
        i_zemin.transform.setToTranslation(0,0,-30f).rotate(Vector3.Y,90f);

        //////////////////////////////////////ENVIRONMENT, LIGHTS ////////////// ***/////////////////////
        cevre =new Environment();
        // Low ambient light plus two grey directional lights from opposite sides.
        cevre.set(new ColorAttribute(ColorAttribute.AmbientLight,0.1f,0.1f,0.1f,1f));

        DirectionalLight light1=new DirectionalLight();
        light1.set(new Color(0.7f,0.7f,0.7f,1f),20f,-20f,20f);

        DirectionalLight light2=new DirectionalLight();
        light2.set(new Color(0.7f,0.7f,0.7f,1f),-20f,-20f, 0f);

        cevre.add(light1);
        cevre.add(light2);


        topuVeKaleciyiKenardaTut();

        //////////////////////////////////////
        yeniHedefAta();//kendine hedef ata

        // Hides restart, speed-up and the mode buttons; the lines after it show restart and both
        // speed buttons again, so this call must stay before them.
        modButonlariniGizle();

        btnRestartNew.setVisible(true);
        // Next stays hidden until the bullet reaches the centre.
        btnNextLevel.setVisible(false);
        btnChangeColorRed.setVisible(true);
        btnChangeColorBlue.setVisible(true);
        btnChangeColorYellow.setVisible(true);
        btnChangeColorGreen.setVisible(true);

        btnSpeedUp.setVisible(true);
        btnSpeedDown.setVisible(true);
    }

    /**
     * After a win render calls this every frame, moving the bear by the bullet's last step so it
     * keeps sliding along the bullet's line of flight. At speed 1 from a launch at (20, 0, -30)
     * the step is (-0.2, 0, 0) per frame.
     */
    private void ayicikUzaklas() {
        i_gummy_bear.transform.trn(mermi_bir_adim_x,0f,mermi_bir_adim_z);
    }


    //////////////////////////////////////////////////////////////////////////////////////////////// ***
    private String getHIZformatted(float h) {

        // Above 1 the multiplier is spread out as 1 + (h - 1) * 10, so each 0.1 step shows as
        // about one whole unit; 1.5 becomes about 6.
        if (h>1f) {
            h= 1f + (h-1f)*10f;
        }

        // Keeps a leading prefix of the float's text: two characters from 9.9 up, otherwise one
        // character. At the start h is 1.0, whose text "1.0" is cut to "1", giving "Speed: 1".
        String mycastedString = h>=9.9f ? String.valueOf(h).substring(0,2) : String.valueOf(h).length()>1 ?
                String.valueOf(h).substring(0,1) : String.valueOf(h);

        return "Speed: " + mycastedString;
    }

    /**
     * Picks a random-coloured bullet and places it at the current launch point, turned 90 degrees
     * about Z and then 30 about X; getRandomBulletPlanet also updates mermininRengi.
     */
    private void createBulletLolipop() {
        i_bullet_lolipop = getRandomBulletPlanet();
        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90f).rotate(Vector3.X,30f);
    }


    ///////////////////////////////////////////////////////////////////////
    private void mermiMove(){
        // Orbit of radius 20 around (0, -30) in the x-z plane, with 1 degree added to the angle.
        // At donusAcisiBullet 0 the bullet sits at about (20.0, 0, -29.65).
        float angle3 = (float) Math.toRadians(donusAcisiBullet+1f);

        float x3=(float)( 20f * Math.cos(  angle3    )  )     ;
        float z3=(float)( 20f * Math.sin( angle3  )        )- 30f ;

        // Rebuilding the transform from scratch each frame stops earlier rotations from
        // accumulating; the Z turn follows the orbit angle so the model turns as it goes round.
        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(x3, 0f, z3).rotate(Vector3.X,90f).rotate(Vector3.Z,donusAcisiBullet +90);
    }
    ///////////////////////


    private void createLolipopDizi_3() {
        // Six planets 60 degrees apart on radius 5, centred at z -32 here, although render places
        // this ring around z -30.
        lolipop_dizisi_3=new LoliPlanet[6];

        for(int i=0; i<lolipop_dizisi_3.length; i++) {
            LoliPlanet l = getRandomPlanet();

            // Example: i = 1 gives 60 degrees, so x = 2.5 and z = 5 * 0.866 - 32 ≈ -27.67.
            double myangle = (float) Math.toRadians(i * 60);
            float x = (float) (5 * Math.cos(myangle ));
            float z = (float) (5 * Math.sin(myangle)) - 32f;
            l.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
            lolipop_dizisi_3[i]=l;
        }

    }

    /**
     * Twelve planets 30 degrees apart on radius 10 around (0, -30); i = 3 lands at about (0, 0,
     * -20).
     */
    private void createLolipopDizi_2() {

        lolipop_dizisi_2=new LoliPlanet[12];
        for (int  i=0; i<lolipop_dizisi_2.length; i++) {
            LoliPlanet l = getRandomPlanet();

            double myangle = (float) Math.toRadians(i * 30);
            float x = (float) (10 * Math.cos(myangle ));
            float z = (float) (10 * Math.sin(myangle)) - 30f;
            l.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
            lolipop_dizisi_2[i]=l;
        }

    }

    /**
     * Sixteen planets 22.5 degrees apart on radius 15 around (0, -30); i = 4 lands at about (0, 0,
     * -15).
     */
    private void createLolipopDizi_1() {

        lolipop_dizisi_1 = new LoliPlanet[16];
        for (int  i=0; i<lolipop_dizisi_1.length; i++) {
            LoliPlanet l = getRandomPlanet();

            double myangle = (float) Math.toRadians(i * 22.5f);
            float x = (float) (15 * Math.cos(myangle ));
            float z = (float) (15 * Math.sin(myangle)) - 30f;
            l.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
            lolipop_dizisi_1[i]=l;

        }
    }


    /**
     * Maps one random number to a colour band: below 0.12 yellow, 0.12 to 0.25 green, 0.25 to 0.37
     * red, 0.37 to 0.5 blue, and anything else, including the exact edges 0.12, 0.25 and 0.37, the
     * bullet's own colour. A band whose colour equals the bullet's is switched to another colour,
     * so the four bands only yield non-matching planets and roughly half of all planets match the
     * bullet.
     */
    private LoliPlanet getRandomPlanet() {
        LoliPlanet loliPlanet = new LoliPlanet();

        ModelInstance lolipop = null;
        // Example: with a red bullet, 0.30 falls in the red band and is switched to yellow, while
        // 0.70 yields red.
        float renk = (float) Math.random();

        if (renk < 0.12f ) {
            // yellow
            if (!mermininRengi.equalsIgnoreCase("yellow")) {
                loliPlanet.setRenk("yellow");

                lolipop =new ModelInstance(m_lolipop_yellow);
            } else {
                loliPlanet.setRenk("blue");

                lolipop =new ModelInstance(m_lolipop_blue);
            }


        } else if ( renk > 0.12f &&  renk < 0.25f) {
            // green
            if (!mermininRengi.equalsIgnoreCase("green")) {
                loliPlanet.setRenk("green");

                lolipop =new ModelInstance(m_lolipop_green);
            } else {
                loliPlanet.setRenk("red");

                lolipop =new ModelInstance(m_lolipop_red);
            }

        } else if (renk >0.25f &&  renk < 0.37f) {
            // red
            if (!mermininRengi.equalsIgnoreCase("red")) {
                loliPlanet.setRenk("red");

                lolipop =new ModelInstance(m_lolipop_red);
            } else {
                loliPlanet.setRenk("yellow");

                lolipop =new ModelInstance(m_lolipop_yellow);
            }
        } else if  (renk >0.37f &&  renk < 0.5f) {
            // blue
            if (!mermininRengi.equalsIgnoreCase("blue")) {
                loliPlanet.setRenk("blue");

                lolipop =new ModelInstance(m_lolipop_blue);
            } else {
                loliPlanet.setRenk("green");

                lolipop =new ModelInstance(m_lolipop_green);
            }
        } else {

            // mermiyle ayni renk
            if (mermininRengi.equalsIgnoreCase("blue")) {

                lolipop = new ModelInstance(m_lolipop_blue);
            } else if (mermininRengi.equalsIgnoreCase("red")) {

                lolipop = new ModelInstance(m_lolipop_red);

            } else if (mermininRengi.equalsIgnoreCase("green")) {
                lolipop = new ModelInstance(m_lolipop_green);
            } else if(mermininRengi.equalsIgnoreCase("yellow")) {
                lolipop = new ModelInstance(m_lolipop_yellow);
            } else {
                // A bullet colour outside the four known names still gets the yellow model, while
                // the planet takes the bullet's colour name below.
                lolipop = new ModelInstance(m_lolipop_yellow);
            }



            // In this branch the colour name is always copied from the bullet, which matches the
            // chosen model for the four known colours.
            loliPlanet.setRenk(mermininRengi);


        }


        loliPlanet.setInstanceBlenderObject(lolipop);

        return loliPlanet;
    }

    /**
     * Splits [0, 1) into quarters for yellow, green, red and blue; the exact edges 0.25, 0.5 and
     * 0.75 fall through to blue. It also stores the colour in mermininRengi for later ring
     * building.
     */
    private LoliPlanet getRandomBulletPlanet() {

        float renk = (float) Math.random();
        ModelInstance bullet = null;
        LoliPlanet loliBullet = new LoliPlanet();

        if (renk < 0.25f) {
            // Yellow

            bullet =new ModelInstance(m_lolipop_yellow);
            loliBullet.setRenk("yellow");
            mermininRengi="yellow";

        } else if (renk > 0.25f && renk < 0.5f) {

            bullet =new ModelInstance(m_lolipop_green);
            loliBullet.setRenk("green");
            mermininRengi="green";

        } else if ( renk > 0.5f  && renk <  0.75f) {

            bullet =new ModelInstance(m_lolipop_red);
            loliBullet.setRenk("red");
            mermininRengi="red";

        } else if ( renk > 0.75f  && renk <  1f) {

            bullet =new ModelInstance(m_lolipop_blue);
            loliBullet.setRenk("blue");
            mermininRengi="blue";

        } else {

            bullet =new ModelInstance(m_lolipop_blue);
            loliBullet.setRenk("blue");
            mermininRengi="blue";

        }



        loliBullet.setInstanceBlenderObject(bullet);

        return loliBullet;
    }

    /**
     * Scans ring 1, then ring 2, then ring 3, and returns true at the first planet the bullet
     * overlaps, so one call handles at most one hit and outer rings come first. For each planet it
     * runs a growth pass and then the overlap test. render only calls it while the bullet flies
     * and has not reached the centre, so growing, removal and scoring happen only then.
     */
    private boolean mermiGezegeneCarptimi() {

        Vector3 translation = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());
        mermiMevcutPozisyon_X = translation.x;
        mermiMevcutPozisyon_Y = translation.y;
        mermiMevcutPozisyon_Z = translation.z;

        // The bullet colour is read from the bullet object itself, so it follows
        // changeBulletColor.
        String mermiininRengi =  i_bullet_lolipop.getRenk();
        // Resets loopKontrol, the budget shared by both chain walks in this call; together they
        // take at most 10 steps, so a single hit removes at most 10 chained neighbours.
        loopKontrol=0;

        LoliPlanet loliPlanet;
        for (int i=0; i<lolipop_dizisi_1.length; i++) {

            loliPlanet = lolipop_dizisi_1[i];

            // Growth pass: an unhit planet of the bullet's colour with an unhit neighbour of the
            // same colour is scaled up, 2x in this ring, and given radius 3 and the buyukMu flag.
            // render rebuilds unhit planets with setToTranslation after drawing, so the scale
            // shows for the frame it is applied and never compounds, while the radius and flag
            // stay set.
            if (mermiininRengi.equalsIgnoreCase(loliPlanet.getRenk())) {
                // Renkler ayni
                if (!loliPlanet.getMermiCarptimi()) {
                    // carpismamis, ayni renkli komsusu varsa buyut
                    if (i == 0) {
                        // Index 0 wraps round: its neighbours are index 1 and the last index, and
                        // the second is only checked when the first does not match.
                        if (!lolipop_dizisi_1[i + 1].getMermiCarptimi()
                                && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i + 1].getRenk())) {
                                loliPlanet.setBuyukMu(true);
                                loliPlanet.getInstanceBlenderObject().transform.scl(2f);
                                loliPlanet.setYaricap(3f);


                        } else if (!lolipop_dizisi_1[lolipop_dizisi_1.length - 1].getMermiCarptimi()
                                && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[lolipop_dizisi_1.length - 1].getRenk())) {
                                loliPlanet.setBuyukMu(true);
                                loliPlanet.getInstanceBlenderObject().transform.scl(2f);
                                loliPlanet.setYaricap(3f);

                        }
                    } else if (i == lolipop_dizisi_1.length - 1) {

                        // The last index takes index 0 as its other neighbour.
                        if (!lolipop_dizisi_1[i - 1].getMermiCarptimi()
                                && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i - 1].getRenk())) {
                                loliPlanet.setBuyukMu(true);
                                loliPlanet.getInstanceBlenderObject().transform.scl(2f);
                                loliPlanet.setYaricap(3f);

                        } else if (!lolipop_dizisi_1[0].getMermiCarptimi()
                                && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[0].getRenk())) {
                                loliPlanet.setBuyukMu(true);
                                loliPlanet.getInstanceBlenderObject().transform.scl(2f);

                                loliPlanet.setYaricap(3f);

                        }

                    } else if ((!lolipop_dizisi_1[i-1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i-1].getRenk()))
                    || (!lolipop_dizisi_1[i+1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i+1].getRenk()))){

                        // Planets in the middle of the array check both i - 1 and i + 1.
                        loliPlanet.getInstanceBlenderObject().transform.scl(2f);

                        loliPlanet.setYaricap(3f);
                        loliPlanet.setBuyukMu(true);


                    }



                }
            }


            // The overlap test is a square in the x-z plane of half-width getYaricap around the
            // planet; height is ignored, and planets already parked at (0, -10, 0) are still
            // tested at x 0, z 0.
            translation = loliPlanet.getInstanceBlenderObject().transform.getTranslation(new Vector3());


            // Example: a planet at (15, -30) with radius 3 and the bullet at (13, -31.5) give |2|
            // < 3 and |1.5| < 3, so this counts as a hit.
            if (Math.abs(translation.x - mermiMevcutPozisyon_X) < loliPlanet.getYaricap() &&
                    Math.abs(translation.z - mermiMevcutPozisyon_Z) < loliPlanet.getYaricap()) {

                // carpti, yakin ama yakaladi mi?

                if (loliPlanet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                    //ayni renk takas et
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_1, i);

                    // Same colour: enlarged neighbours before and after are removed in chain, the
                    // hit planet is parked at (0, -10, 0) out of view, and marking it hit stops
                    // render from moving it back onto the ring. Only this planet earns the 14
                    // points; chained neighbours add nothing.
                    loliPlanet.getInstanceBlenderObject().transform.setToTranslation(0,-10f,0);

                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_1, i);


                    loliPlanet.setMermiCarptimi(true);

                    // carpinti sesi
                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id, false);

                    // points
                    game.requestHandler.toast("+14 level point");
                    pointsEarnedAtThisStep += 14;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

                } else {

                    // farkli renk
                    mermiyiBaslangicNoktasinaCek();

                    // carpinti sesi
                    if (mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id, false);
                    }

                    // Clearing the flag means render returns the bullet to its orbit through
                    // mermiMove in this same frame, and the next tap fires from there.
                    mermiAteslendi=false;

                    // A brief 2x scale: render rebuilds this unhit planet's transform after
                    // drawing, so it shows for one frame.
                    loliPlanet.getInstanceBlenderObject().transform.scl(2f);

                }


                // Returning true keeps render from advancing the bullet this frame.
                return true;


            }


        }


        // Ring 2 repeats the same steps with a 1.8x growth scale.
        for (int i=0; i<lolipop_dizisi_2.length; i++) {

            loliPlanet = lolipop_dizisi_2[i];

            if (mermiininRengi.equalsIgnoreCase(loliPlanet.getRenk())) {
                // Renkler ayni
                if (!loliPlanet.getMermiCarptimi()) {
                    // carpismamis, ayni renkli komsusu varsa buyut
                    if (i == 0) {
                        if (!lolipop_dizisi_2[i + 1].getMermiCarptimi()
                                && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i + 1].getRenk())) {
                                loliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                                loliPlanet.setYaricap(3f);
                                loliPlanet.setBuyukMu(true);


                        } else if (!lolipop_dizisi_2[lolipop_dizisi_2.length - 1].getMermiCarptimi()
                                && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[lolipop_dizisi_2.length - 1].getRenk())) {
                                loliPlanet.setBuyukMu(true);
                                loliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                                loliPlanet.setYaricap(3f);


                        }
                    } else if (i == lolipop_dizisi_2.length - 1) {

                        if (!lolipop_dizisi_2[i - 1].getMermiCarptimi()
                                && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i - 1].getRenk())) {
                                loliPlanet.setBuyukMu(true);

                                loliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                                loliPlanet.setYaricap(3f);


                        } else if (!lolipop_dizisi_2[0].getMermiCarptimi()
                                && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[0].getRenk())) {
                                loliPlanet.setBuyukMu(true);
                                loliPlanet.getInstanceBlenderObject().transform.scl(1.8f);

                                loliPlanet.setYaricap(3f);

                        }

                    } else if ((!lolipop_dizisi_2[i-1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i-1].getRenk()))
                    || (!lolipop_dizisi_2[i+1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i+1].getRenk()))){

                        loliPlanet.setBuyukMu(true);

                        loliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                        loliPlanet.setYaricap(3f);


                    }



                }
            }


            translation = loliPlanet.getInstanceBlenderObject().transform.getTranslation(new Vector3());


            if (Math.abs(translation.x - mermiMevcutPozisyon_X) < loliPlanet.getYaricap() &&
                    Math.abs(translation.z - mermiMevcutPozisyon_Z) < loliPlanet.getYaricap()) {

                // carpti, yakin ama yakaladi mi?

                if (loliPlanet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_2, i);

                    loliPlanet.getInstanceBlenderObject().transform.setToTranslation(0,-10f,0);

                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_2, i);


                    loliPlanet.setMermiCarptimi(true);

                    // carpinti sesi
                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id, false);

                    // points
                    game.requestHandler.toast("+14 level point");
                    pointsEarnedAtThisStep += 14;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

                } else {
                    // farkli renk
                    mermiyiBaslangicNoktasinaCek();

                    // carpinti sesi
                    if (mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id, false);
                    }

                    mermiAteslendi=false;

                    loliPlanet.getInstanceBlenderObject().transform.scl(2f);

                }

                return true;


            }


        }



        // Ring 3 repeats them with a 1.6x growth scale.
        for (int i=0; i<lolipop_dizisi_3.length; i++) {

            loliPlanet = lolipop_dizisi_3[i];

            if (mermiininRengi.equalsIgnoreCase(loliPlanet.getRenk())) {
                // Renkler ayni
                if (!loliPlanet.getMermiCarptimi()) {
                    // carpismamis, ayni renkli komsusu varsa buyut
                    if (i == 0) {
                        if (!lolipop_dizisi_3[i + 1].getMermiCarptimi()
                                && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i + 1].getRenk())) {

                                loliPlanet.setBuyukMu(true);
                                loliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                                loliPlanet.setYaricap(3f);
                        } else if (!lolipop_dizisi_3[lolipop_dizisi_3.length - 1].getMermiCarptimi()
                                && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[lolipop_dizisi_3.length - 1].getRenk())) {
                                loliPlanet.setBuyukMu(true);
                                loliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                                loliPlanet.setYaricap(3f);


                        }
                    } else if (i == lolipop_dizisi_3.length - 1) {

                        if (!lolipop_dizisi_3[i - 1].getMermiCarptimi()
                                && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i - 1].getRenk())) {
                                loliPlanet.setBuyukMu(true);


                                loliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                                loliPlanet.setYaricap(3f);
                        } else if (!lolipop_dizisi_3[0].getMermiCarptimi()
                                && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[0].getRenk())) {
                                loliPlanet.setBuyukMu(true);
                                loliPlanet.getInstanceBlenderObject().transform.scl(1.6f);

                                loliPlanet.setYaricap(3f);

                        }

                    } else if ((!lolipop_dizisi_3[i-1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i-1].getRenk()))
                    || (!lolipop_dizisi_3[i+1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i+1].getRenk()))){

                        loliPlanet.setBuyukMu(true);
                        loliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                        loliPlanet.setYaricap(3f);


                    }



                }
            }


            translation = loliPlanet.getInstanceBlenderObject().transform.getTranslation(new Vector3());


            if (Math.abs(translation.x - mermiMevcutPozisyon_X) < loliPlanet.getYaricap() &&
                    Math.abs(translation.z - mermiMevcutPozisyon_Z) < loliPlanet.getYaricap()) {

                // carpti, yakin ama yakaladi mi?

                if (loliPlanet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_3, i);

                    loliPlanet.getInstanceBlenderObject().transform.setToTranslation(0,-10f,0);

                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_3, i);


                    loliPlanet.setMermiCarptimi(true);

                    // carpinti sesi
                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id, false);

                    // points
                    game.requestHandler.toast("+14 level point");
                    pointsEarnedAtThisStep += 14;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

                } else {
                    // farkli renk
                    mermiyiBaslangicNoktasinaCek();

                    // carpinti sesi
                    if (mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id, false);
                    }

                    mermiAteslendi=false;

                    loliPlanet.getInstanceBlenderObject().transform.scl(2f);

                }

                return true;


            }


        }


        // No overlap anywhere, so render advances the bullet this frame.
        return false;


    }

    /**
     * Walks backward from index i, wrapping from 0 to the last index, parking each neighbour
     * flagged buyukMu at (0, -10, 0) and marking it hit; it stops at the first neighbour without
     * the flag or when loopKontrol reaches 10. It follows only the flag, not colour or earlier
     * hits. Example: a hit at 5 with 4 and 3 enlarged and 2 not removes 4 and 3, stopping at 2
     * after three steps.
     */
    private void oncekiBuyukGezegenlerideGonder(LoliPlanet[] lolipop_dizisi, int i) {

        // onceki buyuk komsulari da zincirleme sahneden kaldir
        if (loopKontrol<10) {
            loopKontrol++;



            if (i == 0) {
                if (lolipop_dizisi[lolipop_dizisi.length - 1].getBuyukMu()) {
                    lolipop_dizisi[lolipop_dizisi.length - 1].getInstanceBlenderObject().transform.setToTranslation(0, -10f, 0);
                    lolipop_dizisi[lolipop_dizisi.length - 1].setMermiCarptimi(true);

                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi, lolipop_dizisi.length - 1);
                }
            } else if (i > 0) {

                if (lolipop_dizisi[i - 1].getBuyukMu()) {
                    lolipop_dizisi[i - 1].getInstanceBlenderObject().transform.setToTranslation(0, -10f, 0);
                    lolipop_dizisi[i - 1].setMermiCarptimi(true);

                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi, i - 1);
                }
            }


        }

    }

    /**
     * Forward mirror of the backward walk, wrapping from the last index to 0 and drawing on the
     * same loopKontrol budget, so steps used going backward shorten how far this side can go.
     * Continuing the example, with 6 enlarged and 7 not, it removes 6 and stops with the count at
     * 5.
     */
    private void sonrakiBuyukGezegenlerideGonder(LoliPlanet[] lolipop_dizisi, int i) {


            // sonraki buyuk komsulari da zincirleme sahneden kaldir
            if (loopKontrol<10) {
                loopKontrol++;

                if (i == lolipop_dizisi.length - 1) {

                    if (lolipop_dizisi[0].getBuyukMu()) {

                        lolipop_dizisi[0].getInstanceBlenderObject().transform.setToTranslation(0, -10f, 0);

                        lolipop_dizisi[0].setMermiCarptimi(true);

                        sonrakiBuyukGezegenlerideGonder(lolipop_dizisi, 0);
                    }
                } else if (i < lolipop_dizisi.length - 1) {

                    if (lolipop_dizisi[i + 1].getBuyukMu()) {

                        lolipop_dizisi[i + 1].getInstanceBlenderObject().transform.setToTranslation(0, -10f, 0);

                        lolipop_dizisi[i + 1].setMermiCarptimi(true);

                        sonrakiBuyukGezegenlerideGonder(lolipop_dizisi, i + 1);
                    }
                }

            }


    }


    /**
     * Recomputes the arrival flag each frame from the bullet's current x and z; within 0.5 of the
     * centre on both counts as arrived. The bonus block runs once per win, while the victory label
     * and Next button are shown again on every arriving frame.
     */
    private void mermiMerkezeGeldimi() {

        mermiMerkezeGeldimi=false;
        Vector3 translation = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());
        mermiMevcutPozisyon_X = translation.x;
        mermiMevcutPozisyon_Y = translation.y;
        mermiMevcutPozisyon_Z = translation.z;

        // Example at speed 1 from (20, -30): the step is -0.2, so after 98 steps x is about 0.4
        // and the test passes.
        if (Math.abs(galaxy_merkez_x-mermiMevcutPozisyon_X)<0.5f && Math.abs(galaxy_merkez_z-mermiMevcutPozisyon_Z)<0.5f) {
            // it came to the center


            if (!successMuzigiCaldikmi) {
                long id = sound_success.play(1.0f);

                sound_success.setLooping(id, false);
                successMuzigiCaldikmi=true;
                Main.fonMuzigiPause();
                game.requestHandler.toast("+140 points victory bonus");
                // Worked total: three same-colour hits (42) plus the bonus gives 182, which is the
                // value passed to getAndIncreaseScore.
                pointsEarnedAtThisStep +=140;
                game.requestHandler.getAndIncreaseScore(pointsEarnedAtThisStep);

                // set labels
                if (currentLeaderBoardScore>-1) {
                    // Only a signed-in score, above -1, is adjusted locally.
                    currentLeaderBoardScore += pointsEarnedAtThisStep;
                    labelScoreLeaderBoard.setText("Leader Board Score: " + currentLeaderBoardScore);
                }
                labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);


            }
            youWon.setVisible(true);
            btnNextLevel.setVisible(true);
            mermiMerkezeGeldimi=true;
        }

    }

    /**
     * The step is a hundredth of the vector from the launch point to the centre, times mermiHIZ,
     * so at speed 1 a flight takes about 100 frames whatever the distance. It is recomputed every
     * frame from the stored launch point, so a second tap mid-flight shrinks it: from x 20 the
     * step is -0.2, after a second tap at x 10 it is -0.1.
     */
    private void mermiIlerle() {

        mermi_bir_adim_x=mermiHIZ*(galaxy_merkez_x-bullet_baslangic_x)/100f;
        mermi_bir_adim_z=mermiHIZ*(galaxy_merkez_z-bullet_baslangic_z)/100f;
        i_bullet_lolipop.getInstanceBlenderObject().transform.trn(mermi_bir_adim_x,0f,mermi_bir_adim_z);


    }

    /**
     * Matrix4.rotate multiplies on the right, so each call spins the model 2 degrees about its own
     * Z, Y and X axes; render uses this after a win.
     */
    private void mermiKendiEtrafindaDon() {

        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z,2f).rotate(Vector3.Y,2f).rotate(Vector3.X,2f);


    }


    /**
     * Clears all six mode flags so each selection handler can then set exactly one.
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
     * Resets the attempt: restarts the intro music, re-arms the one-shot timer, rebuilds the
     * bullet before the rings so they are drawn against the new bullet colour, zeroes the score
     * and victory state, returns the bear and puts the bullet at its start point.
     */
    private void restartSecildi() {

        music.play();

        // The task is cancelled first because libGDX's Timer refuses to schedule a task that is
        // still scheduled.
        timerIlkMuzikBittimi.cancel();
        Timer.schedule(timerIlkMuzikBittimi, 8, 8);

        createBulletLolipop();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();

        pointsEarnedAtThisStep=0;
        labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

        mermiAteslendi=false;
        successMuzigiCaldikmi=false;
        youWon.setVisible(false);
        btnNextLevel.setVisible(false);
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);


        this.bulletDownCount=0;
        this.mermiAsagiHareketEt = true;
        this.mermiYukariHareketEt=false;
        // createBulletLolipop above used whatever launch point was current; this moves the new
        // bullet to (33, 5, -50).
        mermiyiBaslangicNoktasinaCek();

    }



    /**
     * Resets the launch point to (33, 5, -50) and the up/down movement state, then places the
     * bullet there with the same rotation createBulletLolipop uses. When the caller also clears
     * mermiAteslendi, the next mermiMove puts the bullet back on its orbit.
     */
    private void mermiyiBaslangicNoktasinaCek() {

        bullet_baslangic_x = 33;
        bullet_baslangic_y = 5f;
        bullet_baslangic_z = -50;

        mermiAsagiHareketEt=true;
        mermiYukariHareketEt=false;

        bulletDownCount=0;

        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).
                rotate(Vector3.Z,90f).rotate(Vector3.X,30f);
    }

    /**
     * Swaps in a new bullet of the chosen colour at the current launch point, treating unknown
     * names as blue. mermiAteslendi is left alone, so a flying bullet keeps flying from that point
     * and an orbiting one returns to the orbit on the next mermiMove. mermininRengi keeps the
     * value getRandomBulletPlanet set, so rings built later follow that colour, while collisions
     * use the new one.
     */
    private void changeBulletColor(String color) {

        LoliPlanet loliPlanet = new LoliPlanet();

        ModelInstance i_newPlanet=null;
        if (color.equalsIgnoreCase("yellow")) {

            i_newPlanet=new ModelInstance(m_lolipop_yellow);
            loliPlanet.setRenk("yellow");

        } else if (color.equalsIgnoreCase("green")) {

            i_newPlanet=new ModelInstance(m_lolipop_green);
            loliPlanet.setRenk("green");

        } else if (color.equalsIgnoreCase("red")) {

            i_newPlanet=new ModelInstance(m_lolipop_red);
            loliPlanet.setRenk("red");

        } else if (color.equalsIgnoreCase("blue")) {

            i_newPlanet=new ModelInstance(m_lolipop_blue);
            loliPlanet.setRenk("blue");

        } else {
            i_newPlanet=new ModelInstance(m_lolipop_blue);
            loliPlanet.setRenk("blue");
        }


        loliPlanet.setInstanceBlenderObject(i_newPlanet);

        i_bullet_lolipop=loliPlanet;

        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).
                rotate(Vector3.Z,90f).rotate(Vector3.X,30f);
    }

    /**
     * The cap is tested before adding, so at most nine steps take the speed from 1 to about 1.9;
     * the label is refreshed only when the value changes.
     */
    private void bulletSpeedUp() {

        if (mermiHIZ <1.9) {
            mermiHIZ+=0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }

    }

    /**
     * Never goes below 1; at 1 the button does nothing.
     */
    private void bulletSpeedDown() {

        if (mermiHIZ>1f) {
            mermiHIZ-=0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }

    }

    private void expertSecildi() {

        oyunModlariniSifirla();
        oyunModuExpert=true;
        oyunModuSecildimi=true;
        ac_woman.setAnimation("rig|sezlongDevam3",1,0.1f,null);
        ac_woman.allowSameAnimation=true;
        // woman_temperature rises by 0.1 only while below 38.5, so it stops rising once it reaches
        // 38.5 or more; the Yess and Great handlers follow the same rule.
        if (woman_temperature<38.5f) {

            woman_temperature += 0.1f;

        }
        sicakligaGoreTermometreEkle();

    }

    private void masterSecildi() {

        oyunModlariniSifirla();
        oyunModuMaster=true;
        oyunModuSecildimi=true;
        ac_woman.setAnimation("rig|sezlongDevam4",1,0.2f,null);
        ac_woman.allowSameAnimation=true;
        if (woman_temperature<38.5f) {

            woman_temperature += 0.1f;

        }
        sicakligaGoreTermometreEkle();

    }

    private void crazySecildi() {

        oyunModlariniSifirla();
        oyunModuCrazy=true;
        oyunModuSecildimi=true;
        ac_woman.setAnimation("rig|sezlongDevam5",1,0.1f,null);
        ac_woman.allowSameAnimation=true;

        if (woman_temperature<38.5f) {

            woman_temperature += 0.1f;

        }
        sicakligaGoreTermometreEkle();

    }

    /**
     * Hides restart, speed-up and the three mode buttons but leaves speed-down showing.
     */
    private void modButonlariniGizle() {

        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnExpert.setVisible(false);
        btnCrazy.setVisible(false);
        btnMaster.setVisible(false);

    }

    private void termometreleriGizle() {

    }


    /**
     * Maps woman_temperature to visible buttons in half-degree bands: below 37 speed-up and all
     * mode buttons are hidden, from 37 speed-up shows, from 37.5 Go On.. is added, from 38 Yess,
     * and from 38.5 Great. Starting at 36.5 with 0.1 added per mode press, about five presses pass
     * before speed-up shows.
     */
    private void sicakligaGoreTermometreEkle() {
        if (woman_temperature<37f) {
            termometreleriGizle();

            btnSpeedUp.setVisible(false);
            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);

        } else if (woman_temperature>=37f && woman_temperature<37.5f) {

            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);

        } else if  (woman_temperature>=37.5f && woman_temperature<38f) {

            termometreleriGizle();

            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);

        } else if (woman_temperature>=38f && woman_temperature<38.5f) {

            termometreleriGizle();

            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(true);
            btnCrazy.setVisible(false);

        } else if (woman_temperature>=38.5f) {


            termometreleriGizle();

            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(true);
            btnCrazy.setVisible(true);




        }
    }



    /**
     * Per-frame order matters. The arrival test runs before the advance, so a bullet at the centre
     * stops. The collision check runs only while flying and not arrived, since && short-circuits.
     * Models are drawn before the rings are repositioned, which is why growth from the collision
     * check is visible, and the angle counters advance last.
     */
    @Override
    public void render(float delta) {


        camController.update();

        // SPACE clears topaVuruldu.
        if ( Gdx.input.isKeyJustPressed(Input.Keys.SPACE)) {
            topaVuruldu=false;
        }


        // The background keeps turning 0.05 degrees about Y per frame on top of its starting
        // 90-degree turn.
        i_zemin.transform.rotate(Vector3.Y,0.05f);



        mermiMerkezeGeldimi();

        geldikMi();

        if (mermiAteslendi && !mermiMerkezeGeldimi && !mermiGezegeneCarptimi()) {
            mermiIlerle();



        }

        if (mermiMerkezeGeldimi) {

            mermiKendiEtrafindaDon();
            ayicikUzaklas();
        }


        // The camera glides from (0, 30, 100) toward (0, 100, -42): Y reaches 100 after 70 frames
        // and Z reaches -42 after 142, ending almost directly above the centre.
        kamerayiYaklastir();


        // Orbits only while not flying; after a miss mermiAteslendi is already false, so the
        // bullet rejoins the orbit in the same frame.
        if (!mermiAteslendi)
        mermiMove();


        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);//ekran temizle
        // Depth must be cleared as well, or last frame's depth values would hide this frame's
        // models.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);                                                //olmazsa olmaz


        kamera.update();//kameraya ne gorecegini soyle

        modelBatch.begin(kamera);//3d batch basla

        modelBatch.render(i_zemin,cevre);
        modelBatch.render(i_gummy_bear,cevre);
        for (LoliPlanet loliPlanet: lolipop_dizisi_1) {
            modelBatch.render(loliPlanet.getInstanceBlenderObject(),cevre);
        }
        for (LoliPlanet loliPlanet: lolipop_dizisi_2) {
            modelBatch.render(loliPlanet.getInstanceBlenderObject(),cevre);
        }
        for (LoliPlanet loliPlanet: lolipop_dizisi_3) {
            modelBatch.render(loliPlanet.getInstanceBlenderObject(),cevre);
        }


        modelBatch.render( i_bullet_lolipop.getInstanceBlenderObject(),cevre);


        modelBatch.end();//3d saglama modelbatch



        // A 180-degree rotation about the axis (0, 2000, 180) becomes the sprite batch's
        // transform, and its projection is then set to the 3D camera's combined matrix, so text
        // drawn through this batch lands in world space.
        textRotation.setToRotation(new Vector3(0,2000f, 180f), 180f);
        batch.setTransformMatrix(textRotation);




        float w = Gdx.graphics.getWidth();
        float h = Gdx.graphics.getHeight();


        batch.setProjectionMatrix(kamera.combined);//2d icin

        batch.begin();
        batch.end();


        LoliPlanet loliPlanet;


        // Ring 1: an unhit planet is placed at angle i * 22.5 - donusAcisi on radius 15,
        // overwriting its whole transform and so dropping any scale from the collision check.
        // After a win unhit planets instead rise 1 unit per frame and turn; hit planets stay
        // parked.
        for (int i=0; i<lolipop_dizisi_1.length; i++  ) {

            loliPlanet = lolipop_dizisi_1[i];

            // Example: i = 2 with donusAcisi 10 gives 35 degrees, so x ≈ 12.29 and z ≈ -21.40.
            float myangle = (float) Math.toRadians(i * 22.5f-donusAcisi);
            float x = (float) (15 * Math.cos(myangle ));
            float z = (float) (15 * Math.sin(myangle)) - 30f;



            if (!loliPlanet.getMermiCarptimi()) {

                if (mermiMerkezeGeldimi) {

                    loliPlanet.getInstanceBlenderObject().transform.trn(0,1f,0).rotate(Vector3.Z,1f);
                }else {
                   loliPlanet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                }


            }

        }

        for (int i = 0; i<lolipop_dizisi_2.length; i++) {

            loliPlanet = lolipop_dizisi_2[i];

            // Ring 2 adds donusAcisi, so it turns the opposite way to rings 1 and 3.
            float myangle2 = (float) Math.toRadians(i * 30+donusAcisi);
            float x2 = (float) (10 * Math.cos(myangle2 ));
            float z2 = (float) (10 * Math.sin(myangle2)) - 30f;


            if (!loliPlanet.getMermiCarptimi()) {

                if (mermiMerkezeGeldimi) {

                    loliPlanet.getInstanceBlenderObject().transform.trn(0,1f,0).rotate(Vector3.Y,1f);
                }else {
                    loliPlanet.getInstanceBlenderObject().transform.setToTranslation(x2, 0, z2);
                }
            }

        }

        for (int i = 0; i<lolipop_dizisi_3.length; i++) {
            loliPlanet = lolipop_dizisi_3[i];

            // Ring 3 is placed around z -30 here, not the -32 used when it was built.
            float myangle3 = (float) Math.toRadians(i * 60-donusAcisi);
            float x3 = (float) (5 * Math.cos(myangle3 ));
            float z3 = (float) (5 * Math.sin(myangle3)) - 30f;



            if (!loliPlanet.getMermiCarptimi()) {

                if (mermiMerkezeGeldimi) {
                    loliPlanet.getInstanceBlenderObject().transform.trn(0,1f,0).rotate(Vector3.X,1f);

                }else {
                    loliPlanet.getInstanceBlenderObject().transform.setToTranslation(x3, 0, z3);
                }
            }

        }


        // Advanced after drawing and placement, so the next frame uses the new angles.
        donusAcisi+=0.5f;
        donusAcisiBullet+=2.8f;

        // The UI is drawn last so it sits on top of the 3D scene.
        stage.act();
        stage.draw();


    }


    /**
     * Keeps the UI viewport and the 3D camera's viewport size in step with the window.
     */
    @Override
    public void resize(int width, int height) {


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
    public void show() {

    }

    @Override
    public void hide() {

    }



    /**
     * Frees the GPU and audio resources made in the constructor. Two font disposals are needed
     * because the labels' style holds the default font while the font field was reassigned to the
     * loaded one.
     */
    @Override
    public void dispose() {

        mySkin.dispose();
        stage.dispose();
        batch.dispose();
        backGroundImg.dispose();

        ////////////////////////////////////////////
        /////////////////////////////////////////////
        ////////////////    MY OWN 3D OBJECTS
        /////////////////////////////////////////////
        /////////////////////////////

        modelBatch.dispose();
        m_lolipop_yellow.dispose();
        m_lolipop_green.dispose();
        m_lolipop_red.dispose();
        m_lolipop_blue.dispose();
        m_gummy_bear.dispose();
        m_duzlem.dispose();
        skinLgdxs.dispose();
        labelScoreLevel.getStyle().font.dispose();
        font.dispose();

        music.dispose();
        // sound is not assigned anywhere in this class, hence the null check.
        if (sound != null) {
            sound.dispose();
        }
        sound_ates.dispose();
        sound_success.dispose();
        sound_carpisma_ayni_renk.dispose();
        sound_carpisma.dispose();
        sound_next.dispose();

    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////




    private void kameraOlustur() {
        //////////// 3D KAMERA //////////////////////////
        kamera = new PerspectiveCamera(25f, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // A 25-degree field of view, starting at (0, 30, 100) and aimed at the centre;
        // kamerayiYaklastir moves it from this same start each frame.
        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
        kamera.near = 0.01f;
        kamera.far = 1000f;
        kamera.update();

        camController = new CameraInputController(kamera); // DONDURME ICIN
    }

    /**
     * Math.random is in [0, 1), so (r - 0.5) * 200 places the target in [-100, 100) on each axis.
     */
    private void yeniHedefAta() {

        hedefX = (float) ((Math.random() -0.5f)*200f);
        hedefY = (float) ((Math.random() -0.5f)*200f);
    }

    /**
     * Alternates between walking toward the target and waiting. While walking, each axis moves
     * hedefDelta toward the target per call and adamVec points along the remaining offset; once
     * both axes are within hedefKayma it starts waiting, and once beklemeSuresi passes beklemeMax
     * it draws a new target. Example: adamX 0, hedefX 50 and hedefDelta 2 move adamX to 2.
     */
    private void geldikMi() {

        if(!dansMod){
            if (Math.abs(adamX-hedefX)<=hedefKayma && Math.abs(adamY-hedefY)<=hedefKayma) {
                beklemeSuresi=0f;
                dansMod=true;
            } else {

                // signum gives -1, 0 or 1, so the step has a fixed size whatever the distance and
                // becomes 0 once the axis matches.
                tmpX = -Math.signum(adamX-hedefX) * hedefDelta * 1f;
                adamX += tmpX;
                tmpY = -Math.signum(adamY-hedefY) * hedefDelta * 1f;
                adamY += tmpY;

                // libGDX's nor leaves a zero-length vector unchanged, so equal positions leave
                // adamVec at zero.
                tmpHedef = new Vector3(hedefX - adamX, 0, hedefY - adamY);
                tmpHedef.nor();
                adamVec = tmpHedef;


            }
        }else {
            beklemeSuresi += beklemeDelta;
            if (beklemeSuresi> beklemeMax) {
                dansMod=false;
                yeniHedefAta();
            }
        }



    }

    /**
     * Moves the stored camera position one unit per call and re-aims at the centre; the limits -42
     * and 100 make it settle after 142 calls.
     */
    private void kamerayiYaklastir() {

        if (kameraPositionZ>-42f ) {
            kameraPositionZ-=1f;
        }
        if (kameraPositionY<100f) {
            kameraPositionY+=1f;
        }

        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
        kamera.update();

    }


    /**
     * Two-stage camera move on the same position fields kamerayiYaklastir uses. Stage one turns
     * about a vertical axis through (0, 0, -20) by 2 degrees per call for 40 calls. Stage two sets
     * kameraTamTurDondumu, eases X down to 50 while raising Y toward 50 and then to -1, and once X
     * ≤ 1 and Y ≤ 40 turns about the Z axis through (0, 0, -10) by -4 degrees for 6 calls before
     * easing Z to -10.
     */
    private void kamerayiDondur() {

        if (kameraNekadarDondu<kameraDonusAcisi /kameraBirTurDonusAcisi) {
            kamera.rotateAround(new Vector3(0f,0f,-20f), new Vector3(0f,1f,0f), kameraBirTurDonusAcisi);
            kameraNekadarDondu+=1f;

            // With kameraDonusAcisi at 80 this branch runs on every stage-one call, setting the
            // stored X to 150 and Z to 15 that stage two eases from.
            if (kameraDonusAcisi <91f) {
                kameraPositionX=150f;
                kameraPositionZ=15f;
            }


        } else {

            kameraTamTurDondumu=true;

            // The first branch applies only to turn angles above 90; at 80 the else branch runs.
            if (kameraDonusAcisi>90f) {

                if (kameraPositionZ>-4) {
                    kameraPositionZ -= 1f;
                }

            } else if (kameraDonusAcisi <91f){

                if (kameraPositionX>50f) {
                    kameraPositionX -= 1f;


                    if (kameraPositionY<50f) {
                        kameraPositionY+=1f;
                    }

                } else if (kameraPositionX >-1f){
                    kameraPositionX-=1f;

                }

            }

            kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
            kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
            kamera.update();

            Gdx.app.debug("KAMERA", String.valueOf(kameraNekadarDondu));

            if (kameraPositionX<=1f && kameraPositionY<=40f) {

                if (kameraNekadarDondu2<kameraDonusAcisi2 / kameraBirTurDonusAcisi2) {//ikinci donus

                    kamera.rotateAround(new Vector3(0f,0f,-10f), new Vector3(0f,0f,1f), kameraBirTurDonusAcisi2 *-1f);
                    kameraNekadarDondu2+=1f;

                }   else {

                    if (kameraPositionZ>-10) {
                        kameraPositionZ -= 1f;
                    }

                }

                kamera.update();
            }


        }

    }

    /**
     * Draws the start or restart hint in world units at a tiny font scale; like the other text
     * helpers it changes the shared font's scale and must be called between batch.begin and
     * batch.end.
     */
    private void longTabEkranaYaz() {

        font.getData().setScale(0.2f,0.1f);

       if (ilkBesliOynanacak) {
           font.draw(batch, "Tap long to start", -30f, 2f);
       } else {
           font.draw(batch, "Tap long to restart", -30f, 2f);
       }

    }

    /**
     * Draws the fixed logo text at (19, 12) in world units.
     */
    private void logoyuEkranaYaz() {

        font.getData().setScale(0.09f,0.06f);
        font.draw(batch, "SweetForge", 19f, 12f);

    }

    /**
     * Picks the text position from the shot-direction flags: right-side and centre shots put it at
     * x -20, the left-side shots or no shot at x 0.
     */
    private void kaleciTopuTuttuEkranaYaz() {

        if (topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
            font.getData().setScale(0.14f,0.06f);

            font.draw(batch, "Saved", -20f,29f);

        } else {
            font.getData().setScale(0.14f,0.06f);

            font.draw(batch, "Saved", 0f,31f);

        }



    }

    /**
     * Same placement rule as the saved text, one unit lower on the left branch.
     */
    private void topCezaSahasiDisinaCiktiEkranaYaz() {

        if (topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
            font.getData().setScale(0.14f,0.06f);

            font.draw(batch, "Missed", -20f,29f);

        }   else {
            font.getData().setScale(0.14f,0.06f);

            font.draw(batch, "Missed", 0f,30f);

        }


    }

    /**
     * Same placement rule, with a taller font scale than the other messages.
     */
    private void golOlduEkranaYaz() {


        if (topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
            font.getData().setScale(0.14f,0.14f);

            font.draw(batch, "Gooal!", -20f,30f);

        } else {
            font.getData().setScale(0.14f,0.14f);

            font.draw(batch, "Gooal!", 0f,31f);

        }



    }

    /**
     * Joins the five results with "|"; after penaltiSonuclariniSifirla it reads "-|-|-|-|-", and
     * before it Java string concatenation prints "null" for each slot.
     */
    private void golDurumunuSkorBoardaYaz() {

        font.getData().setScale(0.16f,0.08f);

        font.draw(batch, penaltiSonuc1  +"|"+ penaltiSonuc2 +"|"+ penaltiSonuc3 +"|"+ penaltiSonuc4 +"|"+ penaltiSonuc5,
                -20f,27f);


    }

    /**
     * Example: 3 goals with kacinciPenaltiAtilacak at 6 shows "3/5".
     */
    private void skoruSkorboardaYaz() {

        font.getData().setScale(0.16f,0.08f);

        font.draw(batch,  kacGolAtildi  +"/"+ String.valueOf(kacinciPenaltiAtilacak - 1),12f,27f);

    }

    private void ekranaOyunBittiYaz() {

        font.getData().setScale(0.14f,0.08f);

        font.draw(batch, "Congratulations",-20f,31f);
    }


    /**
     * Called from START so each series begins with all five slots showing "-".
     */
    private void penaltiSonuclariniSifirla() {

        penaltiSonuc1="-";
        penaltiSonuc2="-";
        penaltiSonuc3="-";
        penaltiSonuc4="-";
        penaltiSonuc5="-";

    }



    /**
     * Returning true reports touch down as handled to the gesture detector.
     */
    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE", "touchDown");
        return true;
    }

    /**
     * Any tap that reaches the detector fires: it records the bullet's current position as the
     * launch point, which fixes the direction and step size mermiIlerle uses, and plays the shot
     * sound at half volume. A tap after a miss fires from the orbit position, and a tap after a
     * win has no visible effect because render no longer advances a bullet at the centre.
     */
    @Override
    public boolean tap(float x, float y, int count, int button) {
        Gdx.app.debug("GESTURE", "tap");

        mermiAteslendi=true;

        Vector3 translation = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());
        bullet_baslangic_x = translation.x;
        bullet_baslangic_y = translation.y;
        bullet_baslangic_z = translation.z;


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
     * Ignored until START sets longTabbedToSTART. Touch y grows downward, so negative velocityY is
     * an upward swipe. Horizontal-dominant upward swipes set topuSagAltaAtti (right) or
     * topuSolAltaAtti (left); vertical-dominant upward swipes split on |velocityX| < 100 into the
     * centre flags or topuSagUsteAtti and topuSolUsteAtti. Downward swipes, and horizontal ones
     * with velocityY ≥ 0, only log.
     */
    @Override
    public boolean fling(float velocityX, float velocityY, int button) {

        if (longTabbedToSTART)

        {
            vurusHiziX = velocityX;
            vurusHiziY = velocityY;


            Gdx.app.debug("GESTURE", "fling");
            // Example: velocityX 150 with velocityY -400 is vertical-dominant and upward with
            // velocityX ≥ 100, so it sets topuSagUsteAtti.
            if (Math.abs(velocityX) > Math.abs(velocityY)) {

                if (velocityX > 0) {

                    if (velocityY < 0) {

                        Gdx.app.debug("GESTURE", "fling-right-up velocity X:" + velocityX + " velocity Y: " + velocityY);

                        topuSagAltaAtti=true;
                        topaVuruldu = true;


                    }


                } else {


                    if (velocityY < 0) {
                        Gdx.app.debug("GESTURE", "fling-left-up velocity X:" + velocityX + " velocity Y: " + velocityY);

                        topuSolAltaAtti=true;
                        topaVuruldu = true;

                    }


                }


            } else {

                if (velocityY > 0) {

                    Gdx.app.debug("GESTURE", "fling-down velocity X:" + velocityX + " velocity Y: " + velocityY);


                } else {

                    // velocityX of exactly 0 goes to the else branch, where |0| < 100 sets the
                    // centre-up flag.
                    if (velocityX > 0) {

                        if (velocityX < 100f) {

                            Gdx.app.debug("GESTURE", "fling-up velocity X:" + velocityX + " velocity Y: " + velocityY);

                            topuOrtaAsagiyaAtti=true;
                            topaVuruldu = true;

                        } else {

                            Gdx.app.debug("GESTURE", "fling-up-right velocity X:" + velocityX + " velocity Y: " + velocityY);

                            topuSagUsteAtti=true;
                            topaVuruldu = true;

                        }

                    } else {

                        if (Math.abs(velocityX) < 100f) {

                            Gdx.app.debug("GESTURE", "fling-up velocity X:" + velocityX + " velocity Y: " + velocityY);

                            topuOrtaUsteAtti=true;
                            topaVuruldu = true;

                        } else {

                            Gdx.app.debug("GESTURE", "fling-up-left velocity X:" + velocityX + " velocity Y: " + velocityY);

                            topuSolUsteAtti=true;
                            topaVuruldu = true;

                        }


                    }


                }

            }



        }

        return true;
    }

    /**
     * This and the remaining gesture callbacks only log and report the event as handled.
     */
    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        Gdx.app.debug("GESTURE", "pan x: " + x + " y: " + y + " deltaX: " + deltaX + " deltaY: " + deltaY);
        return true;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE", "panStop x: " + x + " y: " + y + " pointer: " + pointer + " button: " + button);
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


    private void topuVeKaleciyiKenardaTut() {

    }


}
