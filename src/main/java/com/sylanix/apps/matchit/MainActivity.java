/*
 * Runs the libGDX puzzle game in a full-screen Android activity with a smart-banner ad over the
 * game view, and receives the game's events through IGdxEventListener. Unlock flags for puzzle
 * modes are read from a private SharedPreferences file in onCreate and written back by
 * puzzleSolved under the same keys. Background music is a looping asset player that is built on
 * every onResume and released in onPause or onDestroy. playBgMusic starts it only after
 * asynchronous preparation has set isMediaPrepared. The activity also handles the buttons of its
 * own exit dialog.
 */
package com.sylanix.apps.matchit;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.sylanix.apps.tetris.main.Game;
import com.sylanix.apps.tetris.main.PuzzleGame;
import com.sylanix.apps.tetris.main.apps.IGdxEventListener;

import java.io.IOException;

public class MainActivity extends AndroidApplication implements IGdxEventListener, OnClickListener {

	PuzzleGame puzzleGame;

	private MediaPlayer mediaPlayer;

	/**
	 * Set by the prepare callback; it lets start and stop run only after prepareAsync has
	 * finished.
	 */
	private boolean isMediaPrepared;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		RelativeLayout layout = new RelativeLayout(this);

		// Title removal has to be requested before setContentView at the end of onCreate, because
		// the framework rejects it once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		// The game is handed this activity, which implements IGdxEventListener.
		puzzleGame = new PuzzleGame(this);

		SharedPreferences pref = getSharedPreferences("com.sylanix.apps.matchit", Context.MODE_PRIVATE);
		
		// These keys match the ones puzzleSolved writes, and a missing key reads as false.
		puzzleGame.isBeginnerPuzzleUnlocked = pref.getBoolean("MODE_BEGINNER", false);
		puzzleGame.isTrainedPuzzleUnlocked = pref.getBoolean("MODE_TRAINED", false);
		puzzleGame.isExpertPuzzleUnlocked = pref.getBoolean("MODE_EXPERT", false);
		puzzleGame.isMasterPuzzleUnlocked = pref.getBoolean("MODE_MASTER", false);
		puzzleGame.isWizardPuzzleUnlocked = pref.getBoolean("MODE_WIZARD", false);

        View gameView = initializeForView(puzzleGame, false);
        // The game view is added first, so the ad view added later is drawn on top of it.
        layout.addView(gameView);
        
        
        AdView adView = new AdView(this);

        //To make a smart banner
        adView.setAdSize(AdSize.SMART_BANNER);
        
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        
        //Instantiate an AdRequest.Builder
        AdRequest.Builder builder = new AdRequest.Builder();

        //Build an AdRequest object
        AdRequest ar = builder.build();
        //Load this ad
        adView.loadAd(ar);      
        
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, 
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pins the banner to the bottom edge and centres it, at full width and its own height.
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        
        layout.addView(adView, adParams);
        
        setContentView(layout);
        
