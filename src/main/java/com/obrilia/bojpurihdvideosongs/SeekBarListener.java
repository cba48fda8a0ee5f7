/*
 * Turns a drag on the player's seek bar into a seek in the video; it does nothing until the
 * activity has a player, and it ignores progress changes made by code.
 */
package com.obrilia.bojpurihdvideosongs;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private VideoShowDetail detail;

    public SeekBarListener(VideoShowDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //Updating YouTubePLayer seek
        if (detail.player != null && fromUser) {
            // Progress runs from 0 to 100 as a percent of the duration, so for a 200000 ms video
            // and progress 25 it seeks to 200000 * 25 / 100 = 50000 ms.
            detail.player.seekToMillis(detail.player.getDurationMillis() * progress / 100);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
