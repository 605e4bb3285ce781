/*
 * Runs one level of a 3D candy shooting game on libGDX. A tap fires a lollipop bullet in a
 * straight line from a fixed start point toward the centre at (0, 0, -30), while three rings of
 * coloured lollipops and a ring of canes turn around that centre. Each render call advances a
 * fired bullet, tests it against the rings by x/z distance, moves the orbiting models, and then
 * draws the 3D scene with a scene2d Stage of buttons on top. A same-colour hit scores a point,
 * another colour sends the bullet back, and reaching the centre adds a ten-point bonus and shows
 * the Next button.
 */
package com.ralrero.candies.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files.FileType;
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
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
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
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.UBJsonReader;
import com.ralrero.candies.GameConstants;
import com.ralrero.candies.Main;
import com.ralrero.candies.managers.UserManager;
import com.ralrero.candies.shapes.CaneBaston;
import com.ralrero.candies.shapes.LoliPlanet;

/**
 * Serves both as the libGDX Screen and as the GestureDetector listener, so tap and fling gestures
 * that the Stage does not consume arrive here.
 */
public class GameScreen implements Screen, GestureDetector.GestureListener{

	/**
	 * Owning game object, used for screen navigation, the shared viewport and the request handler
	 * that shows toasts and submits the score.
	 */
	final Main game;
	
	private Stage stage;
	private Skin mySkin;
	private Skin skinLgdxs;

	Button homeBtn,startBtn, btnRestartNew, btnNextLevel;
	
	BitmapFont font;

	/**
	 * Leader board total, read once at construction. A value of -1 or below is treated as not
	 * signed in, and in that case the victory bonus leaves both this value and its label
	 * unchanged.
	 */
	long currentLeaderBoardScore;
	
	Label labelScoreLeaderBoard,labelScoreLevel,labelLevelName,labelUserName,labelChangeColor,labelBulletSpeed,youWon;
	
	Button btnChangeColorRed,btnChangeColorBlue,btnChangeColorGreen,btnChangeColorYellow;
	Button btnSpeedUp,btnSpeedDown;
	Button btnExpert,btnMaster,btnCrazy;
	/**
	 * Set true by the three mode handlers and false in the constructor.
	 */
	boolean oyunModuSecildimi;
	
	private Music music;
	/**
	 * Scheduled to repeat every 8 seconds, but its run method cancels the task before starting the
	 * background music, so it fires once per scheduling.
	 */
	private Timer.Task timerIlkMuzikBittimi;
	private Sound sound,sound_carpisma,sound_carpisma_ayni_renk,sound_success,sound_ates,sound_next, sound_kacirdi;

	GestureDetector gestureDetector;
	
	String sourceFileLolipop_Green,sourceFileLolipop_Red,sourceFileLolipop_Yellow,sourceFileLolipop_Blue,fontNameGoal;
	private final String sourceFileCane,sourceFileIceCream,sourceFileGummyBear;
	
	boolean kameraTamTurDondumu, kameraTamTurSonrasiTopVurusNoktasinaCekildimi, longTabbedToSTART, oyunModuBeginner,oyunModuJunior,oyunModuSenior,
			oyunModuExpert,oyunModuMaster,oyunModuCrazy;

	Matrix4 textRotation;

	ModelBatch modelBatch;
	ModelBuilder modelBuilder;
	SpriteBatch batch;
	
	Model m_lolipop_yellow,m_lolipop_green ,m_lolipop_red,m_lolipop_blue  ,m_cane ,m_icecream,m_gummy_bear,m_duzlem;

	Texture backGroundImg;
	Table bgImgTable;
	
	ModelInstance i_lolipop_green,i_lolipop_green2,i_lolipop_green3,i_cane,i_icecream,i_gummy_bear,i_zemin;
	/**
	 * Current bullet. createBulletLolipop and changeBulletColor swap in a new object rather than
	 * recolouring the old one, and the collision test compares this object's colour string with
	 * those of the ring lollipops.
	 */
	LoliPlanet i_bullet_lolipop;

	Environment cevre;

	/**
	 * adamVec starts as the shared Vector3.Z constant. geldikMi assigns a freshly allocated vector
	 * instead of mutating the current one, which keeps that constant untouched.
	 */
	Vector3 tmpHedef,adamVec = Vector3.Z;

	CameraInputController camController;
	PerspectiveCamera kamera;
	/**
	 * Eight canes on a radius-30 circle. createCaneBastonDizi builds them and render repositions
	 * them every frame; they are drawn but take no part in collision checks.
	 */
	CaneBaston[] cane_baston_dizisi ;
	LoliPlanet[] lolipop_dizisi_1; // 15 birimlik uzaklıkla
	LoliPlanet[] lolipop_dizisi_2; // 10 birimlik uzaklıkla
	LoliPlanet[] lolipop_dizisi_3; // 5 birimlik uzaklıkla
	/**
	 * The bullet start works out to (33, 5, -50) and the centre to (0, 0, -30). The bullet's path,
	 * its step size and the centre hit window are all computed from these values.
	 */
	float bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z, galaxy_merkez_x,galaxy_merkez_y,galaxy_merkez_z;
	/**
	 * Points earned in the current level: +1 for each same-colour hit and +10 on reaching the
	 * centre. Restart sets this back to 0 but does not take back what was already sent to the
	 * leader board.
	 */
	private long pointsEarnedAtThisStep;

	/*
	 * Oyun mekanikleri icin deisken tanimlamalari
	 */
	float mermi_bir_adim_x,mermi_bir_adim_y,mermi_bir_adim_z ,mermiMevcutPozisyon_X,mermiMevcutPozisyon_Y,mermiMevcutPozisyon_Z;

	/**
	 * True while the bullet should move. tap sets it; a wrong-colour hit and restart clear it. The
	 * per-frame step fields above hold the last values computed by mermiIlerle, and ayicikUzaklas
	 * reuses them.
	 */
	private boolean mermiAteslendi;
	boolean ronaldoTopaVurdu;

	private Timer.Task timerTaskRonaldoTopaVurdu, timerTaskTopuVurusNoktasinaCek, timerTermometreyiDusur;
	boolean golOldumu,timerTaskTopuVurusNoktasinaCek_scheduleOldumu;
	float beklemeSuresi , beklemeMax,beklemeDelta,hedefDelta,hedefX,hedefY,hedefKayma,adamX,adamY,cezaSahasiOntarafZ,cezaSahasiArkatarafZ,cezaSahasiSolX,cezaSahasiSagX;
	float vurusHiziX,vurusHiziY,tmpX,tmpY,birAdimlikYerCekimi;
	boolean kacirmaMuzigiCaldik,golMuzigiCaldik,topaVuruldu, dansMod , topuSolUsteAtti,topuSagUsteAtti,topuSolAltaAtti,topuSagAltaAtti,ilkBesliOynanacak;
	boolean topuOrtaUsteAtti,topuOrtaAsagiyaAtti,topCezaSahasiDisinaCiktimi;
	/**
	 * START sets kacinciPenaltiAtilacak to 0 or 1, and skoruSkorboardaYaz shows that value minus
	 * one as the number of attempts.
	 */
	int kacinciPenaltiAtilacak,kacGolAtildi;
	double randomKaleciSenaryo;
	/**
	 * Five result slots. penaltiSonuclariniSifirla sets each one to "-", and
	 * golDurumunuSkorBoardaYaz joins them with "|".
	 */
	String penaltiSonuc1,penaltiSonuc2,penaltiSonuc3,penaltiSonuc4,penaltiSonuc5;
	boolean besliPenaltiSerisiTamamlandi,topKaleDiregineCarpti,kaleciTopaDokundu;
	float kaleciX,kaleciY,kaleciZ,topBaslangicDeger_X,topBaslangicDeger_Y,topBaslangicDeger_Z;
	AnimationController ac_female,ac_woman,ac_woman_sut,ac_adam,ac_adam2;

	/**
	 * woman_temperature starts at 36.5 and selects the visible button set in
	 * sicakligaGoreTermometreEkle. donusAcisi grows by 0.5 per frame and drives the lollipop, ice
	 * cream and cane spin angles.
	 */
	float woman_temperature = 36.5f , donusAcisi = 0;

	/**
	 * Guards the victory branch in mermiMerkezeGeldimi, so the bonus, score submission and success
	 * sound happen once until restart clears the flag.
	 */
	boolean successMuzigiCaldikmi = false;
	
	/**
	 * Step counters for the two rotation phases of kamerayiDondur, counted in calls rather than in
	 * degrees.
	 */
	float kameraNekadarDondu2 = 0,kameraNekadarDondu = 0;

	/**
	 * Kamera için ayarlar
	 */
	float	kameraPositionX, kameraPositionY , kameraPositionZ , kameraDonusYaricap , 
			kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic,kameraLookX ,kameraLookZ, 
			kameraBirTurDonusAcisi = 2 , kameraBirTurDonusAcisi2 = 4 , kameraDonusAcisi = 80 , kameraDonusAcisi2 = 24;
	boolean ilkCeyrekGecildimi,ucuncuCeyrekGecildimi,baslangicaDonduk,testMode;

