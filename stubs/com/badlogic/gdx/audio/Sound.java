// Stand-in for libGDX's Sound: the speaker is a line in Android's log (tag "Sound") naming the file
// and the volume of each play.
package com.badlogic.gdx.audio;

import android.util.Log;

import com.badlogic.gdx.files.FileHandle;

public class Sound {
	private final FileHandle file;

	public Sound(FileHandle file) {
		this.file = file;
	}

	public long play(float volume) {
		Log.i("Sound", file.path() + " " + volume);
		return 0;
	}

	/** The log holds nothing to release. */
	public void dispose() {
	}
}
