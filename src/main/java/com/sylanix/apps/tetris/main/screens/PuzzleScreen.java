/*
 * Runs one sliding-tile puzzle screen on libGDX. createScreen builds a shuffled grid of
 * PuzzlePiece actors on a Stage with one empty slot, then sizes the header, buttons and fonts from
 * the screen size. update draws the cached background, the header, the stage and, while solved, a
 * popup over everything. Touch input is a three-call cycle: touchDown picks a piece next to the
 * hole, touchDragged slides it along its axis, and touchUp either swaps it into the hole or sends
 * it back. The hole position, the selected piece, the board geometry and the move count are fields
 * shared across these calls.
 */
package com.sylanix.apps.tetris.main.screens;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sylanix.apps.tetris.main.Game;
import com.sylanix.apps.tetris.main.data.ImageData;
import com.sylanix.apps.tetris.main.sprites.GameSprite;
import com.sylanix.apps.tetris.main.sprites.PuzzleNavButton;
import com.sylanix.apps.tetris.main.sprites.PuzzlePiece;
import com.sylanix.apps.tetris.main.utils.PuzzleData;
import com.sylanix.apps.tetris.main.utils.PuzzleGenerator;

public class PuzzleScreen extends Screen {
	
	private Stage stage;
	/**
	 * Reused for every touch conversion to stage coordinates, so each event fills this one vector
	 * in place.
	 */
	private Vector2 point = new Vector2();
	
	/**
	 * Bottom strip kept clear of the board; createScreen resets it from the screen size before
	 * addPuzzleToBoard reads it for the piece size.
	 */
	private float adBannerHeightAtBottom = 75;
	
	private PuzzleData puzzleData;
	/**
	 * Piece selected by touchDown and moved by touchDragged; null means no drag is active, and
	 * touchUp clears it after each release. It is also used as a scratch loop variable by several
	 * methods.
	 */
	private PuzzlePiece piece;
	private PuzzleNavButton leftNavigationBtn, rotatePuzzleBtn;
	
	/**
	 * Stage point of the previous touch event; touchDragged moves the piece by the difference
	 * between this and the new point, then stores the new point here.
	 */
	private float focussedXPrev;
	private float focussedYPrev;
	
	
	private Actor actor;
	
	private GameSprite gameBg;
	private GameSprite puzzleTitleBg, puzzleSolvedMessage, hiderScreen;
	/** number of puzzle pieces either on Horizontal axis or Vertical axis **/
	private short hollowPieceXIndex, hollowPieceYIndex, noOfPuzzlePiecesOnXAxis, noOfPuzzlePiecesOnYAxis;
	
	/**
	 * Id returned by the sprite cache for the full-screen background, drawn each frame in update.
	 */
	public int cacheId;
	
	private float titleTextXIndex, titleTextYIndex, modeTextXIndex, modeTextYIndex, puzzlePieceSize, puzzleGridX, puzzleGridY;
	public BitmapFont puzzleTitleFont, puzzleModeFont, puzzleNoFont;
	private GameSprite puzzleLock;
	
	private Sound clapsSound;
	
	
	private int totalMoves = 0;
	public Game _game;
	
	public enum GameStatus {
		PUZZLE_PLAYING, PAUSE, PUZZLE_POPUP
	}
	/**
	 * PUZZLE_PLAYING lets pieces be picked; PUZZLE_POPUP is set when the board is solved and shows
	 * the overlay; PAUSE hides the overlay while still blocking piece moves.
	 */
	public GameStatus status;
	
	public PuzzleScreen(Game _game) {
		super(_game);
		this._game = _game;
	}

