package com.google.android.gms.auth.api.signin;

/** Stand-in for Google Play services sign-in: the sign-in options (only the games default). */
public final class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }
}
