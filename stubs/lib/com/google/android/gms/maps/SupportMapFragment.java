/*
 * Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps): a fragment with
 * an empty view whose GoogleMap stand-in is handed to getMapAsync callbacks on the main thread once
 * the view exists (at once, posted, when it already does).
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    /**
     * The map's (blank) view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /**
     * Makes the map for the view and answers the callbacks that were waiting for it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        map = new GoogleMap(view);
        for (OnMapReadyCallback callback : waiting) {
            post(callback);
        }
        waiting.clear();
    }

    /**
     * Calls back with the map on the main thread, once the view exists.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null) {
            post(callback);
        } else {
            waiting.add(callback);
        }
    }

    /**
     * Posts onMapReady with the current map to the main thread.
     */
    private void post(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        mainHandler.post(() -> callback.onMapReady(ready));
    }
}
