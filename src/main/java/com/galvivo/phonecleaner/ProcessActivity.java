/*
 * Shows one fixed web page in a WebView with JavaScript enabled, with a back button wired to a
 * BackClickListener and a banner ad, all set up once in onCreate.
 */
package com.galvivo.phonecleaner;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import app.delegate.BackClickListener;
import app.delegate.BaseActivity;

import ads.AdHelper;

public class ProcessActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.CustomeTheme);
        // Must precede setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setContentView(R.layout.activity_process);

        WebView myWebView = findViewById(R.id.webview);
        myWebView.loadUrl("https://cleaner-app.example/privacy-policy.html");

        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // With a plain WebViewClient set, links followed in the page load inside this WebView
        // rather than being handed to another app.
        myWebView.setWebViewClient(new WebViewClient());

        findViewById(R.id.mIvBack).setOnClickListener(new BackClickListener(3, this));
        LinearLayout adViewContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(this, adViewContainer);
    }
}
