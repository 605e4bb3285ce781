/*
 * Runs one level screen in which four rings of colored lollipop models circle a center point and
 * the player fires a single lollipop bullet at that center. The constructor builds the UI stage,
 * sounds, models, the bullet and the rings, and it must create the bullet first because
 * getRandomPlanet reads the color that getRandomBulletPlanet stores in mermininRengi. Each render
 * frame advances a fired bullet, then lets the collision methods either remove a same-colored
 * piece for points or send the bullet back to its start on a different color. It then draws the
 * scene and re-places every unhit piece on its ring. Reaching the center pays a one-time bonus,
 * reports the level score, shows the victory label and Next button, and scatters the remaining
 * pieces upward.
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
 * Implements Screen so the game loop drives render and the lifecycle calls, and GestureListener so
 * tap and fling reach it through the GestureDetector built in the constructor.
 */
public class Level11 implements Screen, GestureDetector.GestureListener {

    boolean kameraTamTurDondumu;
    boolean kameraTamTurSonrasiTopVurusNoktasinaCekildimi;
    boolean topKaleDiregineCarpti;
    PerspectiveCamera kamera;
    /**
     * Starting position of the gummy bear model, applied in the constructor and again by
     * restartSecildi; ayicikUzaklas moves it away from here once the bullet reaches the center.
     */
    float gummy_X =0.1f;
    float gummy_Y =1.0f;
    float gummy_Z =-30.6f;
    /**
     * Read only by sicakligaGoreTermometreEkle, which maps it to the set of visible speed and mode
     * buttons. Each of the three mode-selection methods raises it by 0.1 while it is below 38.5,
     * so it stays under 38.6. At the starting 36.5 the lowest band applies and all four of those
     * buttons stay hidden.
     */
    float woman_temperature =36.5f;


    /**
     * Values for the wandering point that geldikMi steps. hedefX and hedefY are the target,
     * hedefDelta is the per-frame step on each axis and hedefKayma is the arrival tolerance.
     * During the wait, beklemeSuresi counts up by beklemeDelta until it passes beklemeMax.
     */
    float hedefX,  hedefY, hedefDelta, hedefKayma, tmpX, tmpY, beklemeSuresi, beklemeDelta, beklemeMax;
    /**
     * Unit direction from the walker to its target. geldikMi assigns a new vector on each step
     * instead of writing into this one, so the shared Vector3.Z instance it starts as is not
     * modified.
     */
    Vector3 adamVec = Vector3.Z;
    float adamX, adamY;
    Vector3 tmpHedef;
    boolean ilkBesliOynanacak;
    boolean ronaldoTopaVurdu;
    boolean kaleciTopaDokundu;
    boolean topuSolUsteAtti;
    boolean topuOrtaUsteAtti;
    boolean topuSagUsteAtti;
    boolean topuSolAltaAtti;
    boolean topuOrtaAsagiyaAtti;
    boolean topuSagAltaAtti;
    boolean golOldumu;
    boolean topCezaSahasiDisinaCiktimi;
    /**
     * Set only by the START button; fling ignores every gesture while it is false.
     */
    boolean longTabbedToSTART;
    /**
     * True while the walker waits at a reached target; geldikMi switches between walking and
     * waiting on this flag.
     */
    boolean dansMod;
    /**
     * Guards the one-time victory payout in mermiMerkezeGeldimi, which render calls many times per
     * frame once the bullet is at the center. restartSecildi clears it so the next run can pay
     * again.
     */
    boolean successMuzigiCaldikmi = false;

    boolean ilkCeyrekGecildimi = false;
    boolean ucuncuCeyrekGecildimi = false;

    /**
     * Settings for kamerayiDondur. The first sweep is kameraDonusAcisi degrees taken in
     * kameraBirTurDonusAcisi steps, 80 / 2 = 40 calls, and the second is 24 / 4 = 6 calls. The
     * NekadarDondu fields count the calls made so far.
     */
    float kameraDonusAcisi = 80f;
    float kameraDonusAcisi2 = 24f;
    float kameraNekadarDondu = 0f;
    float kameraNekadarDondu2 = 0f;
    float kameraBirTurDonusAcisi = 2.0f;
    float kameraBirTurDonusAcisi2 = 4.0f;

    final Main game;
    private Stage stage;
    Button startBtn;
    Button homeBtn;

    Button btnRestartNew ;
    Button btnNextLevel;
    BitmapFont font;


    /**
     * Score for the current run. Each same-colored hit adds 11 and reaching the center adds 110,
     * and that total is what gets passed on as the leaderboard increase. restartSecildi sets it
     * back to 0.
     */
    private long pointsEarnedAtThisStep;
    /**
     * Leaderboard total read at construction. A value above -1 is shown and later raised by the
     * level score; anything else shows the sign-in text and is never raised.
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
    private Sound sound;
    /**
     * Final fields, so each must be assigned exactly once in the constructor.
     */
    private final Sound sound_next, sound_ates;
    private Sound sound_carpisma_ayni_renk, sound_kacirdi,sound_carpisma,sound_success;
    /**
     * Task that starts the background music once. It cancels itself on its first run, and
     * restartSecildi cancels and reschedules it.
     */
    private Timer.Task timerIlkMuzikBittimi;
    private Skin mySkin;
    private Skin skinLgdxs;
    GestureDetector gestureDetector;

    float donusAcisi1;
    float donusAcisi2;
    float donusAcisi3;
    float donusAcisi4;

    /**
     * Internal asset names of the four lollipop models and the bitmap font, set in the constructor
     * before any loading.
     */
    String sourceFileLolipop_Green ,sourceFileLolipop_Red,sourceFileLolipop_Yellow,sourceFileLolipop_Blue,fontNameGoal;
    private final String sourceFileGummyBear;

    CameraInputController camController;

    /**
     * Six mode flags; oyunModlariniSifirla clears them all, so each selection method leaves
     * exactly one of them set.
     */
    boolean oyunModuBeginner,oyunModuJunior,oyunModuSenior,oyunModuExpert,oyunModuMaster,oyunModuCrazy;

    boolean kacirmaMuzigiCaldik;

    /**
     * Set by a classified fling and cleared in render when SPACE is pressed.
     */
    boolean topaVuruldu;
    boolean besliPenaltiSerisiTamamlandi;
    /**
     * Set by START and read by skoruSkorboardaYaz, which shows one less than it as the attempt
     * count.
     */
    int kacinciPenaltiAtilacak;
    String penaltiSonuc1,penaltiSonuc2,penaltiSonuc3,penaltiSonuc4,penaltiSonuc5;
    int kacGolAtildi;
    double randomKaleciSenaryo;
    boolean golMuzigiCaldik;

    float cezaSahasiOntarafZ , cezaSahasiArkatarafZ , cezaSahasiSagX, cezaSahasiSolX;

    AnimationController ac_woman,ac_adam,ac_adam2,ac_woman_sut,ac_female;

    /**
     * Last fling velocities in screen units per second, recorded only after START.
     */
    float vurusHiziX,vurusHiziY;
    /**
     * World position the bullet starts from and returns to, set to (33, 5, -50) in the
     * constructor.
     */
    float bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z;

    /**
     * Center that the rings circle and the bullet flies to, set to (0, 0, -30). The arrival and
     * step calculations use only its x and z.
     */
    float galaxy_merkez_x, galaxy_merkez_y, galaxy_merkez_z;

    /**
     * The one bullet in play. createBulletLolipop and changeBulletColor each replace it with a new
     * instance rather than recoloring the old one.
     */
    LoliPlanet i_bullet_lolipop;
    /**
     * Color name of the last randomly created bullet. getRandomPlanet reads it to bias new ring
     * pieces, so it must be set before any ring is built. changeBulletColor does not update it.
     */
    private String mermininRengi;
    ModelInstance i_lolipop_green,i_lolipop_green2,i_lolipop_green3;
    ModelInstance i_gummy_bear;

    Texture img;

    /**
     * Reset to a 180-degree rotation every frame and set as the SpriteBatch transform.
     */
    Matrix4 textRotation;
    ModelBatch modelBatch;
    ModelBuilder modelBuilder;
    SpriteBatch batch;
    Model m_lolipop_yellow;
    Model  m_lolipop_green;
     Model    m_lolipop_red;
     Model     m_lolipop_blue;
    Model m_gummy_bear;
    /**
     * Textured floor centered under the rings; render turns it 0.05 degrees about Y each frame.
     */
    ModelInstance i_zemin;

