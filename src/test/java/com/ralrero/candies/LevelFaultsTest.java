/*
 * End-to-end level tests on GameHarness. Each test enters levels through LevelPlayTest.enter, then
 * changes a level's private state by reflection on the game thread and plays it with real taps.
 * One test double-clicks Restart on levels 2 to 15. Another wins each level, restarts, checks the
 * labels, the hidden Next button and the bear, then wins again. The last two recolour rings to
 * force enlarged-planet chains and check where growth starts and stops. Wins and hits are detected
 * through the scores the recording bridge receives.
 */
package com.ralrero.candies;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.ralrero.candies.managers.UserManager;
import com.ralrero.candies.shapes.LoliPlanet;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.*;

/** Level faults: Restart's timer and round, the enlarged-planet chain and the outer ring's last planet. */
public class LevelFaultsTest {
    private final GameHarness game = new GameHarness();

    @After
    public void stop() {
        game.stop();
    }

    private Screen enter(int level) {
        return LevelPlayTest.enter(game, level);
    }

    private static LoliPlanet bullet(Screen level) {
        return GameHarness.field(level, "i_bullet_lolipop");
    }

    /** Fires: a tap on an empty part of the screen reaches the level's gesture detector. */
    private void fire() {
        // Taps the centre of the screen in pixels; this fires only while no button covers that
        // point.
        game.tap(GameHarness.WIDTH / 2f, GameHarness.HEIGHT / 2f);
    }

    @Test
    public void restartRightAfterEnteringALevelOrRestartingDoesNotCrash() {
        // Each level gets two clicks with no frames between them: one right after entering and one
        // right after a restart. The two frames that follow must render without the game failing,
        // which frames() checks.
        for (int level = 2; level <= 15; level++) {
            Screen screen = enter(level);
            Stage stage = GameHarness.field(screen, "stage");
            TextButton restart = game.call(() -> GameHarness.button(stage, "Restart"));
            assertNotNull("level " + level + " shows Restart", restart);
            game.click(stage, restart);
            game.click(stage, restart);
            game.frames(2);
        }
    }

    /** Parks every planet, so a tap flies straight to the centre and wins with the bonus alone. */
    private void winWithAClearFlight(Screen screen) {
        // The score count is taken before the flight, so the wait ends on exactly one new score.
        int scored = game.bridge.scores.size();
        game.run(() -> {
            // Rings are read from 1 upward until a level has no field with the next number, so
            // levels with fewer rings work too.
            for (int ring = 1; LevelPlayTest.Autopilot.has(screen, "lolipop_dizisi_" + ring); ring++) {
                for (LoliPlanet p : GameHarness.<LoliPlanet[]>field(screen, "lolipop_dizisi_" + ring)) {
                    p.setMermiCarptimi(true);
                    // Each planet is marked hit and moved to y -10, out of the bullet's path, so
                    // nothing stops the flight.
                    p.getInstanceBlenderObject().transform.setToTranslation(0, -10, 0);
                }
            }
        });
        fire();
        game.waitFor(() -> game.bridge.scores.size() == scored + 1, 20000);
        // The extra frames let the win's labels and buttons update before the assertions.
        game.frames(5);
    }

    private String text(Screen screen, String label) {
        return game.call(() -> GameHarness.<Label>field(screen, label).getText().toString());
    }

