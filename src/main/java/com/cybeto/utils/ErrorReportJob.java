/*
 * Uploads one stored notification error to the server and marks it as sent when the server accepts
 * it. sendLog turns the error's fields into JSON, sends them as an Insert_Error_Log request, and
 * handles the reply in listeners built beforehand; failures are only logged, so the error stays
 * unmarked.
 */
package com.cybeto.utils;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybeto.db.NotificationErrorDao;
import com.cybeto.webservices.WebServiceRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorReportJob
{
	private Context context;

	private ErrorReportJob(Context context)
	{
		this.context = context;
	}

	/**
	 * The constructor is private, so instances come only from this factory.
	 */
	public static ErrorReportJob newInstance(Context context)
	{
		return new ErrorReportJob(context);
	}

	public void sendLog(final NotificationErrorDao.NotificationError errorBean)
	{
		Response.Listener<JSONObject> listener = response -> {
			if (response == null || "".equals(response))
			{
				return;
			}
			try
			{
				// The reply must wrap its result in a "d" object holding an integer "Status"; a
				// missing key throws JSONException and leaves the error unmarked.
				JSONObject jsonObject = response.getJSONObject("d");
				int status = jsonObject.getInt("Status");

				// Mark the error as sent once the server accepted it
				if (status == 0)
				{
					errorBean.updateServerMark();
				}
			}
			catch (JSONException e)
			{
				Log.e("ErrorReportJob", "Volley JsonRequest JsonException.");
				return;
			}

		};

		Response.ErrorListener errorListener = new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				Log.e("ErrorReportJob", "Response.Listener.onResponse():NotificationError. error=" + error);
			}
		};

		try
		{
			JSONObject jsonRequest = WebServiceRequest.getLogParams(errorBean.getBookingId(), errorBean.getErrorMsg(), errorBean.getPhoneNo(),  errorBean.getClassName(), errorBean.getMethodName(),errorBean.getTime());
			Log.e("one", "~~~~~~~METHOD_SEND_ERROR_REPORT~~~~~~~~~~jsonRequest~~~~~``" + jsonRequest);
			WebServiceRequest webServiceRequest = new WebServiceRequest(context, "Insert_Error_Log", jsonRequest, listener, errorListener);
			webServiceRequest.sendnew();
		}
		catch (JSONException e)
		{
			// If building the request JSON fails, nothing is sent and the error stays unmarked.
			Log.e("ErrorReportJob", "JSONException: keyObject",e);
		}
	}


}
