/*
 * Checks, under Robolectric, the three glossary lists and the cell ordering behind them. The
 * acronym list is checked for its row count and first rows. The sectioned lists are walked cell by
 * cell, with each row built by the adapter and compared with its cell, to check that headers are
 * unique and sorted and that each item follows its own header.
 */
package com.brivevo.emtrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlossaryTest {

    /**
     * Builds the screen, takes it through to resume and returns the list view with id ListView01.
     */
    private static ListView list(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get().findViewById(R.id.ListView01);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Checks one header per category, in order, each item under its own header; returns the headers. */
    private static List<String> sections(ListView view, int items) {
        ListAdapter adapter = view.getAdapter();
        List<String> headers = new ArrayList<>();
        int found = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            ListCell cell = (ListCell) adapter.getItem(i);
            View row = adapter.getView(i, null, view);
            if (cell.isSectionHeader()) {
                assertFalse(headers.contains(cell.getName()));
                headers.add(cell.getName());
                assertEquals(cell.getName(), text(row, R.id.section_header));
            } else {
                // An item must belong to the header most recently seen; an item placed before any
                // header fails on the index lookup.
                assertEquals(headers.get(headers.size() - 1), cell.getCategory());
                assertEquals(cell.getName(), text(row, R.id.name));
                assertEquals(cell.getInfo(), text(row, R.id.info));
                found++;
            }
        }
        assertEquals(items, found);
        // Headers must already be in alphabetical order, so a sorted copy must equal them.
        List<String> sorted = new ArrayList<>(headers);
        Collections.sort(sorted);
        assertEquals(sorted, headers);
        return headers;
    }

    @Test
    public void acronymsShowEveryNameAndText() {
        ListView view = list(reference_glossary_acronyms.class);
        ListAdapter adapter = view.getAdapter();
        assertEquals(82, adapter.getCount());
        View first = adapter.getView(0, null, view);
        assertEquals("6 'Rights'", text(first, R.id.glossaryName));
        assertEquals("Patient, Medication, Dose, Route, Time, Documentation", text(first, R.id.glossaryText));
        // The first row is passed back as the recycled view, so the second bind goes through the
        // reuse path.
        View second = adapter.getView(1, first, view);
        assertEquals("AAOx4", text(second, R.id.glossaryName));
    }

    @Test
    public void prefixesAndSuffixesStandUnderOneHeaderPerLetter() {
        // 485 items under 25 headers, the first A and the last Z.
        List<String> letters = sections(list(reference_glossary_fixes.class), 485);
        assertEquals(25, letters.size());
        assertEquals("A", letters.get(0));
        assertEquals("Z", letters.get(24));
    }

    @Test
    public void bodyPartsAndColoursStandUnderTheirGroups() {
        ListView view = list(reference_glossary_others.class);
        // Two groups, body parts then colours, holding 82 items between them.
        assertEquals(Arrays.asList("Body Parts", "Colors"), sections(view, 82));
        List<String> roots = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            ListCell cell = (ListCell) view.getAdapter().getItem(i);
            // Every cell whose name ends in " tubes" must give the same root, and there must be
            // exactly two.
            if (cell.getName().endsWith(" tubes")) {
                roots.add(cell.getInfo());
            }
        }
        assertEquals(Arrays.asList("salping(o)-", "salping(o)-"), roots);
    }

    @Test
    public void cellsSortByCategoryAndKeepTheirAddOrderWithinIt() {
        ListCell b1 = new ListCell("zeta", "", "B");
        ListCell a1 = new ListCell("yot", "", "A");
        ListCell b2 = new ListCell("alpha", "", "B");
        ListCell a2 = new ListCell("beta", "", "A");
        List<ListCell> cells = new ArrayList<>(Arrays.asList(b1, a1, b2, a2));
        // Cells compare by category alone and Collections.sort is stable, so cells of the same
        // category keep the order they were added: a1 before a2, b1 before b2.
        Collections.sort(cells);
        assertEquals(Arrays.asList(a1, a2, b1, b2), cells);
        assertTrue(a1.compareTo(a2) == 0 && b2.compareTo(a1) > 0);
    }
}
