package com.google.android.gms.games.leaderboard;

/** Stand-in for Google Play Games: a player's score on a leaderboard. */
public final class LeaderboardScore {
    private final long rawScore;

    public LeaderboardScore(long rawScore) {
        this.rawScore = rawScore;
    }

    public long getRawScore() {
        return rawScore;
    }
}
