/*
 * Runs one level of a lollipop shooting game as a libGDX screen. A lollipop bullet is fired from a
 * fixed launch point in a straight line toward the centre of three rings of coloured lollipops
 * that turn in opposite directions. The constructor loads the models, builds the rings and the
 * scene2d buttons, and sends input through a multiplexer to the stage and to a gesture detector
 * whose tap fires the bullet. Each render frame moves the bullet and runs a collision scan: a hit
 * on the same colour clears that lollipop and any enlarged same-coloured run around it for points,
 * and a different colour sends the bullet back. The frame then re-places every ring lollipop by
 * the shared rotation angle. Reaching the centre pays a bonus, submits the level score and shows
 * the Next button, and Restart rebuilds the rings with fresh random colours.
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
import com.ralrero.candies.shapes.LoliPlanet;

import static com.ralrero.candies.GameConstants.centerX;
import static com.ralrero.candies.GameConstants.centerY;
import static com.ralrero.candies.GameConstants.col_width;
import static com.ralrero.candies.GameConstants.col_width_left_game_group;
import static com.ralrero.candies.GameConstants.col_width_restart_next;
import static com.ralrero.candies.GameConstants.levelCount;
import static com.ralrero.candies.GameConstants.row_height;
import static com.ralrero.candies.GameConstants.row_height_game_group;
import static com.ralrero.candies.GameConstants.screenHeight;
import static com.ralrero.candies.GameConstants.screenWidth;

/**
 * Acts both as the Screen that Main drives and as the GestureListener for its own GestureDetector.
 * Most state lives in package-private fields that the button listeners, the gesture callbacks and
 * render all read and write.
 */
public class Level3 implements Screen,GestureDetector.GestureListener {

    final Main game;
    /**
     * Arrival tolerance, per-frame step, elapsed wait, wait limit and wait increment used by
     * geldikMi to walk adamX/adamY toward a target and then pause before choosing a new one.
     */
    float hedefKayma,hedefDelta,beklemeSuresi,beklemeMax,beklemeDelta;
    /**
     * Rest position of the gummy bear, 0.6 past the galaxy centre on z. restartSecildi puts the
     * bear back here after ayicikUzaklas has pushed it away following a win.
     */
    float gummy_X = 0.1f;
    float gummy_Y = 1f;
    float gummy_Z = -30.6f;
    /**
     * Launch point of the bullet. mermiIlerle takes its step direction from this point to the
     * galaxy centre, so changing these values changes the whole flight path, not only where the
     * bullet starts.
     */
    float bullet_baslangic_x;
    float bullet_baslangic_y;
    float bullet_baslangic_z;


    /**
     * Raised by 0.1 on each mode selection while below 38.5. sicakligaGoreTermometreEkle maps it
     * to which of the extra buttons are visible.
     */
    float woman_temperature = 36.5f;

    /**
     * Points earned in the current attempt: +3 for each same-colour hit and +30 once on reaching
     * the centre. restartSecildi resets it to 0.
     */
    private long pointsEarnedAtThisStep;
    private Timer.Task timerGalaxyTersYoneDondur,timerTermometreyiDusur;
    private Stage stage;
    private Skin mySkin,skinLgdxs;
    Button homeBtn,startBtn,btnRestartNew,btnNextLevel;
    BitmapFont font;
    /**
     * Leaderboard score read once at construction. A value of -1 or lower means not signed in, and
     * in that case the leaderboard label is never updated.
     */
    long currentLeaderBoardScore;

    private Music music;
    private Timer.Task timerIlkMuzikBittimi;
    private Sound sound,sound_carpisma,sound_carpisma_ayni_renk,sound_success,sound_kacirdi;
    private final Sound sound_ates;
    private final Sound sound_next;
    private Timer.Task timerTaskRonaldoTopaVurdu;
    GestureDetector gestureDetector;
    CameraInputController camController;
    float vurusHiziX,vurusHiziY;

    AnimationController ac_adam,ac_woman,ac_adam2,ac_female,ac_woman_sut;
    String sourceFileLolipop_Green,sourceFileLolipop_Red,sourceFileLolipop_Yellow,sourceFileLolipop_Blue;
    private final String sourceFileGummyBear;
    String fontNameGoal,penaltiSonuc1,penaltiSonuc2,penaltiSonuc3,penaltiSonuc4,penaltiSonuc5;
    /**
     * Shared ring rotation in degrees, advanced by galaxyDonusYonu every frame. The middle ring
     * adds it and the outer and inner rings subtract it, so neighbouring rings turn opposite ways.
     */
    float donusAcisi = 0f;
    float cezaSahasiArkatarafZ,cezaSahasiSolX,cezaSahasiOntarafZ,cezaSahasiSagX;

    float mermi_bir_adim_x,mermi_bir_adim_y,mermi_bir_adim_z;
    boolean ronaldoTopaVurdu,topCezaSahasiDisinaCiktimi,topaVuruldu,kaleciTopaDokundu,golOldumu;
    boolean topuOrtaAsagiyaAtti,topuOrtaUsteAtti,topuSagAltaAtti,topuSagUsteAtti,topuSolAltaAtti,topuSolUsteAtti;
    /**
     * Set when the centre bonus is paid. mermiMerkezeGeldimi runs many times per frame, and this
     * flag makes sure it pays only once per attempt.
     */
    boolean successMuzigiCaldikmi = false;
    Vector3 tmpHedef,adamVec = Vector3.Z;
    boolean dansMod;

    float hedefX,hedefY,adamX,adamY,tmpX,tmpY;
    float kaleciX,kaleciY,kaleciZ;

    boolean kacirmaMuzigiCaldik,golMuzigiCaldik,timerTaskTopuVurusNoktasinaCek_scheduleOldumu,topKaleDiregineCarpti;
    boolean ilkBesliOynanacak;
    float topBaslangicDeger_X,topBaslangicDeger_Y,topBaslangicDeger_Z;

    int kacGolAtildi,kacinciPenaltiAtilacak;
    boolean besliPenaltiSerisiTamamlandi;



    boolean kameraTamTurDondumu,kameraTamTurSonrasiTopVurusNoktasinaCekildimi,longTabbedToSTART,oyunModuBeginner,oyunModuJunior,oyunModuSenior,
            oyunModuExpert,oyunModuMaster,oyunModuCrazy;
    Matrix4 textRotation;
    double randomKaleciSenaryo;





    float kameraDonusAcisi = 80f;
    float kameraDonusAcisi2 = 24f;
    float kameraNekadarDondu = 0f;
    float kameraNekadarDondu2 = 0f;
    float kameraBirTurDonusAcisi = 2f;
    float kameraBirTurDonusAcisi2 = 4;
    boolean testMode = false;


    float galaxy_merkez_x,galaxy_merkez_y,galaxy_merkez_z,mermiMevcutPozisyon_X,mermiMevcutPozisyon_Y,mermiMevcutPozisyon_Z;
    /**
     * Colour chosen by getRandomBulletPlanet. getRandomPlanet reads it to bias the ring colours,
     * so it must be set before any ring is built. changeBulletColor leaves it unchanged.
     */
    private String mermininRengi;
    /**
     * Degrees added to donusAcisi per frame. The timer flips it between 0.5 and -1.5 every 10
     * seconds, so the rings alternate between a slow turn and a turn three times as fast the other
     * way.
     */
    private float galaxyDonusYonu = 0.5f;
    /**
     * Step budget shared by the backward and forward chain walks of one collision scan.
     * mermiGezegeneCarptimi resets it to 0 at the start of every scan.
     */
    private int loopKontrol = 0;

    PerspectiveCamera kamera;


    Environment cevre;
    ModelBatch modelBatch;
    ModelBuilder modelBuilder;
    SpriteBatch batch;
    ModelInstance i_lolipop_green2,i_lolipop_green3,i_lolipop_green,i_gummy_bear;
    Model m_lolipop_yellow,m_lolipop_green,m_lolipop_red,m_lolipop_blue,m_gummy_bear,m_duzlem;
    /**
     * True while the bullet is in flight. tap sets it, and it is cleared by a hit on a lollipop of
     * another colour or by a restart. A same-colour hit leaves it true, so the bullet flies on.
     */
    private boolean mermiAteslendi;

    ModelInstance i_zemin;

    Texture img;
    Texture backGroundImg;

    /**
     * Current camera position. kamerayiYaklastir moves it one unit per frame from (0, 30, 100)
     * toward (0, 100, -42) while the look-at point stays fixed.
     */
    float kameraPositionX = 0;
    float kameraPositionY = 30;
    float kameraPositionZ = 100;
    float kameraLookXbaslangic = 0;
    float kameraLookZbaslangic = -30;
    float kameraLookYbaslangic = 0;//ilk baştaki look y kesinlikle 0 olabilir...
    float kameraLookX = 0;
    float kameraLookZ = 30;
    boolean ilkCeyrekGecildimi = false;
    boolean ucuncuCeyrekGecildimi = false;
    boolean baslangicaDonduk = false;
    float kameraDonusYaricap = Math.abs(kameraPositionZ)+Math.abs(kameraLookZbaslangic);

