/*
 * Runs one game level: a lollipop projectile circles the point (0, 0, -30) at radius 20 until a
 * tap fires it straight toward that point, through three rotating rings of randomly coloured
 * lollipops. The constructor builds the scene2d controls, sounds, input routing, models and rings,
 * and render advances and draws everything per frame. Each frame mermiGezegeneCarptimi tests for
 * contact: a same-colour ring member is removed with its enlarged neighbours and adds 13 points,
 * any other colour returns the projectile to its orbit. Reaching the centre adds a 130-point
 * bonus, reports the score and shows Victory and Next.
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
 * Serves both as the libGDX Screen, whose render and resize the framework drives, and as the
 * GestureDetector listener, so a tap that the stage does not consume fires the projectile.
 */
public class Level13 implements Screen, GestureDetector.GestureListener {


    /**
     * Owning game object: its screenPort viewport is shared with the stage, its requestHandler
     * shows toasts and receives the score, and its goto methods switch screens.
     */
    final Main game;

    AnimationController ac_adam;
    AnimationController ac_woman;
    AnimationController ac_adam2;
    AnimationController ac_female;
    AnimationController ac_woman_sut;

    private Stage stage;
    private Skin mySkin;
    private Skin skinLgdxs;
    Button homeBtn;
    Button startBtn;


    Button btnRestartNew;
    Button btnNextLevel;

    BitmapFont font;

    /**
     * Leaderboard score read once in the constructor; any value of -1 or below is treated as
     * signed out, and then neither this value nor its label changes at victory.
     */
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
    private Music music;
    /**
     * One-shot background music starter: it is scheduled with an 8 s delay and an 8 s interval,
     * but run cancels the task before calling Main.fonMuzigiBaslat, so each scheduling produces a
     * single call.
     */
    private Timer.Task timerIlkMuzikBittimi;

    private Sound sound_carpisma;
    private Sound sound_carpisma_ayni_renk;
    private Sound sound_success;
    /**
     * Final, so these two must be assigned in the constructor; one is the firing sound played on
     * tap, the other the level-up sound played when Next is released.
     */
    private final Sound sound_ates;
    private final Sound sound_next;


    private Sound sound;

    /**
     * Centre of all three rings and the projectile's target, (0, 0, -30); mermiMerkezeGeldimi
     * compares only x and z against it, each within 0.5.
     */
    float galaxy_merkez_x;
    float galaxy_merkez_y;
    float galaxy_merkez_z;

    /**
     * Launch point of the current flight. mermiyiBaslangicNoktasinaCek sets it to (33, 5, -50),
     * and tap overwrites it with the projectile's position at the moment of the tap, which is
     * where a flight actually starts.
     */
    float bullet_baslangic_x;
    float bullet_baslangic_y;
    float bullet_baslangic_z;

    /**
     * Last sampled projectile position, refreshed from its transform by mermiMerkezeGeldimi and
     * mermiGezegeneCarptimi before each of them compares distances.
     */
    float mermiMevcutPozisyon_X;
    float mermiMevcutPozisyon_Y;
    float mermiMevcutPozisyon_Z;

    /**
     * The projectile. createBulletLolipop and changeBulletColor replace the object outright, and
     * render draws and tests whichever object this field holds at that moment.
     */
    LoliPlanet i_bullet_lolipop;

    /**
     * Per-frame displacement computed by mermiIlerle; after victory ayicikUzaklas reuses its x and
     * z, so the gummy bear drifts in the direction the projectile last travelled.
     */
    float mermi_bir_adim_x;
    float mermi_bir_adim_y;
    float mermi_bir_adim_z;


    /**
     * True from a tap until a wrong-colour contact or a restart. While it is false, render keeps
     * the projectile on its orbit through mermiMove; while it is true, the projectile moves toward
     * the centre.
     */
    private boolean mermiAteslendi;
    /**
     * Limits the victory bonus, sound and score report to one per win, since mermiMerkezeGeldimi
     * detects arrival again on every frame; restartSecildi clears it.
     */
    boolean successMuzigiCaldikmi = false;

    /**
     * Initial gummy bear position, applied again by restartSecildi after ayicikUzaklas has moved
     * the model.
     */
    float gummy_X = 0.1f;
    float gummy_Y = 1f;
    float gummy_Z = - 30.6f;
    /**
     * Starts at 36.5 and gains 0.1 per mode selection while below 38.5;
     * sicakligaGoreTermometreEkle maps it to bands at 37, 37.5, 38 and 38.5 that reveal more
     * buttons.
     */
    float woman_temperature = 36.5f;

    /**
     * Ring rotation in degrees, growing by 0.5 per frame, so a full turn takes 720 frames; rings 1
     * and 3 subtract it and ring 2 adds it, so the middle ring turns the other way.
     */
    float donusAcisi = 0f;
    /**
     * Orbit angle of the waiting projectile in degrees, growing by 0.8 per frame, so one orbit
     * takes 450 frames; mermiMove uses 1 minus this value.
     */
    float donusAcisiBullet = 0f;

    /**
     * Replaced by geldikMi with the normalised direction from adamX, adamY toward the current
     * target.
     */
    Vector3 adamVec = Vector3.Z;
    /**
     * Parameters of kamerayiDondur: its first phase makes 80 / 2 = 40 turns of 2 degrees and its
     * second 24 / 4 = 6 turns of 4 degrees, counted in kameraNekadarDondu and kameraNekadarDondu2.
     */
    float kameraDonusAcisi = 80;
    float kameraDonusAcisi2 = 24;
    float kameraNekadarDondu = 0;
    float kameraNekadarDondu2 = 0;
    float kameraBirTurDonusAcisi = 2f;
    float kameraBirTurDonusAcisi2 = 4f;

    boolean testMode = false;

    /**
     * Speed multiplier: mermiIlerle moves mermiHIZ percent of the launch-to-centre distance per
     * frame, so a flight takes roughly 100 frames at 1.0 and about 53 at 1.9. The Up and Down
     * buttons keep it between about 1.0 and 1.9 in steps of 0.1.
     */
    float mermiHIZ = 1.0f;

    private float bulletDownCount = 0f;
    private boolean mermiAsagiHareketEt = true;
    private boolean mermiYukariHareketEt = false;

    private float mermiYukariAsagiHIZ = .6f;
    private boolean mermiMerkezeGeldimi = false;
    /**
     * Depth counter shared by oncekiBuyukGezegenlerideGonder and sonrakiBuyukGezegenlerideGonder.
     */
    private int loopKontrol = 0;
    /**
     * Colour drawn by getRandomBulletPlanet, which getRandomPlanet reads to bias ring colours, so
     * it must be set before any ring is built. changeBulletColor changes only the projectile
     * object's own colour, so this field keeps the last random choice.
     */
    private String mermininRengi;

    /**
     * Level score: 13 per direct same-colour hit and 130 at victory; restartSecildi zeroes it, and
     * the label is rewritten after each change.
     */
    private long pointsEarnedAtThisStep;


    // Galaxy Background and Surface
    Texture backGroundImg;
    /**
     * Floor: a 100 x 0.01 x 100 box textured with the galaxy image, built by modelBuilder in the
     * constructor and turned slowly in render.
     */
    Model m_duzlem;
    ModelInstance i_zemin;

    // Gummy bear
    Model m_gummy_bear;
    ModelInstance i_gummy_bear;

    // * lolipop planet
    private final String sourceFileGummyBear = "GummyBear.g3db";
    ModelInstance i_lolipop_green;
    ModelInstance i_lolipop_green2;
    ModelInstance i_lolipop_green3;
    /**
     * Shared source models. Every ring member and every projectile is a separate ModelInstance of
     * one of these four, so each has its own transform while meshes and materials are shared and
     * disposed once in dispose.
     */
    Model m_lolipop_yellow;
    Model m_lolipop_green;
    Model m_lolipop_red;
    Model m_lolipop_blue;
    String sourceFileLolipop_Green;
    String sourceFileLolipop_Red;
    String sourceFileLolipop_Yellow;
    String sourceFileLolipop_Blue;
    String fontNameGoal;

    // uc gezegen dizisi
    LoliPlanet[] lolipop_dizisi_1;
    /**
     * Rings are indexed in angular order: outer (16 members, radius 15), middle (12, radius 10)
     * and inner (6, radius 5). Index order matters because the neighbours i - 1 and i + 1,
     * wrapping at both ends, decide enlargement and chain removal.
     */
    LoliPlanet[] lolipop_dizisi_2;
    LoliPlanet[] lolipop_dizisi_3;

    /**
     * Progress flags of kamerayiDondur; kameraTamTurDondumu becomes true once its first rotation
     * phase has finished.
     */
    boolean kameraTamTurDondumu;
    boolean kameraTamTurSonrasiTopVurusNoktasinaCekildimi;

    PerspectiveCamera kamera;
    float vurusHiziX;
    float vurusHiziY;
    String penaltiSonuc1;
    String penaltiSonuc2;
    String penaltiSonuc3;
    String penaltiSonuc4;
    String penaltiSonuc5;


    Environment cevre;
    Texture img;
    SpriteBatch batch;
    /**
     * Step sizes for geldikMi: beklemeDelta is added to beklemeSuresi per call while dansMod
     * holds, and hedefDelta is how far adamX and adamY move toward the target per call.
     */
    float beklemeDelta;
    float hedefDelta;

    float adamX;
    float adamY;


    boolean topuSolAltaAtti;
    boolean topuSagAltaAtti;
    boolean topuSolUsteAtti;
    boolean topuSagUsteAtti;
    boolean topuOrtaAsagiyaAtti;
    boolean topuOrtaUsteAtti;
    boolean topaVuruldu;

    CameraInputController camController;
    ModelBatch modelBatch;
    ModelBuilder modelBuilder;

    /**
     * Wander target drawn by yeniHedefAta, each coordinate uniform in [-100, 100).
     */
    float hedefX;
    float hedefY;

    // kameranin baslangicta bakacagi yer
    float kameraLookXbaslangic = 0;
    /**
     * Camera look-at point, equal to the ring centre (0, 0, -30); kameraOlustur, kamerayiYaklastir
     * and kamerayiDondur all aim here.
     */
    float kameraLookYbaslangic = 0;
    float kameraLookZbaslangic = -30;

    float kameraLookX = 0;
    float kameraLookZ = 30;

