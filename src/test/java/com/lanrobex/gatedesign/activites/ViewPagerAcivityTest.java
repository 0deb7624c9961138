/*
 * Taps grid cells and checks the design list and position in the pager intent, and that the pager
 * opens on that position. It also checks how a ready interstitial delays the opening.
 */
package com.lanrobex.gatedesign.activites;

import static com.lanrobex.gatedesign.activites.GirdViewActivityTest.grid;
import static com.lanrobex.gatedesign.activites.GirdViewActivityTest.offline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.lanrobex.gatedesign.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerAcivityTest {

    private static Intent tap(GirdViewActivity activity, int position) {
        // Clicks the cell directly and returns the activity the grid started, or null if none has
        // started yet.
        shadowOf(activity.gridView).performItemClick(position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappingADesignOpensThePagerOnItsFullSizeTwin() {
        Intent started = tap(grid("Solid Gate"), 3);
        assertEquals(ViewPagerAcivity.class.getName(), started.getComponent().getClassName());
        // The Solid Gate grid hands over all 27 full-size ids, with the position sent as text.
        assertEquals(27, started.getIntegerArrayListExtra("data").size());
        assertEquals("3", started.getStringExtra("key1"));

        ViewPagerAcivity pager = Robolectric.buildActivity(ViewPagerAcivity.class, started).setup().get();
        ViewPager viewPager = (ViewPager) pager.findViewById(R.id.view_pager);
        assertEquals(27, viewPager.getAdapter().getCount());
        assertEquals(3, viewPager.getCurrentItem());
        ImageView page = (ImageView) viewPager.getAdapter().instantiateItem(viewPager, 3);
        // Page 3 shows gat_dsn_img_sld_gat3, the full-size twin of the tapped thumbnail.
        assertEquals(R.drawable.gat_dsn_img_sld_gat3, shadowOf(page.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void everyEleventhTapGoesThroughAReadyInterstitial() {
        GirdViewActivity activity = grid("Sliding Gate");
        // Online, this tap starts nothing at once; a toast shows instead.
        assertNull(tap(activity, 11));
        assertEquals("AD Loading", ShadowToast.getTextOfLatestToast());
        // After 1200 ms of main-looper time, the pager is started with position 11.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals("11", shadowOf(activity).getNextStartedActivity().getStringExtra("key1"));
        // An interstitial is ready again once the pager has opened.
        assertTrue(activity.interstitialAd.isLoaded());

        ShadowToast.reset();
        assertEquals("0", tap(activity, 0).getStringExtra("key1"));
        assertEquals("5", tap(activity, 5).getStringExtra("key1"));
        // These two taps open the pager directly, with no toast.
        assertEquals(0, ShadowToast.shownToastCount());

        offline();
        // Offline the interstitial never becomes ready, so position 22 opens straight away with no
        // toast.
        assertEquals("22", tap(grid("Sliding Gate"), 22).getStringExtra("key1"));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
