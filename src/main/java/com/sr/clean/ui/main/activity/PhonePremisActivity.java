package com.sr.clean.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;

import com.sr.clean.R;

/**
 * Instructions shown over a system settings page while the user grants a permission there; a tap
 * closes them and leaves the settings page.
 */
public class PhonePremisActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_premis);
        // A tap anywhere on the root closes the guide, uncovering the settings page beneath.
        findViewById(R.id.layout_root).setOnClickListener(v -> finish());
    }
}