    /**
     * Camera starts at (0, 30, 100); kamerayiYaklastir then walks it one unit per frame to (0,
     * 100, -42).
     */
    float kameraPositionX = 0;
    float kameraPositionY = 30; // Yuksekligi
    float kameraPositionZ = 100f; // Uzakligi

    boolean ilkCeyrekGecildimi = false;
    boolean ucuncuCeyrekGecildimi = false;
    boolean baslangicaDonduk = false;

    float hedefKayma;
    Vector3 tmpHedef;
    float tmpX;
    float tmpY;
    boolean dansMod;
    float beklemeSuresi;
    float beklemeMax;


    boolean longTabbedToSTART;
    boolean oyunModuBeginner;
    boolean oyunModuJunior;
    boolean oyunModuSenior;
    boolean oyunModuExpert;
    boolean oyunModuMaster;
    boolean oyunModuCrazy;
    int kacinciPenaltiAtilacak;
    int kacGolAtildi;
    /**
     * Evaluated during construction from the initialisers above it, which Java runs in textual
     * order: |100| + |-30| = 130.
     */
    float kameraDonusYaricap = Math.abs(kameraPositionZ) + Math.abs(kameraLookZbaslangic);
    boolean besliPenaltiSerisiTamamlandi;
    boolean ilkBesliOynanacak;


    /**
     * GestureDetector wrapping this object; it sits after the stage in the input multiplexer.
     */
    GestureDetector gestureDetector;

    /**
     * Matrix reused for the sprite batch transform, rebuilt each frame in render instead of
     * allocating a new one.
     */
    Matrix4 textRotation ;


    /**
     * Builds everything render needs, in an order that matters: createBulletLolipop must run
     * before the three createLolipopDizi calls, because getRandomPlanet reads mermininRengi, which
     * is null until a projectile colour has been drawn and would make equalsIgnoreCase throw.
     * Installing the multiplexer through Gdx.input replaces whatever input processor the previous
     * screen had set.
     */
    public Level13(final Main game) {

        this.game = game;

        // * set galaxy merkezi

        galaxy_merkez_x = 0;
        galaxy_merkez_y = 0;
        galaxy_merkez_z = -30;

        // Starting at 0 makes the label built below read "Level Score: 0".
        pointsEarnedAtThisStep = 0;


        // * Create the stage
        stage = new Stage(game.screenPort);
        // Two skins: glassy for MENU, START and the mode buttons, lgdxs for Restart, Next, the
        // colour buttons and the speed buttons; dispose releases both.
        mySkin = new Skin(Gdx.files.internal("skin/glassy-ui.json"));
        skinLgdxs = new Skin(Gdx.files.internal("lgdxs-skin/skin/lgdxs-ui.json"));


        // Placed just left of the horizontal centre on the bottom edge, beside START; it starts
        // hidden, and pressing START moves it to the top-left corner.
        homeBtn = new TextButton("MENU", mySkin, "small");
        homeBtn.setSize(GameConstants.col_width, GameConstants.row_height);
        homeBtn.setPosition(GameConstants.centerX - homeBtn.getWidth(), 0);
        homeBtn.addListener(new InputListener() {
                                @Override
                                public boolean touchDown(InputEvent event, float x, float y,
                                                         int pointer, int button) {

                                    // Returning true from touchDown makes scene2d deliver the
                                    // matching touchUp to this listener and marks the event
                                    // handled, so the GestureDetector behind the stage in the
                                    // multiplexer never sees the touch and no shot is fired.
                                    game.gotoMenuScreen();

                                    return true;
                                }

                                @Override
                                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                    super.touchUp(event, x, y, pointer, button);


                                }
                            }
        );

