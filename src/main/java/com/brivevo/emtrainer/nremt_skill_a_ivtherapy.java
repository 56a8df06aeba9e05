/*
 * Runs a timed checklist screen for a 22-step skill, pairing a stopwatch with a tally of checked
 * boxes. One click listener, shared by all 22 boxes, recounts every box on each click and updates
 * the "N of 22" text and a progress bar that turns green at a full score. The start and pause
 * buttons take turns being visible. They drive a Runnable posted on customHandler that recomputes
 * elapsed time from startTime plus the milliseconds banked in timeSwapBuff, fills a second bar and
 * turns the time red at the limit. A confirmed reset zeroes all of that shared state, and share
 * sends a plain-text summary read from the current screen.
 */
package com.brivevo.emtrainer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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

public class nremt_skill_a_ivtherapy extends AppCompatActivity{

    /**
     * Elapsed-time bar; its max is timeLimit, so each whole second of stopwatch time is one unit
     * of progress.
     */
    ProgressBar progressBar;
    /**
     * Last whole-second value written to progressBar by the timer Runnable; reset sets it back to
     * 0.
     */
    int progressValue = 0;
    /**
     * Checklist bar; its max is pointsPossible, and it holds the number of boxes checked at the
     * last click.
     */
    ProgressBar progressChecks;
    int progressChecksValue = 0;

    /**
     * Each rollingcb field is 0 or 1 for its box, rebuilt from scratch on every click, so their
     * sum always matches what the boxes showed at that moment.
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

    /**
     * Bound in onCreate to checkbox_skills_1 through checkbox_skills_22 in matching order.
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

    /**
     * These views are fetched again with findViewById inside each handler that uses them, not once
     * in onCreate.
     */
    TextView count;
    TextView notes;
    TextView title;
    View.OnClickListener checkBoxListener;

    private ImageView resetButton;
    /**
     * Used as the dialog context inside the anonymous listeners, where "this" would be the
     * listener rather than the activity.
     */
    Context context = this;

    private TextView timerValue;
    /**
     * Uptime at the most recent start or reset; each run is measured from here.
     */
    private long startTime = 0L;
    /**
     * Created while the activity is constructed on the main thread, so posted Runnables run on
     * that thread and may touch views.
     */
    private Handler customHandler = new Handler();
    /**
     * Length of the current run in ms, written by the timer Runnable and read by pause.
     */
    long timeInMilliseconds = 0L;
    /**
     * Milliseconds banked from earlier runs, added to on pause and zeroed on reset.
     */
    long timeSwapBuff = 0L;
    long updatedTime = 0L;

    /**
     * Limit in seconds (6 minutes); it is both the max of progressBar and, divided by 60, the
     * minute at which the time text turns red.
     */
    int timeLimit = 360;
    /**
     * Max of progressChecks and the score that turns it green; it must match the 22 boxes wired
     * below.
     */
    int pointsPossible = 22;
    private ImageView startButton;
    private ImageView pauseButton;

