/*
 * Shows the disclaimer layout with a home icon in the action bar, plus a feedback handler that
 * shows a toast and then opens the feedback activity.
 */
package com.brivevo.emtrainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class disclaimer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_disclaimer);

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true so the menu can be shown, though no items are inflated into it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here with no action; any other item, such as home,
            // goes to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void clickFeedback(View v)
    {

        Toast.makeText(this, "Thanks!", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(getApplicationContext(),feedback.class));

    }

}
