/*
 * Stand-in for the server's database: the backend replacement's state, in memory, loaded from
 * stubs/server/seed.json. Public simple collections so every route file can use them; the rules
 * that more than one route needs (OTPs, bookings, fares, wallets, pushes) live here.
 */
package com.cybeto.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class Store {

    public static class City {
        public String id, name, areaCode;
    }

    public static class Category {
        public long id;
        public String name, code;
        public double baseFare, baseKm, baseHours, perKm, perHour, night;
        public int hierarchy;
    }

    public static class Pkg {
        public long id;
        public String name;
    }

    public static class Driver {
        public String id, phone, name, dlNo, dlExpiry, cityId, cab, vendorId, referralCode, referredBy;
        public String deviceId, token, fcm, photo, lastLatLng;
        public boolean docsVerified, loggedIn, online;
        public double wallet, rating;
        public List<Long> services = new ArrayList<>(), categories = new ArrayList<>();
    }

    public static class Vendor {
        public String id, phone, name, email, address, cityId, deviceId, token;
        public boolean docs, loggedIn, blocked;
        public double wallet;
    }

    public static class Cab {
        public String id, number, vendorId, driverPhone;
        public long categoryId;
        public boolean docs, blocked;
        /** The app version code the cab's app last sent with the live list (0 until it does). */
        public int appVersion;
    }

    public static class Booking {
        public String id, kind, status, customerName, customerPhone, from, to, fromLatLng, toLatLng;
        public String plan, tariff, cashType, city, cab, driverPhone, offeredCab, jobToken, otp, jobStatus;
        public String cancelledBy;
        public long categoryId, pickup, acceptedAt, startedAt, endedAt, offeredAt;
        public int days = 1, replaceCount;
        public double advance, paidByWallet, pickupInHours;
        public Set<String> declinedBy = new HashSet<>();
        public List<double[]> path = new ArrayList<>();
        public JsonObject bill;
    }

    public static class Tx {
        public String id, owner, date, transId, vendorName, vid, summary;
        public double amount;
    }

    public static class Note {
        public String id, phone, title, text, date;
        public boolean read;
    }

    public static class Doc {
        public String owner, role, type, file;
        public long size;
    }

    /** One answer of a driver to an offer (InsertnewJobRequest): 1 accept, 2/4 transfer, 3 no response. */
    public static class OfferEvent {
        public String bookingId, cab, status;
        public long time;
    }

    public static class Bid {
        public int bidId, bidManagerId, bidType;
        public String area;
        public double sysHigh, sysLow;
    }

    public static class Settings {
        public double minWallet, commissionPercent, taxPercent, penaltyPercent, referralBonus;
        public int bookingLimit, freeCancelSeconds, versionCode, offerSeconds, replaceMinMinutes, replaceMaxMinutes, maxReplace;
        /** How long a cab that gave back a live booking waits before it may take that booking again. */
        public int retakeWaitSeconds;
    }

    /** The shape of seed.json. */
    static class Seed {
        List<City> cities;
        List<Category> categories;
        List<Pkg> packages;
        List<Vendor> vendors;
        List<Cab> cabs;
        List<Driver> drivers;
        List<Booking> bookings;
        List<Note> notifications;
        List<Bid> bids;
        Settings settings;
    }

    public static final String DATE_TIME = "MM/dd/yyyy hh:mm:ss a";

    public final List<City> cities = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<Pkg> packages = new ArrayList<>();
    public final List<Driver> drivers = new ArrayList<>();
    public final List<Vendor> vendors = new ArrayList<>();
    public final List<Cab> cabs = new ArrayList<>();
    public final List<Booking> bookings = new ArrayList<>();
    public final List<Tx> txs = new ArrayList<>();
    public final List<Note> notes = new ArrayList<>();
    public final List<Doc> docs = new ArrayList<>();
    public final List<OfferEvent> offerEvents = new ArrayList<>();
    public final List<Bid> bids = new ArrayList<>();
    /** Error reports, event logs, network logs and uploads the app sent, kept for inspection. */
    public final List<String> logs = new ArrayList<>();
    /** Uploaded profile pictures, served back at /pics/<name>. */
    public final Map<String, byte[]> pictures = new HashMap<>();
    /** Own bids per "driverId:bidId": {amount, 1 on / 0 off}. */
    public final Map<String, double[]> ownBids = new HashMap<>();
    /** The last OTP issued per phone number. */
    public final Map<String, String> otps = new HashMap<>();
    /** Queued pushes per cab number. */
    public final Map<String, List<Map<String, String>>> pushes = new LinkedHashMap<>();
    public Settings settings = new Settings();
    private final Random random = new Random();
    private int seq = 100000;

    public Store() {
        load();
    }

    /** (Re)loads the seed data; the file is read from stubs/server/seed.json under the project root. */
    public void load() {
        Seed s;
        try {
            File f = new File("stubs/server/seed.json");
            if (!f.exists()) f = new File(System.getProperty("user.dir"), "../stubs/server/seed.json");
            s = new Gson().fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read stubs/server/seed.json (run from the project root)", e);
        }
        for (List<?> l : new List<?>[]{cities, categories, packages, drivers, vendors, cabs, bookings, txs, notes, docs,
                offerEvents, bids, logs}) {
            l.clear();
        }
        pictures.clear();
        ownBids.clear();
        otps.clear();
        pushes.clear();
        cities.addAll(s.cities);
        categories.addAll(s.categories);
        packages.addAll(s.packages);
        vendors.addAll(s.vendors);
        cabs.addAll(s.cabs);
        drivers.addAll(s.drivers);
        bids.addAll(s.bids);
        settings = s.settings;
        for (Note n : s.notifications) {
            n.id = nextId();
            n.date = format(System.currentTimeMillis(), DATE_TIME);
            notes.add(n);
        }
        for (Booking b : s.bookings) {
            b.id = nextId();
            b.pickup = System.currentTimeMillis() + (long) (b.pickupInHours * 3600_000L);
            if (!"OPEN".equals(b.status)) {
                b.acceptedAt = b.pickup - 3600_000L;
                if (b.otp == null) b.otp = otp();
            }
            if ("BILLED".equals(b.status)) {
                b.startedAt = b.pickup;
                b.endedAt = b.pickup + 2 * 3600_000L;
                b.bill = fare(b, straightKm(b), b.endedAt, 0, 0);
            }
            bookings.add(b);
        }
        for (Driver d : drivers) {
            double w = d.wallet;
            d.wallet = 0;
            tx("D:" + d.phone, w, "Opening balance", "", "");
        }
        for (Vendor v : vendors) {
            double w = v.wallet;
            v.wallet = 0;
            tx("V:" + v.id, w, "Opening balance", v.name, v.id);
        }
    }

    /** A new numeric id, unique in this store. */
    public String nextId() {
        return String.valueOf(++seq);
    }

    /** A random 4-digit code, never the same as the previous one for this key. */
    public String otp() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    /** Issues a fresh OTP for a phone (the SMS the real server sends) and remembers it. */
    public String issueOtp(String phone) {
        String code = otp();
        while (code.equals(otps.get(phone))) code = otp();
        otps.put(phone, code);
        return code;
    }

    /** A new session token. */
    public String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
    }

    // ---- lookups -------------------------------------------------------------------------

    /** The driver with this phone number, or null. */
    public Driver driver(String phone) {
        for (Driver d : drivers) if (d.phone.equals(phone)) return d;
        return null;
    }

    /** The driver on a cab (by the cab's record, else the driver's), or null. */
    public Driver driverByCab(String cab) {
        Cab c = cab(cab);
        if (c != null && c.driverPhone != null && !c.driverPhone.isEmpty()) return driver(c.driverPhone);
        for (Driver d : drivers) if (cab.equalsIgnoreCase(d.cab)) return d;
        return null;
    }

    /** The driver of a token, a phone or a cab number. */
    public Driver driverAny(String key) {
        for (Driver d : drivers) if (key.equals(d.token) || key.equals(d.phone)) return d;
        return driverByCab(key);
    }

    /** The vendor with this id or phone number, or null. */
    public Vendor vendor(String idOrPhone) {
        for (Vendor v : vendors) if (v.id.equals(idOrPhone) || v.phone.equals(idOrPhone)) return v;
        return null;
    }

    /** The cab with this number (any case) or id, or null. */
    public Cab cab(String number) {
        for (Cab c : cabs) if (c.number.equalsIgnoreCase(number.trim()) || c.id.equals(number.trim())) return c;
        return null;
    }

    /** The booking with this id, or null. */
    public Booking booking(String id) {
        for (Booking b : bookings) if (b.id.equals(id.trim())) return b;
        return null;
    }

    /** The cab category with this id (the first one when unknown). */
    public Category category(long id) {
        for (Category c : categories) if (c.id == id) return c;
        return categories.get(0);
    }

    /** True when the cab has a booking accepted or started and not yet ended. */
    public boolean cabBusy(String cab) {
        for (Booking b : bookings) {
            if (cab.equalsIgnoreCase(b.cab) && ("STARTED".equals(b.status) || ("ACCEPTED".equals(b.status) && !"live".equals(b.kind)))) {
                return true;
            }
        }
        return false;
    }

    /** The cab's booking that is on the road (started), if any. */
    public Booking startedOn(String cab) {
        for (Booking b : bookings) if (cab.equalsIgnoreCase(b.cab) && "STARTED".equals(b.status)) return b;
        return null;
    }

    // ---- wallets and notifications ---------------------------------------------------------

    /** Moves a wallet (owner "D:<phone>" or "V:<vendor id>") and writes its history row. */
    public Tx tx(String owner, double amount, String summary, String vendorName, String vid) {
        Tx t = new Tx();
        t.id = nextId();
        t.owner = owner;
        t.amount = round(amount);
        t.summary = summary;
        t.transId = "TXN" + t.id;
        t.vendorName = vendorName == null ? "" : vendorName;
        t.vid = vid == null ? "" : vid;
        t.date = format(System.currentTimeMillis(), DATE_TIME);
        txs.add(0, t);
        Driver d = owner.startsWith("D:") ? driver(owner.substring(2)) : null;
        Vendor v = owner.startsWith("V:") ? vendor(owner.substring(2)) : null;
        if (d != null) d.wallet = round(d.wallet + amount);
        if (v != null) v.wallet = round(v.wallet + amount);
        return t;
    }

    /** Adds a notification to a driver's list. */
    public void note(String phone, String title, String text) {
        if (phone == null || phone.isEmpty()) return;
        Note n = new Note();
        n.id = nextId();
        n.phone = phone;
        n.title = title;
        n.text = text;
        n.date = format(System.currentTimeMillis(), DATE_TIME);
        notes.add(0, n);
    }

    // ---- bookings, fares and pushes --------------------------------------------------------

    /** Creates a customer booking and queues its push; see Backend.book. */
    public Map<String, String> book(String cabOrPhone, String kind, String pickup, String drop, String time,
                                    String plan, String tariff, String fromLatLng, String toLatLng) {
        Booking b = new Booking();
        b.id = nextId();
        b.kind = kind == null || kind.isEmpty() ? "offer" : kind;
        b.plan = empty(plan, "Local");
        b.tariff = empty(tariff, b.plan);
        if ("offer".equals(b.kind) && "Point To Point".equals(b.plan)) b.kind = "p2p";
        b.from = empty(pickup, "Pickup point");
        b.to = empty(drop, "Drop point");
        b.fromLatLng = empty(fromLatLng, "26.9124,75.7873");
        b.toLatLng = empty(toLatLng, "26.8505,75.8043");
        b.pickup = time == null || time.isEmpty() ? System.currentTimeMillis() + 3600_000L : parse(time, DATE_TIME);
        b.customerName = "Customer " + b.id.substring(3);
        b.customerPhone = "98" + b.id + "00";
        b.cashType = "Cash";
        b.city = cities.get(0).name;
        b.jobToken = token();
        b.otp = otp();
        Driver d = cabOrPhone == null || cabOrPhone.isEmpty() ? nearestFree(b, null) : driverAny(cabOrPhone);
        b.categoryId = d != null && cab(d.cab) != null ? cab(d.cab).categoryId : categories.get(0).id;
        bookings.add(b);
        if ("live".equals(b.kind)) {
            b.status = "OPEN";
            Map<String, String> last = null;
            for (Driver x : drivers) {
                if (x.loggedIn && x.cab != null) last = push(x.cab, pushData(b, "1155"));
            }
            return last != null ? last : pushData(b, "1155");
        }
        b.status = "OFFERED";
        if (d == null || d.cab == null) return pushData(b, "1");
        b.offeredCab = d.cab;
        b.offeredAt = System.currentTimeMillis();
        return push(d.cab, pushData(b, "manual".equals(b.kind) ? "50" : "1"));
    }

    /** The free, online, logged-in driver closest to the pickup, skipping those who declined. */
    public Driver nearestFree(Booking b, Set<String> skip) {
        Driver best = null;
        double bestKm = Double.MAX_VALUE;
        for (Driver d : drivers) {
            if (!d.loggedIn || !d.online || d.cab == null || cabBusy(d.cab) || (skip != null && skip.contains(d.cab))) continue;
            double km = d.lastLatLng == null ? 1000 : km(latLng(d.lastLatLng), latLng(b.fromLatLng));
            if (km < bestKm) {
                bestKm = km;
                best = d;
            }
        }
        return best;
    }

    /** The push data map for a booking, with the keys DriverFcmListenerService reads. */
    public Map<String, String> pushData(Booking b, String type) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("manualbooking", "50".equals(type) ? "manualBooking" : "");
        m.put("BookingID", b.id);
        m.put("JobRequestToken", b.jobToken == null ? "" : b.jobToken);
        m.put("PickUpDate", format(b.pickup, DATE_TIME));
        m.put("PickUpTime", format(b.pickup, "hh:mm a"));
        m.put("FromLocation", b.from);
        m.put("ToLocation", b.to);
        if (!"1".equals(type) && !"50".equals(type)) return m;
        m.put("PlanType", b.plan);
        m.put("TariffType", b.tariff);
        m.put("valid_duration", String.valueOf(settings.offerSeconds));
        m.put("CustomerName", b.customerName);
        m.put("CustomerPhone", b.customerPhone);
        m.put("PickUpAddress", b.from);
        m.put("FromLocLatLong", b.fromLatLng);
        m.put("ToLocLatLong", b.toLatLng);
        m.put("bookingType", "p2p".equals(b.kind) ? "P2P" : "manual".equals(b.kind) ? "Walkin" : "App");
        m.put("alert", "New booking from " + b.from);
        m.put("Cab", category(b.categoryId).name);
        m.put("City", b.city);
        m.put("CashType", b.cashType);
        m.put("paid_amount", String.valueOf((int) b.advance));
        if ("p2p".equals(b.kind)) {
            m.put("PointToPointBookingType", "Instant");
            m.put("job_start_otp", b.otp);
        } else {
            m.put("ToDate", format(b.pickup + (b.days - 1) * 86400_000L, DATE_TIME));
            m.put("AlteratePhone", "");
            m.put("DaysOfBooking", String.valueOf(b.days));
            for (int i = 2; i <= 8; i++) m.put("ToLocation" + i, "");
            for (int i = 2; i <= 7; i++) m.put("ToLocLatLong" + i, "");
        }
        return m;
    }

    /** Queues a push for a cab and returns it. */
    public Map<String, String> push(String cab, Map<String, String> data) {
        pushes.computeIfAbsent(cab.toUpperCase(Locale.US), k -> new ArrayList<>()).add(data);
        return data;
    }

    /** Hands over the pushes queued for a cab, or for a phone number and its cab. */
    public List<Map<String, String>> takePushes(String cabOrPhone) {
        List<Map<String, String>> out = new ArrayList<>();
        Driver d = driverAny(cabOrPhone);
        for (String k : new String[]{cabOrPhone, d == null ? null : d.phone, d == null ? null : d.cab}) {
            List<Map<String, String>> l = k == null ? null : pushes.remove(k.toUpperCase(Locale.US));
            if (l != null) out.addAll(l);
        }
        return out;
    }

    /** Cancels a booking for the customer; see Backend.cancelByCustomer. */
    public boolean cancelByCustomer(String id) {
        Booking b = booking(id);
        if (b == null || "BILLED".equals(b.status) || "ENDED".equals(b.status) || "CANCELLED".equals(b.status)) return false;
        String cab = b.cab != null ? b.cab : b.offeredCab;
        boolean open = "OPEN".equals(b.status);
        b.status = "CANCELLED";
        b.cancelledBy = "customer";
        if (open) {
            for (Driver x : drivers) if (x.loggedIn && x.cab != null) push(x.cab, pushData(b, "1156"));
        } else if (cab != null) {
            push(cab, pushData(b, "2"));
            Driver d = driverByCab(cab);
            if (d != null) note(d.phone, "Booking cancelled", "Booking " + b.id + " was cancelled by the customer");
        }
        return true;
    }

    /** Queues a reminder push (100/101) for an accepted booking. */
    public Map<String, String> remind(String id, int type) {
        Booking b = booking(id);
        if (b == null || b.cab == null) return null;
        Map<String, String> m = pushData(b, String.valueOf(type));
        Driver d = driverByCab(b.cab);
        m.put("PlanType", b.plan);
        m.put("maintenance", d != null && d.wallet < settings.minWallet ? "1" : "0");
        m.put("duration", type == 100 ? "120" : "10");
        m.put("CustomerName", b.customerName);
        m.put("CustomerPhone", b.customerPhone);
        return push(b.cab, m);
    }

    /** Queues a housekeeping push; see Backend.housekeeping. */
    public Map<String, String> housekeeping(String cabOrPhone, String type, String arg) {
        Driver d = driverAny(cabOrPhone);
        String cab = d != null && d.cab != null ? d.cab : cabOrPhone;
        Map<String, String> m = new LinkedHashMap<>();
        m.put("type", type);
        if ("3".equals(type)) m.put("booking_id", arg);
        if ("4".equals(type)) {
            m.put("cab_number", cab);
            m.put("days", arg == null || arg.isEmpty() ? "1" : arg);
        }
        return push(cab, m);
    }

    /** Distance driven on a trip: the path the app synced, else what the app reported, else the meter. */
    public double tripKm(Booking b, double reportedKm, double meterKm) {
        double km = 0;
        for (int i = 1; i < b.path.size(); i++) km += km(b.path.get(i - 1), b.path.get(i));
        if (km < 0.01) km = reportedKm;
        if (km < 0.01) km = meterKm;
        return round(km);
    }

    /** Straight-line distance from pickup to drop, for estimates. */
    public double straightKm(Booking b) {
        return round(km(latLng(b.fromLatLng), latLng(b.toLatLng)));
    }

    /**
     * The bill of a trip from its distance and the cab category's tariff: base fare for the base
     * km and hours per day, extra km and hours, night charge, waiting (the minutes the app reports,
     * at the hourly rate; none for a negative value), tax, toll, less what the customer paid in
     * advance and from the customer wallet.
     */
    public JsonObject fare(Booking b, double km, long end, double toll, double waitMinutes) {
        Category c = category(b.categoryId);
        long start = b.startedAt == 0 ? end : b.startedAt;
        long minutes = Math.max(0, (end - start) / 60000);
        int days = Math.max(1, b.days);
        double basic = c.baseFare * days;
        double extraKm = Math.max(0, km - c.baseKm * days) * c.perKm;
        double extraHours = "p2p".equals(b.kind) ? 0 : Math.max(0, minutes / 60.0 - c.baseHours * days) * c.perHour;
        int hour = Integer.parseInt(format(start, "HH"));
        double night = hour >= 22 || hour < 6 ? c.night : 0;
        double waiting = round(Math.max(0, waitMinutes) * c.perHour / 60);
        double ride = round(basic + extraKm + extraHours + night + waiting);
        double tax = round(ride * settings.taxPercent / 100);
        double total = round(ride + tax + toll);
        double net = round(total - b.advance - b.paidByWallet);
        return Backend.o("ElapsedDistance", String.valueOf(km), "StartDateTime", format(start, DATE_TIME),
                "EndDateTime", format(end, DATE_TIME), "NetBalanceToCustomer", String.valueOf(net),
                "PaidInAdvance", String.valueOf(b.advance), "TollPark", String.valueOf(toll),
                "TotalAmount", String.valueOf(total), "ExtraHoursAmount", String.valueOf(round(extraHours)),
                "ExtraKmsAmount", String.valueOf(round(extraKm)), "NightAmount", String.valueOf(night),
                "TotalCost", String.valueOf(total), "TaxAmount", String.valueOf(tax),
                "TaxPercent", String.valueOf(settings.taxPercent), "TotalWaitingCharge", String.valueOf(waiting),
                "BasicFare", String.valueOf(basic), "TotalRideCharges", String.valueOf(ride),
                "used_cash_back", "0", "main_wallet_payable", String.valueOf(b.paidByWallet),
                "total_ride_min", (int) minutes);
    }

    /** The amount a booking is expected to cost, for lists (straight-line distance). */
    public double estimate(Booking b) {
        Category c = category(b.categoryId);
        double km = straightKm(b);
        double ride = c.baseFare * Math.max(1, b.days) + Math.max(0, km - c.baseKm * Math.max(1, b.days)) * c.perKm;
        return Math.round(ride * (1 + settings.taxPercent / 100));
    }

    /**
     * Closes a bill: the booking becomes BILLED, and the wallet that owns the trip gets what the
     * customer paid online (advance and customer wallet) less the commission on the total.
     */
    public int closeBill(Booking b, String owner, String ownerName, String vid) {
        if (b == null || !"ENDED".equals(b.status) || b.bill == null) return 74;
        b.status = "BILLED";
        double total = num(b.bill.get("TotalAmount").getAsString());
        double commission = round(total * settings.commissionPercent / 100);
        double online = b.advance + b.paidByWallet;
        if (online > 0) tx(owner, online, "Online payment of booking " + b.id, ownerName, vid);
        tx(owner, -commission, "Commission on booking " + b.id, ownerName, vid);
        if (owner.startsWith("D:")) note(owner.substring(2), "Bill submitted", "Booking " + b.id + " billed: Rs " + total);
        return 0;
    }

    // ---- small helpers ---------------------------------------------------------------------

    /** A number from text, 0 when it is not one. */
    public static double num(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** Rounds money and distances to two decimals. */
    public static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The trimmed value, or the default when it is blank. */
    public static String empty(String v, String dflt) {
        return v == null || v.trim().isEmpty() ? dflt : v.trim();
    }

    /** Formats a time in the pattern (US locale, as the app parses AM/PM). */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    /** Parses a date in the given pattern, or in the other patterns the app sends; 0 when none fits. */
    public static long parse(String s, String... patterns) {
        List<String> all = new ArrayList<>(java.util.Arrays.asList(patterns));
        all.addAll(java.util.Arrays.asList(DATE_TIME, "dd/MM/yyyy", "yyyy/MM/dd", "yyyy-MM-dd", "yyyy-M-d"));
        for (String p : all) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                f.setLenient(false);
                return f.parse(s.trim()).getTime();
            } catch (Exception ignored) {
                // try the next pattern
            }
        }
        return 0;
    }

    /** "lat,lng" to {lat, lng}. */
    public static double[] latLng(String s) {
        String[] p = s == null ? new String[0] : s.split(",");
        if (p.length < 2) return new double[]{0, 0};
        return new double[]{num(p[0]), num(p[1])};
    }

    /** Great-circle distance in km. */
    public static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
