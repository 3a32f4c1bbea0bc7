/*
 * Launches whichever activity the manifest marks as launcher, advances the main looper past the
 * splash delay so the splash's pending start runs, then builds the activity that start asked for.
 * It prints that screen's class name and visible texts. Both activities come from intents rather
 * than fixed classes, so the run follows the app's own routing.
 */
package com.lanretor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretor.Utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The start command (README): starts the REST stand-in, launches the app's launcher activity as
 * Android would, lets the splash time pass and prints the screen it reaches.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Idling for the splash timeout lets a start delayed by that length fire; with a shorter
        // wait getNextStartedActivity returns null and next.getComponent() below throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constant.SPLASH_TIME_OUT));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("REST stand-in at " + server.baseUrl());
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + texts);
    }

    /**
     * Depth-first walk that appends each non-empty text on its own indented line; the visibility
     * check returns before children are visited, so a hidden view's whole subtree is skipped.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
