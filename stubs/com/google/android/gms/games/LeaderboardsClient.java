package com.google.android.gms.games;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Google Play Games: the leaderboards client. Each leaderboard id has an in-memory
 * board that keeps each player's best score. The boards belong to the running Application, so
 * a new start of the app (as each Robolectric test is) begins with empty boards. Time span and
 * collection are not told apart: there is one board per id.
 */
public final class LeaderboardsClient {
    private static final Map<Application, Map<String, Map<String, Long>>> BOARDS = new WeakHashMap<>();

    private final Application application;
    private final String player;

    LeaderboardsClient(Application application, String player) {
        this.application = application;
        this.player = player;
    }

    public Task<ScoreSubmissionData> submitScoreImmediate(String leaderboardId, long score) {
        board(leaderboardId).merge(player, score, Math::max);
        return Tasks.forResult(new ScoreSubmissionData());
    }

    public Task<Intent> getAllLeaderboardsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS"));
    }

    public Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(
            String leaderboardId, int timeSpan, int collection) {
        Long best = board(leaderboardId).get(player);
        return Tasks.forResult(new AnnotatedData<>(best == null ? null : new LeaderboardScore(best)));
    }

    private Map<String, Long> board(String leaderboardId) {
        synchronized (BOARDS) {
            return BOARDS.computeIfAbsent(application, app -> new HashMap<>())
                    .computeIfAbsent(leaderboardId, id -> new HashMap<>());
        }
    }
}
