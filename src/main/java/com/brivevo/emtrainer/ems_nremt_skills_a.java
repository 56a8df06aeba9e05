/*
 * Shows a fixed list of thirteen skill names and, when one is tapped, toasts its name and starts
 * the activity for that skill. The array feeds a stock single-line ArrayAdapter. The click
 * listener reads the tapped string back from the adapter and compares it by exact text with the
 * same literals, so an entry and its if-branch must be spelled alike, or the tap will only show
 * the toast. The options-menu hooks add no items and only consume the settings id.
 */
package com.brivevo.emtrainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class ems_nremt_skills_a extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_ems_nremt_skills);

        // With the up arrow shown, a tap on it arrives in onOptionsItemSelected with a
        // non-settings id and is handed to the superclass.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        //Creating an array of option strings
        final String [] options = new String[]{
                "Bleeding Control / Shock Management",
                "Cardiac Arrest / AED",
                "Intravenous Therapy",
                "Intravenous Bolus Medications",
                "Joint Immobilization",
                "Long Bone Immobilization",
                "Medical Assessment",
                "Pediatric Intraosseous Infusion",
                "Pediatric Respiratory Compromise",
                "Spinal Immobilization Seated",
                "Spinal Immobilization Supine",
                "Supraglottic Airway Device",
                "Trauma Assessment",
                };
        //Setting up Array Adapter and ListView
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, options);
        // The ListView is looked up only after setContentView has inflated the layout; called
        // earlier, findViewById would return null.
        ListView listView = (ListView) findViewById(R.id.my_skills_listView);
        listView.setAdapter(adapter);


        //OnClickListener to identify what item/option has been clicked
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Retrieving the selected node and casting it to a string
                String nodeChosen = String.valueOf(parent.getItemAtPosition(position));
                Toast.makeText(ems_nremt_skills_a.this, nodeChosen, Toast.LENGTH_SHORT).show();

                // Branches are chosen by text, not by position, so reordering the array needs no
                // change here. Tracing position 1, the first test fails and the second matches,
                // starting nremt_skill_a_aed. Every one of the thirteen entries has a branch, and
                // a label with none would only toast.
                if (nodeChosen.equals("Bleeding Control / Shock Management"))
                {
                    // Each branch builds an explicit Intent naming one target class and starts it
                    // from this activity; the application context only supplies the package.
                    Intent newIntent = new Intent(getApplicationContext(), nremt_skill_bleeding.class);
                    startActivity(newIntent);
                }
                else if (nodeChosen.equals("Cardiac Arrest / AED"))
                {
                    Intent newIntent = new Intent(getApplicationContext(), nremt_skill_a_aed.class);
                    startActivity(newIntent);
                }
                else if (nodeChosen.equals("Intravenous Therapy"))
                {
                    Intent newIntent = new Intent(getApplicationContext(), nremt_skill_a_ivtherapy.class);
                    startActivity(newIntent);
                }
                else if (nodeChosen.equals("Intravenous Bolus Medications"))
                {
                    Intent newIntent = new Intent(getApplicationContext(), nremt_skill_a_ivmedications.class);
                    startActivity(newIntent);
                }
                else if (nodeChosen.equals("Joint Immobilization"))
                {
                    Intent newIntent = new Intent(getApplicationContext(), nremt_skill_a_joint.class);
                    startActivity(newIntent);
                }
                else if (nodeChosen.equals("Long Bone Immobilization"))
                {
                    Intent newIntent = new Intent(getApplicationContext(), nremt_skill_a_longbone.class);
                    startActivity(newIntent);
                }
                else if (nodeChosen.equals("Medical Assessment"))
                {
                    Intent newIntent = new Intent(getApplicationContext(), nremt_skill_a_medical.class);
                    startActivity(newIntent);
                }
                else if (nodeChosen.equals("Pediatric Intraosseous Infusion"))
                {
                    Intent newIntent = new Intent(getApplicationContext(), nremt_skill_a_pedsio.class);
                    startActivity(newIntent);
                }
                else if (nodeChosen.equals("Pediatric Respiratory Compromise"))
                {
                    Intent newIntent = new Intent(getApplicationContext(), nremt_skill_a_pedsrespiratory.class);
                    startActivity(newIntent);
                }
                else if (nodeChosen.equals("Spinal Immobilization Seated"))
                {
                    Intent newIntent = new Intent(getApplicationContext(), nremt_skill_seated.class);
                    startActivity(newIntent);
                }
                else if (nodeChosen.equals("Spinal Immobilization Supine"))
                {
                    Intent newIntent = new Intent(getApplicationContext(), nremt_skill_supine.class);
                    startActivity(newIntent);
                }
                else if (nodeChosen.equals("Supraglottic Airway Device"))
                {
                    Intent newIntent = new Intent(getApplicationContext(), nremt_skill_a_supraglottic.class);
                    startActivity(newIntent);
                }
                else if (nodeChosen.equals("Trauma Assessment"))
                {
                    Intent newIntent = new Intent(getApplicationContext(), nremt_skill_trauma.class);
                    startActivity(newIntent);
                }
            }
        });


    }

    /**
     * Returns true without inflating a menu resource, so this activity adds no items to the
     * options menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings id is consumed with no action; any other id, including the up arrow, falls
        // through to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
