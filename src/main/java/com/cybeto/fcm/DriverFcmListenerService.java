/*
 * Receives Firebase Cloud Messaging messages for the driver app and acts on each one according to
 * the string in its data field "type". Booking offers are stored in the request database and shown
 * through full-screen activities, cancellation and cab detachment go out as broadcasts, and path
 * or event-log requests trigger file uploads. onMessageReceived only logs and passes the message
 * to startAction, which copies a few payload values into fields and either dispatches to one of
 * the send methods or handles the type inline. Those methods share instance state: jobRequestBean,
 * timeOutSecs and notificationIntent are rebuilt for each offer, and startAction must set
 * dateToStr before getDateTime compares it with the pickup time. strBldrLog collects a trace
 * across messages that onDestroy saves as an error report, and onDestroy also unregisters the
 * receiver that onCreate registered.
 */
package com.cybeto.fcm;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.cybeto.Activity.BookingNotificationActivity;
import com.cybeto.Activity.DrawerActivity;
import com.cybeto.Activity.LiveBookings;
import com.cybeto.Broadcasts.DeattachCabListener;
import com.cybeto.NotificationMgr;
import com.cybeto.R;
import com.cybeto.RequestDb.RequestDatabase;
import com.cybeto.Retrofit.ApiClient;
import com.cybeto.Retrofit.ApiService;
import com.cybeto.Retrofit.Body.jobDelieveryStatus.JobDeliveryMainResponse;
import com.cybeto.Retrofit.Body.jobDelieveryStatus.JobDeliveryParam;
import com.cybeto.dao.JobRequestBean;
import com.cybeto.db.DriverPathDao;
import com.cybeto.db.EventLog;
import com.cybeto.listener.UploadTaskListener;
import com.cybeto.manaualbooking.ManualBookingNotification;
import com.cybeto.manaualbooking.RideScheduleManualDialog;
import com.cybeto.pointTopoint.PointToPointBookingNotificationActivity;
import com.cybeto.pointTopoint.PointToPointStartJobScreen;
import com.cybeto.utils.AppConstants;
import com.cybeto.utils.ConnectionDetector;
import com.cybeto.utils.ErrorReportService;
import com.cybeto.utils.MyPreferences;
import com.cybeto.webservices.UploadData;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;

/**
 * Instance fields persist between messages handled by the same service instance, so each offer
 * method reassigns jobRequestBean and timeOutSecs before using them.
 */
public class DriverFcmListenerService extends FirebaseMessagingService {

	/**
	 * Seconds an offer may stay on screen, passed to the activity as "alert_time_out"; 30 is also
	 * the fallback when "valid_duration" does not parse.
	 */
	private int timeOutSecs = 30;
	/**
	 * Running trace of the handled messages; it is only appended to, and it is written out once,
	 * in onDestroy.
	 */
	private StringBuilder strBldrLog = new StringBuilder("---- DriverFcmListenerService -----\n") ;
	/**
	 * Pickup date, booking id and job request token are copied from the latest payload by
	 * startAction; booking_id and jobRequestToken are the values acknowledgeNotificationToServer
	 * sends.
	 */
	private String boking_date_time;
	private String booking_id;
	/**
	 * Offer built from the latest payload; onDestroy reports its booking id, and
	 * acknowledgeNotificationToServer serializes it.
	 */
	private JobRequestBean	jobRequestBean;
	private String jobRequestToken;
	/**
	 * Activity intent for the current offer; in the Point To Point path it is assigned by
	 * callToPointToPoint, which therefore has to run before extras are put on it.
	 */
	private Intent notificationIntent = null;
	private String TAG = "DriverFcmListenerServicError";
	private String TAGS = "Fcm";
	/**
	 * Receipt time as "HH:mm:ss", written by startAction and split by getDateTime.
	 */
	private String dateToStr;
	/**
	 * Hour and minute of receipt and of pickup, filled by getDateTime; picupHouse counts from
	 * today's midnight, so a pickup tomorrow at 01:00 is hour 25.
	 */
	private int currentMinut;
	private int currentHouse;
	private int picupMinut;
	private int picupHouse;
	private String picupTime24h;
	/**
	 * Listener for the cab-detach action; it is created once and registered in onCreate, then
	 * unregistered in onDestroy.
	 */
	DeattachCabListener receiver;
	private RequestDatabase appDatabase;

