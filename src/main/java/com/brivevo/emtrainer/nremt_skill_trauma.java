/*
 * Runs a timed practice checklist screen: a stopwatch that counts up against a ten-minute limit,
 * and 42 checkboxes whose ticked total is shown both as text and as a progress bar. onCreate binds
 * every view and wires the listeners. The timer runnable reposts itself on the main-thread handler
 * and reads startTime and timeSwapBuff, which the start, pause and reset buttons set, so elapsed
 * time carries across pauses. The checkbox listener recounts all boxes on every click and writes
 * progressChecksValue, while reset clears the boxes, notes, counters and bars only after a
 * confirmation dialog. The share button reads the shown title, time, count and notes back out of
 * the views and sends them as plain text, and onDestroy removes the pending tick and drops the
 * button images.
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity holding all screen state in fields; the timer fields are read by updateTimerThread and
 * written by the button listeners, all on the main thread through customHandler.
 */
public class nremt_skill_trauma extends AppCompatActivity {

    /**
     * count is looked up again in several listeners before each use; notes and title are looked up
     * only in reset and share.
     */
    TextView count, notes, title;

    ProgressBar progressBar;
    /**
     * Elapsed whole seconds, copied into progressBar, whose max is timeLimit; e.g. 65 seconds
     * fills 65 of 600.
     */
    int progressValue = 0;

    ProgressBar progressChecks;
    /**
     * Number of ticked boxes as of the last checkbox click, from 0 to 42; reset sets it back to 0.
     */
    int progressChecksValue = 0;

    /**
     * Captured at construction so the reset listener's anonymous class can hand the activity to
     * AlertDialog.Builder.
     */
    Context context = this;

    /**
     * One field per checkbox in the layout; the binding, counting, listener and reset code each
     * name all 42 boxes explicitly, so adding a box means touching each of those lists and
     * pointsPossible.
     */
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    CheckBox cb4;
    CheckBox cb5;
    CheckBox cb6;
    CheckBox cb7;
    CheckBox cb8;
    CheckBox cb9;
    CheckBox cb10;
    CheckBox cb11;
    CheckBox cb12;
    CheckBox cb13;
    CheckBox cb14;
    CheckBox cb15;
    CheckBox cb16;
    CheckBox cb17;
    CheckBox cb18;
    CheckBox cb19;
    CheckBox cb20;
    CheckBox cb21;
    CheckBox cb22;
    CheckBox cb23;
    CheckBox cb24;
    CheckBox cb25;
    CheckBox cb26;
    CheckBox cb27;
    CheckBox cb28;
    CheckBox cb29;
    CheckBox cb30;
    CheckBox cb31;
    CheckBox cb32;
    CheckBox cb33;
    CheckBox cb34;
    CheckBox cb35;
    CheckBox cb36;
    CheckBox cb37;
    CheckBox cb38;
    CheckBox cb39;
    CheckBox cb40;
    CheckBox cb41;
    CheckBox cb42;

    /**
     * Holds 0 or 1 per box, rebuilt from scratch on every checkbox click and summed into
     * progressChecksValue; between clicks they keep the state seen at the last click.
     */
    int rollingcb1;
    int rollingcb2;
    int rollingcb3;
    int rollingcb4;
    int rollingcb5;
    int rollingcb6;
    int rollingcb7;
    int rollingcb8;
    int rollingcb9;
    int rollingcb10;
    int rollingcb11;
    int rollingcb12;
    int rollingcb13;
    int rollingcb14;
    int rollingcb15;
    int rollingcb16;
    int rollingcb17;
    int rollingcb18;
    int rollingcb19;
    int rollingcb20;
    int rollingcb21;
    int rollingcb22;
    int rollingcb23;
    int rollingcb24;
    int rollingcb25;
    int rollingcb26;
    int rollingcb27;
    int rollingcb28;
    int rollingcb29;
    int rollingcb30;
    int rollingcb31;
    int rollingcb32;
    int rollingcb33;
    int rollingcb34;
    int rollingcb35;
    int rollingcb36;
    int rollingcb37;
    int rollingcb38;
    int rollingcb39;
    int rollingcb40;
    int rollingcb41;
    int rollingcb42;

