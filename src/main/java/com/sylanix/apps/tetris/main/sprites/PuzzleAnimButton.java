/*
 * Draws a textured actor that, once given a destination x, slides horizontally toward it in fixed
 * steps and then settles. moveLeft or moveRight stores the direction and target and sets MOVING.
 * act then steps the button and sets STANDING on arrival.
 */
package com.sylanix.apps.tetris.main.sprites;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class PuzzleAnimButton extends Actor {

	public static enum ButtonStates {
		MOVING,STANDING
	}
	public TextureRegion buttonTexture;
	
	private ButtonStates status;
	private boolean moveLeftToRight;
	private float destX;
	
	public PuzzleAnimButton(TextureRegion buttonTexture) {
		this.buttonTexture = buttonTexture;
		this.status = ButtonStates.STANDING;
	}
	
	public void setCoordinates(float x,float y){
		this.x = x;
		this.y = y;
	}
	
	public void setDimensions(float width,float height){
		this.width = width;
		this.height = height;
	}
	
	public void moveLeft(float destX){
		this.moveLeftToRight = false;
		this.destX = destX;
		this.status = ButtonStates.MOVING;
	}
	
	public void moveRight(float destX){
		this.moveLeftToRight = true;
		this.destX = destX;
		this.status = ButtonStates.MOVING;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.draw(buttonTexture, x, y,width, height);
	}

	@Override
	public Actor hit(float tapX, float tapY) {
		// Tap coordinates are tested in actor-local space, from 0 to width and 0 to height. The
		// edges themselves do not count as hits.
		if(visible && (tapX > 0 && tapX < width) 
				&& (tapY > 0 && tapY < height))
			return this;
		else
			return null;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		switch (status) {
		case MOVING:
			// The step is 20 units per call and does not depend on delta. Within 20 of destX the
			// button snaps there: x 130 heading to 100 goes to 110, then snaps to 100.
			if(Math.abs(x - destX) >= 20){
				if(moveLeftToRight)
					x += 20;
				else
					x -= 20;
			} else {
				x = destX;
				status = ButtonStates.STANDING;
			}
			break;
		}
	}
}
