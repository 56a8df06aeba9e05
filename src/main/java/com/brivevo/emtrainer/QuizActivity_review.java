/*
 * Shows the results of a finished quiz round of ten questions. The right and wrong counts arrive
 * as string extras on the launching Intent. Each question's text, four options, explanation,
 * correct-answer digits and clicked-option digits are read from the "MyQuizProgress" preferences.
 * onCreate does all the work in one pass: it binds the views, picks a score message, animates a
 * progress bar and a percentage label, then colours each question's options right or wrong. Both
 * the extras and the preferences need to hold data when the screen opens, otherwise placeholders
 * or failures follow. Two click handlers send question feedback by email and open
 * QuizActivity_pick for another round.
 */
package com.brivevo.emtrainer;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds one TextView reference per question part and nothing else of note. No shown code writes
 * back to either preferences file, so the screen only displays what is already stored.
 */
public class QuizActivity_review extends AppCompatActivity {

    /**
     * Opened from the file named by PREFS_NAME and the only source of question text and of the
     * stored answer and clicked digits. It is read again on every check in onCreate instead of
     * caching the values.
     */
    SharedPreferences spQuizProgress;
    /**
     * Opened from the file named by PREFS_NAME_ADS. It is assigned only at the end of onCreate and
     * read again by nextSetOfQuestions, so that handler depends on onCreate having run first.
     */
    SharedPreferences settingsads;
    /**
     * Score header views: the message picked from the right count, the animated percentage, and
     * the right and wrong counts shown exactly as passed in.
     */
    TextView mCongrats;
    TextView mPercent;
    TextView mRight;
    TextView mWrong;
    /**
     * Five views per question, numbered 1 to 10. Options a, b, c and d correspond to the digits 1,
     * 2, 3 and 4 in the stored answer and clicked strings.
     */
    TextView mQ_1_question;
    TextView mQ_1_a;
    TextView mQ_1_b;
    TextView mQ_1_c;
    TextView mQ_1_d;
    TextView mQ_1_explanation;
    TextView mQ_2_question;
    TextView mQ_2_a;
    TextView mQ_2_b;
    TextView mQ_2_c;
    TextView mQ_2_d;
    TextView mQ_2_explanation;
    TextView mQ_3_question;
    TextView mQ_3_a;
    TextView mQ_3_b;
    TextView mQ_3_c;
    TextView mQ_3_d;
    TextView mQ_3_explanation;
    TextView mQ_4_question;
    TextView mQ_4_a;
    TextView mQ_4_b;
    TextView mQ_4_c;
    TextView mQ_4_d;
    TextView mQ_4_explanation;
    TextView mQ_5_question;
    TextView mQ_5_a;
    TextView mQ_5_b;
    TextView mQ_5_c;
    TextView mQ_5_d;
    TextView mQ_5_explanation;
    TextView mQ_6_question;
    TextView mQ_6_a;
    TextView mQ_6_b;
    TextView mQ_6_c;
    TextView mQ_6_d;
    TextView mQ_6_explanation;
    TextView mQ_7_question;
    TextView mQ_7_a;
    TextView mQ_7_b;
    TextView mQ_7_c;
    TextView mQ_7_d;
    TextView mQ_7_explanation;
    TextView mQ_8_question;
    TextView mQ_8_a;
    TextView mQ_8_b;
    TextView mQ_8_c;
    TextView mQ_8_d;
    TextView mQ_8_explanation;
    TextView mQ_9_question;
    TextView mQ_9_a;
    TextView mQ_9_b;
    TextView mQ_9_c;
    TextView mQ_9_d;
    TextView mQ_9_explanation;
    TextView mQ_10_question;
    TextView mQ_10_a;
    TextView mQ_10_b;
    TextView mQ_10_c;
    TextView mQ_10_d;
    TextView mQ_10_explanation;

    /**
     * Names of the two preference files. Changing either name changes which stored data the screen
     * reads.
     */
    String PREFS_NAME = "MyQuizProgress";
    String PREFS_NAME_ADS = "MyPrefsFile";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSupportActionBar returns null when the theme provides no action bar, so this screen
        // needs a theme that has one. The home control enabled here is handled in
        // onOptionsItemSelected.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);

        // Views can only be found after the layout is set, so every findViewById below must stay
        // after this call.
        setContentView(R.layout.activity_quiz_review);

        // Values are read on demand with defaults, so a missing or empty file yields placeholder
        // text rather than an error.
        spQuizProgress = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        mCongrats = (TextView) findViewById(R.id.mylCongrats);

        mPercent = (TextView) findViewById(R.id.mylPercent);

