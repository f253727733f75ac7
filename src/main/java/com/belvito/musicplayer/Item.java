/*
 * Plain holder read by CustomGridViewAdapter, which displays only the image.
 */
package com.belvito.musicplayer;

import android.graphics.Bitmap;

/**
 * One tile of the skin grid: its image and its title.
 */
public class Item {
	Bitmap image;
	String title;

	public Item(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}
}
