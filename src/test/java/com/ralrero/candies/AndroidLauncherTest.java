/*
 * Robolectric tests that start AndroidLauncher through full activity setup and check its platform
 * bridge. They cover handing Main to libGDX with the launcher as request handler, the rewarded ad
 * flags, sign-in, the leader board intent, score submission, and toasts that depend on sign-in.
 * setUp starts the androidx.startup provider before building the activity. Work that arrives later
 * runs only when a test idles the main looper, so an assertion made before runMainLooper sees the
 * state before that work. UserManager's static user name and score carry results from the launcher
 * to the assertions.
 */
package com.ralrero.candies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.ralrero.candies.managers.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** AndroidLauncher's bridge jobs, with the activity started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    /**
     * This is the prompt toast shown while signed out; scoreAndToastsFollowTheSignInState expects
     * it in place of other texts.
     */
    private static final String SIGN_IN_PROMPT = "SignIn for earning points at Leader Board";
    private AndroidLauncher launcher;

    /**
     * Android creates the manifest's content providers when the app's process starts; Robolectric
     * creates one when it is first asked for. Asking for androidx.startup's provider runs its
     * initializers, so ProcessLifecycleOwner follows the app (in this JVM, the first test's app).
     */
    static void startProviders() {
        ShadowContentResolver.getProvider(Uri.parse("content://com.ralrero.candies.androidx-startup"));
    }

    static void runMainLooper() {
        // Runs every task now due on the paused main looper. The tests call it after each bridge
        // call whose effect arrives later.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        startProviders();
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    }

    /**
     * Starts sign-in, lets it finish and returns the resulting account. The sign-in intent stays
     * queued on the shadow activity, so a caller that looks for a later intent must first take
     * this one.
     */
    private GoogleSignInAccount signIn() {
        launcher.startSignIn();
        runMainLooper();
        return GoogleSignIn.getLastSignedInAccount(launcher);
    }

    @Test
    public void onCreateHandsAMainToLibgdx() {
        assertSame(launcher, Gdx.app);
        Main main = (Main) launcher.getApplicationListener();
        assertSame(launcher, main.requestHandler);
    }

    @Test
    public void rewardedAdPlaysToItsRewardAndClose() {
        // The flags start at true and a failed load is recorded first. The next assertion
        // therefore shows that showADFromAndroidModule clears all three together.
        launcher.isRewarded = true;
        launcher.isClosed = true;
        launcher.onRewardedVideoAdFailedToLoad(0);
        launcher.showADFromAndroidModule();
        // This is checked before the looper runs: the reward and the close only arrive from queued
        // work.
        assertFalse(launcher.isRewarded() || launcher.isAdvClosed() || launcher.isFailed());
        runMainLooper();
        assertTrue(launcher.isRewarded() && launcher.isAdvClosed());
        assertFalse(launcher.isFailed());
    }

    @Test
    public void adFailingToLoadSetsIsFailed() {
        launcher.onRewardedVideoAdFailedToLoad(3);
        assertTrue(launcher.isFailed());
    }

    @Test
    public void signInStartsTheIntentThenConnectsSilently() {
        assertNull(GoogleSignIn.getLastSignedInAccount(launcher));
        // UserManager's state is static and outlives a test, so the name and score are reset to
        // their signed-out values first.
        UserManager.setUserName(null);
        UserManager.setScoreLeaderBoard(-1);
        launcher.startSignIn();
        IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        Intent signInIntent = GoogleSignIn.getClient(launcher, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                .getSignInIntent();
        // filterEquals compares action, data, type, component and categories but not extras, so
        // the match does not depend on the intent's extras.
        assertTrue(signInIntent.filterEquals(started.intent));
        runMainLooper();
        String player = GoogleSignIn.getLastSignedInAccount(launcher).getDisplayName();
        assertEquals(player, UserManager.getUserName());
        assertTrue(ShadowToast.showedToast("Welcome " + player));
        // A fresh sign-in with nothing submitted leaves the board at 0, replacing the -1 set
        // above.
        assertEquals(0, UserManager.getScoreLeaderBoard());
    }

    @Test
    public void leaderboardsShowOnlyWhenSignedIn() {
        launcher.showLeaderboards();
        assertEquals("SignIn for displaying Leader Board", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(launcher).getNextStartedActivityForResult());
        GoogleSignInAccount account = signIn();
        // Takes the queued sign-in intent off the queue, so the next call returns the intent
        // started by showLeaderboards.
        shadowOf(launcher).getNextStartedActivityForResult(); // the sign-in screen
        launcher.showLeaderboards();
        runMainLooper();
        IntentForResult started = shadowOf(launcher).getNextStartedActivityForResult();
        Intent leaderboards = Games.getLeaderboardsClient(launcher, account).getAllLeaderboardsIntent().getResult();
        assertTrue(leaderboards.filterEquals(started.intent));
    }

    @Test
    public void levelScoresAddUpOnTheLeaderboard() {
        LeaderboardsClient leaderboards = Games.getLeaderboardsClient(launcher, signIn());
        // Level scores add up: 13 and then 7 give 20, both in UserManager and in the Games
        // client's record for the leader board.
        launcher.getAndIncreaseScore(13);
        runMainLooper();
        launcher.getAndIncreaseScore(7);
        runMainLooper();
        assertEquals(20, UserManager.getScoreLeaderBoard());
        assertEquals(20, leaderboards.loadCurrentPlayerLeaderboardScore(
                launcher.getString(R.string.leaderboard_candy_crush_galaxy_iq_masters),
                LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC)
                .getResult().get().getRawScore());
        // showedToast searches every toast so far, so this passes even if another toast came
        // later.
        assertTrue(ShadowToast.showedToast("Level Score: +7 Current Leader Board Score: 20"));
    }

    @Test
    public void scoreAndToastsFollowTheSignInState() {
        // The three calls made while signed out leave exactly two toasts, and the latest is the
        // sign-in prompt each time it is checked.
        launcher.getScore();
        launcher.toast("Well done");
        assertEquals(SIGN_IN_PROMPT, ShadowToast.getTextOfLatestToast());
        launcher.warnUserIfNotSignedIn();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(SIGN_IN_PROMPT, ShadowToast.getTextOfLatestToast());

        signIn();
        int shown = ShadowToast.shownToastCount();
        launcher.warnUserIfNotSignedIn();
        // Once signed in, warnUserIfNotSignedIn adds no toast.
        assertEquals(shown, ShadowToast.shownToastCount());
        launcher.toast("Well done");
        assertEquals("Well done", ShadowToast.getTextOfLatestToast());
        launcher.getScore();
        runMainLooper();
        // getScore shows the board score itself only after the looper runs; here it is 0 after a
        // fresh sign-in.
        assertEquals("0", ShadowToast.getTextOfLatestToast());
    }
}
