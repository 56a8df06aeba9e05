/*
 * Shows the notification and hand-off reports page as a fixed layout, inflated after base setup
 * and after the action bar's home icon is enabled.
 */
package com.brivevo.emtrainer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reference page: Notification & Hand-off Reports.
 */
public class reference_reports extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_reference_reports);
    }
}
