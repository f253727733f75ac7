/*
 * Serves as a home screen that loads a banner ad, shows the stored song count and wires buttons to
 * other screens and dialogs. In the sleep dialog, each checked item posts a delayed task on the
 * screen's single handler. That task sets the "sleep" flag in the "info" preferences and pauses
 * the player held by SongService. Unchecking an item cancels its task, and "Remove Timer" cancels
 * all tasks and restarts playback. Three buttons open MainActivity with the clicked view's id, and
 * others open scanning, the equalizer screen or a share chooser.
 */
package com.belvito.musicplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.belvito.musicplayer.service.SongService;

import java.util.ArrayList;

public class fmail extends Activity {

	ImageView equalizer, scan, seting, sleep;
	AdView mAdView;
	AdRequest adRequest;

	MediaPlayer mp;
	int allsongs, artists;
	boolean s;
	RelativeLayout rel, artist;
	private PublisherInterstitialAd interstitialAd;

	/**
	 * Holds the indexes checked in the sleep dialog as boxed Integers. It lives as long as the
	 * activity, so it persists across openings of the dialog.
	 */
	ArrayList seletedItems = new ArrayList();

	private static final int BOOK_SELECT = 0;
	TextView t2;
	LinearLayout ltr;
	/**
	 * Created with the activity on the main thread, so every timer task runs there. Its queue
	 * keeps pending timers between openings of the dialog.
	 */
	Handler handler = new Handler();

