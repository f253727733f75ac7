/*
 * Tests the scanning screen, whose progress advances in real time instead of on the paused main
 * looper. The scan helper therefore sleeps and drains the looper in turns until progress reaches
 * 100, and it is shared with PlaybackTest. The summary must include the stored allsongs count.
 */
package com.belvito.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanningTest {

	/** Taps Scan and waits, in real time, for the count to reach 100; returns the summary text. */
	static String scan(scanning screen) throws InterruptedException {
		screen.findViewById(R.id.btn).performClick();
		ProgressBar pb = (ProgressBar) screen.findViewById(R.id.pb);
		// Polls every 200 ms for at most 20 s; if progress never reaches 100 the loop ends and the
		// text assertions fail instead of hanging.
		for (int waited = 0; pb.getProgress() < 100 && waited < 20000; waited += 200) {
			Thread.sleep(200);
			// Runs the UI work posted to the main looper during the sleep, which the paused looper
			// would otherwise keep waiting.
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ((TextView) screen.findViewById(R.id.tv)).getText().toString();
	}

	@Test
	public void scanCountsToAHundredThenReportsTheSongCount() throws InterruptedException {
		// 12 is stored first, so a summary containing 12 can only have come from the preferences.
		RuntimeEnvironment.getApplication().getSharedPreferences("YOUR_PREF_NAME", 0).edit()
				.putInt("allsongs", 12).commit();
		scanning screen = Robolectric.buildActivity(scanning.class).setup().get();
		Button btn = (Button) screen.findViewById(R.id.btn);

		assertEquals("Audio files 12 Scan complete", scan(screen));
		assertEquals("100 %", ((TextView) screen.findViewById(R.id.txtProgress)).getText().toString());
		assertNotNull(screen.findViewById(R.id.tv).getAnimation());
		// After the scan the button is dimmed to 0.3 alpha and disabled, so a second scan can't be
		// started.
		assertEquals(0.3f, btn.getAlpha(), 0.001f);
		assertFalse(btn.isEnabled());

		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}
}
