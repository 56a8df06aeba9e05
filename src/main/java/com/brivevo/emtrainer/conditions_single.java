/*
 * Displays one condition as five text sections chosen by the static
 * ems_conditions.condition_selection. The string resources are looked up by name at runtime, so
 * each condition needs five matching entries. The activity also logs the stored ad preference and
 * makes the action bar home arrow act like the back button.
 */
package com.brivevo.emtrainer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class conditions_single extends AppCompatActivity {

    Context context = this;
    SharedPreferences settings;
    String PREFS_NAME = "MyPrefsFile";
    TextView condition_name;
    TextView condition_overview;
    TextView condition_patho;
    TextView condition_ss;
    TextView condition_tx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_conditions_single);

        // The first read treats a missing my_ads_on key as true and the second treats it as false,
        // so with nothing stored only "Ads enabled" is logged; neither read changes what is shown.
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        boolean purchase = settings.getBoolean("my_ads_on", true);

        if (purchase == true) {
            Log.d("Comments", "Ads enabled");
        }

        boolean premium = settings.getBoolean("my_ads_on", false);
        if (premium == true) {
            Log.d("Comments", "Ads disabled");
        }

        // These lookups depend on setContentView having run above, otherwise they return null.
        condition_name = (TextView) findViewById(R.id.condition_name);
        condition_overview = (TextView) findViewById(R.id.condition_overview);
        condition_patho = (TextView) findViewById(R.id.condition_patho);
        condition_ss = (TextView) findViewById(R.id.condition_ss);
        condition_tx = (TextView) findViewById(R.id.condition_tx);

        Resources res = context.getResources();

        // The selection is appended to each prefix, so a selection of 3 looks up condition_name_3
        // through condition_treatment_3; the treatment prefix does not match the tx field name.
        int condition_name_id = res.getIdentifier("condition_name_" + ems_conditions.condition_selection, "string", getPackageName());
        int condition_overview_id = res.getIdentifier("condition_overview_" + ems_conditions.condition_selection, "string", getPackageName());
        int condition_patho_id = res.getIdentifier("condition_patho_" + ems_conditions.condition_selection, "string", getPackageName());
        int condition_ss_id = res.getIdentifier("condition_ss_" + ems_conditions.condition_selection, "string", getPackageName());
        int condition_tx_id = res.getIdentifier("condition_treatment_" + ems_conditions.condition_selection, "string", getPackageName());

        // A name with no matching string resource gives id 0, and setText with 0 throws a
        // resource-not-found exception.
        condition_name.setText(condition_name_id);
        condition_overview.setText(condition_overview_id);
        condition_patho.setText(condition_patho_id);
        condition_ss.setText(condition_ss_id);
        condition_tx.setText(condition_tx_id);

    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            super.onBackPressed();
        }

        // Returns true for every item, marking it handled even when it is not the home arrow.
        return true;
    }

    public void clickFeedback (View v) {
        Toast.makeText(this, "Thanks!", Toast.LENGTH_SHORT).show();
        // Opens the feedback screen after the thanks toast, leaving this activity beneath it.
        Intent intent = new Intent(getApplicationContext(), feedback.class);
        startActivity(intent);
    }

}
