/*
 * Shows one gate category as a grid of thumbnails and opens a full-size pager when a cell is
 * tapped, with a banner ad, an interstitial ad and an optional promotion around it. onCreate reads
 * the category name from the launching intent and sets up both ads. When the device is online it
 * also starts PromotionTask. It then has getdata fill two parallel lists of drawable ids, which
 * the grid adapter and the pager share by index. Taps on positions 11, 22, 33 and so on may show
 * the interstitial first, and its close listener then opens the pager. PromotionTask fetches a
 * link and an image address in the background and preloads the image, and onBackPressed later uses
 * those fields and cachecheck to decide whether to open the promotion screen before the activity
 * closes.
 */
package com.lanrobex.gatedesign.activites;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.lanrobex.gatedesign.Adopter.AdopterGridView;
import com.lanrobex.gatedesign.Check.CheckArraylist;
import com.lanrobex.gatedesign.Json.JSONParser;
import com.lanrobex.gatedesign.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity already implements ComponentCallbacks2, so naming it here adds no methods. The fields
 * below are filled by onCreate, getdata and PromotionTask, and read by the click, ad-close and
 * back handlers.
 */
public class GirdViewActivity extends AppCompatActivity implements ComponentCallbacks2 {
    GridView gridView;
    AdopterGridView gridViewAdopter;
    /**
     * Full-size drawable ids for the chosen category, sent whole to the pager. Entry i must be the
     * same design as entry i of thumbnails, because a grid position is used directly as an index
     * here.
     */
    ArrayList<Integer> data=new ArrayList<>();
    /**
     * Drawable ids shown in the grid, handed to the adapter once in onCreate after getdata has
     * filled them.
     */
    ArrayList<Integer> thumbnails=new ArrayList<>();

    /**
     * Requested in onCreate and requested again in onAdClosed, so the next qualifying tap can find
     * an ad ready.
     */
    InterstitialAd interstitialAd;
    /**
     * Target for the promotion image. onCreate sets it invisible and nothing in this class makes
     * it visible, so loading into it only fetches and caches the image.
     */
    ImageView imageView;
    ProgressBar linlaHeaderProgress;
    /**
     * Promotion target read from the feed by PromotionTask. It stays null when offline or when the
     * feed cannot be read, and onBackPressed then skips the promotion.
     */
    String link=null;
    /**
     * Promotion image address from the same feed. It is read after link, so a feed that has link
     * but no img leaves link set and this field null.
     */
    String img=null;

