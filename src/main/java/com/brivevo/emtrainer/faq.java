/*
 * Shows the FAQ layout and provides two click handlers with the single-View signature that layout
 * onClick bindings use. One opens an email chooser prefilled with a subject and a version line;
 * the other toasts and opens the feedback screen.
 */
package com.brivevo.emtrainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class faq extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_faq);
    }

    public void clickSuggestions(View v)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
        intent.putExtra(Intent.EXTRA_SUBJECT, "EMTrainer Feedback");
        intent.putExtra(Intent.EXTRA_TEXT, "Version: 27.10.26.20\n" + "\n(Your Message Here)");

        // This second setType replaces the "text/html" set above, so the intent carries only this
        // email MIME type.
        intent.setType("vnd.android.cursor.dir/email");
        // createChooser lets the user pick which installed app sends the message.
        startActivity(Intent.createChooser(intent, "Email:"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void clickFeedback(View v) {
        Toast.makeText(faq.this, "Thanks!", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getApplicationContext(), feedback.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }
}
