package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Play services sign-in. The device has one local account. Until a silent
 * sign-in has succeeded, getLastSignedInAccount returns null; from then on it returns that
 * account. The app's shared preferences remember it. A result that comes back from the sign-in
 * screen carries the local account; no result (null) is a cancelled sign-in.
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

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return data == null ? Tasks.forException(new Exception("sign-in cancelled")) : Tasks.forResult(LOCAL_ACCOUNT);
    }

    static void remember(Context context) {
        preferences(context).edit().putBoolean(SIGNED_IN, true).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