    Texture backGroundImg ;
    Model m_duzlem;

    /**
     * The four rings, outermost first: 20 pieces at radius 20, 16 at radius 15, 12 at radius 10
     * and 6 at radius 5. Each array is replaced wholesale on restart, which drops the old pieces
     * together with their hit flags.
     */
    LoliPlanet[] lolipop_dizisi_1;
    LoliPlanet[] lolipop_dizisi_2;
    LoliPlanet[] lolipop_dizisi_3;
    LoliPlanet[] lolipop_dizisi_4;

    /**
     * Moves the bear by the last bullet step on every frame the bullet sits at the center. At
     * speed 1.0 that step is (-0.33, 0, 0.2), so the bear keeps drifting toward negative x and
     * positive z. The values come from the last mermiIlerle call, which must have run for the
     * bullet to get there.
     */
    private void ayicikUzaklas() {
        i_gummy_bear.transform.trn(mermi_bir_adim_x,0,mermi_bir_adim_z);
    }

    /**
     * Turns the internal speed of 1.0 to 1.9 into label text. Above 1.0 the value is mapped to 1 +
     * (h - 1) * 10 and only its leading character is kept, cut rather than rounded. So 1.5 prints
     * Speed: 6, while a mapped value just under a whole number prints the digit below it. Once the
     * mapped value reaches 9.9 the first two characters are used, so a mapped 10.0 prints 10. At
     * exactly 1.0, the text 1.0 is cut to Speed: 1.
     */
    private String getHIZformatted (float h) {
        String retString="" ;

        retString = "Speed: ";
        if(h>1.0f) {
            // 1.0 - 1.9 arası hız, ekranda 1 - 10 arası gösterilir
            float tmp = (h- 1.0f) * 10.0f;
            float tmpYeni=1.0f + tmp;

            if (tmpYeni >=9.9f){
                retString = retString+ String.valueOf(tmpYeni).substring(0,2);
                return retString;
            }
            h = tmp + 1.0f;
        }

        if( String.valueOf(h).length()>1)
        retString = retString+ String.valueOf(h).substring(0,1);
        else
        retString = retString+ String.valueOf(h);

        return retString;
    }