        startBtn = new TextButton("START", mySkin, "small");
        startBtn.setSize(GameConstants.col_width, GameConstants.row_height);
        startBtn.setPosition(GameConstants.centerX, 0);
        startBtn.addListener(new InputListener() {
                                 @Override
                                 public boolean touchDown(InputEvent event, float x, float y,
                                                          int pointer, int button) {


                                     // START handler: arms fling handling through
                                     // longTabbedToSTART, clears the goal count and the five
                                     // result strings, hides the mode buttons and itself, and
                                     // moves MENU to the top-left.
                                     longTabbedToSTART = true;
                                     besliPenaltiSerisiTamamlandi = false;
                                     kacGolAtildi = 0;

                                     modButonlariniGizle();
                                     kacinciPenaltiAtilacak = ilkBesliOynanacak ? 0 : 1;

                                     //skoru sifirla
                                     penaltiSonuclariniSifirla();

                                     startBtn.setVisible(false);
                                     homeBtn.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight());


                                     return true;
                                 }

                                 @Override
                                 public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                     super.touchUp(event, x, y, pointer, button);


                                 }
                             }
        );


        // Restart sits at the left edge, 75 units up; modButonlariniGizle hides it, and the end of
        // the constructor shows it again.
        btnRestartNew = new TextButton("Restart", skinLgdxs, "color2");
        btnRestartNew.setSize(GameConstants.col_width_left_game_group, GameConstants.row_height_game_group);
        btnRestartNew.setPosition(0, 75);
        btnRestartNew.addListener(new InputListener() {
                                      @Override
                                      public boolean touchDown(InputEvent event, float x, float y,
                                                               int pointer, int button) {

                                          // restartSecildi rebuilds the projectile and all three
                                          // rings, so every earlier hit is discarded.
                                          restartSecildi();

                                          return true;
                                      }

                                      @Override
                                      public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                          super.touchUp(event, x, y, pointer, button);


                                      }
                                  }
        );


        btnNextLevel = new TextButton("Next", skinLgdxs, "color6");
        btnNextLevel.setSize(GameConstants.col_width_restart_next, GameConstants.row_height_game_group);
        btnNextLevel.setPosition(GameConstants.screenWidth - btnNextLevel.getWidth(), 75);

        btnNextLevel.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {

                // touchDown accepts the touch only so that scene2d later delivers touchUp, where
                // the level change happens; mermiMerkezeGeldimi makes this button visible once the
                // projectile reaches the centre.
                return true;

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                long soundId = sound_next.play(1.0f);
                sound_next.setLooping(soundId, false);
                game.gotoLevel14();
            }
        });


        // Label bolumu
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        font = new BitmapFont();
        labelStyle.font = font;

        // UserManager.getScoreLeaderBoard is read once here; a value of -1 or below selects the
        // sign-in text.
        currentLeaderBoardScore = UserManager.getScoreLeaderBoard();
        String str = currentLeaderBoardScore > -1 ? "Leader Board Score: " + currentLeaderBoardScore : "Leader Board: You need to signin";


        labelScoreLeaderBoard = new Label(str, labelStyle);
        labelScoreLeaderBoard.setFontScale(2);
        labelScoreLeaderBoard.setPosition(30, GameConstants.screenHeight - 50);

        labelScoreLevel = new Label("Level Score: " + pointsEarnedAtThisStep, labelStyle);
        labelScoreLevel.setFontScale(2);
        labelScoreLevel.setPosition(30, GameConstants.screenHeight - 100);


        // Reads "Level 13/" followed by GameConstants.levelCount.
        labelLevelName = new Label("Level " + 13 + "/" + GameConstants.levelCount, labelStyle);
        labelLevelName.setFontScale(2);
        labelLevelName.setPosition(30, GameConstants.screenHeight - 150);


        labelUserName = new Label(UserManager.getUserName(), labelStyle);
        labelUserName.setFontScale(2);
        labelUserName.setPosition(30, GameConstants.screenHeight - 200);

        labelChangeColor = new Label("Color", labelStyle);
        labelChangeColor.setFontScale(2);
        // Right column at screenWidth minus homeBtn's width, one and a half Next-button heights
        // above the vertical centre, so it labels the colour buttons placed at centreY.
        labelChangeColor.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY + btnNextLevel.getHeight() * 3 / 2);


        // color change buttons
        btnChangeColorRed = new TextButton("", skinLgdxs, "color3");
        // The four colour buttons share the vertical centre and are offset from the right edge by
        // homeBtn's width times one, three quarters, one half and one quarter, for red, blue,
        // green and yellow in that order.
        btnChangeColorRed.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
        btnChangeColorRed.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY);

        btnChangeColorRed.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {

                // Swaps the projectile for a new red one at the launch point; changeBulletColor
                // describes the mid-flight case.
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
        btnChangeColorBlue.setPosition(GameConstants.screenWidth - homeBtn.getWidth() * 3 / 4, GameConstants.centerY);

        btnChangeColorBlue.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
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
        btnChangeColorGreen.setPosition(GameConstants.screenWidth - homeBtn.getWidth() / 2, GameConstants.centerY);

        btnChangeColorGreen.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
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
        btnChangeColorYellow.setPosition(GameConstants.screenWidth - homeBtn.getWidth() / 4, GameConstants.centerY);

        btnChangeColorYellow.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {

                changeBulletColor("yellow");

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Initial text from getHIZformatted(1.0f): "1.0" is longer than one character, so only its
        // first character is kept and the label reads "Speed: 1".
        labelBulletSpeed = new Label(getHIZformatted(mermiHIZ), labelStyle);
        labelBulletSpeed.setFontScale(2);
        labelBulletSpeed.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY - btnChangeColorYellow.getHeight() * 3 / 2);

        youWon = new Label("Victory!", labelStyle);
        youWon.setFontScale(8);
        // Hidden until mermiMerkezeGeldimi shows it; restartSecildi hides it again.
        youWon.setPosition(GameConstants.centerX - 150, GameConstants.centerY - 150);
        youWon.setVisible(false);


        btnSpeedUp = new TextButton("Up", skinLgdxs, "default");
        // The speed buttons are half a column wide and sit three colour-button heights below the
        // centre, Up to the right of Down.
        btnSpeedUp.setSize(GameConstants.col_width / 2, GameConstants.row_height_game_group);
        btnSpeedUp.setPosition(GameConstants.screenWidth - homeBtn.getWidth() / 2, GameConstants.centerY - btnChangeColorYellow.getHeight() * 3);

        btnSpeedUp.addListener(new InputListener() {
                                   @Override
                                   public boolean touchDown(InputEvent event, float x, float y,
                                                            int pointer, int button) {

                                       // bulletSpeedUp changes mermiHIZ, which mermiIlerle reads
                                       // every frame, so the change also affects a flight already
                                       // under way.
                                       bulletSpeedUp();

                                       return true;

                                   }

                                   @Override
                                   public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                       super.touchUp(event, x, y, pointer, button);
                                   }
                               }
        );

        btnSpeedDown = new TextButton("Down", skinLgdxs, "color6");
        btnSpeedDown.setSize(GameConstants.col_width / 2, GameConstants.row_height_game_group);
        btnSpeedDown.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY - btnChangeColorYellow.getHeight() * 3);

        btnSpeedDown.addListener(new InputListener() {
                                     @Override
                                     public boolean touchDown(InputEvent event, float x, float y,
                                                              int pointer, int button) {

                                         bulletSpeedDown();

                                         return true;

                                     }

                                     @Override
                                     public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                         super.touchUp(event, x, y, pointer, button);
                                     }
                                 }
        );


        // The three mode buttons stack down the left edge at four, five and six MENU heights below
        // the top; they start hidden, and only sicakligaGoreTermometreEkle makes them visible.
        btnExpert = new TextButton("Go On..", mySkin, "small");
        btnExpert.setSize(GameConstants.col_width, GameConstants.row_height);
        btnExpert.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight() * 4);
        btnExpert.addListener(new InputListener() {
                                  @Override
                                  public boolean touchDown(InputEvent event, float x, float y,
                                                           int pointer, int button) {

                                      // expertSecildi raises woman_temperature and recomputes
                                      // which mode buttons are visible.
                                      expertSecildi();

                                      return true;

                                  }

                                  @Override
                                  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                      super.touchUp(event, x, y, pointer, button);


                                  }
                              }
        );

        btnMaster = new TextButton("Yess", mySkin, "small");
        btnMaster.setSize(GameConstants.col_width, GameConstants.row_height);
        btnMaster.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight() * 5);
        btnMaster.addListener(new InputListener() {
                                  @Override
                                  public boolean touchDown(InputEvent event, float x, float y,
                                                           int pointer, int button) {

                                      masterSecildi();

                                      return true;

                                  }

                                  @Override
                                  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                      super.touchUp(event, x, y, pointer, button);


                                  }
                              }
        );

        btnCrazy = new TextButton("Great", mySkin, "small");
        btnCrazy.setSize(GameConstants.col_width, GameConstants.row_height);
        btnCrazy.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight() * 6);
        btnCrazy.addListener(new InputListener() {
                                 @Override
                                 public boolean touchDown(InputEvent event, float x, float y,
                                                          int pointer, int button) {

                                     crazySecildi();

                                     return true;

                                 }

                                 @Override
                                 public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                     super.touchUp(event, x, y, pointer, button);


                                 }
                             }
        );


        //Edit start buttons visibility
        homeBtn.setVisible(false);
        // Everything starts hidden here; Restart, the colour buttons and both speed buttons are
        // shown again at the end of the constructor, after the models have loaded.
        startBtn.setVisible(false);
        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnSpeedDown.setVisible(false);
        btnExpert.setVisible(false);
        btnMaster.setVisible(false);
        btnCrazy.setVisible(false);

        // scene2d draws actors in the order they are added and hit-tests them in reverse, so where
        // actors overlap the later ones lie on top and receive touches first.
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

        // Level music starts at half volume as soon as the screen is constructed, before any show
        // call.
        music = Gdx.audio.newMusic(Gdx.files.internal("sound/composer-beater-1.mp3"));
        music.setVolume(0.5f);
        music.play();

        // add timer to be called one time
        timerIlkMuzikBittimi = new Timer.Task() {
            @Override
            public void run() {
                timerIlkMuzikBittimi.cancel();
                Main.fonMuzigiBaslat();
            }
        };

        // schedule the timer
        Timer.schedule(timerIlkMuzikBittimi, 8f,8f);


        // Five effects loaded as Sound; each play in this class is followed by setLooping(false)
        // on the returned id.
        sound_carpisma = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.ogg"));
        sound_carpisma_ayni_renk = Gdx.audio.newSound(Gdx.files.internal("sound/charm.ogg"));
        sound_success = Gdx.audio.newSound(Gdx.files.internal("sound/trumpets.mp3"));
        sound_ates = Gdx.audio.newSound(Gdx.files.internal("sound/scifi.mp3"));
        sound_next = Gdx.audio.newSound(Gdx.files.internal("sound/levelup.mp3"));


        //GestureDetector
        gestureDetector = new GestureDetector(this);

        // Stage first: a button that accepts touchDown consumes the event, so only touches outside
        // the controls reach the GestureDetector and fire the projectile.
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(stage);
        multiplexer.addProcessor(gestureDetector);

        // * Register multiplexer as the input handler
        Gdx.input.setInputProcessor(multiplexer);

        // dosyaisimlerini ata
        sourceFileLolipop_Green = "Lolipop_green.g3db";
        // Asset names resolved as internal files by the G3dModelLoader below.
        sourceFileLolipop_Red = "Lolipop_red.g3db";
        sourceFileLolipop_Yellow = "Lolipop_yellow.g3db";
        sourceFileLolipop_Blue = "Lolipop_blue.g3db";


        // Font file for the BitmapFont loaded below, which the world-space text helpers draw with.
        fontNameGoal = "logofontu.fnt";
        // Camera-sequence and START flags start false, and the six mode flags are cleared as well.
        kameraTamTurDondumu = false;
        kameraTamTurSonrasiTopVurusNoktasinaCekildimi = false;
        longTabbedToSTART = false;

        oyunModuBeginner = false;
        oyunModuJunior = false;
        oyunModuSenior = false;
        oyunModuExpert = false;
        oyunModuMaster = false;
        oyunModuCrazy = false;


        textRotation = new Matrix4();


        // On desktop this hides and captures the mouse pointer.
        Gdx.input.setCursorCatched(true);
        kameraOlustur();
        // Enables Gdx.app.debug output, which the camera and gesture handlers write to.
        Gdx.app.setLogLevel(Application.LOG_DEBUG);


        // obje yükleniyor
        UBJsonReader jsonReader = new UBJsonReader();
        // UBJsonReader lets G3dModelLoader parse the binary g3db format of the lollipop and gummy
        // bear files.
        G3dModelLoader modelLoader = new G3dModelLoader(jsonReader);

        modelBatch = new ModelBatch();
        modelBuilder = new ModelBuilder();
        batch = new SpriteBatch();
        // Replaces the default font stored in this field earlier; the labels keep that earlier
        // font through their LabelStyle, which is why dispose releases both.
        font = new BitmapFont(Gdx.files.internal(fontNameGoal));


        // Sari, yesil, mavi ve kirmizi renkli lolipoplar yukleniyor


        m_lolipop_yellow = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Yellow,
                Files.FileType.Internal));


        // Alpha blending on every material of each loaded model, so the texture and material alpha
        // make the models translucent when drawn.
        for (Material mat : m_lolipop_yellow.materials) {

            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA,
                    GL20.GL_ONE_MINUS_SRC_ALPHA));
        }


        m_lolipop_green = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Green,
                Files.FileType.Internal));

        for (Material mat : m_lolipop_green.materials) {

            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA,
                    GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_red = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Red,
                Files.FileType.Internal));

        for (Material mat : m_lolipop_red.materials) {

            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA,
                    GL20.GL_ONE_MINUS_SRC_ALPHA));
        }


        m_lolipop_blue = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Blue,
                Files.FileType.Internal));

        for (Material mat : m_lolipop_blue.materials) {

            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA,
                    GL20.GL_ONE_MINUS_SRC_ALPHA));
        }


        m_gummy_bear = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileGummyBear,
                Files.FileType.Internal));

        for (Material mat : m_gummy_bear.materials) {

            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA,
                    GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        i_gummy_bear = new ModelInstance(m_gummy_bear);
        // Translation only; no rotation is applied to the gummy bear.
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);


        // At this point bullet_baslangic still holds Java's default zeros, so the projectile is
        // first placed at the origin until the next call moves it.
        createBulletLolipop(); // bu metod cagrildiginda bulletin color alani da set ediliyor

        // Sets the launch point to (33, 5, -50) and places the projectile there; the first render
        // frame then puts it on its orbit through mermiMove.
        mermiyiBaslangicNoktasinaCek();


        // birinci dizi,dis halka


        createLolipopDizi_1();


        //ikinci dizi, orta halka


        createLolipopDizi_2();


        //ucuncu dizi, iç halka


        createLolipopDizi_3();


        // Texture of the floor material; dispose releases it separately from the floor model.
        backGroundImg = new Texture(Gdx.files.internal("background/galaxy1.png"));

        // zemin model builder ile olusturulan ince bir kutu
        m_duzlem = modelBuilder.createBox(100, 0.01f, 100,
                new Material(TextureAttribute.createDiffuse(backGroundImg)),
                VertexAttributes.Usage.Position | VertexAttributes.Usage.Normal |
                        VertexAttributes.Usage.TextureCoordinates);

        // Centred on the ring centre (0, 0, -30); the 90-degree turn about Y only orients the
        // texture, and render adds 0.05 degrees per frame.
        i_zemin = new ModelInstance(m_duzlem);
        i_zemin.transform.setToTranslation(0, 0, -30);
        i_zemin.transform.rotate(Vector3.Y, 90);

        cevre = new Environment();
        // Dim 0.1 grey ambient light plus two grey directional lights from different sides give
        // the models their shading.
        cevre.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.1f, 0.1f, 0.1f, 1f));
        DirectionalLight isik1 = new DirectionalLight();
        DirectionalLight isik2 = new DirectionalLight();
        isik1.set(new Color(0.7f, 0.7f, 0.7f, 1), 20f, -20f, 20f);
        isik2.set(new Color(0.7f, 0.7f, 0.7f, 1), -20f, -20f, 0f);
        cevre.add(isik1);
        cevre.add(isik2);

        topuVeKaleciyiKenardaTut();
        // Draws the first wander target for geldikMi.
        yeniHedefAta();

        // modlari gizle
        modButonlariniGizle();
        // modButonlariniGizle also hides Restart and Up, so these lines show them again together
        // with the colour and speed controls.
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
     * Shifts the bear by the projectile's last x/z step on each frame after victory; trn adds to
     * the matrix translation and leaves its rotation alone.
     */
    private void ayicikUzaklas() {
        i_gummy_bear.transform.trn(mermi_bir_adim_x,0,mermi_bir_adim_z);
    }

    /**
     * Turns mermiHIZ into label text. Values above 1 map to 1 + (v - 1) x 10, so 1.5 becomes 6.0,
     * and then the decimal text is cut: "6.0" keeps one character and reads "Speed: 6", while a
     * value of 9.9 or more keeps two, so the top speed reads "Speed: 10".
     */
    private String getHIZformatted(float mermiHIZ) {
        String str;

        //hiz
        float hiz = mermiHIZ;

        //eger hiz birden yukari ise artisi 10 la carpalim
        if(hiz>1f)
        {
            hiz = 1+ (hiz-1f)*10f;
        }

        if (hiz >= 9.9f)
            str = "Speed: " + String.valueOf(hiz).substring(0, 2);
        //eger basta 1 ve . duruyorsa
        else if (String.valueOf(hiz).length() > 1)
            str = "Speed: " + String.valueOf(hiz).substring(0, 1);
        else
            str = "Speed: " + String.valueOf(hiz);

        return str;
    }

    /**
     * Draws a random projectile colour, which also sets mermininRengi, and places the new object
     * at bullet_baslangic with the same two rotations that mermiyiBaslangicNoktasinaCek applies;
     * the previous object is dropped.
     */
    private void createBulletLolipop() {
        i_bullet_lolipop = getRandomBulletPlanet();
        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z);
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z, 90);
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.X, 30);
    }


    /**
     * Keeps the idle projectile on a radius-20 circle around (0, -30) in the x/z plane, at 1 -
     * donusAcisiBullet degrees; at donusAcisiBullet 0 that is about (20.0, 0, -29.65).
     * setToTranslation also resets rotation, so both rotations are applied again, the second
     * turning the model with its orbit angle.
     */
    private void mermiMove() {

        double donusAcisiRadian = (float) Math.toRadians(1 - donusAcisiBullet);
        float x = (float) (20f * Math.cos(donusAcisiRadian));
        float z = (float) (20f * Math.sin(donusAcisiRadian)) - 30;

        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.X, 90);
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z, -donusAcisiBullet + 90);

    }

    /**
     * Inner ring: six members 60 degrees apart on radius 5. The z offset of -32 holds only for the
     * first drawn frame, because render then repositions every unhit member around -30.
     */
    private void createLolipopDizi_3() {
        lolipop_dizisi_3 = new LoliPlanet[6];


        for (int i = 0; i < lolipop_dizisi_3.length; i++) {
            LoliPlanet randomPlanet = getRandomPlanet();
            double donus_acisi_radian = (float) Math.toRadians(i * 60);
            float x = (float) (5f * Math.cos(donus_acisi_radian));
            float z = (float) (5f * Math.sin(donus_acisi_radian)) - 32;
            randomPlanet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
            lolipop_dizisi_3[i] = randomPlanet;
        }


    }

    /**
     * Middle ring: twelve members 30 degrees apart on radius 10 around (0, -30). Each call builds
     * new LoliPlanet objects, so rebuilding clears all hit and enlarged flags.
     */
    private void createLolipopDizi_2() {
        lolipop_dizisi_2 = new LoliPlanet[12];


        for (int i = 0; i < lolipop_dizisi_2.length; i++) {
            LoliPlanet randomPlanet = getRandomPlanet();

            double donus_acisi_radian = (float) Math.toRadians(i * 30);
            float x = (float) (10f * Math.cos(donus_acisi_radian));
            float z = (float) (10f * Math.sin(donus_acisi_radian)) - 30;
            randomPlanet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);

            lolipop_dizisi_2[i] = randomPlanet;
        }


    }

    /**
     * Outer ring: sixteen members 22.5 degrees apart on radius 15; index 4, for example, is at 90
     * degrees, which is (0, 0, -15).
     */
    private void createLolipopDizi_1() {
        lolipop_dizisi_1 = new LoliPlanet[16];


        for (int i = 0; i < lolipop_dizisi_1.length; i++) {
            LoliPlanet randomPlanet = getRandomPlanet();

            double donus_acisi_radian = (float) Math.toRadians(i * 22.5f);
            float x = (float) (15f * Math.cos(donus_acisi_radian));
            float z = (float) (15f * Math.sin(donus_acisi_radian)) - 30;
            randomPlanet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);

            lolipop_dizisi_1[i] = randomPlanet;
        }

    }

    /**
     * Picks a ring member colour from one uniform draw r and requires mermininRengi to be
     * non-null. The four bands below 0.12, 0.12 to 0.25, 0.25 to 0.37 and 0.37 to 0.5 each give a
     * fixed colour but switch to another when that colour equals mermininRengi; everything else,
     * including r exactly 0.12, 0.25 or 0.37, copies mermininRengi. With a red projectile, red
     * comes only from that last branch, about half of all members.
     */
    private LoliPlanet getRandomPlanet() {
        LoliPlanet loliPlanet = new LoliPlanet(); // bir tane planet newlenir
        ModelInstance model;

        float i = (float) Math.random();

        if (i < 0.12f) {
            if (!mermininRengi.equalsIgnoreCase("yellow")) {
                loliPlanet.setRenk("yellow");
                model = new ModelInstance(m_lolipop_yellow);
            } else {
                loliPlanet.setRenk("blue");
                model = new ModelInstance(m_lolipop_blue);
            }

        } else if (i > 0.12f && i < 0.25f) {
            if (!mermininRengi.equalsIgnoreCase("green")) {
                loliPlanet.setRenk("green");
                model = new ModelInstance(m_lolipop_green);
            } else {
                loliPlanet.setRenk("red");
                model = new ModelInstance(m_lolipop_red);
            }
        } else if (i > 0.25f && i < 0.37f) {
            if (!mermininRengi.equalsIgnoreCase("red")) {
                loliPlanet.setRenk("red");
                model = new ModelInstance(m_lolipop_red);
            } else {
                loliPlanet.setRenk("yellow");
                model = new ModelInstance(m_lolipop_yellow);
            }
        } else if (i > 0.37f && i < 0.5f) {
            if (!mermininRengi.equalsIgnoreCase("blue")) {
                loliPlanet.setRenk("blue");
                model = new ModelInstance(m_lolipop_blue);
            } else {
                loliPlanet.setRenk("green");
                model = new ModelInstance(m_lolipop_green);
            }
        } else {
            // kalan durumda gezegen merminin rengini alir
            if (mermininRengi.equalsIgnoreCase("blue")) {
                model = new ModelInstance(m_lolipop_blue);
            } else if (mermininRengi.equalsIgnoreCase("red")) {
                model = new ModelInstance(m_lolipop_red);
            } else if (mermininRengi.equalsIgnoreCase("green")) {
                model = new ModelInstance(m_lolipop_green);
            } else if (mermininRengi.equalsIgnoreCase("yellow")) {
                model = new ModelInstance(m_lolipop_yellow);
            } else {
                model = new ModelInstance(m_lolipop_yellow);
            }
            loliPlanet.setRenk(mermininRengi);
        }


        loliPlanet.setInstanceBlenderObject(model);
        return loliPlanet;
    }

    /**
     * Splits one uniform draw into quarters for yellow, green, red and blue and records the choice
     * in mermininRengi as well; a draw landing exactly on 0.25, 0.5 or 0.75 falls to the final
     * branch and gives blue.
     */
    private LoliPlanet getRandomBulletPlanet() {
        LoliPlanet loliPlanet = new LoliPlanet(); // bir tane planet newlenir
        ModelInstance model;

        float i = (float) Math.random();

        if (i < 0.25f) {
            model = new ModelInstance(m_lolipop_yellow);
            loliPlanet.setRenk("yellow");
            mermininRengi = "yellow";
        } else if (i > 0.25f && i < 0.5f) {
            model = new ModelInstance(m_lolipop_green);
            loliPlanet.setRenk("green");
            mermininRengi = "green";
        } else if (i > 0.5f && i < 0.75f) {
            model = new ModelInstance(m_lolipop_red);
            loliPlanet.setRenk("red");
            mermininRengi = "red";
        } else if (i > 0.75f && i < 1f) {
            model = new ModelInstance(m_lolipop_blue);
            loliPlanet.setRenk("blue");
            mermininRengi = "blue";
        } else {
            model = new ModelInstance(m_lolipop_blue);
            loliPlanet.setRenk("blue");
            mermininRengi = "blue";
        }


        loliPlanet.setInstanceBlenderObject(model);
        return loliPlanet;
    }


    /**
     * Contact check run on each frame of a flight. It samples the projectile position, zeroes
     * loopKontrol, then scans the outer, middle and inner rings in that order. A member of the
     * projectile's colour with an unhit same-colour neighbour gets a larger scale and a radius of
     * 3. The first member whose x and z distances are both below its radius ends the scan with
     * true; false lets render advance the projectile.
     */
    private boolean mermiGezegeneCarptimi()
    {
        Vector3 mevcutKonumVec = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());
        mermiMevcutPozisyon_X = mevcutKonumVec.x;
        mermiMevcutPozisyon_Y = mevcutKonumVec.y;
        mermiMevcutPozisyon_Z = mevcutKonumVec.z;

        loopKontrol = 0;

        // This local shadows the field of the same name and is read from the projectile object, so
        // it follows colour changes made through changeBulletColor.
        String mermininRengi = i_bullet_lolipop.getRenk();

        for (int i = 0; i < lolipop_dizisi_1.length; i++) {
            LoliPlanet loliPlanet = lolipop_dizisi_1[i];

            if (mermininRengi.equalsIgnoreCase(loliPlanet.getRenk())) {
                // Enlargement repeats on every frame, but render's setToTranslation rebuilds the
                // matrix of every unhit member after drawing, so only one factor shows: 2 in this
                // ring, 1.8 and 1.6 in the other two. The radius of 3 is not undone.
                if (!loliPlanet.getMermiCarptimi()) {
                    // The ring is circular. Index 0 is compared with index 1 and the last index,
                    // and the last index with its predecessor and index 0. A neighbour counts only
                    // while it is unhit.
                    if (i == 0) {
                        if (!lolipop_dizisi_1[i + 1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i + 1].getRenk())) {
                            loliPlanet.setBuyukMu(true);
                            loliPlanet.getInstanceBlenderObject().transform.scl(2);
                            loliPlanet.setYaricap(3);
                        } else if (!lolipop_dizisi_1[lolipop_dizisi_1.length - 1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[lolipop_dizisi_1.length - 1].getRenk())) {
                            loliPlanet.setBuyukMu(true);
                            loliPlanet.getInstanceBlenderObject().transform.scl(2);
                            loliPlanet.setYaricap(3);
                        }
                    } else if (i == lolipop_dizisi_1.length - 1) {

                        if (!lolipop_dizisi_1[i - 1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i - 1].getRenk())) {
                            loliPlanet.setBuyukMu(true);
                            loliPlanet.getInstanceBlenderObject().transform.scl(2);
                            loliPlanet.setYaricap(3);
                        } else if (!lolipop_dizisi_1[0].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[0].getRenk())) {
                            loliPlanet.setBuyukMu(true);
                            loliPlanet.getInstanceBlenderObject().transform.scl(2);
                            loliPlanet.setYaricap(3);
                        }
                    } else if ((!lolipop_dizisi_1[i - 1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i - 1].getRenk())) || (!lolipop_dizisi_1[i + 1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i + 1].getRenk()))) {
                        loliPlanet.getInstanceBlenderObject().transform.scl(2);
                        loliPlanet.setYaricap(3);
                        loliPlanet.setBuyukMu(true);
                    }
                }
            }

            // Contact is an axis-aligned square test in x and z using the member's own radius; y
            // is ignored, so height plays no part.
            Vector3 loliPlanetKonumVec = loliPlanet.getInstanceBlenderObject().transform.getTranslation(new Vector3());

            float xUzaklik = Math.abs(loliPlanetKonumVec.x - this.mermiMevcutPozisyon_X);
            float zUzaklik = Math.abs(loliPlanetKonumVec.z - this.mermiMevcutPozisyon_Z);

            if (xUzaklik < loliPlanet.getYaricap() && zUzaklik < loliPlanet.getYaricap()) {

                if (loliPlanet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {

                    // Members removed by the chains get no points of their own; only this direct
                    // hit adds the 13 below.
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_1, i);

                    // vurulan gezegen gorunmeyen bir noktaya tasiniyor
                    loliPlanet.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);


                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_1, i);

                    // Once marked hit, the member is no longer repositioned by render, so it stays
                    // parked at (0, -10, 0) while remaining in the array.
                    loliPlanet.setMermiCarptimi(true);

                    long soundId = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(soundId, false);

                    //Ekrana toast at + 13
                    game.requestHandler.toast("+13 level point");
                    //puan ekle
                    pointsEarnedAtThisStep += 13;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);


                } else {
                    // Wrong colour: the projectile goes back to its launch point and
                    // mermiAteslendi is cleared, after which the same frame's mermiMove puts it
                    // back on its orbit before drawing.
                    mermiyiBaslangicNoktasinaCek();

                    // The crash sound plays only if the projectile was in flight.
                    if (mermiAteslendi) {
                        long soundId = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(soundId, false);
                    }
                    mermiAteslendi = false;

                    // This doubling of the touched member lasts until render resets its matrix
                    // after the frame is drawn.
                    loliPlanet.getInstanceBlenderObject().transform.scl(2);

                }

                // Returning true makes render skip mermiIlerle on this frame, so a contact frame
                // does not also advance the projectile.
                return true;
            }


        }


        // Middle ring: same rules as the outer ring, with an enlargement factor of 1.8.
        for (int i = 0; i < lolipop_dizisi_2.length; i++) {
            LoliPlanet loliPlanet = lolipop_dizisi_2[i];

            if (mermininRengi.equalsIgnoreCase(loliPlanet.getRenk())) {
                if (!loliPlanet.getMermiCarptimi()) {
                    if (i == 0) {
                        if (!lolipop_dizisi_2[i + 1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i + 1].getRenk())) {
                            loliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                            loliPlanet.setYaricap(3);
                            loliPlanet.setBuyukMu(true);
                        } else if (!lolipop_dizisi_2[lolipop_dizisi_2.length - 1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[lolipop_dizisi_2.length - 1].getRenk())) {
                            loliPlanet.setBuyukMu(true);
                            loliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                            loliPlanet.setYaricap(3);
                        }
                    } else if (i == lolipop_dizisi_2.length - 1) {

                        if (!lolipop_dizisi_2[i - 1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i - 1].getRenk())) {
                            loliPlanet.setBuyukMu(true);
                            loliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                            loliPlanet.setYaricap(3);
                        } else if (!lolipop_dizisi_2[0].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[0].getRenk())) {
                            loliPlanet.setBuyukMu(true);
                            loliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                            loliPlanet.setYaricap(3);
                        }
                    } else if ((!lolipop_dizisi_2[i - 1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i - 1].getRenk())) || (!lolipop_dizisi_2[i + 1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i + 1].getRenk()))) {
                        loliPlanet.setBuyukMu(true);
                        loliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                        loliPlanet.setYaricap(3);
                    }
                }
            }

            Vector3 loliPlanetKonumVec = loliPlanet.getInstanceBlenderObject().transform.getTranslation(new Vector3());
            float xUzaklik = Math.abs(loliPlanetKonumVec.x - this.mermiMevcutPozisyon_X);
            float zUzaklik = Math.abs(loliPlanetKonumVec.z - this.mermiMevcutPozisyon_Z);
            if (xUzaklik < loliPlanet.getYaricap() && zUzaklik < loliPlanet.getYaricap()) {

                if (loliPlanet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {

                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_2, i);

                    loliPlanet.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);

                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_2, i);
                    loliPlanet.setMermiCarptimi(true);

                    long soundId = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(soundId, false);

                    //Ekrana toast at + 13
                    game.requestHandler.toast("+13 level point");
                    //puan ekle
                    pointsEarnedAtThisStep += 13;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
                } else {
                    mermiyiBaslangicNoktasinaCek();

                    if (mermiAteslendi) {
                        long soundId = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(soundId, false);
                    }
                    mermiAteslendi = false;

                    loliPlanet.getInstanceBlenderObject().transform.scl(2);


                }

                return true;
            }


        }


        // Inner ring: same rules again, with an enlargement factor of 1.6.
        for (int i = 0; i < lolipop_dizisi_3.length; i++) {
            LoliPlanet loliPlanet = lolipop_dizisi_3[i];

            if (mermininRengi.equalsIgnoreCase(loliPlanet.getRenk())) {
                if (!loliPlanet.getMermiCarptimi()) {
                    if (i == 0) {
                        if (!lolipop_dizisi_3[i + 1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i + 1].getRenk())) {
                            loliPlanet.setBuyukMu(true);
                            loliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                            loliPlanet.setYaricap(3);
                        } else if (!lolipop_dizisi_3[lolipop_dizisi_3.length - 1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[lolipop_dizisi_3.length - 1].getRenk())) {
                            loliPlanet.setBuyukMu(true);
                            loliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                            loliPlanet.setYaricap(3);
                        }
                    } else if (i == lolipop_dizisi_3.length - 1) {

                        if (!lolipop_dizisi_3[i - 1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i - 1].getRenk())) {
                            loliPlanet.setBuyukMu(true);
                            loliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                            loliPlanet.setYaricap(3);
                        } else if (!lolipop_dizisi_3[0].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[0].getRenk())) {
                            loliPlanet.setBuyukMu(true);
                            loliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                            loliPlanet.setYaricap(3);
                        }
                    } else if ((!lolipop_dizisi_3[i - 1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i - 1].getRenk())) || (!lolipop_dizisi_3[i + 1].getMermiCarptimi() && loliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i + 1].getRenk()))) {
                        loliPlanet.setBuyukMu(true);
                        loliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                        loliPlanet.setYaricap(3);
                    }
                }
            }

            Vector3 loliPlanetKonumVec = loliPlanet.getInstanceBlenderObject().transform.getTranslation(new Vector3());
            float xUzaklik = Math.abs(loliPlanetKonumVec.x - this.mermiMevcutPozisyon_X);
            float zUzaklik = Math.abs(loliPlanetKonumVec.z - this.mermiMevcutPozisyon_Z);
            if (xUzaklik < loliPlanet.getYaricap() && zUzaklik < loliPlanet.getYaricap()) {

                if (loliPlanet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {

                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_3, i);

                    loliPlanet.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);

                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_3, i);
                    loliPlanet.setMermiCarptimi(true);

                    long soundId = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(soundId, false);

                    //Ekrana toast at + 13
                    game.requestHandler.toast("+13 level point");
                    //puan ekle
                    pointsEarnedAtThisStep += 13;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
                } else {
                    mermiyiBaslangicNoktasinaCek();

                    if (mermiAteslendi) {
                        long soundId = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(soundId, false);
                    }
                    mermiAteslendi = false;

                    loliPlanet.getInstanceBlenderObject().transform.scl(2);

                }

                return true;
            }


        }


        // No member was within reach in any ring.
        return false;

    }


    /**
     * Verilen indeksten geriye dogru, buyutulmus komsu gezegenleri de yok eder.
     * Ozyineleme loopKontrol ile 10 cagriyla sinirlanir.
     *
     * @param lolipop_dizisi gezegen dizisi
     * @param index_sayisi   vurulan gezegenin indeksi
     */
    private void oncekiBuyukGezegenlerideGonder(LoliPlanet[] lolipop_dizisi, int index_sayisi) {

        //sonsuz döngüye girmemek icin limit konuluyor
        if (loopKontrol < 10) {
            // mermiGezegeneCarptimi sets loopKontrol back to 0 on each check, so the cap of 10
            // counts the chain steps of one hit, in both directions.
            loopKontrol++;
            // Index 0 wraps by recursing with the array length, so the previous index becomes
            // length - 1, for example 15 in the outer ring of 16.
            if (index_sayisi == 0) {
                oncekiBuyukGezegenlerideGonder(lolipop_dizisi, lolipop_dizisi.length);
            } else if (index_sayisi > 0) {
                int previousIndex_sayisi = index_sayisi - 1;
                // The chain stops at the first previous neighbour that was never enlarged; an
                // enlarged one is parked at (0, -10, 0), marked hit and becomes the next starting
                // point.
                if (lolipop_dizisi[previousIndex_sayisi].getBuyukMu()) {
                    lolipop_dizisi[previousIndex_sayisi].getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    lolipop_dizisi[previousIndex_sayisi].setMermiCarptimi(true);
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi, previousIndex_sayisi);
                }
            }

        }

    }


    /**
     * Forward counterpart of oncekiBuyukGezegenlerideGonder: the last index wraps by recursing
     * with -1, so the next index becomes 0, and each enlarged successor is parked at (0, -10, 0)
     * and marked hit until a non-enlarged one or the shared cap of 10 steps ends the chain.
     */
    private void sonrakiBuyukGezegenlerideGonder(LoliPlanet[] lolipop_dizisi, int index_sayisi) {

        //sonsuz döngüye girmemek icin limit konuluyor
        if (loopKontrol < 10) {
            loopKontrol++;
            if (index_sayisi == lolipop_dizisi.length - 1) {
                sonrakiBuyukGezegenlerideGonder(lolipop_dizisi, -1);
            } else if (index_sayisi < lolipop_dizisi.length - 1) {
                int nextIndex_sayisi = index_sayisi + 1;
                if (lolipop_dizisi[nextIndex_sayisi].getBuyukMu()) {


                    lolipop_dizisi[nextIndex_sayisi].getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    lolipop_dizisi[nextIndex_sayisi].setMermiCarptimi(true);

                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi, nextIndex_sayisi);
                }
            }


        }

    }


    // merkeze geldik mi?
    private void mermiMerkezeGeldimi() {
        // Arrival test run every frame: the flag is cleared, the position sampled, and arrival
        // means x and z are both within 0.5 of the centre, with y ignored. At speed 1.9 a flight
        // from the radius-20 orbit moves at most about 0.38 per frame along either axis, less than
        // the 1.0-wide window, so it cannot step across it.
        mermiMerkezeGeldimi = false;
        Vector3 mevcutKonumVec = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());
        mermiMevcutPozisyon_X = mevcutKonumVec.x;
        mermiMevcutPozisyon_Y = mevcutKonumVec.y;
        mermiMevcutPozisyon_Z = mevcutKonumVec.z;


        if (Math.abs(galaxy_merkez_x - mermiMevcutPozisyon_X) < 0.5f && Math.abs(galaxy_merkez_z - mermiMevcutPozisyon_Z) < 0.5f) {

            // Victory bookkeeping runs once per win: the sound, a pause through
            // Main.fonMuzigiPause, a toast, the 130 bonus, and
            // game.requestHandler.getAndIncreaseScore with the whole level score, including the
            // 13-point hits.
            if (!successMuzigiCaldikmi) {
                // muzigi cal
                long soundId = sound_success.play(1.0f);
                sound_success.setLooping(soundId, false);
                successMuzigiCaldikmi = true;

                //fon muzigini duraklat
                Main.fonMuzigiPause();

                //Ekrana toast at + 130
                game.requestHandler.toast("+130 points victory bonus");
                //puan ekle
                pointsEarnedAtThisStep += 130;
                game.requestHandler.getAndIncreaseScore(pointsEarnedAtThisStep);


                //harici leaderboard skorunu güncelle
                if (currentLeaderBoardScore > -1) {
                    // The leaderboard label is updated locally by the same level score, without
                    // reading UserManager again.
                    currentLeaderBoardScore += pointsEarnedAtThisStep;
                    labelScoreLeaderBoard.setText("Leader Board Score: " + currentLeaderBoardScore);
                }
                labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
            }


            // These are set on every frame the projectile sits at the centre, not only on the
            // first.
            youWon.setVisible(true);
            btnNextLevel.setVisible(true);

            mermiMerkezeGeldimi = true;

        }

    }

    /**
     * The step is recomputed each frame from the fixed launch point and the current mermiHIZ, so
     * it stays parallel to the launch-to-centre line. Launched from (20, 0, -30) at speed 1.0, for
     * example, the step is (-0.2, 0, 0).
     */
    private void mermiIlerle() {

        // mermi her adimda baslangic noktasiyla merkez arasindaki mesafenin hiz/100'u kadar ilerler
        mermi_bir_adim_x = (galaxy_merkez_x - bullet_baslangic_x)* mermiHIZ /100f;
        mermi_bir_adim_z = (galaxy_merkez_z - bullet_baslangic_z) * mermiHIZ /100f;


        // trn adds in world space, so the orientation the projectile had at launch is kept during
        // the flight.
        i_bullet_lolipop.getInstanceBlenderObject().transform.trn(mermi_bir_adim_x, 0, mermi_bir_adim_z);

    }


    /**
     * Spins the projectile in place after victory: rotate multiplies on the right, so the three
     * 2-degree turns are about its local axes and its position does not change.
     */
    private void mermiKendiEtrafindaDon() {

        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z,2).rotate(Vector3.Y,2)
                .rotate(Vector3.X,2);

    }


    /**
     * Clears all six mode flags so that the handler calling it leaves only its own flag set.
     */
    private void oyunModlariniSifirla() {
        oyunModuBeginner = false;
        oyunModuJunior = false;
        oyunModuCrazy = false;
        oyunModuExpert = false;
        oyunModuMaster = false;
        oyunModuSenior = false;
    }


    /**
     * Restart restarts the level music, draws a new projectile colour before rebuilding the rings
     * because getRandomPlanet needs it, zeroes the score and victory state, returns the bear and
     * puts the projectile at the launch point. Camera position, ring angles and mermiHIZ keep
     * their current values.
     */
    private void restartSecildi() {

        music.play();
        // Same self-cancelling task as in the constructor, so each restart leads to one more call
        // of Main.fonMuzigiBaslat after 8 s. It is cancelled first in case it is still pending.
        timerIlkMuzikBittimi.cancel();
        Timer.schedule(timerIlkMuzikBittimi, 8f, 8f);
        // createBulletLolipop places the new projectile at the last tap position still held in
        // bullet_baslangic; the call at the end of this method moves it to the launch point.
        createBulletLolipop();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();

//score sifirla
        pointsEarnedAtThisStep = 0;
        labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

        // Clearing mermiAteslendi hands the projectile back to mermiMove, and clearing
        // successMuzigiCaldikmi allows the next victory bonus.
        mermiAteslendi = false;
        successMuzigiCaldikmi = false;

        youWon.setVisible(false);
        btnNextLevel.setVisible(false);
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);


        bulletDownCount = 0;
        mermiAsagiHareketEt = true;
        mermiYukariHareketEt = false;
        mermiyiBaslangicNoktasinaCek();


    }


    private void mermiyiBaslangicNoktasinaCek() {
        // Fixed launch point (33, 5, -50). While mermiAteslendi is false, render's mermiMove
        // replaces this position in the same frame, and tap replaces these coordinates before any
        // flight begins.
        bullet_baslangic_x = 33;
        bullet_baslangic_y = 5;
        bullet_baslangic_z = -50;

        mermiAsagiHareketEt = true;
        mermiYukariHareketEt = false;
        bulletDownCount = 0;
        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z);
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z, 90);
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.X, 30);
    }

    // bullet color change
    private void changeBulletColor(String color) {
        // Builds a fresh projectile of the requested colour, with any unknown name giving blue,
        // and puts it at bullet_baslangic. If pressed mid-flight, mermiAteslendi stays set, so the
        // new one flies again from the last tap position toward the centre.
        LoliPlanet loliPlanet = new LoliPlanet(); // bir tane planet newlenir
        ModelInstance model;


        if (color.equalsIgnoreCase("yellow")) {
            model = new ModelInstance(m_lolipop_yellow);
            loliPlanet.setRenk("yellow");

        } else if (color.equalsIgnoreCase("green")) {

            model = new ModelInstance(m_lolipop_green);
            loliPlanet.setRenk("green");
        } else if (color.equalsIgnoreCase("red")) {
            model = new ModelInstance(m_lolipop_red);
            loliPlanet.setRenk("red");
        } else if (color.equalsIgnoreCase("blue")) {

            model = new ModelInstance(m_lolipop_blue);
            loliPlanet.setRenk("blue");
        } else {
            model = new ModelInstance(m_lolipop_blue);
            loliPlanet.setRenk("blue");
        }


        loliPlanet.setInstanceBlenderObject(model);

        // i_bullet_lolipop yeni renk ile değişti
        i_bullet_lolipop = loliPlanet;
        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z);
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z, 90);
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.X, 30);

    }


    //yukarı hız artis procedure — bullet speed up
    private void bulletSpeedUp() {
        // Raises mermiHIZ by 0.1 while it is below 1.9 and refreshes the label; the comparison
        // stops further increases once the value reaches about 1.9.
        if (mermiHIZ < 1.9) {
            mermiHIZ = mermiHIZ + 0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    //hiz azaltma procedure — bullet speed down
    private void bulletSpeedDown() {
        // Lowers mermiHIZ by 0.1 while it is above 1, so its floor is about 1.0, and refreshes the
        // label only when the value changes.
        if (mermiHIZ > 1) {
            mermiHIZ = mermiHIZ - 0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    private void expertSecildi() {
        // modlari sifirla
        oyunModlariniSifirla();
        // secilen mod
        oyunModuExpert = true;
        // Each mode handler clears the others, sets its own flag, starts a different animation on
        // ac_woman with allowSameAnimation set, and raises woman_temperature by 0.1 while it is
        // below 38.5.
        oyunModuSecildimi = true;
        ac_woman.setAnimation("rig|sezlongDevam3", 1, 0.1f, null);
        ac_woman.allowSameAnimation = true;

        // sicaklik
        if (woman_temperature < 38.5) {
            // From 36.5, reaching the 37.0 band takes about five selections and 38.5 about twenty;
            // float addition may leave the value just under a boundary.
            woman_temperature = woman_temperature + 0.1f;
        }

        //termometreleri ekle
        sicakligaGoreTermometreEkle();

    }

    private void masterSecildi() {
        oyunModlariniSifirla();
        oyunModuMaster = true;
        oyunModuSecildimi = true;
        ac_woman.setAnimation("rig|sezlongDevam4", 1, 0.2f, null);
        ac_woman.allowSameAnimation = true;
        // sicaklik
        if (woman_temperature < 38.5) {
            woman_temperature = woman_temperature + 0.1f;
        }
        //termometreleri ekle
        sicakligaGoreTermometreEkle();
    }

    private void crazySecildi() {
        oyunModlariniSifirla();
        oyunModuCrazy = true;
        oyunModuSecildimi = true;
        ac_woman.setAnimation("rig|sezlongDevam5", 1, 0.1f, null);
        ac_woman.allowSameAnimation = true;

        // sicaklik
        if (woman_temperature < 38.5) {
            woman_temperature = woman_temperature + 0.1f;
        }

        //termometreleri ekle
        sicakligaGoreTermometreEkle();
    }


    /**
     * Hides Restart, Up and the three mode buttons; Down and the colour buttons stay visible.
     */
    private void modButonlariniGizle() {
        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnExpert.setVisible(false);
        btnCrazy.setVisible(false);
        btnMaster.setVisible(false);
    }

    /*
     * secilen mod sonunda sicakliga bakalim
     * hangi modlari acacagiz?
     */
    private void sicakligaGoreTermometreEkle() {
        // Visibility bands: below 37 hides Up and all mode buttons; 37 to 37.5 shows Up; 37.5 to
        // 38 adds Go On..; 38 to 38.5 adds Yess; 38.5 and above adds Great.
        if (woman_temperature < 37f) {
            termometreleriGizle();
            btnSpeedUp.setVisible(false);

            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);


        } else if (woman_temperature >= 37f && woman_temperature < 37.5f) {
            termometreleriGizle();
            btnSpeedUp.setVisible(true);

            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);

        } else if (woman_temperature >= 37.5f && woman_temperature < 38f) {
            termometreleriGizle();
            btnSpeedUp.setVisible(true);

            btnExpert.setVisible(true);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);

        } else if (woman_temperature >= 38f && woman_temperature < 38.5f) {
            termometreleriGizle();
            btnSpeedUp.setVisible(true);

            btnExpert.setVisible(true);
            btnMaster.setVisible(true);
            btnCrazy.setVisible(false);
        } else if (woman_temperature >= 38.5f) {
            termometreleriGizle();
            btnSpeedUp.setVisible(true);

            btnExpert.setVisible(true);
            btnMaster.setVisible(true);
            btnCrazy.setVisible(true);

        }
    }

    private void termometreleriGizle() {

    }

    /**
     * Per-frame order matters: the centre and contact checks use positions set on the previous
     * frame, then the projectile moves, the camera steps, the idle projectile orbits, the scene is
     * drawn, and only then are ring members repositioned for the next frame. Motion is counted in
     * frames; delta is not used, so speeds follow the frame rate.
     */
    @Override
    public void render(float delta) {
        camController.update();
        // Space clears topaVuruldu, the flag that fling sets.
        if (Gdx.input.isKeyJustPressed(Input.Keys.SPACE)) topaVuruldu = false;
        i_zemin.transform.rotate(Vector3.Y, 0.05f);

        // Arrival is checked before the contact test, so a projectile at the centre stops being
        // moved in the same frame.
        mermiMerkezeGeldimi();
        geldikMi();


        // The flight step happens only when the projectile has been fired, has not reached the
        // centre and touched no member on this frame.
        if (mermiAteslendi) {
            if (!mermiMerkezeGeldimi) {
                if (!mermiGezegeneCarptimi()) {
                    mermiIlerle();
                }
            }
        }

        // After victory the projectile spins in place and the gummy bear drifts away.
        if (mermiMerkezeGeldimi) {
            mermiKendiEtrafindaDon();
            ayicikUzaklas();
        }

        // kamerayi merkezin disindan icine dogru yaklastirdik
        kamerayiYaklastir();


        // Runs after any wrong-colour reset above, so a projectile sent back is on its orbit
        // before it is drawn.
        if (!mermiAteslendi) {
            mermiMove();
        }


        // Clears colour and depth to black before the 3D pass.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        kamera.update();


        // Burada modeller cizilir ===========================
        modelBatch.begin(kamera);
        modelBatch.render(i_zemin, cevre);
        modelBatch.render(i_gummy_bear,cevre);


        // Every ring member is drawn, including those parked at (0, -10, 0) after being hit.
        for (LoliPlanet i_lolipop_1 : lolipop_dizisi_1) {
            modelBatch.render(i_lolipop_1.getInstanceBlenderObject(), cevre);
        }

        for (LoliPlanet i_lolipop_2 : lolipop_dizisi_2) {
            modelBatch.render(i_lolipop_2.getInstanceBlenderObject(), cevre);
        }

        for (LoliPlanet i_lolipop_3 : lolipop_dizisi_3) {
            modelBatch.render(i_lolipop_3.getInstanceBlenderObject(), cevre);
        }


        modelBatch.render(i_bullet_lolipop.getInstanceBlenderObject(), cevre);


        modelBatch.end();


        //ekrana yazı yazmak icin ==============================
        textRotation.setToRotation(new Vector3(0, 2000, 180), 180);
        batch.setTransformMatrix(textRotation);

        Gdx.graphics.getWidth();
        Gdx.graphics.getHeight();
        // The sprite batch uses the camera's combined matrix, so text drawn through it is placed
        // in world units, which is why the text helpers use tiny scales such as 0.09.
        batch.setProjectionMatrix(kamera.combined);
        batch.begin();


        batch.end();


        // Outer ring positions for the next frame: member i sits at i x 22.5 - donusAcisi degrees
        // on radius 15; hit members are skipped, so they stay parked.
        int i = 0;
        for (LoliPlanet loliPlanet : lolipop_dizisi_1) {

            float angle = (float) Math.toRadians(i * 22.5f - donusAcisi);
            float x = (float) (15f * Math.cos(angle));
            float z = (float) (15f * Math.sin(angle)) - 30;
            if (!loliPlanet.getMermiCarptimi()) {
                // After victory, unhit members stop orbiting and instead climb one unit per frame
                // while turning one degree about a local axis, since trn and rotate build on the
                // current matrix.
                if (mermiMerkezeGeldimi) {
                    loliPlanet.getInstanceBlenderObject().transform.trn(0, 1, 0);
                    loliPlanet.getInstanceBlenderObject().transform.rotate(Vector3.Z, 1);
                } else {
                    loliPlanet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                }

            }


            i++;
        }

        int j = 0;
        for (LoliPlanet loliPlanet : lolipop_dizisi_2) {


            // The middle ring turns the opposite way because its angle adds donusAcisi.
            float angle = (float) Math.toRadians(j * 30 + donusAcisi);
            float x = (float) (10f * Math.cos(angle));
            float z = (float) (10f * Math.sin(angle)) - 30;
            if (!loliPlanet.getMermiCarptimi()) {
                if (mermiMerkezeGeldimi) {
                    loliPlanet.getInstanceBlenderObject().transform.trn(0, 1, 0);// merkeze yakinlasinca yukari cekmek icin
                    loliPlanet.getInstanceBlenderObject().transform.rotate(Vector3.Y, 1);
                } else {
                    loliPlanet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                }
            }
            j++;
        }

        int k = 0;
        for (LoliPlanet loliPlanet : lolipop_dizisi_3) {

            // The inner ring is repositioned around z = -30, replacing the -32 used when it was
            // built.
            float angle = (float) Math.toRadians(k * 60 - donusAcisi);
            float x = (float) (5f * Math.cos(angle));
            float z = (float) (5f * Math.sin(angle)) - 30;
            if (!loliPlanet.getMermiCarptimi()) {
                if (mermiMerkezeGeldimi) {
                    loliPlanet.getInstanceBlenderObject().transform.trn(0, 1, 0); // merkeze yakinlasinca yukari cekmek icin
                    loliPlanet.getInstanceBlenderObject().transform.rotate(Vector3.X, 1);
                } else {
                    loliPlanet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                }
            }
            k++;
        }


        //donmeyi dondur
        donusAcisi = donusAcisi + 0.5f;

        donusAcisiBullet = donusAcisiBullet + 0.8f;


        // Stage actions run and the UI is drawn last, over the 3D scene.
        stage.act();
        stage.draw();


    }


    /**
     * Keeps the stage viewport and the camera in step with the window; the camera viewport is set
     * in pixels, as in kameraOlustur.
     */
    @Override
    public void resize(int width, int height) {
        game.screenPort.update(width, height);
        kamera.viewportWidth = width;
        kamera.viewportHeight = height;
        kamera.update();
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Releases what the constructor created. libGDX does not call Screen.dispose by itself, so the
     * owner must call it when leaving the level. Both fonts are released: the default one kept by
     * the labels' style and the file font held in the font field.
     */
    @Override
    public void dispose() {
        mySkin.dispose();
        stage.dispose();
        batch.dispose();
        backGroundImg.dispose();

        modelBatch.dispose();
        music.dispose();
        if (sound != null) {
            sound.dispose();
        }
        sound_ates.dispose();
        sound_success.dispose();

        sound_carpisma_ayni_renk.dispose();
        sound_carpisma.dispose();
        sound_next.dispose();

        skinLgdxs.dispose();
        labelScoreLevel.getStyle().font.dispose();
        font.dispose();
        m_lolipop_yellow.dispose();
        m_lolipop_green.dispose();
        m_lolipop_red.dispose();
        m_lolipop_blue.dispose();
        m_gummy_bear.dispose();
        m_duzlem.dispose();

    }


    /**
     * Perspective camera with a 25-degree field of view, near 0.01 and far 1000, placed at the
     * kameraPosition fields and aimed at the ring centre; camController is built on it, and render
     * updates it each frame.
     */
    private void kameraOlustur() {
        kamera = new PerspectiveCamera(25, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
        kamera.near = 0.01f;
        kamera.far = 1000f;
        kamera.update();
        camController = new CameraInputController(kamera);
    }

    private void topuVeKaleciyiKenardaTut() {
    }

    /**
     * Each axis is uniform in [-100, 100).
     */
    private void yeniHedefAta() {
        hedefX = (float) ((Math.random() - 0.5) * 200);
        hedefY = (float) ((Math.random() - 0.5) * 200);
    }


    /**
     * Moves the point adamX, adamY by one hedefDelta per axis toward hedefX, hedefY, using signum
     * so each axis moves a fixed step whatever the distance. Within hedefKayma on both axes it
     * switches to dansMod and waits until beklemeSuresi exceeds beklemeMax, then draws a new
     * target.
     */
    private void geldikMi() {
        if (!dansMod) {
            if (Math.abs(adamX - hedefX) <= hedefKayma && Math.abs(adamY - hedefY) <= hedefKayma) {
                beklemeSuresi = 0F;
                dansMod = true;
            } else {
                // With adamX 5, hedefX 2 and hedefDelta 1, for example, signum(3) is 1, so tmpX is
                // -1 and adamX becomes 4.
                tmpX = -Math.signum(adamX - hedefX) * hedefDelta;
                adamX += tmpX;

                tmpY = -Math.signum(adamY - hedefY) * hedefDelta;
                adamY += tmpY;

                // Direction toward the target in the x/z plane, normalised to length 1; adamY
                // serves as the z coordinate here.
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
     * Moves the camera one unit per frame on z from 100 down to -42, which takes 142 frames, and
     * on y from 30 up to 100, which takes 70, aiming again at the ring centre each time; after 70
     * frames it is at (0, 100, 30). It then stays at (0, 100, -42), 12 units past the centre on z,
     * looking down at it.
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
     * Two-phase camera move. While kameraNekadarDondu is below 40 it turns the camera 2 degrees
     * about the y axis through (0, 0, -20) and sets the tracked position to x 150, z 15.
     * Afterwards each call lowers the tracked x by one until it reaches -1, raising y to at most
     * 50 while x is above 50; once x is at most 1 and y at most 40, six turns of -4 degrees about
     * the z axis through (0, 0, -10) follow, then z steps down to -10.
     */
    private void kamerayiDondur() {
        if (kameraNekadarDondu < kameraDonusAcisi / kameraBirTurDonusAcisi) {
            kamera.rotateAround(new Vector3(0, 0, -20), new Vector3(0, 1, 0), kameraBirTurDonusAcisi);

            kameraNekadarDondu++;

            if (kameraDonusAcisi < 91) {
                kameraPositionX = 150;
                kameraPositionZ = 15;
            }


        } else {
            kameraTamTurDondumu = true;

            if (kameraDonusAcisi > 90) {
                if (kameraPositionZ > -4) {
                    kameraPositionZ = kameraPositionZ - 1;
                }


            } else if (kameraDonusAcisi < 91) {


                if (kameraPositionX > 50) {
                    kameraPositionX = kameraPositionX - 1;
                    if (kameraPositionY < 50) {
                        kameraPositionY = kameraPositionY + 1;
                    }
                } else if (kameraPositionX > -1) {
                    kameraPositionX = kameraPositionX - 1;
                }

            }
            kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
            kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);

            kamera.update();

            Gdx.app.debug("KAMERA", String.valueOf(kameraNekadarDondu));

            if (kameraPositionX > 1 || kameraPositionY > 40) return;

            //kamera tam tur döndü ise biraz ilerlesin
            if (kameraNekadarDondu2 < kameraDonusAcisi2 / kameraBirTurDonusAcisi2) {
                kamera.rotateAround(new Vector3(0, 0, -10), new Vector3(0, 0, 1), -1f * kameraBirTurDonusAcisi2);
                kameraNekadarDondu2++;
            } else {
                if (kameraPositionZ > -10) {
                    kameraPositionZ = kameraPositionZ - 1;

                }

            }


            kamera.update();
        }

    }

    /**
     * These text helpers draw into batch in world units and must be called between batch.begin and
     * batch.end; each sets its own scale first because all of them share the font's data.
     */
    private void longTabEkranaYaz() {
        font.getData().setScale(0.2f, 0.1f);
        if (ilkBesliOynanacak) {
            font.draw(batch, "Tap long to start", -30, 2);
        } else {
            font.draw(batch, "Tap long to restart", -30, 2);
        }
    }

    //Logoyu ekrana yaz
    private void logoyuEkranaYaz() {
        font.getData().setScale(0.09f, 0.06f);
        font.draw(batch, "Sweetworks", 19, 12);
    }

    private void kaleciTopuTuttuEkranaYaz() {
        // If any of the right or middle flags from fling is set, the text goes at (-20, 29); the
        // left-side flags fall through to (0, 31).
        if (topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
            font.getData().setScale(0.14f, 0.06f);
            font.draw(batch, "Saved", -20, 29);
        } else {
            font.getData().setScale(0.14f, 0.06f);
            font.draw(batch, "Saved", 0, 31);
        }
    }

    private void topCezaSahasiDisinaCiktiEkranaYaz() {
        if (topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
            font.getData().setScale(0.14f, 0.06f);
            font.draw(batch, "Missed", -20, 29);
        } else {
            font.getData().setScale(0.14f, 0.06f);
            font.draw(batch, "Missed", 0, 30);
        }
    }

    private void golOlduEkranaYaz() {
        if (topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
            font.getData().setScale(0.14f, 0.14f);
            font.draw(batch, "Gooal!", -20, 30);
        } else {
            font.getData().setScale(0.14f, 0.14f);
            font.draw(batch, "Gooal!", 0, 31);
        }
    }

    /**
     * Joins the five result strings with "|", for example "-|-|-|-|-" right after
     * penaltiSonuclariniSifirla.
     */
    private void golDurumunuSkorBoardaYaz() {
        font.getData().setScale(0.16f, 0.08f);
        font.draw(batch, penaltiSonuc1 + "|" + penaltiSonuc2 + "|" + penaltiSonuc3 + "|" + penaltiSonuc4 + "|" + penaltiSonuc5, -20, 27);
    }

    private void skoruSkorboardaYaz() {
        font.getData().setScale(0.16f, 0.08f);
        // The count shown is one less than kacinciPenaltiAtilacak: with kacinciPenaltiAtilacak 5
        // and 3 goals, the text is "3/4".
        int sonrakiPenalti = kacinciPenaltiAtilacak - 1;
        font.draw(batch, kacGolAtildi + "/" + sonrakiPenalti, 12, 27);
    }

    private void ekranaOyunBittiYaz() {
        font.getData().setScale(0.14f, 0.08f);
        font.draw(batch, "Congratulations", -20, 31);
    }

    private void penaltiSonuclariniSifirla() {

        // "-" marks a result not yet decided; the START handler calls this.
        penaltiSonuc1 = "-";
        penaltiSonuc2 = "-";
        penaltiSonuc3 = "-";
        penaltiSonuc4 = "-";
        penaltiSonuc5 = "-";
    }

    // Gestureleri implement ettim

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        // Returning true reports the touch as handled to the multiplexer; the GestureDetector
        // keeps tracking it for tap and fling either way.
        Gdx.app.debug("GESTURE", "touchDown");

        return true;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        Gdx.app.debug("GESTURE", "tap");

        // Every tap fires, even mid-flight: the launch point becomes the current position, so the
        // remaining path is split again into about 100 / mermiHIZ steps. Tapped halfway along a
        // 20-unit flight at speed 1.0, the step shrinks from 0.2 to 0.1 and the rest still takes
        // about 100 frames.
        mermiAteslendi = true;
        Vector3 konum = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());
        bullet_baslangic_x = konum.x;
        bullet_baslangic_y = konum.y;
        bullet_baslangic_z = konum.z;
        //play sound bang
        long soundId = sound_ates.play(0.5f);
        sound_ates.setLooping(soundId, false);

        return true;
    }


    @Override
    public boolean longPress(float x, float y) {
        // Logging only; GestureDetector does not also report a tap after a long press, so holding
        // a finger down does not fire the projectile.
        Gdx.app.debug("GESTURE", "longPress");
        return true;
    }

    /**
     * Sorts swipe directions into the shot flags, but only after START has set longTabbedToSTART.
     * Velocities use screen coordinates, where y grows downward, so a negative velocityY is an
     * upward swipe; downward swipes and mostly horizontal level ones set no flag.
     */
    @Override
    public boolean fling(float velocityX, float velocityY, int button) {

        if (longTabbedToSTART) {
            vurusHiziX = velocityX;
            vurusHiziY = velocityY;

            Gdx.app.debug("GESTURE", "fling");
            // Ties go to the vertical branch; a fling with velocityX 0 and velocityY 0, for
            // example, ends in topuOrtaUsteAtti.
            if (Math.abs(velocityX) > Math.abs(velocityY)) {

                if (velocityX > 0) {
                    if (velocityY < 0) {
                        Gdx.app.debug("GESTURE", "fling-right-up velocity X:" + velocityX + " velocity Y: " + velocityY);
                        topuSagAltaAtti = true;
                        topaVuruldu = true;

                    }

                } else {
                    if (velocityY < 0) {
                        Gdx.app.debug("GESTURE", "fling-left-up velocity X:" + velocityX + " velocity Y: " + velocityY);
                        topuSolAltaAtti = true;
                        topaVuruldu = true;

                    }
                }


            } else {
                if (velocityY > 0) {
                    Gdx.app.debug("GESTURE", "fling-down velocity X:" + velocityX + " velocity Y: " + velocityY);
                } else {
                    // A mostly vertical upward swipe splits by velocityX: above 0 and below 100
                    // gives topuOrtaAsagiyaAtti, 100 or more topuSagUsteAtti, above -100 up to 0
                    // topuOrtaUsteAtti, and -100 or less topuSolUsteAtti. For example, (50, -800)
                    // gives topuOrtaAsagiyaAtti.
                    if (velocityX > 0) {

                        if (velocityX < 100) {
                            Gdx.app.debug("GESTURE", "fling-up velocity X:" + velocityX + " velocity Y: " + velocityY);
                            topuOrtaAsagiyaAtti = true;
                            topaVuruldu = true;
                        } else {
                            Gdx.app.debug("GESTURE", "fling-up-right velocity X:" + velocityX + " velocity Y: " + velocityY);
                            topuSagUsteAtti = true;
                            topaVuruldu = true;
                        }
                    } else {
                        if (Math.abs(velocityX) < 100) {
                            Gdx.app.debug("GESTURE", "fling-up velocity X:" + velocityX + " velocity Y: " + velocityY);
                            topuOrtaUsteAtti = true;
                            topaVuruldu = true;
                        } else {
                            Gdx.app.debug("GESTURE", "fling-up-left velocity X:" + velocityX + " velocity Y: " + velocityY);
                            topuSolUsteAtti = true;
                            topaVuruldu = true;
                        }
                    }

                }
            }
        }

        return true;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        // Logging only; the output appears because the constructor set the application log level
        // to LOG_DEBUG.
        Gdx.app.debug("GESTURE", "pan" + " x: " + x + " y: " + y + " deltaX: " + deltaX + " deltaY: " + deltaY);
        return true;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE", "panStop" + " x: " + x + " y: " + y + " pointer: " + pointer + " button: " + button);
        return true;
    }

    /**
     * Zoom, pinch and pinchStop only log, so two-finger gestures have no effect on the level.
     */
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
}
