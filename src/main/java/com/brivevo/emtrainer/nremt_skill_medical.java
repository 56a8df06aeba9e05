/*
 * Runs a timed, scored skill checklist screen: 44 checkboxes feed one shared click listener that
 * rescores every box from scratch and shows the total as a label and a second progress bar. A
 * stopwatch is driven by a Runnable posted to a Handler; start, pause and reset share startTime,
 * timeInMilliseconds, timeSwapBuff and updatedTime, so pausing and resuming adds up time across
 * runs. Reset asks for confirmation, then clears the timer, every checkbox, the notes and both
 * bars by hand. Share builds a plain-text summary from the title, timer, score and notes, and
 * sends it through a system chooser.
 */
package com.brivevo.emtrainer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class nremt_skill_medical extends AppCompatActivity {
    /**
     * Elapsed-time bar with its max set to timeLimit seconds; each timer tick sets it to the whole
     * seconds elapsed.
     */
    ProgressBar progressBar;
    /**
     * Score bar with its max set to pointsPossible; the checkbox listener sets it to the current
     * score.
     */
    ProgressBar progressChecks;
    /**
     * Whole seconds shown on progressBar, taken from updatedTime on each tick and set back to 0 on
     * reset.
     */
    int progressValue = 0;
    /**
     * Current checklist score, rebuilt from every box on each click rather than adjusted step by
     * step.
     */
    int progressChecksValue = 0;
    /**
     * One field per checklist box, bound in onCreate to checkbox_skills_1 through
     * checkbox_skills_44.
     */
    CheckBox cb1; CheckBox cb2; CheckBox cb3; CheckBox cb4; CheckBox cb5; CheckBox cb6; CheckBox cb7; CheckBox cb8;
    CheckBox cb9; CheckBox cb10; CheckBox cb11; CheckBox cb12; CheckBox cb13; CheckBox cb14; CheckBox cb15; CheckBox cb16;
    CheckBox cb17; CheckBox cb18; CheckBox cb19; CheckBox cb20; CheckBox cb21; CheckBox cb22; CheckBox cb23; CheckBox cb24;
    CheckBox cb25; CheckBox cb26; CheckBox cb27; CheckBox cb28; CheckBox cb29; CheckBox cb30; CheckBox cb31; CheckBox cb32;
    CheckBox cb33; CheckBox cb34; CheckBox cb35; CheckBox cb36; CheckBox cb37; CheckBox cb38; CheckBox cb39; CheckBox cb40;
    CheckBox cb41; CheckBox cb42; CheckBox cb43; CheckBox cb44;
    /**
     * Points each box adds to the score; the listener zeros all of them and then refills them from
     * the boxes' checked state, so a stale value can't outlive an uncheck.
     */
    int rollingcb1; int rollingcb2; int rollingcb3; int rollingcb4; int rollingcb5; int rollingcb6;
    int rollingcb7; int rollingcb8; int rollingcb9; int rollingcb10; int rollingcb11; int rollingcb12;
    int rollingcb13; int rollingcb14; int rollingcb15; int rollingcb16; int rollingcb17; int rollingcb18;
    int rollingcb19; int rollingcb20; int rollingcb21; int rollingcb22; int rollingcb23; int rollingcb24;
    int rollingcb25; int rollingcb26; int rollingcb27; int rollingcb28; int rollingcb29; int rollingcb30;
    int rollingcb31; int rollingcb32; int rollingcb33; int rollingcb34; int rollingcb35; int rollingcb36;
    int rollingcb37; int rollingcb38; int rollingcb39; int rollingcb40; int rollingcb41; int rollingcb42;
    int rollingcb43; int rollingcb44;
    /**
     * Looked up again with findViewById inside each handler that uses them, rather than bound once
     * in onCreate.
     */
    TextView count; TextView title; TextView notes;
    /**
     * One listener instance shared by all 44 boxes, so a click on any box rescores the whole list.
     */
    View.OnClickListener checkBoxListener;
    /**
     * Holds the activity for the dialog builder, because inside an anonymous listener "this" is
     * the listener and not a Context.
     */
    Context context = this;
    private long startTime = 0L; // start time in milliseconds
    private Handler customHandler = new Handler(); // handler for the running/displaying time
    private ImageView startButton;
    private ImageView pauseButton;
    private ImageView resetButton;
    private TextView timerValue; // text view holding running time
    /**
     * Also sets the turn-red point in the timer: timeLimit / 60 gives 15 minutes, so from 15:00
     * onward the text is red.
     */
    int timeLimit = 15 * 60; // minutes * 60 = seconds. Gives number of seconds available for progressBar
    /**
     * Score at which the score bar turns green; the sum can reach it from any mix of boxes.
     */
    int pointsPossible = 42; // number of points possible for the progressbar
    /**
     * Milliseconds since the latest start press, recomputed on every tick.
     */
    long timeInMilliseconds = 0L;
    /**
     * Milliseconds banked from earlier runs; pause adds the current run to it, and reset sets it
     * to 0.
     */
    long timeSwapBuff = 0L;
    /**
     * Total shown time, the banked time plus the current run.
     */
    long updatedTime = 0L;

    /**
     * Binds the views, then wires the checkbox scoring, the start and pause stopwatch buttons, the
     * reset dialog and the share button; the timer does not run until start is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Show the Up button in the action bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);

        // The layout must be set before any findViewById call below, or those lookups find no
        // views.
        setContentView(R.layout.activity_nremt_skill_medical);

        // Set the starting data
        progressBar = (ProgressBar) findViewById(R.id.progressBar); // initiate the progress bar
        // With a max of 900 seconds, the bar is full at 15:00; ProgressBar clamps later values to
        // the max.
        progressBar.setMax(timeLimit); // 15 minutes converted to seconds
        progressChecks = (ProgressBar) findViewById(R.id.progressChecks);
        progressChecks.setMax(pointsPossible); // 42 points total possible
        cb1 = (CheckBox) findViewById(R.id.checkbox_skills_1); cb2 = (CheckBox) findViewById(R.id.checkbox_skills_2);
        cb3 = (CheckBox) findViewById(R.id.checkbox_skills_3); cb4 = (CheckBox) findViewById(R.id.checkbox_skills_4);
        cb5 = (CheckBox) findViewById(R.id.checkbox_skills_5); cb6 = (CheckBox) findViewById(R.id.checkbox_skills_6);
        cb7 = (CheckBox) findViewById(R.id.checkbox_skills_7); cb8 = (CheckBox) findViewById(R.id.checkbox_skills_8);
        cb9 = (CheckBox) findViewById(R.id.checkbox_skills_9); cb10 = (CheckBox) findViewById(R.id.checkbox_skills_10);
        cb11 = (CheckBox) findViewById(R.id.checkbox_skills_11); cb12 = (CheckBox) findViewById(R.id.checkbox_skills_12);
        cb13 = (CheckBox) findViewById(R.id.checkbox_skills_13); cb14 = (CheckBox) findViewById(R.id.checkbox_skills_14);
        cb15 = (CheckBox) findViewById(R.id.checkbox_skills_15); cb16 = (CheckBox) findViewById(R.id.checkbox_skills_16);
        cb17 = (CheckBox) findViewById(R.id.checkbox_skills_17); cb18 = (CheckBox) findViewById(R.id.checkbox_skills_18);
        cb19 = (CheckBox) findViewById(R.id.checkbox_skills_19);
        cb20 = (CheckBox) findViewById(R.id.checkbox_skills_20); cb21 = (CheckBox) findViewById(R.id.checkbox_skills_21);
        cb22 = (CheckBox) findViewById(R.id.checkbox_skills_22); cb23 = (CheckBox) findViewById(R.id.checkbox_skills_23);
        cb24 = (CheckBox) findViewById(R.id.checkbox_skills_24); cb25 = (CheckBox) findViewById(R.id.checkbox_skills_25);
        cb26 = (CheckBox) findViewById(R.id.checkbox_skills_26); cb27 = (CheckBox) findViewById(R.id.checkbox_skills_27);
        cb28 = (CheckBox) findViewById(R.id.checkbox_skills_28); cb29 = (CheckBox) findViewById(R.id.checkbox_skills_29);
        cb30 = (CheckBox) findViewById(R.id.checkbox_skills_30); cb31 = (CheckBox) findViewById(R.id.checkbox_skills_31);
        cb32 = (CheckBox) findViewById(R.id.checkbox_skills_32); cb33 = (CheckBox) findViewById(R.id.checkbox_skills_33);
        cb34 = (CheckBox) findViewById(R.id.checkbox_skills_34); cb35 = (CheckBox) findViewById(R.id.checkbox_skills_35);
        cb36 = (CheckBox) findViewById(R.id.checkbox_skills_36); cb37 = (CheckBox) findViewById(R.id.checkbox_skills_37);
        cb38 = (CheckBox) findViewById(R.id.checkbox_skills_38); cb39 = (CheckBox) findViewById(R.id.checkbox_skills_39);
        cb40 = (CheckBox) findViewById(R.id.checkbox_skills_40); cb41 = (CheckBox) findViewById(R.id.checkbox_skills_41);
        cb42 = (CheckBox) findViewById(R.id.checkbox_skills_42); cb43 = (CheckBox) findViewById(R.id.checkbox_skills_43);
        cb44 = (CheckBox) findViewById(R.id.checkbox_skills_44);


        // create a click listener for all the checkboxes
        checkBoxListener = new View.OnClickListener() {
            // set the string for the count to 0
            @Override
            public void onClick(View v) {
                // The label is set to "0 of 42" first and overwritten with the real sum at the end
                // of this method.
                count =  (TextView) findViewById(R.id.checkbox_count);
                count.setText("0 of 42");
                // Set all the checkbox integers to 0
                rollingcb1 = 0; rollingcb2 = 0; rollingcb3 = 0; rollingcb4 = 0; rollingcb5 = 0; rollingcb6 = 0;
                rollingcb7 = 0; rollingcb8 = 0; rollingcb9 = 0; rollingcb10 = 0; rollingcb11 = 0; rollingcb12 = 0;
                rollingcb13 = 0; rollingcb14 = 0; rollingcb15 = 0; rollingcb16 = 0; rollingcb17 = 0; rollingcb18 = 0;
                rollingcb19 = 0; rollingcb20 = 0; rollingcb21 = 0; rollingcb22 = 0; rollingcb23 = 0; rollingcb24 = 0;
                rollingcb25 = 0; rollingcb26 = 0; rollingcb27 = 0; rollingcb28 = 0; rollingcb29 = 0; rollingcb30 = 0;
                rollingcb31 = 0; rollingcb32 = 0; rollingcb33 = 0; rollingcb34 = 0; rollingcb35 = 0; rollingcb36 = 0;
                rollingcb37 = 0; rollingcb38 = 0; rollingcb39 = 0; rollingcb40 = 0; rollingcb41 = 0; rollingcb42 = 0;
                rollingcb43 = 0; rollingcb44 = 0;
                // if a box is checked, give it its points (box 23 counts 2)
                if (cb1.isChecked()) { rollingcb1 = 1;}
                if (cb2.isChecked()) { rollingcb2 = 1;}
                if (cb3.isChecked()) { rollingcb3 = 1;}
                if (cb4.isChecked()) { rollingcb4 = 1;}
                if (cb5.isChecked()) { rollingcb5 = 1;}
                if (cb6.isChecked()) { rollingcb6 = 1;}
                if (cb7.isChecked()) { rollingcb7 = 1;}
                if (cb8.isChecked()) { rollingcb8 = 1;}
                if (cb9.isChecked()) { rollingcb9 = 1;}
                if (cb10.isChecked()) { rollingcb10 = 1;}
                if (cb11.isChecked()) { rollingcb11 = 1;}
                if (cb12.isChecked()) { rollingcb12 = 1;}
                if (cb13.isChecked()) { rollingcb13 = 1;}
                if (cb14.isChecked()) { rollingcb14 = 1;}
                if (cb15.isChecked()) { rollingcb15 = 1;}
                if (cb16.isChecked()) { rollingcb16 = 1;}
                if (cb17.isChecked()) { rollingcb17 = 1;}
                if (cb18.isChecked()) { rollingcb18 = 1;}
                if (cb19.isChecked()) { rollingcb19 = 1;}
                if (cb20.isChecked()) { rollingcb20 = 1;}
                if (cb21.isChecked()) { rollingcb21 = 1;}
                if (cb22.isChecked()) { rollingcb22 = 1;}
                // This box alone is worth 2, so checking it moves the score by two.
                if (cb23.isChecked()) { rollingcb23 = 2;}
                if (cb24.isChecked()) { rollingcb24 = 1;}
                if (cb25.isChecked()) { rollingcb25 = 1;}
                if (cb26.isChecked()) { rollingcb26 = 1;}
                if (cb27.isChecked()) { rollingcb27 = 1;}
                if (cb28.isChecked()) { rollingcb28 = 1;}
                if (cb29.isChecked()) { rollingcb29 = 1;}
                if (cb30.isChecked()) { rollingcb30 = 1;}
                if (cb31.isChecked()) { rollingcb31 = 1;}
                if (cb32.isChecked()) { rollingcb32 = 1;}
                if (cb33.isChecked()) { rollingcb33 = 1;}
                if (cb34.isChecked()) { rollingcb34 = 1;}
                if (cb35.isChecked()) { rollingcb35 = 1;}
                if (cb36.isChecked()) { rollingcb36 = 1;}
                if (cb37.isChecked()) { rollingcb37 = 1;}
                if (cb38.isChecked()) { rollingcb38 = 1;}
                if (cb39.isChecked()) { rollingcb39 = 1;}
                if (cb40.isChecked()) { rollingcb40 = 1;}
                if (cb41.isChecked()) { rollingcb41 = 1;}
                if (cb42.isChecked()) { rollingcb42 = 1;}
                if (cb43.isChecked()) { rollingcb43 = 1;}
                if (cb44.isChecked()) { rollingcb44 = 1;}

                // Add all the rolling integers together and post the result as the progressChecksValue;
                progressChecksValue = rollingcb1 + rollingcb2 + rollingcb3 + rollingcb4 + rollingcb5
                        + rollingcb6 + rollingcb7 + rollingcb8 + rollingcb9 + rollingcb10
                        + rollingcb11 + rollingcb12 + rollingcb13 + rollingcb14 + rollingcb15
                        + rollingcb16 + rollingcb17+ rollingcb18 + rollingcb19 + rollingcb20
                        + rollingcb21+ rollingcb22+ rollingcb23+ rollingcb24+ rollingcb25
                        + rollingcb26 + rollingcb27+ rollingcb28 + rollingcb29+ rollingcb30
                        + rollingcb31 + rollingcb32+ rollingcb33+ rollingcb34+ rollingcb35
                        + rollingcb36 + rollingcb37+ rollingcb38+ rollingcb39+ rollingcb40
                        + rollingcb41 + rollingcb42+ rollingcb43+ rollingcb44;
                // show the result
                count.setText(String.valueOf(progressChecksValue) + " of 42");
                // The "42" in the label and in the reset text are literals separate from
                // pointsPossible, so all of them must change together.
                progressChecks.setProgress(progressChecksValue);
                // If 42 or more points are reached, turn the progress bar green.
                if (progressChecksValue >= pointsPossible) {
                    // Opaque green on both drawables once the score reaches pointsPossible.
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF00ff00, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF00ff00, PorterDuff.Mode.SRC_IN);
                } else {
                    // Any score below the threshold sets the blue tint back, so unchecking after a
                    // green state turns the bar blue again.
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF46b2ff, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF46b2ff, PorterDuff.Mode.SRC_IN);
                }
            }
        };

        // link all the checkboxes to the listener
        cb1.setOnClickListener(checkBoxListener);
        // The cb1 line above and these lines wire every box to the same listener; a box left out
        // here would never change the score.
        cb2.setOnClickListener(checkBoxListener);
        cb3.setOnClickListener(checkBoxListener);
        cb4.setOnClickListener(checkBoxListener);
        cb5.setOnClickListener(checkBoxListener);
        cb6.setOnClickListener(checkBoxListener);
        cb7.setOnClickListener(checkBoxListener);
        cb8.setOnClickListener(checkBoxListener);
        cb9.setOnClickListener(checkBoxListener);
        cb10.setOnClickListener(checkBoxListener);
        cb11.setOnClickListener(checkBoxListener);
        cb12.setOnClickListener(checkBoxListener);
        cb13.setOnClickListener(checkBoxListener);
        cb14.setOnClickListener(checkBoxListener);
        cb15.setOnClickListener(checkBoxListener);
        cb16.setOnClickListener(checkBoxListener);
        cb17.setOnClickListener(checkBoxListener);
        cb18.setOnClickListener(checkBoxListener);
        cb19.setOnClickListener(checkBoxListener);
        cb20.setOnClickListener(checkBoxListener);
        cb21.setOnClickListener(checkBoxListener);
        cb22.setOnClickListener(checkBoxListener);
        cb23.setOnClickListener(checkBoxListener);
        cb24.setOnClickListener(checkBoxListener);
        cb25.setOnClickListener(checkBoxListener);
        cb26.setOnClickListener(checkBoxListener);
        cb27.setOnClickListener(checkBoxListener);
        cb28.setOnClickListener(checkBoxListener);
        cb29.setOnClickListener(checkBoxListener);
        cb30.setOnClickListener(checkBoxListener);
        cb31.setOnClickListener(checkBoxListener);
        cb32.setOnClickListener(checkBoxListener);
        cb33.setOnClickListener(checkBoxListener);
        cb34.setOnClickListener(checkBoxListener);
        cb35.setOnClickListener(checkBoxListener);
        cb36.setOnClickListener(checkBoxListener);
        cb37.setOnClickListener(checkBoxListener);
        cb38.setOnClickListener(checkBoxListener);
        cb39.setOnClickListener(checkBoxListener);
        cb40.setOnClickListener(checkBoxListener);
        cb41.setOnClickListener(checkBoxListener);
        cb42.setOnClickListener(checkBoxListener);
        cb43.setOnClickListener(checkBoxListener);
        cb44.setOnClickListener(checkBoxListener);

        //Initiate the timer and buttons
        timerValue = (TextView) findViewById(R.id.timerValue);
        startButton = (ImageView) findViewById(R.id.startButton);
        pauseButton =  (ImageView) findViewById(R.id.pauseButton);
        // Only one of start and pause is visible at a time, so a second start can't post a second
        // timer loop while one is running.
        startButton.setVisibility(View.VISIBLE); // Start button should be visible by default
        pauseButton.setVisibility(View.GONE); // Pause button should be hidden by default
        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new start point for this run only; time from earlier runs is already banked in
                // timeSwapBuff.
                startTime = SystemClock.uptimeMillis();
                // The first tick runs at once, and it then keeps reposting itself.
                customHandler.postDelayed(updateTimerThread, 0);
                String time = timerValue.getText().toString();
                // The toast is picked by the shown text: "0:00" (after a reset, for example) gives
                // "Starting", any other text gives "Resuming".
                if (time.equals("0:00")) {
                    Toast.makeText(nremt_skill_medical.this, "Starting", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(nremt_skill_medical.this, "Resuming", Toast.LENGTH_SHORT).show();
                }
                // Swap to pause so the next tap stops the loop.
                startButton.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Banks the time up to the last tick; for example, 70 s then pause gives 70000,
                // and 5 s after the next start the timer shows 1:15.
                timeSwapBuff += timeInMilliseconds;
                // Stops the tick loop; the shown time and bar stay frozen at their last values.
                customHandler.removeCallbacks(updateTimerThread);
                String time = timerValue.getText().toString();
                Toast.makeText(nremt_skill_medical.this, "Paused at: " + time, Toast.LENGTH_SHORT).show();
                startButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);
            }
        });

        resetButton = (ImageView)findViewById(R.id.resetButton);
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Builds a confirm dialog; nothing is cleared unless "Yes" is pressed.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Reset Skill");
                builder.setIcon(R.drawable.ic_reset_pressed);
                // The dialog is not cancelable, so back or an outside tap won't close it; one of
                // the two buttons must be pressed.
                builder.setMessage("This will reset everything.\n \nAre you sure you want to start from scratch?")
                        .setCancelable(false)
                        .setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // All timer totals go to zero so that a later start counts
                                        // from 0:00.
                                        startTime = SystemClock.uptimeMillis();
                                        timeInMilliseconds = 0L;
                                        timeSwapBuff = 0L;
                                        updatedTime = 0L;
                                        timerValue.setText("0:00");
                                        timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
                                        // Stops the loop before the views are reset, so a pending
                                        // tick can't write the old time back over "0:00".
                                        customHandler.removeCallbacks(updateTimerThread);
                                        Toast.makeText(nremt_skill_medical.this, "Resetting", Toast.LENGTH_SHORT).show();
                                        // Reset the checkboxes
                                        if (cb1.isChecked()){ cb1.setChecked(false); }
                                        // setChecked changes the box without a click, so the
                                        // shared listener does not run; the label and score bar
                                        // are reset by hand below.
                                        if (cb2.isChecked()){ cb2.setChecked(false); }
                                        if (cb3.isChecked()){ cb3.setChecked(false); }
                                        if (cb4.isChecked()){ cb4.setChecked(false); }
                                        if (cb5.isChecked()){ cb5.setChecked(false); }
                                        if (cb6.isChecked()){ cb6.setChecked(false); }
                                        if (cb7.isChecked()){ cb7.setChecked(false); }
                                        if (cb8.isChecked()){ cb8.setChecked(false); }
                                        if (cb9.isChecked()){ cb9.setChecked(false); }
                                        if (cb10.isChecked()){ cb10.setChecked(false); }
                                        if (cb11.isChecked()){ cb11.setChecked(false); }
                                        if (cb12.isChecked()){ cb12.setChecked(false); }
                                        if (cb13.isChecked()){ cb13.setChecked(false); }
                                        if (cb14.isChecked()){ cb14.setChecked(false); }
                                        if (cb15.isChecked()){ cb15.setChecked(false); }
                                        if (cb16.isChecked()){ cb16.setChecked(false); }
                                        if (cb17.isChecked()){ cb17.setChecked(false); }
                                        if (cb18.isChecked()){ cb18.setChecked(false); }
                                        if (cb19.isChecked()){ cb19.setChecked(false); }
                                        if (cb20.isChecked()){ cb20.setChecked(false); }
                                        if (cb21.isChecked()){ cb21.setChecked(false); }
                                        if (cb22.isChecked()){ cb22.setChecked(false); }
                                        if (cb23.isChecked()){ cb23.setChecked(false); }
                                        if (cb24.isChecked()){ cb24.setChecked(false); }
                                        if (cb25.isChecked()){ cb25.setChecked(false); }
                                        if (cb26.isChecked()){ cb26.setChecked(false); }
                                        if (cb27.isChecked()){ cb27.setChecked(false); }
                                        if (cb28.isChecked()){ cb28.setChecked(false); }
                                        if (cb29.isChecked()){ cb29.setChecked(false); }
                                        if (cb30.isChecked()){ cb30.setChecked(false); }
                                        if (cb31.isChecked()){ cb31.setChecked(false); }
                                        if (cb32.isChecked()){ cb32.setChecked(false); }
                                        if (cb33.isChecked()){ cb33.setChecked(false); }
                                        if (cb34.isChecked()){ cb34.setChecked(false); }
                                        if (cb35.isChecked()){ cb35.setChecked(false); }
                                        if (cb36.isChecked()){ cb36.setChecked(false); }
                                        if (cb37.isChecked()){ cb37.setChecked(false); }
                                        if (cb38.isChecked()){ cb38.setChecked(false); }
                                        if (cb39.isChecked()){ cb39.setChecked(false); }
                                        if (cb40.isChecked()){ cb40.setChecked(false); }
                                        if (cb41.isChecked()){ cb41.setChecked(false); }
                                        if (cb42.isChecked()){ cb42.setChecked(false); }
                                        if (cb43.isChecked()){ cb43.setChecked(false); }
                                        if (cb44.isChecked()){ cb44.setChecked(false); }

                                        // Reset the textview count
                                        count = (TextView) findViewById(R.id.checkbox_count);
                                        // Set by hand because unchecking above did not run the
                                        // listener.
                                        count.setText("0 of 42");
                                        // Reset the text field
                                        notes = (TextView) findViewById(R.id.editNotes);
                                        // The notes are cleared as well, so a later share starts
                                        // with empty notes.
                                        notes.setText("");
                                        // Reset the progressbar
                                        progressValue = 0;
                                        // The time bar goes back to empty to match the zeroed
                                        // timer.
                                        progressBar.setProgress(progressValue);
                                        progressChecksValue = 0;
                                        progressChecks.setProgress(progressChecksValue);
                                        // Only the progress drawable gets the blue tint back here;
                                        // the listener also tints the indeterminate drawable.
                                        progressChecks.getProgressDrawable().setColorFilter(0xFF46b2ff, PorterDuff.Mode.SRC_IN);
                                        // Start shows again, since the loop was stopped above.
                                        startButton.setVisibility(View.VISIBLE);
                                        pauseButton.setVisibility(View.GONE);
                                    }
                                })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //  Action for 'NO' Button
                                dialog.cancel();
                            }
                        });
                //Creating dialog box
                AlertDialog alert = builder.create();
                alert.show();
            }
        });


        // Now initiate the text sharing
        Button sharingButton = (Button) findViewById(R.id.buttonShare);
        // Reads the current views at the time of the tap, so the shared text matches what is on
        // screen.
        sharingButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                count =  (TextView) findViewById(R.id.checkbox_count);
                String sharingcount = count.getText().toString();
                String sharingtime = timerValue.getText().toString();
                title =  (TextView) findViewById(R.id.skill_title);
                String sharingtitle = title.getText().toString();
                notes =  (TextView) findViewById(R.id.editNotes);
                String sharingnotes = notes.getText().toString();

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Example: title "Medical", timer "12:05", label "30 of 42" gives "You finished
                // the Medical skill at 12:05 with 30 of 42 points." followed by the notes.
                String combined = "You finished the " + sharingtitle + " skill at " + sharingtime + " with " + sharingcount + " points." + "\n \nNotes:\n" + sharingnotes;
                intent.putExtra(Intent.EXTRA_TEXT, combined);
                intent.setType("text/plain");
                // A chooser lets the user pick the receiving app on each share.
                startActivity(Intent.createChooser(intent, getResources().getText(R.string.send_to)));
            }
        });



    }



    /**
     * Adds no items; returning true lets the menu be created.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }



    // When the activity is destroyed, release the ImageView drawables to reduce memory impact
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting tick so it does not keep running after the activity is
        // destroyed.
        customHandler.removeCallbacks(updateTimerThread);
        // Clears the stopwatch image and the three button images to drop their drawables; each
        // view is checked for null first.
        ImageView img = (ImageView) findViewById(R.id.my_image_stopwatch);
        if (img != null) {
            img.setImageDrawable(null);
        }
        if (startButton != null) {
            startButton.setImageDrawable(null);
        }
        if (pauseButton != null) {
            pauseButton.setImageDrawable(null);
        }
        if (resetButton != null) {
            resetButton.setImageDrawable(null);
        }
    }

    /**
     * Does nothing beyond the default back behavior.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Timer tick: works out the total elapsed time, updates the bar, the text color and the m:ss
     * text, then reposts itself.
     */
    private Runnable updateTimerThread = new Runnable() {
        public void run() {
            // uptimeMillis is used for elapsed time here and in start, so both ends come from the
            // same clock.
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
            updatedTime = timeSwapBuff + timeInMilliseconds;
            // Example: updatedTime 905300 gives secs 905, then mins 15 and secs 5, shown as
            // "15:05".
            int secs = (int) (updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;
            // The same whole seconds feed the bar; 905 is past the 900 max, so the bar stays full.
            progressValue = (int) (updatedTime / 1000);
            progressBar.setProgress(progressValue);
            // mins 14 or less stays blue; from mins 15 (15:00) onward the text is red.
            if (mins < timeLimit/60) {
                timerValue.setTextColor(Color.parseColor("#ff46b2ff")); //blue text while time remains
            } else {
                timerValue.setTextColor(Color.parseColor("#FFFF0000")); //turn text color to red for time expired
            }
            // %02d pads the seconds, so 65 seconds shows as "1:05", not "1:5".
            timerValue.setText(""+ mins + ":" + String.format("%02d", secs));
            // Reposts itself with no delay, so it keeps ticking until pause, reset or onDestroy
            // calls removeCallbacks.
            customHandler.postDelayed(this, 0);
        }
    };

    /**
     * Only the action bar home item is acted on; it goes back like the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // This is the only case, so there is no following case to fall into.
                super.onBackPressed();
        }
        // Returns true for every item, so each selection is reported as handled.
        return true;
    }
}
