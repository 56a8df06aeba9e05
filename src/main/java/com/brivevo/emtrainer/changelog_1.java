/*
 * Shows the first changelog page under a themed action bar, with buttons that move on to the
 * second page or open an email chooser prefilled with a feedback address, subject and version
 * line.
 */
package com.brivevo.emtrainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class changelog_1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there is no support action bar, or the drawable cannot be set, the exception is
        // ignored and the page still loads with the default bar.
        try {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_actionbar_changelog));
        } catch (Exception e) {
        }
        setContentView(R.layout.activity_changelog_1);

    }
    public void clickNext(View v) {
        Intent intent = new Intent(getApplicationContext(), changelog_2.class);
        startActivity(intent);
    }

    public void clickSuggestions (View v) {

        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/html");
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{ "feedback@mail.example"});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "EMTrainer Feedback");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Version: 27.10.26.20" + "\n" + "\n" + "(Your Message Here)");
        // This second setType replaces the "text/html" type set above, so the chooser offers apps
        // for this type.
        emailIntent.setType("vnd.android.cursor.dir/email");
        startActivity(Intent.createChooser(emailIntent, "Email:"));
    }

    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; clearing the drawable drops the view's reference to its
        // image.
        ImageView image = (ImageView)findViewById(R.id.my_image_1);
        if (image != null) {
            image.setImageDrawable(null);
        }
    }

}
