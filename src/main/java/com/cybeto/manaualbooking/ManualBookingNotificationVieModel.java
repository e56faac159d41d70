/*
 * Runs the alert countdown and the stats request for the notification screen, publishing both
 * through LiveData the activity observes. The constructor starts a once-a-second timer that posts
 * each tick to time, then posts ENDED to timerStatus. hitUpdateStatApi sends one stats record per
 * driver action and posts the outcome, tagged with the action code, to handleResponse.
 */
package com.cybeto.manaualbooking;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.cybeto.Retrofit.Body.InsertNewJobBody;
import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.dao.JobRequestBean;
import com.cybeto.pointTopoint.HandlingResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ManualBookingNotificationVieModel extends ViewModel {
    private static final String TAG = "ManualBookingNotificationVieModel";
    MutableLiveData<Long> time = new MutableLiveData<>();
    MutableLiveData<TimerStatus> timerStatus = new MutableLiveData<>();

    MutableLiveData<HandlingResponse> handleResponse = new MutableLiveData<>();
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Last tick value the timer lets through; ticks run from 0 to this value inclusive.
     */
    int TIMER_COUNT ;

    public ManualBookingNotificationVieModel(int timeOutValue) {
        this.TIMER_COUNT=timeOutValue;
        startTimer();
    }

    public void startTimer() {
        // The first tick, 0, arrives at once. For example, 5 gives six ticks, and ENDED is posted
        // when tick 6 arrives about six seconds in. An error is only logged and posts no ENDED.
        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeWhile(aLong -> aLong <= TIMER_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateLiveData, throwable -> Log.d(TAG, "startTimer: Error: " + throwable.getMessage()), () -> timerStatus.setValue(TimerStatus.ENDED));
        compositeDisposable.add(disposable);
    }


    public void updateLiveData(long aLong) {
        // Runs on the main thread because of observeOn, as setValue requires.
        time.setValue(aLong);
    }

    /**
     * Only ENDED is posted in this class.
     */
    enum TimerStatus {STARTED, RUNNING, ENDED}

    public void hitUpdateStatApi(JobRequestBean jobRequestBean, String cabnumber, String timeOfRequest, String timeOfResponse, String actionByDriver) {
        Log.d(TAG, "hitUpdateStatApi: "+new Gson().toJson(new InsertNewJobBody(cabnumber, jobRequestBean.getBookingId(), timeOfRequest, timeOfResponse, jobRequestBean.getJsonRequestToken(), actionByDriver)));
        Disposable stats = WebApiTestClient.getInstance().create(WebApiTestService.class).updateStats(new InsertNewJobBody(cabnumber, jobRequestBean.getBookingId(), timeOfRequest, timeOfResponse, jobRequestBean.getJsonRequestToken(), actionByDriver))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(getresponse -> handleResponse.setValue(new HandlingResponse(getresponse, null,actionByDriver)),e->handleResponse.setValue(new HandlingResponse(null, e.getMessage(),actionByDriver)));
        if (!"3".equals(actionByDriver)) compositeDisposable.add(stats);
    }

    @Override
    protected void onCleared() {
        // Stops the timer and any pending stats requests once the owner is finished, except a
        // timeout ("3") stats call, which still completes.
        compositeDisposable.dispose();
        super.onCleared();
    }


}
