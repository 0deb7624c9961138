/*
 * Checks that the launcher lists six categories with their drawables as row backgrounds, and that
 * tapping a row starts the grid with that category's name.
 */
package com.lanrobex.gatedesign.activites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.lanrobex.gatedesign.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsSixCategoriesAndOpensTheTappedOnesGrid() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView listView = (ListView) activity.findViewById(R.id.list_view);
        // Without populating, the ListView has no child rows to inspect.
        shadowOf(listView).populateItems();

        assertEquals(6, listView.getAdapter().getCount());
        assertEquals(6, listView.getChildCount());
        // Position 4 is "Wooden Gate", fifth in the launcher's order, so its row background is the
        // wooden drawable.
        assertEquals(R.drawable.gat_dsn_img_wdn_gat0,
                shadowOf(listView.getChildAt(4).findViewById(R.id.layout).getBackground()).getCreatedFromResId());

        shadowOf(listView).performItemClick(4);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GirdViewActivity.class.getName(), started.getComponent().getClassName());
        // The grid receives the category name as text under "key1", not a position.
        assertEquals("Wooden Gate", started.getStringExtra("key1"));
    }
}
