/*
 * Stand-in for the server's booking endpoints (part of the backend replacement): push offers and
 * their answers, trips started, ended and billed, live and accepted bookings, cancellations and
 * penalties, manual bookings, point-to-point, the driver's location, and the Google Directions
 * and Roads paths (a straight route between the points given).
 */
package com.cybeto.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.cybeto.server.Backend.o;
import static com.cybeto.server.Backend.row;
import static com.cybeto.server.Backend.st;

import com.cybeto.server.Backend.Req;
import com.cybeto.server.Store.Booking;
import com.cybeto.server.Store.Cab;
import com.cybeto.server.Store.Driver;

public class TripRoutes {

    /** Registers this file's paths. */
    static void register(Map<String, Backend.Route> m) {
        m.put("RespondingToJobRequest", r -> answer(r, false));
        m.put("getDriverRespopnse", r -> answer(r, true));
        m.put("InsertnewJobRequest", TripRoutes::offerEvent);
        m.put("JobAcceptAcknowledgement", r -> o("d", ack(r)));
        m.put("GCMResponse", r -> {
            JsonObject a = ack(r);
            return o("Status", String.valueOf(a.get("Status").getAsInt()), "Message", a.get("Message"));
        });
        m.put("StartJobByDriver", r -> o("d", start(r)));
        m.put("StartJobByDriverManually", r -> o("Status", String.valueOf(start(r).get("Status").getAsInt())));
        m.put("StartJobByPartnerManually", r -> o("Status", String.valueOf(start(r).get("Status").getAsInt())));
        m.put("EndJobByDriver", TripRoutes::endJob);
        m.put("EndJobByDriverManually", TripRoutes::endManual);
        m.put("EndJobByPartnerManually", TripRoutes::endManual);
        m.put("getdistancebooking", TripRoutes::distance);
        m.put("getCustomerWalletRecrds", TripRoutes::customerWallet);
        m.put("SubmitBillingRecords", r -> bill(r, false));
        m.put("SubmitBillingRecordsforPartner", r -> bill(r, true));
        m.put("getBookingdataForDriver", TripRoutes::liveBookings);
        m.put("getBookingdataForContractor", TripRoutes::liveBookings);
        m.put("getDriverService", TripRoutes::driverService);
        m.put("AcceptManualBooking", TripRoutes::acceptLive);
        m.put("CarDetailsOfVendor", TripRoutes::vendorCabsForBooking);
        m.put("GetMaualAssignedBookings", r -> accepted(r, false));
        m.put("VendorManualAssignedBookings", r -> accepted(r, true));
        m.put("getFreeStatus", TripRoutes::freeStatus);
        m.put("get_Otp", TripRoutes::checkOtp);
        m.put("ResendOtp", TripRoutes::resendOtp);
        m.put("driverPenaltyAsPerTime", TripRoutes::penaltyRule);
        m.put("DriverCancelBooking", r -> cancel(r, false));
        m.put("DriverCancelBookingWithPenalty", r -> cancel(r, true));
        m.put("checkstatus", TripRoutes::checkStatus);
        m.put("DriverPenalty", TripRoutes::freeDriver);
        m.put("CancelBookingByDriver", TripRoutes::cancelTrip);
        m.put("changeGoToRideStatus", TripRoutes::confirmRide);
        m.put("getPendingBookingFrDriver", TripRoutes::pendingManual);
        m.put("GetBookingStatus", TripRoutes::bookingStatus);
        m.put("checkCabStatus", TripRoutes::cabStatus);
        m.put("bookingCustomerData", TripRoutes::bookingDetails);
        m.put("insertDriverLatlong", r -> location(r, r.s("latlong"), s().booking(r.s("bookingid"))));
        m.put("PostCurrentLocationOfDriver", r -> location(r, r.s("currentLocation"), null));
        m.put("GetBookingData", TripRoutes::pathUpload);
        m.put("directions", TripRoutes::directions);
        m.put("distancematrix", TripRoutes::distanceMatrix);
        m.put("snapToRoads", TripRoutes::snapToRoads);
        m.put("BookCustomer", TripRoutes::bookCustomer);
        m.put("CancelCustomer", r -> st(s().cancelByCustomer(r.s("BookingId", "BookingID")) ? 0 : 1, "cancel"));
    }

    /** The state of the running replacement. */
    private static Store s() {
        return Backend.instance.store;
    }

    /** The booking the request names under any of the app's id keys, or null. */
    private static Booking b(Req r) {
        String id = r.s("BookingId", "BookingID", "bookingID", "bookingId", "booking_id", "id");
        return id.isEmpty() ? null : s().booking(id);
    }

