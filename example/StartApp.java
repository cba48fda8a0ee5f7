// The README's start example: plays the phone's part under Robolectric. It starts the launcher
// activity that the manifest names, follows each screen that it opens until the home screen is
// up, and prints the texts of every screen it reaches. Run it with the README's start command.
package com.obrilia.bojpurihdvideosongs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // The launcher intent comes from the package manager; if it is null the loop never runs
        // and nothing is printed.
        Context phone = RuntimeEnvironment.getApplication();
        Intent intent = phone.getPackageManager().getLaunchIntentForPackage(phone.getPackageName());
        Activity screen = null;
        // The check sits at the top, so the FirstActivity screen is still set up and printed
        // before the loop stops; a screen that starts nothing ends the loop through a null intent.
        while (intent != null && !(screen instanceof FirstActivity)) {
            // The started intent must name an explicit component, or getComponent() gives null and
            // the run fails here.
            Class<? extends Activity> next = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            screen = Robolectric.buildActivity(next, intent).setup().get();
            // Waits in real time, at most 10000 ms in 100 ms steps, running the main looper's due
            // tasks after each sleep, until the screen queues a start; the home screen skips the
            // wait.
            for (long waited = 0; waited < 10000 && shadowOf(screen).peekNextStartedActivity() == null
                    && !(screen instanceof FirstActivity); waited += 100) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("== " + next.getSimpleName());
            print(screen.getWindow().getDecorView());
            intent = shadowOf(screen).getNextStartedActivity();
        }
    }

    /**
     * Depth first: a TextView's non-empty text, then the children of any ViewGroup.
     */
    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
