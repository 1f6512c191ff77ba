// Stand-in for libGDX's Graphics: the view's size and the time since the last frame, as the
// Android backend stand-in sets them.
package com.badlogic.gdx;

public class Graphics {
	public int width, height;
	public float deltaTime;

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public float getDeltaTime() {
		return deltaTime;
	}
}
