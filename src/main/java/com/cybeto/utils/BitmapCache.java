package com.cybeto.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * In-memory image cache of the Volley image loader: keeps the most recently used bitmaps within
 * an eighth of the app's memory.
 */
public class BitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    /**
     * Sizes the cache, in kilobytes, to an eighth of the memory the app may use.
     */
    public BitmapCache() {
        super((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
    }

    /**
     * Counts each entry by its bitmap's size in kilobytes.
     */
    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }

    /** The cached bitmap of the url, or null. */
    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    /** Keeps the loaded bitmap of the url. */
    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
