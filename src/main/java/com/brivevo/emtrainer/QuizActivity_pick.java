/*
 * Runs a fixed ten-question quiz over the same shuffled question pool, taking one answer per
 * question with no retry and no feedback. At the end it opens QuizActivity_review with the right
 * and wrong totals. mQuestionsCompleted is the 1-based number of the question on screen, and it
 * keys every preference written for the review screen. A question's text, options, explanation,
 * answer and the user's choice are all stored under Quiz_Review_Q_<n>. Each answer handler records
 * the choice, counts it and calls nextQuestion, which either ends the quiz or loads, stores and
 * tracks the next question.
 */
package com.brivevo.emtrainer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuizActivity_pick extends AppCompatActivity {

    TextView mTvSendQuestions;
    TextView txtQuestion, rda, rdb, rdc, rdd;
    //Tracker for which question which person is on
    TextView mQTracker1, mQTracker2, mQTracker3, mQTracker4, mQTracker5, mQTracker6, mQTracker7, mQTracker8, mQTracker9, mQTracker10;
    TextView mTextProgressNote;

    LinearLayout butNext;
    LinearLayout myLayoutA;
    LinearLayout myLayoutB;
    LinearLayout myLayoutC;
    LinearLayout myLayoutD;
    List<Question> quesList;
    int qid = 0;

    /**
     * Read position in the shuffled list, kept statically. This class's copy is separate from the
     * one in QuizActivity.
     */
    static int mQuestionQueue = 1;
    /**
     * Indices up to numberOfQuestions-1 are read from quesList, so the database must supply at
     * least this many questions.
     */
    static int numberOfQuestions = 118; //this needs to update with the number of qs added

    String clicked = "0";

    Question currentQ;

    //Stuff for tracking my progress
    ProgressBar mProgressBarQuiz;
    /**
     * Uses the same preferences file name as QuizActivity's progress count, so the review keys sit
     * beside its "Progress" entry.
     */
    SharedPreferences spQuizProgress;
    //Animation
    Animation animationQuiz;

    /**
     * Number of the question now shown, starting at 1. It is the suffix of every review key and
     * equals mProgressMax on the last question.
     */
    int mQuestionsCompleted = 1;
    /**
     * Quiz length: nextQuestion ends the quiz when an answer arrives while mQuestionsCompleted
     * equals this value.
     */
    int mProgressMax = 10;
    /**
     * Totals are handed to the review screen as strings.
     */
    int mCorrect = 0;
    int mWrong = 0;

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
        setContentView(R.layout.activity_quiz_pick);
        settingsads = getSharedPreferences(PREFS_NAME_ADS, 0);



        animationQuiz = AnimationUtils.loadAnimation(this, R.anim.quiz_addpoints);
        animationQuiz.reset();


        DbHelper db = new DbHelper(this);
        quesList = db.getAllQuestions();
        spQuizProgress = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);


        //ProgressBar stuff

        //index at 1 because that's mQuestionQueue
        shuffleArrayOfQuestions();
        currentQ = quesList.get(listOfQuestions.get(mQuestionQueue));

        mProgressBarQuiz = findViewById(R.id.my_progressbar_quiz);
        mTextProgressNote = findViewById(R.id.my_text_progressnote);
        mQTracker1 = findViewById(R.id.mylqtracker1);
        mQTracker2 = findViewById(R.id.mylqtracker2);
        mQTracker3 = findViewById(R.id.mylqtracker3);
        mQTracker4 = findViewById(R.id.mylqtracker4);
        mQTracker5 = findViewById(R.id.mylqtracker5);
        mQTracker6 = findViewById(R.id.mylqtracker6);
        mQTracker7 = findViewById(R.id.mylqtracker7);
        mQTracker8 = findViewById(R.id.mylqtracker8);
        mQTracker9 = findViewById(R.id.mylqtracker9);
        mQTracker10 = findViewById(R.id.mylqtracker10);

        // The bar starts at 1 because the first question counts as shown; nextQuestion adds one
        // for each later question.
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


        //Each answer saves the choice for the review screen, counts it and moves on
        rda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked = "1";
                // The choice is saved under the current number before nextQuestion raises it. So
                // Quiz_Review_Q_3 holds the pick for question 3, next to Quiz_Review_Q_3_question.
                spQuizProgress.edit().putString("Quiz_Review_Q_" + Integer.toString(mQuestionsCompleted), clicked).apply();

                // Answers are stored as the strings "1" to "4", so equals compares them with the
                // clicked digit.
                if (currentQ.getANSWER().equals(clicked)) mCorrect++;
                else mWrong++;
                nextQuestion();

            }
        });

        rdb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked = "2";
                spQuizProgress.edit().putString("Quiz_Review_Q_" + Integer.toString(mQuestionsCompleted), clicked).apply();

                if (currentQ.getANSWER().equals(clicked)) mCorrect++;
                else mWrong++;
                nextQuestion();
            }
        });

        rdc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked = "3";
                spQuizProgress.edit().putString("Quiz_Review_Q_" + Integer.toString(mQuestionsCompleted), clicked).apply();

                if (currentQ.getANSWER().equals(clicked)) mCorrect++;
                else mWrong++;
                nextQuestion();
            }
        });

        rdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked = "4";
                spQuizProgress.edit().putString("Quiz_Review_Q_" + Integer.toString(mQuestionsCompleted), clicked).apply();

                if (currentQ.getANSWER().equals(clicked)) mCorrect++;
                else mWrong++;
                nextQuestion();
            }
        });




        // Shows question 1 and writes its review data under number 1.
        setQuestionView();

    }

    /**
     * For example, answering question 10 with 7 right starts the review with right "7" and wrong
     * "3", then closes this screen. Answering question 4 instead loads the next shuffled question,
     * raises the number to 5 and updates the bar and trackers.
     */
    private void nextQuestion() {
        // The finished quiz closes as the review opens, so answer 10 can't be given twice.
        if (mQuestionsCompleted == mProgressMax) {
            //If they've finished the quiz, go to the quiz summary
            Intent in = new Intent(getApplicationContext(), QuizActivity_review.class);
            in.putExtra("right", Integer.toString(mCorrect));
            in.putExtra("wrong", Integer.toString(mWrong));
            startActivity(in);
            finish();

        } else {
            //If they haven't finished, keep going and get a new question.
            currentQ = quesList.get(listOfQuestions.get(mQuestionQueue));
            //Each time we shift to 'nextQuestion' also increment the completed counter
            mQuestionsCompleted++;
            setQuestionView();
            mProgressBarQuiz.incrementProgressBy(1);
            updateProgressBar();

        }
    }

    /**
     * Shows currentQ and writes seven review entries for it under the current number, each through
     * its own edit and background apply. It then advances the shuffled position. After position
     * 117 it returns to 1 with a fresh shuffle.
     */
    private void setQuestionView() {
        txtQuestion.setText(currentQ.getQUESTION());
        rda.setText(currentQ.getOPTA());
        rdb.setText(currentQ.getOPTB());
        rdc.setText(currentQ.getOPTC());
        rdd.setText(currentQ.getOPTD());

        //Store the shown question so the review screen can list it.
        spQuizProgress.edit().putString("Quiz_Review_Q_" + Integer.toString(mQuestionsCompleted) + "_question", currentQ.getQUESTION()).apply();
        spQuizProgress.edit().putString("Quiz_Review_Q_" + Integer.toString(mQuestionsCompleted) + "_a", currentQ.getOPTA()).apply();
        spQuizProgress.edit().putString("Quiz_Review_Q_" + Integer.toString(mQuestionsCompleted) + "_b", currentQ.getOPTB()).apply();
        spQuizProgress.edit().putString("Quiz_Review_Q_" + Integer.toString(mQuestionsCompleted) + "_c", currentQ.getOPTC()).apply();
        spQuizProgress.edit().putString("Quiz_Review_Q_" + Integer.toString(mQuestionsCompleted) + "_d", currentQ.getOPTD()).apply();
        spQuizProgress.edit().putString("Quiz_Review_Q_" + Integer.toString(mQuestionsCompleted) + "_explanation", currentQ.getEXPLANATION()).apply();
        spQuizProgress.edit().putString("Quiz_Review_Q_" + Integer.toString(mQuestionsCompleted) + "_answer", currentQ.getANSWER()).apply();


        if (mQuestionQueue < numberOfQuestions-1) {
            ++mQuestionQueue;
        } else {
            mQuestionQueue = 1;
            shuffleArrayOfQuestions();
        }
    }

    /**
     * Fills the indices 0 to numberOfQuestions-1 and shuffles them. This class keeps its own
     * static list, apart from QuizActivity's.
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
     * Turns the tracker for the current number white and the previous one black, then makes the
     * new one visible and animates it. Question 1 only recolours the first tracker, and numbers
     * above 10 change nothing. For example, at 4, tracker 3 turns black and tracker 4 turns white
     * and appears.
     */
    private void updateProgressBar() {
        if (mQuestionsCompleted == 1) {
            mQTracker1.setTextColor(Color.WHITE);
        } else if (mQuestionsCompleted == 2) {
            mQTracker1.setTextColor(Color.BLACK);
            mQTracker2.setTextColor(Color.WHITE);
            mQTracker2.startAnimation(animationQuiz);

            mQTracker2.setVisibility(View.VISIBLE);
        } else if (mQuestionsCompleted == 3) {
            mQTracker2.setTextColor(Color.BLACK);
            mQTracker3.setTextColor(Color.WHITE);
            mQTracker3.startAnimation(animationQuiz);

            mQTracker3.setVisibility(View.VISIBLE);
        } else if (mQuestionsCompleted == 4) {
            mQTracker3.setTextColor(Color.BLACK);
            mQTracker4.setTextColor(Color.WHITE);
            mQTracker4.startAnimation(animationQuiz);

            mQTracker4.setVisibility(View.VISIBLE);
        } else if (mQuestionsCompleted == 5) {
            mQTracker4.setTextColor(Color.BLACK);
            mQTracker5.setTextColor(Color.WHITE);
            mQTracker5.startAnimation(animationQuiz);

            mQTracker5.setVisibility(View.VISIBLE);
        } else if (mQuestionsCompleted == 6) {
            mQTracker5.setTextColor(Color.BLACK);
            mQTracker6.setTextColor(Color.WHITE);
            mQTracker6.startAnimation(animationQuiz);

            mQTracker6.setVisibility(View.VISIBLE);
        } else if (mQuestionsCompleted == 7) {
            mQTracker6.setTextColor(Color.BLACK);
            mQTracker7.setTextColor(Color.WHITE);
            mQTracker7.startAnimation(animationQuiz);

            mQTracker7.setVisibility(View.VISIBLE);
        } else if (mQuestionsCompleted == 8) {
            mQTracker7.setTextColor(Color.BLACK);
            mQTracker8.setTextColor(Color.WHITE);
            mQTracker8.startAnimation(animationQuiz);

            mQTracker8.setVisibility(View.VISIBLE);
        } else if (mQuestionsCompleted == 9) {
            mQTracker8.setTextColor(Color.BLACK);
            mQTracker9.setTextColor(Color.WHITE);
            mQTracker9.startAnimation(animationQuiz);

            mQTracker9.setVisibility(View.VISIBLE);
        } else if (mQuestionsCompleted == 10) {
            mQTracker9.setTextColor(Color.BLACK);
            mQTracker10.setTextColor(Color.WHITE);
            mQTracker10.startAnimation(animationQuiz);

            mQTracker10.setVisibility(View.VISIBLE);
        }
    }

}
