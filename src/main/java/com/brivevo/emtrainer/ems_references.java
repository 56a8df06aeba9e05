/*
 * Lists twenty reference topics with icons and opens a topic screen for each tap. The click
 * listener routes by testing titles[i] for a keyword with case-sensitive contains, in a fixed
 * order where the first match wins. The acronyms row instead builds a dialog with three rows, each
 * of which starts one glossary screen and then cancels the dialog. The list field is set in
 * onCreate and cleared in onDestroy, and the options-menu hooks add no items.
 */
package com.brivevo.emtrainer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Reference index. CustomList builds the rows from the parallel arrays titles and imageId. A tap
 * either opens the glossary chooser dialog or starts the matching reference activity.
 */
public class ems_references extends AppCompatActivity {

    /**
     * Assigned in onCreate and set back to null in onDestroy, the only place that clears it.
     */
    ListView list;
    // titles of the list items, matched by position with 'imageId'
    String[] titles = {
            "Acronyms & Medical Terminology",
            "Anatomy",
            "APGAR",
            "Cincinnati Stroke Scale",
            "CPR / AED",
            "Diseases & Conditions",
            "Electrocardiogram (ECG/EKG)",
            "Glasgow Coma Scale (GCS)",
            "Hs and Ts",
            "Lung Sounds",
            "Medications: Administerable",
            "Medications: Commonly Prescribed",
            "Notification & Hand-off Reports",
            "Positions",
            "Pupil Recognition",
            "Rule of 9's",
            "Shock (Hypoperfusion)",
            "Trace a Drop of Blood",
            "Triage",
            "Vital Signs"
    };

