/*
 * Builds and runs a menu screen that lists five puzzle levels over a cached background, with a
 * back button, and sends each touch either to a level or back home. createScreen must run before
 * update, touchDown or destroy, because it creates the stage, buttons, fonts and sprite cache that
 * those methods use. The layout picks button textures by screen-width band, centres the list
 * image, and right-aligns five status icons at fixed fractions of its height. Each icon after the
 * first shows the "puzzleMove" art only when the previous level's unlock flag in Game is set.
 * touchDown maps the touch's height within the list to one of five bands, then either writes the
 * chosen mode, index and label into Game and opens the puzzle screen, or asks the host listener
 * for a locked-level popup.
 */
package com.sylanix.apps.tetris.main.screens;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sylanix.apps.tetris.main.Game;
import com.sylanix.apps.tetris.main.data.ImageData;
import com.sylanix.apps.tetris.main.sprites.GameSprite;
import com.sylanix.apps.tetris.main.sprites.PuzzleButton;

public class PuzzleListScreen extends Screen{
	
	public PuzzleButton backButton;
	/**
	 * One button whose single image holds all five levels; touchDown tells the levels apart by
	 * where in its height the touch lands.
	 */
	private PuzzleButton puzzlesList;
	private GameSprite gameBg;
	
	public Game _game;
	
	/**
	 * Reused for every touch conversion, so no vector is allocated per event.
	 */
	private Vector2 point = new Vector2();
	
	/**
	 * Id returned by endCache for the background and header; update redraws it every frame.
	 */
	public int cacheId;
	private GameSprite puzzleHeader;
	
	public BitmapFont puzzleNoFont;
	public BitmapFont puzzleTitleFont;
	public BitmapFont puzzleModeFont;
	
	private Stage stage;
	
	private GameSprite beginnerStatus;
	private GameSprite trainedStatus;
	private GameSprite expertStatus;
	private GameSprite masterStatus;
	private GameSprite wizardStatus;
	
	public PuzzleListScreen(Game game){
		super(game);
		
		_game=game;
		
	}
	
