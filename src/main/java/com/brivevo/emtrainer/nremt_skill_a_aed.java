/*
 * Runs a timed checklist screen. Eighteen checkboxes feed a count and a second progress bar. A
 * start/pause stopwatch drives a time progress bar and turns its text red at the time limit. One
 * click listener recounts every box on each tap, so the count, its text and the bar color come
 * from the boxes' current state. The stopwatch keeps its time across pauses in the timer fields,
 * which the start, pause and reset handlers and the ticking runnable all read and write. After a
 * confirm dialog, reset clears the clock, the boxes, the notes and both bars; share sends the
 * shown title, time, count and notes as plain text.
 */
package com.brivevo.emtrainer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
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

public class nremt_skill_a_aed extends AppCompatActivity{
    /**
     * Elapsed-time bar, measured in whole seconds up to timeLimit.
     */
    ProgressBar progressBar;
    /**
     * Checked-box bar, measured in boxes up to pointsPossible.
     */
    ProgressBar progressChecks;

    /**
     * Whole seconds last written to progressBar; only the tick and reset set it.
     */
    int progressValue = 0;
    /**
     * Number of boxes checked as of the last recount, from 0 to 18.
     */
    int progressChecksValue = 0;

    /**
     * Kept so the anonymous reset listener can hand the activity to AlertDialog.Builder, since
     * inside that listener this refers to the listener object.
     */
    Context context = this;


    /**
     * Uptime in milliseconds when the clock was last started or reset; the current run's elapsed
     * time is measured from here.
     */
    private long startTime = 0L;
    /**
     * Built with the no-argument constructor while the activity is created, so it posts to the
     * main thread's looper and the tick can touch views directly.
     */
    private Handler customHandler = new Handler();
    /**
     * At 600 s the bar fills, and 600 / 60 gives the 10-minute mark where the tick turns the clock
     * red.
     */
    int timeLimit = 600; // Time limit in seconds.
    /**
     * Matches the number of checkboxes; the count text hard-codes "of 18", so both have to change
     * together.
     */
    int pointsPossible = 18;
    /**
     * Milliseconds in the current run only, counted from startTime; pause folds it into
     * timeSwapBuff.
     */
    long timeInMilliseconds = 0L;
    /**
     * Milliseconds banked from earlier runs. Example: run 90 s and pause, so this becomes 90000;
     * resume, and 30 s later updatedTime = 90000 + 30000 = 120000, shown as 2:00.
     */
    long timeSwapBuff = 0L;
    /**
     * Total shown time: banked time plus the current run.
     */
    long updatedTime = 0L;

    private TextView timerValue;

    private ImageView startButton;

    private ImageView pauseButton;

    private ImageView resetButton;

    //Checkbox Integers for values predefining
    int rollingcb1=0;int rollingcb2=0;int rollingcb3=0;int rollingcb4=0;int rollingcb5=0;int rollingcb6=0;
    int rollingcb7=0;int rollingcb8=0;int rollingcb9=0;int rollingcb10=0;int rollingcb11=0;int rollingcb12=0;
    int rollingcb13=0;int rollingcb14=0;int rollingcb15=0;int rollingcb16=0;int rollingcb17=0;int rollingcb18=0;
    //Checkbox
    CheckBox cb1;CheckBox cb2;CheckBox cb3;CheckBox cb4;CheckBox cb5;CheckBox cb6;CheckBox cb7;CheckBox cb8;
    CheckBox cb9;CheckBox cb10;CheckBox cb11;CheckBox cb12;CheckBox cb13;CheckBox cb14;CheckBox cb15;CheckBox cb16;
    CheckBox cb17;CheckBox cb18;

    /**
     * Label showing "N of 18"; each handler that writes it looks it up again by ID.
     */
    TextView count;
    TextView title;
    TextView notes;
    /**
     * One listener shared by all eighteen boxes, built in onCreate before it is attached.
     */
    View.OnClickListener checkBoxListener;

    //Ads settings sharedPreferences
    SharedPreferences settingsads;
    /**
     * File name for the SharedPreferences read in onCreate and onBackPressed.
     */
    String PREFS_NAME_ADS = "MyPrefsFile";


