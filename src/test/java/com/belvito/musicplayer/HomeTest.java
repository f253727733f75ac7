/*
 * Robolectric tests for the fmail home screen: they click its buttons and read the intents they
 * start back from the shadow. They check that home shows the stored song count, requests a banner
 * through AdView, passes the pressed button's id as "intVariableName" and offers a plain-text
 * share chooser from its settings list.
 */
package com.belvito.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * JUnit builds a new test object for each method, so this initializer gives every test its own
	 * freshly set-up activity.
	 */
	fmail home = Robolectric.buildActivity(fmail.class).setup().get();

	@Test
	public void opensWithTheStoredSongCountAndRequestsTheBanner() {
		// No listing has run, so the count shows "0", yet the key already exists, which means home
		// must store allsongs by itself.
		assertEquals("0", ((TextView) home.findViewById(R.id.textView2)).getText().toString());
		assertTrue(home.getSharedPreferences("YOUR_PREF_NAME", 0).contains("allsongs"));
		assertNotNull(((AdView) home.findViewById(R.id.adView)).request);
	}

	@Test
	public void buttonsOpenTheirScreens() {
		ShadowActivity shadow = shadowOf(home);
		// The arrays line up by index, so button i must start screens[i]; the equalizer is exempt
		// from the extra check.
		int[] ids = { R.id.scan, R.id.allsongs, R.id.albumbutton, R.id.equlizer };
		Class<?>[] screens = { scanning.class, MainActivity.class, MainActivity.class, Equalizeer.class };
		for (int i = 0; i < ids.length; i++) {
			home.findViewById(ids[i]).performClick();
			// getNextStartedActivity removes the intent from the queue, so each click is matched
			// against only its own start.
			Intent started = shadow.getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			if (screens[i] != Equalizeer.class) {
				assertEquals(ids[i], started.getIntExtra("intVariableName", 0));
			}
		}

		// The artist button differs: it sets logged_in in "your_prefs" and starts for a result
		// with request code 0, which puts it in a separate shadow queue.
		home.findViewById(R.id.artist).performClick();
		assertTrue(home.getSharedPreferences("your_prefs", 0).getBoolean("logged_in", false));
		ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
		assertEquals(MainActivity.class.getName(), forResult.intent.getComponent().getClassName());
		assertEquals(R.id.artist, forResult.intent.getIntExtra("intVariableName", 0));
		assertEquals(0, forResult.requestCode);
	}

	@Test
	public void shareStartsAChooserForPlainText() {
		home.findViewById(R.id.seting).performClick();
		AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("AUDIO PLAYER", shadowOf(list).getTitle());
		assertEquals("Share", shadowOf(list).getItems()[0]);

		// Item 0 of the dialog must wrap an ACTION_SEND text/plain intent with the given subject
		// and body in a chooser.
		shadowOf(list).clickOnItem(0);
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Subject Here", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Here is the share content body", send.getStringExtra(Intent.EXTRA_TEXT));
	}
}
