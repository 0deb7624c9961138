/*
 * Opens GirdViewActivity as the launcher would, then checks the per-category thumbnail counts, the
 * title, the up arrow, the network-gated banner, and that each category's thumbnails line up with
 * its full-size designs. The grid and offline helpers are also used by the promotion and pager
 * tests.
 */
package com.lanrobex.gatedesign.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import com.lanrobex.gatedesign.Model.Modelcategory;
import com.lanrobex.gatedesign.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GirdViewActivityTest {

    /** Opens the grid as the launcher does, with the category name under "key1" (none for null). */
    static GirdViewActivity grid(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GirdViewActivity.class);
        if (name != null) {
            intent.putExtra("key1", name);
        }
        // setup runs create, start and resume, so the grid is laid out and its background work has
        // begun before the activity is returned.
        return Robolectric.buildActivity(GirdViewActivity.class, intent).setup().get();
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as no connection to anything that asks, including the ad
        // checks. It holds for the rest of the test.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void showsTheCategorysThumbnailsAndLeavesByTheUpArrow() {
        GirdViewActivity activity = grid("Single Gate");
        // The title is the category name followed by " Design".
        assertEquals("Single Gate Design", activity.getTitle().toString());
        assertEquals(19, activity.gridView.getAdapter().getCount());
        ImageView first = (ImageView) activity.gridView.getChildAt(0).findViewById(R.id.grid_image);
        assertEquals(R.drawable.gat_dsn_img_sngl_gat_re0, shadowOf(first.getDrawable()).getCreatedFromResId());
        // Counts differ by category: 19 for single and 41 for sliding. An unknown name gets an
        // adapter with zero items rather than an error.
        assertEquals(41, grid("Sliding Gate").gridView.getAdapter().getCount());
        assertEquals(0, grid("Iron Gate").gridView.getAdapter().getCount());

        GirdViewActivity unnamed = grid(null);
        // Without "key1" no adapter is set at all, yet the activity does not close itself.
        assertNull(unnamed.gridView.getAdapter());
        assertFalse(unnamed.isFinishing());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsOnlyWithANetwork() {
        assertEquals(View.VISIBLE, grid("Solid Gate").findViewById(R.id.adView).getVisibility());
        offline();
        assertEquals(View.GONE, grid("Solid Gate").findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void everyCategoryPairsEachThumbnailWithItsFullSizeTwin() {
        for (Modelcategory category : Robolectric.setupActivity(MainActivity.class).data) {
            GirdViewActivity activity = grid(category.getName());
            // Thumbnails and full-size designs must be equal in length, because a tap's position
            // indexes the full-size list.
            assertEquals(category.getName(), activity.data.size(), activity.thumbnails.size());
            for (int i = 0; i < activity.data.size(); i++) {
                // A thumbnail's entry name with "_re" removed is the full-size name:
                // gat_dsn_img_sngl_gat_re0 pairs with gat_dsn_img_sngl_gat0.
                assertEquals(activity.getResources().getResourceEntryName(activity.data.get(i)),
                        activity.getResources().getResourceEntryName(activity.thumbnails.get(i))
                                .replace("_re", ""));
            }
        }
    }
}
