// Stand-in for the YouTube Android Player API: the player's view. It renders nothing and fetches no
// video; its player keeps the loaded video id and a position in a video of DURATION_MILLIS.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    /** Nominal length of every video, since none is fetched: 200,000 ms. */
    public static final int DURATION_MILLIS = 200000;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Answers on the main thread with a fresh player, as after a first initialization. */
    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        // Ignores the developer key and always succeeds, unlike the real API, which can call
        // onInitializationFailure.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerView.this, new Player(), false);
            }
        });
    }

    public static class Player implements YouTubePlayer {
        /** The id of the video last loaded. */
        public String videoId;
        int position;
        /** The listener of loads and ends that the app set. */
        public PlayerStateChangeListener stateListener;
        PlaybackEventListener playbackListener;

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            position = 0;
            if (stateListener != null) {
                stateListener.onLoading();
                stateListener.onLoaded(videoId);
                stateListener.onVideoStarted();
            }
            if (playbackListener != null) {
                playbackListener.onPlaying();
            }
        }

        @Override
        public void seekToMillis(int milliseconds) {
            position = Math.max(0, Math.min(DURATION_MILLIS, milliseconds));
            if (playbackListener != null) {
                playbackListener.onSeekTo(position);
            }
            if (position == DURATION_MILLIS && stateListener != null) {
                stateListener.onVideoEnded();
            }
        }

        @Override
        public void seekRelativeMillis(int milliseconds) {
            seekToMillis(position + milliseconds);
        }

        @Override
        public int getCurrentTimeMillis() {
            return position;
        }

        @Override
        public int getDurationMillis() {
            return DURATION_MILLIS;
        }

        /**
         * Ignores the style, which the real player applies to its controls.
         */
        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }
    }
}
