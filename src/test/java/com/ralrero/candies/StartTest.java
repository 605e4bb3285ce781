/*
 * Checks how the game starts. The ad screen's START button asks the bridge for an ad and opens the
 * loading screen for level 1, which stays until the ad has an outcome. Failed, rewarded and closed
 * each lead on to the menu.
 */
package com.ralrero.candies;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.ralrero.candies.screens.AdvScreen;
import com.ralrero.candies.screens.LogoScreen2;
import com.ralrero.candies.screens.MenuScreen;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.*;

/** The game's start: the ad screen, its START button, and the loading screen that waits for the ad. */
public class StartTest {
    private final GameHarness game = new GameHarness();

    @After
    public void stop() {
        game.stop();
    }

    @Test
    public void startAsksForAnAdAndTheLoadingScreenWaitsForItsOutcome() throws Exception {
        assertTrue(game.screen() instanceof AdvScreen);
        Stage stage = GameHarness.field(game.screen(), "stage");
        TextButton start = game.call(() -> GameHarness.button(stage, "START (Watch the Sponsor's Adv.)"));
        assertNotNull("the ad screen shows START", start);

        game.click(stage, start);
        // The ad request must be the bridge's first logged call.
        assertEquals("ad", game.bridge.calls.get(0));
        assertTrue(game.screen() instanceof LogoScreen2);
        assertEquals(1, (int) GameHarness.field(game.screen(), "nextLevelId"));

        // No outcome yet: the loading screen polls every second and stays.
        Thread.sleep(2500);
        // 2.5 seconds spans at least two polls, and with no outcome set the loading screen must
        // still be current.
        assertTrue(game.screen() instanceof LogoScreen2);

        game.bridge.failed = true;
        game.waitFor(() -> game.main.getScreen() instanceof MenuScreen, 5000);
    }

    @Test
    public void aRewardedOrClosedAdAlsoOpensTheMenu() {
        // The loading screen is opened directly here. The second round clears rewarded first, so
        // closed alone has to move it on.
        game.run(() -> game.main.gotoLogoScreen(1));
        game.bridge.rewarded = true;
        game.waitFor(() -> game.main.getScreen() instanceof MenuScreen, 5000);
        game.run(() -> game.main.gotoLogoScreen(1));
        game.bridge.rewarded = false;
        game.bridge.closed = true;
        game.waitFor(() -> game.main.getScreen() instanceof MenuScreen, 5000);
    }
}
