/*
 * Holds a grid of puzzle pieces; the array stays null until something assigns it.
 */
package com.sylanix.apps.tetris.main.utils;

import com.sylanix.apps.tetris.main.sprites.PuzzlePiece;

public class PuzzleData {
	
	public PuzzlePiece[][] puzzlePieces;
	
	public PuzzleData(){}
	
}
