/*
 * Checks, under Robolectric, the stored question bank, the rapid-practice screen, the ten-question
 * quick quiz and its review page. Progress and review answers pass between screens through the
 * MyQuizProgress preferences, so each test seeds or reads them there. Right and wrong picks are
 * derived from the current question's answer, a string from 1 to 4. Results are checked in
 * colours, dialogs, started intents and stored keys.
 */
package com.brivevo.emtrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences progress() {
        return context.getSharedPreferences("MyQuizProgress", 0);
    }

    private static int color(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private static final int[] OPTIONS = {R.id.myOption1, R.id.myOption2, R.id.myOption3, R.id.myOption4};
    private static final int[] LAYOUTS = {R.id.myLayout1, R.id.myLayout2, R.id.myLayout3, R.id.myLayout4};

    @Test
    public void questionBankHoldsEveryQuestionTheQuizzesIndex() {
        // Every stored question must be counted by the quiz's own total and have an answer that is
        // a single digit from 1 to 4.
        List<Question> questions = new DbHelper(context).getAllQuestions();
        assertEquals(QuizActivity.numberOfQuestions, questions.size());
        for (Question q : questions) {
            assertTrue(q.getANSWER(), q.getANSWER().matches("[1-4]"));
        }
    }

    @Test
    public void rapidPracticeKeepsWrongAnswersAndAdvancesOnTheRightOne() {
        // With 4 stored, the bar shows 4 of 5.
        progress().edit().putInt("Progress", 4).apply();
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        ProgressBar bar = quiz.findViewById(R.id.my_progressbar_quiz);
        assertEquals(4, bar.getProgress());
        assertEquals(5, bar.getMax());

        TextView question = quiz.findViewById(R.id.textView1);
        String shown = question.getText().toString();
        // Answers are 1-based: an answer of 3 gives index 2, and the wrong pick is the next option
        // round, index 3.
        int right = Integer.parseInt(quiz.currentQ.getANSWER()) - 1;
        int wrong = (right + 1) % 4;

        // A wrong pick turns its option red but leaves the question up and shows no dialog.
        quiz.findViewById(OPTIONS[wrong]).performClick();
        assertEquals(context.getColor(R.color.gcs_red), color(quiz.findViewById(LAYOUTS[wrong])));
        assertEquals(shown, question.getText().toString());
        assertEquals(null, ShadowDialog.getLatestDialog());

        String explanation = quiz.currentQ.getEXPLANATION();
        quiz.findViewById(OPTIONS[right]).performClick();
        assertEquals(context.getColor(R.color.gcs_green), color(quiz.findViewById(LAYOUTS[right])));
        // A right pick turns green and opens a dialog with the explanation read before the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(explanation, ((TextView) dialog.findViewById(R.id.myexplanation)).getText().toString());

        // Next loads a new question, resets the wrong option's colour and raises the stored count
        // from 4 to 5. Reaching 5 moves the bar's maximum from 5 to 10 and sets the note to the
        // quiz_progress_10 string.
        dialog.findViewById(R.id.mybuttonNext).performClick();
        assertNotEquals(shown, question.getText().toString());
        assertEquals(context.getColor(R.color.colorAccent), color(quiz.findViewById(LAYOUTS[wrong])));
        assertEquals(5, progress().getInt("Progress", 0));
        assertEquals(5, bar.getProgress());
        assertEquals(10, bar.getMax());
        assertEquals(context.getString(R.string.quiz_progress_10),
                ((TextView) quiz.findViewById(R.id.my_text_progressnote)).getText().toString());
        assertEquals("5", ((TextView) quiz.findViewById(R.id.my_text_currentquestion)).getText().toString());
    }

    @Test
    public void quickQuizOpensTheReviewWithItsCountsAndLeavesTheRapidCount() {
        // The quick quiz must leave this rapid-practice count at 7.
        progress().edit().putInt("Progress", 7).apply();
        QuizActivity_pick quiz = Robolectric.buildActivity(QuizActivity_pick.class).setup().get();
        for (int i = 1; i <= 10; i++) {
            int right = Integer.parseInt(quiz.currentQ.getANSWER()) - 1;
            // Questions 1 to 6 are answered right and 7 to 10 wrong, giving 6 right and 4 wrong.
            int pick = i <= 6 ? right : (right + 1) % 4;
            // Each question is stored for the review before it is answered, and the pick is stored
            // 1-based right after.
            assertEquals(quiz.currentQ.getQUESTION(), progress().getString("Quiz_Review_Q_" + i + "_question", null));
            quiz.findViewById(OPTIONS[pick]).performClick();
            assertEquals(String.valueOf(pick + 1), progress().getString("Quiz_Review_Q_" + i, null));
        }
        Intent review = shadowOf(quiz).getNextStartedActivity();
        assertEquals(QuizActivity_review.class.getName(), review.getComponent().getClassName());
        // Counts travel as string extras, and the quiz finishes itself once the review starts.
        assertEquals("6", review.getStringExtra("right"));
        assertEquals("4", review.getStringExtra("wrong"));
        assertTrue(quiz.isFinishing());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.mylqtracker10).getVisibility());
        assertEquals(7, progress().getInt("Progress", 0));
    }

    @Test
    public void reviewScoresAndColoursEachStoredQuestion() {
        // Question 1 was answered 2 against a right answer of 3; question 2 was answered 4, its
        // right answer.
        progress().edit()
                .putString("Quiz_Review_Q_1_question", "Which one?")
                .putString("Quiz_Review_Q_1_b", "Option B")
                .putString("Quiz_Review_Q_1_answer", "3")
                .putString("Quiz_Review_Q_1", "2")
                .putString("Quiz_Review_Q_2_answer", "4")
                .putString("Quiz_Review_Q_2", "4")
                .apply();
        Intent start = new Intent(context, QuizActivity_review.class)
                .putExtra("right", "7").putExtra("wrong", "3");
        QuizActivity_review review = Robolectric.buildActivity(QuizActivity_review.class, start).setup().get();
        // Runs three seconds of main-looper time so delayed updates on the review have happened
        // before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("Getting There!", ((TextView) review.findViewById(R.id.mylCongrats)).getText().toString());
        // 7 right and 3 wrong make 70%, which the bar shows as 140.
        assertEquals("70%", ((TextView) review.findViewById(R.id.mylPercent)).getText().toString());
        assertEquals("7", ((TextView) review.findViewById(R.id.mylCorrect)).getText().toString());
        assertEquals("3", ((TextView) review.findViewById(R.id.mylIncorrect)).getText().toString());
        assertEquals(140, ((ProgressBar) review.findViewById(R.id.progressBar)).getProgress());
        assertEquals("Which one?", ((TextView) review.findViewById(R.id.mylq1question)).getText().toString());
        assertEquals("Option B", ((TextView) review.findViewById(R.id.mylq1b)).getText().toString());

        int wrongColour = context.getColor(R.color.quiz_review_wrong);
        int rightColour = context.getColor(R.color.quiz_review_right);
        // For question 1, the chosen option b is marked wrong, the right option c is marked right,
        // and an untouched option keeps no background.
        assertEquals(wrongColour, color(review.findViewById(R.id.mylq1b)));
        assertEquals(rightColour, color(review.findViewById(R.id.mylq1c)));
        assertEquals(null, review.findViewById(R.id.mylq1a).getBackground());
        // Question 2's pick matches its answer, so d shows the right colour and a stays plain.
        assertEquals(rightColour, color(review.findViewById(R.id.mylq2d)));
        assertEquals(null, review.findViewById(R.id.mylq2a).getBackground());

        // Asks for the next set with a null view and expects the quick quiz to start.
        review.nextSetOfQuestions(null);
        assertEquals(QuizActivity_pick.class.getName(),
                shadowOf(review).getNextStartedActivity().getComponent().getClassName());
    }
}
