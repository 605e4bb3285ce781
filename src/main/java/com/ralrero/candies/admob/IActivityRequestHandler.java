package com.ralrero.candies.admob;

/**
 * Platform-side bridge the game calls for ads, toasts, sign-in and leaderboard scores.
 */
public interface IActivityRequestHandler {
	public void showADFromAndroidModule();
	public void toast(String message);
	public boolean isFailed();
	boolean isRewarded(); // odullu reklam izlendi mi
	boolean isAdvClosed(); // reklam takip sonrasi dialog kapatildi mi
	void showLeaderboards();
	void startSignIn();
	void warnUserIfNotSignedIn();
	 void publishScore(long score,long addedScore);
	 void getScore();
	public void getAndIncreaseScore(long incval);
}
