/*
 * Runs a libGDX level screen in which a lollipop bullet sweeps back and forth beside three
 * rotating rings of coloured lollipop models and, on a tap, flies in a straight line toward the
 * ring centre at (0, 0, -30). The constructor builds the scene2d buttons and labels, sounds,
 * models, the first bullet and then the rings, whose colours depend on the bullet colour, so that
 * order must hold. Each render frame checks for arrival at the centre, then for a collision,
 * advances the bullet, moves the camera, draws the models, re-places every ring planet at its
 * rotated angle and finally draws the stage. A direct hit on a planet of the bullet's colour
 * removes it and any adjoining enlarged planets and earns 2 points, a hit on another colour sends
 * the bullet back to its launch point, and reaching the centre adds a 20 point bonus and submits
 * the level score.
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
import com.ralrero.candies.Main;
import com.ralrero.candies.managers.UserManager;

/**
 * Serves as both the screen and the gesture listener; the GestureDetector built in the constructor
 * forwards taps and flings to the methods at the end of the class, and these run only for touches
 * the stage did not claim first.
 */
public class Level2 implements Screen, GestureDetector.GestureListener{
    final Main game;

    /**
     * Points of the current round: +2 per same-colour hit and +20 on reaching the centre. Restart
     * sets it back to 0, and on victory the whole value is sent through
     * game.requestHandler.getAndIncreaseScore.
     */
    private long pointsEarnedAtThisStep;
    private Stage stage;
    private Skin mySkin;
    private Skin skinLgdxs;
    Button homeBtn;
    Button startBtn;
    Button btnRestartNew;
    Button btnNextLevel;
    BitmapFont font;
    com.ralrero.candies.shapes.LoliPlanet i_bullet_lolipop;
    /**
     * Leaderboard score read once in the constructor; values of -1 or below make the label show
     * the sign-in prompt and keep the victory branch from updating it.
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
    /**
     * Becomes true once any mode button handler has run; the constructor starts it as false.
     */
    boolean oyunModuSecildimi;

    /**
     * Level track, played once by the constructor and again by each restart, and released in
     * dispose.
     */
    private Music music;
    /**
     * Runs once eight seconds after the level music starts: its run cancels the repeating schedule
     * and hands over to the game's background music.
     */
    private Timer.Task timerIlkMuzikBittimi;
    private Sound sound_carpisma, sound_carpisma_ayni_renk;
	private Sound sound_success;
    private final Sound sound_ates;
    private final Sound sound_next;

    private Sound sound;
    private Sound sound_kacirdi;
    GestureDetector gestureDetector;

    String sourceFileLolipop_Green;
    String sourceFileLolipop_Red;
    String sourceFileLolipop_Yellow;
    String sourceFileLolipop_Blue;
    private final String sourceFileGummyBear;
    String fontNameGoal;
    /**
     * Gummy bear start position, next to the ring centre at (0, 0, -30); restart puts the bear
     * back here after it drifts away on victory.
     */
    float gummy_X = 0.1f, gummy_Y = 1f, gummy_Z = -30.6f;
    boolean kameraTamTurDondumu;
    boolean kameraTamTurSonrasiTopVurusNoktasinaCekildimi;
    /**
     * Ring rotation in degrees; render adds 0.5 each frame, so a full turn takes 720 frames, about
     * 12 seconds at 60 frames per second.
     */
    float donusAcisi = 0;
    boolean longTabbedToSTART;
    /**
     * Guards the victory branch so its sound, bonus and score submission happen once per round;
     * restart clears it.
     */
    boolean successMuzigiCaldikmi = false;
    /**
     * After a mode button handler runs only one of these is true, because each handler calls
     * oyunModlariniSifirla before setting its own flag.
     */
    boolean oyunModuBeginner;
    boolean oyunModuJunior;
    boolean oyunModuSenior;
    boolean oyunModuExpert;
    boolean oyunModuMaster;
    boolean oyunModuCrazy;

    /**
     * The three rings, outermost first: 16 planets at radius 15, 12 at radius 10 and 6 at radius
     * 5, each ring evenly spaced over 360 degrees and treated as circular for neighbour checks.
     */
    com.ralrero.candies.shapes.LoliPlanet[] lolipop_dizisi_1;
    com.ralrero.candies.shapes.LoliPlanet[] lolipop_dizisi_2;
    com.ralrero.candies.shapes.LoliPlanet[] lolipop_dizisi_3;
    /**
     * Reused every frame as the sprite batch transform, so render does not allocate a matrix for
     * it.
     */
    Matrix4 textRotation = new Matrix4();
    /**
     * Starts as a reference to the shared Vector3.Z constant; geldikMi only ever replaces it with
     * a new vector, and it must stay that way, since changing it in place would change that
     * constant for the whole program.
     */
    Vector3 adamVec = Vector3.Z;
    PerspectiveCamera kamera;
    CameraInputController camController;

    ModelBatch modelBatch;
    ModelBuilder modelBuilder;
    SpriteBatch batch;
    Texture img;
    Model m_lolipop_yellow;
    Model m_lolipop_green;
    Model m_lolipop_red;
    Model m_lolipop_blue;
    Model m_gummy_bear;
    ModelInstance i_gummy_bear;
    Texture backGroundImg;
    Model m_duzlem;
    ModelInstance i_zemin;
    Environment cevre;
    AnimationController ac_female;
    AnimationController ac_adam;
    AnimationController ac_adam2;
    AnimationController ac_woman;
    AnimationController ac_woman_sut;

    /**
     * Position on a flat plane that geldikMi moves toward hedefX/hedefY and then lets rest for a
     * while before yeniHedefAta picks a new target.
     */
    float adamX;
    float adamY;
    float tmpX;
    float tmpY;
    float hedefX;
    float hedefY;
    float birAdimlikYerCekimi;
    /**
     * hedefKayma is how close both axes must be to count as arrived, hedefDelta the step per axis
     * per frame, and beklemeDelta and beklemeMax the rest-time increment and limit that geldikMi
     * uses.
     */
    float hedefKayma;
    float beklemeSuresi;
    float beklemeMax;
    boolean dansMod;
    float hedefDelta;
    float beklemeDelta;
    float kaleciX;
    float kaleciY;
    float kaleciZ;
    float topBaslangicDeger_X;
    float topBaslangicDeger_Y;
    float topBaslangicDeger_Z;
    double randomKaleciSenaryo;
    boolean besliPenaltiSerisiTamamlandi;
    int kacinciPenaltiAtilacak;
    boolean ilkBesliOynanacak;
    boolean kaleciTopaDokundu;
    boolean topuSagUsteAtti;
    boolean topuSagAltaAtti;
    boolean topuSolUsteAtti;
    boolean topuSolAltaAtti;
    boolean topuOrtaUsteAtti;
    boolean topuOrtaAsagiyaAtti;
    boolean ronaldoTopaVurdu;
    boolean topKaleDiregineCarpti;
    boolean topCezaSahasiDisinaCiktimi;
    boolean golOldumu;
    boolean golMuzigiCaldik;
    boolean kacirmaMuzigiCaldik;
    float cezaSahasiArkatarafZ;
    float cezaSahasiOntarafZ;
    float cezaSahasiSagX;
    float cezaSahasiSolX;

    private Timer.Task timerTaskRonaldoTopaVurdu;
    private Timer.Task timerTaskTopuVurusNoktasinaCek;
    boolean timerTaskTopuVurusNoktasinaCek_scheduleOldumu;
    private Timer.Task timerTermometreyiDusur;
    boolean topaVuruldu;
    /**
     * Goal count, set to 0 when START is pressed and shown by skoruSkorboardaYaz.
     */
    int kacGolAtildi;
    /**
     * Raw fling velocities in pixels per second as reported by GestureDetector, kept from the last
     * fling that arrived while longTabbedToSTART was set.
     */
    float vurusHiziX;
    float vurusHiziY;
    /**
     * True from a tap until the bullet hits a planet of another colour or the round restarts;
     * while true, render advances the bullet toward the centre instead of sweeping it.
     */
    private boolean mermiAteslendi;
    /**
     * Launch point of the current shot. mermiyiBaslangicNoktasinaCek sets it to (33, 5, -50), tap
     * overwrites it with wherever the sweeping bullet is, and mermiIlerle derives the per-frame
     * step from it.
     */
    float bullet_baslangic_x;
    float bullet_baslangic_y;
    float bullet_baslangic_z;
    /**
     * Net z distance covered by the sweep: it grows by 0.6 per frame while moving toward z = -10
     * and shrinks by 0.6 on the way back, and the reset methods set it to 0.
     */
    private float bulletDownCount = 0;
    private boolean mermiAsagiHareketEt = true;
    private boolean mermiYukariHareketEt = false;
    /**
     * Sweep speed in world units per frame; the bullet also turns 1.75 degrees about X for each
     * unit, so 1.05 degrees per frame.
     */
    private float mermiYukariAsagiHIZ = 0.6f;
    private boolean mermiMerkezeGeldimi = false;
    /**
     * Set only by getRandomBulletPlanet and read by getRandomPlanet while the rings are built
     * right after it.
     */
    private String mermininRengi;
    /**
     * Ring centre; the constructor sets it to (0, 0, -30), and both the bullet path and the
     * victory test aim at it.
     */
    float galaxy_merkez_x, galaxy_merkez_y, galaxy_merkez_z;
    float mermiMevcutPozisyon_X;
    float mermiMevcutPozisyon_Y;
    float mermiMevcutPozisyon_Z;
    /**
     * Per-frame bullet displacement computed by mermiIlerle; after victory ayicikUzaklas reuses
     * the last value to move the gummy bear along the bullet's direction.
     */
    float mermi_bir_adim_x;
    float mermi_bir_adim_y;
    float mermi_bir_adim_z;
    /**
     * Call budget shared by the two chain-removal methods within one hit test;
     * mermiGezegeneCarptimi resets it to 0 every time it runs.
     */
    private int loopKontrol = 0;

