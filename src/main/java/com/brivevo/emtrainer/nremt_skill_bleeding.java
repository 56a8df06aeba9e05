/*
 * Runs a timed self-check for a 7-step skill sheet, built the same way as the other skill screens.
 * A single listener recounts the seven boxes on every click, shows "N of 7" and turns the checks
 * bar green when all are checked. A self-reposting Runnable on a main-thread Handler adds the
 * current run's uptime to time banked by earlier pauses, shows m:ss, fills a bar with a max of 600
 * seconds, and turns the text red from 10:00. Reset, after confirmation, stops the ticks and
 * clears the timing fields, boxes, notes and both bars, and share sends the displayed values as
 * plain text.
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

public class nremt_skill_bleeding extends AppCompatActivity {

    /**
     * The seven step boxes, bound to checkbox_skills_1 through checkbox_skills_7 in onCreate.
     */
    CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7;
    TextView title, notes, count;
    View.OnClickListener checkBoxListener;
    /**
     * Per-box 0 or 1 flags, rebuilt from scratch on each click; their sum is the checked count.
     */
    int rollingcb1, rollingcb2, rollingcb3, rollingcb4, rollingcb5, rollingcb6, rollingcb7;
    int progressValue = 0;
    int progressChecksValue = 0;
    private TextView timerValue;
    private ImageView startButton, pauseButton;
    private ImageView resetButton;
    /**
     * Holds the activity for the reset dialog, since "this" inside the anonymous listeners is the
     * listener.
     */
    Context context = nremt_skill_bleeding.this;

    /**
     * Uptime in ms at the latest start tap, the base for the current run.
     */
    private  long startTime = 0L;

    /**
     * Built on the main thread during construction, so ticks run there and can update views.
     */
    private Handler customHandler = new Handler();

    /**
     * In seconds: it is both progressBar's max and, as 600 / 60 = 10, the minute at which the text
     * turns red.
     */
    int timeLimit = 600;
    /**
     * Must match the number of checkboxes and the literal "of 7" texts.
     */
    int pointsPossible = 7;

    /**
     * Current run in ms, banked into timeSwapBuff on pause.
     */
    long timeInMilliseconds = 0L;

    /**
     * Sum of all earlier runs in ms; only reset sets it back to zero.
     */
    long timeSwapBuff = 0L;

    ProgressBar progressBar;
    ProgressBar progressChecks;
    /**
     * Full elapsed ms shown on the stopwatch: banked plus current run.
     */
    long updatedTime = 0L ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_nremt_skill_bleeding);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        progressBar.setMax(timeLimit);

        progressChecks = (ProgressBar) findViewById(R.id.progressChecks);

        progressChecks.setMax(pointsPossible);


        //Initialize all checkboxes to form class vars
        cb1 = (CheckBox) findViewById(R.id.checkbox_skills_1);
        cb2 = (CheckBox) findViewById(R.id.checkbox_skills_2);
        cb3 = (CheckBox) findViewById(R.id.checkbox_skills_3);
        cb4 = (CheckBox) findViewById(R.id.checkbox_skills_4);
        cb5 = (CheckBox) findViewById(R.id.checkbox_skills_5);
        cb6 = (CheckBox) findViewById(R.id.checkbox_skills_6);
        cb7 = (CheckBox) findViewById(R.id.checkbox_skills_7);

        // Counts every box's state again on each click rather than adjusting by one, so the total
        // cannot drift from what is checked.
        checkBoxListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count = (TextView) findViewById(R.id.checkbox_count);
                count.setText("0 of 7");
                rollingcb1 = 0;
                rollingcb2 = 0;
                rollingcb3 = 0;
                rollingcb4 = 0;
                rollingcb5 = 0;
                rollingcb6 = 0;
                rollingcb7 = 0;

                //Count the checked boxes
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
                // Example: boxes 2 and 5 checked gives 2, shown as "2 of 7"; all seven gives 7,
                // which meets pointsPossible and turns the bar green.
                progressChecksValue = rollingcb1 + rollingcb2 + rollingcb3 + rollingcb4 + rollingcb5 + rollingcb6 + rollingcb7;
                count.setText(String.valueOf(progressChecksValue) + " of 7");

                progressChecks.setProgress(progressChecksValue);
                // All 7 checked turns the checks bar green. Any lower count sets it back to blue.
                if (progressChecksValue >= pointsPossible) {
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN);
                } else {
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF46b2ff, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF46b2ff, PorterDuff.Mode.SRC_IN);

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

        timerValue = (TextView) findViewById(R.id.timerValue);
        startButton = (ImageView) findViewById(R.id.startButton);
        pauseButton = (ImageView) findViewById(R.id.pauseButton);
        startButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
        // Sets a new start point and posts the first tick immediately; earlier time is already
        // banked in timeSwapBuff.
        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startTime = SystemClock.uptimeMillis();
                customHandler.postDelayed(updateTimerThread, 0);
                // "0:00" shows only before the first full second or after reset, which decides
                // between the "Starting" and "Resuming" toasts.
                if (timerValue.getText().toString().equals("0:00")) {
                    Toast.makeText(nremt_skill_bleeding.this, "Starting", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(nremt_skill_bleeding.this, "Resuming", Toast.LENGTH_SHORT).show();
                }
                startButton.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);
            }
        });
        pauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Banks this run before stopping the ticks; example: runs of 30 s and then 45 s
                // leave timeSwapBuff at 75000.
                timeSwapBuff += timeInMilliseconds;
                customHandler.removeCallbacks(updateTimerThread);
                String timestamp = timerValue.getText().toString();
                Toast.makeText(nremt_skill_bleeding.this, "Paused at: " + timestamp, Toast.LENGTH_SHORT).show();
                startButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);
            }
        });

        //Reset Button
        resetButton = (ImageView) findViewById(R.id.resetButton);
        // The dialog cannot be dismissed by back or outside taps, so a reset happens only on Yes.
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Reset Skill");
                builder.setIcon(R.drawable.ic_reset_pressed);

                builder.setMessage("This will reset everything.\n \nAre you sure you want to start from scratch?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                startTime = SystemClock.uptimeMillis();
                                timeInMilliseconds = 0L;
                                timeSwapBuff = 0L;
                                updatedTime = 0L;
                                timerValue.setText("0:00");
                                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
                                customHandler.removeCallbacks(updateTimerThread);
                                Toast.makeText(nremt_skill_bleeding.this, "Resetting", Toast.LENGTH_SHORT).show();
                                // Unchecking through setChecked does not reach the click listener,
                                // which is why the count, bar and color are reset explicitly after
                                // this.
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
                                count = (TextView) findViewById(R.id.checkbox_count);
                                count.setText("0 of 7");

                                notes = (TextView) findViewById(R.id.editNotes);
                                notes.setText("");

                                // Empties both bars, puts the checks bar back to blue, and shows
                                // start again.
                                progressValue = 0;
                                progressBar.setProgress(progressValue);
                                progressChecksValue = 0;
                                progressChecks.setProgress(progressChecksValue);
                                progressChecks.getProgressDrawable().setColorFilter(0xFF46b2ff, PorterDuff.Mode.SRC_IN);
                                startButton.setVisibility(View.VISIBLE);
                                pauseButton.setVisibility(View.GONE);
                            }
                        });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        Button button = (Button) findViewById(R.id.buttonShare);
        // Builds the message from the displayed count, timer text, title and notes at the moment
        // of the tap.
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                count = (TextView) findViewById(R.id.checkbox_count);
                String pointsGot = count.getText().toString();
                String finishTime = timerValue.getText().toString();
                title = (TextView) findViewById(R.id.skill_title);
                String skillTitle = title.getText().toString();

                notes = (TextView) findViewById(R.id.editNotes);
                String skillNote = notes.getText().toString();

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // pointsGot is the displayed "N of 7", so the message reads, for example, "with 5
                // of 7 points."
                sendIntent.putExtra(Intent.EXTRA_TEXT, "You finished the " + skillTitle + " skill at " + finishTime + " with " + pointsGot + " points." + "\n \nNotes:\n" + skillNote);
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
            }
        });
    }

    /**
     * Example tick: with nothing banked and 125000 ms since start, secs 125 gives mins 2 and secs
     * 5, shown as "2:05" with progress 125 of 600.
     */
    private Runnable updateTimerThread = new Runnable() {
        public void run() {
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
            updatedTime = timeSwapBuff + timeInMilliseconds;
            int secs = (int) (updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;

            // Progress counts whole seconds against a max of 600, so the bar fills at 10:00 and
            // stays full after that.
            progressValue = (int) (updatedTime / 1000);
            progressBar.setProgress(progressValue);

            // mins below 10 keeps the text blue; from 10:00 on it is red.
            if (mins < (timeLimit/60)) {
                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
            } else {
                timerValue.setTextColor(Color.parseColor("#FFFF0000"));
            }
            // Seconds are padded to two digits by %02d; minutes are not padded.
            timerValue.setText(mins + ":" + String.format("%02d", secs));
            // Reposts itself with no delay, so it keeps running until removeCallbacks is called
            // from pause, reset or onDestroy.
            customHandler.postDelayed(this, 0);
        }
    };

    /**
     * Stops the self-reposting Runnable and clears the stopwatch and button drawables; the null
     * checks cover views that were never found.
     */
    public void onDestroy () {
        super.onDestroy();
        customHandler.removeCallbacks(updateTimerThread);
        ImageView image = (ImageView) findViewById(R.id.my_image_stopwatch);
        if (image != null)
            image.setImageDrawable(null);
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
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home item goes back like the back key; true is returned for every item.
        if (id == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

}
