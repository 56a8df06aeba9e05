/*
 * Runs a timed checklist screen with eleven checkboxes, a stopwatch, two progress bars, a notes
 * field and a share button. onCreate looks up the views and attaches every listener. Each checkbox
 * click recounts all eleven boxes to refresh the count text and the checks bar. Start, pause and
 * reset share startTime, timeInMilliseconds and timeSwapBuff with a self-reposting Runnable on the
 * main-thread Handler, which turns them into the displayed minutes and seconds. Share reads the
 * count, time, title and notes from the screen and sends them as plain text.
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
 * All timer and score state lives in instance fields, so it lasts only as long as this activity
 * instance.
 */
public class nremt_skill_oxygen extends AppCompatActivity {
    /**
     * Elapsed whole seconds, written by the timer Runnable and fed straight into progressBar.
     */
    int progressValue = 0;
    /**
     * Number of checked boxes, from 0 to 11.
     */
    int progressChecksValue = 0;

    ProgressBar progressBar;
    ProgressBar progressChecks;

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

    TextView count;

    TextView title;

    TextView notes;

    View.OnClickListener checkBoxListener;

    /**
     * Holds the activity itself so the reset listener's dialog builder has a Context without
     * qualifying this.
     */
    Context context = this;

    private ImageView startButton;
    private ImageView pauseButton;
    private ImageView resetButton;

    private TextView timerValue;
    /**
     * Uptime at the last start or reset; each running span is measured from here.
     */
    private long startTime = 0L;
    private Handler customHandler = new Handler();
    /**
     * Length of the current running span, updated only when the Runnable runs.
     */
    long timeInMilliseconds = 0L;
    /**
     * Total of the earlier running spans, added to on each pause and cleared on reset.
     */
    long timeSwapBuff = 0L;
    /**
     * Total elapsed time shown: the saved spans plus the current one.
     */
    long updatedTime = 0L;
    private Runnable updateTimerThread = new Runnable() {

        public void run() {
            // Uses uptimeMillis, so time the device spends in deep sleep is not counted.
            timeInMilliseconds = SystemClock.uptimeMillis() - startTime;
            updatedTime = timeSwapBuff + timeInMilliseconds;

            // Integer division truncates. For example, 65000 ms saved plus a 7500 ms span gives
            // 72500 ms, so 72 secs, 1 min and 12 secs, shown as "1:12".
            int secs = (int)(updatedTime / 1000);
            int mins = secs / 60;
            secs = secs % 60;

            progressValue = (int)(updatedTime / 1000);
            progressBar.setProgress(progressValue);

            // The text is blue below five minutes and turns red from 5:00 on.
            if (mins < 5) {
                timerValue.setTextColor(Color.parseColor("#ff46b2ff"));

            } else {
                timerValue.setTextColor(Color.parseColor("#FFFF0000"));

            }

            // Seconds are zero-padded to two digits. Minutes are not padded and have no upper
            // limit.
            timerValue.setText("" + mins + ":"
                    + String.format("%02d", secs));


            // Re-posts itself with no delay, so the display refreshes on every pass of the main
            // looper until removeCallbacks in pause, reset or onDestroy stops it.
            customHandler.postDelayed(this, 0);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_nremt_skill_oxygen);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressChecks = (ProgressBar) findViewById(R.id.progressChecks);

        cb1 = (CheckBox)findViewById(R.id.checkbox_oxygen_1);

        cb2 = (CheckBox)findViewById(R.id.checkbox_oxygen_2);

        cb3 = (CheckBox)findViewById(R.id.checkbox_oxygen_3);

        cb4 = (CheckBox)findViewById(R.id.checkbox_oxygen_4);

        cb5 = (CheckBox)findViewById(R.id.checkbox_oxygen_5);

        cb6 = (CheckBox)findViewById(R.id.checkbox_oxygen_6);

        cb7 = (CheckBox)findViewById(R.id.checkbox_oxygen_7);

        cb8 = (CheckBox)findViewById(R.id.checkbox_oxygen_8);

        cb9 = (CheckBox)findViewById(R.id.checkbox_oxygen_9);

        cb10 = (CheckBox)findViewById(R.id.checkbox_oxygen_10);

        cb11 = (CheckBox)findViewById(R.id.checkbox_oxygen_11);

        // One listener serves all eleven boxes and recounts every box. The result therefore
        // doesn't depend on which box was clicked or on the order of clicks.
        checkBoxListener = new View.OnClickListener() {
            public void onClick(View v) {

                count = (TextView) findViewById(R.id.checkbox_count);
                // This placeholder is replaced by the real count on the same pass, before the
                // screen is redrawn.
                count.setText("0 of 11");

                int score;
                boolean checked1 = cb1.isChecked();

                int score1 = (checked1 ? 1 : 0);

                boolean checked2 = cb2.isChecked();

                int score2 = (checked2 ? 1 : 0);

                boolean checked3 = cb3.isChecked();

                int score3 = (checked3 ? 1 : 0);

                boolean checked4 = cb4.isChecked();

                int score4 = (checked4 ? 1 : 0);

                boolean checked5 = cb5.isChecked();

                int score5 = (checked5 ? 1 : 0);

                boolean checked6 = cb6.isChecked();

                int score6 = (checked6 ? 1 : 0);

                boolean checked7 = cb7.isChecked();

                int score7 = (checked7 ? 1 : 0);

                boolean checked8 = cb8.isChecked();

                int score8 = (checked8 ? 1 : 0);

                boolean checked9 = cb9.isChecked();

                int score9 = (checked9 ? 1 : 0);

                boolean checked10 = cb10.isChecked();

                int score10 = (checked10 ? 1 : 0);

                boolean checked11 = cb11.isChecked();

                int score11 = (checked11 ? 1 : 0);


                // For example, if only boxes 1, 4 and 9 are checked, score is 3 and the text reads
                // "3 of 11".
                score = score1 + score2 + score3 + score4 + score5 + score6 + score7 + score8 + score9 + score10 + score11;

                count.setText(String.valueOf(score + " of 11"));

                progressChecksValue = score;
                progressChecks.setProgress(progressChecksValue);
                // The bar is green only when all eleven are checked. Unchecking any box sends it
                // back to blue.
                if (progressChecksValue >= 11) {
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF00FF00, android.graphics.PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF00FF00, android.graphics.PorterDuff.Mode.SRC_IN);

                }
                else {
                    progressChecks.getIndeterminateDrawable().setColorFilter(0xFF46b2ff, android.graphics.PorterDuff.Mode.SRC_IN);
                    progressChecks.getProgressDrawable().setColorFilter(0xFF46b2ff, android.graphics.PorterDuff.Mode.SRC_IN);
                }

            }
        };

