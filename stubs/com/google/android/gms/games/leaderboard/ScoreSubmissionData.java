package com.google.android.gms.games.leaderboard;

/** Stand-in for Google Play Games: the answer to a score submission (AndroidLauncher reads none of it). */
public final class ScoreSubmissionData {
}