	int requestCode;
	RelativeLayout albumbutton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.f_main);

		AdView mAdView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);

		// The count comes from "YOUR_PREF_NAME" and defaults to 0 when none was stored. Writing it
		// straight back means the key exists afterwards.
		SharedPreferences settings = getSharedPreferences("YOUR_PREF_NAME",
				MODE_PRIVATE);
		allsongs = settings.getInt("allsongs", 0);
		artists = settings.getInt("artist", 0);

		SharedPreferences.Editor editors = settings.edit();
		editors.putInt("allsongs", allsongs);
		editors.commit();

		rel = (RelativeLayout) findViewById(R.id.allsongs);// Button all song
		artist = (RelativeLayout) findViewById(R.id.artist);
		equalizer = (ImageView) findViewById(R.id.equlizer);
		albumbutton = (RelativeLayout) findViewById(R.id.albumbutton);
		scan = (ImageView) findViewById(R.id.scan);
		seting = (ImageView) findViewById(R.id.seting);
		sleep = (ImageView) findViewById(R.id.sleep);

		t2 = (TextView) findViewById(R.id.textView2);
		t2.setSelected(true);
		t2.setText(String.valueOf(allsongs));

		ltr = (LinearLayout) findViewById(R.id.ltr);
		// 51 out of 255 gives the layout's background about 20% opacity.
		ltr.getBackground().setAlpha(51);

		sleep.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// Indexes 0 to 3 are timer lengths and 4 cancels. Each item object also serves as
				// the handler token for its own timer.
				final CharSequence[] items = { " 5 mintues ", " 10 mintues ",
						" 20 mintues ", " 30 mintues ", "Remove Timer" };

				AlertDialog.Builder builder = new AlertDialog.Builder(
						fmail.this);
				builder.setTitle("Select the Sleep time");

				// Passing null starts every box unchecked each time the dialog opens, even while
				// earlier timers are still pending.
				builder.setMultiChoiceItems(items, null,
						new DialogInterface.OnMultiChoiceClickListener() {
							public void onClick(DialogInterface dialog,
									int indexSelected, boolean isChecked) {
								// Runs on every tick or untick. An untick acts only if its index
								// was recorded.
								if (isChecked) {

									if (indexSelected == 0) {
										// 5 * 60000 = 300000 ms. postAtTime adds it to
										// uptimeMillis, a clock that stops during deep sleep, so
										// only awake time counts.
										int endAt = 5 * 60000; 
										Runnable stopPlayerTask = new Runnable() {
											@Override
											public void run() {

												SharedPreferences pref = getSharedPreferences(
														"info", MODE_PRIVATE);

												SharedPreferences.Editor editor = pref
														.edit();
												editor.putString("sleep",
														"sleeps");
												editor.commit();

												// The player is read from SongService when the timer
												// fires, not when it was set, so it pauses whichever
												// player the service holds then.
												mp = SongService.mp;
												mp.pause();

											}
										};

										// The screen's one handler runs on the main thread. Each
										// check posts its own task under its item, so several can
										// be pending until unchecking it or "Remove Timer"
										// removes them.
										handler.postAtTime(stopPlayerTask, items[indexSelected],
												SystemClock.uptimeMillis() + endAt);
									} else if (indexSelected == 1) {
										// 10 * 60000 = 600000 ms, otherwise the same task as the
										// five-minute choice.
										int endAt = 10 * 60000; 
										Runnable stopPlayerTask = new Runnable() {
											@Override
											public void run() {

												SharedPreferences pref = getSharedPreferences(
														"info", MODE_PRIVATE);

												SharedPreferences.Editor editor = pref
														.edit();
												editor.putString("sleep",
														"sleeps");
												editor.commit();

												mp = SongService.mp;
												mp.pause();

											}
										};

										handler.postAtTime(stopPlayerTask, items[indexSelected],
												SystemClock.uptimeMillis() + endAt);
									} else if (indexSelected == 2) {
										// 20 * 60000 = 1200000 ms.
										int endAt = 20 * 60000; 
										Runnable stopPlayerTask = new Runnable() {
											@Override
											public void run() {

												SharedPreferences pref = getSharedPreferences(
														"info", MODE_PRIVATE);

												SharedPreferences.Editor editor = pref
														.edit();
												editor.putString("sleep",
														"sleeps");
												editor.commit();

												mp = SongService.mp;
												mp.pause();

											}
										};

										handler.postAtTime(stopPlayerTask, items[indexSelected],
												SystemClock.uptimeMillis() + endAt);
									} else if (indexSelected == 3) {
										// 30 * 60000 = 1800000 ms.
										int endAt = 30 * 60000; 
										Runnable stopPlayerTask = new Runnable() {
											@Override
											public void run() {

												SharedPreferences pref = getSharedPreferences(
														"info", MODE_PRIVATE);

												SharedPreferences.Editor editor = pref
														.edit();
												editor.putString("sleep",
														"sleeps");
												editor.commit();

												mp = SongService.mp;
												mp.pause();

											}
										};

										handler.postAtTime(stopPlayerTask, items[indexSelected],
												SystemClock.uptimeMillis() + endAt);
									} else if (indexSelected == 4) {
														
												// Removes the timers already posted, then resumes
												// playback.
												handler.removeCallbacksAndMessages(null);
												// start resumes the service's player. A "sleep" flag
												// already written by a fired timer is left as it is.
												mp = SongService.mp;
												mp.start();

											
									}

									// Add the selected items to the arraylist
									seletedItems.add(indexSelected);
								} else if (seletedItems.contains(indexSelected)) {
									// Remove the item from the arraylist and its
									// timer if it is unchecked
									handler.removeCallbacksAndMessages(items[indexSelected]);
									// Boxing with valueOf selects remove(Object), which deletes
									// the matching value. remove(int) would instead drop whatever
									// sits at that position.
									seletedItems.remove(Integer
											.valueOf(indexSelected));
								}

							}

						});

				AlertDialog dialog = builder.create();
				dialog.show();
			}
		});

		seting.setOnClickListener(new View.OnClickListener() {

			final CharSequence[] items = { "Share" };

			@Override
			public void onClick(View v) {

				AlertDialog.Builder builder3 = new AlertDialog.Builder(fmail.this);

				// The only item, "Share", is index 0, so which == 0 means it was tapped.
				builder3.setTitle("AUDIO PLAYER").setItems(items,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								if (which == 0) {

									// Builds a plain-text ACTION_SEND with a fixed subject and
									// body. The chooser lets the user pick the receiving app each
									// time.
									Intent sharingIntent = new Intent(
											android.content.Intent.ACTION_SEND);
									sharingIntent.setType("text/plain");
									String shareBody = "Here is the share content body";
									sharingIntent
											.putExtra(
													android.content.Intent.EXTRA_SUBJECT,
													"Subject Here");
									sharingIntent.putExtra(
											android.content.Intent.EXTRA_TEXT,
											shareBody);
									startActivity(Intent.createChooser(
											sharingIntent, "Share via"));

								}
							}

						});

				builder3.show();

			}
		});

		scan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// scanning reads this extra into intValue. It carries the clicked view's id, not a
				// count.
				Intent i = new Intent(fmail.this.getApplicationContext(),
						scanning.class);
				i.putExtra("intVariableName", v.getId());
				startActivity(i);
			}
		});
		rel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// The all-songs, artist and album buttons all open MainActivity under the same
				// extra key, each with its own view id.
				Intent i = new Intent(fmail.this.getApplicationContext(),
						MainActivity.class);

				i.putExtra("intVariableName", v.getId());
				startActivity(i);
			}
		});

		artist.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// commit writes synchronously, so "logged_in" is stored before MainActivity is
				// launched.
				SharedPreferences prefs = getSharedPreferences("your_prefs",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("logged_in", true);
				editor.commit();

				Intent i = new Intent(fmail.this.getApplicationContext(),
						MainActivity.class);

				i.putExtra("intVariableName", v.getId());
				// requestCode is never assigned in this class, so it is 0.
				startActivityForResult(i, requestCode);
			}
		});

		equalizer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Intent i = new Intent(fmail.this.getApplicationContext(),
						Equalizeer.class);
				startActivity(i);
			}
		});

		albumbutton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent i = new Intent(fmail.this.getApplicationContext(),
						MainActivity.class);

				i.putExtra("intVariableName", v.getId());
				startActivity(i);
			}

		});
	}

	/**
	 * Only forwards to the superclass, so a result from the artist launch is not acted on here.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

}