    @Test
    public void restartAfterAWinStartsAFreshRoundAndTheBoardLabelKeepsBothWins() {
        for (int level = 1; level <= 15; level++) {
            // The score is set on the game thread, so the board label starts from 1000. Each win
            // adds 10 per level: level 7 shows 1070 after one win and 1080 after two.
            game.run(() -> UserManager.setScoreLeaderBoard(1000));
            Screen screen = enter(level);
            Stage stage = GameHarness.field(screen, "stage");
            String next = level == 15 ? "Your Cup" : "Next";
            long bonus = 10L * level;
            winWithAClearFlight(screen);
            assertEquals("Leader Board Score: " + (1000 + bonus), text(screen, "labelScoreLeaderBoard"));
            game.click(stage, game.call(() -> GameHarness.button(stage, "Restart")));
            game.frames(2);
            // After Restart, Next (Your Cup on level 15) must be absent; button() returns null for
            // an invisible button.
            assertNull("level " + level + " hides " + next + " after Restart", game.call(() -> GameHarness.button(stage, next)));
            assertEquals("Level Score: 0", text(screen, "labelScoreLevel"));
            Vector3 bear = game.call(() -> GameHarness.<ModelInstance>field(screen, "i_gummy_bear").transform.getTranslation(new Vector3()));
            // The bear's z must be back at the level's gummy_Z value, within 0.001.
            assertEquals("level " + level + " puts the bear back", GameHarness.<Float>field(screen, "gummy_Z"), bear.z, 0.001f);
            winWithAClearFlight(screen);
            assertEquals("level " + level + " adds both wins", "Leader Board Score: " + (1000 + 2 * bonus), text(screen, "labelScoreLeaderBoard"));
        }
    }

    @Test
    public void aHitInARingOfEnlargedPlanetsEndsItsChainAndTheRoundGoesOn() {
        // These are the levels this test plays with a fully recoloured board to force enlarged
        // planets.
        int[] enlarging = {2, 3, 4, 9, 10, 13, 14, 15};
        for (int i = 0; i < enlarging.length; i++) {
            Screen screen = enter(enlarging[i]);
            // Every planet takes the bullet's colour, so each one grows beside its neighbours and
            // the first hit starts a chain around a ring of enlarged planets.
            game.run(() -> {
                String colour = bullet(screen).getRenk();
                for (int ring = 1; ring <= 3; ring++) {
                    for (LoliPlanet p : GameHarness.<LoliPlanet[]>field(screen, "lolipop_dizisi_" + ring)) p.setRenk(colour);
                }
            });
            fire();
            // Each level adds one score, so level i is done once the bridge holds i + 1 scores.
            // That score must beat the clear-flight bonus of 10 per level (for example, above 90
            // on level 9), which shows that a hit counted.
            int played = i + 1;
            game.waitFor(() -> game.bridge.scores.size() == played, 20000);
            assertTrue("level " + enlarging[i] + " scored a hit", game.bridge.scores.get(i) > 10L * enlarging[i]);
        }
    }

    @Test
    public void theOuterRingsLastPlanetDoesNotGrowBesideAParkedNeighbour() {
        for (int level : new int[]{2, 9, 14, 15}) {
            Screen screen = enter(level);
            LoliPlanet[] ring = GameHarness.field(screen, "lolipop_dizisi_1");
            game.run(() -> {
                String colour = bullet(screen).getRenk();
                // The rest of the outer ring gets a colour other than the bullet's, so only the
                // pairs set below can match.
                String other = colour.equals("red") ? "blue" : "red";
                for (LoliPlanet p : ring) p.setRenk(other);
                // Planets 1 and 2 share the bullet's colour, so planet 1 must grow: the check ran.
                ring[1].setRenk(colour);
                ring[2].setRenk(colour);
                // Planets 14 and 15 also share the bullet's colour, but 14 is marked hit and moved
                // below the board. Planet 15 therefore has no neighbour in play that matches it.
                ring[14].setRenk(colour);
                ring[15].setRenk(colour);
                ring[14].setMermiCarptimi(true);
                ring[14].getInstanceBlenderObject().transform.setToTranslation(new Vector3(0, -10, 0));
            });
            fire();
            game.frames(3);
            assertTrue("level " + level + " grew planet 1 beside planet 2", game.call(ring[1]::getBuyukMu));
            assertFalse("level " + level + " grew planet 15 beside the parked planet 14", game.call(ring[15]::getBuyukMu));
        }
    }
}