    /** A status in both shapes the callers read: {"d":{...}} (Volley) and top level (Retrofit). */
    private static JsonObject both(int status, String msg) {
        return o("d", st(status, msg), "Status", status, "Message", msg);
    }

    /**
     * The driver's answer to an offer (push 1 or 50). Accepting takes the booking if it is still
     * offered to this cab; a manual booking then waits for the driver's go-to-ride confirmation.
     * Declining offers the booking to the next free driver.
     */
    private static JsonObject answer(Req r, boolean manual) {
        Booking b = b(r);
        String cab = r.s("cabNumber", "Cabno");
        Driver d = s().driverByCab(cab);
        if (b == null || d == null) return both(1, "Booking not found");
        if (!"OFFERED".equals(b.status) || !cab.equalsIgnoreCase(b.offeredCab)) return both(1, "Booking no longer available");
        if (!"true".equalsIgnoreCase(r.s("isAccepted"))) {
            reoffer(b, cab);
            return both(0, "Booking transferred");
        }
        String token = r.s("jobRequestToken");
        if (!token.isEmpty() && !token.equals(b.jobToken)) return both(1, "Offer expired");
        b.status = "ACCEPTED";
        b.cab = d.cab;
        b.driverPhone = d.phone;
        b.acceptedAt = System.currentTimeMillis();
        b.jobStatus = manual ? "1" : "0";
        if (!r.s("currentLocation").isEmpty()) d.lastLatLng = r.s("currentLocation");
        s().note(d.phone, "Booking accepted", "Booking " + b.id + ": " + b.from + " to " + b.to);
        return both(0, "Booking accepted");
    }

    /** Offers a booking the cab let go to the next free driver, or leaves it unassigned. */
    private static void reoffer(Booking b, String cab) {
        b.declinedBy.add(cab.toUpperCase());
        b.offeredCab = null;
        b.status = "OFFERED";
        b.cab = null;
        b.driverPhone = null;
        Driver next = s().nearestFree(b, b.declinedBy);
        if (next != null) {
            b.offeredCab = next.cab;
            b.offeredAt = System.currentTimeMillis();
            b.jobToken = s().token();
            s().push(next.cab, s().pushData(b, "manual".equals(b.kind) ? "50" : "1"));
        }
    }

    /**
     * Offers nobody answered within the offer time: each counts as no response (3) for its cab
     * and the booking goes on to the next free driver, as after a decline.
     */
    static void expireOffers() {
        long now = System.currentTimeMillis();
        for (Booking b : new ArrayList<>(s().bookings)) {
            if ("OFFERED".equals(b.status) && b.offeredCab != null && now - b.offeredAt >= s().settings.offerSeconds * 1000L) {
                Store.OfferEvent e = event(b, "3");
                e.cab = b.offeredCab;
                s().offerEvents.add(e);
                reoffer(b, b.offeredCab);
            }
        }
    }

    /**
     * Records the answer the app logs for an offer (1 accept, 2/4 transfer, 3 no response); a no
     * response already recorded for the cab (the offer expired here first) is counted once.
     */
    private static JsonObject offerEvent(Req r) {
        Booking b = b(r);
        String cab = r.s("CabNumber");
        if (b == null || cab.isEmpty()) return st(1, "Booking not found");
        Store.OfferEvent e = new Store.OfferEvent();
        e.bookingId = b.id;
        e.cab = cab;
        e.status = r.s("BookingStatus");
        e.time = System.currentTimeMillis();
        for (Store.OfferEvent x : s().offerEvents) {
            if ("3".equals(e.status) && e.status.equals(x.status) && b.id.equals(x.bookingId) && cab.equalsIgnoreCase(x.cab)) return st(0, "Saved");
        }
        s().offerEvents.add(e);
        if ("3".equals(e.status) && "OFFERED".equals(b.status) && cab.equalsIgnoreCase(b.offeredCab)) reoffer(b, cab);
        return st(0, "Saved");
    }

    /** The device's acknowledgement of an offer push (status -1: the accept got no reply). */
    private static JsonObject ack(Req r) {
        Booking b = b(r);
        s().logs.add("ack " + r.body);
        return b == null ? st(1, "Booking not found") : st(0, "Acknowledged");
    }

