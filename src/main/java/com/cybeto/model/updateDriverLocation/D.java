/*
 * Maps one JSON object of a location-update reply onto typed fields through Gson, with a nested
 * Response and the distance and time figures kept as strings; the class holds no logic, only
 * accessors.
 */
package com.cybeto.model.updateDriverLocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class D {

    /**
     * The JSON key "__type" is not a valid Java identifier, so SerializedName binds it to the
     * field type.
     */
    @SerializedName("__type")
    @Expose
    private String type;

    @SerializedName("PreviousLocation")
    @Expose
    private String previousLocation;

    /**
     * Gson fills this with a Response instance and leaves it null when the key is absent.
     */
    @SerializedName("Response")
    @Expose
    private Response response;

    /**
     * Distance and minute values arrive as strings; callers must parse them and handle null or
     * non-numeric text themselves.
     */
    @SerializedName("TotalElapsedDistance")
    @Expose
    private String totalElapsedDistance;

    @SerializedName("WaitingTimeInMinutesForJourney")
    @Expose
    private String waitingTimeInMinutesForJourney;

    /**
     * This JSON key is lower-case, unlike its neighbours, so the SerializedName must keep this
     * exact spelling.
     */
    @SerializedName("totalSpentMinutesInJourney")
    @Expose
    private String totalSpentMinutesInJourney;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPreviousLocation() {
        return previousLocation;
    }

    public void setPreviousLocation(String previousLocation) {
        this.previousLocation = previousLocation;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public String getTotalElapsedDistance() {
        return totalElapsedDistance;
    }

    public void setTotalElapsedDistance(String totalElapsedDistance) {
        this.totalElapsedDistance = totalElapsedDistance;
    }

    public String getWaitingTimeInMinutesForJourney() {
        return waitingTimeInMinutesForJourney;
    }

    public void setWaitingTimeInMinutesForJourney(String waitingTimeInMinutesForJourney) {
        this.waitingTimeInMinutesForJourney = waitingTimeInMinutesForJourney;
    }

    public String getTotalSpentMinutesInJourney() {
        return totalSpentMinutesInJourney;
    }

    public void setTotalSpentMinutesInJourney(String totalSpentMinutesInJourney) {
        this.totalSpentMinutesInJourney = totalSpentMinutesInJourney;
    }
}
