// Stand-in for libGDX's Gdx (no served libGDX has the API this game uses): the engine's modules,
// set by the Android backend stand-in.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

public class Gdx {
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	public static Audio audio;
	public static GL10 gl;
}
