/*
 * Carries a job request's details, such as booking id, customer, pickup and drop points, and fare
 * and payment data, as String fields, and lets them cross Android component boundaries as a
 * Parcelable. writeToParcel writes all 44 fields in one fixed sequence, and the private Parcel
 * constructor reads them back in that same sequence. CREATOR is the entry point Android uses to
 * reach that constructor. Code that builds a request by hand uses the public empty constructor and
 * setters instead, and any field it does not set stays null. A new field must be added to both
 * sequences at the same position, or every later value is read into the wrong field.
 */
package com.cybeto.dao;

import android.os.Parcel;
import android.os.Parcelable;

public class JobRequestBean implements Parcelable {
	/**
	 * Every field is a String, including paidAmount, pickUpDate and duration, so this class does
	 * no numeric or date handling.
	 */
	private String alert, bookingId, customerName, customerPhone, alteratePhone, pickUpAddress, pickUpDate,
			pickUpTime, fromLocation, defaultCity, cab, type,rideType,	maintenance,tariffType, planType,paymentMode,paidAmount;
	private String fromLocLatLong,manualbooking,jsonRequestToken,duration,daysOfBooking,jobStartOtp,notifValidDuration;

	/**
	 * Holds up to eight drop points. toLoc1 to toLoc8 hold text and toLocLatLng2 to toLocLatLng8
	 * hold coordinates, while toLocation and toLocLatLong are separate fields.
	 */
	private String bookingType,toLocation, toDate, toLocLatLong,toLoc1,toLoc2,toLoc3,toLoc4,
			toLoc5,toLoc6,toLoc7,toLoc8,toLocLatLng2,toLocLatLng3,toLocLatLng4,toLocLatLng5,toLocLatLng6,toLocLatLng7,toLocLatLng8;



    /**
     * Used when a request is built through setters; every field starts null.
     */
    public JobRequestBean() {

    }

    /**
     * Private, so it is reached only through CREATOR. Each readString call takes the next value in
     * the order writeToParcel produced, so this list must match that method line for line.
     */
    private JobRequestBean(Parcel in) {
        alert = in.readString();
        tariffType = in.readString();
        planType = in.readString();
        bookingId = in.readString();
        customerName = in.readString();
        customerPhone = in.readString();
        alteratePhone = in.readString();
        pickUpAddress = in.readString();
        pickUpDate = in.readString();
        pickUpTime = in.readString();
        fromLocLatLong = in.readString();
        bookingType = in.readString();
        toLocation = in.readString();
        fromLocation = in.readString();
        defaultCity = in.readString();
        cab = in.readString();
        toDate = in.readString();
        toLocLatLong = in.readString();
        toLoc1 = in.readString();
        toLoc2 = in.readString();
        toLoc3 = in.readString();
        toLoc4 = in.readString();
        toLoc5 = in.readString();
        toLoc6 = in.readString();
        toLoc7 = in.readString();
        // jsonRequestToken and rideType sit between toLoc7 and toLocLatLng2 here and in
        // writeToParcel. If rideType were read before jsonRequestToken, each would receive the
        // other's text.
        jsonRequestToken = in.readString();
        rideType = in.readString();
        toLocLatLng2 = in.readString();
        toLocLatLng3 = in.readString();
        toLocLatLng4 = in.readString();
        toLocLatLng5 = in.readString();
        toLocLatLng6 = in.readString();
        toLocLatLng7 = in.readString();
        toLocLatLng8 = in.readString();
        daysOfBooking = in.readString();
        paidAmount = in.readString();
        paymentMode = in.readString();
        notifValidDuration = in.readString();
        jobStartOtp = in.readString();
        manualbooking = in.readString();
        type = in.readString();
        maintenance = in.readString();
        duration = in.readString();
        // toLoc8 is read last, after duration, to match its last position in writeToParcel rather
        // than its place beside toLoc7.
        toLoc8 = in.readString();
    }

