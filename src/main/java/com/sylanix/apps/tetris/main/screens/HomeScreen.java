/*
 * Builds and runs the main menu. createScreen sizes a logo by screen width, slides four animated
 * buttons in from both sides into a centred column, caches the full-screen background, loads three
 * fonts, and then reports that the screen has loaded. update draws the cached background, then the
 * logo, then the button stage. touchDown hit-tests the stage and either switches to a named screen
 * or raises an event on the game's listener. createScreen must run before update, touchDown or
 * destroy, because it creates the stage, fonts and cacheId they use.
 */
package com.sylanix.apps.tetris.main.screens;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sylanix.apps.tetris.main.Game;
import com.sylanix.apps.tetris.main.data.ImageData;
import com.sylanix.apps.tetris.main.sprites.GameSprite;
import com.sylanix.apps.tetris.main.sprites.PuzzleAnimButton;

public class HomeScreen extends Screen {

	private Stage stage;
	private GameSprite gameBg, puzzleLogo;
	private PuzzleAnimButton playButton, optionsButton, helpButton, moreButton;
	/**
	 * Reused by both touch handlers as the output of the coordinate conversion, so no vector is
	 * allocated per touch.
	 */
	private Vector2 point = new Vector2();
	private Actor actor;
	public Game _game;
	public BitmapFont puzzleTitleFont, puzzleNoFont, puzzleModeFont;
	public int cacheId;
	
	public HomeScreen(Game game) {
		super(game);
		_game = game;
	}

