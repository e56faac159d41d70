/*
 * Gson model for one snapped road point, which is also Parcelable so it can be carried in a
 * Parcel. The Parcel constructor and writeToParcel must keep the same field order: a null-flag
 * byte, the optional index, the place id, then the location.
 */
package com.cybeto.pointTopoint.wayModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SnappedPoint implements Parcelable {


    @SerializedName("location")
    @Expose
    private com.cybeto.pointTopoint.wayModel.Location location;
    @SerializedName("originalIndex")
    @Expose
    private Integer originalIndex;
    @SerializedName("placeId")
    @Expose
    private  String placeId;

    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * value.
     */
    protected SnappedPoint(Parcel in) {
        // A zero flag marks a null index, because a boxed Integer cannot be written as a plain
        // int.
        if (in.readByte() == 0) {
            originalIndex = null;
        } else {
            originalIndex = in.readInt();
        }
        placeId = in.readString();
        // The location travels as a Serializable, so this cast depends on writeToParcel having
        // stored a Location here.
        location = (Location) in.readSerializable();
    }

    /**
     * Android finds this static CREATOR by name when rebuilding SnappedPoint objects and arrays
     * from a Parcel.
     */
    public static final Creator<SnappedPoint> CREATOR = new Creator<SnappedPoint>() {
        @Override
        public SnappedPoint createFromParcel(Parcel in) {
            return new SnappedPoint(in);
        }

        @Override
        public SnappedPoint[] newArray(int size) {
            return new SnappedPoint[size];
        }
    };

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Integer getOriginalIndex() {
        return originalIndex;
    }

    public void setOriginalIndex(Integer originalIndex) {
        this.originalIndex = originalIndex;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For index 3, this writes byte 1 and then int 3; for null, it writes only byte 0 and no
        // int.
        if (originalIndex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(originalIndex);
        }
        dest.writeString(placeId);
        dest.writeSerializable(location);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }
}
