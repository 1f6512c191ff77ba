// Stand-in for libGDX's FileHandle: an asset path, read through Android's AssetManager.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class FileHandle {
	private final AssetManager assets;
	private final String path;

	public FileHandle(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	public String path() {
		return path;
	}

	public BufferedReader reader() {
		try {
			return new BufferedReader(new InputStreamReader(assets.open(path), StandardCharsets.UTF_8));
		} catch (IOException e) {
			// A failure to open throws UncheckedIOException here, where libGDX throws
			// GdxRuntimeException.
			throw new UncheckedIOException("Couldn't read " + path, e);
		}
	}
}
