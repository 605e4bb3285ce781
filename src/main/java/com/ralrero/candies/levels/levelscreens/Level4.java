/*
 * Runs one level screen in which the player fires a colored lollipop from a fixed launch point
 * toward the center of three rotating rings of colored lollipops, drawn in 3D under a scene2d
 * widget overlay. The constructor loads models, sounds and widgets and builds the bullet before
 * the rings, because ring colors are chosen relative to the bullet's color. It routes input first
 * to the stage and then to the gesture detector, so a tap that misses every widget fires the
 * bullet. Each render frame advances the wandering target, moves or bobs the bullet, tests
 * collisions ring by ring, draws, and then repositions every unhit ring lollipop from the shared
 * angle donusAcisi. A contact with a lollipop of the bullet's color parks it and its big
 * same-colored neighbors for 4 points, and any other color sends the bullet back; reaching the
 * center adds 40 points, hands the level score to the request handler once and shows the
 * next-level button.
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
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.UBJsonReader;
import com.ralrero.candies.GameConstants;
import com.ralrero.candies.Main;
import com.ralrero.candies.managers.UserManager;
import com.ralrero.candies.shapes.LoliPlanet;

public class Level4 implements Screen, GestureDetector.GestureListener {

    private final String sourceFileGummyBear;
    final Main game;

    //Level Elements - Global
    private long pointsEarnedAtThisStep;
    /**
     * Accumulated ring rotation in degrees; render adds galaxyDonusYonu to it once per frame,
     * after repositioning, and derives each unhit ring lollipop's slot angle from it. It is never
     * wrapped, so it simply grows or shrinks with the current direction.
     */
    float donusAcisi;
    /**
     * Ring center, set to (0, 0, -30) by the constructor. mermiIlerle aims each shot at its x and
     * z, mermiMerkezeGeldimi tests arrival against them, and render's repositioning loops place
     * lollipops around its z; its y is not read by any of them.
     */
    float galaxy_merkez_x;
    float galaxy_merkez_y;
    float galaxy_merkez_z;
    /**
     * Repeating task that flips galaxyDonusYonu between 0.5 and -3 every 10 seconds; dispose
     * cancels it before the screen's resources are freed.
     */
    private Timer.Task timerGalaxyTersYoneDondur;
    private Stage stage;
    private Skin mySkin;
    private Skin skinLgdxs;
    Button homeBtn;
    Button startBtn;
    Button btnRestartNew;
    Button btnNextLevel;
    BitmapFont font;
    /**
     * Leaderboard score read once at construction. A value below zero keeps the sign-in prompt in
     * its label and stops victory from adding the level score to it locally.
     */
    long currentLeaderBoardScore;
    Label labelScoreLeaderBoard, labelScoreLevel, labelLevelName, labelUserName;
    Label labelChangeColor;
    Button btnChangeColorRed, btnChangeColorBlue, btnChangeColorGreen, btnChangeColorYellow;
    Label labelBulletSpeed, youWon;
    Button btnSpeedUp, btnSpeedDown;
    Button btnExpert, btnMaster, btnCrazy;
    /**
     * Cleared in the constructor and set by each of the three mode handlers after they pick a
     * mode.
     */
    boolean oyunModuSecildimi;
    private Music music;
    /**
     * Handoff task to Main.fonMuzigiBaslat: scheduled with an 8-second delay and interval, it
     * cancels itself on its first run, so it runs once, 8 seconds after it is scheduled.
     */
    private Timer.Task timerIlkMuzikBittimiLevel4;

    //Animations
    AnimationController ac_adam, ac_adam2, ac_woman, ac_woman_sut, ac_female;


    //Cam
    CameraInputController camController;

    //Drawing
    Texture img;
    /**
     * Goal count drawn by skoruSkorboardaYaz; the START button resets it to 0.
     */
    int kacGolAtildi;
    Model m_lolipop_yellow, m_lolipop_green, m_lolipop_red, m_lolipop_blue;
    ModelInstance i_lolipop_green, i_lolipop_green2, i_lolipop_green3;
    /**
     * The lollipop the player fires. createBulletLolipop and changeBulletColor replace the whole
     * object rather than recoloring it, and its color string decides whether a contact is a
     * same-color hit or a miss.
     */
    LoliPlanet i_bullet_lolipop;
    Model m_gummy_bear;
    ModelInstance i_gummy_bear;
    Texture backGroundImg;
    ModelBuilder modelBuilder;
    Model m_duzlem;
    ModelInstance i_zemin;
    Environment cevre;
    PerspectiveCamera kamera;
    float vurusHiziX, vurusHiziY;
    /**
     * Set by START to 0 or 1 from ilkBesliOynanacak; skoruSkorboardaYaz shows one less than it as
     * the number of shots taken.
     */
    int kacinciPenaltiAtilacak;
    boolean besliPenaltiSerisiTamamlandi;
    boolean ilkBesliOynanacak;

    /**
     * Launch point of the current shot. mermiyiBaslangicNoktasinaCek sets it to (33, 5, -50), each
     * tap overwrites it with the bullet's position at that moment, and mermiIlerle measures every
     * step as a fraction of the vector from here to the ring center.
     */
    float bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z;


    //Change Bullet Color with Button
    private String mermininRengi;


    //Beklemece icin
    float hedefX, hedefY, hedefKayma, beklemeSuresi, beklemeMax, tmpX, tmpY, beklemeDelta, hedefDelta, kaleciY, kaleciX, adamX, adamY;

    double randomKaleciSenaryo;

    //Top hareketi icin
    float mermiMevcutPozisyon_X, mermiMevcutPozisyon_Y, mermiMevcutPozisyon_Z, mermi_bir_adim_x, mermi_bir_adim_y, mermi_bir_adim_z;
    float topBaslangicDeger_X, topBaslangicDeger_Y, topBaslangicDeger_Z, kaleciZ;

    //Ayicik
    float gummy_X, gummy_Y, gummy_Z;

    /**
     * Starts at 36.5; each mode selection adds 0.1 while it is below 38.5, and
     * sicakligaGoreTermometreEkle turns its value into the set of visible extra buttons.
     */
    float woman_temperature = 36.5f;

    boolean topCezaSahasiDisinaCiktimi, ronaldoTopaVurdu, kaleciTopaDokundu, golOldumu, topKaleDiregineCarpti, topaVuruldu;

    //Adam Hareket A.I.
    Vector3 adamVec = Vector3.Z, tmpHedef;

    //Mermi Hareket A.I.
    float mermiHIZ;

    //Kick Noktasi
    boolean topuSolUsteAtti, topuSagUsteAtti, topuOrtaUsteAtti, topuSagAltaAtti, topuSolAltaAtti, topuOrtaAsagiyaAtti;

    boolean dansMod = false;      //hedefe ulasildiktan sonraki bekleme modu

    //Cezasahasi Tanimlamalari
    float cezaSahasiSolX, cezaSahasiSagX, cezaSahasiArkatarafZ, cezaSahasiOntarafZ, birAdimlikYerCekimi;

    //Guncel gol durumu
    String penaltiSonuc1, penaltiSonuc2, penaltiSonuc3, penaltiSonuc4, penaltiSonuc5;

    //Kamera rotasyonu
    float kameraDonusAcisi = 80f, kameraDonusAcisi2 = 24f;
    /**
     * Step counters for the two orbits in kamerayiDondur, compared against total angle over
     * per-step angle: 80 / 2 = 40 steps for the first orbit and 24 / 4 = 6 for the second.
     */
    float kameraNekadarDondu = 0f, kameraNekadarDondu2 = 0f;
    float kameraBirTurDonusAcisi = 2f, kameraBirTurDonusAcisi2 = 4f;

    /* Sound */
    private Sound sound, sound_kacirdi;

    /**
     * Explosion played when a flying bullet touches a lollipop of another color; the charm sound
     * below is for same-color hits, and each play call sets its instance not to loop.
     */
    private Sound sound_carpisma;
    private Sound sound_carpisma_ayni_renk;
    private Sound sound_success;
    private final Sound sound_ates;
    private final Sound sound_next;

    //boolean
    boolean golMuzigiCaldik;
    /**
     * Guards the one-time victory work in mermiMerkezeGeldimi, which runs many times per frame:
     * the success sound, the Main.fonMuzigiPause call, the 40-point bonus and the score hand-off.
     * restartSecildi clears it for the next attempt.
     */
    boolean successMuzigiCaldikmi = false;
    boolean kacirmaMuzigiCaldik;
    boolean testMode = false;

    GestureDetector gestureDetector;
    String sourceFileLolipop_Green, sourceFileLolipop_Red, sourceFileLolipop_Yellow, sourceFileLolipop_Blue;

    //Gercek Kamera Isleri
    boolean kameraTamTurDondumu;
    boolean kameraTamTurSonrasiTopVurusNoktasinaCekildimi;

    //Flow
    boolean longTabbedToSTART, oyunModuBeginner, oyunModuJunior, oyunModuSenior, oyunModuExpert, oyunModuMaster, oyunModuCrazy;

    //File names
    String fontNameGoal;

    //Main_Camera Variables
    float kameraPositionX = 0f, kameraPositionY = 30f, kameraPositionZ = 100f, kameraLookXbaslangic = 0f, kameraLookYbaslangic = 0f, kameraLookZbaslangic = -30f, kameraLookX = 0f;
    float kameraLookZ = 30f;
    /**
     * Evaluated once from the initializers above it, |100| + |-30| = 130; later changes to the
     * position fields do not update it.
     */
    float kameraDonusYaricap = Math.abs(kameraPositionZ) + Math.abs(kameraLookZbaslangic);
    boolean ilkCeyrekGecildimi, ucuncuCeyrekGecildimi, baslangicaDonduk;

    //Text Drawing
    Matrix4 textRotation;
    ModelBatch modelBatch;
    /**
     * Sprite batch for text placed in the 3D scene: render gives it the camera's combined matrix
     * plus a rotation, so the text helpers draw in scene units rather than pixels.
     */
    SpriteBatch batch;
    /**
     * Degrees added to donusAcisi per frame. The timer alternates it between 0.5 and -3, so the
     * rings turn slowly one way for 10 seconds, then six times as fast the other way for the next
     * 10.
     */
    private float galaxyDonusYonu = 0.5f;
    /**
     * Net z offset the bob has applied since the last reset: +0.6 per increasing-z frame, -0.6 per
     * decreasing-z frame; mermiyiBaslangicNoktasinaCek and restartSecildi set it back to 0.
     */
    private float bulletDownCount = 0f;
    /**
     * True from a tap until a wrong-color contact or a restart, and it stays true after arrival at
     * the center. While true the bullet flies and collisions are tested; while false it bobs at
     * its launch point.
     */
    private boolean mermiAteslendi;
    /**
     * Exactly one of the pair is true; mermiMoveUpDown swaps them at the bob limits and every
     * reset returns to the increasing-z direction first.
     */
    private boolean mermiAsagiHareketEt = true, mermiYukariHareketEt = false;
    /**
     * Bob speed in z units per frame; the tilt per frame is 1.75 times this value in degrees.
     */
    private float mermiYukariAsagiHIZ = 0.6f;
    /**
     * Rings 1, 2 and 3 hold 16, 12 and 6 lollipops at radii 15, 10 and 5. The array index fixes
     * each lollipop's angle slot, so index neighbors are also neighbors on screen, which the
     * big-neighbor rule in mermiGezegeneCarptimi relies on.
     */
    LoliPlanet[] lolipop_dizisi_1;
    LoliPlanet[] lolipop_dizisi_2;
    LoliPlanet[] lolipop_dizisi_3;


    /**
     * Call budget shared by the two parking walks. mermiGezegeneCarptimi sets it to 0 at the start
     * of each scan, so the walks triggered by one same-color hit get at most 10 effective calls
     * between them.
     */
    private int loopKontrol = 0;

    /**
     * Maps the internal speed to a single display value: anything above 1 becomes (speed - 1) * 10
     * + 1, so 1.5 becomes 6.0 and is shown as 'Speed: 6', while 1.0 is left as is and shown as
     * 'Speed: 1'.
     */
    private String getHIZformatted(float floatHIZ) {
        if (floatHIZ > 1f) {
            floatHIZ = (float) ((floatHIZ - 1f) * 10f + 1f);
        }

        String stringHIZ;
        // Mapped values of 9.9 and above keep two characters, so a value such as 10.0 shows as
        // '10' instead of its first digit.
        if (floatHIZ >= 9.9f) {
            stringHIZ = String.valueOf(floatHIZ).substring(0, 2);
        } else if (String.valueOf(floatHIZ).length() > 1) {
            stringHIZ = "" + String.valueOf(floatHIZ).substring(0, 1);
        } else {
            stringHIZ = String.valueOf(floatHIZ);
        }

        return "Speed: " + stringHIZ;
    }

    /**
     * Slides the bear by the bullet's last per-frame step, which mermiIlerle stored; render calls
     * this every frame once the bullet is home, so the bear keeps moving in the direction the shot
     * travelled.
     */
    private void ayicikUzaklas() {
        i_gummy_bear.transform.trn(mermi_bir_adim_x, 0, mermi_bir_adim_z);
    }

    /**
     * Chooses a random bullet, which also records its color in mermininRengi, and orients it like
     * mermiyiBaslangicNoktasinaCek does. The position comes from bullet_baslangic as it stands, so
     * both callers follow with mermiyiBaslangicNoktasinaCek to put the bullet at the launch point.
     */
    private void createBulletLolipop() {
        //bulletlollipop olusturulcak
        i_bullet_lolipop = getRandomBulletPlanet();

        //Mermi konumu ayarlandi
        i_bullet_lolipop.getInstanceBlenderObject().transform
                .setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z)
                .rotate(Vector3.Z, 90f)
                .rotate(Vector3.X, 30f);
    }

    /**
     * Bobs the idle bullet along world z while tilting it about its own x axis: trn adds straight
     * to the translation, and rotate applies in the bullet's local frame. From the launch z of -50
     * it rises by 0.6 per frame until past -10, then falls back until below -50. The limits are
     * read from mermiMevcutPozisyon_Z, which mermiMerkezeGeldimi refreshes earlier in the same
     * frame, before this step.
     */
    private void mermiMoveUpDown() {
        if (mermiAsagiHareketEt) {
            i_bullet_lolipop
                    .getInstanceBlenderObject().transform
                    .trn(0f, 0f, mermiYukariAsagiHIZ * 1f)
                    .rotate(Vector3.X, mermiYukariAsagiHIZ * -1.75f);
            bulletDownCount += mermiYukariAsagiHIZ * 1f;

            // The cached z predates this frame's step, so the turn happens one step past -10.
            if (mermiMevcutPozisyon_Z > -10f) {
                mermiAsagiHareketEt = false;
                mermiYukariHareketEt = true;
            }
        }

        if (mermiYukariHareketEt) {
            i_bullet_lolipop
                    .getInstanceBlenderObject().transform
                    .trn(0f, 0f, mermiYukariAsagiHIZ * -1f)
                    .rotate(Vector3.X, mermiYukariAsagiHIZ * 1.75f);

            bulletDownCount -= mermiYukariAsagiHIZ * 1f;

            // Lower turn point, again one step late because the cached z predates the step.
            if (mermiMevcutPozisyon_Z < -50f) {
                mermiYukariHareketEt = false;
                mermiAsagiHareketEt = true;
            }
        }
    }

    /**
     * 6 rastgele renkli lolipopu (0, -32) etrafinda 5 birim yaricapli bir cembere dizer
     */
    private void createLolipopDizi_3() {

        // Six slots 60 degrees apart. The z origin of -32 used here holds only until the first
        // render frame, whose repositioning loop moves ring 3 onto a circle around galaxy_merkez_z
        // instead.
        lolipop_dizisi_3 = new LoliPlanet[6];

        for (int i = 0; i < lolipop_dizisi_3.length; i++) {
            // getRandomPlanet compares against mermininRengi, so the bullet must be created before
            // any ring.
            LoliPlanet lolipop = getRandomPlanet();

            float derece = i * 60;
            float radianAci = (float) Math.toRadians(derece);

            float orijinSol_x = 0f;
            float originSol_z = -30f - 2f;

            // Example: i = 1 is 60 degrees, giving x = 5 * 0.5 = 2.5 and z = -32 + 5 * 0.866 ≈
            // -27.67.
            float x = orijinSol_x + (float) (5 * Math.cos(radianAci));
            float z = originSol_z + (float) (5 * Math.sin(radianAci));

            lolipop.getInstanceBlenderObject().transform.setToTranslation(x, 0f, z);
            lolipop_dizisi_3[i] = lolipop;
        }
    }

    /**
     * 12 rastgele renkli lolipopu galaksi merkezi etrafinda 10 birim yaricapli bir cembere dizer
     */
    private void createLolipopDizi_2() {

        // Twelve slots 30 degrees apart, the same slot angles render uses before adding
        // donusAcisi.
        lolipop_dizisi_2 = new LoliPlanet[12];

        for (int i = 0; i < lolipop_dizisi_2.length; i++) {
            LoliPlanet lolipop = getRandomPlanet();

            float derece = i * 30;
            float radianAci = (float) Math.toRadians(derece);

            float originSol_x = 0f;             //xi alan kenar noktasinin koordinati verilcek manual
            float originSol_z = galaxy_merkez_z; //yi alan kenar noktasinin koordinati verilcek manual

            // Example: i = 3 is 90 degrees, so x is about 0 and z = -30 + 10 = -20.
            float x = originSol_x + (float) (10f * Math.cos(radianAci));
            float z = originSol_z + (float) (10f * Math.sin(radianAci));
            lolipop.getInstanceBlenderObject().transform.setToTranslation(x, 0f, z);
            lolipop_dizisi_2[i] = lolipop;
        }
    }

    /**
     * 16 rastgele renkli lolipopu galaksi merkezi etrafinda 15 birim yaricapli bir cembere dizer
     */
    private void createLolipopDizi_1() {

        // Sixteen slots 22.5 degrees apart; render later places slot i at i * 22.5 minus
        // donusAcisi, so this ring and ring 3 turn against ring 2.
        lolipop_dizisi_1 = new LoliPlanet[16];

        for (int i = 0; i < lolipop_dizisi_1.length; i++) {
            LoliPlanet lolipop = getRandomPlanet();

            float derece = i * 22.5f;
            float radianAci = (float) Math.toRadians(derece);

            float originSol_x = 0f;         //xi alan kenar noktasinin koordinati verilcek manual
            float originSol_z = galaxy_merkez_z;            //yi alan kenar noktasinin koordinati verilcek manual

            // Example: i = 4 is 90 degrees, giving x about 0 and z = -30 + 15 = -15.
            float x = originSol_x + (float) (15f * Math.cos(radianAci));
            float z = originSol_z + (float) (15f * Math.sin(radianAci));
            lolipop.getInstanceBlenderObject().transform.setToTranslation(x, 0f, z);
            lolipop_dizisi_1[i] = lolipop;
        }
    }

    /**
     * Rastgele renkli bir lolipop olusturur; yaklasik yari olasilikla merminin rengini alir
     */
    private LoliPlanet getRandomPlanet() {
        // One uniform draw picks the color. Below 0.5, four bands each yield a color that can
        // never equal the bullet's: the band's usual color, or a substitute when the usual one
        // would match. From 0.5 up, and at the exact band edges 0.12, 0.25 and 0.37, the lollipop
        // copies the bullet's color, so about half of each ring can be hit cleanly.
        LoliPlanet yeniPlanet = new LoliPlanet();
        ModelInstance yeni_mi;

        float r = (float) Math.random();

        //Color Theory
        if (r < 0.12f) {
            // mermininRengi has to be set beforehand by getRandomBulletPlanet; equalsIgnoreCase on
            // a null field would throw here.
            if (mermininRengi.equalsIgnoreCase("yellow")) {
                yeniPlanet.setRenk("blue");
                yeni_mi = new ModelInstance(m_lolipop_blue);
            } else {
                yeniPlanet.setRenk("yellow");
                yeni_mi = new ModelInstance(m_lolipop_yellow);
            }
        } else if (r > 0.12f && r < 0.25f) {
            if (mermininRengi.equalsIgnoreCase("green")) {
                yeniPlanet.setRenk("red");
                yeni_mi = new ModelInstance(m_lolipop_red);
            } else {
                yeniPlanet.setRenk("green");
                yeni_mi = new ModelInstance(m_lolipop_green);
            }

        } else if (r > 0.25f && r < 0.37f) {

            if (mermininRengi.equalsIgnoreCase("red")) {
                yeniPlanet.setRenk("yellow");
                yeni_mi = new ModelInstance(m_lolipop_yellow);
            } else {
                yeniPlanet.setRenk("red");
                yeni_mi = new ModelInstance(m_lolipop_red);
            }

        } else if (r > 0.37f && r < 0.5f) {
            if (mermininRengi.equalsIgnoreCase("blue")) {
                yeniPlanet.setRenk("green");
                yeni_mi = new ModelInstance(m_lolipop_green);
            } else {
                yeniPlanet.setRenk("blue");
                yeni_mi = new ModelInstance(m_lolipop_blue);
            }
        } else {

            // Copying the bullet: the model follows the color name, with any name outside the four
            // getting the yellow model while setRenk still stores that name.
            if (mermininRengi.equalsIgnoreCase("blue")) {
                yeni_mi = new ModelInstance(m_lolipop_blue);
            } else if (mermininRengi.equalsIgnoreCase("red")) {
                yeni_mi = new ModelInstance(m_lolipop_red);
            } else if (mermininRengi.equalsIgnoreCase("green")) {
                yeni_mi = new ModelInstance(m_lolipop_green);
            } else if (mermininRengi.equalsIgnoreCase("yellow")) {
                yeni_mi = new ModelInstance(m_lolipop_yellow);
            } else {
                yeni_mi = new ModelInstance(m_lolipop_yellow);
            }
            yeniPlanet.setRenk(mermininRengi);
        }
        yeniPlanet.setInstanceBlenderObject(yeni_mi);
        return yeniPlanet;
    }

    /**
     * Rastgele renkli mermi lolipopu olusturur ve merminin rengini kaydeder
     */
    private LoliPlanet getRandomBulletPlanet() {
        // Quarters of one uniform draw map to yellow, green, red and blue; the draw also writes
        // mermininRengi so the rings built afterwards are colored relative to this bullet. Exact
        // draws of 0.25, 0.5 or 0.75 fall to the final branch and become blue.
        LoliPlanet yeniPlanet = new LoliPlanet();
        ModelInstance yeni_mi;

        float r = (float) Math.random();

        //Color Theory
        if (r < 0.25f) {
            yeni_mi = new ModelInstance(m_lolipop_yellow);
            yeniPlanet.setRenk("yellow");
            mermininRengi = "yellow";
        } else if (r > 0.25f && r < 0.5f) {
            yeni_mi = new ModelInstance(m_lolipop_green);
            yeniPlanet.setRenk("green");
            mermininRengi = "green";
        } else if (r > 0.5f && r < 0.75f) {
            yeni_mi = new ModelInstance(m_lolipop_red);
            yeniPlanet.setRenk("red");
            mermininRengi = "red";
        } else if (r > 0.75f && r < 1f) {
            yeni_mi = new ModelInstance(m_lolipop_blue);
            yeniPlanet.setRenk("blue");
            mermininRengi = "blue";
        } else {
            yeni_mi = new ModelInstance(m_lolipop_blue);
            yeniPlanet.setRenk("blue");
            mermininRengi = "blue";
        }

        yeniPlanet.setInstanceBlenderObject(yeni_mi);
        return yeniPlanet;
    }

    /**
     * Refreshes the cached bullet position, then scans ring 1, ring 2 and ring 3 in that order and
     * stops at the first lollipop whose x and z both lie within its getYaricap of the bullet. The
     * contact area is a square in the x-z plane and y is ignored. Before each lollipop's contact
     * test it may flag that lollipop big. Returns true after the first contact of either color and
     * false when nothing is touched.
     */
    private boolean mermiGezegeneCarptimi() {

        Vector3 mevcutPozisyon = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());

        mermiMevcutPozisyon_X = mevcutPozisyon.x;
        mermiMevcutPozisyon_Y = mevcutPozisyon.y;
        mermiMevcutPozisyon_Z = mevcutPozisyon.z;

        String mermiRenk = i_bullet_lolipop.getRenk();
        // Fresh budget of 10 walk calls for this scan; a same-color hit spends it across both
        // parking walks.
        loopKontrol = 0;

        //Ayni renkler bir birine dekiyorsa
        for (int i = 0; i < lolipop_dizisi_1.length; i++) {

            // A lollipop with the bullet's color, not yet hit, is flagged big with radius 3 when
            // an unhit index neighbor shares its color; the ring wraps, slot 0 looking at the last
            // slot and the last slot at 0. This runs on every flying frame and the scale is
            // reapplied each time, because render rebuilds transforms from translation alone after
            // drawing, so the enlargement shows only while a shot is in flight.
            LoliPlanet mevcut_dizi = lolipop_dizisi_1[i];

            //MERMI VE TOPUN ESLESMESI
            if (mermiRenk.equalsIgnoreCase(mevcut_dizi.getRenk()) && !mevcut_dizi.getMermiCarptimi()) {

                // Example: slots 0 and 15 both red and unhit, slot 1 another color, red bullet;
                // slot 0 finds slot 15 in the second test here, slot 15 finds slot 0 in the
                // last-slot branch, and both become big.
                if (i == 0) {
                    //ilk lollipop
                    if (!lolipop_dizisi_1[i + 1].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i + 1].getRenk())) {
                        mevcut_dizi.setBuyukMu(true);
                        mevcut_dizi.getInstanceBlenderObject().transform.scl(2f);
                        mevcut_dizi.setYaricap(3f);
                    } else if (!lolipop_dizisi_1[lolipop_dizisi_1.length - 1].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_1[lolipop_dizisi_1.length - 1].getRenk())) {
                        mevcut_dizi.setBuyukMu(true);
                        mevcut_dizi.getInstanceBlenderObject().transform.scl(2f);
                        mevcut_dizi.setYaricap(3f);
                    }
                } else if (i == (lolipop_dizisi_1.length - 1)) {
                    //son lollipop
                    if (!lolipop_dizisi_1[i - 1].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i - 1].getRenk())) {
                        mevcut_dizi.setBuyukMu(true);
                        mevcut_dizi.getInstanceBlenderObject().transform.scl(2f);
                        mevcut_dizi.setYaricap(3f);
                    } else if (!lolipop_dizisi_1[0].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_1[0].getRenk())) {
                        mevcut_dizi.setBuyukMu(true);
                        mevcut_dizi.getInstanceBlenderObject().transform.scl(2f);
                        mevcut_dizi.setYaricap(3f);
                    }
                } else {
                    if ((!lolipop_dizisi_1[i - 1].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i - 1].getRenk()))
                            || (!lolipop_dizisi_1[i + 1].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_1[i + 1].getRenk()))) {
                        mevcut_dizi.getInstanceBlenderObject().transform.scl(2f);
                        mevcut_dizi.setYaricap(3f);
                        mevcut_dizi.setBuyukMu(true);
                    }
                }
            }

            Vector3 planetPosition = mevcut_dizi.getInstanceBlenderObject().transform.getTranslation(new Vector3());
            // Contact needs both distances below the radius; with radius 3, offsets of 2 in x and
            // 2.9 in z touch, while an offset of 3 in either axis does not.
            if (Math.abs(planetPosition.x - mermiMevcutPozisyon_X) < mevcut_dizi.getYaricap()) {
                if (Math.abs(planetPosition.z - mermiMevcutPozisyon_Z) < mevcut_dizi.getYaricap()) {

                    // Same color: park the run of big neighbors before it, then this lollipop,
                    // then the big run after it, all at (0, -10, 0) under the floor plane; the +4
                    // is paid once for the whole group.
                    if (mevcut_dizi.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {


                        //once daha buyukler gonderilcek
                        oncekiBuyukGezegenlerideGonder(lolipop_dizisi_1, i);

                        //carpilan lolipop sahnenin disina tasinir
                        mevcut_dizi.getInstanceBlenderObject().transform.setToTranslation(0f, -10f, 0f);

                        //daha sonra buyukler gonderilcek
                        sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_1, i);

                        // Marking it hit stops render from pulling it back onto its ring and
                        // removes it from later big-neighbor tests.
                        mevcut_dizi.setMermiCarptimi(true);
                        long id = sound_carpisma_ayni_renk.play(1f);
                        sound_carpisma_ayni_renk.setLooping(id, false);

                        game.requestHandler.toast("+4 level point");
                        pointsEarnedAtThisStep += 4;
                        labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

                    } else {
                        //Bu renk degil
                        mermiyiBaslangicNoktasinaCek();

                        // Plays the explosion for the shot in flight, then ends the flight; the
                        // call above already moved the bullet back to (33, 5, -50), where it
                        // resumes bobbing.
                        if (mermiAteslendi) {
                            long id = sound_carpisma.play(1.0F);
                            sound_carpisma.setLooping(id, false);
                        }
                        mermiAteslendi = false;

                        // Enlarges the struck lollipop for this frame's drawing only; render's
                        // repositioning after drawing resets its transform.
                        mevcut_dizi.getInstanceBlenderObject().transform.scl(2f);


                    }
                    // Any contact ends the scan, so when one frame touches two rings the outer
                    // ring decides the outcome.
                    return true;
                }
            }
        }


        //Ayni renkler bir birine dekiyorsa
        for (int i = 0; i < lolipop_dizisi_2.length; i++) {

            // Ring 2 follows ring 1's rules exactly, except that big lollipops are scaled by 1.8
            // instead of 2.
            LoliPlanet mevcut_dizi = lolipop_dizisi_2[i];

            //MERMI VE TOPUN ESLESMESI
            if (mermiRenk.equalsIgnoreCase(mevcut_dizi.getRenk()) && !mevcut_dizi.getMermiCarptimi()) {

                if (i == 0) {
                    //ilk lollipop
                    if (!lolipop_dizisi_2[i + 1].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i + 1].getRenk())) {
                        mevcut_dizi.getInstanceBlenderObject().transform.scl(1.8f);
                        mevcut_dizi.setYaricap(3f);
                        mevcut_dizi.setBuyukMu(true);
                    } else if (!lolipop_dizisi_2[lolipop_dizisi_2.length - 1].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_2[lolipop_dizisi_2.length - 1].getRenk())) {
                        mevcut_dizi.setBuyukMu(true);
                        mevcut_dizi.getInstanceBlenderObject().transform.scl(1.8f);
                        mevcut_dizi.setYaricap(3f);
                    }
                } else if (i == (lolipop_dizisi_2.length - 1)) {
                    //son lollipop
                    if (!lolipop_dizisi_2[i - 1].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i - 1].getRenk())) {
                        mevcut_dizi.setBuyukMu(true);
                        mevcut_dizi.getInstanceBlenderObject().transform.scl(1.8f);
                        mevcut_dizi.setYaricap(3f);
                    } else if (!lolipop_dizisi_2[0].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_2[0].getRenk())) {
                        mevcut_dizi.setBuyukMu(true);
                        mevcut_dizi.getInstanceBlenderObject().transform.scl(1.8f);
                        mevcut_dizi.setYaricap(3f);
                    }
                } else {
                    if ((!lolipop_dizisi_2[i - 1].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i - 1].getRenk()))
                            || (!lolipop_dizisi_2[i + 1].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_2[i + 1].getRenk()))) {
                        mevcut_dizi.setBuyukMu(true);
                        mevcut_dizi.getInstanceBlenderObject().transform.scl(1.8f);
                        mevcut_dizi.setYaricap(3f);
                    }
                }
            }

            Vector3 planetPosition = mevcut_dizi.getInstanceBlenderObject().transform.getTranslation(new Vector3());
            if (Math.abs(planetPosition.x - mermiMevcutPozisyon_X) < mevcut_dizi.getYaricap()) {
                if (Math.abs(planetPosition.z - mermiMevcutPozisyon_Z) < mevcut_dizi.getYaricap()) {

                    if (mevcut_dizi.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {


                        //once daha buyukler gonderilcek
                        oncekiBuyukGezegenlerideGonder(lolipop_dizisi_2, i);

                        //carpilan lolipop sahnenin disina tasinir
                        mevcut_dizi.getInstanceBlenderObject().transform.setToTranslation(0f, -10f, 0f);

                        //daha sonra buyukler gonderilcek
                        sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_2, i);

                        mevcut_dizi.setMermiCarptimi(true);
                        long id = sound_carpisma_ayni_renk.play(1.0F);
                        sound_carpisma_ayni_renk.setLooping(id, false);

                        game.requestHandler.toast("+4 level point");
                        pointsEarnedAtThisStep += 4;
                        labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

                    } else {
                        //Bu renk degil
                        mermiyiBaslangicNoktasinaCek();

                        if (mermiAteslendi) {
                            long id = sound_carpisma.play(1.0F);
                            sound_carpisma.setLooping(id, false);
                        }
                        mermiAteslendi = false;

                        mevcut_dizi.getInstanceBlenderObject().transform.scl(2f);

                    }
                    return true;
                }
            }
        }

        //Ayni renkler bir birine dekiyorsa
        for (int i = 0; i < lolipop_dizisi_3.length; i++) {

            // Ring 3, the innermost and last checked, applies the same rules with a big scale of
            // 1.6.
            LoliPlanet mevcut_dizi = lolipop_dizisi_3[i];

            //MERMI VE TOPUN ESLESMESI
            if (mermiRenk.equalsIgnoreCase(mevcut_dizi.getRenk()) && !mevcut_dizi.getMermiCarptimi()) {

                if (i == 0) {
                    //ilk lollipop
                    if (!lolipop_dizisi_3[i + 1].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i + 1].getRenk())) {
                        mevcut_dizi.setBuyukMu(true);
                        mevcut_dizi.getInstanceBlenderObject().transform.scl(1.6f);
                        mevcut_dizi.setYaricap(3f);
                    } else if (!lolipop_dizisi_3[lolipop_dizisi_3.length - 1].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_3[lolipop_dizisi_3.length - 1].getRenk())) {
                        mevcut_dizi.setBuyukMu(true);
                        mevcut_dizi.getInstanceBlenderObject().transform.scl(1.6f);
                        mevcut_dizi.setYaricap(3f);
                    }
                } else if (i == (lolipop_dizisi_3.length - 1)) {
                    //son lollipop
                    if (!lolipop_dizisi_3[i - 1].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i - 1].getRenk())) {
                        mevcut_dizi.setBuyukMu(true);
                        mevcut_dizi.getInstanceBlenderObject().transform.scl(1.6f);
                        mevcut_dizi.setYaricap(3f);
                    } else if (!lolipop_dizisi_3[0].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_3[0].getRenk())) {
                        mevcut_dizi.setBuyukMu(true);
                        mevcut_dizi.getInstanceBlenderObject().transform.scl(1.6f);
                        mevcut_dizi.setYaricap(3f);
                    }
                } else {
                    if ((!lolipop_dizisi_3[i - 1].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i - 1].getRenk()))
                            || (!lolipop_dizisi_3[i + 1].getMermiCarptimi() && mevcut_dizi.getRenk().equalsIgnoreCase(lolipop_dizisi_3[i + 1].getRenk()))) {
                        mevcut_dizi.setBuyukMu(true);
                        mevcut_dizi.getInstanceBlenderObject().transform.scl(1.6f);
                        mevcut_dizi.setYaricap(3f);
                    }
                }
            }

            Vector3 planetPosition = mevcut_dizi.getInstanceBlenderObject().transform.getTranslation(new Vector3());
            if (Math.abs(planetPosition.x - mermiMevcutPozisyon_X) < mevcut_dizi.getYaricap()) {
                if (Math.abs(planetPosition.z - mermiMevcutPozisyon_Z) < mevcut_dizi.getYaricap()) {

                    if (mevcut_dizi.getRenk().equalsIgnoreCase(i_bullet_lolipop.getRenk())) {


                        //once daha buyukler gonderilcek
                        oncekiBuyukGezegenlerideGonder(lolipop_dizisi_3, i);

                        //carpilan lolipop sahnenin disina tasinir
                        mevcut_dizi.getInstanceBlenderObject().transform.setToTranslation(0f, -10f, 0f);

                        //daha sonra buyukler gonderilcek
                        sonrakiBuyukGezegenlerideGonder(lolipop_dizisi_3, i);

                        mevcut_dizi.setMermiCarptimi(true);
                        long id = sound_carpisma_ayni_renk.play(1.0F);
                        sound_carpisma_ayni_renk.setLooping(id, false);

                        game.requestHandler.toast("+4 level point");
                        pointsEarnedAtThisStep += 4;
                        labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);

                    } else {
                        //Bu renk degil
                        mermiyiBaslangicNoktasinaCek();

                        if (mermiAteslendi) {
                            long id = sound_carpisma.play(1.0F);
                            sound_carpisma.setLooping(id, false);
                        }
                        mermiAteslendi = false;

                        mevcut_dizi.getInstanceBlenderObject().transform.scl(2f);
                    }
                    return true;
                }
            }
        }
        // Nothing touched in any ring, so render lets the bullet take its step this frame.
        return false;
    }

    /**
     * Walks backward from i, parking each neighbour flagged big and marking it hit, and stops at
     * the first one that is not big. From index 0, the walk continues with the last index.
     * Every call that passes the guard adds one to loopKontrol, which is shared with
     * sonrakiBuyukGezegenlerideGonder; once it reaches 10, both walks do nothing.
     */
    private void oncekiBuyukGezegenlerideGonder(LoliPlanet[] lolipop_dizisi, int i) {
        if (loopKontrol < 10) {
            loopKontrol++;
            // Recursing with i = length makes the next call's i - 1 the last slot, so in ring 1
            // slot 0 continues at 15; this extra call consumes one unit of the budget without
            // parking anything. Example: slots 3, 4 and 5 big and 5 hit: the walk parks 4, then 3,
            // stops at non-big slot 2, and has used three calls. If every slot is big, only the
            // budget ends the walk.
            if (i == 0) {
                oncekiBuyukGezegenlerideGonder(lolipop_dizisi, lolipop_dizisi.length);
            } else {
                if (i > 0) {
                    if (lolipop_dizisi[i - 1].getBuyukMu()) {
                        lolipop_dizisi[i - 1].getInstanceBlenderObject().transform.setToTranslation(0f, -10f, 0f);
                        lolipop_dizisi[i - 1].setMermiCarptimi(true);
                        oncekiBuyukGezegenlerideGonder(lolipop_dizisi, i - 1);
                    }
                }
            }
        }
    }


    /**
     * Forward counterpart of oncekiBuyukGezegenlerideGonder. From the last index, the walk
     * continues with index 0, and it shares the same loopKontrol limit of 10.
     */
    private void sonrakiBuyukGezegenlerideGonder(LoliPlanet[] lolipop_dizisi, int i) {
        if (loopKontrol < 10) {
            loopKontrol++;
            // Recursing with -1 makes the next call's i + 1 slot 0. Continuing the example above,
            // this walk has seven calls left and parks slot 6, 7 and so on while they are big.
            if (i == lolipop_dizisi.length - 1) {
                sonrakiBuyukGezegenlerideGonder(lolipop_dizisi, -1);
            } else {

                if (i < lolipop_dizisi.length - 1) {
                    if (lolipop_dizisi[i + 1].getBuyukMu()) {
                        lolipop_dizisi[i + 1].getInstanceBlenderObject().transform.setToTranslation(0f, -10f, 0f);
                        lolipop_dizisi[i + 1].setMermiCarptimi(true);
                        sonrakiBuyukGezegenlerideGonder(lolipop_dizisi, i + 1);
                    }
                }
            }
        }
    }

    /**
     * Refreshes the cached bullet position and reports arrival when x and z are both within 0.5 of
     * the ring center. render calls it many times per frame, including once per ring lollipop, so
     * the one-time rewards sit behind successMuzigiCaldikmi while the victory label and next
     * button are simply shown again on every call.
     */
    private boolean mermiMerkezeGeldimi() {
        Vector3 mevcutPozisyon = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());

        mermiMevcutPozisyon_X = mevcutPozisyon.x;
        mermiMevcutPozisyon_Y = mevcutPozisyon.y;
        mermiMevcutPozisyon_Z = mevcutPozisyon.z;


        // Example: launched from (33, 5, -50) at speed 1, each step is 1% of the way, so after 99
        // steps the bullet is 0.33 off in x and 0.2 in z and this test passes.
        if (Math.abs(galaxy_merkez_x - mermiMevcutPozisyon_X) < 0.5f) {
            if (Math.abs(galaxy_merkez_z - mermiMevcutPozisyon_Z) < 0.5f) {
                if (!successMuzigiCaldikmi) {
                    long id = sound_success.play(1.0F);
                    sound_success.setLooping(id, false);
                    successMuzigiCaldikmi = true;

                    Main.fonMuzigiPause();

                    game.requestHandler.toast("+40 points victory bonus");
                    // Example: three same-color hits give 12 points, the bonus makes 52, and that
                    // whole level score is passed to getAndIncreaseScore once here.
                    pointsEarnedAtThisStep += 40;
                    game.requestHandler.getAndIncreaseScore(pointsEarnedAtThisStep);

                    // Only a signed-in score, not below zero, is advanced locally by the same
                    // amount just passed on.
                    if (currentLeaderBoardScore > -1) {
                        currentLeaderBoardScore += pointsEarnedAtThisStep;
                        labelScoreLeaderBoard.setText("Leader Board Score: " + currentLeaderBoardScore);
                    }
                    labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
                }
                youWon.setVisible(true);
                btnNextLevel.setVisible(true);

                return true;
            }
        }
        return false;
    }

    /**
     * Each call moves the bullet mermiHIZ percent of the vector from its launch point to the ring
     * center, so the step is fixed for a shot unless the speed changes: from (33, -50) at speed 1
     * it is (-0.33, 0.2) per frame, at 1.5 it is (-0.495, 0.3). The step stays in the fields for
     * ayicikUzaklas.
     */
    private void mermiIlerle() {

        mermi_bir_adim_x = mermiHIZ * (galaxy_merkez_x - bullet_baslangic_x) / 100f;
        mermi_bir_adim_z = mermiHIZ * (galaxy_merkez_z - bullet_baslangic_z) / 100f;

        i_bullet_lolipop.getInstanceBlenderObject().transform
                .trn(mermi_bir_adim_x, 0, mermi_bir_adim_z);
    }

    /**
     * Spins the bullet 2 degrees about each local axis per frame once it is home; rotation leaves
     * the translation untouched, so mermiMerkezeGeldimi keeps returning true.
     */
    private void mermiKendiEtrafindaDon() {
        i_bullet_lolipop.getInstanceBlenderObject().transform
                .rotate(Vector3.Z, 2f)
                .rotate(Vector3.Y, 2f)
                .rotate(Vector3.X, 2f);
    }

    /**
     * Clears all six mode flags so each mode handler leaves exactly one set.
     */
    private void oyunModlariniSifirla() {
        this.oyunModuBeginner = false;
        this.oyunModuJunior = false;
        this.oyunModuCrazy = false;
        this.oyunModuExpert = false;
        this.oyunModuMaster = false;
        this.oyunModuSenior = false;
    }


    /**
     * Builds the whole screen and installs its input processor right away, since show does
     * nothing. Dependent steps run in order: the four lollipop models load before
     * createBulletLolipop uses them, the bullet exists before the rings are colored from
     * mermininRengi, and mermiyiBaslangicNoktasinaCek runs once the bullet exists.
     */
    public Level4(Main gam) {
        this.game = gam;

        pointsEarnedAtThisStep = 0;

        donusAcisi = 0f;

        galaxy_merkez_x = 0f;
        galaxy_merkez_y = 0f;
        galaxy_merkez_z = -30f;
        // libGDX runs Timer tasks on the application thread, so the direction flip happens between
        // render calls rather than during one.
        timerGalaxyTersYoneDondur = new Timer.Task() {
            @Override
            public void run() {
                if (galaxyDonusYonu == 0.5f) {
                    galaxyDonusYonu = -3f;
                } else {
                    galaxyDonusYonu = 0.5f;
                }
            }
        };
        // First run after 10 seconds, then every 10 seconds with no repeat limit, until dispose
        // cancels it.
        Timer.schedule(timerGalaxyTersYoneDondur, 10, 10);


        stage = new Stage(game.screenPort);
        mySkin = new Skin(Gdx.files.internal("skin/glassy-ui.json"));
        skinLgdxs = new Skin(Gdx.files.internal("lgdxs-skin/skin/lgdxs-ui.json"));
        homeBtn = new TextButton("MENU", mySkin, "small");
        homeBtn.setSize(GameConstants.col_width, GameConstants.row_height);
        homeBtn.setPosition(GameConstants.centerX - homeBtn.getWidth(), 0);
        // Returning true marks the touch handled, so the multiplexer stops there and the gesture
        // detector never sees it; pressing a button therefore does not fire the bullet.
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
        startBtn.setSize(GameConstants.col_width, GameConstants.row_height);
        startBtn.setPosition(GameConstants.centerX, 0);
        // Starting a series arms the fling handler through longTabbedToSTART and clears the goal
        // count and earlier results; modButonlariniGizle also hides the restart and speed-up
        // buttons, and the menu button moves to the top-left corner.
        startBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                longTabbedToSTART = true;
                besliPenaltiSerisiTamamlandi = false;
                kacGolAtildi = 0;

                modButonlariniGizle();

                kacinciPenaltiAtilacak = (!ilkBesliOynanacak) ? 1 : 0;

                //onceki penalti sonuclarini sil
                penaltiSonuclariniSifirla();


                startBtn.setVisible(false);
                homeBtn.setPosition(0, GameConstants.screenHeight - homeBtn.getHeight());
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
            }
        });


        btnRestartNew = new TextButton("Restart", skinLgdxs, "color2");
        btnRestartNew.setSize(GameConstants.col_width_left_game_group, GameConstants.row_height_game_group);
        btnRestartNew.setPosition(0, 75 + 0);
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

        btnNextLevel = new TextButton("Next", skinLgdxs, "color6");
        btnNextLevel.setSize(GameConstants.col_width_restart_next, GameConstants.row_height_game_group);
        btnNextLevel.setPosition(GameConstants.screenWidth - btnNextLevel.getWidth(), 75);
        // touchDown claims the touch because scene2d delivers touchUp only to a listener whose
        // touchDown returned true; the level change itself happens on release.
        btnNextLevel.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                long id = sound_next.play(1.0F);
                sound_next.setLooping(id, false);

                game.gotoLevel5();
            }
        });

        /* LABELLAR */
        Label.LabelStyle los = new Label.LabelStyle();
        // This default font becomes the shared style font of every label; the field is reassigned
        // to the .fnt font later in the constructor.
        font = new BitmapFont();
        los.font = font;

        // A stored score below zero keeps the sign-in text.
        currentLeaderBoardScore = UserManager.getScoreLeaderBoard();
        String leaderBoardText = "Leader Board: You need to signin";
        if (currentLeaderBoardScore > -1) {
            leaderBoardText = "Leader Board Score: " + currentLeaderBoardScore;
        }
        labelScoreLeaderBoard = new Label(leaderBoardText, los);

        labelScoreLeaderBoard.setFontScale(2f);
        labelScoreLeaderBoard.setPosition(30, GameConstants.screenHeight - 50);

        labelScoreLevel = new Label("Level Score: " + pointsEarnedAtThisStep, los);
        labelScoreLevel.setFontScale(2f);
        labelScoreLevel.setPosition(30, GameConstants.screenHeight - 100);

        String levelCount = GameConstants.levelCount;
        labelLevelName = new Label("Level 4/" + levelCount, los);
        labelLevelName.setFontScale(2f);
        labelLevelName.setPosition(30, GameConstants.screenHeight - 150);

        labelUserName = new Label(UserManager.getUserName(), los);
        labelUserName.setFontScale(2f);
        labelUserName.setPosition(30, GameConstants.screenHeight - 200);

        labelChangeColor = new Label("Color", los);
        labelChangeColor.setFontScale(2f);
        // The right-hand column lines up with homeBtn's width; the color caption sits one and a
        // half button heights above the screen's vertical center.
        labelChangeColor.setPosition(
                GameConstants.screenWidth - homeBtn.getWidth(),
                GameConstants.centerY + btnNextLevel.getHeight() * 3f / 2f);

        // The four color buttons share the row at centerY and start a full, three-quarter, half
        // and quarter homeBtn width in from the right edge, in the order red, blue, green, yellow.
        btnChangeColorRed = new TextButton("", skinLgdxs, "color3");
        btnChangeColorRed.setSize(GameConstants.col_width, GameConstants.row_height_game_group);
        btnChangeColorRed.setPosition(GameConstants.screenWidth - homeBtn.getWidth(), GameConstants.centerY);
        btnChangeColorRed.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // changeBulletColor swaps only the bullet; mermininRengi keeps the color of the
                // last random bullet, so rings built later are still colored against that one.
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
        btnChangeColorBlue.setPosition(GameConstants.screenWidth - homeBtn.getWidth() * 3f / 4f, GameConstants.centerY);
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
        btnChangeColorGreen.setPosition(GameConstants.screenWidth - homeBtn.getWidth() / 2f, GameConstants.centerY);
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
        btnChangeColorYellow.setPosition(GameConstants.screenWidth - homeBtn.getWidth() / 4f, GameConstants.centerY);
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

        // Speed 1 means each step covers 1% of the launch-to-center vector; the label starts as
        // 'Speed: 1'.
        mermiHIZ = 1f;
        labelBulletSpeed = new Label(getHIZformatted(mermiHIZ), los);
        labelBulletSpeed.setFontScale(2f);
        labelBulletSpeed.setPosition(
                GameConstants.screenWidth - homeBtn.getWidth(),
                GameConstants.centerY - btnChangeColorYellow.getHeight() * 3f / 2f);


        youWon = new Label("Victory!", los);
        youWon.setFontScale(8f);
        youWon.setPosition(GameConstants.centerX - 150f, GameConstants.centerY - 150f);
        youWon.setVisible(false);

        // Speed buttons are half a column wide and sit side by side three color-button heights
        // below center, Down on the left and Up on the right.
        btnSpeedUp = new TextButton("Up", skinLgdxs, "default");
        btnSpeedUp.setSize(GameConstants.col_width / 2, GameConstants.row_height_game_group);
        btnSpeedUp.setPosition(
                GameConstants.screenWidth - homeBtn.getWidth() / 2f,
                GameConstants.centerY - btnChangeColorYellow.getHeight() * 3f);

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
        btnSpeedDown.setPosition(
                GameConstants.screenWidth - homeBtn.getWidth(),
                GameConstants.centerY - btnChangeColorYellow.getHeight() * 3f);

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

        // Mode buttons stack down the left edge at four, five and six homeBtn heights below the
        // top.
        btnExpert = new TextButton("Go On..", mySkin, "small");
        btnExpert.setSize(GameConstants.col_width, GameConstants.row_height);
        btnExpert.setPosition(0f, GameConstants.screenHeight - homeBtn.getHeight() * 4f);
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
        btnMaster.setSize(GameConstants.col_width, GameConstants.row_height);
        btnMaster.setPosition(0f, GameConstants.screenHeight - homeBtn.getHeight() * 5f);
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
        btnCrazy.setSize(GameConstants.col_width, GameConstants.row_height);
        btnCrazy.setPosition(0f, GameConstants.screenHeight - homeBtn.getHeight() * 6f);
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


        // Hidden here; the end of the constructor makes restart, the color buttons and both speed
        // buttons visible again.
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
        stage.addActor(labelLevelName);
        stage.addActor(labelUserName);
        stage.addActor(labelScoreLeaderBoard);
        stage.addActor(labelScoreLevel);

        stage.addActor(btnExpert);
        stage.addActor(btnMaster);
        stage.addActor(btnCrazy);

        oyunModuSecildimi = false;

        //Muzik
        music = Gdx.audio.newMusic(Gdx.files.internal("sound/clinthammer-beater-1.mp3"));
        // Level music starts at once at half volume; the task below calls Main.fonMuzigiBaslat
        // after 8 seconds.
        music.setVolume(.5f);
        music.play();
        timerIlkMuzikBittimiLevel4 = new Timer.Task() {
            @Override
            public void run() {
                // Cancelling inside run turns the repeating schedule into a single run;
                // restartSecildi cancels and reschedules it to get the same handoff again.
                timerIlkMuzikBittimiLevel4.cancel();
                Main.fonMuzigiBaslat();
            }
        };
        Timer.schedule(timerIlkMuzikBittimiLevel4, 8, 8);

        sound_carpisma = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.ogg"));
        sound_carpisma_ayni_renk = Gdx.audio.newSound(Gdx.files.internal("sound/charm.ogg"));
        sound_success = Gdx.audio.newSound(Gdx.files.internal("sound/trumpets.mp3"));
        sound_ates = Gdx.audio.newSound(Gdx.files.internal("sound/scifi.mp3"));
        sound_next = Gdx.audio.newSound(Gdx.files.internal("sound/levelup.mp3"));

        gestureDetector = new GestureDetector(this);
        // Stage first: a touch handled by a widget stops there, and anything else reaches the
        // gesture detector, where a tap fires the bullet and a fling can set a shot direction.
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(stage);
        multiplexer.addProcessor(gestureDetector);
        // Replaces whatever processor the previous screen had, as soon as this screen is
        // constructed.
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

        Gdx.input.setCursorCatched(true);

        kameraOlustur();

        // Debug level makes the gesture logging through Gdx.app.debug appear.
        Gdx.app.setLogLevel(Application.LOG_DEBUG);
        // The binary .g3db models are read through a UBJSON reader.
        UBJsonReader jsonReader = new UBJsonReader();
        G3dModelLoader modelLoader = new G3dModelLoader(jsonReader);

        modelBatch = new ModelBatch();
        modelBuilder = new ModelBuilder();

        batch = new SpriteBatch();
        font = new BitmapFont(Gdx.files.internal(fontNameGoal));


        m_lolipop_yellow = modelLoader
                .loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Yellow, Files.FileType.Internal));

        // Source-alpha blending on every material lets any transparent parts of the lollipop
        // textures draw see-through; the same is done for each model below.
        for (Material mat : m_lolipop_yellow.materials) {
            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_green = modelLoader
                .loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Green, Files.FileType.Internal));

        for (Material mat : m_lolipop_green.materials) {
            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_red = modelLoader
                .loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Red, Files.FileType.Internal));

        for (Material mat : m_lolipop_red.materials) {
            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_lolipop_blue = modelLoader
                .loadModel(Gdx.files.getFileHandle(sourceFileLolipop_Blue, Files.FileType.Internal));

        for (Material mat : m_lolipop_blue.materials) {
            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        m_gummy_bear = modelLoader
                .loadModel(Gdx.files.getFileHandle(sourceFileGummyBear, Files.FileType.Internal));
        for (Material mat : m_gummy_bear.materials) {
            mat.set(new BlendingAttribute(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA));
        }

        i_gummy_bear = new ModelInstance(m_gummy_bear);

        // The bear starts just off the ring center at (0.1, 1, -30.6); restartSecildi puts it back
        // here after victory moved it.
        gummy_X = .1f;
        gummy_Y = 1f;
        gummy_Z = -30.6f;
        i_gummy_bear.transform
                .setToTranslation(gummy_X, gummy_Y, gummy_Z);


        // Bullet before rings: getRandomPlanet in the ring builders reads the color this call
        // stores.
        createBulletLolipop();

        // createBulletLolipop placed the bullet at the launch fields' default values; this sets
        // them to (33, 5, -50) and moves the bullet there.
        mermiyiBaslangicNoktasinaCek();

        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();

        backGroundImg = new Texture(Gdx.files.internal("background/galaxy1.png"));

        // A 100 by 100 box only 0.01 thick, textured with the background image, forms the floor
        // the rings lie on at y = 0; parked lollipops at y = -10 end up beneath it.
        m_duzlem = modelBuilder.createBox(100f, 0.01f, 100f,
                new Material(TextureAttribute.createDiffuse(backGroundImg)),
                Usage.Position | Usage.Normal | Usage.TextureCoordinates);
        i_zemin = new ModelInstance(m_duzlem);


        // Centered under the ring center at z = -30; render turns it 0.05 degrees about y every
        // frame.
        i_zemin.transform.setToTranslation(0f, 0f, -30f).rotate(Vector3.Y, 90f);

        cevre = new Environment();
        // Dim ambient light plus two equal grey directional lights from different sides.
        cevre.set(new ColorAttribute(ColorAttribute.AmbientLight, 0.1f, 0.1f, 0.1f, 1f));

        DirectionalLight lightAcikRenk = new DirectionalLight();
        lightAcikRenk.set(new Color(.7f, .7f, .7f, 1f), 20f, -20f, 20f);
        DirectionalLight lightAcikRenk2 = new DirectionalLight();
        lightAcikRenk2.set(new Color(.7f, .7f, .7f, 1f), -20f, -20f, 0f);
        cevre.add(lightAcikRenk);
        cevre.add(lightAcikRenk2);

        topuVeKaleciyiKenardaTut();

        // Gives the wandering target in geldikMi its first random point.
        yeniHedefAta();


        // modButonlariniGizle also hides restart and speed-up, so restart is shown again right
        // after and speed-up a few lines later.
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

    private void termometreleriGizle() {
    }

    private void topuVeKaleciyiKenardaTut() {
    }


    @Override
    public void show() {

    }

    /**
     * Frame order matters: flight or bob first, using positions that mermiMerkezeGeldimi and
     * mermiGezegeneCarptimi cache; then the camera moves, the scene is drawn, and only then are
     * unhit ring lollipops moved to this frame's angles, so what is drawn lags the rotation by one
     * frame.
     */
    @Override
    public void render(float delta) {
        camController.update();

        // SPACE clears the shot-taken flag set by fling.
        if (Gdx.input.isKeyJustPressed(Input.Keys.SPACE)) {
            topaVuruldu = false;
        }

        i_zemin.transform.rotate(Vector3.Y, 0.05f);


        // Advances the wandering target before anything is drawn.
        geldikMi();


        //Mermi HIZ
        if (mermiAteslendi && !mermiMerkezeGeldimi() && !mermiGezegeneCarptimi()) {
            // Reached only while a shot is flying, not yet home and touching nothing;
            // short-circuiting means the collision scan runs only in that state and always before
            // this frame's step.
            mermiIlerle();

        }

        // Checked again after the step, so the frame that arrives already starts the spin and the
        // bear's slide.
        if (mermiMerkezeGeldimi()) {
            mermiKendiEtrafindaDon();
            ayicikUzaklas();
        }

        /*************************
        #KAMERA HAREKETLERI
         ************************/
        kamerayiYaklastir();

        // An idle bullet bobs, steered by the z that mermiMerkezeGeldimi cached just above.
        if (!mermiAteslendi) {
            mermiMoveUpDown();

        }


        /**************************
         * RENDER
         *************************/

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        kamera.update();
        modelBatch.begin(kamera);

        modelBatch.render(i_zemin, cevre);
        modelBatch.render(i_gummy_bear, cevre);

        // Hit lollipops are still drawn, at their parked spot under the floor.
        for (LoliPlanet gb1 : lolipop_dizisi_1) {
            modelBatch.render(gb1.getInstanceBlenderObject(), cevre);
        }
        for (LoliPlanet gb2 : lolipop_dizisi_2) {
            modelBatch.render(gb2.getInstanceBlenderObject(), cevre);
        }
        for (LoliPlanet gb3 : lolipop_dizisi_3) {
            modelBatch.render(gb3.getInstanceBlenderObject(), cevre);
        }

        modelBatch.render(i_bullet_lolipop.getInstanceBlenderObject(), cevre);


        modelBatch.end();

        //transform matrix
        textRotation.setToRotation(new Vector3(0f, 2000f, 180f), 180f);
        // setToRotation normalizes the axis, so only its direction, mostly along y with a slight z
        // tilt, matters here: a half turn applied to all text drawn through batch.
        batch.setTransformMatrix(textRotation);

        //projection matrix

        Gdx.graphics.getWidth();
        Gdx.graphics.getHeight();

        // With kamera.combined as projection, font.draw coordinates are scene units, which is why
        // the text helpers shrink the font to scales such as 0.14.
        batch.setProjectionMatrix(kamera.combined);

        batch.begin();
        batch.end();

        //Degerlere tekrar gelinmesi
        int i = 0;
        // Ring 1 slot i sits at i * 22.5 - donusAcisi degrees on radius 15. Example: slot 4 with
        // donusAcisi 30 is at 60 degrees, so x = 7.5 and z = -30 + 12.99 ≈ -17.01.
        for (LoliPlanet gb1 : lolipop_dizisi_1) {
            double den2 = ((float) Math.toRadians(i * 22.5f - donusAcisi));
            float x = (float) (15f * Math.cos(den2));
            float z = (float) (15f * Math.sin(den2)) + galaxy_merkez_z;
            // Skipping hit lollipops is what keeps them parked.
            if (!gb1.getMermiCarptimi()) {

                // After arrival, unhit lollipops leave their slots and drift up 1 unit per frame
                // while turning; the arrival check runs once per lollipop here.
                if (mermiMerkezeGeldimi()) {
                    gb1.getInstanceBlenderObject().transform
                            .trn(0, 1, 0).rotate(Vector3.Z, 1f);
                } else {
                    // setToTranslation drops rotation and scale, which is what undoes the
                    // big-neighbor and miss enlargements from the collision scan.
                    gb1.getInstanceBlenderObject().transform.setToTranslation(x, 0f, z);

                }
            }
            i++;
        }

        i = 0;
        for (LoliPlanet gb2 : lolipop_dizisi_2) {
            // Ring 2 adds donusAcisi instead of subtracting it, so it turns against rings 1 and 3.
            double den2 = ((float) Math.toRadians(i * 30 + donusAcisi));
            float x = (float) (10f * Math.cos(den2));
            float z = (float) (10f * Math.sin(den2)) + galaxy_merkez_z;
            if (!gb2.getMermiCarptimi()) {

                if (mermiMerkezeGeldimi()) {
                    gb2.getInstanceBlenderObject().transform.trn(0, 1, 0).rotate(Vector3.Y, 1f);
                } else {
                    gb2.getInstanceBlenderObject().transform.setToTranslation(x, 0f, z);

                }
            }
            i++;
        }

        i = 0;
        for (LoliPlanet gb3 : lolipop_dizisi_3) {
            // Ring 3 slots are 60 degrees apart on radius 5, turning with ring 1.
            double den2 = ((float) Math.toRadians(i * 60 - donusAcisi));
            float x = (float) (5f * Math.cos(den2));
            float z = (float) (5f * Math.sin(den2)) + galaxy_merkez_z;
            if (!gb3.getMermiCarptimi()) {

                if (mermiMerkezeGeldimi()) {
                    gb3.getInstanceBlenderObject().transform.trn(0, 1, 0).rotate(Vector3.X, 1f);
                } else {
                    gb3.getInstanceBlenderObject().transform.setToTranslation(x, 0f, z);

                }
            }
            i++;
        }

        // Advanced once per frame after all three loops. Example: at 0.5 degrees per frame and 60
        // frames per second, the 10 seconds before the next flip add 300 degrees.
        donusAcisi += galaxyDonusYonu;

        // The widget stage is drawn after the 3D scene so buttons and labels appear on top.
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Keeps both the stage viewport and the camera's viewport at the new window size.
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

    @Override
    public void dispose() {
        // Cancels the direction timer first, then frees the skins, batches, texture, fonts, models
        // and audio the constructor created.
        timerGalaxyTersYoneDondur.cancel();
        mySkin.dispose();
        skinLgdxs.dispose();
        stage.dispose();
        batch.dispose();
        backGroundImg.dispose();
        modelBatch.dispose();
        // The label style still holds the default font made for the labels, so it is freed here;
        // the field now points to the .fnt font, freed on the next line.
        labelScoreLevel.getStyle().font.dispose();
        font.dispose();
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
     * 25-degree field of view from (0, 30, 100) looking at (0, 0, -30); near 0.01 and far 1000
     * clip planes.
     */
    private void kameraOlustur() {
        kamera = new PerspectiveCamera(25, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ);
        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);

        kamera.near = .01f;
        kamera.far = 1000f;
        kamera.update();

        camController = new CameraInputController(kamera);
    }


    /**
     * Math.random() - 0.5 spans [-0.5, 0.5), so each target coordinate lies in [-100, 100).
     */
    private void yeniHedefAta() {
        hedefX = (float) ((Math.random() - 0.5f) * 200f);
        hedefY = (float) ((Math.random() - 0.5f) * 200f);
    }

    /**
     * Moves adamX and adamY toward the target by hedefDelta per axis per call, using only the sign
     * of each difference, so the path runs diagonally until one axis matches. Within hedefKayma on
     * both axes it switches to dansMod, waits until beklemeSuresi passes beklemeMax, then draws a
     * new target.
     */
    private void geldikMi() {

        //hedefe ulasmadiysa
        if (!dansMod) {

            //eger hedefe ulastiysa
            if (
                    Math.abs(adamX - hedefX) <= hedefKayma &&
                            Math.abs(adamY - hedefY) <= hedefKayma
            ) {

                beklemeSuresi = 0f;
                dansMod = true;
            } else {

                //henuz hedefe ulasmadi
                tmpX = -Math.signum(adamX - hedefX) * hedefDelta;
                adamX += tmpX;
                tmpY = -Math.signum(adamY - hedefY) * hedefDelta;
                adamY += tmpY;
                // adamVec becomes the unit direction to the target in the x-z plane, with hedefY
                // serving as z.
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
     * Moves the camera one unit per frame toward (0, 100, -42) and then holds it there, always
     * aimed at (0, 0, -30): z falls from 100 over 142 frames and y rises from 30 over 70, ending
     * almost straight above the rings. Setting the position from the fields each frame overrides
     * any other camera movement.
     */
    private void kamerayiYaklastir() {
        if (kameraPositionZ > -42f) {
            kameraPositionZ -= 1;
        }
        if (kameraPositionY < 100f) {
            kameraPositionY += 1;
        }

        kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ); //x kimi degismeyecek birbirine dogru geldiginde
        kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);

        kamera.update();
    }

    /**
     * Orbits in two phases. First, 40 steps of 2 degrees about the vertical axis through (0, 0,
     * -20). Then, with kameraDonusAcisi at 80, it takes the position fields set to x = 150, z =
     * 15, slides x toward -1 while raising y up to 50, and rolls 6 steps of -4 degrees about the z
     * axis through (0, 0, -10) only once x ≤ 1 and y ≤ 40.
     */
    private void kamerayiDondur() {
        if (kameraNekadarDondu < (kameraDonusAcisi / kameraBirTurDonusAcisi)) {
            kamera.rotateAround(new Vector3(0, 0, -20f), new Vector3(0f, 1f, 0f), kameraBirTurDonusAcisi);
            kameraNekadarDondu += 1f;
            if (kameraDonusAcisi < 91) {
                kameraPositionX = 150;
                kameraPositionZ = 15;
            }
        } else {
            kameraTamTurDondumu = true;

            if (kameraDonusAcisi > 90) {
                if (kameraPositionZ > -4) {
                    kameraPositionZ -= 1;
                }
            } else if (kameraDonusAcisi < 91) {
                if (kameraPositionX > 50) {
                    kameraPositionX -= 1;
                    if (kameraPositionY < 50) {
                        kameraPositionY += 1;
                    }
                } else if (kameraPositionX > -1) {
                    kameraPositionX -= 1;
                }
            }

            kamera.position.set(kameraPositionX, kameraPositionY, kameraPositionZ); //x kimi degismeyecek birbirine dogru geldiginde
            kamera.lookAt(kameraLookXbaslangic, kameraLookYbaslangic, kameraLookZbaslangic);
            kamera.update();

            Gdx.app.debug("KAMERA", String.valueOf(kameraNekadarDondu));

            if (kameraPositionX <= 1 && kameraPositionY <= 40f) {
                if (kameraNekadarDondu2 < (kameraDonusAcisi2 / kameraBirTurDonusAcisi2)) {
                    kamera.rotateAround(new Vector3(0, 0, -10f), new Vector3(0f, 0f, 1f), -1f * kameraBirTurDonusAcisi2);
                    kameraNekadarDondu2 += 1f;
                } else {
                    if (kameraPositionZ > -10) {
                        kameraPositionZ -= 1;
                    }
                }

                kamera.update();

            }
        }
    }

    /**
     * Must run between batch.begin and batch.end, like every text helper below; scales such as 0.2
     * by 0.1 shrink glyph pixels to scene units under the camera projection.
     */
    private void longTabEkranaYaz() {
        font.getData().setScale(.2f, .1f);
        if (ilkBesliOynanacak) { //ilkbesli ise
            font.draw(batch,
                    "Tap long to start", -30, 2);
        } else { //ilkbesli degil ise
            font.draw(batch,
                    "Tap long to restart", -30, 2);
        }
    }

    private void logoyuEkranaYaz() {
        font.getData().setScale(.09f, 0.06f);
        font.draw(batch,
                "RalreRo", 19, 12);
    }

    /**
     * Right, center-high and center-low shots place the text at x = -20, the rest at x = 0; the
     * two following helpers use the same rule.
     */
    private void kaleciTopuTuttuEkranaYaz() {
        if (topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
            font.getData().setScale(.14f, 0.06f);
            font.draw(batch,
                    "Saved", -20, 29.0f);
        } else {
            font.getData().setScale(.14f, 0.06f);
            font.draw(batch,
                    "Saved", 0, 31.0f);
        }
    }

    private void topCezaSahasiDisinaCiktiEkranaYaz() {
        if (topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
            font.getData().setScale(.14f, 0.06f);
            font.draw(batch,
                    "Missed", -20, 29.0f);
        } else {
            font.getData().setScale(.14f, 0.06f);
            font.draw(batch,
                    "Missed", 0, 30.0f);
        }
    }

    private void golOlduEkranaYaz() {
        if (topuSagUsteAtti || topuSagAltaAtti || topuOrtaUsteAtti || topuOrtaAsagiyaAtti) {
            font.getData().setScale(.14f, .14f);
            font.draw(batch,
                    "Gooal!", -20, 30.0f);
        } else {
            font.getData().setScale(.14f, 0.14f);
            font.draw(batch,
                    "Gooal!", 0, 31.0f);
        }
    }

    /**
     * After penaltiSonuclariniSifirla every slot holds '-', so this draws '-|-|-|-|-'.
     */
    private void golDurumunuSkorBoardaYaz() {
        font.getData().setScale(.16f, .08f);

        font.draw(batch,
                penaltiSonuc1 + "|" + penaltiSonuc2 + "|" + penaltiSonuc3 + "|" + penaltiSonuc4 + "|" + penaltiSonuc5
                , -20, 27);
    }

    /**
     * Example: kacinciPenaltiAtilacak 4 and kacGolAtildi 2 draw '2/3'.
     */
    private void skoruSkorboardaYaz() {
        font.getData().setScale(.16f, .08f);

        int vurusSayisi = kacinciPenaltiAtilacak - 1;
        font.draw(batch,
                kacGolAtildi + "/" + String.valueOf(vurusSayisi)
                , 12, 27);
    }

    private void ekranaOyunBittiYaz() {
        font.getData().setScale(.14f, .08f);
        font.draw(batch,
                "Congratulations"
                , -20, 31);
    }

    /**
     * START calls this before a new series so earlier results do not show.
     */
    private void penaltiSonuclariniSifirla() {
        penaltiSonuc1 = "-";
        penaltiSonuc2 = "-";
        penaltiSonuc3 = "-";
        penaltiSonuc4 = "-";
        penaltiSonuc5 = "-";
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        Gdx.app.debug("GESTURE", "touchDown");
        return true;
    }

    /**
     * Any tap no widget took fires. The launch point becomes the bullet's current bob position, so
     * the aim runs from wherever the bob has reached to the center; fired at (33, 5, -30), the z
     * step is 0 and the bullet travels straight along x. A tap during flight also lands here and
     * resets the launch point to the current spot, keeping the aim but shortening later steps,
     * which are a fraction of the remaining distance.
     */
    @Override
    public boolean tap(float x, float y, int count, int button) {
        Gdx.app.debug("GESTURE", "tap");
        //mermi atesleme

        mermiAteslendi = true;
        Vector3 mevcutPozisyon = i_bullet_lolipop.getInstanceBlenderObject().transform.getTranslation(new Vector3());

        bullet_baslangic_x = mevcutPozisyon.x;
        bullet_baslangic_y = mevcutPozisyon.y;
        bullet_baslangic_z = mevcutPozisyon.z;

        // Half volume, once per tap.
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
     * Ignored until START sets longTabbedToSTART. Velocities are in screen space, where negative y
     * is an upward swipe. A mostly horizontal upward swipe picks a low right or low left shot; a
     * mostly vertical upward swipe picks a central or high side shot depending on whether the x
     * velocity's size reaches 100; downward swipes set nothing. Example: (150, -400) is vertical
     * and upward with x ≥ 100 to the right, so topuSagUsteAtti is set.
     */
    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        if (longTabbedToSTART) {
            vurusHiziX = velocityX;     //sag sol
            vurusHiziY = velocityY;     //uste atti min100

            Gdx.app.debug("GESTURE", "fling");
            float dragX = Math.abs(velocityX);
            float dragY = Math.abs(velocityY);
            // Ties between the two speeds go to the vertical branch.
            if (dragX > dragY) {
                if (velocityX > 0) {
                    //right
                    if (velocityY < 0) {
                        //up
                        Gdx.app.debug("GESTURE", "fling-right-up" + " velocity X:" + velocityX + " velocity Y: " + velocityY);

                        //sag alta atti
                        topuSagAltaAtti = true;
                        topaVuruldu = true;
                    }
                } else {
                    //left
                    if (velocityY < 0) {
                        //up
                        Gdx.app.debug("GESTURE", "fling-left-up" + " velocity X:" + velocityX + " velocity Y: " + velocityY);

                        //sol alta atti
                        topuSolAltaAtti = true;
                        topaVuruldu = true;
                    }
                }
            } else {
                // A y velocity of exactly 0 counts as upward here.
                if (velocityY > 0) {
                    //down
                    Gdx.app.debug("GESTURE", "fling-down" + " velocity X:" + velocityX + " velocity Y: " + velocityY);

                } else {
                    //up
                    if (velocityX > 0) {
                        //sag
                        if (velocityX < 100f) {
                            Gdx.app.debug("GESTURE", "fling-up" + " velocity X:" + velocityX + " velocity Y: " + velocityY);

                            //orta asagi atti
                            topuOrtaAsagiyaAtti = true;
                            topaVuruldu = true;
                        } else {
                            Gdx.app.debug("GESTURE", "fling-up-right" + " velocity X:" + velocityX + " velocity Y: " + velocityY);

                            topuSagUsteAtti = true;
                            topaVuruldu = true;
                        }
                    } else {
                        //sol
                        if (Math.abs(velocityX) < 100) {
                            Gdx.app.debug("GESTURE", "fling-up" + " velocity X:" + velocityX + " velocity Y: " + velocityY);

                            //orta uste atti
                            topuOrtaUsteAtti = true;
                            topaVuruldu = true;
                        } else {
                            Gdx.app.debug("GESTURE", "fling-up-left" + " velocity X:" + velocityX + " velocity Y: " + velocityY);

                            //topuSolVeUstuneAtti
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
     * This and the remaining gesture callbacks only log and claim the event.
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

    /**
     * Restarts the level music and reschedules the 8-second handoff, then rebuilds the bullet
     * before the rings so new ring colors follow the new bullet color, and clears score, flight,
     * bob and victory state. donusAcisi is kept, so the new rings take up the current rotation on
     * the next frame.
     */
    private void restartSecildi() {
        music.play();
        timerIlkMuzikBittimiLevel4.cancel();
        Timer.schedule(timerIlkMuzikBittimiLevel4, 8, 8);

        createBulletLolipop();
        createLolipopDizi_1();
        createLolipopDizi_2();
        createLolipopDizi_3();
        pointsEarnedAtThisStep = 0;
        mermiAteslendi = false;
        successMuzigiCaldikmi = false;
        youWon.setVisible(false);
        labelScoreLevel.setText("Level Score: " + pointsEarnedAtThisStep);
        btnNextLevel.setVisible(false);
        // Returns the bear that slid away after the last arrival.
        i_gummy_bear.transform.setToTranslation(gummy_X, gummy_Y, gummy_Z);
        bulletDownCount = 0f;
        mermiAsagiHareketEt = true;
        mermiYukariHareketEt = false;
        mermiyiBaslangicNoktasinaCek();
    }

    /**
     * Resets the launch point to (33, 5, -50) and restarts the bob in its increasing-z direction;
     * the Z 90 then X 30 rotations give the bullet the same orientation on every reset, and their
     * order matters since each applies in the frame the previous one left.
     */
    private void mermiyiBaslangicNoktasinaCek() {
        bullet_baslangic_x = 33f;
        bullet_baslangic_y = 5f;
        bullet_baslangic_z = -50f;
        mermiAsagiHareketEt = true;
        mermiYukariHareketEt = false;
        bulletDownCount = 0f;

        i_bullet_lolipop.getInstanceBlenderObject().transform
                .setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z)
                .rotate(Vector3.Z, 90f)
                .rotate(Vector3.X, 30f);

    }

    /**
     * Builds a fresh bullet in the chosen color, with unknown names becoming blue, and places it
     * at bullet_baslangic in the standard orientation. During flight that point is the last tap
     * position, so the shot restarts from there with mermiAteslendi still set; when idle, the
     * bullet jumps back to the launch point while the bob direction flags keep their state.
     */
    private void changeBulletColor(String newColor) {
        LoliPlanet yeniPlanet = new LoliPlanet();
        ModelInstance yeni_mi;
        if (newColor.equalsIgnoreCase("yellow")) {
            yeni_mi = new ModelInstance(m_lolipop_yellow);
            yeniPlanet.setRenk("yellow");
        } else if (newColor.equalsIgnoreCase("green")) {
            yeni_mi = new ModelInstance(m_lolipop_green);
            yeniPlanet.setRenk("green");
        } else if (newColor.equalsIgnoreCase("red")) {
            yeni_mi = new ModelInstance(m_lolipop_red);
            yeniPlanet.setRenk("red");
        } else if (newColor.equalsIgnoreCase("blue")) {
            yeni_mi = new ModelInstance(m_lolipop_blue);
            yeniPlanet.setRenk("blue");
        } else {
            yeni_mi = new ModelInstance(m_lolipop_blue);
            yeniPlanet.setRenk("blue");
        }
        yeniPlanet.setInstanceBlenderObject(yeni_mi);
        i_bullet_lolipop = yeniPlanet;

        i_bullet_lolipop.getInstanceBlenderObject().transform
                .setToTranslation(bullet_baslangic_x, bullet_baslangic_y, bullet_baslangic_z)
                .rotate(Vector3.Z, 90f)
                .rotate(Vector3.X, 30f);
    }

    /**
     * Steps by 0.1 only while the speed is below 1.9; mermiIlerle recomputes the step every frame,
     * so a change applies immediately, even to a shot in flight.
     */
    private void bulletSpeedUp() {
        if (mermiHIZ < 1.9) {
            mermiHIZ += 0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    /**
     * Steps down by 0.1 only while the speed is above 1, keeping it near its starting value at the
     * low end.
     */
    private void bulletSpeedDown() {
        if (mermiHIZ > 1) {
            mermiHIZ -= 0.1f;
            labelBulletSpeed.setText(getHIZformatted(mermiHIZ));
        }
    }

    private void expertSecildi() {
        oyunModlariniSifirla();

        oyunModuExpert = true;

        oyunModuSecildimi = true;

        ac_woman.setAnimation("rig|sezlongDevam3", 1, .1f, null);
        ac_woman.allowSameAnimation = true;
        // From the starting 36.5, about five selections are needed before the value reaches the 37
        // band.
        if (woman_temperature < 38.5f) {
            woman_temperature += (float) 0.1f;
        }


        sicakligaGoreTermometreEkle();
    }

    private void masterSecildi() {
        oyunModlariniSifirla();

        oyunModuMaster = true;

        oyunModuSecildimi = true;

        ac_woman.setAnimation("rig|sezlongDevam4", 1, .2f, null);
        ac_woman.allowSameAnimation = true;
        // Same 0.1 rise and 38.5 cap as in expertSecildi.
        if (woman_temperature < 38.5f) {
            woman_temperature += (float) 0.1f;
        }

        sicakligaGoreTermometreEkle();
    }

    private void crazySecildi() {
        oyunModlariniSifirla();

        oyunModuCrazy = true;

        oyunModuSecildimi = true;

        ac_woman.setAnimation("rig|sezlongDevam5", 1, .1f, null);
        ac_woman.allowSameAnimation = true;
        // Same 0.1 rise and 38.5 cap as in expertSecildi.
        if (woman_temperature < 38.5f) {
            woman_temperature += (float) 0.1f;
        }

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
     * Bands on woman_temperature decide the extra buttons: below 37 none, from 37 speed-up, from
     * 37.5 also expert, from 38 also master, from 38.5 also crazy. Example: 37.6 shows speed-up
     * and expert and hides master and crazy.
     */
    private void sicakligaGoreTermometreEkle() {
        if (woman_temperature < 37f) {
            termometreleriGizle();

            //bulletSpeedButton ... 1.
            btnSpeedUp.setVisible(false);

            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);

        } else if (woman_temperature >= 37 && woman_temperature < 37.5f) {
            termometreleriGizle();

            //bulletSpeedButton ... 1.
            btnSpeedUp.setVisible(true);

            btnExpert.setVisible(false);
            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);

        } else if (woman_temperature >= 37.5f && woman_temperature < 38f) {
            termometreleriGizle();

            //bulletSpeedButton ... 1.

            btnSpeedUp.setVisible(true);

            //buttonExpert 3.
            btnExpert.setVisible(true);

            btnMaster.setVisible(false);
            btnCrazy.setVisible(false);


        } else if (woman_temperature >= 38f && woman_temperature < 38.5f) {
            termometreleriGizle();

            //bulletSpeedButton ... 1.

            btnSpeedUp.setVisible(true);

            //buttonExpert 3.
            btnExpert.setVisible(true);

            //buttonMaster 4.
            btnMaster.setVisible(true);

            btnCrazy.setVisible(false);


        } else if (woman_temperature >= 38.5f) {
            termometreleriGizle();

            //bulletSpeedButton ... 1.

            btnSpeedUp.setVisible(true);

            //buttonExpert 3.
            btnExpert.setVisible(true);

            //buttonMaster 4.
            btnMaster.setVisible(true);
            //buttonCrazy 5.
            btnCrazy.setVisible(true);

        }
    }
}
