package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Google Play services sign-in. The device has one local account. Until a silent
 * sign-in has succeeded, getLastSignedInAccount returns null; from then on it returns that
 * account. The app's shared preferences remember it.
 */
public final class GoogleSignIn {
    static final GoogleSignInAccount LOCAL_ACCOUNT = new GoogleSignInAccount("Local Player");
    private static final String PREFERENCES = "stand-in.google-sign-in";
    private static final String SIGNED_IN = "signed_in";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return preferences(context).getBoolean(SIGNED_IN, false) ? LOCAL_ACCOUNT : null;
    }

    static void remember(Context context) {
        preferences(context).edit().putBoolean(SIGNED_IN, true).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