    /**
     * Camera position, starting at (0, 30, 100). kamerayiYaklastir moves it one unit per frame
     * until z reaches -42 and y reaches 100.
     */
    float kameraPositionX = 0;
    float kameraPositionY = 30;
    float kameraPositionZ = 100;
    /**
     * Step counters for kamerayiDondur, which turns the camera kameraDonusAcisi /
     * kameraBirTurDonusAcisi = 80 / 2 = 40 steps about a vertical axis, then kameraDonusAcisi2 /
     * kameraBirTurDonusAcisi2 = 24 / 4 = 6 steps about a Z axis.
     */
    float kameraNekadarDondu = 0;
    float kameraNekadarDondu2 = 0;
    float kameraDonusAcisi = 80;
    float kameraDonusAcisi2 = 24;
    float kameraBirTurDonusAcisi = 2;
    float kameraBirTurDonusAcisi2 = 4;
    boolean testMode = false;
    float kameraLookX = 0;
    float kameraLookZ = 30;
    /**
     * Point the camera is always aimed at, which is the ring centre (0, 0, -30).
     */
    float kameraLookXbaslangic = 0;
    float kameraLookZbaslangic = -30f;
    float kameraLookYbaslangic = 0;
    boolean ilkCeyrekGecildimi = false;
    boolean ucuncuCeyrekGecildimi = false;
    boolean baslangicaDonduk = false;
    /**
     * Bullet speed multiplier, kept from 1 to about 1.9 by the speed buttons in 0.1 steps. At 1
     * the bullet covers its launch-to-centre distance in 100 frames.
     */
    float mermiHIZ = 1f;

    /**
     * Five result texts for the scoreboard line, each set to "-" when START is pressed.
     */
    String penaltiSonuc1;
    String penaltiSonuc2;
    String penaltiSonuc3;
    String penaltiSonuc4;
    String penaltiSonuc5;

    Vector3 tmpHedef;
    /**
     * Evaluated once at construction from the two initializers above it: |100| + |-30| = 130.
     */
    float kameraDonusYaricap = Math.abs(kameraPositionZ) + Math.abs(kameraLookZbaslangic);

    /**
     * Raised by 0.1 per mode button press up to the 38.5 cap; sicakligaGoreTermometreEkle shows
     * more buttons as it passes 37, 37.5, 38 and 38.5.
     */
    float woman_temperature = 36.5f;

    /**
     * Builds the whole screen eagerly: UI, sounds, input routing, camera, models, bullet, rings,
     * floor and lights. The resources created here are released in dispose.
     */
    public Level2(final Main game) {
        this.game = game;
        pointsEarnedAtThisStep = 0;
        galaxy_merkez_x = 0;
        galaxy_merkez_y = 0;
        galaxy_merkez_z = -30;
        // The stage shares the game's viewport, which resize updates, so all button coordinates
        // below are in that viewport's units.
        stage = new Stage(game.screenPort);
        mySkin = new Skin(Gdx.files.internal("skin/glassy-ui.json"));
        skinLgdxs = new Skin(Gdx.files.internal("lgdxs-skin/skin/lgdxs-ui.json"));
        homeBtn = new TextButton("MENU", mySkin, "small");
        homeBtn.setSize(com.ralrero.candies.GameConstants.col_width, com.ralrero.candies.GameConstants.row_height);
        // MENU sits just left of the horizontal centre and START just right of it, both on the
        // bottom edge.
        homeBtn.setPosition(com.ralrero.candies.GameConstants.centerX - homeBtn.getWidth() , 0);
        // Each button listener returns true from touchDown; scene2d delivers touchUp only to a
        // listener that claimed the touchDown, and the stage then reports the touch as handled, so
        // the gesture detector behind it never sees it.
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
        startBtn.setSize(com.ralrero.candies.GameConstants.col_width, com.ralrero.candies.GameConstants.row_height);
        startBtn.setPosition(com.ralrero.candies.GameConstants.centerX , 0);
        startBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Enables fling handling and starts a fresh series: goal count 0, results reset to
                // "-", mode buttons hidden, START hidden and MENU moved to the top-left corner.
                longTabbedToSTART = true;
                besliPenaltiSerisiTamamlandi = false;
                kacGolAtildi = 0;

				modButonlariniGizle();
                // The series index starts at 0 when ilkBesliOynanacak is set and at 1 otherwise.
                kacinciPenaltiAtilacak = ilkBesliOynanacak ? 0 : 1;
                penaltiSonuclariniSifirla();
                startBtn.setVisible(false);
				homeBtn.setPosition(0, com.ralrero.candies.GameConstants.screenHeight - homeBtn.getHeight());

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
        btnRestartNew = new TextButton("Restart", skinLgdxs, "color2");
        btnRestartNew.setSize(com.ralrero.candies.GameConstants.col_width_left_game_group, com.ralrero.candies.GameConstants.row_height_game_group);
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

        // Next acts on touchUp rather than touchDown, which is why its touchDown still has to
        // return true; it plays the level-up sound and switches to level 3.
        btnNextLevel = new TextButton("Next", skinLgdxs, "color6");
        btnNextLevel.setSize(com.ralrero.candies.GameConstants.col_width_restart_next, com.ralrero.candies.GameConstants.row_height_game_group);
        btnNextLevel.setPosition(com.ralrero.candies.GameConstants.screenWidth - btnNextLevel.getWidth(), 75);
        btnNextLevel.addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
				final long soundId = sound_next.play(1f);
				sound_next.setLooping(soundId, false);
                game.gotoLevel3();
            }

