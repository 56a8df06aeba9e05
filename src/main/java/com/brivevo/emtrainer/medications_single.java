/*
 * Displays one medication by building five string-resource names from the static selection in
 * ems_medications and loading each into its TextView. The selection is read only once, in
 * onCreate, so changing it later does not update a screen that is already showing. The home arrow
 * and Back both close the screen, and the feedback handler shows a toast and then opens the
 * feedback screen.
 */
package com.brivevo.emtrainer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one medication, the one ems_medications stored in medication_selection: its name,
 * indications, contraindications, dose and side effects.
 */
public class medications_single extends AppCompatActivity {

    /**
     * Set at construction to the activity itself, which is later used to reach its resources.
     */
    Context context = this;
    TextView medication_name;
    TextView medication_indications;
    TextView medication_contraindications;
    TextView medication_dose;
    TextView medication_sideeffects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_medications_single);

        // These lookups must come after setContentView, or findViewById returns null.
        medication_name = (TextView) findViewById(R.id.medication_name);
        medication_indications = (TextView) findViewById(R.id.medication_indications);
        medication_contraindications = (TextView) findViewById(R.id.medication_contraindications);
        medication_dose = (TextView) findViewById(R.id.medication_dose);
        medication_sideeffects = (TextView) findViewById(R.id.medication_sideeffects);

        Resources res = context.getResources();

        // The selection is appended to a fixed prefix, so a selection of aspirin looks up
        // medication_name_aspirin. If no string has that name, getIdentifier returns 0 and the
        // setText call below throws Resources.NotFoundException. Each selection value therefore
        // needs all five strings.
        int medication_name_id = res.getIdentifier("medication_name_" + ems_medications.medication_selection, "string", getPackageName());
        int medication_indications_id = res.getIdentifier("medication_indications_" + ems_medications.medication_selection, "string", getPackageName());
        int medication_contraindications_id = res.getIdentifier("medication_contraindications_" + ems_medications.medication_selection, "string", getPackageName());
        int medication_dose_id = res.getIdentifier("medication_dose_" + ems_medications.medication_selection, "string", getPackageName());
        int medication_sideeffects_id = res.getIdentifier("medication_sideeffects_" + ems_medications.medication_selection, "string", getPackageName());

        medication_name.setText(medication_name_id);
        medication_indications.setText(medication_indications_id);
        medication_contraindications.setText(medication_contraindications_id);
        medication_dose.setText(medication_dose_id);
        medication_sideeffects.setText(medication_sideeffects_id);
    }

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The home arrow behaves like Back.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            super.onBackPressed();
        }

        // Returns true for every item, not only home, so every selection counts as handled.
        return true;
    }

    /**
     * Public with a View parameter so a layout's onClick attribute can call it. The toast appears
     * before the feedback screen opens.
     */
    public void clickFeedback (View v) {
        Toast.makeText(this, "Thanks!", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getApplicationContext(), feedback.class);
        startActivity(intent);
    }

}
