/*
 * Runs a timed nine-step skill checklist with a stopwatch, two progress bars, a reset dialog and a
 * share action. One click listener serves all nine checkboxes and recounts the checked boxes into
 * the "N of 9" label and the checks bar. The stopwatch is a Runnable that reposts itself on a
 * main-thread Handler. The start, pause and reset listeners control it through startTime,
 * timeSwapBuff and timeInMilliseconds, which the Runnable reads on every tick. Reset zeroes that
 * shared state together with the checkboxes, notes and bars. Share reads the values shown on
 * screen rather than the fields.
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

public class nremt_skill_a_joint extends AppCompatActivity {
    /**
     * Each rollingcb field is 0 or 1 and mirrors one checkbox; the listener rebuilds all nine on
     * every click and sums them into progressChecksValue.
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
    ProgressBar progressBar;
    /**
     * Elapsed whole seconds, written by the timer Runnable and fed to progressBar, whose max is
     * timeLimit, so the bar fills at 300 seconds.
     */
    int progressValue = 0;
    ProgressBar progressChecks;
    /**
     * Number of checked boxes, from 0 to pointsPossible.
     */
    int progressChecksValue = 0;
    TextView count;
    TextView notes;
    TextView title;
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    CheckBox cb4;
    CheckBox cb5;
    CheckBox cb6;
    CheckBox cb7;
    CheckBox cb8;
    CheckBox cb9;
    View.OnClickListener checkBoxListener;
    /**
     * Captured as the activity itself so the reset dialog builder gets a Context; inside an
     * anonymous listener, this would refer to the listener instead.
     */
    Context context = this;
    private TextView timerValue;
    /**
     * Uptime in milliseconds when start (or reset) was last pressed; each run is measured from
     * here.
     */
    private long startTime = 0L;
    /**
     * Created while the activity is constructed on the main thread, so posted Runnables run on the
     * UI thread and may touch views directly.
     */
    private Handler customHandler = new Handler();
    /**
     * Sets the time bar maximum, and timeLimit/60 (5) is the minute at which the timer text turns
     * red.
     */
    int timeLimit = 300; //time in seconds
    /**
     * Length of the checklist; it must match the nine checkboxes for the count label and the green
     * full-marks state to be correct.
     */
    int pointsPossible = 9;
    /**
     * Milliseconds elapsed in the current run only, recomputed on each tick.
     */
    long timeInMilliseconds = 0L;
    /**
     * Total milliseconds from earlier runs; pause adds the current run into it, so time carries
     * over across pause and resume.
     */
    long timeSwapBuff = 0L;
    /**
     * timeSwapBuff plus timeInMilliseconds, which is the total the display shows.
     */
    long updatedTime = 0L;

    //start, pause and reset buttons
    private ImageView startButton;
    private ImageView pauseButton;
    private ImageView resetButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the home icon; a tap on it is routed to back navigation in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_nremt_skill_a_joint);

        //progress bar - time
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The bar counts whole seconds, so a max of timeLimit makes it full exactly at the limit.
        progressBar.setMax(timeLimit);

        //progress bar - steps checked off
        progressChecks = (ProgressBar) findViewById(R.id.progressChecks);
        // One unit per checklist step.
        progressChecks.setMax(pointsPossible);

        //initialize check boxes
        cb1 = (CheckBox) findViewById(R.id.checkbox_skills_1);
        cb2 = (CheckBox) findViewById(R.id.checkbox_skills_2);
        cb3 = (CheckBox) findViewById(R.id.checkbox_skills_3);
        cb4 = (CheckBox) findViewById(R.id.checkbox_skills_4);
        cb5 = (CheckBox) findViewById(R.id.checkbox_skills_5);
        cb6 = (CheckBox) findViewById(R.id.checkbox_skills_6);
        cb7 = (CheckBox) findViewById(R.id.checkbox_skills_7);
        cb8 = (CheckBox) findViewById(R.id.checkbox_skills_8);
        cb9 = (CheckBox) findViewById(R.id.checkbox_skills_9);

        //listener for checking the boxes
        checkBoxListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count = (TextView) findViewById(R.id.checkbox_count);
                String checked = "0 of " + String.valueOf(pointsPossible);
                count.setText(checked);

                //count points for each CB and then update the value below the progress bar
                rollingcb1 = 0;
                rollingcb2 = 0;
                rollingcb3 = 0;
                rollingcb4 = 0;
                rollingcb5 = 0;
                rollingcb6 = 0;
                rollingcb7 = 0;
                rollingcb8 = 0;
                rollingcb9 = 0;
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
                progressChecksValue = rollingcb1 + rollingcb2 + rollingcb3 + rollingcb4 + rollingcb5 + rollingcb6 + rollingcb7 + rollingcb8 + rollingcb9;
                count.setText(String.valueOf(progressChecksValue) + " of " + pointsPossible);
                progressChecks.setProgress(progressChecksValue);

                //change color of the progress bar to green if you have achieved full points
                if(progressChecksValue >= pointsPossible){
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN);
                }
                else{
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF46B2FF, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF46B2FF, PorterDuff.Mode.SRC_IN);
                }
            }
        };

        //set checkbox click listeners
        cb1.setOnClickListener(checkBoxListener);
        cb2.setOnClickListener(checkBoxListener);
        cb3.setOnClickListener(checkBoxListener);
        cb4.setOnClickListener(checkBoxListener);
        cb5.setOnClickListener(checkBoxListener);
        cb6.setOnClickListener(checkBoxListener);
        cb7.setOnClickListener(checkBoxListener);
        cb8.setOnClickListener(checkBoxListener);
        cb9.setOnClickListener(checkBoxListener);

        //stopwatch
        timerValue = (TextView) findViewById(R.id.timerValue);
        startButton = (ImageView) findViewById(R.id.startButton);
        pauseButton = (ImageView) findViewById(R.id.pauseButton);

        // Only one of start and pause is visible at a time, and each listener swaps them, so a
        // running timer can't be started twice.
        startButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);

        //start timer listener
        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Resetting startTime on every start means the Runnable measures only this run;
                // earlier runs are already in timeSwapBuff.
                startTime = SystemClock.uptimeMillis();

                // A zero delay makes the first tick run as soon as the main thread is free.
                customHandler.postDelayed(updateTimerThread, 0);
                String currentTimeText = timerValue.getText().toString();
                // A display of "0:00" means no time has accumulated (fresh or just reset), so the
                // toast says Starting; any other value means Resuming.
                if (currentTimeText.equals("0:00")){
                    Toast.makeText(nremt_skill_a_joint.this, "Starting", Toast.LENGTH_SHORT).show();
                }
                else{
                    Toast.makeText(nremt_skill_a_joint.this, "Resuming", Toast.LENGTH_SHORT).show();
                }

                startButton.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);
            }
        });

        //pause timer listener
        pauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The current run is folded into timeSwapBuff before the ticks stop. For example,
                // pausing after 40 s stores 40000; after resuming, a further 20 s gives
                // updatedTime 60000, shown as "1:00".
                timeSwapBuff += timeInMilliseconds;
                customHandler.removeCallbacks(updateTimerThread);
                String currentTimeText = timerValue.getText().toString();
                Toast.makeText(nremt_skill_a_joint.this, "Paused at: " + currentTimeText, Toast.LENGTH_SHORT).show();

                startButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);
            }
        });

        //reset timer listener
        resetButton = (ImageView) findViewById(R.id.resetButton);
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Uses the context field because this here would be the click listener.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Reset Skill");
                builder.setIcon(R.drawable.ic_reset_pressed);
                // setCancelable(false) means back or an outside tap doesn't close the dialog, so
                // the user must answer Yes or No.
                builder.setMessage("This will reset everything." + "\n \n" +"Are you sure you want to start from scratch?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // All timing fields are zeroed so the next start counts from 0:00, and
                        // removeCallbacks stops any running ticks.
                        startTime = SystemClock.uptimeMillis();
                        timeInMilliseconds = 0L;
                        timeSwapBuff = 0L;
                        updatedTime = 0L;
                        timerValue.setText("0:00");
                        timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
                        customHandler.removeCallbacks(updateTimerThread);
                        Toast.makeText(nremt_skill_a_joint.this, "Resetting", Toast.LENGTH_SHORT).show();

                        //checkboxes
                        if (cb1.isChecked()) {
                            // Unchecking in code does not fire the checkboxes' OnClickListener, so
                            // the count label and the checks bar are reset by hand below.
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

                        //edit text fields
                        count = (TextView) findViewById(R.id.checkbox_count);
                        count.setText("0 of " + pointsPossible);
                        notes = (TextView) findViewById(R.id.editNotes);
                        notes.setText("");

                        //reset progress bars
                        progressValue = 0;
                        // Clears the time bar to match the zeroed stopwatch.
                        progressBar.setProgress(progressValue);
                        progressChecksValue = 0;
                        progressChecks.setProgress(progressChecksValue);
                        progressChecks.getProgressDrawable().setColorFilter(0xFF46B2FF, PorterDuff.Mode.SRC_IN);

                        //display start button
                        startButton.setVisibility(View.VISIBLE);
                        // After a reset the start button always shows, whether or not the timer
                        // was running.
                        pauseButton.setVisibility(View.GONE);
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

                AlertDialog alert =  builder.create();
                alert.show();
            }
        });

        //share button
        final Button button = (Button) findViewById(R.id.buttonShare);
        // Builds a plain-text summary from the texts on screen and offers it through the system
        // share chooser.
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Perform action on click
                count = (TextView) findViewById(R.id.checkbox_count);
                // Reads the displayed label, so points appear as "7 of 9", giving a message such
                // as "You finished the X skill at 3:07 with 7 of 9 points."
                String pts = count.getText().toString();
                String time = timerValue.getText().toString();
                title = (TextView) findViewById(R.id.skill_title);
                String skill = title.getText().toString();
                notes = (TextView) findViewById(R.id.editNotes);
                String noteString = notes.getText().toString();

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "You finished the " + skill + " skill at " + time + " with " + pts + " points." + "\n \nNotes:\n" + noteString);
                sendIntent.setType("text/plain");
                // The chooser title comes from the send_to string resource.
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting Runnable; without this it would keep running and updating views
        // after the activity is destroyed.
        customHandler.removeCallbacks(updateTimerThread);
        // Clears the drawables of the stopwatch image and the three buttons, and skips any view
        // that is not found.
        ImageView snapJoint = (ImageView) findViewById(R.id.my_image_stopwatch);
        if (snapJoint != null) {
            snapJoint.setImageDrawable(null);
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

    //stopwatch thread
    private Runnable updateTimerThread = new Runnable() {
        // Each tick recomputes the total elapsed time, then updates the time bar, the text colour
        // and the m:ss text, and reposts itself.
        public void run() {

            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;

            updatedTime = timeSwapBuff + timeInMilliseconds;

            int secs = (int) (updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;

            //UPDATE PROGRESS BAR TO MATCH TIME
            progressValue = (int) (updatedTime / 1000);
            // ProgressBar clamps values above its max, so once past 300 seconds the bar simply
            // stays full.
            progressBar.setProgress(progressValue);

            // Below 5 whole minutes the text is blue; from 5:00 onward it is red.
            if(mins < timeLimit/60){
                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
            }
            else{
                timerValue.setTextColor(Color.parseColor("#FFFF0000"));
            }

            // Only the seconds are padded to two digits. For example, updatedTime 125400 gives 125
            // s, which is mins 2 and secs 5, shown as "2:05".
            timerValue.setText(""+mins+":"
                    + String.format("%02d", secs));

            // Reschedules itself, so the timer keeps ticking until pause, reset or onDestroy
            // removes the callback.
            customHandler.postDelayed(this, 0);
        }
    };

    /**
     * Only delegates to the default back behaviour, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The home (up) button acts as back; every item is reported as handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home){
            super.onBackPressed();
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Remove buttons from the Support Action Bar
        return true;
    }
}