    /**
     * Stays 0 until the promotion image finishes loading, then becomes 1. onBackPressed requires
     * 1, so a failed or unfinished load means no promotion.
     */
    int cachecheck=0;
    /**
     * Universal Image Loader keeps a single shared instance, so this is the same object that
     * onCreate initialises and PromotionTask uses.
     */
    ImageLoader imageLoader=ImageLoader.getInstance();
    /**
     * Everything after super.onCreate runs inside one try block, so the first exception ends setup
     * quietly and skips every later step. For example, a missing key1 extra makes getdata call
     * matches on null, and the adapter, click listener and ad listener are then never set.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // key1 carries the category name. It feeds both the title and getdata, which recognises
        // only six exact names.
        String categoryName = getIntent().getStringExtra("key1");
        try {
            // For example, Solid Gate becomes the title Solid Gate Design. A null name still gives
            // a title, because string concatenation prints null as the text null.
            setTitle(categoryName + " Design");

            setContentView(R.layout.activity_gird_view);
            AdView mAdView = (AdView) findViewById(R.id.adView);
            // The banner is requested before the connectivity check. When offline it is hidden
            // just below instead of being left unrequested.
            mAdView.loadAd(new AdRequest.Builder().build());

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            // getActiveNetworkInfo returns null when no network is active, hence the null test
            // before isConnectedOrConnecting. A network that is still connecting counts as
            // connected.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();

            if (!isConnected) {
                // GONE removes the banner from the layout, so no empty ad space remains.
                mAdView.setVisibility(View.GONE);


            }
            // The interstitial is requested whether or not the device is online. If it never
            // loads, isLoaded stays false and qualifying taps open the pager directly.
            interstitialAd = new InterstitialAd(GirdViewActivity.this);

            interstitialAd.setAdUnitId(getResources().getString(R.string.more_interstitial));

            interstitialAd.loadAd(new AdRequest.Builder().build());



            // The loader must be initialised before PromotionTask runs, because doInBackground
            // calls displayImage on the shared instance.
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
            gridView = (GridView) findViewById(R.id.grid_view);
            imageView = (ImageView) findViewById(R.id.imageloader);
            // INVISIBLE hides the view but keeps it in the layout, so it can receive the
            // downloaded bitmap without being seen.
            imageView.setVisibility(View.INVISIBLE);
            // PromotionTask starts only when online. Offline, link and img keep their null
            // starting values and onBackPressed skips the promotion.
            if (isConnected) {
                new PromotionTask().execute();
            }
            // The lists must be filled before the adapter below is built, because the adapter
            // receives thumbnails at construction time.
            getdata(categoryName);

            // The grid shows the "_re" set in thumbnails, while the pager receives data. A grid
            // position is used as an index into data. Both lists must therefore hold the same
            // designs in the same order and have the same length.
            gridViewAdopter = new AdopterGridView(GirdViewActivity.this, thumbnails);

            gridView.setAdapter(gridViewAdopter);


            // A tap at grid position p opens the pager at index p of data, so thumbnails and data
            // must stay aligned for the right full image to appear.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {



                    // Every 11th item shows an interstitial before opening the pager
                    if (position % 11 == 0 && position !=0) {


                        Log.d("check", "yes");
                        // When an interstitial is ready, this tap does not open the pager itself.
                        // The position is stored, and onAdClosed opens the pager once the ad is
                        // dismissed.
                        if (interstitialAd.isLoaded()) {
                            Toast.makeText(GirdViewActivity.this, "AD Loading", Toast.LENGTH_SHORT).show();

                            Log.d("check", "yes2");
                            // The Handler is created on the UI thread during the click callback,
                            // so show runs on the UI thread 1200 ms later, after the toast has
                            // appeared.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    interstitialAd.show();
                                }
                            }, 1200);

                            // Stored right away, before the delayed show fires, so onAdClosed can
                            // read it back through CheckArraylist.getClick.
                            CheckArraylist.setClick(position);
                        } else {
                            // No ad is ready, so the tap behaves like an ordinary one rather than
                            // doing nothing.
                            Log.d("check", "yes3");
                            Log.d("kay5", data.size() + "ali");
                            Intent i = new Intent(GirdViewActivity.this, ViewPagerAcivity.class);

                            i.putIntegerArrayListExtra("data", data);
                            // The position travels as text. For example, position 22 is sent as
                            // the string 22 under key1.
                            i.putExtra("key1", "" + position);
                            startActivity(i);

                        }


                    } else {
                        Log.d("kay5", data.size() + "ali");
                        // Same intent as the ad-less path above: the whole data list plus the
                        // tapped position as text.
                        Intent i = new Intent(GirdViewActivity.this, ViewPagerAcivity.class);

                        i.putIntegerArrayListExtra("data", data);
                        i.putExtra("key1", "" + position);
                        startActivity(i);
                    }
                }

            });

            // Runs whenever the interstitial is closed. A new ad is requested first so a later
            // qualifying tap can show one, then the pager opens at the position saved by setClick.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Log.d("check4", "yes");

                    interstitialAd.loadAd(new AdRequest.Builder().build());

                    Intent i = new Intent(GirdViewActivity.this, ViewPagerAcivity.class);

                    i.putIntegerArrayListExtra("data", data);
                    i.putExtra("key1", "" + CheckArraylist.getClick());
                    startActivity(i);

                }
            });
        }catch (Exception e){

        }
    }
    /**
     * Routes the action-bar up arrow through onBackPressed, so it gets the same promotion check
     * before the activity closes. Returning true marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Only calls the superclass. Nothing is reloaded when the activity returns to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Appends the matching category's full-size ids to data and its thumbnail ids to thumbnails.
     * Each name is tested with its own if, but String.matches must match the whole string, and
     * these names contain only letters and spaces. So at most one branch runs, and an unknown name
     * leaves both lists empty, which gives an empty grid. The lists are appended to and never
     * cleared, so calling this twice would repeat every entry.
     */
    void getdata(String check) {
        if (check.matches("Gate With Glass")) {
            Log.d("kay5", "yes bedroom");
            // Entry i of pic pairs with entry i of pic1, the _re thumbnail of the same design.
            // Each array holds 27 ids here. Adding or removing an id in only one of them shifts
            // every later tap onto the wrong full image.
            int pic[] = {R.drawable.gat_dsn_img_gls_wid_gls1, R.drawable.gat_dsn_img_gls_wid_gls2, R.drawable.gat_dsn_img_gls_wid_gls3, R.drawable.gat_dsn_img_gls_wid_gls4,R.drawable.gat_dsn_img_gls_wid_gls6, R.drawable.gat_dsn_img_gls_wid_gls7, R.drawable.gat_dsn_img_gls_wid_gls8, R.drawable.gat_dsn_img_gls_wid_gls9,R.drawable.gat_dsn_img_gls_wid_gls10, R.drawable.gat_dsn_img_gls_wid_gls11, R.drawable.gat_dsn_img_gls_wid_gls12, R.drawable.gat_dsn_img_gls_wid_gls13,R.drawable.gat_dsn_img_gls_wid_gls14, R.drawable.gat_dsn_img_gls_wid_gls15, R.drawable.gat_dsn_img_gls_wid_gls16, R.drawable.gat_dsn_img_gls_wid_gls17,R.drawable.gat_dsn_img_gls_wid_gls18, R.drawable.gat_dsn_img_gls_wid_gls19, R.drawable.gat_dsn_img_gls_wid_gls20, R.drawable.gat_dsn_img_gls_wid_gls21,R.drawable.gat_dsn_img_gls_wid_gls22,R.drawable.gat_dsn_img_gls_wid_gls24,R.drawable.gat_dsn_img_gls_wid_gls25, R.drawable.gat_dsn_img_gls_wid_gls26,R.drawable.gat_dsn_img_gls_wid_gls27, R.drawable.gat_dsn_img_gls_wid_gls28, R.drawable.gat_dsn_img_gls_wid_gls29};

            for (int i = 0; i < pic.length; i++) {
                data.add(pic[i]);
            }
            int pic1[] = {R.drawable.gat_dsn_img_gls_wid_gls_re1, R.drawable.gat_dsn_img_gls_wid_gls_re2, R.drawable.gat_dsn_img_gls_wid_gls_re3, R.drawable.gat_dsn_img_gls_wid_gls_re4,R.drawable.gat_dsn_img_gls_wid_gls_re6, R.drawable.gat_dsn_img_gls_wid_gls_re7, R.drawable.gat_dsn_img_gls_wid_gls_re8, R.drawable.gat_dsn_img_gls_wid_gls_re9,R.drawable.gat_dsn_img_gls_wid_gls_re10, R.drawable.gat_dsn_img_gls_wid_gls_re11, R.drawable.gat_dsn_img_gls_wid_gls_re12, R.drawable.gat_dsn_img_gls_wid_gls_re13,R.drawable.gat_dsn_img_gls_wid_gls_re14, R.drawable.gat_dsn_img_gls_wid_gls_re15, R.drawable.gat_dsn_img_gls_wid_gls_re16, R.drawable.gat_dsn_img_gls_wid_gls_re17,R.drawable.gat_dsn_img_gls_wid_gls_re18, R.drawable.gat_dsn_img_gls_wid_gls_re19, R.drawable.gat_dsn_img_gls_wid_gls_re20, R.drawable.gat_dsn_img_gls_wid_gls_re21,R.drawable.gat_dsn_img_gls_wid_gls_re22,R.drawable.gat_dsn_img_gls_wid_gls_re24,R.drawable.gat_dsn_img_gls_wid_gls_re25, R.drawable.gat_dsn_img_gls_wid_gls_re26,R.drawable.gat_dsn_img_gls_wid_gls_re27, R.drawable.gat_dsn_img_gls_wid_gls_re28, R.drawable.gat_dsn_img_gls_wid_gls_re29};

            for (int a = 0; a < pic1.length; a++) {
                thumbnails.add(pic1[a]);
            }

        }

         if (check.matches("Solid Gate")) {
            Log.d("kay5", "yes bedroom");
            // Solid gates, then sliding, steel and wooden ones, in the same order in both arrays:
            // 5, 6, 1 and 15 ids, so 27 in each list. Some of these drawables also appear under
            // other categories, so changing one drawable changes more than one category.
            int pic[] = {R.drawable.gat_dsn_img_sld_gat0, R.drawable.gat_dsn_img_sld_gat1,R.drawable.gat_dsn_img_sld_gat2,
                    R.drawable.gat_dsn_img_sld_gat3,R.drawable.gat_dsn_img_sld_gat4,
                    R.drawable.gat_dsn_img_sld_gat_sldng0, R.drawable.gat_dsn_img_sld_gat_sldng1, R.drawable.gat_dsn_img_sld_gat_sldng2, R.drawable.gat_dsn_img_sld_gat_sldng3,R.drawable.gat_dsn_img_sld_gat_sldng4, R.drawable.gat_dsn_img_sld_gat_sldng5,
                    R.drawable.gat_dsn_img_sld_gat_stl0,
                    R.drawable.gat_dsn_img_sld_gat_wdn0, R.drawable.gat_dsn_img_sld_gat_wdn1, R.drawable.gat_dsn_img_sld_gat_wdn2, R.drawable.gat_dsn_img_sld_gat_wdn3,R.drawable.gat_dsn_img_sld_gat_wdn4, R.drawable.gat_dsn_img_sld_gat_wdn5, R.drawable.gat_dsn_img_sld_gat_wdn6, R.drawable.gat_dsn_img_sld_gat_wdn7,R.drawable.gat_dsn_img_sld_gat_wdn8, R.drawable.gat_dsn_img_sld_gat_wdn9, R.drawable.gat_dsn_img_sld_gat_wdn10, R.drawable.gat_dsn_img_sld_gat_wdn11,R.drawable.gat_dsn_img_sld_gat_wdn12, R.drawable.gat_dsn_img_sld_gat_wdn13, R.drawable.gat_dsn_img_sld_gat_wdn14};

            for (int i = 0; i < pic.length; i++) {
                data.add(pic[i]);
            }
            int pic1[] = {R.drawable.gat_dsn_img_sld_gat_re0, R.drawable.gat_dsn_img_sld_gat_re1, R.drawable.gat_dsn_img_sld_gat_re2,R.drawable.gat_dsn_img_sld_gat_re3,
                    R.drawable.gat_dsn_img_sld_gat_re4, R.drawable.gat_dsn_img_sld_gat_sldng_re0,R.drawable.gat_dsn_img_sld_gat_sldng_re1,
                    R.drawable.gat_dsn_img_sld_gat_sldng_re2, R.drawable.gat_dsn_img_sld_gat_sldng_re3,R.drawable.gat_dsn_img_sld_gat_sldng_re4, R.drawable.gat_dsn_img_sld_gat_sldng_re5,
                    R.drawable.gat_dsn_img_sld_gat_stl_re0,
                    R.drawable.gat_dsn_img_sld_gat_wdn_re0, R.drawable.gat_dsn_img_sld_gat_wdn_re1,R.drawable.gat_dsn_img_sld_gat_wdn_re2, R.drawable.gat_dsn_img_sld_gat_wdn_re3,
                    R.drawable.gat_dsn_img_sld_gat_wdn_re4, R.drawable.gat_dsn_img_sld_gat_wdn_re5,R.drawable.gat_dsn_img_sld_gat_wdn_re6, R.drawable.gat_dsn_img_sld_gat_wdn_re7,
                    R.drawable.gat_dsn_img_sld_gat_wdn_re8, R.drawable.gat_dsn_img_sld_gat_wdn_re9,R.drawable.gat_dsn_img_sld_gat_wdn_re10, R.drawable.gat_dsn_img_sld_gat_wdn_re11,
                    R.drawable.gat_dsn_img_sld_gat_wdn_re12, R.drawable.gat_dsn_img_sld_gat_wdn_re13, R.drawable.gat_dsn_img_sld_gat_wdn_re14};

            for (int a = 0; a< pic1.length; a++) {
                thumbnails.add(pic1[a]);
            }

        }
        if (check.matches("Sliding Gate")) {
            Log.d("kay5", "yes bedroom");
            // 22 sliding, 3 steel, 10 wooden and 6 more sliding ids make 41 in each array. The
            // last 6 are the same drawables used under Solid Gate.
            int pic[] = {R.drawable.gat_dsn_img_sldng_gat0, R.drawable.gat_dsn_img_sldng_gat1,R.drawable.gat_dsn_img_sldng_gat2,R.drawable.gat_dsn_img_sldng_gat3,
                    R.drawable.gat_dsn_img_sldng_gat4, R.drawable.gat_dsn_img_sldng_gat5,R.drawable.gat_dsn_img_sldng_gat6,R.drawable.gat_dsn_img_sldng_gat7,
                    R.drawable.gat_dsn_img_sldng_gat8, R.drawable.gat_dsn_img_sldng_gat9,R.drawable.gat_dsn_img_sldng_gat10,R.drawable.gat_dsn_img_sldng_gat11,
                    R.drawable.gat_dsn_img_sldng_gat12, R.drawable.gat_dsn_img_sldng_gat13,R.drawable.gat_dsn_img_sldng_gat14,R.drawable.gat_dsn_img_sldng_gat15,
                    R.drawable.gat_dsn_img_sldng_gat16, R.drawable.gat_dsn_img_sldng_gat17,R.drawable.gat_dsn_img_sldng_gat18,R.drawable.gat_dsn_img_sldng_gat19,
                    R.drawable.gat_dsn_img_sldng_gat20, R.drawable.gat_dsn_img_sldng_gat21,
                    R.drawable.gat_dsn_img_sldng_gat_stl0, R.drawable.gat_dsn_img_sldng_gat_stl1,R.drawable.gat_dsn_img_sldng_gat_stl2,
                    R.drawable.gat_dsn_img_sldng_gat_wdn0, R.drawable.gat_dsn_img_sldng_gat_wdn1,R.drawable.gat_dsn_img_sldng_gat_wdn2,R.drawable.gat_dsn_img_sldng_gat_wdn3, R.drawable.gat_dsn_img_sldng_gat_wdn4, R.drawable.gat_dsn_img_sldng_gat_wdn5,
                    R.drawable.gat_dsn_img_sldng_gat_wdn6, R.drawable.gat_dsn_img_sldng_gat_wdn7,R.drawable.gat_dsn_img_sldng_gat_wdn8,R.drawable.gat_dsn_img_sldng_gat_wdn9,
                    R.drawable.gat_dsn_img_sld_gat_sldng0, R.drawable.gat_dsn_img_sld_gat_sldng1, R.drawable.gat_dsn_img_sld_gat_sldng2,R.drawable.gat_dsn_img_sld_gat_sldng3,R.drawable.gat_dsn_img_sld_gat_sldng4, R.drawable.gat_dsn_img_sld_gat_sldng5};

            for (int i = 0; i < pic.length; i++) {
                data.add(pic[i]);
            }

            int pic1[] = {R.drawable.gat_dsn_img_sldng_gat_re0, R.drawable.gat_dsn_img_sldng_gat_re1,R.drawable.gat_dsn_img_sldng_gat_re2,
                    R.drawable.gat_dsn_img_sldng_gat_re3, R.drawable.gat_dsn_img_sldng_gat_re4, R.drawable.gat_dsn_img_sldng_gat_re5,R.drawable.gat_dsn_img_sldng_gat_re6,
                    R.drawable.gat_dsn_img_sldng_gat_re7, R.drawable.gat_dsn_img_sldng_gat_re8,R.drawable.gat_dsn_img_sldng_gat_re9,R.drawable.gat_dsn_img_sldng_gat_re10,
                    R.drawable.gat_dsn_img_sldng_gat_re11, R.drawable.gat_dsn_img_sldng_gat_re12,R.drawable.gat_dsn_img_sldng_gat_re13,R.drawable.gat_dsn_img_sldng_gat_re14,
                    R.drawable.gat_dsn_img_sldng_gat_re15, R.drawable.gat_dsn_img_sldng_gat_re16,R.drawable.gat_dsn_img_sldng_gat_re17,R.drawable.gat_dsn_img_sldng_gat_re18,
                    R.drawable.gat_dsn_img_sldng_gat_re19, R.drawable.gat_dsn_img_sldng_gat_re20, R.drawable.gat_dsn_img_sldng_gat_re21,
                    R.drawable.gat_dsn_img_sldng_gat_stl_re0, R.drawable.gat_dsn_img_sldng_gat_stl_re1,R.drawable.gat_dsn_img_sldng_gat_stl_re2,
                    R.drawable.gat_dsn_img_sldng_gat_wdn_re0, R.drawable.gat_dsn_img_sldng_gat_wdn_re1,R.drawable.gat_dsn_img_sldng_gat_wdn_re2,R.drawable.gat_dsn_img_sldng_gat_wdn_re3,
                    R.drawable.gat_dsn_img_sldng_gat_wdn_re4, R.drawable.gat_dsn_img_sldng_gat_wdn_re5,R.drawable.gat_dsn_img_sldng_gat_wdn_re6,R.drawable.gat_dsn_img_sldng_gat_wdn_re7,
                    R.drawable.gat_dsn_img_sldng_gat_wdn_re8, R.drawable.gat_dsn_img_sldng_gat_wdn_re9,
                    R.drawable.gat_dsn_img_sld_gat_sldng_re0, R.drawable.gat_dsn_img_sld_gat_sldng_re1,R.drawable.gat_dsn_img_sld_gat_sldng_re2,
                    R.drawable.gat_dsn_img_sld_gat_sldng_re3, R.drawable.gat_dsn_img_sld_gat_sldng_re4,R.drawable.gat_dsn_img_sld_gat_sldng_re5};

            for (int a = 0; a< pic1.length; a++) {
                thumbnails.add(pic1[a]);
            }

        }
        if (check.matches("Stainless Steel Gate")) {
            Log.d("kay5", "yes bedroom");
            // 1 + 3 + 1 + 6 + 28 ids make 39 in each array. They are gathered from steel drawables
            // that also appear under Solid, Sliding, Single and Wooden Gate.
            int pic[] = {R.drawable.gat_dsn_img_sld_gat_stl0,R.drawable.gat_dsn_img_sldng_gat_stl0,R.drawable.gat_dsn_img_sldng_gat_stl1,
                    R.drawable.gat_dsn_img_sldng_gat_stl2,R.drawable.gat_dsn_img_sngl_gat_stel0, R.drawable.gat_dsn_img_stl_gat_wdn0, R.drawable.gat_dsn_img_stl_gat_wdn1,R.drawable.gat_dsn_img_stl_gat_wdn2,
                    R.drawable.gat_dsn_img_stl_gat_wdn3, R.drawable.gat_dsn_img_stl_gat_wdn4,R.drawable.gat_dsn_img_stl_gat_wdn5,R.drawable.gat_dsn_img_stl_gat0,R.drawable.gat_dsn_img_stl_gat1,
                    R.drawable.gat_dsn_img_stl_gat2, R.drawable.gat_dsn_img_stl_gat3,R.drawable.gat_dsn_img_stl_gat4,R.drawable.gat_dsn_img_stl_gat5,R.drawable.gat_dsn_img_stl_gat6,
                    R.drawable.gat_dsn_img_stl_gat7, R.drawable.gat_dsn_img_stl_gat8,R.drawable.gat_dsn_img_stl_gat9,R.drawable.gat_dsn_img_stl_gat10, R.drawable.gat_dsn_img_stl_gat11,R.drawable.gat_dsn_img_stl_gat12,
                    R.drawable.gat_dsn_img_stl_gat13, R.drawable.gat_dsn_img_stl_gat14,R.drawable.gat_dsn_img_stl_gat15, R.drawable.gat_dsn_img_stl_gat16,R.drawable.gat_dsn_img_stl_gat17,
                    R.drawable.gat_dsn_img_stl_gat18, R.drawable.gat_dsn_img_stl_gat19,R.drawable.gat_dsn_img_stl_gat20, R.drawable.gat_dsn_img_stl_gat21,R.drawable.gat_dsn_img_stl_gat22,R.drawable.gat_dsn_img_stl_gat23,
                    R.drawable.gat_dsn_img_stl_gat24, R.drawable.gat_dsn_img_stl_gat25,R.drawable.gat_dsn_img_stl_gat26, R.drawable.gat_dsn_img_stl_gat27 };

            for (int i = 0; i < pic.length; i++) {
                data.add(pic[i]);
            }
            int pic1[] = {R.drawable.gat_dsn_img_sld_gat_stl_re0,R.drawable.gat_dsn_img_sldng_gat_stl_re0,R.drawable.gat_dsn_img_sldng_gat_stl_re1,
                    R.drawable.gat_dsn_img_sldng_gat_stl_re2,R.drawable.gat_dsn_img_sngl_gat_stel_re0, R.drawable.gat_dsn_img_stl_gat_wdn_re0, R.drawable.gat_dsn_img_stl_gat_wdn_re1,R.drawable.gat_dsn_img_stl_gat_wdn_re2,
                    R.drawable.gat_dsn_img_stl_gat_wdn_re3, R.drawable.gat_dsn_img_stl_gat_wdn_re4,R.drawable.gat_dsn_img_stl_gat_wdn_re5,R.drawable.gat_dsn_img_stl_gat_re0,R.drawable.gat_dsn_img_stl_gat_re1,
                    R.drawable.gat_dsn_img_stl_gat_re2, R.drawable.gat_dsn_img_stl_gat_re3,R.drawable.gat_dsn_img_stl_gat_re4,R.drawable.gat_dsn_img_stl_gat_re5,R.drawable.gat_dsn_img_stl_gat_re6,
                    R.drawable.gat_dsn_img_stl_gat_re7, R.drawable.gat_dsn_img_stl_gat_re8,R.drawable.gat_dsn_img_stl_gat_re9,R.drawable.gat_dsn_img_stl_gat_re10, R.drawable.gat_dsn_img_stl_gat_re11,R.drawable.gat_dsn_img_stl_gat_re12,
                    R.drawable.gat_dsn_img_stl_gat_re13, R.drawable.gat_dsn_img_stl_gat_re14,R.drawable.gat_dsn_img_stl_gat_re15, R.drawable.gat_dsn_img_stl_gat_re16,R.drawable.gat_dsn_img_stl_gat_re17,
                    R.drawable.gat_dsn_img_stl_gat_re18, R.drawable.gat_dsn_img_stl_gat_re19,R.drawable.gat_dsn_img_stl_gat_re20, R.drawable.gat_dsn_img_stl_gat_re21,R.drawable.gat_dsn_img_stl_gat_re22,R.drawable.gat_dsn_img_stl_gat_re23,
                    R.drawable.gat_dsn_img_stl_gat_re24, R.drawable.gat_dsn_img_stl_gat_re25,R.drawable.gat_dsn_img_stl_gat_re26, R.drawable.gat_dsn_img_stl_gat_re27 };

            for (int a= 0; a< pic1.length; a++) {
                thumbnails.add(pic1[a]);
            }



        }

       if (check.matches("Wooden Gate")) {
            Log.d("kay5", "yes bedroom");
            // 10 + 6 + 22 ids make 38 in each array. The first 16 are drawables shared with the
            // Sliding Gate and Stainless Steel Gate categories.
            int pic[] = {R.drawable.gat_dsn_img_sldng_gat_wdn0, R.drawable.gat_dsn_img_sldng_gat_wdn1,R.drawable.gat_dsn_img_sldng_gat_wdn2,
                    R.drawable.gat_dsn_img_sldng_gat_wdn3,R.drawable.gat_dsn_img_sldng_gat_wdn4, R.drawable.gat_dsn_img_sldng_gat_wdn5, R.drawable.gat_dsn_img_sldng_gat_wdn6,
                    R.drawable.gat_dsn_img_sldng_gat_wdn7,R.drawable.gat_dsn_img_sldng_gat_wdn8,R.drawable.gat_dsn_img_sldng_gat_wdn9,R.drawable.gat_dsn_img_stl_gat_wdn0,R.drawable.gat_dsn_img_stl_gat_wdn1,
                    R.drawable.gat_dsn_img_stl_gat_wdn2, R.drawable.gat_dsn_img_stl_gat_wdn3,R.drawable.gat_dsn_img_stl_gat_wdn4, R.drawable.gat_dsn_img_stl_gat_wdn5,R.drawable.gat_dsn_img_wdn_gat0,
                    R.drawable.gat_dsn_img_wdn_gat1,R.drawable.gat_dsn_img_wdn_gat2,R.drawable.gat_dsn_img_wdn_gat3, R.drawable.gat_dsn_img_wdn_gat4, R.drawable.gat_dsn_img_wdn_gat5,R.drawable.gat_dsn_img_wdn_gat6,
                    R.drawable.gat_dsn_img_wdn_gat7,R.drawable.gat_dsn_img_wdn_gat8,R.drawable.gat_dsn_img_wdn_gat9,R.drawable.gat_dsn_img_wdn_gat10,R.drawable.gat_dsn_img_wdn_gat11,R.drawable.gat_dsn_img_wdn_gat12,R.drawable.gat_dsn_img_wdn_gat13,
                    R.drawable.gat_dsn_img_wdn_gat14, R.drawable.gat_dsn_img_wdn_gat15,R.drawable.gat_dsn_img_wdn_gat16,R.drawable.gat_dsn_img_wdn_gat17,R.drawable.gat_dsn_img_wdn_gat18,
                    R.drawable.gat_dsn_img_wdn_gat19,R.drawable.gat_dsn_img_wdn_gat20,R.drawable.gat_dsn_img_wdn_gat21};

            for (int i = 0; i < pic.length; i++) {
                data.add(pic[i]);
            }
            int pic1[] = {R.drawable.gat_dsn_img_sldng_gat_wdn_re0, R.drawable.gat_dsn_img_sldng_gat_wdn_re1,R.drawable.gat_dsn_img_sldng_gat_wdn_re2,
                    R.drawable.gat_dsn_img_sldng_gat_wdn_re3,R.drawable.gat_dsn_img_sldng_gat_wdn_re4, R.drawable.gat_dsn_img_sldng_gat_wdn_re5, R.drawable.gat_dsn_img_sldng_gat_wdn_re6,
                    R.drawable.gat_dsn_img_sldng_gat_wdn_re7,R.drawable.gat_dsn_img_sldng_gat_wdn_re8,R.drawable.gat_dsn_img_sldng_gat_wdn_re9,R.drawable.gat_dsn_img_stl_gat_wdn_re0,R.drawable.gat_dsn_img_stl_gat_wdn_re1,
                    R.drawable.gat_dsn_img_stl_gat_wdn_re2, R.drawable.gat_dsn_img_stl_gat_wdn_re3,R.drawable.gat_dsn_img_stl_gat_wdn_re4, R.drawable.gat_dsn_img_stl_gat_wdn_re5,R.drawable.gat_dsn_img_wdn_gat_re0,
                    R.drawable.gat_dsn_img_wdn_gat_re1,R.drawable.gat_dsn_img_wdn_gat_re2,R.drawable.gat_dsn_img_wdn_gat_re3, R.drawable.gat_dsn_img_wdn_gat_re4, R.drawable.gat_dsn_img_wdn_gat_re5,R.drawable.gat_dsn_img_wdn_gat_re6,
                    R.drawable.gat_dsn_img_wdn_gat_re7,R.drawable.gat_dsn_img_wdn_gat_re8,R.drawable.gat_dsn_img_wdn_gat_re9,R.drawable.gat_dsn_img_wdn_gat_re10,R.drawable.gat_dsn_img_wdn_gat_re11,R.drawable.gat_dsn_img_wdn_gat_re12,R.drawable.gat_dsn_img_wdn_gat_re13,
                    R.drawable.gat_dsn_img_wdn_gat_re14, R.drawable.gat_dsn_img_wdn_gat_re15,R.drawable.gat_dsn_img_wdn_gat_re16,R.drawable.gat_dsn_img_wdn_gat_re17,R.drawable.gat_dsn_img_wdn_gat_re18,
                    R.drawable.gat_dsn_img_wdn_gat_re19,R.drawable.gat_dsn_img_wdn_gat_re20,R.drawable.gat_dsn_img_wdn_gat_re21};

            // The loop is bounded by pic.length while reading pic1, so pic1 must never be shorter
            // than pic. Both hold 38 entries here.
            for (int a = 0; a< pic.length; a++) {
                thumbnails.add(pic1[a]);
            }

        }

        if (check.matches("Single Gate")) {
            Log.d("kay5", "yes bedroom");
            // 18 single-gate ids plus one steel one make 19 in each array.
            int pic[] = {R.drawable.gat_dsn_img_sngl_gat0, R.drawable.gat_dsn_img_sngl_gat1,R.drawable.gat_dsn_img_sngl_gat2,
                    R.drawable.gat_dsn_img_sngl_gat3,R.drawable.gat_dsn_img_sngl_gat4, R.drawable.gat_dsn_img_sngl_gat5, R.drawable.gat_dsn_img_sngl_gat6,
                    R.drawable.gat_dsn_img_sngl_gat7,R.drawable.gat_dsn_img_sngl_gat8,R.drawable.gat_dsn_img_sngl_gat9,R.drawable.gat_dsn_img_sngl_gat10,R.drawable.gat_dsn_img_sngl_gat11,
                    R.drawable.gat_dsn_img_sngl_gat12, R.drawable.gat_dsn_img_sngl_gat13,R.drawable.gat_dsn_img_sngl_gat14, R.drawable.gat_dsn_img_sngl_gat15,R.drawable.gat_dsn_img_sngl_gat16,
                    R.drawable.gat_dsn_img_sngl_gat17, R.drawable.gat_dsn_img_sngl_gat_stel0};

            for (int i = 0; i < pic.length; i++) {
                data.add(pic[i]);
            }
            int pic1[] = {R.drawable.gat_dsn_img_sngl_gat_re0, R.drawable.gat_dsn_img_sngl_gat_re1,R.drawable.gat_dsn_img_sngl_gat_re2,
                    R.drawable.gat_dsn_img_sngl_gat_re3,R.drawable.gat_dsn_img_sngl_gat_re4, R.drawable.gat_dsn_img_sngl_gat_re5, R.drawable.gat_dsn_img_sngl_gat_re6,
                    R.drawable.gat_dsn_img_sngl_gat_re7,R.drawable.gat_dsn_img_sngl_gat_re8,R.drawable.gat_dsn_img_sngl_gat_re9,R.drawable.gat_dsn_img_sngl_gat_re10,
                    R.drawable.gat_dsn_img_sngl_gat_re11,R.drawable.gat_dsn_img_sngl_gat_re12, R.drawable.gat_dsn_img_sngl_gat_re13,R.drawable.gat_dsn_img_sngl_gat_re14, R.drawable.gat_dsn_img_sngl_gat_re15,R.drawable.gat_dsn_img_sngl_gat_re16,
                    R.drawable.gat_dsn_img_sngl_gat_re17, R.drawable.gat_dsn_img_sngl_gat_stel_re0};

            for (int a = 0; a< pic1.length; a++) {
                thumbnails.add(pic1[a]);
            }

        }
    }
    /**
     * Before the activity closes, this may open the promotion screen. That needs all of the
     * following: the promotion image loaded (cachecheck is 1), CheckArraylist.getPromotioncheck
     * returns 0, link is present and does not match this app's package name, the device is online,
     * link is not the text yes, and img is present. super.onBackPressed runs in every case, so the
     * activity still closes while the promotion opens on top.
     */
    @Override
    public void onBackPressed() {

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Connectivity is checked again rather than reusing onCreate's result, so a network lost
        // since then stops the promotion from opening.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();

        int promotioncheck = CheckArraylist.getPromotioncheck();
        // link.matches treats the package name as a pattern that must cover the whole link, so a
        // feed that points at this app itself opens no promotion.
        if (cachecheck == 1 && promotioncheck == 0 && link != null && !link.matches(getPackageName())) {
            if (isConnected) {
                Log.d("chechr", "" + link);
                // A link of exactly yes also suppresses the promotion, as does an img still null
                // because the feed lacked it.
                if (!link.matches("yes") && img != null) {

                    Intent i = new Intent(this, PromotionAcvity.class);
                    i.putExtra("link", link);
                    i.putExtra("img", img);
                    startActivity(i);
                }


            }
        }
        // Runs after the promotion check, whether or not the promotion screen was started.
        super.onBackPressed();
    }