	@Override
	public void createScreen() {
		gameBg = new GameSprite("bgBlue", 0, 0);
		puzzleTitleBg = new GameSprite("boardHead", 0, 0);
		puzzleLock = new GameSprite("puzzleUnresolved", 0, 0);
		puzzleSolvedMessage = new GameSprite("congrats", 0, 0);
		hiderScreen = new GameSprite("hiderScreen", 0, 0);
		
		clapsSound = Gdx.audio.newSound(Gdx.files.internal("data/claps.mp3"));
		
		if (_game.screenWidth < 480) {
			leftNavigationBtn = new PuzzleNavButton(ImageData.getTexture("arrowLeftS"));
			rotatePuzzleBtn = new PuzzleNavButton(ImageData.getTexture("arrowRefreshS"));
		} else if (_game.screenWidth <= 600) {
			leftNavigationBtn = new PuzzleNavButton(ImageData.getTexture("arrowLeftM"));
			rotatePuzzleBtn = new PuzzleNavButton(ImageData.getTexture("arrowRefreshM"));
		} else {
			leftNavigationBtn = new PuzzleNavButton(ImageData.getTexture("arrowLeftL"));
			rotatePuzzleBtn = new PuzzleNavButton(ImageData.getTexture("arrowRefreshL"));
		}
		
		// Screens up to 360 wide reserve 50 units at the bottom, all others 75; e.g. a width of
		// 320 gives 50.
		if (_game.screenWidth <= 240)
			adBannerHeightAtBottom = 50;
		else if (_game.screenWidth <= 360)
			adBannerHeightAtBottom = 50;
		else if (_game.screenWidth <= 480)
			adBannerHeightAtBottom = 75;
		else if (_game.screenHeight <= 1024)
			adBannerHeightAtBottom = 75;
		else
			adBannerHeightAtBottom = 75;
		
		
		_game.pieceBorder = 2.5f;
		_game.pieceMoveSpeed = 600;
		
		// The stage must exist before addPuzzleToBoard, which adds the piece actors to it.
		stage = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		stage.setCamera(_game.camera);
		
		// Must run before the font and header layout below, since puzzlePieceSize and puzzleGridY
		// are computed here, and before setPuzzlePiecesDirections, which needs the hollow indices
		// it records.
		addPuzzleToBoard(_game.puzzleIndex);
		setPuzzlePiecesDirections();
		
		puzzleNoFont = new BitmapFont(Gdx.files.getFileHandle("fonts/pieceNumberFont.fnt", Files.FileType.Internal),
				Gdx.files.getFileHandle("fonts/pieceNumberFont.png", Files.FileType.Internal), false);
		// Scales the number font so the glyph "8" is one third of a piece wide.
		puzzleNoFont.setScale((puzzlePieceSize / 3) / puzzleNoFont.getBounds("8").width);
		setPuzzleNoFontDimension();
		
		// Set Dimensions
		puzzleTitleBg.height = Math.min(((_game.screenWidth / 6) * 4) / 5, ((_game.screenHeight - puzzleGridY) / 6) * 4);
		// Height is the smaller of two-thirds of a sixth of the width divided by five and
		// two-thirds of the space above the grid; at 480x800 with a 4x4 board that is min(64, 110)
		// = 64, so the header is 320 wide at x = 80.
		puzzleTitleBg.width = puzzleTitleBg.height * 5;
		puzzleTitleBg.x = (_game.screenWidth - puzzleTitleBg.width) / 2;
		puzzleTitleBg.y = puzzleGridY + (_game.screenHeight - puzzleGridY - puzzleTitleBg.height) / 2;
		
		puzzleSolvedMessage.width = _game.screenWidth * 0.80f;
		puzzleSolvedMessage.height = puzzleSolvedMessage.skin.getRegionHeight() * (puzzleSolvedMessage.width / puzzleSolvedMessage.skin.getRegionWidth());
		hiderScreen.width = _game.screenWidth;
		hiderScreen.height = _game.screenHeight;
		hiderScreen.x = 0;
		hiderScreen.y = 0;
		puzzleSolvedMessage.x = (_game.screenWidth - puzzleSolvedMessage.width) / 2;
		puzzleSolvedMessage.y = (_game.screenHeight - puzzleSolvedMessage.height) / 2;
		
		leftNavigationBtn.setDimensions(leftNavigationBtn.buttonTexture.getRegionWidth(), 
				leftNavigationBtn.buttonTexture.getRegionHeight());
		// Centres the back button in the gap left of the header; the refresh button reuses that x
		// as its offset from the header's right edge, so both gaps mirror each other.
		leftNavigationBtn.setCoordinates((puzzleTitleBg.x - leftNavigationBtn.width) / 2, 
				puzzleGridY + (_game.screenHeight - puzzleGridY - leftNavigationBtn.height) / 2);
		
		rotatePuzzleBtn.setDimensions(rotatePuzzleBtn.buttonTexture.getRegionWidth(), 
				rotatePuzzleBtn.buttonTexture.getRegionHeight());
		rotatePuzzleBtn.setCoordinates(puzzleTitleBg.x + puzzleTitleBg.width + leftNavigationBtn.x, 
				puzzleGridY + (_game.screenHeight - puzzleGridY - rotatePuzzleBtn.height) / 2);
		
		puzzleTitleFont = new BitmapFont(Gdx.files.getFileHandle("fonts/titleFontL.fnt", Files.FileType.Internal), 
				Gdx.files.getFileHandle("fonts/titleFontL.png", Files.FileType.Internal), false);
		// Title glyphs end up half the header height and mode text a quarter of it, measured by
		// the height of "Z".
		puzzleTitleFont.setScale((puzzleTitleBg.height / 2) / puzzleTitleFont.getBounds("Z").height);
		
		puzzleModeFont = new BitmapFont(Gdx.files.getFileHandle("fonts/modeFontL.fnt", Files.FileType.Internal), 
				Gdx.files.getFileHandle("fonts/modeFontL.png", Files.FileType.Internal), false);
		puzzleModeFont.setScale((puzzleTitleBg.height / 4) / puzzleModeFont.getBounds("Z").height);
		
		// Needs both fonts scaled and the header sized first, because the text positions are
		// centred from their bounds.
		setFontMetrices();
		
		// Scales the lock image by the same factor the header was scaled from its region, then
		// keeps the lock's aspect ratio for its width.
		puzzleLock.height = puzzleLock.skin.getRegionHeight() * (puzzleTitleBg.height / puzzleTitleBg.skin.getRegionHeight());
		puzzleLock.width = puzzleLock.skin.getRegionWidth() * (puzzleLock.height / puzzleLock.skin.getRegionHeight());
		puzzleLock.x = puzzleTitleBg.x + puzzleTitleBg.width - puzzleLock.width - 10;
		puzzleLock.y = puzzleTitleBg.y + 10;
		
		stage.addActor(leftNavigationBtn);
		stage.addActor(rotatePuzzleBtn);
		
		// The background is built once into a sprite cache and only replayed in update.
		_game.spriteCache.beginCache();
		_game.spriteCache.add(gameBg.skin, 0, 0, _game.screenWidth, _game.screenHeight);
		cacheId = _game.spriteCache.endCache();
		
		totalMoves = 0;
		
		status = GameStatus.PUZZLE_PLAYING;
		
		// Tell Container App that Game Screen is loaded
		_puzzle.gdxEventListener.appLoaded();
		
		if (_game.isSoundEnabled)
			_game.gdxEventListener.playBgMusic();
	}

