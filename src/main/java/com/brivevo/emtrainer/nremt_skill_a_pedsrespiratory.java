/*
 * Runs one timed checklist screen with twenty check boxes, a stopwatch, a notes field and a share
 * button. Each box click recounts all twenty boxes and updates a counter label and a second
 * progress bar. The stopwatch is a Runnable that reposts itself on a main-thread Handler and
 * writes the elapsed time into a label and the first progress bar. Time survives pauses because
 * each run's length is added into timeSwapBuff, so start, pause and reset all share the timing
 * fields. After a confirmation, reset stops the Runnable and zeroes every counter, box and field,
 * while share copies the shown labels into a plain-text send intent.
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

/**
 * State lives in fields that the listeners built in onCreate share. Those listeners and the
 * Handler's Runnable all run on the main thread, so they never touch the fields at the same
 * moment.
 */
public class nremt_skill_a_pedsrespiratory extends AppCompatActivity {

    TextView title;
    TextView count;
    TextView notes;

    /**
     * progressValue holds elapsed whole seconds and is also the first bar's progress.
     * progressChecksValue holds the number of ticked boxes, from 0 to pointsPossible.
     */
    int progressValue = 0;
    int progressChecksValue = 0;

    ProgressBar progressBar;
    ProgressBar progressChecks;
    CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7, cb8, cb9, cb10, cb11, cb12, cb13, cb14, cb15, cb16, cb17, cb18, cb19, cb20;
    /**
     * Each rollingcb holds 1 when its matching box is ticked and 0 otherwise. They are rebuilt
     * from scratch on every click, so they carry nothing between clicks.
     */
    int rollingcb1, rollingcb2, rollingcb3, rollingcb4, rollingcb5, rollingcb6, rollingcb7, rollingcb8, rollingcb9, rollingcb10;
    int rollingcb11, rollingcb12, rollingcb13, rollingcb14, rollingcb15, rollingcb16, rollingcb17, rollingcb18, rollingcb19, rollingcb20;

    /**
     * The activity is kept here so the anonymous reset listener can hand it to the dialog builder.
     */
    Context context = this;
    View.OnClickListener checkBoxListener;

    private TextView timerValue;
    /**
     * Holds the uptime at the latest start or resume. uptimeMillis stops in deep sleep, so time
     * spent asleep is not counted.
     */
    private long startTime = 0L;
    private Handler customHandler = new Handler();
    private ImageView startButton;
    private ImageView pauseButton;
    private ImageView resetButton;
    /**
     * Given in seconds, this value is both the time bar's maximum and, as timeLimit/60 = 10 whole
     * minutes, the point where the label changes color.
     */
    int timeLimit = 600; // 10 minutes
    /**
     * This is both the checks bar's maximum and the score that counts as complete.
     */
    int pointsPossible = 20;
    long timeInMilliseconds = 0L;
    /**
     * timeSwapBuff is the total milliseconds of all runs before the latest pause,
     * timeInMilliseconds is the current run, and updatedTime is their sum.
     */
    long timeSwapBuff = 0L;
    long updatedTime = 0L;

