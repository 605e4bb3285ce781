/*
 * Stands in for the game's activity bridge by logging calls into copy-on-write lists that tests
 * read while the game writes. showADFromAndroidModule clears all three ad flags, so a shown ad has
 * no outcome until a test sets failed, rewarded or closed. getAndIncreaseScore logs to scores, not
 * calls.
 */
package com.ralrero.candies;

import com.ralrero.candies.admob.IActivityRequestHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The tests' side of the bridge: it records every call, and its ad has no outcome until a test
 * gives it one.
 */
public class RecordingBridge implements IActivityRequestHandler {
    public final List<String> calls = new CopyOnWriteArrayList<>();
    /**
     * Each increment passed to getAndIncreaseScore, in order of arrival.
     */
    public final List<Long> scores = new CopyOnWriteArrayList<>();
    /**
     * Volatile, since tests set these flags while the game reads them through the is methods.
     */
    public volatile boolean failed, rewarded, closed;

    @Override public void showADFromAndroidModule() { failed = rewarded = closed = false; calls.add("ad"); }
    @Override public void toast(String message) { calls.add("toast " + message); }
    @Override public boolean isFailed() { return failed; }
    @Override public boolean isRewarded() { return rewarded; }
    @Override public boolean isAdvClosed() { return closed; }
    @Override public void showLeaderboards() { calls.add("leaderboards"); }
    @Override public void startSignIn() { calls.add("signIn"); }
    @Override public void warnUserIfNotSignedIn() { calls.add("warn"); }
    @Override public void publishScore(long score, long addedScore) { calls.add("publish " + score); }
    @Override public void getScore() { calls.add("getScore"); }
    @Override public void getAndIncreaseScore(long incval) { scores.add(incval); }
}
