/*
 * Dialog that shows one area's bid figures from a BidRowList passed in its arguments. It lets the
 * driver turn bidding on or off, choose between a high and a low bid, and submit a rate. onAttach
 * takes both listener interfaces from the host context, and every outward action (toggle, submit)
 * goes through them, together with driver id, cab id and cab number read from MyPreferences. The
 * state field (HIGH or LOW) decides which system limit a submitted rate is checked against and
 * which bid type is sent. The rate-button strip is a RateAdapter built in onCreateView and
 * refreshed whenever the mode changes.
 */
package com.cybeto.bidding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybeto.R;
import com.cybeto.bidding.database.BidRowList;
import com.cybeto.utils.MyPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link DialogFragment} subclass.
 */
public class BiddingDialogFragment extends DialogFragment implements View.OnClickListener {

    //interface
    RateAdapter.onRatesClick mListener;
    /**
     * Set only when the host context implements click; otherwise it stays null.
     */
    click mCLickListener;

    TextView highTv,lowTv,ownBidTv,stateTv,sysHigh,sysLow,area;
    LinearLayout editBidLayout,editBidRecyclerViewLayout,ownBidIndicatorLayout;
    TextView ownBidIndicatorTv;
    Switch enableBidSwitch;
    EditText ratesEt;
    /**
     * Row for the area being edited, read from the "area" argument in onCreateView; the Save and
     * switch handlers take ids and limits from it.
     */
    BidRowList areaBidding;
    /**
     * Position from the "adapterPosition" argument, passed back unchanged in onClickSubmit.
     */
    int adapterPosition;

    RateAdapter adapter;
    Button highBidButton,
            lowBidButton;

    /**
     * Mode flags. state starts at HIGH, which is why onCreateView paints the high button as
     * selected.
     */
    int HIGH=1,
      LOW=2,
      state=HIGH;

    /**
     * Values of getBidIdStatus meaning bidding is enabled or disabled for the area.
     */
    public static final int ON = 1;
    public static final int OFF = 0;

    /**
     * After onCreate both lists hold 100 to 500 in steps of 100. positiveRates is handed to the
     * RateAdapter as is, so the adapter's updateData later clears and refills this very list.
     */
    private List<Integer> positiveRates = new ArrayList<>();
    private List<Integer> negativeRates = new ArrayList<>();

    /**
     * Host-side callbacks. In the calls made here, the two ints after cabNo are BidType (1 high, 0
     * low) and BidIdStatus (1 on, 0 off).
     */
    interface click{
        void onClickSubmit(int bidManagerId, int bidId, int rate,int driverId , int CabId,String cabNo, int BidType, int BidIdStatus, int adapterPosition);
        void onBid(int bidManagerId, int bidId, int rate,int driverId , int CabId,String cabNo, int BidType, int BidIdStatus);
        void offBid(int bidManagerId, int bidId, int rate,int driverId , int CabId,String cabNo, int BidType, int BidIdStatus);
    }

