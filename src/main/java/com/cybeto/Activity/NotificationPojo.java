/*
 * Holds one notification page response: the status object, the more-pages flag and the
 * notification items, each behind a read-only getter.
 */
package com.cybeto.Activity;

import com.cybeto.model.Getresponse;

import java.util.List;

public class NotificationPojo {

	private Getresponse getresponse;

	private boolean hashmore;

	private List<NotificationListItem> notificationList;

	public Getresponse getGetresponse(){
		return getresponse;
	}

	public boolean isHashmore(){
		return hashmore;
	}

	public List<NotificationListItem> getNotificationList(){
		return notificationList;
	}
}
