/*
 * Runs a timed practice sheet for one skill: a stopwatch with start, pause and reset, ten
 * checkboxes that are tallied into a score, a notes field, and a share action that sends the
 * result as plain text. onCreate wires every view and listener, and the updateTimerThread runnable
 * then redraws the clock and time bar on the main thread while the stopwatch runs. The clock and
 * the checkbox tally keep their state in the activity's fields, and start, pause, reset and the
 * runnable all read and write it. Reset must stop the runnable and clear that state together,
 * because the runnable keeps rebuilding the display from those fields.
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

public class nremt_skill_a_longbone extends AppCompatActivity {
    /**
     * progressBar shows elapsed seconds against timeLimit, and progressChecks shows how many boxes
     * are ticked against pointsPossible.
     */
    ProgressBar progressBar, progressChecks;
    int progressValue = 0,
            progressChecksValue = 0;

    Context context = this;
    private ImageView startButton,
                      pauseButton,
                      resetButton;

    private TextView timerValue;
    private long startTime = 0L;

    /**
     * Created along with the activity on the main thread, so the runnables it posts run on the UI
     * thread and may touch views directly.
     */
    private Handler customHandler = new Handler();
    /**
     * Time limit in seconds; it is the time bar's maximum, and timeLimit/60 (5 minutes) is the
     * point where the clock text turns red.
     */
    int timeLimit = 300;
    int pointsPossible = 10;

    long timeInMilliseconds = 0L;
    /**
     * Milliseconds gathered by earlier start/pause runs; each run adds its own elapsed time to
     * this when paused.
     */
    long timeSwapBuff = 0L;
    long updatedTime = 0L;

    TextView title, notes;

    CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7, cb8, cb9, cb10;

    TextView count;

    View.OnClickListener checkBoxListener;
    /**
     * Each holds 1 when its checkbox is ticked and 0 otherwise, and they are rebuilt on every
     * click so their sum is the score.
     */
    int rollingcb1, rollingcb2, rollingcb3, rollingcb4, rollingcb5, rollingcb6, rollingcb7, rollingcb8, rollingcb9, rollingcb10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //This shows the icon on the title bar
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //This tells which layout to show
        setContentView(R.layout.activity_nremt_skill_a_longbone);

        //This enables the progress bar
        progressBar = findViewById(R.id.progressBar);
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




        // Shared by all ten checkboxes: every click recounts all of them from scratch rather than
        // adding or subtracting one, so the tally can't drift after repeated toggles.
        checkBoxListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = findViewById(R.id.checkbox_count);
                count.setText("0 of 10");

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

                // For example, with boxes 1, 4 and 9 ticked the sum is 3, the label reads "3 of
                // 10" and the bar shows 3 of 10.
                progressChecksValue = (rollingcb1 + rollingcb2 + rollingcb3 + rollingcb4 + rollingcb5 + rollingcb6 + rollingcb7 + rollingcb8 + rollingcb9 + rollingcb10);
                count.setText(String.valueOf(progressChecksValue) + " of " + "10");
                progressChecks.setProgress(progressChecksValue);





                // Only a full score of 10 turns the checks bar green; any lower count sets it back
                // to the blue tint.
                if (progressChecksValue >= pointsPossible) {
                  progressChecks.getIndeterminateDrawable().setColorFilter(0xff00ff00, PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xff00ff00, PorterDuff.Mode.SRC_IN);
                } else {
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


        //this enables the timer
        timerValue = (TextView) findViewById(R.id.timerValue);
        startButton = (ImageView) findViewById(R.id.startButton);
        pauseButton = (ImageView) findViewById(R.id.pauseButton);

        //set default visibility
        startButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);

        startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
        // start button will start the timer
        startTime = SystemClock.uptimeMillis();
        customHandler.postDelayed(updateTimerThread, 0);
        // The label reads "0:00" only before the first start or after a reset, which is how a
        // fresh start is told apart from a resume.
        if(timerValue.getText().toString().equals("0:00"))
            Toast.makeText(nremt_skill_a_longbone.this, "Starting", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(nremt_skill_a_longbone.this, "Resuming", Toast.LENGTH_SHORT).show();

        // Hiding start once the runnable is posted keeps a second tap from starting a second
        // self-reposting chain alongside the first.
        startButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
            }
        });


        pauseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // pause button will pause the timer

                timeSwapBuff += timeInMilliseconds;
                customHandler.removeCallbacks(updateTimerThread);
                String timestamp = timerValue.getText().toString();
                Toast.makeText(nremt_skill_a_longbone.this, "Paused at: " + timestamp, Toast.LENGTH_SHORT).show();

                startButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);
            }
        });

        resetButton = (ImageView) findViewById(R.id.resetButton);
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //reset button will reset the timing so you can start a new test
                final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Reset Skill");
                builder.setIcon(R.drawable.ic_reset_pressed);
                // setCancelable(false) means the dialog can only be closed with Yes or No.
                builder.setMessage("This will reset everything.\n \nAre you sure you want to start from scratch?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //Stop the timer, if it is running

                        startTime = SystemClock.uptimeMillis();
                        timeInMilliseconds = 0L;
                        timeSwapBuff = 0L;
                        updatedTime = 0L;
                        timerValue.setText("0:00");
                        timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
                        customHandler.removeCallbacks(updateTimerThread);
                        Toast.makeText(nremt_skill_a_longbone.this, "Resetting", Toast.LENGTH_SHORT).show();

                        //reset checkboxes...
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

                        count = findViewById(R.id.checkbox_count);
                        count.setText("0 of " + "10");

                        //reset notes...
                        notes = findViewById(R.id.editNotes);
                        notes.setText("");

                        progressValue = 0;
                        progressBar.setProgress(progressValue);

                        progressChecksValue = 0;
                        progressChecks.setProgress(progressChecksValue);
                        // Only the progress drawable gets its blue tint back here; the checkbox
                        // listener tints both drawables.
                        progressChecks.getProgressDrawable().setColorFilter(0xff46b2ff, PorterDuff.Mode.SRC_IN);



                        // Shows start and hides pause again, since reset stops the stopwatch even
                        // if it was running.
                        startButton.setVisibility(View.VISIBLE);
                        pauseButton.setVisibility(View.GONE);


                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel(); //So if user press no then no problem simply close that box don't do anything.
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        //Share button information
        Button buttonShare = findViewById(R.id.buttonShare);

        buttonShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Shares the values as currently displayed, so the score is the "N of 10" label
                // text and the time is the clock text at the moment of tapping.
                count = findViewById(R.id.checkbox_count);
                String pointsGot = count.getText().toString();

                String finishTime = timerValue.getText().toString();

                title = findViewById(R.id.skill_title);
                String skillTitle = title.getText().toString();

                notes = findViewById(R.id.editNotes);
                String skillNote = notes.getText().toString();

                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);

                sharingIntent.putExtra(Intent.EXTRA_TEXT, "You finished the " + skillTitle + " skill at " + finishTime + " with " + pointsGot + " points.\n \nNotes:\n" + skillNote );
                sharingIntent.setType("text/plain");
                // createChooser lets the user pick any app that accepts a plain-text ACTION_SEND,
                // titled with the send_to string.
                startActivity(Intent.createChooser(sharingIntent, getResources().getText(R.string.send_to)));
            }
        });

    }

    /**
     * Ticks the clock display and time bar. It reposts itself with no delay, so it runs on every
     * pass of the main thread's message loop until removeCallbacks is called from pause, reset
     * or onDestroy.
     */
    private Runnable updateTimerThread = new Runnable() {

        public void run() {
            // updatedTime is the total shown: earlier runs plus the current one, so 299999 ms
            // gives 299 s, displayed as 4:59.
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
            updatedTime = timeSwapBuff + timeInMilliseconds;
            int secs = (int) (updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;

            // The time bar's maximum is timeLimit, so once elapsed seconds pass 300 the bar just
            // stays full while the clock keeps counting.
            progressValue = (int) (updatedTime / 1000);
            progressBar.setProgress(progressValue);

            // The text turns red once whole minutes reach timeLimit/60; 299 s is 4 minutes and
            // stays blue, while 300 s is 5 minutes and turns red.
            if(mins < (timeLimit/60)){
                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
            }else{
                timerValue.setTextColor(Color.parseColor("#FFFF0000"));
            }

            timerValue.setText("" + mins + ":"
                    + String.format("%02d", secs));
            // A zero delay re-queues the tick right away, so it keeps running until
            // removeCallbacks is called.
            customHandler.postDelayed(this, 0);

        }

    };

    @Override
    public void onDestroy() {
        ImageView imageView;
        super.onDestroy();
        // Removing the callback here stops the self-reposting tick, so it no longer runs or
        // touches this activity's views after the activity is gone.
        customHandler.removeCallbacks(updateTimerThread);
        // Clearing the image drawables of the stopwatch image and the three buttons lets the views
        // release their images when the activity is torn down.
        imageView = (ImageView) findViewById(R.id.my_image_stopwatch);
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
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home item acts as the back button; every item, including home, is
        // reported as handled by returning true.
        if(item.getItemId() == android.R.id.home){
            super.onBackPressed();
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated shows an options menu that has no entries of its
        // own.
        return true;
    }

}