    /**
     * Looks up the views and wires every handler. The stopwatch starts in the stopped state, with
     * only the start button visible.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_nremt_skill_a_aed);

        settingsads = getSharedPreferences(PREFS_NAME_ADS, 0);
        if(settingsads.getBoolean("my_ads_on", true)) {
            Log.d("Comments","Ads enabled");

        }
        if(settingsads.getBoolean("my_ads_on", false)) {
            Log.d("Comments","Ads disabled");

        }

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        //Set the maximum value
        progressBar.setMax(timeLimit);

        progressChecks = (ProgressBar) findViewById(R.id.progressChecks);
        //Set the maximum value
        progressChecks.setMax(pointsPossible);


        // CheckBox Logic
        cb1 = (CheckBox)findViewById(R.id.checkbox_skills_1);
        cb2 = (CheckBox)findViewById(R.id.checkbox_skills_2);
        cb3 = (CheckBox)findViewById(R.id.checkbox_skills_3);
        cb4 = (CheckBox)findViewById(R.id.checkbox_skills_4);
        cb5 = (CheckBox)findViewById(R.id.checkbox_skills_5);
        cb6 = (CheckBox)findViewById(R.id.checkbox_skills_6);
        cb7 = (CheckBox)findViewById(R.id.checkbox_skills_7);
        cb8 = (CheckBox)findViewById(R.id.checkbox_skills_8);
        cb9 = (CheckBox)findViewById(R.id.checkbox_skills_9);
        cb10 = (CheckBox)findViewById(R.id.checkbox_skills_10);
        cb11 = (CheckBox)findViewById(R.id.checkbox_skills_11);
        cb12 = (CheckBox)findViewById(R.id.checkbox_skills_12);
        cb13 = (CheckBox)findViewById(R.id.checkbox_skills_13);
        cb14 = (CheckBox)findViewById(R.id.checkbox_skills_14);
        cb15 = (CheckBox)findViewById(R.id.checkbox_skills_15);
        cb16 = (CheckBox)findViewById(R.id.checkbox_skills_16);
        cb17 = (CheckBox)findViewById(R.id.checkbox_skills_17);
        cb18 = (CheckBox)findViewById(R.id.checkbox_skills_18);


        // Recounts from scratch on every click instead of adding or subtracting one, so the total
        // stays right whichever box was toggled. Example: 17 boxes checked gives 17 of 18 in blue;
        // checking the last gives 18, which reaches pointsPossible and turns the bar green.
        checkBoxListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is set to 0 of 18 here and then overwritten with the real count below.
                count = (TextView)findViewById(R.id.checkbox_count);
                count.setText("0 of 18");
                //Reset integer values to prepare for calculation
                rollingcb1=0;rollingcb2=0;rollingcb3=0;rollingcb4=0;rollingcb5=0;rollingcb6=0;rollingcb7=0;
                rollingcb8=0;rollingcb9=0;rollingcb10=0;rollingcb11=0;rollingcb12=0;rollingcb13=0;
                rollingcb14=0;rollingcb15=0;rollingcb16=0;rollingcb17=0;rollingcb18=0;
                ////// Checked Logic ////
                if(cb1.isChecked()){ rollingcb1 = 1;}
                if(cb2.isChecked()){ rollingcb2 = 1;}
                if(cb3.isChecked()){ rollingcb3 = 1;}
                if(cb4.isChecked()){ rollingcb4 = 1;}
                if(cb5.isChecked()){ rollingcb5 = 1;}
                if(cb6.isChecked()){ rollingcb6 = 1;}
                if(cb7.isChecked()){ rollingcb7 = 1;}
                if(cb8.isChecked()){ rollingcb8 = 1;}
                if(cb9.isChecked()){ rollingcb9 = 1;}
                if(cb10.isChecked()){ rollingcb10 = 1;}
                if(cb11.isChecked()){ rollingcb11 = 1;}
                if(cb12.isChecked()){ rollingcb12 = 1;}
                if(cb13.isChecked()){ rollingcb13 = 1;}
                if(cb14.isChecked()){ rollingcb14 = 1;}
                if(cb15.isChecked()){ rollingcb15 = 1;}
                if(cb16.isChecked()){ rollingcb16 = 1;}
                if(cb17.isChecked()){ rollingcb17 = 1;}
                if(cb18.isChecked()){ rollingcb18 = 1;}

                // Each rolling value is 0 or 1, so the sum is the number of checked boxes, from 0
                // to 18.
                progressChecksValue = rollingcb1 + rollingcb2 + rollingcb3 + rollingcb4 + rollingcb5 + rollingcb6 + rollingcb7 + rollingcb8 + rollingcb9 + rollingcb10 + rollingcb11 + rollingcb12 + rollingcb13 + rollingcb14 + rollingcb15 + rollingcb16 + rollingcb17 + rollingcb18;
                count.setText(String.valueOf(progressChecksValue) + " of 18");
                progressChecks.setProgress(progressChecksValue);

                // Both the indeterminate and progress drawables get the filter: green at a full
                // score, and otherwise the same blue the running clock text uses.
                if (progressChecksValue >= pointsPossible) {
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF00FF00, android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF46b2ff, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF46b2ff, android.graphics.PorterDuff.Mode.SRC_IN);
                }

                /// Check Box Logic Above ///////
            }
        };

        // A click listener rather than a checked-change listener, so only user taps trigger a
        // recount; programmatic setChecked calls, as in reset, do not.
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
        cb18.setOnClickListener(checkBoxListener);


        timerValue = (TextView) findViewById(R.id.timerValue);
        startButton = (ImageView) findViewById(R.id.startButton);
        pauseButton = (ImageView) findViewById(R.id.pauseButton);

        // The start and pause handlers swap these two each time, so only one of them is visible at
        // once.
        startButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);

        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Starting a run resets startTime but not timeSwapBuff, so time from earlier runs
                // carries over; a delay of 0 posts the first tick to run as soon as the main
                // thread is free.
                startTime = SystemClock.uptimeMillis();
                customHandler.postDelayed(updateTimerThread, 0);
                // The toast says Starting only when the display reads exactly 0:00, the text reset
                // leaves; any other shown time counts as a resume.
                if (timerValue.getText().toString().equals("0:00") ) {
                    Toast.makeText(nremt_skill_a_aed.this,"Starting",Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(nremt_skill_a_aed.this,"Resuming",Toast.LENGTH_SHORT).show();
                }
                startButton.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);
            }

        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Banks the current run before stopping the ticks. Without this, the next start
                // would reset startTime and drop the time run so far.
                timeSwapBuff += timeInMilliseconds;
                customHandler.removeCallbacks(updateTimerThread);
                String temptimerValue = timerValue.getText().toString();
                Toast.makeText(nremt_skill_a_aed.this,"Paused at: " + temptimerValue,Toast.LENGTH_SHORT).show();
                startButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);
            }
        });

        resetButton = (ImageView) findViewById(R.id.resetButton);
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Uses the stored context, because this inside the listener is not the activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Reset Skill");
                builder.setIcon(R.drawable.ic_reset_pressed);
                // Not cancelable, so the dialog closes only through Yes or No, not through back or
                // an outside tap.
                builder.setMessage("This will reset everything.\n \nAre you sure you want to start from scratch?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Zeroes the clock values. The next start sets startTime again, so
                                // its value here does not affect the displayed time.
                                startTime = SystemClock.uptimeMillis();
                                timeInMilliseconds = 0L;
                                timeSwapBuff = 0L;
                                updatedTime = 0L;


                                timerValue.setText("0:00");

                                // Restores the normal color, since the tick may have turned the
                                // text red past the time limit.
                                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));

                                // Stops the ticks, so the clock stays at 0:00 until start is
                                // tapped.
                                customHandler.removeCallbacks(updateTimerThread);

                                Toast.makeText(nremt_skill_a_aed.this,"Resetting",Toast.LENGTH_SHORT).show();

                                // setChecked does not fire the click listener, so the count, bar
                                // and color are reset by hand below rather than by a recount.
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
                                 count = (TextView) findViewById(R.id.checkbox_count);
                                count.setText("0 of 18");
                                notes = (TextView) findViewById(R.id.editNotes);
                                notes.setText("");

                                progressValue = 0;
                                progressBar.setProgress(progressValue);
                                progressChecksValue = 0;
                                progressChecks.setProgress(progressChecksValue);
                                // Only the progress drawable is set back to blue here; a full
                                // score had turned it green.
                                progressChecks.getProgressDrawable().setColorFilter(0xFF46b2ff, android.graphics.PorterDuff.Mode.SRC_IN);

                                // Back to the stopped state set in onCreate, so the next tap on
                                // start begins a fresh run.
                                startButton.setVisibility(View.VISIBLE);
                                pauseButton.setVisibility(View.GONE);

                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();

                alert.show();
            }
        });
        // Shares a plain-text summary of the attempt through any app that accepts ACTION_SEND.
        Button btnShare = (Button) findViewById(R.id.buttonShare);
        btnShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reads the values as displayed rather than from the fields, so the message
                // matches the screen at the moment of the tap. Example: a clock of 4:07 and a
                // count of 12 of 18 give "skill at 4:07 with 12 of 18 points.", followed by the
                // notes.
                count = (TextView)findViewById(R.id.checkbox_count);
                String countText = count.getText().toString();
                String timerValueText = timerValue.getText().toString();
                title = (TextView)findViewById(R.id.skill_title);
                String titleText = title.getText().toString();
                notes = (TextView)findViewById(R.id.editNotes);
                String notesText = notes.getText().toString();
                Intent sendIntent = new Intent();

                sendIntent.setAction(Intent.ACTION_SEND);
                String textFinal = "You finished the " + titleText + " skill at " + timerValueText + " with " + countText + " points.\n \nNotes:\n" + notesText;
                sendIntent.putExtra(Intent.EXTRA_TEXT, textFinal);
                sendIntent.setType("text/plain");
                // Wraps the intent in a chooser, so the user picks the target app each time.
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));

            }
        });

    }

    /**
     * Ticks the stopwatch. It re-posts itself at the end of each run, so it keeps running until
     * removeCallbacks is called by pause, reset or onDestroy.
     */
    private Runnable updateTimerThread = new Runnable() {

        // Computes the total elapsed time first, then updates the bar, the text color and the text
        // from that one value.
        public void run() {

            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

            updatedTime = timeSwapBuff + timeInMilliseconds;

            // Example: updatedTime 65432 gives secs 65, so mins is 1 and secs becomes 5, shown as
            // 1:05 through the %02d padding.
            int secs = (int) (updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;

            //Code for Progress Bar
            // Progress is whole elapsed seconds against a max of timeLimit (600). Past 600 s the
            // bar stays full, because ProgressBar clamps progress to its max.
            progressValue = (int) (updatedTime / 1000);
            progressBar.setProgress(progressValue);

            // timeLimit / 60 is 10, so 9:59 stays blue and the text is red from 10:00 on.
            if (mins < (timeLimit / 60)) {
                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
            } else {
                timerValue.setTextColor(Color.parseColor("#FFFF0000"));
            }

            timerValue.setText("" + mins + ":"
                    + String.format("%02d", secs));
            customHandler.postDelayed(this, 0);
        }

    };

    /**
     * Removes pending ticks, since the runnable keeps re-posting itself and the handler would go
     * on running it after the screen is gone. The image clears drop the drawables held by these
     * views, and each view is null-checked before use.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        customHandler.removeCallbacks(updateTimerThread);
        ImageView imageView = (ImageView) findViewById(R.id.my_image_stopwatch);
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
    @Override
    public void onBackPressed(){
        if(settingsads.getBoolean("my_ads_on", true)) {
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Adds no items; returning true only allows the menu to be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    //  Back button on navigation bar listener below (does same as device physical back button)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home button goes straight to the base class's back handling, skipping
        // this class's onBackPressed override. True is returned for every item, so each counts as
        // handled.
        int id = item.getItemId();
        if(android.R.id.home == id) {
            super.onBackPressed();
        }
        return true;
    }

}
