/*
 * Runs one libGDX level screen in which three rings of colored lollipop models orbit a center at
 * (0,0,-30), and a tap launches a single projectile lollipop from (33,5,-50) in a straight line
 * toward that center. Each frame, render moves the projectile, tests it against ring items and the
 * center, draws the 3D scene and then rebuilds ring positions from angles that it advances. A
 * same-colored hit removes the item for 5 points, and any other hit sends the projectile back to
 * its start. Reaching the center adds 50, submits the score and offers the next level. A scene2d
 * Stage overlays labels and buttons for color, speed and restart, and it gets input before the
 * gesture detector.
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
 * Implements Screen for the frame loop and GestureDetector.GestureListener so that tap and fling
 * arrive here. Nearly all state is held in fields shared by the constructor, render, the stage
 * listeners and the Timer task, so a change to one flag can affect several of these paths.
 */
public class Level5 implements Screen, GestureDetector.GestureListener{
	PerspectiveCamera kamera;
	float cezaSahasiSolX; 
	float cezaSahasiSagX;
	float cezaSahasiOntarafZ;
	float cezaSahasiArkatarafZ;
	float kaleciX;
	float kaleciY;
	float kaleciZ;
	float topBaslangicDeger_X;
	float topBaslangicDeger_Y;
	float topBaslangicDeger_Z;
	/**
	 * Start position of i_gummy_bear, which restartSecildi uses again to put the bear back after
	 * it has drifted away.
	 */
	float gummy_X;
	float gummy_Y ;
	float gummy_Z;
	float woman_temperature;
	/**
	 * Rest position of the projectile. Creation, a wrong-color hit and a color change all
	 * translate it here and then tilt it by 90 degrees about Z and 30 degrees about X.
	 */
	float bullet_baslangic_x;
	float bullet_baslangic_y;
	float bullet_baslangic_z;
	/**
	 * Center that all three rings orbit and that the projectile flies toward. Only x and z are
	 * compared in every distance test, so y never affects a hit.
	 */
	float galaxy_merkez_x;
	float galaxy_merkez_y;
	float galaxy_merkez_z;
	/**
	 * Last known projectile position. Both mermiMerkezeGeldimi and mermiGezegeneCarptimi read it
	 * fresh from the projectile transform before they compare.
	 */
	float mermiMevcutPozisyon_X;
	float mermiMevcutPozisyon_Y;
	float mermiMevcutPozisyon_Z;
	/**
	 * Per-frame projectile step set by mermiIlerle. ayicikUzaklas reuses the x and z parts, so
	 * after the center is reached the bear slides along the same direction the projectile flew.
	 */
	float mermi_bir_adim_x;
	float mermi_bir_adim_y;
	float mermi_bir_adim_z;
	float birAdimlikYerCekimi;
	Texture img;
	float vurusHiziX;
	float vurusHiziY;
	boolean successMuzigiCaldikmi = false;
	boolean golMuzigiCaldik;
	boolean kacirmaMuzigiCaldik;
	boolean ronaldoTopaVurdu;
	boolean topuOrtaUsteAtti;
	boolean topuOrtaAsagiyaAtti;
	boolean topuSagUsteAtti;
	boolean topuSagAltaAtti;
	boolean topuSolUsteAtti;
	boolean topuSolAltaAtti;
	/**
	 * Starts as the shared Vector3.Z constant. geldikMi later replaces the reference with a new
	 * vector, so changing adamVec in place before that happens would change Vector3.Z for all code
	 * that uses it.
	 */
	Vector3 adamVec = Vector3.Z;
	//Degiskenler
	float kameraDonusAcisi = 80f;
	float kameraDonusAcisi2 = 24f;
	float kameraNekadarDondu = 0;
	float kameraNekadarDondu2 = 0;
	float kameraBirTurDonusAcisi = 2f;
	float kameraBirTurDonusAcisi2 = 4f;
	boolean topaVuruldu;
	boolean testMode = false;
	/**
	 * Speed factor for the projectile. bulletSpeedUp and bulletSpeedDown change it in steps of 0.1
	 * within about 1 to 2. At 1, mermiIlerle needs exactly 100 steps to cover the distance from
	 * start to center.
	 */
	float mermiHIZ=1;

	private boolean mermiAteslendi;
	/**
	 * Color picked by getRandomBulletPlanet. getRandomPlanet calls equalsIgnoreCase on it, so
	 * createBulletLolipop must run before any ring is built. changeBulletColor does not touch this
	 * field.
	 */
	private String mermininRengi;

	/**
	 * Ring rotation angles in degrees. At the end of render each one is increased by its
	 * galaxyDonusYonu value: 2 per frame for ring 1 and 0.5 for rings 2 and 3.
	 */
	float donusAcisi1;
	float donusAcisi2;
	float donusAcisi3;
	private float galaxyDonusYonu1 = 2f;
	private float galaxyDonusYonu2 = 0.5f;
	private float galaxyDonusYonu3 = 0.5f;

	/**
	 * Camera position, starting at (0,30,100). kamerayiYaklastir moves it and applies it to kamera
	 * on every frame.
	 */
	float kameraPositionX = 0f;
	float kameraPositionY = 30f;
	float kameraPositionZ = 100f;

	/**
	 * Point the camera looks at, the same (0,0,-30) as the ring center. kameraOlustur,
	 * kamerayiYaklastir and kamerayiDondur all aim the camera here.
	 */
	float kameraLookXbaslangic = 0;
	float kameraLookZbaslangic = -30f;
	float kameraLookYbaslangic = 0;
	float kameraLookX = 0; 
	float kameraLookZ = 30f;
	boolean golOldumu;
	boolean kaleciTopaDokundu;
	boolean topCezaSahasiDisinaCiktimi;
	float hedefKayma;
	float hedefDelta;
	float beklemeSuresi;
	float beklemeDelta;
	float beklemeMax;
	float adamX;
	float adamY;
	float hedefX;
	float hedefY;
	boolean dansMod;
	float tmpX;
	float tmpY;
	Vector3 tmpHedef;
	double randomKaleciSenaryo;
	int kacGolAtildi;
	int kacinciPenaltiAtilacak;
	String penaltiSonuc1;
	String penaltiSonuc2;
	String penaltiSonuc3;
	String penaltiSonuc4;
	String penaltiSonuc5;
	boolean besliPenaltiSerisiTamamlandi;
	private Timer.Task timerTermometreyiDusur;
	private Timer.Task timerTaskRonaldoTopaVurdu;
	private Timer.Task timerGalaxyTersYoneDondur;
	boolean timerTaskTopuVurusNoktasinaCek_scheduleOldumu;
	boolean ilkBesliOynanacak;
	boolean topKaleDiregineCarpti;
	boolean ilkCeyrekGecildimi = false;
	boolean ucuncuCeyrekGecildimi = false;
	boolean baslangicaDonduk = false;
	/**
	 * Field initializers run in declaration order, so kameraPositionZ and kameraLookZbaslangic
	 * already hold 100 and -30 here, giving 100 + 30 = 130. If this line were moved above them, it
	 * would read zeros.
	 */
	float kameraDonusYaricap = Math.abs(kameraPositionZ) + Math.abs(kameraLookZbaslangic);

	/**
	 * The projectile plus three rings: 16 items at radius 15, 12 at radius 10 and 6 at radius 5.
	 * restartSecildi replaces all four with fresh objects.
	 */
	LoliPlanet  i_bullet_lolipop;
	LoliPlanet[] lolipop_dizisi_1;
	LoliPlanet[]  lolipop_dizisi_2;
	LoliPlanet[]  lolipop_dizisi_3;

	ModelInstance i_lolipop_green,
			i_lolipop_green2,
			i_lolipop_green3;


	//GAME
	final Main game;
	/**
	 * Points won in the current attempt. Same-color hits add 5 and reaching the center adds 50,
	 * and the total is reset to 0 only by restartSecildi.
	 */
	private long pointsEarnedAtThisStep = 0;
	private Stage stage;
	private Skin mySkin;
	private Skin  skinLgdxs;
	Button homeBtn, startBtn, btnRestartNew, btnNextLevel;
	/**
	 * Assigned twice in the constructor. First it holds the default BitmapFont that the shared
	 * LabelStyle keeps, and later it holds the font file used by the text-drawing methods. dispose
	 * frees both, the first through a label's style.
	 */
	BitmapFont font;

