/*
 * Drives the booking-notification countdown and reports the driver's booking response to the stats
 * endpoint, exposing both through LiveData. The constructor starts a one-second tick stream at
 * once. Each tick lands in time, and completion sets timerStatus to ENDED. hitUpdateStatApi sends
 * the job body on the IO scheduler and posts a HandlingResponse that carries either the reply or
 * the error message, plus the status it was sent with. Subscriptions are gathered in
 * compositeDisposable and disposed in onCleared.
 */
package com.cybeto.pointTopoint;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.cybeto.Retrofit.Body.InsertNewJobBody;
import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.dao.JobRequestBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PointToPointBookingNotificationViewModel extends ViewModel {

    private static final String TAG = "PointToPoint";

    /**
     * Last tick value to emit; the stream runs from 0 up to and including this count.
     */
    int TIMER_COUNT;
    MutableLiveData<Long> time = new MutableLiveData<>();
    MutableLiveData<TimerStatus> timerStatus = new MutableLiveData<>();
    /**
     * Each value pairs the server reply or an error message with the status that was sent, so one
     * observer can tell which request answered.
     */
    MutableLiveData<HandlingResponse> handleResponse = new MutableLiveData<>();
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public PointToPointBookingNotificationViewModel(int TIMER_COUNT) {
        this.TIMER_COUNT = TIMER_COUNT;
        startTimer();
    }

    public void startTimer(){
        // interval(0, 1s) emits 0 at once, then 1, 2 and so on each second, and takeWhile
        // completes on the first value above TIMER_COUNT. With TIMER_COUNT 30, ticks 0 to 30 reach
        // time, and the completion at about 31 seconds sets ENDED. observeOn moves both onto the
        // main thread, which setValue requires.
        Disposable disposable = Observable.interval(0,1, TimeUnit.SECONDS)
                .takeWhile(counter->counter<=TIMER_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateLiveData,
                        e->{
                    // An error only logs; timerStatus does not become ENDED on this path.
                    Log.d(TAG, "startTimer: Error: "+e.getMessage());
                        },
                        ()->{
                    timerStatus.setValue(TimerStatus.ENDED);
                        });
        compositeDisposable.add(disposable);
    }

    /**
     * Reached on the main thread from the timer subscription; LiveData.setValue throws if called
     * from any other thread.
     */
    public void updateLiveData(long time){
        this.time.setValue(time);
    }

    public void hitUpdateStatApi(JobRequestBean jobRequestBean, String cabNum, String requestReceivedTime, String responseTime, String status){
        // The logged JSON comes from a separate InsertNewJobBody built from the same arguments as
        // the one sent.
        Log.d(TAG, "hitUpdateStatApi: "+new Gson().toJson(new InsertNewJobBody(cabNum, jobRequestBean.getBookingId(), requestReceivedTime, responseTime, jobRequestBean.getJsonRequestToken(), status)));
        // The request runs on the IO scheduler and both outcomes are posted on the main thread;
        // the status argument passes unchanged into either HandlingResponse.
        Disposable stats = WebApiTestClient.getInstance().create(WebApiTestService.class).updateStats(new InsertNewJobBody(cabNum, jobRequestBean.getBookingId(), requestReceivedTime, responseTime, jobRequestBean.getJsonRequestToken(), status)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(getresponse-> handleResponse.setValue(new HandlingResponse(getresponse, null, status)) , throwable -> {
            handleResponse.setValue(new HandlingResponse(null, throwable.getMessage(), status));
        });
        if (!"3".equals(status)) compositeDisposable.add(stats);
    }

    @Override
    protected void onCleared() {
        // Disposing cancels the timer and any pending request except a timeout ("3") stats call,
        // which still completes; its setValue then reaches no observer.
        compositeDisposable.dispose();
        super.onCleared();
    }

    /**
     * Within this class only ENDED is ever posted.
     */
    enum TimerStatus{STARTED, RUNNING, ENDED}

}
