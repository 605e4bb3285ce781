package com.ralrero.candies;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.ralrero.candies.shapes.LoliPlanet;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.*;

/** The three level faults of issue 5: Restart's timer, the enlarged-planet chain and the outer ring's last planet. */
public class LevelFaultsTest {
    private final GameHarness game = new GameHarness();

    @After
    public void stop() {
        game.stop();
    }

    private Screen enter(int level) {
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

    private static LoliPlanet bullet(Screen level) {
        return GameHarness.field(level, "i_bullet_lolipop");
    }

    /** Fires: a tap on an empty part of the screen reaches the level's gesture detector. */
    private void fire() {
        game.tap(GameHarness.WIDTH / 2f, GameHarness.HEIGHT / 2f);
    }

    @Test
    public void restartRightAfterEnteringALevelOrRestartingDoesNotCrash() {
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
}
