// Stand-in for libGDX's TextureRegion: the size of a region of an atlas page.
package com.badlogic.gdx.graphics.g2d;

public class TextureRegion {
	int regionWidth, regionHeight;

	public int getRegionWidth() {
		return regionWidth;
	}

	public int getRegionHeight() {
		return regionHeight;
	}
}