	/**
	 * Clears any earlier board's actors from the stage, builds and shuffles a new one, then
	 * derives the piece size and grid origin. Rows come from the first array index and columns
	 * from the second; non-hollow pieces are sized and placed, and the hollow piece only records
	 * the empty slot's indices.
	 */
	public void addPuzzleToBoard(int puzzleNo) {
		if (puzzleData != null) {
			for (int i = 0; i < puzzleData.puzzlePieces.length; i++) {
				for (int j = 0; j < puzzleData.puzzlePieces[i].length; j++) {
					piece = puzzleData.puzzlePieces[i][j];
					stage.removeActor(piece);
				}
			}
		}
		
		puzzleData = PuzzleGenerator.getRelaxPuzzle(puzzleNo, _game, this);
		shufflePuzzlePieces(puzzleData); // Shuffle Puzzle Pieces
		
		// Calculate width of puzzle piece based on Board size & no of puzzle pieces
		noOfPuzzlePiecesOnYAxis = (short) puzzleData.puzzlePieces.length;
		noOfPuzzlePiecesOnXAxis = (short) puzzleData.puzzlePieces[0].length;
		// Size is the smaller of the width split across columns and the height, less an eighth for
		// the header and the bottom strip, split across rows, with a 5-unit margin on each side.
		// E.g. 480x800, 4x4: min(470/4, 615/4) = 117.5.
		puzzlePieceSize = Math.min(((_game.screenWidth - 5f - 5f) / noOfPuzzlePiecesOnXAxis), 
				((_game.screenHeight - (_game.screenHeight / 8) - adBannerHeightAtBottom - 5 - 5) / noOfPuzzlePiecesOnYAxis));
		puzzleGridX = (_game.screenWidth - (puzzlePieceSize * noOfPuzzlePiecesOnXAxis)) / 2;
		// After the add, puzzleGridY is the top edge of the grid in y-up stage space: (800 - 470)
		// / 2 + 470 = 635 in the example, so row i has its bottom at 635 - (i + 1) * 117.5.
		puzzleGridY = (_game.screenHeight - (puzzlePieceSize * noOfPuzzlePiecesOnYAxis)) / 2;
		puzzleGridY += (puzzlePieceSize * noOfPuzzlePiecesOnYAxis);
		
		for (int i = 0; i < puzzleData.puzzlePieces.length; i++) {
			for (int j = 0; j < puzzleData.puzzlePieces[i].length; j++) {
				piece = puzzleData.puzzlePieces[i][j];
				if (piece.pieceType != PuzzlePiece.PieceType.HOLLOW) {
					// Each piece is drawn 2 units smaller and offset by 1, leaving a 1-unit gap on
					// every side of its cell; the same +1 is used whenever a target position is
					// computed.
					piece.setDimensions(puzzlePieceSize - 2, puzzlePieceSize - 2);
					piece.setCoordinates(puzzleGridX + (j * puzzlePieceSize) + 1, 
							puzzleGridY - ((i + 1) * puzzlePieceSize) + 1);
					stage.addActor(piece);
				} else {
					hollowPieceXIndex = piece.puzzlePieceXIndex;
					hollowPieceYIndex = piece.puzzlePieceYIndex;
				}
			}
		}
	}
	
