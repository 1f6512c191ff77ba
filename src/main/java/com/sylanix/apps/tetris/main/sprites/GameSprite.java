package com.sylanix.apps.tetris.main.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.sylanix.apps.tetris.main.data.ImageData;

/**
 * An atlas region with the place and size to draw it at; the size starts as the region's own.
 */
public class GameSprite {

	public TextureRegion skin;
	public float x, y, width, height;

	public GameSprite(String regionName, float x, float y) {
		skin = ImageData.getTexture(regionName);
		this.x = x;
		this.y = y;
		width = skin.getRegionWidth();
		height = skin.getRegionHeight();
	}
}