        mRight = (TextView) findViewById(R.id.mylCorrect);

        mWrong = (TextView) findViewById(R.id.mylIncorrect);

        // Question 1 views. Each later group repeats the same id pattern with its own number. A
        // mistyped id returns a null view, which then fails at that view's first setText below.
        mQ_1_question = (TextView) findViewById(R.id.mylq1question);

        mQ_1_a = (TextView) findViewById(R.id.mylq1a);

        mQ_1_b = (TextView) findViewById(R.id.mylq1b);

        mQ_1_c = (TextView) findViewById(R.id.mylq1c);

        mQ_1_d = (TextView) findViewById(R.id.mylq1d);

        mQ_1_explanation = (TextView) findViewById(R.id.mylq1explanation);


        mQ_2_question = (TextView) findViewById(R.id.mylq2question);

        mQ_2_a = (TextView) findViewById(R.id.mylq2a);

        mQ_2_b = (TextView) findViewById(R.id.mylq2b);

        mQ_2_c = (TextView) findViewById(R.id.mylq2c);

        mQ_2_d = (TextView) findViewById(R.id.mylq2d);

        mQ_2_explanation = (TextView) findViewById(R.id.mylq2explanation);


        mQ_3_question = (TextView) findViewById(R.id.mylq3question);

        mQ_3_a = (TextView) findViewById(R.id.mylq3a);

        mQ_3_b = (TextView) findViewById(R.id.mylq3b);

        mQ_3_c = (TextView) findViewById(R.id.mylq3c);

        mQ_3_d = (TextView) findViewById(R.id.mylq3d);

        mQ_3_explanation = (TextView) findViewById(R.id.mylq3explanation);


        mQ_4_question = (TextView) findViewById(R.id.mylq4question);

        mQ_4_a = (TextView) findViewById(R.id.mylq4a);

        mQ_4_b = (TextView) findViewById(R.id.mylq4b);

        mQ_4_c = (TextView) findViewById(R.id.mylq4c);

        mQ_4_d = (TextView) findViewById(R.id.mylq4d);

        mQ_4_explanation = (TextView) findViewById(R.id.mylq4explanation);


        mQ_5_question = (TextView) findViewById(R.id.mylq5question);

        mQ_5_a = (TextView) findViewById(R.id.mylq5a);

        mQ_5_b = (TextView) findViewById(R.id.mylq5b);

        mQ_5_c = (TextView) findViewById(R.id.mylq5c);

        mQ_5_d = (TextView) findViewById(R.id.mylq5d);

        mQ_5_explanation = (TextView) findViewById(R.id.mylq5explanation);


        mQ_6_question = (TextView) findViewById(R.id.mylq6question);

        mQ_6_a = (TextView) findViewById(R.id.mylq6a);

        mQ_6_b = (TextView) findViewById(R.id.mylq6b);

        mQ_6_c = (TextView) findViewById(R.id.mylq6c);

        mQ_6_d = (TextView) findViewById(R.id.mylq6d);

        mQ_6_explanation = (TextView) findViewById(R.id.mylq6explanation);


        mQ_7_question = (TextView) findViewById(R.id.mylq7question);

        mQ_7_a = (TextView) findViewById(R.id.mylq7a);

        mQ_7_b = (TextView) findViewById(R.id.mylq7b);

        mQ_7_c = (TextView) findViewById(R.id.mylq7c);

        mQ_7_d = (TextView) findViewById(R.id.mylq7d);

        mQ_7_explanation = (TextView) findViewById(R.id.mylq7explanation);


        mQ_8_question = (TextView) findViewById(R.id.mylq8question);

        mQ_8_a = (TextView) findViewById(R.id.mylq8a);

        mQ_8_b = (TextView) findViewById(R.id.mylq8b);

        mQ_8_c = (TextView) findViewById(R.id.mylq8c);

        mQ_8_d = (TextView) findViewById(R.id.mylq8d);

        mQ_8_explanation = (TextView) findViewById(R.id.mylq8explanation);


        mQ_9_question = (TextView) findViewById(R.id.mylq9question);

        mQ_9_a = (TextView) findViewById(R.id.mylq9a);

        mQ_9_b = (TextView) findViewById(R.id.mylq9b);

        mQ_9_c = (TextView) findViewById(R.id.mylq9c);

        mQ_9_d = (TextView) findViewById(R.id.mylq9d);

        mQ_9_explanation = (TextView) findViewById(R.id.mylq9explanation);


        mQ_10_question = (TextView) findViewById(R.id.mylq10question);

        mQ_10_a = (TextView) findViewById(R.id.mylq10a);

