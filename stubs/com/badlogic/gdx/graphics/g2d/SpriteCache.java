// Stand-in for libGDX's SpriteCache: hands out cache ids; the renderer is not rebuilt, so it draws
// nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

public class SpriteCache {
	private int caches;

	public void setProjectionMatrix(Matrix4 projection) {
	}

	public void beginCache() {
	}

	public void add(TextureRegion region, float x, float y, float width, float height) {
	}

	public int endCache() {
		return caches++;
	}

	public void begin() {
	}

	public void draw(int cacheId) {
	}

	public void end() {
	}
}
