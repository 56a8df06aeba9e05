/*
 * Drives a timed skill checklist screen. Its 49 CheckBoxes share one click listener that rebuilds
 * a point total from scratch on every click, and a stopwatch runnable on a main-thread Handler
 * advances a time ProgressBar and an m:ss label. Each box is worth 1 point except cb23 and cb42,
 * which are worth 2. The total feeds the checks ProgressBar, which turns green once the total
 * reaches pointsPossible. Elapsed time is kept in two parts: timeSwapBuff holds runs ended by
 * pause, and timeInMilliseconds holds the current run since startTime. Start sets startTime before
 * posting the runnable, and pause folds the current run into timeSwapBuff before removing it;
 * reset clears everything after a confirmation dialog, and share sends a plain-text summary.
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
 * All view references and score and timer state are fields, so the anonymous listeners built in
 * onCreate and the runnable built at field initialization read and write the same values.
 */
public class nremt_skill_a_medical extends AppCompatActivity {

    /**
     * One field per checklist row, bound to checkbox_skills_1 through checkbox_skills_49 in
     * onCreate. They stay null until then.
     */
    CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7, cb8, cb9, cb10, cb11, cb12, cb13, cb14, cb15, cb16, cb17, cb18, cb19, cb20, cb21, cb22, cb23, cb24, cb25, cb26, cb27, cb28, cb29, cb30, cb31, cb32, cb33, cb34, cb35, cb36, cb37, cb38, cb39, cb40, cb41, cb42, cb43, cb44, cb45, cb46, cb47, cb48, cb49;
    /**
     * Per-box point values, rebuilt by the shared click listener. Each is zeroed, then set to 1
     * (or 2 for rollingcb23 and rollingcb42) when its box is checked. Because every click rebuilds
     * all of them from isChecked, the total never accumulates across clicks. Reset does not clear
     * these, but the next click recomputes them anyway.
     */
    int rollingcb1, rollingcb2, rollingcb3, rollingcb4, rollingcb5, rollingcb6, rollingcb7, rollingcb8, rollingcb9, rollingcb10, rollingcb11, rollingcb12, rollingcb13, rollingcb14, rollingcb15, rollingcb16, rollingcb17, rollingcb18, rollingcb19, rollingcb20, rollingcb21, rollingcb22, rollingcb23, rollingcb24, rollingcb25, rollingcb26, rollingcb27, rollingcb28, rollingcb29, rollingcb30, rollingcb31, rollingcb32, rollingcb33, rollingcb34, rollingcb35, rollingcb36, rollingcb37, rollingcb38, rollingcb39, rollingcb40, rollingcb41, rollingcb42, rollingcb43, rollingcb44, rollingcb45, rollingcb46, rollingcb47, rollingcb48, rollingcb49;

    /**
     * Looked up again with findViewById inside each listener that uses it rather than once in
     * onCreate, so it is null until the first such listener runs.
     */
    TextView count;
    /**
     * progressBar shows elapsed whole seconds against timeLimit. progressChecks shows the point
     * total against pointsPossible.
     */
    ProgressBar progressBar, progressChecks;
    /**
     * progressValue is the elapsed whole seconds written by the timer runnable, and
     * progressChecksValue is the point total from the checkbox listener. Reset sets both to 0.
     */
    int progressValue = 0, progressChecksValue = 0;

    /**
     * Like count, these are looked up lazily inside the reset and share listeners.
     */
    TextView notes;
    TextView title;

    /**
     * Inside the anonymous listeners, this refers to the listener, so the activity is kept here
     * for the AlertDialog.Builder in the reset handler.
     */
    Context context = this;

    //The current setup is basically a StopWatch.
    private long startTime = 0L; //Values in milliseconds
    /**
     * timerValue is read back as well as written. Start compares it to "0:00" to choose its toast,
     * and pause and share copy its text. Only one of startButton and pauseButton is visible at a
     * time, and each click swaps them.
     */
    private TextView timerValue; private ImageView startButton, pauseButton, resetButton;

