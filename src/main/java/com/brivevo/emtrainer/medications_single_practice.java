/*
 * Displays one medication whose key comes from the default SharedPreferences, building five
 * string-resource names from that key and loading each into its TextView. The four detail sections
 * are then folded by the same hide handlers that the toggles use, so each copy opens with only the
 * name and the four show toggles visible. clickNext stores the key that Home.getRandomList returns
 * from a fixed list of eight and opens another copy of this screen, whose onCreate reads it. That
 * preference is the only state the copies share.
 */
package com.brivevo.emtrainer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one medication, chosen by the "medication_selection" key in the default preferences,
 * falling back to "charcoal". Its four sections start folded, and each one opens or closes with
 * its own show and hide toggles.
 */
public class medications_single_practice extends AppCompatActivity {

    TextView medication_name;
    TextView medication_indications;
    TextView medication_contraindications;
    TextView medication_dose;
    TextView medication_sideeffects;
    TextView txtShowIndications;
    TextView txtHideIndications;
    TextView txtShowContraindications;
    TextView txtHideContraindications;
    TextView txtShowDose;
    TextView txtHideDose;
    TextView txtShowSideEffects;
    TextView txtHideSideEffects;

    /**
     * Assigned in onCreate and fetched again in clickNext before it is edited.
     */
    SharedPreferences sp;

    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_medications_single_practice);

        medication_name = findViewById(R.id.medication_name);
        medication_indications = findViewById(R.id.medication_indications);
        medication_contraindications = findViewById(R.id.medication_contraindications);
        medication_dose = findViewById(R.id.medication_dose);
        medication_sideeffects = findViewById(R.id.medication_sideeffects);
        txtShowIndications = findViewById(R.id.txtShowIndications);
        txtHideIndications = findViewById(R.id.txtHideIndications);
        txtShowContraindications = findViewById(R.id.txtShowContraindications);
        txtHideContraindications = findViewById(R.id.txtHideContraindications);
        txtShowDose = findViewById(R.id.txtShowDose);
        txtHideDose = findViewById(R.id.txtHideDose);
        txtShowSideEffects = findViewById(R.id.txtShowSideEffects);
        txtHideSideEffects = findViewById(R.id.txtHideSideEffects);

        Resources res = context.getResources();

        sp = PreferenceManager.getDefaultSharedPreferences(this);
        // charcoal is used when the key has never been written, for example before clickNext has
        // run.
        String medication = sp.getString("medication_selection", "charcoal");

        // The key is appended to each prefix, so naloxone gives medication_name_naloxone. A key
        // with no matching string makes getIdentifier return 0, and setText(0) then throws
        // Resources.NotFoundException.
        medication_name.setText(res.getIdentifier("medication_name_" + medication, "string", this.getPackageName()));
        medication_indications.setText(res.getIdentifier("medication_indications_" + medication, "string", this.getPackageName()));
        medication_contraindications.setText(res.getIdentifier("medication_contraindications_" + medication, "string", this.getPackageName()));
        medication_dose.setText(res.getIdentifier("medication_dose_" + medication, "string", this.getPackageName()));
        medication_sideeffects.setText(res.getIdentifier("medication_sideeffects_" + medication, "string", this.getPackageName()));

        // Passing null works because the hide handlers never read their View argument. These calls
        // must come after the findViewById calls above.
        clickHideIndications(null);
        clickHideContraindications(null);
        clickHideDose(null);
        clickHideSideEffects(null);
    }

    public void clickFeedback(View v) {
        Toast.makeText(this, "Thanks!", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(getApplicationContext(), feedback.class));
    }

    /**
     * Stores another medication key and starts a new copy of this screen, which reads it.
     */
    public void clickNext(View view) {
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sp.edit();

        // Each key here needs all five medication_*_ strings, or onCreate of the next copy throws
        // when it loads them.
        List<String> meds_list = new ArrayList<>();
        meds_list.add("charcoal");
        meds_list.add("albuterol");
        meds_list.add("aspirin");
        meds_list.add("epinephrine");
        meds_list.add("glucose");
        meds_list.add("naloxone");
        meds_list.add("nitroglycerin");
        meds_list.add("oxygen");

        // A Home instance is created with new only to call getRandomList on this list.
        Home h = new Home();
        editor.putString("medication_selection", h.getRandomList(meds_list));
        // apply updates the in-memory preferences before it returns, so the onCreate of the copy
        // started below already reads the new key, even while the disk write is still pending.
        editor.apply();

        // This copy is not finished, so each Next adds another screen to the back stack, and Back
        // returns to the medication shown before.
        startActivity(new Intent(getApplicationContext(), medications_single_practice.class));
    }

    /**
     * Each show/hide pair swaps the section text and its two toggles together.
     */
    public void clickShowIndications(View view) {
        // GONE removes a view from the layout entirely, so the show and hide toggles take turns in
        // the same place.
        medication_indications.setVisibility(View.VISIBLE);
        txtShowIndications.setVisibility(View.GONE);
        txtHideIndications.setVisibility(View.VISIBLE);
    }

    /**
     * Besides its toggle, onCreate calls this with null to start the section folded.
     */
    public void clickHideIndications(View view) {
        medication_indications.setVisibility(View.GONE);
        txtShowIndications.setVisibility(View.VISIBLE);
        txtHideIndications.setVisibility(View.GONE);
    }

    public void clickShowContraindications(View view) {
        medication_contraindications.setVisibility(View.VISIBLE);
        txtShowContraindications.setVisibility(View.GONE);
        txtHideContraindications.setVisibility(View.VISIBLE);
    }

    public void clickHideContraindications(View view) {
        medication_contraindications.setVisibility(View.GONE);
        txtShowContraindications.setVisibility(View.VISIBLE);
        txtHideContraindications.setVisibility(View.GONE);
    }

    /**
     * Same swap as the indications pair, applied to the dose text and its two toggles.
     */
    public void clickShowDose(View view) {
        medication_dose.setVisibility(View.VISIBLE);
        txtShowDose.setVisibility(View.GONE);
        txtHideDose.setVisibility(View.VISIBLE);
    }

    public void clickHideDose(View view) {
        medication_dose.setVisibility(View.GONE);
        txtShowDose.setVisibility(View.VISIBLE);
        txtHideDose.setVisibility(View.GONE);
    }

    public void clickShowSideEffects(View view) {
        medication_sideeffects.setVisibility(View.VISIBLE);
        txtShowSideEffects.setVisibility(View.GONE);
        txtHideSideEffects.setVisibility(View.VISIBLE);
    }

    /**
     * The last of the four hide handlers that onCreate runs.
     */
    public void clickHideSideEffects(View view) {
        medication_sideeffects.setVisibility(View.GONE);
        txtShowSideEffects.setVisibility(View.VISIBLE);
        txtHideSideEffects.setVisibility(View.GONE);
    }
}
