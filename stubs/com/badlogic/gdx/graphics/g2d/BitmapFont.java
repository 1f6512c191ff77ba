// Stand-in for libGDX's BitmapFont: reads a BMFont text file's glyph metrics for getBounds and
// setScale; the glyph image is not loaded and draw draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

public class BitmapFont {
	public static class TextBounds {
		public float width, height;
	}

	private final Map<Integer, Integer> advances = new HashMap<>();
	private int capHeight;
	private float scale = 1;

	public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
		try (BufferedReader reader = fontFile.reader()) {
			for (String line; (line = reader.readLine()) != null;) {
				if (!line.startsWith("char "))
					continue;
				Map<String, Integer> glyph = new HashMap<>();
				for (String pair : line.substring(5).trim().split("\\s+")) {
					String[] keyValue = pair.split("=");
					glyph.put(keyValue[0], Integer.parseInt(keyValue[1]));
				}
				advances.put(glyph.get("id"), glyph.get("xadvance"));
				// As in libGDX, a capital letter's height is the height of all text.
				if (glyph.get("id") == 'M')
					capHeight = glyph.get("height");
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Couldn't read " + fontFile.path(), e);
		}
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public TextBounds getBounds(CharSequence text) {
		TextBounds bounds = new TextBounds();
		for (int i = 0; i < text.length(); i++)
			bounds.width += advances.getOrDefault((int) text.charAt(i), 0) * scale;
		bounds.height = capHeight * scale;
		return bounds;
	}

	public void draw(SpriteBatch batch, CharSequence text, float x, float y) {
	}

	/** No glyph image was loaded, so there is nothing to release. */
	public void dispose() {
	}
}
