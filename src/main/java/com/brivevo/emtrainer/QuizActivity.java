/*
 * Runs an open-ended practice quiz over every question that DbHelper returns, serving them in a
 * shuffled order that restarts once the order is used up. A wrong pick turns that option's row red
 * and allows another try. A right pick turns the row green and opens an explanation dialog, and
 * that dialog's Next button is the only place the quiz advances. Next also raises a lifetime
 * completion count kept in SharedPreferences and redraws a tiered progress bar. The shuffled index
 * list and its read position are static, so they are shared by all instances of this activity.
 * currentQ must be read from the position before setQuestionView runs, because that call moves the
 * position forward.
 */
package com.brivevo.emtrainer;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuizActivity extends AppCompatActivity {

    TextView mTvSendQuestions;
    TextView txtQuestion, rda, rdb, rdc, rdd;
    TextView mTextProgressNote;
    TextView mTextCurrentQuestion;
    LinearLayout butNext;
    LinearLayout myLayoutA;
    LinearLayout myLayoutB;
    LinearLayout myLayoutC;
    LinearLayout myLayoutD;
    List<Question> quesList;
    int score = 0;
    int qid = 0;

    /**
     * Position in listOfQuestions of the next question to read. It is static, so it outlives any
     * one instance, and onCreate reshuffles the list without resetting this position.
     */
    static int mQuestionQueue = 1;
    /**
     * Indices 0 through numberOfQuestions-1 are passed to quesList.get, so quesList must hold at
     * least this many entries or the lookup throws.
     */
    static int numberOfQuestions = 118; //this needs to update with the number of qs added

    /**
     * Holds the chosen option as the string "1" to "4", which is compared with the stored answer
     * string of the current question.
     */
    String clicked = "0";

    Question currentQ;

    //Stuff for tracking my progress
    ProgressBar mProgressBarQuiz;
    SharedPreferences spQuizProgress;
    //Animation
    Animation animationQuiz;

    /**
     * Lifetime count saved under "Progress" in the MyQuizProgress preferences.
     */
    int mQuestionsCompleted = 0;
    int mProgressMax = 5;

    //Shuffled array instead of random
    static List<Integer> listOfQuestions;

    //Identification tags
    String PREFS_NAME = "MyQuizProgress";
    String PREFS_NAME_ADS = "MyPrefsFile";


    SharedPreferences settingsads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_quiz);
        settingsads = getSharedPreferences(PREFS_NAME_ADS, 0);



        animationQuiz = AnimationUtils.loadAnimation(this, R.anim.quiz_addpoints);
        animationQuiz.reset();



        DbHelper db = new DbHelper(this);
        // The questions are loaded once per creation, and every later question is read from this
        // list by shuffled index.
        quesList = db.getAllQuestions();
        spQuizProgress = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);


        //ProgressBar stuff

        //index at 1 because that's mQuestionQueue
        shuffleArrayOfQuestions();
        // This first question is displayed by the setQuestionView call at the end of onCreate,
        // which then moves the position on by one.
        currentQ = quesList.get(listOfQuestions.get(mQuestionQueue));

        mProgressBarQuiz = findViewById(R.id.my_progressbar_quiz);
        mTextProgressNote = findViewById(R.id.my_text_progressnote);
        mTextCurrentQuestion = findViewById(R.id.my_text_currentquestion);

        // Restores the lifetime count so the counter and tier survive restarts; it is 0 on first
        // run.
        mQuestionsCompleted = spQuizProgress.getInt("Progress", 0);
        mProgressBarQuiz.setProgress(mQuestionsCompleted);
        updateProgressBar();



        txtQuestion = findViewById(R.id.textView1);
        rda = findViewById(R.id.myOption1);
        rdb = findViewById(R.id.myOption2);
        rdc = findViewById(R.id.myOption3);
        rdd = findViewById(R.id.myOption4);

        myLayoutA = findViewById(R.id.myLayout1);
        myLayoutB = findViewById(R.id.myLayout2);
        myLayoutC = findViewById(R.id.myLayout3);
        myLayoutD = findViewById(R.id.myLayout4);


        mTvSendQuestions = findViewById(R.id.mytvsendusyourqs);
        // Opens an email chooser with a prefilled subject and body for sending in new questions.
        mTvSendQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent emit = new Intent(Intent.ACTION_SEND);
                emit.setType("text/html");
                emit.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@quizapp.example"});
                emit.putExtra(Intent.EXTRA_SUBJECT, "EMTrainer Questions");
                emit.putExtra(Intent.EXTRA_TEXT,"Version: 27.10.26.20\n\n" +
                        "(Thanks for helping the community grow.  Please type any questions you remember here)\n\n");
                // setType replaces the "text/html" type set above, so the intent is sent with this
                // email directory type only.
                emit.setType("vnd.android.cursor.dir/email");
                startActivity(Intent.createChooser(emit, "Email:"));

            }
        });



        // All four option handlers work the same way and differ only in the digit and the row they
        // colour. A row's colour stays until the Next button resets all four rows.
        rda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked = "1";

                if (currentQ.getANSWER().equals(clicked)) {

                    myLayoutA.setBackgroundResource(R.color.gcs_green);
                    getCorrect();

                } else {
                    myLayoutA.setBackgroundResource(R.color.gcs_red);
                    Toast.makeText(QuizActivity.this, "Nope, try again!", Toast.LENGTH_SHORT).show();
                }

            }
        });

        rdb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked = "2";

                if (currentQ.getANSWER().equals(clicked)) {

                    myLayoutB.setBackgroundResource(R.color.gcs_green);
                    getCorrect();

                } else {
                    myLayoutB.setBackgroundResource(R.color.gcs_red);
                    Toast.makeText(QuizActivity.this, "Nope, try again!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rdc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked = "3";

                if (currentQ.getANSWER().equals(clicked)) {

                    myLayoutC.setBackgroundResource(R.color.gcs_green);
                    getCorrect();

                } else {
                    myLayoutC.setBackgroundResource(R.color.gcs_red);
                    Toast.makeText(QuizActivity.this, "Nope, try again!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        rdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked = "4";

                if (currentQ.getANSWER().equals(clicked)) {

                    myLayoutD.setBackgroundResource(R.color.gcs_green);
                    getCorrect();

                } else {
                    myLayoutD.setBackgroundResource(R.color.gcs_red);
                    Toast.makeText(QuizActivity.this, "Nope, try again!", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // This must run after currentQ is set and all option views are found, because it writes
        // into those views.
        setQuestionView();

    }




    /**
     * Counts the right answer and shows the explanation dialog; the quiz moves on only through the
     * dialog's Next button. score lives only in this instance and is logged, never saved. Because
     * the dialog is cancelable, dismissing it leaves the answered question on screen with its
     * green row, and no progress is counted.
     */
    private void getCorrect() {

        //Popup explanation of why answer is correct, then 'next' button.
        score++;
        Log.d("score", "Your score" + score);
        final Dialog dialog = new Dialog(this);
        // Window.requestFeature must be called before setContentView, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_explanation2);
        dialog.setCancelable(true);

        TextView dialog_text = dialog.findViewById(R.id.myexplanation);
        dialog_text.setText(currentQ.getEXPLANATION());

        TextView mTvReport = dialog.findViewById(R.id.mytvreport);
        Button but = (Button) dialog.findViewById(R.id.mybuttonNext);

        // The report email quotes the question and its four options. currentQ still refers to the
        // answered question here, since Next has not replaced it yet.
        mTvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent emit = new Intent(Intent.ACTION_SEND);
                emit.setType("text/html");
                emit.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@quizapp.example"});
                emit.putExtra(Intent.EXTRA_SUBJECT, "EMTrainer Question Feedback");
                emit.putExtra(Intent.EXTRA_TEXT,"Version: 27.10.26.20\n\n" +
                        "(Your Message Here)\n\n" + currentQ.getQUESTION() + "\n"
                        + currentQ.getOPTA() + "\n"
                        + currentQ.getOPTB() + "\n"
                        + currentQ.getOPTC() + "\n"
                        + currentQ.getOPTD());
                emit.setType("vnd.android.cursor.dir/email");
                startActivity(Intent.createChooser(emit, "Email:"));

            }
        });


        but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("clicked", "next button");
                // Read before setQuestionView, because that call displays currentQ and then
                // advances mQuestionQueue.
                currentQ = quesList.get(listOfQuestions.get(mQuestionQueue));
                setQuestionView();
                // Clears the red and green marks left by attempts on the previous question.
                myLayoutA.setBackgroundResource(R.color.colorAccent);
                myLayoutB.setBackgroundResource(R.color.colorAccent);
                myLayoutC.setBackgroundResource(R.color.colorAccent);
                myLayoutD.setBackgroundResource(R.color.colorAccent);
                //save progress and update the progress bar and counter.
                ++mQuestionsCompleted;
                // apply writes in the background; saving on every Next keeps the count if the
                // activity is left mid-quiz.
                spQuizProgress.edit().putInt("Progress", mQuestionsCompleted).apply();
                mProgressBarQuiz.incrementProgressBy(1);
                updateProgressBar();
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Shows currentQ and then moves the position along. With numberOfQuestions at 118, positions
     * run from 1 to 117. When the position is already 117, the else branch sets it to 1 and
     * reshuffles, so the next read comes from a fresh order.
     */
    private void setQuestionView() {
        txtQuestion.setText(currentQ.getQUESTION());
        rda.setText(currentQ.getOPTA());
        rdb.setText(currentQ.getOPTB());
        rdc.setText(currentQ.getOPTC());
        rdd.setText(currentQ.getOPTD());

        if (mQuestionQueue < numberOfQuestions-1) {
            ++mQuestionQueue;
        } else {
            mQuestionQueue = 1;
            shuffleArrayOfQuestions();
        }
    }

    /**
     * Builds the indices 0 to numberOfQuestions-1 and shuffles them in place. Assigning a new
     * static list changes which questions come next for every instance of this class.
     */
    static void shuffleArrayOfQuestions() {

        //loop over numberofQuestions and fill list
        listOfQuestions = new ArrayList<>();

        for (int i = 0; i < numberOfQuestions; i++) {
            listOfQuestions.add(i);
        }

        //shuffle it
        Collections.shuffle(listOfQuestions);



    }

    /**
     * Chooses the bar maximum and message tier from the lifetime count. For example, 7 completed
     * falls in the 5-to-9 tier, which gives a max of 10 and the quiz_progress_10 text; from 75 up
     * the max stays 200. The counter text and its animation appear only once at least one question
     * is done.
     */
    private void updateProgressBar() {
        if (mQuestionsCompleted >= 1) {
            mTextCurrentQuestion.setText(String.valueOf(mQuestionsCompleted));
            mTextCurrentQuestion.startAnimation(animationQuiz);
        }
        if (mQuestionsCompleted < 5) {
            mProgressBarQuiz.setMax(5);
            mTextProgressNote.setText(R.string.quiz_progress_5);
        } else if (mQuestionsCompleted >= 5 && mQuestionsCompleted < 10){
            mProgressBarQuiz.setMax(10);
            mTextProgressNote.setText(R.string.quiz_progress_10);
        } else if (mQuestionsCompleted >= 10 && mQuestionsCompleted < 20){
            mProgressBarQuiz.setMax(20);
            mTextProgressNote.setText(R.string.quiz_progress_20);
        } else if (mQuestionsCompleted >= 20 && mQuestionsCompleted < 50){
            mProgressBarQuiz.setMax(50);
            mTextProgressNote.setText(R.string.quiz_progress_50);
        } else if (mQuestionsCompleted >= 50 && mQuestionsCompleted < 75){
            mProgressBarQuiz.setMax(75);
            mTextProgressNote.setText(R.string.quiz_progress_75);
        } else {
            mProgressBarQuiz.setMax(200);
            mTextProgressNote.setText(R.string.quiz_progress_200);
        }
    }

}
