/*
 * Runs one level screen in which a coloured candy projectile travels in a straight line from a
 * fixed start toward the centre of three rotating rings of LoliPlanet objects, and reaching that
 * centre wins the level. The constructor builds the scene2d HUD, loads the models and sounds,
 * builds the projectile and rings, and routes input first to the stage and then to a
 * GestureDetector whose tap callback sets mermiAteslendi. Each render call moves the projectile
 * and tests it against the rings. A matching colour removes the planet and scores 9, while another
 * colour sends the projectile back and stops it. Render then draws and recomputes every unhit
 * planet's position from the growing ring angles. On arrival within 0.5 units of the centre it
 * plays the win sound once, adds 90, reports the total through game.requestHandler and shows the
 * victory label and Next button, and restartSecildi rebuilds the projectile and rings and clears
 * the level score.
 */
package com.ralrero.candies.levels.levelscreens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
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

public class Level9 implements Screen, GestureDetector.GestureListener{

    /**
     * Starting position of the gummy bear instance; restartSecildi puts it back here after
     * ayicikUzaklas has pushed it away following a win.
     */
    float gummy_X=0.1f;
    float gummy_Y=1f;
    float gummy_Z=-30.6f;

    /**
     * Read by sicakligaGoreTermometreEkle, whose half-degree bands from 37 to 38.5 decide which
     * extra buttons are visible; the starting 36.5 falls below all of them.
     */
    float woman_temperature=36.5f;

    /**
     * Last fling velocities, stored only while longTabbedToSTART is true.
     */
    float vurusHiziX;
    float vurusHiziY;

    /**
     * Point that geldikMi moves toward hedefX/hedefY by hedefDelta per axis per frame.
     */
    float adamX;
    float adamY;

    double randomKaleciSenaryo;

    String penaltiSonuc1;
    String penaltiSonuc2;
    String penaltiSonuc3;
    String penaltiSonuc4;
    String penaltiSonuc5;

    /**
     * Set by the START handler to 0 when ilkBesliOynanacak is true and to 1 otherwise;
     * kacGolAtildi is cleared there too.
     */
    int kacinciPenaltiAtilacak;
    int kacGolAtildi;

    boolean ilkBesliOynanacak;

    boolean baslangicaDonduk=false;

    /**
     * Target drawn by yeniHedefAta, each coordinate in [-100, 100); hedefKayma is how close adamX
     * and adamY must both get before geldikMi switches to dansMod.
     */
    float hedefX;
    float hedefY;
    float hedefKayma;

    /**
     * While dansMod is on, geldikMi adds beklemeDelta to beklemeSuresi each frame and leaves
     * dansMod once it passes beklemeMax.
     */
    float beklemeSuresi;
    float beklemeMax;
    float beklemeDelta;

    float hedefDelta;


    float tmpX;
    float tmpY;
    Vector3 tmpHedef;

    //Penalty Level
    float cezaSahasiOntarafZ;
    float cezaSahasiArkatarafZ;
    float cezaSahasiSagX;
    float cezaSahasiSolX;

    float topBaslangicDeger_X=0,topBaslangicDeger_Y=0,topBaslangicDeger_Z=0;
    /**
     * Projectile speed multiplier, starting at 1; the Up and Down buttons change it in steps of
     * 0.1 and mermiIlerle scales every step by it.
     */
    float mermiHIZ=1;
    /**
     * Projectile position cached by mermiGezegeneCarptimi and mermiMerkezeGeldimi each time either
     * runs, so other readers see the value from the latest of those calls.
     */
    float mermiMevcutPozisyon_X;
    float mermiMevcutPozisyon_Y;
    float mermiMevcutPozisyon_Z;

    /**
     * Per-frame projectile displacement written by mermiIlerle; ayicikUzaklas reuses the last
     * value to push the gummy bear along the same line after the win.
     */
    float mermi_bir_adim_x;
    float mermi_bir_adim_y;
    float mermi_bir_adim_z;

    float birAdimlikYerCekimi;

    boolean ronaldoTopaVurdu;
    boolean topaVuruldu;
    /**
     * Set by tap and cleared when the projectile touches a planet of another colour; render moves
     * the projectile only while it is true.
     */
    private boolean mermiAteslendi;
    boolean golMuzigiCaldik;
    boolean kacirmaMuzigiCaldik;
    boolean besliPenaltiSerisiTamamlandi;

    /**
     * Set by fling according to the swipe direction; the thresholds are described at fling.
     */
    boolean topuSolAltaAtti;
    boolean topuSagAltaAtti;
    boolean topuSolUsteAtti;
    boolean topuSagUsteAtti;
    boolean topuOrtaUsteAtti;
    boolean topuOrtaAsagiyaAtti;

    boolean topCezaSahasiDisinaCiktimi;
    boolean topKaleDiregineCarpti;
    boolean kaleciTopaDokundu;
    boolean golOldumu;

    AnimationController ac_female;
    AnimationController ac_woman;
    AnimationController ac_woman_sut;
    AnimationController ac_adam;
    AnimationController ac_adam2;

    /**
     * Optional sound, disposed only when it is non-null.
     */
    private Sound sound;
    private final Sound sound_ates;
    private Sound sound_kacirdi;

    /**
     * The projectile; createBulletLolipop and changeBulletColor replace it with a new LoliPlanet
     * rather than moving it, and its getRenk is compared with each planet's colour on contact.
     */
    LoliPlanet i_bullet_lolipop;

    float kaleciX;
    float kaleciY;
    float kaleciZ;

    /**
     * Updated every frame in render, but kamerayiYaklastir later in the same frame sets the camera
     * position and look-at point again, so the camera ends each frame where that method puts it.
     */
    CameraInputController camController;

    boolean dansMod;

    /**
     * Unit direction from adamX/adamY toward the current target, replaced by geldikMi while
     * walking; it starts as Vector3.Z.
     */
    Vector3 adamVec=Vector3.Z;

    final Main game;
    Texture img;

    PerspectiveCamera kamera;
    float kameraDonusAcisi=80f;
    float kameraDonusAcisi2=24f;
    float kameraNekadarDondu=0f;
    float kameraNekadarDondu2=0f;
    float kameraBirTurDonusAcisi=2f;
    float kameraBirTurDonusAcisi2=4f;

    /**
     * Projectile start point (33, 5, -50); mermiIlerle also derives its step from it, so changing
     * it moves both where the projectile waits and the line it flies along.
     */
    float bullet_baslangic_x=33f,bullet_baslangic_y=5,bullet_baslangic_z=-50f;

    /**
     * Ring angle offsets in degrees, increased at the end of each render by galaxyDonusYonu1 to 3;
     * ring 3 subtracts its offset, so it turns the other way.
     */
    float donusAcisi1;
    float donusAcisi2;
    float donusAcisi3;

    /**
     * 0.5 degrees per frame gives rings 1 and 2 a full turn every 720 frames.
     */
    private float galaxyDonusYonu1=0.5f;

    private float galaxyDonusYonu2=0.5f;

    /**
     * 5 degrees per frame gives ring 3 a full turn every 72 frames.
     */
    private float galaxyDonusYonu3=5f;

    private int loopKontrol=0;

    /**
     * Camera position, rewritten each frame by kamerayiYaklastir starting from (0, 30, 100).
     */
    float kameraPositionX=0;
    float kameraPositionY=30;
    float kameraPositionZ=100;

    /**
     * Look-at point used by kameraOlustur and kamerayiYaklastir; it is the ring centre (0, 0,
     * -30).
     */
    float kameraLookXbaslangic=0f;
    float kameraLookZbaslangic=-30f;
    float kameraLookYbaslangic=0f;

    float kameraLookX=0;
    float kameraLookZ=30;

    boolean kameraTamTurDondumu;
    boolean kameraTamTurSonrasiTopVurusNoktasinaCekildimi;

    boolean ilkCeyrekGecildimi=false;
    boolean ucuncuCeyrekGecildimi=false;

    float kameraDonusYaricap=Math.abs(kameraPositionZ)+Math.abs(kameraLookZbaslangic);

    /**
     * Set by the START button; fling ignores swipes until it is true.
     */
    boolean longTabbedToSTART;

    boolean oyunModuBeginner;
    boolean oyunModuJunior ;
    boolean oyunModuSenior ;
    boolean oyunModuExpert ;
    boolean oyunModuMaster ;
    boolean oyunModuCrazy ;

    Matrix4 textRotation;

    ModelBatch modelBatch;
    ModelBuilder modelBuilder;
    ModelInstance i_lolipop_green,i_lolipop_green2,i_lolipop_green3;
    SpriteBatch batch;

    /**
     * The three rings: 16 planets at radius 15, 12 at radius 10 and 6 at radius 5. Each index is
     * also the planet's place around its ring, which the neighbour checks in mermiGezegeneCarptimi
     * and the parking walks rely on.
     */
    LoliPlanet[] lolipop_dizisi_1;
    LoliPlanet[] lolipop_dizisi_2;
    LoliPlanet[] lolipop_dizisi_3;

    /**
     * Shared models: every LoliPlanet gets its own ModelInstance of one of these, so each planet's
     * transform changes independently while dispose frees each model once.
     */
    Model m_lolipop_yellow;

    Model m_lolipop_green;

    Model m_lolipop_red;

    Model m_lolipop_blue;

    Model m_gummy_bear;

    ModelInstance i_gummy_bear;

    BitmapFont font;

    /**
     * Texture and thin 100 by 100 box used for the rotating background plane i_zemin.
     */
    Texture backGroundImg;
    Model m_duzlem;
    ModelInstance i_zemin;
    Environment cevre;