    public BiddingDialogFragment() {
        // Required empty public constructor

    }
    /**
     * A host implementing neither interface leaves both listener fields null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RateAdapter.onRatesClick) {
            mListener = (RateAdapter.onRatesClick) context;
        }
        if(context instanceof click){
            mCLickListener = (click) context;
        }

    }

    /**
     * Filled before onCreateView builds the adapter from positiveRates, so the first display shows
     * five buttons.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        positiveRates.add(100);
        positiveRates.add(200);
        positiveRates.add(300);
        positiveRates.add(400);
        positiveRates.add(500);

        negativeRates.add(100);
        negativeRates.add(200);
        negativeRates.add(300);
        negativeRates.add(400);
        negativeRates.add(500);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout,container,false);
        highTv = v.findViewById(R.id.highBid);
        area = v.findViewById(R.id.area);
        lowTv = v.findViewById(R.id.lowBid);
        ownBidTv = v.findViewById(R.id.ownBidTv);
        stateTv = v.findViewById(R.id.state);
        ratesEt = v.findViewById(R.id.bidEt);
        sysHigh = v.findViewById(R.id.sysHigh);
        sysLow  = v.findViewById(R.id.sysLow);
        enableBidSwitch = v.findViewById(R.id.biddingSwitch);
        editBidLayout = v.findViewById(R.id.enterBidLayout);
        editBidRecyclerViewLayout = v.findViewById(R.id.recyclerViewLayout);
        ownBidIndicatorLayout = v.findViewById(R.id.ownBidIndicatorLayout);
        ownBidIndicatorTv = v.findViewById(R.id.ownBidIndicatorText);

        // Horizontal strip of rate buttons; tapping one calls mListener.ratesClick with its value.
        RecyclerView recyclerView = v.findViewById(R.id.recyclerviewBidRate);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false);
        adapter = new RateAdapter(getActivity(),positiveRates,mListener);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // areaBidding is only assigned here, and the status check after this block reads it, so
        // the dialog must be created with an "area" argument.
        if(getArguments()!=null){
            areaBidding = (BidRowList) getArguments().getSerializable("area");
            stateTv.setText(areaBidding.getArea());
            highTv.setText(""+areaBidding.getCurrentHigh());
            lowTv.setText(""+areaBidding.getCurrentLow());
            sysLow.setText(""+areaBidding.getSysLow());
            sysHigh.setText(""+areaBidding.getSysHigh());
            ownBidTv.setText(""+areaBidding.getOwnBid());
            area.setText(""+areaBidding.getArea());
            adapterPosition = getArguments().getInt("adapterPosition");
            // Bid type 1 tints the own-bid badge red and labels it "high"; any other value,
            // including 0, shows green "low".
            if(areaBidding.getBidType()==1){
                ownBidIndicatorLayout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.red)));
                ownBidIndicatorTv.setText("high");
            }else{
                ownBidIndicatorLayout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.darkGreen)));
                ownBidIndicatorTv.setText("low");
            }
        }

        // setChecked runs here before the change listener is attached below, so restoring the
        // saved status does not fire onBid or offBid.
        if(areaBidding.getBidIdStatus()==ON){
            editBidLayout.setVisibility(View.VISIBLE);
            editBidRecyclerViewLayout.setVisibility(View.VISIBLE);
            enableBidSwitch.setChecked(true);
        }else{
            editBidLayout.setVisibility(View.GONE);
            editBidRecyclerViewLayout.setVisibility(View.GONE);
            enableBidSwitch.setChecked(false);
        }

        highBidButton = v.findViewById(R.id.highBidButton);
        lowBidButton = v.findViewById(R.id.lowBidButton);

        // The starting mode is HIGH, so the high button gets the selected look: red fill and white
        // text.
        highBidButton.setBackgroundTintList(ColorStateList.valueOf(getActivity().getResources().getColor(R.color.red)));
        highBidButton.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));

        Button saveButton = v.findViewById(R.id.biddingDialogSave);
        Button backButton = v.findViewById(R.id.biddingDialogBack);
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        highBidButton.setOnClickListener(this);
        lowBidButton.setOnClickListener(this);

        // Switching on shows the rate editor and reports onBid with the current own bid as the
        // rate, type 1 and status 1. Switching off hides the editor and reports offBid with 0 and
        // 0.
        enableBidSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                editBidLayout.setVisibility(View.VISIBLE);
                editBidRecyclerViewLayout.setVisibility(View.VISIBLE);
                mCLickListener.onBid(areaBidding.getBidManagerId(), areaBidding.getBidId(), areaBidding.getOwnBid().intValue(),MyPreferences.getInt(getActivity(),getString(R.string.driverId)),
                        MyPreferences.getInt(getActivity(),getString(R.string.cabId)),MyPreferences.getData(getActivity(),"Cab_No"),1,1);
                Toast.makeText(getActivity(), "Enabled", Toast.LENGTH_SHORT).show();

            }else{
                editBidLayout.setVisibility(View.GONE);
                editBidRecyclerViewLayout.setVisibility(View.GONE);
                mCLickListener.offBid(areaBidding.getBidManagerId(), areaBidding.getBidId(), areaBidding.getOwnBid().intValue(),MyPreferences.getInt(getActivity(),getString(R.string.driverId)),
                        MyPreferences.getInt(getActivity(),getString(R.string.cabId)),MyPreferences.getData(getActivity(),"Cab_No"),0,0);
                Toast.makeText(getActivity(), "Disabled", Toast.LENGTH_SHORT).show();

            }
        });
        return v;
    }

    /**
     * Writes a number into the rate field; Save reads the field again, so a value put here is what
     * gets submitted.
     */
    public void updateTextView(int barProgress) {
        ratesEt.setText(""+barProgress);
    }

