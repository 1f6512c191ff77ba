/*
 * A plain textured actor with no animation that draws its region stretched to its bounds and
 * reports taps inside them.
 */
package com.sylanix.apps.tetris.main.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class PuzzleButton extends Actor {

	public TextureRegion buttonTexture;
	
	public PuzzleButton(TextureRegion buttonTexture) {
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
		// Here the tap is compared with x to x+width and y to y+height, the same space as the
		// actor's position. Taps exactly on an edge miss.
		if(visible 
				&& (tapX > x && tapX < x + width) 
				&& (tapY > y && tapY < y + height))
			return this;
		else
			return null;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}
}
