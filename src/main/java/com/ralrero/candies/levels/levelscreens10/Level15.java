/*
 * Runs one level as a libGDX screen: a coloured lollipop bullet circles a centre point while three
 * rings of coloured lollipop planets orbit that centre. A tap fires the bullet straight inward. A
 * same-colour planet it touches is removed for 15 points, a wrong-colour planet sends it back to
 * its waiting orbit, and reaching the centre adds a 150-point bonus and shows the victory label.
 * The constructor builds the scene2d widgets, loads the colour models and the bear model, creates
 * the bullet before the rings because ring colours depend on the bullet colour, and puts the stage
 * ahead of the gesture detector for input. Each render call checks for arrival, advances and tests
 * the bullet, moves the camera, draws, then recomputes ring positions for the next frame. Button
 * listeners and gesture callbacks talk to render only through shared fields such as
 * mermiAteslendi, the bullet_baslangic values, mermiHIZ and the three ring arrays.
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
 * The screen is its own GestureListener. The GestureDetector built in the constructor forwards
 * touches the stage does not consume, and tap and fling only set fields that the next render call
 * reads.
 */
public class Level15 implements Screen,GestureDetector.GestureListener {

    /**
     * Created in kameraOlustur and updated at the top of each render. kamerayiYaklastir then
     * reassigns the camera's position and look target every frame, so the camera ends each frame
     * where the kameraPosition fields put it.
     */
    CameraInputController camController;
    private   Skin mySkin;
    private   Skin skinLgdxs;
    Button startBtn,btnRestartNew,btnNextLevel,
            btnChangeColorRed,btnChangeColorBlue,btnChangeColorGreen,btnChangeColorYellow,
            btnSpeedUp,btnSpeedDown,btnExpert,btnMaster,btnCrazy;
    Button homeBtn;
    Label labelScoreLevel,labelScoreLeaderBoard,labelBulletSpeed,youWon,labelLevelName,labelChangeColor,labelUserName;
    /**
     * Perspective camera with a 25-degree field of view. resize keeps its viewport equal to the
     * window size in pixels, and kamerayiYaklastir and kamerayiDondur both move it.
     */
    PerspectiveCamera kamera;
    final Main game;
    Texture img;
    boolean kameraTamTurDondumu;
    boolean kameraTamTurSonrasiTopVurusNoktasinaCekildimi;
    BitmapFont font;
    Vector3 tmpHedef;
    /**
     * State for geldikMi: adamX and adamY are the moving point, hedefX and hedefY its target,
     * hedefDelta the step per call on each axis, and hedefKayma the arrival tolerance.
     * beklemeSuresi counts up by beklemeDelta while waiting, until it passes beklemeMax.
     */
    float adamX, adamY, hedefX, hedefY, hedefDelta, beklemeMax, beklemeSuresi, beklemeDelta, tmpX, tmpY, hedefKayma, vurusHiziX, vurusHiziY;
    double randomKaleciSenaryo;
    /**
     * longTabbedToSTART is set only by the START button and gates fling. dansMod switches geldikMi
     * between walking and waiting. Each topu flag records one swipe direction that fling
     * classified.
     */
    boolean longTabbedToSTART = false, dansMod, topaVuruldu, topuSagUsteAtti, topuSagAltaAtti, topuSolAltaAtti, topuSolUsteAtti,
            topuOrtaUsteAtti, topuOrtaAsagiyaAtti;
    boolean besliPenaltiSerisiTamamlandi, ilkBesliOynanacak;
    /**
     * Five result slots that golDurumunuSkorBoardaYaz joins with bars. penaltiSonuclariniSifirla
     * sets each one to a dash.
     */
    String penaltiSonuc1, penaltiSonuc2, penaltiSonuc3, penaltiSonuc4, penaltiSonuc5;
    String sourceFileLolipop_Green, sourceFileLolipop_Red, sourceFileLolipop_Yellow, sourceFileLolipop_Blue, fontNameGoal;
    /**
     * Bear start position. The constructor and restartSecildi both translate the bear here, and
     * ayicikUzaklas moves it away from here once the bullet has arrived.
     */
    float gummy_X = 0.1f;
    float gummy_Y = 1f;
    float gummy_Z = -30.6f;
    /**
     * Starts at 36.5. Each mode selection adds 0.1 while the value is below 38.5, and
     * sicakligaGoreTermometreEkle turns the value into button visibility.
     */
    float woman_temperature = 36.5f;
    /**
     * Ring angle in degrees, advanced by 0.5 each frame at the end of render. Rings 1 and 3
     * subtract it and ring 2 adds it, so ring 2 turns the other way.
     */
    float donusAcisi = 0f;
    /**
     * Bullet waiting-orbit angle in degrees, advanced by 2.8 each frame, which makes the bullet
     * circle faster than the rings.
     */
    float donusAcisiBullet = 0f;
    /**
     * Centre that the rings orbit and the bullet flies toward. The constructor sets it to (0, 0,
     * -30), and the arrival test compares only x and z against it.
     */
    float galaxy_merkez_z,galaxy_merkez_x,galaxy_merkez_y;
    /**
     * Guards the arrival reward so it is paid once per round. restartSecildi clears it for the
     * next round.
     */
    boolean successMuzigiCaldikmi = false;
    /**
     * When START is pressed, kacinciPenaltiAtilacak starts at 0 or 1 depending on
     * ilkBesliOynanacak. skoruSkorboardaYaz shows kacGolAtildi over this counter minus one.
     */
    int kacinciPenaltiAtilacak, kacGolAtildi;
    /**
     * Starts out referring to the library's shared Vector3.Z constant. geldikMi replaces the
     * reference with a new vector and does not change it in place, so keep it that way or the
     * constant itself would change.
     */
    Vector3 adamVec = Vector3.Z;
    /**
     * Settings for kamerayiDondur. The first turn is kameraDonusAcisi divided by
     * kameraBirTurDonusAcisi, so 80 / 2 = 40 steps of 2 degrees; the second is 24 / 4 = 6 steps of
     * 4 degrees. The NekadarDondu fields count steps, not degrees.
     */
    float kameraDonusAcisi = 80;
    float kameraDonusAcisi2 = 24;
    float kameraNekadarDondu = 0;
    float kameraNekadarDondu2 = 0;
    float kameraBirTurDonusAcisi = 2;
    float kameraBirTurDonusAcisi2 = 4;
    boolean testMode = false;
    /**
     * Multiplier on the per-frame bullet step. At 1 the bullet covers one hundredth of its
     * start-to-centre distance each frame; the speed buttons change it in steps of 0.1, roughly
     * between 1 and 2.
     */
    float mermiHIZ = 1f;
    ModelInstance i_gummy_bear;
    /**
     * Set by tap and cleared by a wrong-colour collision and by restart. While it is false, render
     * keeps the bullet on its waiting orbit through mermiMove and skips collision tests.
     */
    private boolean mermiAteslendi;
    private float bulletDownCount = 0;
    private boolean mermiAsagiHareketEt = true;
    private boolean mermiYukariHareketEt = false;
    private float mermiYukariAsagiHIZ = 0.6f;
    /**
     * Recomputed at the start of every render by the method of the same name. Once it is true,
     * render spins the bullet, moves the bear and lifts the unhit planets instead of orbiting
     * them.
     */
    private boolean mermiMerkezeGeldimi = false;
    /**
     * Shared budget for the two neighbour walks. It is reset at the start of each collision check,
     * so the backward and forward walks together make at most 10 recursive calls.
     */
    private int loopKontrol = 0;
    Matrix4 textRotation;
    ModelBatch modelBatch;
    ModelBuilder modelBuilder;
    SpriteBatch batch;
    AnimationController ac_adam, ac_adam2, ac_female, ac_woman, ac_woman_sut;
    Texture backGroundImg;
    /**
     * Three rings of planets around the centre: 16 at radius 15, 12 at radius 10 and 6 at radius
     * 5. restartSecildi replaces all of them.
     */
    LoliPlanet[] lolipop_dizisi_1;
    LoliPlanet[] lolipop_dizisi_2;
    LoliPlanet[] lolipop_dizisi_3;
    /**
     * The bullet. createBulletLolipop gives it a random colour and changeBulletColor swaps it for
     * a chosen one; collision tests read its colour each frame.
     */
    LoliPlanet i_bullet_lolipop;
    /**
     * Shared models for the four colours. Every planet and bullet gets a ModelInstance built on
     * one of them, and dispose releases them, so no instance may be drawn after dispose.
     */
    Model m_lolipop_yellow;
    Model m_lolipop_green;
    Model m_lolipop_red;
    Model m_lolipop_blue;
    ModelInstance i_lolipop_green;
    ModelInstance i_lolipop_green2;
    ModelInstance i_lolipop_green3;
    Model m_gummy_bear;
    boolean oyunModuBeginner, oyunModuJunior, oyunModuSenior, oyunModuExpert, oyunModuMaster, oyunModuCrazy;
    /**
     * mermi_bir_adim values are the last per-frame step from mermiIlerle, which ayicikUzaklas also
     * uses. mermiMevcutPozisyon holds the bullet position read at each check. The bullet_baslangic
     * values are the start of flight, which tap sets to wherever the bullet is.
     */
    float mermi_bir_adim_x, mermi_bir_adim_y, mermi_bir_adim_z, mermiMevcutPozisyon_X, mermiMevcutPozisyon_Y, mermiMevcutPozisyon_Z, bullet_baslangic_x,
            bullet_baslangic_y, bullet_baslangic_z;
    /**
     * Thin textured box used as the backdrop floor. The constructor centres it on the galaxy
     * point, and render turns it slowly about Y.
     */
    Model m_duzlem;
    ModelInstance i_zemin;
    /**
     * Camera start at (0, 30, 100) looking at (0, 0, -30). kamerayiYaklastir and kamerayiDondur
     * both change these position fields each call.
     */
    float kameraPositionX = 0,
            kameraPositionY = 30,
            kameraPositionZ = 100,
            kameraLookXbaslangic = 0,
            kameraLookYbaslangic=0,
            kameraLookZbaslangic=-30;
    float kameraLookX = 0,
        kameraLookZ = 30;
    boolean ilkCeyrekGecildimi = false;
    boolean ucuncuCeyrekGecildimi = false;
    boolean baslangicaDonduk = false;
    /**
     * Computed once from the field initialisers: |100| + |-30| = 130.
     */
    float kameraDonusYaricap = Math.abs(kameraPositionZ)+Math.abs(kameraLookZbaslangic);
    Environment cevre;
    /**
     * Cached board score from UserManager. A value of -1 or less selects the sign-in text in the
     * constructor and makes the arrival code skip updating the label.
     */
    long currentLeaderBoardScore;
    private final Sound sound_ates, sound_next;

