// Stand-in for libGDX's Input: the last touch (screen pixels, y down), the input processor that
// the backend hands touches to, and vibration through Android's Vibrator.
package com.badlogic.gdx;

import android.os.Vibrator;

public class Input {
	public int x, y;
	public InputProcessor processor;
	private final Vibrator vibrator;

	public Input(Vibrator vibrator) {
		this.vibrator = vibrator;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	public void vibrate(int milliseconds) {
		vibrator.vibrate(milliseconds);
	}
}