	/**
	 * The request database is obtained before any message is handled, because startAction writes
	 * offers to it.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		appDatabase = RequestDatabase.getInstance(getApplicationContext());
		if(receiver==null) {
		receiver =  new DeattachCabListener();
		}
		// Registered as not exported, so broadcasts from other apps do not reach it; the "006"
		// branch of startAction sends exactly this action.
		ContextCompat.registerReceiver(this, receiver, new IntentFilter("com.gts.driverApp.deattachCab"),
				ContextCompat.RECEIVER_NOT_EXPORTED);
		Log.d(TAG, "onCreate: FCM service");
	}

	/**
	 * Every message, whatever its type, goes through the same logging and then startAction; only a
	 * null message stops here.
	 */
	@Override
    public void onMessageReceived(RemoteMessage message) {

		// Each call adds a header to the shared trace, so the saved report shows one block per
		// message.
		strBldrLog.append("---- onMessageReceived() -----\n") ;

        if (message == null) {
			strBldrLog.append("message=null\n") ;
        	return;
		}

		Log.e("DrvLstnrSrv", "message="+message.getData());

        String from = message.getFrom();
			Log.d(TAG, "onMessageReceived: "+from);
		Log.e("DrvLstnrSrv", "from="+from);

		// The notification part is null for data-only messages, hence the check before its body
		// and title are read.
		RemoteMessage.Notification objM = message.getNotification();

		Log.i(TAG, "Notif Data: "+message.getData());
		Log.i(TAG, "onMessageReceived(): Notification : " + objM);
		if (objM != null) {
			Log.i(TAG, "onMessageReceived(): notification.getBody()=" + objM.getBody());
			Log.i(TAG, "onMessageReceived(): notification.getTitle()=" + objM.getTitle()) ;
		}
        Map<String, String> data = message.getData();

        if (data != null) {
			Log.i(TAG, "onMessageReceived(): (Map)data="+data) ;
			Log.i(TAG, "onMessageReceived(): data.size()=" + data.size());
		}

		// All handling happens in startAction; the logging above does not affect it.
		startAction(message);

	}

