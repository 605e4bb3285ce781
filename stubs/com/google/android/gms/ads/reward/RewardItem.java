package com.google.android.gms.ads.reward;

/** Stand-in for Google Play services ads: the reward of a watched ad (AndroidLauncher reads none of it). */
public interface RewardItem {
}
