package com.cybeto;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.android.volley.VolleyError;
import com.cybeto.server.Backend;
import com.cybeto.webservices.WebServiceRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** The Volley path every screen's calls rest on. */
@RunWith(RobolectricTestRunner.class)
public class WebServiceRequestTest {

    /** A call the server cannot serve reaches the caller's error listener, never its reply listener. */
    @Test
    public void failedCallReachesErrorListener() {
        Backend.start();
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        AtomicReference<VolleyError> error = new AtomicReference<>();
        new WebServiceRequest(RuntimeEnvironment.getApplication(), "NoSuchMethod", new JSONObject(),
                reply::set, error::set).sendnew();
        TestSupport.waitUntil("the error", () -> error.get() != null);
        assertNotNull(error.get().networkResponse);
        assertNull(reply.get());
    }
}
