/*
 * Drives the references screens under Robolectric and checks four things: each row of the
 * references list starts the screen it names, the row-0 chooser routes its three entries, Up is
 * handled with the references list as parent, and each reference page puts its text on screen.
 * Each test builds a real activity through full setup and clicks through Robolectric shadows. It
 * then reads what was launched with started, which pops one intent off the activity shadow's
 * queue. The collect helper walks the decor view tree, so page checks find their string wherever
 * it sits, without knowing view ids.
 */
package com.brivevo.emtrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReferencesTest {
    /**
     * Application context from the Robolectric environment, used only to resolve the expected page
     * strings in everyReferencePageShowsItsText.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Pops the next intent the activity started and returns its target class name. Each call
     * consumes one intent, so each click must be paired with exactly one call. A click that
     * started nothing leaves null here and the chained calls throw.
     */
    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void everyRowOpensTheScreenItsTitleNames() {
        ems_references a = Robolectric.buildActivity(ems_references.class).setup().get();
        ListView list = a.findViewById(R.id.list);
        // Expected target per row position; slot 0 is null because row 0 opens the glossary
        // chooser dialog rather than a screen, and is covered by the second loop. The array length
        // also fixes the expected row count.
        Class<?>[] screens = {null, reference_anatomy_holder.class, ems_apgar.class, reference_cincinnati.class,
                reference_cpraed.class, ems_conditions.class, reference_ekg_holder.class, reference_glascow.class,
                reference_ht.class, reference_lungsounds.class, ems_medications.class, reference_topmeds.class,
                reference_reports.class, reference_positions.class, reference_pupils.class,
                reference_ruleofnines_holder.class, reference_shock.class, reference_trace.class,
                reference_triage.class, reference_vitals.class};
        assertEquals(screens.length, list.getAdapter().getCount());
        // Builds row 3 straight from the adapter to check that titles are bound into R.id.txt;
        // index 3 lines up with reference_cincinnati in screens.
        View row = list.getAdapter().getView(3, null, list);
        assertEquals("Cincinnati Stroke Scale", ((TextView) row.findViewById(R.id.txt)).getText().toString());
        // Starts at 1 to skip the chooser row; titles[i] is the failure message, so a mismatch
        // names the row.
        for (int i = 1; i < screens.length; i++) {
            shadowOf(list).performItemClick(i);
            assertEquals(a.titles[i], screens[i].getName(), started(a));
        }

        // Parallel arrays: clicking chooser view entries[i] must start lists[i].
        int[] entries = {R.id.layout_acronyms, R.id.layout_terminology, R.id.layout_others};
        Class<?>[] lists = {reference_glossary_acronyms.class, reference_glossary_fixes.class, reference_glossary_others.class};
        for (int i = 0; i < entries.length; i++) {
            // Row 0 is clicked on each pass so a new chooser is shown, and getLatestDialog picks
            // up that newest one.
            shadowOf(list).performItemClick(0);
            Dialog chooser = ShadowDialog.getLatestDialog();
            chooser.findViewById(entries[i]).performClick();
            assertEquals(lists[i].getName(), started(a));
        }
    }

    @Test
    public void upIsHandledAndLeadsToTheParentScreen() {
        reference_anatomy_holder a = Robolectric.buildActivity(reference_anatomy_holder.class).setup().get();
        // clickMenuItem returns true only if the home item was handled; the parent intent must
        // point back to ems_references.
        assertTrue(shadowOf(a).clickMenuItem(android.R.id.home));
        assertEquals(ems_references.class.getName(), a.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void everyReferencePageShowsItsText() {
        // Each pair is an activity class and the string resource its page must show verbatim in
        // some TextView.
        Object[][] pages = {
                {reference_cincinnati.class, R.string.reference_cincinnati_text},
                {reference_cpraed.class, R.string.reference_cpraed_text},
                {reference_ht.class, R.string.reference_ht_text},
                {reference_reports.class, R.string.reference_reports_text},
                {reference_positions.class, R.string.reference_positions_text},
                {reference_pupils.class, R.string.reference_pupils_text},
                {reference_ruleofnines_holder.class, R.string.reference_ruleofnines_text},
                {reference_shock.class, R.string.reference_shock_text},
                {reference_trace.class, R.string.reference_trace_text},
                {reference_triage.class, R.string.reference_triage_text},
                {reference_vitals.class, R.string.reference_vitals_text},
        };
        for (Object[] page : pages) {
            // The cast is unchecked because the table holds classes as Object.
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) page[0]).setup().get();
            List<String> texts = new ArrayList<>();
            collect(a.getWindow().getDecorView(), texts);
            // Passing page[0] as the message names the failing activity.
            assertTrue(page[0].toString(), texts.contains(context.getString((Integer) page[1])));
        }
    }

    /**
     * Depth-first walk that adds the text of every TextView, including subclasses such as buttons.
     * A TextView is not searched further, and views that are neither kind add nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