    LoliPlanet i_bullet_lolipop;
    /**
     * Outer, middle and inner rings: 16 lollipops at radius 15, 12 at radius 10 and 6 at radius 5
     * around the galaxy centre. Index order follows the angle, so i-1 and i+1 are neighbours on
     * the ring, and the first and last index are neighbours too.
     */
    LoliPlanet[] lolipop_dizisi_1;
    LoliPlanet[] lolipop_dizisi_2;
    LoliPlanet[] lolipop_dizisi_3;
    Button btnSpeedUp,btnSpeedDown,btnExpert,btnMaster,btnCrazy;
    Label labelScoreLeaderBoard,labelScoreLevel,labelLevelName,labelUserName,labelChangeColor,labelBulletSpeed,youWon;
    Button btnChangeColorRed,btnChangeColorBlue,btnChangeColorGreen,btnChangeColorYellow;
    //MODLAR
    boolean oyunModuSecildimi;




    /**
     * Builds the whole level in one pass: timers, UI, sounds, input routing, camera, models, rings
     * and lights. The order matters wherever a later step reads an earlier result; for example,
     * the rings need the loaded models and the bullet colour.
     */
    public Level3(Main game){
        this.game = game;
        bullet_baslangic_x = 33f;
        bullet_baslangic_y = 5f;
        bullet_baslangic_z = -50f;

        galaxy_merkez_x = 0f;
        galaxy_merkez_y = 0f;
        galaxy_merkez_z = -30f;
        pointsEarnedAtThisStep = 0;


        // Toggles the ring speed. The exact float comparison with 0.5f works because only the two
        // literal values are ever assigned.
        timerGalaxyTersYoneDondur = new Timer.Task() {
            @Override
            public void run() {
                if (galaxyDonusYonu == 0.5f){
                    galaxyDonusYonu = -1.5f;
                }else{
                    galaxyDonusYonu = 0.5f;
                }
            }
        };
        // First run after 10 seconds, then every 10 seconds. The task is on libGDX's global Timer,
        // which is why dispose cancels it; otherwise it would keep firing after this screen is
        // gone.
        Timer.schedule(timerGalaxyTersYoneDondur,10,10);




        // The stage uses Main's shared viewport, which resize updates together with the 3D camera.
        stage = new Stage(game.screenPort);
        mySkin = new Skin (Gdx.files.internal("skin/glassy-ui.json"));
        skinLgdxs = new Skin(Gdx.files.internal("lgdxs-skin/skin/lgdxs-ui.json"));


        homeBtn = new TextButton("MENU",mySkin, "small");
        homeBtn.setSize(col_width, row_height);
        homeBtn.setPosition(centerX-homeBtn.getWidth(),0);

        // Acts on touchDown, so the switch to the menu screen is requested as soon as the button
        // is pressed, not on release.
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


        startBtn = new TextButton("START",mySkin, "small");
        startBtn.setSize(col_width, row_height);
        startBtn.setPosition(centerX,0);

        // Begins a new series: it clears the goal count and the five result slots and hides the
        // mode buttons. The first shot index is 0 when ilkBesliOynanacak is set, otherwise 1.
        startBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                longTabbedToSTART = true;

                besliPenaltiSerisiTamamlandi = false;
                kacGolAtildi = 0;
                modButonlariniGizle();

                kacinciPenaltiAtilacak = ilkBesliOynanacak?0:1;

                penaltiSonuclariniSifirla();

                startBtn.setVisible(false);

                // Once play has begun, the menu button moves from the bottom centre to the
                // top-left corner.
                homeBtn.setPosition(0, screenHeight - homeBtn.getHeight());
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });


        btnRestartNew = new TextButton("Restart",skinLgdxs,"color2");
        btnRestartNew.setSize(col_width_left_game_group, row_height_game_group);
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



        btnNextLevel = new TextButton("Next",skinLgdxs,"color6");
        btnNextLevel.setSize(col_width_restart_next, row_height_game_group);
        btnNextLevel.setPosition(screenWidth-btnNextLevel.getWidth(),75);

        // Acts on touchUp. touchDown below must still return true, because scene2d only sends
        // touchUp to a listener that accepted the matching touchDown.
        btnNextLevel.addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                // Plays the level-up sound once, with looping turned off for that play id, before
                // asking Main to switch to level 4.
                long id = sound_next.play(1f);
                sound_next.setLooping(id,false);
                game.gotoLevel4();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                return true;
            }
        });


        // This first default BitmapFont stays in labStyle_1 even after the font field is replaced
        // later in the constructor. dispose frees both fonts for that reason.
        Label.LabelStyle labStyle_1 = new Label.LabelStyle();
        font = new BitmapFont();
        labStyle_1.font = font;

        currentLeaderBoardScore = UserManager.getScoreLeaderBoard();
        // A score of -1 or lower is shown as not signed in. mermiMerkezeGeldimi applies the same
        // test before adding the level points to this label.
        String labelScore = currentLeaderBoardScore>-1?"Leader Board Score: "+String.valueOf(currentLeaderBoardScore):"Leader Board: You need to signin";

        labelScoreLeaderBoard = new Label(labelScore,labStyle_1);
        labelScoreLeaderBoard.setFontScale(2);
        labelScoreLeaderBoard.setPosition(30,screenHeight-50);



        // pointsEarnedAtThisStep is still 0 here. The label text is rewritten each time points
        // change and on restart.
        labelScoreLevel = new Label("Level Score: "+String.valueOf(pointsEarnedAtThisStep),labStyle_1);
        labelScoreLevel.setFontScale(2);
        labelScoreLevel.setPosition(30,screenHeight-100);



        // Shows the level as 3 out of levelCount.
        labelLevelName = new Label("Level 3"+"/"+levelCount,labStyle_1);
        labelLevelName.setFontScale(2);
        labelLevelName.setPosition(30,screenHeight-150);



        labelUserName = new Label(UserManager.getUserName(),labStyle_1);
        labelUserName.setFontScale(2);
        labelUserName.setPosition(30,screenHeight-200);

        labelChangeColor = new Label("Color",labStyle_1);
        labelChangeColor.setFontScale(2);
        // The colour label sits one and a half Next-button heights above the row of colour buttons
        // at centerY.
        labelChangeColor.setPosition(screenWidth-homeBtn.getWidth(),centerY+btnNextLevel.getHeight()*3/2);



        // The four colour buttons form a row at screenWidth minus 1, 3/4, 1/2 and 1/4 of the menu
        // button width. Each one is col_width wide, so neighbours overlap when col_width is more
        // than a quarter of that width.
        btnChangeColorRed = new TextButton("",skinLgdxs,"color3");
        btnChangeColorRed.setSize(col_width, row_height_game_group);
        btnChangeColorRed.setPosition(screenWidth-homeBtn.getWidth(),centerY);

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


        btnChangeColorBlue = new TextButton("",skinLgdxs,"color4");
        btnChangeColorBlue.setSize(col_width, row_height_game_group);
        btnChangeColorBlue.setPosition(screenWidth-homeBtn.getWidth()*3/4,centerY);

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

        btnChangeColorGreen = new TextButton("",skinLgdxs,"color5");
        btnChangeColorGreen.setSize(col_width, row_height_game_group);
        btnChangeColorGreen.setPosition(screenWidth-homeBtn.getWidth()/2,centerY);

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

        btnChangeColorYellow = new TextButton("",skinLgdxs,"color2");
        btnChangeColorYellow.setSize(col_width, row_height_game_group);
        btnChangeColorYellow.setPosition(screenWidth-homeBtn.getWidth()/4,centerY);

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



        // mermiHIZ is declared further down, but field initializers run before the constructor
        // body, so the label starts at speed 1.
        labelBulletSpeed = new Label(getHIZformatted(mermiHIZ),labStyle_1);
        labelBulletSpeed.setFontScale(2);
        labelBulletSpeed.setPosition(screenWidth-homeBtn.getWidth(),centerY-btnChangeColorYellow.getHeight()*3/2);

        // Scaled eight times and hidden until mermiMerkezeGeldimi shows it; restartSecildi hides
        // it again.
        youWon = new Label("Victory!",labStyle_1);
        youWon.setFontScale(8);
        youWon.setPosition(centerX-150,centerY-150);
        youWon.setVisible(false);

        // Up and Down share a row three colour-button heights below centerY. Down starts at the
        // left edge of the colour row and Up starts halfway along it.
        btnSpeedUp = new TextButton("Up",skinLgdxs,"default");
        btnSpeedUp.setSize(col_width/2, row_height_game_group);
        btnSpeedUp.setPosition(screenWidth-homeBtn.getWidth()/2,centerY-btnChangeColorYellow.getHeight()*3);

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

        btnSpeedDown = new TextButton("Down",skinLgdxs,"color6");
        btnSpeedDown.setSize(col_width/2, row_height_game_group);
        btnSpeedDown.setPosition(screenWidth-homeBtn.getWidth(),centerY-btnChangeColorYellow.getHeight()*3);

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

        // The three mode buttons stack down the left edge at 4, 5 and 6 menu-button heights from
        // the top. sicakligaGoreTermometreEkle decides when each one appears.
        btnExpert = new TextButton("Go On..",mySkin,"small");
        btnExpert.setSize(col_width, row_height);
        btnExpert.setPosition(0,screenHeight-homeBtn.getHeight()*4);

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


        btnMaster = new TextButton("Yess",mySkin,"small");
        btnMaster.setSize(col_width, row_height);
        btnMaster.setPosition(0,screenHeight-homeBtn.getHeight()*5);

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



        btnCrazy = new TextButton("Great",mySkin,"small");
        btnCrazy.setSize(col_width, row_height);
        btnCrazy.setPosition(0,screenHeight-homeBtn.getHeight()*6);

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
        // Every optional control starts hidden. The end of the constructor shows the play controls
        // again once the scene is built.
        homeBtn.setVisible(false);
        startBtn.setVisible(false);
        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnSpeedDown.setVisible(false);
        btnExpert.setVisible(false);
        btnMaster.setVisible(false);
        btnCrazy.setVisible(false);


        // Stage draws its actors in the order they were added, so any actor added later is drawn
        // over earlier ones where they overlap.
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


        // The intro track plays once at half volume. The timer below hands over to Main's
        // background music after 8 seconds.
        music = Gdx.audio.newMusic(Gdx.files.internal("sound/clinthammer-beater-1.mp3"));
        music.setVolume(0.5f);
        music.play();



        // Cancels itself on its first run, so despite the 8-second repeat interval it fires only
        // once, 8 seconds after being scheduled.
        timerIlkMuzikBittimi = new Timer.Task() {
            @Override
            public void run() {
                timerIlkMuzikBittimi.cancel();
                Main.fonMuzigiBaslat();

            }
        };
        Timer.schedule(timerIlkMuzikBittimi,8,8);

        // Effects are loaded once here and played by id, with looping turned off after each play.
        // dispose frees them.
        sound_carpisma = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.ogg"));//patlamalı
        sound_carpisma_ayni_renk = Gdx.audio.newSound(Gdx.files.internal("sound/charm.ogg"));
        sound_success = Gdx.audio.newSound(Gdx.files.internal("sound/trumpets.mp3"));
        sound_ates = Gdx.audio.newSound(Gdx.files.internal("sound/scifi.mp3"));
        sound_next = Gdx.audio.newSound(Gdx.files.internal("sound/levelup.mp3"));


        // The stage is added before the gesture detector. InputMultiplexer stops at the first
        // processor that handles an event, so a touch on a button is consumed by the stage and
        // does not also reach tap and fire the bullet.
        gestureDetector = new GestureDetector((GestureDetector.GestureListener) this);
        InputMultiplexer inputMultiplexer = new InputMultiplexer();
        inputMultiplexer.addProcessor(stage);
        inputMultiplexer.addProcessor(gestureDetector);

        Gdx.input.setInputProcessor(inputMultiplexer);


        // Model files are looked up as internal assets at the asset root, unlike the skins, sounds
        // and background, which sit in subfolders.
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



        // Catches the cursor; on desktop this hides it and keeps it inside the window.
        Gdx.input.setCursorCatched(true);

        kameraOlustur();
        Gdx.app.setLogLevel(Application.LOG_DEBUG);


        // G3dModelLoader reads the binary .g3db format through UBJsonReader.
        UBJsonReader jsonReader = new UBJsonReader();
        G3dModelLoader modelLoader = new G3dModelLoader(jsonReader);

        modelBatch = new ModelBatch();

        modelBuilder = new ModelBuilder();
        batch = new SpriteBatch();
        // Replaces the default font assigned earlier with the bitmap font from the assets. The
        // label style still holds the first font.
        font = new BitmapFont(Gdx.files.internal(fontNameGoal));


        // Every material of each lollipop model gets alpha blending, so transparent parts of its
        // textures render see-through. The four colour models are kept and shared by every
        // instance built from them later.
        m_lolipop_yellow = modelLoader.loadModel(Gdx.files.getFileHandle( sourceFileLolipop_Yellow, Files.FileType.Internal));
        for(Material mat : m_lolipop_yellow.materials) {
            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }



        m_lolipop_green = modelLoader.loadModel(Gdx.files.getFileHandle( sourceFileLolipop_Green, Files.FileType.Internal));
        for(Material mat : m_lolipop_green.materials) {
            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_red = modelLoader.loadModel(Gdx.files.getFileHandle(  sourceFileLolipop_Red , Files.FileType.Internal));
        for(Material mat : m_lolipop_red.materials) {
            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_blue = modelLoader.loadModel(Gdx.files.getFileHandle( sourceFileLolipop_Blue, Files.FileType.Internal));
        for(Material mat : m_lolipop_blue.materials) {
            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_gummy_bear = modelLoader.loadModel(Gdx.files.getFileHandle( sourceFileGummyBear, Files.FileType.Internal));
        for(Material mat : m_gummy_bear.materials) {
            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }


        // The bear starts at its rest position. ayicikUzaklas later moves it with trn, which
        // shifts the translation without touching rotation.
        i_gummy_bear = new ModelInstance(m_gummy_bear);
        i_gummy_bear.transform.setToTranslation(gummy_X,gummy_Y,gummy_Z);



        // The bullet must be created first. getRandomBulletPlanet sets mermininRengi, which
        // getRandomPlanet reads for every ring lollipop and which would otherwise still be null.
        createBulletLolipop();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();


        backGroundImg=new Texture(Gdx.files.internal("background/galaxy1.png"));
        Material matDuzLem2 = new Material(TextureAttribute.createDiffuse(backGroundImg));

        // A 100 by 100 slab, 0.01 thick, textured with the galaxy image. It is a backdrop centred
        // on the ring centre (0, 0, -30) at height 0, and the parked lollipops at y -10 sit
        // beneath it.
        m_duzlem = modelBuilder.createBox(100f, 0.01f, 100f, matDuzLem2, VertexAttributes.Usage.Position|VertexAttributes.Usage.Normal|VertexAttributes.Usage.TextureCoordinates);
        i_zemin = new ModelInstance(m_duzlem);
        // setToTranslation followed by rotate turns the slab about its own centre. render keeps
        // rotating it the same way, 0.05 degrees per frame.
        i_zemin.transform.setToTranslation(0f, 0f,-30f).rotate(Vector3.Y,90);


        cevre = new Environment();

        // Dim ambient light plus two equal grey directional lights from opposite sides, both
        // pointing down, so the models are lit from two angles.
        cevre.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.1f, 0.1f, 0.1f, 1f));
        DirectionalLight light = new DirectionalLight();//devasa bir ışık,güneş gibi
        light.set(new Color(0.7f, 0.7f, 0.7f, 1f),20,-20,20);

        DirectionalLight light2 = new DirectionalLight();//devasa bir ışık,güneş gibi
        light2.set(new Color(0.7f, 0.7f, 0.7f, 1f),-20,-20,0);

        cevre.add(light);
        cevre.add(light2);


        topuVeKaleciyiKenardaTut();
        yeniHedefAta();
        // modButonlariniGizle also hides Restart and Up, so the visibility lines after it must
        // stay last in order to show the play controls again.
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
     * Turns the bullet speed into label text. Speeds above 1 are stretched by (hiz-1)*10+1, so
     * exactly 1.0 shows 1, 1.5 shows 6 and 1.9 shows 10. Only the leading characters of the
     * float's text are kept, and digits are cut, not rounded: two characters from 9.9 upward (10.0
     * gives 10), otherwise one.
     */
    private String getHIZformatted(float float_hiz){

        if(float_hiz>1f){//speed 1 yukarısı ise her şeyi 10 ar kat çarptık
            float_hiz = (float_hiz-1)*10+1;
        }
        String string_hiz = "Speed: ";
        if (float_hiz>=9.9f) {
            string_hiz += String.valueOf(float_hiz).substring(0, 2);
        }else if(String.valueOf(float_hiz).length()>1){
            string_hiz+=String.valueOf(float_hiz).substring(0,1);
        }else{
            string_hiz+=String.valueOf(float_hiz);
        }

        return string_hiz;
    }


    /**
     * Draws a new random bullet and places it at the launch point, turned 90 degrees about Z and
     * then 30 about X. The same pose is reused by mermiyiBaslangicNoktasinaCek and
     * changeBulletColor.
     */
    private void createBulletLolipop() {
        i_bullet_lolipop = getRandomBulletPlanet();

        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90).rotate(Vector3.X,30);

    }

    /**
     * Inner ring: 6 lollipops 60 degrees apart on a circle of radius 5 around (0, 0, -30), at y 0.
     * For i = 1 the angle is 60 degrees, so x = 5*cos 60 = 2.5 and z = 5*sin 60 - 30 ≈ -25.67.
     * render moves them every frame by the rotation.
     */
    private void createLolipopDizi_3() {
        lolipop_dizisi_3 = new LoliPlanet[6];
        for (int i = 0; i < lolipop_dizisi_3.length; i++) {

            LoliPlanet lolipopPlanet = getRandomPlanet();
            float temp = i*60;
            temp = (float)Math.toRadians(temp);
            float x = (float) (5*Math.cos(temp));
            float z = (float) (5*Math.sin(temp))+galaxy_merkez_z;
            lolipopPlanet.getInstanceBlenderObject().transform.setToTranslation(x,0,z);
            lolipop_dizisi_3[i] = lolipopPlanet;
        }
    }

    /**
     * Middle ring: 12 lollipops 30 degrees apart at radius 10. For i = 3 the angle is 90 degrees,
     * so it lands at x 0, z -20.
     */
    private void createLolipopDizi_2() {
        lolipop_dizisi_2 = new LoliPlanet[12];
        for (int i = 0; i < lolipop_dizisi_2.length; i++) {
            LoliPlanet lolipopPlanet = getRandomPlanet();
            float temp = i*30;
            temp = (float)Math.toRadians(temp);
            float x = (float) (10*Math.cos(temp));
            float z = (float) (10*Math.sin(temp))+galaxy_merkez_z;
            lolipopPlanet.getInstanceBlenderObject().transform.setToTranslation(x,0,z);
            lolipop_dizisi_2[i] = lolipopPlanet;
        }
    }

    /**
     * Outer ring: 16 lollipops 22.5 degrees apart at radius 15. For i = 4 the angle is 90 degrees,
     * so it sits at x 0, z -15.
     */
    private void createLolipopDizi_1() {

        lolipop_dizisi_1 = new LoliPlanet[16];
        for (int i = 0; i < lolipop_dizisi_1.length; i++) {
            LoliPlanet lolipopPlanet = getRandomPlanet();
            float temp = i*22.5f;
            temp = (float)Math.toRadians(temp);
            float x = (float) (15*Math.cos(temp));
            float z = (float) (15*Math.sin(temp))+galaxy_merkez_z;
            lolipopPlanet.getInstanceBlenderObject().transform.setToTranslation(x,0,z);
            lolipop_dizisi_1[i] = lolipopPlanet;
        }
    }






    /**
     * Picks a ring colour so that about half the lollipops match the bullet. Below 0.5, four bands
     * of roughly 0.12 each give yellow, green, red or blue, but a band that would give the
     * bullet's colour swaps to another one, so none of those match. From 0.5 up, and on the exact
     * band edges, the lollipop takes the bullet's colour. Example: with a red bullet, rnd 0.3
     * gives yellow and rnd 0.7 gives red.
     */
    private LoliPlanet getRandomPlanet() {
        LoliPlanet lolipopPlanet = new LoliPlanet();
        ModelInstance modelInstance;
        float rnd = (float) Math.random();//0-1 arasında
        if (rnd < 0.12f) {
            if(!mermininRengi.equalsIgnoreCase("yellow")) {
                lolipopPlanet.setRenk("yellow");
                modelInstance = new ModelInstance(m_lolipop_yellow);
            }else{
                lolipopPlanet.setRenk("blue");
                modelInstance = new ModelInstance(m_lolipop_blue);
            }
        }else if(rnd>0.12f&&rnd<0.25f) {
            if(!mermininRengi.equalsIgnoreCase("green")) {
                lolipopPlanet.setRenk("green");
                modelInstance = new ModelInstance(m_lolipop_green);
            }else{
                lolipopPlanet.setRenk("red");
                modelInstance = new ModelInstance(m_lolipop_red);
            }
        }else if (rnd>0.25f&&rnd<0.37f){
            if(!mermininRengi.equalsIgnoreCase("red")) {
                lolipopPlanet.setRenk("red");
                modelInstance = new ModelInstance(m_lolipop_red);
            }else{
                lolipopPlanet.setRenk("yellow");
                modelInstance = new ModelInstance(m_lolipop_yellow);
            }
        }else if (rnd>0.37f&&rnd<0.5f){
            if(!mermininRengi.equalsIgnoreCase("blue")) {
                lolipopPlanet.setRenk("blue");
                modelInstance = new ModelInstance(m_lolipop_blue);
            }else{
                lolipopPlanet.setRenk("green");
                modelInstance = new ModelInstance(m_lolipop_green);
            }
        }else{
            if(mermininRengi.equalsIgnoreCase("blue")) {
                modelInstance = new ModelInstance(m_lolipop_blue);
            }else if(mermininRengi.equalsIgnoreCase("red")) {
                modelInstance = new ModelInstance(m_lolipop_red);
            }else if(mermininRengi.equalsIgnoreCase("green")) {
                modelInstance = new ModelInstance(m_lolipop_green);
            }else if(mermininRengi.equalsIgnoreCase("yellow")) {
                modelInstance = new ModelInstance(m_lolipop_yellow);
            }else {
                modelInstance = new ModelInstance(m_lolipop_yellow);
            }

            lolipopPlanet.setRenk(mermininRengi);
        }

        lolipopPlanet.setInstanceBlenderObject(modelInstance);
        return lolipopPlanet;
    }

    /**
     * Chooses one of four colours with equal chance, using quarter bands of the random value, and
     * records the choice in mermininRengi for getRandomPlanet. The exact values 0.25, 0.5 and 0.75
     * fall through to blue.
     */
    private LoliPlanet getRandomBulletPlanet() {
        LoliPlanet lolipopPlanet = new LoliPlanet();
        ModelInstance modelInstance;
        float rnd = (float) Math.random();//0-1 arasında
        if (rnd < 0.25f) {
            modelInstance = new ModelInstance(m_lolipop_yellow);
            lolipopPlanet.setRenk("yellow");
            mermininRengi = "yellow";
        }else if(rnd>0.25f&&rnd<0.5f) {
            modelInstance = new ModelInstance(m_lolipop_green);
            lolipopPlanet.setRenk("green");
            mermininRengi = "green";
        }else if (rnd>0.5f&&rnd<0.75f){
            modelInstance = new ModelInstance(m_lolipop_red);
            lolipopPlanet.setRenk("red");
            mermininRengi = "red";
        }else if (rnd>0.75f&&rnd<1f){
            modelInstance = new ModelInstance(m_lolipop_blue);
            lolipopPlanet.setRenk("blue");
            mermininRengi = "blue";
        }else{
            modelInstance = new ModelInstance(m_lolipop_blue);
            lolipopPlanet.setRenk("blue");
            mermininRengi = "blue";
        }

        lolipopPlanet.setInstanceBlenderObject(modelInstance);
        return lolipopPlanet;
    }

    /**
     * Per-frame collision scan: outer ring first, then middle, then inner. For each unhit lollipop
     * of the bullet's colour that has an unhit same-coloured neighbour, it enlarges the model and
     * sets the hit radius to 3. It then tests whether the bullet is inside that radius on both X
     * and Z. Y is ignored, so the test is a square. The scan returns true on the first hit, and
     * the caller then skips the bullet's step for that frame.
     */
    private boolean mermiGezegeneCarptimi() {
        //mermi carptimi
        Vector3 tempMermiVector3 = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());
        mermiMevcutPozisyon_X = tempMermiVector3.x;
        mermiMevcutPozisyon_Y =tempMermiVector3.y;
        mermiMevcutPozisyon_Z=tempMermiVector3.z;
        String string_mermi_renk = i_bullet_lolipop.getRenk();
        loopKontrol = 0;

        for (int i = 0; i < lolipop_dizisi_1.length; i++) {
            LoliPlanet tempLoliPlanet = lolipop_dizisi_1[i];
            // Index 0 and the last index check each other, so the ring wraps around. A neighbour
            // counts only while it is unhit.
            if(string_mermi_renk.equalsIgnoreCase(tempLoliPlanet.getRenk())&&!tempLoliPlanet.getMermiCarptimi()) {
                if(i==0){
                    if (!lolipop_dizisi_1[i+1].getMermiCarptimi()&&tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i+1].getRenk())) {
                        tempLoliPlanet.setBuyukMu(true);
                        // The scale does not last. While the bullet is short of the centre, render
                        // later calls setToTranslation on every unhit lollipop, which resets the
                        // matrix. This scan therefore reapplies the enlargement each frame, and it
                        // shows only while the bullet is in flight. The radius of 3 and the
                        // buyukMu flag do stay.
                        tempLoliPlanet.getInstanceBlenderObject().transform.scl(2f);
                        tempLoliPlanet.setYaricap(3f);

                    }else if (!lolipop_dizisi_1[lolipop_dizisi_1.length - 1].getMermiCarptimi()&&tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[lolipop_dizisi_1.length - 1].getRenk())) {
                        tempLoliPlanet.setBuyukMu(true);
                        tempLoliPlanet.getInstanceBlenderObject().transform.scl(2f);
                        tempLoliPlanet.setYaricap(3f);
                    }
                }else if(i == lolipop_dizisi_1.length - 1){
                    if (!lolipop_dizisi_1[i-1].getMermiCarptimi()&&tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i - 1].getRenk())) {
                        tempLoliPlanet.setBuyukMu(true);
                        tempLoliPlanet.getInstanceBlenderObject().transform.scl(2f);
                        tempLoliPlanet.setYaricap(3f);
                    }else if (!lolipop_dizisi_1[0].getMermiCarptimi()&&tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[0].getRenk())) {
                        tempLoliPlanet.setBuyukMu(true);
                        tempLoliPlanet.getInstanceBlenderObject().transform.scl(2f);
                        tempLoliPlanet.setYaricap(3f);
                    }
                }else if((!lolipop_dizisi_1[i - 1].getMermiCarptimi() && tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i - 1].getRenk()))
                        || (!lolipop_dizisi_1[i + 1].getMermiCarptimi() && tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i + 1].getRenk()))) {
                    tempLoliPlanet.getInstanceBlenderObject().transform.scl(2f);
                    tempLoliPlanet.setYaricap(3f);
                    tempLoliPlanet.setBuyukMu(true);

                }
            }
            Vector3 tempLoliPlanetVector3 = tempLoliPlanet.getInstanceBlenderObject().transform.getTranslation(new Vector3());
            float abs_X = Math.abs(tempLoliPlanetVector3.x-mermiMevcutPozisyon_X);
            float abs_Z = Math.abs(tempLoliPlanetVector3.z-mermiMevcutPozisyon_Z);
            // Square test against the lollipop's radius. With radius 3, the bullet counts as
            // touching when it is less than 3 away on X and also less than 3 away on Z.
            if (abs_X <tempLoliPlanet.getYaricap()&& abs_Z <tempLoliPlanet.getYaricap()){
                if(tempLoliPlanet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                    // The backward walk runs before this lollipop is parked and marked, and both
                    // walks reach only neighbours flagged buyukMu. A run of enlarged lollipops on
                    // either side of the hit one is therefore cleared together, and each cleared
                    // lollipop is dropped to (0, -10, 0).
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_1,i);
                    tempLoliPlanet.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_1,i);
                    tempLoliPlanet.setMermiCarptimi(true);
                    long id = sound_carpisma_ayni_renk.play(1f);
                    sound_carpisma_ayni_renk.setLooping(id, false);
                    // Only the directly hit lollipop scores 3. Lollipops cleared by the chain
                    // walks add nothing. The toast goes through Main's requestHandler.
                    game.requestHandler.toast("+"+3+" level point");
                    pointsEarnedAtThisStep = pointsEarnedAtThisStep+3;
                    labelScoreLevel.setText("Level Score: "+String.valueOf(pointsEarnedAtThisStep));


                    return true;
                }else{
                    // Colour mismatch: the bullet goes back to the launch point and stops. The
                    // explosion plays only if the bullet was still in flight. The lollipop is
                    // drawn at double size for this one frame, until render's repositioning resets
                    // it.
                    mermiyiBaslangicNoktasinaCek();
                    if(mermiAteslendi) {
                        long id = sound_carpisma.play(1f);
                        sound_carpisma.setLooping(id, false);
                    }
                    mermiAteslendi = false;
                    tempLoliPlanet.getInstanceBlenderObject().transform.scl(2f);
                    return true;
                }

            }
        }
        // Middle ring, same rules as the outer ring, except that enlarged lollipops are scaled 1.8
        // instead of 2; a mismatch still doubles the hit one for a frame.
        for (int i = 0; i < lolipop_dizisi_2.length; i++) {
            LoliPlanet tempLoliPlanet = lolipop_dizisi_2[i];
            if(string_mermi_renk.equalsIgnoreCase(tempLoliPlanet.getRenk())&&!tempLoliPlanet.getMermiCarptimi()) {
                if(i==0){
                    if (!lolipop_dizisi_2[i+1].getMermiCarptimi()&&tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i+1].getRenk())) {
                        tempLoliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                        tempLoliPlanet.setYaricap(3f);
                        tempLoliPlanet.setBuyukMu(true);
                    }else if (!lolipop_dizisi_2[lolipop_dizisi_2.length - 1].getMermiCarptimi()&&tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[lolipop_dizisi_2.length - 1].getRenk())) {
                        tempLoliPlanet.setBuyukMu(true);
                        tempLoliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                        tempLoliPlanet.setYaricap(3f);
                    }
                }else if(i == lolipop_dizisi_2.length - 1){
                    if (!lolipop_dizisi_2[i-1].getMermiCarptimi()&&tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i - 1].getRenk())) {
                        tempLoliPlanet.setBuyukMu(true);
                        tempLoliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                        tempLoliPlanet.setYaricap(3f);
                    }else if (!lolipop_dizisi_2[0].getMermiCarptimi()&&tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[0].getRenk())) {
                        tempLoliPlanet.setBuyukMu(true);
                        tempLoliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                        tempLoliPlanet.setYaricap(3f);
                    }
                }else if((!lolipop_dizisi_2[i - 1].getMermiCarptimi() && tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i - 1].getRenk()))
                        || (!lolipop_dizisi_2[i + 1].getMermiCarptimi() && tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i + 1].getRenk()))) {
                    tempLoliPlanet.setBuyukMu(true);
                    tempLoliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                    tempLoliPlanet.setYaricap(3f);
                }
            }
            Vector3 tempLoliPlanetVector3 = tempLoliPlanet.getInstanceBlenderObject().transform.getTranslation(new Vector3());
            float abs_X = Math.abs(tempLoliPlanetVector3.x-mermiMevcutPozisyon_X);
            float abs_Z = Math.abs(tempLoliPlanetVector3.z-mermiMevcutPozisyon_Z);
            if (abs_X <tempLoliPlanet.getYaricap()&& abs_Z <tempLoliPlanet.getYaricap()){
                if(tempLoliPlanet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_2,i);
                    tempLoliPlanet.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_2,i);
                    tempLoliPlanet.setMermiCarptimi(true);
                    long id = sound_carpisma_ayni_renk.play(1f);
                    sound_carpisma_ayni_renk.setLooping(id, false);
                    game.requestHandler.toast("+"+3+" level point");
                    pointsEarnedAtThisStep = pointsEarnedAtThisStep+3;
                    labelScoreLevel.setText("Level Score: "+String.valueOf(pointsEarnedAtThisStep));


                    return true;
                }else{
                    mermiyiBaslangicNoktasinaCek();
                    if(mermiAteslendi) {
                        long id = sound_carpisma.play(1f);
                        sound_carpisma.setLooping(id, false);
                    }
                    mermiAteslendi = false;
                    tempLoliPlanet.getInstanceBlenderObject().transform.scl(2f);
                    return true;
                }

            }
        }
        // Inner ring, same rules again, with enlarged lollipops scaled 1.6.
        for (int i = 0; i < lolipop_dizisi_3.length; i++) {
            LoliPlanet tempLoliPlanet = lolipop_dizisi_3[i];
            if(string_mermi_renk.equalsIgnoreCase(tempLoliPlanet.getRenk())&&!tempLoliPlanet.getMermiCarptimi()) {
                if(i==0){
                    if (!lolipop_dizisi_3[i+1].getMermiCarptimi()&&tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i+1].getRenk())) {
                        tempLoliPlanet.setBuyukMu(true);
                        tempLoliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                        tempLoliPlanet.setYaricap(3f);
                    }else if (!lolipop_dizisi_3[lolipop_dizisi_3.length - 1].getMermiCarptimi()&&tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[lolipop_dizisi_3.length - 1].getRenk())) {
                        tempLoliPlanet.setBuyukMu(true);
                        tempLoliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                        tempLoliPlanet.setYaricap(3f);
                    }
                }else if(i == lolipop_dizisi_3.length - 1){
                    if (!lolipop_dizisi_3[i-1].getMermiCarptimi()&&tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i - 1].getRenk())) {
                        tempLoliPlanet.setBuyukMu(true);
                        tempLoliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                        tempLoliPlanet.setYaricap(3f);
                    }else if (!lolipop_dizisi_3[0].getMermiCarptimi()&&tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[0].getRenk())) {
                        tempLoliPlanet.setBuyukMu(true);
                        tempLoliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                        tempLoliPlanet.setYaricap(3f);
                    }
                }else if((!lolipop_dizisi_3[i - 1].getMermiCarptimi() && tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i - 1].getRenk()))
                        || (!lolipop_dizisi_3[i + 1].getMermiCarptimi() && tempLoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i + 1].getRenk()))) {
                    tempLoliPlanet.setBuyukMu(true);
                    tempLoliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                    tempLoliPlanet.setYaricap(3f);
                }
            }
            Vector3 tempLoliPlanetVector3 = tempLoliPlanet.getInstanceBlenderObject().transform.getTranslation(new Vector3());
            float abs_X = Math.abs(tempLoliPlanetVector3.x-mermiMevcutPozisyon_X);
            float abs_Z = Math.abs(tempLoliPlanetVector3.z-mermiMevcutPozisyon_Z);
            if (abs_X <tempLoliPlanet.getYaricap()&& abs_Z <tempLoliPlanet.getYaricap()){
                if(tempLoliPlanet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_3,i);
                    tempLoliPlanet.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_3,i);
                    tempLoliPlanet.setMermiCarptimi(true);
                    long id = sound_carpisma_ayni_renk.play(1f);
                    sound_carpisma_ayni_renk.setLooping(id, false);
                    game.requestHandler.toast("+"+3+" level point");
                    pointsEarnedAtThisStep = pointsEarnedAtThisStep+3;
                    labelScoreLevel.setText("Level Score: "+String.valueOf(pointsEarnedAtThisStep));

                    return true;
                }else{
                    mermiyiBaslangicNoktasinaCek();
                    if(mermiAteslendi) {
                        long id = sound_carpisma.play(1f);
                        sound_carpisma.setLooping(id, false);
                    }
                    mermiAteslendi = false;
                    tempLoliPlanet.getInstanceBlenderObject().transform.scl(2f);
                    return true;
                }
            }
        }
        // Nothing was within reach, so the caller may move the bullet one step.
        return false;

    }



    /**
     * Resets the launch coordinates to their constant values before placing the bullet there, so
     * mermiIlerle keeps computing the same flight direction afterwards.
     */
    private void mermiyiBaslangicNoktasinaCek() {
        bullet_baslangic_x = 33f;
        bullet_baslangic_y = 5f;
        bullet_baslangic_z = -50f;
        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90).rotate(Vector3.X,30);
    }

    /**
     * Walks backward from i through consecutive enlarged lollipops, parking each one and marking
     * it as hit. From index 0 it continues at the last index, so the ring wraps. The walk stops at
     * the first neighbour that is not enlarged. loopKontrol is checked and counted on entry, before
     * the recursive call; once it reaches 10 the method does nothing.
     */
    private void oncekiBuyukGezegenlerideGonder(LoliPlanet[] lolipop_dizisi, int i) {
        if(loopKontrol<10) {
            loopKontrol++;
            if (i == 0) {
                if (lolipop_dizisi[lolipop_dizisi.length - 1].getBuyukMu()) {
                    LoliPlanet temp = lolipop_dizisi[lolipop_dizisi.length - 1];
                    temp.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    temp.setMermiCarptimi(true);
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi, lolipop_dizisi.length - 1);
                }
            } else if (i > 0) {
                if (lolipop_dizisi[i - 1].getBuyukMu()) {
                    LoliPlanet temp = lolipop_dizisi[i - 1];
                    temp.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    temp.setMermiCarptimi(true);
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi, i - 1);
                }
            }
        }
    }

    /**
     * Forward counterpart of oncekiBuyukGezegenlerideGonder: it steps to i+1, wrapping from the
     * last index to 0, and parks and marks each enlarged neighbour until one is not enlarged. It
     * draws on the same loopKontrol budget, which the backward walk may already have used, and
     * every entry counts whether or not it parks. Example: a backward walk that parks 2 uses 3
     * entries, which leaves 7 for this one.
     */
    private void sonrakiBuyukGezegenlerideGonder(LoliPlanet[] lolipop_dizisi, int i) {
        if(loopKontrol<10){
            loopKontrol++;
            if (i == lolipop_dizisi.length - 1) {
                if(lolipop_dizisi[0].getBuyukMu()) {
                    LoliPlanet temp = lolipop_dizisi[0];
                    temp.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    temp.setMermiCarptimi(true);
                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi, 0);
                }
            }else if(i < lolipop_dizisi.length - 1){
                if(lolipop_dizisi[i+1].getBuyukMu()) {
                    LoliPlanet temp = lolipop_dizisi[i + 1];
                    temp.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    temp.setMermiCarptimi(true);
                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi, i + 1);
                }
            }
        }

    }



    /**
     * Reports whether the bullet is within 0.5 of the galaxy centre on both X and Z, and refreshes
     * the cached bullet position. render calls it several times per frame, once for each unhit
     * ring lollipop. The one-off reward is guarded by successMuzigiCaldikmi, while the Victory
     * label and Next button are simply shown again on each true result.
     */
    private boolean mermiMerkezeGeldimi() {
        Vector3 tempMermiVector3 = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());
        mermiMevcutPozisyon_X =tempMermiVector3.x;
        mermiMevcutPozisyon_Y =tempMermiVector3.y;
        mermiMevcutPozisyon_Z=tempMermiVector3.z;


        float abs_X = Math.abs(galaxy_merkez_x-mermiMevcutPozisyon_X);
        float abs_Z = Math.abs(galaxy_merkez_z-mermiMevcutPozisyon_Z);
        if (abs_X <0.5f && abs_Z <0.5f) {
            if(!successMuzigiCaldikmi){
                long id = sound_success.play(1f);
                sound_success.setLooping(id, false);
                successMuzigiCaldikmi = true;
                // Pauses Main's background music so the trumpets play on their own.
                Main.fonMuzigiPause();
                game.requestHandler.toast("+"+30+" points victory bonus");
                pointsEarnedAtThisStep = pointsEarnedAtThisStep+30;
                // Submits the whole level total, including the 30 bonus. The leaderboard label
                // adds it to the locally kept score instead of reading the score again.
                game.requestHandler.getAndIncreaseScore(pointsEarnedAtThisStep);

                if(currentLeaderBoardScore>-1) {
                    currentLeaderBoardScore += pointsEarnedAtThisStep;
                    labelScoreLeaderBoard.setText("Leader Board Score: " + String.valueOf(currentLeaderBoardScore));
                }
                labelScoreLevel.setText("Level Score: "+String.valueOf(pointsEarnedAtThisStep));
            }
            youWon.setVisible(true);
            btnNextLevel.setVisible(true);

            return true;
        }
        return false;
    }

    /**
     * Moves the bullet one step along the line from the launch point to the centre: one hundredth
     * of that line, times mermiHIZ. From (33, 5, -50) to (0, 0, -30) the line is -33 on X and 20
     * on Z, so at speed 1 each frame moves (-0.33, 0.2) and the trip takes 100 frames. Y is never
     * changed and stays at 5.
     */
    private void mermiIlerle() {
        float temp = 1f*mermiHIZ;
        float x_temp = galaxy_merkez_x-bullet_baslangic_x;
        float z_temp = galaxy_merkez_z-bullet_baslangic_z;
        mermi_bir_adim_x = temp*x_temp/100;
        mermi_bir_adim_z = temp*z_temp/100;
        i_bullet_lolipop.getInstanceBlenderObject().transform.trn(mermi_bir_adim_x, 0 ,mermi_bir_adim_z);
    }

    /**
     * Spins the bullet 2 degrees about each axis per frame. It is called only once the bullet sits
     * at the centre.
     */
    private void mermiKendiEtrafindaDon() {
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z, 2);
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Y, 2);
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.X, 2);
    }

    /**
     * Clears all six mode flags, so that only the one set right afterwards by a selector stays
     * true.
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
     * Starts a fresh attempt. It plays the intro music again, builds a new random bullet and three
     * new rings, clears the score and flags, puts the bear back, and hides Victory and Next. The
     * bullet is rebuilt before the rings for the same mermininRengi reason as in the constructor.
     * donusAcisi and the camera are left as they are, so render places the new rings at the
     * current rotation.
     */
    private void restartSecildi() {
        music.play();
        // Schedules the self-cancelling music task again, cancelling it first in case it is
        // still pending.
        timerIlkMuzikBittimi.cancel();
        Timer.schedule(timerIlkMuzikBittimi,8,8);
        createBulletLolipop();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();

        pointsEarnedAtThisStep = 0;
        mermiAteslendi = false;
        successMuzigiCaldikmi = false;
        youWon.setVisible(false);
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);
        labelScoreLevel.setText("Level Score: "+String.valueOf(pointsEarnedAtThisStep));
        btnNextLevel.setVisible(false);

    }

    /**
     * Replaces the bullet with a fresh instance of the chosen colour at the launch point; an
     * unknown name falls back to blue. mermiAteslendi is left as it is, so a bullet in flight
     * restarts from the launch point and keeps flying in the new colour. Rings built later still
     * follow mermininRengi, which this method does not change.
     */
    private void changeBulletColor(String str) {
        LoliPlanet lp = new LoliPlanet();
        ModelInstance modelInstance;
        if(str.equalsIgnoreCase("yellow")) {
            modelInstance = new ModelInstance(m_lolipop_yellow);
            lp.setRenk("yellow");
        }
        else if(str.equalsIgnoreCase("green")){
            modelInstance = new ModelInstance(m_lolipop_green);
            lp.setRenk("green");}
        else if(str.equalsIgnoreCase("red")){
            modelInstance = new ModelInstance(m_lolipop_red);
            lp.setRenk("red");}
        else if(str.equalsIgnoreCase("blue")){
            modelInstance = new ModelInstance(m_lolipop_blue);
            lp.setRenk("blue");}
        else{
            modelInstance = new ModelInstance(m_lolipop_blue);
            lp.setRenk("blue");
        }
        lp.setInstanceBlenderObject(modelInstance);

        i_bullet_lolipop = lp;
        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90).rotate(Vector3.X,30);

    }


    /**
     * Bullet speed multiplier, from 1 up to about 1.9, changed in steps of 0.1 by the Up and Down
     * buttons.
     */
    float mermiHIZ = 1f;
    /**
     * Raises the speed by 0.1 only while it is below 1.9, so about nine presses from 1 reach the
     * top. The label is refreshed only when the value actually changes.
     */
    private void bulletSpeedUp() {
        if(mermiHIZ<1.9){
            mermiHIZ+=0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }
    /**
     * Lowers the speed by 0.1 only while it is above 1, so the speed never drops below its
     * starting value.
     */
    private void bulletSpeedDown() {
        if(mermiHIZ>1f){
            mermiHIZ-=0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }
    /**
     * Sets the expert flag alone, then adds 0.1 to woman_temperature while it is below 38.5 and
     * reapplies the button bands. Master and crazy follow the same pattern with their own flag.
     */
    private void expertSecildi(){
        oyunModlariniSifirla();
        oyunModuExpert = true;
        oyunModuSecildimi = true;

        ac_woman.setAnimation("rig|sezlongDevam3", 1, 0.1f, null);
        ac_woman.allowSameAnimation = true;

        if (woman_temperature<38.5f){//tavana değsin tavan
            woman_temperature+=0.1f;
        }
        sicakligaGoreTermometreEkle();
    }

    private void masterSecildi(){
        oyunModlariniSifirla();
        oyunModuMaster = true;
        oyunModuSecildimi = true;

        ac_woman.setAnimation("rig|sezlongDevam4", 1, 0.2f, null);
        ac_woman.allowSameAnimation = true;

        if (woman_temperature<38.5f){//tavana değsin tavan
            woman_temperature+=0.1f;
        }
        sicakligaGoreTermometreEkle();
    }

    private void crazySecildi(){
        oyunModlariniSifirla();
        oyunModuCrazy = true;
        oyunModuSecildimi = true;

        ac_woman.setAnimation("rig|sezlongDevam5", 1, 0.1f, null);
        ac_woman.allowSameAnimation = true;

        if (woman_temperature<38.5f){//tavana değsin tavan
            woman_temperature+=0.1f;
        }
        sicakligaGoreTermometreEkle();
    }
    /**
     * Hides Restart, Up and the three mode buttons. Down, Next and the colour buttons are left as
     * they are.
     */
    private void modButonlariniGizle(){
        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnExpert.setVisible(false);
        btnCrazy.setVisible(false);
        btnMaster.setVisible(false);
    }

    /**
     * Shows more buttons as the value climbs, in half-degree bands. Below 37, Up, Expert, Master
     * and Crazy are all hidden; from 37 Up shows; from 37.5 Expert too; from 38 Master too; from
     * 38.5 all four. Example: the starting 36.5 hides all four, and 37.6 shows Up and Expert.
     */
    private void sicakligaGoreTermometreEkle() {
        if(woman_temperature<37){
            termometreleriGizle();
            btnSpeedUp.setVisible(false);
            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);
        }else if(woman_temperature>=37&&woman_temperature<37.5f){
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);
        }else if(woman_temperature>=37.5f&&woman_temperature<38f){
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);
        }else if(woman_temperature>=38f&&woman_temperature<38.5f){
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(true);
            btnCrazy.setVisible(false);
        }else if(woman_temperature>=38.5f){
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(true);
            btnCrazy.setVisible(true);
        }
    }

    private void termometreleriGizle(){
    }


    @Override
    public void show() {
    }

    /**
     * One frame in a fixed order: input and backdrop, bullet flight and collision, centre effects,
     * camera, the 3D draw, ring repositioning for the next frame, then the UI stage. Because the
     * repositioning comes after the draw, any scaling done by the collision scan is drawn once and
     * then reset.
     */
    @Override
    public void render(float delta) {

        camController.update();
        if (Gdx.input.isKeyJustPressed(Input.Keys.SPACE)) {
            topaVuruldu = false;
        }



        // The backdrop turns 0.05 degrees per frame about Y, around its own centre.
        i_zemin.transform.rotate(Vector3.Y, 0.05f);

        // Advances the adamX/adamY target-walk state by one frame.
        geldikMi();


        // The centre test comes first, so once the bullet is there both the collision scan and the
        // step are skipped. A true result from the scan also skips the step for that frame.
        if(mermiAteslendi) {
            if (!mermiMerkezeGeldimi()&&!mermiGezegeneCarptimi()) {
                mermiIlerle();
            }
        }
        // Checked whether or not the bullet is flying. After a win the bullet keeps spinning and
        // the bear keeps drifting every frame, until a restart or a colour change moves the bullet
        // away from the centre.
        if (mermiMerkezeGeldimi()) {
            mermiKendiEtrafindaDon();
            ayicikUzaklas();
        }


        // Runs every frame. Once both limits are reached the position stops changing, but it is
        // still applied and the look-at reapplied.
        kamerayiYaklastir();

        // Both colour and depth are cleared because the 3D models rely on depth testing to overlap
        // correctly.
        Gdx.gl.glClearColor(0,0,0,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        //kameranın o anki yeni konumlarına göre transform matrisini hazırlatıyoruz
        kamera.update();
        modelBatch.begin(kamera);
        modelBatch.render(i_zemin,cevre);
        modelBatch.render(i_gummy_bear,cevre);
        for(LoliPlanet lp:lolipop_dizisi_1){
            modelBatch.render(lp.getInstanceBlenderObject(),cevre);
        }
        for(LoliPlanet lp:lolipop_dizisi_2){
            modelBatch.render(lp.getInstanceBlenderObject(),cevre);
        }
        for(LoliPlanet lp:lolipop_dizisi_3){
            modelBatch.render(lp.getInstanceBlenderObject(),cevre);
        }
        modelBatch.render(i_bullet_lolipop.getInstanceBlenderObject(),cevre);
        modelBatch.end();


        textRotation.setToRotation(new Vector3(0, 2000, 180), 180);
        batch.setTransformMatrix(textRotation);
        int screenWidth = Gdx.graphics.getWidth();
        int screenHeight = Gdx.graphics.getHeight();


        batch.setProjectionMatrix(kamera.combined);

        batch.begin();
        batch.end();

        // Outer ring at its base angle minus donusAcisi. Hit lollipops are skipped, so they stay
        // parked. With i = 0 and donusAcisi 90, the lollipop sits at -90 degrees: x 0, z -15 - 30
        // = -45.
        int to = 0;
        int from = lolipop_dizisi_1.length;
        for (int i = to; i < from; i++) {
            LoliPlanet lp = lolipop_dizisi_1[i];
            float temp = i*22.5f-donusAcisi;
            temp = (float)Math.toRadians(temp);
            float x = (float) (15*Math.cos(temp));
            float z = (float) (15*Math.sin(temp))+galaxy_merkez_z;

            if(!lp.getMermiCarptimi()) {
                // After a win, unhit lollipops stop following the ring. Each frame they rise one
                // unit and turn one degree, about Z here, about Y in the middle ring and about X
                // in the inner ring. The motion builds up because the matrix is no longer reset.
                if (mermiMerkezeGeldimi()) {
                    lp.getInstanceBlenderObject().transform.trn(0, 1, 0).rotate(Vector3.Z, 1);
                }else{
                    lp.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                }
            }
        }
        to = 0;

        from = lolipop_dizisi_2.length;
        for (int i = to; i < from; i++) {
            LoliPlanet lp = lolipop_dizisi_2[i];
            // The middle ring adds donusAcisi, so it turns opposite to the outer and inner rings.
            float temp = i*30+donusAcisi;
            temp = (float)Math.toRadians(temp);
            float x = (float) (10*Math.cos(temp));
            float z = (float) (10*Math.sin(temp))+galaxy_merkez_z;

            if(!lp.getMermiCarptimi()) {
                if (mermiMerkezeGeldimi()) {
                    lp.getInstanceBlenderObject().transform.trn(0, 1, 0).rotate(Vector3.Y, 1);
                }else{
                    lp.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                }
            }
        }

        to = 0;
        from = lolipop_dizisi_3.length;
        for (int i = to; i < from; i++) {
            LoliPlanet lp = lolipop_dizisi_3[i];
            float temp = i*60-donusAcisi;
            temp = (float)Math.toRadians(temp);
            float x = (float) (5*Math.cos(temp));
            float z = (float) (5*Math.sin(temp))+galaxy_merkez_z;

            if(!lp.getMermiCarptimi()) {
                if (mermiMerkezeGeldimi()) {
                    lp.getInstanceBlenderObject().transform.trn(0, 1, 0).rotate(Vector3.X, 1);
                }else{
                    lp.getInstanceBlenderObject().transform.setToTranslation(x, 0, z);
                }
            }
        }
        // Advanced after this frame's positioning, so the new angle takes effect on the next
        // frame.
        donusAcisi += galaxyDonusYonu;
        stage.act();
        stage.draw();
    }

    /**
     * Keeps the stage viewport and the 3D camera's viewport in step with the new window size.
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
     * Pushes the bear by the bullet's last step every frame, so after a win it drifts off along
     * the bullet's flight direction at the bullet's speed. The step is whatever mermiIlerle
     * computed most recently.
     */
    private void ayicikUzaklas() {
        i_gummy_bear.transform.trn(mermi_bir_adim_x,0,mermi_bir_adim_z);
    }

    /**
     * Cancels both timers first, because they live on the global Timer and would otherwise run
     * code against a disposed screen. Two fonts are freed: the default one held by the label style
     * and the asset font held in the font field.
     */
    @Override
    public void dispose() {
        timerGalaxyTersYoneDondur.cancel();
        timerIlkMuzikBittimi.cancel();
        mySkin.dispose();
        skinLgdxs.dispose();
        labelScoreLevel.getStyle().font.dispose();
        font.dispose();
        stage.dispose();
        batch.dispose();
        backGroundImg.dispose();
        modelBatch.dispose();
        m_lolipop_yellow.dispose();
        m_lolipop_green.dispose();
        m_lolipop_red.dispose();
        m_lolipop_blue.dispose();
        m_gummy_bear.dispose();
        m_duzlem.dispose();
        music.dispose();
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
     * Perspective camera with a narrow 25-degree field of view, placed at (0, 30, 100) and aimed
     * at the ring centre (0, 0, -30), with near 0.01 and far 1000. render calls the controller's
     * update every frame, but the controller is not one of the processors in the constructor's
     * multiplexer.
     */
    private void kameraOlustur() {
        kamera = new PerspectiveCamera(25, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        kamera.position.set(kameraPositionX,kameraPositionY,kameraPositionZ);
        kamera.lookAt(kameraLookXbaslangic,kameraLookYbaslangic,kameraLookZbaslangic);
        kamera.near = 0.01f;
        kamera.far = 1000f;
        
        kamera.update();
        
        camController = new CameraInputController(kamera);
    }

    /**
     * Picks a target anywhere in [-100, 100) on each of the two axes.
     */
    private void yeniHedefAta() {
        hedefX = (float)((Math.random() - 0.5) * 200);
        hedefY = (float)((Math.random() - 0.5) * 200);
    }

    /**
     * Moves adamX/adamY toward the target by hedefDelta on each axis, using signum so the step
     * size does not shrink with distance; an axis already on target gets 0. When both axes are
     * within hedefKayma, it enters dansMod and counts beklemeSuresi up by beklemeDelta. Once that
     * passes beklemeMax, it picks a new target. adamVec keeps the unit direction toward the
     * target.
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
     * Glides the camera one unit per frame: Z from 100 down to -42 (142 frames) and Y from 30 up
     * to 100 (70 frames). It ends nearly above the rings, still aimed at (0, 0, -30).
     */
    private void kamerayiYaklastir() {

        if(kameraPositionZ>-42){
            kameraPositionZ-=1;
        }
        if(kameraPositionY<100){
            kameraPositionY+=1;
        }
        kamera.position.set(kameraPositionX,kameraPositionY,kameraPositionZ);
        kamera.lookAt(kameraLookXbaslangic,kameraLookYbaslangic,kameraLookZbaslangic);
        kamera.update();

    }



    private void kamerayiDondur() {
        if (kameraNekadarDondu< kameraDonusAcisi /kameraBirTurDonusAcisi){
            kamera.rotateAround(new Vector3(0,0,-20),new Vector3(0,1,0),kameraBirTurDonusAcisi );
            kameraNekadarDondu+=1;
            if (kameraDonusAcisi <91){
                kameraPositionX = 150f;
                kameraPositionZ = 15f;
            }

        }else{
            kameraTamTurDondumu = true;

            if(kameraDonusAcisi >90) {
                if (kameraPositionZ>-4){
                    kameraPositionZ-=1;
                }

            }else if(kameraDonusAcisi <91) {
                //kamerayu yavaşça yakına doğru çek
                //x eksenini çek 0 a
                if (kameraPositionX > 50){
                    kameraPositionX-=1;
                    if (kameraPositionY < 50) {
                        kameraPositionY += 1;
                    }
                }else if(kameraPositionX > -1){
                    kameraPositionX-=1;
                }
            }
            kamera.position.set(kameraPositionX,kameraPositionY,kameraPositionZ);

            kamera.lookAt(kameraLookXbaslangic,kameraLookYbaslangic,kameraLookZbaslangic);
            kamera.update();
            Gdx.app.debug("KAMERA",String.valueOf(kameraNekadarDondu));



            if(kameraPositionX<=1) {
                if (kameraPositionY <= 40) {
                    if (kameraNekadarDondu2 < kameraDonusAcisi2 / kameraBirTurDonusAcisi2) {
                        kamera.rotateAround(new Vector3(0, 0, -10), new Vector3(0, 0, 1), kameraBirTurDonusAcisi2 * -1);
                        kameraNekadarDondu2 += 1;
                    }else{
                        if (kameraPositionZ>-10){
                            kameraPositionZ-=1;
                        }
                    }
                    kamera.update();
                }
            }


        }

    }




    /////  YAZILARLAR BAŞ

    private void longTabEkranaYaz() {
        font.getData().setScale(0.2f, 0.1f);

        if(ilkBesliOynanacak) {
            font.draw(batch, "Tap long to start", -30f, 2f);
        }else{
            font.draw(batch, "Tap long to restart", -30f, 2f);
        }
    }

    private void logoyuEkranaYaz() {

        font.getData().setScale(0.09f, 0.06f);
        font.draw(batch,"Sweetworks",19f,12f);
    }

    private void kaleciTopuTuttuEkranaYaz() {
        if(topuSagUsteAtti||topuSagAltaAtti||topuOrtaUsteAtti||topuOrtaAsagiyaAtti) {
            font.getData().setScale(0.14f, 0.06f);
            font.draw(batch, "Saved", -20f, 29f);
        }else{
            font.getData().setScale(0.14f, 0.06f);
            font.draw(batch, "Saved", 0f, 31f);
        }
    }

    private void topCezaSahasiDisinaCiktiEkranaYaz() {
        if(topuSagUsteAtti||topuSagAltaAtti||topuOrtaUsteAtti||topuOrtaAsagiyaAtti) {
            font.getData().setScale(0.14f, 0.06f);
            font.draw(batch, "Missed", -20f, 29f);
        }else{
            font.getData().setScale(0.14f, 0.06f);
            font.draw(batch, "Missed", 0f, 30f);
        }
    }

    private void golOlduEkranaYaz() {
        if(topuSagUsteAtti||topuSagAltaAtti||topuOrtaUsteAtti||topuOrtaAsagiyaAtti) {
            font.getData().setScale(0.14f, 0.14f);
            font.draw(batch, "Gooal!", -20f, 30f);
        }else{
            font.getData().setScale(0.14f, 0.14f);
            font.draw(batch, "Gooal!", 0f, 31f);
        }

    }



    private void golDurumunuSkorBoardaYaz() {

        font.getData().setScale(0.16f, 0.08f);
        font.draw(batch,penaltiSonuc1+"|"+penaltiSonuc2+"|"+penaltiSonuc3+"|"+penaltiSonuc4+"|"+penaltiSonuc5,-20f,27f);

    }

    private void skoruSkorboardaYaz() {

        font.getData().setScale(0.16f, 0.08f);
        font.draw(batch,kacGolAtildi+"/"+String.valueOf((kacinciPenaltiAtilacak-1)),12f,27f);

    }

    private void ekranaOyunBittiYaz() {
        font.getData().setScale(0.14f, 0.08f);
        font.draw(batch,"Congratulations",-20f,31f);

    }

    /**
     * Resets the five result slots to a dash for a new series.
     */
    private void penaltiSonuclariniSifirla() {
        penaltiSonuc1 = "-";
        penaltiSonuc2 = "-";
        penaltiSonuc3 = "-";
        penaltiSonuc4 = "-";
        penaltiSonuc5 = "-";


    }


    private void topuVeKaleciyiKenardaTut() {
    }




    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE","touchDown");
        return true;
    }

    /**
     * Any tap the stage did not take fires the bullet from wherever it is now. A tap during flight
     * only replays the firing sound at half volume.
     */
    @Override
    public boolean tap(float x, float y, int count, int button) {
        Gdx.app.debug("GESTURE","tap");

        mermiAteslendi = true;
        long id = sound_ates.play(0.5f);
        sound_ates.setLooping(id, false);
        return true;
    }

    @Override
    public boolean longPress(float x, float y) {
        Gdx.app.debug("GESTURE","longPress");
        return true;
    }

    /**
     * Acts only after START. Screen Y grows downward in libGDX input, so a negative velocityY is
     * an upward swipe. Mostly horizontal upward flings set topuSagAltaAtti when moving right and
     * topuSolAltaAtti when moving left. Mostly vertical upward flings with less than 100
     * horizontal speed set topuOrtaAsagiyaAtti when drifting right and topuOrtaUsteAtti otherwise;
     * faster sideways drift sets topuSagUsteAtti or topuSolUsteAtti. Downward and horizontal
     * downward flings only log.
     */
    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        if(longTabbedToSTART) {
            vurusHiziX = velocityX;
            vurusHiziY = velocityY;
            Gdx.app.debug("GESTURE", "fling");
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                if(velocityX>0) {
                    if (velocityY < 0) {
                        Gdx.app.debug("GESTURE", "fling-right-up velocity X:" + velocityX + " velocity Y: " + velocityY);
                        topuSagAltaAtti = true;
                        topaVuruldu = true;
                    }
                }else {
                    if (velocityY < 0) {
                        Gdx.app.debug("GESTURE", "fling-left-up velocity X:" + velocityX + " velocity Y: " + velocityY);
                        topuSolAltaAtti = true;
                        topaVuruldu = true;
                    }
                }
            } else {
                if(velocityY > 0) {
                    Gdx.app.debug("GESTURE", "fling-down velocity X:" + velocityX + " velocity Y: " + velocityY);

                }else{
                    if(velocityX>0) {
                        if (velocityX < 100) {
                            Gdx.app.debug("GESTURE", "fling-up velocity X:" + velocityX + " velocity Y: " + velocityY);
                            topuOrtaAsagiyaAtti = true;
                            topaVuruldu = true;
                        } else {
                            Gdx.app.debug("GESTURE", "fling-up-right velocity X:" + velocityX + " velocity Y: " + velocityY);
                            topuSagUsteAtti = true;
                            topaVuruldu = true;
                        }
                    }else{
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
            if(topaVuruldu){
                Timer.schedule(timerTaskRonaldoTopaVurdu,0.7f,1f);
            }
        }
        return true;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        Gdx.app.debug("GESTURE","pan x: "+x+" y: "+y+" deltaX: "+deltaX+" deltaY: "+deltaY);
        return true;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE","panStop x: "+x+" y: "+y+" pointer: "+pointer+" button: "+button);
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
}