    private Stage stage;
    private Skin mySkin;
    private Skin skinLgdxs;

    /** Level score on this screen*/
    private long pointsEarnedAtThisStep=0;

    /**HUD labels*/
    Label labelScoreLeaderBoard;
    Label labelScoreLevel;
    Label labelLevelName;
    Label labelUserName;
    Label labelChangeColor;
    Label labelBulletSpeed;
    Label youWon;


    /**Buttons*/
    Button homeBtn;
    Button startBtn;
    Button btnRestartNew;
    Button btnNextLevel;
    Button btnChangeColorRed,
            btnChangeColorBlue,
            btnChangeColorGreen,
            btnChangeColorYellow,
            btnSpeedUp,
            btnSpeedDown;
    Button btnExpert,
            btnMaster,
            btnCrazy;

    /**
     * Leaderboard score read once from UserManager in the constructor; a value of -1 or less
     * selects the sign-in message instead of a number, and mermiMerkezeGeldimi then leaves the
     * label alone.
     */
    long currentLeaderBoardScore;

    boolean oyunModuSecildimi;

    private Music music;

    /**
     * Fires 8 seconds after scheduling, cancels its own repeat and hands over to the background
     * music through Main.fonMuzigiBaslat; restartSecildi cancels and reschedules it so the
     * 8-second wait starts over.
     */
    private Timer.Task timerIlkMuzikBittimi;

    private Sound sound_carpisma;
    private Sound sound_carpisma_ayni_renk;
    private Sound sound_success;
    private final Sound sound_next;
    /**
     * Guards the one-time win work in mermiMerkezeGeldimi, which render calls several times per
     * frame; restartSecildi clears it.
     */
    boolean successMuzigiCaldikmi=false;
    GestureDetector gestureDetector;

    /**
     * Colour name written by getRandomBulletPlanet; getRandomPlanet reads it, so it must be set
     * before any ring is built.
     */
    private String mermininRengi;

    /**
     * Internal asset paths of the binary G3D models loaded in the constructor.
     */
    String sourceFileLolipop_Green="Lolipop_green.g3db";
    String sourceFileLolipop_Red="Lolipop_red.g3db";
    String sourceFileLolipop_Yellow="Lolipop_yellow.g3db";
    String sourceFileLolipop_Blue="Lolipop_blue.g3db";
    private final String sourceFileGummyBear="GummyBear.g3db";

    String fontNameGoal="logofontu.fnt";