        mQ_10_b = (TextView) findViewById(R.id.mylq10b);

        mQ_10_c = (TextView) findViewById(R.id.mylq10c);

        mQ_10_d = (TextView) findViewById(R.id.mylq10d);

        mQ_10_explanation = (TextView) findViewById(R.id.mylq10explanation);


        //Get the bundle
        Bundle bundle = getIntent().getExtras();

        // Requires extras holding "right" and "wrong" as strings; getExtras returns null when
        // nothing was put. Every later parseInt also needs "right" to be a decimal integer,
        // otherwise NumberFormatException stops onCreate.
        mRight.setText(bundle.getString("right"));
        mWrong.setText(bundle.getString("wrong"));

        //Looks at how many were correct and uses this to generate an overall
        //performance comment.
        if ((Integer.parseInt(bundle.getString("right")) == 9) || (Integer.parseInt(bundle.getString("right")) == 8)) {
            // The right count is parsed again in every condition, and counts are grouped in pairs;
            // for example "8" or "9" lands here. A value outside 0 to 9, such as "10" or a
            // negative number, falls through to the final branch.
            mCongrats.setText("Nice Job!");
        } else if ((Integer.parseInt(bundle.getString("right")) == 7) || (Integer.parseInt(bundle.getString("right")) == 6)) {
            mCongrats.setText("Getting There!");
        } else if (Integer.parseInt(bundle.getString("right")) == 5) {
            mCongrats.setText("Halfway There!");
        } else if (Integer.parseInt(bundle.getString("right")) == 4) {
            mCongrats.setText("Good Try!");
        } else if ((Integer.parseInt(bundle.getString("right")) == 3) || (Integer.parseInt(bundle.getString("right")) == 2)) {
            mCongrats.setText("A Little Rough Around the Edges");
        } else if (Integer.parseInt(bundle.getString("right")) == 1) {
            mCongrats.setText("Valient Effort");
        } else if (Integer.parseInt(bundle.getString("right")) == 0) {
            mCongrats.setText("Ouch...");
        } else {
            // Reached for 10 right and for any count outside 0 to 9.
            mCongrats.setText("Congratulations!");
        }


        //Progress Bar
        ProgressBar pb = (ProgressBar) findViewById(R.id.progressBar);
        // Each right answer is worth 20 progress units, so 3 right gives 60. The ObjectAnimator
        // below then replays the rise from 0 to this same value, and how full the bar looks
        // depends on the maximum set in the layout.
        pb.setProgress((Integer.parseInt(bundle.getString("right"))) * 20);

        //progress % animation
        //Initialize ObjectAnimator for progress bar
        ObjectAnimator anim = ObjectAnimator.ofInt(pb, "progress", 0, (Integer.parseInt(bundle.getString("right"))) * 20);
        //Set animation duration
        anim.setDuration(2000);
        //Set interpolator
        anim.setInterpolator(new DecelerateInterpolator());

        // The "progress" property name makes the animator call the bar's setProgress on every
        // frame. The DecelerateInterpolator makes the bar fill quickly at first and slow near the
        // end of the two seconds.
        anim.start();

