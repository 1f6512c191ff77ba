// Stand-in for libGDX's Android backend: an Activity whose game view creates the game at its
// first size, renders it once a frame on the main looper while resumed, and hands its touches to
// the input processor. No GL surface: the renderer is not rebuilt.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;

public class AndroidApplication extends Activity {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ApplicationListener listener;
	private boolean created;
	private long lastFrameTime;

	private final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			Gdx.graphics.deltaTime = (now - lastFrameTime) / 1000f;
			lastFrameTime = now;
			if (created)
				listener.render();
			handler.postDelayed(this, 16);
		}
	};

	public View initializeForView(ApplicationListener listener, boolean useGL20) {
		this.listener = listener;
		Gdx.graphics = new Graphics();
		Gdx.input = new Input((Vibrator) getSystemService(VIBRATOR_SERVICE));
		Gdx.files = new Files(getAssets());
		Gdx.audio = new Audio();
		Gdx.gl = new GL10() {
		};
		View view = new View(this) {
			@Override
			protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
				// Only the first size is passed on; libGDX would also report later sizes through
				// the listener's resize.
				if (created)
					return;
				Gdx.graphics.width = width;
				Gdx.graphics.height = height;
				created = true;
				listener.create();
			}

			@Override
			public boolean onTouchEvent(MotionEvent event) {
				Gdx.input.x = (int) event.getX();
				Gdx.input.y = (int) event.getY();
				InputProcessor processor = Gdx.input.processor;
				if (processor == null)
					return true;
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					processor.touchDown(Gdx.input.x, Gdx.input.y, 0, 0);
					break;
				case MotionEvent.ACTION_MOVE:
					processor.touchDragged(Gdx.input.x, Gdx.input.y, 0);
					break;
				case MotionEvent.ACTION_UP:
					processor.touchUp(Gdx.input.x, Gdx.input.y, 0, 0);
					break;
				}
				return true;
			}
		};
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	@Override
	protected void onResume() {
		super.onResume();
		lastFrameTime = SystemClock.uptimeMillis();
		handler.postDelayed(frame, 16);
	}

	@Override
	protected void onPause() {
		// Only the frame loop stops and starts here; libGDX's backend also calls the listener's
		// pause and resume.
		handler.removeCallbacks(frame);
		super.onPause();
	}
}
