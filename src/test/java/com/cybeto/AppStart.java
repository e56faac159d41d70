package com.cybeto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybeto.server.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command (README): runs the app in its host. Starts the backend replacement, launches
 * the manifest's launcher activity and shows its screen (visible texts, target/start.png). With
 * -Dphone=<number> it also logs in: types the number, types the code the backend sent to it as the
 * SMS would bring it, and shows the screen that follows (target/start-next.png).
 *   mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dphone=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /** Launches the app as the phone's launcher does, then logs in when a phone number is given. */
    @Test
    public void start() throws Exception {
        Backend.start();
        TestSupport.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            throw new AssertionError("the manifest declares no launcher activity");
        }
        launch.setClassName(app, found.get(0).activityInfo.name);
        Activity first = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        show(first, "target/start.png");
        String phone = System.getProperty("phone", "");
        if (phone.isEmpty() || first.isFinishing()) {
            return;
        }
        int toasts = ShadowToast.shownToastCount();
        try {
            TestSupport.logIn(first, phone, null);
        } catch (AssertionError refused) {
            System.out.println("[start] " + refused.getMessage() + "; message: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        TestSupport.waitUntil("the next screen", () -> shadowOf(app).peekNextStartedActivity() != null
                || ShadowToast.shownToastCount() > toasts);
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            System.out.println("[start] no new screen; message: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // Android runs the services the screen started (the dashboard among them); the replies come in.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                    .create().startCommand(0, 1);
        }
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        show(home, "target/start-next.png");
        for (Intent more; (more = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("[start] also started: " + (more.getComponent() != null
                    ? more.getComponent().getShortClassName() : more.getAction()));
        }
    }

    /** Lays the screen out at the display's size, prints its shown texts and saves it as a PNG. */
    private static void show(Activity activity, String png) throws Exception {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        System.out.println("[start] screen " + activity.getComponentName().getShortClassName() + ":");
        printTexts(root);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(png);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] saved " + file.getAbsolutePath());
    }

    /** Prints the text (or, when empty, the hint) of each shown TextView, in view-tree order. */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + (tv.getText().length() > 0 ? "" : "(hint) ") + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