	@Override
	public void createScreen() {
		gameBg = new GameSprite("bgBlue", 0, 0);
		puzzleHeader = new GameSprite("boardHead", 0, 0);
		beginnerStatus = new GameSprite("puzzleMove", 0, 0);
		// The unlock chain is shifted by one: each level's icon depends on the flag of the level
		// before it, so beginner always shows "puzzleMove".
		trainedStatus = new GameSprite(_game.isBeginnerPuzzleUnlocked?"puzzleMove":"puzzleUnresolved", 0, 0);
		expertStatus = new GameSprite(_game.isTrainedPuzzleUnlocked?"puzzleMove":"puzzleUnresolved", 0, 0);
		masterStatus = new GameSprite(_game.isExpertPuzzleUnlocked?"puzzleMove":"puzzleUnresolved", 0, 0);
		wizardStatus = new GameSprite(_game.isMasterPuzzleUnlocked?"puzzleMove":"puzzleUnresolved", 0, 0);
		
		// Widths fall into the first band they fit, so a 320-wide screen takes the second branch
		// and a 481-wide screen takes the fourth.
		if(_game.screenWidth<=240){
			backButton = new PuzzleButton(ImageData.getTexture("backButtonVS"));
			puzzlesList = new PuzzleButton(ImageData.getTexture("puzzleListMenuVS"));
		}else if(_game.screenWidth<=320){
			backButton = new PuzzleButton(ImageData.getTexture("backButtonS"));
			puzzlesList = new PuzzleButton(ImageData.getTexture("puzzleListMenuS"));
		}else if(_game.screenWidth<=480){
			backButton = new PuzzleButton(ImageData.getTexture("backButtonM"));
			puzzlesList = new PuzzleButton(ImageData.getTexture("puzzleListMenuM"));
		}else if(_game.screenWidth<=600){
			backButton = new PuzzleButton(ImageData.getTexture("backButtonL"));
			puzzlesList = new PuzzleButton(ImageData.getTexture("puzzleListMenuL"));
		}else{
			backButton = new PuzzleButton(ImageData.getTexture("backButtonVL"));
			puzzlesList = new PuzzleButton(ImageData.getTexture("puzzleListMenuVL"));
		}
		
		// initialize puzzleHeader
		puzzleHeader.width = _game.screenWidth;
		// The header spans the full width and the top tenth of the screen; at a height of 800 it
		// is 80 tall and sits at y = 720.
		puzzleHeader.height = _game.screenHeight * 0.1f;
		puzzleHeader.x = 0;
		puzzleHeader.y = _game.screenHeight-puzzleHeader.height;
		
		// initialize backButton
		backButton.height = backButton.buttonTexture.getRegionHeight();
		backButton.width = backButton.buttonTexture.getRegionWidth();
		backButton.x = 5;
		// Vertically centred in the header: with an 80-high header at y = 720 and a 50-high
		// button, y = 720 + 15 = 735.
		backButton.y = puzzleHeader.y + ((puzzleHeader.height - backButton.height) / 2);
		
		// initialize puzzlesList
		puzzlesList.width = puzzlesList.buttonTexture.getRegionWidth();
		puzzlesList.height = puzzlesList.buttonTexture.getRegionHeight();
		// Centres the list image using its texture region size.
		puzzlesList.x = (_game.screenWidth - puzzlesList.width) / 2;
		puzzlesList.y = (_game.screenHeight - puzzlesList.height) / 2;
		
		// size status images with respect to puzzlesList size
		beginnerStatus.width = beginnerStatus.skin.getRegionWidth() * (puzzlesList.width / puzzlesList.buttonTexture.getRegionWidth());
		beginnerStatus.height = beginnerStatus.skin.getRegionHeight() * (puzzlesList.height / puzzlesList.buttonTexture.getRegionHeight());
		
		trainedStatus.width = trainedStatus.skin.getRegionWidth() * (puzzlesList.width / puzzlesList.buttonTexture.getRegionWidth());
		trainedStatus.height = trainedStatus.skin.getRegionHeight() * (puzzlesList.height / puzzlesList.buttonTexture.getRegionHeight());
		
		expertStatus.width = expertStatus.skin.getRegionWidth() * (puzzlesList.width / puzzlesList.buttonTexture.getRegionWidth());
		expertStatus.height = expertStatus.skin.getRegionHeight() * (puzzlesList.height / puzzlesList.buttonTexture.getRegionHeight());
		
		masterStatus.width = masterStatus.skin.getRegionWidth() * (puzzlesList.width / puzzlesList.buttonTexture.getRegionWidth());
		masterStatus.height = masterStatus.skin.getRegionHeight() * (puzzlesList.height / puzzlesList.buttonTexture.getRegionHeight());
		
		wizardStatus.width = wizardStatus.skin.getRegionWidth() * (puzzlesList.width / puzzlesList.buttonTexture.getRegionWidth());
		wizardStatus.height = wizardStatus.skin.getRegionHeight() * (puzzlesList.height / puzzlesList.buttonTexture.getRegionHeight());
		
		// On screens up to 240 wide, every status icon is halved after the scaling above.
		if(_game.screenWidth<=240){
			beginnerStatus.width = beginnerStatus.width * 0.5f;
			beginnerStatus.height = beginnerStatus.height * 0.5f;
			
			trainedStatus.width = trainedStatus.width * 0.5f;
			trainedStatus.height = trainedStatus.height * 0.5f;
			
			expertStatus.width = expertStatus.width * 0.5f;
			expertStatus.height = expertStatus.height * 0.5f;
			
			masterStatus.width = masterStatus.width * 0.5f;
			masterStatus.height = masterStatus.height * 0.5f;
			
			wizardStatus.width = wizardStatus.width * 0.5f;
			wizardStatus.height = wizardStatus.height * 0.5f;
			
		}
		
		// Only a width of exactly 320 uses this lower set of row fractions; every other width uses
		// the else set.
		if(_game.screenWidth==320){
			// Right edge at 95% of the list width: with the list at x = 40, 240 wide and a 20-wide
			// icon, x = 40 + 228 - 20 = 248.
			beginnerStatus.x = puzzlesList.x + (puzzlesList.width * 0.95f) - beginnerStatus.width;
			beginnerStatus.y = puzzlesList.y + (puzzlesList.height * 0.82f);
			
			trainedStatus.x = puzzlesList.x + (puzzlesList.width * 0.95f) - trainedStatus.width;
			trainedStatus.y = puzzlesList.y + (puzzlesList.height * 0.64f);
			
			expertStatus.x = puzzlesList.x + (puzzlesList.width * 0.95f) - expertStatus.width;
			expertStatus.y = puzzlesList.y + (puzzlesList.height * 0.43f);
			
			masterStatus.x = puzzlesList.x + (puzzlesList.width * 0.95f) - masterStatus.width;
			masterStatus.y = puzzlesList.y + (puzzlesList.height * 0.23f);
			
			wizardStatus.x = puzzlesList.x + (puzzlesList.width * 0.95f) - wizardStatus.width;
			wizardStatus.y = puzzlesList.y + (puzzlesList.height * 0.065f);
		}else{
			beginnerStatus.x = puzzlesList.x + (puzzlesList.width * 0.95f) - beginnerStatus.width;
			beginnerStatus.y = puzzlesList.y + (puzzlesList.height * 0.85f);
			
			trainedStatus.x = puzzlesList.x + (puzzlesList.width * 0.95f) - trainedStatus.width;
			trainedStatus.y = puzzlesList.y + (puzzlesList.height * 0.67f);
			
			expertStatus.x = puzzlesList.x + (puzzlesList.width * 0.95f) - expertStatus.width;
			expertStatus.y = puzzlesList.y + (puzzlesList.height * 0.47f);
			
			masterStatus.x = puzzlesList.x + (puzzlesList.width * 0.95f) - masterStatus.width;
			masterStatus.y = puzzlesList.y + (puzzlesList.height * 0.27f);
			
			wizardStatus.x = puzzlesList.x + (puzzlesList.width * 0.95f) - wizardStatus.width;
			wizardStatus.y = puzzlesList.y + (puzzlesList.height * 0.085f);
		}
		
		// Writes piece border and move speed into Game each time this screen is built.
		_game.pieceBorder = 2.5f;
		_game.pieceMoveSpeed = 600;
		
		// initialize stage
		stage = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		stage.setCamera(_game.camera);
		
		// Fonts are loaded from internal assets and released in destroy.
		puzzleNoFont = new BitmapFont(Gdx.files.getFileHandle("fonts/pieceNumberFont.fnt",Files.FileType.Internal),Gdx.files.getFileHandle("fonts/pieceNumberFont.png",Files.FileType.Internal), false);
		puzzleTitleFont = new BitmapFont(Gdx.files.getFileHandle("fonts/titleFontL.fnt",Files.FileType.Internal),Gdx.files.getFileHandle("fonts/titleFontL.png",Files.FileType.Internal), false);
		puzzleModeFont = new BitmapFont(Gdx.files.getFileHandle("fonts/modeFontL.fnt",Files.FileType.Internal),Gdx.files.getFileHandle("fonts/modeFontL.png",Files.FileType.Internal), false);
		
		// Only the two buttons join the stage; the background, header and status icons are drawn
		// outside it.
		stage.addActor(backButton);
		stage.addActor(puzzlesList);
		
		// The background (full screen) and header are recorded into the cache once, so frames only
		// replay them.
		_game.spriteCache.beginCache();
		_game.spriteCache.add(gameBg.skin, 0, 0, _game.screenWidth, _game.screenHeight);
		_game.spriteCache.add(puzzleHeader.skin, puzzleHeader.x, puzzleHeader.y, puzzleHeader.width, puzzleHeader.height);
		cacheId = _game.spriteCache.endCache();
		
		// Tells the host listener that setup is finished, after all layout and loading above.
		_puzzle.gdxEventListener.appLoaded();
	}
	
