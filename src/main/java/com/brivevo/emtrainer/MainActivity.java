/*
 * Activity with a navigation drawer whose list entries are plain strings; a tap toasts the entry
 * and starts the activity matched to that exact string. The action-bar toggle is built in onCreate
 * and must exist before onPostCreate syncs its state and before configuration changes and menu
 * selections are forwarded to it. Two click methods open the references and skills screens
 * directly.
 */
package com.brivevo.emtrainer;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

public class MainActivity extends AppCompatActivity {
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private ActionBarDrawerToggle mDrawerToggle;
    private ArrayAdapter<String> mAdapter;

    private String mActivityTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_main);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.navList);

        mActivityTitle = getTitle().toString();
        addDrawerItems();
        setupDrawer();
        // Shows the home button that the drawer toggle uses as its indicator.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void addDrawerItems() {
        // Entries are matched by exact text below, padding spaces included, so renaming one here
        // means changing its branch as well.
        String[] osArray = {"Home", "References", "     Acronyms     ", "     Diseases & Conditions     ", "     Medications     ", "     Vitals     ",  "     more...     ", "Skills Training", "About", "Got Feedback?"};
        mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, osArray);
        mDrawerList.setAdapter(mAdapter);

        mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The string is read back from the adapter; "     Acronyms     " has no branch, so
                // tapping it only shows the toast.
                String item = String.valueOf(parent.getItemAtPosition(position));
                Toast.makeText(MainActivity.this, item, Toast.LENGTH_SHORT).show();

                if (item.equals("Home")) {
                    // Starts another MainActivity on top of this one; no intent flags are set.
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                } else if (item.equals("     Diseases & Conditions     ")) {
                    Intent intent = new Intent(getApplicationContext(), ems_conditions.class);
                    startActivity(intent);
                } else if (item.equals("     Medications     ")) {
                    Intent intent = new Intent(getApplicationContext(), ems_medications.class);
                    startActivity(intent);
                } else if (item.equals("References")) {
                    Intent intent = new Intent(getApplicationContext(), ems_references.class);
                    startActivity(intent);
                } else if (item.equals("     Vitals     ")) {
                    Intent intent = new Intent(getApplicationContext(), reference_vitals.class);
                    startActivity(intent);
                } else if (item.equals("     more...     ")) {
                    // "more..." opens the same references screen as "References".
                    Intent intent = new Intent(getApplicationContext(), ems_references.class);
                    startActivity(intent);
                } else if (item.equals("Skills Training")) {
                    Intent intent = new Intent(getApplicationContext(), ems_nremt_skills.class);
                    startActivity(intent);
                } else if (item.equals("About")) {
                    Intent intent = new Intent(getApplicationContext(), ems_about.class);
                    startActivity(intent);
                } else if (item.equals("Got Feedback?")) {
                    Intent intent = new Intent(getApplicationContext(), feedback.class);
                    startActivity(intent);
                }
            }
        });
    }

    private void setupDrawer() {
        // The two string ids are the accessibility descriptions announced when the drawer opens
        // and closes.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {

            /** Called when a drawer has settled in a completely open state */
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Invalidating the menu makes onCreateOptionsMenu run again for the new drawer
                // state.
                invalidateOptionsMenu();
            }

            /** Called when a drawer has settled in a completely closed state */
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }
        };

        mDrawerToggle.setDrawerIndicatorEnabled(true);
        // Registering the toggle as the drawer listener keeps its indicator in step with the
        // drawer and lets the open and close callbacks above run.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggles
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        } else{
            // Activate the navigation drawer toggle
            if (mDrawerToggle.onOptionsItemSelected(item)) {
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }


    public void clickKnowledge(View w) {
        Toast.makeText(MainActivity.this, "Good Choice!", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getApplicationContext(), ems_references.class);
        startActivity(intent);
    }

    /**
     * Unlike Home, this opens the basic skills screen directly instead of a choice dialog.
     */
    public void clickMainSkills(View w) {
        Toast.makeText(MainActivity.this, "Good Choice!", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getApplicationContext(), ems_nremt_skills.class);
        startActivity(intent);
    }
}
