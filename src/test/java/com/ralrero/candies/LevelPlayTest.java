package com.ralrero.candies;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.ralrero.candies.levels.levelscreens.*;
import com.ralrero.candies.levels.levelscreens10.*;
import com.ralrero.candies.screens.CupScreen;
import com.ralrero.candies.shapes.LoliPlanet;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

/**
 * Each level played as a player would: taps fire the bullet, the colour buttons pick its colour,
 * hits of its colour score, and the centre wins the level and shows the button to the next one.
 * Planet colours are random, so {@link Autopilot} watches the rings and fires only when it
 * foresees a flight that meets planets of the bullet's colour alone.
 */
@RunWith(Parameterized.class)
public class LevelPlayTest {
    /** Level, points per same-colour hit, victory bonus, rings the hit test checks, the button that leads on, its screen. */
    @Parameters(name = "level {0}")
    public static Object[][] levels() {
        return new Object[][]{
                {1, 1, 10, 3, "Next", Level2.class},
                {2, 2, 20, 3, "Next", Level3.class},
                {3, 3, 30, 3, "Next", Level4.class},
                {4, 4, 40, 3, "Next", Level5.class},
                {5, 5, 50, 3, "Next", Level6.class},
                {6, 6, 60, 3, "Next", Level7.class},
                {7, 7, 70, 3, "Next", Level8.class},
                {8, 8, 80, 4, "Next", Level9.class},
                {9, 9, 90, 3, "Next", Level10.class},
                {10, 10, 100, 3, "Next", Level11.class},
                {11, 11, 110, 4, "Next", Level12.class},
                {12, 12, 120, 3, "Next", Level13.class},
                {13, 13, 130, 3, "Next", Level14.class},
                {14, 14, 140, 3, "Next", Level15.class},
                {15, 15, 150, 3, "Your Cup", CupScreen.class},
        };
    }

    @Parameter(0) public int level;
    @Parameter(1) public int points;
    @Parameter(2) public int bonus;
    @Parameter(3) public int rings;
    @Parameter(4) public String nextCaption;
    @Parameter(5) public Class<? extends Screen> nextScreen;

    private final GameHarness game = new GameHarness();

    @After
    public void stop() {
        game.stop();
    }

