/*
 * Lists ten skill-sheet titles in a ListView and, on a tap, starts a separate activity class for
 * that title, chosen by comparing the tapped label against fixed strings. Unlike the conditions
 * and medications screens, no shared selection field is set; the choice travels only as the class
 * named in the Intent. The action bar also gets an up arrow next to the home icon.
 */
package com.brivevo.emtrainer;

import android.content.Context;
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

public class ems_nremt_skills extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_ems_nremt_skills);
        // Shows the up arrow. Together with setHomeButtonEnabled, this makes the home area
        // tappable, and its presses arrive in onOptionsItemSelected, where they fall through to
        // the superclass.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Display order here is alphabetical, while the if-chain below tests labels in another
        // order. That order does not matter because every label is distinct, but each string must
        // match its branch exactly or the row only shows a toast.
        String[] values = new String[] { "Bleeding Control / Shock Management", "BVM Ventilation", "Cardiac Arrest / AED", "Joint Immobilization", "Long Bone Immobilization", "Medical Assessment", "Oxygen Administration", "Spinal Immobilization Seated", "Spinal Immobilization Supine", "Trauma Assessment"};
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, values);
        final ListView listView = (ListView) findViewById(R.id.my_skills_listView);
        // Assign adapter to ListView
        listView.setAdapter(adapter);

        // ListView Item Click Listener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i;
                Context context = getApplicationContext();
                // For example, position 1 gives "BVM Ventilation", which starts nremt_skill_bvm.
                String itemValue = String.valueOf(parent.getItemAtPosition(position));
                Toast.makeText(ems_nremt_skills.this, itemValue, Toast.LENGTH_SHORT).show();

                if(itemValue.equals("Oxygen Administration")) {
                    i = new Intent(context, nremt_skill_oxygen.class);
                    startActivity(i);
                }
                else if(itemValue.equals("BVM Ventilation")) {
                    i = new Intent(context, nremt_skill_bvm.class);
                    startActivity(i);
                }
                else if(itemValue.equals("Cardiac Arrest / AED")) {
                    i = new Intent(context, nremt_skill_aed.class);
                    startActivity(i);
                }
                else if(itemValue.equals("Spinal Immobilization Supine")) {
                    i = new Intent(context, nremt_skill_supine.class);
                    startActivity(i);
                }
                else if(itemValue.equals("Spinal Immobilization Seated")) {
                    i = new Intent(context, nremt_skill_seated.class);
                    startActivity(i);
                }
                else if(itemValue.equals("Trauma Assessment")) {
                    i = new Intent(context, nremt_skill_trauma.class);
                    startActivity(i);
                }
                else if(itemValue.equals("Medical Assessment")) {
                    i = new Intent(context, nremt_skill_medical.class);
                    startActivity(i);
                }
                else if(itemValue.equals("Joint Immobilization")) {
                    // The joint and long-bone rows map to classes with an extra "a_" in their
                    // names, so their class names do not follow the pattern of the other rows.
                    i = new Intent(context, nremt_skill_a_joint.class);
                    startActivity(i);
                }
                else if(itemValue.equals("Long Bone Immobilization")) {
                    i = new Intent(context, nremt_skill_a_longbone.class);
                    startActivity(i);
                }
                else if(itemValue.equals("Bleeding Control / Shock Management")) {
                    i = new Intent(context, nremt_skill_bleeding.class);
                    startActivity(i);
                }
            }

        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        int id = item.getItemId();

        // action_settings is consumed with no action. Other ids, including the one the up arrow
        // sends, go to the superclass.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
