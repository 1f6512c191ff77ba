/*
 * Holds score, lines, high score, level and state for a libGDX game, plus per-level speed factors
 * that rise by 0.2 from 1. reset and resetWithLevel clear score and lines but keep highScore. Only
 * resetGame zeroes highScore, and it leaves the level unchanged.
 */
package com.sylanix.apps.tetris.main.data;

import com.badlogic.gdx.Game;

public class GameData {
	
	enum GameLevel {
		LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5
	}
	
	enum GameState {
		PLAY, PAUSE, ANIMATE, OVER
	}
	
	public int score;
	
	public int highScore;
	
	public int lines;
	
	public GameLevel gameLevel;
	
	public GameState gameState;
	
	public float level1Speed = 1;
	
	public float level2Speed = 1.2f;
	
	public float level3Speed = 1.4f;
	
	public float level4Speed = 1.6f;
	
	public float level5Speed = 1.8f;
	
	public Game _game;
	
	public GameData(Game game) {
		this._game = game;
	}
	
	public void reset() {
		
		score = 0;
		
		lines = 0;
		
		gameLevel = GameLevel.LEVEL_1;
	}
	
	public void resetWithLevel(GameLevel level) {
		
		score = 0;
		
		lines = 0;
		
		gameLevel = level;
	}
	
	public void resetGame() {
		
		score = 0;
		
		lines = 0;
		
		highScore = 0;
	}

}
