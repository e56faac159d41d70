/*
 * Builds PointToPointBookingNotificationViewModel with the timeout given to this factory, since
 * NewInstanceFactory can only call no-argument constructors.
 */
package com.cybeto.pointTopoint;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class PointToPointBookingNotificationCustomViewModelFactory extends ViewModelProvider.NewInstanceFactory {
	
	int timeOutValue;
	
	public PointToPointBookingNotificationCustomViewModelFactory(int timeOutValue) {
		super();
		this.timeOutValue = timeOutValue;
	}
	
	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		return (T) new PointToPointBookingNotificationViewModel(timeOutValue);
	}
}