	/**
	 * Dispatches on the data field "type" and compares it as a string, so "006" and "6" are
	 * different types. Unknown types, and type "50" whose "manualbooking" is not "manualBooking",
	 * fall to the last branch, which shows a generic notification only when the message also
	 * carries a notification part.
	 */
	private void startAction(RemoteMessage message) {
		String notificationType = null;
		String manualBooking = null;
        Map<String, String> data = message.getData();

		if (data != null) {
			Log.i("DrvLstnrSrv", "startAction(): data======" + data);
			// Receipt time is stamped here so that getDateTime compares the pickup time against
			// the moment the message was handled; the HH pattern stores 7:05:09 PM as "19:05:09".
			Date dateToObj=new Date();
			SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
			dateToStr = df.format(dateToObj);


		}
            manualBooking=data.get("manualbooking");
            notificationType = data.get("type");
            if (notificationType != null) {
                Log.d("notificationType", data.get("type"));
            }
			// These fields keep the latest payload values, and they are overwritten even for
			// message types that never read them.
			boking_date_time = data.get("PickUpDate");
			booking_id = data.get("BookingID");
			jobRequestToken = data.get("JobRequestToken");

		strBldrLog.append("notificationType=").append(notificationType).append("\n") ;

		// Booking requests (offers and manual offers) are kept as received, for ViewRequestData.
		if ("1".equals(notificationType) || "50".equals(notificationType)) {
			// The offer is stored before any login or busy check, so it is kept even when no
			// activity is shown for it.
			appDatabase.addRequest(new Gson().toJson(data));
		}

		// Manual offers reach only a logged-in driver whose "booking_stuts" flag is false; the
		// offer methods set that flag to true when they launch an activity, so later offers are
		// skipped until it is set back to false.
		if ("50".equals(notificationType)&&"manualBooking".equals(manualBooking)) {

			//do not send booking notification to other drivers if driver
			//  have already accepted a booking
			boolean isLoggedIn = MyPreferences.getBoolean(this, "key_isloggedin");
			boolean isbooking = MyPreferences.getBoolean(this, "booking_stuts");
			if(isLoggedIn && !isbooking) {
				this.sendBookingManualNotification(data);
			}
		}else if ("100".equals(notificationType)) {
			if (MyPreferences.getBoolean(this, "key_isloggedin")) {
				this.sendTwoHourBeforeManualBookingNotification(data);
			}
		}
		else if ("101".equals(notificationType)) {
			if (MyPreferences.getBoolean(this, "key_isloggedin")) {
				this.sendTenMinuteBeforeManualBookingNotification(data);
			}
		}
        else if ("1".equals(notificationType)) {
			//do not send booking notification to other drivers if driver
			//  have already accepted a booking
			boolean isLoggedIn = MyPreferences.getBoolean(this, "key_isloggedin");
			boolean isbooking = MyPreferences.getBoolean(this, "booking_stuts");
			if(isLoggedIn && !isbooking) {
				this.sendBookingNotification(data);
			}
		} else if ("2".equals(notificationType)) {
            Log.d(TAG, "startAction: Booking Cancelled");
			// The cancel action goes out through LocalBroadcastManager and as a normal broadcast,
			// so receivers registered either way get it.
			Intent cancelIntent = new Intent("book.cancel");
			LocalBroadcastManager.getInstance(this).sendBroadcast(cancelIntent);
			sendBroadcast(cancelIntent);
		} else if ("3".equals(notificationType)) {
			final String bookingId = data.get("booking_id");
			// The stored path for the booking is written to a file; a null file means nothing is
			// uploaded.
			final File travelDataFile = DriverPathDao.savePathToFile(this, bookingId);
			if (travelDataFile != null) {
				UploadData.uploadTravelData(this, new UploadTaskListener() {

					@Override
					public void onTaskStart() {

					}

					@Override
					public void onFailure(final Call call, final IOException exception) {
						Log.e("DrvLstnrSrv", "startAction():upload Travel Data Failed ", exception);
					}

					@Override
					public void onResponse(final Call call, final Response response) throws IOException {
						// The body is read before the success check; only a successful response
						// whose "d" object has Status 0 deletes the file, so after a failure or
						// any other status the file stays on disk.
						final String responseBody = response.body().string();
						if (response.isSuccessful()) {

							try {
								final JSONObject jsonObject = new JSONObject(responseBody);
								final JSONObject dataObj = jsonObject.getJSONObject("d");
								final int statusCode = dataObj.getInt("Status");
								if (statusCode == 0) {
									travelDataFile.delete();
								}
							} catch (JSONException exception) {
								exception.printStackTrace();
								Log.e("DrvLstnrSrv", "startAction():onResponse():JSONException", exception);
							}
						}
					}
				}, "GetBookingData", bookingId, travelDataFile);
			}

		} else if ("4".equals(notificationType)) {
			final String cabNumber = data.get("cab_number");
			final String daysStr = data.get("days");
			// A missing or non-numeric "days" value throws NumberFormatException here, and nothing
			// in this method catches it.
			final int days = Integer.parseInt(daysStr);
			final File logFile = EventLog.saveLogsToFile(this, cabNumber, days);
			if (logFile != null) {
				Log.i("DrvLstnrSrv", "startAction():upload Device Log Data: logFile name=" + logFile.getName());
				UploadData.uploadDeviceEventLog(this, new UploadTaskListener() {

					@Override
					public void onTaskStart() {
						Log.i("DrvLstnrSrv", "startAction():upload Device Log Data: start");
					}

					@Override
					public void onFailure(final Call call, final IOException exception) {
						Log.e("DrvLstnrSrv", "startAction():upload Device Log Data Failed ", exception);
					}

					@Override
					public void onResponse(final Call call, final Response response) throws IOException {
						final String responseBody = response.body().string();
						if (response.isSuccessful()) {

							try {
								final JSONObject jsonObject = new JSONObject(responseBody);
								final JSONObject dataObj = jsonObject.getJSONObject("d");
								final int statusCode = dataObj.getInt("Status");
								if (statusCode == 0) {
									// The log file is deleted only for a successful response with
									// Status 0, and the result of the delete is logged.
									final boolean isDeleted = logFile.delete();
									Log.i("DrvLstnrSrv", "startAction():Device Log file :onResponse():isDeleted=" + isDeleted);
								}
							} catch (JSONException exception) {
								Log.e("DrvLstnrSrv", "startAction():Device Log file :onResponse():JSONException", exception);
							}
						}
					}
				}, "GetDeviceLogData", cabNumber, logFile);
			}

		} else if ("006".equals(notificationType)) {
			// This action matches the filter registered in onCreate, so it is delivered to the
			// DeattachCabListener held in receiver.
			sendBroadcast(new Intent("com.gts.driverApp.deattachCab"));
		}  else if ("44".equals(notificationType)) {
			// type 44 is ignored
		}else if ("1155".equals(notificationType)) {
            Log.d(TAG, "startAction: live booking");
			String fromLocation=data.get("FromLocation");
			String toLocation=data.get("ToLocation");
			String bookingDate=data.get("PickUpTime");
            Log.i(TAG, "data new booking: "+fromLocation+" "+toLocation+" "+bookingDate);
            Log.i(TAG, "New booking Available");
            // Opens LiveBookings in a fresh task; request code 1 with FLAG_CANCEL_CURRENT makes
            // each new live-booking alert replace the previous PendingIntent with that code
            // instead of reusing its extras.
            Intent i=new Intent(this, LiveBookings.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pi = PendingIntent.getActivity(this, 1, i, PendingIntent.FLAG_CANCEL_CURRENT| PendingIntent.FLAG_IMMUTABLE);
            NotificationMgr.showNotification(getApplicationContext(),fromLocation,toLocation,notificationType,bookingDate,pi);
        }
        else if ("1156".equals(notificationType)){
            Log.d(TAG, "startAction: live booking");
            String fromLocation=data.get("FromLocation");
            String toLocation=data.get("ToLocation");
            Intent i=new Intent(this, LiveBookings.class);
            i.putExtra("BookingCancel",1);
            Log.i(TAG, "New booking Available");
            // Request code 2 keeps this PendingIntent apart from the one for type "1155", since
            // PendingIntents that differ only in extras are otherwise treated as the same.
            PendingIntent pi = PendingIntent.getActivity(this, 2, i, PendingIntent.FLAG_IMMUTABLE);
            NotificationMgr.showNotification(getApplicationContext(),fromLocation,toLocation,notificationType,null,pi);
        } else {

            RemoteMessage.Notification objM = message.getNotification();
            Log.i(TAG, "startAction: New Booking : " + data);

            // Without a notification part there is no title or body to show, so data-only messages
            // of an unhandled type end here.
            if (objM == null) {
                return;
            }
            String notificationBody = objM.getBody();
            String notificationTitle = objM.getTitle();

            Intent intent = new Intent(this, DrawerActivity.class);
            // Request code 3 separates this generic notification's PendingIntent from the
            // live-booking ones; tapping it opens DrawerActivity.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT |
                    PendingIntent.FLAG_MUTABLE);

            NotificationMgr.showNotification(getApplicationContext(), notificationTitle, notificationBody, notificationType, "", pendingIntent);
        }

	}