    /** Opens a level the way the menu does, through Main's gotoLevelN, and lets it draw a frame or two. */
    static Screen enter(GameHarness game, int level) {
        game.run(() -> {
            try {
                Main.class.getMethod("gotoLevel" + level).invoke(game.main);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        game.frames(2);
        return game.screen();
    }

    @Test
    public void aTapFiresSameColourHitsScoreAndTheCentreWinsAndLeadsOn() {
        Screen screen = enter(game, level);
        assertEquals(level == 1 ? "GameScreen" : "Level" + level, screen.getClass().getSimpleName());
        Stage stage = GameHarness.field(screen, "stage");
        assertNull("no way on before the win", game.call(() -> GameHarness.button(stage, nextCaption)));

        Autopilot pilot = new Autopilot(game, screen, rings);
        game.run(pilot);
        game.waitFor(() -> pilot.done || pilot.failure != null, 180000);
        assertNull(pilot.failure, pilot.failure);

        // Every change of the level's points is one hit of the bullet's colour, then the bonus.
        List<Long> gains = game.call(() -> new ArrayList<>(pilot.gains));
        assertTrue("a same-colour hit scored before the win: " + gains, gains.size() >= 2);
        for (long gain : gains.subList(0, gains.size() - 1)) assertEquals("points per hit " + gains, points, gain);
        assertEquals("victory bonus " + gains, bonus, (long) gains.get(gains.size() - 1));
        long total = gains.stream().mapToLong(Long::longValue).sum();
        assertEquals("the level's total, bonus included, is sent once", List.of(total), game.bridge.scores);

        TextButton next = game.call(() -> GameHarness.button(stage, nextCaption));
        assertNotNull("the win shows " + nextCaption, next);
        game.click(stage, next);
        game.waitFor(() -> nextScreen.isInstance(game.main.getScreen()), 10000);
    }

    /**
     * Plays from the game's thread, once before every frame. It follows every planet for the last
     * 2 * D frames, fits a steady turn to that track, and foresees the flight a tap would start now,
     * frame by frame as the level runs it: the centre test first, then a hit when the bullet is
     * within a planet's half-width on both x and z, where a hit stops the bullet for that frame.
     * It fires when the flight meets only planets of one colour, at least one of them, and reaches
     * the centre, picking that colour first with the level's colour button if the bullet has
     * another. When no such flight comes for a while, it fires one that parks at least one planet
     * before it is sent back, which opens the rings for a later flight.
     */
    static final class Autopilot implements Runnable {
        private static final int D = 10;
        private static final float CLOSE = 0.05f;
        private static final int WIN = 2, CLEAR = 1, NONE = 0;
        /** Frames to wait for a winning flight before a shot that only clears planets. */
        private static final int PATIENCE = 120;
        private static final String[] COLOURS = {"red", "blue", "green", "yellow"};
        private final GameHarness game;
        private final Screen level;
        private final int rings;
        private final boolean enlarging;
        private final Map<LoliPlanet, ArrayDeque<Vector3>> tracks = new IdentityHashMap<>();
        final List<Long> gains = new ArrayList<>();
        private long points;
        private int shots, waited;
        volatile boolean done;
        volatile String failure;

        Autopilot(GameHarness game, Screen level, int rings) {
            this.game = game;
            this.level = level;
            this.rings = rings;
            this.enlarging = has(level, "loopKontrol");
        }

        @Override
        public void run() {
            if (game.main.getScreen() != level || failure != null) return;
            try {
                step();
            } catch (RuntimeException | AssertionError e) {
                failure = String.valueOf(e);
            }
            if (game.bridge.scores.isEmpty()) Gdx.app.postRunnable(this);
            else done = true;
        }

        private void step() {
            long now = ((Number) GameHarness.field(level, "pointsEarnedAtThisStep")).longValue();
            if (now != points) gains.add(now - points);
            points = now;
            List<LoliPlanet[]> all = new ArrayList<>();
            for (int r = 1; r <= rings; r++) all.add(GameHarness.field(level, "lolipop_dizisi_" + r));
            for (LoliPlanet[] ring : all) {
                for (LoliPlanet p : ring) {
                    ArrayDeque<Vector3> track = tracks.computeIfAbsent(p, k -> new ArrayDeque<>());
                    track.addLast(p.getInstanceBlenderObject().transform.getTranslation(new Vector3()));
                    if (track.size() > 2 * D + 1) track.removeFirst();
                }
            }
            if (!game.bridge.scores.isEmpty() || (boolean) GameHarness.field(level, "mermiAteslendi")) return;
            if (shots >= 40) throw new AssertionError(shots + " shots and no win");
            int wanted = ++waited > PATIENCE ? CLEAR : WIN;
            LoliPlanet bullet = GameHarness.field(level, "i_bullet_lolipop");
            Vector3 at = bullet.getInstanceBlenderObject().transform.getTranslation(new Vector3());
            Vector2 home = new Vector2(GameHarness.field(level, "bullet_baslangic_x"), (float) GameHarness.field(level, "bullet_baslangic_z"));
            for (String colour : COLOURS) {
                boolean same = colour.equalsIgnoreCase(bullet.getRenk());
                Vector2 start = same ? new Vector2(at.x, at.z) : home;
                if (flies(all, colour, start) < wanted) continue;
                if (!same) press(GameHarness.field(level, "btnChangeColor" + Character.toUpperCase(colour.charAt(0)) + colour.substring(1)));
                bullet = GameHarness.field(level, "i_bullet_lolipop");
                assertEquals("the colour button gave a " + colour + " bullet", colour, bullet.getRenk().toLowerCase());
                at = bullet.getInstanceBlenderObject().transform.getTranslation(new Vector3());
                if (at.x != start.x || at.z != start.y) return;
                touch(new Vector2(GameHarness.WIDTH / 2f, GameHarness.HEIGHT / 2f));
                assertTrue("the tap fired", GameHarness.field(level, "mermiAteslendi"));
                shots++;
                waited = 0;
                return;
            }
        }

        /**
         * The flight a tap would start now, frame by frame: WIN when it reaches the centre through
         * planets of this colour alone, CLEAR when it parks at least one before another colour
         * sends it back, else NONE (also when the foresight is too close to call).
         */
        private int flies(List<LoliPlanet[]> all, String colour, Vector2 start) {
            List<Orbit> orbits = new ArrayList<>();
            for (LoliPlanet[] ring : all) {
                for (LoliPlanet p : ring) {
                    Orbit o = Orbit.of(tracks.get(p));
                    if (o == null) return NONE;
                    orbits.add(o);
                }
            }
            int count = orbits.size();
            boolean[] parked = new boolean[count];
            boolean[] big = new boolean[count];
            float[] half = new float[count];
            int first = 0;
            for (LoliPlanet[] ring : all) {
                for (int i = 0; i < ring.length; i++) {
                    LoliPlanet p = ring[i];
                    parked[first + i] = p.getMermiCarptimi();
                    big[first + i] = p.getBuyukMu();
                    half[first + i] = p.getYaricap();
                    if (enlarging && !p.getMermiCarptimi() && colour.equalsIgnoreCase(p.getRenk()) && besideItsColour(ring, i)) {
                        big[first + i] = true;
                        half[first + i] = 3;
                    }
                }
                first += ring.length;
            }
            // Each frame's hit test sets loopKontrol back to 0, so every hit's chain has 10 steps.
            int[] budget = {0};
            float cx = GameHarness.field(level, "galaxy_merkez_x"), cz = GameHarness.field(level, "galaxy_merkez_z");
            float speed = GameHarness.field(level, "mermiHIZ");
            float stepX = speed * (cx - start.x) / 100f, stepZ = speed * (cz - start.y) / 100f;
            float x = start.x, z = start.y;
            int scoring = 0;
            for (int k = 0; k < 600; k++) {
                if (Math.abs(cx - x) < 0.5f && Math.abs(cz - z) < 0.5f) return scoring > 0 ? WIN : NONE;
                int met = -1;
                for (int j = 0; j < count; j++) {
                    Orbit o = parked[j] ? Orbit.PARKED : orbits.get(j);
                    Vector3 q = o.at(k);
                    float dx = Math.abs(q.x - x), dz = Math.abs(q.z - z), r = half[j];
                    // Too close to call where a coordinate is foreseen rather than known exactly.
                    float ex = o.steadyX ? 0 : CLOSE, ez = o.steadyZ ? 0 : CLOSE;
                    if (Math.abs(dx - r) < ex && dz < r + ez || Math.abs(dz - r) < ez && dx < r + ex) return NONE;
                    if (dx < r && dz < r && (met < 0 || !colour.equalsIgnoreCase(planet(all, j).getRenk()))) {
                        if (met >= 0) return NONE;
                        met = j;
                    }
                }
                if (met >= 0 && !colour.equalsIgnoreCase(planet(all, met).getRenk())) return scoring > 0 ? CLEAR : NONE;
                if (met < 0) {
                    x += stepX;
                    z += stepZ;
                    continue;
                }
                if (met < all.get(0).length + all.get(1).length + all.get(2).length) scoring++;
                parked[met] = true;
                budget[0] = 10;
                if (enlarging) {
                    int ringStart = 0;
                    for (LoliPlanet[] ring : all) {
                        if (met < ringStart + ring.length) {
                            back(ringStart, ring.length, met - ringStart, big, parked, budget);
                            forth(ringStart, ring.length, met - ringStart, big, parked, budget);
                            break;
                        }
                        ringStart += ring.length;
                    }
                }
            }
            return NONE;
        }

        /** The chain of enlarged planets before a hit one, as oncekiBuyukGezegenlerideGonder walks it. */
        private static void back(int s, int n, int i, boolean[] big, boolean[] parked, int[] budget) {
            if (budget[0] <= 0) return;
            budget[0]--;
            if (i == 0) back(s, n, n, big, parked, budget);
            else if (big[s + i - 1]) {
                parked[s + i - 1] = true;
                back(s, n, i - 1, big, parked, budget);
            }
        }

        /** The chain after a hit one, as sonrakiBuyukGezegenlerideGonder walks it. */
        private static void forth(int s, int n, int i, boolean[] big, boolean[] parked, int[] budget) {
            if (budget[0] <= 0) return;
            budget[0]--;
            if (i == n - 1) forth(s, n, -1, big, parked, budget);
            else if (big[s + i + 1]) {
                parked[s + i + 1] = true;
                forth(s, n, i + 1, big, parked, budget);
            }
        }

        private static boolean besideItsColour(LoliPlanet[] ring, int i) {
            int n = ring.length;
            String c = ring[i].getRenk();
            if (i == 0) return open(ring[1], c) || open(ring[n - 1], c);
            if (i == n - 1) return open(ring[n - 2], c) || open(ring[0], c);
            return open(ring[i - 1], c) || open(ring[i + 1], c);
        }

        private static boolean open(LoliPlanet p, String colour) {
            return !p.getMermiCarptimi() && colour.equalsIgnoreCase(p.getRenk());
        }

        private static LoliPlanet planet(List<LoliPlanet[]> all, int j) {
            for (LoliPlanet[] ring : all) {
                if (j < ring.length) return ring[j];
                j -= ring.length;
            }
            throw new IndexOutOfBoundsException();
        }

        /** A touch down and up at a screen point, through the processor the level installed. */
        private static void touch(Vector2 screen) {
            InputProcessor input = Gdx.input.getInputProcessor();
            input.touchDown((int) screen.x, (int) screen.y, 0, 0);
            input.touchUp((int) screen.x, (int) screen.y, 0, 0);
        }

        /** Touches a point of the button that no later actor covers (the colour buttons overlap). */
        private static void press(Actor button) {
            Stage stage = button.getStage();
            for (float f = 0.05f; f < 1; f += 0.1f) {
                Vector2 p = button.localToStageCoordinates(new Vector2(button.getWidth() * f, button.getHeight() / 2));
                Actor hit = stage.hit(p.x, p.y, true);
                while (hit != null && hit != button) hit = hit.getParent();
                if (hit == button) {
                    touch(stage.stageToScreenCoordinates(p));
                    return;
                }
            }
            throw new AssertionError(button + " cannot be touched");
        }

        static boolean has(Object owner, String name) {
            try {
                owner.getClass().getDeclaredField(name);
                return true;
            } catch (NoSuchFieldException e) {
                return false;
            }
        }
    }

    /** A steady turn about a fixed centre (or a rest, or a straight line), fitted to three points D frames apart. */
    static final class Orbit {
        static final Orbit PARKED = new Orbit(null, null, new Vector3(), new Vector3(0, -10, 0), 0, 0, 0);
        private final Vector3 centre, u, v, now;
        private final float radius, perFrame, angle;
        /** A coordinate that stayed the same over the whole track, so it is known exactly. */
        boolean steadyX = true, steadyZ = true;

        private Orbit(Vector3 centre, Vector3 u, Vector3 v, Vector3 now, float radius, float perFrame, float angle) {
            this.centre = centre;
            this.u = u;
            this.v = v;
            this.now = now;
            this.radius = radius;
            this.perFrame = perFrame;
            this.angle = angle;
        }

        /** The position k frames after the newest sample. */
        Vector3 at(int k) {
            if (radius == 0) return new Vector3(v).scl(k).add(now);
            float a = angle + perFrame * k;
            return new Vector3(centre).mulAdd(u, radius * (float) Math.cos(a)).mulAdd(v, radius * (float) Math.sin(a));
        }

        /** The fitted motion, or null while the track is short or does not keep to one steady turn. */
        static Orbit of(ArrayDeque<Vector3> track) {
            if (track == null || track.size() < 2 * Autopilot.D + 1) return null;
            Vector3[] t = track.toArray(new Vector3[0]);
            Vector3 a = t[0], b = t[Autopilot.D], c = t[2 * Autopilot.D];
            Vector3 chord = new Vector3(c).sub(a);
            Vector3 bow = new Vector3(b).sub(new Vector3(a).add(c).scl(0.5f));
            float w = chord.len() / 2, h = bow.len();
            Orbit o;
            if (h < 1e-3f) {
                o = new Orbit(null, null, chord.scl(1f / (2 * Autopilot.D)), c, 0, 0, 0);
            } else {
                float alpha = 2 * (float) Math.atan2(h, w);
                float radius = w / (float) Math.sin(alpha);
                Vector3 u = bow.nor(), v = chord.nor();
                Vector3 centre = new Vector3(b).mulAdd(u, -radius);
                o = new Orbit(centre, u, v, c, radius, alpha / Autopilot.D, alpha);
            }
            for (Vector3 p : t) {
                o.steadyX &= p.x == c.x;
                o.steadyZ &= p.z == c.z;
            }
            for (int back = 1; back < 2 * Autopilot.D; back += 3) {
                if (o.at(-back).dst(t[2 * Autopilot.D - back]) > 0.01f) return null;
            }
            return o;
        }
    }
}
