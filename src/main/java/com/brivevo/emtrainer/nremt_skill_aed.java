/*
 * An Android activity that combines a seventeen-item checklist with a stopwatch. Every checkbox
 * shares one click listener, which recounts all the boxes, updates a count label and a progress
 * bar, and turns that bar green once every box is checked. The stopwatch is a Runnable that
 * reposts itself on a Handler. It adds the current running stretch to time saved from earlier
 * runs, so start and pause work by moving time into timeSwapBuff and adding or removing the
 * pending tick. Reset asks for confirmation, then clears the timer state, checkboxes, notes and
 * both bars. Share builds a plain-text summary from what is on screen.
 */
package com.brivevo.emtrainer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

public class nremt_skill_aed extends AppCompatActivity  {

    /**
     * Bound in onCreate to checkbox_skills_1 through checkbox_skills_17, and all of them use
     * checkBoxListener.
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

    /**
     * A single listener shared by all seventeen boxes; it rebuilds the total from every box on
     * each click, so checking and unchecking both give the right count.
     */
    View.OnClickListener checkBoxListener;
    TextView count;
    TextView notes;
    TextView title;

    /**
     * One flag per box, set to 0 or 1; it is written and summed only inside checkBoxListener.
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

    /**
     * progressValue is the whole seconds elapsed, shown on progressBar; progressChecksValue is the
     * number of checked boxes, shown on progressChecks.
     */
    int progressValue = 0;
    int progressChecksValue = 0;
    /**
     * Used as the owner of the reset confirmation dialog, where the anonymous listener's own this
     * would be the wrong type.
     */
    Context context = this;

    private TextView timerValue;
    /**
     * Uptime in milliseconds at the most recent start or reset; a tick measures the current
     * running stretch from it.
     */
    private long startTime = 0L;
    /**
     * Queues each stopwatch tick; pause, reset and onDestroy stop the clock by removing the
     * pending tick from it.
     */
    private Handler customHandler = new Handler();

    /**
     * Time limit in seconds. It is the time bar's max, and its value in minutes (600 / 60 = 10) is
     * where the timer text turns red.
     */
    int timeLimit = 600;
    /**
     * Must match the seventeen checkboxes and the literal "17" used in the count text.
     */
    int pointsPossible = 17;

    /**
     * timeInMilliseconds is the current running stretch, timeSwapBuff is the time from earlier
     * stretches ended by pause, and updatedTime is their sum, which is what gets displayed.
     */
    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    long updatedTime = 0L;

    ProgressBar progressBar;
    ProgressBar progressChecks;

