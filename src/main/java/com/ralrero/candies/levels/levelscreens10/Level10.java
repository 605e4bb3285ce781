/*
 * Runs a libGDX level screen: the constructor builds a scene2d overlay, loads four colored
 * lollipop models and lays out four concentric lollipop rings around (0, 0, -30), with a bullet
 * lollipop at (33, 5, -50). A tap fires the bullet, and each render call steps it toward the ring
 * center, tests it against the outer three rings and redraws the rings at advanced angles. A
 * same-colored hit takes that lollipop and its enlarged neighbours out of play for ten points,
 * while another color sends the bullet back. Reaching the center grants a one-time bonus and shows
 * the victory controls. Ring colors depend on the bullet's color, so the bullet is built first.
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
 * Level 10: the lolipop bullet is shot towards the center of the rotating lolipop rings.
 */
public class Level10 implements Screen, GestureDetector.GestureListener {
    /**
     * Shared application object; this screen uses its viewport, its requestHandler for toasts and
     * score reporting, and its methods to switch screens.
     */
    final Main game;
    /**
     * Builds the textured ground box in the constructor; the lollipops come from loaded model
     * files instead.
     */
    ModelBuilder modelBuilder;
    ModelBatch modelBatch;
    /**
     * Sprite batch that render projects with the 3D camera, so the text helpers lower in the class
     * draw through it in world units and use tiny font scales.
     */
    SpriteBatch batch;
    Texture img;

    /**
     * The four colored lollipop models. Every ring lollipop and the bullet are instances of these,
     * so each model is disposed once in dispose, and every material gets alpha blending when it is
     * loaded.
     */
    Model m_lolipop_yellow;
    Model m_lolipop_green;
    Model m_lolipop_red;
    Model m_lolipop_blue;

    /**
     * The bullet; createBulletLolipop and changeBulletColor replace it with a fresh object rather
     * than recoloring it.
     */
    LoliPlanet i_bullet_lolipop;
    ModelInstance i_lolipop_green;
    ModelInstance i_lolipop_green2;
    ModelInstance i_lolipop_green3;

    /**
     * The four rings, outermost first: 20 lollipops at radius 20, 16 at radius 15, 12 at radius 10
     * and 6 at radius 5, all around the ring center. Only the first three are tested for hits.
     */
    LoliPlanet[] lolipop_dizisi_1;
    LoliPlanet[] lolipop_dizisi_2;
    LoliPlanet[] lolipop_dizisi_3;
    LoliPlanet[] lolipop_dizisi_4;

    /**
     * Bear drawn near the ring center; after victory it drifts by the bullet's last step each
     * frame.
     */
    Model m_gummy_bear;
    ModelInstance i_gummy_bear;

    /**
     * Start position of the bear; restartSecildi puts it back here.
     */
    float gummy_X = 0.1f;
    float gummy_Y = 1f;
    float gummy_Z = - 30.6f;

    /**
     * Raised by 0.1 per mode selection while below 38.5; sicakligaGoreTermometreEkle maps it to
     * the mode buttons that are visible, and the starting value lies below every threshold.
     */
    float woman_temperature = 36.5f;
    /**
     * One-shot guard for the victory bonus. mermiMerkezeGeldimi runs many times per frame once the
     * bullet is centered, and only the first call that sees this false pays out; restartSecildi
     * clears it.
     */
    boolean successMuzigiCaldikmi = false;

    PerspectiveCamera kamera;

    /**
     * Starts as the library's shared Z-axis constant; geldikMi only reassigns this reference to a
     * new vector and never writes into it, so the constant itself is left intact.
     */
    Vector3 adamVec = Vector3.Z;
    CameraInputController camController;
    /**
     * Parameters for kamerayiDondur: total degrees and degrees per call for its two rotations, so
     * the first runs 80 / 2 = 40 calls and the second 24 / 4 = 6.
     */
    float kameraDonusAcisi = 80f;
    float kameraDonusAcisi2 = 24f;

    /**
     * Calls completed so far in each of kamerayiDondur's rotations, compared against the totals
     * above.
     */
    float kameraNekadarDondu = 0f;
    float kameraNekadarDondu2 = 0f;

    float kameraBirTurDonusAcisi = 2f;
    float kameraBirTurDonusAcisi2 = 4f;

    /**
     * Bullet speed multiplier. At 1 the bullet covers one hundredth of its start-to-center offset
     * per frame; the Up and Down buttons change it by 0.1 between 1 and about 1.9.
     */
    float mermiHIZ = 1f;

    /**
     * Degrees added each frame to the matching ring angle. render adds the angle for rings one and
     * three and subtracts it for rings two and four, so neighbouring rings turn in opposite
     * directions even though all four steps are equal.
     */
    private float galaxyDonusYonu1 = 0.5f;
    private float galaxyDonusYonu2 = 0.5f;
    private float galaxyDonusYonu3 = 0.5f;
    private float galaxyDonusYonu4 = 0.5f;

    /**
     * Recursion budget shared by both neighbour cascades. mermiGezegeneCarptimi resets it to 0 and
     * each cascade call spends one, so a single hit takes out at most ten neighbours.
     */
    private int loopKontrol = 0;

    /**
     * Live camera position; kamerayiYaklastir and kamerayiDondur change these fields and then copy
     * them into the camera.
     */
    float kameraPositionX = 0f;
    float kameraPositionY = 30f;
    float kameraPositionZ = 100f;

    /**
     * Look-at target used on every camera update, equal to the ring center (0, 0, -30).
     */
    float kameraLookXbaslangic = 0;
    float kameraLookZbaslangic = -30f;
    float kameraLookYbaslangic = 0;

    float kameraLookX = 0;
    float kameraLookZ = 30f;

    boolean ilkCeyrekGecildimi = false;
    boolean ucuncuCeyrekGecildimi = false;
    boolean baslangicaDonduk = false;

    /**
     * Computed once from the initial fields: |100| + |-30| = 130.
     */
    float kameraDonusYaricap = Math.abs(kameraPositionZ) + Math.abs(kameraLookZbaslangic);

    /**
     * Walker's current point, moved by geldikMi.
     */
    float adamX;
    float adamY;
    double randomKaleciSenaryo;

    /**
     * Per-axis step and arrival tolerance for geldikMi.
     */
    float hedefDelta;
    float hedefKayma;

    /**
     * Walker target chosen by yeniHedefAta.
     */
    float hedefX;
    float hedefY;

    float tmpX;
    float tmpY;

    /**
     * Latest normalized heading, built fresh on each step before it is stored in adamVec.
     */
    Vector3 tmpHedef;

    /**
     * Wait timer for geldikMi's pause at a target: beklemeSuresi grows by beklemeDelta per frame
     * until it passes beklemeMax, while dansMod marks the pause.
     */
    float beklemeDelta;
    float beklemeSuresi;
    float beklemeMax;
    boolean dansMod;

    /**
     * Bullet start point; mermiIlerle derives the per-frame step from it, and
     * mermiyiBaslangicNoktasinaCek restores it.
     */
    float bullet_baslangic_x;
    float bullet_baslangic_y;
    float bullet_baslangic_z;

    /**
     * Ring center the bullet aims at; only x and z matter, because the center test ignores height.
     */
    float galaxy_merkez_x;
    float galaxy_merkez_y;
    float galaxy_merkez_z;

    /**
     * Points earned in this run of the level: 10 per same-colored hit plus the 100 victory bonus;
     * restartSecildi sets it back to zero.
     */
    private long pointsEarnedAtThisStep = 0;
    private Stage stage;
    private Skin mySkin;
    private Skin skinLgdxs;


    Button homeBtn;
    Button startBtn;
    Button btnRestartNew;
    Button btnNextLevel;
    BitmapFont font;
    /**
     * Score read from UserManager at construction; a value of -1 or below keeps the sign-in hint
     * instead of a number.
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
     * Task that starts the background music once, eight seconds after it is scheduled.
     */
    private Timer.Task timerIlkMuzikBittimi;

    /**
     * Not assigned in this class, so dispose checks it for null before disposing it.
     */
    private Sound sound;
    private Sound sound_carpisma;
    private Sound sound_carpisma_ayni_renk;
    private Sound sound_success;
    private final Sound sound_ates;
    private final Sound sound_next;

    private Sound sound_kacirdi;

    /**
     * Turns raw touches into the tap and fling callbacks implemented on this screen.
     */
    GestureDetector gestureDetector;

    /**
     * Internal asset names of the lollipop models, resolved by the G3D loader in the constructor.
     */
    String sourceFileLolipop_Green;
    String sourceFileLolipop_Red;
    String sourceFileLolipop_Yellow;
    String sourceFileLolipop_Blue;

