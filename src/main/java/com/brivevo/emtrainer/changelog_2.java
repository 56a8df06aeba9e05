/*
 * Shows the second changelog page under a themed action bar, with buttons to go back to the first
 * page, continue to Home, or open the app's store listing. Each navigation starts a new activity
 * without finishing this one, so repeated taps stack pages on the back stack.
 */
package com.brivevo.emtrainer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class changelog_2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_actionbar_changelog));//ACTION BAR DRAWABLE BACKGROUND
        } catch (Exception e) {
            // A failure to theme the bar is reported as a short toast of the exception message,
            // and the layout still loads.
            String message = e.getMessage();
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        setContentView(R.layout.activity_changelog_2);

    }

    public void clickSkip(View v) {
        Intent intent = new Intent(getApplicationContext(), changelog_1.class);
        startActivity(intent);
    }

    public void clickNext(View v) {
        Intent intent = new Intent(getApplicationContext(), Home.class);
        startActivity(intent);
    }

    public void clickRate (View v) {

        // The market scheme needs a store app to handle it; without one startActivity throws
        // ActivityNotFoundException and the web listing opens instead, in which case no thanks
        // toast appears.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.emtrainer.free")));
            Toast.makeText(this, "Thank You!", Toast.LENGTH_SHORT).show();
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.emtrainer.free")));
        }
    }

    public void onDestroy() {
        super.onDestroy();
        // Clears the image once the activity is destroyed, so the view no longer holds its
        // drawable.
        ImageView image = (ImageView)findViewById(R.id.my_image_1);
        if (image != null) {
            image.setImageDrawable(null);
        }
    }

}
