package com.google.android.gms.auth.api.signin;

/** Stand-in for Google Play services sign-in: a signed-in account. */
public final class GoogleSignInAccount {
    private final String displayName;

    GoogleSignInAccount(String displayName) {
        this.displayName = displayName;
    }

    /** The name Play Games shows for this account's player. */
    public String getDisplayName() {
        return displayName;
    }
}