	/**
	 * Builds a bean that carries only the type, stores it under the extra "notifiyType" and starts
	 * PointToPointStartJobScreen at once through a PendingIntent; any failure is only logged.
	 */
	private void cancelBookingNotification(final Map<String, String> data) {
		try {
			jobRequestBean = new JobRequestBean();
			String notifyType = data.get("type");

			jobRequestBean.setType(notifyType);

			notificationIntent = new Intent(this, PointToPointStartJobScreen.class);
			notificationIntent.putExtra("notifiyType", jobRequestBean);
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
			pendingIntent.send();
		}catch (Exception e) {
			Log.e("DrvLstnrSrv", "Error in sending pendingIntent", e);
		}
	}

	/**
	 * Builds a bean with customer, route, plan, maintenance and duration fields and opens
	 * RideScheduleManualDialog immediately; unlike the offer methods, it neither checks
	 * AppConstants.isBeingNotified nor touches "booking_stuts".
	 */
	private void sendTwoHourBeforeManualBookingNotification(final Map<String, String> data) {

		try {


			String planType;
			String bookingId;
			String mainten;

			jobRequestBean = new JobRequestBean();

			planType = data.get("PlanType");
			bookingId = data.get("BookingID");
			String notifyType = data.get("type");
			mainten = data.get("maintenance");
			String duration =data.get("duration");


			jobRequestBean.setCustomerName(data.get("CustomerName"));
			jobRequestBean.setCustomerPhone(data.get("CustomerPhone"));

			String pickLocation = data.get("FromLocation");
			jobRequestBean.setFromLocation(pickLocation);

			String dropLocation = data.get("ToLocation");
			Log.i("DrvLstnrSrv", "pickLocation=" + pickLocation + ";\tdropLocation="+dropLocation);
			jobRequestBean.setToLocation(dropLocation);

			jobRequestBean.setPlanType(planType);
			jobRequestBean.setType(notifyType);
			jobRequestBean.setMaintenance(mainten);
			jobRequestBean.setBookingId(bookingId);
			jobRequestBean.setDuration(duration);

			Log.i(TAGS,"BookingNotification: "+jobRequestBean.toString());

			notificationIntent = new Intent(this, RideScheduleManualDialog.class);
			notificationIntent.putExtra("key_book_request_data", jobRequestBean);
			// Request code 0 with FLAG_UPDATE_CURRENT means that a newer intent for the same
			// activity overwrites the extras of the earlier PendingIntent.
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
			try {
					pendingIntent.send();
				}
				catch (Exception e) {
					Log.e("DrvLstnrSrv", "Error in sending pendingIntent", e);
				}
			// The connection check only records a line in the trace; no acknowledgement request is
			// made here.
			if (ConnectionDetector.isConnectingToInternet(this)) {
				strBldrLog.append("Net Connected.Sending Notif.Acknowledgement....\n") ;
			}
			else {
				strBldrLog.append("No Internet connection.\n") ;
			}

		} catch (Exception e) {
			Log.e("error", e.toString());
		}
	}