	private void shufflePuzzlePieces(PuzzleData puzzleData) {
		// Swapping two array slots also swaps their current indices, so a current index stays tied
		// to the slot while puzzlePieceXIndex/YIndex stay the piece's home. With the hole in
		// place, only an even number of swaps leaves a board that slides can solve.
		int noOfRandomSwapping = MathUtils.random(3, 7) * 2;// number of swaps
		// The loop counter is stepped back on every rejected pick, so exactly noOfRandomSwapping
		// swaps are carried out.
		for (int i = 0; i < noOfRandomSwapping; i++) {
			int randomX1 = MathUtils.random(0, puzzleData.puzzlePieces.length -1);
			int randomY1 = MathUtils.random(0, puzzleData.puzzlePieces[randomX1].length -1);
			PuzzlePiece puzzlePiece = puzzleData.puzzlePieces[randomX1][randomY1];
			
			int randomX2 = MathUtils.random(0, puzzleData.puzzlePieces.length -1);
			int randomY2 = MathUtils.random(0, puzzleData.puzzlePieces[randomX2].length -1);
			// Pick again if either position is the last (hollow) slot or both are the same slot
			if ((randomX1 == puzzleData.puzzlePieces.length - 1 && randomY1 == puzzleData.puzzlePieces[randomX1].length-1) 
					|| (randomX2 == puzzleData.puzzlePieces.length - 1 && randomY2 == puzzleData.puzzlePieces[randomX2].length-1)
					|| (randomX1 == randomX2 && randomY1 == randomY2)) {
				i--;
				continue;
			}
			
			short currentX1 = puzzlePiece.puzzlePieceCurrentXIndex; //store 1st piece current XIndex 
			short currentY1 = puzzlePiece.puzzlePieceCurrentYIndex; //store 1st piece current YIndex
			short currentX2 = puzzleData.puzzlePieces[randomX2][randomY2].puzzlePieceCurrentXIndex; //store 2nd piece current XIndex 
			short currentY2 = puzzleData.puzzlePieces[randomX2][randomY2].puzzlePieceCurrentYIndex; //store 2nd piece current YIndex 
			
			puzzleData.puzzlePieces[randomX1][randomY1] = puzzleData.puzzlePieces[randomX2][randomY2];
			puzzleData.puzzlePieces[randomX1][randomY1].puzzlePieceCurrentXIndex = currentX1; //Assigning 1st piece current XIndex 
			puzzleData.puzzlePieces[randomX1][randomY1].puzzlePieceCurrentYIndex = currentY1; //Assigning 1st piece current YIndex 
			
			puzzleData.puzzlePieces[randomX2][randomY2] = puzzlePiece;
			puzzleData.puzzlePieces[randomX2][randomY2].puzzlePieceCurrentXIndex = currentX2; //Assigning 2nd piece current XIndex
			puzzleData.puzzlePieces[randomX2][randomY2].puzzlePieceCurrentYIndex = currentY2; //Assigning 2nd piece current YIndex
		}
	}
	
