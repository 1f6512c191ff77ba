package com.sylanix.apps.tetris.main.screens;

import com.badlogic.gdx.InputProcessor;
import com.sylanix.apps.tetris.main.Game;

/**
 * One screen of the game: built by createScreen, drawn by update once a frame, and given the
 * touches while it is shown.
 */
public abstract class Screen implements InputProcessor {

	public Game _puzzle;

	public Screen(Game game) {
		_puzzle = game;
	}

	public abstract void createScreen();

	public abstract void update(float delta);

	public boolean touchDragged(int x, int y, int pointer) {
		return false;
	}

	public abstract void destroy();

	public abstract void startGame();

	public abstract void handleExitEvent();
}
