/*
 * Stand-in for the server's account endpoints (part of the backend replacement): login, OTPs,
 * device and session checks, logout, sign-up, documents, profile, dashboard, wallet, history,
 * notifications, referral, self-service and the logs the app reports.
 */
package com.cybeto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.cybeto.server.Backend.o;
import static com.cybeto.server.Backend.row;
import static com.cybeto.server.Backend.st;

import com.cybeto.server.Backend.Req;
import com.cybeto.server.Store.Booking;
import com.cybeto.server.Store.Driver;
import com.cybeto.server.Store.Vendor;

/**
 * Answers the app's account calls from the Store held by Backend.instance. register maps each path
 * name to a handler; every handler reads its parameters from a Req, reads or changes Store
 * records, and returns a Gson JsonObject in the shape that screen expects. Drivers are found by
 * phone, or through driverOf by cab number or phone. Their wallet rows are owned under "D:" plus
 * the phone, so updatePhone rewrites that key along with the other phone-keyed records. Login
 * stores a device id and token on the account, and dashboard and logout later compare requests
 * against them. page, more, code, walletPage and driverOf are package-visible; the other handlers
 * are private.
 */
public class AccountRoutes {

    /**
     * One day in milliseconds (24 × 60 × 60 × 1000). Used for the 30-day licence warning window
     * and for the length of dashboard periods.
     */
    private static final long DAY = 86400_000L;

    /** Registers this file's paths. */
    static void register(Map<String, Backend.Route> m) {
        // Keys are the path names the app calls. A second put with the same key would replace the
        // first handler. Two names can share one handler, as AddDriverWithReferral and
        // newAddDriver do below.
        m.put("DriverLogin", AccountRoutes::driverLogin);
        m.put("GetDriverProfile", AccountRoutes::driverProfile);
        m.put("GetVendorProfile", AccountRoutes::vendorProfile);
        m.put("GetDriverotp", AccountRoutes::otp);
        m.put("AfterVerifyOTP", AccountRoutes::afterVerifyOtp);
        // dev gives null for an unknown phone or an account with no stored device, and that value
        // goes into DeviceID as it is.
        m.put("DriverDeviceID", r -> o("DeviceID", dev(r, false)));
        m.put("VendorDeviceID", r -> o("DeviceID", dev(r, true)));
        m.put("DriverStatus", AccountRoutes::driverStatus);
        m.put("DriverLogout", AccountRoutes::logout);
        m.put("GetVendorStatus", AccountRoutes::vendorLogout);
        // Despite the path name, this only switches duty on or off; workingStatus reads
        // locationTracking and nothing about position.
        m.put("locationupdate", AccountRoutes::workingStatus);
        m.put("GetDriverdashboard", AccountRoutes::dashboard);
        m.put("AddDriverWithReferral", AccountRoutes::addDriver);
        m.put("newAddDriver", AccountRoutes::addDriver);
        m.put("DriverDocsFile", AccountRoutes::document);
        m.put("files", AccountRoutes::photo);
        m.put("VerifyVendorPhone", AccountRoutes::verifyPhone);
        m.put("UpdateDriverPhone", AccountRoutes::updatePhone);
        m.put("Update_Driver_Dl_Expiry", AccountRoutes::licenceExpiry);
        // The two spellings reach different handlers: getreferralcode returns the caller's own
        // code, and getreferalcode checks a code that was typed in.
        m.put("getreferralcode", AccountRoutes::referralCode);
        m.put("getreferalcode", AccountRoutes::checkReferral);
        m.put("GetDriverNotification", AccountRoutes::notifications);
        m.put("UpdateNotifyStatus", AccountRoutes::readNotification);
        m.put("GetDriverWalletRecords", AccountRoutes::walletRecords);
        m.put("GetDriverWalletHistory", AccountRoutes::walletHistory);
        m.put("RechargeVendor", AccountRoutes::recharge);
        m.put("GetDriverHistory", AccountRoutes::history);
        m.put("GetAllBookingsForDriver", AccountRoutes::allBookings);
        m.put("GetDriverServices", AccountRoutes::services);
        m.put("GetDriverCategories", AccountRoutes::categories);
        // The boolean picks which of the driver's lists saveSelection fills: true for service
        // packages, false for categories.
        m.put("SaveDriverServices", r -> saveSelection(r, true));
        m.put("SaveDriverCategory", r -> saveSelection(r, false));
        m.put("GetGeneralInfo", AccountRoutes::generalInfo);
        m.put("GetCitiesFromTariffType", AccountRoutes::cities);
        m.put("UpdateFCMToken", AccountRoutes::fcmToken);
        // All three log paths share one handler; only the kind word at the start of the stored
        // line differs.
        m.put("Insert_Error_Log", r -> log(r, "error"));
        m.put("DriverNetworkStatus", r -> log(r, "network"));
        m.put("GetDeviceLogData", r -> log(r, "eventlog"));
        m.put("DriverJobStatus", AccountRoutes::jobStatus);
    }

