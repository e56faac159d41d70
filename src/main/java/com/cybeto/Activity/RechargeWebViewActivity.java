/*
 * Loads a wallet recharge page in a WebView from an address passed in the intent, with JavaScript
 * enabled. RechargeWebClient shows a progress bar while pages load and reveals the close button
 * only on the gateway's response or cancelled page. It shows a toast on load errors. Back presses
 * ask for confirmation before finishing.
 */
package com.cybeto.Activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.cybeto.R;

public class RechargeWebViewActivity extends BaseActivity implements View.OnClickListener {
    private WebView rechargeWebView;
    private ProgressBar processBar;
    private Button closeButton;
    private String url, tmpUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(getString(R.string.key_wallet_recharge_url));
        setContentView(R.layout.activity_recharge_web_view);
        closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(this);
        processBar = findViewById(R.id.process_bar);
        rechargeWebView = findViewById(R.id.recharge_web_view);
        WebSettings settings = rechargeWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        url = String.format("https://%s", url);
        rechargeWebView.loadUrl(url);
        rechargeWebView.setWebViewClient(new RechargeWebClient());
    }

    @Override
    public void onClick(View view) {
        // Only the close button is registered with this listener, and it finishes the activity.
        if (view.getId() == R.id.btn_close) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action with a confirmation dialog. Only Yes finishes the
        // activity, and back presses never step through WebView history.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit?");
        builder.setPositiveButton("Yes", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.create();
        builder.show();
    }

    private class RechargeWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            String host = Uri.parse(url).getHost();
            processBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i("RechargeWebClient", "onPageFinished: url=" + url);
            // Both conditions must hold: the host contains the trans_domain string, and the URL
            // includes the response or cancelled page on that same host. Any other page leaves the
            // close button hidden.
            String host = Uri.parse(url).getHost();
            // Shows the close button once the payment gateway reaches its result page
            if (host != null && host.contains(getString(R.string.trans_domain)) &&
                    (url.contains(host + "/Vendor_rechargeResponse.aspx") ||
                            url.contains(host + "/TranCancelled.aspx"))) {
                closeButton.setVisibility(View.VISIBLE);
            }
            // Hidden on every finished page, matching the show in onPageStarted.
            processBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        /**
         * This overload exists from API 23 and is called for failed subresources as well as the
         * main page, so one page can raise several toasts.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            int errorCode = error.getErrorCode();
            String errorMsg = "" + error.getDescription();
            Toast.makeText(RechargeWebViewActivity.this, "Please Try Again Later", Toast.LENGTH_SHORT).show();
            super.onReceivedError(view, request, error);
        }
    }
}
