// Stand-in for libGDX's GL10: the renderer is not rebuilt, so these calls draw nothing.
package com.badlogic.gdx.graphics;

public interface GL10 {
	int GL_COLOR_BUFFER_BIT = 0x4000;

	default void glClearColor(float red, float green, float blue, float alpha) {
	}

	default void glClear(int mask) {
	}
}
