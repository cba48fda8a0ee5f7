/*
 * Shows a web page in a WebView and then closes itself: onCreate starts loading the page and posts
 * a finish call that runs about 100 ms later.
 */
package com.obrilia.bojpurihdvideosongs;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import com.desivideosmasti.ca.R;

public class Webviewww extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);

        WebView webView = findViewById(R.id.webview);
        webView.loadUrl("https://privacy-policy.example/privacy.html");


        // A Handler with no argument uses the current thread's looper, here the main thread, so
        // finish runs on the UI thread.
        new Handler()
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 100);


    }


}
