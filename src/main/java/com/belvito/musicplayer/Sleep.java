/*
 * Shows the sleep layout, then after a fixed delay records a sleep flag, pauses the player held by
 * SongService and closes itself. The stop task is posted on a handler created in onCreate on the
 * main thread, so it runs there.
 */
package com.belvito.musicplayer;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;

import com.belvito.musicplayer.service.SongService;

public class Sleep extends Activity {

	int startFrom = 1 * 1000; // 1 second
	int endAt = 4 * 1000; // 4 seconds
	MediaPlayer mp;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sleep);
		
		      mp = SongService.mp;

		Runnable stopPlayerTask = new Runnable() {          
		  @Override
		  public void run() {
			  
			  SharedPreferences pref = getSharedPreferences("info", MODE_PRIVATE);
			  										 
			  SharedPreferences.Editor editor = pref.edit();					 
			  editor.putString("sleep", "sleeps"); 
			  editor.commit(); 
			 
		    mp.pause();  
		 
		    Sleep.this.finish();
		  }
		};

		Handler handler = new Handler();
		// endAt is 4 * 1000 = 4000 ms, so the pause comes four seconds after creation.
		handler.postDelayed( stopPlayerTask, endAt);   
	}

}
