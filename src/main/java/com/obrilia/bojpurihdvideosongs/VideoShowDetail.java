/*
 * Plays the videos of a list in the YouTube Android player, with its own seek bar, a
 * remaining-time label, previous and next buttons and previews of the next two items. onCreate
 * reads the list, the index pos and the texts from the launching Intent, binds the views and
 * starts player initialization. All player listeners and button handlers are attached in the
 * success callback. Each way of moving through the list rewrites pos, loads that item and calls
 * updateNextThumbs. While the video plays, handler polls progress through progressRunnable.
 * Fullscreen is landscape with the controls hidden, and Back or a return to portrait undoes it.
 */
package com.obrilia.bojpurihdvideosongs;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.desivideosmasti.ca.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The activity's own OnInitializedListener methods are empty; the player is received by the
 * anonymous listener that initPlayer passes to the view.
 */
public class VideoShowDetail extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    /**
     * Field initializers run before onCreate. Both helpers get this activity and later read player
     * and handler through it, once those are set.
     */
    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBarListener(this);
    /**
     * Posted on handler by the playback listener; since it reposts itself, it keeps running until
     * removeCallbacks drops it on pause or stop.
     */
    final Runnable progressRunnable = new ProgressRunnable(this);
    String videoId;
    String videoTitle;
    String videoDesc;
    String newVideoId;
    String nextVideoId;
    /**
     * Index into videoList of the item now loaded; every navigation handler reads and rewrites it.
     * It is 1 when the Intent carries no "pos" extra.
     */
    int pos;
    int switchCount = 0;
    private int showpos;
    private int postwo;
    private int poscheck;
    private int poscheck2;
    private int intentValue;
    /**
     * Set only by updateNextThumbs. For a non-empty list and a non-negative pos both stay within
     * the list bounds, and the thumbnail click handlers jump straight to them.
     */
    int nextPos;
    int nextNextPos;
    /**
     * Null until initialization succeeds; updateProgress and SeekBarListener test it before use.
     */
    YouTubePlayer player;
    /**
     * Raw list whose elements are cast to AppModelicon wherever they are read; it is replaced by
     * the Intent's "arr" extra and handed on again as "arr".
     */
    ArrayList videoList;
    ConnectionDetector connectionDetector;
    TextView topTitle, nextTitleOne, nextTitleTwo, descriptionText;
    ImageView fullscreenButton, previousButton, nextButton, thumbOneView, thumbTwoView, nextSeekButton, previousSeekButton;
    LinearLayout nextThumbLayout;
    RelativeLayout controlLayout;
    View adView;
    private String playtitle;
    private String playdesc;
    private String playid;
    private String selectedPosition;
    private YouTubePlayerView youTubePlayerView;
    private TextView playtime;
    private RelativeLayout videocontrols;
    private SeekBar seekBar;
    //this is custom method for format time
    private String formatTime(int millis) {
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        int hours = minutes / 60;
        int remainingMinutes = minutes - (hours * 60);
        int remainingSeconds = seconds - (minutes * 60);
        // The hour part is left out when zero, so 3725000 ms prints "1:02:05" and 65000 ms prints
        // "01:05"; Locale.US keeps the digits ASCII.
        return (hours == 0 ? "" : hours + ":") + String.format(Locale.US, "%02d:%02d", remainingMinutes, remainingSeconds % 60);
    }

    /**
     * Must run after onCreate has bound the views and read videoList and pos, because the success
     * callback uses them at once.
     */
    private void initPlayer() {
        youTubePlayerView.initialize(ConstantsVal.getApiKey(), new YouTubePlayer.OnInitializedListener() {
            // On failure nothing is shown and player stays null, so the null checks in
            // updateProgress and SeekBarListener turn both into no-ops.
            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer,
                                                boolean wasRestored) {
                if (youTubePlayer != null) {
                    // Stored first so that updateProgress, SeekBarListener and every click handler
                    // below can reach the player.
                    player = youTubePlayer;
                    updateProgress();
                    youTubePlayer.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                        @Override
                        public void onLoading() {

                        }

                        @Override
                        public void onLoaded(String s) {

                        }

                        @Override
                        public void onAdStarted() {
                            // The ad view is made visible when an ad begins playing, and the
                            // progress label and bar are refreshed for the ad.
                            adView.setVisibility(View.VISIBLE);
                            updateProgress();
                        }

                        @Override
                        public void onVideoStarted() {

                        }


                        @Override
                        public void onVideoEnded() {
                            // Autoplay moves to the next item and wraps to the first: with 5
                            // items, pos 2 becomes 3, and pos 4 becomes 0.
                            if (pos < videoList.size() - 1) {
                                pos = pos + 1;
                                newVideoId = ((AppModelicon) videoList.get(pos)).getId();
                                player.loadVideo(newVideoId);
                                videoTitle = ((AppModelicon) videoList.get(pos)).getTitle();
                                descriptionText.setText(videoTitle);
                                topTitle.setText(videoTitle);
                                updateNextThumbs();
                            } else {
                                pos = 0;
                                nextVideoId = ((AppModelicon) videoList.get(pos)).getId();
                                player.loadVideo(nextVideoId);
                                videoTitle = ((AppModelicon) videoList.get(pos)).getTitle();
                                descriptionText.setText(videoTitle);
                                topTitle.setText(videoTitle);
                                updateNextThumbs();
                            }
                        }

                        @Override
                        public void onError(YouTubePlayer.ErrorReason errorReason) {

                        }
                    });

                    youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                        @Override
                        public void onPlaying() {
                            // Starts the once-a-second progress polling after a short delay and
                            // also refreshes the label and bar at once.
                            handler.postDelayed(progressRunnable, 100);
                            updateProgress();
                        }

                        @Override
                        public void onPaused() {
                            // Removing the callback is what ends the self-reposting loop; without
                            // it the label and bar would keep updating while paused.
                            handler.removeCallbacks(progressRunnable);
                        }

                        @Override
                        public void onStopped() {
                            handler.removeCallbacks(progressRunnable);
                        }

                        @Override
                        public void onBuffering(boolean b) {

                        }

                        @Override
                        public void onSeekTo(int position) {
                            // A seek starts the polling again, so the bar follows the new
                            // position.
                            handler.postDelayed(progressRunnable, 100);
                        }
                    });

                    // The setup below runs only on a fresh initialization. It loads the list item
                    // at pos, not the "id" extra, and shows the "desc" extra as the description.
                    if (!wasRestored) {
                        youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL);
                        videoId = ((AppModelicon) videoList.get(pos)).getId();
                        player.loadVideo(videoId);
                        descriptionText.setText(videoDesc);
                        topTitle.setText(videoTitle);
                        updateNextThumbs();
                        // Advances pos with wraparound and loads the new item in the current
                        // player.
                        nextButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When online, the switch also starts Showaddd with pos, id, title
                                // and the list, and then finishes this activity.
                                if (connectionDetector.isConnectingToInternet()) {
                                    if (pos < videoList.size() - 1) {
                                        pos = pos + 1;
                                    } else {
                                        pos = 0;
                                    }
                                    newVideoId = ((AppModelicon) videoList.get(pos)).getId();
                                    player.loadVideo(newVideoId);
                                    videoTitle = ((AppModelicon) videoList.get(pos)).getTitle();
                                    topTitle.setText(videoTitle);
                                    updateNextThumbs();
                                    switchCount = switchCount + 1;
                                    Intent i = new Intent(VideoShowDetail.this, Showaddd.class);
                                    i.putExtra("pos", pos);
                                    i.putExtra("id", newVideoId);
                                    i.putExtra("title", videoTitle);
                                    i.putExtra("arr", videoList);
                                    startActivity(i);
                                    // finish comes after startActivity, so the back stack does not
                                    // keep this player; overridePendingTransition then applies the
                                    // custom animations.
                                    finish();
                                    overridePendingTransition(R.anim.start, R.anim.end);
                                } else {
                                    // When offline, only the in-place switch happens and no
                                    // activity is started.
                                    if (pos < videoList.size() - 1) {
                                        pos = pos + 1;
                                    } else {
                                        pos = 0;
                                    }
                                    newVideoId = ((AppModelicon) videoList.get(pos)).getId();
                                    player.loadVideo(newVideoId);
                                    videoTitle = ((AppModelicon) videoList.get(pos)).getTitle();
                                    topTitle.setText(videoTitle);
                                    updateNextThumbs();
                                    switchCount = switchCount + 1;
                                }
                            }
                        });

                        // Steps back through the list with wraparound: with 5 items, pos 0 goes to
                        // 4, pos 4 goes to 3 and pos 2 goes to 1.
                        previousButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pos == 0) {
                                    pos = videoList.size() - 1;
                                    newVideoId = ((AppModelicon) videoList.get(pos)).getId();
                                    player.loadVideo(newVideoId);
                                    videoTitle = ((AppModelicon) videoList.get(pos)).getTitle();
                                    topTitle.setText(videoTitle);
                                    updateNextThumbs();
                                } else if (pos == videoList.size() - 1) {
                                    pos = videoList.size() - 2;
                                    newVideoId = ((AppModelicon) videoList.get(pos)).getId();
                                    player.loadVideo(newVideoId);
                                    videoTitle = ((AppModelicon) videoList.get(pos)).getTitle();
                                    topTitle.setText(videoTitle);
                                    updateNextThumbs();
                                } else if (pos < videoList.size() - 1) {
                                    pos = pos - 1;
                                    videoId = ((AppModelicon) videoList.get(pos)).getId();
                                    player.loadVideo(videoId);
                                    videoTitle = ((AppModelicon) videoList.get(pos)).getTitle();
                                    topTitle.setText(videoTitle);
                                    updateNextThumbs();
                                }
                                // Unlike the next button, this path always starts Showaddd and
                                // finishes, whatever the connection state.
                                switchCount = switchCount + 1;
                                Intent i = new Intent(VideoShowDetail.this, Showaddd.class);
                                i.putExtra("pos", pos);
                                i.putExtra("id", newVideoId);
                                i.putExtra("title", videoTitle);
                                i.putExtra("arr", videoList);
                                startActivity(i);
                                finish();
                                overridePendingTransition(R.anim.start, R.anim.end);
                            }
                        });


                        thumbOneView = findViewById(R.id.video_thumbnail_image_view1);
                        thumbTwoView = findViewById(R.id.video_thumbnail_image_view2);

                        //Setting Thumbnail One Click events
                        thumbOneView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Jumps to the item shown in the first preview, then relaunches
                                // through Showaddd just like the navigation buttons.
                                pos = nextPos;
                                videoId = ((AppModelicon) videoList.get(pos)).getId();
                                player.loadVideo(videoId);
                                videoTitle = ((AppModelicon) videoList.get(pos)).getTitle();
                                topTitle.setText(videoTitle);
                                updateNextThumbs();
                                switchCount = switchCount + 1;
                                Intent i = new Intent(VideoShowDetail.this, Showaddd.class);
                                i.putExtra("pos", pos);
                                i.putExtra("id", newVideoId);
                                i.putExtra("title", videoTitle);
                                i.putExtra("arr", videoList);
                                startActivity(i);
                                finish();
                                overridePendingTransition(R.anim.start, R.anim.end);
                            }
                        });
                        //Setting Thumbnail Two CLick Events
                        thumbTwoView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Jumps to the item in the second preview; the rest matches the
                                // first thumbnail's handler.
                                pos = nextNextPos;
                                videoId = ((AppModelicon) videoList.get(pos)).getId();
                                player.loadVideo(videoId);
                                videoTitle = ((AppModelicon) videoList.get(pos)).getTitle();
                                topTitle.setText(videoTitle);
                                updateNextThumbs();
                                switchCount = switchCount + 1;
                                Intent i = new Intent(VideoShowDetail.this, Showaddd.class);
                                i.putExtra("pos", pos);
                                i.putExtra("id", newVideoId);
                                i.putExtra("title", videoTitle);
                                i.putExtra("arr", videoList);
                                startActivity(i);
                                finish();
                                overridePendingTransition(R.anim.start, R.anim.end);
                            }
                        });

                        //Next Seek Seconds
                        nextSeekButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Moves forward 10 s from the current position; the player itself
                                // applies the offset.
                                player.seekRelativeMillis(10000);
                            }
                        });

                        //Previous Seek Seconds
                        previousSeekButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Seeks to an absolute time 10 s back: at 25000 ms it seeks to
                                // 15000 ms.
                                int playerTime = player.getCurrentTimeMillis();
                                if (player != null) {
                                    player.seekToMillis(playerTime - 10000);
                                }
                            }
                        });


                        //Full ScreenSetting Click Listener
                        fullscreenButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //Setting screen as LandsCapeScreen
                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                                // Hides the same views as the landscape branch of
                                // onConfigurationChanged; onBackPressed and the portrait branch
                                // show them again.
                                topTitle.setVisibility(View.GONE);
                                nextTitleOne.setVisibility(View.GONE);
                                nextTitleTwo.setVisibility(View.GONE);
                                previousButton.setVisibility(View.GONE);
                                nextButton.setVisibility(View.GONE);
                                thumbOneView.setVisibility(View.GONE);
                                thumbTwoView.setVisibility(View.GONE);
                                nextThumbLayout.setVisibility(View.GONE);
                                controlLayout.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }
        });
    }

    //Updating Progress Bar
    final void updateProgress() {
        // Called once a second while progressRunnable is posted, and also directly from the player
        // callbacks.
        if (player != null) {
            // Shows the remaining time, not the elapsed time: 120000 ms duration at 30000 ms
            // prints "01:30".
            playtime.setText(formatTime(player.getDurationMillis() - player.getCurrentTimeMillis()));
            // The float cast keeps the ratio from truncating to 0 in integer division: 30000 /
            // 120000 gives 0.25, so the progress is 25.
            seekBar.setProgress((int) (((float) player.getCurrentTimeMillis() / player.getDurationMillis()) * 100));
        }
    }


    //Updting Thumbnails
    final void updateNextThumbs() {
        // Needs a non-empty videoList; the indices wrap so the previews loop around: with 5 items,
        // pos 2 shows 3 and 4, pos 3 shows 4 and 0, and pos 4 shows 0 and 1.
        String thumbUrl;
        nextPos = pos + 1;
        nextNextPos = pos + 2;
        if (nextPos < videoList.size()) {
            thumbUrl = ((AppModelicon) videoList.get(nextPos)).getThumnail();
            nextTitleOne.setText(((AppModelicon) videoList.get(nextPos)).getTitle());
            Glide.with(this).load(thumbUrl).into(thumbOneView);
        } else {
            // Past the end, the first preview wraps to item 0 and the second is set to 1, which
            // the check below brings back to 0 for a one-item list.
            nextPos = 0;
            thumbUrl = ((AppModelicon) videoList.get(nextPos)).getThumnail();
            nextTitleOne.setText(((AppModelicon) videoList.get(nextPos)).getTitle());
            Glide.with(this).load(thumbUrl).into(thumbOneView);
            nextNextPos = 1;
        }
        // Covers pos at the second-to-last item, where pos + 2 equals the size.
        if (nextNextPos >= videoList.size())
            nextNextPos = 0;
        thumbUrl = ((AppModelicon) videoList.get(nextNextPos)).getThumnail();
        nextTitleTwo.setText(((AppModelicon) videoList.get(nextNextPos)).getTitle());
        Glide.with(this).load(thumbUrl).into(thumbTwoView);
    }



    Handler handler;
    private Runnable runnable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player_control);
        // Hides the status bar for the whole activity, separately from the landscape fullscreen
        // mode.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        videoList = new ArrayList();

        //Connection Detector
        connectionDetector = new ConnectionDetector(VideoShowDetail.this);

        //Text Views
        topTitle = findViewById(R.id.toptitle);
        descriptionText = findViewById(R.id.EnterDescription);
        nextTitleOne = findViewById(R.id.next_title_label1);
        nextTitleTwo = findViewById(R.id.next_title_label2);

        //ImageViews
        fullscreenButton = findViewById(R.id.fullscreen);
        previousButton = findViewById(R.id.previousvideo);
        nextButton = findViewById(R.id.nextVideo);
        thumbOneView = findViewById(R.id.video_thumbnail_image_view1);
        thumbTwoView = findViewById(R.id.video_thumbnail_image_view2);

        //Layouts
        nextThumbLayout = findViewById(R.id.nextthumblayout);
        controlLayout = findViewById(R.id.L2);
        adView = findViewById(R.id.adView);

        nextSeekButton = findViewById(R.id.next_seek_bar);
        previousSeekButton = findViewById(R.id.back_seek_bar);
        videocontrols = findViewById(R.id.video_control);

        playtime = findViewById(R.id.play_time);
        seekBar = findViewById(R.id.video_seekbar);
        // Attached before the player exists; the listener skips seeking while player is null.
        seekBar.setOnSeekBarChangeListener(seekBarListener);

        // Tints both the bar's progress drawable and its thumb red.
        seekBar.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        seekBar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        // Made on the main thread in onCreate, so the progress updates run on the UI thread and
        // may touch the views.
        handler = new Handler();


        videoId = getIntent().getStringExtra("id");
        videoTitle = getIntent().getStringExtra("title");
        videoDesc = getIntent().getStringExtra("desc");
        // Overwrites the empty list made above. The Intent must supply a non-empty list, because
        // updateNextThumbs at the end of onCreate indexes it.
        videoList = getIntent().getParcelableArrayListExtra("arr");
        // Falls back to index 1, not 0, when no position is passed.
        pos = getIntent().getIntExtra("pos", 1);
        selectedPosition = getIntent().getStringExtra("poss");
        intentValue = getIntent().getIntExtra("intentvalll", 1);

        // The play* copies are set only when all three extras are present, and otherwise stay
        // null.
        if (videoId != null && videoTitle != null && videoDesc != null) {
            playid = videoId;
            playtitle = videoTitle;
            playdesc = videoDesc;

        }



        //Setting Runable Interface

        runnable = new Runnable() {
            @Override
            public void run() {
                updateProgress();
                handler.postDelayed(this, 1000);
            }
        };

        //Initializing YouTube Player
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Initialization is asynchronous, so updateNextThumbs fills the previews from the Intent's
        // pos before the player is ready.
        initPlayer();
        updateNextThumbs();
    }


    /**
     * Derives neighbouring indices from pos. The pre-increment also changes postwo, so for pos 3
     * the results are showpos 3, postwo 4, poscheck 4 and poscheck2 5.
     */
    public void videoload() {
        showpos = pos;
        postwo = pos;
        poscheck = ++postwo;
        poscheck2 = poscheck + 1;
    }


    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer,
                                        boolean wasRestored) {
    }

    /**
     * In landscape, Back returns to portrait and restores the hidden controls instead of leaving.
     * Only in portrait does it run the default Back action; any other orientation value does
     * nothing.
     */
    @Override
    public void onBackPressed() {
        //Getting Configuration
        Configuration config = getResources().getConfiguration();
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //Setting Potrait Mode Views
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            topTitle.setVisibility(View.VISIBLE);
            nextTitleOne.setVisibility(View.VISIBLE);
            nextTitleTwo.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            thumbOneView.setVisibility(View.VISIBLE);
            thumbTwoView.setVisibility(View.VISIBLE);
            nextThumbLayout.setVisibility(View.VISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
        } else {
            if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                super.onBackPressed();
            }
        }
    }

    //Checking Configuration Changed for Fullscreen
    @Override
    public void onConfigurationChanged(Configuration config) {
        // Brings the views in line with the new orientation: portrait shows the controls and
        // previews, landscape hides them, and any other value leaves them as they are.
        super.onConfigurationChanged(config);
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            topTitle.setVisibility(View.VISIBLE);
            nextTitleOne.setVisibility(View.VISIBLE);
            nextTitleTwo.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            thumbOneView.setVisibility(View.VISIBLE);
            thumbTwoView.setVisibility(View.VISIBLE);
            nextThumbLayout.setVisibility(View.VISIBLE);
            controlLayout.setVisibility(View.VISIBLE);
        } else if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            topTitle.setVisibility(View.GONE);
            nextTitleOne.setVisibility(View.GONE);
            nextTitleTwo.setVisibility(View.GONE);
            previousButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            thumbOneView.setVisibility(View.GONE);
            thumbTwoView.setVisibility(View.GONE);
            nextThumbLayout.setVisibility(View.GONE);
            controlLayout.setVisibility(View.GONE);
        }
    }


}
