/*
 * Stand-in for the server's fleet endpoints (part of the backend replacement): vendors and their
 * cabs and drivers, cab registration and attachment, vendor documents, wallet and history.
 */
package com.cybeto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.cybeto.server.Backend.o;
import static com.cybeto.server.Backend.row;
import static com.cybeto.server.Backend.st;

import com.cybeto.server.Backend.Req;
import com.cybeto.server.Store.Booking;
import com.cybeto.server.Store.Cab;
import com.cybeto.server.Store.Driver;
import com.cybeto.server.Store.Vendor;

public class FleetRoutes {

    /** Registers this file's paths. */
    static void register(Map<String, Backend.Route> m) {
        m.put("AddDriverByVendor", FleetRoutes::addDriverOtp);
        m.put("DriverUpdate", FleetRoutes::driverUpdateOtp);
        m.put("CarDetailsOfVendorChangeDriver", r -> cabList(r, false));
        m.put("GetCarListOfVendor", r -> cabList(r, true));
        m.put("ChangeDriveOfCabInVendorPage", r -> o("resp", attachStatus(r)));
        m.put("updateCabPhone", r -> o("getresponse", attachStatus(r)));
        m.put("RegisterCabNoByDriverNew", r -> o("getresponse", attachStatus(r)));
        m.put("VerifyUpdateCabPhoneNew", FleetRoutes::cabOtp);
        m.put("VerifyUpdateCabPhoneNewafterlogin", FleetRoutes::cabOtp);
        m.put("AddcabbyVendor", FleetRoutes::checkNewCab);
        m.put("addCabDoneByVendor", FleetRoutes::addCab);
        m.put("addCab", FleetRoutes::addCab);
        m.put("searchCab", FleetRoutes::searchCab);
        m.put("GetCabCategory", FleetRoutes::cabCategories);
        m.put("vendorExist", FleetRoutes::vendorExist);
        m.put("addVendor", FleetRoutes::addVendor);
        m.put("Vendorfiles", r -> upload(r, "vendor"));
        m.put("Cabfiles", r -> upload(r, "cab"));
        m.put("AllocatedCabs", FleetRoutes::allocatedCabs);
        m.put("getbookingofallcabs", FleetRoutes::cabBookings);
        m.put("GetEmptyCabs", FleetRoutes::emptyCabs);
        m.put("ReplaceDriver", FleetRoutes::replaceDriver);
        m.put("GetVendorWalletRecords", FleetRoutes::walletRecords);
        m.put("VendorWalletHistoryResponse", FleetRoutes::walletHistory);
        m.put("VendorWalletRecharge", FleetRoutes::recharge);
        m.put("GetVendorHistory", FleetRoutes::history);
    }

    /** The state of the running replacement. */
    private static Store s() {
        return Backend.instance.store;
    }

    /** A vendor adds a driver by phone: an OTP for that phone unless it is already registered. */
    private static JsonObject addDriverOtp(Req r) {
        String phone = r.s("phoneNumber");
        if (s().driver(phone) != null) return o("resp", st(80, "Driver phone already exists"), "OTP", "");
        if (phone.length() < 10) return o("resp", st(1, "Invalid phone number"), "OTP", "");
        return o("resp", st(0, "OTP sent"), "OTP", s().issueOtp(phone));
    }

    /** A vendor moves one of its drivers: not while a bill is open; only drivers attached to a vendor. */
    private static JsonObject driverUpdateOtp(Req r) {
        Driver d = s().driver(r.s("driverphone"));
        if (d == null) return o("resp", st(2, "Driver not found"));
        if (d.vendorId == null || d.vendorId.isEmpty()) return o("resp", st(22, "Driver is not attached to a vendor"));
        for (Booking b : s().bookings) {
            if (d.cab != null && d.cab.equalsIgnoreCase(b.cab) && "ENDED".equals(b.status)) {
                return o("resp", st(1, "Bills of this cab are pending"));
            }
        }
        return o("resp", st(0, "OTP sent"), "OTP", s().issueOtp(d.phone), "drivername", d.name);
    }