    /**
     * Replaces the bullet with a random-colored one, which also records that color in
     * mermininRengi, and puts it at the start point. The 90-degree Z and 30-degree X rotations set
     * its resting pose. The wrong-color reset and changeBulletColor repeat the same chain, so a
     * change here belongs in all three.
     */
    private void createBulletLolipop() {
        i_bullet_lolipop = getRandomBulletPlanet();
        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z).rotate(Vector3.Z,90f).rotate(Vector3.X,30f);
    }

    /**
     * Builds the innermost ring of 6 pieces, 60 degrees apart at radius 5; for example, piece 1
     * lands at x = 2.5, z = 4.33 - 32 = -27.67. This circle is centered at z = -32, but render
     * re-places every unhit piece on a circle centered at -30. The offset therefore lasts only
     * until the first render pass moves the pieces.
     */
    private void createLolipopDizi_4() {
        lolipop_dizisi_4 = new LoliPlanet[6];
        for (int i = 0; i < lolipop_dizisi_4.length; i++) {
            LoliPlanet loli = getRandomPlanet();
            double derece = (float) Math.toRadians(10*6* i);
            float x = (float) (5.0f * Math.cos(derece));
            float y = 0;
            float z = (float) (5.0f * Math.sin(derece)) -32.0f;
            loli.getInstanceBlenderObject().transform.setToTranslation(x, y, z);
            lolipop_dizisi_4[i] = loli;

        }
    }

    /**
     * Builds 12 pieces 30 degrees apart at radius 10 around (0, -30); for example, piece 3 sits at
     * 90 degrees, at x = 0, z = -20.
     */
    private void createLolipopDizi_3() {
        lolipop_dizisi_3 = new LoliPlanet[12];
        for (int i = 0; i < lolipop_dizisi_3.length; i++) {
            LoliPlanet loli = getRandomPlanet();
            double derece = (float) Math.toRadians(5*6* i);
            float x = (float) (10.0f * Math.cos(derece));
            float y = 0;
            float z = (float) (10.0f * Math.sin(derece)) -30.0f;
            loli.getInstanceBlenderObject().transform.setToTranslation(x, y, z);
            lolipop_dizisi_3[i] = loli;

        }
    }

    /**
     * Builds 16 pieces 22.5 degrees apart at radius 15; piece 4 lands at 90 degrees, at x = 0, z =
     * -15.
     */
    private void createLolipopDizi_2() {
        lolipop_dizisi_2 = new LoliPlanet[16];
        for (int i = 0; i < lolipop_dizisi_2.length; i++) {
            LoliPlanet loli = getRandomPlanet();
            double derece = (float) Math.toRadians(30 * 0.75f * i);
            float x = (float) (15.0f * Math.cos(derece));
            float y = 0;
            float z = (float) (15.0f * Math.sin(derece)) -30.0f;
            loli.getInstanceBlenderObject().transform.setToTranslation(x, y, z);
            lolipop_dizisi_2[i] = loli;

        }
    }

    /**
     * Builds the outermost ring of 20 pieces 18 degrees apart at radius 20, so piece 5 sits at 90
     * degrees, at x = 0, z = -10. In every ring the spacing times the count is 360 degrees, which
     * closes the circle. Each piece takes its color from getRandomPlanet.
     */
    private void createLolipopDizi_1() {
        lolipop_dizisi_1 = new LoliPlanet[20];
        for (int i = 0; i < lolipop_dizisi_1.length; i++) {
            LoliPlanet loli = getRandomPlanet();
            double derece = (float) Math.toRadians(30 * 0.6f * i);
            float x = (float) (20.0f * Math.cos(derece));
            float y = 0;
            float z = (float) (20.0f * Math.sin(derece)) -30.0f;
            loli.getInstanceBlenderObject().transform.setToTranslation(x, y, z);
            lolipop_dizisi_1[i] = loli;

        }
    }

    /**
     * Picks a piece color biased toward the bullet color held in mermininRengi. A draw below 0.5
     * falls into one of four bands of about 12 or 13 percent, each with its own color, which is
     * swapped for another whenever it matches the bullet. Those bands therefore never give the
     * bullet's color. Every other draw, about half, gives the bullet's color; this includes the
     * exact boundary values 0.12, 0.25 and 0.37. For example, with a red bullet a draw of 0.3 hits
     * the red band and swaps it to yellow.
     */
    private LoliPlanet getRandomPlanet() {
        LoliPlanet randomLoli = new LoliPlanet();
        ModelInstance m;
        float tmp = (float) Math.random();
        if(tmp < 0.12f) {
            if(mermininRengi.equalsIgnoreCase("yellow")) {
                randomLoli.setRenk("blue");
                m = new ModelInstance(m_lolipop_blue);
            }else{
                randomLoli.setRenk("yellow");
                m = new ModelInstance(m_lolipop_yellow);
            }

        }else if(tmp > 0.12f && tmp < 0.25f){
            if(mermininRengi.equalsIgnoreCase("green")) {
                randomLoli.setRenk("red");
                m = new ModelInstance(m_lolipop_red);
            }else{
                randomLoli.setRenk("green");
                m = new ModelInstance(m_lolipop_green);
            }
        }else if(tmp > 0.25f && tmp < 0.37f){
            if(mermininRengi.equalsIgnoreCase("red")) {
                randomLoli.setRenk("yellow");
                m = new ModelInstance(m_lolipop_yellow);
            }else{
                randomLoli.setRenk("red");
                m = new ModelInstance(m_lolipop_red);
            }
        }else if(tmp > 0.37f && tmp < 0.5f){
            if(mermininRengi.equalsIgnoreCase("blue")) {
                randomLoli.setRenk("green");
                m = new ModelInstance(m_lolipop_green);
            }else{
                randomLoli.setRenk("blue");
                m = new ModelInstance(m_lolipop_blue);
            }
        }else{

            // In the same-color branch the model follows the bullet color. Any other name falls
            // back to the yellow model, while the stored color is still mermininRengi.
            if(mermininRengi.equalsIgnoreCase("blue")) {
                m = new ModelInstance(m_lolipop_blue);
            }
            else if(mermininRengi.equalsIgnoreCase("red")) {
                m = new ModelInstance(m_lolipop_red);
            }
            else if(mermininRengi.equalsIgnoreCase("green")) {
                m = new ModelInstance(m_lolipop_green);
            }
            else if(mermininRengi.equalsIgnoreCase("yellow")) {
                m = new ModelInstance(m_lolipop_yellow);
            }else{
                m = new ModelInstance(m_lolipop_yellow);
            }
            randomLoli.setRenk(mermininRengi);
        }

        randomLoli.setInstanceBlenderObject(m);
        return randomLoli;
    }

    /**
     * Draws the bullet color from four quarter bands and stores it in mermininRengi as a side
     * effect. The exact boundaries 0.25, 0.5 and 0.75 take the final branch and come out blue. So
     * does a draw that rounds up to 1.0 when cast to float.
     */
    private LoliPlanet getRandomBulletPlanet() {
          LoliPlanet randomLoli = new LoliPlanet();
        ModelInstance m;
        float tmp = (float) Math.random();
        if(tmp < 0.25f) {
            m = new ModelInstance(m_lolipop_yellow);
            randomLoli.setRenk("yellow");
            mermininRengi = "yellow";
        }else if(tmp > 0.25f && tmp < 0.5f){
            m = new ModelInstance(m_lolipop_green);
            randomLoli.setRenk("green");
            mermininRengi = "green";
        }else if(tmp > 0.5f && tmp < 0.75f){
            m = new ModelInstance(m_lolipop_red);
            randomLoli.setRenk("red");
            mermininRengi = "red";
        }else if(tmp > 0.75f && tmp < 1.0f){
            m = new ModelInstance(m_lolipop_blue);
            randomLoli.setRenk("blue");
            mermininRengi = "blue";
        }else{
            m = new ModelInstance(m_lolipop_blue);
            randomLoli.setRenk("blue");
            mermininRengi = "blue";
        }
        randomLoli.setInstanceBlenderObject(m);
        return randomLoli;

    }

    /**
     * Copies the bullet position into the shared fields, then tests the rings from the outermost
     * inward. It stops at the first ring that reports a contact, so at most one piece is handled
     * per call. A true result makes render skip that frame's advance.
     */
    private boolean mermiGezegeneCarptimi() {
        Vector3 mermiPosition = new Vector3();
        mermiPosition = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(mermiPosition);
        mermiMevcutPozisyon_X = mermiPosition.x;
        mermiMevcutPozisyon_Y = mermiPosition.y;
        mermiMevcutPozisyon_Z = mermiPosition.z;
        if(lolipop_dizisi_1_carpisma_kontrol())
            return true;
        if(lolipop_dizisi_2_carpisma_kontrol())
            return true;
        if(lolipop_dizisi_3_carpisma_kontrol())
            return true;
        if(lolipop_dizisi_4_carpisma_kontrol())
            return true;
            return false;


    }

    /**
     * Same test as lolipop_dizisi_1_carpisma_kontrol, applied to the innermost ring.
     */
    private boolean lolipop_dizisi_4_carpisma_kontrol() {

        for (LoliPlanet loli :lolipop_dizisi_4) {
            Vector3 pozisyonVector = new Vector3();
            pozisyonVector = loli.getInstanceBlenderObject().transform.getTranslation(pozisyonVector);
            if(Math.abs(pozisyonVector.x - mermiMevcutPozisyon_X) < 2.0f && Math.abs(pozisyonVector.z - mermiMevcutPozisyon_Z) < 2.0f) {
                if(loli.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {


                    loli.getInstanceBlenderObject().transform.setToTranslation(0.0f, -10.0f, 0.0f);
                    loli.setMermiCarptimi(true);
                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id, false);

                    game.requestHandler.toast("+11 level point");
                    pointsEarnedAtThisStep += 11;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
                }else {
                    i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90.0f).rotate(Vector3.X,30.0f);
                    if (mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id, false);
                    }
                    mermiAteslendi = false;
                    loli.getInstanceBlenderObject().transform.scl(2);

                }
                return true;
            }
        }
            return false;}




    /**
     * Same test as lolipop_dizisi_1_carpisma_kontrol, applied to the third ring.
     */
    private boolean lolipop_dizisi_3_carpisma_kontrol() {

        for (LoliPlanet loli :lolipop_dizisi_3) {
            Vector3 pozisyonVector = new Vector3();
            pozisyonVector = loli.getInstanceBlenderObject().transform.getTranslation(pozisyonVector);
            if(Math.abs(pozisyonVector.x - mermiMevcutPozisyon_X) < 2.0f && Math.abs(pozisyonVector.z - mermiMevcutPozisyon_Z) < 2.0f) {
                if(loli.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {


                    loli.getInstanceBlenderObject().transform.setToTranslation(0.0f, -10.0f, 0.0f);
                    loli.setMermiCarptimi(true);
                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id, false);

                    game.requestHandler.toast("+11 level point");
                    pointsEarnedAtThisStep += 11;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
                }else {
                    i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90.0f).rotate(Vector3.X,30.0f);
                    if (mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id, false);
                    }
                    mermiAteslendi = false;
                    loli.getInstanceBlenderObject().transform.scl(2);

                }
                return true;
            }
        }
        return false;}


    /**
     * Same test as lolipop_dizisi_1_carpisma_kontrol, applied to the second ring.
     */
    private boolean lolipop_dizisi_2_carpisma_kontrol() {

        for (LoliPlanet loli :lolipop_dizisi_2) {
            Vector3 pozisyonVector = new Vector3();
            pozisyonVector = loli.getInstanceBlenderObject().transform.getTranslation(pozisyonVector);
            if(Math.abs(pozisyonVector.x - mermiMevcutPozisyon_X) < 2.0f && Math.abs(pozisyonVector.z - mermiMevcutPozisyon_Z) < 2.0f) {
                if(loli.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {


                    loli.getInstanceBlenderObject().transform.setToTranslation(0.0f, -10.0f, 0.0f);
                    loli.setMermiCarptimi(true);
                    long id = sound_carpisma_ayni_renk.play(1.0f);
                    sound_carpisma_ayni_renk.setLooping(id, false);

                   game.requestHandler.toast("+11 level point");
                    pointsEarnedAtThisStep += 11;
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
                }else {
                    i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90.0f).rotate(Vector3.X,30.0f);
                    if (mermiAteslendi) {
                        long id = sound_carpisma.play(1.0f);
                        sound_carpisma.setLooping(id, false);
                    }
                    mermiAteslendi = false;
                    loli.getInstanceBlenderObject().transform.scl(2);

                }
                return true;
            }
        }
            return false;}

    /**
     * Contact means the piece lies within 2 units of the bullet on both x and z, a 4 by 4 square
     * that ignores height. A same-colored piece is parked at (0, -10, 0), gets the hit flag that
     * render checks, and scores 11 while the bullet keeps its place. A parked piece sits at z = 0,
     * out of reach of a bullet that only travels between z = -50 and -30. A different color sends
     * the bullet back to the start and stops it, and doubles the piece's scale for one drawn
     * frame, until render re-places the piece.
     */
    private boolean lolipop_dizisi_1_carpisma_kontrol() {

            for (LoliPlanet loli : lolipop_dizisi_1) {
                Vector3 pozisyonVector = new Vector3();
                pozisyonVector = loli.getInstanceBlenderObject().transform.getTranslation(pozisyonVector);
                if (Math.abs(pozisyonVector.x - mermiMevcutPozisyon_X) < 2.0f && Math.abs(pozisyonVector.z - mermiMevcutPozisyon_Z) < 2.0f) {
                    // aynı renkse gezegen sahneden kaldırılır, değilse mermi başa döner
                    if(loli.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {

                        loli.getInstanceBlenderObject().transform.setToTranslation(0.0f, -10.0f, 0.0f);
                        loli.setMermiCarptimi(true);
                        long id = sound_carpisma_ayni_renk.play(1.0f);
                        sound_carpisma_ayni_renk.setLooping(id, false);

                        game.requestHandler.toast("+11 level point");
                        pointsEarnedAtThisStep += 11;
                        labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
                    }else {
                        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90.0f).rotate(Vector3.X,30.0f);
                        if (mermiAteslendi) {
                            long id = sound_carpisma.play(1.0f);
                            sound_carpisma.setLooping(id, false);
                        }
                        mermiAteslendi = false;
                        loli.getInstanceBlenderObject().transform.scl(2);

                    }

                    return true;
                }
            }
            return false;

    }

   /**
    * Arrival test with a 0.5 tolerance on x and z around the center. Each frame the bullet moves
    * 0.33 times the speed on x and 0.2 times it on z, under 0.66 and 0.4 even at top speed, so it
    * cannot jump across the 1-unit window. Because the two axes move in a fixed 33 to 20 ratio, z
    * is within about 0.3 whenever x is inside. The label and the Next button are shown again on
    * every true call.
    */
   private boolean mermiMerkezeGeldimi() {
       Vector3 mermiPosition = new Vector3();
       mermiPosition = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(mermiPosition);
       mermiMevcutPozisyon_X = mermiPosition.x;
       mermiMevcutPozisyon_Y = mermiPosition.y;
       mermiMevcutPozisyon_Z = mermiPosition.z;

       if (Math.abs(galaxy_merkez_x - mermiMevcutPozisyon_X) < 0.5f && Math.abs(galaxy_merkez_z - mermiMevcutPozisyon_Z) < 0.5f) {
           if(!successMuzigiCaldikmi) {
               long id = sound_success.play(1.0f);
               sound_success.setLooping(id, false);
               successMuzigiCaldikmi = true;
               Main.fonMuzigiPause();


               game.requestHandler.toast("+110 points victory bonus");
               // The bonus is added before the report so the submitted amount includes it; for
               // example, three same-colored hits send 33 + 110 = 143.
               pointsEarnedAtThisStep += 110;


               game.requestHandler.getAndIncreaseScore(pointsEarnedAtThisStep);
               // Only a signed-in total, one above -1, is updated on screen; the increase request
               // is made either way.
               if(currentLeaderBoardScore > -1) {
                   currentLeaderBoardScore += pointsEarnedAtThisStep;
                   labelScoreLeaderBoard.setText("Leader Board Score: " + currentLeaderBoardScore);
               }
               labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

           }
           youWon.setVisible(true);
           btnNextLevel.setVisible(true);
           return true;
       }
       return false;
   }

    /**
     * Set by tap and cleared when the bullet hits a different-colored piece or the level restarts.
     * While it is true, render moves the bullet each frame until it reaches the center.
     */
    private boolean mermiAteslendi;
    /**
     * Bullet position copied from its transform by mermiGezegeneCarptimi and mermiMerkezeGeldimi.
     * The ring collision checks read these fields, so the copy must happen before they run.
     */
    float mermiMevcutPozisyon_X, mermiMevcutPozisyon_Y, mermiMevcutPozisyon_Z;
    /**
     * Per-frame bullet step computed by mermiIlerle. ayicikUzaklas reuses the x and z values, so
     * the bear drifts along the bullet's line of flight.
     */
    float mermi_bir_adim_x, mermi_bir_adim_y, mermi_bir_adim_z;

    /**
     * Moves the bullet by one hundredth of the start-to-center vector times the current speed, so
     * the trip takes 100 frames at speed 1.0 and about 67 at 1.5. trn adds directly to the
     * matrix's translation, so the tilted, spinning model still travels in a straight world-space
     * line. Speed is read on every call, so a change made mid-flight applies at once.
     */
    private void mermiIlerle() {
        float hiz = mermiHIZ;
        mermi_bir_adim_x  = hiz * (galaxy_merkez_x - bullet_baslangic_x  ) / 100f;
        mermi_bir_adim_z  = hiz * (galaxy_merkez_z -  bullet_baslangic_z ) / 100f;
        i_bullet_lolipop.getInstanceBlenderObject().transform.trn(mermi_bir_adim_x,0,mermi_bir_adim_z);

    }

    /**
     * rotate multiplies onto the existing transform, so the bullet spins 2 degrees per frame about
     * each of its own axes while its position stays at the center.
     */
    private void mermiKendiEtrafindaDon() {
        i_bullet_lolipop.getInstanceBlenderObject().transform.rotate(Vector3.Z,2).rotate(Vector3.Y,2).rotate(Vector3.X,2);
    }

    Environment cevre;

    /**
     * Order matters here. The skins must exist before the buttons that use them, the sounds before
     * the input processor is installed, and the models before createBulletLolipop. Fields
     * initialized at their declarations, such as mermiHIZ and the camera values, are already set
     * when this body runs, even those declared further down.
     */
    public Level11(final Main game) {
        this.game = game;
        this.bullet_baslangic_x = 33.0f;
        this.bullet_baslangic_y = 5.0f ;
        this.bullet_baslangic_z = -50.0f;
        this.galaxy_merkez_x = 0.0f;
        this.galaxy_merkez_y = 0.0f;
        this.galaxy_merkez_z = -30.0f;
        pointsEarnedAtThisStep = 0;

        stage = new Stage(game.screenPort); //Set up a stage for the ui (buttons, labels, etc.)

        mySkin = new Skin(Gdx.files.internal("skin/glassy-ui.json"));

        skinLgdxs = new Skin(Gdx.files.internal("lgdxs-skin/skin/lgdxs-ui.json"));

        homeBtn = new TextButton("MENU", mySkin,"small");
        homeBtn.setSize(GameConstants.col_width,GameConstants.row_height);
        homeBtn.setPosition(GameConstants.centerX - homeBtn.getWidth(),0);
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


        startBtn = new TextButton("START", mySkin,"small");
        startBtn.setSize(GameConstants.col_width,GameConstants.row_height);
        startBtn.setPosition(GameConstants.centerX,0);
        // START arms fling, resets the goal count and the five result strings, hides the mode
        // buttons, and moves the menu button to the top-left corner.
        startBtn.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                longTabbedToSTART = true;
                besliPenaltiSerisiTamamlandi = false;
                kacGolAtildi = 0 ;

                modButonlariniGizle();

                // With ilkBesliOynanacak false, its default, counting starts at 1.
                kacinciPenaltiAtilacak = ilkBesliOynanacak ? 0 : 1;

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



        btnRestartNew = new TextButton("Restart", skinLgdxs,"color2");
        btnRestartNew.setSize(GameConstants.col_width_left_game_group,GameConstants.row_height_game_group);
        btnRestartNew.setPosition(0,75);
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

        btnNextLevel= new TextButton("Next", skinLgdxs,"color6");
        btnNextLevel.setSize(GameConstants.col_width_restart_next,GameConstants.row_height_game_group);
        btnNextLevel.setPosition(GameConstants.screenWidth - btnNextLevel.getWidth(),75);
        // Unlike the other buttons, this one acts on touchUp. Its touchDown must return true, or
        // Scene2D would not deliver the touchUp to this listener.
        btnNextLevel.addListener(new InputListener(){


            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                long id = sound_next.play(1.0f);
                sound_next.setLooping(id, false);
                game.gotoLevel12();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });


        Label.LabelStyle labelStyle = new Label.LabelStyle();
        // A single default BitmapFont is shared by every label through this style; dispose frees
        // it through labelScoreLevel's style, the only place it is reachable.
        labelStyle.font = new BitmapFont();


        labelScoreLeaderBoard = new Label("", labelStyle);
        labelScoreLeaderBoard.setFontScale(2.0f);
        labelScoreLeaderBoard.setPosition(30,GameConstants.screenHeight - 50);
        currentLeaderBoardScore = UserManager.getScoreLeaderBoard();
        String text_score_leader_board = (currentLeaderBoardScore > -1) ? "Leader Board Score: " + currentLeaderBoardScore : "Leader Board: You need to signin";
        labelScoreLeaderBoard.setText(text_score_leader_board);


        labelScoreLevel = new Label("Level Score: " + pointsEarnedAtThisStep , labelStyle);
        labelScoreLevel.setFontScale(2.0f);
        labelScoreLevel.setPosition(30,GameConstants.screenHeight - 100);


        labelLevelName = new Label("Level 11/" + GameConstants.levelCount, labelStyle);
        labelLevelName.setFontScale(2.0f);
        labelLevelName.setPosition(30,GameConstants.screenHeight - 150);


        labelUserName = new Label( UserManager.getUserName(), labelStyle);
        labelUserName.setFontScale(2.0f);
        labelUserName.setPosition(30,GameConstants.screenHeight - 200);


        labelChangeColor = new Label( "Color", labelStyle);
        labelChangeColor.setFontScale(2.0f);
        labelChangeColor.setPosition(GameConstants.screenWidth - homeBtn.getWidth(),GameConstants.centerY + btnNextLevel.getHeight() * 3 / 2);



        btnChangeColorRed = new TextButton("", skinLgdxs,"color3");
        btnChangeColorRed.setSize(GameConstants.col_width,GameConstants.row_height_game_group);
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


        btnChangeColorBlue = new TextButton("", skinLgdxs,"color4");
        btnChangeColorBlue.setSize(GameConstants.col_width,GameConstants.row_height_game_group);
        // The four color buttons sit on one row at centerY, offset from the right edge by quarters
        // of the menu button's width.
        btnChangeColorBlue.setPosition(GameConstants.screenWidth - (homeBtn.getWidth() * .75f),GameConstants.centerY);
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


        btnChangeColorGreen = new TextButton("", skinLgdxs,"color5");
        btnChangeColorGreen.setSize(GameConstants.col_width,GameConstants.row_height_game_group);
        btnChangeColorGreen.setPosition(GameConstants.screenWidth - (homeBtn.getWidth() * .50f),GameConstants.centerY);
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



        btnChangeColorYellow = new TextButton("", skinLgdxs,"color2");
        btnChangeColorYellow.setSize(GameConstants.col_width,GameConstants.row_height_game_group);
        btnChangeColorYellow.setPosition(GameConstants.screenWidth - (homeBtn.getWidth() * .25f),GameConstants.centerY);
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



        // mermiHIZ is set by its field initializer, so it already holds 1.0 here and the label
        // starts as Speed: 1.
        labelBulletSpeed = new Label(getHIZformatted(mermiHIZ), labelStyle);
        labelBulletSpeed.setFontScale(2.0f);
        labelBulletSpeed.setPosition(GameConstants.screenWidth - homeBtn.getWidth() ,GameConstants.centerY - btnChangeColorYellow.getHeight()*3/2);

        youWon = new Label("Victory!", labelStyle);
        youWon.setFontScale(8.0f);
        youWon.setPosition(GameConstants.centerX - 150,GameConstants.centerY -150);
        // Hidden until mermiMerkezeGeldimi reports arrival; restartSecildi hides it again.
        youWon.setVisible(false);


        btnSpeedUp = new TextButton("Up", skinLgdxs,"default");
        btnSpeedUp.setSize(GameConstants.col_width/2,GameConstants.row_height_game_group);
        btnSpeedUp.setPosition(GameConstants.screenWidth - (homeBtn.getWidth()/2f),GameConstants.centerY - btnChangeColorYellow.getHeight() *3);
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

        btnSpeedDown = new TextButton("Down", skinLgdxs,"color6");
        btnSpeedDown.setSize(GameConstants.col_width/2,GameConstants.row_height_game_group);
        btnSpeedDown.setPosition(GameConstants.screenWidth - homeBtn.getWidth(),GameConstants.centerY - btnChangeColorYellow.getHeight() *3);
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


        btnExpert= new TextButton("Go On..", mySkin,"small");
        btnExpert.setSize(GameConstants.col_width,GameConstants.row_height);
        btnExpert.setPosition(0,GameConstants.screenHeight - homeBtn.getHeight()*4);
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


        btnMaster= new TextButton("Yess", mySkin,"small");
        btnMaster.setSize(GameConstants.col_width,GameConstants.row_height);
        btnMaster.setPosition(0,GameConstants.screenHeight - homeBtn.getHeight()*5);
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


        btnCrazy= new TextButton("Great", mySkin,"small");
        btnCrazy.setSize(GameConstants.col_width,GameConstants.row_height);
        btnCrazy.setPosition(0,GameConstants.screenHeight - homeBtn.getHeight()*6);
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

        // Buttons are hidden before being added; the end of this constructor turns the restart,
        // color and speed buttons back on.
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

        music = Gdx.audio.newMusic(Gdx.files.internal("sound/composer-beater-1.mp3"));
        music.setVolume(0.5f);
        music.play();

        // ilk müzik bitince arka plan müziğine geçilir
        timerIlkMuzikBittimi = new Timer.Task() {
            @Override
            public void run() {
                timerIlkMuzikBittimi.cancel();
                Main.fonMuzigiBaslat();
            }
        };

        // Timer.schedule takes seconds, so the first run comes after 8 and repeats follow every 8.
        // The task cancels itself on that first run, so the switch happens once.
        Timer.schedule(timerIlkMuzikBittimi, 8, 8);

        sound_carpisma = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.ogg"));
        sound_carpisma_ayni_renk = Gdx.audio.newSound(Gdx.files.internal("sound/charm.ogg"));
        sound_success = Gdx.audio.newSound(Gdx.files.internal("sound/trumpets.mp3"));
        sound_ates = Gdx.audio.newSound(Gdx.files.internal("sound/scifi.mp3"));
        sound_next = Gdx.audio.newSound(Gdx.files.internal("sound/levelup.mp3"));

        gestureDetector = new GestureDetector(this);
        // The stage is asked first. A touch that a button's listener accepts stops there, so only
        // touches the UI leaves unhandled reach the gesture detector and can fire the bullet.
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

        textRotation = new Matrix4();

        // Hides the system cursor and confines it to the window on desktop backends.
        Gdx.input.setCursorCatched(true);
        kameraOlustur();
        Gdx.app.setLogLevel(Application.LOG_DEBUG);
        //  UBJsonReader, G3dModelLoader -- UBJSON format is a binary version for JSON it is smaller and faster, G3dModelLoader loads UBJSON files
        UBJsonReader jsonReader = new UBJsonReader();
        G3dModelLoader modelLoader = new G3dModelLoader(jsonReader);

        modelBatch = new ModelBatch();
        modelBuilder = new ModelBuilder();
        batch = new SpriteBatch();
        font = new BitmapFont(Gdx.files.internal(fontNameGoal));

        m_lolipop_yellow= modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Yellow, Files.FileType.Internal));

        // Alpha blending on every material lets the texture's transparency show; each loaded model
        // gets the same treatment.
        for(Material mat: m_lolipop_yellow.materials) {
            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_green= modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Green, Files.FileType.Internal));
        for(Material mat: m_lolipop_green.materials) {
            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_red= modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Red, Files.FileType.Internal));

        for(Material mat: m_lolipop_red.materials) {
            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_blue= modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Blue, Files.FileType.Internal));

        for(Material mat: m_lolipop_blue.materials) {
            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_gummy_bear = modelLoader.loadModel(Gdx.files.getFileHandle(sourceFileGummyBear, Files.FileType.Internal));

        for(Material mat: m_gummy_bear.materials) {
            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        i_gummy_bear = new ModelInstance(m_gummy_bear);
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);
        createBulletLolipop();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();
        createLolipopDizi_4();

        backGroundImg = new Texture(Gdx.files.internal("background/galaxy1.png"));

        // A 100 by 100 box only 0.01 thick serves as the textured floor. It sits at the ring
        // center and is turned 90 degrees about Y.
        m_duzlem = modelBuilder.createBox(100f, 0.01f, 100f,
                new Material(TextureAttribute.createDiffuse(backGroundImg)),
                VertexAttributes.Usage.Position | VertexAttributes.Usage.TextureCoordinates | VertexAttributes.Usage.Normal);


        i_zemin = new ModelInstance(m_duzlem);
        i_zemin.transform.setToTranslation(0.0f,0.0f,-30.0f).rotate(Vector3.Y,90);

        cevre = new Environment();
        // Dim 0.1 ambient light plus two 0.7 grey directional lights coming from different sides.
        cevre.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.1f, 0.1f, 0.1f, 1.0f));
        DirectionalLight lightDown = new DirectionalLight();
        lightDown.set(new Color(0.7f, 0.7f, 0.7f,1f),  20f, -20f, 20f);
        DirectionalLight lightDown2 = new DirectionalLight();
        lightDown2.set(new Color(0.7f, 0.7f, 0.7f,1f),  -20f, -20f, 0f);
        cevre.add(lightDown);
        cevre.add(lightDown2);

        topuVeKaleciyiKenardaTut();

        yeniHedefAta();
        // modButonlariniGizle hides the restart and speed-up buttons, so the visibility lines
        // after it must stay after it to show them again.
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
     * The bound is tested before the 0.1 is added, so float drift can leave the speed up to one
     * step above 1.9. The label is refreshed only when the value changes.
     */
    private void bulletSpeedUp() {
        if(mermiHIZ < 1.9) {
            mermiHIZ += 0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    /**
     * Mirror of bulletSpeedUp with 1.0 as the floor, likewise tested before subtracting.
     */
    private void bulletSpeedDown() {
        if(mermiHIZ > 1.0) {
            mermiHIZ -= 0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    /**
     * Builds a new bullet of the chosen color at the start point, using blue for any unknown name.
     * mermiAteslendi is left as it was, so if a shot is in flight the new bullet starts flying
     * from the start on the next frame.
     */
    private void changeBulletColor(String color) {
        ModelInstance m;
        LoliPlanet loli ;
        loli = new LoliPlanet();
        if(color.equalsIgnoreCase("yellow")) {
            m = new ModelInstance(m_lolipop_yellow);
            loli.setRenk("yellow");
        }else if(color.equalsIgnoreCase("green")){
            m = new ModelInstance(m_lolipop_green);
            loli.setRenk("green");
        }else if(color.equalsIgnoreCase("red")){
            m = new ModelInstance(m_lolipop_red);
            loli.setRenk("red");
        }else if(color.equalsIgnoreCase("blue")){
            m = new ModelInstance(m_lolipop_blue);
            loli.setRenk("blue");
        }else{
            m = new ModelInstance(m_lolipop_blue);
            loli.setRenk("blue");
        }

        loli.setInstanceBlenderObject(m);
        i_bullet_lolipop = loli;
        i_bullet_lolipop.getInstanceBlenderObject().transform.setToTranslation(bullet_baslangic_x,bullet_baslangic_y,bullet_baslangic_z).rotate(Vector3.Z,90.0f).rotate(Vector3.X,30.0f);


    }

    /**
     * Rebuilds the bullet and every ring, and clears the score, bear position, shot and victory
     * state. The camera position and the ring angles carry over. The bullet is rebuilt first so
     * the new ring colors follow its color.
     */
    private void restartSecildi() {

        music.play();
        // Reschedules the same task, cancelling it first in case it is still pending.
        timerIlkMuzikBittimi.cancel();
        Timer.schedule(timerIlkMuzikBittimi, 8, 8);
        createBulletLolipop();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();
        createLolipopDizi_4();

        pointsEarnedAtThisStep = 0;
        labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
        btnNextLevel.setVisible(false);
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);
        mermiAteslendi = false;
        successMuzigiCaldikmi = false;
        youWon.setVisible(false);
    }

    /**
     * Makes Master the only mode flag set and plays the ac_woman clip once at 0.2 speed.
     * allowSameAnimation lets a later call restart that same clip. It then raises
     * woman_temperature and re-evaluates which buttons show.
     */
    private void masterSecildi() {

        oyunModlariniSifirla();
        oyunModuMaster = true;
        oyunModuSecildimi = true;

        ac_woman.setAnimation("rig|sezlongDevam4", 1,0.2f,null);
        ac_woman.allowSameAnimation = true;

        if(woman_temperature < 38.5f)   woman_temperature += 0.1f;

        sicakligaGoreTermometreEkle();
    }

    /**
     * Same steps as masterSecildi, using the Crazy flag and its own clip at 0.1 speed.
     */
    private void crazySecildi() {

        oyunModlariniSifirla();
        oyunModuCrazy = true;
        oyunModuSecildimi = true;
        ac_woman.setAnimation("rig|sezlongDevam5", 1,0.1f,null);
        ac_woman.allowSameAnimation = true;

        if(woman_temperature < 38.5f)   woman_temperature += 0.1f;

        sicakligaGoreTermometreEkle();
    }

    /**
     * Same steps as masterSecildi, using the Expert flag and its own clip at 0.1 speed.
     */
    private void expertSecildi() {

        oyunModlariniSifirla();
        oyunModuExpert = true;
        oyunModuSecildimi = true;

        ac_woman.setAnimation("rig|sezlongDevam3", 1,0.1f,null);
        ac_woman.allowSameAnimation = true;

        if(woman_temperature < 38.5f)   woman_temperature += 0.1f;

        sicakligaGoreTermometreEkle();
    }

    private void oyunModlariniSifirla() {
        oyunModuBeginner  = false;
        oyunModuJunior = false;
        oyunModuCrazy = false;
        oyunModuExpert = false;
        oyunModuMaster = false;
        oyunModuSenior = false;
    }

    /**
     * Hides the restart, speed-up and three mode buttons; speed-down and the color buttons are
     * left as they are.
     */
    private void modButonlariniGizle() {
        btnRestartNew.setVisible(false);

        btnSpeedUp.setVisible(false);

        btnExpert.setVisible(false);
        btnCrazy.setVisible(false);

        btnMaster.setVisible(false);
    }

    /**
     * Shows more buttons as woman_temperature rises. Below 37 none of the four show; from 37 the
     * speed-up button appears, from 37.5 expert is added, from 38 master, and from 38.5 crazy.
     * Each band sets all four explicitly, so the result depends only on the current value.
     */
    private void sicakligaGoreTermometreEkle() {

        if(woman_temperature < 37.0f) {
            termometreleriGizle();
            btnSpeedUp.setVisible(false);
            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);

        }else if(woman_temperature >= 37.0f && woman_temperature < 37.5f){
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);
        }else if(woman_temperature >= 37.5f && woman_temperature < 38.0f){
            termometreleriGizle();
            btnSpeedUp.setVisible(true);
            btnExpert.setVisible(true);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);
        }else if(woman_temperature >= 38.0f && woman_temperature < 38.5f){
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

    private void termometreleriGizle() {

    }


    /**
     * Live camera position that kamerayiYaklastir and kamerayiDondur change frame by frame and
     * copy into the camera.
     */
    float kameraPositionX = 0.0f;
    float kameraPositionY = 30.0f;
    float kameraPositionZ = 100.0f;
    /**
     * Point the camera keeps aiming at, which is the ring center.
     */
    float kameraLookXbaslangic = 0f;
    float kameraLookZbaslangic = -30f;
    float kameraLookYbaslangic = 0.0f;
    boolean baslangicaDonduk = false;
    float kameraLookX = 0f;
    float kameraLookZ = 30.0f;

    /**
     * Computed once from the field values declared above it: 100 + 30 = 130.
     */
    float kameraDonusYaricap = Math.abs(kameraPositionZ) + Math.abs(kameraLookZbaslangic);

    /**
     * Bullet speed multiplier, from 1.0 up to about 1.9 in 0.1 steps.
     */
    float mermiHIZ = 1.0f;

    /**
     * Degrees each ring's angle advances per frame. render adds the angle for rings 1 and 3 and
     * subtracts it for rings 2 and 4, so neighbouring rings turn in opposite directions.
     */
    private float galaxyDonusYonu1 = 0.5f;
    private float galaxyDonusYonu2 = 0.5f;
   private float galaxyDonusYonu3 = 0.5f;
    private float galaxyDonusYonu4 = 0.5f;



    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // Within a frame, the bullet moves and is tested before anything is drawn, so collisions
        // use the ring positions from the previous frame, the same ones drawn. The rings are
        // re-placed after drawing, and the stage is drawn last so the UI sits over the 3D scene.
        camController.update();

        // SPACE clears the shot flag that fling sets.
        if (Gdx.input.isKeyJustPressed(Input.Keys.SPACE)) topaVuruldu = false;

        i_zemin.transform.rotate(Vector3.Y,0.05f);
        geldikMi();
        // A shot advances only while it is away from the center and has no contact this frame; a
        // contact returns true before mermiIlerle can run.
        if(mermiAteslendi) {
            if (!mermiMerkezeGeldimi()) {
                if (!mermiGezegeneCarptimi())
                    mermiIlerle();
            }
        }

        // This check sits outside the shot test, so the spin and the bear's drift continue every
        // frame after arrival.
        if (mermiMerkezeGeldimi()) {
            mermiKendiEtrafindaDon();
            ayicikUzaklas();
        }

        kamerayiYaklastir();

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        kamera.update();
        modelBatch.begin(kamera);

        modelBatch.render(i_zemin,cevre);
        modelBatch.render(i_gummy_bear,cevre);

        for(LoliPlanet li : lolipop_dizisi_1) {
            modelBatch.render(li.getInstanceBlenderObject(),cevre);
        }
        for(LoliPlanet li : lolipop_dizisi_2) {
            modelBatch.render(li.getInstanceBlenderObject(),cevre);
        }
        for(LoliPlanet li : lolipop_dizisi_3) {
            modelBatch.render(li.getInstanceBlenderObject(),cevre);
        }
        for(LoliPlanet li : lolipop_dizisi_4) {
            modelBatch.render(li.getInstanceBlenderObject(),cevre);
        }
        modelBatch.render(i_bullet_lolipop.getInstanceBlenderObject(),cevre);
        modelBatch.end();

        textRotation.setToRotation(new Vector3(0, 2000,180), 180);

       batch.setTransformMatrix(textRotation);
        Gdx.graphics.getWidth();
        Gdx.graphics.getHeight();

        batch.setProjectionMatrix(kamera.combined);
        batch.begin();
       batch.end();

        // halkalar döner; mermi merkeze ulaşınca çarpılmamış gezegenler yukarı dağılır
        for (int i = 0; i < lolipop_dizisi_1.length; i++) {
            LoliPlanet loli = lolipop_dizisi_1[i];
            // Ring 1's angle for piece i is 18 * i plus the running offset; for example, piece 5
            // with an offset of 90 sits at 180 degrees, at x = -20, z = -30.
            double derece = (float) Math.toRadians(18*i + donusAcisi1);
            float x = (float) (20.0f * Math.cos(derece));
            float y = 0;
            float z = (float) (20.0f * Math.sin(derece)) -30.0f;
            // Hit pieces are skipped and stay parked. After arrival setToTranslation is no longer
            // applied, so each frame's trn raises a piece 1 unit and rotate turns it 1 degree
            // about its own axis, and it keeps climbing.
            if(!loli.getMermiCarptimi()) {
                if(mermiMerkezeGeldimi()) {
                    loli.getInstanceBlenderObject().transform.trn(0,1,0).rotate(Vector3.Z,1);
                }else {
                    loli.getInstanceBlenderObject().transform.setToTranslation(x, y, z);
                }
            }

        }



        for (int i = 0; i < lolipop_dizisi_2.length; i++) {
            LoliPlanet loli = lolipop_dizisi_2[i];
            // Ring 2 subtracts its offset, so it turns the other way, with 22.5 degrees between
            // pieces.
            double derece = (float) Math.toRadians(22.5f*i - donusAcisi2);
            float x = (float) (15.0f * Math.cos(derece));
            float y = 0;
            float z = (float) (15.0f * Math.sin(derece)) -30.0f;
            if(!loli.getMermiCarptimi()) {
                if(mermiMerkezeGeldimi()) {
                    loli.getInstanceBlenderObject().transform.trn(0,1,0).rotate(Vector3.Z,1);
                }else {
                    loli.getInstanceBlenderObject().transform.setToTranslation(x, y, z);
                }
            }
        }
        for (int i = 0; i < lolipop_dizisi_3.length; i++) {
            LoliPlanet loli = lolipop_dizisi_3[i];
            double derece = (float) Math.toRadians(30 * i + donusAcisi3);
            float x = (float) (10.0f * Math.cos(derece));
            float y = 0;
            float z = (float) (10.0f * Math.sin(derece)) -30.0f;
            if(!loli.getMermiCarptimi()) {
                if(mermiMerkezeGeldimi()) {
                    loli.getInstanceBlenderObject().transform.trn(0,1,0).rotate(Vector3.Y,1);
                }else {
                    loli.getInstanceBlenderObject().transform.setToTranslation(x, y, z);
                }
            }

        }
        for (int i = 0; i < lolipop_dizisi_4.length; i++) {
            LoliPlanet loli = lolipop_dizisi_4[i];
            // Ring 4 circles z = -30 here, not the -32 it was built around.
            double derece = (float) Math.toRadians(60*i- donusAcisi4);
            float x = (float) (5.0f * Math.cos(derece));
            float y = 0;
            float z = (float) (5.0f * Math.sin(derece)) -30.0f;
            if(!loli.getMermiCarptimi()) {
                if(mermiMerkezeGeldimi()) {
                    loli.getInstanceBlenderObject().transform.trn(0,1,0).rotate(Vector3.X,1);
                }else {
                    loli.getInstanceBlenderObject().transform.setToTranslation(x, y, z);
                }
            }

        }

        // The offsets grow by 0.5 per frame without wrapping, so each ring completes one full turn
        // every 720 frames.
        donusAcisi1+=galaxyDonusYonu1;
        donusAcisi2+=galaxyDonusYonu2;
        donusAcisi3+=galaxyDonusYonu3;
        donusAcisi4+=galaxyDonusYonu4;

        stage.act();
        stage.draw();

    }

    /**
     * Keeps the UI viewport and the 3D camera's aspect ratio in step with the window size.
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
     * Frees the skins, stage, batches, texture, models, music and sounds created in the
     * constructor.
     */
    @Override
    public void dispose() {
        mySkin.dispose();
        stage.dispose();
        batch.dispose();
        backGroundImg.dispose();
        modelBatch.dispose();
        music.dispose();
        if (sound != null) sound.dispose();
        sound_ates.dispose();
        sound_success.dispose();
        sound_carpisma_ayni_renk.dispose();

        sound_carpisma.dispose();
        sound_next.dispose();
        m_lolipop_yellow.dispose();
        m_lolipop_green.dispose();
        m_lolipop_red.dispose();
        m_lolipop_blue.dispose();
        m_gummy_bear.dispose();
        m_duzlem.dispose();
        skinLgdxs.dispose();
        font.dispose();
        labelScoreLevel.getStyle().font.dispose();

    }



    /**
     * Sets a 25-degree field of view and a 0.01 to 1000 depth range, places the camera at (0, 30,
     * 100) and aims it at the ring center. The CameraInputController wraps the same camera, and
     * render calls its update every frame.
     */
    private void kameraOlustur() {

        kamera = new PerspectiveCamera(25, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);

        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
        kamera.near = 0.01f;
        kamera.far = 1000.0f;
        kamera.update();

        camController = new CameraInputController(kamera);

    }




    /**
     * Each coordinate is (random - 0.5) * 200, a value from -100 up to but not including 100.
     */
    private void yeniHedefAta(){
        hedefX = (float) ((Math.random()-0.5)*200);
        hedefY = (float) ((Math.random()-0.5)*200);
    }

    /**
     * Two-state walker. While walking, it moves hedefDelta on each axis toward the target, using
     * the sign of the difference, so an axis already on target stays put; it stops once both axes
     * are within hedefKayma. It then waits, adding beklemeDelta until the total passes beklemeMax,
     * and picks a new target. For example, at (0, 0) with target (10, -4) and a step of 1, it
     * moves to (1, -1).
     */
    private void geldikMi() {
        if(!dansMod){
            if(Math.abs(adamX - hedefX) <= hedefKayma && Math.abs(adamY - hedefY) <= hedefKayma){
                dansMod = true;
                beklemeSuresi = 0.0f;
            }else {
                tmpX = hedefDelta * (-Math.signum(adamX - hedefX));
                adamX += tmpX;
                tmpY = hedefDelta * (-Math.signum(adamY - hedefY));
                adamY += tmpY;
                tmpHedef = new Vector3(hedefX - adamX, 0, hedefY - adamY);
                tmpHedef.nor();
                adamVec = tmpHedef;
            }
        }else{
            beklemeSuresi += beklemeDelta;
            if(beklemeSuresi > beklemeMax) {
                dansMod = false;
                yeniHedefAta();
            }
        }
    }


    /**
     * Z falls from 100 to -42 over 142 frames and Y rises from 30 to 100 over 70 frames, after
     * which both stop. That leaves the camera at (0, 100, -42), almost directly above the ring
     * center it keeps aiming at.
     */
    private void kamerayiYaklastir(){
        // kamera her karede bir birim geri ve yukarı çekilir
        if(kameraPositionZ > -42) {
            kameraPositionZ -= 1.0f;
        }
        if(kameraPositionY < 100) {

            kameraPositionY += 1.0f;
        }

        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);


        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);

        kamera.update();

    }


    /**
     * Two-phase camera move. Phase 1 orbits the camera 2 degrees per call about a vertical axis
     * through (0, 0, -20) for 80 / 2 = 40 calls, each also setting the stored X to 150 and Z to
     * 15. Phase 2 copies the stored position into the camera, replacing the orbit result. With
     * kameraDonusAcisi at 80, it walks X from 150 down to 50 one unit per call while raising Y by
     * 1 up to 50, then on down to -1.
     */
    private void kamerayiDondur() {

        if (kameraNekadarDondu < (kameraDonusAcisi / kameraBirTurDonusAcisi)) {

            kamera.rotateAround(new Vector3(0, 0, -20), new Vector3(0, 1, 0), kameraBirTurDonusAcisi);
            kameraNekadarDondu += 1.0f;
            if (kameraDonusAcisi < 91) {
                kameraPositionX = 150.0f;
                kameraPositionZ = 15.0f;
            }

        }
        else {
            kameraTamTurDondumu = true;

            if(kameraDonusAcisi > 90){

                if (kameraPositionZ > -4) {
                    kameraPositionZ -= 1.0f;
                }
            }else if(kameraDonusAcisi < 91) {

                if (kameraPositionX > 50f) {

                    kameraPositionX -= 1.0f;

                    if(kameraPositionY < 50f)
                    kameraPositionY += 1.0f;

                }else if(kameraPositionX > -1f) {

                    kameraPositionX -= 1.0f;
                }

            }

            kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
            kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
            kamera.update();

            Gdx.app.debug("KAMERA" , String.valueOf(kameraNekadarDondu));

            // The roll starts only once X is at or below 1 and Y is at or below 40. It turns the
            // camera -4 degrees per call about a Z-parallel axis through (0, 0, -10) for 24 / 4 =
            // 6 calls, each applied after that call's position copy, and then moves the stored Z
            // down toward -10.
            if ((kameraPositionX <= 1f)) {

                if(kameraPositionY <= 40f) {

                    if (kameraNekadarDondu2 < (kameraDonusAcisi2 / kameraBirTurDonusAcisi2)) {

                        kamera.rotateAround(new Vector3(0, 0, -10), new Vector3(0, 0, 1), kameraBirTurDonusAcisi2 * -1.0f);

                        kameraNekadarDondu2 += 1.0f;

                    } else {
                        if (kameraPositionZ > -10) {
                            kameraPositionZ -= 1.0f;

                        }

                    }

                    kamera.update();

                }

            }

        }

    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE", "touchDown");
        return true;
    }

    /**
     * Any tap the stage did not take fires the bullet by setting mermiAteslendi. A tap while a
     * shot is already flying only replays the firing sound at half volume.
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
    public boolean longPress( float x, float y ) {
        Gdx.app.debug("GESTURE", "longPress");

        return true;
    }

    /**
     * Classifies a fling, but only after START. Screen velocity grows downward, so a negative
     * velocityY means upward, and a tie between the axes counts as vertical. When horizontal speed
     * dominates, right-and-up sets topuSagAltaAtti, left-and-up sets topuSolAltaAtti, and any
     * downward fling sets nothing. When vertical dominates, a downward fling only logs, while an
     * upward one splits on velocityX at 100. For example, (50, -800) sets topuOrtaAsagiyaAtti and
     * (-300, -800) sets topuSolUsteAtti. This method only sets flags; it clears none.
     */
    @Override
    public boolean fling( float velocityX, float velocityY, int button ) {
        if( longTabbedToSTART) {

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

                } else {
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



    @Override
    public boolean pan( float x, float y, float deltaX, float deltaY ) {
        Gdx.app.debug("GESTURE", "pan" + " x: " + x + " y: " + y + " deltaX: " + deltaX + " deltaY: " + deltaY);
        return true;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE", "panStop" + " x: " + x + " y: " + y + " pointer: " + pointer + " button: " + button);
        return true;
    }

    @Override
    public boolean zoom(float originalDistance, float currentDistance) {
        Gdx.app.debug("GESTURE", "zoom");
        return true;
    }

    @Override
    public boolean pinch(Vector2 initialFirstPointer, Vector2 initialSecondPointer, Vector2 firstPointer, Vector2 secondPointer) {
        Gdx.app.debug("GESTURE", "pinch");
        return true;
    }

    @Override
    public void pinchStop () {
        Gdx.app.debug("GESTURE", "pinchStop");
    }



    private void topuVeKaleciyiKenardaTut(){

    }


    /**
     * Draws into batch, so it must run between batch.begin and batch.end. The font's scale is
     * shared state, so this helper and each one after it set their own scale before drawing. The
     * coordinates go through whatever projection the batch holds, and render sets that to the 3D
     * camera's combined matrix.
     */
    private void longTabEkranaYaz() {
        font.getData().setScale(0.2f,0.1f);
        if(ilkBesliOynanacak) {
            font.draw(batch, "Tap long to start", -30,2);
        }else{
            font.draw(batch, "Tap long to restart", -30,2);
        }
    }

    private void logoyuEkranaYaz() {
        font.getData().setScale(0.09f,0.06f);
        font.draw(batch, "CandyWorks" , 19,12);
    }

    /**
     * Right and middle shots put the label at (-20, 29); any other direction, including no shot at
     * all, puts it at (0, 31).
     */
    private void kaleciTopuTuttuEkranaYaz() {
        if(topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti ) {
            font.getData().setScale(0.14f,0.06f);
            font.draw(batch, "Saved", -20,29);
        }else{
            font.getData().setScale(0.14f,0.06f);
            font.draw(batch, "Saved", 0,31);
        }

    }

    /**
     * Same placement rule as kaleciTopuTuttuEkranaYaz, with the second position at y = 30.
     */
    private void topCezaSahasiDisinaCiktiEkranaYaz() {
        if(topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti ) {
            font.getData().setScale(0.14f, 0.06f);
            font.draw(batch, "Missed", -20, 29);
        }else{
            font.getData().setScale(0.14f, 0.06f);
            font.draw(batch, "Missed", 0 , 30);
        }
    }

    /**
     * Same direction rule again, with a square 0.14 scale in place of the flattened one.
     */
    private void golOlduEkranaYaz() {
        if(topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti ) {
            font.getData().setScale(0.14f,0.14f);
            font.draw(batch, "Gooal!", -20,30);

        }else{
            font.getData().setScale(0.14f,0.14f);
            font.draw(batch, "Gooal!", 0,31);
        }

    }

    /**
     * Joins the five results with |, giving -|-|-|-|- after penaltiSonuclariniSifirla. Before that
     * first reset the fields are null, and string concatenation prints each as null.
     */
    private void golDurumunuSkorBoardaYaz() {

        font.getData().setScale(0.16f,0.08f);
        font.draw(batch, penaltiSonuc1 + "|" + penaltiSonuc2 + "|" + penaltiSonuc3 + "|" + penaltiSonuc4 + "|" + penaltiSonuc5 , -20,27);

    }

    /**
     * Shows goals over kacinciPenaltiAtilacak minus 1; right after START, with the counter at 1
     * and no goals, it reads 0/0.
     */
    private void skoruSkorboardaYaz() {

        font.getData().setScale(0.16f,0.08f);
        font.draw(batch, kacGolAtildi + "/" + String.valueOf(kacinciPenaltiAtilacak-1)  , 12,27);

    }

    private void ekranaOyunBittiYaz() {
        font.getData().setScale(0.14f,0.08f);
        font.draw(batch, "Congratulations", -20,31);
    }

    /**
     * Puts all five results back to -, which START does before each series.
     */
    private void penaltiSonuclariniSifirla() {
        penaltiSonuc1 = "-";
        penaltiSonuc2 = "-";
        penaltiSonuc3 = "-";
        penaltiSonuc4 = "-";
        penaltiSonuc5 = "-";
    }
}