    /**
     * Created during field initialization on the main thread, so the timer runnable posted to it
     * runs on the UI thread and may touch views directly.
     */
    private Handler customHandler = new Handler();
    /**
     * timeLimit is in seconds and pointsPossible in points. The literal 48 in the count text and
     * the reset text repeats pointsPossible, so change all of them together.
     */
    int timeLimit = 900, pointsPossible = 48;
    /**
     * timeInMilliseconds is the current run (now minus startTime), timeSwapBuff is the total of
     * runs ended by pause, and updatedTime is their sum, the value shown. Example: running 30 s
     * and pausing gives timeSwapBuff 30000. Five seconds after resuming, timeInMilliseconds is
     * 5000 and updatedTime is 35000, shown as 0:35.
     */
    long timeInMilliseconds = 0L, timeSwapBuff = 0L, updatedTime = 0L;

    /**
     * One listener is shared by all 49 boxes, so the total is computed in a single place.
     */
    View.OnClickListener checkBoxListener;

    /**
     * Binds the layout, sizes both bars, wires every box to the shared listener, and sets up the
     * start, pause, reset and share handlers. Each listener is attached only after the fields it
     * reads are bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so AppCompat is set up before getSupportActionBar. That call
        // returns null if the theme has no action bar, and the chained call would then throw.
        super.onCreate(savedInstanceState);
        //This is how the back navigation button is enabled.
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Must come before every findViewById below, because the lookups return null until the
        // layout is set.
        setContentView(R.layout.activity_nremt_skill_a_medical);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The max is timeLimit in seconds because the runnable sets progress in whole seconds, so
        // with 900 the bar is full at fifteen minutes. ProgressBar clamps larger values to the
        // max.
        progressBar.setMax(timeLimit);

        //Set the max to the total number of points possible
        progressChecks = (ProgressBar) findViewById(R.id.progressChecks);
        progressChecks.setMax(pointsPossible);

        //Define each CheckBox...
        cb1 = (CheckBox) findViewById(R.id.checkbox_skills_1);
        // Each id must exist in this layout. A missing one leaves its field null, and the
        // listener's isChecked call on it would then throw.
        cb2 = (CheckBox) findViewById(R.id.checkbox_skills_2);
        cb3 = (CheckBox) findViewById(R.id.checkbox_skills_3);
        cb4 = (CheckBox) findViewById(R.id.checkbox_skills_4);
        cb5 = (CheckBox) findViewById(R.id.checkbox_skills_5);
        cb6 = (CheckBox) findViewById(R.id.checkbox_skills_6);
        cb7 = (CheckBox) findViewById(R.id.checkbox_skills_7);
        cb8 = (CheckBox) findViewById(R.id.checkbox_skills_8);
        cb9 = (CheckBox) findViewById(R.id.checkbox_skills_9);
        cb10 = (CheckBox) findViewById(R.id.checkbox_skills_10);
        cb11 = (CheckBox) findViewById(R.id.checkbox_skills_11);
        cb12 = (CheckBox) findViewById(R.id.checkbox_skills_12);
        cb13 = (CheckBox) findViewById(R.id.checkbox_skills_13);
        cb14 = (CheckBox) findViewById(R.id.checkbox_skills_14);
        cb15 = (CheckBox) findViewById(R.id.checkbox_skills_15);
        cb16 = (CheckBox) findViewById(R.id.checkbox_skills_16);
        cb17 = (CheckBox) findViewById(R.id.checkbox_skills_17);
        cb18 = (CheckBox) findViewById(R.id.checkbox_skills_18);
        cb19 = (CheckBox) findViewById(R.id.checkbox_skills_19);
        cb20 = (CheckBox) findViewById(R.id.checkbox_skills_20);
        cb21 = (CheckBox) findViewById(R.id.checkbox_skills_21);
        cb22 = (CheckBox) findViewById(R.id.checkbox_skills_22);
        cb23 = (CheckBox) findViewById(R.id.checkbox_skills_23);
        cb24 = (CheckBox) findViewById(R.id.checkbox_skills_24);
        cb25 = (CheckBox) findViewById(R.id.checkbox_skills_25);
        cb26 = (CheckBox) findViewById(R.id.checkbox_skills_26);
        cb27 = (CheckBox) findViewById(R.id.checkbox_skills_27);
        cb28 = (CheckBox) findViewById(R.id.checkbox_skills_28);
        cb29 = (CheckBox) findViewById(R.id.checkbox_skills_29);
        cb30 = (CheckBox) findViewById(R.id.checkbox_skills_30);
        cb31 = (CheckBox) findViewById(R.id.checkbox_skills_31);
        cb32 = (CheckBox) findViewById(R.id.checkbox_skills_32);
        cb33 = (CheckBox) findViewById(R.id.checkbox_skills_33);
        cb34 = (CheckBox) findViewById(R.id.checkbox_skills_34);
        cb35 = (CheckBox) findViewById(R.id.checkbox_skills_35);
        cb36 = (CheckBox) findViewById(R.id.checkbox_skills_36);
        cb37 = (CheckBox) findViewById(R.id.checkbox_skills_37);
        cb38 = (CheckBox) findViewById(R.id.checkbox_skills_38);
        cb39 = (CheckBox) findViewById(R.id.checkbox_skills_39);
        cb40 = (CheckBox) findViewById(R.id.checkbox_skills_40);
        cb41 = (CheckBox) findViewById(R.id.checkbox_skills_41);
        cb42 = (CheckBox) findViewById(R.id.checkbox_skills_42);
        cb43 = (CheckBox) findViewById(R.id.checkbox_skills_43);
        cb44 = (CheckBox) findViewById(R.id.checkbox_skills_44);
        cb45 = (CheckBox) findViewById(R.id.checkbox_skills_45);
        cb46 = (CheckBox) findViewById(R.id.checkbox_skills_46);
        cb47 = (CheckBox) findViewById(R.id.checkbox_skills_47);
        cb48 = (CheckBox) findViewById(R.id.checkbox_skills_48);
        cb49 = (CheckBox) findViewById(R.id.checkbox_skills_49);

        //Define the onClickListener
        //Set the onClick listener of every checkbox to the same onClick
        checkBoxListener = new View.OnClickListener() {
            // Runs after the clicked box has already toggled, so isChecked reflects the new state.
            // The whole total is rebuilt on each click instead of adjusting for the clicked box,
            // which is why v is never read.
            @Override
            public void onClick(View v) {
                //0 out the each checkbox values so the CheckBoxes won't auto increment
                count = (TextView) findViewById(R.id.checkbox_count);
                count.setText("0 of 48");
                // Zeroing all 49 first is what brings a box back to 0 after it was unchecked,
                // since the checks below only ever raise values.
                rollingcb1 = 0; rollingcb2 = 0; rollingcb3 = 0; rollingcb4 = 0; rollingcb5 = 0; rollingcb6 = 0; rollingcb7 = 0; rollingcb8 = 0; rollingcb9 = 0; rollingcb10 = 0; rollingcb11 = 0; rollingcb12 = 0; rollingcb13 = 0; rollingcb14 = 0; rollingcb15 = 0; rollingcb16 = 0; rollingcb17 = 0; rollingcb18 = 0; rollingcb19 = 0; rollingcb20 = 0; rollingcb21 = 0; rollingcb22 = 0; rollingcb23 = 0; rollingcb24 = 0; rollingcb25 = 0; rollingcb26 = 0; rollingcb27 = 0; rollingcb28 = 0; rollingcb29 = 0; rollingcb30 = 0; rollingcb31 = 0; rollingcb32 = 0; rollingcb33 = 0; rollingcb34 = 0; rollingcb35 = 0; rollingcb36 = 0; rollingcb37 = 0; rollingcb38 = 0; rollingcb39 = 0; rollingcb40 = 0; rollingcb41 = 0; rollingcb42 = 0; rollingcb43 = 0; rollingcb44 = 0; rollingcb45 = 0; rollingcb46 = 0; rollingcb47 = 0; rollingcb48 = 0; rollingcb49 = 0;

                //Set the points for every checked CheckBox
                //Because this is called for every single button press on the page, the points need to be set to 1 for the true items
                //Otherwise every click on a CheckBox would add 1 to the total
                if (cb1.isChecked()) {
                    rollingcb1 = 1;
                }

                if (cb2.isChecked()) {
                    rollingcb2 = 1;
                }

                if (cb3.isChecked()) {
                    rollingcb3 = 1;
                }

                if (cb4.isChecked()) {
                    rollingcb4 = 1;
                }

                if (cb5.isChecked()) {
                    rollingcb5 = 1;
                }

                if (cb6.isChecked()) {
                    rollingcb6 = 1;
                }

                if (cb7.isChecked()) {
                    rollingcb7 = 1;
                }

                if (cb8.isChecked()) {
                    rollingcb8 = 1;
                }

                if (cb9.isChecked()) {
                    rollingcb9 = 1;
                }

                if (cb10.isChecked()) {
                    rollingcb10 = 1;
                }

                if (cb11.isChecked()) {
                    rollingcb11 = 1;
                }

                if (cb12.isChecked()) {
                    rollingcb12 = 1;
                }

                if (cb13.isChecked()) {
                    rollingcb13 = 1;
                }

                if (cb14.isChecked()) {
                    rollingcb14 = 1;
                }

                if (cb15.isChecked()) {
                    rollingcb15 = 1;
                }

                if (cb16.isChecked()) {
                    rollingcb16 = 1;
                }

                if (cb17.isChecked()) {
                    rollingcb17 = 1;
                }

                if (cb18.isChecked()) {
                    rollingcb18 = 1;
                }

                if (cb19.isChecked()) {
                    rollingcb19 = 1;
                }

                if (cb20.isChecked()) {
                    rollingcb20 = 1;
                }

                if (cb21.isChecked()) {
                    rollingcb21 = 1;
                }

                if (cb22.isChecked()) {
                    rollingcb22 = 1;
                }

                if (cb23.isChecked()) {
                    // Weighted 2 points. Example: with only cb1 and cb23 checked, the sum below is
                    // 1 + 2 = 3 and the label reads "3 of 48".
                    rollingcb23 = 2;
                }

                if (cb24.isChecked()) {
                    rollingcb24 = 1;
                }

                if (cb25.isChecked()) {
                    rollingcb25 = 1;
                }

                if (cb26.isChecked()) {
                    rollingcb26 = 1;
                }

                if (cb27.isChecked()) {
                    rollingcb27 = 1;
                }

                if (cb28.isChecked()) {
                    rollingcb28 = 1;
                }

                if (cb29.isChecked()) {
                    rollingcb29 = 1;
                }

                if (cb30.isChecked()) {
                    rollingcb30 = 1;
                }

                if (cb31.isChecked()) {
                    rollingcb31 = 1;
                }

                if (cb32.isChecked()) {
                    rollingcb32 = 1;
                }

                if (cb33.isChecked()) {
                    rollingcb33 = 1;
                }

                if (cb34.isChecked()) {
                    rollingcb34 = 1;
                }

                if (cb35.isChecked()) {
                    rollingcb35 = 1;
                }

                if (cb36.isChecked()) {
                    rollingcb36 = 1;
                }

                if (cb37.isChecked()) {
                    rollingcb37 = 1;
                }

                if (cb38.isChecked()) {
                    rollingcb38 = 1;
                }

                if (cb39.isChecked()) {
                    rollingcb39 = 1;
                }

                if (cb40.isChecked()) {
                    rollingcb40 = 1;
                }

                if (cb41.isChecked()) {
                    rollingcb41 = 1;
                }

                if (cb42.isChecked()) {
                    // The other 2-point box alongside cb23.
                    rollingcb42 = 2;
                }

                if (cb43.isChecked()) {
                    rollingcb43 = 1;
                }

                if (cb44.isChecked()) {
                    rollingcb44 = 1;
                }

                if (cb45.isChecked()) {
                    rollingcb45 = 1;
                }

                if (cb46.isChecked()) {
                    rollingcb46 = 1;
                }

                if (cb47.isChecked()) {
                    rollingcb47 = 1;
                }

                if(cb48.isChecked()) {
                    rollingcb48 = 1;
                }

                if(cb49.isChecked()) {
                    rollingcb49 = 1;
                }

                //Add all the points together.
                progressChecksValue = rollingcb1 + rollingcb2 + rollingcb3 + rollingcb4 + rollingcb5 + rollingcb6 + rollingcb7 + rollingcb8 + rollingcb9 + rollingcb10 + rollingcb11 + rollingcb12 + rollingcb13 + rollingcb14 + rollingcb15 + rollingcb16 + rollingcb17 + rollingcb18 + rollingcb19 + rollingcb20 + rollingcb21 + rollingcb22 + rollingcb23 + rollingcb24 + rollingcb25 + rollingcb26 + rollingcb27 + rollingcb28 + rollingcb29 + rollingcb30 + rollingcb31 + rollingcb32 + rollingcb33 + rollingcb34 + rollingcb35 + rollingcb36 + rollingcb37 + rollingcb38 + rollingcb39 + rollingcb40 + rollingcb41 + rollingcb42 + rollingcb43 + rollingcb44 + rollingcb45 + rollingcb46 + rollingcb47 + rollingcb48 + rollingcb49;

                //Write the number of checked boxes to the page.
                count.setText(String.valueOf(progressChecksValue) + " of 48");

                //Write the progress to the progress bar.
                progressChecks.setProgress(progressChecksValue);

                //Change the color of the progress bar as it increases.
                if (progressChecksValue >= pointsPossible) {
                    // Green is used when the total is at or above pointsPossible, so with 48 the
                    // bar is green at 48 points and blue at 47. Both the indeterminate and
                    // progress drawables are tinted so the bar matches in either mode.
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF00FF00, android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    // Re-tinting blue on every click below the threshold is what returns the bar
                    // from green when a box is unchecked.
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF46b2ff, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF46b2ff, PorterDuff.Mode.SRC_IN);
                }
            }
        };

        //Invoke the click listeners for every CheckBox.
        cb1.setOnClickListener(checkBoxListener);
        // Every box needs this same listener. A box left out would still toggle, but its change
        // would not show until some other box is clicked.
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
        cb45.setOnClickListener(checkBoxListener);
        cb46.setOnClickListener(checkBoxListener);
        cb47.setOnClickListener(checkBoxListener);
        cb48.setOnClickListener(checkBoxListener);
        cb49.setOnClickListener(checkBoxListener);

        //Define Timers
        timerValue = (TextView) findViewById(R.id.timerValue);
        // Start and pause share one spot on screen. Start is visible at first, so the first tap
        // begins timing.
        startButton = (ImageView) findViewById(R.id.startButton);
        pauseButton = (ImageView) findViewById(R.id.pauseButton);

        //Hide the pauseButton
        startButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);

        //StartButton
        startButton.setOnClickListener(new View.OnClickListener() {
            // Begins a new run. Earlier runs stay in timeSwapBuff, so resuming continues from the
            // paused time instead of from zero.
            public void onClick(View arg0) {
                // uptimeMillis stops advancing during deep sleep, so time the device spends asleep
                // is not counted.
                startTime = SystemClock.uptimeMillis();
                // A zero delay queues the first tick right away, and the runnable then keeps
                // reposting itself.
                customHandler.postDelayed(updateTimerThread, 0);

                // The label still holds the last tick's value here, so "0:00" means the timer
                // never ran or was reset, and any other text means a resume.
                if(timerValue.getText().toString().equals("0:00")){
                    Toast.makeText(nremt_skill_a_medical.this, "Starting", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(nremt_skill_a_medical.this, "Resuming", Toast.LENGTH_SHORT).show();
                }

                //Hide the start button.
                startButton.setVisibility(View.GONE);
                // Hiding start while running means the runnable cannot be posted a second time by
                // repeated start taps.
                pauseButton.setVisibility(View.VISIBLE);
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Folds the current run into the stored total before the runnable stops. Without
                // it, the next start would reset timeInMilliseconds and lose this run.
                timeSwapBuff += timeInMilliseconds;
                // Removes the pending tick so the label and bar freeze at the paused value.
                customHandler.removeCallbacks(updateTimerThread);

                // Reads the label rather than updatedTime so the toast matches what is displayed.
                String time = timerValue.getText().toString();
                Toast.makeText(nremt_skill_a_medical.this, "Paused at: " + time, Toast.LENGTH_SHORT).show();

                startButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);
            }
        });

        //ResetButton
        resetButton = (ImageView) findViewById(R.id.resetButton);
        // The dialog cannot be cancelled by tapping outside it, so only Yes or No closes it. Yes
        // clears everything, and No changes nothing.
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Reset Skill");
                builder.setIcon(R.drawable.ic_reset_pressed);
                builder.setMessage("This will reset everything." + "\n \n" + "Are you sure you want to start from scratch?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            // Clears the timer, checklist, count, notes and both bars. It all runs
                            // on the UI thread, so no tick can run partway through.
                            public void onClick(DialogInterface dialog, int id) {

                                // Reset Everything
                                startTime = SystemClock.uptimeMillis();
                                // Zeroing timeSwapBuff discards paused time. startTime is set now,
                                // but the start handler sets it again before timing resumes.
                                timeInMilliseconds = 0L; timeSwapBuff = 0L; updatedTime = 0L;
                                // Writing exactly "0:00" makes the next start show "Starting"
                                // rather than "Resuming".
                                timerValue.setText("0:00");
                                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
                                // Stops the tick loop if it is running. If nothing is posted, this
                                // does nothing.
                                customHandler.removeCallbacks(updateTimerThread);

                                Toast.makeText(nremt_skill_a_medical.this, "Resetting", Toast.LENGTH_SHORT).show();

                                //Uncheck all the boxes.
                                if (cb1.isChecked())
                                    cb1.setChecked(false);

                                if (cb2.isChecked())
                                    cb2.setChecked(false);

                                if (cb3.isChecked())
                                    cb3.setChecked(false);

                                if (cb4.isChecked())
                                    cb4.setChecked(false);

                                if (cb5.isChecked())
                                    cb5.setChecked(false);

                                if (cb6.isChecked())
                                    cb6.setChecked(false);

                                if (cb7.isChecked())
                                    cb7.setChecked(false);

                                if (cb8.isChecked())
                                    cb8.setChecked(false);

                                if (cb9.isChecked())
                                    cb9.setChecked(false);

                                if (cb10.isChecked())
                                    cb10.setChecked(false);

                                if (cb11.isChecked())
                                    cb11.setChecked(false);

                                if (cb12.isChecked())
                                    cb12.setChecked(false);

                                if (cb13.isChecked())
                                    cb13.setChecked(false);

                                if (cb14.isChecked())
                                    cb14.setChecked(false);

                                if (cb15.isChecked())
                                    cb15.setChecked(false);

                                if (cb16.isChecked())
                                    cb16.setChecked(false);

                                if (cb17.isChecked())
                                    cb17.setChecked(false);

                                if (cb18.isChecked())
                                    cb18.setChecked(false);

                                if (cb19.isChecked())
                                    cb19.setChecked(false);

                                if (cb20.isChecked())
                                    cb20.setChecked(false);

                                if (cb21.isChecked())
                                    cb21.setChecked(false);

                                if (cb22.isChecked())
                                    cb22.setChecked(false);

                                if (cb23.isChecked())
                                    cb23.setChecked(false);

                                if (cb24.isChecked())
                                    cb24.setChecked(false);

                                if (cb25.isChecked())
                                    cb25.setChecked(false);

                                if (cb26.isChecked())
                                    cb26.setChecked(false);

                                if (cb27.isChecked())
                                    cb27.setChecked(false);

                                if (cb28.isChecked())
                                    cb28.setChecked(false);

                                if (cb29.isChecked())
                                    cb29.setChecked(false);

                                if (cb30.isChecked())
                                    cb30.setChecked(false);

                                if (cb31.isChecked())
                                    cb31.setChecked(false);

                                if (cb32.isChecked())
                                    cb32.setChecked(false);

                                if (cb33.isChecked())
                                    cb33.setChecked(false);

                                if (cb34.isChecked())
                                    cb34.setChecked(false);

                                if (cb35.isChecked())
                                    cb35.setChecked(false);

                                if (cb36.isChecked())
                                    cb36.setChecked(false);

                                if (cb37.isChecked())
                                    cb37.setChecked(false);

                                if (cb38.isChecked())
                                    cb38.setChecked(false);

                                if (cb39.isChecked())
                                    cb39.setChecked(false);

                                if (cb40.isChecked())
                                    cb40.setChecked(false);

                                if (cb41.isChecked())
                                    cb41.setChecked(false);

                                if (cb42.isChecked())
                                    cb42.setChecked(false);

                                if (cb43.isChecked())
                                    cb43.setChecked(false);

                                if (cb44.isChecked())
                                    cb44.setChecked(false);

                                if (cb45.isChecked())
                                    cb45.setChecked(false);

                                if (cb46.isChecked())
                                    cb46.setChecked(false);

                                if (cb47.isChecked())
                                    cb47.setChecked(false);

                                if (cb48.isChecked())
                                    cb48.setChecked(false);

                                if (cb49.isChecked())
                                    cb49.setChecked(false);

                                //Set the point tracker to 0
                                count = (TextView) findViewById(R.id.checkbox_count);
                                // Needed because setChecked changes a box without a click, so the
                                // shared listener never runs to recompute this label.
                                count.setText("0 of 48");

                                //Set the notes back to blank.
                                notes = (TextView) findViewById(R.id.editNotes);
                                // Clears the notes so a summary shared after reset carries none of
                                // the old text.
                                notes.setText("");

                                //Reset the progressBar
                                progressValue = 0;
                                // Set here directly because the stopped runnable will no longer
                                // update this bar.
                                progressBar.setProgress(progressValue);

                                //Reset the progressChecks
                                progressChecksValue = 0;
                                progressChecks.setProgress(progressChecksValue);
                                // Returns the tint to the same blue the listener uses for any
                                // total below pointsPossible.
                                progressChecks.getProgressDrawable().setColorFilter(0xFF46b2ff, PorterDuff.Mode.SRC_IN);

                                //Reset the timer buttons
                                startButton.setVisibility(View.VISIBLE);
                                // Shows start again so the next tap posts a fresh run.
                                pauseButton.setVisibility(View.GONE);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Only closes the dialog. No state changes.
                                dialog.cancel();
                            }
                        });
                builder.create().show();
            }
        });

        // Capture button clicks
        Button button = (Button) findViewById(R.id.buttonShare);
        // Builds the summary from what is currently on screen, not from the fields, so it matches
        // the labels exactly.
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick (View v) {
                //Capture the data
                count = (TextView) findViewById(R.id.checkbox_count);
                // This is the label text, such as "12 of 48", so the message reads "with 12 of 48
                // points".
                String checkboxCount = count.getText().toString();

                // Example: a label of 3:05 puts "at 3:05" in the message.
                String timerValueText = timerValue.getText().toString();

                title = (TextView) findViewById(R.id.skill_title);
                String titleText = title.getText().toString();

                notes = (TextView) findViewById(R.id.editNotes);
                // If the notes field is empty, the message ends with the Notes heading followed by
                // an empty line.
                String notesText = notes.getText().toString();

                //Standard sharing code
                String textToSend = "You finished the " + titleText + " skill at " + timerValueText + " with " + checkboxCount + " points." + "\n \nNotes:" + "\n" + notesText;

                // ACTION_SEND with type text/plain and EXTRA_TEXT targets any app that accepts
                // plain text. createChooser, titled by the send_to string, makes the user pick one
                // each time.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, textToSend);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
            }
        });

    }

    //Where the magic happens for the stopwatch.
    private Runnable updateTimerThread = new Runnable() {

        // Each tick recomputes elapsed time from the clock rather than counting ticks, so the
        // display stays correct however often ticks run. It then updates the time bar, the label
        // colour and the label text, and reposts itself.
        public void run() {

            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

            updatedTime = timeSwapBuff + timeInMilliseconds;

            int secs = (int) (updatedTime / 1000);
            int mins = secs / 60;
            // Example: updatedTime 125400 gives secs 125, then mins 2 and secs 5, shown as 2:05.
            // Minutes never wrap into hours, so sixty-five minutes shows as 65:00.
            secs = secs % 60;

            //Add the timer to the ProgressBar
            progressValue = (int) (updatedTime / 1000);
            // Whole seconds, to match progressBar's max of timeLimit.
            progressBar.setProgress(progressValue);

            //If under the time limit
            int fiveMinutesAsMins = (timeLimit/60);
            // The comparison is in whole minutes. With timeLimit 900 the threshold is 15, so the
            // label is blue at 14:59 and red from 15:00 on.
            if(mins < fiveMinutesAsMins){
                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
            }else{
                timerValue.setTextColor(Color.parseColor("#FFFF0000"));
            }

            // %02d pads seconds to two digits, so 7 seconds appears as 07.
            timerValue.setText(""+mins+":"+String.format("%02d", secs));

            // Reposting with zero delay keeps the runnable queued continuously until pause, reset
            // or onDestroy removes it, so it runs as often as the main looper reaches it.
            customHandler.postDelayed(this, 0);

        }

    };

    /**
     * Stops the tick loop and detaches the image drawables when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the handler would keep reposting the runnable, which references this
        // activity, after the activity is gone.
        customHandler.removeCallbacks(updateTimerThread);

        //Release the image drawables
        ImageView img = (ImageView) findViewById(R.id.my_image_stopwatch);
        // findViewById may return null at this point, so each view is checked before use.
        if (img != null) {
            img.setImageDrawable(null);
        }

        if(startButton != null){
            startButton.setImageDrawable(null);
        }

        if(pauseButton != null){
            pauseButton.setImageDrawable(null);
        }

        if(resetButton != null){
            resetButton.setImageDrawable(null);
        }
    }

    /**
     * Defers to the default back handling, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // This hooks the back navigation.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up/Home item is handled, and it goes to the same back handling as the hardware
        // back button. Every item id returns true, marking it as consumed.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                super.onBackPressed();
                break;
        }
        return true;
    }

    /**
     * Adds no items. Returning true lets the menu be shown, though it is empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }



}