	public void startNewPuzzle(){
		// Vibrates for 200 ms, subject to the vibration setting checked in vibrateDevice.
		vibrateDevice(200);
	}
	
	public void vibrateDevice(int milliseconds){
		// With vibration disabled this does nothing.
		if(_game.isVibrateEnabled)
			Gdx.input.vibrate(milliseconds);
	}
	
	@Override
	public void update(float delta) {
		// Draw order matters: cached background first, then stage buttons, then status icons last
		// so they appear on top of the list image.
		Gdx.gl.glClearColor(255, 255, 255, 0);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		_game.camera.update();
		_game.spriteBatch.setProjectionMatrix(_game.camera.combined);
		_game.spriteCache.setProjectionMatrix(_game.camera.combined);
		
		_game.spriteCache.begin();
		_game.spriteCache.draw(cacheId);
		_game.spriteCache.end();
		
		stage.act(delta);
		stage.draw();
		
		// The icons go through _puzzle's sprite batch in one begin/end pair rather than through
		// the stage.
		_puzzle.spriteBatch.begin();
			_puzzle.spriteBatch.draw(beginnerStatus.skin, beginnerStatus.x, beginnerStatus.y, beginnerStatus.width, beginnerStatus.height);
			_puzzle.spriteBatch.draw(trainedStatus.skin, trainedStatus.x, trainedStatus.y, trainedStatus.width, trainedStatus.height);
			_puzzle.spriteBatch.draw(expertStatus.skin, expertStatus.x, expertStatus.y, expertStatus.width, expertStatus.height);
			_puzzle.spriteBatch.draw(masterStatus.skin, masterStatus.x, masterStatus.y, masterStatus.width, masterStatus.height);
			_puzzle.spriteBatch.draw(wizardStatus.skin, wizardStatus.x, wizardStatus.y, wizardStatus.width, wizardStatus.height);
		_puzzle.spriteBatch.end();
	}
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// Reads the pointer from Gdx.input instead of the x and y parameters, and converts it to
		// stage coordinates, where y grows upward.
		stage.toStageCoordinates(Gdx.input.getX(), Gdx.input.getY(), point);
		
