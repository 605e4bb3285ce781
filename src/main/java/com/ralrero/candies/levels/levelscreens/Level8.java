/*
 * Runs one level of a 3D colour-matching shooter: a tap fires a lollipop bullet that travels in a
 * straight line from a fixed start point toward the centre of four rings of lollipops, which spin
 * in alternating directions. render drives each frame in a fixed order: it advances the bullet,
 * tests it against the rings, spins the bullet and pushes the bear away once the centre is
 * reached, moves the camera in, draws the models and then draws the scene2d stage on top. A ring
 * piece of the bullet's colour is taken out and scores points, while any other colour sends the
 * bullet back to its start. Reaching the centre gives a one-time bonus, reports the level points
 * through game.requestHandler and shows Victory and Next; Restart rebuilds the bullet and the
 * rings. Touches go to the stage first and only then to the gesture detector, whose tap fires the
 * bullet.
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
import com.ralrero.candies.GameConstants;
import com.ralrero.candies.Main;
import com.ralrero.candies.managers.UserManager;
import com.ralrero.candies.shapes.LoliPlanet;

public class Level8 implements Screen, GestureDetector.GestureListener {

	CameraInputController camController;
	Texture img;
	ModelBatch modelBatch;
	ModelBuilder modelBuilder;
	Environment cevre;
	PerspectiveCamera kamera;
	ModelInstance i_lolipop_green,i_lolipop_green2,i_lolipop_green3;
	Model m_lolipop_yellow,m_lolipop_green,m_lolipop_red,m_lolipop_blue;
	BitmapFont font;

	//puan bilgileri
	long currentLeaderBoardScore;
	Label labelScoreLeaderBoard,labelScoreLevel,labelLevelName,labelUserName;
	/**
	 * Points earned in this attempt: 8 for each matching piece hit in rings 1 to 3 and 80 for
	 * reaching the centre, so five matching hits and a win give 5*8+80 = 120. restartSecildi sets
	 * it back to 0.
	 */
	private long pointsEarnedAtThisStep=0;

	Model m_gummy_bear,m_duzlem;
	ModelInstance i_gummy_bear,i_zemin;
	Texture backGroundImg;

	private Stage stage;
	SpriteBatch batch;
	final Main game;
	private Skin mySkin, skinLgdxs;
	Button homeBtn,startBtn,btnRestartNew,btnNextLevel;
	private final Sound sound_ates,sound_next;
	Matrix4 textRotation;
	Label labelChangeColor;
	Button btnChangeColorRed,btnChangeColorBlue,btnChangeColorGreen,btnChangeColorYellow;
	Label labelBulletSpeed;
	Button btnSpeedUp,btnSpeedDown;

	Button btnExpert,btnMaster,btnCrazy;

	//post GG
	Label youWon;
	/**
	 * True from a tap until a wrong-colour hit or a restart; render moves the bullet only while it
	 * is set. It stays true after a win, but by then mermiMerkezeGeldimi returns true and blocks
	 * any further step.
	 */
	private boolean mermiAteslendi;
	/**
	 * Guards the win bonus. mermiMerkezeGeldimi runs several times per frame and on every frame
	 * after the win, so without this flag the sound, the +80 and the score report would repeat.
	 */
	boolean successMuzigiCaldikmi = false;

	AnimationController ac_adam;
	AnimationController ac_woman,ac_female,ac_adam2;
	AnimationController ac_woman_sut;
	float beklemeSuresi,beklemeDelta,beklemeMax,hedefDelta,adamX,adamY,hedefKayma,tmpX,tmpY;
	boolean dansMod,besliPenaltiSerisiTamamlandi;
	float hedefX,hedefY;
	Vector3 adamVec = Vector3.Z,tmpHedef;
	String penaltiSonuc1,penaltiSonuc2,penaltiSonuc3,penaltiSonuc4,penaltiSonuc5;
	int kacinciPenaltiAtilacak,kacGolAtildi;
	LoliPlanet i_bullet_lolipop;
	LoliPlanet[] lolipop_dizisi_1,lolipop_dizisi_2,lolipop_dizisi_3,lolipop_dizisi_4;
	/**
	 * Colour of the current bullet. Only getRandomBulletPlanet writes it and getRandomPlanet reads
	 * it; changeBulletColor leaves it unchanged.
	 */
	private String mermininRengi;

	/**
	 * The bear's start position. restartSecildi puts it back here after ayicikUzaklas has moved
	 * it.
	 */
	float gummy_X=0.1f,gummy_Y=1f,gummy_Z=-30.6f,woman_temperature =36.5f;

	boolean golMuzigiCaldik,golOldumu,kaleciTopaDokundu,ronaldoTopaVurdu,topCezaSahasiDisinaCiktimi,topKaleDiregineCarpti,topaVuruldu,topuSagUsteAtti,topuSagAltaAtti,topuSolUsteAtti,topuSolAltaAtti,topuOrtaUsteAtti,topuOrtaAsagiyaAtti,kacirmaMuzigiCaldik,ilkBesliOynanacak;

	/**
	 * Bullet start point, set in the constructor to (33, 5, -50). Every reset of the bullet
	 * returns it here, and mermiIlerle derives its step from the distance between this point and
	 * the centre.
	 */
	float bullet_baslangic_x;
	float bullet_baslangic_y;
	float bullet_baslangic_z;

	double randomKaleciSenaryo;
	float kameraDonusAcisi=80;
	float kameraDonusAcisi2=24;
	float kameraNekadarDondu=0;
	float kameraNekadarDondu2=0;
	float kameraBirTurDonusAcisi=2,kameraBirTurDonusAcisi2=4;
	boolean oyunModuSecildimi;
	float cezaSahasiOntarafZ,cezaSahasiArkatarafZ,cezaSahasiSolX,cezaSahasiSagX;
	float vurusHiziX,vurusHiziY;
	/**
	 * Bullet speed factor. At 1 the bullet covers the start-to-centre distance in exactly 100
	 * frames; the speed buttons change it by 0.1 per press.
	 */
	float mermiHIZ=1;
	float mermiMevcutPozisyon_X,mermiMevcutPozisyon_Y,mermiMevcutPozisyon_Z;
	float mermi_bir_adim_x,mermi_bir_adim_y,mermi_bir_adim_z;

	/**
	 * Centre of all four rings and the bullet's goal, set in the constructor to (0, 0, -30).
	 */
	float galaxy_merkez_x,galaxy_merkez_y,galaxy_merkez_z;

	private Music music;
	private Sound sound,sound_carpisma,sound_carpisma_ayni_renk;
	private Sound sound_success;
	private Sound sound_kacirdi;

	/**
	 * Delayed start for the background music; its run cancels the repeating schedule, so it acts
	 * only once per schedule.
	 */
	private Timer.Task timerIlkMuzikBittimi;

	GestureDetector gestureDetector;

	String sourceFileLolipop_Green,sourceFileLolipop_Red,sourceFileLolipop_Yellow,sourceFileLolipop_Blue;
	private final String sourceFileGummyBear;
	float donusAcisi1,donusAcisi2,donusAcisi3,donusAcisi4;
	String fontNameGoal;
	boolean kameraTamTurDondumu,kameraTamTurSonrasiTopVurusNoktasinaCekildimi,longTabbedToSTART,oyunModuBeginner,oyunModuJunior,oyunModuSenior;
	boolean oyunModuExpert,oyunModuMaster,oyunModuCrazy;

	/**
	 * Camera start position. kamerayiYaklastir then changes Y and Z every frame until they reach
	 * their limits.
	 */
	float kameraPositionX = 0;
	float kameraPositionY = 30;
	float kameraPositionZ = 100;

	/**
	 * Point the camera keeps looking at; it equals the ring centre.
	 */
	float kameraLookXbaslangic = 0;
	float kameraLookZbaslangic = -30;
	float kameraLookYbaslangic = 0;

	float kameraLookX = 0;
	float kameraLookZ = 30;

	boolean ilkCeyrekGecildimi=false;
	boolean ucuncuCeyrekGecildimi=false;
	boolean baslangicaDonduk=false;
	/**
	 * Worked from the initial values: |100| + |-30| = 130.
	 */
	float kameraDonusYaricap = Math.abs(kameraPositionZ)+Math.abs(kameraLookZbaslangic);


	/**
	 * Degrees added to each ring's angle per frame. render adds the angle for rings 1 and 3 and
	 * subtracts it for rings 2 and 4, so neighbouring rings turn in opposite directions.
	 */
	private float galaxyDonusYonu1 = 0.5f;
	private float galaxyDonusYonu2 = 0.5f;
	private float galaxyDonusYonu3 = 0.5f;
	private float galaxyDonusYonu4 = 0.5f;

	/**
	 * Builds the UI, sounds, input routing, models and scene in one pass. The bullet is created
	 * before the rings, because getRandomPlanet reads the mermininRengi that getRandomBulletPlanet
	 * sets.
	 */
	public Level8(Main game) {
		this.game = game;

		bullet_baslangic_x = 33;
		bullet_baslangic_y = 5;
		bullet_baslangic_z = -50;

		galaxy_merkez_x = 0;
		galaxy_merkez_y = 0;
		galaxy_merkez_z = -30;

		stage = new Stage(game.screenPort);
		mySkin = new Skin(Gdx.files.internal("skin/glassy-ui.json"));
		skinLgdxs = new Skin(Gdx.files.internal("lgdxs-skin/skin/lgdxs-ui.json"));

		//home button
		homeBtn = new TextButton("MENU",mySkin,"small");
		homeBtn.setSize(GameConstants.col_width, GameConstants.row_height);
		// MENU sits just left of the screen's horizontal centre, and START (below) starts exactly
		// at the centre, so the two buttons meet in the middle.
		homeBtn.setPosition(GameConstants.centerX - homeBtn.getWidth(), 0 );
		homeBtn.addListener(new InputListener(){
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

		//start button
		startBtn = new TextButton("START",mySkin,"small");
		startBtn.setSize(GameConstants.col_width, GameConstants.row_height);
		startBtn.setPosition(GameConstants.centerX , 0 );
		startBtn.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Resets the round state: counters to zero, the five result strings to "-", the
				// mode buttons hidden, and kacinciPenaltiAtilacak set to 0 or 1 depending on
				// ilkBesliOynanacak. MENU then moves to the top-left corner.
				longTabbedToSTART=true;
				besliPenaltiSerisiTamamlandi=false;
				kacGolAtildi=0;
				modButonlariniGizle();
				kacinciPenaltiAtilacak = ilkBesliOynanacak?0:1;
				penaltiSonuclariniSifirla();
				startBtn.setVisible(false);
				homeBtn.setPosition(0,GameConstants.screenHeight - homeBtn.getHeight());
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}

		});

		//restart button
		btnRestartNew = new TextButton("Restart",skinLgdxs,"color2");
		btnRestartNew.setSize(GameConstants.col_width_left_game_group, GameConstants.row_height_game_group);
		btnRestartNew.setPosition(0 ,75);
		btnRestartNew.addListener(new InputListener(){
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

		//next button
		btnNextLevel = new TextButton("Next",skinLgdxs,"color6");
		btnNextLevel.setSize(GameConstants.col_width_restart_next, GameConstants.row_height_game_group);
		// Right-aligned: its x is the screen width minus its own width.
		btnNextLevel.setPosition(GameConstants.screenWidth - btnNextLevel.getWidth(), 75);
		btnNextLevel.addListener(new InputListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// The level switch happens on touchUp, after the level-up sound has started once
				// without looping.
				long id = sound_next.play(1);
				sound_next.setLooping(id,false);
				game.gotoLevel9();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true here is what makes scene2d deliver the matching touchUp to this
				// listener.
				return true;
			}

		});

		//puanlar icin label baslangic
		Label.LabelStyle style = new Label.LabelStyle();
		// This default font is shared by every label through style; the field is reassigned to the
		// logo font further down, and dispose frees both.
		font = new BitmapFont();
		style.font = font;
		currentLeaderBoardScore = UserManager.getScoreLeaderBoard();
		// A score of -1 or lower stands for "not signed in"; the same > -1 test later decides
		// whether the label gets updated after a win.
		String scoreLeaderBoardString = (currentLeaderBoardScore>-1)?("Leader Board Score: "+currentLeaderBoardScore):"Leader Board: You need to signin";
		labelScoreLeaderBoard = new Label(scoreLeaderBoardString, style);
		labelScoreLeaderBoard.setFontScale(2);
		labelScoreLeaderBoard.setPosition(30,GameConstants.screenHeight-50);
		labelScoreLevel = new Label("Level Score: "+pointsEarnedAtThisStep, style);
		labelScoreLevel.setFontScale(2);
		labelScoreLevel.setPosition(30,GameConstants.screenHeight-100);
		labelLevelName = new Label("Level 8/"+GameConstants.levelCount, style);
		labelLevelName.setFontScale(2);
		labelLevelName.setPosition(30,GameConstants.screenHeight-150);
		labelUserName = new Label(UserManager.getUserName(), style);
		labelUserName.setFontScale(2);
		labelUserName.setPosition(30,GameConstants.screenHeight-200);
		//puanlar icin label bitis

		//bullet color buttonlar
		//bullet color label
		labelChangeColor = new Label("Color",style);
		labelChangeColor.setFontScale(2);
		// The colour label sits one and a half button heights above the row of colour buttons.
		labelChangeColor.setPosition(GameConstants.screenWidth - homeBtn.getWidth(),GameConstants.centerY + (btnNextLevel.getHeight()*3/2));

		//row3_col1
		btnChangeColorRed = new TextButton("",skinLgdxs,"color3");
		btnChangeColorRed.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
		// The colour buttons start at screenWidth minus one column and step right by a quarter
		// column each (1, 3/4, 1/2, 1/4). Each is a full column wide, so only the last one added
		// lies fully on top.
		btnChangeColorRed.setPosition(GameConstants.screenWidth - homeBtn.getWidth(),GameConstants.centerY);
		btnChangeColorRed.addListener(new InputListener(){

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

		//row3_col4
		btnChangeColorBlue = new TextButton("",skinLgdxs,"color4");
		btnChangeColorBlue.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
		btnChangeColorBlue.setPosition(GameConstants.screenWidth - (homeBtn.getWidth()*3/4), GameConstants.centerY);
		btnChangeColorBlue.addListener(new InputListener(){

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

		//row3_col3
		btnChangeColorGreen = new TextButton("",skinLgdxs,"color5");
		btnChangeColorGreen.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
		btnChangeColorGreen.setPosition(GameConstants.screenWidth - (homeBtn.getWidth()/2), GameConstants.centerY);
		btnChangeColorGreen.addListener(new InputListener(){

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

		//row3_col2
		btnChangeColorYellow = new TextButton("",skinLgdxs,"color2");
		btnChangeColorYellow.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
		btnChangeColorYellow.setPosition(GameConstants.screenWidth - (homeBtn.getWidth()/4), GameConstants.centerY);
		btnChangeColorYellow.addListener(new InputListener(){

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

		// With the starting speed of 1, this shows "Speed: 1".
		labelBulletSpeed = new Label(getHIZformatted(mermiHIZ), style);
		labelBulletSpeed.setFontScale(2);
		labelBulletSpeed.setPosition(GameConstants.screenWidth - (homeBtn.getWidth()),GameConstants.centerY-(btnChangeColorYellow.getHeight()*3/2));

		youWon = new Label("Victory!", style);
		youWon.setFontScale(8);
		// Hidden until mermiMerkezeGeldimi detects that the bullet has reached the centre; restart
		// hides it again.
		youWon.setPosition(GameConstants.centerX -150,GameConstants.centerY-150);
		youWon.setVisible(false);

		btnSpeedUp = new TextButton("Up",skinLgdxs,"default");
		btnSpeedUp.setSize(  GameConstants.col_width/2, GameConstants.row_height_game_group);
		// Up and Down share one row three button heights below the colour row; Down takes the left
		// half-column and Up the right.
		btnSpeedUp.setPosition(GameConstants.screenWidth - (homeBtn.getWidth()/2),GameConstants.centerY-(btnChangeColorYellow.getHeight()*3));
		btnSpeedUp.addListener(new InputListener(){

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
		btnSpeedDown.setSize(  GameConstants.col_width/2, GameConstants.row_height_game_group);
		btnSpeedDown.setPosition(GameConstants.screenWidth - homeBtn.getWidth(),GameConstants.centerY-(btnChangeColorYellow.getHeight()*3));
		btnSpeedDown.addListener(new InputListener(){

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

		//SETT OYUN MODU BUTONLARI
		btnExpert = new TextButton("Go On..",mySkin,"small");
		btnExpert.setSize(GameConstants.col_width, GameConstants.row_height);
		// The three mode buttons stack downward from the top at 4, 5 and 6 button heights.
		btnExpert.setPosition(0 ,GameConstants.screenHeight - (homeBtn.getHeight()*4));
		btnExpert.addListener(new InputListener(){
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
		btnMaster.setSize(GameConstants.col_width, GameConstants.row_height);
		btnMaster.setPosition(0 ,GameConstants.screenHeight - (homeBtn.getHeight()*5));
		btnMaster.addListener(new InputListener(){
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
		btnCrazy.setSize(GameConstants.col_width, GameConstants.row_height);
		btnCrazy.setPosition(0 ,GameConstants.screenHeight - (homeBtn.getHeight()*6));
		btnCrazy.addListener(new InputListener(){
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

		//SETT OYUN MODU BUTONLARI BITTI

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

		// The level tune starts at once at half volume; the timer below hands over to the
		// background music 8 seconds later.
		music = Gdx.audio.newMusic(Gdx.files.internal("sound/clinthammer-beater-1.mp3"));
		music.setVolume(0.5f);
		music.play();

		//timerIlkMuzikBittimi ileride fon muziğini bu şekilde başlatacak.
		timerIlkMuzikBittimi = new Timer.Task() {
			@Override
			public void run() {
				// The task is scheduled with an 8-second interval, so it cancels itself on its
				// first run to keep the background music from being started again every 8 seconds.
				timerIlkMuzikBittimi.cancel();
				Main.fonMuzigiBaslat();
			}
		};
		Timer.schedule(timerIlkMuzikBittimi,8, 8);

		sound_carpisma = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.ogg"));
		sound_carpisma_ayni_renk = Gdx.audio.newSound(Gdx.files.internal("sound/charm.ogg"));
		sound_success = Gdx.audio.newSound(Gdx.files.internal("sound/trumpets.mp3"));

		sound_ates = Gdx.audio.newSound(Gdx.files.internal("sound/scifi.mp3"));

		sound_next = Gdx.audio.newSound(Gdx.files.internal("sound/levelup.mp3"));

		//gesture
		gestureDetector = new GestureDetector(this);
		InputMultiplexer inputMultiplexer  = new InputMultiplexer();
		//SIRAYA DIKKAT
		inputMultiplexer.addProcessor(stage);
		inputMultiplexer.addProcessor(gestureDetector);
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

		// On desktop this hides the cursor and keeps it inside the window.
		Gdx.input.setCursorCatched(true);

		kameraOlustur();

		Gdx.app.setLogLevel(Application.LOG_DEBUG);

		UBJsonReader jsonReader = new UBJsonReader();
		G3dModelLoader g3dModelLoader = new G3dModelLoader(jsonReader);

		modelBatch = new ModelBatch();

		modelBuilder = new ModelBuilder();

		batch = new SpriteBatch();
		// Replaces the field's earlier default font with the logo font used by the world-space
		// text helpers; the labels keep the first font through their style.
		font = new BitmapFont(Gdx.files.internal(fontNameGoal));

		m_lolipop_yellow = g3dModelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Yellow, Files.FileType.Internal));
		for (Material material : m_lolipop_yellow.materials){
			// Alpha blending on each material lets the model's alpha values show through. The same
			// is done for every loaded model below.
			material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}

		m_lolipop_green = g3dModelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Green, Files.FileType.Internal));
		for (Material material : m_lolipop_green.materials){
			material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}

		m_lolipop_red = g3dModelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Red, Files.FileType.Internal));
		for (Material material : m_lolipop_red.materials){
			material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}

		m_lolipop_blue = g3dModelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Blue, Files.FileType.Internal));
		for (Material material : m_lolipop_blue.materials){
			material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}

		m_gummy_bear = g3dModelLoader.loadModel(Gdx.files.getFileHandle(sourceFileGummyBear, Files.FileType.Internal));
		for (Material material : m_gummy_bear.materials){
			material.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}

		i_gummy_bear = new ModelInstance(m_gummy_bear);
		// setToTranslation resets the whole transform, so the bear starts with no rotation or
		// scale.
		i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);

		// Order matters: createBulletLolipop sets mermininRengi, which each ring's getRandomPlanet
		// call compares against.
		createBulletLolipop();
		createLolipopDizi_1();
		createLolipopDizi_2();
		createLolipopDizi_3();
		createLolipopDizi_4();


		backGroundImg = new Texture(Gdx.files.internal("background/galaxy1.png"));
		// The floor is a thin 100 x 0.01 x 100 box textured with the galaxy image and centred on
		// the ring centre; render turns it 0.05 degrees about Y each frame.
		m_duzlem = modelBuilder.createBox(100f, 0.01f, 100f, new Material(TextureAttribute.createDiffuse(backGroundImg)),
				VertexAttributes.Usage.Position | VertexAttributes.Usage.Normal | VertexAttributes.Usage.TextureCoordinates);
		i_zemin = new ModelInstance(m_duzlem);
		i_zemin.transform.setToTranslation(0,0,-30).rotate(Vector3.Y,90);


		cevre = new Environment();
		// Weak ambient light plus two grey directional lights pointing down keeps the models
		// shaded.
		cevre.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.1f, 0.1f, 0.1f, 1f));
		DirectionalLight directionalLightUst = new DirectionalLight();
		directionalLightUst.set(new Color(0.7f,0.7f,0.7f,1),20,-20,20);
		DirectionalLight directionalLight2Sag = new DirectionalLight();
		directionalLight2Sag.set(new Color(0.7f,0.7f,0.7f,1),-20,-20,0);
		cevre.add(directionalLightUst);
		cevre.add(directionalLight2Sag);

		topuVeKaleciyiKenardaTut();
		yeniHedefAta();

		// This call hides Restart and Up, and the block below shows them again along with the
		// colour and speed buttons; Next stays hidden until a win.
		modButonlariniGizle();

		//GAME GROUP
		btnRestartNew.setVisible(true);
		btnNextLevel.setVisible(false);
		btnChangeColorRed.setVisible(true);
		btnChangeColorBlue.setVisible(true);
		btnChangeColorYellow.setVisible(true);
		btnChangeColorGreen.setVisible(true);
		btnSpeedUp.setVisible(true);
		btnSpeedDown.setVisible(true);

	}

	private void ayicikUzaklas() {
		// Moves the bear by the bullet's last per-frame step, so after a win it keeps drifting in
		// the bullet's direction; at speed 1 that is (-0.33, 0, 0.2) each frame.
		i_gummy_bear.transform.trn(mermi_bir_adim_x,0,mermi_bir_adim_z);
	}

	/**
	 * Maps the speed factor to a display number: values above 1 become 1 + (speed - 1) * 10, so a
	 * speed of about 1.1 becomes about 2.0. The string is then cut to its first character, or its
	 * first two once the value reaches 9.9, so 2.0000002 shows as "Speed: 2".
	 */
	private String getHIZformatted(float tmp_hiz) {
		if(tmp_hiz>1)
			tmp_hiz=1+((tmp_hiz-1)*10f);
		String tmpStr = String.valueOf(tmp_hiz);
		String tmpStrFormatted;
		if(tmp_hiz>=9.9f)
			tmpStrFormatted = tmpStr.substring(0, Math.min(tmpStr.length(), 2));
		else tmpStrFormatted = (tmpStr.length()>1)?tmpStr.substring(0, Math.min(tmpStr.length(), 1)):tmpStr;
		return "Speed: "+tmpStrFormatted;
	}

	private void createBulletLolipop() {
		i_bullet_lolipop = getRandomBulletPlanet();
		// The rotations about Z (90 degrees) and then X (30 degrees) only tilt the model; its
		// position stays the start point. Every bullet reset repeats this exact chain.
		i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90).rotate(Vector3.X,30);
	}

	/**
	 * Innermost ring: six pieces 60 degrees apart on a radius of 5. It is built around z = -32,
	 * but render repositions every piece around z = -30 after drawing the first frame.
	 */
	private void createLolipopDizi_4() {
		lolipop_dizisi_4 = new LoliPlanet[6];
		for(int i=0;i<lolipop_dizisi_4.length;i++){
			LoliPlanet tmpLoliPlanet = getRandomPlanet();
			float tmp_x = (float) (5*Math.cos((float) Math.toRadians(i*(60))));
			float tmp_z = (float) (5*Math.sin((float) Math.toRadians(i*(60))))-32;
			tmpLoliPlanet.getInstanceBlenderObject().transform.setToTranslation(tmp_x,0,tmp_z);
			lolipop_dizisi_4[i] = tmpLoliPlanet;
		}
	}

	/**
	 * Third ring: 12 pieces, 30 degrees apart, on a radius of 10 around the centre.
	 */
	private void createLolipopDizi_3() {
		lolipop_dizisi_3 = new LoliPlanet[12];
		for(int i=0;i<lolipop_dizisi_3.length;i++){
			LoliPlanet tmpLoliPlanet = getRandomPlanet();
			float tmp_x = (float) (10*Math.cos((float) Math.toRadians(i*(30))));
			float tmp_z = (float) (10*Math.sin((float) Math.toRadians(i*(30))))-30;
			tmpLoliPlanet.getInstanceBlenderObject().transform.setToTranslation(tmp_x,0,tmp_z);
			lolipop_dizisi_3[i] = tmpLoliPlanet;
		}
	}

	/**
	 * Second ring: 16 pieces, 22.5 degrees apart, on a radius of 15.
	 */
	private void createLolipopDizi_2() {
		lolipop_dizisi_2 = new LoliPlanet[16];
		for(int i=0;i<lolipop_dizisi_2.length;i++){
			LoliPlanet tmpLoliPlanet = getRandomPlanet();
			float tmp_x = (float) (15*Math.cos((float) Math.toRadians(i*(22.5f))));
			float tmp_z = (float) (15*Math.sin((float) Math.toRadians(i*(22.5f))))-30;
			tmpLoliPlanet.getInstanceBlenderObject().transform.setToTranslation(tmp_x,0,tmp_z);
			lolipop_dizisi_2[i] = tmpLoliPlanet;
		}
	}

	/**
	 * Outer ring: 20 pieces, 18 degrees apart, on a radius of 20. For example, piece 5 sits at 90
	 * degrees, that is at (0, 0, -10).
	 */
	private void createLolipopDizi_1() {
		lolipop_dizisi_1 = new LoliPlanet[20];
		for(int i=0;i<lolipop_dizisi_1.length;i++){
			LoliPlanet tmpLoliPlanet = getRandomPlanet();
			// donus acisi 18 dereceyle 360
			float tmp_x = (float) (20*Math.cos((float) Math.toRadians(i*(18f))));
			float tmp_z = (float) (20*Math.sin((float) Math.toRadians(i*(18f))))-30;
			tmpLoliPlanet.getInstanceBlenderObject().transform.setToTranslation(tmp_x,0,tmp_z);
			lolipop_dizisi_1[i] = tmpLoliPlanet;
		}
	}

	/**
	 * Picks a ring piece colour relative to the bullet colour. Below 0.5 there are four bands of
	 * about an eighth each, and each band swaps in another colour whenever its colour equals the
	 * bullet's, so those bands never match. From 0.5 upward, and on the exact boundary values, the
	 * piece takes the bullet's colour, so about half of all pieces match. Example: with a red
	 * bullet, 0.3 falls in the red band and yields yellow.
	 */
	private LoliPlanet getRandomPlanet() {
		LoliPlanet planet=new LoliPlanet();
		float random = (float) Math.random();
		ModelInstance instanceBlenderObject;
		if(random<0.12f){
			if(mermininRengi.equalsIgnoreCase("yellow")){
				planet.setRenk("blue");
				instanceBlenderObject = new ModelInstance(m_lolipop_blue);
			}else{
				planet.setRenk("yellow");
				instanceBlenderObject = new ModelInstance(m_lolipop_yellow);
			}
		}else if((random>0.12f)&&(random<0.25f)){
			if(mermininRengi.equalsIgnoreCase("green")){
				planet.setRenk("red");
				instanceBlenderObject = new ModelInstance(m_lolipop_red);
			}else{
				planet.setRenk("green");
				instanceBlenderObject = new ModelInstance(m_lolipop_green);
			}
		}else if((random>0.25f)&&(random<0.37f)){
			if(mermininRengi.equalsIgnoreCase("red")){
				planet.setRenk("yellow");
				instanceBlenderObject = new ModelInstance(m_lolipop_yellow);
			}else{
				planet.setRenk("red");
				instanceBlenderObject = new ModelInstance(m_lolipop_red);
			}
		}else if((random>0.37f)&&(random<0.5f)){
			if(mermininRengi.equalsIgnoreCase("blue")){
				planet.setRenk("green");
				instanceBlenderObject = new ModelInstance(m_lolipop_green);
			}else{
				planet.setRenk("blue");
				instanceBlenderObject = new ModelInstance(m_lolipop_blue);
			}
		}else{
			if(mermininRengi.equalsIgnoreCase("blue")){
				instanceBlenderObject = new ModelInstance(m_lolipop_blue);
			}else if(mermininRengi.equalsIgnoreCase("red")){
				instanceBlenderObject = new ModelInstance(m_lolipop_red);
			}else if(mermininRengi.equalsIgnoreCase("green")){
				instanceBlenderObject = new ModelInstance(m_lolipop_green);
			}else if(mermininRengi.equalsIgnoreCase("yellow")){
				instanceBlenderObject = new ModelInstance(m_lolipop_yellow);
			}else{
				// Fallback model for a colour that none of the four names matches; the piece still
				// takes the bullet's colour name on the next line.
				instanceBlenderObject = new ModelInstance(m_lolipop_yellow);
			}
			planet.setRenk(mermininRengi);
		}
		planet.setInstanceBlenderObject(instanceBlenderObject);
		return planet;
	}

	/**
	 * Chooses the bullet colour in four equal quarters and records it in mermininRengi for the
	 * rings built afterwards.
	 */
	private LoliPlanet getRandomBulletPlanet() {
		LoliPlanet planet=new LoliPlanet();
		float random = (float) Math.random();
		ModelInstance instanceBlenderObject;
		if(random<0.25f){
			instanceBlenderObject = new ModelInstance(m_lolipop_yellow);
			planet.setRenk("yellow");
			mermininRengi = "yellow";
		}else if((random>0.25f)&&(random<0.5f)){
			instanceBlenderObject = new ModelInstance(m_lolipop_green);
			planet.setRenk("green");
			mermininRengi = "green";
		}else if((random>0.5f)&&(random<0.75f)){
			instanceBlenderObject = new ModelInstance(m_lolipop_red);
			planet.setRenk("red");
			mermininRengi = "red";
		}else if((random>0.75f)&&(random<1f)){
			instanceBlenderObject = new ModelInstance(m_lolipop_blue);
			planet.setRenk("blue");
			mermininRengi = "blue";
		}else {
			instanceBlenderObject = new ModelInstance(m_lolipop_blue);
			planet.setRenk("blue");
			mermininRengi = "blue";
		}
		planet.setInstanceBlenderObject(instanceBlenderObject);
		return planet;
	}

	/**
	 * Checks the rings from outer to inner and stops at the first piece within 2 units of the
	 * bullet on both x and z; y is not compared, so the bullet's height of 5 against the pieces' 0
	 * does not matter. Returning true also keeps render from moving the bullet in that frame.
	 */
	private boolean mermiGezegeneCarptimi() {
		Matrix4 tmpMerkezGezagenMatrix = i_bullet_lolipop.getInstanceBlenderObject().transform;
		Vector3 tmpMMevcutPositionVector = tmpMerkezGezagenMatrix.getTranslation(new Vector3());
		mermiMevcutPozisyon_X =  tmpMMevcutPositionVector.x;
		mermiMevcutPozisyon_Y =  tmpMMevcutPositionVector.y;
		mermiMevcutPozisyon_Z =  tmpMMevcutPositionVector.z;

		for (LoliPlanet planet:lolipop_dizisi_1) {
			tmpMerkezGezagenMatrix = planet.getInstanceBlenderObject().transform;
			tmpMMevcutPositionVector = tmpMerkezGezagenMatrix.getTranslation(new Vector3());
			float x = tmpMMevcutPositionVector.x;
			float z = tmpMMevcutPositionVector.z;
			if((Math.abs( x - mermiMevcutPozisyon_X )) < 2f){
				if((Math.abs( z - mermiMevcutPozisyon_Z )) < 2f){
					if(planet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())){
						//bullet oturdu
						planet.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
						planet.setMermiCarptimi(true);
						long id = sound_carpisma_ayni_renk.play(1);
						sound_carpisma_ayni_renk.setLooping(id,false);
						game.requestHandler.toast("+8 level point");
						pointsEarnedAtThisStep += 8;
						labelScoreLevel.setText("Level Score: "+pointsEarnedAtThisStep);
					}else{
						// A wrong colour sends the bullet back to its start and stops it. The
						// crash sound plays only when a fired bullet hits, not when a resting
						// bullet merely overlaps a piece.
						i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90).rotate(Vector3.X,30);
						if(mermiAteslendi){
							long id = sound_carpisma.play(1);
							sound_carpisma.setLooping(id,false);
						}
						mermiAteslendi = false;
						// The doubled scale holds only for the draw in this frame, because
						// render's ring loop then resets the transform with setToTranslation.
						planet.getInstanceBlenderObject().transform.scl(2);
					}
					return true;
				}
			}
		}

		for (LoliPlanet planet:lolipop_dizisi_2) {
			tmpMerkezGezagenMatrix = planet.getInstanceBlenderObject().transform;
			tmpMMevcutPositionVector = tmpMerkezGezagenMatrix.getTranslation(new Vector3());
			float x = tmpMMevcutPositionVector.x;
			float z = tmpMMevcutPositionVector.z;
			if((Math.abs( x - mermiMevcutPozisyon_X )) < 2f){
				if((Math.abs( z - mermiMevcutPozisyon_Z )) < 2f){
					if(planet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())){
						//bullet oturdu
						planet.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
						planet.setMermiCarptimi(true);
						long id = sound_carpisma_ayni_renk.play(1);
						sound_carpisma_ayni_renk.setLooping(id,false);
						game.requestHandler.toast("+8 level point");
						pointsEarnedAtThisStep += 8;
						labelScoreLevel.setText("Level Score: "+pointsEarnedAtThisStep);
					}else{
						i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90).rotate(Vector3.X,30);
						if(mermiAteslendi){
							long id = sound_carpisma.play(1);
							sound_carpisma.setLooping(id,false);
						}
						mermiAteslendi = false;
						planet.getInstanceBlenderObject().transform.scl(2);
					}
					return true;
				}
			}
		}

		for (LoliPlanet planet:lolipop_dizisi_3) {
			tmpMerkezGezagenMatrix = planet.getInstanceBlenderObject().transform;
			tmpMMevcutPositionVector = tmpMerkezGezagenMatrix.getTranslation(new Vector3());
			float x = tmpMMevcutPositionVector.x;
			float z = tmpMMevcutPositionVector.z;
			if((Math.abs( x - mermiMevcutPozisyon_X )) < 2f){
				if((Math.abs( z - mermiMevcutPozisyon_Z )) < 2f){
					if(planet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())){
						//bullet oturdu
						planet.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
						planet.setMermiCarptimi(true);
						long id = sound_carpisma_ayni_renk.play(1);
						sound_carpisma_ayni_renk.setLooping(id,false);
						game.requestHandler.toast("+8 level point");
						pointsEarnedAtThisStep += 8;
						labelScoreLevel.setText("Level Score: "+pointsEarnedAtThisStep);
					}else{
						i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90).rotate(Vector3.X,30);
						if(mermiAteslendi){
							long id = sound_carpisma.play(1);
							sound_carpisma.setLooping(id,false);
						}
						mermiAteslendi = false;
						planet.getInstanceBlenderObject().transform.scl(2);
					}
					return true;
				}
			}
		}

		// The innermost ring works the same way, except that a match adds no points and a
		// wrong-colour hit does not scale the piece.
		for (LoliPlanet planet:lolipop_dizisi_4) {
			tmpMerkezGezagenMatrix = planet.getInstanceBlenderObject().transform;
			tmpMMevcutPositionVector = tmpMerkezGezagenMatrix.getTranslation(new Vector3());
			float x = tmpMMevcutPositionVector.x;
			float z = tmpMMevcutPositionVector.z;
			if((Math.abs( x - mermiMevcutPozisyon_X )) < 2f){
				if((Math.abs( z - mermiMevcutPozisyon_Z )) < 2f){
					if(planet.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())){
						//bullet oturdu
						planet.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
						planet.setMermiCarptimi(true);
						long id = sound_carpisma_ayni_renk.play(1);
						sound_carpisma_ayni_renk.setLooping(id,false);
					}else{
						i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90).rotate(Vector3.X,30);
						if(mermiAteslendi){
							long id = sound_carpisma.play(1);
							sound_carpisma.setLooping(id,false);
						}
						mermiAteslendi = false;
					}
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Refreshes the shared bullet position fields and reports whether the bullet lies within 0.5
	 * of the centre on both x and z. At top speed the step is about (-0.63, 0.38) per frame, so
	 * the box is still wide enough not to be skipped.
	 */
	private boolean mermiMerkezeGeldimi() {
		Matrix4 tmpMerkezGezagenMatrix = i_bullet_lolipop.getInstanceBlenderObject().transform;
		Vector3 tmpMMevcutPositionVector = tmpMerkezGezagenMatrix.getTranslation(new Vector3());
		mermiMevcutPozisyon_X =  tmpMMevcutPositionVector.x;
		mermiMevcutPozisyon_Y =  tmpMMevcutPositionVector.y;
		mermiMevcutPozisyon_Z =  tmpMMevcutPositionVector.z;
		if((Math.abs( galaxy_merkez_x - mermiMevcutPozisyon_X )) < 0.5f){
			if((Math.abs( galaxy_merkez_z - mermiMevcutPozisyon_Z )) < 0.5f){
				// The first detection of a win pauses the background music, adds 80 points, passes
				// the level total to getAndIncreaseScore and, when signed in, adds that total to
				// the leaderboard label. Victory and Next are set visible on every call.
				if(!successMuzigiCaldikmi){
					long idSuccess= sound_success.play(1);
					sound_success.setLooping(idSuccess,false);
					successMuzigiCaldikmi =true;
					Main.fonMuzigiPause();
					game.requestHandler.toast("+80 points victory bonus");
					pointsEarnedAtThisStep +=80;
					game.requestHandler.getAndIncreaseScore(pointsEarnedAtThisStep);
					if(currentLeaderBoardScore>-1){
						currentLeaderBoardScore += pointsEarnedAtThisStep;
						labelScoreLeaderBoard.setText("Leader Board Score: "+currentLeaderBoardScore);
					}
					labelScoreLevel.setText("Level Score: "+pointsEarnedAtThisStep);
				}
				youWon.setVisible(true);
				btnNextLevel.setVisible(true);
				return true;
			}
		}
		return false;
	}

	private void mermiIlerle() {
		float deltaSpeed = mermiHIZ;
		// The step is a hundredth of the start-to-centre vector scaled by the speed: at speed 1
		// that is (0 - 33) / 100 = -0.33 on x and (-30 - -50) / 100 = 0.2 on z. These fields are
		// also what ayicikUzaklas uses after a win.
		mermi_bir_adim_x = (deltaSpeed*(galaxy_merkez_x-bullet_baslangic_x))/100f;
		mermi_bir_adim_z = (deltaSpeed*(galaxy_merkez_z-bullet_baslangic_z))/100f;
		i_bullet_lolipop.getInstanceBlenderObject().transform.trn(mermi_bir_adim_x,0,mermi_bir_adim_z);
	}

	private void mermiKendiEtrafindaDon() {
		// Rotations applied after the translation turn the model about its own origin, so it spins
		// in place at the centre.
		i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z,2).rotate(Vector3.Y,2).rotate(Vector3.X,2);
	}

	private void oyunModlariniSifirla() {
		oyunModuBeginner = false;
		oyunModuJunior = false;
		oyunModuCrazy = false;

		oyunModuExpert = false;
		oyunModuMaster = false;
		oyunModuSenior = false;
	}

	/**
	 * Rebuilds the bullet before the rings, as in the constructor, so that mermininRengi is set.
	 * Also resets the score, the win state and the bear's position. Ring angles and the camera
	 * carry over.
	 */
	private void restartSecildi() {
		// Restarts the level tune and the 8-second countdown toward the background music from
		// zero.
		music.play();
		timerIlkMuzikBittimi.cancel();
		Timer.schedule(timerIlkMuzikBittimi,8, 8);
		// Building the new arrays also clears every piece's hit flag, since each piece is a new
		// object.
		createBulletLolipop();
		createLolipopDizi_1();
		createLolipopDizi_2();
		createLolipopDizi_3();
		createLolipopDizi_4();
		pointsEarnedAtThisStep=0;
		labelScoreLevel.setText("Level Score: "+pointsEarnedAtThisStep);
		mermiAteslendi = false;
		successMuzigiCaldikmi = false;
		youWon.setVisible(false);
		btnNextLevel.setVisible(false);
		i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);
	}

	/**
	 * Replaces the bullet with a new model of the chosen colour and puts it back at the start.
	 * mermiAteslendi is left as it was, so a bullet already in flight keeps flying from the start
	 * in its new colour.
	 */
	private void changeBulletColor(String colorName) {
		LoliPlanet yeniTop=new LoliPlanet();
		ModelInstance instanceBlenderObject;
		if(colorName.equalsIgnoreCase("yellow")){
			instanceBlenderObject = new ModelInstance(m_lolipop_yellow);
			yeniTop.setRenk("yellow");
		}else if(colorName.equalsIgnoreCase("green")){
			instanceBlenderObject = new ModelInstance(m_lolipop_green);
			yeniTop.setRenk("green");
		}else if(colorName.equalsIgnoreCase("red")){
			instanceBlenderObject = new ModelInstance(m_lolipop_red);
			yeniTop.setRenk("red");
		}else if(colorName.equalsIgnoreCase("blue")){
			instanceBlenderObject = new ModelInstance(m_lolipop_blue);
			yeniTop.setRenk("blue");
		}else {
			instanceBlenderObject = new ModelInstance(m_lolipop_blue);
			yeniTop.setRenk("blue");
		}
		yeniTop.setInstanceBlenderObject(instanceBlenderObject);
		i_bullet_lolipop = yeniTop;
		i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90).rotate(Vector3.X,30);
	}

	private void bulletSpeedUp() {
		// Raises the speed by 0.1 only while it is below 1.9, and each step raises the displayed
		// value by one.
		if(mermiHIZ<1.9) {
			mermiHIZ+=0.1f;
			labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
		}
	}

	private void bulletSpeedDown() {
		// Lowers the speed only while it is above 1, so the starting value is the floor.
		if(mermiHIZ>1) {
			mermiHIZ-=0.1f;
			labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
		}
	}

	/**
	 * Clears the other mode flags, sets this one, starts an animation on ac_woman with loop count
	 * 1 and speed 0.1, and raises woman_temperature by 0.1 while it is below 38.5 before updating
	 * the button visibility.
	 */
	private void expertSecildi() {
		oyunModlariniSifirla();
		oyunModuExpert = true;
		oyunModuSecildimi = true;
		ac_woman.setAnimation("rig|sezlongDevam3",1,0.1f,null);
		// Lets the same animation be started again when the button is pressed twice.
		ac_woman.allowSameAnimation = true;
		if(woman_temperature <38.5f)
			woman_temperature +=0.1f;
		sicakligaGoreTermometreEkle();
	}

	private void masterSecildi() {
		oyunModlariniSifirla();
		oyunModuMaster = true;
		oyunModuSecildimi = true;
		ac_woman.setAnimation("rig|sezlongDevam4",1,0.2f,null);
		ac_woman.allowSameAnimation = true;
		if(woman_temperature <38.5f)
			woman_temperature +=0.1f;
		sicakligaGoreTermometreEkle();
	}

	private void crazySecildi() {
		oyunModlariniSifirla();
		oyunModuCrazy = true;
		oyunModuSecildimi = true;
		ac_woman.setAnimation("rig|sezlongDevam5",1,0.1f,null);
		ac_woman.allowSameAnimation = true;
		if(woman_temperature <38.5f)
			woman_temperature +=0.1f;
		sicakligaGoreTermometreEkle();

	}

	/**
	 * Hides Restart, Up and the three mode buttons. Down is not touched.
	 */
	private void modButonlariniGizle() {
		btnRestartNew.setVisible(false);
		btnSpeedUp.setVisible(false);
		btnExpert.setVisible(false);
		btnCrazy.setVisible(false);
		btnMaster.setVisible(false);
	}

	/**
	 * Shows more buttons as woman_temperature rises: below 37 none, from 37 Up, from 37.5 also the
	 * first mode button, from 38 the second, and from 38.5 all three. Starting at 36.5, it takes
	 * about five +0.1 steps to reach 37.
	 */
	private void sicakligaGoreTermometreEkle() {
		if(woman_temperature<37){
			termometreleriGizle();
			btnSpeedUp.setVisible(false);
			btnExpert.setVisible(false);
			btnMaster.setVisible(false);
			btnCrazy.setVisible(false);
		}else if((woman_temperature>=37)&&(woman_temperature<37.5)){
			termometreleriGizle();
			btnSpeedUp.setVisible(true);
			btnExpert.setVisible(false);
			btnMaster.setVisible(false);
			btnCrazy.setVisible(false);
		}else if((woman_temperature>=37.5)&&(woman_temperature<38)){
			termometreleriGizle();
			btnSpeedUp.setVisible(true);
			btnExpert.setVisible(true);
			btnMaster.setVisible(false);
			btnCrazy.setVisible(false);
		}else if((woman_temperature>=38)&&(woman_temperature<38.5)){
			termometreleriGizle();
			btnSpeedUp.setVisible(true);
			btnExpert.setVisible(true);
			btnMaster.setVisible(true);
			btnCrazy.setVisible(false);
		}else if((woman_temperature>=38.5)){
			termometreleriGizle();
			btnSpeedUp.setVisible(true);
			btnExpert.setVisible(true);
			btnMaster.setVisible(true);
			btnCrazy.setVisible(true);
		}
	}

	/**
	 * Logic runs before drawing, so every model is drawn where this frame's updates put it; the
	 * ring repositioning near the end affects the next frame's draw.
	 */
	@Override
	public void render(float delta) {
		camController.update();

		if(Gdx.input.isKeyJustPressed(Input.Keys.SPACE)){
			topaVuruldu = false;
		}

		// Turns the floor slowly about its own Y axis; 0.05 degrees per frame makes a full turn
		// every 7200 frames.
		i_zemin.transform.rotate(Vector3.Y,0.05f);

		geldikMi();

		// While fired, the bullet moves one step only if it is neither at the centre nor touching
		// a ring piece this frame.
		if(mermiAteslendi){
			if(!mermiMerkezeGeldimi()){
				if(!mermiGezegeneCarptimi())
					mermiIlerle();
			}
		}

		// After a win, this runs every frame: the bullet spins in place and the bear moves away.
		if(mermiMerkezeGeldimi()){
			mermiKendiEtrafindaDon();
			ayicikUzaklas();
		}

		// The camera is repositioned from the two kameraPosition fields every frame, which
		// replaces any change camController.update made above.
		kamerayiYaklastir();

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		kamera.update();
		modelBatch.begin(kamera);

		modelBatch.render(i_zemin, cevre);

		modelBatch.render(i_gummy_bear, cevre);

		for (LoliPlanet loliPlanet:lolipop_dizisi_1) {
			modelBatch.render(loliPlanet.getInstanceBlenderObject(), cevre);
		}
		for (LoliPlanet loliPlanet:lolipop_dizisi_2) {
			modelBatch.render(loliPlanet.getInstanceBlenderObject(), cevre);
		}
		for (LoliPlanet loliPlanet:lolipop_dizisi_3) {
			modelBatch.render(loliPlanet.getInstanceBlenderObject(), cevre);
		}
		for (LoliPlanet loliPlanet:lolipop_dizisi_4) {
			modelBatch.render(loliPlanet.getInstanceBlenderObject(), cevre);
		}
		modelBatch.render(i_bullet_lolipop.getInstanceBlenderObject(),cevre);

		modelBatch.end();

		// The sprite batch gets a rotation transform and the 3D camera's projection, so anything
		// drawn through it would be placed in world units.
		textRotation.setToRotation(new Vector3(0, 2000, 180), 180);
		batch.setTransformMatrix(textRotation);
		Gdx.graphics.getWidth();
		Gdx.graphics.getHeight();

		batch.setProjectionMatrix(kamera.combined);
		batch.begin();
		batch.end();

		// Each ring piece is placed from its index and the ring's current angle, so a ring stays
		// evenly spaced while it turns. Example: with donusAcisi1 = 10, outer piece 5 sits at 100
		// degrees, about (-3.47, 0, -10.30).
		int index = 0;
		for (LoliPlanet planet:lolipop_dizisi_1) {
			float radius = 20;
			float degree = 18;

			float x = (float)(radius*Math.cos((float) Math.toRadians((degree*index)+donusAcisi1)));
			float z = (float)(radius*Math.sin((float) Math.toRadians((degree*index)+donusAcisi1)))-30;

			// Pieces already hit are skipped and stay parked. After a win, the other pieces stop
			// circling and instead rise one unit per frame while turning.
			if(!planet.getMermiCarptimi()){
				if(!mermiMerkezeGeldimi()){
					planet.getInstanceBlenderObject().transform.setToTranslation(x,0,z);
				}else{
					planet.getInstanceBlenderObject().transform.trn(0,1,0).rotate(Vector3.Z,1);
				}
			}
			index++;
		}

		index = 0;
		for (LoliPlanet planet:lolipop_dizisi_2) {
			float radius = 15;
			float degree = 22.5f;

			// Subtracting the angle makes this ring turn the opposite way to the outer ring.
			float x = (float)(radius*Math.cos((float) Math.toRadians((degree*index)-donusAcisi2)));
			float z = (float)(radius*Math.sin((float) Math.toRadians((degree*index)-donusAcisi2)))-30;

			if(!planet.getMermiCarptimi()){
				if(!mermiMerkezeGeldimi()){
					planet.getInstanceBlenderObject().transform.setToTranslation(x,0,z);
				}else{
					planet.getInstanceBlenderObject().transform.trn(0,1,0).rotate(Vector3.Z,1);
				}
			}
			index++;
		}

		index = 0;
		for (LoliPlanet planet:lolipop_dizisi_3) {
			float radius = 10;
			float degree = 30;

			float x = (float)(radius*Math.cos((float) Math.toRadians((degree*index)+donusAcisi3)));
			float z = (float)(radius*Math.sin((float) Math.toRadians((degree*index)+donusAcisi3)))-30;

			if(!planet.getMermiCarptimi()){
				if(!mermiMerkezeGeldimi()){
					planet.getInstanceBlenderObject().transform.setToTranslation(x,0,z);
				}else{
					planet.getInstanceBlenderObject().transform.trn(0,1,0).rotate(Vector3.Y,1);
				}
			}
			index++;
		}

		index = 0;
		for (LoliPlanet planet:lolipop_dizisi_4) {
			float radius = 5;
			float degree = 60;

			float x = (float)(radius*Math.cos((float) Math.toRadians((degree*index)-donusAcisi4)));
			float z = (float)(radius*Math.sin((float) Math.toRadians((degree*index)-donusAcisi4)))-30;

			if(!planet.getMermiCarptimi()){
				if(!mermiMerkezeGeldimi()){
					planet.getInstanceBlenderObject().transform.setToTranslation(x,0,z);
				}else{
					planet.getInstanceBlenderObject().transform.trn(0,1,0).rotate(Vector3.X,1);
				}
			}
			index++;
		}

		// The angles grow without limit; cos and sin take care of wrapping past 360 degrees.
		donusAcisi1+=galaxyDonusYonu1;
		donusAcisi2+=galaxyDonusYonu2;
		donusAcisi3+=galaxyDonusYonu3;
		donusAcisi4+=galaxyDonusYonu4;



		// The stage is drawn last so the buttons and labels appear over the 3D scene.
		stage.act();
		stage.draw();

	}

	@Override
	public void resize(int width, int height) {
		// Keeps the UI viewport and the 3D camera matched to the new window size.
		game.screenPort.update(width, height);
		kamera.viewportWidth = width;
		kamera.viewportHeight = height;
		kamera.update();
	}

	@Override
	public void dispose() {
		mySkin.dispose();
		skinLgdxs.dispose();
		// This is the default font from the label style, distinct from the logo font in the field
		// on the next line, so each font is freed once.
		labelScoreLevel.getStyle().font.dispose();
		font.dispose();
		m_lolipop_yellow.dispose();
		m_lolipop_green.dispose();
		m_lolipop_red.dispose();
		m_lolipop_blue.dispose();
		m_gummy_bear.dispose();
		m_duzlem.dispose();
		stage.dispose();
		batch.dispose();
		backGroundImg.dispose();
		modelBatch.dispose();
		music.dispose();
		// The sound field is checked for null before it is freed.
		if(sound!=null)
			sound.dispose();
		sound_ates.dispose();
		sound_success.dispose();
		sound_carpisma_ayni_renk.dispose();
		sound_carpisma.dispose();
		sound_next.dispose();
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

	private void kameraOlustur() {
		// Field of view of 25 degrees, with near and far set to 0.01 and 1000 so the whole scene
		// fits between the clipping planes.
		kamera = new PerspectiveCamera(25, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
		kamera.lookAt(kameraLookXbaslangic,kameraLookYbaslangic,kameraLookZbaslangic);
		kamera.near = 0.01f;
		kamera.far = 1000f;
		kamera.update();
		// The controller is tied to this camera, but the multiplexer set in the constructor never
		// passes input to it.
		camController = new CameraInputController(kamera);
	}

	private void yeniHedefAta() {
		// Picks a new target with each coordinate in [-100, 100).
		hedefX = (float) ((Math.random()-0.5)*200);
		hedefY = (float) ((Math.random()-0.5)*200);
	}

	/**
	 * Walks the point (adamX, adamY) toward the target by hedefDelta on each axis. Once it is
	 * within hedefKayma on both axes, it waits until beklemeSuresi, growing by beklemeDelta each
	 * call, passes beklemeMax, and then picks a new target.
	 */
	private void geldikMi() {
		if(!dansMod) {
			if(Math.abs(adamX - hedefX)  <= hedefKayma && Math.abs(adamY  - hedefY) <= hedefKayma ) {
				beklemeSuresi = 0;
				dansMod = true;
			}else{
				// signum sets the direction of the step: with adamX = 0, hedefX = 50 and
				// hedefDelta = 2, tmpX = -(-1 * 2) = 2, so adamX becomes 2.
				tmpX = -(Math.signum(adamX - hedefX) * hedefDelta);
				adamX += tmpX;
				tmpY = -(Math.signum(adamY - hedefY) * hedefDelta);
				adamY += tmpY;
				// adamVec holds the unit direction toward the target on the x-z plane; each call
				// creates a new vector instead of changing the previous one.
				tmpHedef = new Vector3(hedefX-adamX,0,hedefY-adamY);
				tmpHedef.nor();
				adamVec = tmpHedef;
			}
		}else {
			beklemeSuresi += beklemeDelta;
			if(beklemeSuresi > beklemeMax) {
				dansMod = false;
				yeniHedefAta();
			}
		}
	}

	/**
	 * Moves the camera one unit down Z and one unit up Y per frame until Z reaches -42 and Y
	 * reaches 100. From (0, 30, 100) that takes 70 frames for Y and 142 for Z, ending almost above
	 * the ring centre.
	 */
	private void kamerayiYaklastir() {

			if(kameraPositionZ>-42){
				kameraPositionZ-=1;
			}

			if(kameraPositionY<100){
				kameraPositionY+=1;
			}

			kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
			kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
			kamera.update();

	}

	/**
	 * First orbits the camera 2 degrees per call about a vertical axis through (0, 0, -20) until
	 * kameraNekadarDondu reaches 80 / 2 = 40 calls. It then slides the position fields toward
	 * their targets, and once X is at most 1 and Y at most 40, it rolls the camera 4 degrees per
	 * call about the Z axis for 24 / 4 = 6 calls before moving Z toward -10.
	 */
	private void kamerayiDondur() {

		if(kameraNekadarDondu<kameraDonusAcisi/kameraBirTurDonusAcisi){
			kamera.rotateAround(new Vector3(0,0,-20),new Vector3(0,1,0),kameraBirTurDonusAcisi);
			kameraNekadarDondu++;
			// With kameraDonusAcisi at 80, this branch holds, and the position fields jump to X
			// 150 and Z 15 for the slide that follows the orbit.
			if (kameraDonusAcisi<91){
				kameraPositionX = 150;
				kameraPositionZ = 15;
			}
		}else{
			kameraTamTurDondumu = true;
			if(kameraDonusAcisi>90){
				if(kameraPositionZ>-4){
					kameraPositionZ-=1;
				}
			}else{
				if(kameraDonusAcisi<91){
					if(kameraPositionX>50){
						kameraPositionX-=1;
					if(kameraPositionY<50)
						kameraPositionY+=1;
					}else{
							if(kameraPositionX>-1)
								kameraPositionX-=1;
					}
				}
			}

			kamera.position.set(kameraPositionX,kameraPositionY,kameraPositionZ);
			kamera.lookAt(kameraLookXbaslangic,kameraLookYbaslangic,kameraLookZbaslangic);
			kamera.update();
			Gdx.app.debug("KAMERA",String.valueOf(kameraNekadarDondu));

			// rotateAround changes the camera directly, while the position fields only change
			// through the slide above; both are applied here.
			if(kameraPositionX<=1&&kameraPositionY<=40){
				if(kameraNekadarDondu2<kameraDonusAcisi2/kameraBirTurDonusAcisi2){
					kamera.rotateAround(new Vector3(0,0,-10),new Vector3(0,0,1),kameraBirTurDonusAcisi2*-1);
					kameraNekadarDondu2++;
				}else{
					if(kameraPositionZ>-10){
						kameraPositionZ-=1;
					}
				}
				kamera.update();
			}
		}
	}

	/**
	 * Text helpers draw with the logo font into batch, so each must be called between batch.begin
	 * and batch.end. Each sets its own non-uniform scale first, because the scale is shared font
	 * state.
	 */
	private void longTabEkranaYaz() {
		font.getData().setScale(.2f, .1f);
		if(ilkBesliOynanacak)
		font.draw(batch,"Tap long to start",-30, 2);
		else
			font.draw(batch,"Tap long to restart",-30, 2);

	}

	private void logoyuEkranaYaz() {
		font.getData().setScale(.09f, .06f);
		font.draw(batch,"RalreRo",19, 12);
	}

	/**
	 * The first four result flags place the text at x -20; any other case draws it at x 0,
	 * slightly higher.
	 */
	private void kaleciTopuTuttuEkranaYaz() {
		if((topuSagUsteAtti||topuSagAltaAtti||topuOrtaUsteAtti||topuOrtaAsagiyaAtti)){
			font.getData().setScale(.14f, .06f);
			font.draw(batch,"Saved",-20, 29);
		}else{ //sol alta sol üste
			font.getData().setScale(.14f, .06f);
			font.draw(batch,"Saved",0, 31);
		}
	}

	private void topCezaSahasiDisinaCiktiEkranaYaz() {
		if((topuSagUsteAtti||topuSagAltaAtti||topuOrtaUsteAtti||topuOrtaAsagiyaAtti)){
			font.getData().setScale(.14f, .06f);
			font.draw(batch,"Missed",-20, 29);
		}else{ //sol üste top vuruldu
			font.getData().setScale(.14f, .06f);
			font.draw(batch,"Missed",0, 30);
		}
	}

	private void golOlduEkranaYaz() {
		if((topuSagUsteAtti||topuSagAltaAtti||topuOrtaUsteAtti||topuOrtaAsagiyaAtti)){
			font.getData().setScale(.14f, .14f);
			font.draw(batch,"Gooal!",-20, 30);
		}else{ //sol üste top vuruldu
			font.getData().setScale(.14f, .14f);
			font.draw(batch, "Gooal!", 0, 31);
		}
	}

	private void golDurumunuSkorBoardaYaz() {
		font.getData().setScale(.16f, .08f);
		// Joins the five result strings with "|"; after penaltiSonuclariniSifirla this reads
		// "-|-|-|-|-".
		font.draw(batch,penaltiSonuc1+"|"+penaltiSonuc2+"|"+penaltiSonuc3+"|"+penaltiSonuc4+"|"+penaltiSonuc5,-20, 27);
	}

	private void skoruSkorboardaYaz() {
		font.getData().setScale(.16f, .08f);
		// Shows kacGolAtildi against one less than kacinciPenaltiAtilacak: 3 and 5 give "3/4".
		font.draw(batch,kacGolAtildi+"/"+String.valueOf(kacinciPenaltiAtilacak-1),12, 27);
	}

	private void ekranaOyunBittiYaz() {
		font.getData().setScale(.14f, .08f);
		font.draw(batch,"Congratulations",-20, 31);
	}

	private void penaltiSonuclariniSifirla() {
		penaltiSonuc1 = "-";
		penaltiSonuc2 = "-";
		penaltiSonuc3 = "-";
		penaltiSonuc4 = "-";
		penaltiSonuc5 = "-";
	}

	@Override
	public void show() {

	}

	private void topuVeKaleciyiKenardaTut() {
	}

	private void termometreleriGizle() {
	}

	/**
	 * Returning true marks the touch as handled by this processor.
	 */
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		Gdx.app.debug("GESTURE","touchDown");
		return true;
	}

	/**
	 * Any tap that reaches the detector, wherever it lands outside the buttons, fires the bullet
	 * and plays the firing sound at half volume. A bullet at rest starts from the start point,
	 * while one already flying just continues.
	 */
	@Override
	public boolean tap(float x, float y, int count, int button) {
		Gdx.app.debug("GESTURE","tap");
		mermiAteslendi = true;
		long idAtes = sound_ates.play(0.5f);
		sound_ates.setLooping(idAtes,false);
		return true;
	}

	@Override
	public boolean longPress(float x, float y) {
		Gdx.app.debug("GESTURE","longPress");
		return true;
	}

	/**
	 * Sorts a swipe only after START has been pressed. Screen Y grows downward, so a negative
	 * velocityY means an upward swipe. Mostly-horizontal upward swipes set the right or left flag;
	 * mostly-vertical downward swipes are only logged.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if(longTabbedToSTART){
			vurusHiziX = velocityX;
			vurusHiziY = velocityY;
			Gdx.app.debug("GESTURE","fling");
			// Mostly-horizontal swipes that are not upward set no flag.
			if(Math.abs(velocityX)>Math.abs(velocityY)){
				if(velocityX>0){
					if(velocityY<0){
						Gdx.app.debug("GESTURE","fling-right-up velocity X:"+velocityX+" velocity Y: "+velocityY);
						topuSagAltaAtti =true;
						topaVuruldu=true;
					}
				}else{
					if(velocityY<0){
						Gdx.app.debug("GESTURE","fling-left-up velocity X:"+velocityX+" velocity Y: "+velocityY);
						topuSolAltaAtti =true;
						topaVuruldu=true;
					}
				}
			}else{
				if(velocityY>0){
					Gdx.app.debug("GESTURE","fling-down velocity X:"+velocityX +" velocity Y: "+velocityY);
				}else{
					// For a mostly-upward swipe, a sideways speed under 100 picks a middle flag
					// (topuOrtaAsagiyaAtti when X is positive, topuOrtaUsteAtti otherwise), while
					// faster sideways motion picks the right or left flag. Example: velocityX 300
					// and velocityY -800 sets topuSagUsteAtti.
					if(velocityX>0){
						if(velocityX<100){
							Gdx.app.debug("GESTURE","fling-up velocity X:"+velocityX +" velocity Y: "+velocityY);
							topuOrtaAsagiyaAtti =true;
							topaVuruldu=true;
						}else{
							Gdx.app.debug("GESTURE","fling-up-right velocity X:"+velocityX+" velocity Y: "+velocityY);
							topuSagUsteAtti =true;
							topaVuruldu=true;
						}
					}else{
						if(Math.abs(velocityX)<100){
							Gdx.app.debug("GESTURE","fling-up velocity X:"+velocityX +" velocity Y: "+velocityY);
							topuOrtaUsteAtti =true;
							topaVuruldu=true;
						}else{
							Gdx.app.debug("GESTURE","fling-up-left velocity X:"+velocityX+" velocity Y: "+velocityY);
							topuSolUsteAtti =true;
							topaVuruldu=true;
						}
					}
				}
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
