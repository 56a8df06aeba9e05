/*
 * Shows the trace-a-drop-of-blood page: after base setup the action bar's home icon is enabled and
 * a fixed layout becomes the content.
 */
package com.brivevo.emtrainer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reference page: Trace a Drop of Blood.
 */
public class reference_trace extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_reference_trace);
    }
}
