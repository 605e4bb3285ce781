package com.ralrero.candies;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.ralrero.candies.admob.IActivityRequestHandler;
import com.ralrero.candies.managers.UserManager;

/**
 * Esta clase es el core de la app donde desde
 * donde podremos conectarnos a la api de GP
 */

public class AndroidLauncher 
	extends AndroidApplication 
	implements IActivityRequestHandler, RewardedVideoAdListener {

	// Client used to sign in with Google APIs
	private GoogleSignInClient mGoogleSignInClient = null;

	// Client to report our scores
	private LeaderboardsClient mLeaderboardsClient;

	// Client variable
	private PlayersClient mPlayersClient;

	// This is an arbitrary request code used to check which activities send results back to our
	// activity.
	private static final int RC_UNUSED = 5001;

	//arbitrary request code for our startActivityForResult delegation
	private static final int RC_SIGN_IN = 9001;

	private static final String adApplicationId = "ca-app-pub-0000000000000000~0000000000";

	//ads variables
	private RewardedVideoAd mRewardedVideoAd;
	private static final String adUnitIdTest = "ca-app-pub-3940256099942544/5224354917";
	private static final String adUnitIdProd = "ca-app-pub-0000000000000000/0000000000";
	private AdView adView;

	/*Global variables*/
	//this string holds the display name of the current player
	private String mDisplayName = "";

	boolean isRewarded;
	boolean isClosed;
	private boolean isFailed;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isRewarded = false;
		isClosed = false;
		isFailed = false;

		mGoogleSignInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);

		// The listener must be attached before the first loadAd so no callback is missed.
		MobileAds.initialize(this, adApplicationId);
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		mRewardedVideoAd.setRewardedVideoAdListener(this);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// The game core receives this activity as its IActivityRequestHandler, so every interface
		// call below comes from the game.
		initialize(new Main(this), config);

	}


	/*
	* Here is the interface implementation for sending and responding back from the android module
	* */

	@Override
	public void showADFromAndroidModule() {
		// Flags are cleared before every load so the game's polling sees only this attempt's
		// outcome.
		isRewarded = false;
		isClosed = false;
		isFailed = false;
		// loadAd runs on the UI thread because the game calls this from its own thread. Showing
		// happens in onRewardedVideoAdLoaded.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mRewardedVideoAd.loadAd(adUnitIdProd, new AdRequest.Builder().build());
			}
		});
	}

	//get user's decision after watching add (won or not)
	@Override
	public boolean isAdvClosed(){
		return isClosed;
	}

	@Override
	public boolean isRewarded() {
		return isRewarded;
	}

	@Override
	public boolean isFailed() {
		return isFailed;
	}

	@Override
	public void startSignIn() {
		// Launches the sign-in screen and, without waiting for its result, also tries a silent
		// sign-in. That silent attempt's callback sets or clears the clients here; a successful
		// result from the sign-in screen also sets them.
		startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
		signInSilently();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.d("onResume()", "onResume()");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == RC_SIGN_IN) {
			Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
			if (task.isSuccessful()) {
				onConnected(task.getResult());
			}
		}
	}

	@Override
	protected void onDestroy() {
		mRewardedVideoAd.destroy(this);
		super.onDestroy();
	}

	//Solicita de nuevo permiso para logearse en nombre del usuario sin prompt
	private void signInSilently(){
		Log.d("signInSilently()", "signInSilently()");

		// Passing the activity ties the listener to its lifecycle.
		mGoogleSignInClient.silentSignIn().addOnCompleteListener(this,
				new OnCompleteListener<GoogleSignInAccount>() {
					@Override
					public void onComplete(@NonNull Task<GoogleSignInAccount> task){
						if (task.isSuccessful()) {
							Log.d("signInSilently()", "success");
							onConnected(task.getResult());
						} else {
							//Player will need to sign-in explicitly using via UI
							Log.d("signInSilently():fail", task.getException().getMessage());
							onDisconnected();
						}
					}
				});
	}

	/**
	 * This method is used to initialize the clients once we got the permission to signIn
	 * @param googleSignInAccount
	 */

	private void onConnected(GoogleSignInAccount googleSignInAccount){
		Log.d("onConnected(): ", "connected to Google APIs");

		mLeaderboardsClient = Games.getLeaderboardsClient(this, googleSignInAccount);
		mPlayersClient = Games.getPlayersClient(this, googleSignInAccount);
		//Get user's name and update the user name field in the manager

		mPlayersClient.getCurrentPlayer()
				.addOnCompleteListener(new OnCompleteListener<Player>() {
					@Override
					public void onComplete(@NonNull Task<Player> task){
						String displayName;
						if (task.isSuccessful()) {
							displayName = task.getResult().getDisplayName();
							UserManager.setUserName(displayName);
							Toast.makeText(AndroidLauncher.this,"Welcome " + displayName,
									Toast.LENGTH_SHORT).show();
						}
						else{
							Log.d("getCurrentPlayer():fail",task.getException().getMessage());
							// On failure UserManager keeps its previous name; only mDisplayName
							// gets the placeholder.
							displayName = "???";
						}
						mDisplayName = displayName;
					}
				});
		//to update the leaderboard to make sure the score field has data
		publishScore(0, 0);
		getAndIncreaseScore(0);
	}

	private void onDisconnected(){
		Log.d("onDisconnected(): ", "begin");
		// A null mLeaderboardsClient is how the rest of this class detects a signed-out player.
		mLeaderboardsClient = null;
		mPlayersClient      = null;

	}

	@Override
	public void showLeaderboards(){
		if(mLeaderboardsClient != null){
			mLeaderboardsClient.getAllLeaderboardsIntent()
					.addOnSuccessListener(new OnSuccessListener<Intent>() {
						@Override
						public void onSuccess(Intent intent) {
							// No result is expected back from the leaderboard screen.
							startActivityForResult(intent, RC_UNUSED);
						}
					}).addOnFailureListener(new OnFailureListener() {
				@Override
				public void onFailure(@NonNull Exception e) {
					Log.d("leaderboards", "leaderboards_exception");
				}
			});
		}
		else{
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(
							AndroidLauncher.this,
							"SignIn for displaying Leader Board",
							Toast.LENGTH_LONG
					).show();
				}
			});

		}

	}

	// ---------- POINTS SYSTEM COMPONENTS ----------

	/**
	 * Mediante el Future de tipo <LeaderboardScore> obtenemos el puntaje
	 * del usuario y lo mostramos en un toast.
	**/

	@Override
	public void getScore(){
		if(mLeaderboardsClient == null){
			return;
		}
		Task<AnnotatedData<LeaderboardScore>> task = mLeaderboardsClient
				.loadCurrentPlayerLeaderboardScore(
						 getString(R.string.leaderboard_candy_crush_galaxy_iq_masters),
						 LeaderboardVariant.TIME_SPAN_ALL_TIME,
						LeaderboardVariant.COLLECTION_PUBLIC
				);

		task.addOnSuccessListener(
					this,
					new OnSuccessListener<AnnotatedData<LeaderboardScore>>(){
						@Override
						public void onSuccess(AnnotatedData<LeaderboardScore> scoreAnnotatedData) {
							if(scoreAnnotatedData!= null){
								if(scoreAnnotatedData.get() != null){
									long score = scoreAnnotatedData.get().getRawScore();
									Toast.makeText(
											AndroidLauncher.this,
											Long.toString(score),
											Toast.LENGTH_SHORT
									).show();
								}
								else{
									Toast.makeText(
											AndroidLauncher.this,
											"no data at .get()",
											Toast.LENGTH_SHORT
									).show();
								}

							}
							else{
								Toast.makeText(
										AndroidLauncher.this,
										"no data...",
										Toast.LENGTH_SHORT
								).show();
							}

						}
					}
				).addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(@NonNull Exception e) {
				Toast.makeText(
						AndroidLauncher.this,
						"Failure",
						Toast.LENGTH_SHORT
				).show();
			}
		});
	}

	@Override
	public void toast(final String txt) {
		// The given text is shown only when signed in; otherwise a sign-in prompt replaces it.
		if(mLeaderboardsClient!= null){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(
								AndroidLauncher.this,
								txt,
								Toast.LENGTH_SHORT
						).show();
				}
			});
		}
		else{
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(
							AndroidLauncher.this,
							"SignIn for earning points at Leader Board",
							Toast.LENGTH_LONG
					).show();
				}
			});

		}

	}

	@Override
	public void warnUserIfNotSignedIn(){
		if(mLeaderboardsClient == null){
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(
							AndroidLauncher.this,
							"SignIn for earning points at Leader Board",
							Toast.LENGTH_SHORT
					).show();
				}
			});
		}

	}

	/**
	 * Obtenemos el puntaje actual y le añadimos el puntaje resultante del currenLevel
	 */

	@Override
	public void getAndIncreaseScore(final long scoreToBeAdded){
		//Comprobar que el usuario haya iniciado sesion
		if(mLeaderboardsClient != null){
			Task<AnnotatedData<LeaderboardScore>> task  = mLeaderboardsClient
					.loadCurrentPlayerLeaderboardScore(
							getString(R.string.leaderboard_candy_crush_galaxy_iq_masters),
							LeaderboardVariant.TIME_SPAN_ALL_TIME,
							LeaderboardVariant.COLLECTION_PUBLIC
					);
			task.addOnSuccessListener(
					this,
					new OnSuccessListener<AnnotatedData<LeaderboardScore>>() {
						@Override
						public void onSuccess(AnnotatedData<LeaderboardScore> scoreAnnotatedData){
							if(scoreAnnotatedData != null){
								if(scoreAnnotatedData.get() != null){
									long score = scoreAnnotatedData.get().getRawScore();
									// The leader board and the local total both get the loaded
									// leaderboard score plus the level score. For example, a loaded
									// score of 120 and a level score of 30 submit and store 150.
									publishScore(score + scoreToBeAdded, scoreToBeAdded);

									UserManager.setScoreLeaderBoard(scoreToBeAdded + score);
									// With zero added, as in the sync done by onConnected, the
									// score is updated silently.
									if(scoreToBeAdded > 0){
										Toast.makeText(
												AndroidLauncher.this,
												"Level Score: +" + Long.toString(scoreToBeAdded) 	+ " Current Leader Board Score: "+ Long.toString(score + scoreToBeAdded),
												Toast.LENGTH_LONG
										).show();
									}

								}
								else{
									Toast.makeText(
											AndroidLauncher.this,
											"no data at .get()",
											Toast.LENGTH_SHORT
									).show();
								}

							}
							else{
								Toast.makeText(
										AndroidLauncher.this,
										"no data...",
										Toast.LENGTH_SHORT
								).show();
							}

						}
					}
			).addOnFailureListener(new OnFailureListener() {
				@Override
				public void onFailure(@NonNull Exception e) {
					Toast.makeText(
							AndroidLauncher.this,
							"Failure",
							Toast.LENGTH_SHORT
					).show();
				}
			});
		}

	}

	/**
	 * Submits the given score to the leader board.
	 * The second value only decides which message is shown once the submission succeeds.
	 */

	@Override
	public void publishScore(long score, final long addedScore) {
		// Both checks must pass: an account from the last sign-in and a client created in
		// onConnected.
		if(isSignedIn()){
			if(mLeaderboardsClient!=null) {
				mLeaderboardsClient
						.submitScoreImmediate(getString(R.string.leaderboard_candy_crush_galaxy_iq_masters), score)
						.addOnSuccessListener(new OnSuccessListener<ScoreSubmissionData>() {
							@Override
							public void onSuccess(ScoreSubmissionData scoreSubmissionData) {
								// Only the toast depends on this value; the submitted score is the
								// first argument.
								if(addedScore>0){
									Toast.makeText(
												AndroidLauncher.this,
												"Score submitted ",
												Toast.LENGTH_SHORT
										).show();
								}else {
									Toast.makeText(
												AndroidLauncher.this,
												"Enjoy the game",
												Toast.LENGTH_SHORT
										).show();
								}
							}
						}).addOnFailureListener(new OnFailureListener() {
					@Override
					public void onFailure(@NonNull Exception e) {
						Toast.makeText(
									AndroidLauncher.this,
									"score submit failed ",
									Toast.LENGTH_SHORT
							).show();

					}
				});
			}
		}
	}

	private boolean isSignedIn() {
		// Depends on the last signed-in account stored by the sign-in library, not on the clients
		// in this class.
		return (GoogleSignIn.getLastSignedInAccount(this) != null);
	}

    // ---------- FINISH POINTS SYSTEM COMPONENTS ----------
    // ---------- REWARDED VIDEO AD LISTENER ----------

	@Override
	public void onRewardedVideoAdLoaded() {
		// The ad is shown only while the app process is at least STARTED. In the other branch the
		// loaded ad is not shown and neither isClosed nor isFailed is set.
		final Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
		if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mRewardedVideoAd.show();
				}
			});
		}
		else {
			Log.d("AppInBackground", "App Is In Background Ad Is Not Going To Show");
		}
	}

	@Override
	public void onRewardedVideoAdOpened() {

	}

	@Override
	public void onRewardedVideoStarted() {

	}

	@Override
	public void onRewarded(RewardItem reward) {
		// Set before or independently of the close event; the game reads it together with
		// isAdvClosed.
		isRewarded = true;
	}

	@Override
	public void onRewardedVideoAdClosed() {
		// Marks the end of an ad view whether or not a reward was granted.
		isClosed = true;
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {

	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int i) {
		// The error code is ignored; any load failure only sets this flag.
		isFailed = true;
	}

	@Override
	public void onRewardedVideoCompleted() {

	}

}