		// The back button is tested first, so a touch over both buttons goes home.
		if(backButton.hit(point.x, point.y)!=null){
			_game.playWoodTouch(0.5f);
			_game.vibrateDevice(50);
			// set game on start screen
			_game.setScreen("HomeScreen");
		}else if(puzzlesList.hit(point.x, point.y)!=null){
			boolean isPuzzleUnlocked=false;
			
			// The offset is measured from the list's bottom edge, so the lowest fifth is Wizard
			// and the top fifth is Beginner. For a 400-high list, an offset of 100 fails the 80
			// test but passes 160, which selects Master and needs isExpertPuzzleUnlocked.
			if(point.y-puzzlesList.y<(puzzlesList.height*0.2f)){
				if(_game.isMasterPuzzleUnlocked){
					// Start Wizard Level
					_game.puzzleMode = Game.PUZZLE_MODE.MODE_WIZARD;
					_game.puzzleIndex = 5;
					_game.puzzleIndexStr = "WIZARD";
					isPuzzleUnlocked = true;
				}else{
					// A locked level only triggers the host popup; the flag stays false, so the
					// screen does not change.
					_puzzle.gdxEventListener.popupForLockedPuzzles(Game.PUZZLE_MODE.MODE_WIZARD);
				}
			}else if(point.y-puzzlesList.y<(puzzlesList.height*0.4f)){
				if(_game.isExpertPuzzleUnlocked){
					// Start Master Level
					_game.puzzleMode = Game.PUZZLE_MODE.MODE_MASTER;
					_game.puzzleIndex = 4;
					_game.puzzleIndexStr = "MASTER";
					isPuzzleUnlocked = true;
				}else{
					_puzzle.gdxEventListener.popupForLockedPuzzles(Game.PUZZLE_MODE.MODE_MASTER);
				}
			}else if(point.y-puzzlesList.y<(puzzlesList.height*0.6f)){
				if(_game.isTrainedPuzzleUnlocked){
					// Start Expert Level
					_game.puzzleMode = Game.PUZZLE_MODE.MODE_EXPERT;
					_game.puzzleIndex = 3;
					_game.puzzleIndexStr = "EXPERT";
					isPuzzleUnlocked = true;
				}else{
					_puzzle.gdxEventListener.popupForLockedPuzzles(Game.PUZZLE_MODE.MODE_EXPERT);
				}
			}else if(point.y-puzzlesList.y<(puzzlesList.height*0.8f)){
				if(_game.isBeginnerPuzzleUnlocked){
					// Start Trained Mode
					_game.puzzleMode = Game.PUZZLE_MODE.MODE_TRAINED;
					_game.puzzleIndex = 2;
					_game.puzzleIndexStr = "TRAINED";
					isPuzzleUnlocked = true;
				}else{
					_puzzle.gdxEventListener.popupForLockedPuzzles(Game.PUZZLE_MODE.MODE_TRAINED);
				}
			}else{
				// Start Beginner Mode
				_game.puzzleMode = Game.PUZZLE_MODE.MODE_BEGINNER;
				_game.puzzleIndex = 1;
				_game.puzzleIndexStr = "BEGINNER";
				isPuzzleUnlocked = true;
			}
			
			// A locked band only asks the host for its popup above: no screen change, sound or vibration.
			if(isPuzzleUnlocked){
				_game.setScreen("PuzzleScreen");
				_game.playWoodTouch(0.5f);
				_game.vibrateDevice(200);
			}
		}
		
        // Every touch is reported as handled, whether or not it hit a button.
        return true;
	}
	
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Only refreshes point from the pointer position; release takes no action here.
		stage.toStageCoordinates(Gdx.input.getX(), Gdx.input.getY(), point);
		
        return true;
	}
	
	@Override
	public void destroy() {
		// Releases the stage and the three fonts made in createScreen, so it must not run before
		// createScreen.
		stage.dispose();
		puzzleNoFont.dispose();
		puzzleTitleFont.dispose();
		puzzleModeFont.dispose();
	}

	@Override
	public void handleExitEvent() {
		
	}

	@Override
	public void startGame() {
		// Starting a game from this screen only runs startNewPuzzle's vibration.
		startNewPuzzle();
	}
}
