/*
 * Shows the shock page as a fixed layout; its only steps are base setup, enabling the action bar's
 * home icon and inflating the layout.
 */
package com.brivevo.emtrainer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reference page: Shock (Hypoperfusion).
 */
public class reference_shock extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_reference_shock);
    }
}