    /**
     * Fetches the promotion feed on a background thread and preloads its image. It writes link and
     * img on the enclosing activity, and cachecheck through the load listener, and onBackPressed
     * reads all three later. execute is called with no arguments and doInBackground returns null,
     * so onPostExecute always receives null.
     */
    class PromotionTask extends AsyncTask<String, String, String> {
        JSONObject json = new JSONObject();
        JSONArray jsonArray = null;
        JSONParser jsonParser = null;
       /**
        * The promotion image is cached in memory and on disk. The view is cleared first, shows the
        * preloader colour while loading, the launcher icon for an empty address and the bigerror
        * drawable if the load fails.
        */
       DisplayImageOptions options = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                        .cacheInMemory(true)

               .cacheOnDisk(true)

                .showImageForEmptyUri(R.mipmap.ic_launcher)
               .showImageOnFail(R.drawable.bigerror)
                .showImageOnLoading(R.color.color_preloader_start)


                .build();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            jsonParser = new JSONParser();
            // The feed address comes from the urlpromotion string resource. If this returns null,
            // the next line throws NullPointerException, which the catch prints, and link and img
            // stay null.
            json = jsonParser.getJSONFromUrl(getString(R.string.urlpromotion));
            try{
                // The feed must hold an object under adds with string fields link and img. A
                // missing key makes org.json throw JSONException, caught below.
                json = json.getJSONObject("adds");

                Log.d("yes5", "" + json);

                // link is assigned before img is read, so a feed with only link leaves link set
                // and img null.
                link= json.getString("link");
                img=json.getString("img");

                // The result of the load matters only through onLoadingComplete. A failure or an
                // unfinished load leaves cachecheck at 0.
                imageLoader.displayImage(img, imageView, options, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // Setting 1 only on success means onBackPressed's cachecheck test requires
                        // that the image was actually loaded.
                        cachecheck=1;
                        Log.d("yes5", "" + cachecheck);


                    }
                });







            }
            catch (Exception ex){
                // Any failure while reading the feed is only printed, and the fields keep whatever
                // values were assigned before it.
                ex.printStackTrace();
            }

            return null;

        }
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

        }
    }

   /**
    * Asks the runtime to run pending finalizers and collect garbage. These are requests, and the
    * runtime decides whether and when to act on them.
    */
   public  void freeMemory() {
        // Run pending finalizers, then request garbage collection
        System.runFinalization();

        Runtime.getRuntime().gc();

        // Makes the same request as the line above, since System.gc calls
        // Runtime.getRuntime().gc().
        System.gc();
    }

}