    private Runnable updateTimerThread = new Runnable() {
        public void run() {
            // For example, pausing at 90 s leaves timeSwapBuff at 90000; five seconds after
            // resuming, timeInMilliseconds is 5000 and updatedTime is 95000, giving secs 95, mins
            // 1, secs 35, a label of "1:35" and bar progress 95 of 600.
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
            updatedTime = timeSwapBuff + timeInMilliseconds;
            int secs = (int) (updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;
            progressValue = (int) (updatedTime / 1000);
            progressBar.setProgress(progressValue);
            // At 9:59 mins is 9, which is below 10, so the normal color stays; from 10:00 on mins
            // is 10 and the label turns to the over-limit color.
            if (mins < (timeLimit/60)){
                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));}
            else{
                timerValue.setTextColor(Color.parseColor("#FFFF0000"));
            } // end else
            // %02d pads the seconds, so 65 s shows as "1:05" and not "1:5".
            timerValue.setText(mins + ":" + String.format("%02d", secs));
            // Reposts itself with no delay, so the display refreshes on every pass of the main
            // looper until removeCallbacks is called on pause, reset or onDestroy.
            customHandler.postDelayed(this, 0);
        } // end void run()
    }; // end private Runnable updateTimerThread

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the home icon in the action bar; taps on it reach onOptionsItemSelected.
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_nremt_skill_a_pedsrespiratory);

        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        // The bar is full at 600 s, and ProgressBar clamps any later progress to this maximum.
        progressBar.setMax(timeLimit);

        progressChecks = (ProgressBar)findViewById(R.id.progressChecks);
        progressChecks.setMax(pointsPossible);

        // Box i is bound to the view with id checkbox_skills_i; the layout must contain all
        // twenty.
        cb1 = (CheckBox) findViewById(R.id.checkbox_skills_1); cb2 = (CheckBox) findViewById(R.id.checkbox_skills_2); cb3 = (CheckBox) findViewById(R.id.checkbox_skills_3);
        cb4 = (CheckBox) findViewById(R.id.checkbox_skills_4); cb5 = (CheckBox) findViewById(R.id.checkbox_skills_5); cb6 = (CheckBox) findViewById(R.id.checkbox_skills_6);
        cb7 = (CheckBox) findViewById(R.id.checkbox_skills_7); cb8 = (CheckBox) findViewById(R.id.checkbox_skills_8); cb9 = (CheckBox) findViewById(R.id.checkbox_skills_9);
        cb10 = (CheckBox) findViewById(R.id.checkbox_skills_10); cb11 = (CheckBox) findViewById(R.id.checkbox_skills_11); cb12 = (CheckBox) findViewById(R.id.checkbox_skills_12);
        cb13 = (CheckBox) findViewById(R.id.checkbox_skills_13); cb14 = (CheckBox) findViewById(R.id.checkbox_skills_14); cb15 = (CheckBox) findViewById(R.id.checkbox_skills_15);
        cb16 = (CheckBox) findViewById(R.id.checkbox_skills_16); cb17 = (CheckBox) findViewById(R.id.checkbox_skills_17); cb18 = (CheckBox) findViewById(R.id.checkbox_skills_18);
        cb19 = (CheckBox) findViewById(R.id.checkbox_skills_19); cb20 = (CheckBox) findViewById(R.id.checkbox_skills_20);

        checkBoxListener = new View.OnClickListener() {

            public void onClick(View v) {

                // The label is first set to "0 of 20" and then overwritten below with the real
                // count.
                count = (TextView) findViewById(R.id.checkbox_count);
                count.setText("0 of 20");

                // All flags are cleared and then set from isChecked, so the total always matches
                // the boxes on screen, whatever order they were clicked in.
                rollingcb1 = 0; rollingcb2 = 0; rollingcb3 = 0; rollingcb4 = 0; rollingcb5 = 0; rollingcb6 = 0;
                rollingcb7 = 0; rollingcb8 = 0;  rollingcb9 = 0;  rollingcb10 = 0; rollingcb11 = 0;
                rollingcb12 = 0; rollingcb13 = 0; rollingcb14 = 0; rollingcb15 = 0; rollingcb16 = 0;
                rollingcb17 = 0; rollingcb18 = 0; rollingcb19 = 0; rollingcb20 = 0;

                if (cb1.isChecked()) {
                    rollingcb1=1;
                } if (cb2.isChecked()) {
                    rollingcb2=1;
                } if (cb3.isChecked()) {
                    rollingcb3=1;
                } if (cb4.isChecked()) {
                    rollingcb4=1;
                } if (cb5.isChecked()) {
                    rollingcb5=1;
                } if (cb6.isChecked()) {
                    rollingcb6=1;
                } if (cb7.isChecked()) {
                    rollingcb7=1;
                } if (cb8.isChecked()) {
                    rollingcb8=1;
                } if (cb9.isChecked()) {
                    rollingcb9=1;
                } if (cb10.isChecked()) {
                    rollingcb10=1;
                } if (cb11.isChecked()) {
                    rollingcb11=1;
                } if (cb12.isChecked()) {
                    rollingcb12=1;
                } if (cb13.isChecked()) {
                    rollingcb13=1;
                } if (cb14.isChecked()) {
                    rollingcb14=1;
                } if (cb15.isChecked()) {
                    rollingcb15=1;
                } if (cb16.isChecked()) {
                    rollingcb16=1;
                } if (cb17.isChecked()) {
                    rollingcb17=1;
                } if (cb18.isChecked()) {
                    rollingcb18=1;
                } if (cb19.isChecked()) {
                    rollingcb19=1;
                } if (cb20.isChecked()) {
                    rollingcb20=1;
                }

                // For example, seven ticked boxes give 7, the label reads "7 of 20", and the bar
                // shows 7 of 20.
                progressChecksValue = rollingcb1+rollingcb2+rollingcb3+rollingcb4+rollingcb5+
                        rollingcb6+rollingcb7+rollingcb8+rollingcb9+rollingcb10+
                        rollingcb11+rollingcb12+rollingcb13+rollingcb14+rollingcb15+
                        rollingcb16+rollingcb17+rollingcb18+rollingcb19+rollingcb20;

                count.setText(String.valueOf(progressChecksValue) + " of 20");
                progressChecks.setProgress(progressChecksValue);



                // This branch is reached only when all twenty boxes are ticked; otherwise both
                // drawables get the default color again, so unticking one box reverts the color.
                if ( progressChecksValue >= pointsPossible) {
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF00FF00, android.graphics.PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF00FF00, android.graphics.PorterDuff.Mode.SRC_IN); }

                else {
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF46b2ff, android.graphics.PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF46b2ff, android.graphics.PorterDuff.Mode.SRC_IN);
                }
            } // end void onClick(View v)
        }; // end View.OnClickListener checkBoxListener

        // One shared listener serves all twenty boxes, since it recounts every box and does not
        // use the clicked view.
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

        timerValue = (TextView) findViewById(R.id.timerValue);

        // Set up button for starting the timer
        startButton = (ImageView) findViewById(R.id.startButton);
        pauseButton = (ImageView) findViewById(R.id.pauseButton);

        // Start and pause swap visibility, so only one of them is shown at a time.
        startButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);


        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // startTime restarts at now because earlier runs are already held in timeSwapBuff;
                // updatedTime then continues from the paused value.
                startTime = SystemClock.uptimeMillis();
                customHandler.postDelayed(updateTimerThread, 0);

                // The label reads "0:00" only before the first run or after a reset, which picks
                // the toast text.
                if(timerValue.getText().toString().equals("0:00"))
                    Toast.makeText(nremt_skill_a_pedsrespiratory.this, "Starting", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(nremt_skill_a_pedsrespiratory.this, "Resuming", Toast.LENGTH_SHORT).show();

                startButton.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);
            }
        });

        // Set up button for pausing the timer
        pauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // This banks the run length last computed by run(), so any time since the last
                // repaint is left out. Removing the callbacks stops the self-reposting loop.
                timeSwapBuff += timeInMilliseconds;
                customHandler.removeCallbacks(updateTimerThread);
                String text = timerValue.getText().toString();
                Toast.makeText(nremt_skill_a_pedsrespiratory.this, "Paused at: " + text, Toast.LENGTH_SHORT).show();
                startButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);
            }
        });

        // Set up button for resetting everything
        resetButton = (ImageView) findViewById(R.id.resetButton);
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Because of setCancelable(false), a tap outside or the back key can't dismiss the
                // dialog, so one of the two buttons has to be chosen.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Reset Skill");
                alertDialogBuilder.setIcon(R.drawable.ic_reset_pressed);

                alertDialogBuilder
                        .setMessage("This will reset everything.\n \nAre you sure you want to start from scratch?")
                        .setCancelable(false)
                        .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {

                                // All three timing fields go to zero, so the next start counts
                                // from 0:00.
                                startTime = SystemClock.uptimeMillis();
                                timeInMilliseconds = 0L;
                                timeSwapBuff = 0L;
                                updatedTime = 0L;
                                timerValue.setText("0:00");
                                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
                                // Without this removal, a running loop would keep updating and
                                // overwrite "0:00" with a fresh count.
                                customHandler.removeCallbacks(updateTimerThread);
                                Toast.makeText(nremt_skill_a_pedsrespiratory.this, "Resetting", Toast.LENGTH_SHORT).show();

                            // Calling setChecked in code does not fire the OnClickListener, so the
                            // counter, bar and color are reset by hand below.
                            if ( cb1.isChecked() ) { cb1.setChecked(false); } if ( cb2.isChecked() ) { cb2.setChecked(false); }
                            if ( cb3.isChecked() ) { cb3.setChecked(false); } if ( cb4.isChecked() ) { cb4.setChecked(false); }
                            if ( cb5.isChecked() ) { cb5.setChecked(false); } if ( cb6.isChecked() ) { cb6.setChecked(false); }
                            if ( cb7.isChecked() ) { cb7.setChecked(false); } if ( cb8.isChecked() ) { cb8.setChecked(false); }
                            if ( cb9.isChecked() ) { cb9.setChecked(false); } if ( cb10.isChecked() ) { cb10.setChecked(false); }
                            if ( cb11.isChecked() ) { cb11.setChecked(false); } if ( cb12.isChecked() ) { cb12.setChecked(false); }
                            if ( cb13.isChecked() ) { cb13.setChecked(false); } if ( cb14.isChecked() ) { cb14.setChecked(false); }
                            if ( cb15.isChecked() ) { cb15.setChecked(false); } if ( cb16.isChecked() ) { cb16.setChecked(false); }
                            if ( cb17.isChecked() ) { cb17.setChecked(false); } if ( cb18.isChecked() ) { cb18.setChecked(false); }
                            if ( cb19.isChecked() ) { cb19.setChecked(false); } if ( cb20.isChecked() ) { cb20.setChecked(false); }

                                count = (TextView) findViewById(R.id.checkbox_count);
                                count.setText("0 of 20");

                                notes = (TextView) findViewById(R.id.editNotes);
                                notes.setText("");

                                // Clears the time bar; the time label was already reset above.
                                progressValue = 0;
                                progressBar.setProgress(progressValue);

                                progressChecksValue = 0;
                                progressChecks.setProgress(progressChecksValue);
                                progressChecks.getProgressDrawable().setColorFilter(0xFF46b2ff, android.graphics.PorterDuff.Mode.SRC_IN);

                                // Returns the buttons to the stopped state, matching the removed
                                // Runnable.
                                startButton.setVisibility(View.VISIBLE);
                                pauseButton.setVisibility(View.GONE);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // Choosing No only closes the dialog and changes no state.
                                dialog.cancel();
                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create(); // create alert dialog
                alertDialog.show();


        } }); // END Reset everything


        // Set up button for the Share Dialog
        Button shareButton = (Button) findViewById(R.id.buttonShare);
        shareButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Share reads the visible labels and not the fields, so it reports exactly what is
                // shown, such as a paused time.
                count = (TextView) findViewById(R.id.checkbox_count);
                String countScore = count.getText().toString();

                String timeStopped = timerValue.getText().toString();

                title = (TextView) findViewById(R.id.skill_title);
                String skillTitle = title.getText().toString();

                notes = (TextView) findViewById(R.id.editNotes);
                String skillNotes = notes.getText().toString();

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // For example, this gives "You finished the <title> skill at 4:12 with 18 of 20
                // points.", then the notes after a blank line.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "You finished the "+ skillTitle + " skill at " + timeStopped + " with " + countScore + " points." + "\n \nNotes:\n" + skillNotes);

                sendIntent.setType("text/plain");
                // The chooser lets the user pick a target app, and its title comes from the
                // send_to string resource.
                startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.send_to)));

            } // end public onClick(View v)
        }); // end shareButton.setOnClickListener

    } // end void onCreate Bundle savedInstanceState
    @Override public void onDestroy(){
        super.onDestroy();
        // Stops the reposting loop so run() no longer fires after the activity is destroyed.
        customHandler.removeCallbacks(updateTimerThread);
        // Detaches the drawables from the image views; findViewById may return null, hence the
        // check.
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

    } // end public void onDestroy()
    @Override
    public void onBackPressed() {
        // Keeps the default back behavior, which finishes this activity.
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar home item is handled, and it acts like the back key.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                super.onBackPressed();
                break;

        } // end switch ( id )
        // Returns true for every item, marking each as handled even when it is not home.
        return true;
    } // end boolean onOptionsItemSelected

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true allows the options menu to be shown, though no items are added to it.
        return true;
    } // END public boolean onCreateOptionsMenu(Menu menu)
} // end public class nremt_skill_a_pedsrespiratory extends AppCompatActivity
