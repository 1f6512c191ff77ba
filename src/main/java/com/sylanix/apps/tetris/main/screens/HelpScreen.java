/*
 * Shows a static help page: a cached background and header bar, plus a back button and a centred
 * help image chosen by screen width. createScreen builds the sprites, a Stage on the game's
 * camera, three bitmap fonts and a SpriteCache entry, then signals appLoaded. update redraws the
 * cache and the stage each frame. Touching the back button plays a sound, vibrates and switches to
 * HomeScreen. destroy frees the stage and the fonts.
 */
package com.sylanix.apps.tetris.main.screens;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sylanix.apps.tetris.main.Game;
import com.sylanix.apps.tetris.main.data.ImageData;
import com.sylanix.apps.tetris.main.sprites.GameSprite;
import com.sylanix.apps.tetris.main.sprites.PuzzleButton;

public class HelpScreen extends Screen {

	private GameSprite gameBg;

	private GameSprite puzzleHeader;

	private Vector2 point = new Vector2();

	private Stage stage;

	public int cacheId;

	public PuzzleButton backButton;

	public BitmapFont puzzleTitleFont;

	public BitmapFont puzzleModeFont;

	public BitmapFont puzzleNoFont;

	private PuzzleButton helpPopup;

	public Game _game;

	public HelpScreen(Game puzzle) {
		super(puzzle);
		this._game = puzzle;
	}

	@Override
	public void createScreen() {
		gameBg = new GameSprite("bgBlue", 0, 0);
		puzzleHeader = new GameSprite("boardHead", 0, 0);

		// Width buckets pick pre-sized art. For example, a 480-wide screen skips the first two
		// tests, lands in the third branch and loads the M textures; anything over 600 gets VL.
		if (_game.screenWidth <= 240) {
			backButton = new PuzzleButton(ImageData.getTexture("backButtonVS"));
			helpPopup = new PuzzleButton(ImageData.getTexture("helpPopupVS"));
		} else if (_game.screenWidth <= 320) {
			backButton = new PuzzleButton(ImageData.getTexture("backButtonS"));
			helpPopup = new PuzzleButton(ImageData.getTexture("helpPopupS"));
		} else if (_game.screenWidth <= 480) {
			backButton = new PuzzleButton(ImageData.getTexture("backButtonM"));
			helpPopup = new PuzzleButton(ImageData.getTexture("helpPopupM"));
		} else if (_game.screenWidth <= 600) {
			backButton = new PuzzleButton(ImageData.getTexture("backButtonL"));
			helpPopup = new PuzzleButton(ImageData.getTexture("helpPopupL"));
		} else {
			backButton = new PuzzleButton(ImageData.getTexture("backButtonVL"));
			helpPopup = new PuzzleButton(ImageData.getTexture("helpPopupVL"));
		}

		puzzleHeader.width = _game.screenWidth;
		// The header takes the top tenth of the screen; at height 800 it is 80 tall with y = 720.
		puzzleHeader.height = _game.screenHeight * 0.10f;
		puzzleHeader.x = 0;
		puzzleHeader.y = _game.screenHeight - puzzleHeader.height;

		backButton.height = backButton.buttonTexture.getRegionHeight();
		backButton.width = backButton.buttonTexture.getRegionWidth();
		backButton.x = 5;
		// The button sits 5 units from the left, centred vertically in the header; with header y
		// 720, height 80 and a 40-tall button, y = 720 + 20 = 740.
		backButton.y = puzzleHeader.y + (puzzleHeader.height - backButton.height) / 2;

		helpPopup.width = helpPopup.buttonTexture.getRegionWidth();
		helpPopup.height = helpPopup.buttonTexture.getRegionHeight();
		// Halving the leftover space on each axis centres the popup on screen.
		helpPopup.x = (_game.screenWidth - helpPopup.width) / 2;
		helpPopup.y = (_game.screenHeight - helpPopup.height) / 2;

		_game.pieceBorder = 2.5f;
		_game.pieceMoveSpeed = 600;

		stage = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(),
				true);
		// Sharing the game's camera puts stage hit coordinates in the same space as the cached
		// sprites.
		stage.setCamera(_game.camera);

