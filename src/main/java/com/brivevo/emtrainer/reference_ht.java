/*
 * Displays the Hs and Ts page without logic of its own: base setup, then the action bar's home
 * icon, then a fixed layout.
 */
package com.brivevo.emtrainer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reference page: Hs and Ts.
 */
public class reference_ht extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_reference_ht);
    }
}
