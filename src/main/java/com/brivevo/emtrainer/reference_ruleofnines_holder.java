/*
 * Hosts the rule of nines page: base setup runs first, then the action bar's home icon is shown
 * and the fixed layout is set as content.
 */
package com.brivevo.emtrainer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reference page: Rule of 9's.
 */
public class reference_ruleofnines_holder extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_reference_ruleofnines_holder);
    }
}
