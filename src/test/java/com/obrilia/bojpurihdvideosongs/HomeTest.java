/*
 * Tests the splash, home and privacy screens with the stub ad classes, whose interstitial load
 * always fails on a posted main-looper task. Online the splash moves on when that failure arrives;
 * offline it waits in real time. The home grids, buttons, offline toast and grid tap are checked
 * against the asset titles read by Screens.titles.
 */
package com.obrilia.bojpurihdvideosongs;

import static com.obrilia.bojpurihdvideosongs.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.desivideosmasti.ca.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void splashOnlineMovesOnOnceTheAdFails() {
        SplashActivity splash = start(SplashActivity.class, null);
        // Read right after setup with no extra idle; the extra none must hold the string none.
        assertEquals("none", started(splash, FirstActivity.class).getStringExtra("none"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOfflineMovesOnAfterItsWait() throws InterruptedException {
        offline();
        SplashActivity splash = start(SplashActivity.class, null);
        long begun = System.currentTimeMillis();
        // idle() does not move the looper's clock, so this polls for up to 5000 ms of real time in
        // 50 ms steps.
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() - begun < 5000) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // More than 1500 ms of real time must pass before the splash opens home offline.
        assertTrue(System.currentTimeMillis() - begun > 1500);
        started(splash, FirstActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAdFailingAfterTheWaitOpensHomeOnce() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // The ad network answers only after the splash has waited out its seven seconds.
        AdListener late = splash.interstitialAd.getAdListener();
        // With the listener cleared, the stub's posted failure finds null and is dropped, so only
        // the splash's own wait can open home.
        splash.interstitialAd.setAdListener(null);
        for (long waited = 0; waited < 9000 && shadowOf(splash).peekNextStartedActivity() == null; waited += 100) {
            Thread.sleep(100);
            idle(0);
        }
        started(splash, FirstActivity.class);
        // The held listener now reports the failure late; a second start would show up in the
        // assertion below.
        late.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashLeftDuringItsWaitOpensNothing() throws InterruptedException {
        offline();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().onBackPressed();
        // Destroyed right after back is pressed, offline, so the wait is still running.
        controller.pause().stop().destroy();
        // 2500 ms of real time, past the 1500 ms floor seen offline above.
        Thread.sleep(2500);
        idle(0);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void gridButtonsShowTheirAssets() throws Exception {
        FirstActivity home = start(FirstActivity.class, null);
        // At start the container shows the titles of video_one.xml in order.
        assertEquals(titles("video_one.xml"), texts(home.findViewById(R.id.recycler_view_home)));
        tap(home.findViewById(R.id.second));
        assertEquals(titles("video_two.xml"), texts(home.findViewById(R.id.recycler_view_home)));
        tap(home.findViewById(R.id.third));
        assertEquals(titles("video_three.xml"), texts(home.findViewById(R.id.recycler_view_home)));
        tap(home.findViewById(R.id.first));
        assertEquals(titles("video_one.xml"), texts(home.findViewById(R.id.recycler_view_home)));
    }

    @Test
    public void homeOpensCategoriesAndPrivacy() {
        FirstActivity home = start(FirstActivity.class, null);
        tap(home.findViewById(R.id.categories));
        started(home, SecondActivity.class);
        // The categories intent was consumed above, so this reads the privacy start.
        tap(home.findViewById(R.id.privacy));
        started(home, Webviewww.class);
    }

    @Test
    public void offlineGridShowsToastAndNoItems() {
        offline();
        FirstActivity home = start(FirstActivity.class, null);
        assertEquals("No network Connection Please Try Again Later", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.recycler_view_home)).getChildCount());
    }

    @Test
    public void gridTapOpensThePlayerOnThatVideo() throws Exception {
        FirstActivity home = start(FirstActivity.class, null);
        tap(((RecyclerView) home.findViewById(R.id.recycler_view_home)).getChildAt(2));
        Intent intent = started(home, VideoShowDetail.class);
        // The player gets the whole list of four videos plus the tapped one's id, title and
        // position 2.
        ArrayList<AppModelicon> list = intent.getParcelableArrayListExtra("arr");
        assertEquals(4, list.size());
        assertEquals("3rCAQqb-vj4", intent.getStringExtra("id"));
        assertEquals(titles("video_one.xml").get(2), intent.getStringExtra("title"));
        assertEquals(2, intent.getIntExtra("pos", -1));
        assertEquals(titles("video_one.xml").get(2), text(start(VideoShowDetail.class, intent), R.id.toptitle));
    }

    @Test
    public void privacyPageLoadsItsAddressThenCloses() {
        Webviewww page = start(Webviewww.class, null);
        assertEquals("https://privacy-policy.example/privacy.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // Still open right after setup; 100 ms of looper time later it has finished.
        assertFalse(page.isFinishing());
        idle(100);
        assertTrue(page.isFinishing());
    }
}
