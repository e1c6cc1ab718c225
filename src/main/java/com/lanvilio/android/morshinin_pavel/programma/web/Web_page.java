/*
 * Every section screen shares this onCreate, so a subclass needs no code of its own.
 */
package com.lanvilio.android.morshinin_pavel.programma.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvilio.android.morshinin_pavel.programma.R;

/** A manual screen: shows the page of the assets that is named after its class. */
public class Web_page extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_list);

        WebView webView = findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/" + getClass().getSimpleName() + ".html");
    }
}