        this.cb1.setOnClickListener(checkBoxListener);

        this.cb2.setOnClickListener(checkBoxListener);

        this.cb3.setOnClickListener(checkBoxListener);

        this.cb4.setOnClickListener(checkBoxListener);

        this.cb5.setOnClickListener(checkBoxListener);

        this.cb6.setOnClickListener(checkBoxListener);

        this.cb7.setOnClickListener(checkBoxListener);

        this.cb8.setOnClickListener(checkBoxListener);

        this.cb9.setOnClickListener(checkBoxListener);

        this.cb10.setOnClickListener(checkBoxListener);

        this.cb11.setOnClickListener(checkBoxListener);

        timerValue = (TextView) findViewById(R.id.timerValue);
        startButton = (ImageView) findViewById(R.id.startButton);
        pauseButton = (ImageView) findViewById(R.id.pauseButton);
        startButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);

        startButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Resetting startTime means the Runnable measures only the new span. Time from
                // earlier runs is already held in timeSwapBuff.
                startTime = SystemClock.uptimeMillis();
                customHandler.postDelayed(updateTimerThread, 0);
                String timeValue = timerValue.getText().toString();
                // The display reads "0:00" only before the first tick or after a reset, so it
                // tells a fresh start apart from a resume.
                if (timeValue.equals("0:00")) {
                    Toast.makeText(nremt_skill_oxygen.this, "Starting", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(nremt_skill_oxygen.this, "Resuming", Toast.LENGTH_SHORT).show();

                }
                // Hiding start while running keeps it from being clicked again. A second click
                // would post a second copy of the Runnable.
                startButton.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);
            }
        });


        pauseButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Saves the current span before stopping. Because timeInMilliseconds is only as
                // fresh as the last tick, anything after that tick is dropped.
                timeSwapBuff += timeInMilliseconds;
                customHandler.removeCallbacks(updateTimerThread);
                String timeValue = timerValue.getText().toString();

                Toast.makeText(nremt_skill_oxygen.this, "Paused at: " + timeValue, Toast.LENGTH_SHORT).show();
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

                builder.setMessage("This will reset everything.\n \nAre you sure you want to start from scratch?");
                // The dialog closes only through Yes or No, not through a back press or an outside
                // touch.
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Clears all three timing fields so the next start counts from zero. All
                        // of this runs on the main thread, so the Runnable cannot run between
                        // these steps.
                        startTime = SystemClock.uptimeMillis();
                        timeInMilliseconds = 0L;
                        timeSwapBuff = 0L;
                        updatedTime = 0L;

                        timerValue.setText("0:00");
                        timerValue.setTextColor(Color.parseColor("#ff46b2ff"));
                        customHandler.removeCallbacks(updateTimerThread);
                        Toast.makeText(nremt_skill_oxygen.this, "Resetting", Toast.LENGTH_SHORT).show();

                        // setChecked does not fire the click listener, so the count text and the
                        // checks bar are reset by hand below.
                        cb1.setChecked(false);

                        cb2.setChecked(false);

                        cb3.setChecked(false);

                        cb4.setChecked(false);

                        cb5.setChecked(false);

                        cb6.setChecked(false);

                        cb7.setChecked(false);

                        cb8.setChecked(false);

                        cb9.setChecked(false);

                        cb10.setChecked(false);

                        cb11.setChecked(false);

                        count = (TextView) findViewById(R.id.checkbox_count);
                        count.setText("0 of 11");

                        notes = (TextView) findViewById(R.id.editNotes);
                        notes.setText("");

                        progressValue = 0;
                        progressBar.setProgress(progressValue);
                        progressChecksValue = 0;
                        progressChecks.setProgress(progressChecksValue);
                        progressChecks.getProgressDrawable().setColorFilter(0xFF46b2ff, android.graphics.PorterDuff.Mode.SRC_IN);

                        // Puts the buttons back in their stopped state, since the Runnable was
                        // removed above.
                        startButton.setVisibility(View.VISIBLE);
                        pauseButton.setVisibility(View.GONE);


                    }
                })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();

            }
        });
        Button buttonShare = (Button) findViewById(R.id.buttonShare);
        buttonShare.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Values are read from the displayed text, so the message matches the screen. The
                // count text already contains "of 11", giving for example "at 3:07 with 9 of 11
                // points."
                count = (TextView) findViewById(R.id.checkbox_count);
                String scoreValue = count.getText().toString();
                String timeValue = timerValue.getText().toString();
                title = (TextView) findViewById(R.id.skill_title);
                String titleValue = title.getText().toString();
                notes = (TextView) findViewById(R.id.editNotes);
                String notesValue = notes.getText().toString();

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "You finished the " + titleValue + " skill at " + timeValue + " with " + scoreValue + " points.\n \nNotes:\n" + notesValue);
                shareIntent.setType("text/plain");
                // Wraps the send intent in a chooser titled with the send_to string.
                startActivity(
                        Intent.createChooser(
                                shareIntent,
                                nremt_skill_oxygen.this.getResources().getText(R.string.send_to)));

            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the zero-delay repost loop, which would otherwise keep updating views after the
        // activity is gone.
        customHandler.removeCallbacks(updateTimerThread);

        // Drops the drawables of the stopwatch image and the three timer buttons. The null checks
        // skip any view that isn't found.
        ImageView iv = (ImageView) findViewById(R.id.my_image_stopwatch);
        if (iv != null) {
            iv.setImageDrawable(null);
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


    //On device back button press
    @Override
    public void onBackPressed() {
        // Default back handling, which finishes this activity.
        super.onBackPressed();
    }


    //On support up button (top left) press
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button is handled the same way as the device back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();

        }
        // Returns true for every item, including ones not matched above, so each is reported as
        // handled.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items, so the options menu stays empty.
        return true;

    }
}
