package com.cybeto.bookings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.Activity.DrawerActivity;
import com.cybeto.Activity.LiveBookings;
import com.cybeto.Activity.LoginActivity;
import com.cybeto.R;
import com.cybeto.TestSupport;
import com.cybeto.server.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class LiveBookingsTest {

    private static final String DRIVER = "9000000001";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Backend backend = Backend.start();

    @Before
    public void setUp() {
        backend.reset();
        ShadowSettings.setCanDrawOverlays(true);
    }

    private Intent next(Class<?> cls) {
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        return null;
    }

    private LiveBookings open(String phone) {
        TestSupport.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, null);
        TestSupport.waitUntil("the home screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Robolectric.buildActivity(DrawerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        return Robolectric.buildActivity(LiveBookings.class, next(LiveBookings.class)).setup().get();
    }

    private View row(RecyclerView list, int pos, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    @Test
    public void explore() {
        ShadowLog.stream = System.out;
        LiveBookings live = open(DRIVER);
        RecyclerView list = live.findViewById(R.id.livebookings_rv);
        TestSupport.waitUntil("the live list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        row(list, 0, R.id.accept_btn).performClick();
        TestSupport.waitUntil("confirm", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_pen) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_pen).performClick();
        TestSupport.waitUntil("tab 1", () -> live.viewPager.getCurrentItem() == 1);
        RecyclerView acc = live.findViewById(R.id.acceptedBookings_rv);
        TestSupport.waitUntil("the accepted list", () -> acc != null && acc.getAdapter() != null && acc.getAdapter().getItemCount() == 1);
    }
}
