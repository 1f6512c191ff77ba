/*
 * Callbacks the game core uses to reach its host: lifecycle and button events, score changes,
 * music control, puzzle unlocks and locked-mode prompts.
 */
package com.sylanix.apps.tetris.main.apps;

import com.sylanix.apps.tetris.main.Game;

public interface IGdxEventListener {

	public void appLoaded();
	
	public void exitPressed();
	
	public void startPressed();
	
	public void appPressed();

	public void scoreUpdated(int newScore);
	
	public void playBgMusic();
	
	public void stopBgMusic();
	
	public void puzzleSolved(Game.PUZZLE_MODE puzzleMode);
	
	public void popupForLockedPuzzles(Game.PUZZLE_MODE puzzleMode);

}
