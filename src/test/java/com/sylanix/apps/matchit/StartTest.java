/*
 * Starts the app at the test screen size and checks that the window is full screen, the home
 * screen comes first and each of its four buttons is centred across the 480 wide screen.
 */
package com.sylanix.apps.matchit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.sylanix.apps.tetris.main.screens.HomeScreen;
import com.sylanix.apps.tetris.main.sprites.PuzzleAnimButton;

import org.junit.Test;

public class StartTest extends GameTestBase {

	@Test
	public void startsFullScreenOnTheHomeScreenWithItsButtonsCentred() {
		start();

		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(480, game.screenWidth);
		assertTrue(screen() instanceof HomeScreen);
		for (String name : new String[] { "playButton", "optionsButton", "helpButton", "moreButton" }) {
			PuzzleAnimButton button = field(screen(), name);
			// A centred button's left edge is half the spare width; e.g. a 200 wide button sits at
			// x 140.
			assertEquals(name, (480 - button.width) / 2f, button.x, 0.01f);
		}
	}
}
