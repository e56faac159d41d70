/*
 * Base type for the tab pages; updateSelfServiceInfo refreshes a page from the server.
 */
package com.cybeto.fragments;

import androidx.fragment.app.Fragment;

public abstract  class SelfServiceSettingFragment extends Fragment {

    public abstract void updateSelfServiceInfo();
}