    /** Starts a trip the driver's cab accepted (the token or driver phone names the driver). */
    private static JsonObject start(Req r) {
        Booking b = b(r);
        if (b == null || b.cab == null) return st(1, "Booking not found");
        Driver d = s().driverAny(Store.empty(r.s("driverphone", "tokenValue"), b.cab));
        if (d == null || !b.cab.equalsIgnoreCase(d.cab)) return st(1, "Booking is not on this cab");
        if ("STARTED".equals(b.status)) return st(0, "Trip already started");
        if (!"ACCEPTED".equals(b.status)) return st(1, "Booking is " + b.status.toLowerCase());
        b.status = "STARTED";
        b.startedAt = System.currentTimeMillis();
        b.path.clear();
        String loc = r.s("current_location", "currentLocation");
        if (loc.contains(",")) b.path.add(Store.latLng(loc));
        s().note(d.phone, "Trip started", "Booking " + b.id + " started");
        return st(0, "Trip started");
    }

    /** Ends a running trip and computes its bill from the distance driven and the tariff. */
    private static JsonObject finish(Booking b, Req r, double km) {
        String loc = r.s("currentLocation", "current_location");
        if (loc.contains(",")) b.path.add(Store.latLng(loc));
        b.endedAt = System.currentTimeMillis();
        if (km < 0) km = s().tripKm(b, Math.max(r.d("route_distance"), r.d("formula_distance")), r.d("emr"));
        b.bill = s().fare(b, km, b.endedAt, Math.max(0, r.d("tollPark")), r.d("wait_time"));
        b.status = "ENDED";
        return b.bill.deepCopy();
    }

    /** Ends a pushed booking's trip (EndJobByDriver): the bill inside "d" with d.Response. */
    private static JsonObject endJob(Req r) {
        Booking b = b(r);
        if (b == null || !"STARTED".equals(b.status)) return o("d", o("Response", st(1, "Trip is not running")));
        JsonObject bill = finish(b, r, -1);
        bill.add("Response", st(0, "Trip ended"));
        return o("d", bill);
    }

    /** Ends an accepted booking's trip; the reading the driver confirmed is the distance. */
    private static JsonObject endManual(Req r) {
        Booking b = b(r);
        if (b == null || !"STARTED".equals(b.status)) return o("getresponse", st(1, "Trip is not running"));
        double km = r.d("emr");
        JsonObject bill = finish(b, r, km > 0 ? km : -1);
        bill.add("getresponse", st(0, "Trip ended"));
        return bill;
    }

    /** The distance driven so far on a running trip (or the straight distance when none synced). */
    private static JsonObject distance(Req r) {
        Booking b = b(r);
        if (b == null) return o("getresponse", st(1, "Booking not found"));
        double km = s().tripKm(b, 0, 0);
        return o("getresponse", st(0, "ok"), "DistanceCalculator", String.valueOf(km > 0 ? km : s().straightKm(b)));
    }

    /** What the customer paid from the customer wallet for the booking. */
    private static JsonObject customerWallet(Req r) {
        Booking b = b(r);
        if (b == null) return o("getresponse", o("Status", 1));
        return o("getresponse", o("Status", 0), "walletbalance", b.paidByWallet);
    }

    /** Submits the bill of an ended trip; 74 when it cannot be closed. */
    private static JsonObject bill(Req r, boolean partner) {
        Booking b = b(r);
        String cab = r.s("Cabno");
        if (b == null || (!cab.isEmpty() && !cab.equalsIgnoreCase(b.cab))) return st(74, "Bill cannot be closed");
        Cab c = s().cab(b.cab);
        int status;
        if (partner && c != null && s().vendor(c.vendorId) != null) {
            Store.Vendor v = s().vendor(c.vendorId);
            status = s().closeBill(b, "V:" + v.id, v.name, v.id);
        } else {
            status = s().closeBill(b, "D:" + b.driverPhone, "", "");
        }
        return o("Status", String.valueOf(status), "Message", status == 0 ? "Bill submitted" : "Bill cannot be closed");
    }

    /** One live booking row, in the keys the live list and the Booking model read. */
    private static Object liveRow(Booking b) {
        Store.Category c = s().category(b.categoryId);
        return row("bookingId", b.id, "planType", b.plan, "paymentType", b.cashType,
                "datetime", Store.format(b.pickup, Store.DATE_TIME), "CustomerReceivedAmount", String.valueOf(s().estimate(b)),
                "dateTag", Store.format(b.pickup, "dd MMM yyyy"), "DriverReceivedAmount", b.advance, "paidWalletAmount", b.paidByWallet,
                "basic_fare", String.valueOf((int) c.baseFare), "extra_km_charge", String.valueOf((int) c.perKm),
                "extra_day_charge", String.valueOf((int) c.baseFare), "extra_hr_charge", String.valueOf((int) c.perHour),
                "gst", String.valueOf((int) s().settings.taxPercent), "fromLocation", b.from, "toLocation", b.to,
                "cabCategory", c.name, "bookingDays", b.days, "terrifType", b.tariff);
    }

