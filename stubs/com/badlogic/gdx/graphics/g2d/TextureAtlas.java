// Stand-in for libGDX's TextureAtlas: reads the regions' names, sizes and indexes from a libGDX
// text pack file; the page images are not loaded, since the renderer draws nothing.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class TextureAtlas {
	public static class AtlasRegion extends TextureRegion {
		final String name;
		int index = -1;

		AtlasRegion(String name) {
			this.name = name;
		}
	}

	private final List<AtlasRegion> regions = new ArrayList<>();

	public TextureAtlas(FileHandle packFile, FileHandle imagesDir) {
		try (BufferedReader reader = packFile.reader()) {
			// A page is its image's name after a blank line, then its own "key: value" lines;
			// each region is a name line, then its "key: value" lines.
			boolean pageNext = true;
			AtlasRegion region = null;
			for (String line; (line = reader.readLine()) != null;) {
				line = line.trim();
				if (line.isEmpty()) {
					pageNext = true;
				} else if (pageNext) {
					pageNext = false;
					region = null;
				} else if (!line.contains(":")) {
					region = new AtlasRegion(line);
					regions.add(region);
				} else if (region != null) {
					String[] values = line.substring(line.indexOf(':') + 1).split(",");
					if (line.startsWith("size:")) {
						region.regionWidth = Integer.parseInt(values[0].trim());
						region.regionHeight = Integer.parseInt(values[1].trim());
					} else if (line.startsWith("index:")) {
						region.index = Integer.parseInt(values[0].trim());
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Couldn't read " + packFile.path(), e);
		}
	}

	/** The first region of that name, or null. */
	public AtlasRegion findRegion(String name) {
		for (AtlasRegion region : regions)
			if (region.name.equals(name))
				return region;
		return null;
	}

	public AtlasRegion findRegion(String name, int index) {
		for (AtlasRegion region : regions)
			if (region.name.equals(name) && region.index == index)
				return region;
		return null;
	}
}