	/**
	 * Same mapping and target as the two-hour method, except that only
	 * PendingIntent.CanceledException is caught around send; other exceptions reach the outer
	 * catch and are logged there.
	 */
	private void sendTenMinuteBeforeManualBookingNotification(final Map<String, String> data) {

		try {


			String planType;
			String bookingId;
			String mainten;

			jobRequestBean = new JobRequestBean();

			planType = data.get("PlanType");
			bookingId = data.get("BookingID");
			String notifyType = data.get("type");
			mainten = data.get("maintenance");
			String duration =data.get("duration");


			jobRequestBean.setCustomerName(data.get("CustomerName"));
			jobRequestBean.setCustomerPhone(data.get("CustomerPhone"));

			String pickLocation = data.get("FromLocation");
			jobRequestBean.setFromLocation(pickLocation);

			String dropLocation = data.get("ToLocation");
			Log.i("DrvLstnrSrv", "pickLocation=" + pickLocation + ";\tdropLocation="+dropLocation);
			jobRequestBean.setToLocation(dropLocation);

			jobRequestBean.setPlanType(planType);
			jobRequestBean.setType(notifyType);
			jobRequestBean.setMaintenance(mainten);
			jobRequestBean.setBookingId(bookingId);
			jobRequestBean.setDuration(duration);

			Log.i(TAGS,"TenMinuteBooking: "+jobRequestBean.toString());

			notificationIntent = new Intent(this, RideScheduleManualDialog.class);
			notificationIntent.putExtra("key_book_request_data", jobRequestBean);
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
			try {
				pendingIntent.send();
			}
			catch (PendingIntent.CanceledException e) {
				Log.e("DrvLstnrSrv", "Error in sending pendingIntent", e);
			}

			if (ConnectionDetector.isConnectingToInternet(this)) {
				strBldrLog.append("Net Connected.Sending Notif.Acknowledgement....\n") ;
			}
			else {
				strBldrLog.append("No Internet connection.\n") ;
			}

		} catch (Exception e) {
			Log.e("error", e.toString());
		}
	}
	/**
	 * Fills the bean from a manual-offer payload, including all the extra stops, and launches
	 * ManualBookingNotification when no offer is already on screen. PlanType and TariffType are
	 * saved to preferences first, even when no activity ends up being launched.
	 */
	private void sendBookingManualNotification(final Map<String, String> data) {

		jobRequestBean = new JobRequestBean();
		String manualBooking =data.get("manualbooking");
		String planType = data.get("PlanType");
		String packageType = data.get("TariffType");
		String bookingId = data.get("BookingID");
		MyPreferences.saveData(this, "PlanType", planType);
		MyPreferences.saveData(this, "PackageType", packageType);

		strBldrLog.append("bookingId=").append(bookingId).append(";\t");
		strBldrLog.append("planType=").append(planType).append(";\t");
		strBldrLog.append("pkgType=").append(packageType).append(";\t");
		strBldrLog.append(";\n");

		try {


			// A "valid_duration" of "40" gives 40, then 36 after the subtraction below; a missing
			// or non-numeric value (parseInt(null) also throws NumberFormatException) falls back
			// to 30, then 26.
			timeOutSecs = Integer.parseInt(data.get("valid_duration"));

		} catch (NumberFormatException e) {
			Log.e(TAG, "sendBookingNotification: "+ e.toString() );
			timeOutSecs = 30;
		}
		jobRequestBean.setBookingId(bookingId);
		jobRequestBean.setCustomerName(data.get("CustomerName"));
		jobRequestBean.setCustomerPhone(data.get("CustomerPhone"));
		jobRequestBean.setPickUpAddress(data.get("PickUpAddress"));
		jobRequestBean.setPickUpDate(data.get("PickUpDate"));
		jobRequestBean.setPickUpTime(data.get("PickUpTime"));
		jobRequestBean.setFromLocLatLong(data.get("FromLocLatLong"));
		jobRequestBean.setBookingType(data.get("bookingType"));
		jobRequestBean.setAlert(data.get("alert"));

		jobRequestBean.setJsonRequestToken(data.get("JobRequestToken"));
		jobRequestBean.setTariffType(packageType);
		jobRequestBean.setPlanType(planType);
		jobRequestBean.setCab(data.get("Cab"));
		jobRequestBean.setDefaultCity(data.get("City"));

		String pickLocation = data.get("FromLocation");
		jobRequestBean.setFromLocation(pickLocation);

		String dropLocation = data.get("ToLocation");
		Log.i("DrvLstnrSrv", "pickLocation=" + pickLocation + ";\tdropLocation="+dropLocation);
		jobRequestBean.setToLocation(dropLocation);

		jobRequestBean.setPaymentMode(data.get("CashType"));
		jobRequestBean.setPaidAmount(data.get("paid_amount"));
		jobRequestBean.setToLocLatLong(data.get("ToLocLatLong"));

		jobRequestBean.setToLocLatLong(data.get("ToLocLatLong"));
				jobRequestBean.setToDate(data.get("ToDate"));
				jobRequestBean.setAlteratePhone(data.get("AlteratePhone"));
				jobRequestBean.setToLoc1(data.get("ToLocation"));
				jobRequestBean.setToLoc8(data.get("ToLocation8"));
				jobRequestBean.setToLoc2(data.get("ToLocation2"));
				jobRequestBean.setToLoc3(data.get("ToLocation3"));
				jobRequestBean.setToLoc4(data.get("ToLocation4"));
				jobRequestBean.setToLoc5(data.get("ToLocation5"));
				jobRequestBean.setToLoc6(data.get("ToLocation6"));
				jobRequestBean.setToLoc7(data.get("ToLocation7"));
				jobRequestBean.setDaysOfBooking(data.get("DaysOfBooking"));
				jobRequestBean.setToLocLatLng2(data.get("ToLocLatLong2"));
				jobRequestBean.setToLocLatLng3(data.get("ToLocLatLong3"));
				jobRequestBean.setToLocLatLng4(data.get("ToLocLatLong4"));
				jobRequestBean.setToLocLatLng5(data.get("ToLocLatLong5"));
				jobRequestBean.setToLocLatLng6(data.get("ToLocLatLong6"));
				jobRequestBean.setToLocLatLng7(data.get("ToLocLatLong7"));
		jobRequestBean.setManualbooking(manualBooking);
		// Four seconds are taken off before the value is both stored in the bean and passed as
		// "alert_time_out".
		timeOutSecs = timeOutSecs - 4;
		jobRequestBean.setNotifValidDuration(String.valueOf(timeOutSecs));

		Log.i(TAGS,"Booking: "+jobRequestBean.toString());
		Log.i("DrvLstnrSrv", "AppConstants.isBeingNotified="+AppConstants.isBeingNotified);
		// While isBeingNotified is true no second offer is launched; "booking_stuts" is set before
		// the launch so that startAction skips later manual and regular offers.
		if (!AppConstants.isBeingNotified) {
			MyPreferences.saveBoolean(this, "booking_stuts", true);

			notificationIntent = new Intent(this, ManualBookingNotification.class);
			notificationIntent.putExtra("alert_time_out", timeOutSecs);
			notificationIntent.putExtra("key_book_request_data", jobRequestBean);
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
			Log.i("DrvLstnrSrv", "pendingIntent created.") ;
			try {
				Log.d(TAG, "sendBookingNotification: call activity");
				pendingIntent.send();
			}
			catch (PendingIntent.CanceledException e) {
				Log.e("DrvLstnrSrv", "Error in sending pendingIntent", e);
				Log.e(TAG, "sendBookingNotification: "+e.toString() );
			}
			Log.i("DrvLstnrSrv", "intent sent.") ;

			strBldrLog.append("Sending Acknowledgement of Notification to server....\nChecking for Net...\n") ;
			if (ConnectionDetector.isConnectingToInternet(this)) {
				strBldrLog.append("Net Connected.Sending Notif.Acknowledgement....\n") ;
			}
			else {
				strBldrLog.append("No Internet connection.\n") ;
			}
		}
	}


