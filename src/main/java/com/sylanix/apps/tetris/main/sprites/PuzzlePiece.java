/*
 * Models one tile of a sliding puzzle board as an actor that paints a wood backing plus either its
 * picture slice or its number. Board indices, state and display mode are public fields that other
 * code sets. To move a piece, the target values are set and status becomes MOVING. act then glides
 * the piece there and, on arrival, asks the screen to play a sound. Border width and speed come
 * from the shared Game object.
 */
package com.sylanix.apps.tetris.main.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sylanix.apps.tetris.main.Game;
import com.sylanix.apps.tetris.main.screens.PuzzleScreen;

public class PuzzlePiece extends Actor {
	
	public static enum PieceType {
		EMPTY,PUZZLE,HOLLOW
	}

	public static enum PieceStates {
		NORMAL,MOVING
	}
	
	public static enum PieceDisplayType {
		DISPLAY_PICTURE,DISPLAY_NUMBER;
	}
	
	public static enum PieceDirection {
		NO_MOVE,LEFT,RIGHT,UP,DOWN;
	}
	
	public PieceType pieceType;
	public PieceStates status;
	public PieceDisplayType displayType;
	public short puzzlePieceXIndex;
	public short puzzlePieceYIndex;
	/**
	 * The current indices start equal to the indices given at construction.
	 */
	public short puzzlePieceCurrentXIndex;
	public short puzzlePieceCurrentYIndex;
	/**
	 * The index is kept as text, so 7 becomes "7" and number mode can pass it straight to the
	 * font.
	 */
	public String puzzlePieceIndex;
	public PieceDirection direction;
	public float targetPieceXValue;
	public float targetPieceYValue;
	
	private float puzzleNoTextXValue;
	private float puzzleNoTextYValue;
	
	public Game _game;
	public PuzzleScreen screen;
	private TextureRegion puzzleCell;
	private TextureRegion woodCell;
	
	public PuzzlePiece(TextureRegion woodCell,TextureRegion puzzleCell,Game mainGame,PuzzleScreen screen,PieceType pieceType,
			short puzzlePieceXIndex,short puzzlePieceYIndex,short puzzlePieceIndex){
		this.woodCell = woodCell;
		this.puzzleCell = puzzleCell;
		this._game = mainGame;
		this.screen = screen;
		this.pieceType = pieceType;
		this.puzzlePieceXIndex = puzzlePieceXIndex;
		this.puzzlePieceYIndex = puzzlePieceYIndex;
		this.puzzlePieceCurrentXIndex = puzzlePieceXIndex;
		this.puzzlePieceCurrentYIndex = puzzlePieceYIndex;
		this.puzzlePieceIndex = ""+puzzlePieceIndex;
		this.status = PieceStates.NORMAL;
		this.direction = PieceDirection.NO_MOVE;
		this.displayType = PieceDisplayType.DISPLAY_PICTURE;
	}
	
	public void setFontDimensions(float puzzleNoX,float puzzleNoY){
		this.puzzleNoTextXValue = puzzleNoX;
		this.puzzleNoTextYValue = puzzleNoY;
	}
	
	public void setCoordinates(float x,float y){
		this.x = x;
		this.y = y;
	}
	
	public void setDimensions(float width,float height){
		this.width = width;
		this.height = height;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {

		batch.draw(woodCell, this.x, this.y,width, height);

		
		switch (displayType) {
		case DISPLAY_PICTURE:
			// The picture is inset by pieceBorder on every side so the wood shows as a frame. A
			// width of 100 with border 4 draws it 92 wide, starting at x+4.
			batch.draw(puzzleCell, this.x + _game.pieceBorder, this.y + _game.pieceBorder, width - _game.pieceBorder - _game.pieceBorder, height - _game.pieceBorder - _game.pieceBorder);
			break;
		case DISPLAY_NUMBER:
			// The offsets from setFontDimensions place the text relative to the piece's corner.
			screen.puzzleNoFont.draw(batch,puzzlePieceIndex,this.x + puzzleNoTextXValue,this.y + puzzleNoTextYValue);
			break;
		}
		
	}

	@Override
	public Actor hit(float tapX, float tapY) {
		if(visible && (tapX > 0 && tapX < width)
				&& (tapY > 0 && tapY < height))
			return this;
		else
			return null;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		switch (status) {
		case MOVING:
			// Inc/Dec X
			if(targetPieceXValue - x > (_game.pieceMoveSpeed * delta)){
				x += (_game.pieceMoveSpeed * delta);
			} else if(x - targetPieceXValue > (_game.pieceMoveSpeed * delta)) {
				x -= (_game.pieceMoveSpeed * delta);
			} else {
				x = targetPieceXValue;
			}
			// Inc/Dec Y
			if(targetPieceYValue - y > (_game.pieceMoveSpeed * delta)){
				y += (_game.pieceMoveSpeed * delta);
			} else if(y - targetPieceYValue > (_game.pieceMoveSpeed * delta)) {
				y -= (_game.pieceMoveSpeed * delta);
			} else {
				y = targetPieceYValue;
			}
			
			// The snap branches assign the target values exactly, so this equality holds on
			// arrival. It then plays the sound once and stops any further movement.
			if(x == targetPieceXValue && y == targetPieceYValue){
				this.status = PieceStates.NORMAL;
				screen.playPieceMovementSound();
			}
			break;
		}
	}
}
