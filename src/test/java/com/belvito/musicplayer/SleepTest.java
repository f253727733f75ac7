/*
 * Tests the sleep timer on home, the Sleep screen and the equalizer screen against the player that
 * SongService makes. A custom Equalizer shadow fixes the level range so that the bar sizes are
 * known. Time is driven with idleFor on the paused main looper, so minutes pass instantly. Every
 * timer that pauses the song must also write "sleep" = "sleeps" into "info".
 */
package com.belvito.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.belvito.musicplayer.service.SongService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEqualizer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.Optional;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SleepTest.DeviceEqualizer.class)
public class SleepTest {

	/** The device's equalizer: five bands whose levels run from -1500 to 1500 millibels. */
	@Implements(Equalizer.class)
	public static class DeviceEqualizer extends ShadowEqualizer {
		@Override
		protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
			// The parameter id is the first native-order int of the request; duplicate() gives an
			// independent position and order, leaving the caller's buffer untouched.
			int param = parameter.duplicate().order(ByteOrder.nativeOrder()).getInt(0);
			if (param == Equalizer.PARAM_LEVEL_RANGE) {
				// A range of -1500..1500 millibels makes each bar's max 3000.
				return Optional.of(levels(-1500, 1500));
			}
			// Every band starts at level 0, shown at progress 1500; other parameters, such as the
			// band count, fall through to ShadowEqualizer.
			return param == Equalizer.PARAM_BAND_LEVEL ? Optional.of(levels(0)) : super.getDefaultParameter(parameter);
		}

		static ByteBuffer levels(int... millibels) {
			// Two bytes per short, in native order, matching how getDefaultParameter decodes its
			// input.
			ByteBuffer levels = ByteBuffer.allocate(2 * millibels.length).order(ByteOrder.nativeOrder());
			for (int level : millibels) {
				levels.putShort((short) level);
			}
			// rewind sets the position back to 0, so the reader sees every value.
			return levels.rewind();
		}
	}

	SharedPreferences info = RuntimeEnvironment.getApplication().getSharedPreferences("info", 0);

	@Before
	public void noPlayer() {
		// Clears the static player so that play() creates a new one in every test.
		SongService.mp = null;
	}

	static void play(String path) {
		// A duration of 86400000 ms, one day, keeps the song from ending before a 30-minute timer
		// runs out.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(86400000, 0));
		Robolectric.buildService(SongService.class, new Intent().putExtra(SongService.PATH, path)).create()
				.startCommand(0, 1);
	}

	static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void eachSleepTimePausesTheSongWhenItIsUp() {
		play("/music/a.mp3");
		fmail home = Robolectric.buildActivity(fmail.class).setup().get();
		int[] minutes = { 5, 10, 20, 30 };
		for (int i = 0; i < minutes.length; i++) {
			// Clearing "info" first means each round must write "sleeps" itself.
			info.edit().clear().commit();
			// Restarts the player that the previous round's timer paused.
			SongService.mp.start();
			home.findViewById(R.id.sleep).performClick();
			assertEquals("Select the Sleep time", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
			// Item i pairs with minutes[i], so items 0 to 3 are 5, 10, 20 and 30 minutes.
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);

			// One second early the song must still play, e.g. at 4 min 59 s for the 5-minute item;
			// the next second must pause it, which pins the delay exactly.
			idleFor(minutes[i] * 60000 - 1000);
			assertTrue(SongService.mp.isPlaying());
			idleFor(1000);
			assertFalse(SongService.mp.isPlaying());
			assertEquals("sleeps", info.getString("sleep", null));
		}
	}

	@Test
	public void uncheckingOrRemoveTimerKeepsTheSongPlaying() {
		play("/music/a.mp3");
		fmail home = Robolectric.buildActivity(fmail.class).setup().get();
		home.findViewById(R.id.sleep).performClick();
		// A second click on the 10-minute item unchecks it, so 11 minutes later nothing has
		// paused.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		idleFor(11 * 60000);
		assertTrue(SongService.mp.isPlaying());
		home.findViewById(R.id.sleep).performClick();
		// Item 0 is chosen and the song is paused by hand, then item 4 is clicked; the song must
		// play again, and item 0's timer must not fire afterwards.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		SongService.mp.pause();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);

		assertTrue(SongService.mp.isPlaying());
		// Six minutes is past item 0's 5-minute timer, yet the song keeps playing and no "sleep"
		// key is written.
		idleFor(6 * 60000);
		assertTrue(SongService.mp.isPlaying());
		assertFalse(info.contains("sleep"));
	}

	@Test
	public void sleepScreenPausesTheSongAfterFourSeconds() {
		play("/music/a.mp3");
		Sleep screen = Robolectric.buildActivity(Sleep.class).setup().get();
		// The Sleep screen pauses at exactly 4000 ms: at 3900 ms the song still plays, and 100 ms
		// later it is paused and the screen finishing.
		idleFor(3900);
		assertTrue(SongService.mp.isPlaying());
		idleFor(100);
		assertFalse(SongService.mp.isPlaying());
		assertEquals("sleeps", info.getString("sleep", null));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void equalizerHasABarABandThatSetsItsLevel() {
		play("/music/a.mp3");
		Equalizeer screen = Robolectric.buildActivity(Equalizeer.class).setup().get();
		LinearLayout bands = (LinearLayout) screen.findViewById(R.id.bands);
		assertEquals(5, bands.getChildCount());
		SeekBar bar = (SeekBar) bands.getChildAt(2);
		// 3000 is 1500 - (-1500), and the progress of 1500 is level 0 minus min.
		assertEquals(3000, bar.getMax());
		assertEquals(1500, bar.getProgress());

		// setProgress from code still fires the listener, so band 2 becomes 2500 + (-1500) = 1000.
		bar.setProgress(2500);
		assertEquals(1000, screen.equalizer.getBandLevel((short) 2));
	}
}
