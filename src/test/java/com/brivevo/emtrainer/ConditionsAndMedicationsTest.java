/*
 * Checks, under Robolectric, the conditions index, the medications list and the prescribed-drug
 * list. Expected texts come from string resources named by a field prefix plus the key stored on a
 * click, so every entry must have all five strings. Each click is checked for the activity it
 * starts, and a detail page is then built to check that it shows those strings. The index must
 * also reopen at its last scroll offset after being destroyed.
 */
package com.brivevo.emtrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConditionsAndMedicationsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Prefixes are in the order the detail page's views are compared: the name first, then the
     * other four texts.
     */
    static final String[] CONDITION_FIELDS = {"condition_name_", "condition_overview_", "condition_patho_", "condition_ss_", "condition_treatment_"};
    static final String[] MEDICATION_FIELDS = {"medication_name_", "medication_indications_", "medication_contraindications_", "medication_dose_", "medication_sideeffects_"};

    /** Returns the texts of every field for the key, failing when one is missing. */
    static List<String> texts(Context context, String[] fields, String key) {
        List<String> texts = new ArrayList<>();
        for (String field : fields) {
            // getIdentifier returns 0 when no such string exists, and the assertion then reports
            // the missing name.
            int id = context.getResources().getIdentifier(field + key, "string", context.getPackageName());
            assertNotEquals(field + key, 0, id);
            texts.add(context.getString(id));
        }
        return texts;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Collects, depth first, every view under the root that has a click listener; the test treats
     * these as the index rows.
     */
    private static List<View> clickable(View view, List<View> found) {
        if (view.hasOnClickListeners()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickable(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void everyConditionInTheIndexOpensWithAllItsTexts() {
        ems_conditions index = Robolectric.buildActivity(ems_conditions.class).setup().get();
        List<View> rows = clickable(index.findViewById(R.id.layout_scrollview_root), new ArrayList<>());
        // 52 clickable views are expected, each a row that names one condition.
        assertEquals(52, rows.size());
        for (View row : rows) {
            row.performClick();
            // The click stores the selected key in a static field of the index, read here to find
            // the expected strings.
            String key = ems_conditions.condition_selection;
            List<String> texts = texts(context, CONDITION_FIELDS, key);
            assertEquals(texts.get(0), ((TextView) row).getText().toString());
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the start made by its own click.
            assertEquals(conditions_single.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
        }

        // The allergy handler is called directly with a null view; the page is then built with no
        // intent, so it must find its key through the static selection.
        index.clickAllergy(null);
        conditions_single page = Robolectric.buildActivity(conditions_single.class).setup().get();
        assertEquals(texts(context, CONDITION_FIELDS, "allergy"), List.of(text(page, R.id.condition_name),
                text(page, R.id.condition_overview), text(page, R.id.condition_patho),
                text(page, R.id.condition_ss), text(page, R.id.condition_tx)));
    }

    @Test
    public void conditionIndexComesBackAtItsScrollPosition() {
        ActivityController<ems_conditions> first = Robolectric.buildActivity(ems_conditions.class).setup();
        ScrollView list = first.get().findViewById(R.id.layout_scrollview_root);
        list.scrollTo(0, 400);
        // After the first index is paused, stopped and destroyed, a fresh one built with no saved
        // state must still open at 400, so the offset is kept beyond the instance.
        first.pause().stop().destroy();
        ems_conditions again = Robolectric.buildActivity(ems_conditions.class).setup().get();
        assertEquals(400, ((ScrollView) again.findViewById(R.id.layout_scrollview_root)).getScrollY());
    }

    @Test
    public void everyMedicationRowOpensItsPage() {
        ems_medications list = Robolectric.buildActivity(ems_medications.class).setup().get();
        ListView rows = list.findViewById(R.id.my_medications_listView);
        // Eight medication rows, each clicked by position.
        assertEquals(8, rows.getAdapter().getCount());
        for (int i = 0; i < 8; i++) {
            shadowOf(rows).performItemClick(i);
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(medications_single.class.getName(), started.getComponent().getClassName());
            List<String> texts = texts(context, MEDICATION_FIELDS, ems_medications.medication_selection);
            // The page is built from the intent the click started, and must show the five strings
            // for the stored selection in field order.
            medications_single page = Robolectric.buildActivity(medications_single.class, started).setup().get();
            assertEquals(texts, List.of(text(page, R.id.medication_name), text(page, R.id.medication_indications),
                    text(page, R.id.medication_contraindications), text(page, R.id.medication_dose),
                    text(page, R.id.medication_sideeffects)));
        }
    }

    @Test
    public void prescribedDrugsShowEveryRowWithAStripByPurpose() {
        reference_topmeds screen = Robolectric.buildActivity(reference_topmeds.class).setup().get();
        ListView rows = screen.findViewById(R.id.ListViewTopMeds);
        ListAdapter adapter = rows.getAdapter();
        // 116 drug rows; only the first three are bound here, each expected with a different
        // background strip chosen by purpose.
        assertEquals(116, adapter.getCount());
        int[] expected = {R.drawable.bg_half_green, R.drawable.bg_half_blue, R.drawable.bg_half_grey};
        for (int i = 0; i < expected.length; i++) {
            View row = adapter.getView(i, null, rows);
            MedsResults drug = (MedsResults) adapter.getItem(i);
            assertEquals(drug.getdrugName(), ((TextView) row.findViewById(R.id.drugName)).getText().toString());
            assertEquals(drug.getdrugGenericName(), ((TextView) row.findViewById(R.id.drugGenericName)).getText().toString());
            assertEquals(drug.getdrugPurpose(), ((TextView) row.findViewById(R.id.drugPurpose)).getText().toString());
            // The purpose text is the failure message, so a wrong strip names the purpose that
            // chose it.
            assertEquals(drug.getdrugPurpose(), expected[i],
                    shadowOf(row.findViewById(R.id.drugRegionLayout).getBackground()).getCreatedFromResId());
        }
    }
}
