/*
 * Scores the five Apgar criteria using fifteen tappable text views, three per row, worth 0, 1 and
 * 2 points. A single shared listener finds the tapped view by reference, stores that row's score
 * in a one-element array and recolours the row. It then rewrites all five row counts, the total,
 * and an assessment string chosen by whether the total reaches 7. Scores start at 0, but the
 * count, total and assessment views keep their layout text until the first tap.
 */
package com.brivevo.emtrainer;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ems_apgar extends AppCompatActivity {

    /**
     * Row A's buttons, where the digit is the score the button sets; the P, G, ACT and R rows
     * follow the same pattern.
     */
    TextView a0;
    TextView a1;
    TextView a2;
    TextView p0;
    TextView p1;
    TextView p2;
    TextView g0;
    TextView g1;
    TextView g2;
    TextView act0;
    TextView act1;
    TextView act2;
    TextView r0;
    TextView r1;
    TextView r2;

    /**
     * Per-row score displays plus the sum of all five, all rewritten on every tap.
     */
    TextView count_a;
    TextView count_p;
    TextView count_g;
    TextView count_act;
    TextView count_r;
    TextView count_total;

    /**
     * Shows apgar_7to10 or apgar_1to6, depending on the total.
     */
    TextView assessment;

    // Shared by all score buttons
    View.OnClickListener apgarListener;

    // Current score of each Apgar criterion
    int[] rollinga;
    int[] rollingp;
    int[] rollingg;
    int[] rollingact;
    int[] rollingr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The layout has to be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.activity_ems_apgar);

        // Initialize all the text views
        a0 = findViewById(R.id.a_0); a1 = findViewById(R.id.a_1); a2 = findViewById(R.id.a_2);
        p0 = findViewById(R.id.p_0); p1 = findViewById(R.id.p_1); p2 = findViewById(R.id.p_2);
        g0 = findViewById(R.id.g_0); g1 = findViewById(R.id.g_1); g2 = findViewById(R.id.g_2);
        act0 = findViewById(R.id.act_0); act1 = findViewById(R.id.act_1); act2 = findViewById(R.id.act_2);
        r0 = findViewById(R.id.r_0); r1 = findViewById(R.id.r_1); r2 = findViewById(R.id.r_2);

        // These views are looked up here but not written until the first tap on any button.
        count_a = findViewById(R.id.count_a); count_p = findViewById(R.id.count_p);
        count_g = findViewById(R.id.count_g); count_act = findViewById(R.id.count_act);
        count_r = findViewById(R.id.count_r); count_total = findViewById(R.id.count_total);

        assessment = findViewById(R.id.assessment);

        // Initialize the scores.
        rollinga = new int[1];
        // new int[1] sets each score to 0, so a row not yet tapped adds nothing to the total.
        rollingp = new int[1];
        rollingg = new int[1];
        rollingact = new int[1];
        rollingr = new int[1];
        // Every tap re-runs all five blocks. Only the row of the clicked button v changes its
        // score and colours. The other rows just rewrite their current counts.
        apgarListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is a global setter for roll A.
                if (v == a0) {
                    // Tapping a0 scores 0 for row A. The tapped button takes apgar_selected and
                    // the others go back to their base colours: red for the 0 button, yellow for
                    // 1, green for 2. Every branch below follows the same colour rule.
                    rollinga[0] = 0;
                    a0.setBackgroundColor(getResources().getColor(R.color.apgar_selected));
                    a1.setBackgroundColor(getResources().getColor(R.color.apgar_yellow));
                    a2.setBackgroundColor(getResources().getColor(R.color.apgar_green));
                }
                // The checks compare object identity with the stored views, so a tap on another
                // row's button matches none of row A's branches and row A keeps its score.
                if (v == a1) {
                    a0.setBackgroundColor(getResources().getColor(R.color.apgar_red));
                    a1.setBackgroundColor(getResources().getColor(R.color.apgar_selected));
                    a2.setBackgroundColor(getResources().getColor(R.color.apgar_green));
                    rollinga[0] = 1;
                }
                if (v == a2) {
                    a0.setBackgroundColor(getResources().getColor(R.color.apgar_red));
                    a1.setBackgroundColor(getResources().getColor(R.color.apgar_yellow));
                    a2.setBackgroundColor(getResources().getColor(R.color.apgar_selected));
                    rollinga[0] = 2;
                }
                // Runs on every tap, even one in another row, rewriting the unchanged count; after
                // the first tap anywhere, all five counts are showing.
                count_a.setText(String.valueOf(rollinga[0]));

                // This is a global setter for roll P.
                if (v == p0) {
                    p0.setBackgroundColor(getResources().getColor(R.color.apgar_selected));
                    p1.setBackgroundColor(getResources().getColor(R.color.apgar_yellow));
                    p2.setBackgroundColor(getResources().getColor(R.color.apgar_green));
                    // In this row and the rows below, the score is stored after the colours,
                    // unlike row A; the order has no effect, because nothing reads the score until
                    // the count and total lines.
                    rollingp[0] = 0;
                }
                if (v == p1) {
                    p0.setBackgroundColor(getResources().getColor(R.color.apgar_red));
                    p1.setBackgroundColor(getResources().getColor(R.color.apgar_selected));
                    p2.setBackgroundColor(getResources().getColor(R.color.apgar_green));
                    rollingp[0] = 1;
                }
                if (v == p2) {
                    p0.setBackgroundColor(getResources().getColor(R.color.apgar_red));
                    p1.setBackgroundColor(getResources().getColor(R.color.apgar_yellow));
                    p2.setBackgroundColor(getResources().getColor(R.color.apgar_selected));
                    rollingp[0] = 2;
                }
                count_p.setText(String.valueOf(rollingp[0]));

                // This is a global setter for roll G.
                if (v == g0) {
                    g0.setBackgroundColor(getResources().getColor(R.color.apgar_selected));
                    g1.setBackgroundColor(getResources().getColor(R.color.apgar_yellow));
                    g2.setBackgroundColor(getResources().getColor(R.color.apgar_green));
                    rollingg[0] = 0;
                }
                if (v == g1) {
                    g0.setBackgroundColor(getResources().getColor(R.color.apgar_red));
                    g1.setBackgroundColor(getResources().getColor(R.color.apgar_selected));
                    g2.setBackgroundColor(getResources().getColor(R.color.apgar_green));
                    rollingg[0] = 1;
                }
                if (v == g2) {
                    g0.setBackgroundColor(getResources().getColor(R.color.apgar_red));
                    g1.setBackgroundColor(getResources().getColor(R.color.apgar_yellow));
                    g2.setBackgroundColor(getResources().getColor(R.color.apgar_selected));
                    rollingg[0] = 2;
                }
                count_g.setText(String.valueOf(rollingg[0]));

                // This is a global setter for roll ACT.
                if (v == act0) {
                    act0.setBackgroundColor(getResources().getColor(R.color.apgar_selected));
                    act1.setBackgroundColor(getResources().getColor(R.color.apgar_yellow));
                    act2.setBackgroundColor(getResources().getColor(R.color.apgar_green));
                    rollingact[0] = 0;
                }
                if (v == act1) {
                    act0.setBackgroundColor(getResources().getColor(R.color.apgar_red));
                    act1.setBackgroundColor(getResources().getColor(R.color.apgar_selected));
                    act2.setBackgroundColor(getResources().getColor(R.color.apgar_green));
                    rollingact[0] = 1;
                }
                if (v == act2) {
                    act0.setBackgroundColor(getResources().getColor(R.color.apgar_red));
                    act1.setBackgroundColor(getResources().getColor(R.color.apgar_yellow));
                    act2.setBackgroundColor(getResources().getColor(R.color.apgar_selected));
                    rollingact[0] = 2;
                }
                count_act.setText(String.valueOf(rollingact[0]));

                // This is a global setter for roll R.
                if (v == r0) {
                    r0.setBackgroundColor(getResources().getColor(R.color.apgar_selected));
                    r1.setBackgroundColor(getResources().getColor(R.color.apgar_yellow));
                    r2.setBackgroundColor(getResources().getColor(R.color.apgar_green));
                    rollingr[0] = 0;
                }
                if (v == r1) {
                    r0.setBackgroundColor(getResources().getColor(R.color.apgar_red));
                    r1.setBackgroundColor(getResources().getColor(R.color.apgar_selected));
                    r2.setBackgroundColor(getResources().getColor(R.color.apgar_green));
                    rollingr[0] = 1;
                }
                if (v == r2) {
                    r0.setBackgroundColor(getResources().getColor(R.color.apgar_red));
                    r1.setBackgroundColor(getResources().getColor(R.color.apgar_yellow));
                    r2.setBackgroundColor(getResources().getColor(R.color.apgar_selected));
                    rollingr[0] = 2;
                }
                count_r.setText(String.valueOf(rollingr[0]));


                // This is the global setter for the total roll.
                // Uses the scores from which all the roll values are derived.
                count_total.setText(   String.valueOf(rollinga[0] +
                        rollingp[0] +
                        rollingg[0] +
                        rollingact[0] +
                        rollingr[0]));
                // Threshold at 7: scores 2, 1, 2, 1, 1 sum to 7 and select apgar_7to10, while 2,
                // 1, 1, 1, 1 sum to 6 and select apgar_1to6, as does any total below 7, including
                // 0. The highest possible total is 10.
                if(rollinga[0]+rollingp[0]+rollingg[0]+rollingact[0]+rollingr[0]>= 7) {
                    assessment.setText(getString(R.string.apgar_7to10));
                } else{
                    assessment.setText(getString(R.string.apgar_1to6));
                }
            }
        };


        // All fifteen buttons share one listener; a button not registered here would never change
        // its row's score.
        a0.setOnClickListener(apgarListener);
        a1.setOnClickListener(apgarListener);
        a2.setOnClickListener(apgarListener);
        p0.setOnClickListener(apgarListener);
        p1.setOnClickListener(apgarListener);
        p2.setOnClickListener(apgarListener);
        g0.setOnClickListener(apgarListener);
        g1.setOnClickListener(apgarListener);
        g2.setOnClickListener(apgarListener);
        act0.setOnClickListener(apgarListener);
        act1.setOnClickListener(apgarListener);
        act2.setOnClickListener(apgarListener);
        r0.setOnClickListener(apgarListener);
        r1.setOnClickListener(apgarListener);
        r2.setOnClickListener(apgarListener);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true so the menu can be shown, though no items are inflated into it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no action; any other item, such as the home
            // button, is left to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
