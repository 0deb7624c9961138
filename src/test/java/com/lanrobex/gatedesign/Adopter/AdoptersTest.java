/*
 * Checks that both list adapters reuse a recycled view together with its tagged holder and bind
 * the new position's drawable into it. It also checks that each item's id is the first position
 * holding an equal value.
 */
package com.lanrobex.gatedesign.Adopter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanrobex.gatedesign.Model.Modelcategory;
import com.lanrobex.gatedesign.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdoptersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);

    @Test
    public void gridReusesARecycledCellsHolderAndGivesARepeatedDesignItsFirstId() {
        AdopterGridView adapter = new AdopterGridView(context, new ArrayList<>(Arrays.asList(
                R.drawable.gat_dsn_img_sngl_gat_re0, R.drawable.gat_dsn_img_sngl_gat_re1, R.drawable.gat_dsn_img_sngl_gat_re0)));
        // Passing null forces a fresh view, whose tag is the holder compared against later.
        View cell = adapter.getView(0, null, parent);
        Object holder = cell.getTag();
        // Handing the cell back as convertView must return it unchanged, with the same holder. It
        // must still show position 1's drawable, re1 and not re0.
        assertSame(cell, adapter.getView(1, cell, parent));
        assertSame(holder, cell.getTag());
        ImageView image = (ImageView) cell.findViewById(R.id.grid_image);
        assertEquals(R.drawable.gat_dsn_img_sngl_gat_re1, shadowOf(image.getDrawable()).getCreatedFromResId());
        // Position 2 repeats position 0's drawable, so its id is 0, not 2.
        assertEquals(0, adapter.getItemId(2));
    }

    @Test
    public void categoryListReusesARecycledRowsHolderAndGivesARepeatedCategoryItsFirstId() {
        Modelcategory wooden = new Modelcategory("Wooden Gate", R.drawable.gat_dsn_img_wdn_gat0);
        Modelcategory single = new Modelcategory("Single Gate", R.drawable.gat_dsn_img_sngl_gat0);
        MainCategoryAdopter adapter = new MainCategoryAdopter(context, new ArrayList<>(Arrays.asList(wooden, single, wooden)));
        View row = adapter.getView(0, null, parent);
        Object holder = row.getTag();
        assertSame(row, adapter.getView(1, row, parent));
        assertSame(holder, row.getTag());
        // The row's design is set as its background, not as an ImageView source. After rebinding
        // to position 1 it is the single gate's drawable.
        assertEquals(R.drawable.gat_dsn_img_sngl_gat0,
                shadowOf(row.findViewById(R.id.layout).getBackground()).getCreatedFromResId());
        // The list holds the same wooden object at positions 0 and 2, so position 2 gets id 0.
        assertEquals(0, adapter.getItemId(2));
    }
}
