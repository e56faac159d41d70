/*
 * Shows the user's referral code and shares a referral message with a Firebase dynamic link,
 * either through the system chooser or the default SMS app. onCreate first shows the code cached
 * under "MyRefferCode" in preferences. callApiReferralCode then replaces that code asynchronously
 * in both the field and the view. Each share calls buildDynamicLink, which returns the short link
 * cached under "short_link" if there is one and the long link otherwise. It also starts
 * shortenUrl, whose result is saved only for later shares. strreferalCode and those two preference
 * keys are the state shared between the share actions and the asynchronous callbacks.
 */
package com.cybeto.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.cybeto.R;
import com.cybeto.Retrofit.WebApiTestClient;
import com.cybeto.Retrofit.WebApiTestService;
import com.cybeto.referandearn.GetReferralCode;
import com.cybeto.referandearn.ReferralCodeRequest;
import com.cybeto.utils.MyPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferAndEarnActivity extends BaseActivity implements View.OnClickListener {


    private TextView referelCode;

    /**
     * Holds the code placed in every message and in the link's referId parameter. It starts as the
     * cached code and is overwritten by a successful API reply.
     */
    private String  strreferalCode;
    private TextView textview;
    private ImageView backbutton;
    private ActionBar actionbar;
    private android.app.ActionBar.LayoutParams layoutparams;
    private TextView toolbar_title;
    private View view_whatsApp;
    private FloatingActionButton floatingActionButton;
    /**
     * Assigned only in the first share branch. The other branches call buildDynamicLink directly.
     */
    private String referall_url;
    private static final String TAG = "ReferAndEarn";

    private View view_sms;
    private View view_gmail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_and_earn);

        toolbar_title=(TextView)findViewById(R.id.toolbar_title);
        backbutton=(ImageView )findViewById(R.id.backbutton);
        backbutton.setVisibility(View.VISIBLE);
        toolbar_title.setText("Refer And Earn");

        // The request is asynchronous. The code read on the next line is whatever an earlier
        // response saved; the reply shows and keeps the current code when it arrives.
        callApiReferralCode(MyPreferences.getData(ReferAndEarnActivity.this,"phoneno"));

        strreferalCode=MyPreferences.getData(ReferAndEarnActivity.this,"MyRefferCode");

        view_whatsApp = (View) this.findViewById(R.id._refer_using_whatsapp);
        view_sms = (View) this.findViewById(R.id.refer_using_sms);
        view_gmail= (View) this.findViewById(R.id.refer_using_gmail);


        referelCode = (TextView) findViewById(R.id.referCode);
        // With no cached code, only the listeners in this block are skipped. Any exception here is
        // logged, and the listener registrations after the block still run.
        if (strreferalCode != null) {
            try {
                referelCode.setText(strreferalCode);
                Log.i(TAG, "REFER CODE " + strreferalCode);
                floatingActionButton.setOnClickListener(this);


            } catch (Exception e) {
                Log.e("error ", e.toString());
            }
        }
        backbutton.setOnClickListener(this);
        view_gmail.setOnClickListener(this);
        view_sms.setOnClickListener(this);
        view_whatsApp.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        getPackageManager();
        switch (view.getId()) {


            case R.id.backbutton:
                onBackPressed();
                finish();
                break;
            // Builds the link before the message, so the text carries whatever buildDynamicLink
            // returns at this moment. The chooser is given a null title, and any exception is
            // turned into a toast that includes its message.
            case R.id._refer_using_whatsapp:
                try {

                    referall_url = buildDynamicLink();

                    String message = "Use my referral code " + strreferalCode + "  and get \u20B9100 after registering on the GTS app " + referall_url;
                    Intent waIntent = new Intent();
                    waIntent.setAction(Intent.ACTION_SEND);
                    waIntent.putExtra(Intent.EXTRA_TEXT, message);
                    waIntent.setType("text/plain");
                    waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(waIntent, null));

                } catch (Exception e) {
                    Toast.makeText(this, "WhatsApp not Installed " + e.getMessage(), Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            // The same message as the first branch, plus a subject. A chooser titled "Share with"
            // lets the user pick any app that accepts text/plain.
            case R.id.refer_using_gmail:

                try {


                    String message = "Use my referral code " + strreferalCode + "  and get \u20B9100 after registering on the GTS app " + buildDynamicLink();
                    Intent waIntent = new Intent(Intent.ACTION_SEND);
                    waIntent.setType("text/plain");
                    waIntent.putExtra(Intent.EXTRA_SUBJECT, "Refer And Earn");
                    waIntent.putExtra(Intent.EXTRA_TEXT, message);
                    startActivity(Intent.createChooser(waIntent, "Share with"));

                } catch (Exception e) {

                    Toast.makeText(this, "Gmail not Installed", Toast.LENGTH_SHORT)
                            .show();
                }
                break;

            case R.id.refer_using_sms:
                // This can be null when no default SMS app is set. The package is then left open
                // and the system resolves any ACTION_SEND text handler. Unlike the other branches,
                // this startActivity has no try.
                String smsApps = Telephony.Sms.getDefaultSmsPackage(this);

                String message = "Use my referral code " + strreferalCode + "  and get \u20b9100 after registering on the GTS app " + buildDynamicLink();
                Intent smsIntent = new Intent(Intent.ACTION_SEND);
                smsIntent.setType("text/plain");

                smsIntent.putExtra(Intent.EXTRA_TEXT, message);
                if (smsApps != null) {
                    smsIntent.setPackage(smsApps);
                }
                startActivity(smsIntent);
                break;
        }


    }

    /**
     * The deep link is the Play Store page with the code appended. For example, code AB12 gives
     * ...details?id=com.cybeto&referId=AB12, and appendQueryParameter encodes the value.
     */
    private String buildDynamicLink() {
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://play.google.com/store/apps/details?id=com.cybeto").buildUpon().appendQueryParameter("referId", strreferalCode).build())
                .setDomainUriPrefix("https://invite-links.example/?referId")
                // Open links with this app on Android
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .buildDynamicLink();

        Uri dynamicLinkUri = dynamicLink.getUri();
        Log.i("Long link ", " " + dynamicLinkUri.toString()+" ");
        // Shortening runs only when a code is known. The result is saved asynchronously, so this
        // call normally returns before it lands, and the value read below is the one saved by an
        // earlier share.
        if (strreferalCode != null) {
            shortenUrl(dynamicLinkUri);
        }
        Log.i("Short link ", MyPreferences.getData(ReferAndEarnActivity.this,"short_link")+" ");
        // The cached short link is not tied to a particular code. Once any short link is saved, it
        // is returned instead of the long link just built.
        if (MyPreferences.getData(ReferAndEarnActivity.this,"short_link") == null) {
            return dynamicLinkUri.toString();
        } else {
            return MyPreferences.getData(ReferAndEarnActivity.this,"short_link");
        }
    }

    /**
     * Asks Firebase to shorten the long link. On success, the short link overwrites "short_link"
     * in preferences, and buildDynamicLink returns it on the next share. On failure, only a toast
     * is shown and the previous value stays.
     */
    private void shortenUrl(Uri longLink) {
        Log.i("shortenUrl: ", "Short url begin...");

        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(longLink)
                .buildShortDynamicLink()
                .addOnCompleteListener(new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        if (task.isSuccessful()) {
                            String publicShortLink = task.getResult().getShortLink().toString();
                            MyPreferences.saveData(ReferAndEarnActivity.this, "short_link", publicShortLink);
                        } else {

                            Toast.makeText(ReferAndEarnActivity.this, "Link not created! Try again.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Request code 1000 matches the one shareLongDynamicLink uses. When the returned intent names
     * a component, its flattened short form is shown in a toast and logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // check if received result code
        //  is equal our requested code for share
        if (requestCode == 1000 && data != null && data.getComponent() != null) {
            String appName = data.getComponent()
                    .flattenToShortString();
            Toast.makeText(this,
                    "" + appName, Toast.LENGTH_SHORT)
                    .show();
            Log.e("appName", "" + appName);
        }
    }

    /**
     * Shares a different message wording through a plain ACTION_SEND started for a result, so the
     * reply reaches onActivityResult with code 1000.
     */
    public void shareLongDynamicLink() {
        Intent whatsappIntent = new Intent();

        String message = "Hello!! You can use my referral code " + strreferalCode + " I would like to recommend this app to you: " + buildDynamicLink();

        whatsappIntent.setAction(android.content.Intent.ACTION_SEND);

        whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);

        whatsappIntent.setType("text/plain");
        startActivityForResult(whatsappIntent, 1000);
    }


    /**
     * Posts the phone number in a ReferralCodeRequest. A reply is used only when the body exists,
     * its status is 0 and the code is non-null. That code is then saved to preferences, stored in
     * the field and shown, so later shares and the next launch use it. Retrofit runs these
     * callbacks on the main thread, which is why the view can be set directly.
     */
    private void callApiReferralCode(String Phoneno) {

        WebApiTestClient.getInstance().create(WebApiTestService.class).getReferCodeTesting(new ReferralCodeRequest(Phoneno)).enqueue(new Callback<GetReferralCode>() {
            @Override
            public void onResponse(Call<GetReferralCode> call, Response<GetReferralCode> response) {
                if (response.body() != null && response.body().getGetresponse().getStatus() == 0) {
                    if (response.body().getReferralCode() != null){
                        Log.i("ReferCode: ",response.body().getReferralCode()+" "  );
                        MyPreferences.saveData(ReferAndEarnActivity.this,"MyRefferCode",response.body().getReferralCode());
                        strreferalCode = response.body().getReferralCode();
                        referelCode.setText(strreferalCode);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetReferralCode> call, Throwable t) {
                // A failed request is cancelled without any message. The cached code stays on
                // screen.
                call.cancel();
            }
        });


    }

    /**
     * Replaces the action bar title with a custom bold, black, left-aligned TextView of size 20
     * sp, filling the width.
     */
    private void actionBarTitleGravity() {



        actionbar = getSupportActionBar();

        textview = new TextView(getApplicationContext());
        layoutparams = new android.app.ActionBar.LayoutParams(android.app.ActionBar.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.WRAP_CONTENT);

        textview.setLayoutParams(layoutparams);
        textview.setText("Refer And Earn");

        textview.setTextColor(Color.BLACK);
        textview.setGravity(Gravity.LEFT);
        textview.setTextSize(20);
        textview.setTypeface(textview.getTypeface(), Typeface.BOLD);
        // Setting DISPLAY_SHOW_CUSTOM alone clears the other display flags. That is why home-as-up
        // is enabled again afterwards, with its own arrow drawable.
        actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionbar.setCustomView(textview);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_green_64dp);

    }
}
