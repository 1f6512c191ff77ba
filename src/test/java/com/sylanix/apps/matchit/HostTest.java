/*
 * Checks what MainActivity adds around the game: solved modes kept across a restart, a
 * confirmation dialog on the back key, background music only inside a puzzle with sound on, and a
 * dialog naming the mode still to solve when a locked band is tapped. Each test calls start()
 * itself, so a test can tear the activity down and start a new one, and private fields such as the
 * music player are read by reflection.
 */
package com.sylanix.apps.matchit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.TextView;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sylanix.apps.tetris.main.Game;
import com.sylanix.apps.tetris.main.screens.PuzzleListScreen;
import com.sylanix.apps.tetris.main.screens.PuzzleScreen;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class HostTest extends GameTestBase {

	/**
	 * Goes from the home screen to the puzzle list and taps one band; band 0 is the top one,
	 * BEGINNER.
	 */
	private void openBand(int band) {
		tap(screen(), "playButton");
		tapBand(band);
	}

	@Test
	public void aSolvedModeStaysSolvedAfterARestart() {
		start();
		assertFalse(game.isTrainedPuzzleUnlocked);
		activity.puzzleSolved(Game.PUZZLE_MODE.MODE_TRAINED);
		// Takes the activity through its full teardown, so that the second start() builds a new
		// activity and game that must get the solved flag back.
		controller.pause().stop().destroy();

		start();
		assertTrue(game.isTrainedPuzzleUnlocked);
		// Band 2 is EXPERT, the mode that solving TRAINED opens.
		openBand(2);
		assertEquals(Game.PUZZLE_MODE.MODE_EXPERT, game.puzzleMode);
	}

	/**
	 * Both the down and the up event are sent, and the newest dialog must carry the leave
	 * question.
	 */
	private AlertDialog pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to leave?", ((TextView) shadowOf(dialog).getView()).getText().toString());
		return dialog;
	}

	@Test
	public void theBackKeyAsksBeforeLeaving() {
		start();
		pressBack().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the work that the button click left on the main looper before the activity is
		// checked.
		shadowOf(getMainLooper()).idle();
		assertFalse(activity.isFinishing());

		pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	private MediaPlayer music() {
		// Read again on each call, because leaving a puzzle and pausing replace or clear the
		// player.
		return field(activity, "mediaPlayer");
	}

	@Test
	public void musicPlaysInAPuzzleWithSoundOnAndStopsOnLeavingIt() {
		start();
		assertFalse(music().isPlaying());
		openBand(0);
		assertTrue(screen() instanceof PuzzleScreen);
		MediaPlayer playing = music();
		assertTrue(playing.isPlaying());

		tap(screen(), "leftNavigationBtn");
		assertTrue(screen() instanceof PuzzleListScreen);
		// Leaving the puzzle leaves a different player in the field, one that is not playing.
		assertNotSame(playing, music());
		assertFalse(music().isPlaying());

		tap(screen(), "backButton");
		tap(screen(), "optionsButton");
		Actor list = field(screen(), "optionsList");
		// Three quarters of the way up the list is in its upper half, which toggles sound.
		tap(list.x + list.width / 2, list.y + list.height * 0.75f);
		assertFalse(game.isSoundEnabled);
		tap(screen(), "backButton");
		openBand(0);
		assertTrue(screen() instanceof PuzzleScreen);
		assertFalse(music().isPlaying());

		controller.pause();
		// Pausing the activity leaves no player at all.
		assertNull(music());
	}

	@Test
	public void aLockedBandAsksForTheModeBeforeIt() {
		start();
		activity.popupForLockedPuzzles(Game.PUZZLE_MODE.MODE_BEGINNER);
		// BEGINNER is never locked, so asking about it shows no dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		tap(screen(), "playButton");
		String[] before = { "BEGINNER", "TRAINED", "EXPERT", "MASTER" };
		// On a fresh start bands 1 to 4 are all locked; each tap stays on the list and the dialog
		// names the mode just before that band.
		for (int band = 1; band <= 4; band++) {
			tapBand(band);
			assertTrue(screen() instanceof PuzzleListScreen);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Puzzle Mode", shadowOf(dialog).getTitle().toString());
			assertEquals("Solve " + before[band - 1] + " puzzle to unlock this", ((TextView) shadowOf(dialog).getView()).getText().toString());
		}
		AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
		tapBand(0);
		assertTrue(screen() instanceof PuzzleScreen);
		// Opening the unlocked band shows no new dialog.
		assertSame(last, ShadowAlertDialog.getLatestAlertDialog());

		activity.exitPressed();
		assertTrue(activity.isFinishing());
	}
}