    /** The state of the running replacement. */
    private static Store s() {
        // Read on every call rather than kept in a field, so handlers act on whatever Store
        // Backend.instance holds at that moment.
        return Backend.instance.store;
    }

    /** The driver the request's cab number (any of the usual keys) belongs to. */
    static Driver driverOf(Req r) {
        // The key list mixes cab-number and phone spellings, and whichever value is found goes to
        // driverAny. An empty value returns null without a lookup.
        String key = r.s("cabno", "Cabno", "cab_number", "cabNumber", "CabNo", "phoneNumber", "Phone", "driverphone");
        return key.isEmpty() ? null : s().driverAny(key);
    }

    /** The status the login screen acts on for a phone number (see the login contract). */
    private static JsonObject driverLogin(Req r) {
        String phone = r.s("Phone", "phoneNumber");
        Driver d = s().driver(phone);
        int status;
        String msg;
        if (d != null) {
            // dlExpiry is stored as dd/MM/yyyy, the format addDriver and licenceExpiry write. The
            // checks run in order, so an expired licence never reaches the 38 branch. A licence 10
            // days from expiry gives 38 whatever docsVerified is. One 40 days out gives 29 when
            // verified, else 0. An expired one gives 39 when verified, else 34.
            long exp = Store.parse(d.dlExpiry, "dd/MM/yyyy");
            long now = System.currentTimeMillis();
            if (exp < now) {
                status = d.docsVerified ? 39 : 34;
                msg = "Driving licence expired";
            } else if (exp < now + 30 * DAY) {
                status = 38;
                msg = "Driving licence expires soon";
            } else {
                status = d.docsVerified ? 29 : 0;
                msg = "Registered driver";
            }
        } else if (s().vendor(phone) != null) {
            status = 500;
            msg = "Registered vendor";
        } else {
            status = 27;
            msg = "New number: please register";
        }
        // The status is nested twice, under "d" and then "getresponse".
        return o("d", o("getresponse", st(status, msg)));
    }

    /** Logs a driver in on a device: keeps the device, issues a session token, returns the profile. */
    private static JsonObject driverProfile(Req r) {
        Driver d = s().driver(r.s("Phone", "phoneNumber"));
        if (d == null) return o("d", o("getresponse", st(1, "Driver not found")));
        // This stored device id is what dashboard compares deviceUniqueId against. A login on
        // another phone replaces it.
        d.deviceId = r.s("DeviceID", "deviceUniqueId");
        // Each login issues a new token, so a logout that sends the token of an earlier login gets
        // "Session expired".
        d.token = s().token();
        d.loggedIn = true;
        // A driver without a cab, or whose cab number has no Cab record, gets empty CabNo and
        // CabId strings.
        Store.Cab cab = d.cab == null ? null : s().cab(d.cab);
        return o("d", o("getresponse", st(0, "Welcome " + d.name), "Token", d.token, "CabNo", d.cab == null ? "" : d.cab,
                "DriverName", d.name, "DriverId", d.id, "CabId", cab == null ? "" : cab.id, "DlNo", d.dlNo,
                "DlExpiryDate", d.dlExpiry, "RefferedBy", d.referredBy == null ? "" : d.referredBy));
    }

    /** Logs a vendor in on a device, like driverProfile. */
    private static JsonObject vendorProfile(Req r) {
        Vendor v = s().vendor(r.s("Phone", "phoneNumber"));
        if (v == null) return o("d", o("getresponse", st(1, "Vendor not found")));
        // Same steps as driverProfile: the device id and a new token replace the previous ones.
        v.deviceId = r.s("DeviceID", "deviceUniqueId");
        v.token = s().token();
        v.loggedIn = true;
        return o("d", o("getresponse", st(0, "Welcome " + v.name), "Token", v.token, "VendorID", v.id,
                "VendorName", v.name, "VendorPhone", v.phone));
    }

    /** Issues a new OTP for the number; the real server sends it by SMS and returns it too. */
    private static JsonObject otp(Req r) {
        String phone = r.s("phoneNumber", "Phone");
        // Only the length is tested, so any text of 10 or more characters gets an OTP. The OTP
        // itself is also returned in the response.
        if (phone.length() < 10) return o("getresponse", st(1, "Invalid phone number"));
        return o("getresponse", st(0, "OTP sent"), "OTP", s().issueOtp(phone));
    }

    /** After the OTP matched: the device of this login becomes the driver's device. */
    private static JsonObject afterVerifyOtp(Req r) {
        // No OTP is compared in this handler. For a known driver it only stores the device id.
        Driver d = s().driver(r.s("Phone", "phoneNumber"));
        if (d == null) return o("getresponse", st(1, "Driver not found"));
        d.deviceId = r.s("DeviceID", "deviceUniqueId");
        return o("getresponse", st(0, "Verified"));
    }

