/*
 * Shows the settings screen. It has a header bar with a back button, a centred settings panel, and
 * on/off icons for sound and vibration. createScreen picks textures by screen width and lays them
 * out, then caches the background and header. update draws the cache, then the stage, then the
 * icon that matches each flag on the Game object. touchDown returns to the home screen or toggles
 * a flag depending on which half of the panel is touched. The flags live on the shared Game
 * object, so the icons shown always follow its current state.
 */
package com.sylanix.apps.tetris.main.screens;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sylanix.apps.tetris.main.Game;
import com.sylanix.apps.tetris.main.data.ImageData;
import com.sylanix.apps.tetris.main.sprites.GameSprite;
import com.sylanix.apps.tetris.main.sprites.PuzzleButton;

public class OptionsScreen extends Screen {

	private Stage stage;
	private GameSprite gameBg, puzzleHeader, soundModeOn, soundModeOff, vibrateModeOn, vibrateModeOff;
	/**
	 * The panel is a single button-like actor, and touchDown splits it into two touch zones by
	 * height.
	 */
	private PuzzleButton optionsList;
	public PuzzleButton backButton;
	private Vector2 point = new Vector2();
	public Game _game;
	public BitmapFont puzzleTitleFont, puzzleNoFont, puzzleModeFont;
	public int cacheId;
	
	public OptionsScreen(Game game) {
		super(game);
		_game = game;
	}