    private final String sourceFileGummyBear;


    String fontNameGoal;

    /**
     * Shot-direction flags set by fling. The text helpers read them to choose where a result
     * message is drawn, and only the SPACE key clears topaVuruldu.
     */
    boolean topaVuruldu;
    boolean topuOrtaUsteAtti;
    boolean topuOrtaAsagiyaAtti;
    boolean topuSagUsteAtti;
    boolean topuSagAltaAtti;
    boolean topuSolUsteAtti;
    boolean topuSolAltaAtti;
    float vurusHiziX;
    float vurusHiziY;

    boolean kameraTamTurDondumu = false;
    boolean kameraTamTurSonrasiTopVurusNoktasinaCekildimi = false;

    boolean topKaleDiregineCarpti;
    boolean topCezaSahasiDisinaCiktimi;
    boolean kaleciTopaDokundu;
    boolean ronaldoTopaVurdu;

    float cezaSahasiSolX;
    float cezaSahasiSagX;
    float cezaSahasiOntarafZ;
    float cezaSahasiArkatarafZ;

    boolean longTabbedToSTART = false;

    /**
     * Series state used by the START button and the text helpers: goals scored, the next shot
     * number and whether the first series is being played.
     */
    boolean besliPenaltiSerisiTamamlandi;
    boolean ilkBesliOynanacak;
    boolean golOldumu;
    int kacGolAtildi;
    int kacinciPenaltiAtilacak;

    AnimationController ac_adam;
    AnimationController ac_adam2;
    AnimationController ac_female;
    AnimationController ac_woman;
    AnimationController ac_woman_sut;

    /**
     * Mode flags; oyunModlariniSifirla clears all six before a mode button sets one.
     */
    boolean oyunModuBeginner = false;
    boolean oyunModuJunior = false;
    boolean oyunModuSenior = false;
    boolean oyunModuExpert = false;
    boolean oyunModuMaster = false;
    boolean oyunModuCrazy = false;

    /**
     * Reused for the sprite batch's transform; render overwrites it each frame with setToRotation
     * rather than accumulating rotations.
     */
    Matrix4 textRotation = new Matrix4();

    /**
     * Textured ground box beneath the rings, turned slowly by render.
     */
    ModelInstance i_zemin;
    Model m_duzlem;
    Texture backGroundImg;
    /**
     * Lighting for every model: dim ambient light plus two directional lights.
     */
    Environment cevre;

    /**
     * Accumulated ring angles in degrees. They grow by the steps above every frame and
     * restartSecildi does not reset them.
     */
    float donusAcisi1;
    float donusAcisi2;
    float donusAcisi3;
    float donusAcisi4;

    boolean golMuzigiCaldik;
    boolean kacirmaMuzigiCaldik;
    /**
     * Set by tap; while it is true, each frame moves the bullet. A wrong-colored hit and
     * restartSecildi clear it.
     */
    private boolean mermiAteslendi;


    /**
     * Color of the bullet last built by getRandomBulletPlanet, read by getRandomPlanet;
     * changeBulletColor does not update it.
     */
    private String mermininRengi;

    /**
     * Bullet position cached by both collision tests at the start of each call.
     */
    float mermiMevcutPozisyon_X;
    float mermiMevcutPozisyon_Y;
    float mermiMevcutPozisyon_Z;

    /**
     * Per-frame bullet step set by mermiIlerle, which passes 0 for y so the bullet keeps its
     * height; after victory ayicikUzaklas reuses the x and z values.
     */
    float mermi_bir_adim_x;
    float mermi_bir_adim_z;
    float mermi_bir_adim_y;

    /**
     * Per-shot result strings for golDurumunuSkorBoardaYaz; penaltiSonuclariniSifirla sets each to
     * "-".
     */
    String penaltiSonuc1;
    String penaltiSonuc2;
    String penaltiSonuc3;
    String penaltiSonuc4;
    String penaltiSonuc5;


