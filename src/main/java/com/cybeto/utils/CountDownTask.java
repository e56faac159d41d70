/*
 * Adapts CountDownTimer to a listener, passing each tick and the finish along with a task code so
 * one listener can tell several timers apart.
 */
package com.cybeto.utils;

import android.os.CountDownTimer;

public class CountDownTask extends CountDownTimer
{

    private CountDownListener counterListener;
    private int taskCode;

    public CountDownTask(CountDownListener counterListener, long millisInFuture, long countDownInterval, int taskCode)
    {
        super(millisInFuture, countDownInterval);
        this.counterListener = counterListener;
        this.taskCode = taskCode;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // Integer division truncates, so 2500 ms remaining is reported as 2 seconds.
        counterListener.onCountDown(millisUntilFinished/1000, taskCode);
    }

    @Override
    public void onFinish()
    {
        counterListener.onCountDownStopped(taskCode);
    }

    public interface CountDownListener
    {
        void onCountDown(long secondsUntilFinished, int taskCode);
        void onCountDownStopped(int taskCode);
    }
}
