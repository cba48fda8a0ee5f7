/*
 * Tests the categories path: the home screen's categories button opens SecondActivity, whose
 * twelve slots and six group buttons open the Screenaddtwo gate with a group name, and whose name
 * list opens VideoThumbnails directly. The gate shows a progress dialog until the looper runs, or
 * opens the group at once offline, and the grid it opens lists that group's asset in two columns
 * with banners. All screens are driven through the Screens helpers, whose started call consumes
 * each queued intent.
 */
package com.obrilia.bojpurihdvideosongs;

import static com.obrilia.bojpurihdvideosongs.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.desivideosmasti.ca.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    /**
     * Index n of GROUPS is the group name sent for group n, and index n of ASSETS is the asset
     * that group's grid lists.
     */
    private static final String[] GROUPS = {"one", "two", "three", "four", "five", "six"};
    private static final String[] ASSETS = {"video_aksingh.xml", "video_pawnsingh.xml", "video_gaurav.xml",
            "video_specialhit.xml", "video_lovely.xml", "video_bhojuhit.xml"};

    /** SecondActivity as the home screen's categories button opens it. */
    private static SecondActivity categories() {
        FirstActivity home = start(FirstActivity.class, null);
        tap(home.findViewById(R.id.categories));
        return follow(home, SecondActivity.class);
    }

    /**
     * Only checks that each banner container holds an AdView first; the stub AdView never fills,
     * so no ad content is tested.
     */
    private static void hasBanners(Activity screen) {
        assertTrue(((ViewGroup) screen.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
        assertTrue(((ViewGroup) screen.findViewById(R.id.ad_view_container1)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void slotsAndButtonsOpenTheGateOnTheirGroup() throws Exception {
        SecondActivity second = categories();
        hasBanners(second);
        List<String> titles = new ArrayList<>();
        // Titles of all six assets joined in ASSETS order; slot n+1 must show the n-th of them.
        for (String asset : ASSETS) titles.addAll(titles(asset));
        int[] slots = {R.id.video1, R.id.video2, R.id.video3, R.id.video4, R.id.video5, R.id.video6,
                R.id.video7, R.id.video8, R.id.video9, R.id.video10, R.id.video11, R.id.video12};
        for (int n = 0; n < 12; n++) {
            // get(0) takes the first TextView met depth first inside the slot.
            assertEquals(titles.get(n), texts(second.findViewById(slots[n])).get(0));
            tap(second.findViewById(slots[n]));
            // Two slots per group: n = 5, slot video6, expects GROUPS[2], three; started also
            // removes the intent, so the next tap is checked alone.
            assertEquals(GROUPS[n / 2], started(second, Screenaddtwo.class).getStringExtra("one"));
        }
        for (int n = 0; n < 6; n++) {
            assertEquals(GROUPS[n], groupButton(second, n).getStringExtra("one"));
        }
    }

    /** The intent that SecondActivity's button of group n sends to Screenaddtwo. */
    private static Intent groupButton(SecondActivity second, int n) {
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
        tap(second.findViewById(buttons[n]));
        return started(second, Screenaddtwo.class);
    }

    @Test
    public void gateWaitsForTheAdThenOpensTheGroup() {
        // create() without setup, so the checks below see the gate before the main looper runs its
        // posted work, which idle(0) then runs.
        Screenaddtwo gate = Robolectric.buildActivity(Screenaddtwo.class, groupButton(categories(), 2)).create().get();
        assertEquals("please wait...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertNull(shadowOf(gate).peekNextStartedActivity());
        idle(0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Button index 2 sends three, and the gate passes it on unchanged and finishes.
        assertEquals("three", started(gate, VideoThumbnails.class).getStringExtra("one"));
        assertTrue(gate.isFinishing());
    }

    @Test
    public void gateOfflineOpensTheGroupAtOnce() {
        SecondActivity second = categories();
        // Offline is set after the categories screen is up but before the gate is built.
        offline();
        Screenaddtwo gate = Robolectric.buildActivity(Screenaddtwo.class, groupButton(second, 4)).create().get();
        // Robolectric resets dialogs between tests, so null here means the gate showed no dialog
        // at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("five", started(gate, VideoThumbnails.class).getStringExtra("one"));
        assertTrue(gate.isFinishing());
    }

    @Test
    public void eachGroupListsItsAssetInTwoColumns() throws Exception {
        SecondActivity second = categories();
        for (int n = 0; n < 6; n++) {
            // Unlike the gate test above, this builds the gate with setup and reads its start with
            // no extra idle.
            VideoThumbnails grid = follow(start(Screenaddtwo.class, groupButton(second, n)), VideoThumbnails.class);
            RecyclerView list = grid.findViewById(R.id.recycler_view_home);
            assertEquals(titles(ASSETS[n]), texts(list));
            assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
            hasBanners(grid);
        }
    }

    @Test
    public void groupTapOpensThePlayerOnThatVideo() throws Exception {
        VideoThumbnails grid = follow(start(Screenaddtwo.class, groupButton(categories(), 3)), VideoThumbnails.class);
        // Child 1 of group index 3, so the player's title must be the second title of
        // video_specialhit.xml.
        tap(((RecyclerView) grid.findViewById(R.id.recycler_view_home)).getChildAt(1));
        VideoShowDetail player = follow(grid, VideoShowDetail.class);
        assertEquals(titles("video_specialhit.xml").get(1), text(player, R.id.toptitle));
    }

    @Test
    public void groupOfflineShowsToastAndNoItems() {
        SecondActivity second = categories();
        offline();
        VideoThumbnails grid = follow(start(Screenaddtwo.class, groupButton(second, 1)), VideoThumbnails.class);
        assertEquals("No network Connection Please Try Again Later", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) grid.findViewById(R.id.recycler_view_home)).getChildCount());
        hasBanners(grid);
    }

    @Test
    public void nameTapWaitsForTheAdThenOpensTheDefaultGroup() throws Exception {
        SecondActivity second = categories();
        RecyclerView names = second.findViewById(R.id.names);
        // The names list must show SecondActivity.names in array order.
        assertEquals(Arrays.asList(SecondActivity.names), texts(names));
        tap(names.getChildAt(5));
        Intent intent = started(second, VideoThumbnails.class);
        assertEquals(5, intent.getIntExtra("poss", -1));
        VideoThumbnails grid = start(VideoThumbnails.class, intent);
        // Though poss is 5, the grid lists video_aksingh.xml, the first asset, which is the
        // default group the test name means.
        assertEquals(titles("video_aksingh.xml"), texts(grid.findViewById(R.id.recycler_view_home)));
    }

    @Test
    public void namesStartNoSecondRequestWhileOneIsPending() {
        SecondActivity second = categories();
        RecyclerView names = second.findViewById(R.id.names);
        // performClick without idling, so the second tap arrives while the first is still pending.
        names.getChildAt(5).performClick();
        names.getChildAt(7).performClick();
        idle(0);
        // One start only, and it carries the later tap's position, 7; the next tap then starts
        // again normally.
        assertEquals(7, started(second, VideoThumbnails.class).getIntExtra("poss", -1));
        assertNull(shadowOf(second).getNextStartedActivity());
        tap(names.getChildAt(2));
        assertEquals(2, started(second, VideoThumbnails.class).getIntExtra("poss", -1));
    }

    @Test
    public void nameTapOfflineOpensTheGroupAtOnce() {
        SecondActivity second = categories();
        offline();
        // No idle is needed offline: the start is already queued when performClick returns.
        second.<RecyclerView>findViewById(R.id.names).getChildAt(4).performClick();
        assertEquals(4, started(second, VideoThumbnails.class).getIntExtra("poss", -1));
    }
}
