/*
 * Generic callback for a task's start, success result and failure result.
 */
package com.cybeto.listener;

public interface OnTaskExecuteListener<T> {
    void onSuccess(T response);

    void onFailure(T error);

    void onStart();
}