    /** The vendor's cabs with their drivers; for a replacement, only other free cabs with a driver. */
    private static JsonObject cabList(Req r, boolean forReplace) {
        Vendor v = s().vendor(r.s("VendorID", "VID"));
        List<Object> rows = new ArrayList<>();
        if (v != null) {
            for (Cab c : s().cabs) {
                if (!v.id.equals(c.vendorId)) continue;
                Driver d = c.driverPhone == null || c.driverPhone.isEmpty() ? null : s().driver(c.driverPhone);
                if (forReplace && (d == null || c.number.equalsIgnoreCase(r.s("Cabno")) || s().cabBusy(c.number))) continue;
                rows.add(row("CabNumber", c.number, "Cabid", c.id, "Drivername", d == null ? "" : d.name,
                        "cabCategory", s().category(c.categoryId).name, "Driverphone", d == null ? "" : d.phone,
                        "vcabid", c.id, "driverid", d == null ? "" : d.id, "vid", v.id));
            }
        }
        return o("getresponse", rows.isEmpty() ? st(1, "No cabs") : st(0, "ok"), "CabList", rows);
    }

    /**
     * Puts a driver on a cab (driverphone, Cabno): 42 unknown cab, 44 cab on a trip. A driver the
     * cab had before is detached (push 006); the driver's previous cab is left without a driver.
     */
    private static JsonObject attachStatus(Req r) {
        Driver d = s().driver(r.s("driverphone"));
        Cab c = s().cab(r.s("Cabno"));
        if (c == null) return st(42, "Cab does not exist");
        if (d == null) return st(1, "Driver not found");
        if (!d.phone.equals(c.driverPhone) && s().cabBusy(c.number)) return st(44, "Cab is not free");
        attach(d, c);
        return st(0, "Cab " + c.number + " attached to " + d.name);
    }

    /** Attaches a driver to a cab and tells the driver it replaces. */
    static void attach(Driver d, Cab c) {
        if (c.driverPhone != null && !c.driverPhone.isEmpty() && !c.driverPhone.equals(d.phone)) {
            Driver old = s().driver(c.driverPhone);
            if (old != null) {
                old.cab = null;
                s().housekeeping(old.phone, "006", "");
                s().note(old.phone, "Cab detached", "Cab " + c.number + " now has another driver");
            }
        }
        if (d.cab != null && !d.cab.equalsIgnoreCase(c.number) && s().cab(d.cab) != null) s().cab(d.cab).driverPhone = "";
        c.driverPhone = d.phone;
        d.cab = c.number;
        if (c.vendorId != null && !c.vendorId.isEmpty()) d.vendorId = c.vendorId;
    }

    /** An OTP to take a cab: 42 unknown cab, 44 cab on a trip. */
    private static JsonObject cabOtp(Req r) {
        Cab c = s().cab(r.s("Cabno"));
        String phone = r.s("driverphone");
        if (c == null) return o("getresponse", st(42, "Cab does not exist"));
        if (!phone.equals(c.driverPhone) && s().cabBusy(c.number)) return o("getresponse", st(44, "Cab is not free"));
        return o("getresponse", st(0, "OTP sent"), "OTP", s().issueOtp(phone));
    }

    /** A vendor checks a new cab number: 81 when it is registered already. */
    private static JsonObject checkNewCab(Req r) {
        String no = r.s("Cabno");
        if (no.length() < 9) return o("resp", st(1, "Invalid cab number"));
        return s().cab(no) != null ? o("resp", st(81, "Cab already exists")) : o("resp", st(0, "Cab can be added"));
    }

