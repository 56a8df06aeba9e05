/*
 * Collects a rating through thumbs-up or thumbs-down taps, each answered with a non-cancelable
 * AlertDialog. Thumbs-up offers to open the app's store listing, trying the store app's market
 * scheme before a web address. Thumbs-down and clickSuggestions both open an email chooser
 * prefilled with the same subject and body. The click methods take a single View, the signature
 * used by layout onClick bindings, and build their dialogs from the context field.
 */
package com.brivevo.emtrainer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class feedback extends AppCompatActivity {

    ImageView thumbsUp;
    ImageView thumbsDown;
    /**
     * Set at construction to this activity; the dialog builders use it, so each dialog is tied to
     * this activity's window.
     */
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.activity_feedback);

        // Looked up after setContentView so the ids resolve in the inflated layout.
        thumbsUp = (ImageView) findViewById(R.id.thumbsUp);
        thumbsDown = (ImageView) findViewById(R.id.thumbsDown);

    }

    public void clickThumbsUp(View v) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setTitle("Thank you for your feedback!");
        builder1.setMessage("I'm glad you're enjoying your experience with EMTrainer.  Would you mind also taking a moment to rate this app on the Google Play Store to help get the word out?");
        // Non-cancelable, so the back key does not close the dialog and the user must pick one of
        // the two buttons.
        builder1.setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                Toast.makeText(feedback.this, "Thanks!", Toast.LENGTH_SHORT).show();
                                // The market URI is tried first; if no app handles it,
                                // startActivity throws ActivityNotFoundException and the same
                                // listing is opened through its https address instead.
                                try
                                {startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.emtrainer.free")));}
                                catch (ActivityNotFoundException anfe)
                                {startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.emtrainer.free")));}
                            }
                        })
                .setNegativeButton("Maybe Later",
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                Toast.makeText(feedback.this, "Thanks anyway!", Toast.LENGTH_SHORT).show();
                                // Closes the dialog after the toast.
                                dialog.cancel();
                            }
                        });

        AlertDialog dialogue1 = builder1.create();

        dialogue1.show();
    }

    public void clickThumbsDown(View v) {
        // Built like clickThumbsUp, but the positive button opens the email composer rather than
        // the store listing.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setTitle("Thank you for your feedback!");
        builder1.setMessage("I'm sorry that you're not enjoying your experience with EMTrainer.  Would you mind taking a moment to let us know how we can improve?  Thanks!");
        builder1.setCancelable(false)
                .setPositiveButton("Sure",
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                Toast.makeText(feedback.this, "Thanks!", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/html");
                                intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
                                intent.putExtra(Intent.EXTRA_SUBJECT, "EMTrainer Feedback");
                                intent.putExtra(Intent.EXTRA_TEXT, "Version: 27.10.26.20\n" + "\n(Your Message Here)");

                                // Replaces the earlier "text/html" type, so the intent carries
                                // only this email MIME type.
                                intent.setType("vnd.android.cursor.dir/email");
                                startActivity(Intent.createChooser(intent, "Email:"));
                                // Cancels the dialog once the chooser has been started.
                                dialog.cancel();
                            }
                        })
                .setNegativeButton("Maybe Later",
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                Toast.makeText(feedback.this, "Thanks anyway!", Toast.LENGTH_SHORT).show();
                                dialog.cancel();
                            }
                        });

        AlertDialog dialogue1 = builder1.create();

        dialogue1.show();
    }

    /**
     * Sends the same email intent as the positive button of clickThumbsDown, opened directly
     * without a dialog.
     */
    public void clickSuggestions(View v)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
        intent.putExtra(Intent.EXTRA_SUBJECT, "EMTrainer Feedback");
        intent.putExtra(Intent.EXTRA_TEXT, "Version: 27.10.26.20\n" + "\n(Your Message Here)");

        intent.setType("vnd.android.cursor.dir/email");
        startActivity(Intent.createChooser(intent, "Email:"));
    }


}