	/**
	 * For each piece, stores the offsets that centre its number in the piece: x centres the text
	 * width, and y is the top of a centred text box, as libGDX BitmapFont draws downward from the
	 * given y.
	 */
	public void setPuzzleNoFontDimension() {
		for (int i = 0; i < puzzleData.puzzlePieces.length; i++) {
			for (int j = 0; j < puzzleData.puzzlePieces[i].length; j++) {
				piece = puzzleData.puzzlePieces[i][j];
				piece.setFontDimensions((puzzlePieceSize - puzzleNoFont.getBounds(piece.puzzlePieceIndex).width) / 2, 
						puzzlePieceSize - (puzzlePieceSize - puzzleNoFont.getBounds(piece.puzzlePieceIndex).height) / 2);
			}
		}
	}
	
	public void playPieceMovementSound() {
		_game.playWoodTouch(0.5f);
		_game.vibrateDevice(50);
	}

	@Override
	public void handleExitEvent() {
	}
	
	/**
	 * Called through startGame; in this screen starting a puzzle only vibrates the device.
	 */
	public void startNewPuzzle() {
		_game.vibrateDevice(200);
	}
	
	@Override
	public void startGame() {
		startNewPuzzle();
	}

	@Override
	public void update(float dt) {
		// Draw order sets layering: background, then header and text, then the stage actors, and
		// last the popup, so the overlay covers the pieces.
		Gdx.gl.glClearColor(255, 255, 255, 0);
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        _game.camera.update();
		_game.spriteBatch.setProjectionMatrix(_game.camera.combined);
		
		// Draw Background
		_game.spriteCache.setProjectionMatrix(_game.camera.combined);
		_game.spriteCache.begin();
		_game.spriteCache.draw(cacheId);
		_game.spriteCache.end();
		
		//Title & header
		_puzzle.spriteBatch.begin();
		
		_puzzle.spriteBatch.draw(puzzleTitleBg.skin, puzzleTitleBg.x, puzzleTitleBg.y, puzzleTitleBg.width, puzzleTitleBg.height);
		_puzzle.spriteBatch.draw(puzzleLock.skin, puzzleLock.x, puzzleLock.y, puzzleLock.width, puzzleLock.height);
		
		puzzleTitleFont.draw(_puzzle.spriteBatch, _game.puzzleIndexStr, titleTextXIndex, titleTextYIndex);
		
		// The move count is redrawn each frame from totalMoves, which touchUp increments.
		puzzleModeFont.draw(_puzzle.spriteBatch, "Total Moves: " + totalMoves, modeTextXIndex, modeTextYIndex);
		_puzzle.spriteBatch.end();
		
		stage.act(dt);
		stage.draw();
		
		if (status == GameStatus.PUZZLE_POPUP) {
			_puzzle.spriteBatch.begin();
			_puzzle.spriteBatch.draw(hiderScreen.skin, hiderScreen.x, hiderScreen.y, hiderScreen.width, hiderScreen.height);
			_puzzle.spriteBatch.draw(puzzleSolvedMessage.skin, puzzleSolvedMessage.x, puzzleSolvedMessage.y, puzzleSolvedMessage.width, puzzleSolvedMessage.height);
			_puzzle.spriteBatch.end();
		}
	}
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// The hit position is read from Gdx.input and converted to stage coordinates rather than
		// taken from the x and y arguments.
		stage.toStageCoordinates(Gdx.input.getX(), Gdx.input.getY(), point);
		actor = stage.hit(point.x, point.y);
		
