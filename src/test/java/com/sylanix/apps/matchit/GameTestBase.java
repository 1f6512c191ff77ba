package com.sylanix.apps.matchit;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sylanix.apps.tetris.main.PuzzleGame;
import com.sylanix.apps.tetris.main.screens.Screen;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** Starts MainActivity as the app joins it and plays it by touches on the game view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public abstract class GameTestBase {

	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;
	protected PuzzleGame game;
	protected View gameView;

	protected void start() {
		// The host's set-up: Robolectric plays only the media that it is told about.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		game = activity.puzzleGame;
		gameView = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		// The home buttons slide 20 px a frame.
		frames(1000);
	}

	protected void frames(long milliseconds) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	protected Screen screen() {
		return game.screen;
	}

	/** A touch at a point of the stage (y up), as the player's finger gives it (y down). */
	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, game.screenHeight - y, 0);
		gameView.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(100);
	}

	protected void tap(Actor actor) {
		tap(actor.x + actor.width / 2, actor.y + actor.height / 2);
	}

	protected void tap(Screen screen, String actorName) {
		tap((Actor) field(screen, actorName));
	}

	/** A tap on a band of the puzzle list: 0 BEGINNER (top) .. 4 WIZARD (bottom). */
	protected void tapBand(int band) {
		Actor list = field(screen(), "puzzlesList");
		tap(list.x + list.width / 2, list.y + list.height * (0.9f - 0.2f * band));
	}

	protected void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		for (int step = 1; step <= 4; step++)
			touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 4, fromY + (toY - fromY) * step / 4);
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	/** What the stand-in speaker played since the last call: "file volume" lines. */
	protected List<String> sounds() {
		List<String> lines = ShadowLog.getLogsForTag("Sound").stream().map(log -> log.msg).collect(Collectors.toList());
		ShadowLog.reset();
		return lines;
	}

	/** How long the last vibration since the last call was, 0 for none. */
	protected long vibrated() {
		long milliseconds = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
		ShadowVibrator.reset();
		return milliseconds;
	}

	@SuppressWarnings("unchecked")
	protected static <T> T field(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