    /** Open bookings anyone may take, soonest first, 10 a page; a driver's cab notes its app version. */
    private static JsonObject liveBookings(Req r) {
        Cab cab = s().cab(r.s("cabno"));
        if (cab != null && !r.s("version_code").isEmpty()) cab.appVersion = (int) r.d("version_code");
        List<Booking> open = new ArrayList<>();
        for (Booking b : s().bookings) if ("OPEN".equals(b.status) && b.pickup > System.currentTimeMillis()) open.add(b);
        open.sort((x, y) -> Long.compare(x.pickup, y.pickup));
        List<Object> rows = new ArrayList<>();
        int page = r.s("pageno").isEmpty() ? 0 : (int) r.d("pageno");
        for (Booking b : page == 0 ? open : AccountRoutes.page(open, page)) rows.add(liveRow(b));
        return o("Status", "0", "Message", rows.isEmpty() ? "No bookings" : "ok", "bookingList", rows);
    }

    /** Whether the cab may serve the booking: 55 when its category (or chosen ones) does not fit. */
    private static JsonObject driverService(Req r) {
        Booking b = b(r);
        Cab c = s().cab(r.s("CabNo", "Cabno"));
        if (b == null || c == null || !"OPEN".equals(b.status)) {
            return o("getresponse", st(1, "Booking not available"), "Response", st(1, "Booking not available"));
        }
        return fits(c, b) ? o("getresponse", st(0, "ok")) : o("getresponse", st(55, "Cab category does not match"));
    }

    /** A cab serves its own category and the ones its driver chose in self-service. */
    private static boolean fits(Cab c, Booking b) {
        Driver d = s().driverByCab(c.number);
        return c.categoryId == b.categoryId || (d != null && d.categories.contains(b.categoryId));
    }

    /**
     * Takes an open booking for a cab: 63 when the cab is blocked, 71 when its vendor is, 69 when
     * the app version the cab last sent is below the server's, 70 (with the seconds left) while the
     * cab waits to take back a booking it gave back, 52 when the wallet is below the minimum (with
     * the amount to recharge), 53 when the cab holds the booking limit already.
     */
    private static JsonObject acceptLive(Req r) {
        Booking b = b(r);
        Driver d = s().driverByCab(r.s("Cabno", "CabNo"));
        if (b == null || d == null || !"OPEN".equals(b.status)) return o("getresponse", st(1, "Booking not available"));
        Cab c = s().cab(d.cab);
        Store.Vendor v = c == null ? null : s().vendor(c.vendorId);
        if (c != null && c.blocked) return o("getresponse", st(63, "Cab is blocked"));
        if (v != null && v.blocked) return o("getresponse", st(71, "Vendor is blocked"));
        if (c != null && c.appVersion > 0 && c.appVersion < s().settings.versionCode) return o("getresponse", st(69, "Update the app"));
        int wait = retakeWait(b, d.cab);
        if (wait > 0) return o("getresponse", st(70, "Booking can be taken later"), "limit", wait);
        if (d.wallet < s().settings.minWallet) {
            return o("getresponse", st(52, "Recharge your wallet"), "recharge", String.valueOf((int) Math.ceil(s().settings.minWallet - d.wallet)));
        }
        int held = 0;
        for (Booking x : s().bookings) if (d.cab.equalsIgnoreCase(x.cab) && "live".equals(x.kind) && "ACCEPTED".equals(x.status)) held++;
        if (held >= s().settings.bookingLimit) return o("getresponse", st(53, "Booking limit reached"), "limit", s().settings.bookingLimit);
        b.status = "ACCEPTED";
        b.cab = d.cab;
        b.driverPhone = d.phone;
        b.acceptedAt = System.currentTimeMillis();
        s().offerEvents.add(event(b, "1"));
        s().note(d.phone, "Booking accepted", "Booking " + b.id + " on " + Store.format(b.pickup, Store.DATE_TIME));
        return o("getresponse", st(0, "Booking accepted"));
    }

