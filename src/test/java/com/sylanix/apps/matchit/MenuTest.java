/*
 * Drives the menus by taps, starting from the home screen: each home button opens its screen with
 * one wood-touch sound at volume 0.5 and a 50 ms vibration, the options list toggles sound or
 * vibration by which half is touched, and the puzzle list opens a band only once the flag of the
 * mode before it is set. The flags are set straight on the game instead of by solving puzzles, and
 * screen fields read by reflection give the places to tap.
 */
package com.sylanix.apps.matchit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sylanix.apps.tetris.main.Game;
import com.sylanix.apps.tetris.main.data.ImageData;
import com.sylanix.apps.tetris.main.screens.HelpScreen;
import com.sylanix.apps.tetris.main.screens.HomeScreen;
import com.sylanix.apps.tetris.main.screens.OptionsScreen;
import com.sylanix.apps.tetris.main.screens.PuzzleListScreen;
import com.sylanix.apps.tetris.main.screens.PuzzleScreen;
import com.sylanix.apps.tetris.main.sprites.GameSprite;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MenuTest extends GameTestBase {

	/**
	 * One play of the touch sound at volume 0.5, in the "file volume" form that sounds() returns.
	 */
	private static final List<String> WOOD_TOUCH = Arrays.asList("data/woodTouch.ogg 0.5");

	/**
	 * Drains the sounds and the vibration from start-up so that each test counts only its own.
	 */
	@Before
	public void startOnHome() {
		start();
		sounds();
		vibrated();
	}

	/**
	 * Waits a second after the return so the home buttons have finished sliding into place before
	 * the next tap.
	 */
	private void backHome() {
		tap(screen(), "backButton");
		assertTrue(screen() instanceof HomeScreen);
		frames(1000);
	}

	@Test
	public void homeButtonsOpenTheirScreensWithATouchSoundAndVibration() {
		tap(screen(), "playButton");
		assertTrue(screen() instanceof PuzzleListScreen);
		assertEquals(WOOD_TOUCH, sounds());
		assertEquals(50, vibrated());
		backHome();

		tap(screen(), "optionsButton");
		assertTrue(screen() instanceof OptionsScreen);
		backHome();

		tap(screen(), "helpButton");
		assertTrue(screen() instanceof HelpScreen);
		backHome();
		// Drains the sounds and vibrations of the three screen changes above, so only the next
		// button is counted.
		sounds();
		vibrated();

		tap(screen(), "moreButton");
		// The more button opens a store page through an ACTION_VIEW intent instead of changing the
		// screen.
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.city.retro.apps.game.brick", market.getDataString());
		assertEquals(WOOD_TOUCH, sounds());
		assertEquals(50, vibrated());

		// Above the buttons, on the logo: nothing happens.
		tap(240, game.screenHeight - 40);
		assertTrue(screen() instanceof HomeScreen);
		assertEquals(Collections.emptyList(), sounds());
		assertEquals(0, vibrated());
	}

	@Test
	public void optionsToggleSoundOnTheUpperHalfAndVibrationOnTheLowerHalf() {
		tap(screen(), "optionsButton");
		Actor list = field(screen(), "optionsList");
		// The list's halves split at its middle: one unit above it toggles sound, one unit below
		// toggles vibration.
		float middle = list.y + list.height / 2;
		sounds();

		tap(list.x + list.width / 2, middle + 1);
		assertFalse(game.isSoundEnabled);
		assertTrue(game.isVibrateEnabled);
		// The touch that turns sound off is silent, and so is every touch after it.
		tap(list.x + list.width / 2, middle - 1);
		assertFalse(game.isVibrateEnabled);
		assertFalse(game.isSoundEnabled);
		assertEquals(Collections.emptyList(), sounds());
		// Drops any vibration from the two toggles, so the later check sees only what the play
		// button gives.
		vibrated();

		backHome();
		tap(screen(), "playButton");
		assertTrue(screen() instanceof PuzzleListScreen);
		assertEquals(Collections.emptyList(), sounds());
		assertEquals(0, vibrated());

		backHome();
		tap(screen(), "optionsButton");
		// Reuses the first options screen's list for the coordinates, so it relies on each options
		// screen placing its list the same way; two units below the top is the sound half.
		tap(list.x + list.width / 2, list.y + list.height - 2);
		assertTrue(game.isSoundEnabled);
		// With sound back on, the very touch that turned it on plays.
		assertEquals(WOOD_TOUCH, sounds());
	}

	@Test
	public void helpBackReturnsHome() {
		tap(screen(), "helpButton");
		assertTrue(screen() instanceof HelpScreen);
		backHome();
	}

	@Test
	public void puzzleListOpensBeginnerAndNoLockedMode() {
		tap(screen(), "playButton");
		sounds();
		vibrated();
		// Bands 4 down to 1 are all locked on a fresh game, and a locked band gives neither sound
		// nor vibration.
		for (int band = 4; band >= 1; band--) {
			tapBand(band);
			assertTrue(screen() instanceof PuzzleListScreen);
		}
		assertEquals(Collections.emptyList(), sounds());
		assertEquals(0, vibrated());

		tapBand(0);
		assertTrue(screen() instanceof PuzzleScreen);
		assertEquals(Game.PUZZLE_MODE.MODE_BEGINNER, game.puzzleMode);
		// Band 0 sets index 1 and the title BEGINNER; the loop test below shows band b giving
		// index b + 1.
		assertEquals(1, game.puzzleIndex);
		assertEquals("BEGINNER", game.puzzleIndexStr);
		assertEquals(WOOD_TOUCH, sounds());

		tap(screen(), "leftNavigationBtn");
		backHome();
	}

	@Test
	public void eachModeOpensOnceTheModeBeforeItIsSolved() {
		String[] titles = { "BEGINNER", "TRAINED", "EXPERT", "MASTER", "WIZARD" };
		String[] icons = { "beginnerStatus", "trainedStatus", "expertStatus", "masterStatus", "wizardStatus" };
		// For each band, the icon of the mode before shows puzzleMove and the band's own icon
		// shows puzzleUnresolved, so the tap stays on the list; after the flag of the mode before
		// is set, the band's icon turns to puzzleMove and the tap opens the puzzle in mode
		// values()[band].
		for (int band = 1; band <= 4; band++) {
			tap(screen(), "playButton");
			assertSame(ImageData.getTexture("puzzleMove"), ((GameSprite) field(screen(), icons[band - 1])).skin);
			assertSame(ImageData.getTexture("puzzleUnresolved"), ((GameSprite) field(screen(), icons[band])).skin);
			tapBand(band);
			assertTrue(screen() instanceof PuzzleListScreen);

			// Solving the mode before opens this one.
			unlock(band - 1);
			// Going back and opening the list again builds a new list screen, which reads the flag
			// just set.
			tap(screen(), "backButton");
			tap(screen(), "playButton");
			assertSame(ImageData.getTexture("puzzleMove"), ((GameSprite) field(screen(), icons[band])).skin);
			tapBand(band);
			assertTrue(screen() instanceof PuzzleScreen);
			assertEquals(Game.PUZZLE_MODE.values()[band], game.puzzleMode);
			assertEquals(band + 1, game.puzzleIndex);
			assertEquals(titles[band], game.puzzleIndexStr);
			tap(screen(), "leftNavigationBtn");
			backHome();
		}
	}

	/**
	 * Modes 0 to 3 map to the first four flags, and any higher number also sets the MASTER flag;
	 * the WIZARD flag is never set here.
	 */
	private void unlock(int mode) {
		switch (mode) {
		case 0: game.isBeginnerPuzzleUnlocked = true; break;
		case 1: game.isTrainedPuzzleUnlocked = true; break;
		case 2: game.isExpertPuzzleUnlocked = true; break;
		default: game.isMasterPuzzleUnlocked = true; break;
		}
	}
}
