/*
 * Single callback that passes a location to its implementer as one latLng string.
 */
package com.cybeto.bidding;

public interface updateDataFromService {
    void updateData(String latLng);
}