    /** Seconds the cab still waits before it may take back a booking it gave back (0 when none). */
    private static int retakeWait(Booking b, String cab) {
        long left = 0;
        for (Store.OfferEvent e : s().offerEvents) {
            if (b.id.equals(e.bookingId) && "5".equals(e.status) && cab.equalsIgnoreCase(e.cab)) {
                left = Math.max(left, e.time + s().settings.retakeWaitSeconds * 1000L - System.currentTimeMillis());
            }
        }
        return (int) ((left + 999) / 1000);
    }

    /** A dashboard event for the booking's cab now. */
    private static Store.OfferEvent event(Booking b, String status) {
        Store.OfferEvent e = new Store.OfferEvent();
        e.bookingId = b.id;
        e.cab = b.cab;
        e.status = status;
        e.time = System.currentTimeMillis();
        return e;
    }

    /** The vendor's cabs with a driver that can take the booking (category fits). */
    private static JsonObject vendorCabsForBooking(Req r) {
        Store.Vendor v = s().vendor(r.s("VID", "VendorID"));
        Booking b = b(r);
        List<Object> rows = new ArrayList<>();
        for (Cab c : s().cabs) {
            Driver d = c.driverPhone == null || c.driverPhone.isEmpty() ? null : s().driver(c.driverPhone);
            if (v == null || b == null || !v.id.equals(c.vendorId) || d == null || !fits(c, b)) continue;
            rows.add(row("CabNumber", c.number, "Cabid", c.id, "Drivername", d.name, "cabCategory", s().category(c.categoryId).name,
                    "Driverphone", d.phone, "vid", v.id));
        }
        return o("getresponse", rows.isEmpty() ? st(1, "No cab available") : st(0, "ok"), "CabList", rows);
    }

