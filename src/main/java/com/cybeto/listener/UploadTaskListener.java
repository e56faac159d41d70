/*
 * OkHttp callback that adds a hook for when an upload starts.
 */
package com.cybeto.listener;

import okhttp3.Callback;

public interface UploadTaskListener extends Callback {

    void onTaskStart();
}
