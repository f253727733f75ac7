/*
 * Animates a ten-second scan progress display. A button tap starts a worker thread that raises a
 * counter from 1 to 100, one step per 100 ms, and posts each value to the main thread to update a
 * progress bar and two labels. At 100 it shows the song count stored in "YOUR_PREF_NAME" and
 * starts a blink animation. Pressing back starts loading an interstitial ad that shows itself once
 * loaded, and then finishes the activity.
 */
package com.belvito.musicplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class scanning extends Activity implements Animation.AnimationListener {
	Animation animBlink;
	int allsongs;
	int intValue;
	TextView txtProgress;
	private int progressStatus = 0;

	private Handler handler = new Handler();
	private PublisherInterstitialAd interstitialAd;
	TextView tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Holds the clicked view's id passed by the home screen, or 0 when the extra is absent.
		intValue = getIntent().getIntExtra("intVariableName", 0);

		setContentView(R.layout.scan);

		AdView mAdView = (AdView) findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);

		animBlink = AnimationUtils
				.loadAnimation(getApplicationContext(), R.anim.blink);
		// This activity is the listener, but its three callbacks do nothing.
		animBlink.setAnimationListener(this);

		SharedPreferences settings = getSharedPreferences("YOUR_PREF_NAME",
				MODE_PRIVATE);
		// Read once in onCreate, so the completion text shows the count stored when this screen
		// opened.
		allsongs = settings.getInt("allsongs", 0);

		final Button btn = (Button) findViewById(R.id.btn);
		
		tv = (TextView) findViewById(R.id.tv);
		
		txtProgress = (TextView) findViewById(R.id.txtProgress);
		final ProgressBar pb = (ProgressBar) findViewById(R.id.pb);
		btn.setEnabled(true);

		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Disabling the button first keeps a second tap from starting a parallel counting
				// thread.
				btn.setEnabled(false);
				progressStatus = 0;

				new Thread(new Runnable() {
					public void run() {
						// 100 steps with a 100 ms sleep each, so a scan takes about 10 seconds.
						// The counter ends at exactly 100, or earlier once the screen is gone.
						while (progressStatus < 100 && !isDestroyed()) {
							// The compound assignment yields the new value. Copying it into a
							// final local gives the posted Runnable a fixed value while
							// progressStatus keeps changing.
							final int progress = progressStatus += 1;

							try {
								Thread.sleep(100);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							
							// Views may only be touched on the main thread. This handler was
							// created with the activity on that thread. Each post shows the
							// value counted before it.
							handler.post(new Runnable() {
								@SuppressLint("NewApi")
								public void run() {
									pb.setProgress(progress);
									txtProgress.setText(progress + " %");
									tv.setText(progress + "\nScanning ");

									// On the hundredth step, progress is 100, so this block
									// replaces the label and greys the button to 0.3 alpha. The
									// loop condition then ends the thread.
									if (progress == 100) {
										tv.setText("Audio files "+allsongs+" Scan complete");
										btn.setAlpha(0.3f);
										tv.startAnimation(animBlink);
									}
								}
							});
						}
						
					}
				}).start();
				
			}
		});
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
	
	public void onBackPressed() {
		// The ad loads asynchronously, so finish runs before the load completes. The ad appears
		// only if its listener fires later.
		InterstitialAdmob();
		finish();
		super.onBackPressed();
	}

	public void InterstitialAdmob() {
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {

				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}
		});
	}
}
