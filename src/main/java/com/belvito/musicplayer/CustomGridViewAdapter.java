/*
 * Fills a grid or list from a list of Item, showing only each item's bitmap; the title is never
 * drawn.
 */
package com.belvito.musicplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows each Item's image in the given row layout, whose root is an ImageView.
 */
public class CustomGridViewAdapter extends ArrayAdapter<Item> {
	int layoutResourceId;

	public CustomGridViewAdapter(Context context, int layoutResourceId,
			ArrayList<Item> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused so scrolling does not inflate a new view per row; a layout
		// whose root is not an ImageView makes this cast, or the one below, throw
		// ClassCastException.
		ImageView row = (ImageView) convertView;
		if (row == null) {
			// Passing parent with false gives the view the parent's layout params without
			// attaching it, because the AdapterView adds it itself.
			row = (ImageView) LayoutInflater.from(getContext()).inflate(
					layoutResourceId, parent, false);
		}
		row.setImageBitmap(getItem(position).image);
		return row;
	}
}
