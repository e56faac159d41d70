/*
 * A Firebase JobDispatcher job that reads the saved "dd/MM/yyyy" licence expiry date and
 * broadcasts its status on a single update action. It sends "do not show warning" when the date is
 * more than 30 days away, "about to expire" for a later day inside that window, and "document
 * expired" for an earlier day.
 */
package com.cybeto.BackgroundWorkManager;

import android.content.Intent;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.cybeto.utils.MyPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class NotifyDriverAboutExpiredDate extends JobService {

    @Override
    public boolean onStartJob(com.firebase.jobdispatcher.JobParameters job) {
        try {
            checkTheExpiredDate();
        }catch (ParseException e){
            e.printStackTrace();
        }
        // False reports that no work is still pending, because the check has already finished
        // above.
        return false;
    }

    public void checkTheExpiredDate() throws ParseException {

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        long alertMillis = TimeUnit.DAYS.toMillis(30);

        String temp_date = MyPreferences.getData(getApplicationContext(),"dlExpiryDate");
        // No date saved (a vendor has no licence): parsing null below would crash the job.
        if (temp_date == null) return;
        long date = System.currentTimeMillis();

        //converted string to long
        long docExpiryDateTimeStamp = dateFormat.parse(temp_date).getTime();

        long todayDateTimestamp =  date;
        // Formatting today and parsing it back gives local midnight, so the day comparisons below
        // ignore the time of day.
        String dateString = dateFormat.format(date);
        Date docExpiryDate = dateFormat.parse(temp_date);
        long docExpiryTimestamp = docExpiryDate.getTime();
        Date todayDate = dateFormat.parse(dateString);

        if(!"".equals(temp_date) && !("null").equals(temp_date)){
            // The gap is measured from now, not from midnight. An expiry 10 days ahead differs by
            // about 864,000,000 ms, which is under the 2,592,000,000 ms limit, so the branches
            // below decide. An expiry dated today is neither after nor before today and sends
            // nothing.
            if((docExpiryDateTimeStamp - todayDateTimestamp) > alertMillis){
                Intent i = new Intent("com.gtscarrental.broadcastReceiver.update");
                i.putExtra("dateStatus","do not show warning");
                sendBroadcast(i);
            }else if(docExpiryDate.after(todayDate)){
                Intent i = new Intent("com.gtscarrental.broadcastReceiver.update");
                i.putExtra("dateStatus","about to expire");
                sendBroadcast(i);
            }
            else if(docExpiryDate.before(todayDate)){
                Intent i = new Intent("com.gtscarrental.broadcastReceiver.update");
                i.putExtra("dateStatus","document expired");
                sendBroadcast(i);
            }
        }


    }

    @Override
    public boolean onStopJob(com.firebase.jobdispatcher.JobParameters job) {
        // False asks the dispatcher not to reschedule a job that was stopped.
        return false;
    }

}
