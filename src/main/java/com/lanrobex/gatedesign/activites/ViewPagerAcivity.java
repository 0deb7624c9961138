/*
 * Pages through a list of drawable ids handed over by the grid, one full-size ImageView per page,
 * starting at the position that was tapped in the grid. The adapter builds each page on demand and
 * drops it when the pager releases it.
 */
package com.lanrobex.gatedesign.activites;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanrobex.gatedesign.R;

import java.util.ArrayList;

/**
 * Shows the category's full-size designs ("data") one a page, opened at the tapped grid position
 * ("key1", a string).
 */
public class ViewPagerAcivity extends AppCompatActivity {
    ArrayList<Integer> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        // These are drawable ids in page order. The adapter reads this list, so the extra must be
        // present.
        data = getIntent().getIntegerArrayListExtra("data");

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so comparing by
                // identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ViewPagerAcivity.this);
                imageView.setImageResource(data.get(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the exact view made for this page, so the container does not keep
                // growing as the user swipes.
                container.removeView((View) object);
            }
        });
        // This runs after setAdapter so the pager has a count to move within. "key1" holds the
        // position as text: "3" opens page 3.
        viewPager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("key1")));
    }
}
