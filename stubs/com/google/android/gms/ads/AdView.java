package com.google.android.gms.ads;

/** Stand-in for Google Play services ads: the banner view, a type only (AndroidLauncher shows no banner). */
public class AdView {
}
