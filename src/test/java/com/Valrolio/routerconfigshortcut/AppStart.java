package com.Valrolio.routerconfigshortcut;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests and the start share: the app's own start, touches, the clipboard and the settings. */
final class AppStart {
    private AppStart() {
    }

    /** Waits, at most 20 s, for the activity to start another one, and returns its intent. */
    static Intent awaitStartedActivity(final Activity activity) throws InterruptedException {
        // Each round first runs queued main-looper work, where the start may be posted. The sleep
        // gives other threads time to post more.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            final Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("nothing was started");
    }

    static RouterConfig start() {
        // setup() runs create, start and resume and makes the activity visible, so its views and
        // first dialogs exist on return.
        return Robolectric.buildActivity(RouterConfig.class).setup().get();
    }

    /** A later start: the settings were saved by an earlier one. */
    static RouterConfig startSaved(final String host) {
        // commit() writes synchronously, so the values are stored before start() creates the
        // activity.
        prefs().edit().putBoolean("firstRun", false).putString("host", host)
                .putString("username", "admin").putString("password", "secret").commit();
        return start();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("RouterConfig", Context.MODE_PRIVATE);
    }

    /** A finger down and up on the view. */
    static void touch(final View view) {
        final long now = SystemClock.uptimeMillis();
        // Both events share one down time and fall inside the view, so listeners see a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    static String clipboardText() {
        final ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // This fails with a NullPointerException if nothing has been copied yet, because there is
        // no primary clip.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