    private ImageView startButton;
    private ImageView pauseButton;
    private ImageView resetButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /**
         * Calling Back Button
         */
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_nremt_skill_aed);

        progressBar = findViewById(R.id.progressBar);
        // The max is in seconds, so each tick's whole-second count can be passed straight to
        // setProgress.
        progressBar.setMax(timeLimit);

        progressChecks = findViewById(R.id.progressChecks);
        progressChecks.setMax(pointsPossible);

        cb1 = (CheckBox) findViewById(R.id.checkbox_skills_1);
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

        checkBoxListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The label is looked up again on every click and set to the empty state before
                // the recount overwrites it.
                count = findViewById(R.id.checkbox_count);
                count.setText("0 of 17");

                // Clearing every flag first means a box unchecked since the last click adds 0 to
                // the sum.
                rollingcb1 = 0;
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

                if (cb1.isChecked())
                {rollingcb1 = 1;}
                if (cb2.isChecked())
                {rollingcb2 = 1;}
                if (cb3.isChecked())
                {rollingcb3 = 1;}
                if (cb4.isChecked())
                {rollingcb4 = 1;}
                if (cb5.isChecked())
                {rollingcb5 = 1;}
                if (cb6.isChecked())
                {rollingcb6 = 1;}
                if (cb7.isChecked())
                {rollingcb7 = 1;}
                if (cb8.isChecked())
                {rollingcb8 = 1;}
                if (cb9.isChecked())
                {rollingcb9 = 1;}
                if (cb10.isChecked())
                {rollingcb10 = 1;}
                if (cb11.isChecked())
                {rollingcb11 = 1;}
                if (cb12.isChecked())
                {rollingcb12 = 1;}
                if (cb13.isChecked())
                {rollingcb13 = 1;}
                if (cb14.isChecked())
                {rollingcb14 = 1;}
                if (cb15.isChecked())
                {rollingcb15 = 1;}
                if (cb16.isChecked())
                {rollingcb16 = 1;}
                if (cb17.isChecked())
                {rollingcb17 = 1;}

                // Example: with boxes 1, 4 and 9 checked, the sum is 3 and the label reads "3 of
                // 17".
                progressChecksValue = rollingcb1 + rollingcb2 + rollingcb3 + rollingcb4 + rollingcb5 + rollingcb6 + rollingcb7 + rollingcb8 + rollingcb9 + rollingcb10 + rollingcb11 + rollingcb12 + rollingcb13 + rollingcb14 + rollingcb15 + rollingcb16 + rollingcb17;
                count.setText(String.valueOf(progressChecksValue) + " of 17");
                progressChecks.setProgress(progressChecksValue);
                // Color the progress check when complete
                if (progressChecksValue >= pointsPossible) {
                    Drawable bar = progressChecks.getIndeterminateDrawable();
                    int color = Color.GREEN;
                    bar.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
                    bar = progressChecks.getProgressDrawable();
                    bar.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    Drawable bar = progressChecks.getIndeterminateDrawable();
                    int color = Color.parseColor("#FF46B2FF");
                    bar.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
                    bar = progressChecks.getProgressDrawable();
                    bar.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
                }
            }

        };

        cb1.setOnClickListener(checkBoxListener);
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

        timerValue = (TextView) findViewById(R.id.timerValue);
        startButton = (ImageView) findViewById(R.id.startButton);
        pauseButton = (ImageView) findViewById(R.id.pauseButton);

        //Set default button state
        startButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);

        //Set OnClick listeners
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each start measures again from now, while earlier running time stays in
                // timeSwapBuff. Example: run 5 s and pause, so timeSwapBuff is 5000; on resume the
                // ticks show 5000 plus the time since this press.
                startTime = SystemClock.uptimeMillis();
                // A delay of 0 queues the first tick right away, and that tick keeps reposting
                // itself.
                customHandler.postDelayed(updateTimerThread, 0);

                // Start and resume are told apart only by the displayed text, so a pause made
                // within the first second also shows "0:00" and the toast says "Starting".
                String checkTime = timerValue.getText().toString();
                if (checkTime.equals("0:00")) {
                    Toast.makeText(nremt_skill_aed.this, "Starting", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(nremt_skill_aed.this, "Resuming", Toast.LENGTH_SHORT).show();
                }

                // Toggle our buttons
                startButton.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);

            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saves the stretch measured at the last tick before the tick is removed, so the
                // next start carries it forward.
                timeSwapBuff += timeInMilliseconds;
                customHandler.removeCallbacks(updateTimerThread);

                String checkTimer = timerValue.getText().toString();
                Toast.makeText(nremt_skill_aed.this,
                        "Paused at: " + checkTimer,
                        Toast.LENGTH_SHORT).show();

                // Toggle our buttons
                startButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);

            }
        });

        resetButton = (ImageView) findViewById(R.id.resetButton);

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder
                        .setTitle("Reset Skill")
                        .setIcon(R.drawable.ic_reset_pressed)
                        .setMessage("This will reset everything." + "\n \n" + "Are you sure you want to start from scratch?")
                        .setCancelable(false)
                        .setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // All three time values are cleared so the next start
                                        // counts from zero and not from the saved pause time.
                                        startTime = SystemClock.uptimeMillis();
                                        timeInMilliseconds = 0L;
                                        timeSwapBuff = 0L;
                                        updatedTime = 0L;

                                        timerValue.setText("0:00");
                                        timerValue.setTextColor(Color.parseColor("#ff46b2ff"));

                                        // Removing the pending tick stops a running stopwatch from
                                        // writing over the "0:00" just set.
                                        customHandler.removeCallbacks(updateTimerThread);

                                        Toast.makeText(nremt_skill_aed.this, "Resetting", Toast.LENGTH_SHORT).show();

                                        // setChecked does not call the boxes' OnClickListener, so
                                        // the count label and check bar are reset by hand further
                                        // down.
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

                                        count = (TextView)findViewById(R.id.checkbox_count);
                                        count.setText("0 of 17");

                                        notes = (TextView)findViewById(R.id.editNotes);
                                        notes.setText("");

                                        progressValue = 0;
                                        progressBar.setProgress(progressValue);

                                        progressChecksValue = 0;
                                        progressChecks.setProgress(progressChecksValue);
                                        // Only the progress drawable is tinted back to blue here,
                                        // unlike the listener, which tints both drawables.
                                        progressChecks.getProgressDrawable().setColorFilter(Color.parseColor("#FF46B2FF"), android.graphics.PorterDuff.Mode.SRC_IN);

                                        // Toggle our buttons
                                        startButton.setVisibility(View.VISIBLE);
                                        pauseButton.setVisibility(View.GONE);
                                    }
                                }
                        )
                        .setNegativeButton("No",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Closes the dialog and leaves the timer, boxes and notes
                                        // as they are.
                                        dialog.cancel();
                                    }
                                }
                        );

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        Button buttonShare = (Button) findViewById(R.id.buttonShare);

        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Share reads the on-screen text at the moment it is pressed, so a running
                // stopwatch is captured at that instant.
                count = (TextView)findViewById(R.id.checkbox_count);
                String myCount = count.getText().toString();
                String myTime = timerValue.getText().toString();
                title = (TextView)findViewById(R.id.skill_title);
                String mySkill = title.getText().toString();

                notes = (TextView)findViewById(R.id.editNotes);
                String myNotes = notes.getText().toString();

                Intent sendIntent = new Intent();

                sendIntent.setAction(Intent.ACTION_SEND);

                // The count text already contains "of 17", so the result reads like "You finished
                // the X skill at 3:07 with 12 of 17 points." followed by the notes.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "You finished the " + mySkill + " skill at " + myTime + " with " +
                        myCount + " points." + "\n \n" + "Notes:" + "\n" + myNotes);

                sendIntent.setType("text/plain");

                // The chooser lets the user pick the app that receives the text; its title comes
                // from the send_to string resource.
                startActivity(Intent.createChooser(sendIntent, nremt_skill_aed.this.getResources().getText(R.string.send_to)));
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tick reposts itself and, as an inner class, holds this activity, so it is removed
        // here to stop ticks after the activity is destroyed.
        customHandler.removeCallbacks(updateTimerThread);
        // Clears the stopwatch image and the three button images; each view is null-checked before
        // use.
        ImageView imageView = findViewById(R.id.my_image_stopwatch);
        if (imageView != null) {
            imageView.setImageDrawable(null);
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
     * Stopwatch tick on the main thread. It runs again and again until pause, reset or onDestroy
     * removes it.
     */
    private Runnable updateTimerThread = new Runnable() {

        public void run() {

            // Length of the current running stretch; it is kept in a field so pause can add it to
            // timeSwapBuff.
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

            updatedTime = timeSwapBuff + timeInMilliseconds;

            // Example: updatedTime 125400 gives 125 seconds, which becomes 2 minutes and 5 seconds
            // and is shown as "2:05".
            int secs = (int) (updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;
            // Whole seconds, to match the time bar's max of timeLimit seconds. The bar fills at
            // 600, which is 10:00.
            progressValue = (int) (updatedTime / 1000);
            progressBar.setProgress(progressValue);

            // Blue while under 10 minutes. From 600000 ms mins is 10, so the text turns red at
            // 10:00 and stays red.
            if (mins < (timeLimit / 60)) {
                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
            }
            else {
                timerValue.setTextColor(Color.RED);
            }

            // Seconds are zero-padded to two digits, but minutes are not, and minutes keep
            // counting past 59 because there is no hours field.
            timerValue.setText("" + mins + ":" + String.format("%02d", secs));
            // Reposting with a delay of 0 means the tick runs again as soon as the main looper is
            // free, not once per second.
            customHandler.postDelayed(this, 0);
        }

    };

    @Override
    public void onBackPressed() {
        // Only passes the press on to the default back handling.
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the options menu be shown, but no items are added to it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home icon enabled in onCreate is handled as a back press; every item, matched or
        // not, returns true.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return true;
    }

}
