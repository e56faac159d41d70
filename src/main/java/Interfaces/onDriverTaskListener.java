/*
 * An OkHttp Callback with one added hook, onTaskStart, for implementers to handle.
 */
package Interfaces;

import okhttp3.Callback;

public interface onDriverTaskListener extends Callback {
    void onTaskStart();
}
