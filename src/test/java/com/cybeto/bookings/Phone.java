package com.cybeto.bookings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.Activity.DrawerActivity;
import com.cybeto.Activity.LoginActivity;
import com.cybeto.TestSupport;
import com.cybeto.fcm.DriverFcmListenerService;
import com.cybeto.server.Backend;
import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** What the user, the phone and Play services do around the booking screens. */
final class Phone {

    private static final Application APP = RuntimeEnvironment.getApplication();

    private Phone() {
    }

    /** Logs in on the launcher screen and opens the home screen the login starts. */
    static DrawerActivity home(String phone) {
        TestSupport.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, null);
        TestSupport.waitUntil("the home screen", () -> shadowOf(APP).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(DrawerActivity.class, shadowOf(APP).getNextStartedActivity()).setup().get();
    }

    /** Takes started activities until one of the class comes; null when none. */
    static Intent next(Class<?> cls) {
        for (Intent i; (i = shadowOf(APP).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        return null;
    }

    /** Waits for a showing dialog that holds the view and returns the view. */
    static View dialogView(int id) {
        TestSupport.waitUntil("a dialog with " + APP.getResources().getResourceEntryName(id), () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(id) != null;
        });
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Delivers the pushes the server queued for a phone or cab, as Play services would. */
    static void push(String phoneOrCab) {
        DriverFcmListenerService fcm = Robolectric.buildService(DriverFcmListenerService.class).create().get();
        for (Map<String, String> data : Backend.start().takePushes(phoneOrCab)) {
            Bundle b = new Bundle();
            data.forEach(b::putString);
            fcm.onMessageReceived(new RemoteMessage(b));
        }
    }

    /**
     * Taps the middle of a view of a list row as a finger would: the touch goes to the row, which
     * hands it to whatever takes it at that spot (the view itself, or the container around a plain
     * label). Fails when the view is not on screen or has no size, as a user could not tap it then.
     */
    static void tap(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(APP.getResources().getResourceEntryName(view.getId()) + " is not on screen");
        }
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        View row = view;
        while (row.getParent() instanceof ViewGroup && !(row.getParent() instanceof RecyclerView)) {
            ViewGroup parent = (ViewGroup) row.getParent();
            x += row.getLeft() - parent.getScrollX();
            y += row.getTop() - parent.getScrollY();
            row = parent;
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        row.dispatchTouchEvent(down);
        row.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