		if (actor instanceof PuzzlePiece && (status == GameStatus.PUZZLE_PLAYING)) {
			piece = (PuzzlePiece) actor;
			
			// Re-adding the actor moves it to the end of the stage's list, so it is drawn above
			// the other pieces while dragged.
			stage.removeActor(piece);
			stage.addActor(piece);
			
			focussedXPrev = point.x;
			focussedYPrev = point.y;
			// Targets start at the piece's current position so that a piece rejected below has no
			// stale destination.
			piece.targetPieceXValue = piece.x;
			piece.targetPieceYValue = piece.y;
			
			// Only pieces next to the hollow slot can be moved
			if ((Math.abs(piece.puzzlePieceCurrentXIndex - hollowPieceXIndex) == 1 && Math.abs(piece.puzzlePieceCurrentYIndex - hollowPieceYIndex) == 0)
					|| (Math.abs(piece.puzzlePieceCurrentYIndex - hollowPieceYIndex) == 1 && Math.abs(piece.puzzlePieceCurrentXIndex - hollowPieceXIndex) == 0)) {
				
			} else
				piece = null;
		} else if (actor instanceof PuzzleNavButton) {
			_game.playWoodTouch(0.5f);
			_game.vibrateDevice(50);
			
			// The refresh button flips every piece, hollow one included, between showing its
			// number and showing its picture. Nav buttons respond even while the popup is showing,
			// because this branch is checked before the status.
			if (actor == rotatePuzzleBtn) {
				for (int i = 0; i < puzzleData.puzzlePieces.length; i++) {
					for (int j = 0; j < puzzleData.puzzlePieces[i].length; j++) {
						piece = puzzleData.puzzlePieces[i][j];
						piece.displayType = (piece.displayType == PuzzlePiece.PieceDisplayType.DISPLAY_NUMBER) 
								? PuzzlePiece.PieceDisplayType.DISPLAY_PICTURE 
								: PuzzlePiece.PieceDisplayType.DISPLAY_NUMBER;
					}
				}
			} else if (actor == leftNavigationBtn) {
				_game.setScreen("PuzzleListScreen");
			}
		} else if (status == GameStatus.PUZZLE_POPUP) {
			status = GameStatus.PAUSE;
		}
		