    /**
     * Builds the whole screen up front: UI actors, sounds, input routing, camera, models, rings
     * and lighting. Input is routed to this screen during construction, and the camera, both
     * batches and all rings exist before the first render call.
     */
    public Level10(final Main game) {
        this.game = game;


        // The same values mermiyiBaslangicNoktasinaCek restores, so the step computed by
        // mermiIlerle is the same after every reset.
        bullet_baslangic_x = 33;
        bullet_baslangic_y = 5;
        bullet_baslangic_z = -50f;

        // Matches the -30 z offset render uses when it places every ring.
        galaxy_merkez_x = 0;
        galaxy_merkez_y = 0;
        galaxy_merkez_z = -30f;

        // The stage shares the game's viewport, so resize updates both through screenPort.
        stage = new Stage(game.screenPort);
        mySkin = new Skin(Gdx.files.internal("skin/glassy-ui.json"));
        skinLgdxs = new Skin(Gdx.files.internal("lgdxs-skin/skin/lgdxs-ui.json"));

        //add home button
        homeBtn = new TextButton("MENU", mySkin, "small");
        homeBtn.setSize(GameConstants.col_width, GameConstants.row_height);
        homeBtn.setPosition(GameConstants.centerX - homeBtn.getWidth(), 0);
        homeBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Leaves the screen on touch down; the touchUp override only forwards to the
                // default.
                game.gotoMenuScreen();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

            }
        });


        // START arms fling handling through longTabbedToSTART, resets the shot series, hides
        // itself and moves MENU to the top-left corner.
        startBtn = new TextButton("START", mySkin, "small");
        startBtn.setSize(GameConstants.col_width, GameConstants.row_height);
        startBtn.setPosition(GameConstants.centerX, 0);

        startBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                longTabbedToSTART = true;
                besliPenaltiSerisiTamamlandi = false;
                kacGolAtildi = 0;
                modButonlariniGizle();
                // The first series counts shots from 0, later ones from 1.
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


        // Restart rebuilds the level through restartSecildi without leaving the screen.
        btnRestartNew = new TextButton("Restart", skinLgdxs, "color2");
        btnRestartNew.setSize(GameConstants.col_width_left_game_group, GameConstants.row_height_game_group);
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
        btnNextLevel.setSize(GameConstants.col_width_restart_next, GameConstants.row_height_game_group);
        btnNextLevel.setPosition(GameConstants.screenWidth - btnNextLevel.getWidth(), 75);
        btnNextLevel.addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                long id = sound_next.play(1.0f);
                sound_next.setLooping(id, false);
                game.gotoLevel11();

            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                return true;
            }
        });


        // The default BitmapFont created here backs every label. The font field is later replaced
        // with the goal font, so dispose releases this one through a label's style.
        Label.LabelStyle font_label = new Label.LabelStyle();
        font = new BitmapFont();
        font_label.font = font;

        currentLeaderBoardScore = UserManager.getScoreLeaderBoard();
        // Example: a stored score of 250 shows "Leader Board Score: 250", while -1 shows the
        // sign-in hint.
        String textLeaderBoard = currentLeaderBoardScore > -1 ? "Leader Board Score: " + currentLeaderBoardScore : "Leader Board: You need to signin";
        labelScoreLeaderBoard = new Label(textLeaderBoard, font_label);
        labelScoreLeaderBoard.setFontScale(2);
        labelScoreLeaderBoard.setPosition(30, GameConstants.screenHeight - 50);


        // The left-side labels are stacked 50 pixels apart, counting down from the top edge.
        labelScoreLevel = new Label("Level Score: " + pointsEarnedAtThisStep, font_label);
        labelScoreLevel.setFontScale(2);
        labelScoreLevel.setPosition(30, GameConstants.screenHeight - 100);

        labelLevelName = new Label("Level 10" + "/" + GameConstants.levelCount, font_label);
        labelLevelName.setFontScale(2);
        labelLevelName.setPosition(30, GameConstants.screenHeight - 150);

        labelUserName = new Label(UserManager.getUserName(), font_label);
        labelUserName.setFontScale(2);
        labelUserName.setPosition(30, GameConstants.screenHeight - 200);

        labelChangeColor = new Label("Color", font_label);
        labelChangeColor.setFontScale(2);
        // Sits one and a half button heights above the row of color buttons at the vertical
        // center.
        labelChangeColor.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY + 3 * btnNextLevel.getHeight() / 2);

        // The four color buttons share one row, placed one, three quarters, one half and one
        // quarter of the MENU width in from the right edge.
        btnChangeColorRed = new TextButton("", skinLgdxs, "color3");
        btnChangeColorRed.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
        btnChangeColorRed.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY);
        btnChangeColorRed.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Replaces the bullet with a red one at the start point.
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
        btnChangeColorBlue.setPosition(GameConstants.screenWidth - 3 * homeBtn.getWidth() / 4, GameConstants.centerY);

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
        btnChangeColorGreen.setPosition(GameConstants.screenWidth - homeBtn.getWidth() / 2, GameConstants.centerY);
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
        btnChangeColorYellow.setPosition(GameConstants.screenWidth - homeBtn.getWidth() / 4, GameConstants.centerY);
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

        // Shows the speed in display units; getHIZformatted maps 1 to 1 and larger multipliers
        // onto 2 and up.
        labelBulletSpeed = new Label(getHIZformatted(mermiHIZ),
                font_label);
        labelBulletSpeed.setFontScale(2);
        labelBulletSpeed.setPosition(GameConstants.screenWidth - homeBtn.getWidth(),
                GameConstants.centerY - 3 * btnChangeColorYellow.getHeight() / 2);


        // Hidden until the bullet reaches the center; restartSecildi hides it again.
        youWon = new Label("Victory!",
                font_label);
        youWon.setFontScale(8);
        youWon.setPosition(GameConstants.centerX - 150, GameConstants.centerY - 150);
        youWon.setVisible(false);

        // Up and Down sit on one row below the speed label, each half a column wide.
        btnSpeedUp = new TextButton("Up", skinLgdxs, "default");
        btnSpeedUp.setSize(GameConstants.col_width / 2, GameConstants.row_height_game_group);
        btnSpeedUp.setPosition(GameConstants.screenWidth - homeBtn.getWidth() / 2,
                GameConstants.centerY - 3 * btnChangeColorYellow.getHeight());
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
        btnSpeedDown.setSize(GameConstants.col_width / 2, GameConstants.row_height_game_group);
        btnSpeedDown.setPosition(GameConstants.screenWidth - homeBtn.getWidth(),
                GameConstants.centerY - 3 * btnChangeColorYellow.getHeight());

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


        // Mode buttons stacked down the left side, four, five and six MENU heights below the top;
        // sicakligaGoreTermometreEkle decides which of them are shown.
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
        // Invisible actors receive no touches in scene2d, so these controls stay inert until they
        // are shown.
        homeBtn.setVisible(false);
        startBtn.setVisible(false);

        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnSpeedDown.setVisible(false);

        btnExpert.setVisible(false);
        btnMaster.setVisible(false);
        btnCrazy.setVisible(false);

        // add and activate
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


        // The level's own track starts at once at half volume.
        music = Gdx.audio.newMusic(Gdx.files.internal("sound/clinthammer-beater-1.mp3"));
        music.setVolume(0.5f);
        music.play();


        // Scheduled to repeat every eight seconds, but the task cancels itself on its first run,
        // so it fires once, eight seconds after scheduling.
        timerIlkMuzikBittimi = new Timer.Task() {
            @Override
            public void run() {
                timerIlkMuzikBittimi.cancel();
                Main.fonMuzigiBaslat();
            }
        };
        Timer.schedule(timerIlkMuzikBittimi, 8, 8);


        // Sound effects for a different-color hit, a same-color hit, victory, firing and the level
        // change.
        sound_carpisma = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.ogg"));
        sound_carpisma_ayni_renk = Gdx.audio.newSound(Gdx.files.internal("sound/charm.ogg"));
        sound_success = Gdx.audio.newSound(Gdx.files.internal("sound/trumpets.mp3"));
        sound_ates = Gdx.audio.newSound(Gdx.files.internal("sound/scifi.mp3"));
        sound_next = Gdx.audio.newSound(Gdx.files.internal("sound/levelup.mp3"));

        gestureDetector = new GestureDetector(this);

        // The stage comes first, so a touch that a button handles is consumed there and does not
        // also fire the bullet through the gesture detector.
        InputMultiplexer inputMultiplexer = new InputMultiplexer();
        inputMultiplexer.addProcessor(stage);
        inputMultiplexer.addProcessor(gestureDetector);

        // Replaces whatever input processor was installed before.
        Gdx.input.setInputProcessor(inputMultiplexer);

        sourceFileLolipop_Green = "Lolipop_green.g3db";
        sourceFileLolipop_Red = "Lolipop_red.g3db";
        sourceFileLolipop_Yellow = "Lolipop_yellow.g3db";

        sourceFileLolipop_Blue = "Lolipop_blue.g3db";
        sourceFileGummyBear = "GummyBear.g3db";

        fontNameGoal = "logofontu.fnt";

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

        Gdx.input.setCursorCatched(true);
        // The camera must exist before the first render or resize call uses it.
        kameraOlustur();

        Gdx.app.setLogLevel(Application.LOG_DEBUG);

        // The loader reads binary .g3db models, which is why it needs the UBJSON reader.
        UBJsonReader jsonReader = new UBJsonReader(); // G3dModelLoader icin

        G3dModelLoader modelLoader = new G3dModelLoader(jsonReader); // modeller icin lazim

        modelBatch = new ModelBatch();
        modelBuilder = new ModelBuilder();


        batch = new SpriteBatch();
        // Overwrites the font field; the earlier default font stays reachable only through the
        // label style.
        font = new BitmapFont(Gdx.files.internal(fontNameGoal));


        m_lolipop_yellow = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Yellow, Files.FileType.Internal));

        // Alpha blending lets transparent parts of each lollipop show what lies behind them.
        for (Material material : m_lolipop_yellow.materials) {
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_green = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Green, Files.FileType.Internal));

        for (Material material : m_lolipop_green.materials) {
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }
        m_lolipop_red = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Red, Files.FileType.Internal));

        for (Material material : m_lolipop_red.materials) {
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_blue = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Blue, Files.FileType.Internal));

        for (Material material : m_lolipop_blue.materials) {
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_gummy_bear = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileGummyBear, Files.FileType.Internal));
        for (Material material : m_gummy_bear.materials) {
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        // Placed once here; after victory ayicikUzaklas moves it, and restartSecildi puts it back.
        i_gummy_bear = new ModelInstance(m_gummy_bear);
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);

        // Order matters: createBulletLolipop sets mermininRengi, which getRandomPlanet reads for
        // every ring lollipop.
        createBulletLolipop();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();
        createLolipopDizi_4();

        backGroundImg = new Texture(Gdx.files.internal("background/galaxy1.png"));

        // A 100 by 100 box only 0.01 thick, with the galaxy image as its diffuse texture.
        m_duzlem = modelBuilder.createBox(100f, 0.01f, 100f,
                new Material(TextureAttribute.createDiffuse(backGroundImg)),
                VertexAttributes.Usage.Position | VertexAttributes.Usage.Normal | VertexAttributes.Usage.TextureCoordinates);

        i_zemin = new ModelInstance(m_duzlem);
        // Centered under the rings at z -30 and turned a quarter turn about the vertical axis;
        // render adds 0.05 degrees per frame.
        i_zemin.transform.setToTranslation(0f, 0f, -30f).
                rotate(Vector3.Y, 90f);   //donmesini istiyorsan dongu icinde rotate ekliyorsun


        //Zemin için light
        cevre = new Environment();
        // Weak ambient light, so most of the shading comes from the two directional lights.
        cevre.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.1f, 0.1f, 0.1f, 1f));
        DirectionalLight directionalLight1 = new DirectionalLight();
        directionalLight1.set(new Color(0.7f, 0.7f, 0.7f, 1f), 20, -20, 20);
        DirectionalLight directionalLight2 = new DirectionalLight();
        directionalLight2.set(new Color(0.7f, 0.7f, 0.7f, 1f), -20, -20, 0);
        cevre.add(directionalLight1);
        cevre.add(directionalLight2);


        // The first call has an empty body; the second picks the walker's first target.
        topuVeKaleciyiKenardaTut();
        yeniHedefAta();

        // modButonlariniGizle also hides Restart and Up, so the lines after it show the controls
        // this level uses and keep Next hidden until victory.
        modButonlariniGizle();
        btnRestartNew.setVisible(true);
        btnNextLevel.setVisible(false);
        btnChangeColorRed.setVisible(true);
        btnChangeColorBlue.setVisible(true);
        btnChangeColorYellow.setVisible(true);
        btnChangeColorGreen.setVisible(true);
        btnSpeedUp.setVisible(true);
        btnSpeedDown.setVisible(true);

    } // Constructor

    /**
     * Moves the bear by the bullet's last x and z step, so after victory it keeps drifting the way
     * the bullet flew; render calls it every frame while the bullet is centered.
     */
    private void ayicikUzaklas() {
        i_gummy_bear.transform.trn(
                mermi_bir_adim_x,
                0,
                mermi_bir_adim_z);

    }

    /**
     * Builds the speed label text. Values above 1 are stretched as 1 + 10 × (value - 1), so 1.5
     * becomes 6.0. Results of 9.9 or more keep their first two characters and smaller ones their
     * first, so 6.0 shows as "Speed: 6" and 10.0 as "Speed: 10"; digits are cut, not rounded.
     */
    private String getHIZformatted(float hizDegeri) {

        if (hizDegeri > 1) {
            hizDegeri = 1 + (10) * (hizDegeri - 1);
        }
        String hizDizgesi = "Speed: ";

        if (hizDegeri >= 9.9f) {
            hizDizgesi = hizDizgesi + String.valueOf(hizDegeri).substring(0, 2);
        } else {
            hizDizgesi = String.valueOf(hizDegeri).length() > 1 ? hizDizgesi + String.valueOf(hizDegeri).substring(0, 1) : hizDizgesi + String.valueOf(hizDegeri);
        }

        return hizDizgesi;
    }

    /**
     * Picks a random bullet color, which also sets mermininRengi, and places the bullet at the
     * start point, tilted 90 degrees about Z and 30 about X.
     */
    private void createBulletLolipop() {

        i_bullet_lolipop = getRandomBulletPlanet();

        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).
                rotate(Vector3.Z, 90).rotate(Vector3.X, 30);
    }

    /**
     * Innermost ring: 6 lollipops 60 degrees apart at radius 5, laid out around z -32, though
     * render repositions it around -30 on the first frame. Example: i = 1 gives 60 degrees, x =
     * 2.5 and z = 4.33 - 32 = -27.67.
     */
    private void createLolipopDizi_4() {
        lolipop_dizisi_4 = new LoliPlanet[6];

        for (int i = 0; i < lolipop_dizisi_4.length; ++i) {

            LoliPlanet planet = getRandomPlanet();
            float angle = (float) Math.toRadians((i * 60));
            float x = (float) (Math.cos(angle) * 5.0f);
            float z = (float) (Math.sin(angle) * 5.0f) - 32f;
            planet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
            lolipop_dizisi_4[i] = planet;

        }
    }

    /**
     * 12 lollipops 30 degrees apart at radius 10 in the x-z plane; render later moves this ring
     * upright into the x-y plane at z -30.
     */
    private void createLolipopDizi_3() {

        lolipop_dizisi_3 = new LoliPlanet[12];
        for (int i = 0; i < lolipop_dizisi_3.length; ++i) {

            LoliPlanet planet = getRandomPlanet();
            float angle = (float) Math.toRadians((i * 30));
            float x = (float) (Math.cos(angle) * 10.0f);
            float z = (float) (Math.sin(angle) * 10.0f) - 30f;
            planet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
            lolipop_dizisi_3[i] = planet;

        }
    }

    /**
     * 16 lollipops 22.5 degrees apart at radius 15 around (0, -30) in the x-z plane.
     */
    private void createLolipopDizi_2() {
        lolipop_dizisi_2 = new LoliPlanet[16];
        for (int i = 0; i < lolipop_dizisi_2.length; ++i) {

            LoliPlanet planet = getRandomPlanet();
            float angle = (float) Math.toRadians(i * 22.5f);
            float x = (float) (Math.cos(angle) * 15.0f);
            float z = (float) (Math.sin(angle) * 15.0f) - 30f;
            planet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
            lolipop_dizisi_2[i] = planet;

        }
    }

    /**
     * Outer ring: 20 lollipops 18 degrees apart at radius 20. Example: i = 5 gives 90 degrees, so
     * x is about 0 and z = 20 - 30 = -10.
     */
    private void createLolipopDizi_1() {

        lolipop_dizisi_1 = new LoliPlanet[20];

        for (int i = 0; i < lolipop_dizisi_1.length; ++i) {

            LoliPlanet planet = getRandomPlanet();
            float angle = (float) Math.toRadians(i * 18f);
            float x = (float) (Math.cos(angle) * 20.0f);
            float z = (float) (Math.sin(angle) * 20.0f) - 30f;
            planet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
            lolipop_dizisi_1[i] = planet;

        }
    }

    /**
     * Chooses a ring lollipop's color relative to the bullet's. Four bands below 0.5 each name a
     * color and switch to a fixed alternative when it equals the bullet's, so they never yield the
     * bullet's color; the rest, 0.5 and up plus the exact band edges, copies the bullet's color.
     * On average about half of each ring matches the bullet. mermininRengi must be set first.
     */
    private LoliPlanet getRandomPlanet() {

        ModelInstance instance;
        LoliPlanet circle = new LoliPlanet();

        float randomNumber = (float) Math.random();

        if (randomNumber < 0.12f) {

            // Example: with a yellow bullet, a draw of 0.05 gives blue instead of yellow.
            if (!mermininRengi.equalsIgnoreCase("yellow")) {
                circle.setRenk("yellow");
                instance = new ModelInstance(m_lolipop_yellow);
            } else {
                circle.setRenk("blue");
                instance = new ModelInstance(m_lolipop_blue);

            }
        } else if (randomNumber > 0.12f && randomNumber < 0.25f) {

            if (!mermininRengi.equalsIgnoreCase("green")) {
                circle.setRenk("green");
                instance = new ModelInstance(m_lolipop_green);
            } else {
                circle.setRenk("red");
                instance = new ModelInstance(m_lolipop_red);

            }
        } else if (randomNumber > 0.25f && randomNumber < 0.37f) {

            if (!mermininRengi.equalsIgnoreCase("red")) {
                circle.setRenk("red");
                instance = new ModelInstance(m_lolipop_red);
            } else {
                circle.setRenk("yellow");
                instance = new ModelInstance(m_lolipop_yellow);

            }

        } else if (randomNumber > 0.37f && randomNumber < 0.5f)

        {

            if (!mermininRengi.equalsIgnoreCase("blue")) {
                circle.setRenk("blue");
                instance = new ModelInstance(m_lolipop_blue);
            } else {
                circle.setRenk("green");
                instance = new ModelInstance(m_lolipop_green);

            }


        } else {

            // An unrecognized color name falls back to the yellow model.
            instance = mermininRengi.equalsIgnoreCase("blue") ?
                    new ModelInstance(m_lolipop_blue) : mermininRengi.equalsIgnoreCase("red") ? new ModelInstance(m_lolipop_red) :
                    mermininRengi.equalsIgnoreCase("green") ? new ModelInstance(m_lolipop_green) : mermininRengi.equalsIgnoreCase("yellow") ?
                            new ModelInstance(m_lolipop_yellow) : new ModelInstance(m_lolipop_yellow);

            circle.setRenk(mermininRengi);


        }

        circle.setInstanceBlenderObject(instance);

        return circle;
    }


    /**
     * Picks the bullet's color from four equal bands of a random draw and records it in
     * mermininRengi. The exact edges 0.25, 0.5 and 0.75 fail every strict comparison and land in
     * the last branch, which gives blue.
     */
    private LoliPlanet getRandomBulletPlanet() {

        ModelInstance instance;

        LoliPlanet circle = new LoliPlanet();
        float randomNumber = (float) Math.random();

        if (randomNumber < 0.25f) {
            instance = new ModelInstance(m_lolipop_yellow);
            circle.setRenk("yellow");
            mermininRengi = "yellow";
        } else if (randomNumber > 0.25f && randomNumber < 0.5f) {
            instance = new ModelInstance(m_lolipop_green);
            circle.setRenk("green");
            mermininRengi = "green";
        } else if (randomNumber > 0.5f && randomNumber < 0.75f) {
            instance = new ModelInstance(m_lolipop_red);
            circle.setRenk("red");
            mermininRengi = "red";
        } else if (randomNumber > 0.75f && randomNumber < 1f) {
            instance = new ModelInstance(m_lolipop_blue);
            circle.setRenk("blue");
            mermininRengi = "blue";
        } else {
            instance = new ModelInstance(m_lolipop_blue);
            circle.setRenk("blue");
            mermininRengi = "blue";
        }

        circle.setInstanceBlenderObject(instance);

        return circle;
    }

    /**
     * Tests the bullet against rings one to three, outer first, stopping at the first hit. Each
     * pass also enlarges bullet-colored lollipops that have a bullet-colored, unhit neighbour:
     * radius 3 and the big flag persist, while the drawn scale lasts one frame because render
     * resets each transform after drawing. Returns true on any hit, which makes render skip the
     * step that frame.
     */
    private boolean mermiGezegeneCarptimi() {

        boolean topGezegeneCarptimi = false;
        Vector3 position = i_bullet_lolipop.getInstanceBlenderObject()
                .transform.getTranslation(new Vector3());

        mermiMevcutPozisyon_X = position.x;
        mermiMevcutPozisyon_Y = position.y;
        mermiMevcutPozisyon_Z = position.z;
        String renk = i_bullet_lolipop.getRenk();
        // Fresh cascade budget for this call.
        loopKontrol = 0;


        for (int i = 0; i < lolipop_dizisi_1.length; i++) {
            LoliPlanet planet = lolipop_dizisi_1[i];

            // Only lollipops that match the bullet's color can become big.
            if (renk.equalsIgnoreCase(planet.getRenk())) {

                if (!planet.getMermiCarptimi()) {
                    // Neighbours wrap: index 0 looks at index 1 and the last index, and the last
                    // index looks at its predecessor and index 0.
                    if (i == 0) {
                        if (!lolipop_dizisi_1[i + 1].getMermiCarptimi() &&
                                planet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i + 1].getRenk())) {
                            planet.setBuyukMu(true);
                            planet.getInstanceBlenderObject().transform.scl(2);
                            planet.setYaricap(3);

                        } else if (!lolipop_dizisi_1[lolipop_dizisi_1.length - 1].getMermiCarptimi() &&
                                planet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[lolipop_dizisi_1.length - 1].getRenk())) {
                            planet.setBuyukMu(true);
                            planet.getInstanceBlenderObject().transform.scl(2);
                            planet.setYaricap(3);

                        }
                    } else if (i == lolipop_dizisi_1.length - 1) {

                        if (!lolipop_dizisi_1[i - 1].getMermiCarptimi() &&
                                planet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i - 1].getRenk())) {
                            planet.setBuyukMu(true);
                            planet.getInstanceBlenderObject().transform.scl(2);
                            planet.setYaricap(3);
                        } else if (!lolipop_dizisi_1[0].getMermiCarptimi() &&
                                planet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[0].getRenk())) {
                            planet.setBuyukMu(true);
                            planet.getInstanceBlenderObject().transform.scl(2);
                            planet.setYaricap(3);

                        }
                    } else {
                        if ((!lolipop_dizisi_1[i - 1].getMermiCarptimi() &&
                                planet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i - 1].getRenk())) ||
                                (!lolipop_dizisi_1[i + 1].getMermiCarptimi() &&
                                planet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i + 1].getRenk()))) {
                            planet.getInstanceBlenderObject().transform.scl(2);
                            planet.setYaricap(3);
                            planet.setBuyukMu(true);
                        }

                    }

                }
            }

            // The hit test is a square in x and z with half-width getYaricap(); height is ignored,
            // so the bullet at y 5 still meets lollipops at y 0.
            Vector3 position2 = planet.getInstanceBlenderObject().transform.getTranslation(new Vector3());

            if (Math.abs(position2.x - mermiMevcutPozisyon_X) < planet.getYaricap() &&
                    Math.abs(position2.z - mermiMevcutPozisyon_Z) < planet.getYaricap()) {

                // Same color: previous big neighbours go first, then this lollipop, then following
                // big neighbours, all parked at (0, -10, 0). Parked lollipops sit at z 0, far from
                // the -50 to -30 z range the bullet travels, so the test above does not catch them
                // again. The bullet keeps flying.
                if (planet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_1, i);
                    planet.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_1, i);

                    // render stops repositioning any lollipop flagged here.
                    planet.setMermiCarptimi(true);


                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id, false);

                    // Each same-colored hit is worth 10 points.
                    game.requestHandler.toast("+10 level point");
                    pointsEarnedAtThisStep += 10;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);


                } else {
                    // Different color: the bullet returns to its start and stays there until the
                    // next tap.
                    mermiyiBaslangicNoktasinaCek();
                    if(mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id, false);
                    }
                    mermiAteslendi = false;

                    // Doubles the struck lollipop for the frame being drawn; render's
                    // repositioning undoes it afterwards.
                    planet.getInstanceBlenderObject().transform.scl(2);

                }

                // Only one hit is handled per call, so later lollipops and rings are neither
                // tested nor enlarged this frame.
                topGezegeneCarptimi = true;
                break;
            }
        }
        if (!topGezegeneCarptimi) {

            // Ring two runs only when ring one had no hit; its enlargement scale is 1.8 instead of
            // 2.
            for (int i = 0; i < lolipop_dizisi_2.length; i++) {
                LoliPlanet planet = lolipop_dizisi_2[i];

                if (renk.equalsIgnoreCase(planet.getRenk())) {

                    if (!planet.getMermiCarptimi()) {
                        if (i == 0) {
                            if (!lolipop_dizisi_2[i +1].getMermiCarptimi() &&
                                    planet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i+1].getRenk())) {
                                planet.getInstanceBlenderObject().transform.scl(1.8f);
                                planet.setYaricap(3);
                                planet.setBuyukMu(true);

                            } else if (!lolipop_dizisi_2[lolipop_dizisi_2.length - 1].getMermiCarptimi() &&
                                    planet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[lolipop_dizisi_2.length - 1].getRenk())) {
                                planet.setBuyukMu(true);
                                planet.getInstanceBlenderObject().transform.scl(1.8f);
                                planet.setYaricap(3);

                            }
                        } else if (i == lolipop_dizisi_2.length - 1) {

                            if (!lolipop_dizisi_2[i - 1].getMermiCarptimi() &&
                                    planet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i - 1].getRenk())) {
                                planet.setBuyukMu(true);
                                planet.getInstanceBlenderObject().transform.scl(1.8f);
                                planet.setYaricap(3);
                            } else if (!lolipop_dizisi_2[0].getMermiCarptimi() &&
                                    planet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[0].getRenk())) {
                                planet.setBuyukMu(true);
                                planet.getInstanceBlenderObject().transform.scl(1.8f);
                                planet.setYaricap(3);

                            }
                        } else {
                            if ((!lolipop_dizisi_2[i - 1].getMermiCarptimi() && planet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i - 1].getRenk())) ||
                                    (!lolipop_dizisi_2[i + 1].getMermiCarptimi() && planet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i + 1].getRenk()))) {
                                planet.setBuyukMu(true);
                                planet.getInstanceBlenderObject().transform.scl(1.8f);
                                planet.setYaricap(3);
                            }
                        }
                    }
                }

                Vector3 position2 = planet.getInstanceBlenderObject().transform.getTranslation(new Vector3());

                if (Math.abs(position2.x - mermiMevcutPozisyon_X) < planet.getYaricap() &&
                        Math.abs(position2.z - mermiMevcutPozisyon_Z) < planet.getYaricap()) {

                    if (planet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                        oncekiBuyukGezegenlerideGonder(lolipop_dizisi_2, i);
                        planet.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                        sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_2, i);
                        planet.setMermiCarptimi(true);

                        long id = sound_carpisma_ayni_renk.play(1.0f);
                        sound_carpisma_ayni_renk.setLooping(id, false);

                        game.requestHandler.toast("+10 level point");
                        pointsEarnedAtThisStep += 10;
                        labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);


                    } else {
                        mermiyiBaslangicNoktasinaCek();
                        if(mermiAteslendi) {
                            long id = sound_carpisma.play(1.0f);
                            sound_carpisma.setLooping(id, false);
                        }
                        mermiAteslendi = false;

                        planet.getInstanceBlenderObject().transform.scl(2);

                    }
                    topGezegeneCarptimi = true;
                    break;
                }
            }
        }

        if (!topGezegeneCarptimi) {

            // Ring three enlarges by 1.6. render draws this ring upright at z -30, so the z half
            // of the hit test compares the bullet with -30 for every lollipop here.
            for (int i = 0; i < lolipop_dizisi_3.length; i++) {
                LoliPlanet planet = lolipop_dizisi_3[i];

                if (renk.equalsIgnoreCase(planet.getRenk())) {

                    if (!planet.getMermiCarptimi()) {
                        if (i == 0) {
                            if (!lolipop_dizisi_3[i + 1].getMermiCarptimi() &&
                                    planet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i + 1].getRenk())) {
                                planet.setBuyukMu(true);
                                planet.getInstanceBlenderObject().transform.scl(1.6f);

                                planet.setYaricap(3);

                            } else if (!lolipop_dizisi_3[lolipop_dizisi_3.length - 1].getMermiCarptimi() &&
                                    planet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[lolipop_dizisi_3.length - 1].getRenk())) {
                                planet.setBuyukMu(true);
                                planet.getInstanceBlenderObject().transform.scl(1.6f);
                                planet.setYaricap(3);

                            }
                        } else if (i == lolipop_dizisi_3.length - 1) {

                            if (!lolipop_dizisi_3[i - 1].getMermiCarptimi() &&
                                    planet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i - 1].getRenk())) {
                                planet.setBuyukMu(true);
                                planet.getInstanceBlenderObject().transform.scl(1.6f);
                                planet.setYaricap(3);
                            } else if (!lolipop_dizisi_3[0].getMermiCarptimi() &&
                                    planet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[0].getRenk())) {
                                planet.setBuyukMu(true);
                                planet.getInstanceBlenderObject().transform.scl(1.6f);
                                planet.setYaricap(3);

                            }
                        } else {
                            if ((!lolipop_dizisi_3[i - 1].getMermiCarptimi() && planet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i - 1].getRenk())) ||
                                    (!lolipop_dizisi_3[i + 1].getMermiCarptimi() && planet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i + 1].getRenk()))) {
                                planet.setBuyukMu(true);
                                planet.getInstanceBlenderObject().transform.scl(1.6f);
                                planet.setYaricap(3);
                            }
                        }

                    }
                }

                Vector3 position2 = planet.getInstanceBlenderObject().transform.getTranslation(new Vector3());

                if (Math.abs(position2.x - mermiMevcutPozisyon_X) < planet.getYaricap() &&
                        Math.abs(position2.z - mermiMevcutPozisyon_Z) < planet.getYaricap()) {

                    if (planet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                        oncekiBuyukGezegenlerideGonder(lolipop_dizisi_3, i);
                        planet.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                        sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_3, i);
                        planet.setMermiCarptimi(true);

                        long id = sound_carpisma_ayni_renk.play(1.0f);
                        sound_carpisma_ayni_renk.setLooping(id, false);

                        game.requestHandler.toast("+10 level point");
                        pointsEarnedAtThisStep += 10;
                        labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

                    } else {
                        mermiyiBaslangicNoktasinaCek();
                        if(mermiAteslendi) {
                            long id = sound_carpisma.play(1.0f);
                            sound_carpisma.setLooping(id, false);
                        }
                        mermiAteslendi = false;
                        planet.getInstanceBlenderObject().transform.scl(2);

                    }
                    topGezegeneCarptimi = true;
                    break;
                }
            }
        }

        // Ring four is never tested, so its lollipops cannot stop the bullet.
        return topGezegeneCarptimi;
    }

    /**
     * Puts the bullet back at its start point with the same tilt as createBulletLolipop. The start
     * fields are re-set to the constructor's values, keeping mermiIlerle's step unchanged.
     */
    private void mermiyiBaslangicNoktasinaCek() {
        bullet_baslangic_x = 33;
        bullet_baslangic_y = 5;
        bullet_baslangic_z = -50f;

        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).
                rotate(Vector3.Z, 90).rotate(Vector3.X, 30);

    }

    /**
     * Walks backward from index i, wrapping from 0 to the last index, parking each big neighbour
     * and marking it hit, and stops at the first lollipop that is not big or once loopKontrol
     * reaches 10. It checks only the big flag, not color. Example: with 3 and 4 big, a hit at 5
     * parks 4, then 3, and stops at 2.
     */
    private void oncekiBuyukGezegenlerideGonder(LoliPlanet[] dizi, int i) {
        if (loopKontrol < 10) {
            loopKontrol++;
            if (i == 0) {
                if (dizi[dizi.length - 1].getBuyukMu()) {
                    dizi[dizi.length - 1].getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    dizi[dizi.length - 1].setMermiCarptimi(true);
                    oncekiBuyukGezegenlerideGonder(dizi, dizi.length - 1);
                }
            } else if (i > 0) {
                if (dizi[i - 1].getBuyukMu()) {
                    dizi[i - 1].getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    dizi[i - 1].setMermiCarptimi(true);
                    oncekiBuyukGezegenlerideGonder(dizi, i - 1);
                }
            }
        }
    }

    /**
     * Mirror of the backward walk: moves forward from i, wrapping from the last index to 0. It
     * shares the loopKontrol budget, so a long backward run leaves fewer steps for this one.
     */
    private void sonrakiBuyukGezegenlerideGonder(LoliPlanet[] dizi, int i) {
        if (loopKontrol < 10) {
            loopKontrol++;
            if (i == dizi.length - 1) {
                if (dizi[0].getBuyukMu()) {
                    dizi[0].getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    dizi[0].setMermiCarptimi(true);
                    sonrakiBuyukGezegenlerideGonder(dizi, 0);
                }
            } else if (i < dizi.length - 1) {
                if (dizi[i + 1].getBuyukMu()) {
                    dizi[i + 1].getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    dizi[i + 1].setMermiCarptimi(true);
                    sonrakiBuyukGezegenlerideGonder(dizi, i + 1);
                }
            }
        }
    }


    /**
     * Reports whether the bullet is within 0.5 of the ring center in both x and z. render calls it
     * several times per frame, and every true result shows the victory label and Next again, while
     * the bonus block runs only on the first.
     */
    private boolean mermiMerkezeGeldimi() {
        boolean topMerkezeGeldi = false;
        Vector3 position = i_bullet_lolipop
                .getInstanceBlenderObject().transform.getTranslation(new Vector3());
        mermiMevcutPozisyon_X = position.x;
        mermiMevcutPozisyon_Y = position.y;
        mermiMevcutPozisyon_Z = position.z;

        if ((Math.abs(galaxy_merkez_x - mermiMevcutPozisyon_X) < 0.5f) &&
                Math.abs(galaxy_merkez_z - mermiMevcutPozisyon_Z) < 0.5f) {
            topMerkezeGeldi = true;
            if (!successMuzigiCaldikmi) {
                long id = sound_success.play(1.0f);
                sound_success.setLooping(id, false);
                successMuzigiCaldikmi = true;

                // Pauses the shared background track through Main.
                Main.fonMuzigiPause();

                // Example: three same-colored hits give 30, so after the bonus the level total is
                // 130 when it is reported.
                game.requestHandler.toast("+100 points victory bonus");
                pointsEarnedAtThisStep += 100;

                // Reports the whole level total, bonus included, in a single call. The leaderboard
                // label adds that total to the base score, which then keeps it. A stored score of -1 or
                // below leaves the label as the sign-in hint.
                game.requestHandler.getAndIncreaseScore(pointsEarnedAtThisStep);
                if (currentLeaderBoardScore > -1) {
                    labelScoreLeaderBoard.setText("Leader Board Score: " + (currentLeaderBoardScore + pointsEarnedAtThisStep));
                    currentLeaderBoardScore += pointsEarnedAtThisStep;
                }
                labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);


            }
            youWon.setVisible(true);
            btnNextLevel.setVisible(true);


        }
        return topMerkezeGeldi;
    }

    /**
     * Advances the bullet one step toward the center: the start-to-center offset times the speed,
     * divided by 100. At speed 1 that is (0 - 33) / 100 = -0.33 in x and (-30 + 50) / 100 = 0.2 in
     * z, so the center is 100 frames away; at 1.5 the step is -0.495 and 0.3, about 67 frames.
     */
    private void mermiIlerle() {


        float mermiHizi = mermiHIZ;
        mermi_bir_adim_x = ((galaxy_merkez_x - bullet_baslangic_x) * mermiHizi) / 100;
        mermi_bir_adim_z = (mermiHizi * (galaxy_merkez_z - bullet_baslangic_z)) / 100;

        i_bullet_lolipop.getInstanceBlenderObject().transform.trn(
                mermi_bir_adim_x,
                0,
                mermi_bir_adim_z);

    }

    /**
     * Spins the centered bullet 2 degrees about each axis per frame; the rotations leave its
     * position unchanged.
     */
    private void mermiKendiEtrafindaDon() {
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z, 2)
                .rotate(Vector3.Y, 2)
                .rotate(Vector3.X, 2);

    }


    /**
     * Clears every mode flag so the calling selection method can set exactly one.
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
     * Rebuilds the bullet and all four rings, clears the level points and the win flag, and puts
     * the bear back. Ring angles and the camera carry over.
     */
    private void restartSecildi() {
        music.play();
        // Schedules the one-shot music task again, cancelling it first in case it is still
        // pending.
        timerIlkMuzikBittimi.cancel();
        Timer.schedule(timerIlkMuzikBittimi, 8, 8);
        // The bullet comes first, so the new rings pick their colors against the new bullet color.
        createBulletLolipop();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();
        createLolipopDizi_4();


        pointsEarnedAtThisStep = 0;
        labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
        btnNextLevel.setVisible(false);
        // The new bullet waits for a tap.
        mermiAteslendi = false;
        // Lets the victory bonus be earned again.
        successMuzigiCaldikmi = false;
        youWon.setVisible(false);
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);

    }


    /**
     * Replaces the bullet with a new one of the given color at the start point; unknown names give
     * blue. mermiAteslendi and mermininRengi are left as they were, so a bullet in flight resumes
     * from the start in the new color and the rings keep their colors.
     */
    private void changeBulletColor(String renk) {

        ModelInstance instance;

        LoliPlanet circle = new LoliPlanet();
        if (renk.equalsIgnoreCase("yellow")) {
            instance = new ModelInstance(m_lolipop_yellow);
            circle.setRenk("yellow");

        } else if (renk.equalsIgnoreCase("green")) {
            instance = new ModelInstance(m_lolipop_green);
            circle.setRenk("green");
        } else if (renk.equalsIgnoreCase("red")) {
            instance = new ModelInstance(m_lolipop_red);
            circle.setRenk("red");
        } else if (renk.equalsIgnoreCase("blue")) {
            instance = new ModelInstance(m_lolipop_blue);
            circle.setRenk("blue");
        } else {
            instance = new ModelInstance(m_lolipop_blue);
            circle.setRenk("blue");
        }

        circle.setInstanceBlenderObject(instance);
        i_bullet_lolipop = circle;

        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).
                rotate(Vector3.Z, 90).rotate(Vector3.X, 30);


    }

    /**
     * Raises the speed by 0.1 while it is below 1.9, so about nine presses take it from 1 to its
     * top; the label changes only when the value does.
     */
    private void bulletSpeedUp() {

        if (mermiHIZ < 1.9) {
            mermiHIZ += 0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }

    }

    /**
     * Lowers the speed by 0.1 while it is above 1, which is the floor.
     */
    private void bulletSpeedDown() {

        if (mermiHIZ > 1) {

            mermiHIZ -= 0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }

    }

    /**
     * Selects a mode: clears the others, sets its own flag, plays an ac_woman animation once,
     * raises woman_temperature by 0.1 while below 38.5 and refreshes the mode buttons. Master and
     * Crazy differ only in flag and animation arguments.
     */
    private void expertSecildi() {
        oyunModlariniSifirla();
        oyunModuExpert = true;
        oyunModuSecildimi = true;
        ac_woman.setAnimation("rig|sezlongDevam3", 1, 0.1f, null);
        ac_woman.allowSameAnimation = true;

        if (woman_temperature < 38.5f) {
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

        if (woman_temperature < 38.5f) {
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


        if (woman_temperature < 38.5f) {
            woman_temperature += 0.1f;
        }
        sicakligaGoreTermometreEkle();
    }

    /**
     * Hides Restart, Up and the three mode buttons; Down, Next and the color buttons are left
     * alone.
     */
    private void modButonlariniGizle() {

        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);

        btnExpert.setVisible(false);
        btnMaster.setVisible(false);
        btnCrazy.setVisible(false);
    }

    /**
     * Shows controls by temperature band, each band including its lower edge: below 37 none, then
     * Up from 37, Go On.. from 37.5, Yess from 38 and Great from 38.5. Example: 36.5 plus eight
     * selections is about 37.3, which shows Up only.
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


        } else if (woman_temperature >= 37.5 && woman_temperature < 38) {

            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);

        } else if (woman_temperature >= 38 && woman_temperature < 38.5) {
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

    /**
     * Frame order: update state, draw the 3D scene, then reposition the rings and advance their
     * angles, then draw the UI. Because repositioning follows drawing, anything the collision test
     * does to a lollipop's transform shows for exactly one frame.
     */
    @Override
    public void render(float delta) {

        camController.update();

        // SPACE only clears topaVuruldu.
        if (Gdx.input.isKeyJustPressed(Input.Keys.SPACE)) {
            topaVuruldu = false;
        }

        i_zemin.transform.rotate(Vector3.Y, 0.05f);

        // Steps the walker state; it moves no drawn model.
        geldikMi();


        // While fired, the bullet advances only if it is neither centered nor hitting a lollipop
        // this frame.
        if (mermiAteslendi) {
            if(!mermiMerkezeGeldimi() && !mermiGezegeneCarptimi()) {
                mermiIlerle();
            }
        }

        // Checked whether or not the bullet was fired, so once it is centered it spins and the
        // bear drifts every frame.
        if (mermiMerkezeGeldimi()) {
            mermiKendiEtrafindaDon();
            ayicikUzaklas();
        }


        // Moves the camera one step further along its approach each frame until both limits are
        // reached.
        kamerayiYaklastir();

        Gdx.gl.glClearColor(0f, 0, 0f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        kamera.update();

        /*
        **********************
        MODEL RENDER MODEL BATCH
        **********************
        */
        modelBatch.begin(kamera);

        // Ground first, then bear, rings and bullet, all under the same lighting.
        modelBatch.render(i_zemin, cevre);
        modelBatch.render(i_gummy_bear, cevre);

        for (LoliPlanet planet : lolipop_dizisi_1) {
            modelBatch.render(planet.getInstanceBlenderObject(), cevre);
        }
        for (LoliPlanet planet : lolipop_dizisi_2) {
            modelBatch.render(planet.getInstanceBlenderObject(), cevre);
        }
        for (LoliPlanet planet : lolipop_dizisi_3) {
            modelBatch.render(planet.getInstanceBlenderObject(), cevre);
        }
        for (LoliPlanet planet : lolipop_dizisi_4) {
            modelBatch.render(planet.getInstanceBlenderObject(), cevre);
        }
        modelBatch.render(i_bullet_lolipop.getInstanceBlenderObject(), cevre);

        modelBatch.end();


        // Rebuilt every frame with setToRotation, so the rotation never accumulates.
        textRotation.setToRotation(new Vector3(0, 2000, 180), 180);
        batch.setTransformMatrix(textRotation);

        int w = Gdx.graphics.getWidth();
        int h = Gdx.graphics.getHeight();


        // Projects the sprite batch with the 3D camera, which puts its text in world space.
        batch.setProjectionMatrix(kamera.combined);
        batch.begin();

        batch.end();


        // Repositions every unhit lollipop of ring one from its index and the ring's current
        // angle, while hit ones stay parked. Once the bullet is centered, each unhit lollipop
        // instead rises one unit and turns one degree per frame.
        for (int i = 0; i < lolipop_dizisi_1.length; i++) {
            LoliPlanet planet = lolipop_dizisi_1[i];
            float angle = (float) Math.toRadians((i * 18f + donusAcisi1));
            float x = (float) (Math.cos(angle) * 20.0f);
            float z = (float) (Math.sin(angle) * 20.0f) - 30f;
            if (!planet.getMermiCarptimi()) {

                // Called once per unhit lollipop, so its victory side effects repeat many times
                // per frame; its guard keeps the bonus single.
                if (mermiMerkezeGeldimi()) {
                    planet.getInstanceBlenderObject().transform.trn(0, 1, 0).rotate(Vector3.Z, 1);


                }else{
                    planet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);

                }

            }

        }

        for (int i = 0; i < lolipop_dizisi_2.length; i++) {
            LoliPlanet planet = lolipop_dizisi_2[i];
            // Subtracting the angle turns this ring the opposite way from ring one.
            float angle = (float) Math.toRadians((i * 22.5f - donusAcisi2));
            float x = (float) (Math.cos(angle) * 15.0f);
            float z = (float) (Math.sin(angle) * 15.0f) - 30f;
            if (!planet.getMermiCarptimi()) {
                if (mermiMerkezeGeldimi()) {
                    planet.getInstanceBlenderObject().transform.trn(0, 1, 0).rotate(Vector3.Z, 1);


                }else{

                    planet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                }

            }
        }

        for (int i = 0; i < lolipop_dizisi_3.length; i++) {
            LoliPlanet planet = lolipop_dizisi_3[i];
            // This ring is placed upright in the x-y plane at the center's z, unlike its flat
            // construction; after victory its lollipops turn about Y instead of Z.
            float angle = (float) Math.toRadians((i * 30 + donusAcisi3));
            float x = (float) (Math.cos(angle) * 10.0f);
            float y = (float) (Math.sin(angle) * 10.0f);
            if (!planet.getMermiCarptimi()) {
                if (mermiMerkezeGeldimi()) {
                    planet.getInstanceBlenderObject().transform.trn(0, 1, 0).rotate(Vector3.Y, 1);


                }else{
                    planet.getInstanceBlenderObject().transform.setToTranslation(x, y, galaxy_merkez_z);
                }

            }
        }

        for (int i = 0; i < lolipop_dizisi_4.length; i++) {
            LoliPlanet planet = lolipop_dizisi_4[i];
            // Turns the opposite way from ring three; after victory its lollipops turn about X.
            float angle = (float) Math.toRadians((i * 60 - donusAcisi4));
            float x = (float) (Math.cos(angle) * 5.0f);
            float z = (float) (Math.sin(angle) * 5.0f) - 30f;
            if (!planet.getMermiCarptimi()) {
                if (mermiMerkezeGeldimi()) {
                    planet.getInstanceBlenderObject().transform.trn(0, 1, 0).rotate(Vector3.X, 1);

                }else{

                    planet.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                }
            }
        }

        // Advances each ring by its step after all positions are set, so the new angles take
        // effect next frame.
        donusAcisi1 += galaxyDonusYonu1;
        donusAcisi2 += galaxyDonusYonu2;
        donusAcisi3 += galaxyDonusYonu3;
        donusAcisi4 += galaxyDonusYonu4;

        // The UI is drawn last so it sits over the 3D scene.
        stage.act();
        stage.draw();

    } // render


    /**
     * Keeps the stage viewport and the camera's aspect in step with the window size.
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
     * Releases what the constructor created. The lollipop and bear models back every ModelInstance
     * made from them, so nothing from this screen may be drawn after this call.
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
        font.dispose();
        // The default label font created in the constructor, no longer referenced by the font
        // field.
        labelScoreLevel.getStyle().font.dispose();
        m_lolipop_yellow.dispose();
        m_lolipop_green.dispose();
        m_lolipop_red.dispose();
        m_lolipop_blue.dispose();
        m_gummy_bear.dispose();
        m_duzlem.dispose();
        // Cancels the music task so it cannot start the background track after the screen is gone.
        timerIlkMuzikBittimi.cancel();

    }

    /**
     * A 25-degree vertical field of view with near 0.01 and far 1000, placed at (0, 30, 100) and
     * aimed at the ring center.
     */
    private void kameraOlustur() {

        kamera = new PerspectiveCamera(25f, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());


        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);

        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);

        kamera.near = 0.01f;
        kamera.far = 1000f;
        kamera.update();

        camController = new CameraInputController(kamera);

    }

    /**
     * Picks a walker target with each coordinate uniform in [-100, 100).
     */
    private void yeniHedefAta() {
        hedefX = (float) ((Math.random() - 0.5) * 200);
        hedefY = (float) ((Math.random() - 0.5) * 200);
    }

    /**
     * Moves the walker one hedefDelta step per axis toward its target, by sign alone so both axes
     * move equally, and stores the normalized heading in adamVec. Within hedefKayma on both axes
     * it switches to waiting, and after more than beklemeMax of accumulated wait it picks a new
     * target.
     */
    private void geldikMi() {

        if (!dansMod) {
            if (Math.abs(adamX - hedefX) <= hedefKayma && Math.abs(adamY - hedefY) <= hedefKayma) {

                beklemeSuresi = 0;
                dansMod = true;

            } else {

                tmpX = -Math.signum(adamX - hedefX) * hedefDelta;
                adamX = adamX + tmpX;

                tmpY = -Math.signum(adamY - hedefY) * hedefDelta;
                adamY = adamY + tmpY;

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
     * Example: from Y 30 and Z 100, Y reaches 100 after 70 frames and Z reaches -42 after 142,
     * leaving the camera 12 units beyond the center in z and high above it, still looking at the
     * center.
     */
    private void kamerayiYaklastir() {


        if(kameraPositionZ > -42){
            kameraPositionZ -= 1;
        }

        if(kameraPositionY < 100){
            kameraPositionY += 1;
        }

        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);

        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);

        kamera.update();
    }



    /**
     * Two-stage orbit. First, 40 calls of 2 degrees about the vertical axis through (0, 0, -20),
     * with the X and Z fields preset to 150 and 15; then kameraTamTurDondumu is set and X slides
     * one unit per call toward 50 while Y rises to at most 50, then on down to -1. Once X is at
     * most 1 and Y at most 40, six steps of -4 degrees about Z through (0, 0, -10) run, then Z
     * creeps toward -10.
     */
    private void kamerayiDondur() {

        if (kameraNekadarDondu < kameraDonusAcisi / kameraBirTurDonusAcisi) {

            // rotateAround moves the camera directly; the position fields are copied in only in
            // the second stage.
            kamera.rotateAround(new Vector3(0, 0, -20), new Vector3(0, 1, 0), kameraBirTurDonusAcisi);
            kameraNekadarDondu += 1;

            if (kameraDonusAcisi < 91) {
                kameraPositionX = 150;
                kameraPositionZ = 15;
            }

        } else {

            kameraTamTurDondumu = true;

            if (kameraDonusAcisi > 90) {
                if(kameraPositionZ > -4){
                    kameraPositionZ -= 1;
                }

            }else if (kameraDonusAcisi < 91) {

                if (kameraPositionX > 50) {

                    kameraPositionX -= 1;
                    if (kameraPositionY < 50) {
                        kameraPositionY += 1;
                    }


                }else if (kameraPositionX > -1) {
                    kameraPositionX  -= 1;
                }

            }

            kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
            kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);

            kamera.update();

            Gdx.app.debug("KAMERA", String.valueOf(kameraNekadarDondu));

            if(kameraPositionX <= 1 && kameraPositionY <=40 ){
                if (kameraNekadarDondu2 < kameraDonusAcisi2 / kameraBirTurDonusAcisi2) {

                    kamera.rotateAround(
                            new Vector3(0, 0, -10),
                            new Vector3(0, 0, 1),
                            kameraBirTurDonusAcisi2 * -1
                    );

                    kameraNekadarDondu2 += 1;
                } else {
                    if(kameraPositionZ > -10){
                        kameraPositionZ -= 1;
                    }
                }
                kamera.update();

            }
        }

    }


    /**
     * The text helpers below draw through the world-space batch and must run between batch.begin
     * and batch.end; each sets its own font scale first because the scale is shared font state.
     */
    private void longTabEkranaYaz() {
        font.getData().setScale(0.2f, 0.1f);
        // The first series says start, any later one says restart.
        if (ilkBesliOynanacak) {
            font.draw(batch, "Tap long to start", -30f, 2f);
        } else {
            font.draw(batch, "Tap long to restart", -30f, 2f);
        }
    }

    private void logoyuEkranaYaz() {
        font.getData().setScale(0.09f, 0.06f);
        font.draw(batch, "RalreRo", 19, 12);
    }

    /**
     * Shots flagged right or center draw the message further left, at x -20 instead of 0.
     */
    private void kaleciTopuTuttuEkranaYaz() {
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

    private void golDurumunuSkorBoardaYaz() {
        font.getData().setScale(0.16f, 0.08f);
        // Example after a reset: "-|-|-|-|-".
        font.draw(batch, penaltiSonuc1 + "|" + penaltiSonuc2 + "|" + penaltiSonuc3 + "|" + penaltiSonuc4 + "|" + penaltiSonuc5, -20, 27);
    }

    private void skoruSkorboardaYaz() {
        font.getData().setScale(0.16f, 0.08f);
        // Example: 3 goals with kacinciPenaltiAtilacak at 5 prints "3/4".
        font.draw(batch, kacGolAtildi + "/" + String.valueOf(kacinciPenaltiAtilacak - 1), 12, 27);
    }

    private void ekranaOyunBittiYaz() {
        font.getData().setScale(0.14f, 0.08f);
        font.draw(batch, "Congratulations", -20, 31);
    }

    private void penaltiSonuclariniSifirla() {
        penaltiSonuc1 = "-";
        penaltiSonuc2 = "-";
        penaltiSonuc3 = "-";
        penaltiSonuc4 = "-";
        penaltiSonuc5 = "-";
    }

    /**
     * Returning true reports the touch as handled to the input multiplexer.
     */
    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE", "touchDown");
        return true;
    }

    /**
     * Any tap that no button handles fires, even while the bullet is already flying or after
     * victory; it only sets the flag, so mermiIlerle continues from wherever the bullet is.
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
     * Classifies a fling only after START has been pressed. Screen y grows downward, so a negative
     * velocityY means upward. Horizontal-dominant flings set a lower-corner flag only when also
     * moving up; upward vertical-dominant ones split at |velocityX| 100 into center and side
     * flags. Example: (50, -800) sets topuOrtaAsagiyaAtti. Downward flings only log.
     */
    @Override
    public boolean fling(float velocityX, float velocityY, int button) {

        if (longTabbedToSTART) {

            vurusHiziX = velocityX;
            vurusHiziY = velocityY;

            Gdx.app.debug("GESTURE", "fling");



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
                }
                // Swipe up
                else {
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

    /**
     * The remaining gesture callbacks only log and report the event as handled.
     */
    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {

        Gdx.app.debug("GESTURE", "pan" + " x: " + x + " y: " + y + " deltaX: " + deltaX + " deltaY: " + deltaY);

        return true;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE", "panStop" + " x: " + x + " y: " + y + " pointer: " + pointer + " button: " + button);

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

    /**
     * Empty; the calls from sicakligaGoreTermometreEkle change nothing here.
     */
    private void termometreleriGizle() {

    }

    /**
     * Empty; calling it changes no state.
     */
    private void topuVeKaleciyiKenardaTut() {

    }
}