    /** The accepted (and running) open-market bookings of a cab, or of all a vendor's cabs. */
    private static JsonObject accepted(Req r, boolean vendor) {
        String key = vendor ? r.s("VendorID") : r.s("Cabno", "CabNo");
        List<Object> rows = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Booking b : s().bookings) {
            if (!"live".equals(b.kind) || !("ACCEPTED".equals(b.status) || "STARTED".equals(b.status)) || b.cab == null) continue;
            Cab c = s().cab(b.cab);
            if (vendor ? c == null || !key.equals(c.vendorId) : !key.equalsIgnoreCase(b.cab)) continue;
            Store.Category cat = s().category(b.categoryId);
            int left = (int) Math.max(0, s().settings.freeCancelSeconds - (now - b.acceptedAt) / 1000);
            Map<String, Object> m = row("BookingID", b.id, "CusName", b.customerName, "fromdays", Store.format(b.pickup, Store.DATE_TIME),
                    "fromlocation", b.from, "pkgdays", String.valueOf(b.days), "tolocation", b.to, "cab", cat.name, "plantype", b.plan,
                    "CustomerReceivedAmount", String.valueOf(s().estimate(b)), "feeddate", Store.format(b.acceptedAt, "MM/dd/yyyy"),
                    "feedtime", Store.format(b.acceptedAt, "HH:mm:ss.SSS"), "Seconds", left, "Visibility", left > 0 ? "Visible" : "Hidden",
                    "jobstatus", "STARTED".equals(b.status) ? "STARTED" : "NOTSTARTED",
                    "DriverReceivedAmount", String.valueOf((int) b.advance), "paidByWallet", String.valueOf((int) b.paidByWallet),
                    "basic_fare", String.valueOf((int) cat.baseFare), "extra_km_charge", String.valueOf((int) cat.perKm),
                    "extra_day_charge", String.valueOf((int) cat.baseFare), "gst", String.valueOf((int) s().settings.taxPercent),
                    "extra_hr_charge", String.valueOf((int) cat.perHour));
            if (vendor) {
                m.put("driverphonenumber", b.driverPhone);
                m.put("CabNo", b.cab);
                m.put("StatusBillClose", "STARTED".equals(b.status) ? "20" : "21");
                m.put("Min_val_hrs", String.valueOf(s().settings.replaceMinMinutes));
                m.put("Max_val_hrs", String.valueOf(s().settings.replaceMaxMinutes));
                m.put("max_replace_val", String.valueOf(s().settings.maxReplace));
                m.put("replace_counter", String.valueOf(b.replaceCount));
            }
            rows.add(m);
        }
        return o("Response", rows.isEmpty() ? st(1, "No accepted bookings") : st(0, "ok"), "BookingList", rows);
    }

    /** Whether the driver's cab is free to start a ride (44 when another trip is running). */
    private static JsonObject freeStatus(Req r) {
        Driver d = s().driver(r.s("phoneNumber"));
        if (d == null || d.cab == null) return o("getresponse", st(1, "Driver has no cab"));
        return s().startedOn(d.cab) != null ? o("getresponse", st(44, "Cab is busy")) : o("getresponse", st(0, "Cab is free"));
    }

    /** Checks the start code the customer tells the driver (56 when wrong). */
    private static JsonObject checkOtp(Req r) {
        Booking b = b(r);
        if (b == null) return o("getresponse", st(1, "Booking not found"));
        return r.s("otp").equals(b.otp) ? o("getresponse", st(0, "OTP verified")) : o("getresponse", st(56, "Wrong OTP"));
    }

    /** Sends the customer a new start code. */
    private static JsonObject resendOtp(Req r) {
        Booking b = b(r);
        if (b == null || !"ACCEPTED".equals(b.status)) return o("getresponse", st(1, "Booking not found"));
        b.otp = s().otp();
        s().logs.add("sms " + b.customerPhone + " start code " + b.otp);
        return o("getresponse", st(0, "OTP sent to the customer"));
    }

    /**
     * The cancellation rule: free within the first freeCancelSeconds after accepting, or more
     * than a day before pickup; otherwise penaltyPercent of the fare.
     */
    static double penalty(Booking b) {
        long now = System.currentTimeMillis();
        if (now - b.acceptedAt <= s().settings.freeCancelSeconds * 1000L || b.pickup - now > 86400_000L) return 0;
        return Math.round(s().estimate(b) * s().settings.penaltyPercent / 100);
    }

    /** Tells the app whether cancelling costs a penalty (60 with penaltyAmount) or not (0). */
    private static JsonObject penaltyRule(Req r) {
        Booking b = b(r);
        if (b == null || !"ACCEPTED".equals(b.status)) return o("getresponse", st(1, "Booking cannot be cancelled"), "penaltyAmount", "0");
        double p = penalty(b);
        return o("getresponse", p == 0 ? st(0, "No penalty") : st(60, "Penalty applies"), "penaltyAmount", String.valueOf((int) p));
    }

    /** The driver gives back an accepted booking; it goes back to the open list (1155 to all). */
    private static JsonObject cancel(Req r, boolean withPenalty) {
        Booking b = b(r);
        if (b == null || !"ACCEPTED".equals(b.status)) return st(1, "Booking cannot be cancelled");
        double p = penalty(b);
        if (p > 0 && !withPenalty) return st(60, "Penalty applies");
        release(b, p);
        b.status = "OPEN";
        for (Driver x : s().drivers) if (x.loggedIn && x.cab != null) s().push(x.cab, s().pushData(b, "1155"));
        return st(0, p > 0 ? "Cancelled with penalty " + (int) p : "Cancelled");
    }

    /** Takes a booking off its driver, counting it as the driver's cancellation and charging the penalty. */
    private static void release(Booking b, double p) {
        s().offerEvents.add(event(b, "5"));
        if (p > 0 && b.driverPhone != null) s().tx("D:" + b.driverPhone, -p, "Penalty for cancelling booking " + b.id, "", "");
        b.cancelledBy = "driver";
        b.cab = null;
        b.driverPhone = null;
    }

    /** 72 when the booking is closed already (billed or cancelled), 73 while the driver holds it. */
    private static JsonObject checkStatus(Req r) {
        Booking b = b(r);
        boolean held = b != null && ("ACCEPTED".equals(b.status) || "STARTED".equals(b.status));
        return o("getresponse", held ? st(73, "Booking is active") : st(72, "Bill of this booking is closed"));
    }

    /** Frees the driver from a pushed booking (with the rule's penalty); it is offered again. */
    private static JsonObject freeDriver(Req r) {
        Booking b = b(r);
        if (b == null || !("ACCEPTED".equals(b.status) || "STARTED".equals(b.status))) return st(0, "Driver is free");
        String cab = b.cab;
        release(b, penalty(b));
        reoffer(b, cab);
        return st(0, "Driver is free");
    }

    /** The driver cancels a point-to-point trip with a reason. */
    private static JsonObject cancelTrip(Req r) {
        Booking b = b(r);
        if (b == null || !("ACCEPTED".equals(b.status) || "STARTED".equals(b.status))) return o("d", st(1, "Booking cannot be cancelled"));
        release(b, 0);
        b.status = "CANCELLED";
        s().logs.add("cancel " + b.id + " " + r.s("CancelReason"));
        return o("d", st(0, "Booking cancelled"));
    }

    /** The driver confirms going to a manual booking's ride. */
    private static JsonObject confirmRide(Req r) {
        Booking b = b(r);
        if (b == null || !"ACCEPTED".equals(b.status)) return o("Status", 1);
        b.jobStatus = "0";
        return o("Status", 0);
    }

    /** The manual bookings the cab accepted and has not started. */
    private static JsonObject pendingManual(Req r) {
        String cab = r.s("cabno", "Cabno");
        List<Object> rows = new ArrayList<>();
        for (Booking b : s().bookings) {
            if (!"manual".equals(b.kind) || !"ACCEPTED".equals(b.status) || !cab.equalsIgnoreCase(b.cab)) continue;
            rows.add(row("customerName", b.customerName, "packageType", b.tariff, "totalAmount", String.valueOf(s().estimate(b)),
                    "advanceAmount", String.valueOf((int) b.advance), "fromLocation", b.from, "toLocation", b.to,
                    "totalDays", String.valueOf(b.days), "rideTime", Store.format(b.pickup, Store.DATE_TIME), "bookingId", b.id,
                    "jobStatus", b.jobStatus));
        }
        return o("Status", rows.isEmpty() ? 2 : 0, "driverData", rows);
    }

    /** The manual bookings of a cab with the wallet state (reminder data). */
    private static JsonObject bookingStatus(Req r) {
        Driver d = s().driverByCab(r.s("cabNumber", "cabno"));
        List<Object> rows = new ArrayList<>();
        for (Booking b : s().bookings) {
            if (d == null || !"manual".equals(b.kind) || !"ACCEPTED".equals(b.status) || !d.cab.equalsIgnoreCase(b.cab)) continue;
            rows.add(row("customerName", b.customerName, "customerfromLocation", b.from, "customerTolocation", b.to,
                    "customerPackageType", b.tariff, "customerPhone", b.customerPhone, "customerRideTime", Store.format(b.pickup, Store.DATE_TIME),
                    "bookingId", b.id, "maintenanceType", "0", "jobStatus", Integer.parseInt(b.jobStatus), "Status", 0, "Message", "ok"));
        }
        return o("getresponse", st(d == null ? 1 : 0, d == null ? "Cab not found" : "ok"),
                "maintenance", d != null && d.wallet < s().settings.minWallet ? 1 : 0, "getlistdata", rows);
    }

    /** Whether a cab is on a booking. */
    private static JsonObject cabStatus(Req r) {
        String cab = r.s("cabno");
        Booking on = null;
        for (Booking b : s().bookings) if (cab.equalsIgnoreCase(b.cab) && ("STARTED".equals(b.status) || "ACCEPTED".equals(b.status))) on = b;
        return o("isBusy", on != null, "bookingid", on == null ? "" : on.id, "Status", 0, "Message", "ok");
    }

    /** A booking's customer data, in the keys of the offer push. */
    private static JsonObject bookingDetails(Req r) {
        Booking b = b(r);
        if (b == null) return o("Status", 1, "Message", "Booking not found");
        Map<String, String> m = s().pushData(b, "1");
        m.remove("JobRequestToken");
        JsonObject data = Backend.o();
        for (Map.Entry<String, String> e : m.entrySet()) data.addProperty(e.getKey(), e.getValue());
        data.addProperty("TotalAmount", s().estimate(b));
        data.addProperty("jobrequesttoken", b.jobToken);
        return o("getCustomerData", data, "Status", 0, "Message", "ok");
    }

    /** A location of the driver (by token or device); a running trip's path grows with it. */
    private static JsonObject location(Req r, String latLng, Booking p2p) {
        Driver d = s().driverAny(Store.empty(r.s("tokenValue"), r.s("driverphone", "cabno")));
        if (d == null) {
            for (Driver x : s().drivers) if (!r.s("deviceUniqueId").isEmpty() && r.s("deviceUniqueId").equals(x.deviceId)) d = x;
        }
        if (d == null || !latLng.contains(",")) return st(1, "Driver not found");
        d.lastLatLng = latLng;
        Booking b = p2p != null ? p2p : d.cab == null ? null : s().startedOn(d.cab);
        if (b != null && "STARTED".equals(b.status)) b.path.add(Store.latLng(latLng));
        return st(0, "Location saved");
    }

    /** The stored path of a trip the server asked for (push 3), as a multipart file. */
    private static JsonObject pathUpload(Req r) {
        Object[] f = r.files.isEmpty() ? null : r.files.values().iterator().next();
        s().logs.add("path " + r.s("id") + (f == null ? "" : " " + f[0] + "(" + ((byte[]) f[1]).length + " bytes)"));
        return o("d", st(f == null ? 1 : 0, f == null ? "No file" : "Saved"));
    }

    /** Encodes points with Google's polyline algorithm. */
    static String encode(List<double[]> pts) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : pts) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long v : new long[]{lat - lastLat, lng - lastLng}) {
                long x = v < 0 ? ~(v << 1) : v << 1;
                while (x >= 0x20) {
                    sb.append((char) ((0x20 | (x & 0x1f)) + 63));
                    x >>= 5;
                }
                sb.append((char) (x + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    /** A Directions lat/lng object. */
    private static Object ll(double[] p) {
        return row("lat", p[0], "lng", p[1]);
    }

    /** A Directions distance or duration. */
    private static Object measure(double value, String text) {
        return row("value", (long) value, "text", text);
    }

    /** A straight route between origin and destination, in ten steps at 30 km/h. */
    private static JsonObject directions(Req r) {
        double[] a = Store.latLng(r.q("origin")), z = Store.latLng(r.q("destination"));
        List<Object> steps = new ArrayList<>();
        List<double[]> all = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            double[] p = {a[0] + (z[0] - a[0]) * i / 10, a[1] + (z[1] - a[1]) * i / 10};
            double[] q = {a[0] + (z[0] - a[0]) * (i + 1) / 10, a[1] + (z[1] - a[1]) * (i + 1) / 10};
            double m = Store.km(p, q) * 1000;
            List<double[]> seg = new ArrayList<>();
            seg.add(p);
            seg.add(q);
            all.add(p);
            steps.add(row("distance", measure(m, Store.round(m / 1000) + " km"), "duration", measure(m / 8.33, (int) (m / 500) + " mins"),
                    "start_location", ll(p), "end_location", ll(q), "polyline", row("points", encode(seg)), "travel_mode", "DRIVING"));
        }
        all.add(z);
        double m = Store.km(a, z) * 1000;
        Object leg = row("distance", measure(m, Store.round(m / 1000) + " km"), "duration", measure(m / 8.33, (int) (m / 500) + " mins"),
                "start_location", ll(a), "end_location", ll(z), "start_address", r.q("origin"), "end_address", r.q("destination"),
                "steps", steps);
        return o("status", "OK", "routes", Backend.list(java.util.Collections.singletonList(
                row("legs", Backend.list(java.util.Collections.singletonList(leg)), "overview_polyline", row("points", encode(all)),
                        "summary", "Straight route"))));
    }

    /** Straight-line distances between each origin and destination. */
    private static JsonObject distanceMatrix(Req r) {
        String[] from = r.q("origins").split("\\|"), to = r.q("destinations").split("\\|");
        List<Object> rows = new ArrayList<>();
        for (String f : from) {
            List<Object> els = new ArrayList<>();
            for (String t : to) {
                double m = Store.km(Store.latLng(f), Store.latLng(t)) * 1000;
                els.add(row("distance", measure(m, Store.round(m / 1000) + " km"), "duration", measure(m / 8.33, (int) (m / 500) + " mins"),
                        "status", "OK"));
            }
            rows.add(row("elements", els));
        }
        return o("status", "OK", "origin_addresses", java.util.Arrays.asList(from), "destination_addresses", java.util.Arrays.asList(to),
                "rows", rows);
    }

    /** The points of the path as they are, with midpoints added when interpolation is asked for. */
    private static JsonObject snapToRoads(Req r) {
        List<Object> out = new ArrayList<>();
        double[] prev = null;
        int i = 0;
        for (String p : r.q("path").split("\\|")) {
            if (!p.contains(",")) continue;
            double[] q = Store.latLng(p);
            if (prev != null && "true".equals(r.q("interpolate"))) {
                out.add(row("location", row("latitude", (prev[0] + q[0]) / 2, "longitude", (prev[1] + q[1]) / 2), "placeId", "mid" + i));
            }
            out.add(row("location", row("latitude", q[0], "longitude", q[1]), "originalIndex", i, "placeId", "pt" + i));
            prev = q;
            i++;
        }
        return o("snappedPoints", out);
    }

    /** The customer app's booking, for curl when the replacement runs alone (see Backend.book). */
    private static JsonObject bookCustomer(Req r) {
        Map<String, String> push = s().book(r.s("cab", "Cabno", "phone"), r.s("kind"), r.s("pickup"), r.s("drop"), r.s("time"),
                r.s("plan"), r.s("tariff"), r.s("fromLatLng"), r.s("toLatLng"));
        return o("Status", 0, "BookingID", push.get("BookingID"), "push", push);
    }
}
