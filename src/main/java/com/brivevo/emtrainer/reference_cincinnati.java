/*
 * Shows a static Cincinnati stroke scale page: after base setup it turns on the action bar's home
 * icon and inflates the fixed layout.
 */
package com.brivevo.emtrainer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reference page: Cincinnati Stroke Scale.
 */
public class reference_cincinnati extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_reference_cincinnati);
    }
}