			@Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
            }
        });

        // All labels share this style and its default BitmapFont; the font field is reassigned
        // further down, so dispose frees this first font through labelScoreLevel's style.
        Label.LabelStyle labelStyle = new Label.LabelStyle();

        font = new BitmapFont();
        labelStyle.font = font;
        String leaderBoardText;
		currentLeaderBoardScore = UserManager.getScoreLeaderBoard();
		leaderBoardText = currentLeaderBoardScore > -1 ? "Leader Board Score: " + currentLeaderBoardScore : "Leader Board: You need to signin";
        labelScoreLeaderBoard = new Label(leaderBoardText, labelStyle);
        labelScoreLeaderBoard.setFontScale(2);
        labelScoreLeaderBoard.setPosition(30, com.ralrero.candies.GameConstants.screenHeight - 50);

        labelScoreLevel = new Label("Level Score: " + pointsEarnedAtThisStep, labelStyle);
        labelScoreLevel.setFontScale(2);
        labelScoreLevel.setPosition(30, com.ralrero.candies.GameConstants.screenHeight - 100);

        labelLevelName = new Label("Level 2/" + com.ralrero.candies.GameConstants.levelCount, labelStyle);
        labelLevelName.setFontScale(2);
        labelLevelName.setPosition(30, com.ralrero.candies.GameConstants.screenHeight - 150);

        labelUserName = new Label(UserManager.getUserName(), labelStyle);
        labelUserName.setFontScale(2);
        labelUserName.setPosition(30, com.ralrero.candies.GameConstants.screenHeight - 200);

        labelChangeColor = new Label("Color", labelStyle);
        labelChangeColor.setFontScale(2);
        // The Color label, the four colour buttons and the speed controls form a column at the
        // right edge, stacked above and below the vertical centre.
        labelChangeColor.setPosition(com.ralrero.candies.GameConstants.screenWidth - homeBtn.getWidth(), com.ralrero.candies.GameConstants.centerY + btnNextLevel.getHeight() * 3f/2);

        // The four colour buttons are col_width wide but placed a quarter of that width apart, so
        // they overlap; they are added to the stage in red, blue, green, yellow order, so each
        // later one is drawn over the one before.
        btnChangeColorRed = new TextButton("", skinLgdxs, "color3");
        btnChangeColorRed.setSize(com.ralrero.candies.GameConstants.col_width, com.ralrero.candies.GameConstants.row_height_game_group);
        btnChangeColorRed.setPosition(com.ralrero.candies.GameConstants.screenWidth - homeBtn.getWidth(), com.ralrero.candies.GameConstants.centerY);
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
        btnChangeColorBlue.setSize(com.ralrero.candies.GameConstants.col_width, com.ralrero.candies.GameConstants.row_height_game_group);
        btnChangeColorBlue.setPosition(com.ralrero.candies.GameConstants.screenWidth - homeBtn.getWidth() * 3f/4, com.ralrero.candies.GameConstants.centerY);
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
        btnChangeColorGreen.setSize(com.ralrero.candies.GameConstants.col_width, com.ralrero.candies.GameConstants.row_height_game_group);
        btnChangeColorGreen.setPosition(com.ralrero.candies.GameConstants.screenWidth - homeBtn.getWidth()/2, com.ralrero.candies.GameConstants.centerY);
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
        btnChangeColorYellow.setSize(com.ralrero.candies.GameConstants.col_width, com.ralrero.candies.GameConstants.row_height_game_group);
        btnChangeColorYellow.setPosition(com.ralrero.candies.GameConstants.screenWidth - homeBtn.getWidth()/4, com.ralrero.candies.GameConstants.centerY);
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
        // Starts as "Speed: 1", since mermiHIZ is 1.
        labelBulletSpeed = new Label(getHIZformatted(mermiHIZ), labelStyle);
        labelBulletSpeed.setFontScale(2);
        labelBulletSpeed.setPosition(com.ralrero.candies.GameConstants.screenWidth - homeBtn.getWidth(), com.ralrero.candies.GameConstants.centerY - btnChangeColorYellow.getHeight() * 3f/2);

        // Hidden until mermiMerkezeGeldimi finds the bullet at the centre; restart hides it again.
        youWon = new Label("Victory!", labelStyle);
        youWon.setFontScale(8);
        youWon.setPosition(com.ralrero.candies.GameConstants.centerX - 150, com.ralrero.candies.GameConstants.centerY - 150);
        youWon.setVisible(false);

        // Down and Up are half-width buttons side by side, Down on the left, three colour-button
        // heights below the centre.
        btnSpeedUp = new TextButton("Up", skinLgdxs, "default");
        btnSpeedUp.setSize(com.ralrero.candies.GameConstants.col_width/2, com.ralrero.candies.GameConstants.row_height_game_group);
        btnSpeedUp.setPosition(com.ralrero.candies.GameConstants.screenWidth - homeBtn.getWidth()/2, com.ralrero.candies.GameConstants.centerY - btnChangeColorYellow.getHeight() * 3f);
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
        btnSpeedDown.setSize(com.ralrero.candies.GameConstants.col_width/2, com.ralrero.candies.GameConstants.row_height_game_group);
        btnSpeedDown.setPosition(com.ralrero.candies.GameConstants.screenWidth - homeBtn.getWidth(), com.ralrero.candies.GameConstants.centerY - btnChangeColorYellow.getHeight() * 3f);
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

        // The three mode buttons stack down the left edge at four, five and six button heights
        // below the top; only sicakligaGoreTermometreEkle turns them on.
        btnExpert = new TextButton("Go On..", mySkin, "small");
        btnExpert.setSize(com.ralrero.candies.GameConstants.col_width, com.ralrero.candies.GameConstants.row_height);
        btnExpert.setPosition(0, com.ralrero.candies.GameConstants.screenHeight - homeBtn.getHeight() * 4);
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
        btnMaster.setSize(com.ralrero.candies.GameConstants.col_width, com.ralrero.candies.GameConstants.row_height);
        btnMaster.setPosition(0, com.ralrero.candies.GameConstants.screenHeight - homeBtn.getHeight() * 5);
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
        btnCrazy.setSize(com.ralrero.candies.GameConstants.col_width, com.ralrero.candies.GameConstants.row_height);
        btnCrazy.setPosition(0, com.ralrero.candies.GameConstants.screenHeight - homeBtn.getHeight() * 6);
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


        // Everything starts hidden; the end of the constructor turns the controls in use back on.
        homeBtn.setVisible(false);
        startBtn.setVisible(false);
        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnSpeedDown.setVisible(false);
        btnExpert.setVisible(false);
        btnMaster.setVisible(false);
        btnCrazy.setVisible(false);

        // Add order is draw order and hit priority: actors added later are drawn on top and
        // receive touches first where they overlap.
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
        stage.addActor(labelLevelName);
        stage.addActor(labelUserName);
        stage.addActor(labelScoreLeaderBoard);
        stage.addActor(labelScoreLevel);
        stage.addActor(btnExpert);
        stage.addActor(btnMaster);
        stage.addActor(btnCrazy);

        oyunModuSecildimi = false;

        // The level track plays once at half volume; the task scheduled below switches to the
        // game's background music after eight seconds.
        music = Gdx.audio.newMusic(Gdx.files.internal("sound/clinthammer-beater-1.mp3"));
        music.setVolume(0.5f);
        music.play();
        timerIlkMuzikBittimi = new Timer.Task() {

            @Override
            public void run() {
                // Cancelling inside run stops the eight-second repeat, so the hand-over happens
                // once per scheduling.
                timerIlkMuzikBittimi.cancel();
                Main.fonMuzigiBaslat();
            }
        };
        Timer.schedule(timerIlkMuzikBittimi, 8, 8);
        sound_carpisma = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.ogg"));
		sound_carpisma_ayni_renk = Gdx.audio.newSound(Gdx.files.internal("sound/charm.ogg"));
        sound_success = Gdx.audio.newSound(Gdx.files.internal("sound/trumpets.mp3"));
        sound_ates = Gdx.audio.newSound(Gdx.files.internal("sound/scifi.mp3"));
        sound_next = Gdx.audio.newSound(Gdx.files.internal("sound/levelup.mp3"));
        // The stage goes first in the multiplexer, so button touches are consumed before the
        // gesture detector; only touches outside the UI become taps and flings.
        gestureDetector = new GestureDetector(this);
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
        kameraTamTurDondumu = false;
        kameraTamTurSonrasiTopVurusNoktasinaCekildimi = false;
        longTabbedToSTART = false;
        oyunModuBeginner = false;
        oyunModuJunior = false;
        oyunModuSenior = false;
        oyunModuExpert = false;
        oyunModuMaster = false;
        oyunModuCrazy = false;

        // Catches the cursor, so on desktop it is hidden and kept inside the window.
        Gdx.input.setCursorCatched(true);
        kameraOlustur();

        // Debug level lets the Gdx.app.debug gesture and camera messages print.
        Gdx.app.setLogLevel(Application.LOG_DEBUG);

        // G3dModelLoader with a UBJsonReader reads the binary .g3db models named above from
        // internal files.
        UBJsonReader jsonReader = new UBJsonReader();
        G3dModelLoader modelLoader = new G3dModelLoader(jsonReader);

        modelBatch = new ModelBatch();
        modelBuilder = new ModelBuilder();
        batch = new SpriteBatch();
        font = new BitmapFont(Gdx.files.internal(fontNameGoal));

        m_lolipop_yellow = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Yellow, Files.FileType.Internal));
        // Alpha blending with source alpha and one minus source alpha is put on every material so
        // the models can be drawn partly transparent; the same is done for each model below.
        for (Material m : m_lolipop_yellow.materials) {
            m.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_green = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Green, Files.FileType.Internal));
        for (Material m : m_lolipop_green.materials) {
            m.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_red = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Red, Files.FileType.Internal));
        for (Material m : m_lolipop_red.materials) {
            m.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_blue = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Blue, Files.FileType.Internal));
        for (Material m : m_lolipop_blue.materials) {
            m.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_gummy_bear = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileGummyBear, Files.FileType.Internal));
        for (Material m : m_gummy_bear.materials) {
            m.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        // All planet and bullet instances share these five Model objects, which is why dispose
        // frees the models and not the instances.
        i_gummy_bear = new ModelInstance(m_gummy_bear);
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);

        // Order matters: createBulletLolipop sets mermininRengi, which getRandomPlanet reads while
        // the rings are built, and mermiyiBaslangicNoktasinaCek needs the bullet instance to
        // exist.
        createBulletLolipop();
        mermiyiBaslangicNoktasinaCek();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();

        backGroundImg = new Texture(Gdx.files.internal("background/galaxy1.png"));
        // A flat textured box 100 by 100 units and 0.01 thick serves as the galaxy floor under the
        // rings.
        m_duzlem = modelBuilder.createBox(100f, 0.01f, 100f,
                new Material(TextureAttribute.createDiffuse(backGroundImg)),
                VertexAttributes.Usage.Position
                        | VertexAttributes.Usage.TextureCoordinates
                        | VertexAttributes.Usage.Normal);
        i_zemin = new ModelInstance(m_duzlem);
        // Placed at the ring centre and turned 90 degrees; render rotates it a further 0.05
        // degrees per frame about its own Y axis, so it spins in place.
        i_zemin.transform.setToTranslation(0, 0, -30).rotate(Vector3.Y, 90);

        cevre = new Environment();
        // Dim ambient light of 0.1 plus two grey directional lights from different sides, both
        // pointing downward.
        cevre.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.1f, 0.1f, 0.1f, 1f));
        DirectionalLight dirLight1 = new DirectionalLight();
        dirLight1.set(new Color(0.7f, 0.7f, 0.7f, 1), 20, -20, 20);
        DirectionalLight dirLight2 = new DirectionalLight();
        dirLight2.set(new Color(0.7f, 0.7f, 0.7f, 1), -20, -20, 0);
        cevre.add(dirLight1);
        cevre.add(dirLight2);

        topuVeKaleciyiKenardaTut();
        yeniHedefAta();

        // modButonlariniGizle also hides Restart and Speed Up, so Restart and both speed buttons
        // are turned back on right after it.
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
     * Turns the multiplier into the label text: above 1 it maps to (m - 1) * 10 + 1, so 1.5
     * becomes 6 and 1.9 becomes 10. Only the first character is kept, or the first two from 9.9 up
     * so that 10 keeps both digits; at 1 the text "1.0" is cut to "1". The parameter shadows the
     * field, and only the local copy changes.
     */
    private String getHIZformatted(float mermiHIZ) {
        if(mermiHIZ > 1)
            mermiHIZ = (mermiHIZ - 1) * 10 + 1;
        return "Speed: " + (mermiHIZ >= 9.9f ? String.valueOf(mermiHIZ).substring(0,2) : String.valueOf(mermiHIZ).length() > 1 ? String.valueOf(mermiHIZ).substring(0,1) : String.valueOf(mermiHIZ));
    }

    /**
     * Creates a new bullet of random colour at the stored launch point, turned 90 degrees about Z
     * and 30 about X; mermiyiBaslangicNoktasinaCek and changeBulletColor use the same orientation.
     */
    private void createBulletLolipop() {
        i_bullet_lolipop = getRandomBulletPlanet();
        i_bullet_lolipop.getInstanceBlenderObject().transform.
                setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).
                rotate(Vector3.Z, 90).rotate(Vector3.X, 30);
    }

    /**
     * Sweeps the bullet along z between about -50 and -10 while it waits to be fired. The bounds
     * are tested on mermiMevcutPozisyon_Z, which mermiMerkezeGeldimi refreshes earlier in the same
     * frame, so the turn comes one frame after a bound is crossed. At 0.6 per frame, one pass of
     * 40 units takes about 67 frames.
     */
    private void mermiMoveUpDown() {
        if (mermiAsagiHareketEt) {
            i_bullet_lolipop.getInstanceBlenderObject().transform
                    .trn(0, 0, 1f * mermiYukariAsagiHIZ).rotate(Vector3.X, -mermiYukariAsagiHIZ * 1.75f);
            bulletDownCount += 1f * mermiYukariAsagiHIZ;

            // When a bound is crossed the flags swap, and the second block below runs in the same
            // call, so that frame's forward and backward moves cancel out.
            if(mermiMevcutPozisyon_Z > -10f) {
                mermiAsagiHareketEt = false;
                mermiYukariHareketEt = true;
            }
        }

        if (mermiYukariHareketEt) {
            i_bullet_lolipop.getInstanceBlenderObject().transform
                    .trn(0, 0, -1f * mermiYukariAsagiHIZ).rotate(Vector3.X, mermiYukariAsagiHIZ *  1.75f);
            bulletDownCount -= 1f * mermiYukariAsagiHIZ;

            if(mermiMevcutPozisyon_Z < -50f) {
                mermiYukariHareketEt = false;
                mermiAsagiHareketEt = true;
            }
        }
    }

    /**
     * Innermost ring: six planets, 60 degrees apart at radius 5. The -32 z offset used here lasts
     * only until the first render, which re-places every unhit planet around galaxy_merkez_z.
     */
    private void createLolipopDizi_3() {
        lolipop_dizisi_3 = new com.ralrero.candies.shapes.LoliPlanet[6];
        for(int i = 0; i < lolipop_dizisi_3.length; i++) {
            com.ralrero.candies.shapes.LoliPlanet rndPlnt = getRandomPlanet();
            float x = (float)(Math.cos((float) Math.toRadians(i * 60))*5) + 0;
            float z = (float)(Math.sin((float) Math.toRadians(i * 60))*5) - 32;
            rndPlnt.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
            lolipop_dizisi_3[i] = rndPlnt;
        }
    }

    /**
     * Middle ring: twelve planets, 30 degrees apart at radius 10. Example: i = 3 gives 90 degrees,
     * so x = 0 and z = 10 - 30 = -20.
     */
    private void createLolipopDizi_2() {
        lolipop_dizisi_2 = new com.ralrero.candies.shapes.LoliPlanet[12];
        for(int i = 0; i < lolipop_dizisi_2.length; i++) {
            com.ralrero.candies.shapes.LoliPlanet rndPlnt = getRandomPlanet();
            float derece = i * 30;
            float x = (float)(Math.cos((float) Math.toRadians(derece))*10) + 0;
            float z = (float)(Math.sin((float) Math.toRadians(derece))*10) + galaxy_merkez_z;
            rndPlnt.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
            lolipop_dizisi_2[i] = rndPlnt;
        }
    }

    /**
     * Outer ring: sixteen planets, 22.5 degrees apart at radius 15. Example: i = 4 gives 90
     * degrees, so x = 0 and z = 15 - 30 = -15.
     */
    private void createLolipopDizi_1() {
        lolipop_dizisi_1 = new com.ralrero.candies.shapes.LoliPlanet[16];
        for(int i = 0; i < lolipop_dizisi_1.length; i++) {
            com.ralrero.candies.shapes.LoliPlanet rndPlnt = getRandomPlanet();
            float derece = i * 22.5f;
            float x = (float)(Math.cos((float) Math.toRadians(derece))*15) + 0;
            float z = (float)(Math.sin((float) Math.toRadians(derece))*15) + galaxy_merkez_z;
            rndPlnt.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
            lolipop_dizisi_1[i] = rndPlnt;
        }

    }

    /**
     * Picks a planet colour from one random number. In the bands below 0.12, 0.12 to 0.25, 0.25 to
     * 0.37 and 0.37 to 0.5 it picks yellow, green, red or blue, but swaps to another colour when
     * that equals the bullet colour, so those bands never match the bullet; with a red bullet, 0.3
     * gives yellow. Requires mermininRengi to be set, since calling equalsIgnoreCase on null
     * throws.
     */
    private com.ralrero.candies.shapes.LoliPlanet getRandomPlanet() {
        com.ralrero.candies.shapes.LoliPlanet rndPlnt = new com.ralrero.candies.shapes.LoliPlanet();
        ModelInstance rndModelInstance;
        float rndLopNumber = (float)Math.random();
        if(rndLopNumber < 0.12f) {
            if(!mermininRengi.equalsIgnoreCase("yellow")) {
                rndModelInstance = new ModelInstance(m_lolipop_yellow);
                rndPlnt.setRenk("yellow");
            }
            else {
                rndModelInstance = new ModelInstance(m_lolipop_blue);
                rndPlnt.setRenk("blue");
            }
        } else if(rndLopNumber > 0.12f && rndLopNumber < 0.25f) {
            if(!mermininRengi.equalsIgnoreCase("green")) {
                rndModelInstance = new ModelInstance(m_lolipop_green);
                rndPlnt.setRenk("green");
            }
            else {
                rndModelInstance = new ModelInstance(m_lolipop_red);
                rndPlnt.setRenk("red");
            }
        } else if(rndLopNumber > 0.25f && rndLopNumber < 0.37f) {
            if(!mermininRengi.equalsIgnoreCase("red")) {
                rndModelInstance = new ModelInstance(m_lolipop_red);
                rndPlnt.setRenk("red");
            }
            else {
                rndModelInstance = new ModelInstance(m_lolipop_yellow);
                rndPlnt.setRenk("yellow");
            }
        } else if(rndLopNumber > 0.37f && rndLopNumber < 0.5f) {
            if(!mermininRengi.equalsIgnoreCase("blue")) {
                rndModelInstance = new ModelInstance(m_lolipop_blue);
                rndPlnt.setRenk("blue");
            }
            else {
                rndModelInstance = new ModelInstance(m_lolipop_green);
                rndPlnt.setRenk("green");
            }
        } else {
            if (mermininRengi.equalsIgnoreCase("blue")) {
                rndModelInstance = new ModelInstance(m_lolipop_blue);
            } else if (mermininRengi.equalsIgnoreCase("red")) {
                rndModelInstance = new ModelInstance(m_lolipop_red);
            } else if (mermininRengi.equalsIgnoreCase("green")) {
                rndModelInstance = new ModelInstance(m_lolipop_green);
            } else if (mermininRengi.equalsIgnoreCase("yellow")) {
                rndModelInstance = new ModelInstance(m_lolipop_yellow);
            } else {
                rndModelInstance = new ModelInstance(m_lolipop_yellow);
            }
            rndPlnt.setRenk(mermininRengi);
        }

        rndPlnt.setInstanceBlenderObject(rndModelInstance);
        return rndPlnt;
    }

    /**
     * Chooses the bullet colour from four equal quarters of the random range and stores it both on
     * the planet and in mermininRengi; exact edge values fall through to blue.
     */
    private com.ralrero.candies.shapes.LoliPlanet getRandomBulletPlanet() {
        com.ralrero.candies.shapes.LoliPlanet rndPlnt = new com.ralrero.candies.shapes.LoliPlanet();
        ModelInstance rndLopBulletModeli;
        float rndLopBulletNumber = (float)Math.random();

        if(rndLopBulletNumber < 0.25f) {
            rndLopBulletModeli = new ModelInstance(m_lolipop_yellow);
            rndPlnt.setRenk("yellow");
            mermininRengi = "yellow";
        } else if(rndLopBulletNumber > 0.25f && rndLopBulletNumber < 0.5f) {
            rndLopBulletModeli = new ModelInstance(m_lolipop_green);
            rndPlnt.setRenk("green");
            mermininRengi = "green";
        } else if(rndLopBulletNumber > 0.5f && rndLopBulletNumber < 0.75f) {
            rndLopBulletModeli = new ModelInstance(m_lolipop_red);
            rndPlnt.setRenk("red");
            mermininRengi = "red";
        } else if(rndLopBulletNumber > 0.75f && rndLopBulletNumber < 1f) {
            rndLopBulletModeli = new ModelInstance(m_lolipop_blue);
            rndPlnt.setRenk("blue");
            mermininRengi = "blue";
        } else {
            rndLopBulletModeli = new ModelInstance(m_lolipop_blue);
            rndPlnt.setRenk("blue");
            mermininRengi = "blue";
        }

        rndPlnt.setInstanceBlenderObject(rndLopBulletModeli);
        return rndPlnt;
    }

    /**
     * Runs once per frame while the bullet flies. It first saves the bullet position, then walks
     * the outer, middle and inner ring in that order and stops at the first planet whose x and z
     * both lie within its radius of the bullet; height is ignored. True means a planet was hit
     * this frame, which makes render skip that frame's advance.
     */
    private boolean mermiGezegeneCarptimi() {
        loopKontrol = 0;
        Vector3 mermi_suanki_pozisyon = new Vector3();
        i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(mermi_suanki_pozisyon);
        mermiMevcutPozisyon_X = mermi_suanki_pozisyon.x;
        mermiMevcutPozisyon_Y = mermi_suanki_pozisyon.y;
        mermiMevcutPozisyon_Z = mermi_suanki_pozisyon.z;

        String bulletColor = i_bullet_lolipop.getRenk();
        float xM = mermiMevcutPozisyon_X;
        float zM = mermiMevcutPozisyon_Z;

        for(int i = 0; i < lolipop_dizisi_1.length; i++) {
            Vector3 v = new Vector3();
            com.ralrero.candies.shapes.LoliPlanet lrndPlnt = lolipop_dizisi_1[i];

            // a planet of the bullet's colour grows when a neighbour on the ring has the same colour
            if(bulletColor.equalsIgnoreCase(lrndPlnt.getRenk()) && !lrndPlnt.getMermiCarptimi()) {
                // Neighbours wrap around: index 0 also checks the last planet, and the last index
                // also checks index 0. A neighbour that was already hit does not count.
                if(i == 0) {
                    if(!lolipop_dizisi_1[i+1].getMermiCarptimi() &&
                            lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i+1].getRenk())) {
                        lrndPlnt.setBuyukMu(true);
                        // The scale lasts only until render re-places the planet with
                        // setToTranslation later in the frame, so the enlarged look is re-applied
                        // on every flight frame, while buyukMu and the radius of 3 stay set for
                        // the rest of the round.
                        lrndPlnt.getInstanceBlenderObject().transform.scl(2);
                        lrndPlnt.setYaricap(3);
                    } else
                        if(!lolipop_dizisi_1[lolipop_dizisi_1.length-1].getMermiCarptimi() &&
                            lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_1[lolipop_dizisi_1.length-1].getRenk())) {
                        lrndPlnt.setBuyukMu(true);
                        lrndPlnt.getInstanceBlenderObject().transform.scl(2);
                        lrndPlnt.setYaricap(3);
                    }
                } else {
                    if (i == lolipop_dizisi_1.length - 1) {
                        if (!lolipop_dizisi_1[i - 1].getMermiCarptimi() &&
                                lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i - 1].getRenk())) {
                            lrndPlnt.setBuyukMu(true);
                            lrndPlnt.getInstanceBlenderObject().transform.scl(2);
                            lrndPlnt.setYaricap(3);
                        } else
                            if(!lolipop_dizisi_1[0].getMermiCarptimi() &&
                                lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_1[0].getRenk())) {
                            lrndPlnt.setBuyukMu(true);
                            lrndPlnt.getInstanceBlenderObject().transform.scl(2);
                            lrndPlnt.setYaricap(3);
                        }
                    } else {
                        if ((!lolipop_dizisi_1[i - 1].getMermiCarptimi() && lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i - 1].getRenk())) ||
                                (!lolipop_dizisi_1[i + 1].getMermiCarptimi() && lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i + 1].getRenk()))) {
                            lrndPlnt.getInstanceBlenderObject().transform.scl(2);
                            lrndPlnt.setYaricap(3);
                            lrndPlnt.setBuyukMu(true);
                        }
                    }
                }
            }

            lrndPlnt.getInstanceBlenderObject().transform.getTranslation(v);
            float gezegen_yaricap = lrndPlnt.getYaricap();
            // Square test in the x-z plane: with the grown radius of 3, a bullet at x = 2, z = -31
            // hits a planet at (0, 0, -30), because 2 < 3 and 1 < 3.
            if (Math.abs(v.x-xM) < gezegen_yaricap && Math.abs(v.z-zM) < gezegen_yaricap) {
                if(lrndPlnt.getRenk().equalsIgnoreCase(bulletColor)) {
                    // A same-colour hit parks the planet at (0, -10, 0), at least 10 units in z
                    // from every point of the flight path, and marks it hit so render stops
                    // re-placing it; adjoining big planets are parked with it. The bullet keeps
                    // flying.
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_1, i);
                    lrndPlnt.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_1, i);
                    lrndPlnt.setMermiCarptimi(true);
                    final long soundId = sound_carpisma_ayni_renk.play(1f);
					sound_carpisma_ayni_renk.setLooping(soundId, false);
					game.requestHandler.toast("+2 level point ");
					pointsEarnedAtThisStep += 2;
					labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
                } else {
					// A hit on another colour ends the shot: the bullet goes back to (33, 5, -50)
					// and the sweep restarts. The planet is drawn at double size for this one
					// frame, until render re-places it.
					mermiyiBaslangicNoktasinaCek();
					if (mermiAteslendi) {
                    	final long soundId = sound_carpisma.play(1f);
						sound_carpisma.setLooping(soundId, false);
					}
					mermiAteslendi = false;
					lrndPlnt.getInstanceBlenderObject().transform.scl(2f);
                }
                return true;
            }

        }

        // The middle ring follows the same rules as the outer ring but grows by 1.8 instead of 2.
        for(int i = 0; i < lolipop_dizisi_2.length; i++) {
            Vector3 v = new Vector3();
            com.ralrero.candies.shapes.LoliPlanet lrndPlnt = lolipop_dizisi_2[i];

            if(bulletColor.equalsIgnoreCase(lrndPlnt.getRenk()) && !lrndPlnt.getMermiCarptimi()) {
                if(i == 0) {
                    if (!lolipop_dizisi_2[i + 1].getMermiCarptimi() &&
                            lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i + 1].getRenk())) {
                        lrndPlnt.getInstanceBlenderObject().transform.scl(1.8f);
                        lrndPlnt.setYaricap(3);
                        lrndPlnt.setBuyukMu(true);
                    } else
                        if(!lolipop_dizisi_2[lolipop_dizisi_2.length-1].getMermiCarptimi() &&
                            lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_2[lolipop_dizisi_2.length-1].getRenk())) {
                        lrndPlnt.setBuyukMu(true);
                        lrndPlnt.getInstanceBlenderObject().transform.scl(1.8f);
                        lrndPlnt.setYaricap(3);
                    }
                } else {
                    if (i == lolipop_dizisi_2.length - 1) {
                        if (!lolipop_dizisi_2[i - 1].getMermiCarptimi() &&
                                lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i - 1].getRenk())) {
                            lrndPlnt.setBuyukMu(true);
                            lrndPlnt.getInstanceBlenderObject().transform.scl(1.8f);
                            lrndPlnt.setYaricap(3);
                        } else
                            if(!lolipop_dizisi_2[0].getMermiCarptimi() &&
                                lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_2[0].getRenk())) {
                            lrndPlnt.setBuyukMu(true);
                            lrndPlnt.getInstanceBlenderObject().transform.scl(1.8f);
                            lrndPlnt.setYaricap(3);
                        }
                    } else {
                        if ((!lolipop_dizisi_2[i - 1].getMermiCarptimi() && lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i - 1].getRenk())) ||
                                (!lolipop_dizisi_2[i + 1].getMermiCarptimi() && lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i + 1].getRenk()))) {
                            lrndPlnt.setBuyukMu(true);
                            lrndPlnt.getInstanceBlenderObject().transform.scl(1.8f);
                            lrndPlnt.setYaricap(3);
                        }
                    }
                }
            }

            lrndPlnt.getInstanceBlenderObject().transform.getTranslation(v);
            float gezegen_yaricap = lrndPlnt.getYaricap();
            if (Math.abs(v.x-xM) < gezegen_yaricap && Math.abs(v.z-zM) < gezegen_yaricap) {
                if(lrndPlnt.getRenk().equalsIgnoreCase(bulletColor)) {
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_2, i);
                    lrndPlnt.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_2, i);
                    lrndPlnt.setMermiCarptimi(true);
                    final long soundId = sound_carpisma_ayni_renk.play(1f);
					sound_carpisma_ayni_renk.setLooping(soundId, false);
					game.requestHandler.toast("+2 level point");
					pointsEarnedAtThisStep += 2;
					labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
                } else {
					mermiyiBaslangicNoktasinaCek();
					if (mermiAteslendi) {
                    	final long soundId = sound_carpisma.play(1f);
						sound_carpisma.setLooping(soundId, false);
					}
					mermiAteslendi = false;
					lrndPlnt.getInstanceBlenderObject().transform.scl(2f);
                }
                return true;
            }

        }

        // The inner ring repeats the same rules with growth of 1.6.
        for(int i = 0; i < lolipop_dizisi_3.length; i++) {
            Vector3 v = new Vector3();
            com.ralrero.candies.shapes.LoliPlanet lrndPlnt = lolipop_dizisi_3[i];

            if(bulletColor.equalsIgnoreCase(lrndPlnt.getRenk()) && !lrndPlnt.getMermiCarptimi()) {
                if(i == 0) {
                    if (!lolipop_dizisi_3[i + 1].getMermiCarptimi() &&
                            lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i + 1].getRenk())) {
                        lrndPlnt.setBuyukMu(true);
                        lrndPlnt.getInstanceBlenderObject().transform.scl(1.6f);
                        lrndPlnt.setYaricap(3);
                    } else
                        if(!lolipop_dizisi_3[lolipop_dizisi_3.length-1].getMermiCarptimi() &&
                            lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_3[lolipop_dizisi_3.length-1].getRenk())) {
                        lrndPlnt.setBuyukMu(true);
                        lrndPlnt.getInstanceBlenderObject().transform.scl(1.6f);
                        lrndPlnt.setYaricap(3);
                    }
                } else {
                    if (i == lolipop_dizisi_3.length - 1) {
                        if (!lolipop_dizisi_3[i - 1].getMermiCarptimi() &&
                                lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i - 1].getRenk())) {
                            lrndPlnt.setBuyukMu(true);
                            lrndPlnt.getInstanceBlenderObject().transform.scl(1.6f);
                            lrndPlnt.setYaricap(3);
                        } else
                            if(!lolipop_dizisi_3[0].getMermiCarptimi() &&
                                lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_3[0].getRenk())) {
                            lrndPlnt.setBuyukMu(true);
                            lrndPlnt.getInstanceBlenderObject().transform.scl(1.6f);
                            lrndPlnt.setYaricap(3);
                        }
                    } else {
                        if ((!lolipop_dizisi_3[i - 1].getMermiCarptimi() && lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i - 1].getRenk())) ||
                                (!lolipop_dizisi_3[i + 1].getMermiCarptimi() && lrndPlnt.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i + 1].getRenk()))) {
                            lrndPlnt.setBuyukMu(true);
                            lrndPlnt.getInstanceBlenderObject().transform.scl(1.6f);
                            lrndPlnt.setYaricap(3);
                        }
                    }
                }
            }

            lrndPlnt.getInstanceBlenderObject().transform.getTranslation(v);
            float gezegen_yaricap = lrndPlnt.getYaricap();
            if (Math.abs(v.x-xM) < gezegen_yaricap && Math.abs(v.z-zM) < gezegen_yaricap) {
                if(lrndPlnt.getRenk().equalsIgnoreCase(bulletColor)) {
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_3, i);
                    lrndPlnt.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_3, i);
                    lrndPlnt.setMermiCarptimi(true);
                    final long soundId = sound_carpisma_ayni_renk.play(1f);
					sound_carpisma_ayni_renk.setLooping(soundId, false);
					game.requestHandler.toast("+2 level point");
					pointsEarnedAtThisStep += 2;
					labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
                } else {
					mermiyiBaslangicNoktasinaCek();
					if (mermiAteslendi) {
                    	final long soundId = sound_carpisma.play(1f);
						sound_carpisma.setLooping(soundId, false);
					}
					mermiAteslendi = false;
					lrndPlnt.getInstanceBlenderObject().transform.scl(2f);
                }
                return true;
            }

        }
        // No planet in range this frame, so render advances the bullet.
        return false;
    }

    /**
     * Walks backward from index through consecutive big planets and parks each one together with
     * the hit planet, so a same-colour run disappears at once. The ring is circular, so index 0
     * continues from the last element. A ring made entirely of big planets would recurse forever,
     * so loopKontrol caps the calls. That count is shared with sonrakiBuyukGezegenlerideGonder and
     * is reset at the start of each hit test. Planets parked by the chain add no points; only the
     * direct hit scores.
     */
    private void oncekiBuyukGezegenlerideGonder(com.ralrero.candies.shapes.LoliPlanet[] lolipop_dizisi, int index) {
        if(loopKontrol < 10) {
            loopKontrol++;
            if(index == 0) {
                oncekiBuyukGezegenlerideGonder(lolipop_dizisi, lolipop_dizisi.length);
            } else if(index > 0) {
                // Only buyukMu is checked, not colour, so the walk stops at the first planet that
                // never grew.
                if(lolipop_dizisi[index-1].getBuyukMu()) {
                    lolipop_dizisi[index-1].getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    lolipop_dizisi[index-1].setMermiCarptimi(true);
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi, index-1);
                }
            }
        }

    }

    /**
     * Forward partner of oncekiBuyukGezegenlerideGonder: it walks to higher indices and parks each
     * consecutive big planet. From the last index it continues with -1, so the next check looks at
     * element 0. It draws on the same loopKontrol budget, so if the backward walk used 4 calls
     * only 6 remain here.
     */
    private void sonrakiBuyukGezegenlerideGonder(com.ralrero.candies.shapes.LoliPlanet[] lolipop_dizisi, int index) {
        if(loopKontrol < 10) {
            loopKontrol++;
            if(index == lolipop_dizisi.length -1) {
                sonrakiBuyukGezegenlerideGonder(lolipop_dizisi, -1);
            } else if(index < lolipop_dizisi.length -1) {
                if(lolipop_dizisi[index+1].getBuyukMu()) {
                    lolipop_dizisi[index + 1].getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    lolipop_dizisi[index + 1].setMermiCarptimi(true);
                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi, index+1);
                }
            }
        }

    }

    /**
     * Victory test, run first in every frame. It also refreshes the stored bullet position that
     * mermiMoveUpDown reads later in the frame. The bullet counts as arrived when both x and z are
     * within 0.5 of the centre; height is ignored.
     */
    private void mermiMerkezeGeldimi() {
        mermiMerkezeGeldimi = false;

        Vector3 mermi_suanki_pozisyon = new Vector3();
        i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(mermi_suanki_pozisyon);
        mermiMevcutPozisyon_X = mermi_suanki_pozisyon.x;
        mermiMevcutPozisyon_Y = mermi_suanki_pozisyon.y;
        mermiMevcutPozisyon_Z = mermi_suanki_pozisyon.z;

        if (Math.abs(galaxy_merkez_x-mermiMevcutPozisyon_X) < 0.5f && Math.abs(galaxy_merkez_z-mermiMevcutPozisyon_Z) < 0.5f) {
            // The sound, bonus and score submission run once per round, while the victory label
            // and Next button are re-shown every frame at the centre. Example: three same-colour
            // hits give 6, the bonus makes 26, and a leaderboard label at 100 then shows 126.
            if(!successMuzigiCaldikmi) {
				final long soundId = sound_success.play(1f);
				sound_success.setLooping(soundId, false);
				successMuzigiCaldikmi = true;
                Main.fonMuzigiPause();
                game.requestHandler.toast("+20 points victory bonus");
                pointsEarnedAtThisStep += 20;
				game.requestHandler.getAndIncreaseScore(pointsEarnedAtThisStep);
				// A value below 0 is the one the constructor shows as the sign-in prompt. The
				// label is only updated otherwise, and it shows the score read at construction
				// plus the points of every round submitted on this screen.
				if(currentLeaderBoardScore > -1){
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
     * Each frame moves 1/100 of the launch-to-centre vector, scaled by mermiHIZ. Launching from
     * (33, 5, -30) at speed 1 gives steps of -0.33 in x and 0 in z and reaches the centre after
     * 100 frames; at 1.5 the step is about -0.5, and the 0.5 arrival window is reached after about
     * 66 frames. y never changes.
     */
    private void mermiIlerle() {
        mermi_bir_adim_x = mermiHIZ * 1.0f * (galaxy_merkez_x - bullet_baslangic_x)/100f;
        mermi_bir_adim_z = mermiHIZ * 1.0f * (galaxy_merkez_z - bullet_baslangic_z)/100f;
		i_bullet_lolipop.getInstanceBlenderObject().transform.trn(mermi_bir_adim_x, 0, mermi_bir_adim_z);
    }

    /**
     * After victory the bullet spins 2 degrees per frame about each of its local axes without
     * moving.
     */
    private void mermiKendiEtrafindaDon() {
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z, 2).rotate(Vector3.Y, 2).rotate(Vector3.X, 2);
    }

    /**
     * Clears all six mode flags so that the caller can set exactly one.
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
     * Starts a new round on the same screen: a new random bullet colour, then new rings built
     * against it, then the flight, sweep, victory and score state are cleared. The bullet is sent
     * back to the launch point only after createBulletLolipop, because that call places the new
     * bullet at whatever launch point the last shot left. Camera position, ring angle and bullet
     * speed carry over.
     */
    private void restartSecildi() {
        music.play();
        // This reschedules the same task. libGDX's Timer refuses a task that is still pending, so
        // it is cancelled first.
        timerIlkMuzikBittimi.cancel();
        Timer.schedule(timerIlkMuzikBittimi, 8, 8);

        createBulletLolipop();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();
        mermiAteslendi = false;
        successMuzigiCaldikmi = false;
        youWon.setVisible(false);
        bulletDownCount = 0f;
        mermiAsagiHareketEt = true;
        mermiYukariHareketEt = false;
		pointsEarnedAtThisStep = 0;
		labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
        btnNextLevel.setVisible(false);

        mermiyiBaslangicNoktasinaCek();
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);
    }

    /**
     * Resets the launch point to (33, 5, -50), the -50 end of the sweep, and restarts the sweep
     * heading toward z = -10.
     */
    private void mermiyiBaslangicNoktasinaCek() {
        bullet_baslangic_x = 33;
        bullet_baslangic_y = 5;
        bullet_baslangic_z = -50;
        mermiAsagiHareketEt = true;
        mermiYukariHareketEt = false;
        bulletDownCount = 0;
        i_bullet_lolipop.getInstanceBlenderObject().transform.
                setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).
                rotate(Vector3.Z, 90).rotate(Vector3.X, 30);
    }

    /**
     * Swaps the bullet for a new instance of the chosen colour at the stored launch point. Hits
     * are judged by the bullet planet's own colour, so this changes at once which planets match.
     * During a shot the launch point is where the tap happened, so the bullet jumps back there and
     * keeps flying. An unknown name gives blue.
     */
    private void changeBulletColor(String color) {
        com.ralrero.candies.shapes.LoliPlanet planet = new com.ralrero.candies.shapes.LoliPlanet();
        ModelInstance bulletModel;
        if(color.equalsIgnoreCase("yellow")) {
            bulletModel = new ModelInstance(m_lolipop_yellow);
            planet.setRenk("yellow");
        } else if(color.equalsIgnoreCase("green")) {
            bulletModel = new ModelInstance(m_lolipop_green);
            planet.setRenk("green");
        } else if(color.equalsIgnoreCase("red")) {
            bulletModel = new ModelInstance(m_lolipop_red);
            planet.setRenk("red");
        } else if(color.equalsIgnoreCase("blue")) {
            bulletModel = new ModelInstance(m_lolipop_blue);
            planet.setRenk("blue");
        } else {
            bulletModel = new ModelInstance(m_lolipop_blue);
            planet.setRenk("blue");
        }
        planet.setInstanceBlenderObject(bulletModel);
        i_bullet_lolipop = planet;
        i_bullet_lolipop.getInstanceBlenderObject().transform.
                setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).
                rotate(Vector3.Z, 90).rotate(Vector3.X, 30);
    }

    /**
     * Up by 0.1 while the value is below 1.9, refreshing the label.
     */
    private void bulletSpeedUp() {
        if(mermiHIZ < 1.9) {
            mermiHIZ += 0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    /**
     * Down by 0.1 while the value is above 1, refreshing the label.
     */
    private void bulletSpeedDown() {
        if(mermiHIZ > 1) {
            mermiHIZ -= 0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    /**
     * Mode handler: selects its one mode, plays its animation clip once at speed 0.1, raises
     * woman_temperature by 0.1 while below 38.5, then lets sicakligaGoreTermometreEkle decide
     * which buttons show. allowSameAnimation lets a later press restart the same clip.
     */
    private void expertSecildi() {
        oyunModlariniSifirla();
        oyunModuExpert = true;
        oyunModuSecildimi = true;

        ac_woman.setAnimation("rig|sezlongDevam3", 1, 0.1f, null);
        ac_woman.allowSameAnimation = true;

        if(woman_temperature < 38.5f) {
            woman_temperature += 0.1f;
        }
        sicakligaGoreTermometreEkle();
    }

    /**
     * Same pattern as expertSecildi, with its own clip played at speed 0.2.
     */
    private void masterSecildi() {
        oyunModlariniSifirla();
        oyunModuMaster = true;
        oyunModuSecildimi = true;
        ac_woman.setAnimation("rig|sezlongDevam4", 1, 0.2f, null);
        ac_woman.allowSameAnimation = true;

        if(woman_temperature < 38.5f) {
            woman_temperature += 0.1f;
        }
        sicakligaGoreTermometreEkle();
    }

    /**
     * Same pattern again, with its own clip at speed 0.1.
     */
    private void crazySecildi() {
        oyunModlariniSifirla();
        oyunModuCrazy = true;
        oyunModuSecildimi = true;
        ac_woman.setAnimation("rig|sezlongDevam5", 1, 0.1f, null);
        ac_woman.allowSameAnimation = true;

        if(woman_temperature < 38.5f) {
            woman_temperature += 0.1f;
        }
        sicakligaGoreTermometreEkle();
    }

	/**
	 * Hides Restart, Speed Up and the three mode buttons; Speed Down keeps its visibility.
	 */
	private void modButonlariniGizle() {
        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnExpert.setVisible(false);
        btnCrazy.setVisible(false);
        btnMaster.setVisible(false);
    }

    /**
     * Shows buttons by woman_temperature band: under 37 none of the four, from 37 Speed Up, from
     * 37.5 Expert as well, from 38 Master as well, from 38.5 Crazy as well. Example: 37.6 shows
     * Speed Up and Expert only.
     */
    private void sicakligaGoreTermometreEkle() {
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

	private void topuVeKaleciyiKenardaTut() {
    }

	@Override
	public void show() {

    }

	/**
	 * Frame order matters: the victory test runs first, both stopping the advance and refreshing
	 * the bullet position; the hit test runs before the advance; models are drawn before the rings
	 * are re-placed, so each frame draws the positions and scales set in the earlier steps.
	 */
	@Override
	public void render(float delta) {
		camController.update();

        // The space key only clears topaVuruldu, the flag that fling sets before scheduling its
        // task.
        if (Gdx.input.isKeyJustPressed(Input.Keys.SPACE)) {
            topaVuruldu = false;
        }

		i_zemin.transform.rotate(Vector3.Y, 0.05f);

        mermiMerkezeGeldimi();
        geldikMi();
        // Short-circuit order: the hit test runs only for a live shot that has not arrived, and a
        // hit skips the advance for that frame.
        if(mermiAteslendi && !mermiMerkezeGeldimi && !mermiGezegeneCarptimi()) mermiIlerle();

        // After arrival the bullet stops advancing and spins in place, and the gummy bear keeps
        // moving along the bullet's last step.
        if(mermiMerkezeGeldimi) {
            mermiKendiEtrafindaDon();
            ayicikUzaklas();
        }

        kamerayiYaklastir();

        // The sweep runs only while no shot is live.
        if(!mermiAteslendi) mermiMoveUpDown();

        // Black clear of both the colour and depth buffers before the 3D pass.
        Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        kamera.update();
        modelBatch.begin(kamera);
        modelBatch.render(i_zemin, cevre);
        modelBatch.render(i_gummy_bear, cevre);
        for(com.ralrero.candies.shapes.LoliPlanet rndLol : lolipop_dizisi_1) {
            modelBatch.render(rndLol.getInstanceBlenderObject(), cevre);
        }
        for(com.ralrero.candies.shapes.LoliPlanet rndLol : lolipop_dizisi_2) {
            modelBatch.render(rndLol.getInstanceBlenderObject(), cevre);
        }
        for(com.ralrero.candies.shapes.LoliPlanet rndLol : lolipop_dizisi_3) {
            modelBatch.render(rndLol.getInstanceBlenderObject(), cevre);
        }
        modelBatch.render(i_bullet_lolipop.getInstanceBlenderObject(), cevre);
		modelBatch.end();

		// Rotates 180 degrees about the (0, 2000, 180) axis and uses the camera's combined matrix
		// as the projection, so text drawn with this batch is placed in world units; this is why
		// the text helpers scale the font down to values like 0.14.
		textRotation.setToRotation(new Vector3(0,2000,180), 180);
		batch.setTransformMatrix(textRotation);

        int screenWidth = Gdx.graphics.getWidth();
        int screenHeight = Gdx.graphics.getHeight();

        batch.setProjectionMatrix(kamera.combined);
        batch.begin();
        batch.end();
        int i = 0;
        // Re-places each unhit planet on its ring at the current angle. The outer and inner rings
        // subtract donusAcisi and the middle ring adds it, so the middle ring turns the other way.
        // Hit planets are skipped and stay parked.
        for(com.ralrero.candies.shapes.LoliPlanet rndLol : lolipop_dizisi_1) {
            float derece = i * 22.5f - donusAcisi;

            float x = (float)(Math.cos((float) Math.toRadians(derece))*15) + 0;
            float z = (float)(Math.sin((float) Math.toRadians(derece))*15) + galaxy_merkez_z;
            if(!rndLol.getMermiCarptimi()) {
                // After victory the planets are no longer snapped to the ring; they rise one unit
                // and turn 1 degree per frame, the outer ring about Z, the middle about Y and the
                // inner about X.
                if (mermiMerkezeGeldimi) {
                    rndLol.getInstanceBlenderObject().transform.trn(0, 1f, 0).rotate(Vector3.Z, 1f * 1);
                } else {
                    rndLol.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                }
            }
            i++;
        }

        i = 0;
        for(com.ralrero.candies.shapes.LoliPlanet rndLol : lolipop_dizisi_2) {
            float derece = i * 30 + donusAcisi;

            float x = (float)(Math.cos((float) Math.toRadians(derece))*10) + 0;
            float z = (float)(Math.sin((float) Math.toRadians(derece))*10) + galaxy_merkez_z;

            if(!rndLol.getMermiCarptimi()) {
                if (mermiMerkezeGeldimi) {
                    rndLol.getInstanceBlenderObject().transform.trn(0, 1f, 0).rotate(Vector3.Y, 1f * 1);
                } else {
                    rndLol.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                }
            }
            i++;
        }


        i = 0;
        for(com.ralrero.candies.shapes.LoliPlanet rndLol : lolipop_dizisi_3) {
            float derece = i * 60 - donusAcisi;

            float x = (float)(Math.cos((float) Math.toRadians(derece))*5) + 0;
            float z = (float)(Math.sin((float) Math.toRadians(derece))*5) + galaxy_merkez_z;

            if(!rndLol.getMermiCarptimi()) {
                if (mermiMerkezeGeldimi) {
                    rndLol.getInstanceBlenderObject().transform.trn(0, 1f, 0).rotate(Vector3.X, 1f * 1);
                } else {
                    rndLol.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                }
            }
            i++;
        }

        // Advanced after the rings are placed, so the next frame's hit test sees the planets at
        // this frame's angle.
        donusAcisi += 0.5f;
        // The stage is drawn last, so buttons and labels sit on top of the 3D scene.
        stage.act();
        stage.draw();

    }

    /**
     * Target-following state machine for adamX/adamY. While moving, each axis steps hedefDelta
     * toward the target by sign, so movement is diagonal until one axis lines up; within
     * hedefKayma on both axes it switches to resting, and once beklemeSuresi passes beklemeMax a
     * new target is drawn. Example with a step of 2: from (0, 0) to (50, -10) the point moves (+2,
     * -2) per frame until y lines up after five frames, then only in x.
     */
    private void geldikMi() {
		if(dansMod) {
            beklemeSuresi += beklemeDelta;
            if(beklemeSuresi > beklemeMax) {
                dansMod = false;
                yeniHedefAta();
            }
        } else {
            if( Math.abs( adamX - hedefX ) <= hedefKayma && Math.abs( adamY - hedefY ) <= hedefKayma )
            {
                beklemeSuresi = 0;
                dansMod = true;
            } else {
                tmpX = -Math.signum(adamX - hedefX) * hedefDelta;
                adamX += tmpX;
                tmpY = -Math.signum(adamY - hedefY) * hedefDelta;
                adamY += tmpY;

                tmpHedef = new Vector3(hedefX - adamX, 0, hedefY - adamY);
                tmpHedef.nor();
                // adamVec becomes the unit direction from the new position to the target in the
                // x-z plane.
                adamVec = tmpHedef;
            }
        }
    }

    /**
     * Moves the bear by the bullet's last per-frame step, so after victory it drifts away from the
     * centre in the direction the bullet was flying.
     */
    private void ayicikUzaklas() {
        i_gummy_bear.transform.trn(mermi_bir_adim_x, 0, mermi_bir_adim_z);
    }

    /**
     * Draws a target uniformly in [-100, 100) on each axis; a random value of 0.8 gives 60.
     */
    private void yeniHedefAta() {
        hedefX = (float) ((Math.random()-0.5) * 200.0);
        hedefY = (float) ((Math.random()-0.5) * 200.0);
    }

    /**
     * Moves the camera one unit per frame along z until z reaches -42 and one unit up until y
     * reaches 100, re-aiming at the ring centre each time. From the start at (0, 30, 100), y stops
     * after 70 frames and z after 142.
     */
    private void kamerayiYaklastir() {

        if(kameraPositionZ > -42)  kameraPositionZ -= 1;
        if(kameraPositionY < 100)  kameraPositionY += 1;
        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);

        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
        kamera.update();

    }

    /**
     * Two-stage orbit: first 40 steps of 2 degrees about the vertical axis through (0, 0, -20).
     * Then, with kameraTamTurDondumu set, the stored position walks one unit per frame and the
     * camera is re-aimed at the centre. With kameraDonusAcisi at 80, x and z are set to 150 and
     * 15, and x walks down to -1. When x is at most 1 and y at most 40, six steps of -4 degrees
     * about the Z axis through (0, 0, -10) follow, and then z moves toward -10.
     */
    private void kamerayiDondur() {
        if (kameraNekadarDondu < kameraDonusAcisi/kameraBirTurDonusAcisi) {
            kamera.rotateAround(new Vector3(0,0,-20), new Vector3(0,1,0), kameraBirTurDonusAcisi);
            kameraNekadarDondu +=1;
            if(kameraDonusAcisi < 91) {
                kameraPositionX = 150.0f;
                kameraPositionZ = 15.0f;
            }
        } else {

            kameraTamTurDondumu = true;
            if(kameraDonusAcisi > 90) {
                if(kameraPositionZ > -4) kameraPositionZ -= 1;
            } else if(kameraDonusAcisi < 91) {
                if(kameraPositionX > 50) {
                    kameraPositionX -= 1;
                    if(kameraPositionY < 50)  kameraPositionY += 1;
                } else if(kameraPositionX > -1){
                    kameraPositionX -= 1;
                }
            }
            kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);

            kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
            kamera.update();
            Gdx.app.debug("KAMERA", String.valueOf(kameraNekadarDondu));
            if(kameraPositionX <= 1 && kameraPositionY <= 40) {
                if (kameraNekadarDondu2 < kameraDonusAcisi2 / kameraBirTurDonusAcisi2) {
                    kamera.rotateAround(new Vector3(0, 0, -10), new Vector3(0, 0, 1), kameraBirTurDonusAcisi2 * -1);
                    kameraNekadarDondu2 += 1;
                } else {
                    if (kameraPositionZ > -10) kameraPositionZ -= 1;
                }
                kamera.update();
            }
        }
    }

    /**
     * Keeps the stage viewport and the 3D camera in step with the new window size in pixels.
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
    public void hide() {

    }

    /**
     * Frees every resource the constructor created. The label style's font is the default
     * BitmapFont made first, while font now holds the .fnt font, so both are freed here. The
     * models are freed rather than the instances that share them.
     */
    @Override
    public void dispose() {
        mySkin.dispose();
        skinLgdxs.dispose();
        stage.dispose();
        batch.dispose();
        labelScoreLevel.getStyle().font.dispose();
        font.dispose();
        backGroundImg.dispose();
        modelBatch.dispose();
        m_lolipop_yellow.dispose();
        m_lolipop_green.dispose();
        m_lolipop_red.dispose();
        m_lolipop_blue.dispose();
        m_gummy_bear.dispose();
        m_duzlem.dispose();
        music.dispose();
        if (sound != null) sound.dispose();
        sound_ates.dispose();
        sound_success.dispose();
		sound_carpisma_ayni_renk.dispose();
        sound_carpisma.dispose();
        sound_next.dispose();
    }

    /**
     * Sets a 25-degree field of view, a near plane of 0.01 and a far plane of 1000, starting at
     * (0, 30, 100) aimed at the ring centre. The CameraInputController is not added to the input
     * multiplexer, so it gets no input through it; render still calls its update each frame.
     */
    private void kameraOlustur() {
        kamera = new PerspectiveCamera(25, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
        kamera.lookAt(kameraLookXbaslangic,kameraLookYbaslangic,kameraLookZbaslangic);
        kamera.near = 0.01f;
        kamera.far = 1000f;
        kamera.update();
        camController = new CameraInputController(kamera);
    }

    /**
     * Draws the result text with the shared batch, which the caller must have begun. The position
     * depends on the direction flags set by fling: four of them pick x = -20, the rest x = 0. The
     * scale is set on the shared font data, so later draws inherit it.
     */
    private void golOlduEkranaYaz() {
        if(topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
			font.getData().setScale(0.14f, 0.14f);
			font.draw(batch, "Gooal!", -20, 30);
        } else {
			font.getData().setScale(0.14f, 0.14f);
			font.draw(batch, "Gooal!", 0, 31);
		}
    }

    /**
     * Same placement rule as golOlduEkranaYaz, with a flatter font scale.
     */
    private void kaleciTopuTuttuEkranaYaz() {
        if(topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
			font.getData().setScale(0.14f, 0.06f);
			font.draw(batch, "Saved", -20, 29);
        } else {
			font.getData().setScale(0.14f, 0.06f);
			font.draw(batch, "Saved", 0, 31);
		}
    }

    /**
     * Same placement rule again; only y differs slightly between the two cases.
     */
    private void topCezaSahasiDisinaCiktiEkranaYaz() {
		if(topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
			font.getData().setScale(0.14f, 0.06f);
			font.draw(batch, "Missed", -20, 29);
        } else {
			font.getData().setScale(0.14f, 0.06f);
			font.draw(batch, "Missed", 0, 30);
		}
    }

    private void ekranaOyunBittiYaz() {
		font.getData().setScale(0.14f, 0.08f);
		font.draw(batch, "Congratulations", -20, 31);
    }

    /**
     * Shows goals over penalties taken; kacinciPenaltiAtilacak points at the next penalty, so with
     * 3 goals and the index at 5 the text is 3/4.
     */
    private void skoruSkorboardaYaz() {
		font.getData().setScale(0.16f, 0.08f);
		font.draw(batch, kacGolAtildi+"/"+String.valueOf((kacinciPenaltiAtilacak-1)), 12, 27);
    }

    /**
     * Joins the five stored results with bars; right after penaltiSonuclariniSifirla it reads
     * -|-|-|-|-.
     */
    private void golDurumunuSkorBoardaYaz() {
		font.getData().setScale(0.16f, 0.08f);
		font.draw(batch, penaltiSonuc1+"|"+penaltiSonuc2+"|"+penaltiSonuc3+"|"+penaltiSonuc4+"|"+penaltiSonuc5, -20, 27);
    }

    /**
     * Picks the start or the restart prompt from ilkBesliOynanacak.
     */
    private void longTabEkranaYaz() {
		font.getData().setScale(0.2f, 0.1f);
        if(ilkBesliOynanacak) font.draw(batch, "Tap long to start", -30, 2);
        else font.draw(batch, "Tap long to restart", -30, 2);
    }

    private void logoyuEkranaYaz() {
		font.getData().setScale(0.09f, 0.06f);
		font.draw(batch, "RalreRo", 19, 12);
    }

    private void penaltiSonuclariniSifirla() {
        penaltiSonuc1 = "-";
        penaltiSonuc2 = "-";
        penaltiSonuc3 = "-";
        penaltiSonuc4 = "-";
        penaltiSonuc5 = "-";
    }

    /**
     * Returning true lets the detector claim the touches that the stage passed on; it is last in
     * the multiplexer, so no other processor is affected.
     */
    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE", "touchDown");
        return true;
    }

    /**
     * Fires the bullet: it marks the shot live and records the bullet's current sweep position as
     * the launch point that mermiIlerle measures its step from. A tap during flight records the
     * mid-flight position instead, so the remaining path is again split into 100 / mermiHIZ steps.
     */
    @Override
    public boolean tap(float x, float y, int count, int button) {
        Gdx.app.debug("GESTURE","tap");
        mermiAteslendi = true;

        Vector3 mermi_suanki_pozisyon = new Vector3();

        i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(mermi_suanki_pozisyon);
        bullet_baslangic_x = mermi_suanki_pozisyon.x;
        bullet_baslangic_y = mermi_suanki_pozisyon.y;
        bullet_baslangic_z = mermi_suanki_pozisyon.z;

        final long soundId = sound_ates.play(0.5f);
		sound_ates.setLooping(soundId, false);
        return true;
    }

    @Override
    public boolean longPress(float x, float y) {
        Gdx.app.debug("GESTURE","longPress");
        return true;
    }

    /**
     * Acts only after START has set longTabbedToSTART. GestureDetector reports screen y growing
     * downward, so a negative velocityY is an upward swipe. Horizontal swipes need an upward part
     * to count, downward swipes are only logged, and upward swipes split at |velocityX| = 100.
     * Example: (60, -900) sets topuOrtaAsagiyaAtti and (-300, -900) sets topuSolUsteAtti.
     */
    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        if(longTabbedToSTART) {
			vurusHiziX = velocityX;
			vurusHiziY = velocityY;
			Gdx.app.debug("GESTURE", "fling");

			if(Math.abs(velocityX)>Math.abs(velocityY)){
				if(velocityX > 0) {
					if(velocityY < 0) {
						Gdx.app.debug("GESTURE","fling-right-up velocity X:" + velocityX + " velocity Y: " + velocityY);
						topuSagAltaAtti = true;
						topaVuruldu = true;
					}
				}
				else {
					if(velocityY < 0) {
						Gdx.app.debug("GESTURE","fling-left-up velocity X:" + velocityX + " velocity Y: " + velocityY);
						topuSolAltaAtti = true;
						topaVuruldu = true;
					}
				}
			} else {
				if(velocityY > 0) Gdx.app.debug("GESTURE","fling-down velocity X:" + velocityX + " velocity Y: " + velocityY);
				else{
					if(velocityX > 0) {
						if (velocityX < 100) {
							Gdx.app.debug("GESTURE","fling-up velocity X:" + velocityX + " velocity Y: " + velocityY);
							topuOrtaAsagiyaAtti = true;
							topaVuruldu = true;
						} else {
							Gdx.app.debug("GESTURE","fling-up-right velocity X:" + velocityX + " velocity Y: " + velocityY);
							topuSagUsteAtti = true;
							topaVuruldu = true;
						}
					}
					else{
						if (Math.abs(velocityX) < 100) {
							Gdx.app.debug("GESTURE","fling-up velocity X:" + velocityX + " velocity Y: " + velocityY);
							topuOrtaUsteAtti = true;
							topaVuruldu = true;
						} else {
							Gdx.app.debug("GESTURE","fling-up-left velocity X:" + velocityX + " velocity Y: " + velocityY);
							topuSolUsteAtti = true;
							topaVuruldu = true;
						}
					}
				}
			}

			// Once topaVuruldu is set, its task is scheduled to run 0.7 seconds later and then
			// every second.
			if(topaVuruldu) Timer.schedule(timerTaskRonaldoTopaVurdu, 0.7f, 1);
		}
        return true;
    }

    /**
     * The remaining gesture callbacks only log and report the gesture as handled.
     */
    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        Gdx.app.debug("GESTURE","pan x: " + x + " y: " + y + " deltaX: " + deltaX + " deltaY: " + deltaY);
        return true;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE","panStop x: " + x + " y: " + y + " pointer: " + pointer + " button: " + button);
        return true;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        Gdx.app.debug("GESTURE","zoom");
        return true;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        Gdx.app.debug("GESTURE","pinch");
        return true;
    }

    @Override
    public void pinchStop() {
        Gdx.app.debug("GESTURE","pinchStop");
    }

	private void termometreleriGizle() {
    }

}