    /**
     * Writes every field as a String in a fixed order and does not use the flags argument i.
     * Parcel.writeString accepts null, so a field that was never set is written as null and read
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(alert);
        parcel.writeString(tariffType);
        parcel.writeString(planType);
        parcel.writeString(bookingId);
        parcel.writeString(customerName);
        parcel.writeString(customerPhone);
        parcel.writeString(alteratePhone);
        parcel.writeString(pickUpAddress);
        parcel.writeString(pickUpDate);
        parcel.writeString(pickUpTime);
        parcel.writeString(fromLocLatLong);
        parcel.writeString(bookingType);
        parcel.writeString(toLocation);
        parcel.writeString(fromLocation);
        parcel.writeString(defaultCity);
        parcel.writeString(cab);
        parcel.writeString(toDate);
        parcel.writeString(toLocLatLong);
        parcel.writeString(toLoc1);
        parcel.writeString(toLoc2);
        parcel.writeString(toLoc3);
        parcel.writeString(toLoc4);
        parcel.writeString(toLoc5);
        parcel.writeString(toLoc6);
        parcel.writeString(toLoc7);
        // Moving any single write here without the matching read in the constructor shifts every
        // later value by one position.
        parcel.writeString(jsonRequestToken);
        parcel.writeString(rideType);
        parcel.writeString(toLocLatLng2);
        parcel.writeString(toLocLatLng3);
        parcel.writeString(toLocLatLng4);
        parcel.writeString(toLocLatLng5);
        parcel.writeString(toLocLatLng6);
        parcel.writeString(toLocLatLng7);
        parcel.writeString(toLocLatLng8);
        parcel.writeString(daysOfBooking);
        parcel.writeString(paidAmount);
        parcel.writeString(paymentMode);
        parcel.writeString(notifValidDuration);
        parcel.writeString(jobStartOtp);
        parcel.writeString(manualbooking);
        parcel.writeString(type);
        parcel.writeString(maintenance);
        parcel.writeString(duration);
        // toLoc8 also goes last here. Appending a new field after it, in both methods, keeps the
        // existing positions intact.
        parcel.writeString(toLoc8);
    }

    /**
     * duration is text, and this class does not parse it into any time unit.
     */
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this for every Parcelable. createFromParcel delegates to the private
     * constructor, and newArray returns a typed array of the requested size whose entries are all
     * null.
     */
    public static final Creator<JobRequestBean> CREATOR = new Creator<JobRequestBean>() {

        @Override
        public JobRequestBean createFromParcel(Parcel source) {
            return new JobRequestBean(source);
        }

        @Override
        public JobRequestBean[] newArray(int size) {
            return new JobRequestBean[size];
        }
    };

    public String getMaintenance() {
        return maintenance;
    }

