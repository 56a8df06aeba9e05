/*
 * Shows the pupil recognition page: the base activity is set up, the action bar's home icon is
 * turned on, and a fixed layout is inflated.
 */
package com.brivevo.emtrainer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reference page: Pupil Recognition.
 */
public class reference_pupils extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_reference_pupils);
    }
}
