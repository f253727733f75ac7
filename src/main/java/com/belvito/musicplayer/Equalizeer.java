/*
 * Builds the equalizer screen at runtime by attaching an Equalizer to whatever session
 * SongService.mp holds and adding one SeekBar per band. Each bar's progress is the band level
 * shifted so that it starts at 0. The effect is tied to the player's session when the screen
 * opens, so a song started later on the same player keeps that session.
 */
package com.belvito.musicplayer;

import android.app.Activity;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.belvito.musicplayer.service.SongService;

/**
 * One bar a band of an Equalizer on the player's audio session (session 0, the output mix, when
 * nothing has played yet). A bar runs over the band level range and sets its band's level.
 */
public class Equalizeer extends Activity {

	/**
	 * Kept as a field so that every band listener reaches the same effect instance, and so that
	 * tests can read band levels back from it.
	 */
	Equalizer equalizer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.equalizer);
		LinearLayout bands = (LinearLayout) findViewById(R.id.bands);

		equalizer = new Equalizer(0, SongService.mp == null ? 0
				: SongService.mp.getAudioSessionId());
		equalizer.setEnabled(true);
		short[] range = equalizer.getBandLevelRange();
		final short min = range[0];

		for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
			// A final copy of the loop index, so the anonymous listener can capture its own band.
			final short b = band;
			SeekBar bar = new SeekBar(this);
			// SeekBar progress starts at 0, so the level range is shifted by min: with -1500..1500
			// the bar runs from 0 to 3000, and level 0 shows as 1500.
			bar.setMax(range[1] - min);
			bar.setProgress(equalizer.getBandLevel(band) - min);
			bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
						boolean fromUser) {
					// Undoes the shift, so progress 2500 with min -1500 sets 1000 millibels;
					// fromUser is not checked, so setProgress called from code also changes the
					// level.
					equalizer.setBandLevel(b, (short) (progress + min));
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
			bands.addView(bar);
		}
	}
}