    /**
     * Must keep the same length (20 entries) and the same order as titles, because index i pairs
     * this icon with title titles[i].
     */
    Integer[] imageId = {
            R.drawable.ic_glossary,
            R.drawable.ic_anatomy,
            R.drawable.ic_apgar,
            R.drawable.ic_cpss,
            R.drawable.ic_cpraed,
            R.drawable.ic_bacteria,
            R.drawable.ic_ekg,
            R.drawable.ic_gcs,
            R.drawable.ic_ht,
            R.drawable.ic_pulmonary,
            R.drawable.ic_pills,
            R.drawable.ic_rx,
            R.drawable.ic_reports,
            R.drawable.ic_positions,
            R.drawable.ic_pupils,
            R.drawable.ic_nines,
            R.drawable.ic_shock,
            R.drawable.ic_trace,
            R.drawable.ic_triage,
            R.drawable.ic_vitals
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookup of R.id.list below, which would otherwise
        // return null.
        setContentView(R.layout.activity_ems_references);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The adapter is built from the two arrays as they stand, so an edit to titles changes
        // both the rows and the keyword routing in the listener below.
        CustomList adapter = new CustomList(ems_references.this, titles, imageId);
        list=(ListView)findViewById(R.id.list);
        list.setAdapter(adapter);


        list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id)
            {
                // titles[i] is valid because the adapter was built from titles, so list position i
                // and array index i name the same title.
                Toast.makeText(ems_references.this, titles[i], Toast.LENGTH_SHORT).show();
                // Tests run top to bottom and the first contains match wins, so a new title
                // holding an earlier keyword would be caught by that earlier branch. With the
                // current titles, every title reaches the branch for its own keyword and no
                // earlier one. For example, "Rule of 9's" at index 15 fails every test down to
                // "Pupil" and matches "9". A title that matched no keyword would only toast.
                if (titles[i].contains("Acronyms"))
                {
                    // A new Dialog is built on each tap of this row; it is final so the three
                    // anonymous row listeners can capture it and cancel it.
                    final Dialog dialog = new Dialog(ems_references.this);
                    // requestFeature has to run before setContentView two lines down, because a
                    // Window rejects feature requests once content has been added, so these calls
                    // cannot swap.
                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    // A transparent window background leaves visible only what dialog_glossary
                    // itself draws.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.dialog_glossary);

                    // These lookups go through dialog.findViewById because the rows live in the
                    // dialog's content set just above, not in the activity's layout.
                    final LinearLayout layoutAcronyms = (LinearLayout) dialog.findViewById(R.id.layout_acronyms);
                    final LinearLayout layoutTerminology = (LinearLayout) dialog.findViewById(R.id.layout_terminology);
                    final LinearLayout layoutOthers = (LinearLayout) dialog.findViewById(R.id.layout_others);

                    // Lets the back key dismiss the dialog without opening any glossary screen.
                    dialog.setCancelable(true);

                    layoutAcronyms.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            Toast.makeText(ems_references.this, "Acronyms", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), reference_glossary_acronyms.class);
                            startActivity(intent);
                            // Cancelling right after startActivity removes the dialog, so it is
                            // gone when the user returns to this list; the other two rows do the
                            // same.
                            dialog.cancel();
                        }
                    });

                    layoutTerminology.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            Toast.makeText(ems_references.this, "Prefixes and Suffixes", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), reference_glossary_fixes.class);
                            startActivity(intent);
                            dialog.cancel();
                        }
                    });

                    layoutOthers.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            Toast.makeText(ems_references.this, "Body Parts and Colors", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getApplicationContext(), reference_glossary_others.class);
                            startActivity(intent);
                            dialog.cancel();
                        }
                    });

                    // Shown only after all three row listeners are attached.
                    dialog.show();
                }
                else if (titles[i].contains("APGAR"))
                {
                    Intent intent = new Intent(getApplicationContext(), ems_apgar.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("Anatomy"))
                {
                    Intent intent = new Intent(getApplicationContext(), reference_anatomy_holder.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("Cincinnati"))
                {
                    Intent intent = new Intent(getApplicationContext(), reference_cincinnati.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("CPR"))
                {
                    Intent intent = new Intent(getApplicationContext(), reference_cpraed.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("Diseases"))
                {
                    Intent intent = new Intent(getApplicationContext(), ems_conditions.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("EKG"))
                {
                    // Matches "Electrocardiogram (ECG/EKG)" through its "EKG" part; the test is
                    // case-sensitive, so a lower-case "ekg" title would not match.
                    Intent intent = new Intent(getApplicationContext(), reference_ekg_holder.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("Glasgow"))
                {
                    Intent intent = new Intent(getApplicationContext(), reference_glascow.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("Hs and Ts"))
                {
                    Intent intent = new Intent(getApplicationContext(), reference_ht.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("Lung"))
                {
                    Intent intent = new Intent(getApplicationContext(), reference_lungsounds.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("Administerable"))
                {
                    Intent intent = new Intent(getApplicationContext(), ems_medications.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("Common"))
                {
                    // A substring test, so "Common" matches the word "Commonly" in "Medications:
                    // Commonly Prescribed".
                    Intent intent = new Intent(getApplicationContext(), reference_topmeds.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("Reports"))
                {
                    Intent intent = new Intent(getApplicationContext(), reference_reports.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("Positions"))
                {
                    Intent intent = new Intent(getApplicationContext(), reference_positions.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("Pupil"))
                {
                    Intent intent = new Intent(getApplicationContext(), reference_pupils.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("9"))
                {
                    // Only "Rule of 9's" among the titles contains a digit, so this test picks
                    // exactly that row.
                    Intent intent = new Intent(getApplicationContext(), reference_ruleofnines_holder.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("Shock"))
                {
                    Intent intent = new Intent(getApplicationContext(), reference_shock.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("Trace"))
                {
                    Intent intent = new Intent(getApplicationContext(), reference_trace.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("Triage"))
                {
                    Intent intent = new Intent(getApplicationContext(), reference_triage.class);
                    startActivity(intent);
                }
                else if (titles[i].contains("Vital"))
                {
                    Intent intent = new Intent(getApplicationContext(), reference_vitals.class);
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    public void onDestroy()
    {
        // Drops the activity's own reference to the ListView after the superclass teardown; the
        // adapter and click listener set in onCreate are not detached here.
        super.onDestroy();
        if(list != null)
        {
            list = null;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true with no menu inflated, so this activity contributes no option items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings id is consumed with no action; other ids, including the up arrow enabled in
        // onCreate, go to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