    /** The device id the last login kept for a driver or vendor (null when never logged in). */
    private static String dev(Req r, boolean vendor) {
        String phone = r.s("phoneNumber", "Phone");
        if (vendor) {
            Vendor v = s().vendor(phone);
            return v == null ? null : v.deviceId;
        }
        Driver d = s().driver(phone);
        return d == null ? null : d.deviceId;
    }

    /** Whether the cab is free to log out (no trip accepted or running). */
    private static JsonObject driverStatus(Req r) {
        Driver d = driverOf(r);
        // Both a missing driver and a driver without a cab answer status 1 with is_free false.
        if (d == null || d.cab == null) return o("getresponse", st(1, "Cab not found"), "is_free", false);
        return o("getresponse", st(0, "ok"), "is_free", !s().cabBusy(d.cab));
    }

    /** Ends a driver session: the token must be the one the login issued. */
    private static JsonObject logout(Req r) {
        Driver d = s().driver(r.s("phoneNumber"));
        if (d == null) return o("getresponse", st(1, "Driver not found"));
        String token = r.s("tokenValue");
        // When tokenValue is sent, it must equal the token of the latest login. When it is empty,
        // the comparison is skipped.
        if (!token.isEmpty() && !token.equals(d.token)) return o("getresponse", st(1, "Session expired"));
        // The busy check runs before any field is cleared, so a refused logout leaves the session
        // as it was.
        if (d.cab != null && s().cabBusy(d.cab)) return o("getresponse", st(1, "Finish the running trip first"));
        d.loggedIn = false;
        // online is cleared as well, so a logged-out driver is also off duty.
        d.online = false;
        d.token = null;
        return o("getresponse", st(0, "Logged out"));
    }

    /** Ends a vendor session. */
    private static JsonObject vendorLogout(Req r) {
        Vendor v = s().vendor(r.s("phoneNumber"));
        if (v == null) return o("Response", st(1, "Vendor not found"), "TravelPartnerLogin", "false");
        v.loggedIn = false;
        v.token = null;
        // TravelPartnerLogin is the text "true" only when TravelPartner is "1"; any other value
        // gives "false".
        return o("Response", st(0, "Logged out"), "TravelPartnerLogin", String.valueOf("1".equals(r.s("TravelPartner"))));
    }

    /** Goes on or off duty; a driver with a running trip cannot go off duty. */
    private static JsonObject workingStatus(Req r) {
        Driver d = driverOf(r);
        if (d == null) return st(1, "Cab not found");
        // Any value other than "1", including a missing one, means off duty.
        boolean on = "1".equals(r.s("locationTracking"));
        // Only going off duty is blocked by a started trip. Going on duty is allowed for any
        // driver found.
        if (!on && d.cab != null && s().startedOn(d.cab) != null) return st(1, "Trip running: cannot go off duty");
        d.online = on;
        return st(0, on ? "You are on duty" : "You are off duty");
    }

