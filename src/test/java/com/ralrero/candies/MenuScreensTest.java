/*
 * Drives the menu, settings and cup screens through a GameHarness. Each test opens a screen with
 * one of Main's goto methods, finds buttons on the screen's stage by their text and clicks them.
 * It then checks which screen follows, whether the first music plays, or which calls the
 * RecordingBridge logged. Every test gets its own harness, stopped after it.
 */
package com.ralrero.candies;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.ralrero.candies.levels.levelscreens.Level7;
import com.ralrero.candies.managers.UserManager;
import com.ralrero.candies.screens.CupScreen;
import com.ralrero.candies.screens.GameScreen;
import com.ralrero.candies.screens.LogoScreen2;
import com.ralrero.candies.screens.MenuScreen;
import com.ralrero.candies.screens.SettingsScreen;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.*;

/** The menu, settings and cup screens, driven by taps on their buttons. */
public class MenuScreensTest {
    private final GameHarness game = new GameHarness();

    @After
    public void stop() {
        game.stop();
    }

    /**
     * Reads the current screen's private stage field, looks up the button with that text through
     * game.call and clicks it. It fails at once if no button carries that text.
     */
    private void press(String text) {
        Stage stage = GameHarness.field(game.screen(), "stage");
        Actor button = game.call(() -> GameHarness.button(stage, text));
        assertNotNull("a button " + text, button);
        game.click(stage, button);
    }

    private void openMenu() {
        game.run(game.main::gotoMenuScreen);
        assertTrue(game.screen() instanceof MenuScreen);
    }

    @Test
    public void theMenuOpensLevelOneAtOnce() {
        openMenu();
        press("Level 1");
        assertTrue(game.screen() instanceof GameScreen);
        // Level 1 opens with no ad request, unlike the later level in the next test.
        assertFalse(game.bridge.calls.contains("ad"));
    }

    @Test
    public void theMenuOpensALaterLevelThroughTheLoadingScreenOnceTheAdHasAnOutcome() {
        openMenu();
        press("Level 7");
        assertTrue(game.bridge.calls.contains("ad"));
        assertTrue(game.screen() instanceof LogoScreen2);
        // The loading screen keeps the level it will open once the ad ends, here 7.
        assertEquals(7, (int) GameHarness.field(game.screen(), "nextLevelId"));
        // Giving the ad an outcome lets the loading screen move on, and waitFor allows it 5000 to
        // reach Level7.
        game.bridge.closed = true;
        game.waitFor(() -> game.main.getScreen() instanceof Level7, 5000);
    }

    @Test
    public void theMenuWarnsOnEnteringAndReachesSignInAndTheLeaderBoard() {
        openMenu();
        // Entering the menu logs warn before any button is pressed.
        assertEquals("warn", game.bridge.calls.get(0));
        press("Sign In");
        press("Leader Board");
        // The whole log, in order, shows that each button made exactly one call and nothing else
        // was logged.
        assertEquals(java.util.Arrays.asList("warn", "signIn", "leaderboards"), game.bridge.calls);
    }

    @Test
    public void settingsStopsAndRestartsTheMusicAndReturnsToTheMenu() {
        openMenu();
        press("Settings");
        assertTrue(game.screen() instanceof SettingsScreen);
        press("Music On");
        assertTrue(game.firstMusic.isPlaying());
        press("Music Off");
        assertFalse(game.firstMusic.isPlaying());
        press("Music On");
        assertTrue(game.firstMusic.isPlaying());
        press("Menu");
        assertTrue(game.screen() instanceof MenuScreen);
    }

    @Test
    public void theCupScreenShowsTheScoreOrTheSignInHintAndReturnsToTheMenu() {
        // The score is set before each gotoCupScreen: -1 must give the sign-in hint, and 420 the
        // congratulation with the score line.
        UserManager.setScoreLeaderBoard(-1);
        game.run(game.main::gotoCupScreen);
        assertTrue(labels().contains("Leader Board: You need to signin"));
        UserManager.setScoreLeaderBoard(420);
        game.run(game.main::gotoCupScreen);
        String shown = labels();
        assertTrue(shown, shown.contains("Congratulations") && shown.contains("Leader Board Score: 420"));
        press("Menu");
        assertTrue(game.screen() instanceof MenuScreen);
    }

    /**
     * Joins the text of each Label placed directly on the cup screen's stage, one per line, so
     * labels nested inside groups are not read. It fails unless the cup screen is current.
     */
    private String labels() {
        assertTrue(game.screen() instanceof CupScreen);
        Stage stage = GameHarness.field(game.screen(), "stage");
        StringBuilder text = new StringBuilder();
        for (Actor a : stage.getActors()) {
            if (a instanceof Label) text.append(((Label) a).getText()).append('\n');
        }
        return text.toString();
    }
}
