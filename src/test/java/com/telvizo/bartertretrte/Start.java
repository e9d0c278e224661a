/*
 * Shared helpers for AppTest, plus one test that prints the launcher screen instead of asserting
 * anything. launch() finds and starts the launcher activity, and logs() pulls the ad messages out
 * of ShadowLog.
 */
package com.telvizo.bartertretrte;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The README's start, not a test: launches the app and prints its screen and the stand-ins' log. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * Follows whichever activity the manifest marks as the launcher. With no launcher entry the
     * intent is null, and a class that is not an Activity makes asSubclass throw
     * ClassCastException.
     */
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Keeps only messages tagged Ads or MobileCore, in the order they were logged since the last
     * clear.
     */
    static List<String> logs() {
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("Ads") || item.tag.equals("MobileCore")) {
                logs.add(item.msg);
            }
        }
        return logs;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println(activity.getClass().getSimpleName() + ", action bar shown: " + activity.getActionBar().isShowing());
        // The content frame's first child is the inflated layout root, and it must be a ViewGroup.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Only the root's direct children are printed; nested views are not visited.
        for (int i = 0; i < screen.getChildCount(); i++) {
            View view = screen.getChildAt(i);
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            // getResourceEntryName throws Resources.NotFoundException for a child that has no id.
            System.out.println(view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId()) + text);
        }
        logs().forEach(System.out::println);
    }
}
