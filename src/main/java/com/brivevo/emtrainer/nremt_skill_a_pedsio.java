/*
 * Runs a timed, 24-step skill checklist screen: the user ticks steps off, a stopwatch measures the
 * attempt against a six-minute limit, and the result can be shared as plain text. All checkboxes
 * share one click listener that recounts every box and drives the count label and the checks
 * progress bar. The start and pause buttons drive a self-reposting Runnable on a main-thread
 * Handler. Elapsed time from earlier runs is banked in timeSwapBuff and added to the current run's
 * time. Reset clears timer state, boxes, notes and both bars. Share reads the values back from the
 * on-screen text views.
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

public class nremt_skill_a_pedsio extends AppCompatActivity {
    CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7, cb8, cb9, cb10, cb11, cb12, cb13, cb14, cb15, cb16, cb17, cb18, cb19, cb20, cb21, cb22, cb23, cb24;
    /**
     * One flag per checkbox, 1 when checked and 0 otherwise. The listener rewrites all of them on
     * every click, so they hold no state between clicks beyond the last recount.
     */
    int rollingcb1, rollingcb2, rollingcb3, rollingcb4, rollingcb5, rollingcb6, rollingcb7, rollingcb8, rollingcb9, rollingcb10, rollingcb11, rollingcb12, rollingcb13, rollingcb14, rollingcb15, rollingcb16, rollingcb17, rollingcb18, rollingcb19, rollingcb20, rollingcb21, rollingcb22, rollingcb23, rollingcb24;
    View.OnClickListener checkBoxListener;
    TextView count, title, notes;
    ProgressBar progressBar, progressChecks;
    /**
     * Total elapsed whole seconds, used as the time progress bar's value; compared against
     * timeLimit.
     */
    int progressValue = 0;
    int progressChecksValue = 0;
    /**
     * Kept so the anonymous click listeners can hand the activity to AlertDialog.Builder, since
     * inside those listeners "this" is the listener object.
     */
    Context context = this;
    private TextView timerValue;
    private long startTime = 0L;
    /**
     * Created while the activity is constructed, so it binds to the main thread's Looper. The
     * timer Runnable therefore runs on the UI thread and can touch views directly.
     */
    private Handler customHandler = new Handler();
    /**
     * Time limit in seconds. It is the max of the time progress bar, and 360 / 60 = 6 is the
     * minute at which the timer text turns red.
     */
    int timeLimit = 360;
    /**
     * Number of checklist items. It is the max of the checks bar and the count at which that bar
     * turns green; it must stay equal to the 24 checkboxes.
     */
    int pointsPossible = 24;
    /**
     * Milliseconds of the current run only, measured from the last startTime; it is banked into
     * timeSwapBuff on pause.
     */
    long timeInMilliseconds = 0L;
    /**
     * Milliseconds accumulated from earlier runs before the most recent pause; zeroed only by
     * reset.
     */
    long timeSwapBuff = 0L;
    /**
     * timeSwapBuff plus timeInMilliseconds, which is the total shown on the display.
     */
    long updatedTime = 0L;
    private ImageView startButton;
    private ImageView pauseButton;
    private ImageView resetButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_nremt_skill_a_pedsio);

        progressBar = findViewById(R.id.progressBar);
        // Progress is measured in seconds, so a full bar means 360 seconds have elapsed.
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
        cb18 = (CheckBox) findViewById(R.id.checkbox_skills_18);
        cb19 = (CheckBox) findViewById(R.id.checkbox_skills_19);
        cb20 = (CheckBox) findViewById(R.id.checkbox_skills_20);
        cb21 = (CheckBox) findViewById(R.id.checkbox_skills_21);
        cb22 = (CheckBox) findViewById(R.id.checkbox_skills_22);
        cb23 = (CheckBox) findViewById(R.id.checkbox_skills_23);
        cb24 = (CheckBox) findViewById(R.id.checkbox_skills_24);
        // One listener shared by all 24 boxes. It recounts every box from scratch rather than
        // adding or subtracting 1, so the total stays correct whichever box changed.
        checkBoxListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count view is looked up on each click, and the field is reassigned each
                // time.
                count = (TextView) findViewById(R.id.checkbox_count);
                count.setText("0 of 24");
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
                rollingcb18 = 0;
                rollingcb19 = 0;
                rollingcb20 = 0;
                rollingcb21 = 0;
                rollingcb22 = 0;
                rollingcb23 = 0;
                rollingcb24 = 0;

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
                    rollingcb23 = 1;
                }
                if (cb24.isChecked()) {
                    rollingcb24 = 1;
                }
                // Sums the 0/1 flags. For example, with boxes 1, 5 and 9 checked the sum is 3, the
                // label reads "3 of 24" and the checks bar shows 3 of 24.
                progressChecksValue = rollingcb1 + rollingcb2 + rollingcb3 + rollingcb4 + rollingcb5 + rollingcb6 + rollingcb7 + rollingcb8 + rollingcb9 + rollingcb10 + rollingcb11 + rollingcb12 + rollingcb13 + rollingcb14 + rollingcb15 + rollingcb16 + rollingcb17 + rollingcb18 + rollingcb19 + rollingcb20 + rollingcb21 + rollingcb22 + rollingcb23 + rollingcb24;
                // The "of 24" text is a literal. It must match pointsPossible and the number of
                // checkboxes.
                count.setText(String.valueOf(progressChecksValue) + " of 24");
                progressChecks.setProgress(progressChecksValue);
                // Only reaching pointsPossible, meaning every box is checked, turns the bar green.
                // Unchecking any box drops the count below 24 and restores the blue tint.
                if (progressChecksValue >= pointsPossible) {
                    progressChecks.getIndeterminateDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
                } else {
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF46B2FF, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF46B2FF, PorterDuff.Mode.SRC_IN);
                }
            }
        };
        // Every box must be registered here, or clicking it would not trigger a recount of the
        // checked boxes.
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
        cb19.setOnClickListener(checkBoxListener);
        cb20.setOnClickListener(checkBoxListener);
        cb21.setOnClickListener(checkBoxListener);
        cb22.setOnClickListener(checkBoxListener);
        cb23.setOnClickListener(checkBoxListener);
        cb24.setOnClickListener(checkBoxListener);

        this.timerValue = (TextView) this.findViewById(R.id.timerValue);
        this.startButton = (ImageView) this.findViewById(R.id.startButton);
        this.pauseButton = (ImageView) this.findViewById(R.id.pauseButton);

        // Only one of start and pause is visible at a time. This keeps a second start click from
        // posting another timer chain while one is already running.
        startButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Resetting startTime on every start makes timeInMilliseconds measure only this
                // run. The time from earlier runs comes from timeSwapBuff.
                startTime = SystemClock.uptimeMillis();
                // A zero delay queues the first tick to run as soon as the main thread is free.
                customHandler.postDelayed(updateTimerThread, 0);
                // The toast text depends on the displayed time. "0:00", which reset writes, is
                // treated as a fresh start, and anything else counts as a resume.
                if (timerValue.getText().toString().equals("0:00")) {
                    Toast.makeText(nremt_skill_a_pedsio.this, "Starting", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(nremt_skill_a_pedsio.this, "Resuming", Toast.LENGTH_SHORT).show();
                }
                startButton.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);
            }
        });
        pauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Banks the elapsed time from the most recent tick before stopping the chain. For
                // example, a 10 s run leaves timeSwapBuff at 10000. After resuming and running 3 s
                // more, the display shows 13 s as "0:13".
                timeSwapBuff += timeInMilliseconds;
                // Removing the pending post ends the repost chain. No tick runs until start posts
                // it again.
                customHandler.removeCallbacks(updateTimerThread);
                String timePaused = timerValue.getText().toString();
                Toast.makeText(nremt_skill_a_pedsio.this, "Paused at: " + timePaused, Toast.LENGTH_SHORT).show();
                startButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);
            }
        });

        resetButton = (ImageView) findViewById(R.id.resetButton);
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The confirmation dialog cannot be dismissed by tapping outside it, so the user
                // must choose Yes or No. Only Yes changes any state.
                AlertDialog.Builder reset_message_dialog = new AlertDialog.Builder(context);
                reset_message_dialog.setTitle("Reset Skill");
                reset_message_dialog.setIcon(R.drawable.ic_reset_pressed);
                reset_message_dialog.setMessage("This will reset everything." + "\n \nAre you sure you want to start from scratch?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // All four timing values are cleared so the next start begins from
                                // zero. Clearing only some of them would carry old time into the
                                // new run.
                                startTime = SystemClock.uptimeMillis();
                                timeInMilliseconds = 0L;
                                timeSwapBuff = 0L;
                                updatedTime = 0L;
                                timerValue.setText("0:00");
                                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
                                // Stops the timer if it was running. It has no effect when the
                                // timer is already paused.
                                customHandler.removeCallbacks(updateTimerThread);
                                Toast.makeText(nremt_skill_a_pedsio.this, "Resetting", Toast.LENGTH_SHORT).show();
                                // Calling setChecked here does not fire the boxes'
                                // OnClickListener, which reacts only to clicks. The count label
                                // and checks bar therefore have to be reset by hand below.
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

                                count = (TextView) findViewById(R.id.checkbox_count);
                                count.setText("0 of 24");
                                notes = (TextView) findViewById(R.id.editNotes);
                                notes.setText("");
                                progressValue = 0;
                                progressBar.setProgress(progressValue);
                                progressChecksValue = 0;
                                progressChecks.setProgress(progressChecksValue);
                                // Sets the checks bar back to blue in case all boxes had been
                                // checked and it had turned green.
                                progressChecks.getProgressDrawable().setColorFilter(0xFF46B2FF, PorterDuff.Mode.SRC_IN);
                                // Shows start and hides pause, matching the stopped timer so that
                                // the next press starts a fresh run.
                                startButton.setVisibility(View.VISIBLE);
                                pauseButton.setVisibility(View.GONE);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = reset_message_dialog.create();
                alert.show();
            }
        });
        // Builds the shared message from the text currently on screen: the title, the timer
        // display, the count label and the notes. The message reflects exactly what the user sees,
        // such as "...skill at 3:07 with 18 of 24 points."
        Button share = (Button) findViewById(R.id.buttonShare);
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                count = (TextView) findViewById(R.id.checkbox_count);
                String points = count.getText().toString();
                String time = timerValue.getText().toString();

                title = (TextView) findViewById(R.id.skill_title);
                String skillText = title.getText().toString();
                notes = (TextView) findViewById(R.id.editNotes);
                String notesText = notes.getText().toString();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "You finished the " + skillText + " skill at " + time + " with " + points + " points." + "\n \nNotes:" + "\n" + notesText);
                sendIntent.setType("text/plain");
                // A chooser lets the user pick any app that accepts ACTION_SEND with text/plain.
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
            }
        });
    }

    /**
     * A single timer tick. It computes the total elapsed time, updates the time bar and text, then
     * queues itself again.
     */
    private Runnable updateTimerThread = new Runnable() {
        public void run() {
            // SystemClock.uptimeMillis does not follow wall-clock changes, so changing the device
            // time does not make the timer jump.
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
            updatedTime = timeSwapBuff + timeInMilliseconds;
            // Splits the total into minutes and seconds. For example, 65 400 ms gives 65 s, which
            // is 1 min and 5 s and displays as "1:05".
            int secs = (int) (updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;
            // Whole seconds elapsed, so on a 360-second bar 90 s fills a quarter of it.
            progressValue = (int) (updatedTime / 1000);
            progressBar.setProgress(progressValue);

            // Compares whole minutes with timeLimit / 60 = 6. The text stays blue up to 5:59 and
            // turns red from 6:00 on.
            if(mins < (timeLimit/60)) {
                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
            } else {
                timerValue.setTextColor(Color.parseColor("#FFFF0000"));
            }

            // The "%02d" pads seconds to two digits so 5 s shows as "0:05" rather than "0:5".
            timerValue.setText("" + mins + ":"
                    + String.format("%02d", secs));
            // Posting itself again with no delay keeps the display updating on the main thread. It
            // stops only when pause, reset or onDestroy calls removeCallbacks.
            customHandler.postDelayed(this, 0);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the repost chain so the Runnable does not keep running after the activity is
        // destroyed.
        customHandler.removeCallbacks(updateTimerThread);

        // Clears the drawables on the image views as the screen is torn down. The null checks skip
        // any view that was not found or not assigned.
        ImageView stopwatch = (ImageView) findViewById(R.id.my_image_stopwatch);
        if (stopwatch != null) {
            stopwatch.setImageDrawable(null);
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
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }
}
