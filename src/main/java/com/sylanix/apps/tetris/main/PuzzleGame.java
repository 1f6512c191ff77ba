package com.sylanix.apps.tetris.main;

import com.sylanix.apps.tetris.main.apps.IGdxEventListener;

/**
 * The picture puzzle game. It is made before the game view exists, so it only keeps its host.
 */
public class PuzzleGame extends Game {

	public PuzzleGame(IGdxEventListener gdxEventListener) {
		this.gdxEventListener = gdxEventListener;
	}
}
