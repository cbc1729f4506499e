/*
 * A command-line entry point that runs the launch method through JUnit, so Robolectric hosts the
 * app as a device would. It prints the server URL, then any failure traces, and exits with 0 on
 * success or 1 on failure. launch builds and sets up MainActivity, runs the main looper for about
 * two seconds so server replies can fill the screen, and prints the visible view tree as indented
 * lines with class, resource id name and text.
 */
package com.syvalin;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app in Robolectric, its host here, the way Android would
 * (JingKeYunApp.onCreate, then MainActivity), against the server replacement on this machine,
 * and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        System.out.println("server: " + TestServer.url());
        // Request.method runs only launch, under the class's Robolectric runner.
        Result result = new JUnitCore().run(Request.method(Start.class, "launch"));
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // One hundred rounds of idling and 20ms sleeps give about two seconds for replies to reach
        // the main looper.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        print(controller.get().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String id = "";
        // Views without an id are printed without one, and so are ids that have no resource entry
        // name, since the lookup throws for those.
        if (view.getId() > 0) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "";
            }
        }
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of the tree adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