        // We create a ValueAnimator object to animate the TextView
        ValueAnimator valueAnimator = new ValueAnimator();
        // .. and set the values 0 and the score percentage to it
        valueAnimator.setObjectValues(0, ((Integer.parseInt(bundle.getString("right"))) * 10));
        // .. and set an UpdateListener for the given valueAnimator
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Runs on each animation frame. getAnimatedValue returns the Integer made by the
            // evaluator below, so the label shows whole numbers such as "30%".
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // And now, we can simply set the current status to the TextViewControl
                mPercent.setText(animation.getAnimatedValue() + "%");
            }
        });
        //A custom - TypeEvaluator - for the valueAnimator needed to not let it skip from "0" to "((Integer.parseInt(bundle.getString("right"))) * 10)"
        valueAnimator.setEvaluator(new TypeEvaluator<Integer>() {
            // ValueAnimator has no built-in evaluator for values given through setObjectValues, so
            // this one interpolates linearly and rounds. With 7 right the end value is 70; at
            // fraction 0.5 it returns round(0 + 0.5 * 70) = 35, and at fraction 1 it returns 70.
            @Override
            public Integer evaluate(float fraction, Integer startvalue, Integer endvalue) {
                //Following line returns startValue + round(Proportion * (EndValue - StartValue))
                return Math.round(startvalue + fraction * (endvalue - startvalue));
            }
        });

        //Here the animation is running for two seconds
        valueAnimator.setDuration(2000);
        // This animator keeps the default interpolator, unlike the bar, and both animators start
        // together for two seconds. The percentage is right times 10, so 10 right shows 100%.
        valueAnimator.start();

        //Pulls in Question 1 answers

        mQ_1_question.setText(spQuizProgress.getString("Quiz_Review_Q_1_question", "Question"));

        // Missing keys fall back to the literal placeholders "Question", "Option" and
        // "Explanation", so a card still renders when nothing was stored for it.
        mQ_1_a.setText(spQuizProgress.getString("Quiz_Review_Q_1_a", "Option"));

        mQ_1_b.setText(spQuizProgress.getString("Quiz_Review_Q_1_b", "Option"));

        mQ_1_c.setText(spQuizProgress.getString("Quiz_Review_Q_1_c", "Option"));

        mQ_1_d.setText(spQuizProgress.getString("Quiz_Review_Q_1_d", "Option"));

        mQ_1_explanation.setText(spQuizProgress.getString("Quiz_Review_Q_1_explanation", "Explanation"));

        // An option is marked wrong only when the clicked string is not a substring of the answer
        // string. With answer "3" and clicked "1", option a turns wrong here and option c turns
        // right below. With answer "3" and clicked "3" this block is skipped. An empty clicked
        // string is always contained, so nothing is marked wrong.
        if (!spQuizProgress.getString("Quiz_Review_Q_1_answer", "Answer").contains(spQuizProgress.getString("Quiz_Review_Q_1", "Clicked"))) {
            // Digits are tested in the order 1, 2, 3, so a clicked string holding several digits
            // marks only the first match. Anything holding none of them, including the default
            // "Clicked" when the key is missing, marks option d.
            if (spQuizProgress.getString("Quiz_Review_Q_1", "Clicked").contains("1")) {
                mQ_1_a.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_1", "Clicked").contains("2")) {
                mQ_1_b.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_1", "Clicked").contains("3")) {
                mQ_1_c.setBackgroundResource(R.color.quiz_review_wrong);
            } else {
                mQ_1_d.setBackgroundResource(R.color.quiz_review_wrong);
            }
        }

        // Right marks are applied after the wrong mark, so an option that gets both ends up in the
        // right colour. With answer "13" and clicked "31", option a is first marked wrong and then
        // right. Each digit is tested separately, so a multi-digit answer highlights several
        // options, and the default "Answer" highlights none.
        if (spQuizProgress.getString("Quiz_Review_Q_1_answer", "Answer").contains("1")) {
            mQ_1_a.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_1_answer", "Answer").contains("2")) {
            mQ_1_b.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_1_answer", "Answer").contains("3")) {
            mQ_1_c.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_1_answer", "Answer").contains("4")) {
            mQ_1_d.setBackgroundResource(R.color.quiz_review_right);
        }

        //Pulls in Question 2 answers

        mQ_2_question.setText(spQuizProgress.getString("Quiz_Review_Q_2_question", "Question"));

        // Question 2 reads the same keys numbered 2 and follows the question 1 rules.
        mQ_2_a.setText(spQuizProgress.getString("Quiz_Review_Q_2_a", "Option"));

        mQ_2_b.setText(spQuizProgress.getString("Quiz_Review_Q_2_b", "Option"));

        mQ_2_c.setText(spQuizProgress.getString("Quiz_Review_Q_2_c", "Option"));

        mQ_2_d.setText(spQuizProgress.getString("Quiz_Review_Q_2_d", "Option"));

        mQ_2_explanation.setText(spQuizProgress.getString("Quiz_Review_Q_2_explanation", "Explanation"));

        // With answer "2" and clicked "4", option d is marked wrong here and option b is marked
        // right below.
        if (!spQuizProgress.getString("Quiz_Review_Q_2_answer", "Answer").contains(spQuizProgress.getString("Quiz_Review_Q_2", "Clicked"))) {
            if (spQuizProgress.getString("Quiz_Review_Q_2", "Clicked").contains("1")) {
                mQ_2_a.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_2", "Clicked").contains("2")) {
                mQ_2_b.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_2", "Clicked").contains("3")) {
                mQ_2_c.setBackgroundResource(R.color.quiz_review_wrong);
            } else {
                mQ_2_d.setBackgroundResource(R.color.quiz_review_wrong);
            }
        }

        if (spQuizProgress.getString("Quiz_Review_Q_2_answer", "Answer").contains("1")) {
            mQ_2_a.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_2_answer", "Answer").contains("2")) {
            mQ_2_b.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_2_answer", "Answer").contains("3")) {
            mQ_2_c.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_2_answer", "Answer").contains("4")) {
            mQ_2_d.setBackgroundResource(R.color.quiz_review_right);
        }

        //Pulls in Question 3 answers

        mQ_3_question.setText(spQuizProgress.getString("Quiz_Review_Q_3_question", "Question"));

        // Question 3 uses keys ending in 3. Only the key number and the view set differ between
        // blocks, so a change to the marking logic has to be repeated in all ten blocks.
        mQ_3_a.setText(spQuizProgress.getString("Quiz_Review_Q_3_a", "Option"));

        mQ_3_b.setText(spQuizProgress.getString("Quiz_Review_Q_3_b", "Option"));

        mQ_3_c.setText(spQuizProgress.getString("Quiz_Review_Q_3_c", "Option"));

        mQ_3_d.setText(spQuizProgress.getString("Quiz_Review_Q_3_d", "Option"));

        mQ_3_explanation.setText(spQuizProgress.getString("Quiz_Review_Q_3_explanation", "Explanation"));

        // With answer "1" and clicked "2", option b is marked wrong, then option a is marked
        // right.
        if (!spQuizProgress.getString("Quiz_Review_Q_3_answer", "Answer").contains(spQuizProgress.getString("Quiz_Review_Q_3", "Clicked"))) {
            if (spQuizProgress.getString("Quiz_Review_Q_3", "Clicked").contains("1")) {
                mQ_3_a.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_3", "Clicked").contains("2")) {
                mQ_3_b.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_3", "Clicked").contains("3")) {
                mQ_3_c.setBackgroundResource(R.color.quiz_review_wrong);
            } else {
                mQ_3_d.setBackgroundResource(R.color.quiz_review_wrong);
            }
        }

        if (spQuizProgress.getString("Quiz_Review_Q_3_answer", "Answer").contains("1")) {
            mQ_3_a.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_3_answer", "Answer").contains("2")) {
            mQ_3_b.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_3_answer", "Answer").contains("3")) {
            mQ_3_c.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_3_answer", "Answer").contains("4")) {
            mQ_3_d.setBackgroundResource(R.color.quiz_review_right);
        }

        //Pulls in Question 4 answers


        mQ_4_question.setText(spQuizProgress.getString("Quiz_Review_Q_4_question", "Question"));

        // Question 4 follows the same pattern with keys numbered 4.
        mQ_4_a.setText(spQuizProgress.getString("Quiz_Review_Q_4_a", "Option"));

        mQ_4_b.setText(spQuizProgress.getString("Quiz_Review_Q_4_b", "Option"));

        mQ_4_c.setText(spQuizProgress.getString("Quiz_Review_Q_4_c", "Option"));

        mQ_4_d.setText(spQuizProgress.getString("Quiz_Review_Q_4_d", "Option"));

        mQ_4_explanation.setText(spQuizProgress.getString("Quiz_Review_Q_4_explanation", "Explanation"));

        // If the clicked key is missing, the default "Clicked" is not contained in answer "4".
        // Option d is then marked wrong and afterwards recoloured right, because the answer holds
        // "4".
        if (!spQuizProgress.getString("Quiz_Review_Q_4_answer", "Answer").contains(spQuizProgress.getString("Quiz_Review_Q_4", "Clicked"))) {
            if (spQuizProgress.getString("Quiz_Review_Q_4", "Clicked").contains("1")) {
                mQ_4_a.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_4", "Clicked").contains("2")) {
                mQ_4_b.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_4", "Clicked").contains("3")) {
                mQ_4_c.setBackgroundResource(R.color.quiz_review_wrong);
            } else {
                mQ_4_d.setBackgroundResource(R.color.quiz_review_wrong);
            }
        }

        if (spQuizProgress.getString("Quiz_Review_Q_4_answer", "Answer").contains("1")) {
            mQ_4_a.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_4_answer", "Answer").contains("2")) {
            mQ_4_b.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_4_answer", "Answer").contains("3")) {
            mQ_4_c.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_4_answer", "Answer").contains("4")) {
            mQ_4_d.setBackgroundResource(R.color.quiz_review_right);
        }

        //Pulls in Question 5 answers

        mQ_5_question.setText(spQuizProgress.getString("Quiz_Review_Q_5_question", "Question"));

        // Question 5 follows the same pattern with keys numbered 5.
        mQ_5_a.setText(spQuizProgress.getString("Quiz_Review_Q_5_a", "Option"));

        mQ_5_b.setText(spQuizProgress.getString("Quiz_Review_Q_5_b", "Option"));

        mQ_5_c.setText(spQuizProgress.getString("Quiz_Review_Q_5_c", "Option"));

        mQ_5_d.setText(spQuizProgress.getString("Quiz_Review_Q_5_d", "Option"));

        mQ_5_explanation.setText(spQuizProgress.getString("Quiz_Review_Q_5_explanation", "Explanation"));

        // Matching is by substring, not equality. Clicked "2" against answer "24" counts as
        // contained, so no wrong mark is set, and both b and d are then marked right.
        if (!spQuizProgress.getString("Quiz_Review_Q_5_answer", "Answer").contains(spQuizProgress.getString("Quiz_Review_Q_5", "Clicked"))) {
            if (spQuizProgress.getString("Quiz_Review_Q_5", "Clicked").contains("1")) {
                mQ_5_a.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_5", "Clicked").contains("2")) {
                mQ_5_b.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_5", "Clicked").contains("3")) {
                mQ_5_c.setBackgroundResource(R.color.quiz_review_wrong);
            } else {
                mQ_5_d.setBackgroundResource(R.color.quiz_review_wrong);
            }
        }

        if (spQuizProgress.getString("Quiz_Review_Q_5_answer", "Answer").contains("1")) {
            mQ_5_a.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_5_answer", "Answer").contains("2")) {
            mQ_5_b.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_5_answer", "Answer").contains("3")) {
            mQ_5_c.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_5_answer", "Answer").contains("4")) {
            mQ_5_d.setBackgroundResource(R.color.quiz_review_right);
        }

        //Pulls in Question 6 answers

        mQ_6_question.setText(spQuizProgress.getString("Quiz_Review_Q_6_question", "Question"));

        // Question 6 follows the same pattern with keys numbered 6.
        mQ_6_a.setText(spQuizProgress.getString("Quiz_Review_Q_6_a", "Option"));

        mQ_6_b.setText(spQuizProgress.getString("Quiz_Review_Q_6_b", "Option"));

        mQ_6_c.setText(spQuizProgress.getString("Quiz_Review_Q_6_c", "Option"));

        mQ_6_d.setText(spQuizProgress.getString("Quiz_Review_Q_6_d", "Option"));

        mQ_6_explanation.setText(spQuizProgress.getString("Quiz_Review_Q_6_explanation", "Explanation"));

        // With answer "1" and clicked "3", option c turns wrong and option a turns right. The
        // other two options keep the background from the layout.
        if (!spQuizProgress.getString("Quiz_Review_Q_6_answer", "Answer").contains(spQuizProgress.getString("Quiz_Review_Q_6", "Clicked"))) {
            if (spQuizProgress.getString("Quiz_Review_Q_6", "Clicked").contains("1")) {
                mQ_6_a.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_6", "Clicked").contains("2")) {
                mQ_6_b.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_6", "Clicked").contains("3")) {
                mQ_6_c.setBackgroundResource(R.color.quiz_review_wrong);
            } else {
                mQ_6_d.setBackgroundResource(R.color.quiz_review_wrong);
            }
        }

        if (spQuizProgress.getString("Quiz_Review_Q_6_answer", "Answer").contains("1")) {
            mQ_6_a.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_6_answer", "Answer").contains("2")) {
            mQ_6_b.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_6_answer", "Answer").contains("3")) {
            mQ_6_c.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_6_answer", "Answer").contains("4")) {
            mQ_6_d.setBackgroundResource(R.color.quiz_review_right);
        }

        //Pulls in Question 7 answers

        mQ_7_question.setText(spQuizProgress.getString("Quiz_Review_Q_7_question", "Question"));

        // Question 7 follows the same pattern with keys numbered 7.
        mQ_7_a.setText(spQuizProgress.getString("Quiz_Review_Q_7_a", "Option"));

        mQ_7_b.setText(spQuizProgress.getString("Quiz_Review_Q_7_b", "Option"));

        mQ_7_c.setText(spQuizProgress.getString("Quiz_Review_Q_7_c", "Option"));

        mQ_7_d.setText(spQuizProgress.getString("Quiz_Review_Q_7_d", "Option"));

        mQ_7_explanation.setText(spQuizProgress.getString("Quiz_Review_Q_7_explanation", "Explanation"));

        // If both keys are missing, "Answer" does not contain "Clicked". Option d is marked wrong
        // and no option is marked right.
        if (!spQuizProgress.getString("Quiz_Review_Q_7_answer", "Answer").contains(spQuizProgress.getString("Quiz_Review_Q_7", "Clicked"))) {
            if (spQuizProgress.getString("Quiz_Review_Q_7", "Clicked").contains("1")) {
                mQ_7_a.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_7", "Clicked").contains("2")) {
                mQ_7_b.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_7", "Clicked").contains("3")) {
                mQ_7_c.setBackgroundResource(R.color.quiz_review_wrong);
            } else {
                mQ_7_d.setBackgroundResource(R.color.quiz_review_wrong);
            }
        }

        if (spQuizProgress.getString("Quiz_Review_Q_7_answer", "Answer").contains("1")) {
            mQ_7_a.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_7_answer", "Answer").contains("2")) {
            mQ_7_b.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_7_answer", "Answer").contains("3")) {
            mQ_7_c.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_7_answer", "Answer").contains("4")) {
            mQ_7_d.setBackgroundResource(R.color.quiz_review_right);
        }

        //Pulls in Question 8 answers

        mQ_8_question.setText(spQuizProgress.getString("Quiz_Review_Q_8_question", "Question"));

        // Question 8 follows the same pattern with keys numbered 8.
        mQ_8_a.setText(spQuizProgress.getString("Quiz_Review_Q_8_a", "Option"));

        mQ_8_b.setText(spQuizProgress.getString("Quiz_Review_Q_8_b", "Option"));

        mQ_8_c.setText(spQuizProgress.getString("Quiz_Review_Q_8_c", "Option"));

        mQ_8_d.setText(spQuizProgress.getString("Quiz_Review_Q_8_d", "Option"));

        mQ_8_explanation.setText(spQuizProgress.getString("Quiz_Review_Q_8_explanation", "Explanation"));

        // With answer "4" and clicked "4" this block is skipped and option d is only marked right
        // below.
        if (!spQuizProgress.getString("Quiz_Review_Q_8_answer", "Answer").contains(spQuizProgress.getString("Quiz_Review_Q_8", "Clicked"))) {
            if (spQuizProgress.getString("Quiz_Review_Q_8", "Clicked").contains("1")) {
                mQ_8_a.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_8", "Clicked").contains("2")) {
                mQ_8_b.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_8", "Clicked").contains("3")) {
                mQ_8_c.setBackgroundResource(R.color.quiz_review_wrong);
            } else {
                mQ_8_d.setBackgroundResource(R.color.quiz_review_wrong);
            }
        }

        if (spQuizProgress.getString("Quiz_Review_Q_8_answer", "Answer").contains("1")) {
            mQ_8_a.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_8_answer", "Answer").contains("2")) {
            mQ_8_b.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_8_answer", "Answer").contains("3")) {
            mQ_8_c.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_8_answer", "Answer").contains("4")) {
            mQ_8_d.setBackgroundResource(R.color.quiz_review_right);
        }

        //Pulls in Question 9 answers

        mQ_9_question.setText(spQuizProgress.getString("Quiz_Review_Q_9_question", "Question"));

        // Question 9 follows the same pattern with keys numbered 9.
        mQ_9_a.setText(spQuizProgress.getString("Quiz_Review_Q_9_a", "Option"));

        mQ_9_b.setText(spQuizProgress.getString("Quiz_Review_Q_9_b", "Option"));

        mQ_9_c.setText(spQuizProgress.getString("Quiz_Review_Q_9_c", "Option"));

        mQ_9_d.setText(spQuizProgress.getString("Quiz_Review_Q_9_d", "Option"));

        mQ_9_explanation.setText(spQuizProgress.getString("Quiz_Review_Q_9_explanation", "Explanation"));

        if (!spQuizProgress.getString("Quiz_Review_Q_9_answer", "Answer").contains(spQuizProgress.getString("Quiz_Review_Q_9", "Clicked"))) {
            if (spQuizProgress.getString("Quiz_Review_Q_9", "Clicked").contains("1")) {
                mQ_9_a.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_9", "Clicked").contains("2")) {
                mQ_9_b.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_9", "Clicked").contains("3")) {
                mQ_9_c.setBackgroundResource(R.color.quiz_review_wrong);
            } else {
                mQ_9_d.setBackgroundResource(R.color.quiz_review_wrong);
            }
        }
        if (spQuizProgress.getString("Quiz_Review_Q_9_answer", "Answer").contains("1")) {
            mQ_9_a.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_9_answer", "Answer").contains("2")) {
            mQ_9_b.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_9_answer", "Answer").contains("3")) {
            mQ_9_c.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_9_answer", "Answer").contains("4")) {
            mQ_9_d.setBackgroundResource(R.color.quiz_review_right);
        }

        //Pulls in Question 10 answers

        mQ_10_question.setText(spQuizProgress.getString("Quiz_Review_Q_10_question", "Question"));

        // Question 10 is the last block, and the ten blocks agree with the 10 percent per right
        // answer used for the label.
        mQ_10_a.setText(spQuizProgress.getString("Quiz_Review_Q_10_a", "Option"));

        mQ_10_b.setText(spQuizProgress.getString("Quiz_Review_Q_10_b", "Option"));

        mQ_10_c.setText(spQuizProgress.getString("Quiz_Review_Q_10_c", "Option"));

        mQ_10_d.setText(spQuizProgress.getString("Quiz_Review_Q_10_d", "Option"));

        mQ_10_explanation.setText(spQuizProgress.getString("Quiz_Review_Q_10_explanation", "Explanation"));

        if (!spQuizProgress.getString("Quiz_Review_Q_10_answer", "Answer").contains(spQuizProgress.getString("Quiz_Review_Q_10", "Clicked"))) {
            if (spQuizProgress.getString("Quiz_Review_Q_10", "Clicked").contains("1")) {
                mQ_10_a.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_10", "Clicked").contains("2")) {
                mQ_10_b.setBackgroundResource(R.color.quiz_review_wrong);
            } else if (spQuizProgress.getString("Quiz_Review_Q_10", "Clicked").contains("3")) {
                mQ_10_c.setBackgroundResource(R.color.quiz_review_wrong);
            } else {
                mQ_10_d.setBackgroundResource(R.color.quiz_review_wrong);
            }
        }

        if (spQuizProgress.getString("Quiz_Review_Q_10_answer", "Answer").contains("1")) {
            mQ_10_a.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_10_answer", "Answer").contains("2")) {
            mQ_10_b.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_10_answer", "Answer").contains("3")) {
            mQ_10_c.setBackgroundResource(R.color.quiz_review_right);
        }
        if (spQuizProgress.getString("Quiz_Review_Q_10_answer", "Answer").contains("4")) {
            mQ_10_d.setBackgroundResource(R.color.quiz_review_right);
        }

        // Mode 0 is MODE_PRIVATE. The "my_ads_on" flag is read with a default of true here and
        // false below, and only logging depends on it in this method.
        settingsads = getSharedPreferences(PREFS_NAME_ADS, 0);

        // Logs when the flag is stored as true or is absent.
        if (settingsads.getBoolean("my_ads_on", true)) {

            Log.d("Comments", "Ads enabled");

        }

        // Runs only when the flag is stored and true, because a missing key yields false here.
        // Like the check above, it only writes a debug log.
        if (settingsads.getBoolean("my_ads_on", false)) {

            Log.d("Comments", "Ads disabled");

        }
    }

    /**
     * Defers to the default back handling, which finishes this activity. Nothing needs saving,
     * since everything is re-read from the extras and preferences in onCreate.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The action bar's home control is treated as back, so it returns to the previous
            // screen instead of starting a new one.
            case android.R.id.home : super.onBackPressed(); break;
            default:
                break;

        }
        // Returns true for every item, including unmatched ones, so no selection is reported as
        // unhandled.
        return true;
    }

    //What happens when the feedback button is pressed
    //This section gets triggered when you touch any of the question report buttons
    public void reportQuestion(View view) {
        // Builds a send intent for the feedback message and puts the recipient, subject and body
        // in as extras.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // setType replaces any earlier type, so only the type set further down is on the intent
        // when it is sent.
        emailIntent.setType("text/html");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "EMTrainer Question Feedback");
        // The body starts with a fixed version label followed by a placeholder line for the user
        // to replace.
        String body = "Version: 27.10.26.20" + "\n\n" + "(Your Message Here)";
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        emailIntent.setType("vnd.android.cursor.dir/email");
        // The chooser lets the user pick among apps that accept this intent, with "Email:" as its
        // title. The view parameter is not read, so every report button opens the same message
        // without naming a question.
        startActivity(Intent.createChooser(emailIntent, "Email:"));
    }

    //Starts the quiz picker for the next set of questions, whether ads are on or off
    public void nextSetOfQuestions(View view) {
        // Both branches start the same activity; the flag only decides whether a debug line is
        // written. settingsads is assigned at the end of onCreate, so this handler must not run
        // before that.
        if (settingsads.getBoolean("my_ads_on", true)) {

            Log.d("Comments", "Ads enabled");

            // A new QuizActivity_pick is started on top of this screen. This activity is not
            // finished, so back from the picker returns here.
            Intent quizStartActivity = new Intent(getApplicationContext(), QuizActivity_pick.class);
            startActivity(quizStartActivity);

        } else {

            Intent quizStartActivity = new Intent(getApplicationContext(), QuizActivity_pick.class);
            startActivity(quizStartActivity);
        }
    }


}
