package com.obrilia.bojpurihdvideosongs;

class ProgressRunnable implements Runnable {
    private VideoShowDetail detail;

    public ProgressRunnable(VideoShowDetail detail) {
        this.detail = detail;
    }

    public void run() {
        detail.updateProgress();
        // This reschedules itself every 1000 ms until the activity removes it from handler.
        detail.handler.postDelayed(this, 1000);
    }
}
