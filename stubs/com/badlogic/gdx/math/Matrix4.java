// Stand-in for libGDX's Matrix4: only the type of a projection, which the renderer stand-in ignores.
package com.badlogic.gdx.math;

public class Matrix4 {
}
