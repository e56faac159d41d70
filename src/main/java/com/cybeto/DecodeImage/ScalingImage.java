package com.cybeto.DecodeImage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes photos at a reduced size, so that full-resolution camera shots neither exhaust the
 * memory nor get uploaded at several megabytes.
 */
public class ScalingImage {

    /**
     * Decodes the image file at path, sub-sampled by a power of two so that it is still at least
     * reqWidth x reqHeight; null when the file is not an image.
     */
    public static Bitmap decodeScaledBitmapFromResource(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The largest power of two that keeps both sides of the decoded image (whose bounds are in
     * options) at or above the requested size.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int halfHeight = options.outHeight / 2;
        int halfWidth = options.outWidth / 2;
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
