package com.cybeto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.cybeto.server.Backend;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

/** What the tests share: waiting for answers that arrive on other threads. */
public final class TestSupport {

    private TestSupport() {
    }

    /*
     * Plays the phone's VM for Retrofit: it picks its platform once, from java.vm.name, and only on
     * "Dalvik" delivers callbacks on the main thread as the app's callbacks expect. The name is
     * restored at once so that OkHttp keeps its plain JVM platform.
     */
    static {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestSupport.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Runs the main looper until the condition holds, so that replies from Volley and OkHttp
     * threads (delivered to the main thread) reach the screens; fails after ten seconds.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Plays the user and the phone on the login screen: types the number, presses login, waits
     * for the OTP dialog and for the dialog to have the code the backend sent, then types that code
     * as the SMS carries it (or the given one, when not null) and presses verify. Returns the dialog.
     */
    public static Dialog logIn(Activity login, String phone, String code) {
        shadowOf(login.getApplication()).clearNextStartedActivities();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil("the OTP dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.etd_OTP) != null);
        // OtpDialog logs under "otpFront" once the server's code has reached it.
        waitUntil("the OTP reply", () -> !ShadowLog.getLogsForTag("otpFront").isEmpty());
        Dialog dialog = ShadowDialog.getLatestDialog();
        Backend backend = Backend.start();
        synchronized (backend.store) {
            ((EditText) dialog.findViewById(R.id.etd_OTP)).setText(code != null ? code : backend.store.otps.get(phone));
        }
        dialog.findViewById(R.id.btn_verify).performClick();
        return dialog;
    }

    /**
     * Does what the manifest's androidx.startup provider does when a phone starts the process
     * (Robolectric creates providers only on first use): a WorkManager for the application, here
     * with direct executors and an in-memory database, as WorkManagerTestInitHelper sets it up.
     * DrawerActivity.onStart schedules its region work through it.
     */
    public static void startWorkManager() {
        Executor direct = Runnable::run;
        Configuration config = new Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), config,
                new WorkManagerTaskExecutor(direct), true));
    }

    /**
     * Installs the Play services host and the Play Store (one signer, a current version), as a
     * phone has them, so the app's Play services check (Utils.checkPlayServices) passes.
     */
    public static void installPlayServices(Application app) {
        for (String name : new String[]{"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[]{new Signature("0a0b0c")};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    /** Starts the next started activity of the class (skipping others) and shows it. */
    public static <T extends Activity> T open(Class<T> cls) {
        Application app = RuntimeEnvironment.getApplication();
        waitUntil(cls.getSimpleName(), () -> {
            Intent i = shadowOf(app).peekNextStartedActivity();
            if (i != null && (i.getComponent() == null || !i.getComponent().getClassName().equals(cls.getName()))) {
                shadowOf(app).getNextStartedActivity();
            }
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName());
        });
        return Robolectric.buildActivity(cls, shadowOf(app).getNextStartedActivity()).setup().visible().get();
    }

    /**
     * Plays the gallery after "Choose from Library" of the screen's photo dialog: the picker the
     * screen started gets back a photo the phone holds.
     */
    public static void pickPhoto(Activity screen) throws IOException {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        File photo = new File(screen.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Types the code the SMS to the phone carries into the screen's OTP dialog (OtpFragment) and confirms it. */
    public static void enterOtp(Activity screen, String phone) {
        waitUntil("the OTP dialog", () -> screen.getFragmentManager().findFragmentByTag("ProfEdit") != null
                && ((android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("ProfEdit")).getDialog() != null);
        Dialog otp = ((android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("ProfEdit")).getDialog();
        ((EditText) otp.findViewById(R.id.et_otp)).setText(Backend.start().lastOtp(phone));
        otp.findViewById(R.id.submit_otp).performClick();
    }

    /** Lays a list out on a phone-sized screen and returns a view of one of its rows. */
    public static View row(RecyclerView list, int pos, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }
}