	/**
	 * Same payload mapping as the manual method, but the plan decides the rest. "Point To Point"
	 * (in any case) gets ride type and start OTP, keeps its full time-out and is launched only if
	 * its pickup time has not passed. Other plans get the extra stops, the four-second reduction
	 * and BookingNotificationActivity.
	 */
	private void sendBookingNotification(final Map<String, String> data) {

		strBldrLog.append("sendBookingNotification()\n") ;
		jobRequestBean = new JobRequestBean();
		String planType = data.get("PlanType");
		String packageType = data.get("TariffType");
		String bookingId = data.get("BookingID");
		MyPreferences.saveData(this, "PlanType", planType);
		MyPreferences.saveData(this, "PackageType", packageType);

		strBldrLog.append("bookingId=").append(bookingId).append(";\t");
		strBldrLog.append("planType=").append(planType).append(";\t");
		strBldrLog.append("pkgType=").append(packageType).append(";\t");
		strBldrLog.append(";\n");

		try {


			timeOutSecs = Integer.parseInt(data.get("valid_duration"));

		} catch (NumberFormatException e) {
			Log.e(TAG, "sendBookingNotification: "+ e.toString() );
			timeOutSecs = 30;
		}
		jobRequestBean.setBookingId(bookingId);
		jobRequestBean.setCustomerName(data.get("CustomerName"));
		jobRequestBean.setCustomerPhone(data.get("CustomerPhone"));
		jobRequestBean.setPickUpAddress(data.get("PickUpAddress"));
		jobRequestBean.setPickUpDate(data.get("PickUpDate"));
		jobRequestBean.setPickUpTime(data.get("PickUpTime"));
		jobRequestBean.setFromLocLatLong(data.get("FromLocLatLong"));
		jobRequestBean.setBookingType(data.get("bookingType"));
		jobRequestBean.setAlert(data.get("alert"));

		jobRequestBean.setJsonRequestToken(data.get("JobRequestToken"));
		jobRequestBean.setTariffType(packageType);
		jobRequestBean.setPlanType(planType);
		jobRequestBean.setCab(data.get("Cab"));
		jobRequestBean.setDefaultCity(data.get("City"));

		String pickLocation = data.get("FromLocation");
		jobRequestBean.setFromLocation(pickLocation);

		String dropLocation = data.get("ToLocation");
		Log.i("DrvLstnrSrv", "pickLocation=" + pickLocation + ";\tdropLocation="+dropLocation);
		jobRequestBean.setToLocation(dropLocation);

		jobRequestBean.setPaymentMode(data.get("CashType"));
		jobRequestBean.setPaidAmount(data.get("paid_amount"));
		jobRequestBean.setToLocLatLong(data.get("ToLocLatLong"));
		// The null check comes first, so a payload without PlanType takes the multi-stop branch.
		if(planType!=null && planType.equalsIgnoreCase("Point To Point")) {
			jobRequestBean.setRideType(data.get("PointToPointBookingType"));
			jobRequestBean.setJobStartOtp(data.get("job_start_otp"));
		}

		else{

			jobRequestBean.setToLocLatLong(data.get("ToLocLatLong"));
			jobRequestBean.setToDate(data.get("ToDate"));
			jobRequestBean.setAlteratePhone(data.get("AlteratePhone"));
			jobRequestBean.setToLoc1(data.get("ToLocation"));
			jobRequestBean.setToLoc8(data.get("ToLocation8"));
			jobRequestBean.setToLoc2(data.get("ToLocation2"));
			jobRequestBean.setToLoc3(data.get("ToLocation3"));
			jobRequestBean.setToLoc4(data.get("ToLocation4"));
			jobRequestBean.setToLoc5(data.get("ToLocation5"));
			jobRequestBean.setToLoc6(data.get("ToLocation6"));
			jobRequestBean.setToLoc7(data.get("ToLocation7"));
			jobRequestBean.setDaysOfBooking(data.get("DaysOfBooking"));
			jobRequestBean.setToLocLatLng2(data.get("ToLocLatLong2"));
			jobRequestBean.setToLocLatLng3(data.get("ToLocLatLong3"));
			jobRequestBean.setToLocLatLng4(data.get("ToLocLatLong4"));
			jobRequestBean.setToLocLatLng5(data.get("ToLocLatLong5"));
			jobRequestBean.setToLocLatLng6(data.get("ToLocLatLong6"));
			jobRequestBean.setToLocLatLng7(data.get("ToLocLatLong7"));

			// Only offers that are not Point To Point lose 4 seconds: a "valid_duration" of 40
			// gives an alert_time_out of 36 here but stays 40 for Point To Point.
			timeOutSecs = timeOutSecs - 4;
		}
		jobRequestBean.setNotifValidDuration(String.valueOf(timeOutSecs));

		Log.i(TAGS,"Booking: "+jobRequestBean);
		Log.i("DrvLstnrSrv", "AppConstants.isBeingNotified="+AppConstants.isBeingNotified);
		if (!AppConstants.isBeingNotified) {
			if("Point To Point".equalsIgnoreCase(jobRequestBean.getPlanType())){
				try{
					// getDateTime reads dateToStr from startAction and throws on an unreadable
					// pickup text, which the catch below turns into a logged return.
					getDateTime(data.get("PickUpDate"));
					// a pickup just after midnight counts as hour 24
					if((picupHouse)==0&&picupMinut<=3){
						// With receipt at 23:50 and a pickup today at 12:02:00 AM, picupHouse
						// becomes 24, so 23 < 24 and the offer is shown.
						picupHouse=24;
					}
					// only offer the booking while its pickup time has not passed
					if(currentHouse<picupHouse){
						// Receipt at 18:45 with a pickup at 7:30:00 PM today gives 18 < 19, so the
						// offer is shown.
						callToPointToPoint();
					}
					else if(currentHouse == picupHouse && currentMinut<=picupMinut){
						callToPointToPoint();
					}
					else {
						// Returning here skips both the launch and the trace lines at the end, and
						// leaves "booking_stuts" unchanged.
						return;
					}

			}
				catch (Exception e){
					Log.e("MyTag","sendBookingNotification: "+e.getMessage());
					return;
				}
			}
			else {
				MyPreferences.saveBoolean(this, "booking_stuts", true);

				notificationIntent = new Intent(this, BookingNotificationActivity.class);
			}
			// Reached only once notificationIntent has been assigned in one of the two branches,
			// because the other Point To Point paths return above.
			notificationIntent.putExtra("alert_time_out", timeOutSecs);
			notificationIntent.putExtra("key_book_request_data", jobRequestBean);
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
			Log.i("DrvLstnrSrv", "pendingIntent created.") ;
			try {
				Log.d(TAG, "sendBookingNotification: call activity");
				pendingIntent.send();
			}
			catch (PendingIntent.CanceledException e) {
				Log.e("DrvLstnrSrv", "Error in sending pendingIntent", e);
				Log.e(TAG, "sendBookingNotification: "+e.toString() );
			}
			Log.i("DrvLstnrSrv", "intent sent.") ;

		}

			// These trace lines run even when isBeingNotified blocked the launch; only the Point
			// To Point early returns skip them.
			strBldrLog.append("Sending Acknowledgement of Notification to server....\nChecking for Net...\n") ;
			if (ConnectionDetector.isConnectingToInternet(this)) {
				strBldrLog.append("Net Connected.Sending Notif.Acknowledgement....\n") ;
			}
			else {
				strBldrLog.append("No Internet connection.\n") ;
			}



	}