	@Override
	public void createScreen() {
		gameBg = new GameSprite("bgBlue", 0, 0);
		
		// The logo asset is picked by width bucket; for example, a 320-wide screen skips the first
		// test and takes "headerS".
		if (_game.screenWidth <= 240)
			puzzleLogo = new GameSprite("headerVS", 0, 0);
		else if (_game.screenWidth <= 320)
			puzzleLogo = new GameSprite("headerS", 0, 0);
		else if (_game.screenWidth <= 480)
			puzzleLogo = new GameSprite("headerM", 0, 0);
		else if (_game.screenWidth <= 600)
			puzzleLogo = new GameSprite("headerL", 0, 0);
		else
			puzzleLogo = new GameSprite("headerVL", 0, 0);
		
		playButton = new PuzzleAnimButton(ImageData.getTexture("playButton"));
		optionsButton = new PuzzleAnimButton(ImageData.getTexture("optionButton"));
		helpButton = new PuzzleAnimButton(ImageData.getTexture("helpButton"));
		moreButton = new PuzzleAnimButton(ImageData.getTexture("moreButton"));
		
		// Centres the logo horizontally and puts its top edge at 95% of the screen height, since y
		// grows upward here.
		puzzleLogo.x = (_game.screenWidth - puzzleLogo.width) / 2f;
		puzzleLogo.y = (_game.screenHeight * .95f) - puzzleLogo.height;
		
		// Every button is 60% of the screen wide, and its height keeps the play texture's aspect
		// ratio: at width 480 the buttons are 288 wide, and a 400x100 region gives 288 x 72.
		moreButton.width = helpButton.width = optionsButton.width = playButton.width = .6f * _game.screenWidth;
		moreButton.height = helpButton.height = optionsButton.height = playButton.height = playButton.buttonTexture.getRegionHeight() * (playButton.width / playButton.buttonTexture.getRegionWidth());
		
		// The play and help buttons start one width or more past the left edge, and options and
		// more start past the right edge, so each slides in toward the centred x passed to
		// moveRight or moveLeft.
		playButton.x = helpButton.x = -2 * playButton.width;
		optionsButton.x = moreButton.x = _game.screenWidth + playButton.width;
		
		// At screen width 480 the target x is (480 - 288) / 2 = 96.
		playButton.moveRight((_game.screenWidth - moreButton.width) / 2f);
		helpButton.moveRight((_game.screenWidth - moreButton.width) / 2f);
		optionsButton.moveLeft((_game.screenWidth - moreButton.width) / 2f);
		moreButton.moveLeft((_game.screenWidth - moreButton.width) / 2f);
		/* Placing the buttons at a fraction of the screen height between position of puzzleLogo and height:0 */
		playButton.y = (puzzleLogo.y / 2f) + (playButton.height * 2f) + 20;
		// Each button sits one button height plus a 10-unit gap below the one above: with play at
		// 494 and height 72, options is at 412, help at 330 and more at 248.
		optionsButton.y = playButton.y - playButton.height - 10;
		helpButton.y = optionsButton.y - optionsButton.height - 10;
		moreButton.y = helpButton.y - helpButton.height - 10;
		
		// Resets piece settings held on the shared Game object each time this screen is built.
		_game.pieceBorder = 2.5f;
		_game.pieceMoveSpeed = 600;
		
		// The stage uses the game camera, so hit tests and drawing share one coordinate system.
		stage = new Stage (Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		stage.setCamera(_game.camera);

		puzzleNoFont = new BitmapFont(Gdx.files.getFileHandle("fonts/pieceNumberFont.fnt", FileType.Internal), Gdx.files.getFileHandle("fonts/pieceNumberFont.png", FileType.Internal), false);
		puzzleTitleFont = new BitmapFont(Gdx.files.getFileHandle("fonts/titleFontL.fnt", FileType.Internal), Gdx.files.getFileHandle("fonts/titleFontL.png", FileType.Internal), false);
		puzzleModeFont = new BitmapFont(Gdx.files.getFileHandle("fonts/modeFontL.fnt", FileType.Internal), Gdx.files.getFileHandle("fonts/modeFontL.png", FileType.Internal), false);
		
		stage.addActor(playButton);
		stage.addActor(optionsButton);
		stage.addActor(helpButton);
		stage.addActor(moreButton);
		
		// The background goes into the game's sprite cache once; update replays it through cacheId
		// instead of re-batching it every frame.
		_game.spriteCache.beginCache();
		_game.spriteCache.add(gameBg.skin, 0, 0, _game.screenWidth, _game.screenHeight);
		cacheId = _game.spriteCache.endCache();
		
		// Signalled only after every sprite, font and actor above exists.
		_puzzle.gdxEventListener.appLoaded();
	}

	public void startNewPuzzle() {
		_game.vibrateDevice(200);
	}

	@Override
	public void update(float dt) {		
		Gdx.gl.glClearColor(255f, 255f, 255f, 0f);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		_game.camera.update();
		_game.spriteBatch.setProjectionMatrix(_game.camera.combined);
		_game.spriteCache.setProjectionMatrix(_game.camera.combined);

		// Draw order is the background, then the logo, then the stage, so the buttons paint over
		// both.
		_game.spriteCache.begin();
		_game.spriteCache.draw(cacheId);
		_game.spriteCache.end();			
		
		_puzzle.spriteBatch.begin();
		_puzzle.spriteBatch.draw(puzzleLogo.skin, puzzleLogo.x, puzzleLogo.y, puzzleLogo.width, puzzleLogo.height);
		_puzzle.spriteBatch.end();
		
		// act advances every actor by the frame time before the stage draws them.
		stage.act(dt);
		stage.draw();
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {

		// Converts the current pointer position rather than the x and y arguments, then takes the
		// topmost actor under it.
		stage.toStageCoordinates(Gdx.input.getX(), Gdx.input.getY(), point);
		actor = stage.hit(point.x, point.y);
		if (actor == playButton) {
			_game.playWoodTouch(0.5f);
			_game.vibrateDevice(50);
			_game.setScreen("PuzzleListScreen");
		} else if (actor == optionsButton) {
			_game.playWoodTouch(0.5f);
			_game.vibrateDevice(50);
			_game.setScreen("OptionsScreen");
		} else if (actor == helpButton) {
			_game.playWoodTouch(0.5f);
			_game.vibrateDevice(50);
			_game.setScreen("HelpScreen");
		} else if (actor == moreButton) {
			_game.playWoodTouch(0.5f);
			_game.vibrateDevice(50);
			_game.gdxEventListener.appPressed();
		}
		// Every touch is reported as handled, including touches that miss all four buttons.
		return true;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		stage.toStageCoordinates(Gdx.input.getX(), Gdx.input.getY(), point);
		actor = stage.hit(point.x, point.y);

		return true;
	}

	@Override
	public void destroy() {
		// Frees the stage and the three fonts made in createScreen.
		stage.dispose();
		puzzleNoFont.dispose();
		puzzleTitleFont.dispose();
		puzzleModeFont.dispose();
	}

	@Override
	public void startGame() {
		// Starting a game from this screen only vibrates the device for 200.
		startNewPuzzle();
	}

	@Override
	public void handleExitEvent() {
		
	}

}