    /**
     * Start and pause are shown one at a time: start is visible while stopped and pause is visible
     * while running.
     */
    private ImageView startButton, pauseButton, resetButton;
    private TextView timerValue;

    /**
     * Uptime in ms when the current run began; SystemClock.uptimeMillis does not count time the
     * device spends in deep sleep.
     */
    private long startTime = 0L;

    /**
     * Handler made with no arguments at field initialization, so it posts to the looper of the
     * thread creating the activity, the main thread, which lets the runnable update views
     * directly.
     */
    private Handler customHandler = new Handler();

    /**
     * In seconds; sets the time bar's max and, divided by 60, the minute at which the timer text
     * switches color.
     */
    int timeLimit = 600;
    /**
     * Must equal the number of checkboxes for the bar to fill exactly; the " of 42" strings are
     * written separately and do not follow this value.
     */
    int pointsPossible = 42;

    /**
     * Length of the current run only, refreshed on every tick; pause adds it to timeSwapBuff.
     */
    long timeInMilliseconds = 0L;

    /**
     * Total of all finished runs before the latest start; e.g. runs of 30000 and 20000 ms leave
     * 50000.
     */
    long timeSwapBuff = 0L;

    /**
     * Total time shown on screen: timeSwapBuff plus the current run.
     */
    long updatedTime = 0L;

    /**
     * One shared listener instance, set on all 42 boxes.
     */
    View.OnClickListener checkBoxListener;

    /**
     * Ticks the stopwatch by recomputing the total elapsed time from the clock rather than
     * counting ticks, so a late tick never makes the display drift.
     */
    private Runnable updateTimerThread = new Runnable() {

        @Override
        public void run() {

            // Time since the latest start press; startTime is replaced on every start, so earlier
            // runs survive only in timeSwapBuff.
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

            updatedTime = timeSwapBuff + timeInMilliseconds;

            // Integer division truncates, so 65999 ms gives 65 seconds.
            int secs = (int) (updatedTime / 1000);

            // e.g. 65 seconds gives mins 1 and, after the modulo below, secs 5.
            int mins = secs / 60;

            secs = secs % 60;

            // Same whole-second value as above, taken before secs is reduced modulo 60; past 600
            // seconds the bar simply stays full because ProgressBar clamps progress to its max.
            progressValue = (int) (updatedTime / 1000);
            progressBar.setProgress(progressValue);

            // timeLimit / 60 is 10, so the first color holds from 0:00 through 9:59 and the second
            // from 10:00 on.
            if (mins < (timeLimit / 60)) {
                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
            } else {
                timerValue.setTextColor(Color.parseColor("#FFFF0000"));
            }
            // Minutes are not padded but seconds are padded to two digits, giving "1:05" or
            // "12:30"; the start listener compares the text against "0:00", which is this exact
            // format.
            timerValue.setText("" + mins + ":"
                    + String.format("%02d", secs));
            // Reposts itself with no delay, so the next tick runs as soon as the main looper
            // reaches it; only removeCallbacks in pause, reset or onDestroy ends the chain.
            customHandler.postDelayed(this, 0);
        }

    };