	@Override
	public void createScreen() {
		gameBg = new GameSprite("bgBlue", 0, 0);
		puzzleHeader = new GameSprite("boardHead", 0, 0);
		soundModeOn = new GameSprite("soundOn", 0, 0);
		soundModeOff = new GameSprite("soundOff", 0, 0);
		vibrateModeOn = new GameSprite("vibrateOn", 0, 0);
		vibrateModeOff = new GameSprite("vibrateOff", 0, 0);
		
		// Both textures come from the same width bucket; for example, a 480-wide screen takes the
		// "M" variants.
		if (_game.screenWidth <= 240) {
			backButton = new PuzzleButton(ImageData.getTexture("backButtonVS"));
			optionsList = new PuzzleButton(ImageData.getTexture("settingsMenuVS"));
		}
		else if (_game.screenWidth <= 320) {
			backButton = new PuzzleButton(ImageData.getTexture("backButtonS"));
			optionsList = new PuzzleButton(ImageData.getTexture("settingsMenuS"));
		}
		else if (_game.screenWidth <= 480) {
			backButton = new PuzzleButton(ImageData.getTexture("backButtonM"));
			optionsList = new PuzzleButton(ImageData.getTexture("settingsMenuM"));
		}
		else if (_game.screenWidth <= 600) {
			backButton = new PuzzleButton(ImageData.getTexture("backButtonL"));
			optionsList = new PuzzleButton(ImageData.getTexture("settingsMenuL"));
		}
		else {
			backButton = new PuzzleButton(ImageData.getTexture("backButtonVL"));
			optionsList = new PuzzleButton(ImageData.getTexture("settingsMenuVL"));
		}
		
		// The header spans the full width and the top 10% of the screen height.
		puzzleHeader.width = _game.screenWidth;
		puzzleHeader.height = _game.screenHeight * .1f;
		puzzleHeader.x = 0;
		puzzleHeader.y = _game.screenHeight - puzzleHeader.height;
		
		// The back button keeps its texture's size, sits 5 units from the left edge, and is
		// centred vertically inside the header.
		backButton.height = backButton.buttonTexture.getRegionHeight();
		backButton.width = backButton.buttonTexture.getRegionWidth();
		backButton.x = 5;
		backButton.y = puzzleHeader.y + (puzzleHeader.height - backButton.height)/2f;
		
		// The panel keeps its native size and is centred on screen, so its size depends on the
		// bucket chosen above.
		optionsList.width = optionsList.buttonTexture.getRegionWidth();
		optionsList.height = optionsList.buttonTexture.getRegionHeight();
		optionsList.x = (_game.screenWidth - optionsList.width) / 2f; 
		optionsList.y = (_game.screenHeight - optionsList.height) / 2f; 
				
		// Icons scale against a 480-wide reference and keep their aspect ratio: at screen width
		// 320, a 96x96 region becomes 64x64.
		soundModeOn.width = _game.screenWidth * (soundModeOn.skin.getRegionWidth() / 480f);
		soundModeOn.height = soundModeOn.skin.getRegionHeight() * (soundModeOn.width / soundModeOn.skin.getRegionWidth());
		// The icon is centred horizontally within the left 30% of the panel.
		soundModeOn.x = optionsList.x + (optionsList.width * .3f - soundModeOn.width) / 2f; 
		// Sound icons are centred vertically in the upper half of the panel.
		soundModeOn.y = optionsList.y + optionsList.height * .5f + (optionsList.height * .5f - soundModeOn.height) / 2f; 
		
		soundModeOff.width = _game.screenWidth * (soundModeOff.skin.getRegionWidth() / 480f);
		soundModeOff.height = soundModeOff.skin.getRegionHeight() * (soundModeOff.width / soundModeOff.skin.getRegionWidth());
		soundModeOff.x = optionsList.x + (optionsList.width * .3f - soundModeOff.width) / 2f; 
		soundModeOff.y = optionsList.y + optionsList.height * .5f + (optionsList.height * .5f - soundModeOff.height) / 2f; 
		
		vibrateModeOn.width = _game.screenWidth * (vibrateModeOn.skin.getRegionWidth() / 480f);
		vibrateModeOn.height = vibrateModeOn.skin.getRegionHeight() * (vibrateModeOn.width / vibrateModeOn.skin.getRegionWidth());
		vibrateModeOn.x = optionsList.x + (optionsList.width * .3f - vibrateModeOn.width) / 2f; 
		// Vibrate icons are centred in the lower half, then raised by 5 units per 480 of screen
		// width.
		vibrateModeOn.y = optionsList.y + (optionsList.height * .5f - vibrateModeOn.height) / 2f + _game.screenWidth * (5f/480f); 
		
		vibrateModeOff.width = _game.screenWidth * (vibrateModeOff.skin.getRegionWidth() / 480f);
		vibrateModeOff.height = vibrateModeOff.skin.getRegionHeight() * (vibrateModeOff.width / vibrateModeOff.skin.getRegionWidth());
		vibrateModeOff.x = optionsList.x + (optionsList.width * .3f - vibrateModeOff.width) / 2f; 
		vibrateModeOff.y = optionsList.y + (optionsList.height * .5f - vibrateModeOff.height) / 2f + _game.screenWidth * (5f/480f); 
		
		// Resets the same piece settings on the shared Game object that the home screen sets.
		_game.pieceBorder = 2.5f;
		_game.pieceMoveSpeed = 600;
		
		stage = new Stage (Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		stage.setCamera(_game.camera);

		puzzleNoFont = new BitmapFont(Gdx.files.getFileHandle("fonts/pieceNumberFont.fnt", FileType.Internal), Gdx.files.getFileHandle("fonts/pieceNumberFont.png", FileType.Internal), false);
		puzzleTitleFont = new BitmapFont(Gdx.files.getFileHandle("fonts/titleFontL.fnt", FileType.Internal), Gdx.files.getFileHandle("fonts/titleFontL.png", FileType.Internal), false);
		puzzleModeFont = new BitmapFont(Gdx.files.getFileHandle("fonts/modeFontL.fnt", FileType.Internal), Gdx.files.getFileHandle("fonts/modeFontL.png", FileType.Internal), false);
		
		stage.addActor(backButton);
		stage.addActor(optionsList);
		
		// The background and header share one cache entry, drawn with a single cacheId each frame.
		_game.spriteCache.beginCache();
		_game.spriteCache.add(gameBg.skin, 0, 0, _game.screenWidth, _game.screenHeight);
		_game.spriteCache.add(puzzleHeader.skin, puzzleHeader.x, puzzleHeader.y, puzzleHeader.width, puzzleHeader.height);
		cacheId = _game.spriteCache.endCache();
		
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

		_game.spriteCache.begin();
		_game.spriteCache.draw(cacheId);
		_game.spriteCache.end();
		
		// The stage draws before the icons, so the icons paint over the panel.
		stage.act(dt);
		stage.draw();
		
		_puzzle.spriteBatch.begin();
		// Only one icon per setting is drawn, chosen from the current flag on every frame.
		if (_game.isSoundEnabled) 
			_puzzle.spriteBatch.draw(soundModeOn.skin, soundModeOn.x, soundModeOn.y, soundModeOn.width, soundModeOn.height);
		else
			_puzzle.spriteBatch.draw(soundModeOff.skin, soundModeOff.x, soundModeOff.y, soundModeOff.width, soundModeOff.height);
		
		if (_game.isVibrateEnabled) 
			_puzzle.spriteBatch.draw(vibrateModeOn.skin, vibrateModeOn.x, vibrateModeOn.y, vibrateModeOn.width, vibrateModeOn.height);
		else
			_puzzle.spriteBatch.draw(vibrateModeOff.skin, vibrateModeOff.x, vibrateModeOff.y, vibrateModeOff.width, vibrateModeOff.height);
		_puzzle.spriteBatch.end();		
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {

		stage.toStageCoordinates(Gdx.input.getX(), Gdx.input.getY(), point);
		
		// A non-null hit means the converted point lies on that actor; the back button is tested
		// first.
		if (backButton.hit(point.x, point.y) != null) {
			_game.playWoodTouch(0.5f);
			_game.vibrateDevice(50);
			_game.setScreen("HomeScreen");
		}
		else if (optionsList.hit(point.x, point.y) != null) {
			// The lower half of the panel toggles vibration and the upper half toggles sound: with
			// the panel at y 300 and height 200, a touch at y 350 gives 50 < 100 (vibrate), and
			// one at y 450 gives 150 (sound).
			if (point.y - optionsList.y < (optionsList.height / 2))  //Vibrate Option
				_game.isVibrateEnabled = !_game.isVibrateEnabled;
			else
				_game.isSoundEnabled = !_game.isSoundEnabled;
			_game.playWoodTouch(0.5f);
			_game.vibrateDevice(50);
		}
		// Touches are always reported as handled, even when neither actor is hit.
		return true;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Only converts the pointer position; no action is taken on release.
		stage.toStageCoordinates(Gdx.input.getX(), Gdx.input.getY(), point);
		return true;
	}

	@Override
	public void destroy() {
		// Releases the stage and the fonts loaded in createScreen.
		stage.dispose();
		puzzleNoFont.dispose();
		puzzleTitleFont.dispose();
		puzzleModeFont.dispose();
	}

	@Override
	public void startGame() {
		// Delegates to startNewPuzzle, which vibrates the device for 200.
		startNewPuzzle();
	}

	@Override
	public void handleExitEvent() {
		
	}

}
