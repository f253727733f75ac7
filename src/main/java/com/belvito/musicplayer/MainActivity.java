/*
 * Lists audio from the media store once the read permission is held, taking the sort column from
 * the extra the home screen sends. The same cursor loop fills both the visible rows and paths, so
 * a row's position is also the index of its file path, which the tap handler uses to start
 * SongService. The counts are rewritten on every listing, including an empty one.
 */
package com.belvito.musicplayer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belvito.musicplayer.service.SongService;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The device's songs: in title order when opened from all songs, in album order from albums and
 * in artist order from artists. Tapping a song plays it through SongService. The song and artist
 * counts are kept in "YOUR_PREF_NAME" for the home and scan screens.
 */
public class MainActivity extends Activity {

	/**
	 * Android 13 (API 33) moved audio reading to READ_MEDIA_AUDIO, while older releases still need
	 * READ_EXTERNAL_STORAGE.
	 */
	String permission = Build.VERSION.SDK_INT >= 33 ? android.Manifest.permission.READ_MEDIA_AUDIO
			: android.Manifest.permission.READ_EXTERNAL_STORAGE;
	ListView list;
	/**
	 * Parallel to the adapter rows: entry i is the file of row i, and onItemClick depends on this.
	 */
	ArrayList<String> paths = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.songs);
		list = (ListView) findViewById(R.id.songs);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i = new Intent(MainActivity.this, SongService.class);
				i.putExtra(SongService.PATH, paths.get(position));
				startService(i);
			}
		});

		// Without the permission nothing is listed until onRequestPermissionsResult runs; that
		// callback does not check request code 0.
		if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
			showSongs();
		} else {
			requestPermissions(new String[] { permission }, 0);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// A denied or cancelled request, which gives empty results, leaves the list with no
		// adapter.
		if (grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			showSongs();
		}
	}

	void showSongs() {
		// The extra is the id of the home button that opened this screen; 0 or any other id keeps
		// title order.
		int intValue = getIntent().getIntExtra("intVariableName", 0);
		String order = MediaStore.Audio.Media.TITLE;
		if (intValue == R.id.albumbutton) {
			order = MediaStore.Audio.Media.ALBUM;
		} else if (intValue == R.id.artist) {
			order = MediaStore.Audio.Media.ARTIST;
		}

		// The projection fixes columns 0 to 3 as title, artist, album and path, which the loop
		// reads by index.
		Cursor c = getContentResolver().query(
				MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Audio.Media.TITLE,
						MediaStore.Audio.Media.ARTIST,
						MediaStore.Audio.Media.ALBUM,
						MediaStore.Audio.Media.DATA }, null, null, order);
		ArrayList<String> rows = new ArrayList<String>();
		HashSet<String> artists = new HashSet<String>();
		while (c.moveToNext()) {
			String title = c.getString(0);
			// Outside title order a row reads "sort value - title", e.g. album order gives "Alpha
			// - Bravo"; getColumnIndex finds the column whose name is the order string.
			rows.add(order.equals(MediaStore.Audio.Media.TITLE) ? title
					: c.getString(c.getColumnIndex(order)) + " - " + title);
			// A set counts each artist once, so songs by Yan, Zed and Yan give an artist count of
			// 2.
			artists.add(c.getString(1));
			paths.add(c.getString(3));
		}
		c.close();
		list.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, rows));

		// commit writes synchronously, so a home or scan screen opened right afterwards reads the
		// new counts.
		SharedPreferences.Editor editor = getSharedPreferences(
				"YOUR_PREF_NAME", MODE_PRIVATE).edit();
		editor.putInt("allsongs", rows.size());
		editor.putInt("artist", artists.size());
		editor.commit();
	}
}
