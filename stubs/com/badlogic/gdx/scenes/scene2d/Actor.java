// Stand-in for the old scene2d Actor of libGDX: public bounds and visibility; each actor draws,
// hit-tests (in its own coordinates, as Stage hands them) and acts by itself.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class Actor {
	public float x, y, width, height;
	public boolean visible = true;

	public abstract void draw(SpriteBatch batch, float parentAlpha);

	public abstract Actor hit(float x, float y);

	public void act(float delta) {
	}
}
