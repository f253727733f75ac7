/*
 * Adds nothing to CustomGridViewAdapter and passes every argument straight to its constructor.
 */
package com.belvito.musicplayer;

import android.content.Context;

import java.util.ArrayList;

/**
 * The skin grid's adapter under its other name.
 */
public class ImageAdapter extends CustomGridViewAdapter {
	public ImageAdapter(Context context, int layoutResourceId, ArrayList<Item> data) {
		super(context, layoutResourceId, data);
	}
}
