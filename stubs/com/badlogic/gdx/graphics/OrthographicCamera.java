// Stand-in for libGDX's OrthographicCamera: a 2D viewport centred on position; the projection
// matrix is not computed, since the renderer draws nothing.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;

public class OrthographicCamera {
	public final Vector2 position = new Vector2();
	public float viewportWidth, viewportHeight;
	public final Matrix4 combined = new Matrix4();

	/** Shows 0..viewportWidth and 0..viewportHeight, y up (yDown is not supported). */
	public void setToOrtho(boolean yDown, float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
		position.set(viewportWidth / 2f, viewportHeight / 2f);
	}

	public void update() {
	}
}
