package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Google Play Games: the players client, whose current player bears the account's name. */
public final class PlayersClient {
    private final String displayName;

    PlayersClient(String displayName) {
        this.displayName = displayName;
    }

    public Task<Player> getCurrentPlayer() {
        return Tasks.forResult(new Player(displayName));
    }
}
