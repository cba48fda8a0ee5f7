package com.obrilia.bojpurihdvideosongs;

class ProgressRunnable implements Runnable {
    private VideoShowDetail outer;
    private VideoShowDetail detail;

    public ProgressRunnable(VideoShowDetail detail, VideoShowDetail detail1) {
        this.detail = detail;
        this.outer = detail1;
    }

    public void run() {
        outer.updateProgress();
        // This reschedules itself every 1000 ms until the activity removes it from Handlerr.
        outer.Handlerr.postDelayed(this, 1000);
    }
}
