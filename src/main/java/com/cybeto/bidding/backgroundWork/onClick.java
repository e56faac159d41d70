/*
 * Bid actions the service sends to the hub, each as JSON.
 */
package com.cybeto.bidding.backgroundWork;

interface onClick {
    void activateBid(String jsonData);

    void deactivateBid(String jsonData);

    void saveBid(String jsonData);
}
