/*
 * Tests the video player on the home grid's four videos from video_one.xml: which video plays, the
 * two up-next titles, and how next, previous and up-next taps go through the Showaddd gate online
 * or stay on the screen offline. It also checks seeking, the end of a video, an ad in the player,
 * fullscreen against orientation, and the parcel round trip of AppModelicon. The player is read
 * through the stub YouTubePlayerView.Player's videoId and stateListener fields.
 */
package com.obrilia.bojpurihdvideosongs;

import static com.obrilia.bojpurihdvideosongs.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Parcel;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.desivideosmasti.ca.R;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Video ids of video_one.xml in order, so IDS.get(pos) is the id that position plays.
     */
    private static final List<String> IDS = Arrays.asList("cZbYBer1vrI", "leIfpWycK1o", "3rCAQqb-vj4", "rdND8u2pXZk");

    /** The intent that a tap on the home grid's video at pos sends. */
    private static Intent gridTap(int pos) {
        FirstActivity home = start(FirstActivity.class, null);
        tap(((RecyclerView) home.findViewById(R.id.recycler_view_home)).getChildAt(pos));
        return started(home, VideoShowDetail.class);
    }

    private static VideoShowDetail player(int pos) {
        return start(VideoShowDetail.class, gridTap(pos));
    }

    private static String playing(VideoShowDetail player) {
        return ((YouTubePlayerView.Player) player.player).videoId;
    }

    /** Asserts that the screen plays video pos and offers next and afterNext as up next. */
    private static void shows(VideoShowDetail player, int pos, int next, int afterNext) throws Exception {
        List<String> titles = titles("video_one.xml");
        assertEquals(IDS.get(pos), playing(player));
        assertEquals(titles.get(pos), text(player, R.id.toptitle));
        assertEquals(titles.get(next), text(player, R.id.next_title_label1));
        assertEquals(titles.get(afterNext), text(player, R.id.next_title_label2));
    }

    /** Follows a screen that went through Showaddd to the player it opens again. */
    private static VideoShowDetail throughGate(VideoShowDetail player, int pos) {
        assertTrue(player.isFinishing());
        Showaddd gate = follow(player, Showaddd.class);
        Intent back = started(gate, VideoShowDetail.class);
        assertTrue(gate.isFinishing());
        // The gate's intent must name the new position and still carry all four videos.
        assertEquals(pos, back.getIntExtra("pos", -1));
        assertEquals(4, back.getParcelableArrayListExtra("arr").size());
        return start(VideoShowDetail.class, back);
    }

    @Test
    public void opensOnTheTappedVideoWithTheNextTwo() throws Exception {
        VideoShowDetail player = player(1);
        shows(player, 1, 2, 3);
        assertEquals("Bhojpuri HD video song 2", text(player, R.id.EnterDescription));
        shows(player(3), 3, 0, 1);
        shows(player(2), 2, 3, 0);
    }

    @Test
    public void nextOnlineGoesThroughTheGateToTheNextVideo() throws Exception {
        VideoShowDetail player = player(3);
        tap(player.findViewById(R.id.nextVideo));
        // Online, the tap already loads the next id, 3 + 1 wrapping to 0, in this player before it
        // finishes into the gate.
        assertEquals(IDS.get(0), playing(player));
        shows(throughGate(player, 0), 0, 1, 2);
    }

    @Test
    public void nextOfflinePlaysTheNextVideoHere() throws Exception {
        VideoShowDetail player = player(1);
        offline();
        tap(player.findViewById(R.id.nextVideo));
        shows(player, 2, 3, 0);
        // Offline the same tap plays pos 2 here, with no start and no finish.
        assertNull(shadowOf(player).getNextStartedActivity());
        assertFalse(player.isFinishing());
    }

    @Test
    public void previousAndUpNextTapsGoThroughTheGate() throws Exception {
        VideoShowDetail player = player(0);
        tap(player.findViewById(R.id.previousvideo));
        assertEquals(IDS.get(3), playing(player));
        player = throughGate(player, 3);
        shows(player, 3, 0, 1);
        // The second up-next thumbnail holds the video after next, pos 1 when 3 is playing.
        tap(player.findViewById(R.id.video_thumbnail_image_view2));
        player = throughGate(player, 1);
        shows(player, 1, 2, 3);
        // The first up-next thumbnail holds the next video, pos 2 when 1 is playing.
        tap(player.findViewById(R.id.video_thumbnail_image_view1));
        shows(throughGate(player, 2), 2, 3, 0);
    }

    @Test
    public void previousOfflineGoesThroughTheGateAtOnce() throws Exception {
        VideoShowDetail player = player(2);
        offline();
        // Unlike next, previous goes through the gate even offline.
        tap(player.findViewById(R.id.previousvideo));
        shows(throughGate(player, 1), 1, 2, 3);
    }

    @Test
    public void seekButtonsAndSeekBarMoveThePlayerAndTheProgress() {
        VideoShowDetail player = player(0);
        SeekBar bar = player.findViewById(R.id.video_seekbar);
        tap(player.findViewById(R.id.next_seek_bar));
        // Lets 100 ms of looper time pass before the time and progress are read.
        idle(100);
        assertEquals(10000, player.player.getCurrentTimeMillis());
        // play_time shows the time left: a 10 s position leaving 03:10 means a 200000 ms video,
        // and 10000 of 200000 is progress 5.
        assertEquals("03:10", text(player, R.id.play_time));
        assertEquals(5, bar.getProgress());
        // Progress 25 of 100 maps to 25% of 200000 ms, 50000 ms, leaving 02:30.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 25, true);
        idle(100);
        assertEquals(50000, player.player.getCurrentTimeMillis());
        assertEquals("02:30", text(player, R.id.play_time));
        assertEquals(25, bar.getProgress());
        tap(player.findViewById(R.id.back_seek_bar));
        idle(100);
        // The back seek goes 10000 ms back, from 50000 to 40000, leaving 02:40.
        assertEquals(40000, player.player.getCurrentTimeMillis());
        assertEquals("02:40", text(player, R.id.play_time));
    }

    @Test
    public void anEndedVideoGivesWayToTheNext() throws Exception {
        VideoShowDetail player = player(2);
        // Reaching the end moves to the next video in the same player, pos 2 to 3, and a relative
        // seek past the end moves 3 on to 0.
        player.player.seekToMillis(player.player.getDurationMillis());
        shows(player, 3, 0, 1);
        player.player.seekRelativeMillis(player.player.getDurationMillis());
        shows(player, 0, 1, 2);
    }

    @Test
    public void anAdInThePlayerShowsTheAdView() {
        VideoShowDetail player = player(1);
        ((YouTubePlayerView.Player) player.player).stateListener.onAdStarted();
        // The stub player's state listener reporting an ad must make the adView visible.
        assertEquals(View.VISIBLE, player.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void fullscreenAndBackFollowTheOrientation() {
        ActivityController<VideoShowDetail> controller = Robolectric.buildActivity(VideoShowDetail.class, gridTap(0)).setup();
        VideoShowDetail player = controller.get();
        int[] hidden = {R.id.toptitle, R.id.next_title_label1, R.id.next_title_label2, R.id.previousvideo, R.id.nextVideo,
                R.id.video_thumbnail_image_view1, R.id.video_thumbnail_image_view2, R.id.nextthumblayout, R.id.L2};
        // The tap requests sensor landscape and hides the titles, the previous and next buttons
        // and the up-next views at once, before any configuration change.
        tap(player.findViewById(R.id.fullscreen));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
        for (int id : hidden) assertEquals(View.GONE, player.findViewById(id).getVisibility());
        // The same player object is checked after each change, so the test expects the screen not
        // to be recreated.
        Configuration config = new Configuration(player.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(config);
        // Back in landscape returns to portrait and shows the views again without finishing.
        player.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        for (int id : hidden) assertEquals(View.VISIBLE, player.findViewById(id).getVisibility());
        // A landscape change alone hides the views and a portrait change shows them, so the view
        // state follows the configuration.
        controller.configurationChange(config);
        for (int id : hidden) assertEquals(View.GONE, player.findViewById(id).getVisibility());
        config.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(config);
        for (int id : hidden) assertEquals(View.VISIBLE, player.findViewById(id).getVisibility());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void videoKeepsItsFieldsThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        new AppModelicon("id", "title", "thumb", "desc").writeToParcel(parcel, 0);
        // Rewinds so createFromParcel reads from the start.
        parcel.setDataPosition(0);
        AppModelicon video = (AppModelicon) AppModelicon.CREATOR.createFromParcel(parcel);
        // The getters must return the constructor's four arguments in their order.
        assertEquals(Arrays.asList("id", "title", "thumb", "desc"),
                Arrays.asList(video.getId(), video.getTitle(), video.getThumnail(), video.getDesc()));
    }
}
