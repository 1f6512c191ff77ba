// Stand-in for libGDX's ApplicationListener: what the Android backend stand-in calls.
package com.badlogic.gdx;

public interface ApplicationListener {
	void create();

	void render();
}