    /**
     * Builds everything the screen uses here, since show is empty: HUD actors, music and sounds,
     * input routing, camera, models, rings and lights. Models must be loaded before
     * createBulletLolipop and the ring builders, because both make ModelInstances from them.
     */
    public Level9(final Main gam) {
        //Initial variables
        bullet_baslangic_x=33;
        bullet_baslangic_y=5;
        bullet_baslangic_z=-50;

        kameraTamTurDondumu=false;
        kameraTamTurSonrasiTopVurusNoktasinaCekildimi=false;

        longTabbedToSTART=false;

        oyunModuBeginner=false;
        oyunModuJunior =false;
        oyunModuSenior =false;
        oyunModuExpert =false;
        oyunModuMaster =false;
        oyunModuCrazy =false;

        textRotation = new Matrix4();


        game = gam;

        //UI settings here
        stage=new Stage(game.screenPort);
        mySkin=new Skin(Gdx.files.internal("skin/glassy-ui.json"));
        skinLgdxs=new Skin(Gdx.files.internal("lgdxs-skin/skin/lgdxs-ui.json"));

        // Its touchDown leaves for the menu at once instead of waiting for touchUp.
        homeBtn=new TextButton("MENU",mySkin,"small");
        homeBtn.setSize(GameConstants.col_width,GameConstants.row_height);
        homeBtn.setPosition(GameConstants.centerX-homeBtn.getWidth(),0);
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


        startBtn=new TextButton("START",mySkin,"small");
        startBtn.setSize(GameConstants.col_width,GameConstants.row_height);
        startBtn.setPosition(GameConstants.centerX,0);
        startBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Starts a five-shot round: counters are cleared, the mode buttons hidden, the
                // five result strings reset to "-" and fling begins recording swipes; the menu
                // button then moves to the top-left corner.
                longTabbedToSTART=true;
                besliPenaltiSerisiTamamlandi=false;
                kacGolAtildi=0;
                modButonlariniGizle();
                kacinciPenaltiAtilacak=ilkBesliOynanacak?0:1;
                penaltiSonuclariniSifirla();

                startBtn.setVisible(false);
                homeBtn.setPosition(0,GameConstants.screenHeight-homeBtn.getHeight());
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

            }
        });

        btnRestartNew=new TextButton("Restart",skinLgdxs,"color2");
        btnRestartNew.setSize(GameConstants.col_width_left_game_group,GameConstants.row_height_game_group);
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
        // Hidden until mermiMerkezeGeldimi shows it on a win; restartSecildi hides it again.
        btnNextLevel=new TextButton("Next",skinLgdxs,"color6");
        btnNextLevel.setSize(GameConstants.col_width_restart_next, GameConstants.row_height_game_group);
        btnNextLevel.setPosition(GameConstants.screenWidth-btnNextLevel.getWidth(),75);
        btnNextLevel.addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Unlike the other buttons this one acts on touchUp, so a touch that starts here
                // but is released elsewhere does not change level.
                super.touchUp(event, x, y, pointer, button);

                // Plays the level-up sound once, then switches to level 10.
                long id = sound_next.play(1.0f);
                sound_next.setLooping(id,false);
                game.gotoLevel10();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true is what makes scene2d deliver the matching touchUp to this
                // listener.
                return true;
            }
        });

        Label.LabelStyle labelStyle=new Label.LabelStyle();

        // This default font is the one labelStyle keeps; the font field is reassigned further down
        // to the file font, so two separate fonts exist.
        font=new BitmapFont();
        labelStyle.font=font;

        currentLeaderBoardScore=UserManager.getScoreLeaderBoard();
        // Shows the score only when it is above -1, otherwise a sign-in hint.
        labelScoreLeaderBoard=new Label(currentLeaderBoardScore>-1?"Leader Board Score: " + currentLeaderBoardScore:"Leader Board: You need to signin",labelStyle);
        labelScoreLeaderBoard.setFontScale(2f);
        labelScoreLeaderBoard.setPosition(30,GameConstants.screenHeight-50);


        labelScoreLevel=new Label("Level Score: "+ pointsEarnedAtThisStep,labelStyle);
        labelScoreLevel.setFontScale(2f);
        labelScoreLevel.setPosition(30,GameConstants.screenHeight-100);

        labelLevelName=new Label("Level 9/"+GameConstants.levelCount,labelStyle);
        labelLevelName.setFontScale(2f);
        labelLevelName.setPosition(30,GameConstants.screenHeight-150);


        labelUserName=new Label(UserManager.getUserName(),labelStyle);
        labelUserName.setFontScale(2f);
        labelUserName.setPosition(30,GameConstants.screenHeight-200);


        labelChangeColor=new Label("Color",labelStyle);
        labelChangeColor.setFontScale(2f);
        // Placed above the colour buttons at the right edge; the position uses homeBtn's and
        // btnNextLevel's sizes, so those buttons must already be sized.
        labelChangeColor.setPosition(GameConstants.screenWidth-homeBtn.getWidth(),GameConstants.centerY+3*btnNextLevel.getHeight()/2);


        // The four colour buttons share one row at the right edge, offset by quarters of homeBtn's
        // width; each calls changeBulletColor, which swaps the projectile immediately, even
        // mid-flight.
        btnChangeColorRed=new TextButton("",skinLgdxs,"color3");
        btnChangeColorRed.setSize(GameConstants.col_width,GameConstants.row_height_game_group);
        btnChangeColorRed.setPosition(GameConstants.screenWidth-homeBtn.getWidth(),GameConstants.centerY);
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

        btnChangeColorBlue=new TextButton("",skinLgdxs,"color4");
        btnChangeColorBlue.setSize(GameConstants.col_width,GameConstants.row_height_game_group);
        btnChangeColorBlue.setPosition(GameConstants.screenWidth-3*homeBtn.getWidth()/4,GameConstants.centerY);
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

        btnChangeColorGreen=new TextButton("",skinLgdxs,"color5");
        btnChangeColorGreen.setSize(GameConstants.col_width,GameConstants.row_height_game_group);
        btnChangeColorGreen.setPosition(GameConstants.screenWidth-homeBtn.getWidth()/2,GameConstants.centerY);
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

        btnChangeColorYellow=new TextButton("",skinLgdxs,"color2");
        btnChangeColorYellow.setSize(GameConstants.col_width,GameConstants.row_height_game_group);
        btnChangeColorYellow.setPosition(GameConstants.screenWidth-homeBtn.getWidth()/4,GameConstants.centerY);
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

        // Starts from the initial speed of 1, which getHIZformatted shows as 1.
        labelBulletSpeed=new Label(getHIZformatted(mermiHIZ),labelStyle);
        labelBulletSpeed.setFontScale(2f);
        labelBulletSpeed.setPosition(GameConstants.screenWidth-homeBtn.getWidth(),GameConstants.centerY-3*btnChangeColorYellow.getHeight()/2);

        // Stays hidden until mermiMerkezeGeldimi detects arrival at the centre.
        youWon=new Label("Victory!",labelStyle);
        youWon.setFontScale(8f);
        youWon.setPosition(GameConstants.centerX-150,GameConstants.centerY-150);
        youWon.setVisible(false);

        btnSpeedUp=new TextButton("Up",skinLgdxs,"default");
        btnSpeedUp.setSize(GameConstants.col_width/2,GameConstants.row_height_game_group);
        btnSpeedUp.setPosition(GameConstants.screenWidth-homeBtn.getWidth()/2,GameConstants.centerY-3*btnChangeColorYellow.getHeight());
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

        btnSpeedDown=new TextButton("Down",skinLgdxs,"color6");
        btnSpeedDown.setSize(GameConstants.col_width/2,GameConstants.row_height_game_group);
        btnSpeedDown.setPosition(GameConstants.screenWidth-homeBtn.getWidth(),GameConstants.centerY-3*btnChangeColorYellow.getHeight());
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

        // The mode buttons start hidden; sicakligaGoreTermometreEkle decides when they appear.
        btnExpert=new TextButton("Go On..",mySkin,"small");
        btnExpert.setSize(GameConstants.col_width,GameConstants.row_height);
        btnExpert.setPosition(0,GameConstants.screenHeight-4*homeBtn.getHeight());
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

        btnMaster=new TextButton("Yess",mySkin,"small");
        btnMaster.setSize(GameConstants.col_width,GameConstants.row_height);
        btnMaster.setPosition(0,GameConstants.screenHeight-5*homeBtn.getHeight());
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

        btnCrazy=new TextButton("Great",mySkin,"small");
        btnCrazy.setSize(GameConstants.col_width,GameConstants.row_height);
        btnCrazy.setPosition(0,GameConstants.screenHeight-6*homeBtn.getHeight());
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

        // Everything is added to the stage below but some start hidden here; the end of the
        // constructor turns the restart, colour and speed controls on.
        homeBtn.setVisible(false);
        startBtn.setVisible(false);
        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnSpeedDown.setVisible(false);

        btnExpert.setVisible(false);
        btnMaster.setVisible(false);
        btnCrazy.setVisible(false);

        // Actors draw in the order they are added, so later labels draw over earlier buttons where
        // they overlap.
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

        oyunModuSecildimi=false;

        // Plays at once at half volume; the timer below starts the background music 8 seconds
        // later.
        music = Gdx.audio.newMusic(Gdx.files.internal("sound/clinthammer-beater-1.mp3"));
        music.setVolume(0.5f);
        music.play();

        timerIlkMuzikBittimi =new Timer.Task(){
            @Override
            public void run() {
                timerIlkMuzikBittimi.cancel();
                Main.fonMuzigiBaslat();
            }
        };

        // Delay and interval are both 8 seconds, but run cancels the task on its first call, so it
        // fires once.
        Timer.schedule(timerIlkMuzikBittimi, 8, 8);

        sound_carpisma=Gdx.audio.newSound(Gdx.files.internal("sound/explosion.ogg"));
        sound_carpisma_ayni_renk=Gdx.audio.newSound(Gdx.files.internal("sound/charm.ogg"));

        sound_success=Gdx.audio.newSound(Gdx.files.internal("sound/trumpets.mp3"));
        sound_ates=Gdx.audio.newSound(Gdx.files.internal("sound/scifi.mp3"));
        sound_next=Gdx.audio.newSound(Gdx.files.internal("sound/levelup.mp3"));

        // This screen is the gesture listener, so tap and fling below receive touches the stage
        // did not claim.
        gestureDetector=new GestureDetector(this);

        InputMultiplexer inputMultiplexer = new InputMultiplexer();


        // The stage comes first, and InputMultiplexer stops at the first processor that returns
        // true, so a touch a button's touchDown claims never reaches the GestureDetector and does
        // not launch the projectile.
        inputMultiplexer.addProcessor(stage);
        inputMultiplexer.addProcessor(gestureDetector);
        Gdx.input.setInputProcessor(inputMultiplexer);


        // Hides and captures the mouse cursor on desktop backends.
        Gdx.input.setCursorCatched(true);


        kameraOlustur();

        // Enables the Gdx.app.debug output that the gesture callbacks write.
        Gdx.app.setLogLevel(Application.LOG_DEBUG);

        // The .g3db assets are binary G3D, hence the UBJsonReader handed to G3dModelLoader.
        UBJsonReader jsonReader = new UBJsonReader();
        G3dModelLoader l = new G3dModelLoader(jsonReader);

        modelBatch = new ModelBatch();
        modelBuilder = new ModelBuilder();
        batch = new SpriteBatch();

        // From here on font refers to the file font; labelStyle still holds the earlier default
        // one.
        font=new BitmapFont(Gdx.files.internal(fontNameGoal));


        m_lolipop_yellow=l.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Yellow, Files.FileType.Internal));
        // Each material gets standard alpha blending so the models' alpha values make them
        // translucent.
        for ( Material material : m_lolipop_yellow.materials ) {
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA ));
        }


        m_lolipop_green=l.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Green, Files.FileType.Internal));
        for ( Material material : m_lolipop_green.materials ) {
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA ));
        }

        m_lolipop_red=l.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Red, Files.FileType.Internal));
        for ( Material material : m_lolipop_red.materials ) {
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA ));
        }


        m_lolipop_blue=l.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Blue, Files.FileType.Internal));
        for ( Material material : m_lolipop_blue.materials ) {
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA) );
        }

        m_gummy_bear=l.loadModel(Gdx.files.getFileHandle(sourceFileGummyBear, Files.FileType.Internal));
        for ( Material material : m_gummy_bear.materials ) {
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA) );
        }


        // Each model is loaded once and turned into separate instances for the gummy bear, the
        // projectile and every planet.
        i_gummy_bear=new ModelInstance(m_gummy_bear);
        i_gummy_bear.transform.setToTranslation(gummy_X,gummy_Y,gummy_Z);

        // createBulletLolipop runs first because getRandomPlanet, used by all three ring builders,
        // reads the mermininRengi it sets.
        createBulletLolipop();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();

        backGroundImg=new Texture(Gdx.files.internal("background/galaxy1.png"));
        // A 100 by 0.01 by 100 box with the galaxy texture, placed under the rings at z = -30 and
        // turned 90 degrees about Y; render spins it a little every frame.
        m_duzlem = modelBuilder.createBox( 100f,0.01f, 100f,
                new Material(TextureAttribute.createDiffuse(backGroundImg)),
                VertexAttributes.Usage.Position | VertexAttributes.Usage.TextureCoordinates | VertexAttributes.Usage.Normal);


        i_zemin = new ModelInstance(m_duzlem);
        i_zemin.transform.setToTranslation(0,0,-30f).rotate(Vector3.Y,90);

        // Dim ambient light plus two grey directional lights from different sides, shared by every
        // model render call.
        cevre = new Environment();
        cevre.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.1f, 0.1f, 0.1f, 1f));
        DirectionalLight dir1 = new DirectionalLight();
        dir1.set(new Color(0.7f, 0.7f, 0.7f, 1f), 20, -20f, 20f);

        DirectionalLight dir2 = new DirectionalLight();
        dir2.set(new Color(0.7f, 0.7f, 0.7f,1f), -20f, -20f, 0f);


        cevre.add(dir1);
        cevre.add(dir2);


        topuVeKaleciyiKenardaTut();
        // Gives geldikMi its first target.
        yeniHedefAta();

        // This also hides the restart and Up buttons, so the lines after it must turn the restart,
        // colour and speed buttons back on; swapping the order would leave restart and Up hidden.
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
     * Called each frame after the win, it moves the bear by the projectile's last step in x and z,
     * so it drifts along the flight line: at speed 1 that is -0.33 in x and +0.2 in z per frame.
     */
    private void ayicikUzaklas() {
        i_gummy_bear.transform.trn(mermi_bir_adim_x, 0, mermi_bir_adim_z);
    }

    /**
     * Maps the multiplier to a whole number. Above 1 it computes 1 + (speed - 1) * 10, so 1.1
     * becomes about 2.0 and an input of 1.5 becomes 6.0, and then it keeps only the first
     * character, giving "2" and "6". From 9.9 up it keeps the first two characters, so 10.0 shows
     * as "10". A speed of exactly 1 gives "1.0" and shows "1". Only the parameter changes, not the
     * field.
     */
    private String getHIZformatted(float mermiHIZ) {

        if(mermiHIZ>1f){
            mermiHIZ=1f+(mermiHIZ-1f)*10;
        }
        return "Speed: "+(mermiHIZ>=9.9f?String.valueOf(mermiHIZ).substring(0,2):String.valueOf(mermiHIZ).length()>1?String.valueOf(mermiHIZ).substring(0,1):String.valueOf(mermiHIZ));
    }

    /**
     * Draws a random-colour projectile, which also sets mermininRengi, and places it at the start
     * point tilted 90 degrees about Z and then 30 about X; mermiyiBaslangicNoktasinaCek and
     * changeBulletColor apply the same transform.
     */
    private void createBulletLolipop(){
        i_bullet_lolipop=getRandomBulletPlanet();
        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90).rotate(Vector3.X,30);
    }

    /**
     * Ring 3: six planets 60 degrees apart on a radius-5 circle in the x–z plane. render draws
     * these positions once and then overwrites every unhit planet's transform after each draw.
     */
    private void createLolipopDizi_3() {
        lolipop_dizisi_3=new LoliPlanet[6];

        float deger_x,deger_y,deger_z;

        for(int i=0;i<lolipop_dizisi_3.length;i++){

            LoliPlanet bir_loli=getRandomPlanet();

            double rad = (float) Math.toRadians(i * 360/6);

            deger_x = (float) (5 * Math.cos(rad));
            deger_z = (float)(5 * Math.sin(rad)) -32f;
            deger_y = 0;

            bir_loli.getInstanceBlenderObject().transform.setToTranslation(deger_x,deger_y,deger_z);

            lolipop_dizisi_3[i]=bir_loli;

        }
    }

    /**
     * Ring 2: twelve planets 30 degrees apart on a radius-10 circle. galaxy_merkez_z is declared
     * further down, but field initialisers run before the constructor body, so it is already -30
     * here.
     */
    private void createLolipopDizi_2() {
        lolipop_dizisi_2=new LoliPlanet[12];

        float deger_x,deger_y,deger_z;

        for(int i=0;i<lolipop_dizisi_2.length;i++){

            LoliPlanet bir_loli=getRandomPlanet();

            double rad = (float) Math.toRadians(i * 360/12);

            deger_x = (float) (10 * Math.cos(rad));
            deger_z = (float)(10 * Math.sin(rad)) + galaxy_merkez_z;
            deger_y = 0;

            bir_loli.getInstanceBlenderObject().transform.setToTranslation(deger_x,deger_y,deger_z);

            lolipop_dizisi_2[i]=bir_loli;

        }

    }

    /**
     * Ring 1: sixteen planets 22.5 degrees apart on a radius-15 circle around the same centre.
     */
    private void createLolipopDizi_1() {

        lolipop_dizisi_1=new LoliPlanet[16];

        float deger_x,deger_y,deger_z;

        for(int i=0;i<lolipop_dizisi_1.length;i++){

            LoliPlanet bir_loli=getRandomPlanet();

            double rad = (float) Math.toRadians(i * 22.5f);

            deger_x = (float) (15 * Math.cos(rad));
            deger_z = (float)(15 * Math.sin(rad)) + galaxy_merkez_z;
            deger_y = 0;

            bir_loli.getInstanceBlenderObject().transform.setToTranslation(deger_x,deger_y,deger_z);

            lolipop_dizisi_1[i]=bir_loli;

        }

    }

    /**
     * Chooses a colour from one random draw: below 0.12 yellow, 0.12 to 0.25 green, 0.25 to 0.37
     * red, 0.37 to 0.5 blue. Everything else, about half the draws including the exact boundary
     * values, gives the projectile's own colour. In the four lower bands the projectile's colour
     * is swapped away (yellow to blue, green to red, red to yellow, blue to green), so matches
     * come only from the top band. With a red projectile, a draw of 0.3 gives yellow and a draw of
     * 0.7 gives red. mermininRengi must already be set, or the first equalsIgnoreCase call throws.
     */
    private LoliPlanet getRandomPlanet() {
        LoliPlanet loliPlanet=new LoliPlanet();

        float randomColor=(float)Math.random();

        ModelInstance i_lolipop;

        if(randomColor<0.12f){

            if(!mermininRengi.equalsIgnoreCase("yellow")) {
                loliPlanet.setRenk("yellow");
                i_lolipop = new ModelInstance(m_lolipop_yellow);
            }else{
                loliPlanet.setRenk("blue");
                i_lolipop = new ModelInstance(m_lolipop_blue);
            }

        }else if(randomColor>0.12f && randomColor<0.25f){

            if(!mermininRengi.equalsIgnoreCase("green")) {
                loliPlanet.setRenk("green");
                i_lolipop = new ModelInstance(m_lolipop_green);
            }else{
                loliPlanet.setRenk("red");
                i_lolipop = new ModelInstance(m_lolipop_red);
            }

        }else if(randomColor>0.25f && randomColor<0.37f){

            if(!mermininRengi.equalsIgnoreCase("red")) {
                loliPlanet.setRenk("red");
                i_lolipop = new ModelInstance(m_lolipop_red);
            }else{
                loliPlanet.setRenk("yellow");
                i_lolipop = new ModelInstance(m_lolipop_yellow);
            }

        }else if(randomColor>0.37f && randomColor<0.5f){

            if(!mermininRengi.equalsIgnoreCase("blue")) {
                loliPlanet.setRenk("blue");
                i_lolipop = new ModelInstance(m_lolipop_blue);
            }else{
                loliPlanet.setRenk("green");
                i_lolipop = new ModelInstance(m_lolipop_green);
            }

        }else{

            if(mermininRengi.equalsIgnoreCase("blue")) {
                i_lolipop = new ModelInstance(m_lolipop_blue);
            }else if(mermininRengi.equalsIgnoreCase("red")){
                i_lolipop = new ModelInstance(m_lolipop_red);
            }else if(mermininRengi.equalsIgnoreCase("green")){
                i_lolipop = new ModelInstance(m_lolipop_green);
            }else if(mermininRengi.equalsIgnoreCase("yellow")){
                i_lolipop = new ModelInstance(m_lolipop_yellow);
            }else{
                i_lolipop = new ModelInstance(m_lolipop_yellow);
            }
            loliPlanet.setRenk(mermininRengi);

        }

        loliPlanet.setInstanceBlenderObject(i_lolipop);

        return loliPlanet;
    }

    /**
     * Quarter bands of one draw choose yellow, green, red or blue; the exact values 0.25, 0.5 and
     * 0.75 fall to the last branch and give blue. The name is written both to the projectile and
     * to mermininRengi.
     */
    private LoliPlanet getRandomBulletPlanet() {

        LoliPlanet bullet=new LoliPlanet();
        float randomColor=(float)Math.random();

        ModelInstance bullet_modelinstance;

        if(randomColor<0.25f){

            bullet_modelinstance = new ModelInstance(m_lolipop_yellow);
            bullet.setRenk("yellow");
            mermininRengi="yellow";
        }else if(randomColor>0.25f && randomColor<0.5f){
            bullet_modelinstance = new ModelInstance(m_lolipop_green);
            bullet.setRenk("green");
            mermininRengi="green";
        }else if(randomColor>0.5f && randomColor<0.75f){
            bullet_modelinstance = new ModelInstance(m_lolipop_red);
            bullet.setRenk("red");
            mermininRengi="red";
        }else if(randomColor>0.75f && randomColor<1f){
            bullet_modelinstance = new ModelInstance(m_lolipop_blue);
            bullet.setRenk("blue");
            mermininRengi="blue";
        }else{
            bullet_modelinstance = new ModelInstance(m_lolipop_blue);
            bullet.setRenk("blue");
            mermininRengi="blue";
        }

        bullet.setInstanceBlenderObject(bullet_modelinstance);

        return bullet;
    }

    /**
     * Checks ring 1, then 2, then 3 and handles at most one contact per call, returning true as
     * soon as one is found. Each planet may first be enlarged. Then only the x and z distances are
     * compared with its getYaricap, so y is ignored and the contact area is a square footprint. A
     * same-colour contact parks the planet at (0, -10, 0), marks it hit, parks any enlarged run
     * beside it and adds 9. Another colour sends the projectile back and clears mermiAteslendi.
     */
    private boolean mermiGezegeneCarptimi() {

        Vector3 vector3 = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());
        mermiMevcutPozisyon_X = vector3.x;
        mermiMevcutPozisyon_Y = vector3.y;
        mermiMevcutPozisyon_Z = vector3.z;

        String mermiRengi=i_bullet_lolipop.getRenk();
        // Restarts, for this call, the budget shared by the two parking walks.
        loopKontrol=0;

        float fark_x,fark_y,fark_z;

        //First loli dizi
        for(int i=0;i<lolipop_dizisi_1.length;i++){

            LoliPlanet loli=lolipop_dizisi_1[i];

            // An unhit planet of the projectile's colour grows when a ring neighbour, counted
            // cyclically, is also unhit and the same colour: scale 2 here, 1.8 in ring 2 and 1.6
            // in ring 3, and a contact radius of 3. The scale lasts only for this frame's draw,
            // because render rebuilds each unhit planet's transform with setToTranslation
            // afterwards, so doing it every frame does not compound. The radius and the buyukMu
            // flag stay set.
            if(mermiRengi.equalsIgnoreCase(loli.getRenk()) && !loli.getMermiCarptimi()){

                // Index 0 and the last index wrap around, so in this 16-planet ring planet 0's
                // neighbours are 1 and 15.
                if (i == 0) {
                    if (!lolipop_dizisi_1[i + 1].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i + 1].getRenk())) {
                        loli.setBuyukMu(true);
                        loli.getInstanceBlenderObject().transform.scl(2f);
                        loli.setYaricap(3f);
                    } else {
                        if (!lolipop_dizisi_1[lolipop_dizisi_1.length - 1].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_1[lolipop_dizisi_1.length - 1].getRenk())) {
                            loli.setBuyukMu(true);
                            loli.getInstanceBlenderObject().transform.scl(2f);
                            loli.setYaricap(3f);
                        }
                    }
                } else if (i == lolipop_dizisi_1.length - 1) {
                    if (!lolipop_dizisi_1[i - 1].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i - 1].getRenk())) {
                        loli.setBuyukMu(true);
                        loli.getInstanceBlenderObject().transform.scl(2f);
                        loli.setYaricap(3f);
                    } else {
                        if (!lolipop_dizisi_1[0].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_1[0].getRenk())) {
                            loli.setBuyukMu(true);
                            loli.getInstanceBlenderObject().transform.scl(2f);
                            loli.setYaricap(3f);
                        }
                    }
                } else if ((!lolipop_dizisi_1[i - 1].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i - 1].getRenk())) || (!lolipop_dizisi_1[i + 1].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i + 1].getRenk()))) {
                    loli.getInstanceBlenderObject().transform.scl(2f);
                    loli.setYaricap(3f);
                    loli.setBuyukMu(true);
                }

            }

            Vector3 v3 = loli.getInstanceBlenderObject().transform.getTranslation(new Vector3());

            // fark_y holds the z distance here.
            fark_x = Math.abs(v3.x - mermiMevcutPozisyon_X);
            fark_y = Math.abs(v3.z - mermiMevcutPozisyon_Z);

            if (fark_x < loli.getYaricap() && fark_y < loli.getYaricap()) {

                if (loli.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                    // With planets 4, 5 and 6 enlarged and the projectile touching 5, the backward
                    // walk parks 4 and stops at 3 unless 3 is enlarged, and the forward walk parks
                    // 6 and goes on while the next one is enlarged; only planet 5 earns the 9
                    // points.
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_1, i);
                    loli.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_1, i);
                    loli.setMermiCarptimi(true);
                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id, false);
                    game.requestHandler.toast("+9 level point");
                    pointsEarnedAtThisStep += 9;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
                } else {
                    // Another colour: the projectile returns to the start and stays there until
                    // the next tap sets mermiAteslendi again.
                    mermiyiBaslangicNoktasinaCek();
                    if (mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id, false);
                    }
                    mermiAteslendi = false;
                    // Drawn at double scale for this frame only; render resets the transform after
                    // the draw.
                    loli.getInstanceBlenderObject().transform.scl(2f);
                }
                // Returning true makes render skip the projectile step for this frame.
                return true;
            }

        }

        //Second loli dizi
        for(int i=0;i<lolipop_dizisi_2.length;i++){

            LoliPlanet loli=lolipop_dizisi_2[i];

            // Same growth rule as ring 1, with scale 1.8.
            if(mermiRengi.equalsIgnoreCase(loli.getRenk()) && !loli.getMermiCarptimi()){

                if(i==0){

                    if(!lolipop_dizisi_2[i+1].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i+1].getRenk())){
                        loli.getInstanceBlenderObject().transform.scl(1.8f);
                        loli.setYaricap(3f);
                        loli.setBuyukMu(true);
                    }else{
                        if(!lolipop_dizisi_2[lolipop_dizisi_2.length-1].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_2[lolipop_dizisi_2.length-1].getRenk())){
                            loli.setBuyukMu(true);
                            loli.getInstanceBlenderObject().transform.scl(1.8f);
                            loli.setYaricap(3f);
                        }
                    }

                }else if(i==lolipop_dizisi_2.length-1){

                    if(!lolipop_dizisi_2[i-1].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i-1].getRenk())){
                        loli.setBuyukMu(true);
                        loli.getInstanceBlenderObject().transform.scl(1.8f);
                        loli.setYaricap(3f);
                    }else{
                        if(!lolipop_dizisi_2[0].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_2[0].getRenk())){
                            loli.setBuyukMu(true);
                            loli.getInstanceBlenderObject().transform.scl(1.8f);
                            loli.setYaricap(3f);
                        }
                    }

                }else{

                    if((!lolipop_dizisi_2[i-1].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i-1].getRenk())) || (!lolipop_dizisi_2[i+1].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i+1].getRenk()))) {
                        loli.setBuyukMu(true);
                        loli.getInstanceBlenderObject().transform.scl(1.8f);
                        loli.setYaricap(3f);
                    }

                }

            }

            Vector3 v3= loli.getInstanceBlenderObject().transform.getTranslation(new Vector3());

            fark_x= Math.abs(v3.x-mermiMevcutPozisyon_X);
            fark_z= Math.abs(v3.z-mermiMevcutPozisyon_Z);

            if(fark_x<loli.getYaricap() && fark_z<loli.getYaricap()){

                if(loli.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())){
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_2,i);
                    loli.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_2,i);
                    loli.setMermiCarptimi(true);
                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id,false);
                    game.requestHandler.toast("+9 level point");
                    pointsEarnedAtThisStep+=9;
                    labelScoreLevel.setText("Level Score: "+ pointsEarnedAtThisStep);
                }else{
                    mermiyiBaslangicNoktasinaCek();
                    if(mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id, false);
                    }
                    mermiAteslendi=false;
                    loli.getInstanceBlenderObject().transform.scl(2f);
                }
                return true;
            }

        }

        //Third loli dizi
        for(int i=0;i<lolipop_dizisi_3.length;i++){

            LoliPlanet loli=lolipop_dizisi_3[i];

            // Same growth rule as ring 1, with scale 1.6.
            if(mermiRengi.equalsIgnoreCase(loli.getRenk()) && !loli.getMermiCarptimi()){

                if(i==0){
                    if(!lolipop_dizisi_3[i+1].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i+1].getRenk())){
                        loli.setBuyukMu(true);
                        loli.getInstanceBlenderObject().transform.scl(1.6f);
                        loli.setYaricap(3f);
                    }else{
                        if(!lolipop_dizisi_3[lolipop_dizisi_3.length-1].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_3[lolipop_dizisi_3.length-1].getRenk())){
                            loli.setBuyukMu(true);
                            loli.getInstanceBlenderObject().transform.scl(1.6f);
                            loli.setYaricap(3f);
                        }
                    }

                }else if(i==lolipop_dizisi_3.length-1){

                    if(!lolipop_dizisi_3[i-1].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i-1].getRenk())){
                        loli.setBuyukMu(true);
                        loli.getInstanceBlenderObject().transform.scl(1.6f);
                        loli.setYaricap(3f);
                    }else{
                        if(!lolipop_dizisi_3[0].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_3[0].getRenk())){
                            loli.setBuyukMu(true);
                            loli.getInstanceBlenderObject().transform.scl(1.6f);
                            loli.setYaricap(3f);
                        }
                    }

                }else{

                    if((!lolipop_dizisi_3[i-1].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i-1].getRenk())) || (!lolipop_dizisi_3[i+1].getMermiCarptimi() && loli.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i+1].getRenk()))) {
                        loli.setBuyukMu(true);
                        loli.getInstanceBlenderObject().transform.scl(1.6f);
                        loli.setYaricap(3f);
                    }

                }

            }

            Vector3 v3= loli.getInstanceBlenderObject().transform.getTranslation(new Vector3());

            fark_x= Math.abs(v3.x-mermiMevcutPozisyon_X);
            fark_z= Math.abs(v3.z-mermiMevcutPozisyon_Z);

            if(fark_x<loli.getYaricap() && fark_z<loli.getYaricap()){

                if(loli.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())){
                    oncekiBuyukGezegenlerideGonder(lolipop_dizisi_3,i);
                    loli.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
                    sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_3,i);
                    loli.setMermiCarptimi(true);
                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id,false);
                    game.requestHandler.toast("+9 level point");
                    pointsEarnedAtThisStep+=9;
                    labelScoreLevel.setText("Level Score: "+ pointsEarnedAtThisStep);
                }else{
                    mermiyiBaslangicNoktasinaCek();
                    if(mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id, false);
                    }
                    mermiAteslendi=false;
                    loli.getInstanceBlenderObject().transform.scl(2f);
                }
                return true;
            }

        }
        // No contact in any ring, so render goes on to call mermiIlerle.
        return false;
    }

    /**
     * Resets the start fields to (33, 5, -50) before using them, so the projectile returns to the
     * same point and tilt that createBulletLolipop gives it.
     */
    private void mermiyiBaslangicNoktasinaCek() {
        bullet_baslangic_x =33;
        bullet_baslangic_y=5;
        bullet_baslangic_z=-50f;
        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90).rotate(Vector3.X,30);
    }

    /**
     * Walks backward from index through consecutive planets flagged buyukMu, parking and flagging
     * each one. It stops at the first planet that is not enlarged. At index 0 it continues the
     * walk from the last index. loopKontrol is shared with sonrakiBuyukGezegenlerideGonder and
     * mermiGezegeneCarptimi resets it each frame, so the two walks together make at most 10 counted
     * calls per hit; calls after that do nothing.
     */
    private void oncekiBuyukGezegenlerideGonder(LoliPlanet[] lolipop_dizisi,int index){

        if(loopKontrol<10) {
            loopKontrol++;

            if (index == 0) {
                // Passing length rather than length - 1 lets the next call's index - 1 land on the
                // last planet.
                oncekiBuyukGezegenlerideGonder(lolipop_dizisi, lolipop_dizisi.length);
            } else {
                if (index > 0) {
                    if (lolipop_dizisi[index - 1].getBuyukMu()) {
                        lolipop_dizisi[index - 1].getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                        lolipop_dizisi[index - 1].setMermiCarptimi(true);
                        oncekiBuyukGezegenlerideGonder(lolipop_dizisi, index - 1);
                    }
                }
            }

        }
    }

    /**
     * Mirror of oncekiBuyukGezegenlerideGonder walking forward. Each enlarged planet after index
     * is parked and marked hit until one without buyukMu ends the walk. From the last index it
     * recurses with -1, whose index + 1 is 0, to continue at the start. It draws on the same
     * loopKontrol budget, so once the backward walk has used all 10 counts this one does nothing.
     */
    private void sonrakiBuyukGezegenlerideGonder(LoliPlanet[] lolipop_dizisi,int index){

        if(loopKontrol<10) {
            loopKontrol++;

            if (index == lolipop_dizisi.length - 1) {
                sonrakiBuyukGezegenlerideGonder(lolipop_dizisi, -1);
            } else {
                if (index < lolipop_dizisi.length - 1) {
                    if (lolipop_dizisi[index + 1].getBuyukMu()) {
                        lolipop_dizisi[index + 1].getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                        lolipop_dizisi[index + 1].setMermiCarptimi(true);
                        sonrakiBuyukGezegenlerideGonder(lolipop_dizisi, index + 1);
                    }
                }
            }

        }
    }

    private boolean lolipop_dizisi_3_carpisma_kontrol(){

        float fark_x,fark_z;

        LoliPlanet loli=null;

        for(int i=0;i<lolipop_dizisi_3.length;i++){

            loli=lolipop_dizisi_3[i];
            Vector3 v3= loli.getInstanceBlenderObject().transform.getTranslation(new Vector3());

            fark_x= Math.abs(v3.x-mermiMevcutPozisyon_X);
            fark_z= Math.abs(v3.z-mermiMevcutPozisyon_Z);

            if(fark_x<2f && fark_z<2f){

                if(loli.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())){
                    loli.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
                    loli.setMermiCarptimi(true);
                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id,false);
                }else{
                    i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90).rotate(Vector3.X,30);
                    if(mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id, false);
                    }
                    mermiAteslendi=false;
                    loli.getInstanceBlenderObject().transform.scl(2f);
                }
                return true;
            }

        }
        return false;
    }

    private boolean lolipop_dizisi_2_carpisma_kontrol(){

        float fark_x,fark_z;

        LoliPlanet loli=null;

        for(int i=0;i<lolipop_dizisi_2.length;i++){

            loli=lolipop_dizisi_2[i];
            Vector3 v3= loli.getInstanceBlenderObject().transform.getTranslation(new Vector3());

            fark_x= Math.abs(v3.x-mermiMevcutPozisyon_X);
            fark_z= Math.abs(v3.z-mermiMevcutPozisyon_Z);

            if(fark_x<2f && fark_z<2f){

                if(loli.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())){
                    loli.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
                    loli.setMermiCarptimi(true);
                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id,false);
                }else{
                    i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90).rotate(Vector3.X,30);
                    if(mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id, false);
                    }
                    mermiAteslendi=false;
                    loli.getInstanceBlenderObject().transform.scl(2f);
                }
                return true;
            }

        }
        return false;
    }

    private boolean lolipop_dizisi_1_carpisma_kontrol(){

        float fark_x,fark_z;

        LoliPlanet loli=null;

        for(int i=0;i<lolipop_dizisi_1.length;i++){

            loli=lolipop_dizisi_1[i];
            Vector3 v3= loli.getInstanceBlenderObject().transform.getTranslation(new Vector3());

            fark_x= Math.abs(v3.x-mermiMevcutPozisyon_X);
            fark_z= Math.abs(v3.z-mermiMevcutPozisyon_Z);

            if(fark_x<2f && fark_z<2f){

                if(loli.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())){
                    loli.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
                    loli.setMermiCarptimi(true);
                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id,false);
                }else{
                    i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90).rotate(Vector3.X,30);
                    if(mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id, false);
                    }
                    mermiAteslendi=false;
                    loli.getInstanceBlenderObject().transform.scl(2f);
                }
                return true;
            }

        }
        return false;
    }


    /**
     * Centre of the rings and the projectile's target; as field initialisers these values are set
     * before the constructor body runs.
     */
    float galaxy_merkez_x=0,galaxy_merkez_y=0,galaxy_merkez_z=-30f;

    /**
     * True while the projectile is within 0.5 of the centre in both x and z; y is not checked. The
     * first true call per round plays the win sound, pauses the background music, adds the
     * 90-point bonus and sends the level total to game.requestHandler.getAndIncreaseScore. Later
     * calls only keep the victory label and Next button visible. Every call also refreshes
     * mermiMevcutPozisyon_*.
     */
    private boolean mermiMerkezeGeldimi() {
        Vector3 vector3 = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());
        mermiMevcutPozisyon_X = vector3.x;
        mermiMevcutPozisyon_Y = vector3.y;
        mermiMevcutPozisyon_Z = vector3.z;

        float fark_x = Math.abs(galaxy_merkez_x-mermiMevcutPozisyon_X);
        float fark_z = Math.abs(galaxy_merkez_z-mermiMevcutPozisyon_Z);

        if(fark_x<0.5f && fark_z<0.5f) {

            if (!successMuzigiCaldikmi) {
                long id= sound_success.play(1.0f);
                sound_success.setLooping(id,false);
                successMuzigiCaldikmi=true;
                Main.fonMuzigiPause();
                game.requestHandler.toast("+90 points victory bonus");
                pointsEarnedAtThisStep+=90;
                game.requestHandler.getAndIncreaseScore(pointsEarnedAtThisStep);
                if(currentLeaderBoardScore> -1) {
                    // Adds this round's points to the score read at construction; the board itself
                    // is not re-read.
                    currentLeaderBoardScore+= pointsEarnedAtThisStep;
                    labelScoreLeaderBoard.setText("Leader Board Score: " + currentLeaderBoardScore);
                }
                labelScoreLevel.setText("Level Score: "+ pointsEarnedAtThisStep);
            }

            youWon.setVisible(true);
            btnNextLevel.setVisible(true);

            return true;
        }
        return false;
    }

    /**
     * Moves the projectile one hundredth of the start-to-centre vector per frame, times mermiHIZ.
     * At speed 1 each step is -0.33 in x and +0.2 in z, so the centre is reached after 100 frames;
     * at 1.9 the steps are about -0.63 and +0.38. Up to a speed of about 2 each step stays under
     * the 1-unit-wide arrival window in both axes, and the two offsets shrink together along the
     * line, so the projectile lands inside the window rather than stepping over it.
     */
    private void mermiIlerle(){

        float mermiHIZEklemesi=mermiHIZ;

        mermi_bir_adim_x= (mermiHIZEklemesi*(galaxy_merkez_x-bullet_baslangic_x))/100f;
        mermi_bir_adim_z= (mermiHIZEklemesi*(galaxy_merkez_z-bullet_baslangic_z))/100f;

        i_bullet_lolipop.getInstanceBlenderObject().transform.trn(mermi_bir_adim_x,0,mermi_bir_adim_z);

    }

    /**
     * Spins the projectile 2 degrees about each of Z, Y and X per frame once it sits at the
     * centre.
     */
    private void mermiKendiEtrafindaDon(){
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z,2).rotate(Vector3.Y,2).rotate(Vector3.X,2);
    }

    /**
     * Clears all six mode flags before a mode method sets its own one.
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
     * Starts a fresh round on the same screen. The music restarts, the timer's 8-second wait
     * begins again, and a new projectile and three new rings get fresh random colours, with the
     * projectile first so the rings can read its colour. Points, flags, the victory label, the
     * bear's position and the Next button are reset; mermiHIZ, the ring angles and the camera keep
     * their current values.
     */
    private void restartSecildi() {
        music.play();
        timerIlkMuzikBittimi.cancel();
        Timer.schedule(timerIlkMuzikBittimi, 8, 8);

        createBulletLolipop();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();

        pointsEarnedAtThisStep=0;
        mermiAteslendi=false;
        successMuzigiCaldikmi=false;
        youWon.setVisible(false);
        labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);
        btnNextLevel.setVisible(false);

    }

    /**
     * Replaces the projectile with a new one of the chosen colour at the start point; any unknown
     * name gives blue. mermiAteslendi is left unchanged, so a projectile in flight restarts from
     * the start and keeps flying. After a win it flies back to the centre without a second bonus,
     * because successMuzigiCaldikmi stays set.
     */
    private void changeBulletColor(String colorName) {

        LoliPlanet bullet=new LoliPlanet();
        ModelInstance bullet_modelinstance;

        if(colorName.equalsIgnoreCase("yellow")){
            bullet_modelinstance = new ModelInstance(m_lolipop_yellow);
            bullet.setRenk("yellow");
        }else if(colorName.equalsIgnoreCase("green")){
            bullet_modelinstance = new ModelInstance(m_lolipop_green);
            bullet.setRenk("green");
        }else if(colorName.equalsIgnoreCase("red")){
            bullet_modelinstance = new ModelInstance(m_lolipop_red);
            bullet.setRenk("red");
        }else if(colorName.equalsIgnoreCase("blue")){
            bullet_modelinstance = new ModelInstance(m_lolipop_blue);
            bullet.setRenk("blue");
        }else{
            bullet_modelinstance = new ModelInstance(m_lolipop_blue);
            bullet.setRenk("blue");
        }

        bullet.setInstanceBlenderObject(bullet_modelinstance);

        i_bullet_lolipop=bullet;
        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90).rotate(Vector3.X,30);



    }

    /**
     * Raises the speed by 0.1 while it is below 1.9 and refreshes the label.
     */
    private void bulletSpeedUp(){
        if(mermiHIZ<1.9){
            mermiHIZ+=0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    /**
     * Lowers the speed by 0.1 while it is above 1 and refreshes the label.
     */
    private void bulletSpeedDown(){
        if(mermiHIZ>1f){
            mermiHIZ-=0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    private void expertSecildi(){
        oyunModlariniSifirla();
        oyunModuExpert=true;
        oyunModuSecildimi =true;

        ac_woman.setAnimation("rig|sezlongDevam3",1,0.1f,null);
        ac_woman.allowSameAnimation=true;

        if(woman_temperature<38.5f){
            woman_temperature+=0.1f;
        }

        sicakligaGoreTermometreEkle();
    }

    private void masterSecildi(){
        oyunModlariniSifirla();
        oyunModuMaster=true;
        oyunModuSecildimi =true;

        ac_woman.setAnimation("rig|sezlongDevam4",1,0.2f,null);
        ac_woman.allowSameAnimation=true;

        if(woman_temperature<38.5f){
            woman_temperature+=0.1f;
        }

        sicakligaGoreTermometreEkle();
    }

    private void crazySecildi(){
        oyunModlariniSifirla();
        oyunModuCrazy=true;
        oyunModuSecildimi =true;

        ac_woman.setAnimation("rig|sezlongDevam5",1,0.1f,null);
        ac_woman.allowSameAnimation=true;

        if(woman_temperature<38.5f){
            woman_temperature+=0.1f;
        }


        sicakligaGoreTermometreEkle();
    }

    /**
     * Hides restart, Up and the three mode buttons; Down and the colour buttons keep their current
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
     * Shows more buttons as woman_temperature rises. Below 37 none of Up, btnExpert, btnMaster and
     * btnCrazy are visible; from 37 Up appears, from 37.5 btnExpert, from 38 btnMaster, and from
     * 38.5 all four.
     */
    private void sicakligaGoreTermometreEkle() {


        if(woman_temperature<37){
            termometreleriGizle();

            btnSpeedUp.setVisible(false);

            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);
        }else if(woman_temperature>=37 && woman_temperature<37.5f){
            termometreleriGizle();

            btnSpeedUp.setVisible(true);

            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);
        }else if(woman_temperature>=37.5f && woman_temperature<38){
            termometreleriGizle();

            btnSpeedUp.setVisible(true);

            btnExpert.setVisible(true);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);
        }else if(woman_temperature>=38 && woman_temperature<38.5f){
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

    private void termometreleriGizle() {

    }

    private void topuVeKaleciyiKenardaTut() {

    }

    /**
     * One frame: updates first (camera controller, Space key, background spin, geldikMi,
     * projectile flight and contacts, win effects, camera move), then the 3D draw, then the next
     * ring positions, then the HUD stage. Because ring positions are recomputed after the 3D draw,
     * a scale applied during the contact check shows for exactly one frame.
     */
    @Override
    public void render(float delta) {

        camController.update();

        //Space key resets the shot
        if (Gdx.input.isKeyJustPressed(Keys.SPACE)){
            // Clears the flag that fling sets when it classifies a swipe.
            topaVuruldu=false;
        }

        // Spins the background plane 0.05 degrees per frame about Y.
        i_zemin.transform.rotate(Vector3.Y,0.05f);

        geldikMi();

        // A projectile already at the centre is neither moved nor tested against the rings, and a
        // contact also skips the step for that frame.
        if(mermiAteslendi && !mermiMerkezeGeldimi()){
            if(!mermiGezegeneCarptimi()){
                mermiIlerle();
            }
        }

        // Checked again after the move, so the arrival frame already starts the spin and the
        // bear's drift.
        if(mermiMerkezeGeldimi()) {
            mermiKendiEtrafindaDon();
            ayicikUzaklas();
        }


        //Move the camera closer
        kamerayiYaklastir();


        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        kamera.update();
        modelBatch.begin(kamera);

        // Draw order: background, bear, rings 1 to 3, projectile, all lit by cevre.
        modelBatch.render(i_zemin,cevre);

        modelBatch.render(i_gummy_bear,cevre);

        for(int i=0;i<lolipop_dizisi_1.length;i++){
            modelBatch.render(lolipop_dizisi_1[i].getInstanceBlenderObject(),cevre);
        }

        for(int i=0;i<lolipop_dizisi_2.length;i++){
            modelBatch.render(lolipop_dizisi_2[i].getInstanceBlenderObject(),cevre);
        }

        for(int i=0;i<lolipop_dizisi_3.length;i++){
            modelBatch.render(lolipop_dizisi_3[i].getInstanceBlenderObject(),cevre);
        }

        modelBatch.render(i_bullet_lolipop.getInstanceBlenderObject(),cevre);

        modelBatch.end();

        textRotation.setToRotation(new Vector3(0, 2000, 180), 180);
        batch.setTransformMatrix(textRotation);

        float width = Gdx.graphics.getWidth();
        float height = Gdx.graphics.getHeight();
        batch.setProjectionMatrix(kamera.combined);
        batch.begin();


        batch.end();


        // Ring 1 is laid out on an upright circle of radius 15 in x and y around height 5, at
        // angle i times 22.5 plus donusAcisi1. Each index sits one unit further along z from -40,
        // so its 16 planets span z from -40 to -25.
        for(int i=0;i<lolipop_dizisi_1.length;i++){

            LoliPlanet loli=lolipop_dizisi_1[i];
            float rad=22.5f;
            float donus=(float)Math.toRadians(i*rad+donusAcisi1);


            float deger_x = (float) (15 * Math.cos(donus));
            float deger_z = (float)(15 * Math.sin(donus));


            // Hit planets are skipped, so they stay parked at (0, -10, 0). After the win, unhit
            // planets stop following the ring and instead rise 1 unit and turn 1 degree per frame;
            // trn and rotate build on the current transform, so that drift accumulates.
            if(!loli.getMermiCarptimi()) {
                if(mermiMerkezeGeldimi()){
                    loli.getInstanceBlenderObject().transform.trn(0, 1, 0).rotate(Vector3.Z, 1);
                }else{
                    loli.getInstanceBlenderObject().transform.setToTranslation(deger_x, deger_z+5, i+-40f);
                }
            }
        }

        for(int i=0;i<lolipop_dizisi_2.length;i++){

            LoliPlanet loli=lolipop_dizisi_2[i];

            // Ring 2 lies flat in x–z with radius 10 around the centre, planets 30 degrees apart.
            float donus=(float)Math.toRadians(i*30+donusAcisi2);

            float deger_x = (float) (10 * Math.cos(donus));
            float deger_z = (float)(10 * Math.sin(donus))+galaxy_merkez_z;

            if(!loli.getMermiCarptimi()) {
                if(mermiMerkezeGeldimi()){

                    loli.getInstanceBlenderObject().transform.trn(0,1, 0).rotate(Vector3.Y,1);

                }else{
                    loli.getInstanceBlenderObject().transform.setToTranslation(deger_x,0,deger_z);
                }
            }
        }

        for(int i=0;i<lolipop_dizisi_3.length;i++){

            LoliPlanet loli=lolipop_dizisi_3[i];

            // Ring 3 subtracts donusAcisi3, so with its 5-degree step it turns the opposite way,
            // ten times as fast as rings 1 and 2.
            float donus=(float)Math.toRadians(i*60-donusAcisi3);


            float deger_x = (float) (5 * Math.cos(donus));
            float deger_z = (float)(5 * Math.sin(donus))+galaxy_merkez_z;


            if(!loli.getMermiCarptimi()) {
                if(mermiMerkezeGeldimi()){
                    loli.getInstanceBlenderObject().transform.trn(0,1, 0).rotate(Vector3.X, 1);
                }else{
                    loli.getInstanceBlenderObject().transform.setToTranslation(deger_x,0,deger_z);
                }
            }

        }

        // Advanced after positioning, so the first frame uses offset 0.
        donusAcisi1+=galaxyDonusYonu1;
        donusAcisi2+=galaxyDonusYonu2;
        donusAcisi3+=galaxyDonusYonu3;

        // The stage is drawn last so the HUD appears over the 3D scene.
        stage.act();
        stage.draw();

    }

    /**
     * Keeps the HUD viewport and the 3D camera's viewport in step with the window size.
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
     * Frees what the constructor created; libGDX does not call Screen.dispose by itself, so the
     * owner of this screen must.
     */
    @Override
    public void dispose() {
        mySkin.dispose();
        skinLgdxs.dispose();
        // labelStyle still holds the default BitmapFont created before font was reassigned, so
        // both fonts are freed.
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
        if(sound!=null) {
            sound.dispose();
        }

        sound_ates.dispose();
        sound_success.dispose();
        sound_carpisma_ayni_renk.dispose();
        sound_carpisma.dispose();
        sound_next.dispose();
    }

    /**
     * 25-degree field of view at (0, 30, 100) aimed at the ring centre, with near 0.01 and far
     * 1000; camController is created around this camera.
     */
    private void kameraOlustur() {

        kamera=new PerspectiveCamera(25,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());

        kamera.position.set(kameraPositionX,kameraPositionY,kameraPositionZ);

        kamera.lookAt(kameraLookXbaslangic,kameraLookYbaslangic,kameraLookZbaslangic);

        kamera.near=0.01f;
        kamera.far=1000;

        kamera.update();

        camController = new CameraInputController(kamera);

    }

    /**
     * Math.random() - 0.5 lies in [-0.5, 0.5), so scaling by 200 puts each coordinate in [-100,
     * 100).
     */
    private void yeniHedefAta() {
         hedefX=(float) ((Math.random()-0.5)*200);
         hedefY=(float) ((Math.random()-0.5)*200);
    }

    /**
     * Alternates two phases. Walking: while either axis is farther than hedefKayma from the
     * target, both axes move by hedefDelta toward it, with signum picking the direction and giving
     * 0 on an axis already exactly on target, and adamVec points at the target. Waiting: once
     * inside, beklemeSuresi counts up by beklemeDelta, and past beklemeMax a new target is drawn.
     */
    private void geldikMi() {
        if(!dansMod){
            if(Math.abs(adamX-hedefX)<=hedefKayma && Math.abs(adamY-hedefY)<=hedefKayma) {
                beklemeSuresi = 0f;
                dansMod = true;
            }else{
                tmpX=-Math.signum(adamX-hedefX)*hedefDelta;
                adamX+=tmpX;
                tmpY=-Math.signum(adamY-hedefY)*hedefDelta;
                adamY+=tmpY;
                tmpHedef=new Vector3(hedefX-adamX,0,hedefY-adamY);
                tmpHedef.nor();
                adamVec=tmpHedef;
            }
        }
        else {

            beklemeSuresi+=beklemeDelta;
            if(beklemeSuresi>beklemeMax){
                dansMod=false;
                yeniHedefAta();
            }

        }
    }

    /**
     * Sets the camera every frame: z falls by 1 until it reaches -42 and y rises by 1 until it
     * reaches 100, so from (0, 30, 100) the z move takes 142 frames and the y move 70. The look-at
     * point stays at the ring centre, so the final view from (0, 100, -42) looks almost straight
     * down on the rings.
     */
    private void kamerayiYaklastir(){

        if(kameraPositionZ>-42){
            kameraPositionZ=kameraPositionZ-1;
        }

        if(kameraPositionY<100){
            kameraPositionY+=1;
        }

        kamera.position.set(kameraPositionX,kameraPositionY,kameraPositionZ);
        kamera.lookAt(kameraLookXbaslangic,kameraLookYbaslangic,kameraLookZbaslangic);

        kamera.update();

    }

    private void kamerayiDondur(){

        if(kameraNekadarDondu<kameraDonusAcisi/kameraBirTurDonusAcisi) {
            kamera.rotateAround(new Vector3(0,0,-20), new Vector3(0, 1, 0), kameraBirTurDonusAcisi);

            kameraNekadarDondu++;

            if(kameraDonusAcisi<91){
                kameraPositionX=150f;
                kameraPositionZ=15f;
            }

        }else{
            //Camera completed its turn
            kameraTamTurDondumu=true;

            if(kameraDonusAcisi>90){
                if(kameraPositionZ>-4){
                    kameraPositionZ=kameraPositionZ-1;
                }
            }else if(kameraDonusAcisi<91){
                if(kameraPositionX>50){
                    kameraPositionX=kameraPositionX-1;
                    if(kameraPositionY<50){
                        kameraPositionY+=1;
                    }
                }else if(kameraPositionX>-1){
                    kameraPositionX=kameraPositionX-1;
                }
            }

            kamera.position.set(kameraPositionX,kameraPositionY,kameraPositionZ);
            kamera.lookAt(kameraLookXbaslangic,kameraLookYbaslangic,kameraLookZbaslangic);

            kamera.update();

            Gdx.app.debug("KAMERA", String.valueOf(kameraNekadarDondu));


            if(kameraPositionX<=1 && kameraPositionY<=40){

                if(kameraNekadarDondu2<kameraDonusAcisi2/kameraBirTurDonusAcisi2) {
                    kamera.rotateAround(new Vector3(0,0,-10), new Vector3(0, 0, 1), kameraBirTurDonusAcisi2*-1);

                    kameraNekadarDondu2++;
                }else{
                    if(kameraPositionZ>-10){
                        kameraPositionZ=kameraPositionZ-1;
                    }
                }
                kamera.update();

            }
        }

    }

    private void longTabEkranaYaz() {

        float longTabEkraniLabelScale=0.2f;

        font.getData().setScale(longTabEkraniLabelScale,longTabEkraniLabelScale/2);

        if(ilkBesliOynanacak) {
            font.draw(batch, "Tap long to start", -30, 2);
        }else{
            font.draw(batch, "Tap long to restart", -30, 2);

        }

    }

    private void logoyuEkranaYaz() {

        float logoLabelScale=0.09f;

        font.getData().setScale(logoLabelScale,0.06f);
        font.draw(batch,"RalreRo" , 19, 12);

    }

    private void kaleciTopuTuttuEkranaYaz(){

        if(topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti){

            float kaleciTopuTutmadiLabelScalePencere=0.14f;

            font.getData().setScale(kaleciTopuTutmadiLabelScalePencere,0.06f);
            font.draw(batch, "Saved",-20 ,29);

        }else{

            float kaleciTopuTutmadiLabelScale=0.14f;

            font.getData().setScale(kaleciTopuTutmadiLabelScale,0.06f);
            font.draw(batch, "Saved", 0 , 31);

        }




    }

    private void topCezaSahasiDisinaCiktiEkranaYaz(){

        if(topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti){

            float topCezaSahasiDisinaCikmamisSkaladaGozuksun=0.14f;

            font.getData().setScale(topCezaSahasiDisinaCikmamisSkaladaGozuksun,0.06f);
            font.draw(batch, "Missed",-20,29);

        }else{

            float topCezaSahasiDisinaCikmamisSkaladaGozuksun=0.14f;

            font.getData().setScale(topCezaSahasiDisinaCikmamisSkaladaGozuksun,0.06f);
            font.draw(batch, "Missed", 0 , 30);


        }

    }

    private void golOlduEkranaYaz(){

        if(topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti){

            float goalScale1=0.14f;

            font.getData().setScale(goalScale1,goalScale1);
            font.draw(batch, "Gooal!",-20,30);

        }else{

            float goalScale1=0.14f;

            font.getData().setScale(goalScale1,goalScale1);
            font.draw(batch, "Gooal!", 0 , 31);

        }

    }

    private void golDurumunuSkorBoardaYaz(){
        float golScore=0.16f;
        font.getData().setScale(golScore,golScore/2);
        font.draw(batch, penaltiSonuc1+"|"+penaltiSonuc2+"|"+penaltiSonuc3+"|"+penaltiSonuc4+"|"+penaltiSonuc5, -20,27);
    }

    private void skoruSkorboardaYaz(){
        float skorScoreBoard=0.16f;
        font.getData().setScale(skorScoreBoard,skorScoreBoard/2);
        font.draw(batch, kacGolAtildi+"/"+String.valueOf(kacinciPenaltiAtilacak-1),12,27);


    }

    private void ekranaOyunBittiYaz(){

        float oyunBitiyorLabelScale=0.14f;

        font.getData().setScale(oyunBitiyorLabelScale,0.08f);
        font.draw(batch, "Congratulations", -20,31);

    }

    /**
     * Resets all five shot results to "-".
     */
    private void penaltiSonuclariniSifirla(){
        penaltiSonuc1="-";
        penaltiSonuc2="-";
        penaltiSonuc3="-";
        penaltiSonuc4="-";
        penaltiSonuc5="-";
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        // Only logs; tap, fling and the other gestures are recognised later in the same touch
        // sequence.
        Gdx.app.debug("GESTURE", "touchDown");

        return true;
    }

    /**
     * Any tap not claimed by a stage actor launches the projectile. Repeated taps during flight
     * only replay the sound at half volume, and after the win render no longer moves it.
     */
    @Override
    public boolean tap(float x, float y, int count, int button) {
        Gdx.app.debug("GESTURE", "tap");

        mermiAteslendi=true;

        long id = sound_ates.play(0.5f);
        sound_ates.setLooping(id,false);

        return true;
    }

    @Override
    public boolean longPress(float x, float y) {
        Gdx.app.debug("GESTURE", "longPress");


        return true;
    }

    /**
     * Ignored until the START button sets longTabbedToSTART. Velocities are in screen coordinates
     * where y grows downward, so velocityY < 0 is an upward swipe. Mostly horizontal upward swipes
     * set topuSagAltaAtti when moving right and topuSolAltaAtti when moving left. Mostly vertical
     * upward swipes split at |velocityX| = 100: topuOrtaAsagiyaAtti or topuSagUsteAtti for
     * positive velocityX, topuOrtaUsteAtti or topuSolUsteAtti otherwise. For example (300, -800)
     * is vertical, upward and right of 100, so it sets topuSagUsteAtti. Downward swipes only log.
     */
    @Override
    public boolean fling(float velocityX, float velocityY, int button) {

        //long tab start actions here
        if(longTabbedToSTART){

            vurusHiziX=velocityX;
            vurusHiziY=velocityY;
            Gdx.app.debug("GESTURE", "fling");

            if(Math.abs(velocityX) > Math.abs(velocityY)){
                if(velocityX > 0){
                    if(velocityY<0){
                        Gdx.app.debug("GESTURE", "fling-right-up velocity X:" + velocityX + " velocity Y: " + velocityY);
                        topuSagAltaAtti=true;
                        topaVuruldu=true;
                    }

                }else{
                    if(velocityY<0){
                        Gdx.app.debug("GESTURE", "fling-left-up velocity X:" + velocityX + " velocity Y: " + velocityY);
                        topuSolAltaAtti=true;
                        topaVuruldu=true;
                    }
                }
            }else{
                if(velocityY>0){
                    Gdx.app.debug("GESTURE", "fling-down velocity X:" + velocityX + " velocity Y: " + velocityY);
                }else{
                    if(velocityX>0){
                        if(velocityX<100){
                            Gdx.app.debug("GESTURE", "fling-up velocity X:" + velocityX + " velocity Y: " + velocityY);
                            topuOrtaAsagiyaAtti=true;
                            topaVuruldu=true;
                        }else{
                            Gdx.app.debug("GESTURE", "fling-up-right velocity X:" + velocityX + " velocity Y: " + velocityY);
                            topuSagUsteAtti=true;
                            topaVuruldu=true;
                        }
                    }else{
                        if(Math.abs(velocityX)<100){
                            Gdx.app.debug("GESTURE", "fling-up velocity X:" + velocityX + " velocity Y: " + velocityY);
                            topuOrtaUsteAtti=true;
                            topaVuruldu=true;
                        }else{
                            Gdx.app.debug("GESTURE", "fling-up-left velocity X:" + velocityX + " velocity Y: " + velocityY);
                            topuSolUsteAtti=true;
                            topaVuruldu=true;
                        }
                    }


                }
            }

        }

        return true;
    }

    /**
     * This and the remaining gesture callbacks only log and return true.
     */
    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        Gdx.app.debug("GESTURE", "pan x: "+x+" y: "+y+" deltaX: "+deltaX+" deltaY: "+deltaY);
        return true;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE", "panStop x: "+x+" y: "+y+" pointer: "+pointer+" button: "+button);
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
}