    /**
     * Builds the screen and wires every listener; views must be looked up after setContentView,
     * since before it findViewById has no layout to search.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Shows the home affordance in the action bar; its presses arrive in onOptionsItemSelected
        // as android.R.id.home.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_nremt_skill_trauma);

        progressBar = findViewById(R.id.progressBar);
        // The time bar counts seconds up to timeLimit, matching progressValue's units.
        progressBar.setMax(timeLimit);

        progressChecks = findViewById(R.id.progressChecks);
        // The checks bar counts ticked boxes up to pointsPossible.
        progressChecks.setMax(pointsPossible);

        // Binds each box by id; the ids run from 1 to 42 in the same order as the fields.
        cb1 = findViewById(R.id.checkbox_skills_1);
        cb2 = findViewById(R.id.checkbox_skills_2);
        cb3 = findViewById(R.id.checkbox_skills_3);
        cb4 = findViewById(R.id.checkbox_skills_4);
        cb5 = findViewById(R.id.checkbox_skills_5);
        cb6 = findViewById(R.id.checkbox_skills_6);
        cb7 = findViewById(R.id.checkbox_skills_7);
        cb8 = findViewById(R.id.checkbox_skills_8);
        cb9 = findViewById(R.id.checkbox_skills_9);
        cb10 = findViewById(R.id.checkbox_skills_10);
        cb11 = findViewById(R.id.checkbox_skills_11);
        cb12 = findViewById(R.id.checkbox_skills_12);
        cb13 = findViewById(R.id.checkbox_skills_13);
        cb14 = findViewById(R.id.checkbox_skills_14);
        cb15 = findViewById(R.id.checkbox_skills_15);
        cb16 = findViewById(R.id.checkbox_skills_16);
        cb17 = findViewById(R.id.checkbox_skills_17);
        cb18 = findViewById(R.id.checkbox_skills_18);
        cb19 = findViewById(R.id.checkbox_skills_19);
        cb20 = findViewById(R.id.checkbox_skills_20);
        cb21 = findViewById(R.id.checkbox_skills_21);
        cb22 = findViewById(R.id.checkbox_skills_22);
        cb23 = findViewById(R.id.checkbox_skills_23);
        cb24 = findViewById(R.id.checkbox_skills_24);
        cb25 = findViewById(R.id.checkbox_skills_25);
        cb26 = findViewById(R.id.checkbox_skills_26);
        cb27 = findViewById(R.id.checkbox_skills_27);
        cb28 = findViewById(R.id.checkbox_skills_28);
        cb29 = findViewById(R.id.checkbox_skills_29);
        cb30 = findViewById(R.id.checkbox_skills_30);
        cb31 = findViewById(R.id.checkbox_skills_31);
        cb32 = findViewById(R.id.checkbox_skills_32);
        cb33 = findViewById(R.id.checkbox_skills_33);
        cb34 = findViewById(R.id.checkbox_skills_34);
        cb35 = findViewById(R.id.checkbox_skills_35);
        cb36 = findViewById(R.id.checkbox_skills_36);
        cb37 = findViewById(R.id.checkbox_skills_37);
        cb38 = findViewById(R.id.checkbox_skills_38);
        cb39 = findViewById(R.id.checkbox_skills_39);
        cb40 = findViewById(R.id.checkbox_skills_40);
        cb41 = findViewById(R.id.checkbox_skills_41);
        cb42 = findViewById(R.id.checkbox_skills_42);

        /*
        Lets create a listener so we can record the checkbox activity

         */