	@Override
	public void onDestroy() {
		Log.e(TAG, "onDestroy: Driver FCM service" );
		// Reports the booking id of the last bean, or an empty id when no offer was built,
		// together with the whole trace.
		ErrorReportService.saveErrorReport(this, (jobRequestBean==null ? "" : jobRequestBean.getBookingId()),"DriverFcmListenerService","onDestroy()",strBldrLog.toString());
		super.onDestroy();
		unregisterReceiver(receiver);
	}

	/**
	 * Posts the latest booking_id, job request token and the "Cab_No" preference to the server
	 * asynchronously; the outcome is only logged, with Status "0" logged as delivered and anything
	 * else as a failure.
	 */
	public void acknowledgeNotificationToServer() {
		Log.e(TAG, "acknowledgeNotificationToServer: start" );

		final String cabNo = MyPreferences.getData(this, "Cab_No");

		final Gson gson = new Gson();
		final String json = gson.toJson(jobRequestBean);
		ApiService service = ApiClient.getInstanceNEW().create(ApiService.class);
		JobDeliveryParam jobDeliveryParam = new JobDeliveryParam(booking_id,cabNo,jobRequestToken);

		retrofit2.Call<JobDeliveryMainResponse> call = service.sendAcknowledgementToServer(jobDeliveryParam);
		call.enqueue(new Callback<JobDeliveryMainResponse>() {

			@Override
			public void onResponse(retrofit2.Call<JobDeliveryMainResponse> call,
								   retrofit2.Response<JobDeliveryMainResponse> response) {

				// An unsuccessful HTTP response is neither logged nor retried; only transport
				// errors reach onFailure.
				if (response.isSuccessful()) {
					JobDeliveryMainResponse rb = response.body();
					if("0".equals(rb.getStatus())){
						Log.d(TAG, "onResponse: "+rb.getMessage());
						Log.d("DeliveryStatus", ""+rb.getMessage());
					}else {
						Log.d(TAG, "onResponse: "+rb.getMessage());
						Log.d("DeliveryStatusFailure", ""+rb.getMessage());
					}

				}
			}

			@Override
			public void onFailure(retrofit2.Call<JobDeliveryMainResponse> call, Throwable t) {
				Log.d("DeliveryStatusFailure", ""+t.getMessage());
				Log.d(TAG, "onResponse: "+t.getMessage());

			}
		});
	}


