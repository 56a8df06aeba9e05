/*
 * Runs a stopwatch next to a 16-item checklist and lets the user share the result as plain text.
 * Each checkbox click recounts all sixteen boxes into a score, shown as "N of 16" and on a bar
 * that turns green only at full marks. The start and pause images drive a Runnable reposted on a
 * Handler. Each tick recomputes elapsed time from SystemClock.uptimeMillis plus time carried over
 * from earlier runs. Reset, once confirmed, clears the timer fields, boxes, notes and both bars,
 * and share copies the on-screen texts into an ACTION_SEND intent.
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

public class nremt_skill_bvm extends AppCompatActivity {
    /**
     * The bar's max is timeLimit, in seconds, so progressValue holds whole elapsed seconds and can
     * be set on the bar directly.
     */
    ProgressBar progressBar;
    int progressValue = 0;
    /**
     * progressChecksValue is the number of checked boxes, from 0 to 16, recomputed on every
     * checkbox click.
     */
    ProgressBar progressChecks;
    int progressChecksValue = 0;

    CheckBox cb1,cb2,cb3,cb4,cb5,cb6,cb7,cb8,cb9,cb10,cb11,cb12,cb13,cb14,cb15,cb16;
    /**
     * Each rolling field is 0 or 1 for the matching box; they are rebuilt on every click and
     * summed into progressChecksValue.
     */
    int rollingcb1,rollingcb2,rollingcb3,rollingcb4,rollingcb5,rollingcb6,rollingcb7,rollingcb8,rollingcb9,rollingcb10,rollingcb11,rollingcb12,rollingcb13,rollingcb14,rollingcb15,rollingcb16;

    /**
     * Kept for the reset dialog builder, because inside the anonymous listeners `this` refers to
     * the listener, not the activity.
     */
    Context context = this;

    TextView count;
    TextView title;
    TextView notes;

    /**
     * Uptime in milliseconds when the current run started; it is overwritten on every start or
     * resume, so it measures only the current run.
     */
    private long startTime = 0L;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the timer Runnable may update views.
     */
    private Handler customHandler = new Handler();

    /**
     * Seconds allowed. It is the time bar's max, and timeLimit/60 = 5 is the minute at which the
     * timer text turns red.
     */
    int timeLimit = 300;
    /**
     * Matches the sixteen boxes; the "of 16" texts are written out separately and must change with
     * it.
     */
    int pointsPossible = 16;

    /**
     * timeInMilliseconds is the length of the current run, timeSwapBuff sums earlier runs (folded
     * in on pause), and updatedTime is their total. Example: run 40 s and pause, giving
     * timeSwapBuff 40000; resume for 15 s, giving updatedTime 55000, shown as "0:55".
     */
    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    long updatedTime = 0L;

   View.OnClickListener checkBoxListener;

    private TextView timerValue;
    private ImageView startButton, pauseButton, resetButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_nremt_skill_bvm);

        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        progressBar.setMax(timeLimit);

        progressChecks = (ProgressBar)findViewById(R.id.progressChecks);
        progressChecks.setMax(pointsPossible);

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


        // One listener serves all sixteen boxes and recounts from scratch on each click instead of
        // adding or subtracting one, so the score cannot drift from the boxes' real states.
        checkBoxListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The "0 of 16" text is replaced later in this same call, before the view is drawn
                // again.
                count = (TextView)findViewById(R.id.checkbox_count);
                count.setText("0 of 16");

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

                // Example: with boxes 1, 3 and 4 checked, the sum below is 3, the text reads "3 of
                // 16" and the bar shows 3 of 16.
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

                progressChecksValue = rollingcb1 + rollingcb2 + rollingcb3 + rollingcb4 + rollingcb5 + rollingcb6 + rollingcb7 + rollingcb8 +
                        rollingcb9 + rollingcb10 + rollingcb11 + rollingcb12 + rollingcb13 + rollingcb14 + rollingcb15 + rollingcb16;

                count.setText(String.valueOf(progressChecksValue)+ " of 16");

                progressChecks.setProgress(progressChecksValue);

                // True only when all sixteen boxes are checked. SRC_IN tints both drawables green;
                // any lower count restores the blue also used for the timer text.
                if(progressChecksValue >= pointsPossible) {
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xff00ff00, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xff00ff00, PorterDuff.Mode.SRC_IN);

                }
                else
                {
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xff46b2ff, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xff46b2ff, PorterDuff.Mode.SRC_IN);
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


        timerValue = (TextView) findViewById(R.id.timerValue);

        startButton = (ImageView) findViewById(R.id.startButton);
        pauseButton = (ImageView) findViewById(R.id.pauseButton);
        // Start and pause share one place on screen, and exactly one is visible at a time, so
        // pause can only be pressed after a start.
        startButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);

        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // startTime is reset to now; time from earlier runs survives in timeSwapBuff, so
                // the display resumes where it stopped. A delay of 0 runs the first tick on the
                // next looper pass.
                startTime = SystemClock.uptimeMillis();
                customHandler.postDelayed(updateTimerThread, 0);
                // The toast depends on the displayed text. Pausing before the first whole second
                // leaves "0:00", so the next start still says "Starting".
                if (timerValue.getText().toString().equals("0:00")) {
                    Toast.makeText(nremt_skill_bvm.this, "Starting", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(nremt_skill_bvm.this, "Resuming", Toast.LENGTH_SHORT).show();
                }
                startButton.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);
            }
        });

        pauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The current run is folded into the carried-over total before the loop stops.
                // Without this, resuming would restart the display from the earlier total.
                timeSwapBuff += timeInMilliseconds;
                customHandler.removeCallbacks(updateTimerThread);
                String pausedAt = timerValue.getText().toString();
                Toast.makeText(nremt_skill_bvm.this, "Paused at: " +pausedAt, Toast.LENGTH_SHORT).show();
                startButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);

            }
        });

        resetButton = (ImageView) findViewById(R.id.resetButton);
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Reset Skill");
                builder.setIcon(R.drawable.ic_reset_pressed);
                // Not cancelable, so the dialog only closes through Yes or No.
                builder.setMessage("This will reset everything.\n \nAre you sure you want to start from scratch?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // All three durations go to zero, so the next start counts from
                                // 0:00; the next start press overwrites startTime anyway.
                                startTime = SystemClock.uptimeMillis();
                                timeInMilliseconds = 0L;
                                timeSwapBuff = 0L;
                                updatedTime = 0L;
                                timerValue.setText("0:00");
                                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
                                // Stops any running tick loop; otherwise the next tick would
                                // repaint the old elapsed time over "0:00".
                                customHandler.removeCallbacks(updateTimerThread);
                                Toast.makeText(nremt_skill_bvm.this, "Resetting", Toast.LENGTH_SHORT).show();

                                // setChecked does not trigger the boxes' OnClickListener, so the
                                // count text and checklist bar are reset by hand further down.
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

                                count = (TextView)findViewById(R.id.checkbox_count);
                                count.setText("0 of 16");

                                notes = (TextView)findViewById(R.id.editNotes);
                                notes.setText("");

                                // Both bars go back to empty. The checklist bar's blue tint is
                                // restored because it may have been green after a full score.
                                progressValue = 0;
                                progressBar.setProgress(progressValue);
                                progressChecksValue = 0;
                                progressChecks.setProgress(progressChecksValue);
                                progressChecks.getProgressDrawable().setColorFilter(0xff46b2ff, PorterDuff.Mode.SRC_IN);

                                // Returns to the stopped state, with start shown and pause hidden,
                                // matching the cleared timer.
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


        Button buttonShare = (Button) findViewById(R.id.buttonShare);
        buttonShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Values are read from the displayed texts rather than the fields, so the message
                // matches the screen. Example: "You finished the <title> skill at 4:05 with 12 of
                // 16 points." followed by the notes.
                count = (TextView)findViewById(R.id.checkbox_count);
                String checkCount = count.getText().toString();
                String finalTime = timerValue.getText().toString();
                title = (TextView)findViewById(R.id.skill_title);
                String skill = title.getText().toString();
                notes = (TextView)findViewById(R.id.editNotes);
                String skillNotes = notes.getText().toString();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "You finished the " + skill +" skill at " + finalTime + " with " + checkCount +
                        " points.\n \nNotes:\n" + skillNotes);
                intent.setType("text/plain");
                // The chooser asks for a target app on every share and uses a string resource as
                // its title.
                startActivity(Intent.createChooser(intent, getResources().getText(R.string.send_to)));
            }
        });



    }


    //Run a timer
    private Runnable updateTimerThread = new Runnable() {

        // Reposts itself with zero delay, so it runs on every looper pass until removeCallbacks is
        // called; the shown text changes only once per second.
        public void run() {

            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

            updatedTime = timeSwapBuff + timeInMilliseconds;

            // Example: updatedTime 125400 gives secs 125, then mins 2 and secs 5, shown as "2:05",
            // with the time bar at 125 of 300.
            int secs = (int) (updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;

            progressValue = (int)(updatedTime/1000);
            progressBar.setProgress(progressValue);
            // Blue while under 5 minutes and red from 5:00 on. The bar stays full past 300
            // seconds, because ProgressBar clamps progress to its max.
            if(mins < timeLimit/60) {
                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
            }
            else {
                timerValue.setTextColor(Color.parseColor("#FFFF0000"));
            }
            // %02d pads seconds to two digits, so 65 s shows as "1:05", not "1:5".
            timerValue.setText("" + mins + ":"
                    + String.format("%02d", secs));
            customHandler.postDelayed(this, 0);
        }

    };

    @Override
    public void onDestroy(){

        super.onDestroy();
        // Stop the timer so it does not keep running after the activity is gone
        customHandler.removeCallbacks(updateTimerThread);
        // Clean bitmaps
        ImageView stopwatch = (ImageView)findViewById(R.id.my_image_stopwatch);
        // findViewById may return null for any of these views, so each is checked before its
        // drawable is cleared.
        if(stopwatch != null){
            stopwatch.setImageDrawable(null);
        }
        if(startButton != null) {
            startButton.setImageDrawable(null);
        }
        if(pauseButton != null) {
            pauseButton.setImageDrawable(null);
        }
        if(resetButton != null) {
            resetButton.setImageDrawable(null);
        }

    }

    @Override
    public void onBackPressed() {
        // Defers to the default back handling, which finishes this activity.
        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's home item is acted on, and it behaves like the back key.
        switch(item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                break;

        }
        // Returns true for every item, reporting each selection as handled, even items not matched
        // above.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so no menu entries are shown.
        return true;
    }

}
