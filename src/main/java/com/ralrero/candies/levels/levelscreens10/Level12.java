/*
 * Runs one playable level as a libGDX Screen: three rings of colored lollipop models circle a
 * galaxy center at (0,0,-30), while a bullet lollipop orbits outside them until a tap launches it
 * straight at that center. Each render checks for arrival at the center, tests the flying bullet
 * against the ring planets, moves it, animates the camera, draws the 3D scene, then advances the
 * rings and draws the scene2d UI on top. A same-colored hit removes the planet plus any chain of
 * enlarged neighbors and scores 12. A different color sends the bullet back to its orbit. Reaching
 * the center adds a 120 bonus, submits the round's points and reveals Next. Shared fields carry
 * the bullet color, the fired flag and the points between the gesture callbacks, the button
 * listeners and render.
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

public class Level12 implements Screen, GestureDetector.GestureListener {

    /**
     * Owning game object: it supplies the shared screenPort viewport, the screen switches to the
     * menu and to level 13, and requestHandler, which shows toasts and receives the round's score.
     */
    final Main game;

    /**
     * Start position of the gummy bear instance; the constructor and restartSecildi both translate
     * it here, and after a win ayicikUzaklas pushes it away by the bullet's last per-frame step.
     */
    float gummy_X = 0.1f ;
    float gummy_Y = 1f ;
    float gummy_Z = -30.6f;

    /**
     * Starts at 36.5, and each of the three mode handlers adds 0.1 while it is below 38.5;
     * sicakligaGoreTermometreEkle turns it into visible buttons, e.g. five selections reach about
     * 37.0, enough to show the speed-up button.
     */
    float woman_temperature = 36.5f;


    /**
     * Ring rotation in degrees, advanced by 0.5 at the end of every render; ring 2 adds it to each
     * slot angle while rings 1 and 3 subtract it, so the middle ring turns the other way.
     */
    float donusAcisi = 0;
    /**
     * Bullet orbit angle in degrees, advanced by 0.8 per frame; mermiMove places the unfired
     * bullet at this angle plus one degree and turns the model with it.
     */
    float donusAcisiBullet = 0;
    /**
     * Once true, mermiMerkezeGeldimi skips the victory sound, the 120 bonus and the score
     * submission, so these run once per round even though the bullet stays at the center for many
     * frames; restartSecildi clears it.
     */
    boolean successMuzigiCaldikmi = false;


    AnimationController ac_adam, ac_adam2, ac_woman, ac_female, ac_woman_sut;
    Texture img;

    float adamX;
    float adamY;

    float tmpX;
    float tmpY;

    /**
     * Target point for the walker moved by geldikMi; yeniHedefAta draws both coordinates uniformly
     * in [-100, 100).
     */
    float hedefX;
    float hedefY;
    /**
     * Facing direction of the walker; geldikMi replaces the reference with a new normalized vector
     * instead of writing into it, so the shared Vector3.Z constant it starts as is not altered.
     */
    Vector3 adamVec = Vector3.Z;

    /**
     * Timing for geldikMi: while dancing, beklemeSuresi grows by beklemeDelta each frame until it
     * passes beklemeMax; hedefKayma is the per-axis arrival tolerance and hedefDelta the per-axis
     * step while walking.
     */
    float beklemeDelta;
    float beklemeMax;
    float beklemeSuresi;
    float hedefKayma;
    float hedefDelta;

    boolean dansMod;
    Vector3 tmpHedef;

    /**
     * Galaxy center, set to (0,0,-30) in the constructor: mermiIlerle aims the bullet at it and
     * mermiMerkezeGeldimi declares victory within 0.5 of it on x and z.
     */
    float galaxy_merkez_x;
    float galaxy_merkez_y;
    float galaxy_merkez_z;

    /**
     * Point the bullet flies from: tap copies the bullet's current position here, and
     * mermiyiBaslangicNoktasinaCek resets it to (33,5,-50); mermiIlerle derives its constant step
     * from it, and createBulletLolipop and changeBulletColor place new bullets here.
     */
    float bullet_baslangic_x;
    float bullet_baslangic_y;
    float bullet_baslangic_z;

    /**
     * Bullet translation copied out by mermiGezegeneCarptimi and mermiMerkezeGeldimi each time
     * they run, so it holds the position at the latest check.
     */
    float mermiMevcutPozisyon_X;
    float mermiMevcutPozisyon_Y;
    float mermiMevcutPozisyon_Z;

    float kameraDonusAcisi = 80f;
    float kameraDonusAcisi2 = 24f;

    float kameraNekadarDondu= 0f;
    float kameraNekadarDondu2= 0f;

    float kameraBirTurDonusAcisi = 2f;
    float kameraBirTurDonusAcisi2 = 4f;

    /**
     * Points for the current round: 12 per same-colored hit and 120 on reaching the center, when
     * the total is sent through requestHandler; restartSecildi zeroes it. Example: three hits then
     * a win give 36 + 120 = 156.
     */
    private long pointsEarnedAtThisStep;
    boolean testMode = false;


    private Stage stage;

    private Skin mySkin;
    private Skin skinLgdxs;

    Button homeBtn, startBtn;
    Button btnRestartNew, btnNextLevel;
    Button btnChangeColorRed, btnChangeColorBlue, btnChangeColorGreen, btnChangeColorYellow;
    Button btnSpeedUp, btnSpeedDown, btnExpert, btnMaster, btnCrazy;

    Label labelScoreLeaderBoard;
    Label labelScoreLevel;
    Label labelLevelName;
    Label labelUserName;
    Label labelChangeColor;
    Label labelBulletSpeed;
    Label youWon;

    BitmapFont font;

    private Music music;
    private Sound sound;
    /**
     * Firing sound, played at half volume on each tap with looping turned off.
     */
    private final Sound sound_ates;
    private Sound sound_carpisma, sound_carpisma_ayni_renk, sound_success, sound_kacirdi;

    /**
     * Multiplier on the bullet's per-frame step, moved in 0.1 steps by the speed buttons from 1.0
     * up to about 1.9; at 1.0 a fired bullet covers its start-to-center distance in 100 frames.
     */
    float mermiHIZ = 1.0f;
    private float mermiYukariAsagiHIZ = 0.6f;

    /**
     * Leaderboard score read from UserManager at construction; a value of -1 or less is treated as
     * signed out, which shows the sign-in text and skips the on-screen update after a win.
     */
    long currentLeaderBoardScore;
    boolean ilkBesliOynanacak;
    boolean ilkCeyrekGecildimi = false;
    boolean ucuncuCeyrekGecildimi = false;
    boolean baslangicaDonduk =false;
    private float bulletDownCount=0 ;
    /**
     * Five-shot series state; the START button resets the goal count, the shot counter and the
     * five result strings together.
     */
    int kacinciPenaltiAtilacak;
    boolean besliPenaltiSerisiTamamlandi;
    int kacGolAtildi;

    /**
     * One-shot task that starts the background music through Main after the level's intro track
     * has played for 8 seconds.
     */
    private Timer.Task timerIlkMuzikBittimi;
    /**
     * True from a tap until the bullet strikes a planet of another color. While false, render
     * keeps the bullet on its orbit through mermiMove; while true and before the center is
     * reached, render runs the hit test and moves the bullet.
     */
    private boolean mermiAteslendi;
    /**
     * Color chosen by getRandomBulletPlanet. getRandomPlanet calls equalsIgnoreCase on it, so a
     * bullet must be created before any ring is built, or that call would throw on null.
     */
    private String mermininRengi;
    /**
     * Recomputed at the top of every render; while true the bullet spins in place, the bear drifts
     * and unhit planets float upward instead of orbiting.
     */
    private boolean mermiMerkezeGeldimi = false;
    private boolean mermiAsagiHareketEt = true;
    private boolean mermiYukariHareketEt = false;

    GestureDetector gestureDetector;

    /**
     * Count of chain steps taken during one hit test; mermiGezegeneCarptimi resets it to 0, and
     * both chain methods stop once it reaches 10, one budget shared by the backward and forward
     * directions.
     */
    private int loopKontrol = 0;

    /**
     * Last fling velocity, stored only once longTabbedToSTART is set.
     */
    float vurusHiziX;
    float vurusHiziY;

    /**
     * Fling outcome flags: fling sets topaVuruldu together with one direction flag, and render
     * clears topaVuruldu when SPACE is pressed. The text helpers choose their x position from the
     * right and middle flags.
     */
    boolean topaVuruldu;
    boolean topuSolUsteAtti;
    boolean topuOrtaUsteAtti;
    boolean topuSagUsteAtti;
    boolean topuSolAltaAtti;
    boolean topuOrtaAsagiyaAtti;
    boolean topuSagAltaAtti;

    String fontNameGoal;
    String penaltiSonuc1;
    String penaltiSonuc2;
    String penaltiSonuc3;
    String penaltiSonuc4;
    String penaltiSonuc5;

    boolean kameraTamTurDondumu;
    boolean kameraTamTurSonrasiTopVurusNoktasinaCekildimi;
    /**
     * Set by the START button; fling ignores every gesture until it is true.
     */
    boolean longTabbedToSTART;

    // oyun modları için
    boolean oyunModuSecildimi;
    /**
     * Mode flags; each mode handler calls oyunModlariniSifirla first, so at most one of them is
     * true after any handler runs.
     */
    boolean oyunModuBeginner;
    boolean oyunModuJunior;
    boolean oyunModuSenior;
    boolean oyunModuExpert;
    boolean oyunModuMaster;
    boolean oyunModuCrazy;

    // kamera için
    float kameraPositionX = 0;
    /**
     * Camera position, starting at (0,30,100); kamerayiYaklastir moves it one unit per frame until
     * it rests at (0,100,-42), high above the galaxy center and 12 units past it on z.
     */
    float kameraPositionY = 30;
    float kameraPositionZ = 100;

    float kameraLookX = 0;
    float kameraLookZ = 30;

    /**
     * Point the camera is aimed at on every update, equal to the galaxy center.
     */
    float kameraLookXbaslangic = 0;
    float kameraLookYbaslangic = 0;
    float kameraLookZbaslangic = -30f;

    /**
     * Computed from the initializers above as |100| + |-30| = 130; Java runs field initializers in
     * textual order, so those fields must stay declared before this one.
     */
    float kameraDonusYaricap = Math.abs(kameraPositionZ) + Math.abs(kameraLookZbaslangic);


    /**
     * Reused matrix that render sets each frame to a 180-degree turn about the axis (0,2000,180)
     * before handing it to the sprite batch.
     */
    Matrix4 textRotation;

    SpriteBatch batch;
    Environment cevre;
    /**
     * Source models loaded once; every ModelInstance made from them, each ring planet and bullet
     * included, shares their meshes, so they must outlive all instances and are freed only in
     * dispose.
     */
    Model m_duzlem, m_lolipop_green, m_lolipop_red, m_lolipop_yellow, m_lolipop_blue, m_gummy_bear;

    /**
     * Current bullet; createBulletLolipop and changeBulletColor replace it with a new instance,
     * and its color decides whether a struck planet is removed or sends the bullet back.
     */
    LoliPlanet i_bullet_lolipop;
    ModelInstance i_zemin, i_gummy_bear, i_lolipop_green, i_lolipop_green2, i_lolipop_green3;

    private final Sound sound_next;

    /**
     * Rings around the galaxy center: 16 planets at radius 15, 12 at radius 10 and 6 at radius 5,
     * spaced 22.5, 30 and 60 degrees apart. Enlargement and chains treat each array as circular,
     * so the last slot neighbors slot 0.
     */
    LoliPlanet[] lolipop_dizisi_1;
    LoliPlanet[] lolipop_dizisi_2;
    LoliPlanet[] lolipop_dizisi_3;
    ModelBuilder modelBuilder;
    ModelBatch modelBatch;

    Texture backGroundImg;
    CameraInputController camController;
    PerspectiveCamera kamera;

    /**
     * Per-frame bullet step set by mermiIlerle; after a win it keeps its last value, which
     * ayicikUzaklas reuses to move the bear.
     */
    float mermi_bir_adim_x;
    float mermi_bir_adim_y;
    float mermi_bir_adim_z;

    /**
     * Internal asset names of the binary model files, loaded by G3dModelLoader in the constructor.
     */
    String sourceFileLolipop_Green;
    String sourceFileLolipop_Red;
    String sourceFileLolipop_Yellow;
    String sourceFileLolipop_Blue;
    private final String sourceFileGummyBear;

    /**
     * Builds the UI, sounds, input routing, camera, models and scene. Order matters: the models
     * must be loaded before createBulletLolipop, and createBulletLolipop must run before the ring
     * builders because it sets mermininRengi, which getRandomPlanet reads.
     */
    public Level12(final Main game) {
        this.game = game;
        this.galaxy_merkez_x = 0f;
        this.galaxy_merkez_y = 0f;
        this.galaxy_merkez_z = -30f;
        pointsEarnedAtThisStep = 0;
        // The stage shares game.screenPort, the same viewport resize updates, so UI layout follows
        // the window.
        this.stage = new Stage(game.screenPort);
        this.mySkin = new Skin(Gdx.files.internal("skin/glassy-ui.json"));
        this.skinLgdxs = new Skin(Gdx.files.internal("lgdxs-skin/skin/lgdxs-ui.json"));

        this.homeBtn = new TextButton("MENU", mySkin, "small");
        this.homeBtn.setSize(GameConstants.col_width, GameConstants.row_height);  // genişlik yükseklik
        // MENU sits just left of the horizontal center on the bottom row; START sits just right of
        // it.
        this.homeBtn.setPosition(GameConstants.centerX - homeBtn.getWidth(), 0);

        // Acting on touchDown and returning true marks the event handled, so the InputMultiplexer
        // does not also pass the touch to the gesture detector, which would fire the bullet.
        this.homeBtn.addListener(new InputListener() {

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

        this.startBtn = new TextButton("START", mySkin, "small");
        this.startBtn.setSize(GameConstants.col_width, GameConstants.row_height);  // genişlik yükseklik
        this.startBtn.setPosition(GameConstants.centerX, 0);

        this.startBtn.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Arms fling handling and resets the five-shot series: goal count, which shot
                // comes next and all five results.
                longTabbedToSTART =true;

                besliPenaltiSerisiTamamlandi =false;
                kacGolAtildi =0;
                // Hides restart, speed-up and the three mode buttons while a series runs.
                modButonlariniGizle();
                // 5 atislik seriyi başlatalım
                kacinciPenaltiAtilacak = ilkBesliOynanacak?0:1;
                penaltiSonuclariniSifirla();
                startBtn.setVisible(false);
                // START disappears, so MENU moves from the bottom row to the top-left corner.
                homeBtn.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight());

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });

        this.btnRestartNew = new TextButton("Restart", skinLgdxs, "color2");
        this.btnRestartNew.setSize(GameConstants.col_width_left_game_group, GameConstants.row_height_game_group);  // genişlik yükseklik
        this.btnRestartNew.setPosition(0, 75);

        btnRestartNew.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Restart rebuilds the bullet and all three rings and zeroes the round; see
                // restartSecildi.
                restartSecildi();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });

        this.btnNextLevel = new TextButton("Next", skinLgdxs, "color6");
        this.btnNextLevel.setSize(GameConstants.col_width_restart_next, GameConstants.row_height_game_group);  // genişlik yükseklik
        this.btnNextLevel.setPosition(GameConstants.screenWidth-btnNextLevel.getWidth(), 75);

        // Next acts on touchUp, so releasing over the button triggers the switch; libGDX delivers
        // touchUp to a listener only if its touchDown returned true, which is why touchDown below
        // returns true and does nothing else.
        this.btnNextLevel.addListener(new InputListener(){

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // The level-up sound is started once with looping off, then the game switches to
                // level 13.
                long id = sound_next.play(1.0f);
                sound_next.setLooping(id,false);

                game.gotoLevel13();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });



        // One LabelStyle with a default BitmapFont is shared by every label. The font field is
        // reassigned to the loaded bitmap font later in this constructor, so dispose frees the
        // label font through a label's style and the loaded one through the field.
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        font = new BitmapFont();
        labelStyle.font = font;

        currentLeaderBoardScore = UserManager.getScoreLeaderBoard();
        // Non-negative scores are shown; -1 or lower shows the sign-in prompt instead.
        String strLeaderBoard = (currentLeaderBoardScore > -1) ?"Leader Board Score: "+currentLeaderBoardScore:"Leader Board: You need to signin";
        labelScoreLeaderBoard = new Label(strLeaderBoard, labelStyle);
        labelScoreLeaderBoard.setFontScale(2f);
        // The four info labels stack down the top-left corner, 50 units apart.
        labelScoreLeaderBoard.setPosition(30,GameConstants.screenHeight-50);

        labelScoreLevel = new Label("Level Score: "+pointsEarnedAtThisStep, labelStyle);
        labelScoreLevel.setFontScale(2f);
        labelScoreLevel.setPosition(30,GameConstants.screenHeight-100);

        labelLevelName = new Label("Level 12/"+GameConstants.levelCount, labelStyle);
        labelLevelName.setFontScale(2f);
        labelLevelName.setPosition(30,GameConstants.screenHeight-150);

        labelUserName = new Label(UserManager.getUserName(), labelStyle);
        labelUserName.setFontScale(2f);
        labelUserName.setPosition(30,GameConstants.screenHeight-200);



        labelChangeColor = new Label("Color", labelStyle);
        labelChangeColor.setFontScale(2f);
        // Color controls sit at the right edge, measured from the MENU button's width; the four
        // color buttons start a quarter of that width apart on the vertical center line, red
        // leftmost and yellow rightmost.
        labelChangeColor.setPosition( GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY + 3*btnNextLevel.getHeight()/2);

        this.btnChangeColorRed = new TextButton("", skinLgdxs, "color3");
        this.btnChangeColorRed.setSize(GameConstants.col_width, GameConstants.row_height_game_group);  // genişlik yükseklik
        this.btnChangeColorRed.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY);

        // Each color button swaps the bullet model through changeBulletColor, acting on touchDown
        // like the other buttons.
        this.btnChangeColorRed.addListener(new InputListener() {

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

        this.btnChangeColorBlue = new TextButton("", skinLgdxs, "color4");
        this.btnChangeColorBlue.setSize(GameConstants.col_width, GameConstants.row_height_game_group);  // genişlik yükseklik
        this.btnChangeColorBlue.setPosition(GameConstants.screenWidth - homeBtn.getWidth()*3/4, GameConstants.centerY);

        this.btnChangeColorBlue.addListener(new InputListener() {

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

        this.btnChangeColorGreen = new TextButton("", skinLgdxs, "color5");
        this.btnChangeColorGreen.setSize(GameConstants.col_width, GameConstants.row_height_game_group);  // genişlik yükseklik
        this.btnChangeColorGreen.setPosition(GameConstants.screenWidth - homeBtn.getWidth()/2, GameConstants.centerY);

        this.btnChangeColorGreen.addListener(new InputListener() {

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

        this.btnChangeColorYellow = new TextButton("", skinLgdxs, "color2");
        this.btnChangeColorYellow.setSize(GameConstants.col_width, GameConstants.row_height_game_group);  // genişlik yükseklik
        this.btnChangeColorYellow.setPosition(GameConstants.screenWidth - homeBtn.getWidth()/4, GameConstants.centerY);

        this.btnChangeColorYellow.addListener(new InputListener() {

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

        // Initial text from getHIZformatted(1.0) is "Speed: 1".
        labelBulletSpeed = new Label(getHIZformatted(mermiHIZ), labelStyle);
        labelBulletSpeed.setFontScale(2f);
        labelBulletSpeed.setPosition( GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY - 3*btnChangeColorYellow.getHeight()/2);




        // Large victory label, hidden until the bullet reaches the center and hidden again by
        // restart.
        youWon = new Label("Victory!", labelStyle);
        youWon.setFontScale(8f);
        youWon.setPosition(GameConstants.centerX-150,GameConstants.centerY-150);
        youWon.setVisible(false);

        this.btnSpeedUp = new TextButton("Up", skinLgdxs, "default");
        this.btnSpeedUp.setSize(GameConstants.col_width/2, GameConstants.row_height_game_group);  // genişlik yükseklik
        // Up and Down share a row three button heights below the center, each half a column wide,
        // Down on the left and Up on the right.
        this.btnSpeedUp.setPosition(GameConstants.screenWidth - homeBtn.getWidth()/2, GameConstants.centerY - 3*btnChangeColorYellow.getHeight());

        this.btnSpeedUp.addListener(new InputListener() {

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

        this.btnSpeedDown = new TextButton("Down", skinLgdxs, "color6");
        this.btnSpeedDown.setSize(GameConstants.col_width/2, GameConstants.row_height_game_group);  // genişlik yükseklik
        this.btnSpeedDown.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY - 3*btnChangeColorYellow.getHeight());

        this.btnSpeedDown.addListener(new InputListener() {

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

        this.btnExpert = new TextButton("Go On..", mySkin, "small");
        this.btnExpert.setSize(GameConstants.col_width, GameConstants.row_height);  // genişlik yükseklik
        // The three mode buttons stack down the left edge at four, five and six MENU heights below
        // the top; sicakligaGoreTermometreEkle decides which of them are visible.
        this.btnExpert.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight()*4);

        this.btnExpert.addListener(new InputListener() {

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

        this.btnMaster = new TextButton("Yess", mySkin, "small");
        this.btnMaster.setSize(GameConstants.col_width, GameConstants.row_height);  // genişlik yükseklik
        this.btnMaster.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight()*5);

        this.btnMaster.addListener(new InputListener() {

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


        this.btnCrazy = new TextButton("Great", mySkin, "small");
        this.btnCrazy.setSize(GameConstants.col_width, GameConstants.row_height);  // genişlik yükseklik
        this.btnCrazy.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight()*6);

        this.btnCrazy.addListener(new InputListener() {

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



        // başlangıçta tüm butonları gizleyelim
        homeBtn.setVisible(false);
        startBtn.setVisible(false);
        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnSpeedDown.setVisible(false);
        btnExpert.setVisible(false);
        btnMaster.setVisible(false);
        btnCrazy.setVisible(false);

        // Actors are added in this order and a stage draws its children in order, so later actors
        // paint over earlier ones where they overlap.
        stage.addActor(homeBtn);
        stage.addActor(startBtn);
        stage.addActor(btnRestartNew);
        stage.addActor(btnNextLevel);
        stage.addActor(btnChangeColorRed);
        stage.addActor(btnChangeColorBlue);
        stage.addActor(btnChangeColorGreen);
        stage.addActor(btnChangeColorYellow);
        stage.addActor(youWon);
        stage.addActor(labelChangeColor);
        stage.addActor(labelUserName);
        stage.addActor(labelScoreLeaderBoard);
        stage.addActor(labelScoreLevel);
        stage.addActor(labelLevelName);

        stage.addActor(btnExpert);
        stage.addActor(btnMaster);
        stage.addActor(btnCrazy);
        stage.addActor(btnSpeedUp);
        stage.addActor(btnSpeedDown);
        stage.addActor(labelBulletSpeed);


        // No game mode is chosen yet.
        oyunModuSecildimi = false;

        // The intro track starts at half volume as soon as the screen is built.
        this.music=Gdx.audio.newMusic(Gdx.files.internal("sound/alexmoor-beater-1.mp3"));
        this.music.setVolume(.5f);
        this.music.play();

        // ilk oyun için oyun müziğinin başlatılması için
        this.timerIlkMuzikBittimi = new Timer.Task() {
            @Override
            public void run() {
                // The task cancels itself on its first run, so although it is scheduled to repeat
                // every 8 seconds, Main.fonMuzigiBaslat runs once.
                timerIlkMuzikBittimi.cancel();
                Main.fonMuzigiBaslat();
            }
        };
        // First run 8 seconds from now; restartSecildi cancels and reschedules the same task to
        // restart the count.
        Timer.schedule(timerIlkMuzikBittimi,8f,8f);

        // Müzikler ve ses efektleri
        this.sound_carpisma = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.ogg"));

        this.sound_carpisma_ayni_renk = Gdx.audio.newSound(Gdx.files.internal("sound/charm.ogg"));
        this.sound_success = Gdx.audio.newSound(Gdx.files.internal("sound/trumpets.mp3"));
        this.sound_ates = Gdx.audio.newSound(Gdx.files.internal("sound/scifi.mp3"));
        this.sound_next = Gdx.audio.newSound(Gdx.files.internal("sound/levelup.mp3"));

        // The stage is added before the gesture detector, so UI buttons see each touch first and a
        // handled touch never reaches the gestures; any other touch falls through to tap and
        // fling.
        this.gestureDetector = new GestureDetector(this);
        InputMultiplexer im = new InputMultiplexer();
        im.addProcessor(stage);
        im.addProcessor(this.gestureDetector);
        Gdx.input.setInputProcessor(im);

        sourceFileLolipop_Green = "Lolipop_green.g3db";
        sourceFileLolipop_Red = "Lolipop_red.g3db";
        sourceFileLolipop_Yellow = "Lolipop_yellow.g3db";
        sourceFileLolipop_Blue = "Lolipop_blue.g3db";
        sourceFileGummyBear = "GummyBear.g3db";
        fontNameGoal = "logofontu.fnt";

        kameraTamTurDondumu = false;
        kameraTamTurSonrasiTopVurusNoktasinaCekildimi = false;
        longTabbedToSTART = false;
        oyunModuBeginner =false ;
        oyunModuJunior =false ;
        oyunModuSenior =false ;
        oyunModuExpert =false ;
        oyunModuMaster =false ;
        oyunModuCrazy =false ;

        textRotation = new Matrix4();

        // Catches the pointer, so the system cursor is hidden and kept inside the window.
        Gdx.input.setCursorCatched(true);

        // The camera must exist before render or resize run, since both use it.
        kameraOlustur();
        Gdx.app.setLogLevel(Application.LOG_DEBUG);

        // UBJsonReader reads the binary .g3db format these model files use.
        UBJsonReader jsonReader = new UBJsonReader();
        G3dModelLoader modelLoader = new G3dModelLoader(jsonReader);

        modelBatch = new ModelBatch();
        modelBuilder = new ModelBuilder();
        batch = new SpriteBatch();
        // Replaces the default font held by the labels' style; both objects stay alive and are
        // disposed separately.
        font = new BitmapFont(Gdx.files.internal(fontNameGoal));

        m_lolipop_yellow = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Yellow, Files.FileType.Internal));
        // Every material of each model gets standard alpha blending, so transparent parts of the
        // textures are blended over the scene instead of drawn opaque.
        for (Material material : m_lolipop_yellow.materials) {
            BlendingAttribute blendingAttribute = new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
            material.set(blendingAttribute);
        }

        m_lolipop_green = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Green, Files.FileType.Internal));
        for (Material material : m_lolipop_green.materials) {
            BlendingAttribute blendingAttribute = new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
            material.set(blendingAttribute);
        }
        m_lolipop_red = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Red, Files.FileType.Internal));
        for (Material material : m_lolipop_red.materials) {
            BlendingAttribute blendingAttribute = new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
            material.set(blendingAttribute);
        }
        m_lolipop_blue = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Blue, Files.FileType.Internal));
        for (Material material : m_lolipop_blue.materials) {
            BlendingAttribute blendingAttribute = new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
            material.set(blendingAttribute);
        }



        // gummy bear yükleyici
        m_gummy_bear = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileGummyBear, Files.FileType.Internal));
        for (Material material : m_gummy_bear.materials) {
            BlendingAttribute blendingAttribute = new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
            material.set(blendingAttribute);
        }

        // The bear instance is placed at its start position; restartSecildi repeats this
        // translation.
        i_gummy_bear = new ModelInstance(m_gummy_bear);
        this.i_gummy_bear.transform.setToTranslation(gummy_X,gummy_Y, gummy_Z);

        // Creates the bullet first because it sets mermininRengi, which the ring builders read.
        // bullet_baslangic is still zero here, so the new bullet sits at the origin until
        // mermiyiBaslangicNoktasinaCek moves it to (33,5,-50) and sets the start point.
        createBulletLolipop();
        mermiyiBaslangicNoktasinaCek();

        // Builds the three rings; each planet's color is drawn relative to the bullet color just
        // chosen.
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();


        backGroundImg = new Texture(Gdx.files.internal("background/galaxy1.png"));
        // A 100 x 0.01 x 100 box textured with the galaxy image serves as the floor, centered on
        // the galaxy center and turned 90 degrees about y; render turns it a further 0.05 degrees
        // every frame.
        m_duzlem = modelBuilder.createBox(100f,0.01f, 100f, new Material(TextureAttribute.createDiffuse(backGroundImg)), VertexAttributes.Usage.Position | VertexAttributes.Usage.Normal | VertexAttributes.Usage.TextureCoordinates);
        i_zemin = new ModelInstance(m_duzlem);
        this.i_zemin.transform.setToTranslation(0,0,-30f).rotate(Vector3.Y,90);

        cevre = new Environment();
        // Dim ambient light of 0.1 plus two 0.7 grey directional lights, both pointing downward
        // from different sides, give the models their shading.
        cevre.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.1f, 0.1f,0.1f, 1f));
        DirectionalLight dirLight1 = new DirectionalLight();
        dirLight1.set(new Color(0.7f, 0.7f,0.7f,1f), 20f, -20f, 20f);

        DirectionalLight dirLight2 = new DirectionalLight();
        dirLight2.set(new Color(0.7f, 0.7f,0.7f,1f), -20f, -20f, 00f);

        cevre.add(dirLight1);
        cevre.add(dirLight2);


        topuVeKaleciyiKenardaTut();
        // Gives geldikMi its first target.
        yeniHedefAta();

        // modButonlariniGizle hides the restart button among others, so the visibility set right
        // after it is the final start state: restart, the four colors and both speed buttons
        // shown, Next hidden.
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

    private void topuVeKaleciyiKenardaTut() {
    }

    private void termometreleriGizle() {
    }

    /**
     * Maps the speed multiplier to a label: values above 1 become 1 + (f - 1) x 10, so 1.0 up to
     * about 1.9 reads as 1 up to about 10. The text keeps one leading character, e.g. 1.0 gives
     * "Speed: 1" and 1.3 maps to about 4.0 and gives "Speed: 4".
     */
    private String getHIZformatted(float f) {

        if (f > 1f) {
            f = 1+ (f-1)*10;
        }

        String hizStr = "Speed: ";

        // Mapped values of 9.9 and above keep two characters instead, so a mapped 10.0 shows as
        // "Speed: 10".
        if (f >= 9.9f) {
            return hizStr + String.valueOf(f).substring(0,2);
        }

        return  hizStr + ((String.valueOf(f).length() > 1) ? String.valueOf(f).substring(0,1):String.valueOf(f));
    }

    /**
     * After a win, moves the bear each frame by the bullet's last step, so it drifts in the
     * direction the bullet was flying.
     */
    private void ayicikUzaklas() {
        i_gummy_bear.transform.trn(mermi_bir_adim_x, 0f , mermi_bir_adim_z);
    }

    /**
     * Draws a random bullet, which also sets mermininRengi, and places it at bullet_baslangic,
     * turned 90 degrees about z and then 30 about x; mermiyiBaslangicNoktasinaCek and
     * changeBulletColor use the same pose.
     */
    private void createBulletLolipop() {

        i_bullet_lolipop = getRandomBulletPlanet();

        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y, bullet_baslangic_z).rotate(Vector3.Z, 90).rotate(Vector3.X, 30);

    }

    /**
     * Places the unfired bullet on a circle around (0,-30) in the y = 0 plane, rebuilding its
     * transform from scratch each frame. Example: with donusAcisiBullet at 0 the angle is 1
     * degree, giving x about 19.997 and z about -29.65. The model is turned 90 degrees about x and
     * then 90 + donusAcisiBullet about z, so its orientation follows the orbit angle.
     */
    private void mermiMove() {
        // ateşlenmemiş mermi merkez etrafında 20 birimlik yörüngede döner

        float merkezeUzaklik = 20f;
        float donus_acisi_radyan = (float) Math.toRadians(donusAcisiBullet+1);

        float range_x = merkezeUzaklik * (float) Math.cos(donus_acisi_radyan);
        float range_z = -30 + merkezeUzaklik * (float) Math.sin(donus_acisi_radyan);

        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(range_x, 0f, range_z).rotate(Vector3.X,90).rotate(Vector3.Z,90+donusAcisiBullet);

    }

    /**
     * Builds the inner ring: six planets 60 degrees apart, 5 units from (0,-32). render recomputes
     * every unhit planet's position each frame from its own center and radius, so these positions
     * last only until the first frame.
     */
    private void createLolipopDizi_3() {
        int howMuch = 6;
        lolipop_dizisi_3 = new LoliPlanet[howMuch];

        for (int i = 0; i < lolipop_dizisi_3.length; i++) {

            LoliPlanet lolipop = getRandomPlanet();

            float range = (float) (5f);
            float centerX = 0;
            float centerZ = -32f;

            float acPiBesteBolununDonmesi = (float) Math.toRadians(i*60);
            float x = centerX + range * (float) Math.cos(acPiBesteBolununDonmesi);
            float z = centerZ + range * (float) Math.sin(acPiBesteBolununDonmesi);

            lolipop.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);

            lolipop_dizisi_3[i] = lolipop;
        }
    }

    /**
     * Middle ring: twelve planets 30 degrees apart at radius 10 around (0,-30); slot 3 sits at 90
     * degrees, at (0,-20).
     */
    private void createLolipopDizi_2() {
        int howMuch = 12;
        lolipop_dizisi_2 = new LoliPlanet[howMuch];

        for (int i = 0; i < lolipop_dizisi_2.length; i++) {

            LoliPlanet lolipop = getRandomPlanet();

            float range = (float) (10f);
            float centerX = 0;
            float centerZ = -30f;

            float acPiBesteBolununDonmesi = (float) Math.toRadians(i*30);
            float x = centerX + range * (float) Math.cos(acPiBesteBolununDonmesi);
            float z = centerZ + range * (float) Math.sin(acPiBesteBolununDonmesi);

            lolipop.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);

            lolipop_dizisi_2[i] = lolipop;
        }

    }

    /**
     * Outer ring: sixteen planets 22.5 degrees apart at radius 15 around (0,-30); slot 4 sits at
     * 90 degrees, at (0,-15). Each builder makes a new array, which is how restart drops old hit
     * and enlargement state.
     */
    private void createLolipopDizi_1() {

        int howMuch = 16;
        lolipop_dizisi_1 = new LoliPlanet[howMuch];

        for (int i = 0; i < lolipop_dizisi_1.length; i++) {

            LoliPlanet lolipop = getRandomPlanet();

            float range = (float) (15f);
            float centerX = 0;
            float centerZ = -30f;

            float acPiBesteBolununDonmesi = (float) Math.toRadians(i*22.5f);
            float x = centerX + range * (float) Math.cos(acPiBesteBolununDonmesi);
            float z = centerZ + range * (float) Math.sin(acPiBesteBolununDonmesi);

            lolipop.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);

            lolipop_dizisi_1[i] = lolipop;
        }

    }

    /**
     * Draws a ring planet's color with a bias toward the bullet color: below 0.12 yellow, up to
     * 0.25 green, up to 0.37 red, up to 0.5 blue, and the rest takes the bullet color. When a low
     * band draws the bullet's own color a fixed substitute is used, e.g. a red bullet with 0.3
     * gets yellow, so the low bands never match the bullet and about half the planets do. Values
     * exactly on a band edge fall to the last branch.
     */
    private LoliPlanet getRandomPlanet() {

        ModelInstance m=null;
        LoliPlanet lolipop = new LoliPlanet();
        float randomNumber = (float) Math.random();

        if (randomNumber < 0.12f) {
            if (!this.mermininRengi.equalsIgnoreCase("yellow")) {
                lolipop.setRenk("yellow");
                m = (new ModelInstance(this.m_lolipop_yellow));
            } else {
                lolipop.setRenk("blue");
                m = (new ModelInstance(this.m_lolipop_blue));
            }
        } else if (randomNumber > 0.12f && randomNumber < 0.25f) {
            if (!this.mermininRengi.equalsIgnoreCase("green")) {
                lolipop.setRenk("green");
                m = (new ModelInstance(this.m_lolipop_green));
            } else {
                lolipop.setRenk("red");
                m = (new ModelInstance(this.m_lolipop_red));
            }

        } else if (randomNumber > 0.25f && randomNumber < 0.37f) {
            if (!this.mermininRengi.equalsIgnoreCase("red")) {
                lolipop.setRenk("red");
                m = (new ModelInstance(this.m_lolipop_red));
            } else {
                lolipop.setRenk("yellow");
                m = (new ModelInstance(this.m_lolipop_yellow));
            }

        } else if (randomNumber > 0.37f && randomNumber < 0.5f) {
            if (!this.mermininRengi.equalsIgnoreCase("blue")) {
                lolipop.setRenk("blue");
                m = (new ModelInstance(this.m_lolipop_blue));
            } else {
                lolipop.setRenk("green");
                m = (new ModelInstance(this.m_lolipop_green));
            }

        } else {

            if (this.mermininRengi.equalsIgnoreCase("blue")) {
                m = (new ModelInstance(this.m_lolipop_blue));
            } else if (this.mermininRengi.equalsIgnoreCase("red")) {
                m = (new ModelInstance(this.m_lolipop_red));
            } else if (this.mermininRengi.equalsIgnoreCase("green")) {
                m = (new ModelInstance(this.m_lolipop_green));
            } else if (this.mermininRengi.equalsIgnoreCase("yellow")) {
                m = (new ModelInstance(this.m_lolipop_yellow));

            } else  {
                m = (new ModelInstance(this.m_lolipop_yellow));
            }

            lolipop.setRenk(this.mermininRengi);
        }
        lolipop.setInstanceBlenderObject(m);

        return lolipop;

    }

    /**
     * Picks the bullet color from four equal bands of a uniform random value and records it both
     * on the new planet and in mermininRengi; a value exactly on a band edge gets blue.
     */
    private LoliPlanet getRandomBulletPlanet() {

        ModelInstance m=null;
        LoliPlanet lolipop = new LoliPlanet();
        float randomNumber = (float) Math.random();

        if (randomNumber < 0.25f) {
            m = (new ModelInstance(this.m_lolipop_yellow));
            lolipop.setRenk("yellow");
            this.mermininRengi = "yellow";
        } else if (randomNumber > 0.25f && randomNumber < 0.5f) {
            m = (new ModelInstance(this.m_lolipop_green));
            lolipop.setRenk("green");
            this.mermininRengi = "green";
        } else if (randomNumber > 0.5f && randomNumber < 0.75f) {
            m = (new ModelInstance(this.m_lolipop_red));
            lolipop.setRenk("red");
            this.mermininRengi = "red";
        } else if (randomNumber > 0.75f && randomNumber < 1f) {
            m = (new ModelInstance(this.m_lolipop_blue));
            lolipop.setRenk("blue");
            this.mermininRengi = "blue";
        } else {
            m = (new ModelInstance(this.m_lolipop_blue));
            lolipop.setRenk("blue");
            this.mermininRengi = "blue";
        }

        lolipop.setInstanceBlenderObject(m);

        return lolipop;

    }

    /**
     * Per-frame hit test for a fired bullet; returns true when it touched a planet this frame,
     * which makes render skip the move step. It walks ring 1, then 2, then 3, and stops at the
     * first planet whose x and z both lie within that planet's radius of the bullet, ignoring y.
     * Before testing a planet it enlarges it if it matches the bullet color and has a same-colored
     * unhit neighbor in its ring.
     */
    private boolean mermiGezegeneCarptimi() {

        // Starts a fresh budget of 10 chain steps for this check.
        loopKontrol = 0;
        Vector3 mermi_konum = new Vector3();

        mermi_konum = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(mermi_konum);
        mermiMevcutPozisyon_X = mermi_konum.x;
        mermiMevcutPozisyon_Y = mermi_konum.y;
        mermiMevcutPozisyon_Z = mermi_konum.z;

        String bullet_color = i_bullet_lolipop.getRenk();

        // Ring 1 enlargement scales by 2. render rebuilds each unhit planet's transform from a
        // bare translation after drawing, so the scale does not compound across frames and shows
        // only while the bullet flies, while the radius of 3 and the buyukMu mark stay set on the
        // planet.
        for (int i = 0; i < lolipop_dizisi_1.length ; i++) {

            LoliPlanet temp = lolipop_dizisi_1[i];

            // mermiyle aynı renkteki komşular büyütülür
            if (bullet_color.equalsIgnoreCase(temp.getRenk()) && !temp.getMermiCarptimi()) {

                // Slot 0 checks slot 1 and then wraps to the last slot, so the ring is treated as
                // circular.
                if (i == 0) {
                    if (!lolipop_dizisi_1[i + 1].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i + 1].getRenk())) {
                        temp.setBuyukMu(true);
                        temp.getInstanceBlenderObject().transform.scl(2f);
                        temp.setYaricap(3f);
                    } else if (!lolipop_dizisi_1[lolipop_dizisi_1.length - 1].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_1[lolipop_dizisi_1.length - 1].getRenk())) {
                        temp.setBuyukMu(true);
                        temp.getInstanceBlenderObject().transform.scl(2f);
                        temp.setYaricap(3f);
                    }
                } else if (i == lolipop_dizisi_1.length - 1) {
                    // The last slot checks its predecessor and then wraps to slot 0.
                    if (!lolipop_dizisi_1[i - 1].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i - 1].getRenk())) {
                        temp.setBuyukMu(true);
                        temp.getInstanceBlenderObject().transform.scl(2f);
                        temp.setYaricap(3f);
                    } else if (!lolipop_dizisi_1[0].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_1[0].getRenk())) {
                        temp.setBuyukMu(true);
                        temp.getInstanceBlenderObject().transform.scl(2f);
                        temp.setYaricap(3f);
                    }

                } else if ((!lolipop_dizisi_1[i - 1].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i - 1].getRenk())) || (!lolipop_dizisi_1[i + 1].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i + 1].getRenk()))) {
                    temp.getInstanceBlenderObject().transform.scl(2f);
                    temp.setYaricap(3f);
                    temp.setBuyukMu(true);

                }

            }

            // The position is read after any enlargement; planets already struck sit parked at
            // (0,-10,0) and are still tested.
            Vector3 rnd_planet2_konum = new Vector3();
            rnd_planet2_konum = temp.getInstanceBlenderObject().transform.getTranslation(rnd_planet2_konum);

            // Square test on x and z with the planet's radius: with a radius of 3, a bullet at
            // (2,-28) hits a planet at (0,-30), since both differences are 2.
            if (Math.abs(rnd_planet2_konum.x - mermiMevcutPozisyon_X) < temp.getYaricap()  && Math.abs(rnd_planet2_konum.z - mermiMevcutPozisyon_Z) < temp.getYaricap()) {
                // Matching color: the planet and any enlarged neighbors chained to it are removed,
                // backward first then forward. The planet is parked at (0,-10,0) and flagged, so
                // render stops moving it. The bullet itself is not stopped; returning true only
                // skips this frame's move.
                if (temp.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                    // geriye doğru go within the loop
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_1, i);
                    temp.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
                    // ileriye doğru seri şeklinde git uzaklaş
                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_1, i);
                    temp.setMermiCarptimi(true);

                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id,false);

                    // Only the struck planet scores; chained neighbors are removed without points.
                    game.requestHandler.toast("+12 level point");
                    pointsEarnedAtThisStep += 12;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
                } else {
                    // Different color: the bullet returns to the start point and stops being
                    // fired, so the next frame puts it back on its orbit. The crash sound plays
                    // only if it was fired, and the struck planet is scaled by 2 for the frame
                    // being drawn.
                    mermiyiBaslangicNoktasinaCek();

                    if (this.mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id,false);
                    }
                    this.mermiAteslendi = false;

                    temp.getInstanceBlenderObject().transform.scl(2f);
                }

                // Returns at the first hit, so later planets and rings are neither tested nor
                // enlarged this frame.
                return true;
            }
        }

        // Ring 2 repeats the ring 1 logic with an enlargement scale of 1.8.
        for (int i = 0; i < lolipop_dizisi_2.length ; i++) {

            LoliPlanet temp = lolipop_dizisi_2[i];

            if (bullet_color.equalsIgnoreCase(temp.getRenk()) && !temp.getMermiCarptimi()) {

                if (i == 0) {
                    if (!lolipop_dizisi_2[i + 1].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i + 1].getRenk())) {
                        temp.getInstanceBlenderObject().transform.scl(1.8f);
                        temp.setYaricap(3f);
                        temp.setBuyukMu(true);

                    } else if (!lolipop_dizisi_2[lolipop_dizisi_2.length - 1].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_2[lolipop_dizisi_2.length - 1].getRenk())) {
                        temp.setBuyukMu(true);
                        temp.getInstanceBlenderObject().transform.scl(1.8f);
                        temp.setYaricap(3f);
                    }
                } else if (i == lolipop_dizisi_2.length - 1) {
                    if (!lolipop_dizisi_2[i - 1].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i - 1].getRenk())) {
                        temp.setBuyukMu(true);
                        temp.getInstanceBlenderObject().transform.scl(1.8f);
                        temp.setYaricap(3f);
                    } else if (!lolipop_dizisi_2[0].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_2[0].getRenk())) {
                        temp.setBuyukMu(true);
                        temp.getInstanceBlenderObject().transform.scl(1.8f);
                        temp.setYaricap(3f);
                    }

                } else if ((!lolipop_dizisi_2[i - 1].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i - 1].getRenk())) || (!lolipop_dizisi_2[i+1].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i+1].getRenk()))) {
                    temp.setBuyukMu(true);
                    temp.getInstanceBlenderObject().transform.scl(1.8f);
                    temp.setYaricap(3f);

                }
            }

            Vector3 lol2_konum = new Vector3();
            lol2_konum = temp.getInstanceBlenderObject().transform.getTranslation(lol2_konum);

            if (Math.abs(lol2_konum.x - mermiMevcutPozisyon_X) < temp.getYaricap()  && Math.abs(lol2_konum.z - mermiMevcutPozisyon_Z) < temp.getYaricap()) {
                if (temp.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                    // geriye doğru go within the loop
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_2, i);
                    temp.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
                    // ileriye doğru seri şeklinde git uzaklaş
                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_2, i);
                    temp.setMermiCarptimi(true);

                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id,false);

                    game.requestHandler.toast("+12 level point");
                    pointsEarnedAtThisStep += 12;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

                } else {
                    mermiyiBaslangicNoktasinaCek();

                    if (this.mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id,false);
                    }
                    this.mermiAteslendi = false;

                    temp.getInstanceBlenderObject().transform.scl(2f);
                }

                return true;
            }
        }

        // Ring 3 repeats the ring 1 logic with an enlargement scale of 1.6.
        for (int i = 0; i < lolipop_dizisi_3.length ; i++) {

            LoliPlanet temp = lolipop_dizisi_3[i];

            if (bullet_color.equalsIgnoreCase(temp.getRenk()) && !temp.getMermiCarptimi()) {

                if (i == 0) {
                    if (!lolipop_dizisi_3[i + 1].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i + 1].getRenk())) {
                        temp.setBuyukMu(true);
                        temp.getInstanceBlenderObject().transform.scl(1.6f);
                        temp.setYaricap(3f);
                    } else if (!lolipop_dizisi_3[lolipop_dizisi_3.length - 1].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_3[lolipop_dizisi_3.length - 1].getRenk())) {
                        temp.setBuyukMu(true);
                        temp.getInstanceBlenderObject().transform.scl(1.6f);
                        temp.setYaricap(3f);
                    }
                } else if (i == lolipop_dizisi_3.length - 1) {
                    if (!lolipop_dizisi_3[i - 1].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i - 1].getRenk())) {
                        temp.setBuyukMu(true);
                        temp.getInstanceBlenderObject().transform.scl(1.6f);
                        temp.setYaricap(3f);
                    } else if (!lolipop_dizisi_3[0].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_3[0].getRenk())) {
                        temp.setBuyukMu(true);
                        temp.getInstanceBlenderObject().transform.scl(1.6f);
                        temp.setYaricap(3f);
                    }

                } else if ((!lolipop_dizisi_3[i - 1].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i - 1].getRenk())) || (!lolipop_dizisi_3[i + 1].getMermiCarptimi() && temp.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i + 1].getRenk()))) {
                    temp.setBuyukMu(true);
                    temp.getInstanceBlenderObject().transform.scl(1.6f);
                    temp.setYaricap(3f);

                }

            }

            Vector3 lol3_konum = new Vector3();
            lol3_konum = temp.getInstanceBlenderObject().transform.getTranslation(lol3_konum);

            if (Math.abs(lol3_konum.x - mermiMevcutPozisyon_X) < temp.getYaricap() && Math.abs(lol3_konum.z - mermiMevcutPozisyon_Z) <temp.getYaricap()) {
                if (temp.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                    // geriye doğru go within the loop
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_3, i);
                    temp.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
                    // ileriye doğru seri şeklinde git uzaklaş
                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_3, i);
                    temp.setMermiCarptimi(true);

                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id,false);

                    game.requestHandler.toast("+12 level point");
                    pointsEarnedAtThisStep += 12;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

                } else {
                    mermiyiBaslangicNoktasinaCek();

                    if (this.mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id,false);
                    }
                    this.mermiAteslendi = false;

                    temp.getInstanceBlenderObject().transform.scl(2f);
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Walks backward from slot baslangic, parking each consecutive enlarged planet at (0,-10,0)
     * and flagging it hit, until one is not enlarged or the shared budget of 10 steps runs out.
     * Example with 16 slots: striking slot 5 when slots 4 and 3 are enlarged and 2 is not parks 4
     * and 3, then stops at 2.
     */
    private void oncekiBuyukGezegenlerideGonder(LoliPlanet[] dizi, int baslangic) {
       if (loopKontrol < 10) {
           loopKontrol++;
           // Passing dizi.length rather than length - 1 lets the baslangic > 0 branch read
           // dizi[dizi.length - 1] with no separate bounds case.
           if (baslangic == 0) {
               // önceki index dizi.length-1
               oncekiBuyukGezegenlerideGonder(dizi,dizi.length);
           } else if (baslangic > 0) {
                   if (dizi[baslangic - 1].getBuyukMu()) {
                       dizi[baslangic - 1].getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                       dizi[baslangic - 1].setMermiCarptimi(true);
                       oncekiBuyukGezegenlerideGonder(dizi, baslangic - 1);
                   }
           }
       }
    }
    /**
     * Forward counterpart: from slot baslangic it parks each following enlarged planet until a
     * non-enlarged one or the shared step budget stops it.
     */
    private void sonrakiBuyukGezegenlerideGonder(LoliPlanet[] dizi, int baslangic) {
        if (loopKontrol < 10) {
            loopKontrol++;
            // -1 is below length - 1, so the recursive call takes the second branch and reads
            // dizi[0].
            if (baslangic == dizi.length - 1) {
                sonrakiBuyukGezegenlerideGonder(dizi, -1); //son planetten ilke geç
            } else if (baslangic < dizi.length - 1) {
                if (dizi[baslangic+1].getBuyukMu()) {
                    dizi[baslangic+1].getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    dizi[baslangic+1].setMermiCarptimi(true);
                    sonrakiBuyukGezegenlerideGonder(dizi, baslangic + 1);
                }
            }
        }
    }

    /**
     * Flags victory when the bullet is within 0.5 of the galaxy center on both x and z, y ignored;
     * render calls it first every frame, and the flag is reset to false before each test.
     */
    private void mermiMerkezeGeldimi() {

        mermiMerkezeGeldimi = false;

        Vector3 mermi_konum = new Vector3();

        mermi_konum = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(mermi_konum);
        mermiMevcutPozisyon_X = mermi_konum.x;
        mermiMevcutPozisyon_Y = mermi_konum.y;
        mermiMevcutPozisyon_Z = mermi_konum.z;

        if (Math.abs(galaxy_merkez_x - mermiMevcutPozisyon_X) < 0.5f && Math.abs(galaxy_merkez_z - mermiMevcutPozisyon_Z) < 0.5f) {
            // Scoring runs only on the first frame of arrival; the label and Next button are made
            // visible again on every later frame.
            if (!this.successMuzigiCaldikmi) {


                long id = sound_success.play(1.0f);
                sound_success.setLooping(id,false);

                successMuzigiCaldikmi = true;
                // Pauses the background music that Main started.
                Main.fonMuzigiPause();


                game.requestHandler.toast("+120 points victory bonus");
                pointsEarnedAtThisStep += 120;
                // Submits the whole round total, bonus included, to requestHandler. Example: 24
                // points from two hits become 144, and 144 is sent.
                game.requestHandler.getAndIncreaseScore(pointsEarnedAtThisStep);

                // The shown leaderboard figure is advanced locally only when signed in, that is
                // with a score above -1.
                if (currentLeaderBoardScore > -1) {
                    currentLeaderBoardScore += pointsEarnedAtThisStep;
                    labelScoreLeaderBoard.setText("Leader Board Score: " + currentLeaderBoardScore);
                }

                labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

            }

            youWon.setVisible(true);
            btnNextLevel.setVisible(true);
            mermiMerkezeGeldimi = true;
        }

    }

    /**
     * Moves the fired bullet one step along the line from bullet_baslangic to the galaxy center.
     * The step is a hundredth of that offset times mermiHIZ, so it stays constant during the
     * flight. Example: fired at (20,-30) with speed 1.0, each step is (-0.2, 0), and after 98
     * steps x is 0.4, inside the 0.5 victory margin; at 1.5 the step is -0.3.
     */
    private void mermiIlerle(){

        // mermi, ateşlendiği noktadan galaksi merkezine doğru adım adım ilerler
        mermi_bir_adim_x = mermiHIZ * ((float) (galaxy_merkez_x - bullet_baslangic_x))/100;
        mermi_bir_adim_z = mermiHIZ * ((float) (galaxy_merkez_z - bullet_baslangic_z))/100;

        // trn adds to the current translation, so the bullet's rotation and its y of 0 are kept.
        i_bullet_lolipop.getInstanceBlenderObject().transform.trn(mermi_bir_adim_x, 0f , mermi_bir_adim_z);

    }

    /**
     * Victory spin: 2 degrees per frame about z, y and x in turn, applied on top of the current
     * transform.
     */
    private void mermiKendiEtrafindaDon() {

        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z, 2f).rotate(Vector3.Y, 2f).rotate(Vector3.X, 2f);

    }


    /**
     * Clears all six mode flags; every mode handler calls this before setting its own.
     */
    private void oyunModlariniSifirla() {

        oyunModuBeginner =false ;
        oyunModuJunior =false ;
        oyunModuCrazy =false ;
        oyunModuExpert =false ;
        oyunModuMaster =false ;
        oyunModuSenior =false ;
    }

    /**
     * Starts a new round on the same screen. The bullet is created before the rings because
     * getRandomPlanet reads the color it sets, and new ring arrays drop all hit and enlarged
     * state. mermiyiBaslangicNoktasinaCek runs last because createBulletLolipop placed the bullet
     * at bullet_baslangic, which may still hold the last tap position. mermiMerkezeGeldimi needs
     * no reset, since the next render retests it.
     */
    private void restartSecildi() {

        // Plays the intro track again and restarts the 8-second wait before the background music.
        this.music.play();

        timerIlkMuzikBittimi.cancel();
        Timer.schedule(timerIlkMuzikBittimi,8f,8f);

        createBulletLolipop();

        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();



        pointsEarnedAtThisStep=0;
        mermiAteslendi = false;
        successMuzigiCaldikmi = false;
        youWon.setVisible(false);
        labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
        btnNextLevel.setVisible(false);
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);
        bulletDownCount = 0;

        mermiAsagiHareketEt = true;
        mermiYukariHareketEt = false;

        mermiyiBaslangicNoktasinaCek();

    }

    /**
     * Resets the start point to (33,5,-50) and places the bullet there in its launch pose. After a
     * miss or at construction mermiAteslendi is false, so the next frame's mermiMove takes the
     * bullet back onto its orbit; the point matters mainly as the start values changeBulletColor
     * reuses.
     */
    private void mermiyiBaslangicNoktasinaCek() {

        bullet_baslangic_x = 33;
        bullet_baslangic_y = 5;
        bullet_baslangic_z = -50;

        mermiAsagiHareketEt =true;
        mermiYukariHareketEt =false;
        bulletDownCount = 0;

        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y, bullet_baslangic_z).rotate(Vector3.Z, 90).rotate(Vector3.X, 30);


    }

    /**
     * Swaps the bullet for a new instance of the chosen color, unknown names giving blue, and
     * places it at bullet_baslangic. Unfired, mermiMove moves it back onto the orbit next frame.
     * Fired, bullet_baslangic is the tap point, so the bullet jumps back there and flies again
     * with the same step. Hit tests use the new bullet's own color.
     */
    private void changeBulletColor(String color) {

        ModelInstance m = null;
        LoliPlanet lolipop = new LoliPlanet();

        if (color.equalsIgnoreCase("yellow")) {
            m = (new ModelInstance(this.m_lolipop_yellow));
            lolipop.setRenk("yellow");
        } else if (color.equalsIgnoreCase("green")) {
            m = (new ModelInstance(this.m_lolipop_green));
            lolipop.setRenk("green");
        } else if (color.equalsIgnoreCase("red")) {
            m = (new ModelInstance(this.m_lolipop_red));
            lolipop.setRenk("red");
        } else if (color.equalsIgnoreCase("blue")) {
            m = (new ModelInstance(this.m_lolipop_blue));
            lolipop.setRenk("blue");
        } else {
            m = (new ModelInstance(this.m_lolipop_blue));
            lolipop.setRenk("blue");
        }

        lolipop.setInstanceBlenderObject(m);

        this.i_bullet_lolipop = lolipop;

        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y, bullet_baslangic_z).rotate(Vector3.Z, 90).rotate(Vector3.X, 30);

    }

    /**
     * Raises the multiplier by 0.1 only while it is below 1.9 and refreshes the label; the check
     * comes before the addition, so the last accepted press can carry it just past 1.9.
     */
    private void bulletSpeedUp() {

        if (mermiHIZ < 1.9) {
            this.mermiHIZ += 0.1f;
            this.labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    /**
     * Lowers the multiplier by 0.1 only while it is above 1.0; the check comes before the
     * subtraction.
     */
    private void bulletSpeedDown() {

        if (this.mermiHIZ > 1.0f) {
            this.mermiHIZ -= 0.1f;
            this.labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    /**
     * Selects expert mode: clears the other modes, plays "rig|sezlongDevam3" once at speed 0.1 on
     * ac_woman, raises woman_temperature by 0.1 unless it has reached 38.5, then updates the mode
     * buttons. masterSecildi and crazySecildi differ only in the flag, the animation name and the
     * speed.
     */
    private void expertSecildi() {

        oyunModlariniSifirla();

        this.oyunModuExpert =true;
        this.oyunModuSecildimi =true;

        ac_woman.setAnimation("rig|sezlongDevam3", 1, 0.1f, null);
        // allowSameAnimation is set after starting, so it governs later setAnimation calls that
        // name the animation already playing.
        ac_woman.allowSameAnimation = true;

        if (woman_temperature < (38.5f)) {
            woman_temperature +=0.1f;
        }
        //her mod seçiminde termometreye bakar ve uygun butonları gösterir
        sicakligaGoreTermometreEkle();
    }

    /**
     * Master variant: sets oyunModuMaster and plays "rig|sezlongDevam4" once at speed 0.2.
     */
    private void masterSecildi() {

        oyunModlariniSifirla();

        this.oyunModuMaster =true;
        this.oyunModuSecildimi =true;

        ac_woman.setAnimation("rig|sezlongDevam4", 1, 0.2f, null);
        ac_woman.allowSameAnimation = true;

        if (woman_temperature < (38.5f)) {
            woman_temperature +=0.1f;
        }
        //her mod seçiminde termometreye bakar ve uygun butonları gösterir
        sicakligaGoreTermometreEkle();
    }

    /**
     * Crazy variant: sets oyunModuCrazy and plays "rig|sezlongDevam5" once at speed 0.1.
     */
    private void crazySecildi() {

        oyunModlariniSifirla();

        this.oyunModuCrazy =true;
        this.oyunModuSecildimi =true;

        ac_woman.setAnimation("rig|sezlongDevam5", 1, 0.1f, null);
        ac_woman.allowSameAnimation = true;

        if (woman_temperature < (38.5f)) {
            woman_temperature +=0.1f;
        }
        //her mod seçiminde termometreye bakar ve uygun butonları gösterir
        sicakligaGoreTermometreEkle();

    }

    /**
     * Hides restart, speed-up and the three mode buttons; speed-down and the color buttons keep
     * their visibility.
     */
    private void modButonlariniGizle() {

        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnExpert.setVisible(false);
        btnCrazy.setVisible(false);
        btnMaster.setVisible(false);
    }

    /**
     * Shows buttons by woman_temperature band: below 37 none, from 37 speed-up, from 37.5 also
     * expert, from 38 also master, from 38.5 also crazy. The bands meet without gaps, so exactly
     * one branch runs for any reading.
     */
    private void sicakligaGoreTermometreEkle() {

        if (woman_temperature < (37f)) {
            termometreleriGizle();
            btnSpeedUp.setVisible(false);
            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);

        } else if (woman_temperature>= (37f) && woman_temperature < (37.5f)) {
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);

        } else if (woman_temperature>= (37.5f) && woman_temperature < (38f)) {
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);
        } else if (woman_temperature>= (38f) && woman_temperature < (38.5f)) {
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(true);
            btnCrazy.setVisible(false);
        } else if (woman_temperature>= (38.5f)) {
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(true);
            btnCrazy.setVisible(true);
        }

    }

    /**
     * Per-frame loop: updates game state in a fixed order, draws the 3D scene, then advances the
     * rings and draws the UI last so it sits over the scene. Because ring positions are recomputed
     * after drawing, each frame's hit test and picture use positions left by the previous frame.
     */
    @Override
    public void render(final float delta) {

        // Lets the camera controller apply its pending input to kamera before this frame's own
        // camera moves.
        camController.update();

        // SPACE clears the fling result flag topaVuruldu.
        if (Gdx.input.isKeyJustPressed(Input.Keys.SPACE)) {
            topaVuruldu = false;
        }

        i_zemin.transform.rotate(Vector3.Y,0.05f);

        // görüntülemden önce çeviri ve dönme algoritmalarını kontrol edelim

        mermiMerkezeGeldimi();

        // Steps the walker state kept in adamX, adamY and adamVec.
        geldikMi();

        // In flight, the hit test runs first and the bullet moves only if nothing was struck this
        // frame.
        if (!mermiMerkezeGeldimi) {
            if (mermiAteslendi) {
                if (!mermiGezegeneCarptimi()) {
                    mermiIlerle();
                }
            }
        }

        // After a win the bullet spins in place and the bear drifts away.
        if (mermiMerkezeGeldimi) {
            mermiKendiEtrafindaDon();
            ayicikUzaklas();
        }

       // The camera approach runs every frame and stops changing once both limits are reached.
       kamerayiYaklastir();


       // An unfired bullet keeps orbiting, overwriting whatever position it had.
       if (!mermiAteslendi) {
           mermiMove();
       }

      // Color and depth are both cleared, since the 3D pass uses the depth buffer.
      Gdx.gl.glClearColor(0, 0, 0, 1);
      Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        kamera.update();

        // Draw order: floor, bear, rings 1 to 3, then the bullet, all lit by the same environment.
        modelBatch.begin(kamera);
        modelBatch.render(i_zemin,cevre);
        modelBatch.render(i_gummy_bear,cevre);

        for (LoliPlanet lolipop : lolipop_dizisi_1) {
            modelBatch.render(lolipop.getInstanceBlenderObject(), cevre);
        }

        for (LoliPlanet lolipop : lolipop_dizisi_2) {
            modelBatch.render(lolipop.getInstanceBlenderObject(), cevre);
        }

        for (LoliPlanet lolipop : lolipop_dizisi_3) {
            modelBatch.render(lolipop.getInstanceBlenderObject(), cevre);
        }

        modelBatch.render(i_bullet_lolipop.getInstanceBlenderObject(),cevre);


        modelBatch.end();

        // The sprite batch gets this rotation and the camera's combined matrix, so anything drawn
        // between begin and end is placed in world space like the models.
        textRotation.setToRotation(new Vector3(0f, 2000f,180f), 180f );
        batch.setTransformMatrix(textRotation);
        Gdx.graphics.getWidth();
        Gdx.graphics.getHeight();
        batch.setProjectionMatrix(kamera.combined);

        batch.begin();

        batch.end();

        // bullet in action and planets dizi

            for (int i = 0; i < lolipop_dizisi_1.length; i++) {

                LoliPlanet lolipop = lolipop_dizisi_1[i];

                // Ring 1 slot angle is i x 22.5 minus donusAcisi at radius 15 around (0,-30); e.g.
                // slot 4 with donusAcisi 10 is at 80 degrees, x about 2.60 and z about -15.23.
                float acPiBesteBolununDonmesi = (float) Math.toRadians(i*22.5f-donusAcisi);
                float range = (float) (15f);
                float centerX = 0;
                float centerZ = -30f;
                float x = centerX + range * (float) Math.cos(acPiBesteBolununDonmesi);
                float z = centerZ + range * (float) Math.sin(acPiBesteBolununDonmesi);
                // Struck planets are left where they were parked. Otherwise, after a win the
                // planet rises one unit and turns one degree per frame, and before a win its
                // transform is rebuilt as a plain translation, which also drops any enlargement
                // scale from this frame.
                if (!lolipop.getMermiCarptimi()) {
                    if (mermiMerkezeGeldimi) {
                        lolipop.getInstanceBlenderObject().transform.trn(0,1,0).rotate(Vector3.Z,1);
                    } else {
                        lolipop.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                    }
                }
            }

            for (int i = 0; i < lolipop_dizisi_2.length; i++) {

                LoliPlanet lolipop = lolipop_dizisi_2[i];

                // Ring 2 adds donusAcisi, so it turns opposite to rings 1 and 3; after a win its
                // planets spin about y.
                float acPiBesteBolununDonmesi = (float) Math.toRadians(i*30+donusAcisi);
                float range = (float) (10f);
                float centerX = 0;
                float centerZ = -30f;
                float x = centerX + range * (float) Math.cos(acPiBesteBolununDonmesi);
                float z = centerZ + range * (float) Math.sin(acPiBesteBolununDonmesi);
                if (!lolipop.getMermiCarptimi()) {
                    if (mermiMerkezeGeldimi) {

                        lolipop.getInstanceBlenderObject().transform.trn(0,1,0).rotate(Vector3.Y,1);
                    } else {
                        lolipop.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                    }
                }

            }

            for (int i = 0; i < lolipop_dizisi_3.length; i++) {

                LoliPlanet lolipop = lolipop_dizisi_3[i];

                // Ring 3 subtracts donusAcisi like ring 1 and, after a win, spins its planets
                // about x.
                float acPiBesteBolununDonmesi = (float) Math.toRadians(i*60-donusAcisi);
                float range = (float) (5f);
                float centerX = 0;
                float centerZ = -30f;
                float x = centerX + range * (float) Math.cos(acPiBesteBolununDonmesi);
                float z = centerZ + range * (float) Math.sin(acPiBesteBolununDonmesi);
                if (!lolipop.getMermiCarptimi()) {
                    if (mermiMerkezeGeldimi) {
                        lolipop.getInstanceBlenderObject().transform.trn(0,1,0).rotate(Vector3.X,1);
                    } else {
                        lolipop.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                    }
                }

            }

        // Both angles grow every frame, even after a win, and reach positions only through cos and
        // sin, which repeat every 360 degrees.
        donusAcisi+= 0.5f;
        donusAcisiBullet+= 0.8f;

        // The UI is updated and drawn last, over the 3D scene.
        stage.act();
        stage.draw();

    }

    /**
     * Moves a walker point toward (hedefX, hedefY) and, on arrival, idles in dance mode until the
     * wait passes, then picks a new target. Walking moves each axis by hedefDelta toward the
     * target using the sign of the gap; arrival needs both gaps within hedefKayma.
     */
    private void geldikMi() {

        if (!dansMod) {
            if ((Math.abs(adamX - hedefX) <= hedefKayma) && (Math.abs(adamY - hedefY) <= hedefKayma)) {
                beklemeSuresi = 0f;
                dansMod = true;
            } else {
               // Example: adamX 0, hedefX 10, hedefDelta 2 give tmpX = -signum(-10) x 2 = 2; a gap
               // of exactly 0 gives signum 0 and no move on that axis.
               tmpX = -Math.signum(adamX - hedefX) * hedefDelta;
                adamX += tmpX ;
               tmpY = -Math.signum(adamY - hedefY) * hedefDelta;
                adamY += tmpY;
                // Direction to the target after the step, flattened into the x-z plane and
                // normalized; a zero gap gives a zero vector, which nor leaves unchanged.
                tmpHedef = new Vector3(hedefX - adamX, 0f, hedefY - adamY);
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
     * Uniform in [-100, 100) on each axis: (random - 0.5) x 200.
     */
    private void yeniHedefAta() {
        hedefX = (float) ((Math.random() - 0.5) * 200);
        hedefY = (float) ((Math.random() - 0.5) * 200);
    }

    /**
     * Moves the camera one unit per frame toward z = -42 and y = 100, then re-aims it at the
     * galaxy center. From (0,30,100), y stops after 70 frames and z after 142.
     */
    private void kamerayiYaklastir() {

        if (kameraPositionZ > -42)  {
            kameraPositionZ= kameraPositionZ -1;
        }

        if (kameraPositionY < 100)  {
            kameraPositionY= kameraPositionY +1;
        }


        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);

        kamera.update();

    }

    private void kamerayiDondur() {
        if (kameraNekadarDondu < kameraDonusAcisi / kameraBirTurDonusAcisi) {

            kamera.rotateAround( new Vector3( 0f, 0f, -20f), new Vector3(0,1,0), kameraBirTurDonusAcisi);
            kameraNekadarDondu += 1;

            if (this.kameraDonusAcisi < 91) {
                kameraPositionX = 150;
                kameraPositionZ = 15;

            }

        } else {
            kameraTamTurDondumu = true;

          if (kameraDonusAcisi > 90) {
                if (kameraPositionZ > -4) {
                    kameraPositionZ= kameraPositionZ -1;
                }
          } else if (kameraDonusAcisi < 91) {
              if (kameraPositionX > 50) {
                  kameraPositionX= kameraPositionX -1;
                  if (kameraPositionY < 50) {
                      kameraPositionY = kameraPositionY +1;
                  }
              } else if (kameraPositionX > -1) {
                  kameraPositionX= kameraPositionX -1;
              }
          }


            kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
            kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);

            kamera.update();
            Gdx.app.debug("KAMERA",String.valueOf(kameraNekadarDondu));

            if (kameraPositionX <= 1 && kameraPositionY <= 40) {

                // bir daire üzerinde aşağı doğru inelim
                if (kameraNekadarDondu2 < kameraDonusAcisi2/kameraBirTurDonusAcisi2) {
                    kamera.rotateAround( new Vector3( 0f, 0f, kameraLookZbaslangic/3), new Vector3(0f, 0f, 1f), kameraBirTurDonusAcisi2 * -1);
                    kameraNekadarDondu2 += 1;

                } else {
                    if (kameraPositionZ > -10) {
                        kameraPositionZ= kameraPositionZ -1;
                    }
                }

                kamera.update();
            }

        }

    }

    /**
     * Keeps the UI viewport and the 3D camera's viewport in step with the window size.
     */
    @Override
    public void resize(int width, int height) {
        game.screenPort.update(width, height);
        kamera.viewportWidth = width;
        kamera.viewportHeight = height;
        kamera.update();

    }

    /**
     * Frees the native resources this screen created. The label style's font and the field font
     * are separate objects, because the field was reassigned after the labels were built, so each
     * is disposed.
     */
    @Override
    public void dispose() {
        this.mySkin.dispose();
        this.skinLgdxs.dispose();
        labelScoreLevel.getStyle().font.dispose();
        this.font.dispose();
        this.stage.dispose();
        m_lolipop_yellow.dispose();
        m_lolipop_green.dispose();
        m_lolipop_red.dispose();
        m_lolipop_blue.dispose();
        m_gummy_bear.dispose();
        m_duzlem.dispose();
        this.batch.dispose();
        backGroundImg.dispose();
        this.modelBatch.dispose();
        this.music.dispose();
        // sound may be null, so it is checked before disposing.
        if (this.sound != null) {
            this.sound.dispose();
        }
        this.sound_ates.dispose();
        this.sound_success.dispose();

        this.sound_carpisma_ayni_renk.dispose();
        this.sound_carpisma.dispose();
        this.sound_next.dispose();
    }

    /**
     * Returns true; the detector still tracks the touch and reports tap, fling or long press
     * afterwards.
     */
    @Override
    public boolean touchDown(float v, float v1, int i, int i2) {
        Gdx.app.debug("GESTURE","touchDown");
        return true;
    }

    /**
     * Fires the bullet from wherever it is on its orbit: the current translation becomes
     * bullet_baslangic, which fixes mermiIlerle's step. Tapping again mid-flight resets the start
     * to the current point, so the step shrinks: fired at x 20 it steps 0.2, re-tapped at x 10 it
     * steps 0.1. Taps on UI buttons never get here, since the stage claims them first.
     */
    @Override
    public boolean tap (float v, float v1, int i, int i2) {
        Gdx.app.debug("GESTURE", "tap");
        this.mermiAteslendi = true;
        Vector3 pozisyon = new Vector3();
        pozisyon = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(pozisyon);

        this.bullet_baslangic_x = pozisyon.x;
        this.bullet_baslangic_y = pozisyon.y;
        this.bullet_baslangic_z = pozisyon.z;

        long id = this.sound_ates.play(0.5f);
        this.sound_ates.setLooping(id,false);

        return true;
    }


    /**
     * Long presses are only logged.
     */
    @Override
    public boolean longPress (float x, float y) {

        Gdx.app.debug("GESTURE","longPress");

        return true;
    }



    /**
     * Classifies a fling once START has been pressed. Screen velocities grow downward in y, so a
     * negative velocityY is an upward swipe. If horizontal speed dominates, only upward swipes
     * count: rightward sets topuSagAltaAtti, leftward topuSolAltaAtti. Otherwise downward swipes
     * are only logged and upward ones split on a horizontal speed of 100. Example: velocityX 50,
     * velocityY -800 is vertical, upward and rightward under 100, so topuOrtaAsagiyaAtti is set.
     */
    @Override
    public boolean fling (float velocityX, float velocityY, int button) {

        if (this.longTabbedToSTART) {


        this.vurusHiziX = velocityX;
        this.vurusHiziY = velocityY;
        Gdx.app.debug("GESTURE", "fling");

        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            if (velocityX > 0) {
                if (velocityY < 0) {
                    Gdx.app.debug("GESTURE", "fling-right-up velocity X:" + velocityX + " velocity Y: " +velocityY);
                    this.topuSagAltaAtti = true;
                    this.topaVuruldu = true;
                }
            } else {
                if (velocityY < 0) {
                    Gdx.app.debug("GESTURE", "fling-left-up velocity X:" + velocityX + " velocity Y: " + velocityY);
                    this.topuSolAltaAtti = true;
                    this.topaVuruldu = true;
                }
            }
        } else {
            if (velocityY > 0) {
                Gdx.app.debug("GESTURE", "fling-down velocity X:" + velocityX + " velocity Y: " +velocityY);
            } else if (velocityX > 0) {
                // Rightward upward swipes slower than 100 sideways count as middle, faster ones as
                // right.
                if (velocityX < 100f) {
                    Gdx.app.debug("GESTURE", "fling-up velocity X:" + velocityX + " velocity Y: " + velocityY);
                    this.topuOrtaAsagiyaAtti = true;
                    this.topaVuruldu = true;
                } else {
                    Gdx.app.debug("GESTURE", "fling-up-right velocity X:" + velocityX + " velocity Y: " + velocityY);
                    this.topuSagUsteAtti = true;
                    this.topaVuruldu = true;
                }
            } else {
                // Leftward or zero sideways speed: under 100 in magnitude counts as middle,
                // otherwise left.
                if (Math.abs(velocityX) < 100f) {
                    Gdx.app.debug("GESTURE", "fling-up velocity X:" + velocityX + " velocity Y: " + velocityY);
                    this.topuOrtaUsteAtti = true;
                    this.topaVuruldu = true;
                } else {
                    Gdx.app.debug("GESTURE", "fling-up-left velocity X:" + velocityX + " velocity Y: " + velocityY);
                    this.topuSolUsteAtti = true;
                    this.topaVuruldu = true;
                }
            }
        }
        }
        return true;
    }

    /**
     * Pan, zoom and pinch gestures are only logged; returning true reports them as consumed.
     */
    @Override
    public boolean pan (float x, float y, float deltaX, float deltaY) {
        Gdx.app.debug("GESTURE","pan x: "+x+" y: "+y+" deltaX: "+deltaX+" deltaY: "+deltaY);
        return true;
    }

    @Override
    public boolean panStop (float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE","panStop x: "+x+" y: "+y+" pointer: "+pointer+" button: "+button);
        return true;
    }

    @Override
    public boolean zoom (float initialDistance, float distance) {
        Gdx.app.debug("GESTURE","zoom");
        return true;
    }

    @Override
    public boolean pinch (Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        Gdx.app.debug("GESTURE","pinch");
        return true;
    }

    @Override
    public void pinchStop () {
        Gdx.app.debug("GESTURE", "pinchStop");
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
     * Creates a 25-degree perspective camera sized to the window, placed at the initial camera
     * fields and aimed at the galaxy center. The near plane of 0.01 and far plane of 1000 enclose
     * the scene, and camController wraps this same camera object.
     */
    private void kameraOlustur() {

        kamera = new PerspectiveCamera(25, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        kamera.position.set(kameraPositionX, kameraPositionY,kameraPositionZ);
        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
        kamera.near = 0.01f;
        kamera.far = 1000;
        kamera.update();

        camController = new CameraInputController(kamera);

    }

    @Override
    public void show() {

    }

    /**
     * font.getData().setScale changes the shared font for every later draw, so each of these text
     * helpers sets its own scale first; all of them draw with batch, so they must run between
     * batch.begin and batch.end.
     */
    private void longTabEkranaYaz() {

        font.getData().setScale(0.2f,0.1f);

        // ilkBesliOynanacak selects the start wording; otherwise the restart wording is drawn.
        if (ilkBesliOynanacak) {
            font.draw(batch, "Tap long to start", -30,2);
        } else {
            font.draw(batch, "Tap long to restart", -30,2);
        }
    }

    private void logoyuEkranaYaz() {

        font.getData().setScale(0.09f,0.06f);
        font.draw(batch, "Sweetworks", 19,12);
    }

    private void kaleciTopuTuttuEkranaYaz() {

        // The right and middle fling flags move the text to x -20; a left fling, or none, draws it
        // near x 0.
        if (topuSagUsteAtti || topuSagAltaAtti  || topuOrtaUsteAtti  || topuOrtaAsagiyaAtti ) {
            font.getData().setScale(0.14f,0.06f);
            font.draw(batch, "Saved", -20,29);

        } else {
            font.getData().setScale(0.14f,0.06f);
            font.draw(batch, "Saved", 0,31);
        }

    }

    private void topCezaSahasiDisinaCiktiEkranaYaz() {

        if (topuSagUsteAtti || topuSagAltaAtti  || topuOrtaUsteAtti  || topuOrtaAsagiyaAtti ) {
            font.getData().setScale(0.14f,0.06f);
            font.draw(batch, "Missed", -20,29);

        } else {
            font.getData().setScale(0.14f,0.06f);
            font.draw(batch, "Missed", 0,30);
        }

    }

    private void golOlduEkranaYaz() {

        if (topuSagUsteAtti || topuSagAltaAtti  || topuOrtaUsteAtti  || topuOrtaAsagiyaAtti ) {
            font.getData().setScale(0.14f,0.14f);
            font.draw(batch, "Gooal!", -20,30);

        } else {
            font.getData().setScale(0.14f,0.14f);
            font.draw(batch, "Gooal!", 0,31);
        }

    }

    private void golDurumunuSkorBoardaYaz() {

        font.getData().setScale(0.16f,0.08f);
        // Joins the five results with bars; after penaltiSonuclariniSifirla it reads "-|-|-|-|-".
        font.draw(batch, this.penaltiSonuc1+"|"+  this.penaltiSonuc2+"|"+  this.penaltiSonuc3+"|"+  this.penaltiSonuc4+"|"+  this.penaltiSonuc5, -20f, 27f);


    }

    private void skoruSkorboardaYaz() {

        font.getData().setScale(0.16f,0.08f);
        // Shows kacGolAtildi over kacinciPenaltiAtilacak - 1, e.g. 2 goals with the counter at 4
        // prints "2/3".
        font.draw(batch, this.kacGolAtildi +"/"+String.valueOf(kacinciPenaltiAtilacak-1), 12f, 27f);

    }

    private void ekranaOyunBittiYaz() {

        font.getData().setScale(0.14f,0.08f);
        font.draw(batch, "Congratulations", -20f, 31f);

    }

    /**
     * START calls this to mark all five results as "-" before a new series.
     */
    private void penaltiSonuclariniSifirla() {
        this.penaltiSonuc1 = "-";
        this.penaltiSonuc2 = "-";
        this.penaltiSonuc3 = "-";
        this.penaltiSonuc4 = "-";
        this.penaltiSonuc5 = "-";
    }
}
