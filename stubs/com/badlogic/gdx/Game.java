// Stand-in for libGDX's Game: only the type, which GameData names.
package com.badlogic.gdx;

public abstract class Game implements ApplicationListener {
}
