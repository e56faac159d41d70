/*
 * A dialog showing the recharge result: a Lottie animation and a text line for success, or a
 * failure animation, text and toast. newInstance stores the flag in the fragment arguments under
 * "STATUS", and onCreate reads it back into isSuccess before onCreateView chooses what to show.
 * Tapping the animation dismisses the dialog.
 */
package com.cybeto.payU;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.cybeto.R;

public class RechargeStatus extends DialogFragment {

    private static String ARG_PARAM2 = null;


    private LottieAnimationView animationRechargeResp;
    private Boolean isSuccess;
    /**
     * The argument key shared by newInstance and onCreate.
     */
    private static String STATUS="STATUS";

    public RechargeStatus() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }


    /**
     * Build the dialog through this factory so the arguments carry the flag; onCreateView unboxes
     * isSuccess and relies on onCreate having set it from them.
     */
    public static RechargeStatus newInstance(Boolean isSuccess) {

        RechargeStatus fragment = new RechargeStatus();
        Bundle args = new Bundle();
        args.putBoolean(STATUS,isSuccess);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getBoolean returns false if the key is absent.
            isSuccess = getArguments().getBoolean(STATUS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v =  inflater.inflate(R.layout.fragment_recharge_successful, container, false);

        animationRechargeResp = v.findViewById(R.id.animationRechargeResp);
        TextView tvViewBalance = v.findViewById(R.id.tvViewBalance);

        // The animation view doubles as the close control.
        animationRechargeResp.setOnClickListener(view -> RechargeStatus.this.dismiss());

        if (isSuccess){
            tvViewBalance.setText("Recharge Success!!");
            animationRechargeResp.setAnimation(R.raw.success);
        }else {
            // Failure also shows a short toast besides the failed animation and text.
            Toast.makeText(getContext(), "Recharge Failed!!", Toast.LENGTH_SHORT).show();
            animationRechargeResp.setAnimation(R.raw.failed);
            tvViewBalance.setText("Recharge Failed");
        }
            return v;
    }

}
