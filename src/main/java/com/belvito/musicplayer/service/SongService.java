/*
 * Plays songs through a started, not bound, service: each start intent replaces whatever the
 * shared static player is playing.
 */
package com.belvito.musicplayer.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import java.io.IOException;

/**
 * Plays the song whose file path it is started with, on the one player that mp holds. The
 * sleep timer and the sleep screen pause that same player.
 */
public class SongService extends Service {

	public static final String PATH = "path";

	public static MediaPlayer mp;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The player is made once and reset for each next song, so mp stays the live player.
		if (mp == null) {
			mp = new MediaPlayer();
		} else {
			mp.reset();
		}
		try {
			// prepare blocks until the file is ready; an IOException is only printed, which leaves
			// the player unstarted.
			mp.setDataSource(intent.getStringExtra(PATH));
			mp.prepare();
			mp.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// START_NOT_STICKY means a killed process does not bring the service back with a null
		// intent.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