		FileHandle handle = Gdx.files.getFileHandle(
				"fonts/pieceNumberFont.fnt", FileType.Internal);
		FileHandle textureHandle = Gdx.files.getFileHandle(
				"fonts/pieceNumberFont.png", FileType.Internal);
		// false means the glyphs are not flipped, which suits a y-up camera.
		puzzleNoFont = new BitmapFont(handle, textureHandle, false);

		handle = Gdx.files.getFileHandle(
				"fonts/titleFontL.fnt", FileType.Internal);
		textureHandle = Gdx.files.getFileHandle(
				"fonts/titleFontL.png", FileType.Internal);
		puzzleTitleFont = new BitmapFont(handle, textureHandle, false);
		
		handle = Gdx.files.getFileHandle(
				"fonts/modeFontL.fnt", FileType.Internal);
		textureHandle = Gdx.files.getFileHandle(
				"fonts/modeFontL.png", FileType.Internal);
		puzzleModeFont = new BitmapFont(handle, textureHandle, false);

		stage.addActor(backButton);
		stage.addActor(helpPopup);

		// The background, stretched to full screen, and the header are baked into the game's
		// SpriteCache once; update draws the returned id every frame.
		_game.spriteCache.beginCache();
		_game.spriteCache.add(gameBg.skin, 0, 0, _game.screenWidth,
				_game.screenHeight);
		_game.spriteCache.add(puzzleHeader.skin, puzzleHeader.x,
				puzzleHeader.y, puzzleHeader.width, puzzleHeader.height);
		cacheId = _game.spriteCache.endCache();

		// appLoaded tells the host that the screen is ready.
		_puzzle.gdxEventListener.appLoaded();
	}

	@Override
	public void startGame() {
		startNewPuzzle();
	}

	public void startNewPuzzle() {
		// Starting from help only vibrates the device; no puzzle is set up here.
		_game.vibrateDevice(200);
	}

	@Override
	public void handleExitEvent() {

	}

	@Override
	public void update(float deltaTime) {
		// The screen is cleared and the camera updated first, so the combined matrix given to the
		// batch and the cache is current.
		Gdx.gl.glClearColor(255, 255, 255, 0);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		_game.camera.update();

		_game.spriteBatch.setProjectionMatrix(_game.camera.combined);
		_game.spriteCache.setProjectionMatrix(_game.camera.combined);

		// Draw order is the cached background first, then the stage actors on top of it, then an
		// empty sprite-batch pass.
		_game.spriteCache.begin();
		_game.spriteCache.draw(cacheId);
		_game.spriteCache.end();

		stage.act(deltaTime);
		stage.draw();

		_puzzle.spriteBatch.begin();
		_puzzle.spriteBatch.end();
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// The current pointer position is converted into stage coordinates in the reused point
		// vector, so hit tests use the buttons' space.
		stage.toStageCoordinates(Gdx.input.getX(), Gdx.input.getY(), point);

		// hit returns a non-null actor only when the point lies inside the back button.
		if (backButton.hit(point.x, point.y) != null) {
			_game.playWoodTouch(0.5f);
			_game.vibrateDevice(50);
			_game.setScreen("HomeScreen");
		}
		// Returning true marks every touch as handled, whether it hit the button or not.
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		stage.toStageCoordinates(Gdx.input.getX(), Gdx.input.getY(), point);

		return true;
	}

	@Override
	public void destroy() {
		// Frees what createScreen allocated; the SpriteCache belongs to the game and is left
		// alone.
		stage.dispose();
		puzzleNoFont.dispose();
		puzzleTitleFont.dispose();
		puzzleModeFont.dispose();
	}

}
