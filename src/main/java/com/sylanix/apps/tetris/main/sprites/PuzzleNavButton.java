/*
 * A static textured actor whose region is stretched to the size from setDimensions and placed at
 * setCoordinates.
 */
package com.sylanix.apps.tetris.main.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class PuzzleNavButton extends Actor {

	public TextureRegion buttonTexture;
	
	public PuzzleNavButton(TextureRegion buttonTexture) {
		this.buttonTexture = buttonTexture;
	}
	
	public void setCoordinates(float x,float y){
		this.x = x;
		this.y = y;
	}
	
	public void setDimensions(float width,float height){
		this.width = width;
		this.height = height;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.draw(buttonTexture, x, y,width, height);
	}

	@Override
	public Actor hit(float tapX, float tapY) {
		// Hits are tested in actor-local space, strictly between 0 and width and between 0 and
		// height, and only while the button is visible. A null return means this actor was not
		// hit.
		if(visible && (tapX > 0 && tapX < width) 
				&& (tapY > 0 && tapY < height))
			return this;
		else
			return null;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}
}
