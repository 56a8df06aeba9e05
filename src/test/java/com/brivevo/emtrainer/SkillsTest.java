/*
 * Checks the skill sheets under Robolectric. The two skill lists must start the right sheet for
 * each row. Each sheet's counter, progress bar and green tint must respond to ticking its boxes,
 * and its timer must leave the main looper idle once the screen is destroyed. One sheet's timer,
 * colour change, share text and reset are checked in detail. Helpers collect checkboxes from the
 * view tree, read the progress layer's colour filter, and advance the shadow clock while running
 * looper tasks one at a time so the timer's reposted task can redraw.
 */
package com.brivevo.emtrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SkillsTest {

    /**
     * Builds the list activity and requires exactly one row per expected class. It then clicks
     * each row and compares the class of the next started intent, using the row item's toString as
     * the failure message.
     */
    private static void assertRowsOpen(Class<? extends Activity> list, Class<?>... expected) {
        Activity activity = Robolectric.buildActivity(list).setup().get();
        ListView rows = activity.findViewById(R.id.my_skills_listView);
        assertEquals(expected.length, rows.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            shadowOf(rows).performItemClick(i);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(rows.getAdapter().getItem(i).toString(), expected[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void basicListOpensEverySkill() {
        // Order matters: the i-th class is the screen row i must start.
        assertRowsOpen(ems_nremt_skills.class, nremt_skill_bleeding.class, nremt_skill_bvm.class, nremt_skill_aed.class,
                nremt_skill_a_joint.class, nremt_skill_a_longbone.class, nremt_skill_medical.class, nremt_skill_oxygen.class,
                nremt_skill_seated.class, nremt_skill_supine.class, nremt_skill_trauma.class);
    }

    @Test
    public void advancedListOpensEverySkill() {
        assertRowsOpen(ems_nremt_skills_a.class, nremt_skill_bleeding.class, nremt_skill_a_aed.class,
                nremt_skill_a_ivtherapy.class, nremt_skill_a_ivmedications.class, nremt_skill_a_joint.class,
                nremt_skill_a_longbone.class, nremt_skill_a_medical.class, nremt_skill_a_pedsio.class,
                nremt_skill_a_pedsrespiratory.class, nremt_skill_seated.class, nremt_skill_supine.class,
                nremt_skill_a_supraglottic.class, nremt_skill_trauma.class);
    }

    /**
     * Depth-first collection of every CheckBox under view, in child order. It returns the same
     * list so callers can pass a fresh list inline. That fixed order lets
     * sheetTimesCountsResetsAndShares pick boxes by index.
     */
    private static List<CheckBox> boxes(View view, List<CheckBox> found) {
        if (view instanceof CheckBox) {
            found.add((CheckBox) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                boxes(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * Green means the progress fill carries an SRC_IN filter of opaque pure green; the comparison
     * relies on PorterDuffColorFilter equality by colour and mode.
     */
    private static boolean isGreen(ProgressBar bar) {
        Drawable d = bar.getProgressDrawable();
        // A layered progress drawable keeps its fill in the android.R.id.progress layer, so that
        // layer's filter is read; any other drawable is checked as a whole.
        if (d instanceof LayerDrawable) {
            d = ((LayerDrawable) d).findDrawableByLayerId(android.R.id.progress);
        }
        return new PorterDuffColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN).equals(d.getColorFilter());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void everySheetCountsAllItsStepsTurnsGreenAndStopsItsTimerWhenClosed() {
        List<Class<? extends Activity>> sheets = List.of(nremt_skill_aed.class, nremt_skill_bvm.class,
                nremt_skill_medical.class, nremt_skill_oxygen.class, nremt_skill_trauma.class, nremt_skill_seated.class,
                nremt_skill_bleeding.class, nremt_skill_supine.class, nremt_skill_a_aed.class,
                nremt_skill_a_ivtherapy.class, nremt_skill_a_ivmedications.class, nremt_skill_a_joint.class,
                nremt_skill_a_longbone.class, nremt_skill_a_medical.class, nremt_skill_a_pedsio.class,
                nremt_skill_a_pedsrespiratory.class, nremt_skill_a_supraglottic.class);
        for (Class<? extends Activity> sheet : sheets) {
            // The controller is kept so the screen can be taken through pause, stop and destroy
            // after its checks.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(sheet).setup();
            Activity a = screen.get();
            ProgressBar checks = a.findViewById(R.id.progressChecks);
            assertFalse(isGreen(checks));
            // Before any click the label must read 0 of the bar's max, tying the label's total to
            // the progress bar.
            assertEquals(sheet.getSimpleName(), "0 of " + checks.getMax(), text(a, R.id.checkbox_count));
            // Clicks each box found once, so the checks below accept a ticked count equal to or
            // above the possible total.
            for (CheckBox box : boxes(a.getWindow().getDecorView(), new ArrayList<>())) {
                box.performClick();
            }
            // Label format is "<ticked> of <possible>"; for example "12 of 12" splits into ["12",
            // "12"].
            String[] count = text(a, R.id.checkbox_count).split(" of ");
            int possible = Integer.parseInt(count[1]);
            assertEquals(sheet.getSimpleName(), possible, checks.getMax());
            assertTrue(sheet.getSimpleName() + " " + count[0], Integer.parseInt(count[0]) >= possible);
            assertTrue(sheet.getSimpleName(), isGreen(checks));

            // Starts the timer before teardown so destroying the screen must also stop a running
            // timer.
            a.findViewById(R.id.startButton).performClick();
            screen.pause().stop().destroy();
            // Runs at most 50 queued tasks; a timer that keeps reposting itself never lets the
            // looper go idle, so the assertion after the loop fails instead of the test hanging.
            for (int i = 0; i < 50 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertTrue(sheet.getSimpleName(), shadowOf(Looper.getMainLooper()).isIdle());
        }
    }

    /** Moves the clock on and runs the timer's reposting task until it shows the new time. */
    private static void tick(TextView timer, int seconds, String expected) {
        // Moves the shadow clock first, then runs main-looper tasks one at a time, up to 20, until
        // the label matches or the tries run out.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
        for (int i = 0; i < 20 && !timer.getText().toString().equals(expected); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(expected, timer.getText().toString());
    }

    @Test
    public void sheetTimesCountsResetsAndShares() {
        // This sheet counts 12 steps, so the label's total is 12.
        nremt_skill_seated a = Robolectric.buildActivity(nremt_skill_seated.class).setup().get();
        List<CheckBox> boxes = boxes(a.getWindow().getDecorView(), new ArrayList<>());
        ProgressBar checks = a.findViewById(R.id.progressChecks);
        ProgressBar time = a.findViewById(R.id.progressBar);
        // Ticking boxes 0 and 4 gives 2; unticking box 4 gives 1, so the count tracks both
        // directions.
        boxes.get(0).performClick();
        boxes.get(4).performClick();
        assertEquals("2 of 12", text(a, R.id.checkbox_count));
        assertEquals(2, checks.getProgress());
        boxes.get(4).performClick();
        assertEquals("1 of 12", text(a, R.id.checkbox_count));

        TextView timer = a.findViewById(R.id.timerValue);
        a.findViewById(R.id.startButton).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.pauseButton).getVisibility());
        // 65 seconds shows as 1:05, and the time bar's progress equals the elapsed seconds, 65.
        tick(timer, 65, "1:05");
        assertEquals(65, time.getProgress());
        // At 1:05 the text is the blue #ff46b2ff; after another 540 seconds, 605 in total, the
        // label reads 10:05 and has turned red.
        assertEquals(Color.parseColor("#ff46b2ff"), timer.getCurrentTextColor());
        tick(timer, 540, "10:05");
        assertEquals(Color.RED, timer.getCurrentTextColor());
        // Pausing swaps the buttons back, so Start is visible again.
        a.findViewById(R.id.pauseButton).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.startButton).getVisibility());

        ((TextView) a.findViewById(R.id.editNotes)).setText("Missed the collar size");
        // Share starts a chooser; the real send intent sits in its EXTRA_INTENT extra. Its text
        // must carry the sheet title, the elapsed time, the count and the notes.
        a.findViewById(R.id.buttonShare).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Spinal Immobilization Seated") && shared.contains("10:05")
                && shared.contains("1 of 12") && shared.contains("Missed the collar size"));

        // Reset asks for confirmation. The positive button clears the sheet, and idling the looper
        // runs work posted by the click before the checks.
        a.findViewById(R.id.resetButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0:00", timer.getText().toString());
        assertEquals("0 of 12", text(a, R.id.checkbox_count));
        assertEquals("", text(a, R.id.editNotes));
        assertFalse(boxes.get(0).isChecked());
        assertEquals(0, checks.getProgress());
        assertEquals(0, time.getProgress());
    }
}