	/**
	 * Advances by 0.05 per frame, a tenth of the donusAcisi rate, so the cane ring drifts much
	 * more slowly than the lollipop rings.
	 */
	private float donusAcisiCane = 0;
	/**
	 * gummy_X/Y/Z is the bear's start position, which restart restores. mermiHIZ is the speed
	 * multiplier; it starts at 1 and the speed buttons move it in steps of 0.1.
	 */
	float gummy_X,gummy_Y,gummy_Z,mermiHIZ;
	
	
	/**
	 * Builds everything the screen needs before the first render: fixed positions, the Stage and
	 * its buttons, music and sounds, the input chain, the camera, models, rings and lights. The
	 * order matters wherever a later step reads state set by an earlier one.
	 */
	public GameScreen(final Main game){	
		bullet_baslangic_x = 33f;
		bullet_baslangic_y = 0.2f*25;
		bullet_baslangic_z = -2f*25;
		gummy_X = 0.1f;
		gummy_Y = 1f ;
		gummy_Z = -30.6f;
		mermiHIZ = 1f;
		galaxy_merkez_x =0;
		galaxy_merkez_y =0;
		galaxy_merkez_z =-30;
		kameraPositionX = 0;
		kameraPositionY = 30;
		kameraPositionZ = 100;
		kameraLookXbaslangic = 0;
		kameraLookZbaslangic = -30;
		kameraLookYbaslangic = 0;
		
		kameraLookX = 0;
		kameraLookZ = 30;
		
		ilkCeyrekGecildimi = false;
		ucuncuCeyrekGecildimi = false;
		baslangicaDonduk = false;
		// Equals |100| + |-30| = 130.
		kameraDonusYaricap = Math.abs(kameraPositionZ)+Math.abs(kameraLookZbaslangic);
		testMode = false;
		
		pointsEarnedAtThisStep = 0;

		this.game = game;

		// The Stage shares the game's viewport, which resize updates.
		stage = new Stage(game.screenPort);

        mySkin = new Skin(Gdx.files.internal("skin/glassy-ui.json"));
        skinLgdxs = new Skin(Gdx.files.internal("lgdxs-skin/skin/lgdxs-ui.json"));
        
        homeBtn = new TextButton("MENU", mySkin, "small");
        homeBtn.setSize(GameConstants.col_width, GameConstants.row_height);
        // MENU sits just left of the horizontal centre and START just right of it, both on the
        // bottom edge, until START moves MENU to the top-left corner.
        homeBtn.setPosition(GameConstants.centerX - homeBtn.getWidth(), 0);
        homeBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true marks the event as handled. The Stage then reports it consumed,
                // and the multiplexer does not pass this touch-down on to the gesture detector
                // behind it.
                game.gotoMenuScreen();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });

        startBtn = new TextButton("START", mySkin, "small");
        startBtn.setSize(GameConstants.col_width, GameConstants.row_height);
        startBtn.setPosition(GameConstants.centerX, 0);
        startBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // START enables fling handling through longTabbedToSTART and clears the round
                // counters and results before hiding itself.
                longTabbedToSTART = true;
                besliPenaltiSerisiTamamlandi	= false;
	        	kacGolAtildi = 0;

	        	modButonlariniGizle();
	    		
	    		// The counter starts at 0 when ilkBesliOynanacak is true and at 1 otherwise.
	    		kacinciPenaltiAtilacak = ilkBesliOynanacak?0:1;

	    		penaltiSonuclariniSifirla();
	    		
	        	startBtn.setVisible(false);
                homeBtn.setPosition(0, GameConstants.screenHeight-homeBtn.getHeight());
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });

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
            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });

        btnNextLevel = new TextButton("Next", skinLgdxs, "color6");
        btnNextLevel.setSize(GameConstants.col_width_left_game_group, GameConstants.row_height_game_group);
        btnNextLevel.setPosition(GameConstants.screenWidth - btnNextLevel.getWidth(), 75);
        btnNextLevel.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true from touchDown is what makes scene2d deliver the matching
                // touchUp, where this button does its work.
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
                super.touchUp(event, x, y, pointer, button);
                // The sound is played and set non-looping before the level switch; the sound
                // object itself is released later in dispose.
                long id = sound_next.play(1f);    							 
        		sound_next.setLooping(id, false);  
                game.gotoLevel2();
            }
        });

		/*
		 * Store Local Variables
		 * */
		Label.LabelStyle labelStyle = new Label.LabelStyle();
		// This first font backs every label through labelStyle. The field is reassigned later to a
		// font loaded from a file, so dispose has to free the two fonts separately.
		font = new BitmapFont();
		labelStyle.font = font;


		/*
		 * Leader Board
		 * */
		String scoreLLTxt;
		// Example: a stored score of 120 shows "Leader Board Score: 120", while -1 shows the
		// sign-in hint.
		currentLeaderBoardScore = UserManager.getScoreLeaderBoard();
		if(currentLeaderBoardScore > -1)
			scoreLLTxt = "Leader Board Score: " + currentLeaderBoardScore;
		else
			scoreLLTxt = "Leader Board: You need to signin";
		labelScoreLeaderBoard = new Label(scoreLLTxt, labelStyle);
		labelScoreLeaderBoard.setFontScale(2);
		labelScoreLeaderBoard.setPosition(30,  GameConstants.screenHeight - 50);

		/*
		 * Level Score
		 * */
		labelScoreLevel = new Label("Level Score: " + pointsEarnedAtThisStep, labelStyle);
		labelScoreLevel.setFontScale(2);
		labelScoreLevel.setPosition(30,  GameConstants.screenHeight - 100 );

		/*
		 * Level Name
		 * */
		labelLevelName = new Label("Level 1/" + GameConstants.levelCount, labelStyle);
		labelLevelName.setFontScale(2);
		labelLevelName.setPosition(30, GameConstants.screenHeight - 150 );

        /*
         * User Name
         * */
        labelUserName = new Label(UserManager.getUserName(), labelStyle);
        labelUserName.setFontScale(2);
        labelUserName.setPosition(30, GameConstants.screenHeight - 200 );

        /*
		 * Change Bullet Color Group
		 * */
		labelChangeColor = new Label("Color",labelStyle);
		labelChangeColor.setFontScale(2);
		// The colour buttons share one row at centreY, placed at offsets of 1, 3/4, 1/2 and 1/4 of
		// homeBtn's width from the right edge. With a width of 200 that gives x = W-200, W-150,
		// W-100 and W-50. The label sits one and a half button heights above the row.
		labelChangeColor.setPosition(GameConstants.screenWidth - homeBtn.getWidth(),  GameConstants.centerY + (btnNextLevel.getHeight()*3/2) );
		btnChangeColorRed = new TextButton("", skinLgdxs, "color3");
		btnChangeColorRed.setSize(GameConstants.col_width, GameConstants.row_height_game_group); 
        btnChangeColorRed.setPosition(GameConstants.screenWidth - homeBtn.getWidth() , GameConstants.centerY );
        btnChangeColorRed.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	// changeBulletColor puts a new bullet at the start point, so picking a colour
            	// while the bullet is flying restarts its flight from there.
            	changeBulletColor("red");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
		
		btnChangeColorBlue = new TextButton("", skinLgdxs, "color4");
		btnChangeColorBlue.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
        btnChangeColorBlue.setPosition(GameConstants.screenWidth - homeBtn.getWidth()*3/4 , GameConstants.centerY );
        btnChangeColorBlue.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	changeBulletColor("blue");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
        
		btnChangeColorGreen = new TextButton("", skinLgdxs, "color5");
		btnChangeColorGreen.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
        btnChangeColorGreen.setPosition(GameConstants.screenWidth - homeBtn.getWidth()/2 , GameConstants.centerY );
        btnChangeColorGreen.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	changeBulletColor("green");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });

		
		btnChangeColorYellow = new TextButton("", skinLgdxs, "color2");
		btnChangeColorYellow.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
        btnChangeColorYellow.setPosition(GameConstants.screenWidth - homeBtn.getWidth()/4 , GameConstants.centerY );
        btnChangeColorYellow.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	changeBulletColor("yellow");
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });

		/*
		 * Bullet Speed Group
		 * */
		labelBulletSpeed = new Label(getHIZformatted(mermiHIZ),labelStyle);
		labelBulletSpeed.setFontScale(2);
		// The speed label sits one and a half colour-button heights below the row, and the Up/Down
		// pair sits three heights below it.
		labelBulletSpeed.setPosition(GameConstants.screenWidth - homeBtn.getWidth(),  GameConstants.centerY - (btnChangeColorYellow.getHeight()*3/2) );
		
		youWon = new Label("Level Completed",labelStyle);
		youWon.setFontScale(3);
		youWon.setPosition(GameConstants.centerX-150,  GameConstants.centerY - 100);
		youWon.setVisible(false);
		
		btnSpeedUp = new TextButton("Up", skinLgdxs, "default");
		btnSpeedUp.setSize(GameConstants.col_width/2, GameConstants.row_height_game_group);
		// Up takes the right half of the column and Down the left half; each button is half a
		// column wide.
		btnSpeedUp.setPosition(GameConstants.screenWidth - homeBtn.getWidth()/2 , GameConstants.centerY - (btnChangeColorYellow.getHeight()*3) );
		btnSpeedUp.addListener(new InputListener() {
		    @Override
		    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		    	bulletSpeedUp();
        		return true;
		    }
		    @Override
		    public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
		        super.touchUp(event, x, y, pointer, button);
		    }
		});
		btnSpeedDown = new TextButton("Down", skinLgdxs, "color6");
		btnSpeedDown.setSize(GameConstants.col_width/2, GameConstants.row_height_game_group);
		btnSpeedDown.setPosition(GameConstants.screenWidth - homeBtn.getWidth() , GameConstants.centerY - (btnChangeColorYellow.getHeight()*3) );
		btnSpeedDown.addListener(new InputListener() {
		    @Override
		    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		    	bulletSpeedDown();
		        return true;
		    }
		    @Override
		    public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
		        super.touchUp(event, x, y, pointer, button);
		    }
		});
		/*
		 * Next Mod/Level Group
		 * */
		btnExpert = new TextButton("Go On..", mySkin, "small");
        btnExpert.setSize(GameConstants.col_width, GameConstants.row_height);
        // The mode buttons stack at four, five and six MENU heights below the top edge.
        btnExpert.setPosition(0, GameConstants.screenHeight - (homeBtn.getHeight()*4) );
        btnExpert.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	expertSecildi();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
        
        btnMaster = new TextButton("Yess", mySkin, "small");
        btnMaster.setSize(GameConstants.col_width, GameConstants.row_height);
        btnMaster.setPosition(0, GameConstants.screenHeight - (homeBtn.getHeight()*5) );
        btnMaster.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	masterSecildi();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
        
        btnCrazy = new TextButton("Great", mySkin, "small");
        btnCrazy.setSize(GameConstants.col_width, GameConstants.row_height);
        btnCrazy.setPosition(0, GameConstants.screenHeight - (homeBtn.getHeight()*6) );
        btnCrazy.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	crazySecildi();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });
        // These controls start hidden. The end of the constructor shows the restart, speed and
        // colour controls again.
        homeBtn.setVisible(false);
        startBtn.setVisible(false);
        btnRestartNew.setVisible(false);
        btnSpeedUp.setVisible(false);
        btnSpeedDown.setVisible(false);
        btnExpert.setVisible(false);
        btnMaster.setVisible(false);
        btnCrazy.setVisible(false);
        // Actors added later are drawn on top and receive hits first.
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

		music = Gdx.audio.newMusic(Gdx.files.internal("sound/clinthammer-beater-1.mp3"));
        music.setVolume(0.5f);
		// The level tune plays once; the timer below hands over to the background music.
		music.play();

		timerIlkMuzikBittimi = new Timer.Task() {
			@Override
			public void run() {
				// Cancelling inside run stops the repeat, so the background music starts once, 8
				// seconds after scheduling.
				timerIlkMuzikBittimi.cancel();
            	Main.fonMuzigiBaslat();
			}
		};
		Timer.schedule(timerIlkMuzikBittimi, 8.0f, 8.0f); // 8saniyede bir çağırılsın. Periyodik olsun.
		
		sound_carpisma = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.ogg"));
		sound_carpisma_ayni_renk = Gdx.audio.newSound(Gdx.files.internal("sound/charm.ogg"));
		sound_success = Gdx.audio.newSound(Gdx.files.internal("sound/trumpets.mp3"));
		sound_ates = Gdx.audio.newSound(Gdx.files.internal("sound/scifi.mp3"));
		sound_next = Gdx.audio.newSound(Gdx.files.internal("sound/levelup.mp3"));
		
		// The Stage comes first in the multiplexer. Touches on buttons are therefore handled
		// there, and only unconsumed touches reach the gesture detector.
		gestureDetector = new GestureDetector(GameScreen.this);
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(stage);
        multiplexer.addProcessor(gestureDetector);
        Gdx.input.setInputProcessor(multiplexer);
		
		sourceFileLolipop_Green = "Lolipop_green.g3db";
		sourceFileLolipop_Red = "Lolipop_red.g3db";
		sourceFileLolipop_Yellow = "Lolipop_yellow.g3db";
		sourceFileLolipop_Blue = "Lolipop_blue.g3db";
		
		sourceFileCane = "Cane.g3db";
		sourceFileIceCream = "icecream.g3db";
		sourceFileGummyBear = "GummyBear.g3db";
		
		fontNameGoal = "logofontu.fnt";
		
		
		kameraTamTurDondumu = false;
		
		kameraTamTurSonrasiTopVurusNoktasinaCekildimi = false;
		
		longTabbedToSTART	= false;
		
		oyunModuBeginner = false;
		oyunModuJunior= false;
		oyunModuSenior= false;
		oyunModuExpert= false;
		oyunModuMaster= false;
		oyunModuCrazy= false;
		
		textRotation = new Matrix4();

		// Catches the cursor, which on desktop hides it and keeps it inside the window.
		Gdx.input.setCursorCatched(true);
		
		kameraOlustur();

		// The debug log level makes the GESTURE and KAMERA log calls in this class print.
		Gdx.app.setLogLevel(Application.LOG_DEBUG);

		// UBJsonReader reads the binary .g3db model format used by the files loaded below.
		UBJsonReader jsonReader = new UBJsonReader();
		G3dModelLoader modelLoader = new G3dModelLoader(jsonReader);

		modelBatch = new ModelBatch();

		modelBuilder = new ModelBuilder();

		batch = new SpriteBatch();
        font = new BitmapFont(Gdx.files.internal(fontNameGoal));

		m_lolipop_yellow = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Yellow, FileType.Internal));
		// Each material gets standard alpha blending so the textures' transparency shows; the same
		// loop is repeated for each model loaded below.
		for(Material mat : m_lolipop_yellow.materials) {
			mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}

		
		m_lolipop_green = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Green, FileType.Internal));
		for(Material mat : m_lolipop_green.materials) {
			mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}
		
		m_lolipop_red = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Red, FileType.Internal));
		for(Material mat : m_lolipop_red.materials) {
			mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}
		
		m_lolipop_blue = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Blue, FileType.Internal));
		for(Material mat : m_lolipop_blue.materials) {
			mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}
		
		m_cane = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileCane, FileType.Internal));
		for(Material mat : m_cane.materials) {
			mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}
		i_cane = new ModelInstance(m_cane);
		
		i_cane.transform.setToTranslation(20, 1, -30);

		
		m_icecream = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileIceCream, FileType.Internal));
		for(Material mat : m_icecream.materials) {
			mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}
		i_icecream = new ModelInstance(m_icecream);
		
		// The ice cream position set here is replaced on the first render by its orbit position.
		i_icecream.transform.setToTranslation(20, 1, -30);

		
		m_gummy_bear = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileGummyBear, FileType.Internal));
		for(Material mat : m_gummy_bear.materials) {
			mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}
		i_gummy_bear = new ModelInstance(m_gummy_bear);
		
		i_gummy_bear.transform.setToTranslation(gummy_X,gummy_Y,gummy_Z);

		// The bullet must be created before the rings. getRandomBulletPlanet sets mermininRengi,
		// and getRandomPlanet reads it for each ring lollipop.
		createBulletLolipop();
		createLolipopDizi_1();
		createLolipopDizi_2();
		createLolipopDizi_3();
		createCaneBastonDizi();
		
        backGroundImg = new Texture(Gdx.files.internal("background/galaxy1.png"));

        // A 100 x 0.01 x 100 textured box serves as the galaxy floor. It is centred on the galaxy
        // centre and turned 90 degrees about Y, and render spins it by 0.05 degrees per frame.
        m_duzlem = modelBuilder.createBox(1000*0.1f, 1*0.01f, 1000*0.1f,  new Material(TextureAttribute.createDiffuse(backGroundImg)),  Usage.Position | Usage.Normal | Usage.TextureCoordinates);
        i_zemin = new ModelInstance(m_duzlem);
        i_zemin.transform.setToTranslation(0, 0, galaxy_merkez_z).rotate(Vector3.Y, 90);

		cevre = new Environment();
		// Dim 0.1 ambient light, plus two grey directional lights shining from opposite sides.
		cevre.set(new ColorAttribute(ColorAttribute.AmbientLight, .1f, .1f, .1f, 1f));

		DirectionalLight light = new DirectionalLight();
		light.set(new Color(0.7f, 0.7f, 0.7f, 1f), 20, -20, 20);

		DirectionalLight light2 = new DirectionalLight();
		light2.set(new Color(0.7f, 0.7f, 0.7f, 1f), -20, -20, 0);


		cevre.add(light);
		cevre.add(light2);

		topuVeKaleciyiKenardaTut();

		// Picks the first random target for geldikMi.
		yeniHedefAta();
		
		modButonlariniGizle();
		
		// Final visible set: Restart, the four colour buttons and both speed buttons. Next stays
		// hidden until the bullet reaches the centre.
		btnRestartNew.setVisible(true);
		btnNextLevel.setVisible(false);
		
        btnChangeColorRed.setVisible(true);
		btnChangeColorBlue.setVisible(true);
        btnChangeColorYellow.setVisible(true);
        btnChangeColorGreen.setVisible(true);
        btnSpeedUp.setVisible(true);
		btnSpeedDown.setVisible(true);
	}
	private String mermininRengi;
	/**
	 * Converts the speed multiplier to a display digit. Example: 1.5 becomes (0.5 * 10) + 1 = 6.0,
	 * and its first character gives "Speed: 6"; 1.0 stays 1.0 and shows "1". Values of 9.9 and up
	 * keep two characters.
	 */
	private String getHIZformatted(float mermi_hizi) {
		String sonuc;
		if(mermi_hizi > 1){ // 0.1'lik her hiz adimi gosterimde 1'lik adim olur
			mermi_hizi = (mermi_hizi-1)*10+1;
		}
		if(mermi_hizi >= 9.9f){
			sonuc = String.valueOf(mermi_hizi).substring(0,2);
		}else if(String.valueOf(mermi_hizi).length() > 1){
			sonuc = String.valueOf(mermi_hizi).substring(0,1);
		}else{
			sonuc = String.valueOf(mermi_hizi);
		}
		return "Speed: " + sonuc;
	}

	/**
	 * Chooses the bullet colour with equal odds for each quarter of Math.random: below 0.25
	 * yellow, then green, red and blue. Values exactly at 0.25, 0.5 or 0.75 fall through to the
	 * last branch and give blue. The colour is also recorded in mermininRengi for ring generation.
	 */
	private LoliPlanet getRandomBulletPlanet(){

		LoliPlanet planet = new LoliPlanet();
		double rand = Math.random();

		float rand_float = (float) rand;

		ModelInstance mi;
		
		if ( rand_float < 0.25f){
			mi = new ModelInstance(m_lolipop_yellow);
			planet.setRenk("yellow");
			mermininRengi = "yellow";
		}else if(rand_float > 0.25f && rand_float < 0.5f){
			mi = new ModelInstance(m_lolipop_green);
			planet.setRenk("green");
			mermininRengi = "green";
		}else if(rand_float > 0.5f && rand_float < 0.75f){
			mi = new ModelInstance(m_lolipop_red);
			planet.setRenk("red");
			mermininRengi = "red";
		}else if(rand_float > 0.75f && rand_float < 1f){
			mi = new ModelInstance(m_lolipop_blue);
			planet.setRenk("blue");
			mermininRengi = "blue";
		}else{
			mi = new ModelInstance(m_lolipop_blue);
			planet.setRenk("blue");
			mermininRengi = "blue";
		}
		
		planet.setInstanceBlenderObject(mi);
		return planet;
	}

	
	/**
	 * Colours a ring lollipop relative to the bullet. Below 0.5 the range splits into four bands
	 * for yellow, green, red and blue, and a band that matches the bullet's colour swaps to
	 * another colour. From 0.5 up, and at exact band edges, the lollipop copies the bullet colour.
	 * Example: with a red bullet, 0.3 gives yellow and 0.8 gives red.
	 */
	private LoliPlanet getRandomPlanet(){

		LoliPlanet planet = new LoliPlanet();
		double rand = Math.random();

		float rand_float = (float) rand;

		ModelInstance mi;
		
		if ( rand_float < 0.12f){
			if (!mermininRengi.equalsIgnoreCase("yellow"))
			{
				mi = new ModelInstance(m_lolipop_yellow);
				planet.setRenk("yellow");
			}
			else
			{
				mi = new ModelInstance(m_lolipop_blue);
				planet.setRenk("blue");
			}
		}else if(rand_float > 0.12f && rand_float < 0.25f){
			if (!mermininRengi.equalsIgnoreCase("green"))
			{
				mi = new ModelInstance(m_lolipop_green);
				planet.setRenk("green");
			}
			else
			{
				mi = new ModelInstance(m_lolipop_red);
				planet.setRenk("red");
			}
		}else if(rand_float > 0.25f && rand_float < 0.37f){
			if (!mermininRengi.equalsIgnoreCase("red"))
			{
				mi = new ModelInstance(m_lolipop_red);
				planet.setRenk("red");
			}
			else
			{
				mi = new ModelInstance(m_lolipop_yellow);
				planet.setRenk("yellow");
			}
		}else if(rand_float > 0.37f && rand_float < 0.5f){
			if (!mermininRengi.equalsIgnoreCase("blue"))
			{
				mi = new ModelInstance(m_lolipop_blue);
				planet.setRenk("blue");
			}
			else
			{
				mi = new ModelInstance(m_lolipop_green);
				planet.setRenk("green");
			}
		}else{
			// This branch requires mermininRengi to be set. An unrecognised colour string falls
			// back to the yellow model while still recording that string as the colour.
			if (mermininRengi.equalsIgnoreCase("blue"))
			{
				mi = new ModelInstance(m_lolipop_blue);
			}
			else if (mermininRengi.equalsIgnoreCase("red"))
			{
				mi = new ModelInstance(m_lolipop_red);
			}
			else if (mermininRengi.equalsIgnoreCase("green"))
			{
				mi = new ModelInstance(m_lolipop_green);
			}
			else if (mermininRengi.equalsIgnoreCase("yellow"))
			{
				mi = new ModelInstance(m_lolipop_yellow);
			}
			else{
				mi = new ModelInstance(m_lolipop_yellow);
			}

			planet.setRenk(mermininRengi);
		}
		
		planet.setInstanceBlenderObject(mi);
		
		return planet;
		
	}	

	private void createBulletLolipop() {
		i_bullet_lolipop = getRandomBulletPlanet();
		// Places the bullet at the start point and tilts it: 90 degrees about Z, then 30 degrees
		// about X.
		i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).rotate(Vector3.Z, 90).rotate(Vector3.X, 30);
	}

	/**
	 * Six lollipops 60 degrees apart at radius 5. Here the circle is centred on z = -32, but
	 * render recomputes the positions around galaxy_merkez_z (-30), so this offset lasts until the
	 * first frame.
	 */
	private void createLolipopDizi_3() {
		float lolipop_x; 
		float lolipop_z;
		LoliPlanet lolipop3;
		
		lolipop_dizisi_3 = new LoliPlanet[6];
		
		for (int i = 0; i < lolipop_dizisi_3.length; i++) {
			
			lolipop3 = getRandomPlanet();

			double degerIcinGelen = (float) Math.toRadians(i * 60);

			lolipop_x = (float)( 5 * Math.cos(degerIcinGelen));
			lolipop_z = (float)( 5 * Math.sin(degerIcinGelen) )+ -32;
			lolipop3.getInstanceBlenderObject().transform.setToTranslation(lolipop_x, 0, lolipop_z);
			lolipop_dizisi_3[i] = lolipop3;
		}
	}

	/**
	 * Twelve lollipops 30 degrees apart at radius 10 around the centre. Example: i = 3 gives 90
	 * degrees, which places that lollipop near (0, 0, -20).
	 */
	private void createLolipopDizi_2() {
		float lolipop_x; 
		float lolipop_z;
		LoliPlanet lolipop2;
		
		lolipop_dizisi_2 = new LoliPlanet[12];
		
		for (int i = 0; i < lolipop_dizisi_2.length; i++) {
			
			lolipop2 = getRandomPlanet();

			double degerIcinGelen = (float) Math.toRadians(i * 30);

			lolipop_x = (float)( 10 * Math.cos(degerIcinGelen) );
			lolipop_z = (float)( 10 * Math.sin(degerIcinGelen) )+ galaxy_merkez_z;
			lolipop2.getInstanceBlenderObject().transform.setToTranslation(lolipop_x, 0, lolipop_z);
			lolipop_dizisi_2[i] = lolipop2;
		}
	}

	/**
	 * Sixteen lollipops 22.5 degrees apart at radius 15. Example: i = 8 gives 180 degrees, about
	 * (-15, 0, -30).
	 */
	private void createLolipopDizi_1() {
		float lolipop_x; 
		float lolipop_z;
		LoliPlanet lolipop1;
		
		lolipop_dizisi_1 = new LoliPlanet[16];
		
		for (int i = 0; i < lolipop_dizisi_1.length; i++) {
			
			lolipop1 = getRandomPlanet();

			double degerIcinGelen = (float) Math.toRadians(i * 22.5f);

			lolipop_x = (float)( 15 * Math.cos(degerIcinGelen) );
			lolipop_z = (float)( 15 * Math.sin(degerIcinGelen) )+ galaxy_merkez_z;
			lolipop1.getInstanceBlenderObject().transform.setToTranslation(lolipop_x, 0, lolipop_z);
			lolipop_dizisi_1[i] = lolipop1;
		}
	}
	
	/**
	 * Eight cane instances share m_cane and sit 45 degrees apart at radius 30. Example: i = 2
	 * gives 90 degrees, roughly (0, 0, 0).
	 */
	private void createCaneBastonDizi() {
		float cane_x; 
		float cane_z;
		
		cane_baston_dizisi = new CaneBaston[8];
		
		for (int i = 0; i < cane_baston_dizisi.length; i++) {
			
			CaneBaston canebaston = new CaneBaston();
			
			ModelInstance mi = new ModelInstance(m_cane);
			
			canebaston.setInstanceBlenderObject(mi);
			
			double degerIcinGelen = (float) Math.toRadians(i * 45);

			cane_x = (float)( 30 * Math.cos(degerIcinGelen) );
			cane_z = (float)( 30 * Math.sin(degerIcinGelen) )+ galaxy_merkez_z;
			canebaston.getInstanceBlenderObject().transform.setToTranslation( cane_x , 0, cane_z);
			cane_baston_dizisi[i] = canebaston;
		}
	}

	
	/**
	 * Tests the inner ring, then the middle ring, then the outer ring, and returns true at the
	 * first lollipop within 2 units of the bullet on both x and z; height is ignored. A matching
	 * colour parks that lollipop, flags it and scores a point. A different colour sends the bullet
	 * back to the start and stops it, playing the crash sound if it was flying.
	 */
	private boolean mermiGezegeneCarptimi() {
		// 3 ayrı dizide bullet-planet çarpışmaya bakıyoruz
		
		Vector3 vec = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());

		mermiMevcutPozisyon_X = vec.x;
		mermiMevcutPozisyon_Y = vec.y;
		mermiMevcutPozisyon_Z = vec.z;
		
		Vector3 vec2;
		
		for (LoliPlanet lp3 : lolipop_dizisi_3) {
			vec2 = lp3.getInstanceBlenderObject().transform.getTranslation(new Vector3());
			if(	Math.abs(vec2.x - mermiMevcutPozisyon_X ) < 2 && 
					Math.abs(vec2.z - mermiMevcutPozisyon_Z ) < 2 ){
				if(lp3.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())){
					// Parked at z 0, the lollipop is far outside the 2-unit window of a bullet
					// whose path runs between z -50 and -30, and the flag stops render from moving
					// it back.
					lp3.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
					lp3.setMermiCarptimi(true);
					long id = sound_carpisma_ayni_renk.play(1f);    							 
					sound_carpisma_ayni_renk.setLooping(id, false); 
					game.requestHandler.toast("+1 point");
					pointsEarnedAtThisStep += 1;
					labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);


				}else{
					i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).rotate(Vector3.Z, 90).rotate(Vector3.X, 30);
					if(mermiAteslendi){
						long id = sound_carpisma.play(1f);    							 
						sound_carpisma.setLooping(id, false); 
					}
					mermiAteslendi = false;
				}
				// Returning true here keeps render from advancing the bullet during this frame.
				return true;
			}
		}


		for (LoliPlanet lp2 : lolipop_dizisi_2) {
			vec2 = lp2.getInstanceBlenderObject().transform.getTranslation(new Vector3());
			if(	Math.abs(vec2.x - mermiMevcutPozisyon_X ) < 2 && 
					Math.abs(vec2.z - mermiMevcutPozisyon_Z ) < 2 ){
				if(lp2.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())){
					lp2.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
					lp2.setMermiCarptimi(true);
					long id = sound_carpisma_ayni_renk.play(1f);    							 
					sound_carpisma_ayni_renk.setLooping(id, false); 
					game.requestHandler.toast("+1 point");
					pointsEarnedAtThisStep += 1;
					labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

				}else{
					i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).rotate(Vector3.Z, 90).rotate(Vector3.X, 30);
					if(mermiAteslendi){
						long id = sound_carpisma.play(1f);    							 
						sound_carpisma.setLooping(id, false); 
					}
					mermiAteslendi = false;
				}
				return true;
			}
		}


		for (LoliPlanet lp1 : lolipop_dizisi_1) {
			vec2 = lp1.getInstanceBlenderObject().transform.getTranslation(new Vector3());
			if(	Math.abs(vec2.x - mermiMevcutPozisyon_X ) < 2 && 
					Math.abs(vec2.z - mermiMevcutPozisyon_Z ) < 2 ){
				if(lp1.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())){
					lp1.getInstanceBlenderObject().transform.setToTranslation(0,-10,0);
					lp1.setMermiCarptimi(true);
					long id = sound_carpisma_ayni_renk.play(1f);    							 
	        		sound_carpisma_ayni_renk.setLooping(id, false); 
					game.requestHandler.toast("+1 point");
					pointsEarnedAtThisStep += 1;
					labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

				}else{
					i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).rotate(Vector3.Z, 90).rotate(Vector3.X, 30);
					if(mermiAteslendi){
						long id = sound_carpisma.play(1f);    							 
		        		sound_carpisma.setLooping(id, false); 
					}
					mermiAteslendi = false;
				}
				return true;
			}
		}

		return false;
		
	}

	/**
	 * True while the bullet is within 0.5 of the centre on both x and z. Example at speed 1.9: the
	 * steps are -0.627 in x and 0.38 in z, so after 52 frames x is about 0.40 and z about -30.24,
	 * both inside the window, while after 51 frames x is still about 1.02. At speeds near 2 or
	 * lower the x step stays below the window's width of 1, so the bullet cannot skip past it.
	 */
	private boolean mermiMerkezeGeldimi(){
		Vector3 vec = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());

		mermiMevcutPozisyon_X = vec.x;
		mermiMevcutPozisyon_Y = vec.y;
		mermiMevcutPozisyon_Z = vec.z;
		
		if( ( Math.abs(galaxy_merkez_x - mermiMevcutPozisyon_X) < 0.5f ) &&
				( Math.abs(galaxy_merkez_z - mermiMevcutPozisyon_Z) < 0.5f ) ){

			// The victory work runs once. It pauses the background music, adds ten points, submits
			// the level total, mirrors the new total into the leader board label when signed in,
			// and shows the completion label and the Next button.
			if (!successMuzigiCaldikmi){
				long id = sound_success.play(1f);    							 
				sound_success.setLooping(id, false); 
				successMuzigiCaldikmi = true;
				Main.fonMuzigiPause();
				game.requestHandler.toast("+10 points victory bonus");
				pointsEarnedAtThisStep += 10;
				// The whole level total, bonus included, is passed in a single call at victory.
				game.requestHandler.getAndIncreaseScore(pointsEarnedAtThisStep);
				if (currentLeaderBoardScore > -1) {
					currentLeaderBoardScore += pointsEarnedAtThisStep;
					labelScoreLeaderBoard.setText("Leader Board Score: " + currentLeaderBoardScore);
				}
				labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
				youWon.setVisible(true);
				btnNextLevel.setVisible(true);
			}
			return true;
		}

		return false;
	}

	
	/**
	 * The step is recomputed from the fixed start and centre points on each call, so the direction
	 * stays the same and a speed change takes effect on the next frame. At speed 1 the step is (0
	 * - 33) / 100 = -0.33 in x and (-30 + 50) / 100 = 0.2 in z, which reaches the centre after 100
	 * frames.
	 */
	private void mermiIlerle() {

		float mermi_hizi = mermiHIZ;

		mermi_bir_adim_x = ( (galaxy_merkez_x - bullet_baslangic_x ) * mermi_hizi ) / 100;
		mermi_bir_adim_z = ( (galaxy_merkez_z - bullet_baslangic_z ) * mermi_hizi ) / 100;

		// trn adds to the translation without touching the rotation set when the bullet was
		// created.
		i_bullet_lolipop.getInstanceBlenderObject().transform.trn(mermi_bir_adim_x, 0, mermi_bir_adim_z);
	}

	private void mermiKendiEtrafindaDon() {

		// rotate post-multiplies the transform, so the bullet spins about its own axes, 2 degrees
		// on each axis per frame, without leaving the centre.
		i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z,2).rotate(Vector3.Y,2).rotate(Vector3.X,2);
	}
	
	private void oyunModlariniSifirla(){
		oyunModuBeginner = false;
		oyunModuJunior= false;
		oyunModuCrazy= false;
		oyunModuExpert= false;
		oyunModuMaster= false;
		oyunModuSenior= false;
	}
	
	/**
	 * Starts a fresh attempt. It replays the level tune, re-arms the music hand-over, regenerates
	 * the bullet and the three rings with new random colours and cleared hit flags, clears the
	 * victory state and score, and returns the bear to its start. The canes, the speed and the
	 * leader board value are kept.
	 */
	private void restartSecildi(){
        music.play();
		// zaten kurulu ise ikinci kez kurulamaz, once iptal ediyoruz
		timerIlkMuzikBittimi.cancel();
		Timer.schedule(timerIlkMuzikBittimi, 8.0f, 8.0f); // 8saniyede bir çağırılsın. Periyodik olsun.
        
		// The bullet is again created first, so the new rings are coloured against the new bullet
		// colour.
		createBulletLolipop();
		createLolipopDizi_1();
		createLolipopDizi_2();
		createLolipopDizi_3();


		mermiAteslendi = false;
		successMuzigiCaldikmi = false;
		
		youWon.setVisible(false);
		btnNextLevel.setVisible(false);
		pointsEarnedAtThisStep = 0;
		labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

		i_gummy_bear.transform.setToTranslation(gummy_X,gummy_Y,gummy_Z);

	}
	
	/**
	 * Builds a new bullet of the chosen colour, defaulting to blue for unknown strings, and resets
	 * it to the start point. Ring lollipops created earlier keep their colours.
	 */
	private void changeBulletColor(String renk){
		LoliPlanet newBullet = new LoliPlanet();
		
		ModelInstance mi;
		
		if (renk.equalsIgnoreCase("yellow")){
			mi = new ModelInstance(m_lolipop_yellow);
			newBullet.setRenk("yellow");
		}else if(renk.equalsIgnoreCase("green")){
			mi = new ModelInstance(m_lolipop_green);
			newBullet.setRenk("green");
		}else if(renk.equalsIgnoreCase("red")){
			mi = new ModelInstance(m_lolipop_red);
			newBullet.setRenk("red");
		}else if(renk.equalsIgnoreCase("blue")){
			mi = new ModelInstance(m_lolipop_blue);
			newBullet.setRenk("blue");
		}else{
			mi = new ModelInstance(m_lolipop_blue);
			newBullet.setRenk("blue");
		}
		
		newBullet.setInstanceBlenderObject(mi);
		
		i_bullet_lolipop = newBullet;
		i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).rotate(Vector3.Z, 90).rotate(Vector3.X, 30);
	}
	
	/**
	 * Raises the speed by 0.1 only while it is below 1.9, so it stops near 1.9; the label is
	 * refreshed with the new value.
	 */
	private void bulletSpeedUp(){
		if (mermiHIZ < 1.9){
			mermiHIZ = mermiHIZ + 0.1f;
			labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
		}
	}
	
	/**
	 * Lowers the speed by 0.1 only while it is above 1, so the slowest setting is about 1.
	 */
	private void bulletSpeedDown(){
		if (mermiHIZ > 1f){
			mermiHIZ = mermiHIZ - 0.1f;
			labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
		}
	}
	
	/**
	 * The three mode handlers share one pattern. Each clears the mode flags, sets its own, starts
	 * its named animation once at a given speed, raises woman_temperature by 0.1 while it is under
	 * 38.5, and then recomputes which buttons show.
	 */
	private void expertSecildi(){
		oyunModlariniSifirla();
		oyunModuExpert= true;
		oyunModuSecildimi = true;
		
		// The arguments are the animation id, a loop count of 1, a speed of 0.1 and no listener.
		// allowSameAnimation is set after the call, so it only affects later calls.
		ac_woman.setAnimation("rig|sezlongDevam3", 1,0.1f,null);
		ac_woman.allowSameAnimation = true;
		// bir tık daha ısınmasını saglamak için
		if (woman_temperature < 38.5f)
			woman_temperature += 0.1f; 

		sicakligaGoreTermometreEkle();
	}
	
	private void masterSecildi(){
		oyunModlariniSifirla();
		oyunModuMaster= true;
		oyunModuSecildimi = true;
		
		// Master plays at speed 0.2, twice the rate the other two modes use.
		ac_woman.setAnimation("rig|sezlongDevam4", 1,0.2f,null);
		ac_woman.allowSameAnimation = true;

		// bir tık daha ısınmasını saglamak için
		if (woman_temperature < 38.5f)
			woman_temperature += 0.1f; 
		
		sicakligaGoreTermometreEkle();
	}
	
	private void crazySecildi(){
		oyunModlariniSifirla();
		oyunModuCrazy= true;
		oyunModuSecildimi = true;
		
		ac_woman.setAnimation("rig|sezlongDevam5", 1,0.1f,null);
		ac_woman.allowSameAnimation = true;

		// bir tık daha ısınmasını saglamak için
		if (woman_temperature < 38.5f)
			woman_temperature += 0.1f; 
		
		sicakligaGoreTermometreEkle();
	}
	
	/**
	 * Hides restart, speed-up and the three mode buttons; speed-down and the colour buttons keep
	 * their current visibility.
	 */
	private void modButonlariniGizle(){
        btnRestartNew.setVisible(false);
		btnSpeedUp.setVisible(false);
        btnExpert.setVisible(false);
        btnCrazy.setVisible(false);
		btnMaster.setVisible(false);
	}
	/**
	 * Maps the temperature to visible buttons. Below 37, speed-up and the mode buttons are hidden;
	 * from 37 speed-up shows; from 37.5 Expert is added; from 38 Master; from 38.5 Crazy. Example:
	 * 37.9 shows speed-up and Expert.
	 */
	private void sicakligaGoreTermometreEkle(){
		if(woman_temperature < 37){
			termometreleriGizle();
			btnSpeedUp.setVisible(false);
	        btnExpert.setVisible(false);
	        btnMaster.setVisible(false);
	        btnCrazy.setVisible(false);
		}else if(woman_temperature >= 37 && woman_temperature < 37.5f){
			termometreleriGizle();
			btnSpeedUp.setVisible(true);
	        btnExpert.setVisible(false);
	        btnMaster.setVisible(false);
	        btnCrazy.setVisible(false);
		} else if(woman_temperature >= 37.5f && woman_temperature < 38){
			termometreleriGizle();
	        btnSpeedUp.setVisible(true);
	        btnExpert.setVisible(true);
	        btnMaster.setVisible(false);
	        btnCrazy.setVisible(false);
		}else if(woman_temperature >= 38 && woman_temperature < 38.5f){
			termometreleriGizle();
	        btnSpeedUp.setVisible(true);
	        btnExpert.setVisible(true);
			btnMaster.setVisible(true);
	        btnCrazy.setVisible(false);
		}else if(woman_temperature >= 38.5f){
			termometreleriGizle();
			btnSpeedUp.setVisible(true);
			btnExpert.setVisible(true);
			btnMaster.setVisible(true);
			btnCrazy.setVisible(true);
		}
		
	}

	/**
	 * Frame order: update input-driven state, advance the bullet, move the camera, draw the 3D
	 * scene, then compute model positions for the next frame and draw the Stage on top. Because
	 * positions are set after drawing, the image on screen lags the newest positions by one frame.
	 */
	@Override
	public void render(float delta) {
		camController.update();
		if(Gdx.input.isKeyJustPressed(Input.Keys.SPACE)){
	    	// ateslenmesin diye deger atamasi yapiyoruz 
			topaVuruldu = false;
	    }
		
		i_zemin.transform.rotate(Vector3.Y, 0.05f);

		// Moves the geldikMi follower one step every frame.
		geldikMi();

		
		/*
		 * oyun mekanikleri icin mermiyi ilerletme kodlari
		 * */
		
		if (mermiAteslendi){
			
			// The short-circuit order matters. The collision test runs only when the bullet is not
			// yet at the centre, and the bullet moves only when neither check hits.
			if(!mermiMerkezeGeldimi() && !mermiGezegeneCarptimi()){
				mermiIlerle();
			}
		}

		// This runs whether or not the bullet is firing, so after victory the bullet keeps
		// spinning and the bear keeps drifting every frame.
		if (mermiMerkezeGeldimi()){
			mermiKendiEtrafindaDon();
			ayicikUzaklas();
		}


		// The camera glides one step per frame toward its overhead view; see kamerayiYaklastir.
		kamerayiYaklastir();

		Gdx.gl.glClearColor(0, 0, 0, 1);

		// The depth buffer must be cleared too, or the previous frame's depth values would hide
		// new 3D geometry.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

		kamera.update();

		modelBatch.begin(kamera);
		

		modelBatch.render(i_zemin, cevre);

		modelBatch.render(i_icecream, cevre);
		modelBatch.render(i_gummy_bear, cevre);
		for (CaneBaston cb : cane_baston_dizisi) {
			modelBatch.render(cb.getInstanceBlenderObject(), cevre);
		}
		for (LoliPlanet lp1 : lolipop_dizisi_1) {
			modelBatch.render(lp1.getInstanceBlenderObject(), cevre);
		}
		for (LoliPlanet lp2 : lolipop_dizisi_2) {
			modelBatch.render(lp2.getInstanceBlenderObject(), cevre);
		}
		for (LoliPlanet lp3 : lolipop_dizisi_3) {
			modelBatch.render(lp3.getInstanceBlenderObject(), cevre);
		}
		modelBatch.render(i_bullet_lolipop.getInstanceBlenderObject(), cevre);

		modelBatch.end();

		textRotation.setToRotation(new Vector3(0, 2000, 180), 180);

		batch.setTransformMatrix(textRotation);
		Gdx.graphics.getWidth();
		Gdx.graphics.getHeight();

		batch.setProjectionMatrix(kamera.combined);
		batch.begin();
		batch.end();

		// The ice cream orbits the centre at radius 22 and height 2. Its angle, 16 - 2*donusAcisi
		// degrees, drops by 1 degree per frame. Example: at donusAcisi 0 the angle is 16 degrees,
		// giving x about 21.15 and z about 6.06 - 30 = -23.94.
		double donusRadyan = (float) Math.toRadians(16 - (donusAcisi*2));
		float yeniDegerX = (float) (Math.cos(donusRadyan) * 22);
		float yeniDegerY = (float) (Math.sin(donusRadyan) * 22) + galaxy_merkez_z;

		i_icecream.transform.setToTranslation( yeniDegerX , 2, yeniDegerY ).rotate(Vector3.Y, donusAcisi * 2).rotate(Vector3.Z, donusAcisi * 3);

		
		// The canes keep their 45-degree spacing at radius 30 while the ring drifts by
		// donusAcisiCane, and each cane spins by 2*donusAcisi about Y.
		for (int i = 0; i < cane_baston_dizisi.length; i++) {
			CaneBaston cbast = cane_baston_dizisi[i];
			
			double degerIcinGelen = (float) Math.toRadians(i * 45 - donusAcisiCane);

			float cane_x = (float)( 30 * Math.cos(degerIcinGelen) );
			float cane_z = (float)( 30 * Math.sin(degerIcinGelen) )+ galaxy_merkez_z;
			
			cbast.getInstanceBlenderObject().transform.setToTranslation( cane_x , 0, cane_z).rotate(Vector3.Y, donusAcisi * 2);
		}


		for (int j = 0; j < lolipop_dizisi_1.length; j++) {
			LoliPlanet lp1 = lolipop_dizisi_1[j];

			// The outer and inner rings subtract donusAcisi and the middle ring adds it, so
			// neighbouring rings turn in opposite directions at 0.5 degrees per frame.
			double degerIcinGelen = (float) Math.toRadians(j * 22.5f - donusAcisi);

			float lolipop_x = (float)( 15 * Math.cos(degerIcinGelen) );
			float lolipop_z = (float)( 15 * Math.sin(degerIcinGelen) )+ galaxy_merkez_z;

			// Hit lollipops are skipped, so they stay parked. After victory the others stop
			// orbiting and instead rise 1 unit per frame while tumbling: about Z in this ring,
			// about Y in the middle ring and about X in the inner ring.
			if(!lp1.getMermiCarptimi()){
				// Each call rereads the bullet position, and the once-only flag keeps these
				// repeated calls from repeating the bonus.
				if(mermiMerkezeGeldimi()){
					lp1.getInstanceBlenderObject().transform.trn(0,1, 0).rotate(Vector3.Z, 1);
				}else{
					lp1.getInstanceBlenderObject().transform.setToTranslation(lolipop_x, 0, lolipop_z);
				}
			}
		}
		
		for (int j = 0; j < lolipop_dizisi_2.length; j++) {
			LoliPlanet lp2 = lolipop_dizisi_2[j];

			double degerIcinGelen = (float) Math.toRadians(j * 30 + donusAcisi);

			float lolipop_x = (float)( 10 * Math.cos(degerIcinGelen) );
			float lolipop_z = (float)( 10 * Math.sin(degerIcinGelen) )+ galaxy_merkez_z;
			if(!lp2.getMermiCarptimi()){
				if(mermiMerkezeGeldimi()){
					lp2.getInstanceBlenderObject().transform.trn(0,1, 0).rotate(Vector3.Y, 1);
				}else{
					lp2.getInstanceBlenderObject().transform.setToTranslation(lolipop_x, 0, lolipop_z);
				}
			}

		}
		
		for (int j = 0; j < lolipop_dizisi_3.length; j++) {
			LoliPlanet lp3 = lolipop_dizisi_3[j];

			double degerIcinGelen = (float) Math.toRadians(j * 60 - donusAcisi);

			float lolipop_x = (float)( 5 * Math.cos(degerIcinGelen) );
			float lolipop_z = (float)( 5 * Math.sin(degerIcinGelen) )+ galaxy_merkez_z;

			if(!lp3.getMermiCarptimi()){
				if(mermiMerkezeGeldimi()){
					lp3.getInstanceBlenderObject().transform.trn(0,1, 0).rotate(Vector3.X, 1);
				}else{
					lp3.getInstanceBlenderObject().transform.setToTranslation(lolipop_x, 0, lolipop_z);
				}
			}
		}
		
		
		// These angles only grow; cos and sin make the positions repeat every 360 degrees.
		donusAcisi += 0.5f;
		donusAcisiCane += 0.05f;

		// act with no argument uses the frame's delta time from Gdx.graphics. Drawing the Stage
		// last keeps the buttons above the 3D scene.
		stage.act();

		stage.draw();

	}
	/**
	 * After victory this pushes the bear by the bullet's last step each frame, so it drifts on
	 * along the bullet's line past the centre. A speed change after landing does not alter the
	 * drift, because mermiIlerle no longer runs.
	 */
	private void ayicikUzaklas() {
		i_gummy_bear.transform.trn(mermi_bir_adim_x, 0, mermi_bir_adim_z);
	}
	
	@Override
	public void resize(int width, int height) {
		// Both the Stage viewport and the 3D camera follow the new window size in pixels.
		game.screenPort.update(width, height);
		kamera.viewportWidth = width;
		kamera.viewportHeight = height;
		kamera.update();
	}
	
	@Override
	public void dispose() {
		// Frees the native resources the constructor created: skins, stage, batches, texture,
		// music, sounds, fonts and models.
		mySkin.dispose();
    	stage.dispose();
    	batch.dispose();
    	backGroundImg.dispose();
    	modelBatch.dispose();
    	music.dispose();
    	if (sound != null)
    		sound.dispose();
		sound_ates.dispose();
    	sound_success.dispose();
    	sound_carpisma_ayni_renk.dispose();
    	sound_carpisma.dispose();
		sound_next.dispose();
		skinLgdxs.dispose();
		// font now holds the font loaded from a file in the constructor. The first BitmapFont, the
		// one behind the labels, is freed through labelScoreLevel's style on the next line.
		font.dispose();
		labelScoreLevel.getStyle().font.dispose();
		m_lolipop_yellow.dispose();
		m_lolipop_green.dispose();
		m_lolipop_red.dispose();
		m_lolipop_blue.dispose();
		m_cane.dispose();
		m_icecream.dispose();
		m_gummy_bear.dispose();
		m_duzlem.dispose();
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
	public void show() {
			
	}

	/**
	 * The camera has a 25-degree field of view and a pixel-sized viewport. It starts at (0, 30,
	 * 100) looking at the centre (0, 0, -30), with a near plane of 0.01 and a far plane of 1000 so
	 * the whole scene fits.
	 */
	private void kameraOlustur() {
		kamera = new PerspectiveCamera(25f, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
		kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
		kamera.near = 0.01f;
		kamera.far = 1000f;
		kamera.update();

		// render calls camController.update on each frame.
		camController = new CameraInputController(kamera);
	}

	/**
	 * Math.random returns a value in [0, 1), so each coordinate lands in [-100, 100), and the two
	 * are chosen independently.
	 */
	private void yeniHedefAta() {
		// -100 ile 100 arasinda hedef belirle

		hedefX =( float) ( (Math.random() - .5f) * 200 );
		hedefY =( float) ( (Math.random() - .5f) * 200 );
	}

	/**
	 * Steps the follower point (adamX, adamY) toward the target by hedefDelta on each axis, using
	 * the sign of the gap, and stores the unit direction toward the target in adamVec. Once both
	 * gaps are within hedefKayma it switches to waiting, adding beklemeDelta on each call until
	 * the total passes beklemeMax, and then picks a new target. Example: with adamX 0, hedefX 5
	 * and hedefDelta 1, x moves to 1, 2, 3 on successive calls.
	 */
	private void geldikMi() {
		if (!dansMod) {
			// hedefe gidiyoruz. hedef varDeğer yakınsa
			if( Math.abs(adamX-hedefX) <= hedefKayma && Math.abs(adamY-hedefY) <= hedefKayma ){
				beklemeSuresi = 0;
				dansMod = true;
			}else{
				tmpX = -Math.signum(adamX-hedefX) * hedefDelta; // hangi yonden gelicez
				adamX += tmpX;
				tmpY = -Math.signum(adamY-hedefY) * hedefDelta;
				adamY += tmpY;

				// 3.boyutu 0 alcaz
				tmpHedef = new Vector3(hedefX - adamX, 0, hedefY - adamY);

				tmpHedef.nor(); //normalize et birim vectore cevir
				adamVec = tmpHedef;
			}
		}else{
			beklemeSuresi += beklemeDelta;
			if( beklemeSuresi > beklemeMax ){
				dansMod = false;
				yeniHedefAta();
			}
		}
		
	}
	/**
	 * Each frame moves z down by 1 until it reaches -42 and y up by 1 until it reaches 100. From
	 * (0, 30, 100), y arrives after 70 frames and z after 142, ending at (0, 100, -42) looking
	 * down at the centre. The position is set on every call, so the camera keeps to this path.
	 */
	private void kamerayiYaklastir() {	

		if(kameraPositionZ>-42)
			kameraPositionZ -=1;
		if(kameraPositionY<100)
			kameraPositionY +=1;

		kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
		kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
		kamera.update();
		
	}
	
	/**
	 * Rotates the camera in stages. The first stage turns it 2 degrees per call around (0, 0, -20)
	 * about Y for 80 / 2 = 40 calls, and with kameraDonusAcisi at 80 it also pins x to 150 and z
	 * to 15. The next stage lowers x by 1 per call, raising y by 1 while x is above 50 and y is
	 * below 50. The roll about Z around (0, 0, -10), 4 degrees per call for 6 calls, is entered
	 * only while x is at most 1 and y at most 40.
	 */
	private void kamerayiDondur() {	
		
		if(kameraNekadarDondu < kameraDonusAcisi/kameraBirTurDonusAcisi){
			/*ilksAdim_ilkKisim*/
			kamera.rotateAround(new Vector3(0,0,-20), new Vector3(0,1,0), kameraBirTurDonusAcisi );	
			kameraNekadarDondu += 1;
			if(kameraDonusAcisi<91){
				kameraPositionX = 150;	
				kameraPositionZ= 15;
			}

		}else{
			/*ilksAdim_ikinciKisim*/
			kameraTamTurDondumu = true;
			if (kameraDonusAcisi > 90 ){
				if(kameraPositionZ > -4)
					kameraPositionZ -=1;
			}else if (kameraDonusAcisi < 91 ){
				if (kameraPositionX>50){
					kameraPositionX -=1;
					if(kameraPositionY<50)
						kameraPositionY +=1;
				}
				else if(kameraPositionX > -1)		
					kameraPositionX -=1;
			}
			kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
			kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
			kamera.update();
			Gdx.app.debug("KAMERA", String.valueOf(kameraNekadarDondu));
			if(kameraPositionX > 1 || kameraPositionY > 40)
			{}
			else{
				if(kameraNekadarDondu2 < kameraDonusAcisi2/kameraBirTurDonusAcisi2) /*ucuncuSdim_birinciKisim*/
				{
					kamera.rotateAround(new Vector3(0,0,-10), new Vector3(0,0,1), kameraBirTurDonusAcisi2*-1 );	
					kameraNekadarDondu2 += 1;
				}else{
					/*ucuncuSdim_ikinciKisim*/
					if(kameraPositionZ>-10)
						kameraPositionZ -=1;
				}
			kamera.update();
			
			}
		}
	}

	
	/**
	 * Text is drawn through the sprite batch in world units, hence the small font scales; the
	 * message depends on ilkBesliOynanacak.
	 */
	private void longTabEkranaYaz() {
		font.getData().setScale(.2f,.1f);
		if(ilkBesliOynanacak)
	        font.draw(batch, "Tap long to start", -30, 2);
		else
			font.draw(batch, "Tap long to restart", -30, 2);
	}
	private void logoyuEkranaYaz() {
        font.getData().setScale(0.09f,0.06f);
        font.draw(batch, "RalreRo", 19, 12);
	}
	/**
	 * The text sits at x 0 when none of the four right or centre shot flags is set, and shifts to
	 * x -20 otherwise; the Missed and Gooal! messages below follow the same rule.
	 */
	private void kaleciTopuTuttuEkranaYaz() {

		if(    !topuSagUsteAtti    
				&& !topuSagAltaAtti 
				&& !topuOrtaUsteAtti 
				&& !topuOrtaAsagiyaAtti ){
			font.getData().setScale(0.14f,0.06f);
	        font.draw(batch, "Saved", 0, 31);
		}
		else{			
			font.getData().setScale(0.14f,0.06f);
	        font.draw(batch, "Saved", -20, 29);
		}
	}
	private void topCezaSahasiDisinaCiktiEkranaYaz() {
		if(    !topuSagUsteAtti    
				&& !topuSagAltaAtti 
				&& !topuOrtaUsteAtti 
				&& !topuOrtaAsagiyaAtti ){
			font.getData().setScale(0.14f,0.06f);
	        font.draw(batch, "Missed", 0, 30);
		}
		else{			
			font.getData().setScale(0.14f,0.06f);
	        font.draw(batch, "Missed", -20, 29);
		}
	}

	
	private void golOlduEkranaYaz() {
		if(    !topuSagUsteAtti    
				&& !topuSagAltaAtti 
				&& !topuOrtaUsteAtti 
				&& !topuOrtaAsagiyaAtti ){
			font.getData().setScale(0.14f,0.14f);
	        font.draw(batch, "Gooal!", 0, 31);
		}
		else{			
			font.getData().setScale(0.14f,0.14f);
	        font.draw(batch, "Gooal!", -20, 30);
		}
	}

	private void golDurumunuSkorBoardaYaz() {	
		font.getData().setScale(0.16f,0.08f);

		// A freshly reset board reads "-|-|-|-|-".
		String golDurumu = penaltiSonuc1 + "|" + penaltiSonuc2 + "|" + penaltiSonuc3 + "|" + penaltiSonuc4 + "|" + penaltiSonuc5;
        font.draw(batch, golDurumu, 
        		(-20), 
        		27);
	}
	
	private void skoruSkorboardaYaz() {	
		font.getData().setScale(0.16f,0.08f);

		// Shows goals over attempts, taking the counter minus one as the attempt count. Example: 3
		// goals with a counter of 5 show "3/4".
		String golDurumu = kacGolAtildi + "/" + String.valueOf(kacinciPenaltiAtilacak-1);
		font.draw(batch, golDurumu, 
        		 12, 
        		27);
	}
	private void ekranaOyunBittiYaz() {	
		font.getData().setScale(0.14f,0.08f);

		String golDurumu = "Congratulations";
        font.draw(batch, golDurumu, 
        		(-20), 
        		31);
	}
	
	private void penaltiSonuclariniSifirla(){
		penaltiSonuc1 = "-";
		penaltiSonuc2 = "-";
		penaltiSonuc3 = "-";
		penaltiSonuc4 = "-";
		penaltiSonuc5 = "-";
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) { // Called when a finger was placed on the screen (eg. mouse button pressed).
		Gdx.app.debug("GESTURE", "touchDown");
        return true;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		Gdx.app.debug("GESTURE", "tap");
			mermiAteslendi = true;

        		long id = sound_ates.play(.5f);    							 
        		sound_ates.setLooping(id, false); 
        		
        return true;
	}
	
	@Override
	public boolean longPress(float x, float y) {
		Gdx.app.debug("GESTURE", "longPress");
			
        return true;
	}
	
	
	
	/**
	 * Reads a fling only after START. Screen y grows downward, so a negative velocityY means an
	 * upward swipe. Mostly horizontal upward swipes set the right or left low shot. Mostly
	 * vertical upward swipes pick centre-low, right-high, centre-high or left-high from the sign
	 * and size of velocityX around 100, and downward swipes only log. Example: velocityX 150 with
	 * velocityY -400 sets topuSagUsteAtti.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) { // Called when a finger was lifted from screen (eg. mouse up) after moving it around really fast. 
		
		if(longTabbedToSTART){
			vurusHiziX = velocityX;
			vurusHiziY = velocityY;

			Gdx.app.debug("GESTURE", "fling");
            
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
              if (velocityX > 0) {
            	  if (velocityY < 0){
            		  Gdx.app.debug("GESTURE", "fling-right-up velocity X:" + velocityX + " velocity Y: " + velocityY );
            		  topuSagAltaAtti = true;
            		  topaVuruldu = true;
            	  }
              }
              else {
            	  if (velocityY < 0){
            		  Gdx.app.debug("GESTURE", "fling-left-up velocity X:" + velocityX + " velocity Y: " + velocityY );
            		  topuSolAltaAtti = true;
            		  topaVuruldu = true;
            	  }
              }
            }
            else {
              if (velocityY > 0) {
            	  Gdx.app.debug("GESTURE", "fling-down velocity X:" + velocityX + " velocity Y: " + velocityY );
              }
              else if (velocityX > 0) {
            	  if (velocityX < 100 ){
            		  Gdx.app.debug("GESTURE", "fling-up velocity X:" + velocityX + " velocity Y: " + velocityY );
            		  topuOrtaAsagiyaAtti = true;
            		  topaVuruldu = true;
            	  }
            	  else {
            		  Gdx.app.debug("GESTURE", "fling-up-right velocity X:" + velocityX + " velocity Y: " + velocityY );
            		  topuSagUsteAtti = true;
            		  topaVuruldu = true;
            	  }
              }
              else if (Math.abs(velocityX) < 100 ){
            	  Gdx.app.debug("GESTURE", "fling-up velocity X:" + velocityX + " velocity Y: " + velocityY );
            	  topuOrtaUsteAtti = true;
            	  topaVuruldu = true;
              }
              else {
            	  Gdx.app.debug("GESTURE", "fling-up-left velocity X:" + velocityX + " velocity Y: " + velocityY );
            	  topuSolUsteAtti = true;
            	  topaVuruldu = true;
              }
            }

            if (topaVuruldu){
            	Timer.schedule(timerTaskRonaldoTopaVurdu, 0.7f, 1f);
            } 

		}
        
        
        return true;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// The pan, zoom and pinch callbacks only log and return true.
		Gdx.app.debug("GESTURE", "pan x: " + x + " y: " + y  + "" + " deltaX: " + deltaX +" deltaY: " + deltaY);
        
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
		
	private void termometreleriGizle(){
	}
	private void topuVeKaleciyiKenardaTut(){
	}
	
}
