package com.sylanix.apps.tetris.main;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.SpriteCache;
import com.sylanix.apps.tetris.main.apps.IGdxEventListener;
import com.sylanix.apps.tetris.main.data.ImageData;
import com.sylanix.apps.tetris.main.screens.HelpScreen;
import com.sylanix.apps.tetris.main.screens.HomeScreen;
import com.sylanix.apps.tetris.main.screens.OptionsScreen;
import com.sylanix.apps.tetris.main.screens.PuzzleListScreen;
import com.sylanix.apps.tetris.main.screens.PuzzleScreen;
import com.sylanix.apps.tetris.main.screens.Screen;

/**
 * The game: holds what every screen shares (screen size, camera, batch, cache, settings and the
 * unlocked modes), shows one screen at a time and hands it the frames and the touches.
 */
public abstract class Game implements ApplicationListener {

	public enum PUZZLE_MODE {
		MODE_BEGINNER, MODE_TRAINED, MODE_EXPERT, MODE_MASTER, MODE_WIZARD
	}

	public int screenWidth, screenHeight;
	public OrthographicCamera camera;
	public SpriteBatch spriteBatch;
	public SpriteCache spriteCache;
	public float pieceBorder, pieceMoveSpeed;

	public boolean isSoundEnabled = true;
	public boolean isVibrateEnabled = true;

	// Each flag is true once its mode is solved, which opens the next mode on the list.
	public boolean isBeginnerPuzzleUnlocked, isTrainedPuzzleUnlocked, isExpertPuzzleUnlocked, isMasterPuzzleUnlocked, isWizardPuzzleUnlocked;

	public PUZZLE_MODE puzzleMode;
	public int puzzleIndex;
	public String puzzleIndexStr;

	public IGdxEventListener gdxEventListener;

	public Screen screen;
	private Sound woodTouchSound;

	@Override
	public void create() {
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		camera = new OrthographicCamera();
		camera.setToOrtho(false, screenWidth, screenHeight);
		spriteBatch = new SpriteBatch();
		spriteCache = new SpriteCache();
		ImageData.load();
		woodTouchSound = Gdx.audio.newSound(Gdx.files.internal("data/woodTouch.ogg"));
		setScreen("HomeScreen");
	}

	@Override
	public void render() {
		screen.update(Gdx.graphics.getDeltaTime());
	}

	/**
	 * Destroys the current screen, then builds the named one and makes it take the touches.
	 */
	public void setScreen(String name) {
		if (screen != null)
			screen.destroy();
		switch (name) {
		case "HomeScreen":
			screen = new HomeScreen(this);
			break;
		case "HelpScreen":
			screen = new HelpScreen(this);
			break;
		case "OptionsScreen":
			screen = new OptionsScreen(this);
			break;
		case "PuzzleListScreen":
			screen = new PuzzleListScreen(this);
			break;
		case "PuzzleScreen":
			screen = new PuzzleScreen(this);
			break;
		default:
			throw new IllegalArgumentException("No screen " + name);
		}
		screen.createScreen();
		Gdx.input.setInputProcessor(screen);
	}

	public void playWoodTouch(float volume) {
		if (isSoundEnabled)
			woodTouchSound.play(volume);
	}

	public void vibrateDevice(int milliseconds) {
		if (isVibrateEnabled)
			Gdx.input.vibrate(milliseconds);
	}
}
