/*
 * Shows a waiting screen while an advertisement runs, then hands control to the menu or a level
 * chosen by nextLevelId. The constructor builds a scene2d stage with a blinking studio label and a
 * loading title, and schedules a task that polls the game's request handler once a second. It also
 * loads four lollipop models and places sixteen randomly coloured instances on a ring over a black
 * floor. Each render frame moves the camera one step along a fixed path, spins the ring by half a
 * degree, draws the 3D scene and then draws the stage on top. Gesture callbacks mostly log and
 * report the event as handled; tap only sets mermiAteslendi.
 */
package com.ralrero.candies.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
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
import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;
import com.badlogic.gdx.graphics.g3d.loader.G3dModelLoader;
import com.badlogic.gdx.graphics.g3d.utils.AnimationController;
import com.badlogic.gdx.graphics.g3d.utils.CameraInputController;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.UBJsonReader;
import com.ralrero.candies.GameConstants;
import com.ralrero.candies.Main;
import com.ralrero.candies.shapes.LoliPlanet;

/**
 * Implements both Screen and GestureDetector.GestureListener; returning true from a gesture
 * callback tells a GestureDetector the event was consumed.
 */
public class LogoScreen2 implements Screen, GestureDetector.GestureListener
{
	/**
	 * Log tag for every gesture debug message; these messages appear because the constructor sets
	 * the log level to LOG_DEBUG.
	 */
	private static final String TAG = "GESTURE";
	
	float woman_temperature=36.5f;
	boolean dansMod;
	private String mermininRengi;
	boolean golMuzigiCaldik;
	boolean kacirmaMuzigiCaldik;
	boolean kaleciTopaDokundu;
	boolean ronaldoTopaVurdu;
	private boolean mermiAteslendi;
	boolean topaVuruldu;
	boolean oyunModuExpert;
	boolean oyunModuMaster;
	boolean oyunModuCrazy;
	boolean oyunModuBeginner;
	boolean oyunModuSenior;
	boolean oyunModuJunior;
	boolean golOldumu;
	/**
	 * Ring rotation in degrees, raised by 0.5 each rendered frame without wrapping; at 60 frames
	 * per second a full 360 degree turn takes 720 frames, about 12 seconds.
	 */
	float donusAcisi=0f;
	float vurusHiziX;
	float vurusHiziY;
	boolean topuOrtaAsagiyaAtti;
	boolean topuOrtaUsteAtti;
	boolean topuSolUsteAtti;
	boolean topuSagAltaAtti;
	boolean topuSolAltaAtti;
	boolean topuSagUsteAtti;
	boolean topCezaSahasiDisinaCiktimi;
	boolean topKaleDiregineCarpti;
	boolean besliPenaltiSerisiTamamlandi;
	boolean ilkBesliOynanacak;
	boolean successMuzigiCaldikmi =false;
	boolean longTabbedToSTART;
	boolean testMode = false;
	float mermiHIZ =1f;
	
	
	/**
	 * Starting camera position; kamerayiYaklastir moves Z down to -42 and Y up to 100, one unit
	 * per frame.
	 */
	float kameraPositionX=0f;
	float kameraPositionY=30f;
	float kameraPositionZ=100f;
	
	/**
	 * Look-at target, reapplied after every camera move so the view stays aimed near the centre of
	 * the lollipop ring.
	 */
	float kameraLookXbaslangic=0f;
	float kameraLookZbaslangic=-30f;
	float kameraLookYbaslangic=0f;
	

	final Main game;
	Texture img;
	private Stage stage;
	
	private Skin mySkin;
	private Skin skinLgdxs;   
	/**
	 * Kept in a field so run() can cancel its own repeating schedule.
	 */
	private Timer.Task timerTaskAdvBittimi;
	