    /**
     * Returns true without adding items, so the action bar shows no menu entries; the Up arrow is
     * handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        return true;
    }

    //allows the back button in the action bar to return to the previous activity
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //handle up button
        switch(item.getItemId())
        {
            //respond to a click on the "Up" arrow button in the ActionBar
            case android.R.id.home:
                super.onBackPressed();
                break;
        }
        // Returns true for every item id, so any item is treated as handled here.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the theme supplies a support action bar; getSupportActionBar returns null
        // otherwise and this call would throw.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Must come before every findViewById below, which searches this inflated layout.
        setContentView(R.layout.activity_nremt_skill_a_ivtherapy);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Maxima are set before any progress is written, so later setProgress values are read
        // against 360 and 22.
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
        cb19 = (CheckBox) findViewById(R.id.checkbox_skills_19);
        cb20 = (CheckBox) findViewById(R.id.checkbox_skills_20);
        cb21 = (CheckBox) findViewById(R.id.checkbox_skills_21);
        cb22 = (CheckBox) findViewById(R.id.checkbox_skills_22);

        // Counts by rereading all boxes rather than adding or subtracting one per click, so the
        // total stays exact in any click order; with boxes 1, 5 and 9 checked it yields 3 and the
        // text "3 of 22".
        checkBoxListener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                count = (TextView) findViewById(R.id.checkbox_count);
                // This placeholder is overwritten before the method returns, so it is never
                // visible on screen.
                count.setText("0 of 22");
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

                if(cb1.isChecked())
                {rollingcb1 = 1;}
                if(cb2.isChecked())
                {rollingcb2 = 1;}
                if(cb3.isChecked())
                {rollingcb3 = 1;}
                if(cb4.isChecked())
                {rollingcb4 = 1;}
                if(cb5.isChecked())
                {rollingcb5 = 1;}
                if(cb6.isChecked())
                {rollingcb6 = 1;}
                if(cb7.isChecked())
                {rollingcb7 = 1;}
                if(cb8.isChecked())
                {rollingcb8 = 1;}
                if(cb9.isChecked())
                {rollingcb9 = 1;}
                if(cb10.isChecked())
                {rollingcb10 = 1;}
                if(cb11.isChecked())
                {rollingcb11 = 1;}
                if(cb12.isChecked())
                {rollingcb12 = 1;}
                if(cb13.isChecked())
                {rollingcb13 = 1;}
                if(cb14.isChecked())
                {rollingcb14 = 1;}
                if(cb15.isChecked())
                {rollingcb15 = 1;}
                if(cb16.isChecked())
                {rollingcb16 = 1;}
                if(cb17.isChecked())
                {rollingcb17 = 1;}
                if(cb18.isChecked())
                {rollingcb18 = 1;}
                if(cb19.isChecked())
                {rollingcb19 = 1;}
                if(cb20.isChecked())
                {rollingcb20 = 1;}
                if(cb21.isChecked())
                {rollingcb21 = 1;}
                if(cb22.isChecked())
                {rollingcb22 = 1;}
                progressChecksValue = (rollingcb1 + rollingcb2 + rollingcb3 + rollingcb4 + rollingcb5 + rollingcb6 + rollingcb7 + rollingcb8 + rollingcb9 + rollingcb10 + rollingcb11 + rollingcb12 + rollingcb13 + rollingcb14 + rollingcb15 + rollingcb16 + rollingcb17 + rollingcb18 + rollingcb19 + rollingcb20 + rollingcb21 + rollingcb22);

                count.setText(String.valueOf(progressChecksValue) + " of 22");
                progressChecks.setProgress(progressChecksValue);
                // Green only when every box is checked; the "of 22" text must stay equal to
                // pointsPossible.
                if (progressChecksValue >= pointsPossible){
                    // SRC_IN tints the drawable's shape with the given opaque colour; the blue in
                    // the else branch is the same blue the timer text uses.
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xff00ff00, android.graphics.PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xff00ff00, android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xff46b2ff, android.graphics.PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xff46b2ff, android.graphics.PorterDuff.Mode.SRC_IN);
                }
            }
        };

        // Only clicks reach this listener; the setChecked(false) calls in reset do not fire it,
        // which is why reset rewrites the count and bar itself.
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

        timerValue = (TextView) findViewById(R.id.timerValue);
        startButton = (ImageView) findViewById(R.id.startButton);
        pauseButton = (ImageView) findViewById(R.id.pauseButton);

        // Exactly one of start and pause is visible at a time, and every handler below that
        // changes the timer state flips them back.
        startButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);

        startButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each run is timed from this new start, so earlier runs count only
                        // through timeSwapBuff.
                        startTime = SystemClock.uptimeMillis();
                        // A zero delay queues the first tick for the next pass of the main loop.
                        customHandler.postDelayed(updateTimerThread, 0);
                        // Text reads "0:00" only before the first tick ever or after a reset,
                        // which picks "Starting" over "Resuming".
                        if (timerValue.getText().toString().equals("0:00"))
                        {Toast.makeText(nremt_skill_a_ivtherapy.this,"Starting",Toast.LENGTH_SHORT).show();}
                        else
                        {Toast.makeText(nremt_skill_a_ivtherapy.this,"Resuming",Toast.LENGTH_SHORT).show();}
                        startButton.setVisibility(View.GONE);
                        pauseButton.setVisibility(View.VISIBLE);
                    }
                }
        );

        pauseButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Banks the last run length the Runnable computed; with 90000 ms banked
                        // and a 30000 ms run the bank becomes 120000 ms, so resuming continues
                        // from 2:00.
                        timeSwapBuff += timeInMilliseconds;
                        // Stops the Runnable from reposting, which freezes the displayed time.
                        customHandler.removeCallbacks(updateTimerThread);
                        String CurrentTime = timerValue.getText().toString();
                        Toast.makeText(nremt_skill_a_ivtherapy.this,"Paused at: " + CurrentTime,Toast.LENGTH_SHORT).show();
                        startButton.setVisibility(View.VISIBLE);
                        pauseButton.setVisibility(View.GONE);
                    }
                }
        );

        resetButton = (ImageView) findViewById(R.id.resetButton);
        resetButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("Reset Skill");
                        builder.setIcon(R.drawable.ic_reset_pressed);
                        // setCancelable(false) keeps back presses and outside taps from dismissing
                        // it, so the user must answer Yes or No.
                        builder.setMessage("This will reset everything.\n \nAre you sure you want to start from scratch?")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Zeroing the start, run, bank and total together makes
                                        // the next start count from 0:00 with nothing carried
                                        // over.
                                        startTime = SystemClock.uptimeMillis();
                                        timeInMilliseconds = 0L;
                                        timeSwapBuff = 0L;
                                        updatedTime = 0L;
                                        timerValue.setText("0:00");
                                        timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
                                        // Though it follows the text changes, no tick can run in
                                        // between because this handler and the Runnable share the
                                        // main thread.
                                        customHandler.removeCallbacks(updateTimerThread);
                                        Toast.makeText(nremt_skill_a_ivtherapy.this,"Resetting",Toast.LENGTH_SHORT).show();
                                        // setChecked does not trigger the click listener, so the
                                        // count text and checklist bar are reset by hand below.
                                        if(cb1.isChecked()){cb1.setChecked(false);}
                                        if(cb2.isChecked()){cb2.setChecked(false);}
                                        if(cb3.isChecked()){cb3.setChecked(false);}
                                        if(cb4.isChecked()){cb4.setChecked(false);}
                                        if(cb5.isChecked()){cb5.setChecked(false);}
                                        if(cb6.isChecked()){cb6.setChecked(false);}
                                        if(cb7.isChecked()){cb7.setChecked(false);}
                                        if(cb8.isChecked()){cb8.setChecked(false);}
                                        if(cb9.isChecked()){cb9.setChecked(false);}
                                        if(cb10.isChecked()){cb10.setChecked(false);}
                                        if(cb11.isChecked()){cb11.setChecked(false);}
                                        if(cb12.isChecked()){cb12.setChecked(false);}
                                        if(cb13.isChecked()){cb13.setChecked(false);}
                                        if(cb14.isChecked()){cb14.setChecked(false);}
                                        if(cb15.isChecked()){cb15.setChecked(false);}
                                        if(cb16.isChecked()){cb16.setChecked(false);}
                                        if(cb17.isChecked()){cb17.setChecked(false);}
                                        if(cb18.isChecked()){cb18.setChecked(false);}
                                        if(cb19.isChecked()){cb19.setChecked(false);}
                                        if(cb20.isChecked()){cb20.setChecked(false);}
                                        if(cb21.isChecked()){cb21.setChecked(false);}
                                        if(cb22.isChecked()){cb22.setChecked(false);}
                                        count = (TextView) findViewById(R.id.checkbox_count);
                                        count.setText("0 of 22");
                                        notes = (TextView) findViewById(R.id.editNotes);
                                        // Clears the notes so the next shared summary does not
                                        // carry the previous attempt's text.
                                        notes.setText("");
                                        progressValue = 0;
                                        progressBar.setProgress(progressValue);
                                        progressChecksValue = 0;
                                        progressChecks.setProgress(progressChecksValue);
                                        // Restores the blue tint in case a full score had turned
                                        // the bar green.
                                        progressChecks.getProgressDrawable().setColorFilter(0xff46b2ff, android.graphics.PorterDuff.Mode.SRC_IN);
                                        // The timer is stopped at this point, so start is offered
                                        // again.
                                        startButton.setVisibility(View.VISIBLE);
                                        pauseButton.setVisibility(View.GONE);
                                    }
                                })

                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Closes the dialog with nothing reset.
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
        );

        Button shareButton = (Button) findViewById(R.id.buttonShare);
        shareButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every value is read from the screen at click time, so the summary
                        // matches what is shown, whether or not the timer is running.
                        count = (TextView) findViewById(R.id.checkbox_count);
                        String countValue = count.getText().toString();
                        String timeValue = timerValue.getText().toString();
                        title = (TextView) findViewById(R.id.skill_title);
                        String titleText = title.getText().toString();
                        notes = (TextView) findViewById(R.id.editNotes);
                        String notesText = notes.getText().toString();
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        // The count text already includes "of 22", so a title of X with 5:42 and
                        // 18 checks yields "You finished the X skill at 5:42 with 18 of 22
                        // points." followed by the notes.
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "You finished the " + titleText + " skill at " + timeValue + " with " + countValue + " points.\n \nNotes:\n" + notesText);
                        sendIntent.setType("text/plain");
                        // The chooser lets the user pick a receiving app; its title comes from the
                        // send_to string resource.
                        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
                    }
                }
        );

    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops the repost loop so the Runnable no longer runs or updates views once the activity
        // is gone.
        customHandler.removeCallbacks(updateTimerThread);

        // Image drawables are cleared on the way out, and each view is null-checked because the
        // lookup or the onCreate assignment may not have produced one.
        ImageView stopwatch = (ImageView) findViewById(R.id.my_image_stopwatch);
        if (stopwatch != null)
        stopwatch.setImageDrawable(null);
        if (startButton != null)
        startButton.setImageDrawable(null);
        if (pauseButton != null)
        pauseButton.setImageDrawable(null);
        if (resetButton != null)
        resetButton.setImageDrawable(null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Runs on the main thread via customHandler and reposts itself with no delay, so it runs again
     * as soon as the thread is free until removeCallbacks is called by pause, reset or onDestroy.
     * Shown time is the banked time plus the current run, e.g. 90000 ms banked and 30000 ms in
     * this run gives 120000 ms, shown as 2:00.
     */
    private Runnable updateTimerThread = new Runnable() {
        public void run() {
            // Recomputed from the current run's start on every tick, so time lost while the main
            // thread is busy does not accumulate as drift.
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
            updatedTime = timeSwapBuff + timeInMilliseconds;
            // Integer division truncates to whole seconds; 125400 ms gives 125 s, then 2 minutes
            // and 5 seconds, shown as "2:05".
            int secs = (int) (updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;
            // Past 360 s the bar stays full, because a ProgressBar clamps progress to its max.
            progressValue = (int) (updatedTime / 1000);
            progressBar.setProgress(progressValue);
            // timeLimit/60 is 6, so the text is blue through 5:59 and red from 6:00; with a limit
            // not divisible by 60, such as 390, the division would still turn it red at 6:00.
            if (mins < (timeLimit/60)) {
                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
            }
            else {
                timerValue.setTextColor(Color.parseColor("#FFFF0000"));
            }
            // %02d pads seconds to two digits, so 65 s shows as "1:05" rather than "1:5".
            timerValue.setText("" + mins + ":" + String.format("%02d", secs));
            customHandler.postDelayed(this, 0);
        }
    };
}
