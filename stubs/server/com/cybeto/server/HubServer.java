/*
 * Stand-in for the server's SignalR bidding hub at /bids (part of the backend replacement): the
 * negotiate call and the JSON hub protocol over a WebSocket, as the com.microsoft.signalr 1.0.0
 * client speaks it. "connect" keeps the caller's position and answers "onConnect" with the caller's
 * bid list; saveBid, OnOwnBid and OffOwnBid change the caller's bids and tell every connected driver.
 */
package com.cybeto.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static com.cybeto.server.Backend.o;
import static com.cybeto.server.Backend.row;

public class HubServer {

    private static final String RS = "\u001e";
    private final Backend backend;
    /** Open hub connections and the driver id each one named in "connect" (0 before). */
    private final Map<WebSocket, Integer> sockets = new ConcurrentHashMap<>();

    /** The hub of one backend replacement; bids live in its store. */
    HubServer(Backend backend) {
        this.backend = backend;
    }

    /** POST /bids/negotiate gives a connection id; GET /bids?id=.. upgrades to the WebSocket. */
    MockResponse handle(RecordedRequest rr, String plain) {
        if (plain.endsWith("/negotiate")) {
            JsonObject t = o("transport", "WebSockets", "transferFormats", java.util.Arrays.asList("Text", "Binary"));
            return new MockResponse().setHeader("Content-Type", "application/json")
                    .setBody(o("connectionId", backend.store.token(), "availableTransports", java.util.Collections.singletonList(t)).toString());
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                sockets.put(ws, 0);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                for (String record : text.split(RS)) {
                    if (!record.trim().isEmpty()) receive(ws, JsonParser.parseString(record).getAsJsonObject());
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                sockets.remove(ws);
                ws.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                sockets.remove(ws);
            }
        });
    }

    /** One hub message: the handshake, a ping, or an invocation of a hub method. */
    private void receive(WebSocket ws, JsonObject m) {
        if (m.has("protocol")) {
            ws.send("{}" + RS);
            return;
        }
        int type = m.has("type") ? m.get("type").getAsInt() : 0;
        if (type == 6) {
            ws.send("{\"type\":6}" + RS);
            return;
        }
        if (type == 7) {
            sockets.remove(ws);
            ws.close(1000, null);
            return;
        }
        if (type != 1) return;
        String target = m.get("target").getAsString();
        JsonArray args = m.has("arguments") ? m.getAsJsonArray("arguments") : new JsonArray();
        JsonObject arg = args.size() == 0 ? new JsonObject() : parse(args.get(0));
        synchronized (backend.store) {
            if ("connect".equals(target)) {
                int driverId = arg.has("driverId") ? arg.get("driverId").getAsInt() : 0;
                sockets.put(ws, driverId);
                for (Store.Driver d : backend.store.drivers) {
                    if (String.valueOf(driverId).equals(d.id) && arg.has("latLng")) d.lastLatLng = arg.get("latLng").getAsString();
                }
                send(ws, "onConnect", bidList(driverId, arg.has("name") ? arg.get("name").getAsString() : ""));
            } else if ("saveBid".equals(target) || "OnOwnBid".equals(target) || "OffOwnBid".equals(target)) {
                String result = change(target, arg);
                for (WebSocket other : sockets.keySet()) send(other, "saveBid".equals(target) ? "onBidSave" : "onNewBidUpdate", result);
            }
        }
        if (m.has("invocationId")) {
            ws.send(o("type", 3, "invocationId", m.get("invocationId")).toString() + RS);
        }
    }

    /** An argument sent as JSON text (what the app sends) or as a JSON object. */
    private static JsonObject parse(JsonElement e) {
        if (e.isJsonObject()) return e.getAsJsonObject();
        try {
            return JsonParser.parseString(e.getAsString()).getAsJsonObject();
        } catch (Exception ex) {
            return new JsonObject();
        }
    }

    /** Calls a client method with one text argument. */
    private static void send(WebSocket ws, String target, String argument) {
        ws.send(o("type", 1, "target", target, "arguments", java.util.Collections.singletonList(argument)).toString() + RS);
    }

    /**
     * The bid rows: the current high is the highest active high bid (type 1) and the current low
     * the lowest active low bid (type 0), else the system bounds; with this driver's own bid and type.
     */
    private String bidList(int driverId, String name) {
        Store st = backend.store;
        List<Object> rows = new ArrayList<>();
        for (Store.Bid b : st.bids) {
            double high = b.sysHigh, low = b.sysLow;
            boolean anyHigh = false, anyLow = false;
            for (Map.Entry<String, double[]> e : st.ownBids.entrySet()) {
                double[] v = e.getValue();
                if (!e.getKey().endsWith(":" + b.bidId) || v[1] != 1 || v[0] <= 0) continue;
                if (v[2] == 1) {
                    high = anyHigh ? Math.max(high, v[0]) : v[0];
                    anyHigh = true;
                } else {
                    low = anyLow ? Math.min(low, v[0]) : v[0];
                    anyLow = true;
                }
            }
            double[] own = st.ownBids.get(driverId + ":" + b.bidId);
            rows.add(row("bidId", b.bidId, "bidManagerId", b.bidManagerId, "bidManagerIdStatus", 1,
                    "bidIdStatus", own == null ? 0 : (int) own[1], "bidType", own == null ? b.bidType : (int) own[2], "Area", b.area,
                    "SysHigh", b.sysHigh, "SysLow", b.sysLow, "CurrentHigh", high, "CurrentLow", low, "OwnBid", own == null ? 0 : own[0]));
        }
        return o("conid", String.valueOf(driverId), "userName", name, "bidRowList", rows, "SignalManagerList", new JsonArray()).toString();
    }

    /**
     * Saves an own bid within the row's bounds (a high bid, type 1, up to SysHigh; a low bid up to
     * SysLow, as the app checks) or switches it on or off.
     */
    private String change(String target, JsonObject a) {
        int bidId = a.has("bidId") ? a.get("bidId").getAsInt() : 0;
        String key = (a.has("userId") ? a.get("userId").getAsInt() : 0) + ":" + bidId;
        Store.Bid row = null;
        for (Store.Bid b : backend.store.bids) if (b.bidId == bidId) row = b;
        if (row == null) return "unknown bid";
        double[] own = backend.store.ownBids.computeIfAbsent(key, k -> new double[]{0, 0, 1});
        if ("saveBid".equals(target)) {
            double amount = a.has("ownBid") ? a.get("ownBid").getAsDouble() : 0;
            int type = a.has("bidType") ? a.get("bidType").getAsInt() : 1;
            if (amount <= 0 || amount > (type == 1 ? row.sysHigh : row.sysLow)) return "bid refused";
            own[0] = amount;
            own[1] = 1;
            own[2] = type;
            return "bid saved";
        }
        own[1] = "OnOwnBid".equals(target) ? 1 : 0;
        return "bid " + (own[1] == 1 ? "on" : "off");
    }
}
