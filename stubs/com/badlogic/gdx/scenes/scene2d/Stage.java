// Stand-in for the old scene2d Stage of libGDX: keeps its actors in the order added (the last on
// top), acts and draws them all, and hit-tests them from the top.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

public class Stage {
	private final List<Actor> actors = new ArrayList<>();
	private final SpriteBatch batch = new SpriteBatch();
	private OrthographicCamera camera = new OrthographicCamera();

	public Stage(float width, float height, boolean stretch) {
		camera.setToOrtho(false, width, height);
	}

	public void setCamera(OrthographicCamera camera) {
		this.camera = camera;
	}

	public void addActor(Actor actor) {
		actors.add(actor);
	}

	public void removeActor(Actor actor) {
		actors.remove(actor);
	}

	public void act(float delta) {
		for (Actor actor : actors)
			actor.act(delta);
	}

	public void draw() {
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		for (Actor actor : actors)
			if (actor.visible)
				actor.draw(batch, 1);
		batch.end();
	}

	/** The topmost actor that the point hits, asked in its own coordinates, or null. */
	public Actor hit(float x, float y) {
		for (int i = actors.size() - 1; i >= 0; i--) {
			Actor actor = actors.get(i);
			Actor hit = actor.hit(x - actor.x, y - actor.y);
			if (hit != null)
				return hit;
		}
		return null;
	}

	/** Turns a screen pixel (y down) into stage coordinates (y up) through the camera. */
	public Vector2 toStageCoordinates(int screenX, int screenY, Vector2 out) {
		return out.set(camera.position.x + (screenX - Gdx.graphics.getWidth() / 2f) * camera.viewportWidth / Gdx.graphics.getWidth(),
				camera.position.y + (Gdx.graphics.getHeight() / 2f - screenY) * camera.viewportHeight / Gdx.graphics.getHeight());
	}

	public void dispose() {
	}
}