    /**
     * Dashboard figures for the cab in the period ("Daily" = today, else fromdate..todate):
     * answers to offers, driver cancellations, earnings of billed trips. A request from another
     * device than the login's gets status 1 with logout true.
     */
    private static JsonObject dashboard(Req r) {
        Driver d = driverOf(r);
        String device = r.s("deviceUniqueId");
        // An unknown cab gives Status 2 and logout false. A device mismatch gives Status 1 and
        // logout true.
        if (d == null) return o("Response", o("Status", 2), "logout", false);
        // The device check applies only when the request sends deviceUniqueId and the driver has a
        // stored device, so either side being blank lets the request through.
        if (!device.isEmpty() && d.deviceId != null && !device.equals(d.deviceId)) return o("Response", o("Status", 1), "logout", true);
        long from, to;
        // An empty fromdate also selects today, whatever type says. An empty todate falls back to
        // fromdate, so the period is one day. A todate two days after fromdate gives three days,
        // because DAY is added to todate's start.
        if ("Daily".equalsIgnoreCase(r.s("type")) || r.s("fromdate").isEmpty()) {
            // now is formatted with a date-only pattern and parsed back. to is one DAY after that.
            from = Store.parse(Store.format(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
            to = from + DAY;
        } else {
            from = Store.parse(r.s("fromdate"), "yyyy-M-d");
            to = Store.parse(Store.empty(r.s("todate"), r.s("fromdate")), "yyyy-M-d") + DAY;
        }
        List<Object> accept = new ArrayList<>(), cancel = new ArrayList<>(), none = new ArrayList<>(), transfer = new ArrayList<>();
        for (Store.OfferEvent e : s().offerEvents) {
            // Cab numbers are compared ignoring case. The time window is half-open, so an event
            // exactly at to belongs to the next period.
            if (!e.cab.equalsIgnoreCase(d.cab) || e.time < from || e.time >= to) continue;
            // The booking may be missing, and report then fills its booking fields with empty
            // strings.
            Booking b = s().booking(e.bookingId);
            Object rep = report(b, e.time, e.status);
            // Offer status "1" counts as accepted, "3" as no response and "5" as cancelled. Any
            // other value, including null, counts as a transfer.
            if ("1".equals(e.status)) accept.add(rep);
            else if ("3".equals(e.status)) none.add(rep);
            else if ("5".equals(e.status)) cancel.add(rep);
            else transfer.add(rep);
        }
        double earning = 0;
        for (Booking b : s().bookings) {
            if (!d.cab.equalsIgnoreCase(b.cab)) continue;
            // Only bookings with status BILLED whose endedAt falls in the period add to earnings,
            // each adding its bill's TotalAmount.
            if ("BILLED".equals(b.status) && b.endedAt >= from && b.endedAt < to) {
                earning += Store.num(b.bill.get("TotalAmount").getAsString());
            }
        }
        // The total is at least 1, so pct never divides by zero; with no events every percentage
        // is 0. With 3 accepted and 1 cancelled, total is 4, giving 75 and 25.
        int total = Math.max(1, accept.size() + cancel.size() + none.size() + transfer.size());
        // maintanance is "True" when the wallet is below settings.minWallet. The login-time fields
        // and NetworkStatusReport are always "0" or empty here.
        return o("Response", o("Status", 0), "logout", false, "referralCode", code(d), "rating", String.valueOf(d.rating),
                "AcceptBooking", String.valueOf(accept.size()), "CancelBooking", String.valueOf(cancel.size()),
                "NoResponseBooking", String.valueOf(none.size()), "TransferBooking", String.valueOf(transfer.size()),
                "AcceptBookingPercentage", pct(accept.size(), total), "CancelBookingPercentage", pct(cancel.size(), total),
                "NoResponseBookingPercentage", pct(none.size(), total), "TransferBookingPercentage", pct(transfer.size(), total),
                "loginTimeHours", "0", "logoutTimeHours", "0", "maintanance", d.wallet < s().settings.minWallet ? "True" : "False",
                "totalEarning", Store.round(earning), "versioncode", s().settings.versionCode,
                "AcceptBookingReport", accept, "CancelBookingReport", cancel, "NoResponseBookingReport", none,
                "TransferBookingReport", transfer, "NetworkStatusReport", new ArrayList<>(), "bookingid", "");
    }

    /** A share of the total as the percentage text the pie chart reads. */
    private static String pct(int n, int total) {
        // 1 of 3 gives 33.333… before Store.round is applied.
        return String.valueOf(Store.round(n * 100.0 / total));
    }

    /** One row of a dashboard report list. */
    private static Object report(Booking b, long time, String status) {
        // Rows built from events whose booking is gone keep only the time and status.
        return row("TimeOfRequest", Store.format(time, Store.DATE_TIME), "PackageType", b == null ? "" : b.tariff,
                "BookingId", b == null ? "" : b.id, "FromLocation", b == null ? "" : b.from, "Tolocation", b == null ? "" : b.to,
                "Status", status);
    }

    /** The driver's referral code, made from the name and id the first time it is asked for. */
    static String code(Driver d) {
        // The code is made once and stored, so a later rename does not change it. Name "Jo" with
        // id 42 gives "JO" + "XXX" → "JOX42". The padding keeps substring(0, 3) in range even for
        // a name with no letters, which gives "XXX42".
        if (d.referralCode == null || d.referralCode.isEmpty()) {
            String letters = d.name.replaceAll("[^A-Za-z]", "").toUpperCase();
            d.referralCode = (letters + "XXX").substring(0, 3) + d.id;
        }
        return d.referralCode;
    }

    /** Registers a driver (sign-up, or a vendor adding one); the referrer hears about it. */
    private static JsonObject addDriver(Req r) {
        String phone = r.s("driver_phone");
        // A short number and a taken number get the same message.
        if (phone.length() < 10 || s().driver(phone) != null) return st(1, "Phone already registered");
        Driver d = new Driver();
        d.id = s().nextId();
        d.phone = phone;
        // An empty name becomes "Driver", and every new driver starts with rating 5.
        d.name = Store.empty(r.s("driver_name"), "Driver");
        d.dlNo = r.s("driver_dl_number");
        long exp = Store.parse(r.s("driver_dl_expiry"), "yyyy/MM/dd");
        // The expiry arrives as yyyy/MM/dd and is stored as dd/MM/yyyy, the form driverLogin
        // parses. A parsed value of 0 stores an empty string.
        d.dlExpiry = exp == 0 ? "" : Store.format(exp, "dd/MM/yyyy");
        d.cityId = r.s("city_id");
        d.rating = 5;
        String ref = r.s("referralByCode");
        // Only codes already stored can match, and code() stores one only when asked for. The loop
        // does not stop at the first match, so each driver whose stored code matches gets the
        // bonus and a note.
        for (Driver x : s().drivers) {
            if (!ref.isEmpty() && ref.equalsIgnoreCase(x.referralCode)) {
                d.referredBy = x.referralCode;
                s().tx("D:" + x.phone, s().settings.referralBonus, "Referral bonus for " + d.name, "", "");
                s().note(x.phone, "Referral joined", d.name + " joined with your referral code");
            }
        }
        // The new driver is added after the loop, so it cannot match its own referral code.
        s().drivers.add(d);
        s().note(phone, "Welcome", "Upload your documents to start driving");
        return st(0, "Driver registered");
    }

    /** A driver document (multipart id, doc_type, role, doc_img); the mandatory three verify the driver. */
    private static JsonObject document(Req r) {
        // The first uploaded file is taken whatever its field name. Each file entry holds its name
        // at index 0 and its bytes at index 1.
        Object[] f = r.files.values().isEmpty() ? null : r.files.values().iterator().next();
        String owner = r.s("id");
        if (f == null || owner.isEmpty()) return st(1, "No document received");
        Store.Doc doc = new Store.Doc();
        doc.owner = owner;
        doc.role = r.s("role");
        doc.type = r.s("doc_type");
        doc.file = (String) f[0];
        doc.size = ((byte[]) f[1]).length;
        // An earlier document of the same owner and type is removed first, so an upload again
        // replaces it instead of counting twice.
        s().docs.removeIf(x -> x.owner.equals(owner) && x.type.equals(doc.type));
        s().docs.add(doc);
        // owner is looked up as a driver phone. An owner that is not a driver keeps the document
        // without any verification change.
        Driver d = s().driver(owner);
        if (d != null) {
            int have = 0;
            // String.matches needs the whole type to match, so only exactly dl, dl_bk or add
            // count. Since each type is kept once per owner, have reaches 3 only when all three
            // are present.
            for (Store.Doc x : s().docs) if (x.owner.equals(owner) && x.type.matches("dl|dl_bk|add")) have++;
            d.docsVerified = have >= 3;
        }
        return st(0, doc.type + " uploaded");
    }

    /** The profile photo (multipart fileInput, phone): kept and served at /pics/. */
    private static JsonObject photo(Req r) {
        Object[] f = r.files.get("fileInput");
        // Without a fileInput field, the first file sent is used.
        if (f == null && !r.files.isEmpty()) f = r.files.values().iterator().next();
        if (f == null) return o("downloadLink", "");
        // The picture is named by phone, so a new upload replaces the old bytes under the same
        // link.
        String name = r.s("phone") + ".jpg";
        s().pictures.put(name, (byte[]) f[1]);
        Driver d = s().driver(r.s("phone"));
        // The link points at the loopback address on Backend.PORT. It is saved only when the phone
        // belongs to a driver, but it is returned either way.
        String link = "http://127.0.0.1:" + Backend.PORT + "/pics/" + name;
        if (d != null) d.photo = link;
        return o("downloadLink", link);
    }

    /** Asks to move a cab's driver to a new number: an OTP for the new number, unless it is taken. */
    private static JsonObject verifyPhone(Req r) {
        String phone = r.s("driverphone");
        Driver d = s().driverByCab(r.s("Cabno"));
        if (d == null) return o("Response", st(2, "Cab not found"), "OTP", "");
        // The checks run in order: cab found (else status 2), no trip busy (else 67), then number
        // free and at least 10 characters (else 1).
        if (d.cab != null && s().cabBusy(d.cab)) return o("Response", st(67, "Cannot change the number during a trip"), "OTP", "");
        if (s().driver(phone) != null || s().vendor(phone) != null || phone.length() < 10) {
            return o("Response", st(1, "Number already registered"), "OTP", "");
        }
        return o("Response", st(0, "OTP sent"), "OTP", s().issueOtp(phone));
    }

    /** Moves the cab's driver to the new number. */
    private static JsonObject updatePhone(Req r) {
        String phone = r.s("driverphone");
        Driver d = s().driverByCab(r.s("Cabno"));
        // This handler checks only that no driver holds the number. Length and vendor numbers are
        // not checked here as they are in verifyPhone.
        if (d == null || s().driver(phone) != null) return o("Response", st(1, "Cannot update"));
        // Each record keyed by the old number is rewritten while d.phone still holds it. d.phone
        // changes last, since every comparison reads it.
        for (Store.Cab c : s().cabs) if (d.phone.equals(c.driverPhone)) c.driverPhone = phone;
        for (Store.Note n : s().notes) if (d.phone.equals(n.phone)) n.phone = phone;
        for (Store.Tx t : s().txs) if (t.owner.equals("D:" + d.phone)) t.owner = "D:" + phone;
        for (Booking b : s().bookings) if (d.phone.equals(b.driverPhone)) b.driverPhone = phone;
        d.phone = phone;
        return o("Response", st(0, "Number updated"));
    }

    /** A new licence expiry date: the documents must be uploaded again. */
    private static JsonObject licenceExpiry(Req r) {
        Driver d = s().driver(r.s("phoneNumber"));
        // This call sends the date as yyyy-MM-dd. A past date or an unknown phone answers Status
        // "1" and changes nothing.
        long exp = Store.parse(r.s("driver_dl_expiry"), "yyyy-MM-dd");
        if (d == null || exp < System.currentTimeMillis()) return o("Status", "1");
        d.dlExpiry = Store.format(exp, "dd/MM/yyyy");
        // All of the driver's documents are dropped, so docsVerified stays false until dl, dl_bk
        // and add are uploaded again.
        d.docsVerified = false;
        s().docs.removeIf(x -> x.owner.equals(d.phone));
        return o("Status", "0", "Message", "Expiry updated");
    }

    /** The driver's own referral code. */
    private static JsonObject referralCode(Req r) {
        Driver d = s().driver(r.s("driverPhone"));
        if (d == null) return o("getresponse", st(1, "Driver not found"));
        return o("getresponse", st(0, "ok"), "referralCode", code(d));
    }

    /** Whether a referral code belongs to a driver. */
    private static JsonObject checkReferral(Req r) {
        String c = r.s("Referalcode");
        for (Driver d : s().drivers) {
            if (!c.isEmpty() && c.equalsIgnoreCase(d.referralCode)) {
                // Only codes already stored on drivers are found. The match ignores case, and an
                // empty code never matches.
                return o("getresponse", st(0, "Referral code of " + d.name), "refhashdata", true);
            }
        }
        return o("getresponse", st(1, "Referral code not found"), "refhashdata", false);
    }

    /** The page (10 rows) of a list, 1-based. */
    static <T> List<T> page(List<T> all, int page) {
        // Page 2 covers rows 10 to 19, and page 0 or below is treated as page 1. A page past the
        // end gives an empty list. The rows are copied into a new list rather than returned as a
        // subList view.
        int from = Math.max(0, (Math.max(page, 1) - 1) * 10);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    /** Whether rows follow the given page. */
    static boolean more(List<?> all, int page) {
        // With 25 rows, page 2 gives 20 < 25, so true. With exactly 20 rows it gives false.
        return Math.max(page, 1) * 10 < all.size();
    }

    /** The driver's notifications, newest first, paged (the screen counts pages from 0). */
    private static JsonObject notifications(Req r) {
        Driver d = driverOf(r);
        // The 0-based pageno becomes the 1-based page that page() and more() use.
        int page = (int) r.d("pageno") + 1;
        List<Object> rows = new ArrayList<>();
        if (d != null) {
            // Rows keep the order of s().notes; this handler does no sorting.
            for (Store.Note n : s().notes) {
                if (n.phone.equals(d.phone)) {
                    rows.add(row("Title", n.title, "Description", n.text, "id", n.id, "IsRead", n.read ? "1" : "0", "Date", n.date));
                }
            }
        }
        List<Object> p = page(rows, page);
        // An empty page, including a page past the end, gives status 1.
        return o("getresponse", p.isEmpty() ? st(1, "No notifications") : st(0, "ok"), "hashmore", more(rows, page),
                "NotificationList", p);
    }

    /** Marks a notification read. */
    private static JsonObject readNotification(Req r) {
        // The first present of three id spellings is used. Only the first note with that id is
        // marked.
        String id = r.s("id", "NotificationId", "notificationId");
        for (Store.Note n : s().notes) {
            if (n.id.equals(id)) {
                n.read = true;
                return o("getresponse", st(0, "Read"));
            }
        }
        return o("getresponse", st(1, "Not found"));
    }

    /** The wallet rows of an owner ("D:<phone>" / "V:<id>") in the shape both wallet screens read. */
    static JsonObject walletPage(String owner, double balance, int page) {
        // Owner keys follow the forms "D:<phone>" and "V:<id>". The balance is taken from the
        // caller and is not summed from the rows.
        List<Object> rows = new ArrayList<>();
        for (Store.Tx t : s().txs) {
            if (t.owner.equals(owner)) {
                rows.add(row("trans_date", t.date, "amount", String.valueOf(t.amount), "trans_id", t.transId,
                        "vendor_name", t.vendorName, "vid", t.vid, "trans_summary", t.summary, "id", t.id));
            }
        }
        List<Object> p = page(rows, page);
        return o("hashmore", more(rows, page), "wallet_balance", String.valueOf(balance),
                "Response", p.isEmpty() ? st(1, "No records") : st(0, "ok"), "wallet_records", p);
    }

    /** The driver's wallet balance and history rows, paged (the screen counts pages from 0). */
    private static JsonObject walletRecords(Req r) {
        Driver d = driverOf(r);
        if (d == null) return o("hashmore", false, "wallet_balance", "0", "Response", st(1, "Cab not found"), "wallet_records", new JsonArray());
        // pageno is 0-based here and shifted by 1.
        return walletPage("D:" + d.phone, d.wallet, (int) r.d("pageno") + 1);
    }

    /** The older paged wallet call: the same rows wrapped per record. */
    private static JsonObject walletHistory(Req r) {
        Driver d = driverOf(r);
        if (d == null) return o("DriverWalletHistory", new JsonArray(), "Response", st(1, "Cab not found"), "hashmore", false);
        // pageno is passed without the shift, so this older call counts pages from 1. Both 0 and 1
        // give the first page, because page() treats anything below 1 as 1.
        JsonObject w = walletPage("D:" + d.phone, d.wallet, (int) r.d("pageno"));
        JsonArray rows = new JsonArray();
        // Each record is wrapped in its own object under DriverWalletRecord. Status and hashmore
        // are copied from walletPage.
        for (JsonElement e : w.getAsJsonArray("wallet_records")) rows.add(o("DriverWalletRecord", e));
        return o("DriverWalletHistory", rows, "Response", w.get("Response"), "hashmore", w.get("hashmore"));
    }

    /** A driver top-up paid through PayU: the wallet rises by the amount. */
    private static JsonObject recharge(Req r) {
        Driver d = driverOf(r);
        double amount = r.d("amount");
        // A zero, negative or missing amount is refused before anything is recorded.
        if (d == null || amount <= 0) return o("getresponse", st(1, "Recharge failed"));
        s().tx("D:" + d.phone, amount, "Wallet recharge (" + Store.empty(r.s("paymode"), "online") + ")", "", "");
        // Sets transId on the first row of txs: to the request's transid, or to that row's current
        // transId when transid is empty.
        s().txs.get(0).transId = Store.empty(r.s("transid"), s().txs.get(0).transId);
        s().note(d.phone, "Wallet recharged", "Rs " + amount + " added to your wallet");
        return o("getresponse", st(0, "Wallet recharged"));
    }

    /** The trips of the driver's cab, newest first, paged (the screen counts pages from 0). */
    private static JsonObject history(Req r) {
        Driver d = driverOf(r);
        int page = (int) r.d("pageno") + 1;
        List<Object> rows = new ArrayList<>();
        if (d != null) {
            // Bookings are walked from the end of the list, so rows come out in reverse of list
            // order.
            for (int i = s().bookings.size() - 1; i >= 0; i--) {
                Booking b = s().bookings.get(i);
                // A driver without a cab gets no rows.
                if (d.cab == null || !d.cab.equalsIgnoreCase(b.cab)) continue;
                rows.add(row("booking_id", b.id, "booking_type", b.kind, "payment_mode", b.cashType, "plan_type", b.plan,
                        "bill_amount", b.bill == null ? "0" : b.bill.get("TotalAmount").getAsString(),
                        "from_date", Store.format(b.pickup, Store.DATE_TIME), "from_location", b.from, "to_location", b.to,
                        "comm", b.bill == null ? "0" : String.valueOf(Store.round(Store.num(b.bill.get("TotalAmount").getAsString())
                                * s().settings.commissionPercent / 100)), "cab_no", b.cab, "booking_status", b.status));
            }
        }
        List<Object> p = page(rows, page);
        return o("hashmore", more(rows, page), "Response", p.isEmpty() ? st(1, "No bookings") : st(0, "ok"), "Driver_history", p);
    }

    /** The paging-library twin of history ({"d":{BookingsList, hashmore}}). */
    private static JsonObject allBookings(Req r) {
        Driver d = driverOf(r);
        // pageno is used without a shift, unlike history. Rows stay in list order.
        int page = (int) r.d("pageno");
        List<Object> rows = new ArrayList<>();
        for (Booking b : s().bookings) {
            if (d == null || d.cab == null || !d.cab.equalsIgnoreCase(b.cab)) continue;
            rows.add(row("BookingID", b.id, "BookingType", b.kind, "CashType", b.cashType, "CustomerName", b.customerName,
                    "CustomerPhone", b.customerPhone, "FromLocLatLong", b.fromLatLng, "ToLocLatLong", b.toLatLng,
                    "JourneyStartDateTime", b.startedAt == 0 ? "" : Store.format(b.startedAt, Store.DATE_TIME),
                    "PaidAmount", String.valueOf(b.advance), "PickUpAddress", b.from, "PickUpDate", Store.format(b.pickup, Store.DATE_TIME),
                    "PickUpTime", Store.format(b.pickup, "hh:mm a"), "PlanType", b.plan, "TariffType", b.tariff,
                    "ToDate", Store.format(b.pickup, Store.DATE_TIME), "ToLocation", b.to, "cabstatus", b.status));
        }
        return o("d", o("BookingsList", page(rows, page), "hashmore", more(rows, page)));
    }

    /** The service packages with the cab's choice. */
    private static JsonObject services(Req r) {
        Driver d = driverOf(r);
        List<Object> rows = new ArrayList<>();
        for (Store.Pkg p : s().packages) {
            // IsSelected is false for every package when no driver is found.
            rows.add(row("ServiceID", p.id, "ServiceName", p.name, "IsSelected", d != null && d.services.contains(p.id)));
        }
        return o("d", o("Status", 0, "Message", "ok", "Services", rows));
    }

    /** The cab categories with the cab's choice; the cab's own category is the original one. */
    private static JsonObject categories(Req r) {
        Driver d = driverOf(r);
        Store.Cab cab = d == null || d.cab == null ? null : s().cab(d.cab);
        List<Object> rows = new ArrayList<>();
        for (Store.Category c : s().categories) {
            // The cab's own category is always selected and marked original, whether or not the
            // driver saved it.
            boolean own = cab != null && cab.categoryId == c.id;
            rows.add(row("CategoryID", c.id, "CategoryName", c.name, "CategoryCode", c.code,
                    "IsSelected", own || (d != null && d.categories.contains(c.id)), "IsOriginal", own, "Hierarchy", c.hierarchy));
        }
        return o("d", o("Status", 0, "Message", "ok", "Categories", rows));
    }

    /** Saves the packages or categories the driver picked (ids the server knows only). */
    private static JsonObject saveSelection(Req r, boolean services) {
        Driver d = driverOf(r);
        JsonElement ids = null;
        // The last array-valued field of the body is used, whatever its key.
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) if (e.getValue().isJsonArray()) ids = e.getValue();
        if (d == null || ids == null) return o("d", st(1, "Nothing saved"));
        List<Long> chosen = services ? d.services : d.categories;
        // The old choice is cleared first, so the saved list replaces it. Ids the Store does not
        // know are dropped. An id sent twice is added twice.
        chosen.clear();
        for (JsonElement e : ids.getAsJsonArray()) {
            long id = e.getAsLong();
            // Each known id is checked only against the list the boolean picks.
            for (Store.Pkg p : s().packages) if (services && p.id == id) chosen.add(id);
            for (Store.Category c : s().categories) if (!services && c.id == id) chosen.add(id);
        }
        return o("d", st(0, "Saved " + chosen.size()));
    }

    /** General settings the app may store. */
    private static JsonObject generalInfo(Req r) {
        Store.Settings t = s().settings;
        // The values come from the current settings. ID, Name and Type are fixed for each row.
        return o("d", o("Status", 0, "Message", "ok", "Info", Backend.list(java.util.Arrays.asList(
                row("ID", 1, "Name", "MinWallet", "Value", String.valueOf(t.minWallet), "Type", 3),
                row("ID", 2, "Name", "BookingLimit", "Value", String.valueOf(t.bookingLimit), "Type", 2),
                row("ID", 3, "Name", "VersionCode", "Value", String.valueOf(t.versionCode), "Type", 2)))));
    }

    /** The cities served (the same for every tariff type). */
    private static JsonObject cities(Req r) {
        List<Object> rows = new ArrayList<>();
        // The request is not read, so every tariff type gets the same list.
        for (Store.City c : s().cities) rows.add(row("CityID", c.id, "CityName", c.name, "google_area_code", c.areaCode));
        return o("CitiesList", rows);
    }

    /** A new push token for the driver's device. */
    private static JsonObject fcmToken(Req r) {
        Driver d = s().driver(r.s("Phone", "phoneNumber"));
        if (d == null) return o("d", st(1, "Driver not found"));
        // The token arrives under gcm_id and replaces any earlier one.
        d.fcm = r.s("gcm_id");
        return o("d", st(0, "Token saved"));
    }

    /** Keeps a report the app sends (error rows, network log, event-log file). */
    private static JsonObject log(Req r, String kind) {
        // The line holds the kind, the JSON body and, when present, the form fields. Each file
        // adds its name and its bytes decoded as UTF-8.
        String line = kind + " " + r.body + (r.fields.isEmpty() ? "" : " " + r.fields);
        for (Map.Entry<String, Object[]> f : r.files.entrySet()) {
            line += " " + f.getKey() + "=" + f.getValue()[0] + " " + new String((byte[]) f.getValue()[1], StandardCharsets.UTF_8);
        }
        s().logs.add(line);
        return o("d", st(0, "Saved"), "Status", 0, "Message", "Saved");
    }

    /** The job state of a driver's phone: the booking on the road, if any. */
    private static JsonObject jobStatus(Req r) {
        Driver d = s().driver(r.s("phoneNumber"));
        // A driver without a cab reports no started job.
        Booking b = d == null || d.cab == null ? null : s().startedOn(d.cab);
        // Status 1 is given only for an unknown phone. A known driver without a job gets status 0
        // with job_started false and an empty bookingId.
        return o("getresponse", st(d == null ? 1 : 0, d == null ? "Driver not found" : "ok"),
                "job_started", b != null, "bookingId", b == null ? "" : b.id);
    }
}
