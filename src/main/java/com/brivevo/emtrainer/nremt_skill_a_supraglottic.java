/*
 * Runs a timed checklist screen. Eighteen checkboxes share one click listener that recounts them
 * into an "N of 18" label and a progress bar. A start/pause pair drives a Handler-posted runnable
 * that turns elapsed uptime into an m:ss readout and a second progress bar capped at ten minutes.
 * Elapsed time is split between the current run (measured from startTime) and the banked total of
 * earlier runs (timeSwapBuff), so start must set startTime before posting the runnable and pause
 * must bank the current run before removing it. A confirmed reset zeroes both, unchecks every box
 * and clears the notes, while the share button turns the displayed title, time, count and notes
 * into a plain-text send intent.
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

public class nremt_skill_a_supraglottic extends AppCompatActivity

{

    /**
     * The eighteen checklist boxes, bound in onCreate to checkbox_skills_1 through
     * checkbox_skills_18, all wired to the same checkBoxListener.
     */
    CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7, cb8, cb9, cb10, cb11, cb12, cb13, cb14, cb15, cb16, cb17, cb18;
    TextView count, notes, title;
    ProgressBar progressBar, progressChecks;
    /**
     * Whole seconds elapsed, written by the timer runnable and zeroed on reset; fed to
     * progressBar, whose max is timeLimit.
     */
    int progressValue = 0;
    /**
     * Number of checked boxes, 0 to 18, rebuilt from scratch on every checkbox click rather than
     * incremented.
     */
    int progressChecksValue = 0;

    /**
     * Per-box flags, 1 when that box is checked and 0 otherwise; the listener clears them all
     * before re-reading the boxes and summing them.
     */
    int rollingcb1, rollingcb2, rollingcb3, rollingcb4, rollingcb5, rollingcb6, rollingcb7, rollingcb8, rollingcb9, rollingcb10,
            rollingcb11, rollingcb12, rollingcb13, rollingcb14, rollingcb15, rollingcb16, rollingcb17, rollingcb18;

    /**
     * Uptime at the most recent start or reset; SystemClock.uptimeMillis does not advance during
     * deep sleep, so neither does the timer.
     */
    private long startTime = 0L;
    private TextView timerValue;
    /**
     * Created with the activity on the main thread, so the posted runnable runs there too and may
     * update views directly.
     */
    private Handler customHandler = new Handler();

    /**
     * Only one of start and pause is visible at a time, and that visibility is the only record of
     * whether the timer is running.
     */
    private ImageView startButton;
    private ImageView pauseButton;
    private ImageView resetButton;

    /**
     * In seconds: 600 is both the time bar's max and, via timeLimit / 60 = 10, the minute at which
     * the readout turns red.
     */
    int timeLimit = 600;
    /**
     * Matches the eighteen boxes; it is the checks bar's max and the count at which that bar turns
     * green.
     */
    int pointsPossible = 18;

    /**
     * timeInMilliseconds is the length of the current run, timeSwapBuff the sum of earlier runs,
     * and updatedTime their sum as shown.
     */
    long timeInMilliseconds = 0L;
    long timeSwapBuff = 0L;
    long updatedTime = 0L;
    /**
     * Held so the anonymous listeners below can build a dialog, since inside them "this" is the
     * listener and not the activity.
     */
    Context context = this;

    View.OnClickListener checkBoxListener;

    @Override

    protected void onCreate(Bundle savedInstanceState)

    {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);

        // Views are looked up after setContentView, because findViewById returns null before the
        // layout is set.
        setContentView(R.layout.activity_nremt_skill_a_supraglottic);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Maxima are set before any setProgress call, so progress values are read against 600
        // seconds and 18 checks.
        progressBar.setMax(timeLimit);
        progressChecks = (ProgressBar) findViewById(R.id.progressChecks);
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


        // One shared listener; clicking any box recounts all eighteen, so the result never depends
        // on the order of clicks.
        checkBoxListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count = (TextView) findViewById(R.id.checkbox_count);
                count.setText("0 of 18");
                // Every flag is cleared first so that a box just unchecked contributes 0 to the
                // sum below.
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

                // For example, with boxes 1, 4 and 9 checked the sum is 3, giving the label "3 of
                // 18" and a bar at 3 of 18.
                progressChecksValue = rollingcb1 + rollingcb2 + rollingcb3 + rollingcb4 + rollingcb5 + rollingcb6 + rollingcb7 + rollingcb8 + rollingcb9 +
                        rollingcb10 + rollingcb11 + rollingcb12 + rollingcb13 + rollingcb14 + rollingcb15 + rollingcb16 + rollingcb17 + rollingcb18;
                count.setText(String.valueOf(progressChecksValue) + " of 18");
                progressChecks.setProgress(progressChecksValue);

                // Only a full 18 of 18 tints the bar green (0xFF00FF00); any lower count restores
                // blue (0xFF46b2ff). Both drawables are tinted so the bar matches in either
                // drawing mode.
                if (progressChecksValue >= pointsPossible){
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF00FF00, android.graphics.PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF00FF00, android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF46b2ff, android.graphics.PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF46b2ff, android.graphics.PorterDuff.Mode.SRC_IN);
                }
            } // End onClick
        }; // End OnClickListener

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

        startButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);

        startButton.setOnClickListener(new View.OnClickListener()

        {

            public void onClick(View view)

            {
                // startTime is reset on every start, including a resume, so the paused gap is not
                // counted; earlier time is already banked in timeSwapBuff. After 30 s, a pause and
                // a resume, the readout continues from 0:30.
                startTime = SystemClock.uptimeMillis();
                // A delay of 0 runs the first tick as soon as the main thread is free, so the
                // readout updates at once.
                customHandler.postDelayed(updateTimerThread, 0);

                // The check reads the label, so a run paused before its first full second still
                // shows "0:00" and a later start reports "Starting".
                if (timerValue.getText().toString().equals("0:00")) {
                    Toast.makeText(nremt_skill_a_supraglottic.this, "Starting", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(nremt_skill_a_supraglottic.this, "Resuming", Toast.LENGTH_SHORT).show();
                }

                startButton.setVisibility(view.GONE);
                pauseButton.setVisibility(view.VISIBLE);

            }

        });

        pauseButton.setOnClickListener(new View.OnClickListener()

        {

            public void onClick(View view)

            {
                // This banks the run length last computed by the runnable, not the length at this
                // instant. It must come before removeCallbacks; otherwise resuming would restart
                // from the earlier total.
                timeSwapBuff += timeInMilliseconds;
                customHandler.removeCallbacks(updateTimerThread);
                String sTimerValue = timerValue.getText().toString();

                Toast.makeText(nremt_skill_a_supraglottic.this, "Paused at: " + sTimerValue, Toast.LENGTH_SHORT).show();

                startButton.setVisibility(view.VISIBLE);
                pauseButton.setVisibility(view.GONE);
            }

        });

        resetButton = (ImageView) findViewById(R.id.resetButton);
        resetButton.setOnClickListener(new View.OnClickListener()

        {

            public void onClick(View view)

            {
                // Built with the activity's context field; because cancelable is false, back or an
                // outside tap cannot dismiss it, so the user must answer Yes or No.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Reset Skill");
                builder.setIcon(R.drawable.ic_reset_pressed);
                builder.setMessage("This will reset everything.\n \nAre you sure you want to start from scratch?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                // All time fields are zeroed so that the next start has no banked
                                // time.
                                startTime = SystemClock.uptimeMillis();
                                timeInMilliseconds = 0L;
                                timeSwapBuff = 0L;
                                updatedTime = 0L;
                                timerValue.setText("0:00");
                                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
                                // Both this code and the runnable run on the main thread, so no
                                // tick can slip in between resetting the label and removing the
                                // callback.
                                customHandler.removeCallbacks(updateTimerThread);
                                Toast.makeText(nremt_skill_a_supraglottic.this, "Resetting", Toast.LENGTH_SHORT).show();

                                // setChecked does not fire the OnClickListener, so unchecking here
                                // never reaches checkBoxListener; the count label and checks bar
                                // are therefore reset by hand below.
                                if (cb1.isChecked()) { cb1.setChecked(false); }
                                if (cb2.isChecked()) { cb2.setChecked(false); }
                                if (cb3.isChecked()) { cb3.setChecked(false); }
                                if (cb4.isChecked()) { cb4.setChecked(false); }
                                if (cb5.isChecked()) { cb5.setChecked(false); }
                                if (cb6.isChecked()) { cb6.setChecked(false); }
                                if (cb7.isChecked()) { cb7.setChecked(false); }
                                if (cb8.isChecked()) { cb8.setChecked(false); }
                                if (cb9.isChecked()) { cb9.setChecked(false); }
                                if (cb10.isChecked()) { cb10.setChecked(false); }
                                if (cb11.isChecked()) { cb11.setChecked(false); }
                                if (cb12.isChecked()) { cb12.setChecked(false); }
                                if (cb13.isChecked()) { cb13.setChecked(false); }
                                if (cb14.isChecked()) { cb14.setChecked(false); }
                                if (cb15.isChecked()) { cb15.setChecked(false); }
                                if (cb16.isChecked()) { cb16.setChecked(false); }
                                if (cb17.isChecked()) { cb17.setChecked(false); }
                                if (cb18.isChecked()) { cb18.setChecked(false); }
                                count = (TextView) findViewById(R.id.checkbox_count);
                                count.setText("0 of 18");
                                notes = (TextView) findViewById(R.id.editNotes);
                                notes.setText("");

                                // Zeroes both bars and restores the blue tint on the checks bar,
                                // which may have turned green at 18 of 18.
                                progressValue = 0;
                                progressBar.setProgress(progressValue);
                                progressChecksValue = 0;
                                progressChecks.setProgress(progressChecksValue);
                                progressChecks.getProgressDrawable().setColorFilter(0xFF46b2ff, android.graphics.PorterDuff.Mode.SRC_IN);

                                // Returns to the stopped state; the label now reads "0:00", so the
                                // next start reports "Starting".
                                startButton.setVisibility(view.VISIBLE);
                                pauseButton.setVisibility(view.GONE);
                            }
                        })
                        .setNegativeButton("No",  new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id) {
                                // Closes the dialog and leaves timer, boxes and notes as they
                                // were.
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }

        });

        Button buttonShare = (Button) findViewById(R.id.buttonShare);

        buttonShare.setOnClickListener(new View.OnClickListener()

        {

            public void onClick(View view)

            {
                // The share text is built from what is on screen rather than from the fields, so
                // it matches what the user sees, for example "...skill at 7:05 with 12 of 18
                // points."
                count = (TextView) findViewById(R.id.checkbox_count);
                String countString = count.getText().toString();

                String sTimerValue = timerValue.getText().toString();

                title = (TextView) findViewById(R.id.skill_title);
                String sTitle = title.getText().toString();

                notes = (TextView) findViewById(R.id.editNotes);
                String sNotes = notes.getText().toString();

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "You finished the " + sTitle + " skill at " + sTimerValue + " with " + countString + " points.\n \nNotes:\n" + sNotes);
                // The text/plain type lets the chooser list apps that accept plain text for
                // ACTION_SEND.
                sendIntent.setType("text/plain");

                // Wrapped in a chooser titled from the send_to string, so the user picks the
                // target app each time.
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
            }
        });

    }

    /**
     * One tick of the stopwatch: it derives the total elapsed time, updates the readout, color and
     * time bar, then posts itself again.
     */
    private Runnable updateTimerThread = new Runnable() {

        public void run() {

            // Example: timeSwapBuff 30000 plus 95000 ms since startTime gives updatedTime 125000,
            // so secs 125, mins 2, secs 5, readout "2:05" and bar at 125 of 600.
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

            updatedTime = timeSwapBuff + timeInMilliseconds;

            int secs = (int) (updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;

            progressValue = (int) (updatedTime / 1000);
            progressBar.setProgress(progressValue);

            // The readout stays blue while mins is below 10, so 9:59 is blue and 10:00 onward is
            // red; the time bar simply stays full past 600.
            if ( mins < ( timeLimit / 60 )) {
                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
            } else {
                timerValue.setTextColor(Color.parseColor("#FFFF0000"));
            }

            timerValue.setText("" + mins + ":" + String.format ( "%02d", secs ));
            // Reposts itself with no delay, so it runs again on every pass of the message queue
            // until removeCallbacks is called in pause, reset or onDestroy.
            customHandler.postDelayed(this, 0);

        }

    };

    @Override
    public void onDestroy()
        {
            super.onDestroy();
            // Removing the callback stops the self-reposting loop, which would otherwise keep
            // running and touching views after the activity is gone.
            customHandler.removeCallbacks(updateTimerThread);

            // Each image is cleared only if its view exists; findViewById returns null when the id
            // is not in the layout.
            ImageView imageView = (ImageView) findViewById(R.id.my_image_stopwatch);
            if (imageView != null)
            {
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
     * Delegates to the default back handling; the up arrow's handler below calls the same method.
     */
    public void onBackPressed()
        {
            super.onBackPressed();
        }

    /**
     * The home/up arrow acts like back, and any other item is reported as handled without doing
     * anything.
     */
    public boolean onOptionsItemSelected(MenuItem paramMenuItem)
        {
            switch (paramMenuItem.getItemId())
            {
                default:
                    return true;
                case android.R.id.home:
                    super.onBackPressed();
                    return true;
            }
        }

    @Override

    public boolean onCreateOptionsMenu(Menu menu)

    {
        // No menu is inflated; returning true still lets the framework show the (empty) options
        // menu.
        return true;
    }


}
