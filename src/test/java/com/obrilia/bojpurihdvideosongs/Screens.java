/*
 * Helpers shared by the tests: screens are built through Robolectric's setup, started intents are
 * consumed from the shadow queue, taps and idles drive the main looper, and visible texts and
 * asset titles are collected for comparison.
 */
package com.obrilia.bojpurihdvideosongs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Starts screens as the app starts them and reads what they show. */
class Screens {
    /**
     * A null intent lets Robolectric build a default intent for the class.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent that from started last, which must open screen. */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        // Takes and removes the oldest queued start; if nothing was started the intent is null and
        // the call fails there.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return start(screen, started(from, screen));
    }

    static void tap(View view) {
        view.performClick();
        // Runs tasks already due, such as fragment commits, without moving the clock.
        idle(0);
    }

    static void idle(long millis) {
        // idleFor moves the main looper's clock ahead by millis and runs what falls due; 0 runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes ConnectionDetector report no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth first, a TextView's own text before any children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The titles of an asset's videos, in order. */
    static List<String> titles(String asset) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            // Scans the raw text with a lazy pattern instead of parsing XML, so a title must sit
            // on one line and entities stay undecoded.
            Matcher title = Pattern.compile("<title>(.*?)</title>").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<String> titles = new ArrayList<>();
            while (title.find()) {
                titles.add(title.group(1));
            }
            return titles;
        }
    }
}