	/**
	 * A negative value is read as signed out. In that case the label asks the player to sign in,
	 * and mermiMerkezeGeldimi leaves the value unchanged.
	 */
	long currentLeaderBoardScore;

	Label labelScoreLeaderBoard,labelScoreLevel,labelLevelName,labelUserName,labelChangeColor;
	Button btnChangeColorRed,btnChangeColorBlue,btnChangeColorGreen,btnChangeColorYellow;
	Label labelBulletSpeed,youWon;
	Button btnSpeedUp,btnSpeedDown;
	Button btnExpert,btnMaster,btnCrazy;
	/**
	 * Set to true by each of the three mode handlers. The flag is not read again in this class.
	 */
	boolean oyunModuSecildimi;

	private Music music;
	/**
	 * One-shot delay before Main.fonMuzigiBaslat is called. The task is scheduled with an 8-second
	 * repeat but cancels itself on its first run.
	 */
	private Timer.Task timerIlkMuzikBittimi;
	private Sound sound_carpisma;
	private Sound sound_carpisma_ayni_renk;
	private Sound sound_success;
	private final Sound sound_ates;
	private final Sound sound_next;
	private Sound sound;
	private Sound sound_kacirdi;
	GestureDetector gestureDetector;

	/**
	 * Builds everything the screen needs in an order that matters: stage and listeners, audio, the
	 * input multiplexer, then the models, and only after the models the projectile and the rings.
	 * getRandomPlanet needs both the loaded models and the color chosen by createBulletLolipop.
	 * G3dModelLoader reads each file synchronously, so the constructor blocks until all five
	 * models are loaded.
	 */
	public Level5(final Main gam) {
		this.game = gam;

		gummy_X = 0.1f;
		gummy_Y = 1f;
		gummy_Z = -30.6f;

		woman_temperature = 36.5f;

		bullet_baslangic_x = 33;
		bullet_baslangic_y = 5;
		bullet_baslangic_z = -50;

		galaxy_merkez_x=0;
		galaxy_merkez_y=0;
		galaxy_merkez_z=-30;

		pointsEarnedAtThisStep = 0;

		// get our stage ready
		stage = new Stage(game.screenPort);
		// Two skins are used: glassy-ui for MENU, START and the three mode buttons, and lgdxs-ui
		// for restart, next, color and speed.
		mySkin = new Skin(Gdx.files.internal("skin/glassy-ui.json"));
		skinLgdxs = new Skin(Gdx.files.internal("lgdxs-skin/skin/lgdxs-ui.json"));

		homeBtn = new TextButton("MENU", mySkin,"small");
		homeBtn.setSize(GameConstants.col_width, GameConstants.row_height);
		// Placed just left of the horizontal center at the bottom. The START handler later moves
		// it to the top-left corner.
		homeBtn.setPosition(GameConstants.centerX - homeBtn.getWidth(), 0f);

		homeBtn.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Leaves the level through game.gotoMenuScreen as soon as the touch begins.
				// Returning true stops the multiplexer from also passing the touch to the gesture
				// detector.
				game.gotoMenuScreen();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
			});

		startBtn = new TextButton("START", mySkin,"small");
		startBtn.setSize(GameConstants.col_width, GameConstants.row_height);
		startBtn.setPosition(GameConstants.centerX, 0f);

		startBtn.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// longTabbedToSTART unlocks fling, which ignores all swipes until this flag is
				// true. The counters start over, and kacinciPenaltiAtilacak begins at 0 when
				// ilkBesliOynanacak is true and at 1 otherwise.
				longTabbedToSTART = true;
				besliPenaltiSerisiTamamlandi = false;
				kacGolAtildi = 0;

				modButonlariniGizle();

				kacinciPenaltiAtilacak = ilkBesliOynanacak==true ? 0:1;
				penaltiSonuclariniSifirla();

				startBtn.setVisible(false);
				// Moves MENU to the top-left, using its own height so the button stays fully on
				// screen.
				homeBtn.setPosition(0f,GameConstants.screenHeight - homeBtn.getHeight() );

				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
		});

		btnRestartNew = new TextButton("Restart", skinLgdxs, "color2");
		btnRestartNew.setSize(GameConstants.col_width_left_game_group, GameConstants.row_height_game_group);
		btnRestartNew.setPosition(0, 75);

		btnRestartNew.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Acts on touchDown, so the level restarts as soon as the button is pressed rather
				// than when it is released.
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
		btnNextLevel.setPosition(GameConstants.screenWidth - btnNextLevel.getWidth(), 75f);

		btnNextLevel.addListener(new InputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// Unlike the other buttons, Next acts on touchUp. It plays the level-up sound once
				// and then switches to level 6 through game.gotoLevel6.
				long sound_id = sound_next.play(1.0f);
				sound_next.setLooping(sound_id,false);
				game.gotoLevel6();

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true makes the stage send this pointer's touchUp back to this
				// listener. Returning false would drop the touchUp, and Next would never act.
				return true;
			}
		});

		//Leaderboard score label
		Label.LabelStyle style = new Label.LabelStyle();
		font = new BitmapFont();
		style.font = font;

		// The value is read once here and kept locally. Later it changes only when this level adds
		// its points.
		currentLeaderBoardScore = UserManager.getScoreLeaderBoard();
		String leaderBoardLabel = "Leader Board Score: " + currentLeaderBoardScore;
		if (currentLeaderBoardScore  < 0 )
			leaderBoardLabel = "Leader Board: You need to signin";
		labelScoreLeaderBoard = new Label(leaderBoardLabel, style);
		labelScoreLeaderBoard.setFontScale(2f);
		labelScoreLeaderBoard.setPosition(30f, GameConstants.screenHeight-50f);

		//levelscore
		labelScoreLevel = new Label("Level Score: "+ pointsEarnedAtThisStep, style);
		labelScoreLevel.setFontScale(2f);
		labelScoreLevel.setPosition(30f, GameConstants.screenHeight-100f);

		//currentlevel
		labelLevelName = new Label("Level 5/"+GameConstants.levelCount, style);
		labelLevelName.setFontScale(2f);
		labelLevelName.setPosition(30f, GameConstants.screenHeight-150f);

		//UserName
		labelUserName = new Label(UserManager.getUserName(), style);
		labelUserName.setFontScale(2f);
		labelUserName.setPosition(30f, GameConstants.screenHeight-200f);

		labelChangeColor = new Label("Color", style);
		labelChangeColor.setFontScale(2f);
		// Sits one and a half button heights above the row of color buttons, right-aligned to the
		// MENU button's width.
		labelChangeColor.setPosition(GameConstants.screenWidth - homeBtn.getWidth() , (GameConstants.centerY + btnNextLevel.getHeight() * 3/2)  );

		btnChangeColorRed = new TextButton("", skinLgdxs, "color3");
		btnChangeColorRed.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
		// The four color buttons share one row at centerY. They are offset from the right edge by
		// 1, 3/4, 1/2 and 1/4 of the MENU button's width, which places them in a row from red to
		// yellow.
		btnChangeColorRed.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY);

		btnChangeColorRed.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Swaps the projectile for a new red instance at its start position. Blue, green
				// and yellow below follow the same path.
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
		btnChangeColorBlue.setPosition(GameConstants.screenWidth - (homeBtn.getWidth() * 3/4) , GameConstants.centerY);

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
		btnChangeColorGreen.setPosition(GameConstants.screenWidth - (homeBtn.getWidth()/2) , GameConstants.centerY);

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
		btnChangeColorYellow.setPosition(GameConstants.screenWidth - (homeBtn.getWidth()/4), GameConstants.centerY);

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

		// With mermiHIZ at 1, getHIZformatted turns "1.0" into "Speed: 1".
		labelBulletSpeed = new Label(getHIZformatted(this.mermiHIZ), style);
		labelBulletSpeed.setFontScale(2f);
		labelBulletSpeed.setPosition(GameConstants.screenWidth - homeBtn.getWidth() , (GameConstants.centerY - btnChangeColorYellow.getHeight() * 3/2)  );

		youWon = new Label("Victory!", style);
		youWon.setFontScale(8f);
		// Kept hidden until mermiMerkezeGeldimi shows it. restartSecildi hides it again.
		youWon.setPosition(GameConstants.centerX - 150f, GameConstants.centerY - 150f);
		youWon.setVisible(false);

		btnSpeedUp = new TextButton( "Up", skinLgdxs, "default");
		btnSpeedUp.setSize(GameConstants.col_width / 2, GameConstants.row_height_game_group);
		// The speed buttons sit three color-button heights below center. Down is on the left and
		// Up on the right, each half a column wide.
		btnSpeedUp.setPosition(GameConstants.screenWidth - (homeBtn.getWidth()/2), (GameConstants.centerY - btnChangeColorYellow.getHeight() * 3));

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
		btnSpeedDown.setPosition(GameConstants.screenWidth - (homeBtn.getWidth() ), (GameConstants.centerY - btnChangeColorYellow.getHeight() * 3));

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

		btnExpert = new TextButton("Go On..", mySkin,"small");
		btnExpert.setSize(GameConstants.col_width, GameConstants.row_height);
		// The three mode buttons stack down from the top at 4, 5 and 6 MENU-button heights. They
		// start hidden and are only shown by sicakligaGoreTermometreEkle.
		btnExpert.setPosition(0f, GameConstants.screenHeight- homeBtn.getHeight()*4);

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

		btnMaster = new TextButton("Yess", mySkin,"small");
		btnMaster.setSize(GameConstants.col_width, GameConstants.row_height);
		btnMaster.setPosition(0f, GameConstants.screenHeight- homeBtn.getHeight() * 5);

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

		btnCrazy = new TextButton("Great", mySkin,"small");
		btnCrazy.setSize(GameConstants.col_width, GameConstants.row_height);
		btnCrazy.setPosition(0f, GameConstants.screenHeight- homeBtn.getHeight() * 6);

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

		//add the interface elements to the stage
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

		//audio
		music = Gdx.audio.newMusic(Gdx.files.internal("sound/example-artist-beater-1.mp3"));
		music.setVolume(0.5f);
		music.play();

		timerIlkMuzikBittimi = new Timer.Task() {
			@Override
			public void run() {
				// Cancels itself on the first run, so the 8-second repeat set below never fires a
				// second time.
				timerIlkMuzikBittimi.cancel();
				Main.fonMuzigiBaslat();
			}
		};
		// First run after 8 seconds. restartSecildi cancels and reschedules this same task, which
		// starts the 8-second count over.
		Timer.schedule(timerIlkMuzikBittimi, 8, 8);

		sound_carpisma = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.ogg"));
		sound_carpisma_ayni_renk = Gdx.audio.newSound(Gdx.files.internal("sound/charm.ogg"));
		sound_success = Gdx.audio.newSound(Gdx.files.internal("sound/trumpets.mp3"));
		sound_ates = Gdx.audio.newSound(Gdx.files.internal("sound/scifi.mp3"));
		sound_next = Gdx.audio.newSound(Gdx.files.internal("sound/levelup.mp3"));

		// The stage is added first, so when a button listener returns true from touchDown the
		// touch stops there. Pressing a button therefore never also counts as a tap that fires the
		// projectile.
		gestureDetector = new GestureDetector(this);
		InputMultiplexer im = new InputMultiplexer();
		im.addProcessor(stage);
		im.addProcessor(gestureDetector);
		Gdx.input.setInputProcessor(im);

		sourceFileLolipop_Green = "Lolipop_green.g3db";
		sourceFileLolipop_Red = "Lolipop_red.g3db";
		sourceFileLolipop_Yellow = "Lolipop_yellow.g3db";
		sourceFileLolipop_Blue = "Lolipop_blue.g3db";
		sourceFileGummyBear = "GummyBear.g3db";
		fontNameGoal = "logofontu.fnt";

		kameraTamTurDondumu = false;
		kameraTamTurSonrasiTopVurusNoktasinaCekildimi=false;

		longTabbedToSTART = false;

		oyunModuBeginner = false;
		oyunModuJunior = false;
		oyunModuSenior = false;
		oyunModuExpert = false;
		oyunModuMaster = false;
		oyunModuCrazy = false;

		textRotation = new Matrix4();

		// Captures and hides the mouse cursor on desktop back ends for as long as this screen is
		// active.
		Gdx.input.setCursorCatched(true);
		kameraOlustur();

		// Raises the log level so the Gdx.app.debug calls in the gesture and camera code are
		// printed.
		Gdx.app.setLogLevel(Application.LOG_DEBUG);

		UBJsonReader enginePartsReader = new UBJsonReader();
		G3dModelLoader enginePartsLoader = new G3dModelLoader(enginePartsReader);

		modelBatch = new ModelBatch();
		modelBuilder = new ModelBuilder();
		batch = new SpriteBatch();
		font = new BitmapFont(Gdx.files.internal(fontNameGoal));

		m_lolipop_yellow = enginePartsLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Yellow, Files.FileType.Internal));
		// Gives every material alpha blending, so parts of the models with alpha draw see-through.
		// The same loop follows each of the four other models.
		for (Material material : this.m_lolipop_yellow.materials){
			material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}

		m_lolipop_green = enginePartsLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Green, Files.FileType.Internal));
		for (Material material : this.m_lolipop_green.materials){
			material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}

		m_lolipop_red = enginePartsLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Red, Files.FileType.Internal));
		for (Material material : this.m_lolipop_red.materials){
			material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}

		m_lolipop_blue = enginePartsLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Blue, Files.FileType.Internal));
		for (Material material : this.m_lolipop_blue.materials){
			material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}

		m_gummy_bear = enginePartsLoader.loadModel(Gdx.files.getFileHandle(sourceFileGummyBear, Files.FileType.Internal));
		for (Material material : this.m_gummy_bear.materials){
			material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}

		i_gummy_bear = new ModelInstance(this.m_gummy_bear);
		i_gummy_bear.transform.setToTranslation(this.gummy_X, this.gummy_Y, this.gummy_Z);

		// Must come before the ring builders, because getRandomBulletPlanet sets mermininRengi and
		// getRandomPlanet reads it.
		createBulletLolipop();

		createLolipopDizi_1();
		createLolipopDizi_2();
		createLolipopDizi_3();

		//imgs
		backGroundImg = new Texture(Gdx.files.internal("background/galaxy1.png"));
		// A flat textured box, 100 by 100 with almost no height, used as the spinning background.
		m_duzlem = modelBuilder.createBox(100, 0.01f, 100, new Material(TextureAttribute.createDiffuse(backGroundImg)), 25);

		i_zemin = new ModelInstance(this.m_duzlem);
		// Centered under the rings at z -30 and turned 90 degrees about Y. render then adds 0.05
		// degrees of spin about Y on every frame.
		i_zemin.transform.setToTranslation(0f, 0f,  -30).rotate(Vector3.Y, 90);

		//Lights
		cevre = new Environment();
		// Dim ambient light plus two grey directional lights from opposite sides, so the models
		// keep shading from either angle.
		cevre.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.1f, 0.1f, 0.1f, 1f));

		DirectionalLight ispot1 = new DirectionalLight();
		ispot1.set(new Color(0.7f, 0.7f, 0.7f, 1.0f), 20, -20, 20);
		DirectionalLight ispot2 = new DirectionalLight();
		ispot2.set(new Color(0.7f, 0.7f, 0.7f, 1.0f), -20, -20, 0);
		cevre.add(ispot1);
		cevre.add(ispot2);

		topuVeKaleciyiKenardaTut();
		// Picks the first random target for geldikMi.
		yeniHedefAta();

		// modButonlariniGizle also hides restart and speed-up, so the lines after it turn the
		// level controls back on. Swapping that order would leave them hidden.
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
	 * Maps the speed factor to a display number: values above 1 become (value - 1) * 10 + 1. For
	 * example, 1.5 gives 6.0 and shows as 6. Below 9.9 only the first character of the text is
	 * kept, which truncates the number. At 9.9 or more the first two characters are kept, so 10.0
	 * shows as 10.
	 */
	private String getHIZformatted(float hizDegeri){
		String hiz_strd;
		float hiz_floatd;
		if (hizDegeri > 1f)
			hiz_floatd = (hizDegeri-1f)* 10 + 1.0f;
		else
			hiz_floatd = hizDegeri;

		hiz_strd = hiz_floatd >= 9.9f ? String.valueOf(hiz_floatd).substring(0,2) :
				String.valueOf(hiz_floatd).length()>1 ? String.valueOf(hiz_floatd).substring(0,1) : String.valueOf(hiz_floatd);
		return "Speed: " + hiz_strd;
	}
	private void ayicikUzaklas(){
		// Moves the bear by the projectile's last step on each call. It is called on every frame
		// once the projectile is at the center, so the bear keeps drifting in that direction.
		i_gummy_bear.transform.trn(this.mermi_bir_adim_x,0,this.mermi_bir_adim_z);
	}
	private void createBulletLolipop(){
		// Replaces the projectile with a randomly colored one. This also updates mermininRengi,
		// which the ring builders use next.
		this.i_bullet_lolipop = getRandomBulletPlanet();

		this.i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z, 90)
				.rotate(Vector3.X,30)
		;
	}

	/**
	 * Six items 60 degrees apart at radius 5. The z offset here is -32, but on the first frame
	 * render recomputes them around galaxy_merkez_z.
	 */
	private void createLolipopDizi_3(){
		lolipop_dizisi_3 = new LoliPlanet[6];

		for (int i = 0; i < lolipop_dizisi_3.length ; i++) {
			LoliPlanet model = getRandomPlanet();
			float aci = (float) Math.toRadians(60 * i);
			float r = 5;
			float x = (float) (r * Math.cos(aci));
			float z = (float) (r * Math.sin(aci)) -32;
			model.getInstanceBlenderObject().transform.setToTranslation(x,0,z);
			lolipop_dizisi_3[i] = model;

		}
	}

	/**
	 * Twelve items 30 degrees apart at radius 10. For example, i = 3 gives 90 degrees, so x = 0
	 * and z = 10 - 30 = -20.
	 */
	private void createLolipopDizi_2(){
		lolipop_dizisi_2 = new LoliPlanet[12];

		for (int i = 0; i < lolipop_dizisi_2.length ; i++) {
			LoliPlanet model = getRandomPlanet();
			float aci = (float) Math.toRadians(30 * i);
			float r = 10;
			float x = (float) (r * Math.cos(aci));
			float z = (float) (r * Math.sin(aci)) + galaxy_merkez_z;
			model.getInstanceBlenderObject().transform.setToTranslation(x,0,z);
			lolipop_dizisi_2[i] = model;

		}
	}

	/**
	 * Sixteen items 22.5 degrees apart at radius 15, which closes the full circle because 16 *
	 * 22.5 = 360.
	 */
	private void createLolipopDizi_1(){
		lolipop_dizisi_1 = new LoliPlanet[16];

		for (int i = 0; i < lolipop_dizisi_1.length ; i++) {

			LoliPlanet model = getRandomPlanet();
			float aci = (float) Math.toRadians(22.5f * i);
			float r = 15;
			float x = (float) (r * Math.cos(aci));
			float z = (float) (r * Math.sin(aci)) + galaxy_merkez_z;
            model.getInstanceBlenderObject().transform.setToTranslation(x,0,z);
			lolipop_dizisi_1[i] = model;
		}
	}

	/**
	 * Uses one random number. Four bands of about 0.12 each give a fixed color, but switch to
	 * another color if it matches the projectile. Everything else, including values of exactly
	 * 0.12, 0.25, 0.37 or 0.5 and all draws from 0.5 up, copies the projectile's color. So roughly
	 * half the ring matches the projectile. For example, 0.3 with a red projectile gives yellow,
	 * and 0.8 with a red projectile gives red.
	 */
	private LoliPlanet getRandomPlanet(){
		ModelInstance randomPlanet = null;
		LoliPlanet planet = new LoliPlanet();
		float probability = (float)(Math.random());

		if (probability < 0.12f){
			if (!this.mermininRengi.equalsIgnoreCase("yellow")){
				planet.setRenk("yellow");
				randomPlanet = new ModelInstance(this.m_lolipop_yellow);
			}else {
				planet.setRenk("blue");
				randomPlanet = new ModelInstance(this.m_lolipop_blue);
			}
		}else if (probability > 0.12f && probability < 0.25f ){
			if (!this.mermininRengi.equalsIgnoreCase("green")){
				planet.setRenk("green");
				randomPlanet = new ModelInstance(this.m_lolipop_green);
			}else {
				planet.setRenk("red");
				randomPlanet = new ModelInstance(this.m_lolipop_red);
			}
		}else if (probability > 0.25f && probability < 0.37f ){
			if (!this.mermininRengi.equalsIgnoreCase("red")){
				planet.setRenk("red");
				randomPlanet = new ModelInstance(this.m_lolipop_red);
			}else {
				planet.setRenk("yellow");
				randomPlanet = new ModelInstance(this.m_lolipop_yellow);
			}

		}else if (probability > 0.37f && probability < 0.5f ){
			if (!this.mermininRengi.equalsIgnoreCase("blue")){
				planet.setRenk("blue");
				randomPlanet = new ModelInstance(this.m_lolipop_blue);
			}else {
				planet.setRenk("green");
				randomPlanet = new ModelInstance(this.m_lolipop_green);
			}

		}else {
			if (this.mermininRengi.equalsIgnoreCase("blue")){
				randomPlanet = new ModelInstance(this.m_lolipop_blue);
			}else if (this.mermininRengi.equalsIgnoreCase("red")){
				randomPlanet = new ModelInstance(this.m_lolipop_red);
			}else if (this.mermininRengi.equalsIgnoreCase("green")){
				randomPlanet = new ModelInstance(this.m_lolipop_green);
			}else if (this.mermininRengi.equalsIgnoreCase("yellow")){
				randomPlanet = new ModelInstance(this.m_lolipop_yellow);
			}else{
				randomPlanet = new ModelInstance(this.m_lolipop_yellow);
			}
			planet.setRenk(this.mermininRengi);
		}
		planet.setInstanceBlenderObject(randomPlanet);
		return planet;
	}

	/**
	 * Splits the random number into quarters: yellow, green, red, blue. Exact boundary values fall
	 * to the last branch, which is also blue. The chosen name is stored in mermininRengi as well
	 * as on the new object.
	 */
	private LoliPlanet getRandomBulletPlanet(){
		ModelInstance randomPlanet;
		LoliPlanet planet = new LoliPlanet();
		float probability = (float)(Math.random());

		if (probability < 0.25f){
			randomPlanet = new ModelInstance(this.m_lolipop_yellow);
			planet.setRenk("yellow");
			this.mermininRengi = "yellow";
		}else if (probability > 0.25f && probability < 0.5f ){
			randomPlanet = new ModelInstance(this.m_lolipop_green);
			planet.setRenk("green");
			this.mermininRengi = "green";
		}else if (probability > 0.5f && probability < 0.75f ){
			randomPlanet = new ModelInstance(this.m_lolipop_red);
			planet.setRenk("red");
			this.mermininRengi = "red";
		}else if (probability > 0.75f && probability < 1.0f ){
			randomPlanet = new ModelInstance(this.m_lolipop_blue);
			planet.setRenk("blue");
			this.mermininRengi = "blue";
		}else {
			randomPlanet = new ModelInstance(this.m_lolipop_blue);
			planet.setRenk("blue");
			this.mermininRengi = "blue";
		}
		planet.setInstanceBlenderObject(randomPlanet);
		return planet;
	}

	/**
	 * Scans ring 1, then ring 2, then ring 3, and stops at the first item whose x and z are both
	 * within 2 of the projectile. At most one item reacts per call. Ring positions come from the
	 * previous frame's rebuild, because render repositions the rings after this check.
	 */
	private boolean mermiGezegeneCarptimi(){
		Vector3 vector3 = this.i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());
		this.mermiMevcutPozisyon_X=vector3.x;
		this.mermiMevcutPozisyon_Y=vector3.y;
		this.mermiMevcutPozisyon_Z=vector3.z;

		for (LoliPlanet planet :this.lolipop_dizisi_1) {
			Vector3 mc = planet.getInstanceBlenderObject().transform.getTranslation(new Vector3());
			if ( Math.abs(mc.x-this.mermiMevcutPozisyon_X) < 2.0f && Math.abs(mc.z-this.mermiMevcutPozisyon_Z) < 2.0f){
				// A same-colored hit moves the item to (0,-10,0) and flags it. render then skips
				// repositioning flagged items, so the item stays out of play while the projectile
				// keeps flying.
				if (planet.getRenk().equalsIgnoreCase(this.i_bullet_lolipop.getRenk())){
					planet.getInstanceBlenderObject().transform.setToTranslation(0f,-10f,0f);
					planet.setMermiCarptimi(true);
					long sound_id = sound_carpisma_ayni_renk.play(1.0f);
					sound_carpisma_ayni_renk.setLooping(sound_id,false);
					game.requestHandler.toast("+5 level point");
					pointsEarnedAtThisStep += 5;
					labelScoreLevel.setText("Level Score: "+pointsEarnedAtThisStep);

				}else{
					// A different color sends the projectile back to its rest position and stops
					// it. The explosion sound plays only if it was in flight. The doubled scale on
					// the item is drawn this frame and is cleared when render next resets that
					// item with setToTranslation.
					this.i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z, 90)
							.rotate(Vector3.X,30);
					if (mermiAteslendi){
						long sound_id = sound_carpisma.play(1.0f);
						sound_carpisma.setLooping(sound_id,false);
					}
					mermiAteslendi = false;
					planet.getInstanceBlenderObject().transform.scl(2);

				}
				// Returning true tells render not to step the projectile on this frame.
				return true;
			}
		}
		for (LoliPlanet planet :this.lolipop_dizisi_2) {
			Vector3 mc = planet.getInstanceBlenderObject().transform.getTranslation(new Vector3());
			if ( Math.abs(mc.x-this.mermiMevcutPozisyon_X) < 2.0f &&  Math.abs(mc.z-this.mermiMevcutPozisyon_Z) < 2.0f){
				if (planet.getRenk().equalsIgnoreCase(this.i_bullet_lolipop.getRenk())){
					planet.getInstanceBlenderObject().transform.setToTranslation(0f,-10f,0f);
					planet.setMermiCarptimi(true);
					long sound_id = sound_carpisma_ayni_renk.play(1.0f);
					sound_carpisma_ayni_renk.setLooping(sound_id,false);
					game.requestHandler.toast("+5 level point");
					pointsEarnedAtThisStep += 5;
					labelScoreLevel.setText("Level Score: "+pointsEarnedAtThisStep);

				}else{
					this.i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z, 90)
							.rotate(Vector3.X,30);
					if (mermiAteslendi){
						long sound_id = sound_carpisma.play(1.0f);
						sound_carpisma.setLooping(sound_id,false);
					}
					mermiAteslendi = false;
					planet.getInstanceBlenderObject().transform.scl(2);

				}
				return true;
			}
		}

		for (LoliPlanet planet :this.lolipop_dizisi_3) {
			Vector3 mc = planet.getInstanceBlenderObject().transform.getTranslation(new Vector3());
			if ( Math.abs(mc.x-this.mermiMevcutPozisyon_X) < 2.0f  &&  Math.abs(mc.z-this.mermiMevcutPozisyon_Z) < 2.0f){
				if (planet.getRenk().equalsIgnoreCase(this.i_bullet_lolipop.getRenk())){
					planet.getInstanceBlenderObject().transform.setToTranslation(0f,-10f, 0f);
					planet.setMermiCarptimi(true);
					long sound_id = sound_carpisma_ayni_renk.play(1.0f);
					sound_carpisma_ayni_renk.setLooping(sound_id,false);
					game.requestHandler.toast("+5 level point");
					pointsEarnedAtThisStep += 5;
					labelScoreLevel.setText("Level Score: "+pointsEarnedAtThisStep);

				}else{
					this.i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).rotate(Vector3.Z, 90)
							.rotate(Vector3.X,30);
					if (mermiAteslendi){
						long sound_id = sound_carpisma.play(1.0f);
						sound_carpisma.setLooping(sound_id,false);
					}
					mermiAteslendi = false;
					planet.getInstanceBlenderObject().transform.scl(2);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Counts as arrived when both x and z are within 0.5 of the center. render and the ring loops
	 * call this many times per frame, so everything that should happen only once sits behind
	 * successMuzigiCaldikmi.
	 */
	private boolean mermiMerkezeGeldimi(){
		Vector3 vector3 = this.i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());
		this.mermiMevcutPozisyon_X=vector3.x;
		this.mermiMevcutPozisyon_Y=vector3.y;
		this.mermiMevcutPozisyon_Z=vector3.z;

		if ( Math.abs(galaxy_merkez_x-this.mermiMevcutPozisyon_X) < 0.5f && Math.abs(galaxy_merkez_z-this.mermiMevcutPozisyon_Z) < 0.5f){

			// Runs once per attempt. It plays the success sound, pauses the background music, adds
			// the 50-point bonus and passes the level total to
			// game.requestHandler.getAndIncreaseScore. restartSecildi clears the flag.
			if (!successMuzigiCaldikmi){
				long sound_id = sound_success.play(1.0f);
				sound_success.setLooping(sound_id,false);
				successMuzigiCaldikmi = true;
				Main.fonMuzigiPause();
				game.requestHandler.toast("+50 points victory bonus");
				pointsEarnedAtThisStep +=50;
				game.requestHandler.getAndIncreaseScore(pointsEarnedAtThisStep);
				// Only a signed-in score, zero or above, is raised locally and shown. The
				// signed-out text stays as it is.
				if (this.currentLeaderBoardScore > -1) {
					currentLeaderBoardScore += pointsEarnedAtThisStep;
					labelScoreLeaderBoard.setText("Leader Board Score: "+currentLeaderBoardScore);
				}
				labelScoreLevel.setText("Level Score: "+pointsEarnedAtThisStep);


			}
			// Set on every call while the projectile is at the center, not just the first time.
			youWon.setVisible(true);
			btnNextLevel.setVisible(true);
			return true;
		}
		return false;
	}

	/**
	 * The step always points from the start to the center, not from the current position, so the
	 * projectile moves in a straight line. At speed 1 the step is (0 - 33) / 100 = -0.33 in x and
	 * (-30 + 50) / 100 = 0.2 in z.
	 */
	private void mermiIlerle(){
		float hiz2 = this.mermiHIZ;
		this.mermi_bir_adim_x = (galaxy_merkez_x -  bullet_baslangic_x) * hiz2 /100;
		this.mermi_bir_adim_z = (galaxy_merkez_z - bullet_baslangic_z) * hiz2 /100;
		this.i_bullet_lolipop.getInstanceBlenderObject().transform.trn(this.mermi_bir_adim_x,0,this.mermi_bir_adim_z);
	}

	private void mermiKendiEtrafindaDon(){
		// Spins the projectile by 2 degrees about Z, Y and X in turn on every frame once it has
		// reached the center.
		this.i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z, 2).rotate(Vector3.Y, 2).rotate(Vector3.X, 2);
	}

	@Override
	public void render(float delta) {

		// kamerayiYaklastir later in this frame sets the position and direction again, which
		// replaces whatever this controller changed.
		camController.update();

		// The space key is the only input that clears topaVuruldu.
		if (Gdx.input.isKeyJustPressed(Input.Keys.SPACE)) {
			this.topaVuruldu = false;
		}

		this.i_zemin.transform.rotate(Vector3.Y, 0.05f);

		geldikMi();

		// The && short-circuits, so hit tests run only while the projectile is in flight and not
		// at the center. A projectile resting at the start never collides with anything.
		if (mermiAteslendi && !mermiMerkezeGeldimi() && !mermiGezegeneCarptimi()){
			mermiIlerle();
		}

		// From the moment the projectile reaches the center, every following frame spins it and
		// moves the bear away.
		if (mermiMerkezeGeldimi()){
			mermiKendiEtrafindaDon();
			ayicikUzaklas();
		}

		kamerayiYaklastir();

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

		kamera.update();

		modelBatch.begin(kamera);
		modelBatch.render(this.i_zemin, cevre);
		modelBatch.render(this.i_gummy_bear, cevre);

		for (LoliPlanet instance : lolipop_dizisi_1){
			modelBatch.render(instance.getInstanceBlenderObject(), cevre);
		}
		for (LoliPlanet instance : lolipop_dizisi_2){
			modelBatch.render(instance.getInstanceBlenderObject(), cevre);
		}
		for (LoliPlanet instance : lolipop_dizisi_3){
			modelBatch.render(instance.getInstanceBlenderObject(), cevre);
		}

		modelBatch.render(this.i_bullet_lolipop.getInstanceBlenderObject(), cevre);

		modelBatch.end();

		// Rotates 180 degrees about an axis very close to Y, (0,2000,180). Text drawn through
		// batch is turned by this before the camera projection is applied.
		textRotation.setToRotation(new Vector3(0,2000,180),180);

		this.batch.setTransformMatrix(textRotation);

		Gdx.graphics.getWidth();
		Gdx.graphics.getHeight();

		// Using the 3D camera's combined matrix makes batch draw in world units, so text positions
		// like -20,30 are scene coordinates, not pixels.
		batch.setProjectionMatrix(kamera.combined);
		batch.begin();
		batch.end();

		float r_Laptop = 15;

		for(int i = 0; i < lolipop_dizisi_1.length; i++){
			LoliPlanet model = lolipop_dizisi_1[i];
			// The angle subtracts donusAcisi1, so ring 1 turns opposite to ring 2, whose angle
			// adds donusAcisi2. Ring 3 subtracts as well, so it turns the same way as ring 1.
			float aci = (float) Math.toRadians(i * 22.5f - this.donusAcisi1);
			float z = (float)(r_Laptop * Math.sin(aci)) + this.galaxy_merkez_z;
			float x = (float)(r_Laptop * Math.cos(aci));

			// Items taken by a same-colored hit are skipped and stay at (0,-10,0). After victory
			// the others rise by 1 unit per frame while spinning instead of orbiting.
			if ( !model.getMermiCarptimi() ){
				if (this.mermiMerkezeGeldimi()){
					model.getInstanceBlenderObject().transform.trn(0,1f,0).rotate(Vector3.Z, 1);
				}else{
					model.getInstanceBlenderObject().transform.setToTranslation(x, 0f,z);
				}
			}

		}
		for(int i = 0; i < lolipop_dizisi_2.length; i++){
			LoliPlanet model = lolipop_dizisi_2[i];
			float aci = (float) Math.toRadians(i * 30 + this.donusAcisi2);
			float z = (float)(10 * Math.sin(aci)) + this.galaxy_merkez_z;
			float x = (float)(10f * Math.cos(aci));

			if ( !model.getMermiCarptimi() ) {
				if (this.mermiMerkezeGeldimi()) {
					model.getInstanceBlenderObject().transform.trn(0, 1f, 0).rotate(Vector3.Y, 1);
				} else {
					model.getInstanceBlenderObject().transform.setToTranslation(x, 0f, z);
				}
			}
		}

		for(int i = 0; i < lolipop_dizisi_3.length; i++){
			LoliPlanet model = lolipop_dizisi_3[i];
			float aci = (float) Math.toRadians(i * 60 - this.donusAcisi3);
			float z = (float)(5f * Math.sin(aci)) + this.galaxy_merkez_z;
			float x = (float)(5f * Math.cos(aci));

			if ( !model.getMermiCarptimi() ) {
				if (this.mermiMerkezeGeldimi()) {
					model.getInstanceBlenderObject().transform.trn(0, 1f, 0).rotate(Vector3.X, 1);
				} else {
					model.getInstanceBlenderObject().transform.setToTranslation(x, 0f, z);
				}
			}
		}

		// Advances after the positions are set, so each new angle shows up on the next frame.
		donusAcisi1 += this.galaxyDonusYonu1;
		donusAcisi2 += this.galaxyDonusYonu2;
		donusAcisi3 += this.galaxyDonusYonu3;

		// Drawn last so the buttons and labels sit on top of the 3D scene.
		stage.act();
		stage.draw();

	}

	@Override
	public void resize(int width, int height) {
		// Keeps the stage viewport and the 3D camera at the window's pixel size, so the
		// perspective does not stretch after a resize.
		game.screenPort.update(width,height);
		kamera.viewportWidth = width;
		kamera.viewportHeight = height;
		kamera.update();
	}

	@Override
	public void dispose () {
		// Cancelled first so the pending task cannot call into the game after this screen's
		// resources are released.
		timerIlkMuzikBittimi.cancel();
		mySkin.dispose();
		skinLgdxs.dispose();
		stage.dispose();
		// This is the default font created at the start of the constructor and shared by all
		// labels. The font on the next line is the file font assigned later, so the two are
		// different objects.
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
		// sound is only disposed when something has set it.
		if (sound != null) {
			sound.dispose();
		}
		sound_ates.dispose();
		sound_success.dispose();
		sound_carpisma_ayni_renk.dispose();
		sound_carpisma.dispose();
		sound_next.dispose();
	}

	private void kameraOlustur(){
		// A narrow 25-degree field of view. The near and far planes of 0.01 and 1000 cover
		// everything from the close camera passes to the whole background plane.
		this.kamera = new PerspectiveCamera(25f, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		this.kamera.position.set(this.kameraPositionX, this.kameraPositionY, this.kameraPositionZ);
		this.kamera.lookAt(this.kameraLookXbaslangic, this.kameraLookYbaslangic, this.kameraLookZbaslangic);
		this.kamera.near = 0.01f;
		this.kamera.far = 1000f;
		this.kamera.update();

		camController = new CameraInputController(kamera);
	}

	private void yeniHedefAta(){
		// Each coordinate is uniform in [-100, 100).
		hedefX=(float)((Math.random()-0.5)*200);
		hedefY=(float)((Math.random()-0.5)*200);
	}

	/**
	 * Target walker: outside dance mode it steps adamX and adamY toward hedefX and hedefY, and
	 * switches to dance mode once both are within hedefKayma. In dance mode it accumulates
	 * beklemeDelta until beklemeMax is passed, then picks a new target.
	 */
	private void geldikMi(){
		//eger dansetmiyorsan hedefe gitmek icin bak
		if(!dansMod){
			//hedefe geldiyse dansetmeye basla
			if(Math.abs(adamX-hedefX)<=hedefKayma&&
					Math.abs(adamY-hedefY)<=hedefKayma){
				beklemeSuresi=0;
				dansMod=true;
			}
			else{
				//x ve y eksenlerine goreyle gitmeye devam et
				tmpX=-Math.signum(adamX-hedefX)*hedefDelta;
				adamX+=tmpX;
				tmpY=-Math.signum(adamY-hedefY)*hedefDelta;
				adamY+=tmpY;
				tmpHedef = new Vector3(hedefX-adamX,0,hedefY-adamY);
				tmpHedef.nor();
				adamVec=tmpHedef;
			}
		}
		//eger dansediyorsan dans et
		else{
			beklemeSuresi+=beklemeDelta;
			if(beklemeSuresi>beklemeMax){
				dansMod=false;
				yeniHedefAta();
			}
		}
	}

	private void kamerayiYaklastir(){
		// Each frame moves Z down by 1 until it is no longer above -42, and Y up by 1 until it
		// reaches 100. From (0,30,100) that takes 142 and 70 frames, ending at (0,100,-42) looking
		// down at (0,0,-30).
		if (kameraPositionZ > -42 ){
			this.kameraPositionZ -= 1;
		}

		if (kameraPositionY < 100 ){
			this.kameraPositionY += 1;
		}

		this.kamera.position.set(this.kameraPositionX, this.kameraPositionY, this.kameraPositionZ);
		this.kamera.lookAt(this.kameraLookXbaslangic, this.kameraLookYbaslangic, this.kameraLookZbaslangic);
		this.kamera.update();

	}

	/**
	 * While kameraNekadarDondu is below 80 / 2 = 40, it orbits the camera by 2 degrees about a
	 * vertical axis through (0,0,-20). After that it glides along X using the fields, first down
	 * to 50 while raising Y up to 50, then down to -1. Once X is at most 1 and Y at most 40, it
	 * rolls by -4 degrees about Z through (0,0,-10) for 24 / 4 = 6 steps, then moves Z down to
	 * -10.
	 */
	private void kamerayiDondur(){
		if (kameraNekadarDondu < (kameraDonusAcisi/kameraBirTurDonusAcisi) ){
			kamera.rotateAround(new Vector3(0,0,-20), new Vector3(0, 1, 0), kameraBirTurDonusAcisi);
			kameraNekadarDondu += 1;
			if (kameraDonusAcisi < 91){
				// The fields change during the orbit, but the camera only takes them on once the
				// orbit ends, because the position is applied only in the else branch.
				kameraPositionX = 150;
				kameraPositionZ = 15;
			}
		}else{
			kameraTamTurDondumu = true;

			if (kameraDonusAcisi > 90){
				if (kameraPositionZ > (kameraLookZbaslangic + 26 ) ){
					kameraPositionZ -= 1;
				}
			}else if (kameraDonusAcisi < 91){
				if (kameraPositionX > 50 ){
					kameraPositionX -= 1;
					if (kameraPositionY < 50){
						kameraPositionY += 1;
					}
				}else if (kameraPositionX > -1){
					kameraPositionX -= 1;
				}
			}
			kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
			kamera.lookAt(kameraLookXbaslangic , kameraLookYbaslangic, kameraLookZbaslangic);
			kamera.update();

			Gdx.app.debug("KAMERA", String.valueOf(kameraNekadarDondu));

			// ikinci donus: Z ekseni etrafinda, sonra yaklas
			if (kameraPositionX <= 1 && kameraPositionY <= 40){
				if (kameraNekadarDondu2 < (kameraDonusAcisi2/kameraBirTurDonusAcisi2) ){
					kamera.rotateAround(new Vector3(0,0,-10), new Vector3(0, 0, 1), kameraBirTurDonusAcisi2 * -1);
					kameraNekadarDondu2 += 1;
				}else{
					if (kameraPositionZ > -10){
						kameraPositionZ -= 1;
					}
				}
				kamera.update();
			}
		}
	}

	private void longTabEkranaYaz(){
		// All the text helpers below must be called between batch.begin and batch.end. Each one
		// sets the shared font scale before drawing, so the order they run in does not carry a
		// scale from one to the next.
		font.getData().setScale(0.2f, 0.1f);
		if (ilkBesliOynanacak){
			font.draw(batch, "Tap long to start", -30.f, 2f);
		}
		else{
			font.draw(batch, "Tap long to restart", -30.f, 2f);
		}
	}

	private void logoyuEkranaYaz(){
		font.getData().setScale(0.09f, 0.06f);
		font.draw(batch, "NovaPlay", 19f, 12);
	}

	private void kaleciTopuTuttuEkranaYaz(){
		// When any right or center flag is set, the text moves 20 units left and slightly down.
		// Otherwise it is drawn at x 0. The two helpers that follow use the same rule.
		if (topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti){
			font.getData().setScale(0.14f, 0.06f);
			font.draw(batch, "Saved", -20.f, 29f);
		}else{
			font.getData().setScale(0.14f, 0.06f);
			font.draw(batch, "Saved", 0f, 31f);
		}

	}

	private void topCezaSahasiDisinaCiktiEkranaYaz(){
		if (topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti){
			font.getData().setScale(0.14f, 0.06f);
			font.draw(batch, "Missed", -20f, 29f);
		}else {
			font.getData().setScale(0.14f, 0.06f);
			font.draw(batch, "Missed", 0f, 30f);
		}
	}

	private void golOlduEkranaYaz(){
		if (topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti){
			font.getData().setScale(0.14f, 0.14f);
			font.draw(batch, "Gooal!", -20.f, 30);
		}else{
			font.getData().setScale(0.14f, 0.14f);
			font.draw(batch, "Gooal!", 0f, 31);
		}
	}

	private void golDurumunuSkorBoardaYaz(){
		font.getData().setScale(0.16f, 0.08f);
		// Joins the five stored results with bars. Right after penaltiSonuclariniSifirla it reads
		// "-|-|-|-|-".
		font.draw(batch, penaltiSonuc1+"|"+penaltiSonuc2+"|"+penaltiSonuc3+"|"+penaltiSonuc4+"|"+penaltiSonuc5, -20.f, 27);
	}

	private void skoruSkorboardaYaz(){
		font.getData().setScale(0.16f, 0.08f);
		// The counter is shown minus one. For example, 3 goals with kacinciPenaltiAtilacak at 5 is
		// drawn as "3/4".
		font.draw(batch, this.kacGolAtildi +"/"+String.valueOf(this.kacinciPenaltiAtilacak - 1), 12.f, 27);
	}

	private void ekranaOyunBittiYaz(){
		font.getData().setScale(0.14f, 0.08f);
		font.draw(batch, "Congratulations", -20f, 31);
	}

	private void penaltiSonuclariniSifirla(){
		penaltiSonuc1 = "-";
		penaltiSonuc2 = "-";
		penaltiSonuc3 = "-";
		penaltiSonuc4 = "-";
		penaltiSonuc5 = "-";
	}


	/**
	 * Internal asset paths, assigned in the constructor before the loader reads them.
	 */
	String sourceFileLolipop_Green;
	String sourceFileLolipop_Red;
	String sourceFileLolipop_Yellow;
	String sourceFileLolipop_Blue;

	private final String sourceFileGummyBear;
	String fontNameGoal;

	boolean kameraTamTurDondumu;
	boolean kameraTamTurSonrasiTopVurusNoktasinaCekildimi;


	/**
	 * Set only by the START listener. fling ignores all swipes while it is false.
	 */
	boolean longTabbedToSTART;

	boolean oyunModuBeginner;
	boolean oyunModuJunior;
	boolean oyunModuSenior;
	boolean oyunModuExpert;
	boolean oyunModuMaster;
	boolean oyunModuCrazy;

	//Matrixes
	Matrix4 textRotation;

	//3D ENG
	ModelBatch modelBatch;
	/**
	 * Used once in the constructor to build the background box m_duzlem.
	 */
	ModelBuilder modelBuilder;
	SpriteBatch batch;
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
	CameraInputController camController;
	AnimationController ac_adam;
	AnimationController ac_woman;
	AnimationController ac_adam2;
	AnimationController ac_woman_sut;
	AnimationController ac_female;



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

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// Returning true reports the touch as handled. A gesture is registered only if no stage
		// listener took the touchDown first.
		Gdx.app.debug("GESTURE", "touchDown");
		return true;
	}
	@Override
	public boolean tap(float x, float y, int count, int button) {
		// Any tap that reaches here marks the projectile as fired and plays the launch sound at
		// half volume. If the projectile is already at the center, render does not move it.
		Gdx.app.debug("GESTURE", "tap");

		this.mermiAteslendi = true;

		long sound_id = sound_ates.play(0.5f);
		sound_ates.setLooping(sound_id,false);

		return true;
	}

	@Override
	public boolean longPress(float x, float y) {
		Gdx.app.debug("GESTURE", "longPress");

		return true;
	}
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		// Swipes count only after START. Since libGDX screen y grows downward, velocityY below
		// zero means an upward swipe.
		if (longTabbedToSTART){
			this.vurusHiziX = velocityX;
			this.vurusHiziY = velocityY;


			Gdx.app.debug("GESTURE", "fling");
			// If horizontal speed is greater, an upward swipe to the right sets topuSagAltaAtti
			// and one to the left sets topuSolAltaAtti, and any downward horizontal swipe does
			// nothing. Otherwise an upward swipe with less than 100 sideways speed counts as
			// center, and a larger one counts as right or left. For example, (150, -400) sets
			// topuSagUsteAtti.
			if(Math.abs(velocityX) > Math.abs(velocityY)) {
				if(velocityX > 0) {
					if(velocityY < 0) {
						Gdx.app.debug("GESTURE", "fling-right-up velocity X:" + velocityX +" velocity Y: "+velocityY);


						this.topuSagAltaAtti = true;
						this.topaVuruldu = true;
					}
				} else {
					if(velocityY < 0) {
						Gdx.app.debug("GESTURE", "fling-left-up velocity X:" + velocityX +" velocity Y: "+velocityY);

						this.topuSolAltaAtti = true;
						this.topaVuruldu = true;
					}
				}
			} else {
				if (velocityY > 0) {
					Gdx.app.debug("GESTURE", "fling-down velocity X:" + velocityX +" velocity Y: "+velocityY);
				}else {
					if (velocityX > 0){
						if (velocityX < 100){
							Gdx.app.debug("GESTURE", "fling-up velocity X:" + velocityX +" velocity Y: "+velocityY);

							this.topuOrtaAsagiyaAtti = true;
							this.topaVuruldu = true;
						}
						else{
							Gdx.app.debug("GESTURE", "fling-up-right velocity X:" + velocityX +" velocity Y: "+velocityY);

							this.topuSagUsteAtti = true;
							this.topaVuruldu = true;
						}
					}else {

						if (Math.abs(velocityX) < 100){
							Gdx.app.debug("GESTURE", "fling-up velocity X:" + velocityX +" velocity Y: "+velocityY);

							this.topuOrtaUsteAtti = true;
							this.topaVuruldu = true;

						}
						else{
							Gdx.app.debug("GESTURE", "fling-up-left velocity X:" + velocityX +" velocity Y: "+velocityY);

							this.topuSolUsteAtti = true;
							this.topaVuruldu = true;
						}

					}
				}
			}
			// Checks the field, not this swipe. Because topaVuruldu is only cleared by the space
			// key, a swipe that sets no direction still reaches the schedule if an earlier swipe
			// set the flag. The task first runs after 0.7 seconds and then every second.
			if (topaVuruldu ){

				Timer.schedule(timerTaskRonaldoTopaVurdu,0.7f,1f);
			}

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
		Gdx.app.debug("GESTURE", "panStop x: "+x+" y: "+ y +" pointer: "+pointer+" button: "+button);


		return true;
	}
	@Override
	public boolean zoom(float initialDistance, float distance) {
		Gdx.app.debug("GESTURE", "zoom");
		return true;
	}
	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2,
						 Vector2 pointer1, Vector2 pointer2) {
		Gdx.app.debug("GESTURE", "pinch");
		return true;
	}

	@Override
	public void pinchStop() {
		Gdx.app.debug("GESTURE", "pinchStop");
	}

	private void termometreleriGizle(){
	}
	private void topuVeKaleciyiKenardaTut(){
	}

	/**
	 * Builds a new projectile of the requested color at the rest position. Unknown names become
	 * blue. mermiAteslendi is left as it is, so a projectile already in flight starts again from
	 * the beginning of its path.
	 */
	private void changeBulletColor(String colorName){
		ModelInstance randomPlanet;
		LoliPlanet planet = new LoliPlanet();

		if (colorName.equalsIgnoreCase("yellow")){
			randomPlanet = new ModelInstance(this.m_lolipop_yellow);
			planet.setRenk("yellow");
		}else if (colorName.equalsIgnoreCase("green")  ){
			randomPlanet = new ModelInstance(this.m_lolipop_green);
			planet.setRenk("green");
		}else if (colorName.equalsIgnoreCase("red")  ){
			randomPlanet = new ModelInstance(this.m_lolipop_red);
			planet.setRenk("red");
		}else if (colorName.equalsIgnoreCase("blue")  ){
			randomPlanet = new ModelInstance(this.m_lolipop_blue);
			planet.setRenk("blue");
		}else {
			randomPlanet = new ModelInstance(this.m_lolipop_blue);
			planet.setRenk("blue");
		}
		planet.setInstanceBlenderObject(randomPlanet);

		i_bullet_lolipop = planet;
		i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z, 90)
				.rotate(Vector3.X,30);
	}

	private void bulletSpeedUp(){
		// Only raises the speed while it is below 1.9, so the last step leaves it at about 2.0 at
		// most, and each change updates the label.
		if (this.mermiHIZ < 1.9){
			this.mermiHIZ += 0.1f;
			labelBulletSpeed.setText(getHIZformatted(this.mermiHIZ));
		}
	}

	private void bulletSpeedDown(){
		// Only lowers the speed while it is above 1, so it does not drop far below the starting
		// speed.
		if (this.mermiHIZ > 1){
			this.mermiHIZ -= 0.1f;
			labelBulletSpeed.setText(getHIZformatted(this.mermiHIZ));
		}
	}

	private void oyunModlariniSifirla(){
		oyunModuBeginner = false;
		oyunModuJunior = false;
		oyunModuCrazy = false;
		oyunModuExpert = false;
		oyunModuMaster = false;
		oyunModuSenior = false;
	}

	private void restartSecildi(){
		// Resets the attempt without touching the camera or the ring angles. The music and the
		// 8-second timer start again, new projectile and rings are built with fresh hit flags, the
		// score goes back to 0, the bear returns, and the victory state is cleared.
		music.play();
		// The task is cancelled first so it is never scheduled twice, and the 8-second wait starts
		// again from now.
		timerIlkMuzikBittimi.cancel();
		Timer.schedule(timerIlkMuzikBittimi, 8, 8);
		createBulletLolipop();

		createLolipopDizi_1();
		createLolipopDizi_2();
		createLolipopDizi_3();

		pointsEarnedAtThisStep = 0;
		labelScoreLevel.setText("Level Score: "+pointsEarnedAtThisStep);
		i_gummy_bear.transform.setToTranslation(this.gummy_X, this.gummy_Y, this.gummy_Z);
		mermiAteslendi = false;

		successMuzigiCaldikmi=false;

		youWon.setVisible(false);
		btnNextLevel.setVisible(false);
	}

	/**
	 * Marks Expert as the only active mode, plays an animation on ac_woman, and raises
	 * woman_temperature by 0.1 before recomputing which buttons are visible. Master and Crazy
	 * below follow the same steps with their own animation.
	 */
	private void expertSecildi(){
		oyunModlariniSifirla();
		oyunModuExpert = true;
		oyunModuSecildimi = true;

		ac_woman.setAnimation("rig|sezlongDevam3", 1, 0.1f, null);
		ac_woman.allowSameAnimation = true;

		// The increase is allowed only while the value is below 38.5, so repeated choices stop at
		// about 38.5.
		if (this.woman_temperature < 38.5){
			this.woman_temperature += 0.1f;
		}
		sicakligaGoreTermometreEkle();
	}

	private void masterSecildi(){
		oyunModlariniSifirla();
		oyunModuMaster = true;
		oyunModuSecildimi = true;

		ac_woman.setAnimation("rig|sezlongDevam4", 1, 0.2f, null);
		ac_woman.allowSameAnimation = true;

		if (this.woman_temperature < 38.5){
			this.woman_temperature += 0.1f;
		}
		sicakligaGoreTermometreEkle();
	}

	private void crazySecildi(){
		oyunModlariniSifirla();
		oyunModuCrazy = true;
		oyunModuSecildimi = true;

		ac_woman.setAnimation("rig|sezlongDevam5", 1, 0.1f, null);
		ac_woman.allowSameAnimation = true;

		if (this.woman_temperature < 38.5){
			this.woman_temperature += 0.1f;
		}
		sicakligaGoreTermometreEkle();
	}

	/**
	 * Also hides restart and speed-up. Callers that want those back have to show them again
	 * afterwards.
	 */
	private void modButonlariniGizle(){
		btnRestartNew.setVisible(false);
		btnSpeedUp.setVisible(false);
		btnExpert.setVisible(false);
		btnCrazy.setVisible(false);
		btnMaster.setVisible(false);
	}

	/**
	 * Each band shows one more button than the one below it. Below 37 all are hidden; from 37
	 * speed-up is shown; from 37.5 Expert is added; from 38 Master; and from 38.5 Crazy. For
	 * example, 37.6 shows speed-up and Expert.
	 */
	private void sicakligaGoreTermometreEkle(){
		if (this.woman_temperature < 37){
			termometreleriGizle();
			btnSpeedUp.setVisible(false);
			btnExpert.setVisible(false);
			btnMaster.setVisible(false);
			btnCrazy.setVisible(false);

		}else if (this.woman_temperature >= 37 && this.woman_temperature < 37.5){
			termometreleriGizle();
			btnSpeedUp.setVisible(true);
			btnExpert.setVisible(false);
			btnMaster.setVisible(false);
			btnCrazy.setVisible(false);

		}else if (this.woman_temperature >= 37.5 && this.woman_temperature < 38){
			termometreleriGizle();
			btnSpeedUp.setVisible(true);
			btnExpert.setVisible(true);
			btnMaster.setVisible(false);
			btnCrazy.setVisible(false);

		}else if (this.woman_temperature >= 38 && this.woman_temperature < 38.5){
			termometreleriGizle();
			btnSpeedUp.setVisible(true);
			btnExpert.setVisible(true);
			btnMaster.setVisible(true);
			btnCrazy.setVisible(false);

		}else if (this.woman_temperature >= 38.5){
			termometreleriGizle();
			btnSpeedUp.setVisible(true);
			btnExpert.setVisible(true);
			btnMaster.setVisible(true);
			btnCrazy.setVisible(true);
		}

	}
}