        // Colour 0 is fully transparent, so the game shows through around the banner.
        adView.setBackgroundColor(0);
	}

	@Override
	public void scoreUpdated(int newScore) {
	}

	@Override
	public void exitPressed() {
		finish();
	}

	@Override
	public void startPressed() {
	}

	@Override
	public void onBackPressed() {

		TextView exitTextView = new TextView(this);
		exitTextView.setText("Are you sure want to leave?");

        Builder builder = new Builder(this);

        builder.setTitle("");
        builder.setView(exitTextView);
        // Both buttons report to this activity's onClick, and only the positive one acts.
        builder.setPositiveButton("OK", this);
        builder.setNegativeButton("Cancel", this);
        
        AlertDialog dialog = builder.create();
        dialog.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        // OK ends the activity and Cancel does nothing; the dialog closes itself after either
        // button.
        switch (which) {
        case Dialog.BUTTON_POSITIVE:
            finish();
            break;

        case Dialog.BUTTON_NEGATIVE:
            break;
        }
    }

	@Override
	public void onPause() {
		super.onPause();
		
		// Releasing and nulling the player means the next onResume builds a fresh one.
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// A new player on every resume pairs with the release in onPause.
		initializePlayer();
	}

	@Override
	public void playBgMusic() {
		// Starts only once preparation has completed and the track is not already running;
		// otherwise the call does nothing.
		if (isMediaPrepared && !mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}
	}

	public void initializePlayer() {
		mediaPlayer = new MediaPlayer();
		
		// Setup order is stream type, volume, looping and data source, then asynchronous prepare,
		// which must come after setDataSource.
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setVolume(0.5f, 0.5f);
		mediaPlayer.setLooping(true);
		try {
			// The asset descriptor supplies an offset and length because the track is stored
			// inside the package file.
			AssetFileDescriptor fd = getAssets().openFd("bgtrack.ogg");
			mediaPlayer.setDataSource(fd.getFileDescriptor(),
					fd.getStartOffset(), fd.getLength());
			// The player keeps its own copy of the descriptor, so this one is closed here.
			fd.close();
		} catch (IOException e) {
		}

		// The listener is registered before prepareAsync so that the completion callback cannot be
		// missed.
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				isMediaPrepared = true;
			}
		});

		mediaPlayer.prepareAsync();
	}

	@Override
	public void stopBgMusic() {
		// The player is released and rebuilt rather than stopped in place, because a stopped
		// MediaPlayer must be prepared again before start.
		if (isMediaPrepared && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
			initializePlayer();
		}
	}

	@Override
	public void appPressed() {
		// ACTION_VIEW with a market: URI lets the installed store app open the listing.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id="
				+ "com.city.retro.apps.game.brick"));
		startActivity(intent);
	}

	@Override
	public void appLoaded() {
	}
	
	@Override
	public void puzzleSolved(Game.PUZZLE_MODE puzzleMode) {
		SharedPreferences pref = getSharedPreferences("com.sylanix.apps.matchit", Context.MODE_PRIVATE);
    	SharedPreferences.Editor edit = pref.edit();
    	
    	// Each solved mode sets only its own flag. Any other value falls to default and writes
    	// nothing, but commit still runs.
    	switch(puzzleMode) {
		case MODE_BEGINNER:
			edit.putBoolean("MODE_BEGINNER", true);
			break;
		case MODE_EXPERT:
			edit.putBoolean("MODE_EXPERT", true);
			break;
		case MODE_MASTER:
			edit.putBoolean("MODE_MASTER", true);
			break;
		case MODE_TRAINED:
			edit.putBoolean("MODE_TRAINED", true);
			break;
		case MODE_WIZARD:
			edit.putBoolean("MODE_WIZARD", true);
			break;
		default:
			break;    	
    	}
    	
    	// commit writes synchronously before it returns.
    	edit.commit();
	}
	
	@Override
	public void popupForLockedPuzzles(Game.PUZZLE_MODE puzzleMode) {
		TextView textView = new TextView(this);
		boolean toPopup = false;
		// The message names the previous mode in the chain BEGINNER, TRAINED, EXPERT, MASTER,
		// WIZARD. MODE_BEGINNER and any other value leave toPopup false, so no dialog appears.
		switch(puzzleMode) {
		case MODE_TRAINED:
			toPopup = true;
			textView.setText("Solve BEGINNER puzzle to unlock this");
			break;
		case MODE_EXPERT:
			toPopup = true;
			textView.setText("Solve TRAINED puzzle to unlock this");
			break;
		case MODE_MASTER:
			toPopup = true;
			textView.setText("Solve EXPERT puzzle to unlock this");
			break;
		case MODE_WIZARD:
			toPopup = true;
			textView.setText("Solve MASTER puzzle to unlock this");
			break;
		default:
			break;    	
    	}
		if(toPopup) {
	        Builder builder = new Builder(this);

	        builder.setTitle("Puzzle Mode");
	        builder.setView(textView);
	        // A null listener means OK only dismisses the dialog.
	        builder.setPositiveButton("OK", null);
	        
	        AlertDialog dialog = builder.create();
	        dialog.show();
		}		
	}
	
    @Override
    protected void onDestroy(){
       super.onDestroy();
       
       // The null check skips this when onPause has already released the player.
       if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
			mediaPlayer = null;
		}
    }
}
