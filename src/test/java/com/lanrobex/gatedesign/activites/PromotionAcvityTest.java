/*
 * Serves the stubs/promotion directory over local HTTP on port 8123. The tests check that opening
 * the grid fetches the promotion's link and picture address, and that leaving by back or up offers
 * PromotionAcvity only when every check passes. They also check that the promotion screen loads
 * the picture and opens the store page when tapped.
 */
package com.lanrobex.gatedesign.activites;

import static com.lanrobex.gatedesign.activites.GirdViewActivityTest.grid;
import static com.lanrobex.gatedesign.activites.GirdViewActivityTest.offline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ImageView;

import com.lanrobex.gatedesign.Check.CheckArraylist;
import com.lanrobex.gatedesign.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class PromotionAcvityTest {
    /**
     * This is the picture address the fetched promotion should carry.
     */
    private static final String IMG = "http://localhost:8123/promotion.png";
    private HttpServer server;

    /** Serves stubs/promotion at R.string.urlpromotion's address, as the README's command does. */
    @Before
    public void serveThePromotion() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 8123), 0);
        server.createContext("/", exchange -> {
            // The request path is resolved under stubs/promotion: /promotion.png reads
            // stubs/promotion/promotion.png.
            File file = new File("stubs/promotion", exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A missing file gets 404. A length of -1 means no body follows, which also covers an
            // existing empty file, answered 200 with no body.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // PromotionAcvity sets this shared flag to 1 and it outlasts a test, so each test starts
        // with the promotion not yet shown.
        CheckArraylist.setPromotioncheck(0);
    }

    @After
    public void stopServing() {
        server.stop(0);
    }

    /** Opens the grid and waits until PromotionTask's picture has loaded. */
    private static GirdViewActivity fetched() throws InterruptedException {
        GirdViewActivity activity = grid("Solid Gate");
        // Polls every 50 ms, up to 200 times (10 seconds), until cachecheck reaches 1. If it never
        // does, the caller's asserts fail.
        for (int i = 0; i < 200 && activity.cachecheck != 1; i++) {
            Thread.sleep(50);
        }
        return activity;
    }

    private static Intent back(GirdViewActivity activity) {
        // Back is where the grid decides whether to offer the promotion. A null from
        // getNextStartedActivity means nothing was started.
        activity.onBackPressed();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void openingTheGridFetchesThePromotion() throws Exception {
        GirdViewActivity activity = fetched();
        assertEquals(1, activity.cachecheck);
        assertEquals("com.example.promoted", activity.link);
        assertEquals(IMG, activity.img);

        // With the server stopped, the next fetch fails. The loop waits until one more AsyncTask
        // has completed on the shared pool, which it takes as that fetch finishing.
        server.stop(0);
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long done = tasks.getCompletedTaskCount();
        GirdViewActivity down = grid("Solid Gate");
        while (tasks.getCompletedTaskCount() == done) {
            Thread.sleep(20);
        }
        // A failed fetch leaves link and img null, and the grid still shows its 27 designs.
        assertNull(down.link);
        assertNull(down.img);
        assertEquals(27, down.gridView.getAdapter().getCount());
    }

    @Test
    public void leavingTheGridOffersThePromotion() throws Exception {
        GirdViewActivity activity = fetched();
        Intent offer = back(activity);
        assertEquals(PromotionAcvity.class.getName(), offer.getComponent().getClassName());
        assertEquals("com.example.promoted", offer.getStringExtra("link"));
        assertEquals(IMG, offer.getStringExtra("img"));
        assertTrue(activity.isFinishing());

        GirdViewActivity up = fetched();
        // The up arrow goes through the same offer as back.
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertEquals(PromotionAcvity.class.getName(),
                shadowOf(up).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nothingIsOfferedWhenACheckFails() throws Exception {
        GirdViewActivity notLoaded = fetched();
        // Each case below breaks one check and expects no offer: cachecheck not 1, a link naming
        // this app, the link "yes", the promotion already shown, and no network.
        notLoaded.cachecheck = 0;
        assertNull(back(notLoaded));
        assertTrue(notLoaded.isFinishing());

        GirdViewActivity ownApp = fetched();
        ownApp.link = ownApp.getPackageName();
        assertNull(back(ownApp));

        GirdViewActivity yes = fetched();
        yes.link = "yes";
        assertNull(back(yes));

        // The flag is reset afterwards so the last case tests only the network.
        CheckArraylist.setPromotioncheck(1);
        assertNull(back(fetched()));
        CheckArraylist.setPromotioncheck(0);

        GirdViewActivity gone = fetched();
        offline();
        assertNull(back(gone));
    }

    @Test
    public void promotionShowsThePictureAndATapOpensTheStorePage() throws Exception {
        PromotionAcvity promotion = Robolectric.buildActivity(PromotionAcvity.class, back(fetched())).setup().get();
        ImageView image = (ImageView) promotion.findViewById(R.id.promotion_image);
        // Each pass idles the main looper so the image loader's posted display work can run. The
        // loop stops once a bitmap is set or after 10 seconds.
        for (int i = 0; i < 200 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        // Opening the promotion marked it as shown.
        assertEquals(1, CheckArraylist.getPromotioncheck());

        image.performClick();
        Intent store = shadowOf(promotion).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.promoted", store.getDataString());
    }
}