		return true;
	}
	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Either branch sets a target cell position with the same +1 offset used in layout, then
		// marks the piece MOVING and clears the selection.
		if (piece != null) {
			if (checkIfPuzzlePieceCanBeDroppedOnHollow()) {
				piece.targetPieceXValue = puzzleGridX + (hollowPieceXIndex * puzzlePieceSize) + 1;
				piece.targetPieceYValue = puzzleGridY - ((hollowPieceYIndex + 1) * puzzlePieceSize) + 1;
				
				short xIndex = hollowPieceXIndex;
				short yIndex = hollowPieceYIndex;
				
				// Piece and hole trade indices: the hole takes the piece's old cell and the piece
				// takes the hole's.
				hollowPieceXIndex = piece.puzzlePieceCurrentXIndex;
				hollowPieceYIndex = piece.puzzlePieceCurrentYIndex;
				
				piece.puzzlePieceCurrentXIndex = xIndex;
				piece.puzzlePieceCurrentYIndex = yIndex;
				
				totalMoves++;
				// Directions are recomputed before the solved check because every piece's relation
				// to the hole has changed.
				setPuzzlePiecesDirections();
				checkIfPuzzleIsResolved();
			} else {
				piece.targetPieceXValue = puzzleGridX + (piece.puzzlePieceCurrentXIndex * puzzlePieceSize) + 1;
				piece.targetPieceYValue = puzzleGridY - ((piece.puzzlePieceCurrentYIndex + 1) * puzzlePieceSize) + 1;
			}
			piece.status = PuzzlePiece.PieceStates.MOVING;
			piece = null;
		}
		return true;
	}
	
	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		if (piece != null) {
			stage.toStageCoordinates(Gdx.input.getX(), Gdx.input.getY(), point);
			
			// Movement is limited to the piece's one axis. A piece in the left half of the screen
			// is clamped so it cannot pass the grid's left edge, and one in the right half so it
			// cannot pass the right edge. Vertical moves stay at least 50 units from the bottom or
			// top of the screen.
			switch (piece.direction) {
				case LEFT:
				case RIGHT:
					// The piece moves by the change since the last event; e.g. previous x 200 and
					// new x 190 move it 10 units left.
					piece.setCoordinates(
							piece.x < (_game.screenWidth / 2) ? Math.max(puzzleGridX, piece.x - (focussedXPrev - point.x)) 
									: Math.min((puzzleGridX + (noOfPuzzlePiecesOnXAxis * puzzlePieceSize)) - piece.width, piece.x - (focussedXPrev - point.x)), piece.y);
					break;
				case UP:
				case DOWN:
					piece.setCoordinates(piece.x, 
							piece.y < (_game.screenHeight / 2) ? Math.max(50, piece.y - (focussedYPrev - point.y)) 
									: Math.min(_game.screenHeight - piece.height - 50, piece.y - (focussedYPrev - point.y)));
					break;
				default:
					break;
			}
			
			focussedXPrev = point.x;
			focussedYPrev = point.y;
		}
		
		return true;
	}
	
	/**
	 * A piece counts as home when its current indices match its puzzlePieceXIndex and
	 * puzzlePieceYIndex; the hollow piece is compared too.
	 */
	public void checkIfPuzzleIsResolved() {
		boolean isPuzzlePieceIsInWrongPosition = false;
		if (puzzleData != null) {
			for (int i = 0; i < puzzleData.puzzlePieces.length; i++) {
				for (int j = 0; j < puzzleData.puzzlePieces[i].length; j++) {
					PuzzlePiece puzzlePiece = puzzleData.puzzlePieces[i][j];
					if (puzzlePiece.puzzlePieceCurrentXIndex != puzzlePiece.puzzlePieceXIndex
							|| puzzlePiece.puzzlePieceCurrentYIndex != puzzlePiece.puzzlePieceYIndex) {
						isPuzzlePieceIsInWrongPosition = true;
						// This break leaves only the inner loop, but the flag stays true, so the
						// result is unchanged.
						break;
					}
				}
			}
		}
		if (!isPuzzlePieceIsInWrongPosition) {
			status = GameStatus.PUZZLE_POPUP;
			// On a solved board the listener is told the puzzle mode, the claps sound plays if
			// sound is on, and the matching unlock flag on Game is set.
			_game.gdxEventListener.puzzleSolved(_game.puzzleMode);
			
			if (_game.isSoundEnabled)
				clapsSound.play(0.5f);
			
			switch (_game.puzzleMode) {
				case MODE_BEGINNER:
					_game.isBeginnerPuzzleUnlocked = true;
					break;
				case MODE_TRAINED:
					_game.isTrainedPuzzleUnlocked = true;
					break;
				case MODE_EXPERT:
					_game.isExpertPuzzleUnlocked = true;
					break;
				case MODE_MASTER:
					_game.isMasterPuzzleUnlocked = true;
					break;
				case MODE_WIZARD:
					_game.isWizardPuzzleUnlocked = true;
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * Accepts a drop when the piece has moved more than half but less than one and a half piece
	 * sizes from its cell's edge in its allowed direction. E.g. grid x 5, column 2, size 100: the
	 * cell edge is 205, so a piece dragged left to x 140 is 65 away and is accepted.
	 */
	public boolean checkIfPuzzlePieceCanBeDroppedOnHollow() {
		switch (piece.direction) {
			case LEFT:
				if ((puzzleGridX + piece.puzzlePieceCurrentXIndex * 
						puzzlePieceSize - piece.x > puzzlePieceSize * 0.5f) 
							&& (puzzleGridX + piece.puzzlePieceCurrentXIndex * 
						puzzlePieceSize - piece.x < puzzlePieceSize * 1.5f))
					return true;
				break;
			case RIGHT:
				if ((piece.x - (puzzleGridX + piece.puzzlePieceCurrentXIndex *
						puzzlePieceSize) > puzzlePieceSize * 0.5f)
								&& (piece.x - (puzzleGridX + piece.puzzlePieceCurrentXIndex * 
						puzzlePieceSize) < puzzlePieceSize * 1.5f))
					return true;
				break;
			// Stage y grows upward, so UP means a larger y than the cell's bottom edge,
			// puzzleGridY - (row + 1) * size.
			case UP:
				if ((piece.y - (puzzleGridY - (piece.puzzlePieceCurrentYIndex + 1) * 
						puzzlePieceSize) > puzzlePieceSize * 0.5f)
							&& (piece.y - (puzzleGridY - (piece.puzzlePieceCurrentYIndex + 1) *
						puzzlePieceSize) < puzzlePieceSize * 1.5f))
					return true;
				break;
			case DOWN:
				if ((puzzleGridY - (piece.puzzlePieceCurrentYIndex + 1) * 
						puzzlePieceSize - piece.y > puzzlePieceSize * 0.5f)
							&& (puzzleGridY - (piece.puzzlePieceCurrentYIndex + 1) * 
						puzzlePieceSize - piece.y < puzzlePieceSize * 1.5f))
					return true;
				break;
			default:
				break;
		}
		
		return false;
	}
	/** A method to set direction of puzzle pieces
	 * like left, right, up or down 
	 * **/
	public void setPuzzlePiecesDirections() {
		if (puzzleData != null) {
			for (int i = 0; i < puzzleData.puzzlePieces.length; i++) {
				for (int j = 0; j < puzzleData.puzzlePieces[i].length; j++) {
					PuzzlePiece puzzlePiece = puzzleData.puzzlePieces[i][j];
					if (puzzlePiece.pieceType != PuzzlePiece.PieceType.HOLLOW) {
						if (puzzlePiece.puzzlePieceCurrentXIndex - hollowPieceXIndex == 1) {
							puzzlePiece.direction = PuzzlePiece.PieceDirection.LEFT;
						} else if (hollowPieceXIndex - puzzlePiece.puzzlePieceCurrentXIndex == 1) {
							puzzlePiece.direction = PuzzlePiece.PieceDirection.RIGHT;
						} else if (puzzlePiece.puzzlePieceCurrentYIndex - hollowPieceYIndex == 1) {
							puzzlePiece.direction = PuzzlePiece.PieceDirection.UP;
						} else if (hollowPieceYIndex - puzzlePiece.puzzlePieceCurrentYIndex == 1) {
							puzzlePiece.direction = PuzzlePiece.PieceDirection.DOWN;
						}
					}
				}
			}
		}
	}
	
	public void setFontMetrices() {
		// The header is split into eighths: the title's top sits half an eighth below the header
		// top, and the mode text's top five eighths below it. E.g. height 64 gives h = 8, tops at
		// 60 and 24 above the header bottom.
		float h = puzzleTitleBg.height / 8;
		
		titleTextXIndex = puzzleTitleBg.x + 
				(puzzleTitleBg.width - puzzleTitleFont.getBounds(_game.puzzleIndexStr).width) / 2;
		titleTextYIndex = puzzleTitleBg.y + 
				puzzleTitleBg.height - (h / 2);
		
		modeTextXIndex = puzzleTitleBg.x + 
				(puzzleTitleBg.width - puzzleModeFont.getBounds("Total Moves: " + totalMoves).width) / 2;
		modeTextYIndex = puzzleTitleBg.y + puzzleTitleBg.height - (h * 5);
	}
	
	@Override
	public void destroy() {
		// Disposes what createScreen created, so it relies on createScreen having run; it also
		// stops the background music started there.
		stage.dispose();
		puzzleNoFont.dispose();
		puzzleTitleFont.dispose();
		puzzleModeFont.dispose();
		clapsSound.dispose();
		_game.gdxEventListener.stopBgMusic();
	}
}