	/**
	 * Marks the driver as busy and selects PointToPointBookingNotificationActivity, so that the
	 * caller can put extras on notificationIntent right after and send it.
	 */
	private void callToPointToPoint() {
			Log.d(TAG, "callToPointToPoint: Receivered_booking");
		MyPreferences.saveBoolean(this, "booking_stuts", true);
		notificationIntent = new Intent(this, PointToPointBookingNotificationActivity.class);
	}

	/**
	 * This fills currentHouse and currentMinut from the receipt time, and picupHouse (counted from
	 * today's midnight) and picupMinut from the given pickup text. On any failure the stack trace
	 * is printed and an IllegalArgumentException is thrown.
	 */
	private void getDateTime(String boking_date_time) {

		try {

			// dateToStr has the form "HH:mm:ss", so "18:45:10" gives hour 18 and minute 45.
			String listArray[] = dateToStr.split(":", 3);
			String strhours = listArray[0];
			currentMinut = Integer.parseInt(listArray[1]);
			currentHouse = Integer.parseInt(strhours);

			// Everything after the first space is taken as the time, so "<date> 7:30:00 PM" gives
			// "7:30:00 PM". Input with no space throws here and is rethrown below.
			String[] separated = boking_date_time.split(" ", 2);
			String stringtime = separated[1];

			// The AM/PM marker is parsed in English. "7:30:00 PM" becomes
			// 19:30:00, which sets picupHouse to 19 and picupMinut to 30.
			SimpleDateFormat inFormat = new SimpleDateFormat("h:mm:ss a", Locale.ENGLISH);
			SimpleDateFormat outFormat = new SimpleDateFormat("HH:mm:ss");
			java.util.Date date = inFormat.parse(stringtime);
			picupTime24h = outFormat.format(date);

			String listArray1[] = picupTime24h.split(":", 3);
			String strhours1 = listArray1[0];
			picupMinut = Integer.parseInt(listArray1[1]);
			picupHouse = Integer.parseInt(strhours1);

			// The date before the space moves the hour by 24 for each day after today, so a later
			// day's pickup at an earlier clock time is still ahead.
			SimpleDateFormat dayFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
			// Dividing by 86400000 ms and rounding absorbs 23- or 25-hour days; a pickup dated
			// tomorrow at 7:30:00 PM gives daysAhead 1 and picupHouse 43, while one dated
			// yesterday gives a negative hour, so its offer is never shown.
			long daysAhead = Math.round((dayFormat.parse(separated[0]).getTime() - dayFormat.parse(dayFormat.format(new Date())).getTime()) / 86400000d);
			picupHouse += 24 * daysAhead;

		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalArgumentException("Unreadable pickup time: " + boking_date_time, e);
		}


	}


	/**
	 * Saves the refreshed token under the R.string.arg_fcm_token key. For a logged-in driver it
	 * also starts FCMTokenRegistrationService with the save-only flag and the stored phone number;
	 * otherwise it only sets the token-changed flag.
	 */
	@Override

	public void onNewToken(final String token) {

		super.onNewToken(token);
		// The token is saved before the login check, so it is stored whichever branch follows.
		MyPreferences.saveData(DriverFcmListenerService.this, this.getString(R.string.arg_fcm_token), token);
		if (MyPreferences.getBoolean(this, "key_isloggedin")) {
			final String phoneNumber = MyPreferences.getData(this, "phoneno");
			final Intent tokenRegIntent = new Intent(this, FCMTokenRegistrationService.class);
			tokenRegIntent.putExtra(getString(R.string.fcm_token_save_only), true);
			tokenRegIntent.putExtra(getString(R.string.arg_user_id), phoneNumber);
			this.startService(tokenRegIntent);
		} else {
			MyPreferences.saveBoolean(DriverFcmListenerService.this,

					this.getString(R.string.arg_fcm_token_changed), true);
		}
	}
}
