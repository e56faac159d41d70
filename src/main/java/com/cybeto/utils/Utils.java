package com.cybeto.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.cybeto.DecodeImage.ScalingImage;
import com.cybeto.DriverApplication;
import com.cybeto.db.MainRegionMaster;
import com.cybeto.db.SubRegionMaster;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared by the screens and services: location and region maths, the tracking
 * service start/stop, text formatting, and the document files picked for upload.
 */
public class Utils {

    /** Fastest speed a fix may imply, in metres per second (about 137 km/h). */
    private static final int MAXIMUM_SPEED = 38;
    /** Mean earth radius in metres, for the great-circle distance. */
    private static final double EARTH_RADIUS = 6371000d;
    /** Edge in pixels of the document previews when the view has no size yet. */
    private static final int PREVIEW_SIZE = 200;
    /** Folder, under the app's files, holding copies of the documents picked from the gallery. */
    private static final String UPLOAD_DIR = "upload";

    /** Set on logout so that the next login looks for an app update again. */
    public static boolean chkUpdate;

    /**
     * Tells whether Google Play services is installed and usable on this device, since the fused
     * location provider and push both run through it.
     */
    public static boolean checkPlayServices(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * True when no screen of this app is in the foreground, so the launch detector can bring the
     * app back to the front.
     */
    public static boolean isApplicationSentToBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (context.getPackageName().equals(process.processName)) {
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return true;
    }

    /**
     * The installed version code, sent with the live-bookings request so the server can refuse
     * outdated apps; 0 when the package cannot be read.
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Turns the result of ContextCompat.checkSelfPermission into a yes/no.
     */
    public static boolean checkPermission(int permissionResult) {
        return permissionResult == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Empties the app's cache folder so that the long-running tracking service does not fill the
     * storage; failures are ignored because the cache is only an optimisation.
     */
    public static void clearCache(Context context) {
        try {
            File[] children = context.getCacheDir().listFiles();
            if (children != null) {
                for (File child : children) {
                    DriverApplication.deleteDir(child);
                }
            }
        } catch (Exception e) {
            android.util.Log.e("Utils", "clearCache(): " + e);
        }
    }

    /**
     * Removes the local document copies (gallery copies and camera shots) once every required
     * document has been uploaded.
     */
    public static void clearUploadDir(Context context) {
        DriverApplication.deleteDir(new File(context.getFilesDir(), UPLOAD_DIR));
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] shots = pictures == null ? null : pictures.listFiles();
        if (shots != null) {
            for (File shot : shots) {
                DriverApplication.deleteDir(shot);
            }
        }
    }

    /**
     * Wakes the device for a minute so the periodic location sync is not held back by doze.
     */
    public static void poewrManager(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::LocationWakelockTag");
        // The timeout form releases the lock by itself.
        wakeLock.acquire(60000);
    }

    /**
     * The service region of a position: the main region containing it, then the sub-region of
     * that main region containing it. Returns -1 when the position lies in no known region.
     */
    public static long getServiceRegionId(Context context, LatLng position) {
        MainRegionMaster mainRegionMaster = new MainRegionMaster(context);
        long mainRegionId = mainRegionMaster.getRegionId(position);
        mainRegionMaster.close();
        if (mainRegionId == -1) {
            return -1;
        }
        SubRegionMaster subRegionMaster = new SubRegionMaster(context);
        long subRegionId = subRegionMaster.getRegionId(position, mainRegionId);
        subRegionMaster.close();
        return subRegionId;
    }

    /**
     * Great-circle (haversine) distance in metres between two fixes, summed as the trip's
     * curve distance.
     */
    public static double getArcDistance(Location from, Location to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.getLongitude() - from.getLongitude());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1d, Math.sqrt(a)));
    }

    /**
     * The longest distance, in metres, a cab can cover in the given milliseconds; jumps beyond it
     * are GPS noise.
     */
    public static double getMaxDistance(long timeMillis) {
        return MAXIMUM_SPEED * timeMillis / 1000d;
    }

    /**
     * Ray-casting test of a point against a polygon given by its vertices in order; a polygon of
     * fewer than three vertices contains nothing.
     */
    public static boolean isPointInPolygon(LatLng point, ArrayList<LatLng> polygon) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if ((a.longitude > point.longitude) != (b.longitude > point.longitude)
                    && point.latitude < (b.latitude - a.latitude) * (point.longitude - a.longitude)
                    / (b.longitude - a.longitude) + a.latitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    /**
     * Starts (or re-configures) the tracking service for a job status: 0 free, 1 accepted,
     * 2 started. It runs as a foreground service from Android O on.
     */
    public static void startLocationUpdateService(Context context, String travelId, int status) {
        Intent intent = new Intent(context, UpdateLocationService.class);
        intent.putExtra(UpdateLocationService.KEY_TRAVEL_ID, travelId);
        intent.putExtra(UpdateLocationService.KEY_JOB_STATUS, status);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Stops the tracking service when the driver goes off duty; its onDestroy removes the
     * location updates and the notification.
     */
    public static void stopLocationUpdateService(Context context, String travelId, int status) {
        Intent intent = new Intent(context, UpdateLocationService.class);
        intent.putExtra(UpdateLocationService.KEY_TRAVEL_ID, travelId);
        intent.putExtra(UpdateLocationService.KEY_JOB_STATUS, status);
        context.stopService(intent);
    }

    /**
     * Shows server fields without the word "null" when a value is missing.
     */
    public static String removeNull(String value) {
        if (value == null || "null".equalsIgnoreCase(value.trim())) {
            return "";
        }
        return value;
    }

    /**
     * Formats an amount sent as text with two decimals, e.g. "12.5" -> "12.50"; a missing amount
     * shows as "0.00" and non-numeric text is shown as it came.
     */
    public static String to2DigitDecimalFormat(String amount) {
        if (TextUtils.isEmpty(amount) || "null".equalsIgnoreCase(amount)) {
            return "0.00";
        }
        try {
            return String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * Shows a reduced preview of a picked document (a content Uri) in a row of the upload list.
     */
    public static void setScaledImage(Context context, ImageView imageView, Uri uri) throws IOException {
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : PREVIEW_SIZE;
        int height = imageView.getHeight() > 0 ? imageView.getHeight() : PREVIEW_SIZE;
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = ScalingImage.calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Shows a reduced preview of a document photo saved in a file.
     */
    public static void setScaledImage(ImageView imageView, String path) {
        int width = imageView.getWidth() > 0 ? imageView.getWidth() : PREVIEW_SIZE;
        int height = imageView.getHeight() > 0 ? imageView.getHeight() : PREVIEW_SIZE;
        Bitmap bitmap = ScalingImage.decodeScaledBitmapFromResource(path, width, height);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Copies a document picked from the gallery into the app's upload folder (one file per
     * document row), because a content Uri cannot be sent as a file; null when it cannot be read.
     */
    public static File getSelectedFile(Activity activity, Uri uri, int fileIndex) {
        File dir = new File(activity.getFilesDir(), UPLOAD_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, String.format(Locale.ENGLISH, "doc_%d.%s", fileIndex, getDocumentExtention(activity, uri)));
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            android.util.Log.e("Utils", "getSelectedFile(): " + e);
            return null;
        }
        return file;
    }

    /**
     * Extension (without the dot) of a picked document, from its MIME type or else its path;
     * "jpg" when neither tells.
     */
    public static String getDocumentExtention(Activity activity, Uri uri) {
        String extension = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String mimeType = activity.getContentResolver().getType(uri);
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        }
        if (TextUtils.isEmpty(extension)) {
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        return TextUtils.isEmpty(extension) ? "jpg" : extension.toLowerCase(Locale.ENGLISH);
    }

    /**
     * Extension of a file name including the dot, e.g. "shot.jpg" -> ".jpg"; empty when there is
     * none.
     */
    public static String getFileExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot);
    }
}
