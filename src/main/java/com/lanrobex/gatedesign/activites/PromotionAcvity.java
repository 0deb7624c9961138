package com.lanrobex.gatedesign.activites;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.lanrobex.gatedesign.Check.CheckArraylist;
import com.lanrobex.gatedesign.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows the promoted app's picture ("img", cached by GirdViewActivity's PromotionTask); a tap
 * opens the app's store page for "link". Marks the promotion shown, so it is offered once per run.
 */
public class PromotionAcvity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion);
        // Marked first, so the promotion counts as shown even if the picture never loads.
        CheckArraylist.setPromotioncheck(1);

        final String link = getIntent().getStringExtra("link");
        ImageView imageView = (ImageView) findViewById(R.id.promotion_image);
        // Memory and disk caching let a revisit show the picture without downloading it again.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // ImageLoader must have been initialised before this, or displayImage throws.
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("img"), imageView, options);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // link is a package name. With no app to handle market: links, startActivity
                // throws ActivityNotFoundException.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + link)));
            }
        });
    }
}