    private Sound sound;

    private Sound sound_carpisma;

    private Sound sound_carpisma_ayni_renk;

    private Sound sound_success;
    private Sound sound_kacirdi;

    private final String sourceFileGummyBear;

    /**
     * Level intro music started in the constructor and replayed on restart.
     */
    private Music music;
    /**
     * One-shot handoff to the background music. It is scheduled to repeat every 8 seconds, but it
     * cancels itself on its first run.
     */
    private Timer.Task timerIlkMuzikBittimi;

    /**
     * Level points: +15 for each same-colour planet and +150 on arrival. Only restartSecildi puts
     * it back to zero.
     */
    private long pointsEarnedAtThisStep;

    private Stage stage;

    /**
     * Colour of the last random bullet from getRandomBulletPlanet. getRandomPlanet reads it, so it
     * must be set before any ring is built; changeBulletColor leaves it unchanged.
     */
    private String mermininRengi;

    boolean oyunModuSecildimi;

    /**
     * Gesture detector that routes touch gestures to this screen's GestureListener methods. It
     * sits after the stage in the input multiplexer.
     */
    GestureDetector gestureDetector;

    /**
     * Builds the whole level. Order matters: the models must be loaded before createBulletLolipop,
     * the bullet must exist before mermiyiBaslangicNoktasinaCek and before the rings read
     * mermininRengi, and the widgets must exist before modButonlariniGizle and the visibility
     * calls at the end.
     */
    public Level15(final Main game) {

        this.game = game;
        galaxy_merkez_x = 0;
        galaxy_merkez_y = 0;
        galaxy_merkez_z = -30;
        pointsEarnedAtThisStep = 0;
        // The stage shares the game's viewport, which resize updates.
        stage = new Stage(game.screenPort);
        mySkin = new Skin(Gdx.files.internal("skin/glassy-ui.json"));
        skinLgdxs = new Skin(Gdx.files.internal("lgdxs-skin/skin/lgdxs-ui.json"));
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
        // Hides and locks the mouse cursor on desktop backends.
        Gdx.input.setCursorCatched(true);

        kameraOlustur();
        // Debug level lets the Gdx.app.debug gesture and camera messages print.
        Gdx.app.setLogLevel(Application.LOG_DEBUG); // LOG_NONE, LOG_DEBUG ve LOG_INFO yazabilirsin
        UBJsonReader jsonReader = new UBJsonReader();
        G3dModelLoader g3dModelLoader = new G3dModelLoader(jsonReader);
        modelBatch = new ModelBatch();
        modelBuilder = new ModelBuilder();
        batch = new SpriteBatch();

        Label.LabelStyle style = new Label.LabelStyle();
        // Default font shared by every label through this style. It is replaced in the font field
        // further down, and dispose releases it through a label's style.
        font = new BitmapFont();
        style.font = font;

        homeBtn = new TextButton("MENU", mySkin, "small");
        homeBtn.setSize(GameConstants.col_width, GameConstants.row_height);
        // Bottom edge, just left of centre. START sits just right of centre, and the START
        // listener later moves this button to the top-left corner.
        homeBtn.setPosition(GameConstants.centerX - homeBtn.getWidth() , 0);
        homeBtn.addListener(new InputListener() {
                                @Override
                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                    // Returning true marks the touch as handled in the stage, so
                                    // the gesture detector behind it does not also treat the press
                                    // as a tap.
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
                                  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                      // Arms the swipe handling in fling and resets the goal
                                      // count, the counter and the five result slots.
                                      longTabbedToSTART = true;
                                      besliPenaltiSerisiTamamlandi = false;
                                      kacGolAtildi = 0;
                                      modButonlariniGizle();
                                      // Counter starts at 0 when ilkBesliOynanacak is true and at
                                      // 1 otherwise.
                                      kacinciPenaltiAtilacak =(ilkBesliOynanacak?0:1);
                                      penaltiSonuclariniSifirla();
                                      startBtn.setVisible(false);
                                      // Moves the menu button from the bottom row to the top-left
                                      // corner.
                                      homeBtn.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight());
                                      return true;
                                  }

                                  @Override
                                  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                      super.touchUp(event, x, y, pointer, button);

                                  }


                              }

        );


        btnRestartNew = new TextButton("Restart", skinLgdxs, "color2");
        btnRestartNew.setSize(GameConstants.col_width_left_game_group, GameConstants.row_height_game_group);
        btnRestartNew.setPosition(0, 75);
        btnRestartNew.addListener(new InputListener() {
                                       @Override
                                       public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                           // Rebuilds the bullet and rings and clears the round
                                           // state; see restartSecildi.
                                           restartSecildi();
                                           return true;
                                       }

                                       @Override
                                       public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                           super.touchUp(event, x, y, pointer, button);

                                       }


                                   }

        );

        btnNextLevel = new TextButton("Your Cup", skinLgdxs, "color6");
        btnNextLevel.setSize(GameConstants.col_width_restart_next, GameConstants.row_height_game_group);
        btnNextLevel.setPosition(GameConstants.screenWidth - btnNextLevel.getWidth(), 75);
        btnNextLevel.addListener(new InputListener() {
                                     @Override
                                     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                         // Opens the game's cup screen. This button is shown only
                                         // after the bullet reaches the centre.
                                         game.gotoCupScreen();
                                         return true;
                                     }

                                     @Override
                                     public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                         super.touchUp(event, x, y, pointer, button);

                                     }


                                 }

        );

        currentLeaderBoardScore = UserManager.getScoreLeaderBoard();
        String strLeaderBoardScore;
        // A value of -1 or less shows a sign-in prompt instead of a score.
        if(currentLeaderBoardScore>-1) {
            strLeaderBoardScore = "Leader Board Score: " + currentLeaderBoardScore;
        } else {
            strLeaderBoardScore = "Leader Board: You need to signin";
        }
        labelScoreLeaderBoard = new Label(strLeaderBoardScore, style);
        labelScoreLeaderBoard.setFontScale(2);
        // The four info labels are stacked from the top-left corner, 50 pixels apart.
        labelScoreLeaderBoard.setPosition(30, GameConstants.screenHeight-50);

        labelScoreLevel = new Label("Level Score: "+pointsEarnedAtThisStep, style);
        labelScoreLevel.setFontScale(2);
        labelScoreLevel.setPosition(30, GameConstants.screenHeight-100);

        labelLevelName = new Label("Level 15/"+GameConstants.levelCount, style);
        labelLevelName.setFontScale(2);
        labelLevelName.setPosition(30, GameConstants.screenHeight-150);

        labelUserName = new Label(UserManager.getUserName(), style);
        labelUserName.setFontScale(2);
        labelUserName.setPosition(30, GameConstants.screenHeight-200);

        labelChangeColor = new Label("Color", style);
        labelChangeColor.setFontScale(2);
        // Sits one and a half button heights above the colour buttons, at the right edge, offset
        // by the home button's width.
        labelChangeColor.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY + 3*btnNextLevel.getHeight()/2);


        btnChangeColorRed = new TextButton("", skinLgdxs, "color3");
        btnChangeColorRed.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
        // The four colour buttons start at the home button's width, then three quarters, one half
        // and one quarter of it, from the right edge, so they sit in one row at centre height.
        btnChangeColorRed.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY);
        btnChangeColorRed.addListener(new InputListener() {
                                  @Override
                                  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                      // Replaces the bullet with a red one; the other colour
                                      // buttons do the same with their colours.
                                      changeBulletColor("red");
                                      return true;
                                  }

                                  @Override
                                  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                      super.touchUp(event, x, y, pointer, button);

                                  }


                              }

        );

        btnChangeColorBlue = new TextButton("", skinLgdxs, "color4");
        btnChangeColorBlue.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
        btnChangeColorBlue.setPosition(GameConstants.screenWidth - homeBtn.getWidth() * 3 / 4, GameConstants.centerY);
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


                                  }

        );

        btnChangeColorGreen = new TextButton("", skinLgdxs, "color5");
        btnChangeColorGreen.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
        btnChangeColorGreen.setPosition(GameConstants.screenWidth - homeBtn.getWidth()/2, GameConstants.centerY);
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


                                  }

        );

        btnChangeColorYellow = new TextButton("", skinLgdxs, "color2");
        btnChangeColorYellow.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
        btnChangeColorYellow.setPosition(GameConstants.screenWidth - homeBtn.getWidth()/4, GameConstants.centerY);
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


                                  }

        );

        // Starts by showing the speed text for the initial mermiHIZ of 1.
        labelBulletSpeed = new Label(getHIZformatted(mermiHIZ), style);
        labelBulletSpeed.setFontScale(2);
        labelBulletSpeed.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY - 3*btnChangeColorYellow.getHeight()/2);

        youWon = new Label("Victory!", style);
        youWon.setFontScale(8);
        youWon.setPosition(GameConstants.centerX - 150, GameConstants.centerY - 150);
        // Hidden until mermiMerkezeGeldimi detects arrival; restartSecildi hides it again.
        youWon.setVisible(false);

        btnSpeedUp = new TextButton("Up", skinLgdxs, "default");
        btnSpeedUp.setSize(GameConstants.col_width/2, GameConstants.row_height_game_group);
        // Up and Down are half-width buttons side by side, three button heights below the centre
        // row.
        btnSpeedUp.setPosition(GameConstants.screenWidth - homeBtn.getWidth()/2, GameConstants.centerY - 3*btnChangeColorYellow.getHeight());
        btnSpeedUp.addListener(new InputListener() {
                                             @Override
                                             public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                                 // Raises mermiHIZ by 0.1 while it is below 1.9.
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
        btnSpeedDown.setSize(GameConstants.col_width/2, GameConstants.row_height_game_group);
        btnSpeedDown.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY - 3*btnChangeColorYellow.getHeight());
        btnSpeedDown.addListener(new InputListener() {
                                           @Override
                                           public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                               // Lowers mermiHIZ by 0.1 while it is above 1.
                                               bulletSpeedDown();
                                               return true;
                                           }

                                           @Override
                                           public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                               super.touchUp(event, x, y, pointer, button);

                                           }


                                       }

        );

        btnExpert = new TextButton("Go On..", mySkin, "small");
        btnExpert.setSize(GameConstants.col_width, GameConstants.row_height);
        // The three mode buttons stack at four, five and six home-button heights below the top
        // edge. sicakligaGoreTermometreEkle decides which of them show.
        btnExpert.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight()*4);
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


                                }

        );

        btnMaster = new TextButton("Yess", mySkin, "small");
        btnMaster.setSize(GameConstants.col_width, GameConstants.row_height);
        btnMaster.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight()*5);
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


                                }

        );

        btnCrazy = new TextButton("Great", mySkin, "small");
        btnCrazy.setSize(GameConstants.col_width, GameConstants.row_height);
        btnCrazy.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight()*6);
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


                              }

        );

        // Start hidden. Some are shown again at the end of the constructor, and others only by the
        // START or mode logic.
        homeBtn.setVisible(false);
        startBtn.setVisible(false);
        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnSpeedDown.setVisible(false);
        btnExpert.setVisible(false);
        btnMaster.setVisible(false);
        btnCrazy.setVisible(false);

        // Actors added later are drawn later and so appear on top of earlier ones.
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

        oyunModuSecildimi = false;

        music = Gdx.audio.newMusic(Gdx.files.internal("sound/composer-beater-1.mp3"));
        music.setVolume(0.5f);
        // Plays the level music right away; the timer below later hands off to the game's
        // background music.
        music.play();
        timerIlkMuzikBittimi = new Timer.Task() {
            @Override
            public void run() {
                // Cancelling inside run turns the repeating 8-second schedule into a single call
                // after 8 seconds.
                timerIlkMuzikBittimi.cancel();
                Main.fonMuzigiBaslat();
            }
        };
        // restartSecildi cancels and reschedules this same task.
        Timer.schedule(timerIlkMuzikBittimi, 8f, 8f);


        sound_carpisma = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.ogg"));
        sound_carpisma_ayni_renk = Gdx.audio.newSound(Gdx.files.internal("sound/charm.ogg"));
        sound_success = Gdx.audio.newSound(Gdx.files.internal("sound/trumpets.mp3"));
        sound_ates = Gdx.audio.newSound(Gdx.files.internal("sound/scifi.mp3"));
        sound_next = Gdx.audio.newSound(Gdx.files.internal("sound/levelup.mp3"));


        gestureDetector = new GestureDetector(this);



        // The multiplexer gives each event to the stage first and passes it to the gesture
        // detector only when the stage returns false, so buttons take precedence over firing taps.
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
        // The font field now refers to the font loaded from file. The default font made earlier
        // stays in the label style.
        font = new BitmapFont(Gdx.files.internal(fontNameGoal));

        m_lolipop_yellow = g3dModelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Yellow, Files.FileType.Internal));
        // Alpha blending on every material, so transparency in the model textures shows when
        // drawn.
        for (Material material : m_lolipop_yellow.materials)
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));

        m_lolipop_green = g3dModelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Green, Files.FileType.Internal));
        for (Material material : m_lolipop_green.materials)
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));


        m_lolipop_red = g3dModelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Red, Files.FileType.Internal));
        for (Material material : m_lolipop_red.materials)
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        m_lolipop_blue = g3dModelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Blue, Files.FileType.Internal));
        for (Material material : m_lolipop_blue.materials)
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));

        m_gummy_bear = g3dModelLoader.loadModel(Gdx.files.getFileHandle(sourceFileGummyBear, Files.FileType.Internal));
        for (Material material : m_gummy_bear.materials)
            material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));

        i_gummy_bear = new ModelInstance(m_gummy_bear);

        // setToTranslation replaces the whole transform, leaving the bear unrotated at its start
        // point.
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);

        // The bullet is created before the rings because getRandomPlanet reads the mermininRengi
        // field set here. mermiyiBaslangicNoktasinaCek then replaces the zero start point used by
        // createBulletLolipop.
        createBulletLolipop();
        mermiyiBaslangicNoktasinaCek();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();


        backGroundImg = new Texture(Gdx.files.internal("background/galaxy1.png"));
        // 100 by 100 box, 0.01 thick, with a diffuse texture. The vertex attributes include
        // texture coordinates because the material is textured.
        m_duzlem = modelBuilder.createBox(100f, 0.01f, 100f, new Material(TextureAttribute.createDiffuse(backGroundImg)), VertexAttributes.Usage.Position | VertexAttributes.Usage.Normal | VertexAttributes.Usage.TextureCoordinates);
        i_zemin = new ModelInstance(m_duzlem);
        // Centred on the galaxy point and turned 90 degrees about Y. render keeps turning it by
        // 0.05 degrees per frame.
        i_zemin.transform.setToTranslation(0, 0, -30);
        i_zemin.transform.rotate(Vector3.Y, 90);
        cevre = new Environment();
        // Dim ambient light plus two grey directional lights from opposite sides, so the planets
        // are lit from more than one side.
        cevre.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.1f, 0.1f, 0.1f, 1.0f));
        DirectionalLight light = new DirectionalLight();
        light.set(new Color(0.7f, 0.7f, 0.7f, 1f), 20f, -20f, 20f);
        DirectionalLight light2 = new DirectionalLight();
        light2.set(new Color(0.7f, 0.7f, 0.7f, 1f), -20f, -20f, 0f);
        cevre.add(light);
        cevre.add(light2);


        topuVeKaleciyiKenardaTut();

        // Gives geldikMi its first target.
        yeniHedefAta();

        // modButonlariniGizle hides the restart and speed-up buttons, so the following lines show
        // them again. The result is restart, the four colours and both speed buttons visible, and
        // the cup button hidden.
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
     * Moves the bear by the bullet's last per-frame step on x and z, so after arrival it drifts in
     * the bullet's direction of travel at the same rate each frame.
     */
    private void ayicikUzaklas() {
        i_gummy_bear.transform.trn(mermi_bir_adim_x, 0f, mermi_bir_adim_z);
    }

    /**
     * Speeds above 1 are spread by ten for display: 1 + (HIZ - 1) × 10, so 1.5 gives 6.0. The text
     * is then cut rather than rounded: two characters when the value is at least 9.9, otherwise
     * one, so 6.0 shows as "Speed: 6" and 1.0 as "Speed: 1".
     */
    private String getHIZformatted(float HIZ) {
        String Speed;
        if(HIZ>1) {
            HIZ = 1+(HIZ-1)*10;
        }
        if(HIZ >= 9.9f) {
            Speed = String.valueOf(HIZ).substring(0, 2);
        } else if(String.valueOf(HIZ).length()>1) {
            Speed = String.valueOf(HIZ).substring(0, 1);
        } else {
            Speed = String.valueOf(HIZ);
        }
        return "Speed: "+Speed;
    }

    /**
     * Picks a random bullet colour, which also sets mermininRengi, and places the bullet at the
     * current start point, tipped 90 degrees on Z and 30 on X.
     */
    private void createBulletLolipop() {

        i_bullet_lolipop = getRandomBulletPlanet();

        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).rotate(Vector3.Z, 90).rotate(Vector3.X, 30f);
    }

    /**
     * Waiting orbit: radius 20 around the centre in the x-z plane, at an angle of 1 minus
     * donusAcisiBullet degrees. For example, donusAcisiBullet = 91 gives -90 degrees, so x = 0 and
     * z = -20 - 30 = -50. The trailing rotations keep the candy facing along its path.
     */
    private void mermiMove() {
        float aci = (float)Math.toRadians(1-donusAcisiBullet);
        double kosinusu = Math.cos(aci);
        double x = kosinusu * 20;
        double sinusu = Math.sin(aci);
        double y = sinusu * 20;
        float obje_x = (float)x;
        float obje_y = (float)y;
        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(obje_x, 0f, obje_y-30f).rotate(Vector3.X, 90).rotate(Vector3.Z, -donusAcisiBullet+90);
    }


    /**
     * Inner ring: six planets every 60 degrees on radius 5. render recomputes each position every
     * frame, so these positions hold only until the first frame.
     */
    private void createLolipopDizi_3() {
        int nLolipop = 6;
        lolipop_dizisi_3 = new LoliPlanet[nLolipop];
        for (int i=0;i< nLolipop; i++) {
            LoliPlanet LoliPlanet = getRandomPlanet();
            float aci = (float)Math.toRadians(i*60);
            double kosinusu = Math.cos(aci);
            double x = kosinusu * 5;

            double sinusu = Math.sin(aci);
            double y = sinusu * 5;

            float obje_x = (float)x;
            float obje_y = (float)y;
            LoliPlanet.getInstanceBlenderObject().transform.setToTranslation(obje_x, 0f, obje_y-32);
            lolipop_dizisi_3[i] = LoliPlanet;
        }
    }

    /**
     * Middle ring: twelve planets every 30 degrees on radius 10. For example, i = 3 gives 90
     * degrees, so x = 0 and z = 10 - 30 = -20.
     */
    private void createLolipopDizi_2() {
        int nLolipop = 12;
        lolipop_dizisi_2 = new LoliPlanet[nLolipop];
        for (int i=0;i< nLolipop; i++) {
            LoliPlanet LoliPlanet = getRandomPlanet();
            float aci = (float)Math.toRadians(i*30);
            double kosinusu = Math.cos(aci);
            double x = kosinusu * 10;

            double sinusu = Math.sin(aci);
            double y = sinusu * 10;

            float obje_x = (float)x;
            float obje_y = (float)y;
            LoliPlanet.getInstanceBlenderObject().transform.setToTranslation(obje_x, 0f, obje_y-30);
            lolipop_dizisi_2[i] = LoliPlanet;
        }
    }

    /**
     * Outer ring: sixteen planets every 22.5 degrees on radius 15.
     */
    private void createLolipopDizi_1() {
        int nLolipop = 16;
        lolipop_dizisi_1 = new LoliPlanet[nLolipop];
        for (int i=0;i< nLolipop; i++) {
            LoliPlanet LoliPlanet = getRandomPlanet();
            float aci = (float)Math.toRadians(i*22.5f);
            double kosinusu = Math.cos(aci);
            double x = kosinusu * 15;

            double sinusu = Math.sin(aci);
            double y = sinusu * 15;

            float obje_x = (float)x;
            float obje_y = (float)y;
            LoliPlanet.getInstanceBlenderObject().transform.setToTranslation(obje_x, 0f, obje_y-30);
            lolipop_dizisi_1[i] = LoliPlanet;
        }
    }

    /**
     * Chooses a planet colour with a bias against the bullet colour. Below 0.50 the value falls
     * into four bands, each naming a colour, and a band that names the bullet colour yields a
     * fixed other colour instead. From 0.50 up, and at the exact band edges, the planet takes the
     * bullet colour. Example: bullet yellow and value 0.05 gives blue, while value 0.8 gives
     * yellow.
     */
    private LoliPlanet getRandomPlanet() {
        LoliPlanet createdLoliPlanet = new LoliPlanet();
        float randomRenk = (float) Math.random();
        ModelInstance rastgeleLolipop = null;
        if(randomRenk < 0.12f) {
            // mermininRengi must already be set, otherwise this call throws a
            // NullPointerException.
            if(!mermininRengi.equalsIgnoreCase("yellow")) {
                createdLoliPlanet.setRenk("yellow");
                rastgeleLolipop = new ModelInstance(m_lolipop_yellow);
            } else {
                createdLoliPlanet.setRenk("blue");
                rastgeleLolipop = new ModelInstance(m_lolipop_blue);
            }
        }else if(randomRenk > 0.12f && randomRenk < 0.25f) {
            if(!mermininRengi.equalsIgnoreCase("green")) {
                createdLoliPlanet.setRenk("green");
                rastgeleLolipop = new ModelInstance(m_lolipop_green);
            } else {
                createdLoliPlanet.setRenk("red");
                rastgeleLolipop = new ModelInstance(m_lolipop_red);
            }
        }
        else if(randomRenk > 0.25f && randomRenk < 0.37f) {
            if(!mermininRengi.equalsIgnoreCase("red")) {
                createdLoliPlanet.setRenk("red");
                rastgeleLolipop = new ModelInstance(m_lolipop_red);
            } else {
                createdLoliPlanet.setRenk("yellow");
                rastgeleLolipop = new ModelInstance(m_lolipop_yellow);
            }
        }
        else if(randomRenk > 0.37f && randomRenk < 0.50f) {
            if(!mermininRengi.equalsIgnoreCase("blue")) {
                createdLoliPlanet.setRenk("blue");
                rastgeleLolipop = new ModelInstance(m_lolipop_blue);
            } else {
                createdLoliPlanet.setRenk("green");
                rastgeleLolipop = new ModelInstance(m_lolipop_green);
            }
        }
        else if(mermininRengi.equalsIgnoreCase("blue")) {
            rastgeleLolipop = new ModelInstance(m_lolipop_blue);
            createdLoliPlanet.setRenk("blue");
        }
        else if(mermininRengi.equalsIgnoreCase("red")) {
            rastgeleLolipop = new ModelInstance(m_lolipop_red);
            createdLoliPlanet.setRenk("red");
        }
        else if(mermininRengi.equalsIgnoreCase("green")) {
            rastgeleLolipop = new ModelInstance(m_lolipop_green);
            createdLoliPlanet.setRenk("green");
        }
        else if(mermininRengi.equalsIgnoreCase("yellow")) {
            rastgeleLolipop = new ModelInstance(m_lolipop_yellow);
            createdLoliPlanet.setRenk("yellow");
        }
        else {
            rastgeleLolipop = new ModelInstance(m_lolipop_yellow);
            createdLoliPlanet.setRenk("yellow");
        }
        createdLoliPlanet.setInstanceBlenderObject(rastgeleLolipop);
        return createdLoliPlanet;
    }

    /**
     * Quarter bands give yellow, green, red and blue, and the exact edges 0.25, 0.5 and 0.75 fall
     * to the final blue branch. Each branch also records the colour in mermininRengi for
     * getRandomPlanet.
     */
    private LoliPlanet getRandomBulletPlanet() {
        LoliPlanet createdLoliPlanet = new LoliPlanet();
        float randomRenk = (float) Math.random();

        ModelInstance rastgeleLolipop = null;
        if(randomRenk < 0.25f) {
            rastgeleLolipop = new ModelInstance(m_lolipop_yellow);
            createdLoliPlanet.setRenk("yellow");
            mermininRengi = "yellow";
        }else if(randomRenk > 0.25f && randomRenk < 0.5f) {
            rastgeleLolipop = new ModelInstance(m_lolipop_green);
            createdLoliPlanet.setRenk("green");
            mermininRengi = "green";
        }
        else if(randomRenk > 0.5f && randomRenk < 0.75f) {
            rastgeleLolipop = new ModelInstance(m_lolipop_red);
            createdLoliPlanet.setRenk("red");
            mermininRengi = "red";
        }
        else if(randomRenk > 0.75f && randomRenk < 1f) {
            rastgeleLolipop = new ModelInstance(m_lolipop_blue);
            createdLoliPlanet.setRenk("blue");
            mermininRengi = "blue";
        }
        else {
            rastgeleLolipop = new ModelInstance(m_lolipop_blue);
            createdLoliPlanet.setRenk("blue");
            mermininRengi = "blue";
        }
        createdLoliPlanet.setInstanceBlenderObject(rastgeleLolipop);
        return createdLoliPlanet;
    }

    /**
     * Tests the bullet against the outer, middle and inner rings in that order and returns true on
     * the first planet whose x and z both lie within that planet's radius of the bullet. On the
     * way it enlarges unhit bullet-coloured planets that have an unhit same-colour neighbour. A
     * same-colour hit removes the planet, plus any run of enlarged neighbours, and adds 15 points;
     * any other hit sends the bullet back and clears mermiAteslendi. Returning true stops render
     * from advancing the bullet that frame.
     */
    private boolean mermiGezegeneCarptimi() {
        // Each check gets a fresh budget of 10 recursive neighbour-walk calls.
        loopKontrol = 0;
        Vector3 pozisyon = new Vector3();
        i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(pozisyon);
        mermiMevcutPozisyon_X = pozisyon.x;
        mermiMevcutPozisyon_Y = pozisyon.y;
        mermiMevcutPozisyon_Z = pozisyon.z;
        // This local copy is taken from the bullet itself, so after changeBulletColor it holds the
        // chosen colour, not the mermininRengi field.
        String mermininRengi = i_bullet_lolipop.getRenk();

        for(int i=0;i<lolipop_dizisi_1.length;i++) {
            LoliPlanet LoliPlanet = lolipop_dizisi_1[i];
            if(mermininRengi.equalsIgnoreCase(LoliPlanet.getRenk()) && !LoliPlanet.getMermiCarptimi()) {
                // Neighbours wrap around the ring: index 0 is compared with index 1 and with the
                // last index, and the last index with the one before it and with index 0.
                if(i==0) {
                    if(!lolipop_dizisi_1[i+1].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i+1].getRenk())) {
                        LoliPlanet.setBuyukMu(true);
                        // The doubling does not build up across frames, because render's orbit
                        // loop rebuilds each unhit planet's transform with setToTranslation after
                        // drawing. The radius of 3 set next does persist for that planet.
                        LoliPlanet.getInstanceBlenderObject().transform.scl(2f);
                        LoliPlanet.setYaricap(3f);
                    }else if(!lolipop_dizisi_1[lolipop_dizisi_1.length-1].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[lolipop_dizisi_1.length-1].getRenk())) {
                        LoliPlanet.setBuyukMu(true);
                        LoliPlanet.getInstanceBlenderObject().transform.scl(2f);
                        LoliPlanet.setYaricap(3f);
                    }
                } else if(i==lolipop_dizisi_1.length-1) {
                    if(!lolipop_dizisi_1[i-1].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i-1].getRenk())) {
                        LoliPlanet.setBuyukMu(true);
                        LoliPlanet.getInstanceBlenderObject().transform.scl(2f);
                        LoliPlanet.setYaricap(3f);
                    } else if(!lolipop_dizisi_1[0].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[0].getRenk())) {
                        LoliPlanet.setBuyukMu(true);
                        LoliPlanet.getInstanceBlenderObject().transform.scl(2f);
                        LoliPlanet.setYaricap(3f);
                    }
                } else if((!lolipop_dizisi_1[i-1].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i-1].getRenk())) || (!lolipop_dizisi_1[i+1].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i+1].getRenk()))) {
                    LoliPlanet.getInstanceBlenderObject().transform.scl(2f);
                    LoliPlanet.setYaricap(3f);
                    LoliPlanet.setBuyukMu(true);
                }
            }
            Vector3 LoliPlanetPozisyon = new Vector3();
            LoliPlanet.getInstanceBlenderObject().transform.getTranslation(LoliPlanetPozisyon);
                    // Square test in the x-z plane, with y ignored. Example: with radius 3, a
                    // planet at (10, 0, -30) and the bullet at (8, 0, -31) differ by 2 and 1, so
                    // it is a hit.
                    if (Math.abs(LoliPlanetPozisyon.x - mermiMevcutPozisyon_X) < LoliPlanet.getYaricap() && Math.abs(LoliPlanetPozisyon.z - mermiMevcutPozisyon_Z) < LoliPlanet.getYaricap()) {
                        if(LoliPlanet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                            // Enlarged neighbours before the hit are parked first, then the hit
                            // planet, then enlarged neighbours after it. Parked planets sit at (0,
                            // -10, 0) and are marked hit, so render stops orbiting them and later
                            // tests miss them.
                            oncekiBuyukGezegenlerideGonder(lolipop_dizisi_1,i);
                            LoliPlanet.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
                            sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_1,i);
                            LoliPlanet.setMermiCarptimi(true);
                            long id = sound_carpisma_ayni_renk.play(1.0f);
                            sound_carpisma_ayni_renk.setLooping(id, false);
                            game.requestHandler.toast("+15 level point");

                            pointsEarnedAtThisStep += 15;
                            labelScoreLevel.setText("Level Score: "+pointsEarnedAtThisStep);

                        } else {
                            // Wrong colour: the bullet returns to its reset point and its waiting
                            // orbit resumes. The crash sound plays only if the bullet was in
                            // flight.
                            mermiyiBaslangicNoktasinaCek();
                            if(mermiAteslendi) {
                                long id = sound_carpisma.play(1.0f);
                                sound_carpisma.setLooping(id, false);
                            }
                            mermiAteslendi = false;
                            // The struck planet is drawn doubled for this frame only, until the
                            // orbit loop resets its transform.
                            LoliPlanet.getInstanceBlenderObject().transform.scl(2f);
                        }
                        return true;
                    }
        }

        // Same rules on the middle ring, with enlargement by 1.8 instead of 2.
        for(int i=0;i<lolipop_dizisi_2.length;i++) {
            LoliPlanet LoliPlanet = lolipop_dizisi_2[i];
                if(mermininRengi.equalsIgnoreCase(LoliPlanet.getRenk()) && !LoliPlanet.getMermiCarptimi()) {
                        if(i==0) {
                                if(!lolipop_dizisi_2[i+1].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i+1].getRenk())) {
                                    LoliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                                    LoliPlanet.setYaricap(3f);
                                    LoliPlanet.setBuyukMu(true);
                                }else if(!lolipop_dizisi_2[lolipop_dizisi_2.length-1].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[lolipop_dizisi_2.length-1].getRenk())) {
                                    LoliPlanet.setBuyukMu(true);
                                    LoliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                                    LoliPlanet.setYaricap(3f);
                                }
                        } else if(i==lolipop_dizisi_2.length-1) {
                                if(!lolipop_dizisi_2[i-1].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i-1].getRenk())) {
                                    LoliPlanet.setBuyukMu(true);
                                    LoliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                                    LoliPlanet.setYaricap(3f);
                                } else if(!lolipop_dizisi_2[0].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[0].getRenk())) {
                                    LoliPlanet.setBuyukMu(true);
                                    LoliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                                    LoliPlanet.setYaricap(3f);
                                }
                        } else if((!lolipop_dizisi_2[i-1].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i-1].getRenk())) || (!lolipop_dizisi_2[i+1].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i+1].getRenk()))) {
                            LoliPlanet.setBuyukMu(true);
                            LoliPlanet.getInstanceBlenderObject().transform.scl(1.8f);
                            LoliPlanet.setYaricap(3f);
                        }
                    }
            Vector3 LoliPlanetPozisyon = new Vector3();
            LoliPlanet.getInstanceBlenderObject().transform.getTranslation(LoliPlanetPozisyon);
                    if (Math.abs(LoliPlanetPozisyon.x - mermiMevcutPozisyon_X) < LoliPlanet.getYaricap() && Math.abs(LoliPlanetPozisyon.z - mermiMevcutPozisyon_Z) < LoliPlanet.getYaricap()) {
                        if(LoliPlanet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                            oncekiBuyukGezegenlerideGonder(lolipop_dizisi_2,i);
                            LoliPlanet.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
                            sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_2,i);
                            LoliPlanet.setMermiCarptimi(true);
                            long id = sound_carpisma_ayni_renk.play(1.0f);
                            sound_carpisma_ayni_renk.setLooping(id, false);
                            game.requestHandler.toast("+15 level point");
                            pointsEarnedAtThisStep += 15;

                            labelScoreLevel.setText("Level Score: "+pointsEarnedAtThisStep);
                        } else {
                            mermiyiBaslangicNoktasinaCek();
                            if(mermiAteslendi) {
                                long id = sound_carpisma.play(1.0f);
                                sound_carpisma.setLooping(id, false);
                            }
                            mermiAteslendi = false;
                            LoliPlanet.getInstanceBlenderObject().transform.scl(2f);
                        }
                        return true;
                    }

        }

        // Same rules on the inner ring, with enlargement by 1.6.
        for(int i=0;i<lolipop_dizisi_3.length;i++) {
            LoliPlanet LoliPlanet = lolipop_dizisi_3[i];
                if(mermininRengi.equalsIgnoreCase(LoliPlanet.getRenk()) && !LoliPlanet.getMermiCarptimi()) {
                        if(i==0) {
                            if(!lolipop_dizisi_3[i+1].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i+1].getRenk())) {
                                LoliPlanet.setBuyukMu(true);
                                LoliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                                LoliPlanet.setYaricap(3f);
                            }else if(!lolipop_dizisi_3[lolipop_dizisi_3.length-1].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[lolipop_dizisi_3.length-1].getRenk())) {
                                LoliPlanet.setBuyukMu(true);
                                LoliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                                LoliPlanet.setYaricap(3f);
                            }
                        } else if(i==lolipop_dizisi_3.length-1) {
                            if(!lolipop_dizisi_3[i-1].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i-1].getRenk())) {
                                LoliPlanet.setBuyukMu(true);
                                LoliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                                LoliPlanet.setYaricap(3f);
                            } else if(!lolipop_dizisi_3[0].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[0].getRenk())) {
                                LoliPlanet.setBuyukMu(true);
                                LoliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                                LoliPlanet.setYaricap(3f);
                            }
                        } else if((!lolipop_dizisi_3[i-1].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i-1].getRenk())) || (!lolipop_dizisi_3[i+1].getMermiCarptimi() && LoliPlanet.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i+1].getRenk()))) {
                            LoliPlanet.setBuyukMu(true);
                            LoliPlanet.getInstanceBlenderObject().transform.scl(1.6f);
                            LoliPlanet.setYaricap(3f);
                        }
                    }
            Vector3 LoliPlanetPozisyon = new Vector3();
            LoliPlanet.getInstanceBlenderObject().transform.getTranslation(LoliPlanetPozisyon);
                    if (Math.abs(LoliPlanetPozisyon.x - mermiMevcutPozisyon_X) < LoliPlanet.getYaricap() && Math.abs(LoliPlanetPozisyon.z - mermiMevcutPozisyon_Z) < LoliPlanet.getYaricap()) {
                        if(LoliPlanet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {
                            oncekiBuyukGezegenlerideGonder(lolipop_dizisi_3,i);
                            LoliPlanet.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
                            sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_3,i);
                            LoliPlanet.setMermiCarptimi(true);
                            long id = sound_carpisma_ayni_renk.play(1.0f);
                            sound_carpisma_ayni_renk.setLooping(id, false);
                            game.requestHandler.toast("+15 level point");
                            pointsEarnedAtThisStep += 15;

                            labelScoreLevel.setText("Level Score: "+pointsEarnedAtThisStep);
                        } else {
                            mermiyiBaslangicNoktasinaCek();
                            if(mermiAteslendi) {
                                long id = sound_carpisma.play(1.0f);
                                sound_carpisma.setLooping(id, false);
                            }
                            mermiAteslendi = false;
                            LoliPlanet.getInstanceBlenderObject().transform.scl(2f);
                        }
                        return true;
                    }
        }
        return false;
    }

    /**
     * Walks backward from indis, parking each enlarged planet and marking it hit, until it meets
     * one that is not enlarged or the budget runs out. At index 0 it recurses with dizi.length, so
     * the next step examines the last element. Example: with a hit at 5, where 4 and 3 are
     * enlarged and 2 is not, it parks 4 and 3 and uses three budget calls.
     */
    private void oncekiBuyukGezegenlerideGonder(LoliPlanet[] dizi, int indis) {
        if(loopKontrol<10) {
            loopKontrol++;
            if(indis ==0) {
                oncekiBuyukGezegenlerideGonder(dizi,dizi.length);
            }else if(indis>0 && dizi[indis-1].getBuyukMu()) {
                dizi[indis-1].getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
                dizi[indis-1].setMermiCarptimi(true);
                oncekiBuyukGezegenlerideGonder(dizi,indis-1);
            }
        }
    }

    /**
     * Mirror of the backward walk. At the last index it recurses with -1, so the next step
     * examines index 0, and it stops at the first element that is not enlarged.
     */
    private void sonrakiBuyukGezegenlerideGonder(LoliPlanet[] dizi, int indis) {
        if(loopKontrol<10) {
            loopKontrol++;
            if(indis == dizi.length-1) {
                sonrakiBuyukGezegenlerideGonder(dizi,-1);
            }else if(indis<dizi.length-1 && dizi[indis+1].getBuyukMu()) {
                dizi[indis+1].getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
                dizi[indis+1].setMermiCarptimi(true);
                sonrakiBuyukGezegenlerideGonder(dizi,indis+1);
            }
        }

    }


    /**
     * Arrival test: the bullet's x and z must both be within 0.5 of the centre. The first arrival
     * in a round plays the success sound, pauses background music, adds 150 points and submits the
     * level total. The victory label and cup button are shown on every arriving frame, and the
     * field set at the end switches render into its after-arrival branch.
     */
    private void mermiMerkezeGeldimi() {
        mermiMerkezeGeldimi = false;
        Vector3 pozisyon = new Vector3();
        i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(pozisyon);
        mermiMevcutPozisyon_X = pozisyon.x;
        mermiMevcutPozisyon_Y = pozisyon.y;
        mermiMevcutPozisyon_Z = pozisyon.z;
        if ((Math.abs(galaxy_merkez_x - mermiMevcutPozisyon_X) < 0.5f && Math.abs(galaxy_merkez_z - mermiMevcutPozisyon_Z) < 0.5f)) {
            if(!successMuzigiCaldikmi) {
                long id = sound_success.play(1.0f);
                sound_success.setLooping(id, false);
                successMuzigiCaldikmi = true;
                Main.fonMuzigiPause();

                game.requestHandler.toast("+150 points victory bonus");
                pointsEarnedAtThisStep +=  150;
                // Sends the whole level total, including the 150 bonus just added, not only the
                // bonus.
                game.requestHandler.getAndIncreaseScore(pointsEarnedAtThisStep);
                // A value of -1 or less means the player is not signed in (the constructor shows
                // the sign-in text then), so the label is left alone. Otherwise it adds this level's
                // points to the cached board score, without reading the board again.
                if(currentLeaderBoardScore>-1) {
                    currentLeaderBoardScore += pointsEarnedAtThisStep;
                    labelScoreLeaderBoard.setText("Leader Board Score: "+currentLeaderBoardScore);
                }
                labelScoreLevel.setText("Level Score: "+pointsEarnedAtThisStep);
            }
            youWon.setVisible(true);
            btnNextLevel.setVisible(true);
            mermiMerkezeGeldimi = true;
        }
    }

    /**
     * The step is a fixed fraction of the start-to-centre vector, so a flight always takes about
     * 100 / mermiHIZ frames. Example: from (0, 0, -50) at speed 1 the z step is (-30 + 50) / 100 =
     * 0.2, and after 98 frames z = -30.4, within the 0.5 arrival tolerance. At speed 1.5 it takes
     * about 66 frames.
     */
    private void mermiIlerle() {
        mermi_bir_adim_x = mermiHIZ * (galaxy_merkez_x-bullet_baslangic_x)/100;
        mermi_bir_adim_z = mermiHIZ * (galaxy_merkez_z-bullet_baslangic_z)/100;
        i_bullet_lolipop.getInstanceBlenderObject().transform.trn(mermi_bir_adim_x, 0f, mermi_bir_adim_z);
    }


    /**
     * Spins the arrived bullet 2 degrees about each axis per frame. trn and rotate change the
     * existing transform, so the spin accumulates.
     */
    private void mermiKendiEtrafindaDon() {
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z, 2).rotate(Vector3.Y, 2).rotate(Vector3.X, 2);
    }

    /**
     * Clears every mode flag, so the caller can then set exactly one of them.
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
     * Starts a new round: intro music again, a new random bullet and three new rings, zero level
     * points, the bullet not fired, the bonus guard cleared, the victory widgets hidden and the
     * bear back at its start. Camera position, mermiHIZ, woman_temperature and the cached board
     * score keep their values.
     */
    private void restartSecildi() {
        music.play();
        // A libGDX timer task cannot be scheduled while it is still scheduled, so the cancel has
        // to come first.
        timerIlkMuzikBittimi.cancel();
        Timer.schedule(timerIlkMuzikBittimi, 8f, 8f);
        // The bullet is rebuilt before the rings because it sets the colour the rings are biased
        // against.
        createBulletLolipop();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();
        pointsEarnedAtThisStep = 0;
        mermiAteslendi = false;
        successMuzigiCaldikmi = false;

        youWon.setVisible(false);
        btnNextLevel.setVisible(false);
        labelScoreLevel.setText("Level Score: "+pointsEarnedAtThisStep);
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);
        bulletDownCount = 0;
        mermiAsagiHareketEt = true;
        mermiYukariHareketEt = false;

        mermiyiBaslangicNoktasinaCek();
    }

    /**
     * Reset point (33, 5, -50). While mermiAteslendi is false, mermiMove runs later in the same
     * render and moves the bullet onto its waiting orbit before it is drawn.
     */
    private void mermiyiBaslangicNoktasinaCek() {
        bullet_baslangic_x = 33f;
        bullet_baslangic_y = 5;
        bullet_baslangic_z = -50f;
        mermiAsagiHareketEt = true;
        mermiYukariHareketEt = false;
        bulletDownCount = 0;

        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).rotate(Vector3.Z, 90).rotate(Vector3.X, 30f);
    }

    /**
     * Builds a new bullet of the named colour, or blue for any other name, and places it at the
     * current start point. If the bullet is in flight, the new one continues from that start
     * point, because mermiIlerle only adds steps to the existing transform.
     */
    private void changeBulletColor(String renkAdi) {

        LoliPlanet createdLoliPlanet = new LoliPlanet();

        ModelInstance rastgeleLolipop = null;

        if(renkAdi.equalsIgnoreCase("yellow")) {
            rastgeleLolipop = new ModelInstance(m_lolipop_yellow);
            createdLoliPlanet.setRenk("yellow");
        } else if(renkAdi.equalsIgnoreCase("green")) {
            rastgeleLolipop = new ModelInstance(m_lolipop_green);
            createdLoliPlanet.setRenk("green");
        } else if(renkAdi.equalsIgnoreCase("red")){
            rastgeleLolipop = new ModelInstance(m_lolipop_red);
            createdLoliPlanet.setRenk("red");
        } else if(renkAdi.equalsIgnoreCase("blue")){
            rastgeleLolipop = new ModelInstance(m_lolipop_blue);
            createdLoliPlanet.setRenk("blue");
        } else {
            rastgeleLolipop = new ModelInstance(m_lolipop_blue);
            createdLoliPlanet.setRenk("blue");
        }

        createdLoliPlanet.setInstanceBlenderObject(rastgeleLolipop);
        i_bullet_lolipop = createdLoliPlanet;
        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).rotate(Vector3.Z, 90).rotate(Vector3.X, 30f);
    }

    /**
     * Raises the speed by 0.1 only while it is below 1.9, then refreshes the speed label.
     */
    private void bulletSpeedUp() {
        if(mermiHIZ<1.9) {
            mermiHIZ += 0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    /**
     * Lowers the speed by 0.1 only while it is above 1, then refreshes the speed label.
     */
    private void bulletSpeedDown() {
        if(mermiHIZ>1) {
            mermiHIZ -= 0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    /**
     * Selects one mode, starts the named animation once at speed 0.1, raises woman_temperature by
     * 0.1 unless it has reached 38.5, and recomputes which buttons show. allowSameAnimation is set
     * after setAnimation, so it affects only later calls.
     */
    private void expertSecildi() {
        oyunModlariniSifirla();
        oyunModuExpert = true;
        oyunModuSecildimi = true;
        ac_woman.setAnimation("rig|sezlongDevam3", 1, 0.1f, null);
        ac_woman.allowSameAnimation = true;
        if(woman_temperature<38.5f) {
            woman_temperature += 0.1f;
        }
        sicakligaGoreTermometreEkle();
    }

    /**
     * Same as the other mode handlers, with a different animation name and speed 0.2.
     */
    private void masterSecildi() {
        oyunModlariniSifirla();
        oyunModuMaster = true;
        oyunModuSecildimi = true;
        ac_woman.setAnimation("rig|sezlongDevam4", 1, 0.2f, null);
        ac_woman.allowSameAnimation = true;
        if(woman_temperature<38.5f) {
            woman_temperature += 0.1f;
        }
        sicakligaGoreTermometreEkle();

    }

    /**
     * Same as the other mode handlers, with its own animation name and speed 0.1.
     */
    private void crazySecildi() {
        oyunModlariniSifirla();
        oyunModuCrazy= true;
        oyunModuSecildimi = true;
        ac_woman.setAnimation("rig|sezlongDevam5", 1, 0.1f, null);
        ac_woman.allowSameAnimation = true;
        if(woman_temperature<38.5f) {
            woman_temperature += 0.1f;
        }
        sicakligaGoreTermometreEkle();

    }

    /**
     * Hides restart, speed-up and the three mode buttons; speed-down and the colour buttons keep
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
     * Temperature bands decide visibility: below 37 none of the four buttons show, from 37
     * speed-up, from 37.5 also Expert, from 38 also Master, and from 38.5 also Crazy. Starting at
     * 36.5 with 0.1 per selection, about five selections reach the first band. This method also
     * controls the speed-up button, so it can hide it.
     */
    private void sicakligaGoreTermometreEkle() {
        termometreleriGizle();
        if(woman_temperature<37) {
            btnSpeedUp.setVisible(false);
            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);
        } else if(woman_temperature>=37 && woman_temperature<37.5f) {
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);
        } else if(woman_temperature>=37.5f && woman_temperature<38) {
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);
        } else if(woman_temperature>=38f && woman_temperature<38.5f) {
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(true);
            btnCrazy.setVisible(false);
        }else if(woman_temperature>=38.5f) {
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(true);
            btnCrazy.setVisible(true);
        }
    }

    private void termometreleriGizle() {
    }

    @Override
    public void show() {

    }

    /**
     * Per-frame order: check arrival, step geldikMi, then either advance the fired bullet after a
     * collision test or handle the after-arrival motion. Next come the camera move, the waiting
     * orbit when not fired, and the draw. Ring positions are recomputed only after drawing, so
     * they appear on the next frame and the next collision test uses them.
     */
    @Override
    public void render(float delta) {
        camController.update();
        // The space key clears topaVuruldu.
        if(Gdx.input.isKeyJustPressed(Input.Keys.SPACE)) {
            topaVuruldu = false;
        }
        i_zemin.transform.rotate(Vector3.Y, 0.05f);

        // Runs before the movement code so that an arrival detected now stops this frame's advance
        // and collision test.
        mermiMerkezeGeldimi();

        geldikMi();

        // The short-circuit order matters: the collision test runs only for a fired bullet that
        // has not arrived, and the bullet advances only when that test finds no hit.
        if(mermiAteslendi && !mermiMerkezeGeldimi && !mermiGezegeneCarptimi()) {

            mermiIlerle();
        }

        if(mermiMerkezeGeldimi) {
            mermiKendiEtrafindaDon();
            ayicikUzaklas();
        }

        // Runs every frame, so the camera keeps gliding until both its limits are reached.
        kamerayiYaklastir();

        // An unfired bullet is placed on its waiting orbit here, after any reset above, so its
        // reset point is never drawn.
        if(!mermiAteslendi) {
            mermiMove();
        }
        Gdx.gl.glClearColor(0f, 0f, 0f, 1.0f);
        // Clears depth along with colour, because the 3D models are depth-tested.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        kamera.update();

        // Floor first, then bear, the three rings and the bullet. Parked planets are still drawn,
        // at (0, -10, 0).
        modelBatch.begin(kamera);
        modelBatch.render(i_zemin, cevre);
        modelBatch.render(i_gummy_bear, cevre);
        for(LoliPlanet LoliPlanet: lolipop_dizisi_1) {
            modelBatch.render(LoliPlanet.getInstanceBlenderObject(), cevre);
        }
        for(LoliPlanet LoliPlanet: lolipop_dizisi_2) {
            modelBatch.render(LoliPlanet.getInstanceBlenderObject(), cevre);
        }
        for(LoliPlanet LoliPlanet: lolipop_dizisi_3) {
            modelBatch.render(LoliPlanet.getInstanceBlenderObject(), cevre);
        }
        modelBatch.render(i_bullet_lolipop.getInstanceBlenderObject(), cevre);
        modelBatch.end();

        textRotation.setToRotation(new Vector3(0, 2000, 180), 180);
        batch.setTransformMatrix(textRotation);
        float viewportWidth = Gdx.graphics.getWidth();
        float viewportHeight = Gdx.graphics.getHeight();
        batch.setProjectionMatrix(kamera.combined);
        batch.begin();


        batch.end();

        //gezegenleri yorungelerinde dondur, mermi merkeze geldiyse yukari savur
        for(int i=0;i<lolipop_dizisi_1.length;i++) {
            LoliPlanet LoliPlanet = lolipop_dizisi_1[i];
            float aci = (float)Math.toRadians(i*22.5f-donusAcisi);
            float obje_x = (float)(Math.cos(aci) * 15);
            float obje_y = (float)(Math.sin(aci) * 15);
            if(!LoliPlanet.getMermiCarptimi()) {
                if(mermiMerkezeGeldimi) {
                    LoliPlanet.getInstanceBlenderObject().transform.trn(0f, 1f, 0f).rotate(Vector3.Z, 1);
                } else {
                    LoliPlanet.getInstanceBlenderObject().transform.setToTranslation(obje_x, 0f, obje_y-30);
                }
            }
        }
        for(int i=0;i<lolipop_dizisi_2.length;i++) {
            LoliPlanet LoliPlanet = lolipop_dizisi_2[i];
            float aci = (float)Math.toRadians(i*30+donusAcisi);
            float obje_x = (float)(Math.cos(aci) * 10);
            float obje_y = (float)(Math.sin(aci) * 10);
            if(!LoliPlanet.getMermiCarptimi()) {
                if(mermiMerkezeGeldimi) {
                    LoliPlanet.getInstanceBlenderObject().transform.trn(0f, 1f, 0f).rotate(Vector3.Y, 1);
                } else {
                    LoliPlanet.getInstanceBlenderObject().transform.setToTranslation(obje_x, 0f, obje_y-30);
                }
            }
        }
        for(int i=0;i<lolipop_dizisi_3.length;i++) {
            LoliPlanet LoliPlanet = lolipop_dizisi_3[i];
            float aci = (float)Math.toRadians(i*60-donusAcisi);
            float obje_x = (float)(Math.cos(aci) * 5);
            float obje_y = (float)(Math.sin(aci) * 5);
            if(!LoliPlanet.getMermiCarptimi()) {
                if(mermiMerkezeGeldimi) {
                    LoliPlanet.getInstanceBlenderObject().transform.trn(0f, 1f, 0f).rotate(Vector3.X, 1);
                } else {
                    LoliPlanet.getInstanceBlenderObject().transform.setToTranslation(obje_x, 0f, obje_y-30);
                }
            }
        }

        // Both angles grow without wrapping; cos and sin accept any angle.
        donusAcisi += 0.5f;
        donusAcisiBullet += 2.8f;

        // The stage is drawn last so the buttons and labels sit over the 3D scene.
        stage.act();
        stage.draw();

    }

    /**
     * Keeps the stage viewport and the camera's pixel viewport in step with the window.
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
     * Releases skins, batches, textures, models, music and sounds. Only the sound field is
     * null-checked, because it is disposed only when it has been set.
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
        m_lolipop_yellow.dispose();
        m_lolipop_green.dispose();
        m_lolipop_red.dispose();
        m_lolipop_blue.dispose();
        m_gummy_bear.dispose();
        m_duzlem.dispose();
        // The field font is the file-loaded font, and the next line reaches the default font given
        // to the label style in the constructor, so both fonts get released.
        font.dispose();
        labelScoreLevel.getStyle().font.dispose();
    }

    /**
     * 25-degree camera from the starting position fields, with near 0.01 and far 1000 so models
     * both close up and across the 100-unit floor are kept.
     */
    private void kameraOlustur() {
        kamera = new PerspectiveCamera(25f, Gdx.graphics.getWidth() * 1f, Gdx.graphics.getHeight() * 1f);
        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
        kamera.near = 0.01f;
        kamera.far = 1000f;

        kamera.update();

        camController = new CameraInputController(kamera);
    }

    /**
     * Math.random is in [0, 1), so each coordinate lands in [-100, 100).
     */
    private void yeniHedefAta() {
        hedefX = (float) (200 * (Math.random() - 0.5));
        hedefY = (float) (200 * (Math.random() - 0.5));
    }

    /**
     * Walking mode moves adamX and adamY toward the target by hedefDelta on each axis, using the
     * sign of the gap, and points adamVec along the remaining x-z direction. Example: adamX 0,
     * target 50 and delta 1 give adamX 1. Once both gaps are within hedefKayma it waits; the wait
     * grows by beklemeDelta until it passes beklemeMax, and then a new target is picked.
     */
    private void geldikMi() {
        if (!dansMod) {
            if (Math.abs(adamX - hedefX) <= hedefKayma && Math.abs(adamY - hedefY) <= hedefKayma) {
                beklemeSuresi = 0;
                dansMod = true;
            } else {
                // signum is 0 when the coordinates are equal, so an axis that has reached its
                // target stops moving while the other continues.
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
     * Each call moves the camera back 1 in z until z is no longer above -42, and up 1 in y until y
     * reaches 100. From (0, 30, 100) that takes 142 frames for z and 70 for y, ending at (0, 100,
     * -42) while still looking at (0, 0, -30).
     */
    private void kamerayiYaklastir() {

        if (kameraPositionZ > -42f) {
            kameraPositionZ = kameraPositionZ - 1;
        }
        if(kameraPositionY<100) {
            kameraPositionY = kameraPositionY + 1;
        }

        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
        kamera.update();
    }

    /**
     * First turns the camera 2 degrees per call about the vertical line through (0, 0, -20) until
     * 40 steps are done. It then glides the position fields: for an angle up to 90, x falls toward
     * -1 and y climbs to 50 while x is above 50. When x is at most 1 and y at most 40, it makes 6
     * steps of -4 degrees about the z axis through (0, 0, -10), then lowers z toward -10.
     */
    private void kamerayiDondur() {
        if (kameraNekadarDondu < kameraDonusAcisi / kameraBirTurDonusAcisi) {
            kamera.rotateAround(new Vector3(0, 0, -20), new Vector3(0, 1, 0), kameraBirTurDonusAcisi);
            kameraNekadarDondu += 1;
            if (kameraDonusAcisi < 91) {
                // While turning, these fields are already set to the glide's starting point, but
                // they take effect only when the camera position is reassigned after the turn.
                kameraPositionX = 150;
                kameraPositionZ = 15;
            }
        } else {
            kameraTamTurDondumu = true;
            if (kameraDonusAcisi > 90) {
                if (kameraPositionZ > -4) {
                    kameraPositionZ--;
                }

            } else if (kameraDonusAcisi < 91) {
                if (kameraPositionX > 50) {
                    kameraPositionX--;
                    if (kameraPositionY < 50) {
                        kameraPositionY++;
                    }
                } else if (kameraPositionX > -1) {
                    kameraPositionX--;
                }
            }
            kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
            kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
            kamera.update();
            Gdx.app.debug("KAMERA", String.valueOf(kameraNekadarDondu));
            if (kameraPositionX <= 1 && kameraPositionY <= 40) {
                if (kameraNekadarDondu2 < kameraDonusAcisi2 / kameraBirTurDonusAcisi2) {
                    kamera.rotateAround(new Vector3(0, 0, -10), new Vector3(0, 0, 1), kameraBirTurDonusAcisi2 * -1);
                    kameraNekadarDondu2 += 1;
                } else {
                    if (kameraPositionZ > -10) {
                        kameraPositionZ--;
                    }
                }
                kamera.update();
            }
        }
    }

    /**
     * The text helpers draw with the world-space batch, so their tiny font scales are in world
     * units. Each must run between batch.begin and batch.end, and each changes the shared font
     * scale, so set the scale again before any other draw.
     */
    private void longTabEkranaYaz() {
        font.getData().setScale(0.2f, 0.1f);
        if(ilkBesliOynanacak) {
            font.draw(batch, "Tap long to start", -30, 2);
        } else {
            font.draw(batch, "Tap long to restart", -30, 2);
        }
    }

    private void logoyuEkranaYaz() {
        font.getData().setScale(0.09f, 0.06f);
        font.draw(batch, "Lumo Studio", 19, 12);
    }

    private void kaleciTopuTuttuEkranaYaz() {
        // Those four flags put the text at x = -20; any other flags, or none, use x = 0.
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
     * Before penaltiSonuclariniSifirla has run, the slots are null and string concatenation prints
     * null in each place; after it, the text reads "-|-|-|-|-".
     */
    private void golDurumunuSkorBoardaYaz() {
        font.getData().setScale(0.16f, 0.08f);

        font.draw(batch, String.valueOf(penaltiSonuc1 + "|" + penaltiSonuc2 + "|" + penaltiSonuc3 + "|" + penaltiSonuc4 + "|" + penaltiSonuc5), -20, 27);
    }

    /**
     * Example: 2 goals with the counter at 4 shows "2/3".
     */
    private void skoruSkorboardaYaz() {
        font.getData().setScale(0.16f, 0.08f);

        font.draw(batch, String.valueOf(kacGolAtildi) + "/" + String.valueOf(kacinciPenaltiAtilacak - 1), 12, 27);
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
     * Returning true from touchDown lets the detector keep tracking the touch so tap and fling can
     * be recognised.
     */
    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE", "touchDown");

        return true;
    }

    /**
     * Fires the bullet by recording its current position as the flight start. A tap while already
     * in flight starts a new flight from the current spot, so the step shrinks with the remaining
     * distance: a tap at the halfway point halves it.
     */
    @Override
    public boolean tap(float x, float y, int count, int button) {
        Gdx.app.debug("GESTURE", "tap");

        mermiAteslendi = true;
        Vector3 pozisyon = new Vector3();
        i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(pozisyon);
        bullet_baslangic_x = pozisyon.x;
        bullet_baslangic_y = pozisyon.y;
        bullet_baslangic_z = pozisyon.z;
        // The shot sound plays at half volume, and looping is turned off for that play id.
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
     * Acts only after START. Screen velocity y is negative for an upward swipe. When horizontal
     * speed dominates, an up-right swipe sets topuSagAltaAtti and an up-left swipe
     * topuSolAltaAtti; downward swipes set nothing. When vertical speed dominates, an upward swipe
     * is split by x speed at 100. Example: (150, -400) sets topuSagUsteAtti, while (300, 50) sets
     * nothing.
     */
    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        if(longTabbedToSTART) {
            vurusHiziX = velocityX;
            vurusHiziY = velocityY;

            Gdx.app.debug("GESTURE", "fling");
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                if (velocityX > 0) {
                    if (velocityY < 0) {
                        Gdx.app.debug("GESTURE",
                                "fling-right-up" + " velocity X:" + velocityX + " velocity Y: " + velocityY);
                        topuSagAltaAtti = true;
                        topaVuruldu = true;
                    }
                } else {
                    if (velocityY < 0) {
                        Gdx.app.debug("GESTURE",
                                "fling-left-up" + " velocity X:" + velocityX + " velocity Y: " + velocityY);
                        topuSolAltaAtti = true;
                        topaVuruldu = true;
                    }
                }
            } else {
                if (velocityY > 0) {
                    Gdx.app.debug("GESTURE",
                            "fling-down" + " velocity X:" + velocityX + " velocity Y: " + velocityY);

                } else {
                    if (velocityX > 0) {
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
        return true;
    }

    /**
     * The remaining gesture callbacks only log and return true; returning true tells the detector
     * the gesture was handled.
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