	/**
	 * Destination after the ad: 1 opens the menu, 2 to 15 open the matching level, and any other
	 * value only stops the polling.
	 */
	final int nextLevelId;
	BitmapFont font;
    boolean oyunModuSecildimi;
	String sourceFileLolipop_Green;
	String sourceFileLolipop_Red;
	String sourceFileLolipop_Yellow;
	String sourceFileLolipop_Blue;
	String fontNameGoal;
	boolean kameraTamTurDondumu;
	boolean kameraTamTurSonrasiTopVurusNoktasinaCekildimi;
	
	Vector3 tmpHedef;
	Vector3 adamVec  = Vector3.Z;
	float hedefX;
	float hedefY;
	float tmpX;
	float tmpY;
	float hedefKayma;
	float hedefDelta;

	
	Matrix4 textRotation;
	
	AnimationController ac_adam,ac_adam2, ac_woman,ac_woman_sut, ac_female;
	
	float bullet_baslangic_x;
	float bullet_baslangic_y;
	float bullet_baslangic_z;
	
	float mermi_bir_adim_x ;
	float mermi_bir_adim_y ;
	float mermi_bir_adim_z ;

	float galaxy_merkez_x;
	float galaxy_merkez_y;
	float galaxy_merkez_z;
	
	ModelBatch modelBatch;
	ModelBuilder modelBuilder;
	SpriteBatch batch;
	
	LoliPlanet i_bullet_lolipop;
	ModelInstance i_lolipop_green;
	ModelInstance i_lolipop_green2;
	ModelInstance i_lolipop_green3;
	/**
	 * Filled with 16 entries by createLolipopDizi_1; render walks it twice per frame, so it must
	 * exist before the first frame.
	 */
	LoliPlanet[] lolipop_dizisi_1;
	LoliPlanet[] lolipop_dizisi_2;
	LoliPlanet[] lolipop_dizisi_3;
	
	Model m_lolipop_yellow;
	Model m_lolipop_green;
	Model m_lolipop_red;
	Model m_lolipop_blue;
	
	Model m_duzlem;
	
	ModelInstance i_zemin;
	
	Environment cevre;
	PerspectiveCamera kamera;	
	/**
	 * Vertical field of view in degrees passed to the PerspectiveCamera.
	 */
	float kameraTulpAci=25;
	Button btnRestartNew;
	Button btnChangeColorBlue;
	Button btnChangeColorRed;
	Button btnChangeColorYellow;
	Button btnChangeColorGreen;
	Button btnNextLevel;
	Button btnSpeedUp;
	Button btnSpeedDown;
	Button btnMaster;
	Button startBtn;
	Button homeBtn;
	Button btnExpert;
	Button btnCrazy;
	
	Label labelLevelName;
	Label labelChangeColor;
	Label youWon;
	Label labelBulletSpeed;
	