    /** Registers a cab for a vendor or a driver; an existing free cab is re-attached to the driver. */
    private static JsonObject addCab(Req r) {
        String no = r.s("Cabno", "cab_number").toUpperCase();
        Cab c = s().cab(no);
        Driver d = s().driver(r.s("driverphone"));
        if (c == null) {
            if (no.length() < 9) return o("getresponse", st(1, "Invalid cab number"));
            c = new Cab();
            c.id = s().nextId();
            c.number = no;
            c.categoryId = (long) r.d("model_id");
            c.vendorId = r.s("VendorID", "vendor_id");
            c.driverPhone = "";
            s().cabs.add(c);
        } else if (d == null || (c.driverPhone != null && !c.driverPhone.isEmpty() && !c.driverPhone.equals(d.phone))) {
            return o("getresponse", st(1, "Cab already registered"));
        }
        if (d != null) attach(d, c);
        return o("getresponse", st(0, "Cab registered"), "vcabid", c.id);
    }

    /**
     * What a driver's cab number is: 2 new (add it), 0 it has a driver, 3 free cab without
     * documents (upload them), 5 free cab with documents (attach it).
     */
    private static JsonObject searchCab(Req r) {
        Cab c = s().cab(r.s("cabNo"));
        if (c == null) return o("getresponse", o("Status", 2), "cab_number", r.s("cabNo"), "car_name", "", "vcabid", "");
        int st = c.driverPhone != null && !c.driverPhone.isEmpty() ? 0 : c.docs ? 5 : 3;
        return o("getresponse", o("Status", st), "cab_number", c.number, "car_name", s().category(c.categoryId).name, "vcabid", c.id);
    }

