/*
 * Gives static texture-atlas lookup. load must run before any getter, because all of them read the
 * shared atlas it builds from data/pack; it also caches the woodCell region. findRegion returns
 * null for unknown names.
 */
package com.sylanix.apps.tetris.main.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ImageData {

	private static TextureAtlas atlas;

	private static TextureRegion woodPiece;

	public static void load() {

		atlas = new TextureAtlas(Gdx.files.internal("data/pack"), Gdx.files.internal("data"));

		woodPiece = getTexture("woodCell");

	}

	public static TextureRegion getTexture(String name) {
		return atlas.findRegion(name);
	}

	public static TextureRegion getTexture(String name, int index) {
		return atlas.findRegion(name, index);
	}

	public static TextureRegion getWoodCell() {
		return woodPiece;
	}
}
