/*
 * End-to-end tests of listing and playing. A ContentProvider registered under the "media"
 * authority answers MainActivity's query from an in-memory SQLite table, and ShadowMediaPlayer is
 * told that each path can be played. Tests open MainActivity with the intent home really sends,
 * read the adapter rows and tap rows to obtain service intents. They then run SongService by hand,
 * because Robolectric only records startService. The counts in "YOUR_PREF_NAME" are checked
 * against what home and the scan screen display.
 */
package com.belvito.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.belvito.musicplayer.service.SongService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

	/** The device's audio library: the media provider answers from a table of songs. */
	public static class Library extends ContentProvider {
		/**
		 * Static because Robolectric creates the provider itself; library() assigns a fresh
		 * database before every test, so rows never carry over between tests.
		 */
		static SQLiteDatabase songs;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// The uri is ignored and the order string is passed straight through, which works
			// because MediaStore's column names are title, artist, album and _data, as in the
			// table created below.
			return songs.query("audio", projection, selection, args, null, null, order);
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	SharedPreferences counts = RuntimeEnvironment.getApplication().getSharedPreferences("YOUR_PREF_NAME", 0);

	@Before
	public void library() {
		// Passing null opens an in-memory database with no file behind it.
		Library.songs = SQLiteDatabase.create(null);
		Library.songs.execSQL("CREATE TABLE audio (title TEXT, artist TEXT, album TEXT, _data TEXT)");
		// MediaStore's EXTERNAL_CONTENT_URI uses the "media" authority, so registering here routes
		// MainActivity's query to Library.
		Robolectric.buildContentProvider(Library.class).create("media");
		// The player is static and outlives a test, so it is cleared to keep one test's player out
		// of the next.
		SongService.mp = null;
	}

	/** A song in the library whose file the device can play. */
	static void song(String title, String artist, String album, String path) {
		Library.songs.execSQL("INSERT INTO audio VALUES (?, ?, ?, ?)", new String[] { title, artist, album, path });
		// The shadow player rejects sources it has no info for; 3600000 ms, one hour, is the
		// duration and 0 is the preparation delay, so prepare completes at once.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3600000, 0));
	}

	/** Opens the song list from home's given button, as home starts it. */
	static MainActivity open(int button) {
		fmail home = Robolectric.buildActivity(fmail.class).setup().get();
		home.findViewById(button).performClick();
		// The artist button starts for a result, so its intent sits in the for-result queue
		// instead.
		Intent started = button == R.id.artist ? shadowOf(home).getNextStartedActivityForResult().intent
				: shadowOf(home).getNextStartedActivity();
		// Building with the started intent keeps the "intVariableName" extra that chooses the sort
		// order.
		return Robolectric.buildActivity(MainActivity.class, started).setup().get();
	}

	static List<String> rows(MainActivity list) {
		ListView view = (ListView) list.findViewById(R.id.songs);
		List<String> rows = new ArrayList<String>();
		// Before the permission is granted no adapter is set, and this returns an empty list
		// instead of failing on null.
		for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++) {
			rows.add(view.getAdapter().getItem(i).toString());
		}
		return rows;
	}

	@Test
	public void allSongsListsByTitleAfterThePermissionAndPlaysTheTappedOne() {
		song("Bravo", "Yan", "Alpha", "/music/b.mp3");
		song("Alpha", "Zed", "Charlie", "/music/a.mp3");
		song("Charlie", "Yan", "Bravo", "/music/c.mp3");

		// The permission is not yet granted, so onCreate only requests it; this expects a run at
		// SDK 33 or above, where READ_MEDIA_AUDIO is the one asked for.
		MainActivity list = open(R.id.allsongs);
		assertEquals(Manifest.permission.READ_MEDIA_AUDIO,
				shadowOf(list).getLastRequestedPermission().requestedPermissions[0]);
		assertTrue(rows(list).isEmpty());

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
		// Granting alone does not list anything, so the callback is called directly, as the system
		// would do after the user agrees.
		list.onRequestPermissionsResult(0, new String[] { Manifest.permission.READ_MEDIA_AUDIO },
				new int[] { PackageManager.PERMISSION_GRANTED });
		assertEquals(List.of("Alpha", "Bravo", "Charlie"), rows(list));
		assertEquals(3, counts.getInt("allsongs", -1));
		assertEquals(2, counts.getInt("artist", -1));

		// Row 1 in title order is "Bravo", whose file is /music/b.mp3, which shows that rows and
		// paths stay aligned.
		shadowOf((ListView) list.findViewById(R.id.songs)).performItemClick(1);
		Intent play = shadowOf(list).getNextStartedService();
		// The captured intent is run through a service built by hand, since startService was only
		// recorded.
		Robolectric.buildService(SongService.class, play).create().startCommand(0, 1);
		assertTrue(SongService.mp.isPlaying());
		assertEquals(DataSource.toDataSource("/music/b.mp3"), shadowOf(SongService.mp).getDataSource());
		MediaPlayer player = SongService.mp;
		shadowOf((ListView) list.findViewById(R.id.songs)).performItemClick(2);
		Robolectric.buildService(SongService.class, shadowOf(list).getNextStartedService()).create().startCommand(0, 2);
		// The second start resets and reuses the same player object instead of creating another.
		assertSame(player, SongService.mp);
		assertTrue(player.isPlaying());
		assertEquals(DataSource.toDataSource("/music/c.mp3"), shadowOf(player).getDataSource());

		fmail home = Robolectric.buildActivity(fmail.class).setup().get();
		// A new home screen shows 3, the count the listing just stored.
		assertEquals("3", ((TextView) home.findViewById(R.id.textView2)).getText().toString());
	}

	@Test
	public void albumsAndArtistsListInTheirOrderAndScanReportsTheCount() throws InterruptedException {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
		song("Bravo", "Zed", "Alpha", "/music/b.mp3");
		song("Alpha", "Xu", "Charlie", "/music/a.mp3");
		song("Charlie", "Yan", "Bravo", "/music/c.mp3");

		// Album order sorts by album names Alpha, Bravo, Charlie, giving titles Bravo, Charlie,
		// Alpha; artist order works the same over Xu, Yan, Zed.
		assertEquals(List.of("Alpha - Bravo", "Bravo - Charlie", "Charlie - Alpha"), rows(open(R.id.albumbutton)));
		assertEquals(List.of("Xu - Alpha", "Yan - Charlie", "Zed - Bravo"), rows(open(R.id.artist)));
		// The scan summary shows the allsongs count left by the listings above.
		assertEquals("Audio files 3 Scan complete",
				ScanningTest.scan(Robolectric.buildActivity(scanning.class).setup().get()));
	}

	@Test
	public void anEmptyLibraryListsNothingAndCountsZero() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
		// Stale counts of 5 show that an empty listing overwrites them with 0 instead of skipping
		// the write.
		counts.edit().putInt("allsongs", 5).putInt("artist", 5).commit();

		assertTrue(rows(open(R.id.allsongs)).isEmpty());
		assertEquals(0, counts.getInt("allsongs", -1));
		assertEquals(0, counts.getInt("artist", -1));
	}
}
