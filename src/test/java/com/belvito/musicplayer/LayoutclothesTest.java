/*
 * Checks the layoutclothes picker, a grid of 24 image tiles. A tap must trim the "info"
 * preferences to the tapped tile's key and finish with a result, while the back arrow must finish
 * cancelled with no data.
 */
package com.belvito.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutclothesTest {

	@Test
	public void tappingATileKeepsOnlyItsKeyAndReturnsItsResult() {
		// Each position gets a fresh activity, since a tap finishes the picker.
		for (int position = 0; position < 24; position++) {
			layoutclothes picker = Robolectric.buildActivity(layoutclothes.class).setup().get();
			SharedPreferences info = picker.getSharedPreferences("info", 0);
			SharedPreferences.Editor all = info.edit();
			// All 24 keys are filled first, so the size check after the tap shows that the other
			// 23 were removed.
			for (int key = 1; key <= 24; key++) {
				all.putString("key" + key, "value5");
			}
			all.commit();
			GridView grid = (GridView) picker.findViewById(R.id.gridview);
			assertEquals(24, grid.getAdapter().getCount());
			assertNotNull(((ImageView) grid.getAdapter().getView(position, null, grid)).getDrawable());

			// Position and id are both the index, and no row view is passed.
			grid.performItemClick(null, position, position);

			assertEquals("value5", info.getString("key" + (position + 1), null));
			assertEquals(1, info.getAll().size());
			// The result code is position plus 2, so tile 0 gives 2 and tile 23 gives 25; only
			// tile 0 puts its index under "SelectedBook".
			assertEquals(position + 2, shadowOf(picker).getResultCode());
			String extra = position == 0 ? "SelectedBook" : "intVariableName";
			assertEquals(position, shadowOf(picker).getResultIntent().getIntExtra(extra, -1));
			assertTrue(picker.isFinishing());
		}
	}

	@Test
	public void backArrowFinishesWithNoResult() {
		layoutclothes picker = Robolectric.buildActivity(layoutclothes.class).setup().get();
		picker.findViewById(R.id.backward).performClick();
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
		assertNull(shadowOf(picker).getResultIntent());
	}
}
