/*
 * Shows a grid of 24 bundled images under a banner ad and reports the user's pick both to the
 * "info" preferences and to the calling activity. onCreate decodes drawables a1 to a24 in order,
 * wraps each in an Item in gridArray, and binds that list to the gridview through
 * CustomGridViewAdapter. Tapping cell n writes key(n+1) = "value5", removes the other 23 keys,
 * commits, sets a result code of n + 2 and closes the activity. The back arrow closes without
 * setting a result, while the system back key first requests an interstitial ad and then closes.
 */
package com.belvito.musicplayer;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.ArrayList;

/**
 * Each grid tap ends with setResult before finish, so the pick reaches a caller only if it started
 * this activity for a result; the preferences write reaches any later reader of "info" either way.
 */
public class layoutclothes extends Activity {
	/**
	 * Read in onCreate from the launching intent's "intVariableName" extra; it falls back to 0
	 * when the extra is missing.
	 */
	int intValue;
	ImageAdapter adapter;
	GridView gridView;
	ImageView backward;
	/**
	 * The list index is the grid position: index i holds drawable a(i+1) and corresponds to
	 * preference key(i+1) in the click handler. For example, index 4 shows a5 and selects key5.
	 */
	ArrayList<Item> gridArray = new ArrayList<Item>();
	CustomGridViewAdapter customGridAdapter;
	private SharedPreferences mPreferences;
	private static final String PREFS_LAST_IMG="prefs_last_img";
	/**
	 * Replaced by a fresh instance on every call to InterstitialAdmob. The load listener reads
	 * this field rather than a captured local, so it acts on whichever instance the field holds
	 * when the ad arrives.
	 */
	private PublisherInterstitialAd interstitialAd;
	/**
	 * Builds the banner, the grid model and both click handlers. All views come from
	 * R.layout.layoutclothes, so setContentView has to run before any findViewById.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call every findViewById below would return null, and the first
		// setOnClickListener or loadAd would throw.
		setContentView(R.layout.layoutclothes);
		// The banner request is built with default settings. loadAd returns at once and the ad
		// fills the view later, so the rest of onCreate does not wait for the network.
		AdView  mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
	    .build();
		mAdView.loadAd(adRequest);
		// The second argument, 0, is what intValue gets when the launching intent has no
		// "intVariableName" extra.
		intValue = getIntent().getIntExtra("intVariableName", 0);
		// Each cell is inflated from R.layout.row_grid. gridArray is filled below, before the
		// adapter is attached to the grid with setAdapter.
		customGridAdapter = new CustomGridViewAdapter(this, R.layout.row_grid,
				gridArray);
		// The arrow is looked up here but only gets its listener after the grid is set up.
		backward = (ImageView) findViewById(R.id.backward);
		// Each drawable is decoded to a full Bitmap on the main thread. All 24 bitmaps stay
		// referenced from gridArray for as long as the activity lives, so larger images raise both
		// start-up time and memory use.
		Bitmap Icon1 = BitmapFactory.decodeResource(this.getResources(),
				 R.drawable.a1);
		Bitmap Icon2 = BitmapFactory.decodeResource(this.getResources(),
						 R.drawable.a2);
		Bitmap Icon3 = BitmapFactory.decodeResource(this.getResources(),
						 R.drawable.a3);
		Bitmap Icon4 = BitmapFactory.decodeResource(this.getResources(),
						 R.drawable.a4);
		Bitmap Icon5 = BitmapFactory.decodeResource(this.getResources(),
				 R.drawable.a5);
Bitmap Icon6 = BitmapFactory.decodeResource(this.getResources(),
						 R.drawable.a6);
Bitmap Icon7 = BitmapFactory.decodeResource(this.getResources(),
						 R.drawable.a7);
Bitmap Icon8 = BitmapFactory.decodeResource(this.getResources(),
						 R.drawable.a8);
Bitmap Icon9 = BitmapFactory.decodeResource(this.getResources(),
		 R.drawable.a9);
Bitmap Icon10 = BitmapFactory.decodeResource(this.getResources(),
						 R.drawable.a10);
Bitmap Icon11 = BitmapFactory.decodeResource(this.getResources(),
						 R.drawable.a11);
Bitmap Icon12 = BitmapFactory.decodeResource(this.getResources(),
						 R.drawable.a12);
Bitmap Icon13 = BitmapFactory.decodeResource(this.getResources(),
R.drawable.a13);
Bitmap Icon14 = BitmapFactory.decodeResource(this.getResources(),
		 R.drawable.a14);
Bitmap Icon15 = BitmapFactory.decodeResource(this.getResources(),
		 R.drawable.a15);
Bitmap Icon16 = BitmapFactory.decodeResource(this.getResources(),
		 R.drawable.a16);
Bitmap Icon17 = BitmapFactory.decodeResource(this.getResources(),
		 R.drawable.a17);
Bitmap Icon18 = BitmapFactory.decodeResource(this.getResources(),
		 R.drawable.a18);
Bitmap Icon19 = BitmapFactory.decodeResource(this.getResources(),
		 R.drawable.a19);
Bitmap Icon20 = BitmapFactory.decodeResource(this.getResources(),
		 R.drawable.a20);
Bitmap Icon21 = BitmapFactory.decodeResource(this.getResources(),
		 R.drawable.a21);
Bitmap Icon22 = BitmapFactory.decodeResource(this.getResources(),
		 R.drawable.a22);
Bitmap Icon23  = BitmapFactory.decodeResource(this.getResources(),
		 R.drawable.a23);
Bitmap Icon24  = BitmapFactory.decodeResource(this.getResources(),
		 R.drawable.a24);
		// The order of these adds fixes the grid positions that the click handler tests: Icon1
		// lands at position 0 and Icon24 at position 23. Every Item gets an empty caption, so the
		// cells show only the image.
		gridArray.add(new Item(Icon1, ""));
		gridArray.add(new Item(Icon2, ""));
		gridArray.add(new Item(Icon3, ""));
		gridArray.add(new Item(Icon4, ""));
		gridArray.add(new Item(Icon5, ""));
		gridArray.add(new Item(Icon6, ""));
		gridArray.add(new Item(Icon7, ""));
		gridArray.add(new Item(Icon8, ""));
		gridArray.add(new Item(Icon9, ""));
		gridArray.add(new Item(Icon10, ""));
		gridArray.add(new Item(Icon11, ""));
		gridArray.add(new Item(Icon12, ""));
		gridArray.add(new Item(Icon13, ""));
		gridArray.add(new Item(Icon14, ""));
		gridArray.add(new Item(Icon15, ""));
		gridArray.add(new Item(Icon16, ""));
		gridArray.add(new Item(Icon17, ""));
		gridArray.add(new Item(Icon18, ""));
		gridArray.add(new Item(Icon19, ""));
		gridArray.add(new Item(Icon20, ""));
		gridArray.add(new Item(Icon21, ""));
		gridArray.add(new Item(Icon22, ""));
		gridArray.add(new Item(Icon23 , ""));
		gridArray.add(new Item(Icon24 , ""));
		// This is a local lookup of R.id.gridview. The adapter and the item listener are attached
		// to this local reference.
		GridView gridview = (GridView) findViewById(R.id.gridview);
		gridview.setAdapter(customGridAdapter);
		// The arrow closes the screen with finish alone. No setResult is called and, unlike the
		// system back key, no interstitial is requested.
		backward.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});

		// The grid has 24 items, so position is 0 to 23 and each value has exactly one branch
		// below. A position outside that range would match no branch, leaving the preferences
		// untouched and the activity open. Adding a 25th image means adding a branch and also
		// adding key25 to the removal list of every existing branch.
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Marks the chosen item's key and clears all other item keys
				SharedPreferences pref = getSharedPreferences("info",
						MODE_PRIVATE);
				// Puts and removes on this editor are only staged. They take effect together at
				// commit, which writes synchronously on the UI thread before the result is set.
				SharedPreferences.Editor editor = pref.edit();
				// Position 0 is the only branch that uses the extra name "SelectedBook". Tapping
				// the first cell stores key1 = "value5", sends SelectedBook = 0 and returns result
				// code 2.
				if (position == 0) {
					editor.putString("key1", "value5");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key5");
					editor.remove("key4");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					// The commit runs before setResult and finish, so the new selection is already
					// written when the activity closes.
					editor.commit();

					Intent returnIntent = new Intent();
					returnIntent.putExtra("SelectedBook", position);
					// In every branch the result code is position + 2; here 0 + 2 = 2. The caller
					// can therefore tell which cell was chosen from the result code alone.
					setResult(2, returnIntent);
					finish();
				} else if(position ==1)
					
				{
					// Position 1 selects key2, and every key from key1 to key24 except key2 is
					// removed.
					editor.putString("key2", "value5");
					editor.remove("key1");
					editor.remove("key3");
					editor.remove("key5");
					editor.remove("key4");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					editor.commit();
					Intent returnIntent = new Intent();
					// From this branch on, the extra is named "intVariableName", the same name
					// this activity reads into intValue at start-up. Here it carries 1, and the
					// result code is 1 + 2 = 3.
					returnIntent.putExtra("intVariableName", position);
					setResult(3, returnIntent);
					finish();

				}
				else if(position ==2)
				{
					// Position 2 marks key3 and returns result code 4, with "intVariableName" = 2.
					editor.putString("key3", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key5");
					editor.remove("key4");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(4, returnIntent);
					finish();
				
				}
				else if(position ==3)
				{
					// Position 3 marks key4 and returns code 5. The removal list still covers the
					// other 23 keys.
					editor.putString("key4", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(5, returnIntent);
					finish();
				
				}
				else if(position ==4)
				{
					// Position 4 marks key5. key5 is the only key absent from the removal list
					// here, and the result code is 6.
					editor.putString("key5", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(6, returnIntent);
					finish();
				
				}
				else if(position ==5)
				{
					// Position 5 marks key6 and returns result code 7.
					editor.putString("key6", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(7, returnIntent);
					finish();
				
				}
				else if(position ==6)
				{
					// Position 6 marks key7, sends "intVariableName" = 6 and returns code 8.
					editor.putString("key7", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(8, returnIntent);
					finish();
				
				}
				else if(position ==7)
				{
					// Position 7 marks key8 and returns code 9.
					editor.putString("key8", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(9, returnIntent);
					finish();
				
				}
				else if(position ==8)
				{
					// Position 8 marks key9 and returns code 10.
					editor.putString("key9", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					// Here key11 is removed before key10. Order within one editor does not matter,
					// because all staged changes are applied together at commit.
					editor.remove("key11");
					editor.remove("key10");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(10, returnIntent);
					finish();
				
				}
				else if(position ==9)
				{
					// Position 9 marks key10 and returns code 11.
					editor.putString("key10", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(11, returnIntent);
					finish();
				
				}
				else if(position ==10)
				{
					// Position 10 marks key11 and returns code 12.
					editor.putString("key11", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(12, returnIntent);
					finish();
				
				}
				else if(position ==11)
				{
					// Position 11 marks key12 and returns code 13.
					editor.putString("key12", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(13, returnIntent);
					finish();
				
				}
				else if(position ==12)
				{
					// Position 12 marks key13 and returns code 14.
					editor.putString("key13", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(14, returnIntent);
					finish();
				
				}
				else if(position ==13)
				{
					// Position 13 marks key14 and returns code 15.
					editor.putString("key14", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(15, returnIntent);
					finish();
				
				}
				else if(position ==14)
				{
					// Position 14 marks key15 and returns code 16.
					editor.putString("key15", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(16, returnIntent);
					finish();
				
				}
				else if(position ==15)
				{
					// Position 15 marks key16 and returns code 17.
					editor.putString("key16", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(17, returnIntent);
					finish();
				
				}
				else if(position ==16)
				{
					// Position 16 marks key17 and returns code 18.
					editor.putString("key17", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(18, returnIntent);
					finish();
				
				}
				else if(position ==17)
				{
					// Position 17 marks key18 and returns code 19.
					editor.putString("key18", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(19, returnIntent);
					finish();
				
				}
				else if(position ==18)
				{
					// Position 18 marks key19 and returns code 20.
					editor.putString("key19", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(20, returnIntent);
					finish();
				
				}
				else if(position ==19)
				{
					// Position 19 marks key20 and returns code 21.
					editor.putString("key20", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(21, returnIntent);
					finish();
				
				}
				else if(position ==20)
				{
					// Position 20 marks key21 and returns code 22.
					editor.putString("key21", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key22");
					editor.remove("key23");
					editor.remove("key24");
					
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(22, returnIntent);
					finish();
				
				}
				else if(position ==21)
				{
					// Position 21 marks key22 and returns code 23.
					editor.putString("key22", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key23");
					editor.remove("key24");
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(23, returnIntent);
					finish();
				
				}
				else if(position ==22)
				{
					// Position 22 marks key23 and returns code 24.
					editor.putString("key23", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key24");
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(24, returnIntent);
					finish();
				
				}
				else if(position ==23)
				{
					// Position 23 is the last cell. It marks key24, removes key1 to key23 and
					// returns the highest code, 23 + 2 = 25.
					editor.putString("key24", "value5");
					editor.remove("key1");
					editor.remove("key2");
					editor.remove("key3");
					editor.remove("key4");
					editor.remove("key5");
					editor.remove("key6");
					editor.remove("key7");
					editor.remove("key8");
					editor.remove("key9");
					editor.remove("key10");
					editor.remove("key11");
					editor.remove("key12");
					editor.remove("key13");
					editor.remove("key14");
					editor.remove("key15");
					editor.remove("key16");
					editor.remove("key17");
					editor.remove("key18");
					editor.remove("key19");
					editor.remove("key20");
					editor.remove("key21");
					editor.remove("key22");
					editor.remove("key23");
					editor.commit();
					Intent returnIntent = new Intent();
					returnIntent.putExtra("intVariableName", position);
					setResult(25, returnIntent);
					finish();
				
				}
			}

		});

	}
	/**
	 * The back key only starts an interstitial request and then closes the activity right away.
	 * Any ad is shown later, from the load listener, if and when it arrives.
	 */
	@Override
	public void onBackPressed() {
		// This call returns before the ad has loaded, so finish is not held back by the network.
		InterstitialAdmob();
    	finish();
        super.onBackPressed();
    }
	
	/**
	 * Each call builds a new interstitial, loads it with a default request and attaches a listener
	 * that shows it once loading succeeds. Nothing is shown if loading fails, since only
	 * onAdLoaded is overridden.
	 */
	public void InterstitialAdmob() {

			interstitialAd = new PublisherInterstitialAd(this);
			// The ad unit id passed here decides which ad inventory the request draws from.
			interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
			interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// Checking isLoaded before show avoids calling show on an interstitial that is
					// not ready.
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				}
			});
		}
}