	CameraInputController camController;
	GestureDetector gestureDetector;
	
	
	public LogoScreen2(final Main game, final int nextLevelId) {
		
        bullet_baslangic_x =33f;
        bullet_baslangic_y =5f;
        bullet_baslangic_z =-50f;
		
        galaxy_merkez_x=0f;
        galaxy_merkez_y=0f;
        galaxy_merkez_z=-32f;
        
        
		this.game = game;
		this.nextLevelId = nextLevelId;

		// Uses the game's shared viewport, which resize keeps in step with the window.
		stage = new Stage(game.screenPort);
		mySkin = new Skin(Gdx.files.internal("skin/glassy-ui.json"));
		skinLgdxs = new Skin(Gdx.files.internal("lgdxs-skin/skin/lgdxs-ui.json"));
		Label label = new Label("BrightStudio", mySkin);
		Label labelTitle = new Label("Loading adv. for LEVEL: " + nextLevelId + " Please Wait...", mySkin);
		labelTitle.setColor(Color.WHITE);
		labelTitle.setScale(10f, 10f);
		
		labelTitle.setPosition(GameConstants.centerX - 200, GameConstants.centerY -25);
		label.setColor(Color.ORANGE);
		Group group = new Group();
		group.addActor(label);
		group.setScale(4f, 4f);
		// The group is scaled 4x around its origin; the x offset is 2.5 label widths, so a 100
		// pixel wide label starts 250 pixels left of centre.
		group.setPosition(GameConstants.centerX - label.getWidth() * 5f / 2f, GameConstants.centerY);
		// Three rounds of a 2 second fade out and a 1 second fade in, 9 seconds in all, ending
		// fully visible.
		group.addAction(Actions.sequence(Actions.fadeOut(2), Actions.fadeIn(1),Actions.fadeOut(2), Actions.fadeIn(1),Actions.fadeOut(2), Actions.fadeIn(1)));
		stage.addActor(group);
		stage.addActor(labelTitle);

		// Polls once per second until the ad is finished, then opens the requested level
		timerTaskAdvBittimi = new Timer.Task() {
			
			@Override
			public void run() {
				// Any one of closed, rewarded or failed ends the wait, so a failed ad still lets
				// the player go on.
				if (game.requestHandler.isAdvClosed() || game.requestHandler.isRewarded() || game.requestHandler.isFailed()) {
					// Cancelled before switching screens so the task does not fire again a second
					// later and switch a second time.
					timerTaskAdvBittimi.cancel();
					if (nextLevelId == 1) {
						game.gotoMenuScreen();
					}
					else if (nextLevelId == 2) {
						game.gotoLevel2();
					}
					else if (nextLevelId == 3) {
						game.gotoLevel3();
					}
					else if (nextLevelId == 4) {
						game.gotoLevel4();
					}
					else if (nextLevelId == 5) {
						game.gotoLevel5();
					}
					else if (nextLevelId == 6) {
						game.gotoLevel6();
					}
					else if (nextLevelId == 7) {
						game.gotoLevel7();
					}
					else if (nextLevelId == 8) {
						game.gotoLevel8();
					}
					else if (nextLevelId == 9) {
						game.gotoLevel9();
					}
					else if (nextLevelId == 10) {
						game.gotoLevel10();
					}
					else if (nextLevelId == 11) {
						game.gotoLevel11();
					}
					else if (nextLevelId == 12) {
						game.gotoLevel12();
					}
					else if (nextLevelId == 13) {
						game.gotoLevel13();
					}
					else if (nextLevelId == 14) {
						game.gotoLevel14();
					}
					else if (nextLevelId == 15) {
						game.gotoLevel15();
					}
				}
			}
		};
		// First run after a 1 second delay, then every second until the task cancels itself.
		Timer.schedule(timerTaskAdvBittimi, 1, 1);
		
		
		
		Label.LabelStyle labelStyleValueWIN = new Label.LabelStyle();

		font = new BitmapFont();
		labelStyleValueWIN.font = font;
		
		



		oyunModuSecildimi = false;

	
		

		sourceFileLolipop_Green = "Lolipop_green.g3db";
		sourceFileLolipop_Red = "Lolipop_red.g3db";
		sourceFileLolipop_Yellow = "Lolipop_yellow.g3db";
		sourceFileLolipop_Blue = "Lolipop_blue.g3db";

		fontNameGoal = "logofontu.fnt";
		kameraTamTurDondumu=false;
		kameraTamTurSonrasiTopVurusNoktasinaCekildimi = false;
	
		textRotation = new Matrix4();
		

		// On desktop this hides the mouse cursor and keeps it captured in the window.
		Gdx.input.setCursorCatched(true);

		
		// Must run before the first render or resize, since both dereference kamera and
		// camController.
		kameraOlustur();
		
		Gdx.app.setLogLevel(Application.LOG_DEBUG);
		
		UBJsonReader jsonReader = new UBJsonReader();
		G3dModelLoader modelLoader = new G3dModelLoader(jsonReader);
		
		modelBatch = new ModelBatch();
		modelBuilder = new ModelBuilder();
		
		batch = new SpriteBatch();
		font.dispose();
		// This font, loaded from fontNameGoal, is the one dispose releases.
		font = new BitmapFont(Gdx.files.internal(fontNameGoal));
		
	    
		// Alpha blending is set on the shared model materials, so every instance made from these
		// models later draws with source-alpha blending.
		m_lolipop_yellow = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Yellow,Files.FileType.Internal));
		for (Material mat1 : m_lolipop_yellow.materials) {
		    mat1.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}
		
		m_lolipop_green = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Green,Files.FileType.Internal));
		for (Material mat2 : m_lolipop_green.materials) {
			mat2.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}
		
		m_lolipop_red = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Red,Files.FileType.Internal));
		for (Material mat3 : m_lolipop_red.materials) {
			mat3.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}
		m_lolipop_blue = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Blue,Files.FileType.Internal));
		for (Material mat4 : m_lolipop_blue.materials) {
			mat4.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
		}
		
		
	    // Must run after all four models are loaded, because getRandomPlanet wraps them in new
	    // instances.
	    createLolipopDizi_1();
		
		
		
		// A 200 by 200 floor only 0.01 thick, centred at the origin; positions and normals are
		// enough for the lights to shade its black diffuse colour.
		m_duzlem = modelBuilder.createBox(200f,0.01f, 200f, new Material(ColorAttribute.createDiffuse(new Color(Color.BLACK))),  Usage.Position | Usage.Normal);
		i_zemin = new ModelInstance(m_duzlem);
	
		cevre = new Environment();
		// Dim 0.1 grey ambient light, plus two 0.7 grey directional lights that both point
		// downward from opposite sides.
		cevre.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.1f, 0.1f, 0.1f, 1f));
		
		DirectionalLight directionalLight = new DirectionalLight();
		directionalLight.set(new Color(.7f, .7f, .7f, 1), 20, -20, +20);
		
		
		DirectionalLight directionalLight2 = new DirectionalLight();
		directionalLight2.set(new Color(.7f, .7f, .7f, 1), -20, -20, 0);
		
		
		
		cevre.add(directionalLight);
		cevre.add(directionalLight2);
		
		// Sets hedefX and hedefY once per screen.
		yeniHedefAta();
		
	}
	 /**
	  * Places entry asama at angle asama*22.5 degrees on a radius 15 circle around (0, 0, -32);
	  * for asama 4 the angle is 90 degrees, giving x 0 and z 15-32 = -17.
	  */
	 private void createLolipopDizi_1() {
			lolipop_dizisi_1 = new LoliPlanet[16];
			
			// 16 lollipops on a circle of radius 15 in the ground plane
			for (int asama=0; asama<lolipop_dizisi_1.length; asama++) {
				LoliPlanet lolip1;
				lolip1 = getRandomPlanet();
				float aci=0;
				aci = (float) Math.toRadians(asama*22.5f);
				float acideki_lollipoplarin_yeri_x=0;
				float acideki_lollipoplarin_yeri_y = 0;
				float acideki_lollipoplarin_yeri_z=0;
				float yaricap = 15;
				acideki_lollipoplarin_yeri_x = (float) (yaricap*Math.cos(aci));
				acideki_lollipoplarin_yeri_y = 0;
				acideki_lollipoplarin_yeri_z = (float) (yaricap*Math.sin(aci)) - 32;
				
				lolip1.getInstanceBlenderObject().transform.setToTranslation(acideki_lollipoplarin_yeri_x, acideki_lollipoplarin_yeri_y, acideki_lollipoplarin_yeri_z);
				lolipop_dizisi_1[asama] = lolip1;
			}
		}

		/**
		 * One random draw picks the colour: below 0.12 blue, 0.12 to 0.25 red, 0.25 to 0.37
		 * yellow, 0.37 to 0.5 green, and all else red, so red covers about 63 percent. A value
		 * exactly on a boundary such as 0.12 also falls through to red. Each planet gets its own
		 * ModelInstance of a shared model.
		 */
		private LoliPlanet getRandomPlanet() {
			LoliPlanet lolipck = new LoliPlanet();
			
			float rastgeleRenk=0;
			rastgeleRenk = (float) Math.random();
			ModelInstance instRnd;
			
			if (rastgeleRenk<0.12f) {
				lolipck.setRenk("blue");
				
				instRnd = new ModelInstance(m_lolipop_blue);
				
				
			}
			else if (rastgeleRenk>0.12f && rastgeleRenk<0.25f) {
				lolipck.setRenk("red");
				instRnd = new ModelInstance(m_lolipop_red);
				
			}
			else if (rastgeleRenk>0.25f && rastgeleRenk<0.37f){
				lolipck.setRenk("yellow");
				instRnd = new ModelInstance(m_lolipop_yellow);
				
			}
			else if (rastgeleRenk>0.37f && rastgeleRenk<0.5f){
				lolipck.setRenk("green");
				instRnd = new ModelInstance(m_lolipop_green);
			}
			else {
				instRnd = new ModelInstance(m_lolipop_red);
				lolipck.setRenk("red");
			}
				
			
			
			
			lolipck.setInstanceBlenderObject(instRnd);
			
			
			return lolipck;
			
		}
	@Override
	public void render(float delta) {
			// Any position or direction change it applies is overwritten by kamerayiYaklastir a
			// few lines later, so the camera keeps to its scripted path.
			camController.update();
			
			
			
			// Pressing SPACE clears topaVuruldu; nothing else in render reads it.
			if (Gdx.input.isKeyJustPressed(Keys.SPACE))
			{
				topaVuruldu=false;
				
			}
			
			
			kamerayiYaklastir();
			Gdx.gl.glClearColor(0.8f, 0.85f, 0.9f, 1f);
			// Both buffers are cleared each frame so depth testing starts fresh for the floor and
			// ring.
			Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT | GL20.GL_COLOR_BUFFER_BIT);
			kamera.update();

			modelBatch.begin(kamera);
			modelBatch.render(i_zemin, cevre);
			
			for (LoliPlanet lollipp : lolipop_dizisi_1) {
				modelBatch.render(lollipp.getInstanceBlenderObject(), cevre);
			}
			
			
			modelBatch.end();
			
			textRotation.setToRotation(new Vector3(0, 2000, 180), 180);
			batch.setTransformMatrix(textRotation);
			
			int screenWidth = Gdx.graphics.getWidth();
			int screenHeight = Gdx.graphics.getHeight();
			
			// The camera's combined matrix puts sprite coordinates in world space rather than
			// screen pixels.
			batch.setProjectionMatrix(kamera.combined);

			batch.begin();
			
			batch.end();
			
			float donmeAciDegreeBir;
			donmeAciDegreeBir=22.5f;
			float enDisKonumCizginYaricapi;
			enDisKonumCizginYaricapi=15;
			
			// Rotate the lollipop ring by the current angle
			 for (int i=0; i<lolipop_dizisi_1.length; i++) {	
				 LoliPlanet lollipc = lolipop_dizisi_1[i];
				 int lolipopIndex = i;
				 // Each lollipop keeps a 22.5 degree spacing while the whole ring turns by
				 // donusAcisi around (-1, 0, -30); for i 0 and donusAcisi 90 the angle is -90
				 // degrees, giving x -1 and z -45.
				 float donmeAci = (float) Math.toRadians(donmeAciDegreeBir*lolipopIndex-donusAcisi);
				float donmeAci_x = (float) (enDisKonumCizginYaricapi*Math.cos(donmeAci))-1;	
				float donmeAci_y = (float) (0);	
				float donmeAci_z = (float) (enDisKonumCizginYaricapi*Math.sin(donmeAci))-30;
				// setToTranslation replaces the whole transform each frame, so the two rotations
				// do not pile up; they are applied in the model's own frame, 90 degrees about X
				// and then 22.5*i about Z.
				lollipc.getInstanceBlenderObject().transform.setToTranslation(donmeAci_x, donmeAci_y, donmeAci_z)
				.rotate(Vector3.X,90)
				.rotate(Vector3.Z,22.5f*lolipopIndex);
					
			}
			 
			// Advances once per rendered frame and is not scaled by delta.
			donusAcisi=donusAcisi+0.5f;
			


			// The stage runs its fade actions and draws last, so the labels sit over the 3D scene.
			stage.act();
			stage.draw();
		}

	@Override
	public void resize(int width, int height) {
		// The shared stage viewport and the perspective camera both follow the new size.
		game.screenPort.update(width, height);
		// Matching the camera viewport to the window keeps its aspect ratio right after a resize.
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
	public void dispose() {
		// Releases the skins, font, stage, batches and models; the instances only point at these
		// models, so disposing the five models covers every mesh drawn here.
		mySkin.dispose();
		skinLgdxs.dispose();
		font.dispose();
		stage.dispose();
		batch.dispose();
		if (img != null) {
			img.dispose();
		}
		modelBatch.dispose();
		m_lolipop_yellow.dispose();
		m_lolipop_green.dispose();
		m_lolipop_red.dispose();
		m_lolipop_blue.dispose();
		m_duzlem.dispose();
	}
	private void kameraOlustur() {

		// A near plane of 0.01 and a far plane of 1000 keep both the close floor and the distant
		// ring inside the view volume.
		kamera = new PerspectiveCamera(kameraTulpAci, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		kamera.position.set(kameraPositionX,kameraPositionY,kameraPositionZ);
		kamera.lookAt(kameraLookXbaslangic,kameraLookYbaslangic,kameraLookZbaslangic);
		kamera.near = 0.01f;
		kamera.far = 1000f;
		kamera.update();
		camController = new CameraInputController(kamera);

	}
	
	private void yeniHedefAta() {
		// Each coordinate is uniform in [-100, 100), which matches the 200 unit floor.
		hedefX = (float) ((Math.random()-0.5)*200.0);
		hedefY = (float) ((Math.random()-0.5)*200.0);
	}
	
	private void kamerayiYaklastir() 
	{
		// Starting from Z 100 and Y 30, Y reaches 100 after 70 frames and Z reaches -42 after 142;
		// after that the position stays put. The camera ends past the ring, looking back down at
		// (0, 0, -30).
		if (kameraPositionZ>-42) 
		{
			kameraPositionZ=kameraPositionZ-1f;
		}
		if (kameraPositionY<100) {
			kameraPositionY=kameraPositionY+1f;
		}
		
		kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
		
		kamera.lookAt(kameraLookXbaslangic,kameraLookYbaslangic,kameraLookZbaslangic);
		kamera.update();
	}
	
	

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		Gdx.app.debug(TAG, "touchDown");
		
		return true;
	}
	@Override
	public boolean tap(float x, float y, int count, int button) {
		Gdx.app.debug(TAG, "tap");
		// The only gesture that changes state; the flag is set on every tap, whatever the count or
		// button.
		mermiAteslendi=true;
		
		
		return true;
	}
	@Override
	public boolean longPress(float x, float y) {
		Gdx.app.debug(TAG, "longPress");
		
		
		return true;
	}
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		Gdx.app.debug(TAG, "pan x: " +x + " y: " + y + " deltaX: "+deltaX + " deltaY: " + deltaY);
		
		return true;
	}
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		Gdx.app.debug(TAG, "panStop x: " + x + " y: " + y + " pointer: " + pointer + " button: " + button);

		
		return true;
	}
	/**
	 * Consumes flings without logging them.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		
		
		return true;
	}
	@Override
	public boolean zoom(float initialDistance, float distance) {
		Gdx.app.debug(TAG, "zoom");
		
		return true;
		
	}
	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2,
			Vector2 pointer1, Vector2 pointer2) {
		Gdx.app.debug(TAG, "pinch");

		
		return true;
	}
	/**
	 * Logs the end of a pinch; there is no return value to report.
	 */
	@Override
	public void pinchStop() {
		Gdx.app.debug(TAG, "pinchStop");

	}
}