    public void setMaintenance(String maintenance) {
        this.maintenance = maintenance;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * rideType, type, bookingType, tariffType and planType are separate fields with no link
     * between them here; setting one leaves the others unchanged.
     */
    public String getRideType() {
        return rideType;
    }

    public void setRideType(String rideType) {
        this.rideType = rideType;
    }

    /**
     * Like the other coordinate accessors, this stores and returns the text unchanged and does no
     * format check on it.
     */
    public String getToLocLatLng8() {
        return toLocLatLng8;
    }

    public void setToLocLatLng8(String toLocLatLng8) {
        this.toLocLatLng8 = toLocLatLng8;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getToLocLatLng2() {
        return toLocLatLng2;
    }

    public void setToLocLatLng2(String toLocLatLng2) {
        this.toLocLatLng2 = toLocLatLng2;
    }

    public String getToLocLatLng3() {
        return toLocLatLng3;
    }

    public void setToLocLatLng3(String toLocLatLng3) {
        this.toLocLatLng3 = toLocLatLng3;
    }

    public String getToLocLatLng4() {
        return toLocLatLng4;
    }

    public void setToLocLatLng4(String toLocLatLng4) {
        this.toLocLatLng4 = toLocLatLng4;
    }

    public String getToLocLatLng5() {
        return toLocLatLng5;
    }

    public void setToLocLatLng5(String toLocLatLng5) {
        this.toLocLatLng5 = toLocLatLng5;
    }

    public String getToLocLatLng6() {
        return toLocLatLng6;
    }

    public void setToLocLatLng6(String toLocLatLng6) {
        this.toLocLatLng6 = toLocLatLng6;
    }

    public String getToLocLatLng7() {
        return toLocLatLng7;
    }

    public void setToLocLatLng7(String toLocLatLng7) {
        this.toLocLatLng7 = toLocLatLng7;
    }

    public String getTariffType() {
        return tariffType;
    }

    public void setTariffType(String tariffType) {
        this.tariffType = tariffType;
    }

    public String getDaysOfBooking() {
        return daysOfBooking;
    }

    public void setDaysOfBooking(String daysOfBooking) {
        this.daysOfBooking = daysOfBooking;
    }

    /**
     * Stored and parceled like any other string; this class does not parse or validate its
     * content.
     */
    public String getJsonRequestToken() {
        return jsonRequestToken;
    }

    public void setJsonRequestToken(String jsonRequestToken) {
        this.jsonRequestToken = jsonRequestToken;
    }

    public String getToLoc1() {
        return toLoc1;
    }

    public void setToLoc1(String toLoc1) {
        this.toLoc1 = toLoc1;
    }

    public String getToLoc2() {
        return toLoc2;
    }

    public void setToLoc2(String toLoc2) {
        this.toLoc2 = toLoc2;
    }

    public String getToLoc3() {
        return toLoc3;
    }

    public void setToLoc3(String toLoc3) {
        this.toLoc3 = toLoc3;
    }

    public String getToLoc4() {
        return toLoc4;
    }

    public void setToLoc4(String toLoc4) {
        this.toLoc4 = toLoc4;
    }

    public String getToLoc5() {
        return toLoc5;
    }

    public void setToLoc5(String toLoc5) {
        this.toLoc5 = toLoc5;
    }

    public String getToLoc6() {
        return toLoc6;
    }

    public void setToLoc6(String toLoc6) {
        this.toLoc6 = toLoc6;
    }

    public String getToLoc7() {
        return toLoc7;
    }

    public void setToLoc7(String toLoc7) {
        this.toLoc7 = toLoc7;
    }

    public String getToLoc8() {
        return toLoc8;
    }

    public void setToLoc8(String toLoc8) {
        this.toLoc8 = toLoc8;
    }

    /**
     * toLocation is independent of toLoc1 to toLoc8, so setting it does not fill or clear any
     * numbered drop point.
     */
    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getToLocLatLong() {
        return toLocLatLong;
    }

    public void setToLocLatLong(String toLocLatLong) {
        this.toLocLatLong = toLocLatLong;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

	public String getFromLocLatLong() {
		return fromLocLatLong;
	}

	public void setFromLocLatLong(String fromLocLatLong) {
		this.fromLocLatLong = fromLocLatLong;
	}

	public String getAlert() {
		return alert;
	}

	public void setAlert(String alert) {
		this.alert = alert;
	}

	public String getBookingId() {
		return bookingId;
	}

	public void setBookingId(String bookingId) {
		this.bookingId = bookingId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getCustomerPhone() {
		return customerPhone;
	}

	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}

	public String getAlteratePhone() {
		return alteratePhone;
	}

	public void setAlteratePhone(String alteratePhone) {
		this.alteratePhone = alteratePhone;
	}

	public String getPickUpAddress() {
		return pickUpAddress;
	}

	public void setPickUpAddress(String pickUpAddress) {
		this.pickUpAddress = pickUpAddress;
	}

	public String getPickUpDate() {
		return pickUpDate;
	}

	public void setPickUpDate(String pickUpDate) {
		this.pickUpDate = pickUpDate;
	}

	public String getPickUpTime() {
		return pickUpTime;
	}

	public void setPickUpTime(String pickUpTime) {
		this.pickUpTime = pickUpTime;
	}

	public String getFromLocation() {
		return fromLocation;
	}

	public void setFromLocation(String fromLocation) {
		this.fromLocation = fromLocation;
	}

	public String getDefaultCity() {
		return defaultCity;
	}

	public void setDefaultCity(String defaultCity) {
		this.defaultCity = defaultCity;
	}

	public String getCab() {
		return cab;
	}

	public void setCab(String cab) {
		this.cab = cab;
	}

	/**
	 * Text amount: callers must parse it before doing arithmetic. A null means it was never set,
	 * or it arrived as null through the parcel.
	 */
	public String getPaidAmount() {
		return paidAmount;
	}

	public void setPaidAmount(String paidAmount) {
		this.paidAmount = paidAmount;
	}

	public String getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}

	/**
	 * Kept as a String, so leading zeros are preserved. The class makes no comparison or check on
	 * it.
	 */
	public String getJobStartOtp() {
		return jobStartOtp;
	}

	public void setJobStartOtp(String jobStartOtp) {
		this.jobStartOtp = jobStartOtp;
	}

	/**
	 * Text value. This class applies no expiry or timing based on it.
	 */
	public String getNotifValidDuration() {
		return notifValidDuration;
	}

	public void setNotifValidDuration(String notifValidDuration) {
		this.notifValidDuration = notifValidDuration;
	}

	/**
	 * Stored as text, so callers compare strings here rather than booleans.
	 */
	public String getManualbooking() {
		return manualbooking;
	}

	public void setManualbooking(String manualbooking) {
		this.manualbooking = manualbooking;
	}


}
