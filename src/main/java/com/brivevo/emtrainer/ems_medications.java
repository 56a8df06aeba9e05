/*
 * Lists eight medications in a ListView. On a tap, it maps the tapped label to a lowercase key,
 * stores it in the static medication_selection field and starts medications_single. Each label
 * appears twice, once in the values array and once in the if-chain of the click listener, and a
 * tap only navigates when both spellings match exactly.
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

public class ems_medications extends AppCompatActivity {

    /**
     * Public and static so another class can read the last choice. It is null until the first tap
     * and is overwritten by each later one.
     */
    public static String medication_selection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_ems_medications);

        // Array order is display order, and getItemAtPosition returns these strings. Editing a
        // label here without changing the matching branch below leaves that row showing a toast
        // but opening nothing.
        String[] values = new String[] { "Activated Charcoal", "Albuterol", "Aspirin (ASA)", "Epinephrine (Epi)", "Glucose", "Naloxone", "Nitroglycerin", "Oxygen"};
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, values);
        final ListView listView = (ListView) findViewById(R.id.my_medications_listView);
        // Assign adapter to ListView
        listView.setAdapter(adapter);

        // ListView Item Click Listener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i;
                // The application context only names the package for the explicit Intent;
                // startActivity is still called on this activity.
                Context context = getApplicationContext();

                // ListView Clicked item value
                String itemValue = String.valueOf(parent.getItemAtPosition(position));
                Toast.makeText(ems_medications.this, itemValue, Toast.LENGTH_SHORT).show();

                // The key is assigned before startActivity, so it already holds the new value when
                // the next screen is created.
                if(itemValue.equals("Activated Charcoal")) {
                    medication_selection = "charcoal";
                    i = new Intent(context, medications_single.class);
                    startActivity(i);
                }
                else if(itemValue.equals("Albuterol")) {
                    medication_selection = "albuterol";
                    i = new Intent(context, medications_single.class);
                    startActivity(i);
                }
                else if(itemValue.equals("Aspirin (ASA)")) {
                    medication_selection = "aspirin";
                    i = new Intent(context, medications_single.class);
                    startActivity(i);
                }

                else if(itemValue.equals("Epinephrine (Epi)")) {
                    medication_selection = "epinephrine";
                    i = new Intent(context, medications_single.class);
                    startActivity(i);
                }
                else if(itemValue.equals("Glucose")) {
                    medication_selection = "glucose";
                    i = new Intent(context, medications_single.class);
                    startActivity(i);
                }

                else if(itemValue.equals("Naloxone")) {
                    medication_selection = "naloxone";
                    i = new Intent(context, medications_single.class);
                    startActivity(i);
                }

                else if(itemValue.equals("Nitroglycerin")) {
                    medication_selection = "nitroglycerin";
                    i = new Intent(context, medications_single.class);
                    startActivity(i);
                }

                else if(itemValue.equals("Oxygen")) {
                    medication_selection = "oxygen";
                    i = new Intent(context, medications_single.class);
                    startActivity(i);
                }


            }

        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so no options items are added.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
