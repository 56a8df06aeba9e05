/*
 * Runs a tappable Glasgow Coma Scale grid in which the user picks one eye, one verbal and one
 * motor score and sees the subtotals, the total and an assessment text. onCreate binds the fifteen
 * score cells and five output fields, then builds one click listener and attaches it to every
 * score cell. Each tap recolours the tapped category so only the chosen cell shows the selected
 * colour, then stores that score. It then rewrites all three subtotals, the sum and the assessment
 * band. The scores live in three one-element arrays that start at 0, so a category not yet tapped
 * adds nothing to the total.
 */
package com.brivevo.emtrainer;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class reference_glascow extends AppCompatActivity { // The Glascow Coma Scale Reference Activity

    /**
     * A single listener shared by all fifteen score cells; it tells them apart by comparing the
     * clicked view with each field, so it must be built after the fields are bound.
     */
    View.OnClickListener gcsEyeListener;

    // Assorted Lists of the variables
    TextView e4, e3, e2, e1, v5, v4, v3, v2, v1, m6, m5, m4, m3, m2, m1, count, count_verbal, count_motor, count_total, assessment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The layout must be set before the findViewById calls below, since those lookups search
        // the content view and would otherwise find nothing.
        setContentView(R.layout.activity_reference_glascow);

        // Link the variables we described up top with the actual text fields
        e4 = (TextView) findViewById(R.id.eye_4);
        e3 = (TextView) findViewById(R.id.eye_3);
        e2 = (TextView) findViewById(R.id.eye_2);
        e1 = (TextView) findViewById(R.id.eye_1);

        v5 = (TextView) findViewById(R.id.verbal_5);
        v4 = (TextView) findViewById(R.id.verbal_4);
        v3 = (TextView) findViewById(R.id.verbal_3);
        v2 = (TextView) findViewById(R.id.verbal_2);
        v1 = (TextView) findViewById(R.id.verbal_1);

        m6 = (TextView) findViewById(R.id.motor_6);
        m5 = (TextView) findViewById(R.id.motor_5);
        m4 = (TextView) findViewById(R.id.motor_4);
        m3 = (TextView) findViewById(R.id.motor_3);
        m2 = (TextView) findViewById(R.id.motor_2);
        m1 = (TextView) findViewById(R.id.motor_1);

        // count holds the eye subtotal; the other three count fields hold the verbal and motor
        // subtotals and their sum.
        count = (TextView) findViewById(R.id.count);
        count_verbal = (TextView) findViewById(R.id.count_verbal);
        count_motor = (TextView) findViewById(R.id.count_motor);
        count_total = (TextView) findViewById(R.id.count_total);

        // Receives the string resource chosen from the total's band at the end of each click.
        assessment = (TextView) findViewById(R.id.assessment);

        // One-element arrays stand in for mutable ints because the anonymous listener may only
        // capture effectively final locals, yet must update the scores. Each starts at 0, meaning
        // unscored, and new zeroed arrays are made each time onCreate runs.
        final int[] rollingeye = {0};
        final int[] rollingverbal = {0};
        final int[] rollingmotor = {0};

        // Which cell was tapped is read from the v parameter, so a click by touch, keyboard or
        // accessibility service counts the same.
        gcsEyeListener = new View.OnClickListener() {
            //Activates when any scale cell is pushed

            @Override
            public void onClick(View v) {

                // Each block repaints the whole category, not just the tapped cell, so a
                // previously selected cell gets back its fixed colour. Tapping e3, for example,
                // sets e4 green, e2 orange and e1 red. The ifs are not chained with else, but a
                // view equals at most one field, so at most one block runs per click.
                if (v == e4) {
                    e4.setBackgroundColor(getResources().getColor(R.color.gcs_selected));
                    e3.setBackgroundColor(getResources().getColor(R.color.gcs_yellow));
                    e2.setBackgroundColor(getResources().getColor(R.color.gcs_orange));
                    e1.setBackgroundColor(getResources().getColor(R.color.gcs_red));
                    rollingeye[0] = 4;
                }
                if (v == e3) {
                    e4.setBackgroundColor(getResources().getColor(R.color.gcs_green));
                    e3.setBackgroundColor(getResources().getColor(R.color.gcs_selected));
                    e2.setBackgroundColor(getResources().getColor(R.color.gcs_orange));
                    e1.setBackgroundColor(getResources().getColor(R.color.gcs_red));
                    rollingeye[0] = 3;
                }
                if (v == e2) {
                    e4.setBackgroundColor(getResources().getColor(R.color.gcs_green));
                    e3.setBackgroundColor(getResources().getColor(R.color.gcs_yellow));
                    e2.setBackgroundColor(getResources().getColor(R.color.gcs_selected));
                    e1.setBackgroundColor(getResources().getColor(R.color.gcs_red));
                    rollingeye[0] = 2;
                }
                if (v == e1) {
                    e4.setBackgroundColor(getResources().getColor(R.color.gcs_green));
                    e3.setBackgroundColor(getResources().getColor(R.color.gcs_yellow));
                    e2.setBackgroundColor(getResources().getColor(R.color.gcs_orange));
                    e1.setBackgroundColor(getResources().getColor(R.color.gcs_selected));
                    rollingeye[0] = 1;
                }
                // Rewritten on every click, even one in another category, so it always shows the
                // stored eye score, which stays 0 until an eye cell is tapped.
                count.setText(String.valueOf(rollingeye[0]));//Set to the count field
                // Verbal has five levels, so an extra oranger colour sits between orange and red
                // for v2.
                if (v == v5) {
                    v5.setBackgroundColor(getResources().getColor(R.color.gcs_selected));
                    v4.setBackgroundColor(getResources().getColor(R.color.gcs_yellow));
                    v3.setBackgroundColor(getResources().getColor(R.color.gcs_orange));
                    v2.setBackgroundColor(getResources().getColor(R.color.gcs_oranger));
                    v1.setBackgroundColor(getResources().getColor(R.color.gcs_red));
                    rollingverbal[0] = 5;
                }
                if (v == v4) {
                    v5.setBackgroundColor(getResources().getColor(R.color.gcs_green));
                    v4.setBackgroundColor(getResources().getColor(R.color.gcs_selected));
                    v3.setBackgroundColor(getResources().getColor(R.color.gcs_orange));
                    v2.setBackgroundColor(getResources().getColor(R.color.gcs_oranger));
                    v1.setBackgroundColor(getResources().getColor(R.color.gcs_red));
                    rollingverbal[0] = 4;
                }
                if (v == v3) {
                    v5.setBackgroundColor(getResources().getColor(R.color.gcs_green));
                    v4.setBackgroundColor(getResources().getColor(R.color.gcs_yellow));
                    v3.setBackgroundColor(getResources().getColor(R.color.gcs_selected));
                    v2.setBackgroundColor(getResources().getColor(R.color.gcs_oranger));
                    v1.setBackgroundColor(getResources().getColor(R.color.gcs_red));
                    rollingverbal[0] = 3;
                }
                if (v == v2) {
                    v5.setBackgroundColor(getResources().getColor(R.color.gcs_green));
                    v4.setBackgroundColor(getResources().getColor(R.color.gcs_yellow));
                    v3.setBackgroundColor(getResources().getColor(R.color.gcs_orange));
                    v2.setBackgroundColor(getResources().getColor(R.color.gcs_selected));
                    v1.setBackgroundColor(getResources().getColor(R.color.gcs_red));
                    rollingverbal[0] = 2;
                }
                if (v == v1) {
                    v5.setBackgroundColor(getResources().getColor(R.color.gcs_green));
                    v4.setBackgroundColor(getResources().getColor(R.color.gcs_yellow));
                    v3.setBackgroundColor(getResources().getColor(R.color.gcs_orange));
                    v2.setBackgroundColor(getResources().getColor(R.color.gcs_oranger));
                    v1.setBackgroundColor(getResources().getColor(R.color.gcs_selected));
                    rollingverbal[0] = 1;
                }
                count_verbal.setText(String.valueOf(rollingverbal[0]));//Set to the count_verbal field
                // Motor has six levels and adds a redish colour for m2 between oranger and red.
                if (v == m6) {
                    m6.setBackgroundColor(getResources().getColor(R.color.gcs_selected));
                    m5.setBackgroundColor(getResources().getColor(R.color.gcs_yellow));
                    m4.setBackgroundColor(getResources().getColor(R.color.gcs_orange));
                    m3.setBackgroundColor(getResources().getColor(R.color.gcs_oranger));
                    m2.setBackgroundColor(getResources().getColor(R.color.gcs_redish));
                    m1.setBackgroundColor(getResources().getColor(R.color.gcs_red));
                    rollingmotor[0] = 6;
                }
                if (v == m5) {
                    m6.setBackgroundColor(getResources().getColor(R.color.gcs_green));
                    m5.setBackgroundColor(getResources().getColor(R.color.gcs_selected));
                    m4.setBackgroundColor(getResources().getColor(R.color.gcs_orange));
                    m3.setBackgroundColor(getResources().getColor(R.color.gcs_oranger));
                    m2.setBackgroundColor(getResources().getColor(R.color.gcs_redish));
                    m1.setBackgroundColor(getResources().getColor(R.color.gcs_red));
                    rollingmotor[0] = 5;
                }
                if (v == m4) {
                    m6.setBackgroundColor(getResources().getColor(R.color.gcs_green));
                    m5.setBackgroundColor(getResources().getColor(R.color.gcs_yellow));
                    m4.setBackgroundColor(getResources().getColor(R.color.gcs_selected));
                    m3.setBackgroundColor(getResources().getColor(R.color.gcs_oranger));
                    m2.setBackgroundColor(getResources().getColor(R.color.gcs_redish));
                    m1.setBackgroundColor(getResources().getColor(R.color.gcs_red));
                    rollingmotor[0] = 4;
                }
                if (v == m3) {
                    m6.setBackgroundColor(getResources().getColor(R.color.gcs_green));
                    m5.setBackgroundColor(getResources().getColor(R.color.gcs_yellow));
                    m4.setBackgroundColor(getResources().getColor(R.color.gcs_orange));
                    m3.setBackgroundColor(getResources().getColor(R.color.gcs_selected));
                    m2.setBackgroundColor(getResources().getColor(R.color.gcs_redish));
                    m1.setBackgroundColor(getResources().getColor(R.color.gcs_red));
                    rollingmotor[0] = 3;
                }
                if (v == m2) {
                    m6.setBackgroundColor(getResources().getColor(R.color.gcs_green));
                    m5.setBackgroundColor(getResources().getColor(R.color.gcs_yellow));
                    m4.setBackgroundColor(getResources().getColor(R.color.gcs_orange));
                    m3.setBackgroundColor(getResources().getColor(R.color.gcs_oranger));
                    m2.setBackgroundColor(getResources().getColor(R.color.gcs_selected));
                    m1.setBackgroundColor(getResources().getColor(R.color.gcs_red));
                    rollingmotor[0] = 2;
                }
                if (v == m1) {
                    m6.setBackgroundColor(getResources().getColor(R.color.gcs_green));
                    m5.setBackgroundColor(getResources().getColor(R.color.gcs_yellow));
                    m4.setBackgroundColor(getResources().getColor(R.color.gcs_orange));
                    m3.setBackgroundColor(getResources().getColor(R.color.gcs_oranger));
                    m2.setBackgroundColor(getResources().getColor(R.color.gcs_redish));
                    m1.setBackgroundColor(getResources().getColor(R.color.gcs_selected));
                    rollingmotor[0] = 1;
                }
                // The motor subtotal is written before the total, which reads all three arrays
                // after this click's update. Eye 3, verbal 4 and motor 5 give 12.
                count_motor.setText(String.valueOf(rollingmotor[0]));//Set to the count_motor field
                count_total.setText(String.valueOf(rollingverbal[0] + rollingeye[0] + rollingmotor[0]));
                // The bands are checked in this order: 3 to 8, 9 to 12, 13 to 14, then 2 or less.
                // Partial totals fall into bands too, so tapping only e4 gives 4 and shows the 3
                // to 8 text.
                if (rollingverbal[0] + rollingeye[0] + rollingmotor[0] >= 3 && rollingverbal[0] + rollingeye[0] + rollingmotor[0] <= 8) {
                    assessment.setText(getString(R.string.glasgow_3to8));
                } else if (rollingverbal[0] + rollingeye[0] + rollingmotor[0] >= 9 && rollingverbal[0] + rollingeye[0] + rollingmotor[0] <= 12) {
                    assessment.setText(getString(R.string.glasgow_9to12));
                } else if (rollingverbal[0] + rollingeye[0] + rollingmotor[0] >= 13 && rollingverbal[0] + rollingeye[0] + rollingmotor[0] <= 14) {
                    assessment.setText(getString(R.string.glasgow_13to14));
                } else if (rollingverbal[0] + rollingeye[0] + rollingmotor[0] <= 2) {
                    assessment.setText(getString(R.string.glasgow_0to3));
                } else {
                    assessment.setText(getString(R.string.glasgow_15));
                }
            }
        };

        //Sets onClickListeners to the cells
        e4.setOnClickListener(gcsEyeListener);
        // Every score cell must be registered here. A cell left out would neither recolour nor
        // update the counts, because the listener only runs for views it is attached to.
        e3.setOnClickListener(gcsEyeListener);
        e2.setOnClickListener(gcsEyeListener);
        e1.setOnClickListener(gcsEyeListener);
        v5.setOnClickListener(gcsEyeListener);
        v4.setOnClickListener(gcsEyeListener);
        v3.setOnClickListener(gcsEyeListener);
        v2.setOnClickListener(gcsEyeListener);
        v1.setOnClickListener(gcsEyeListener);
        m6.setOnClickListener(gcsEyeListener);
        m5.setOnClickListener(gcsEyeListener);
        m4.setOnClickListener(gcsEyeListener);
        m3.setOnClickListener(gcsEyeListener);
        m2.setOnClickListener(gcsEyeListener);
        m1.setOnClickListener(gcsEyeListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated, so this class adds no items. Returning true lets the menu
        // be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action_settings id is consumed with no further action. Every other item, including
        // the home item shown by the action bar, falls through to the superclass.
        return id == R.id.action_settings || super.onOptionsItemSelected(item);
    }
}