        checkBoxListener = new View.OnClickListener() {

            // A CheckBox toggles its state before calling its click listener, so isChecked below
            // already sees the new state of the box just clicked.
            @Override
            public void onClick(View v) {

                // initialize the counting so we can increase it below as positive responses are found
                count = (TextView) findViewById(R.id.checkbox_count);
                // Placeholder text that the tally below overwrites in the same call.
                count.setText("0 of 42");

                // Reset the variables so we can change the values each time we use this block of code
                rollingcb1 = 0;
                // Zeroing first is what lets a box unticked since the last click drop back to 0;
                // without it its old 1 would still be summed.
                rollingcb2 = 0;
                rollingcb3 = 0;
                rollingcb4 = 0;
                rollingcb5 = 0;
                rollingcb6 = 0;
                rollingcb7 = 0;
                rollingcb8 = 0;
                rollingcb9 = 0;
                rollingcb10 = 0;
                rollingcb11 = 0;
                rollingcb12 = 0;
                rollingcb13 = 0;
                rollingcb14 = 0;
                rollingcb15 = 0;
                rollingcb16 = 0;
                rollingcb17 = 0;
                rollingcb18 = 0;
                rollingcb19 = 0;
                rollingcb20 = 0;
                rollingcb21 = 0;
                rollingcb22 = 0;
                rollingcb23 = 0;
                rollingcb24 = 0;
                rollingcb25 = 0;
                rollingcb26 = 0;
                rollingcb27 = 0;
                rollingcb28 = 0;
                rollingcb29 = 0;
                rollingcb30 = 0;
                rollingcb31 = 0;
                rollingcb32 = 0;
                rollingcb33 = 0;
                rollingcb34 = 0;
                rollingcb35 = 0;
                rollingcb36 = 0;
                rollingcb37 = 0;
                rollingcb38 = 0;
                rollingcb39 = 0;
                rollingcb40 = 0;
                rollingcb41 = 0;
                rollingcb42 = 0;

                // For each item, see if its checked.  If it is, record a "1", else stay with the initial
                // "0" from above

                if (cb1.isChecked()){
                    // Each box contributes at most one point, so the sum below always falls
                    // between 0 and 42.
                    rollingcb1 = 1;
                }
                if (cb2.isChecked()){
                    rollingcb2 = 1;
                }
                if (cb3.isChecked()){
                    rollingcb3 = 1;
                }
                if (cb4.isChecked()){
                    rollingcb4 = 1;
                }
                if (cb5.isChecked()){
                    rollingcb5 = 1;
                }
                if (cb6.isChecked()){
                    rollingcb6 = 1;
                }
                if (cb7.isChecked()){
                    rollingcb7 = 1;
                }
                if (cb8.isChecked()){
                    rollingcb8 = 1;
                }
                if (cb9.isChecked()){
                    rollingcb9 = 1;
                }
                if (cb10.isChecked()){
                    rollingcb10 = 1;
                }
                if (cb11.isChecked()){
                    rollingcb11 = 1;
                }
                if (cb12.isChecked()){
                    rollingcb12 = 1;
                }
                if (cb13.isChecked()){
                    rollingcb13 = 1;
                }
                if (cb14.isChecked()){
                    rollingcb14 = 1;
                }
                if (cb15.isChecked()){
                    rollingcb15 = 1;
                }
                if (cb16.isChecked()){
                    rollingcb16 = 1;
                }
                if (cb17.isChecked()){
                    rollingcb17 = 1;
                }
                if (cb18.isChecked()){
                    rollingcb18 = 1;
                }
                if (cb19.isChecked()){
                    rollingcb19 = 1;
                }
                if (cb20.isChecked()){
                    rollingcb20 = 1;
                }
                if (cb21.isChecked()){
                    rollingcb21 = 1;
                }
                if (cb22.isChecked()){
                    rollingcb22 = 1;
                }
                if (cb23.isChecked()){
                    rollingcb23 = 1;
                }
                if (cb24.isChecked()){
                    rollingcb24 = 1;
                }
                if (cb25.isChecked()){
                    rollingcb25 = 1;
                }
                if (cb26.isChecked()){
                    rollingcb26 = 1;
                }
                if (cb27.isChecked()){
                    rollingcb27 = 1;
                }
                if (cb28.isChecked()){
                    rollingcb28 = 1;
                }
                if (cb29.isChecked()){
                    rollingcb29 = 1;
                }
                if (cb30.isChecked()){
                    rollingcb30 = 1;
                }
                if (cb31.isChecked()){
                    rollingcb31 = 1;
                }
                if (cb32.isChecked()){
                    rollingcb32 = 1;
                }
                if (cb33.isChecked()){
                    rollingcb33 = 1;
                }
                if (cb34.isChecked()){
                    rollingcb34 = 1;
                }
                if (cb35.isChecked()){
                    rollingcb35 = 1;
                }
                if (cb36.isChecked()){
                    rollingcb36 = 1;
                }
                if (cb37.isChecked()){
                    rollingcb37 = 1;
                }
                if (cb38.isChecked()){
                    rollingcb38 = 1;
                }
                if (cb39.isChecked()){
                    rollingcb39 = 1;
                }
                if (cb40.isChecked()){
                    rollingcb40 = 1;
                }
                if (cb41.isChecked()){
                    rollingcb41 = 1;
                }
                if (cb42.isChecked()){
                    rollingcb42 = 1;
                }

                // Add all the values up to get a score based on the the checkbox in the class above
                progressChecksValue = rollingcb1 + rollingcb2 + rollingcb3 + rollingcb4 + rollingcb5 + rollingcb6 + rollingcb7 + rollingcb8 + rollingcb9 +
                        rollingcb10 + rollingcb11 + rollingcb12 + rollingcb13 + rollingcb14 + rollingcb15 + rollingcb16 + rollingcb17 + rollingcb18 + rollingcb19 +
                        rollingcb20 + rollingcb21 + rollingcb22 + rollingcb23 + rollingcb24 + rollingcb25 + rollingcb26 + rollingcb27 + rollingcb28+ rollingcb29 +
                        rollingcb30 + rollingcb31 + rollingcb32 + rollingcb33 + rollingcb34 + rollingcb35 + rollingcb36 + rollingcb37 + rollingcb38 + rollingcb39 +
                        rollingcb40 + rollingcb41 + rollingcb42;


                // Take the checkbox tally above and populate that to the textView we put at the top for this purpose
                count.setText(String.valueOf(progressChecksValue) + " of 42");

                // Update the visual bar below the checkbox total with the number we calculated using checkbox tally
                progressChecks.setProgress(progressChecksValue);

                // If the progress checks value, calculated above, reaches the points possible, then turn the checkbox bar green
                // We do this to show the user the have reached the target and can stop adding points
                if (progressChecksValue >= pointsPossible) {
                    // The filter goes on both the indeterminate and the progress drawable so the
                    // bar shows the reached tint in either mode.
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN);
                } else {
                    // Falling below the target restores the normal tint, so unticking a box after
                    // reaching 42 undoes the change.
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF46B2FF, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF46B2FF, PorterDuff.Mode.SRC_IN);
                }

            }
        };

        // Attach the checkbox listener, above, to every checkbox
        cb1.setOnClickListener(checkBoxListener);
        // Only real clicks reach this listener; the setChecked calls in the reset dialog do not,
        // which is why reset rewrites the count and bar itself.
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


        /* Timer button setup */

        timerValue = (TextView) findViewById(R.id.timerValue);
        // Timer views; the reset button is bound later, next to its own listener.
        startButton = (ImageView) findViewById(R.id.startButton);
        pauseButton = (ImageView) findViewById(R.id.pauseButton);

        // Initial state is stopped: start shown, pause hidden.
        startButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);

        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A new start time on each press; time from earlier runs already sits in
                // timeSwapBuff, so resuming continues from the paused value instead of zero.
                startTime = SystemClock.uptimeMillis();
                // Starts the tick chain; start cannot be pressed again while running because the
                // button is hidden below.
                customHandler.postDelayed(updateTimerThread, 0);

                // This is a sanity check - let's make sure the timer is at zero so we can notify the user that we're at zero
                if (timerValue.getText().toString().equals("0:00")) {
                    // The message is chosen from the displayed text: "0:00" before any tick or
                    // after a reset means a fresh start, and anything else means a resume. The
                    // runnable posted above has not run yet at this point, since both are on the
                    // main thread.
                    Toast.makeText(nremt_skill_trauma.this, "Starting", Toast.LENGTH_SHORT).show();
                // else this must not be at zero, so we're resuming the timer
                } else {
                    // Timer was started, then paused.  Inform the user that the timer is resuming as we're going to continue
                    // on the timer interface.
                    Toast.makeText(nremt_skill_trauma.this, "Resuming", Toast.LENGTH_SHORT).show();
                }

                // Swap the buttons so only pause can be pressed while the timer runs.
                startButton.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);
            }

        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Folds the current run into the buffer before stopping; e.g. a buffer of 30000
                // plus a run of 20000 gives 50000, and the next start adds on from there.
                timeSwapBuff += timeInMilliseconds;
                // Removes the pending tick, so the display freezes at the last computed value.
                customHandler.removeCallbacks(updateTimerThread);

                // Reads the shown "m:ss" text instead of recomputing it, so the toast matches the
                // screen exactly.
                String totalTime = timerValue.getText().toString();

                Toast.makeText(nremt_skill_trauma.this, "Paused at: " + totalTime, Toast.LENGTH_SHORT).show();

                startButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);
            }
        });

        resetButton = (ImageView) findViewById(R.id.resetButton);
        // Nothing is cleared until the user confirms with Yes.
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Ask for confirmation before resetting
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Reset Skill");
                builder.setIcon(R.drawable.ic_reset_pressed);
                // setCancelable(false) keeps back presses and outside taps from dismissing the
                // dialog, so only Yes or No closes it.
                builder.setMessage("This will reset everything.\n \nAre you sure you want to start from scratch?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                /*
                                Only if you answer "Yes" do you get to the good junk
                                 */
                                startTime = SystemClock.uptimeMillis();
                                // The run length and both accumulators are zeroed so the next
                                // start computes from 0; the text set below to "0:00" makes the
                                // start listener report Starting.
                                timeInMilliseconds = 0L;
                                timeSwapBuff = 0L;
                                updatedTime = 0L;

                                timerValue.setText("0:00");
                                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));

                                // The tick is removed after the fields are zeroed; both steps run
                                // on the main thread, so no tick can slip in between them.
                                customHandler.removeCallbacks(updateTimerThread);
                                Toast.makeText(nremt_skill_trauma.this, "Resetting", Toast.LENGTH_SHORT).show();

                                // Unchecking through setChecked does not fire checkBoxListener, so
                                // the count text and checks bar are reset by hand further down.
                                if (cb1.isChecked()) {
                                    cb1.setChecked(false);
                                }
                                if (cb2.isChecked()) {
                                    cb2.setChecked(false);
                                }
                                if (cb3.isChecked()) {
                                    cb3.setChecked(false);
                                }
                                if (cb4.isChecked()) {
                                    cb4.setChecked(false);
                                }
                                if (cb5.isChecked()) {
                                    cb5.setChecked(false);
                                }
                                if (cb6.isChecked()) {
                                    cb6.setChecked(false);
                                }
                                if (cb7.isChecked()) {
                                    cb7.setChecked(false);
                                }
                                if (cb8.isChecked()) {
                                    cb8.setChecked(false);
                                }
                                if (cb9.isChecked()) {
                                    cb9.setChecked(false);
                                }
                                if (cb10.isChecked()) {
                                    cb10.setChecked(false);
                                }
                                if (cb11.isChecked()) {
                                    cb11.setChecked(false);
                                }
                                if (cb12.isChecked()) {
                                    cb12.setChecked(false);
                                }
                                if (cb13.isChecked()) {
                                    cb13.setChecked(false);
                                }
                                if (cb14.isChecked()) {
                                    cb14.setChecked(false);
                                }
                                if (cb15.isChecked()) {
                                    cb15.setChecked(false);
                                }
                                if (cb16.isChecked()) {
                                    cb16.setChecked(false);
                                }
                                if (cb17.isChecked()) {
                                    cb17.setChecked(false);
                                }
                                if (cb18.isChecked()) {
                                    cb18.setChecked(false);
                                }
                                if (cb19.isChecked()) {
                                    cb19.setChecked(false);
                                }
                                if (cb20.isChecked()) {
                                    cb20.setChecked(false);
                                }
                                if (cb21.isChecked()) {
                                    cb21.setChecked(false);
                                }
                                if (cb22.isChecked()) {
                                    cb22.setChecked(false);
                                }
                                if (cb23.isChecked()) {
                                    cb23.setChecked(false);
                                }
                                if (cb24.isChecked()) {
                                    cb24.setChecked(false);
                                }
                                if (cb25.isChecked()) {
                                    cb25.setChecked(false);
                                }
                                if (cb26.isChecked()) {
                                    cb26.setChecked(false);
                                }
                                if (cb27.isChecked()) {
                                    cb27.setChecked(false);
                                }
                                if (cb28.isChecked()) {
                                    cb28.setChecked(false);
                                }
                                if (cb29.isChecked()) {
                                    cb29.setChecked(false);
                                }
                                if (cb30.isChecked()) {
                                    cb30.setChecked(false);
                                }
                                if (cb31.isChecked()) {
                                    cb31.setChecked(false);
                                }
                                if (cb32.isChecked()) {
                                    cb32.setChecked(false);
                                }
                                if (cb33.isChecked()) {
                                    cb33.setChecked(false);
                                }
                                if (cb34.isChecked()) {
                                    cb34.setChecked(false);
                                }
                                if (cb35.isChecked()) {
                                    cb35.setChecked(false);
                                }
                                if (cb36.isChecked()) {
                                    cb36.setChecked(false);
                                }
                                if (cb37.isChecked()) {
                                    cb37.setChecked(false);
                                }
                                if (cb38.isChecked()) {
                                    cb38.setChecked(false);
                                }
                                if (cb39.isChecked()) {
                                    cb39.setChecked(false);
                                }
                                if (cb40.isChecked()) {
                                    cb40.setChecked(false);
                                }
                                if (cb41.isChecked()) {
                                    cb41.setChecked(false);
                                }
                                if (cb42.isChecked()) {
                                    cb42.setChecked(false);
                                }

                        // Reset all textviews.  Set this based on the number of checkboxes we have
                        count = (TextView) findViewById(R.id.checkbox_count);
                        // Literal string rather than one built from pointsPossible, in the same
                        // format the checkbox listener writes.
                        count.setText("0 of 42");

                        notes = (TextView) findViewById(R.id.editNotes);
                        // Clears the notes field so the next share starts with empty notes.
                        notes.setText("");

                        // reset all timing and progress score screens from a previous attempt
                        progressValue = 0;
                        // Both bars are emptied; the checks bar's progress drawable gets back the
                        // tint used below the target.
                        progressBar.setProgress(progressValue);
                        progressChecksValue = 0;
                        progressChecks.setProgress(progressChecksValue);
                        progressChecks.getProgressDrawable().setColorFilter(0xFF46B2FF, PorterDuff.Mode.SRC_IN);


                        // toggle our view buttons
                        startButton.setVisibility(View.VISIBLE);
                        // Back to the stopped layout, whether or not the timer was running when
                        // reset was pressed.
                        pauseButton.setVisibility(View.GONE);
                        }
                            })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Closes the dialog without changing any state.
                                dialog.cancel();
                                }
                        });
                        // A new dialog is built and shown on every reset press.
                        AlertDialog alert = builder.create();
                        alert.show();
            }
        });

        /* Share the results of the checklist as text */

        //---Share button handler---
        ((Button) findViewById(R.id.buttonShare)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // reset the reference to the view so we can get the most recent numbers for the share action
                count = (TextView) findViewById(R.id.checkbox_count);
                // The count text already contains " of 42", e.g. "3 of 42", so the message below
                // does not add the total again.
                String countValue = count.getText().toString();

                String timeValue = timerValue.getText().toString();

                // Take the title and add that to the block of text, below
                title = (TextView) findViewById(R.id.skill_title);
                String skillTitle = title.getText().toString();

                // Take the notes and add that to the block of text, below
                notes = (TextView) findViewById(R.id.editNotes);
                String notes_value = notes.getText().toString();

                //---Intent to send the results as text---
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);

                // e.g. title "Skill", time "7:42" and count "31 of 42" give "You finished the
                // Skill skill at 7:42 with 31 of 42 points.", followed by a blank line, "Notes:"
                // and the notes text on the next line.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "You finished the " + skillTitle + " skill at " + timeValue + " with " + countValue + " points." + "\n \nNotes:\n" + notes_value);
                shareIntent.setType("text/plain");

                // createChooser makes the user pick the receiving app each time, with the send_to
                // string resource as the chooser title.
                startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.send_to)));
            }
        });
    }

    /**
     * Runs when the activity is torn down: stops the timer chain and releases the image drawables.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Stop the timer so it does not keep running after the screen is gone
        customHandler.removeCallbacks(updateTimerThread);

        // Clearing the drawables lets the images be released along with the activity; the clock
        // view is null-checked before use.
        ImageView my_image_clock = findViewById(R.id.my_image_stopwatch);
        if (my_image_clock != null) {
            my_image_clock.setImageDrawable(null);
        }

        // Each button field is null-checked, since it holds a view only once onCreate has reached
        // its lookup.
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

    @Override
    public void onBackPressed() {
        // Delegates to the default back handling, which finishes the activity; onDestroy then
        // stops the timer.
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Home/Up button goes back to the previous screen
        int id = item.getItemId();

        // Home in the action bar behaves the same as back.
        if (id == android.R.id.home) {
            super.onBackPressed();
        }

        // Returns true for every item, marking it as handled even when it is not home.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here; returning true still lets the options menu be shown, and it
        // has no items.
        return true;
    }
}