    /** The cab categories for the sign-up radio buttons. */
    private static JsonObject cabCategories(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Store.Category c : s().categories) rows.add(row("id", c.id, "cat_name", c.name));
        return o("categories", rows);
    }

    /** A vendor number: 0 registered with documents, 3 registered without, 2 unknown. */
    private static JsonObject vendorExist(Req r) {
        Vendor v = s().vendor(r.s("vendor_phone"));
        if (v == null) return o("getresponse", o("Status", 2));
        return o("getresponse", o("Status", v.docs ? 0 : 3), "vendor_name", v.name, "vid", v.id);
    }

    /** Registers a vendor (0 and its id), or attaches the driver to the existing vendor (2). */
    private static JsonObject addVendor(Req r) {
        String phone = r.s("vendor_phone");
        Vendor v = s().vendor(phone);
        Driver d = s().driver(r.s("driverPhone"));
        if (v != null) {
            if (d != null) d.vendorId = v.id;
            return o("getresponse", o("Status", 2), "vendor_id", Integer.parseInt(v.id));
        }
        if (phone.length() < 10 || r.s("vendor_name").isEmpty()) return o("getresponse", o("Status", 1));
        v = new Vendor();
        v.id = s().nextId();
        v.phone = phone;
        v.name = r.s("vendor_name");
        v.email = r.s("vendor_email");
        v.address = r.s("vendor_add");
        v.cityId = r.s("cityid");
        s().vendors.add(v);
        if (d != null) d.vendorId = v.id;
        return o("getresponse", o("Status", 0), "vendor_id", Integer.parseInt(v.id));
    }

    /** A vendor or cab document (multipart vcabid, doc_type, role, file); id_proof+pan or rc+insurance complete them. */
    private static JsonObject upload(Req r, String role) {
        String owner = r.s("vcabid");
        if (r.files.isEmpty() || owner.isEmpty()) return o("Status", 1, "Message", "No document received");
        Object[] f = r.files.values().iterator().next();
        Store.Doc doc = new Store.Doc();
        doc.owner = role + ":" + owner;
        doc.role = Store.empty(r.s("role"), role);
        doc.type = r.s("doc_type");
        doc.file = (String) f[0];
        doc.size = ((byte[]) f[1]).length;
        s().docs.removeIf(x -> x.owner.equals(doc.owner) && x.type.equals(doc.type));
        s().docs.add(doc);
        Set<String> kinds = new HashSet<>();
        for (Store.Doc x : s().docs) if (x.owner.equals(doc.owner)) kinds.add(x.type);
        Vendor v = "vendor".equals(role) ? s().vendor(owner) : null;
        Cab c = "cab".equals(role) ? s().cab(owner) : null;
        if (v != null) v.docs = kinds.contains("id_proof") && kinds.contains("pan");
        if (c != null) c.docs = kinds.contains("rc") && kinds.contains("insurance");
        return o("Status", 0, "Message", doc.type + " uploaded");
    }

    /** The vendor's cabs with their state; "101" marks cabs that have bookings to show. */
    private static JsonObject allocatedCabs(Req r) {
        Vendor v = s().vendor(r.s("VendorID"));
        List<Object> rows = new ArrayList<>();
        for (Cab c : v == null ? new ArrayList<Cab>() : s().cabs) {
            if (!v.id.equals(c.vendorId)) continue;
            boolean booked = !cabBookingRows(c.number).isEmpty();
            String msg = c.driverPhone == null || c.driverPhone.isEmpty() ? "No Driver"
                    : s().startedOn(c.number) != null ? "On Trip" : booked ? "Booked" : "Free";
            rows.add(row("cabno", c.number, "StatusCab", booked ? "101" : "100", "Message", msg));
        }
        return o("getresponse", rows.isEmpty() ? st(1, "No cabs") : st(0, "ok"), "cablist", rows);
    }

    /** The accepted and running bookings of a cab, as the fleet screen lists them. */
    static List<Object> cabBookingRows(String cab) {
        List<Object> rows = new ArrayList<>();
        for (Booking b : s().bookings) {
            if (!cab.equalsIgnoreCase(b.cab) || !("ACCEPTED".equals(b.status) || "STARTED".equals(b.status))) continue;
            rows.add(row("BookingID", b.id, "pkgdays", String.valueOf(b.days), "fromdays", Store.format(b.pickup, Store.DATE_TIME),
                    "fromlocation", b.from, "tolocation", b.to, "CusName", b.customerName, "plantype", b.plan, "cab", b.cab,
                    "advanceAmt", String.valueOf((int) b.advance), "paidByWallet", String.valueOf((int) b.paidByWallet),
                    "jobstatus", "STARTED".equals(b.status) ? "STARTED" : "NOTSTARTED", "dateTag", Store.format(b.pickup, "dd MMM yyyy"),
                    "basic_fare", String.valueOf((int) s().category(b.categoryId).baseFare)));
        }
        return rows;
    }

    /** The bookings of one fleet cab. */
    private static JsonObject cabBookings(Req r) {
        List<Object> rows = cabBookingRows(r.s("Cabno"));
        return o("getresponse", rows.isEmpty() ? st(1, "No bookings") : st(0, "ok"), "bok", rows);
    }

    /** The vendor's cabs that have no driver. */
    private static JsonObject emptyCabs(Req r) {
        Vendor v = s().vendor(r.s("VendorID"));
        List<Object> rows = new ArrayList<>();
        for (Cab c : s().cabs) {
            if (v != null && v.id.equals(c.vendorId) && (c.driverPhone == null || c.driverPhone.isEmpty())) {
                rows.add(row("vcabid", c.id, "cabno", c.number, "category", s().category(c.categoryId).name));
            }
        }
        JsonObject status = rows.isEmpty() ? st(1, "No empty cab") : st(0, "ok");
        return o("Response", status, "getresponse", status, "CabList", rows);
    }

    /** Moves an accepted booking to another cab of the vendor, within the replacement limit. */
    private static JsonObject replaceDriver(Req r) {
        Booking b = s().booking(r.s("BookingID", "BookingId"));
        Cab c = s().cab(r.s("Cabno"));
        if (b == null || c == null || !"ACCEPTED".equals(b.status)) return st(1, "Booking cannot be moved");
        if (b.replaceCount >= s().settings.maxReplace) return st(1, "Replacement limit reached");
        if (s().cabBusy(c.number) || c.driverPhone == null || c.driverPhone.isEmpty()) return st(1, "Cab is not free");
        String old = b.cab;
        b.cab = c.number;
        b.driverPhone = c.driverPhone;
        b.replaceCount++;
        if (old != null) s().push(old, s().pushData(b, "2"));
        s().note(c.driverPhone, "Booking assigned", "Booking " + b.id + " from " + b.from + " is now yours");
        return st(0, "Booking moved to " + c.number);
    }

    /** The vendor's wallet balance and history rows, paged. */
    private static JsonObject walletRecords(Req r) {
        Vendor v = s().vendor(r.s("VendorID"));
        if (v == null) return o("hashmore", false, "wallet_balance", "0", "Response", st(1, "Vendor not found"), "wallet_records", new JsonArray());
        // The vendor screens count pages from 0.
        return AccountRoutes.walletPage("V:" + v.id, v.wallet, (int) r.d("pageno") + 1);
    }

    /** The paging-library twin of the vendor wallet list. */
    private static JsonObject walletHistory(Req r) {
        Vendor v = s().vendor(r.s("VendorID", "vendorId"));
        List<Object> rows = new ArrayList<>();
        int page = (int) r.d("pageno");
        List<Store.Tx> all = new ArrayList<>();
        for (Store.Tx t : s().txs) if (v != null && t.owner.equals("V:" + v.id)) all.add(t);
        for (Store.Tx t : AccountRoutes.page(all, page)) {
            rows.add(row("cabno", "", "hasmore", AccountRoutes.more(all, page) ? 1 : 0, "trans_date", t.date, "amount", t.amount,
                    "trans_id", t.transId, "vendor_name", t.vendorName, "vid", Integer.parseInt(v.id), "net_balance", v.wallet,
                    "trans_summary", t.summary, "pageno", page, "id", Integer.parseInt(t.id), "totalpage", (all.size() + 9) / 10));
        }
        return o("DriverWalletHistory", rows, "getresp", st(v == null ? 1 : 0, v == null ? "Vendor not found" : "ok"));
    }

    /** A vendor top-up paid through PayU. */
    private static JsonObject recharge(Req r) {
        Vendor v = s().vendor(r.s("VendorID"));
        double amount = r.d("amount");
        if (v == null || amount <= 0) return o("getresponse", st(1, "Recharge failed"));
        s().tx("V:" + v.id, amount, "Wallet recharge (" + Store.empty(r.s("paymode"), "online") + ")", v.name, v.id);
        s().txs.get(0).transId = Store.empty(r.s("transid"), s().txs.get(0).transId);
        return o("getresponse", st(0, "Wallet recharged"));
    }

    /** The trips of the vendor's cabs, newest first, paged. */
    private static JsonObject history(Req r) {
        Vendor v = s().vendor(r.s("VendorID"));
        int page = (int) r.d("pageno") + 1; // the screen counts pages from 0
        List<Object> rows = new ArrayList<>();
        for (int i = s().bookings.size() - 1; v != null && i >= 0; i--) {
            Booking b = s().bookings.get(i);
            Cab c = b.cab == null ? null : s().cab(b.cab);
            if (c == null || !v.id.equals(c.vendorId)) continue;
            Driver d = b.driverPhone == null ? null : s().driver(b.driverPhone);
            String amount = b.bill == null ? "0" : b.bill.get("TotalAmount").getAsString();
            rows.add(row("booking_id", b.id, "driver_name", d == null ? "" : d.name, "cash_type", b.cashType, "plan_type", b.plan,
                    "bill_amount", amount, "cab_status", b.status, "from_location", b.from,
                    "from_date", Store.format(b.pickup, Store.DATE_TIME), "to_location", b.to, "cab_no", b.cab,
                    "comm", String.valueOf(Store.round(Store.num(amount) * s().settings.commissionPercent / 100)), "vendor_id", v.id));
        }
        List<Object> p = AccountRoutes.page(rows, page);
        return o("Response", p.isEmpty() ? st(1, "No bookings") : st(0, "ok"), "hashmore", AccountRoutes.more(rows, page),
                "Vendor_history", p);
    }
}