    /**
     * In HIGH mode the argument is ignored and a fresh 100 to 500 list is passed. The adapter
     * holds positiveRates itself, and updateData clears its own list before copying, so passing
     * positiveRates would clear the source and copy nothing. In LOW mode the given list is copied
     * in, so after a switch to LOW, positiveRates holds the values of negativeRates.
     */
    public void updateRatesRecyclerView(List<Integer> rates){
        if(state==HIGH){
            List<Integer> rate = new ArrayList<>();
            rate.add(100);rate.add(200);rate.add(300);rate.add(400);rate.add(500);
            adapter.updateData(rate);
        } else if(state==LOW){
            adapter.updateData(rates);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.biddingDialogBack:
                dismiss();
                break;
            case R.id.biddingDialogSave:
                // Empty text or a value of 0 submits nothing.
                if(ratesEt.getText().length()!=0) {
                    if(Integer.parseInt(ratesEt.getText().toString())!=0) {
                        // HIGH compares against sysHigh. The rate is sent only when it is at most
                        // that limit: with sysHigh 500, an entry of 450 updates the own-bid text
                        // and calls onClickSubmit with type 1 and status 1, while 600 does nothing
                        // and shows no message.
                        if (state == HIGH) {
                            int enteredRate = Integer.parseInt(ratesEt.getText().toString());
                            int backEndRate = areaBidding.getSysHigh().intValue();
                            if (enteredRate <= backEndRate) {
                                ownBidTv.setText(ratesEt.getText());
                                mCLickListener.onClickSubmit(areaBidding.getBidManagerId(), areaBidding.getBidId(), Integer.parseInt(ratesEt.getText().toString()),
                                        MyPreferences.getInt(getActivity(), getString(R.string.driverId)),
                                        MyPreferences.getInt(getActivity(), getString(R.string.cabId)),
                                        MyPreferences.getData(getActivity(), "Cab_No"), 1, 1,adapterPosition);
                            }
                        } else if (state == LOW) {
                            // The LOW path differs only in using sysLow as the limit and in
                            // sending bid type 0.
                            int enteredRate = Integer.parseInt(ratesEt.getText().toString());
                            int backEndRate = areaBidding.getSysLow().intValue();
                            if (enteredRate <= backEndRate) {
                                ownBidTv.setText(ratesEt.getText());
                                mCLickListener.onClickSubmit(areaBidding.getBidManagerId(), areaBidding.getBidId(), Integer.parseInt(ratesEt.getText().toString()),
                                        MyPreferences.getInt(getActivity(), getString(R.string.driverId)),
                                        MyPreferences.getInt(getActivity(), getString(R.string.cabId)),
                                        MyPreferences.getData(getActivity(), "Cab_No"), 0, 1,adapterPosition);
                            }
                        }
                    }
                }
                break;
            case R.id.highBidButton:
                // Acts only when the mode actually changes: the rate field is cleared, the button
                // colours swap, and the rate strip is refreshed.
                if(state==LOW) {
                    ratesEt.setText("");
                    highBidButton.setBackgroundTintList(ColorStateList.valueOf(getActivity().getResources().getColor(R.color.red)));
                    highBidButton.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
                    lowBidButton.setBackgroundTintList(ColorStateList.valueOf(getActivity().getResources().getColor(R.color.white)));
                    lowBidButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.background_edittext));
                    lowBidButton.setTextColor(ContextCompat.getColor(getActivity(),R.color.darkGreen));
                    state = HIGH;
                    updateRatesRecyclerView(positiveRates);
                }
                break;
            case R.id.lowBidButton:
                // Mirror of the high case: the low button turns green with white text, and the
                // high button gets the outlined background with red text.
                if(state==HIGH) {
                    ratesEt.setText("");
                    lowBidButton.setBackgroundTintList(ColorStateList.valueOf(getActivity().getResources().getColor(R.color.darkGreen)));
                    lowBidButton.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
                    highBidButton.setBackgroundTintList(ColorStateList.valueOf(getActivity().getResources().getColor(R.color.white)));
                    highBidButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.background_edittext));
                    highBidButton.setTextColor(ContextCompat.getColor(getActivity(),R.color.red));
                    state = LOW;
                    updateRatesRecyclerView(negativeRates);
                }
                break;
        }
    }
}
