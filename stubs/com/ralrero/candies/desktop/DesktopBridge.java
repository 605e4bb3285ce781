package com.ralrero.candies.desktop;

import com.badlogic.gdx.Gdx;
import com.ralrero.candies.admob.IActivityRequestHandler;

/**
 * Stand-in for the phone's ad and Play Games side in the desktop start. There is no ad network
 * here, so every ad request ends as failed; toasts, sign-in and leaderboard calls go to the log.
 */
public class DesktopBridge implements IActivityRequestHandler {
    private static final String TAG = "DesktopBridge";
    private boolean failed;

    @Override
    public void showADFromAndroidModule() {
        Gdx.app.log(TAG, "no ad network here: the ad request failed");
        failed = true;
    }

    @Override
    public void toast(String message) {
        Gdx.app.log(TAG, "toast: " + message);
    }

    @Override
    public boolean isFailed() {
        return failed;
    }

    @Override
    public boolean isRewarded() {
        return false;
    }

    @Override
    public boolean isAdvClosed() {
        return false;
    }

    @Override
    public void showLeaderboards() {
        Gdx.app.log(TAG, "showLeaderboards");
    }

    @Override
    public void startSignIn() {
        Gdx.app.log(TAG, "startSignIn");
    }

    @Override
    public void warnUserIfNotSignedIn() {
        Gdx.app.log(TAG, "warnUserIfNotSignedIn");
    }

    @Override
    public void publishScore(long score, long addedScore) {
        Gdx.app.log(TAG, "publishScore " + score);
    }

    @Override
    public void getScore() {
        Gdx.app.log(TAG, "getScore");
    }

    @Override
    public void getAndIncreaseScore(long incval) {
        Gdx.app.log(TAG, "getAndIncreaseScore " + incval);
    }
}
