/*
 * Shows a resources screen whose clickFOAM handler asks for confirmation in a non-cancelable
 * dialog before sending the user to an external website. Proceed toasts and opens the page with an
 * ACTION_VIEW intent; if no app can handle it, a long toast shows the address instead. Cancel only
 * closes the dialog.
 */
package com.brivevo.emtrainer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class foam extends AppCompatActivity {

    /**
     * Set at construction to this activity and used as the AlertDialog builder's context.
     */
    Context context =this;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_foam);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true with no menu inflated, so no option items are added.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings id is consumed with no action; other ids go to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void clickFOAM(View v)
    {
        //Defining the AlertDialog
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setTitle("FOAM Resources");
        builder1.setMessage("" +
                "This link will open up the website http://lifeinthefastlane.com/foam/");
        // With setCancelable(false) the back key is ignored, so one of the two buttons must be
        // pressed.
        builder1.setCancelable(false)
                .setPositiveButton("Proceed",
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                Toast.makeText(foam.this, "Free Open-Access Medical Education", Toast.LENGTH_SHORT).show();
                                // ActivityNotFoundException is thrown when no installed app
                                // handles the web URI; catching it makes the tap end in a toast
                                // that spells out the address rather than a crash.
                                try
                                    {startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://lifeinthefastlane.com/foam/")));}
                                catch (ActivityNotFoundException anfe)
                                {Toast.makeText(foam.this, "Oops, something didn't work" + "\n" + "You can view them at http://lifeinthefastlane.com/foam/", Toast.LENGTH_LONG).show();}
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int id)
                            {
                                // Closes the dialog without leaving the app.
                                dialog.cancel();
                            }
                        });

        //Creating the dialog box
        AlertDialog dialogue1 = builder1.create();
        //Displaying the dialog box
        dialogue1.show();

    }
}
