/*
 * Shows one EKG rhythm strip as a practice card: the image is visible, while its name and
 * breakdown start hidden behind show links. The rhythm key is read from the default shared
 * preferences under ekg_selection, falling back to sinus_normal, and turned into string and
 * drawable ids by naming convention. clickNext picks a new key, stores it under the same
 * preference, and starts a fresh copy of this activity, whose onCreate then reads that key. The
 * show and hide handlers swap paired views, so only one link of each show/hide pair is visible at
 * a time.
 */
package com.brivevo.emtrainer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class reference_ekg_rhythms_single_practice extends AppCompatActivity {

    /**
     * Refers to the activity itself; it is used for resource lookups and as the dialog's context.
     */
    Context context = this;
    TextView ekg_Name;
    TextView ekg_Breakdown;
    ImageView ekg_Strip;
    /**
     * The show/hide links, plus a template text that stands in for the breakdown while the
     * breakdown is hidden.
     */
    TextView txtShowBreakdown, txtHideBreakdown, txtShowName, txtHideName, txtBreakdownTemplate;
    /**
     * One generator per activity instance, used by getRandomList.
     */
    private Random random = new Random();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        setContentView(R.layout.activity_reference_ekg_rhythms_single_practice);

        context.getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        ekg_Name = (TextView) findViewById(R.id.ekg_name);
        ekg_Breakdown = (TextView) findViewById(R.id.ekg_breakdown);
        ekg_Strip = (ImageView) findViewById(R.id.ekg_strip);
        txtShowBreakdown = (TextView) findViewById(R.id.txtShowBreakdown);
        txtHideBreakdown = (TextView) findViewById(R.id.txtHideBreakdown);
        txtShowName = (TextView) findViewById(R.id.txtShowName);
        txtHideName = (TextView) findViewById(R.id.txtHideName);
        txtBreakdownTemplate = (TextView) findViewById(R.id.txtBreakdownTemplate);

        Resources res = context.getResources();
        SharedPreferences prefsb = PreferenceManager.getDefaultSharedPreferences(this);


        // getIdentifier maps a name to a resource id and returns 0 when no resource matches; for
        // example, key atrial_fib gives string ekg_name_atrial_fib for the name and ekg_atrial_fib
        // for the breakdown.
        int ekgname = res.getIdentifier("ekg_name_" + prefsb.getString("ekg_selection", "sinus_normal"), "string", getPackageName());
        int ekgbreakdown = res.getIdentifier("ekg_" + prefsb.getString("ekg_selection", "sinus_normal"), "string", getPackageName());
        // Here the whole name is given in package:type/entry form, so the separate type and
        // package arguments are null; key blocks_3 resolves to drawable ekg_blocks_3 under the
        // package prefix written in the string.
        int resIdIm = getResources().getIdentifier("com.example.emtrainer.free:drawable/ekg_" + prefsb.getString("ekg_selection", "sinus_normal"), null, null);

        ekg_Name.setText(ekgname);
        ekg_Breakdown.setText(ekgbreakdown);
        ekg_Strip.setImageResource(resIdIm);
        // Starting state: the strip is shown, the name and breakdown are hidden, and the template
        // fills the breakdown's place until it is revealed.
        ekg_Breakdown.setVisibility(View.GONE);
        txtShowBreakdown.setVisibility(View.VISIBLE);
        txtHideBreakdown.setVisibility(View.GONE);
        ekg_Name.setVisibility(View.GONE);
        txtShowName.setVisibility(View.VISIBLE);
        txtHideName.setVisibility(View.GONE);
        txtBreakdownTemplate.setVisibility(View.VISIBLE);



    }

    /**
     * Shows a short thanks toast, then opens the feedback screen.
     */
    public void clickFeedback(View v){
        Toast.makeText(reference_ekg_rhythms_single_practice.this, "Thanks!", Toast.LENGTH_SHORT).show();
        Intent inF = new Intent(getApplicationContext(),feedback.class);
        startActivity(inF);
    }

    /**
     * Every key in this list needs matching ekg_name_, ekg_ string and ekg_ drawable resources,
     * because the next onCreate builds its ids from the chosen key.
     */
    public void clickNext(View v){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();

        List<String> randomList = new ArrayList<String>();

        randomList.add("sinus_normal");
        randomList.add("sinus_brady");
        randomList.add("sinus_tachy");
        randomList.add("sinus_arrhythmia");
        randomList.add("sinus_pause");
        randomList.add("atrial_pac");
        randomList.add("atrial_flutter");
        randomList.add("atrial_fib");
        randomList.add("atrial_svt");
        randomList.add("ventricular_tachy");
        randomList.add("ventricular_pvc");
        randomList.add("ventricular_fib");
        randomList.add("ventricular_idio");
        randomList.add("ventricular_idio_acc");
        randomList.add("ventricular_agonal");
        randomList.add("ventricular_asystole");
        randomList.add("ventricular_torsades");
        randomList.add("blocks_1");
        randomList.add("blocks_2_1");
        randomList.add("blocks_2_2");
        randomList.add("blocks_3");



        String sampleRandom = new Home().getRandomList(randomList);
        editor.putString("ekg_selection", sampleRandom);
        // apply updates the in-memory preferences at once, so the activity started next reads the
        // new key in onCreate even before the disk write finishes.
        editor.apply();
        // A new instance of this activity is started rather than the views being updated in place,
        // so onCreate redoes every lookup and resets every visibility.
        Intent refresh = new Intent(getApplicationContext(), reference_ekg_rhythms_single_practice.class);
        startActivity(refresh);
    }


    /**
     * nextInt(size) returns an index from 0 to size-1 with equal chance; for a 21-key list that is
     * 0..20. An empty list makes nextInt throw IllegalArgumentException.
     */
    public String getRandomList(List<String> sampleList)
    {
        int index = random.nextInt(sampleList.size());
        System.out.println("\nIndex :" + index);

        String randomElement = sampleList.get(index);
        return randomElement;
    }

    /**
     * Reveals the breakdown in place of the template and swaps the show link for the hide link;
     * clickHideBreakdown reverses each of these four changes.
     */
    public void clickShowBreakdown(View v){
        ekg_Breakdown.setVisibility(View.VISIBLE);
        txtShowBreakdown.setVisibility(View.GONE);
        txtHideBreakdown.setVisibility(View.VISIBLE);
        txtBreakdownTemplate.setVisibility(View.GONE);
    }

    public void clickHideBreakdown(View v){
        ekg_Breakdown.setVisibility(View.GONE);
        txtShowBreakdown.setVisibility(View.VISIBLE);
        txtHideBreakdown.setVisibility(View.GONE);
        txtBreakdownTemplate.setVisibility(View.VISIBLE);
    }

    /**
     * Works like the breakdown toggle, but for the name, and has no template view to swap.
     */
    public void clickShowName(View v){
        ekg_Name.setVisibility(View.VISIBLE);
        txtShowName.setVisibility(View.GONE);
        txtHideName.setVisibility(View.VISIBLE);
    }

    public void clickHideName(View v){
        ekg_Name.setVisibility(View.GONE);
        txtShowName.setVisibility(View.VISIBLE);
        txtHideName.setVisibility(View.GONE);
    }

    public void clickLITFL(View v){
        // dialog building
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle("Amazing ECG Reference");
        // setCancelable(false) means only Proceed or Cancel can close the dialog.
        alert.setMessage("This link will open up one of the best free ECG references I've found so far at\nlifeinthefastlane.com/ecg-library/basics/").setCancelable(false)
                .setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {


                        // The toast naming the site appears before the browser is launched.
                        Toast.makeText(reference_ekg_rhythms_single_practice.this, "lifeinthefastlane.com", Toast.LENGTH_SHORT).show();
                        try {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lifeinthefastlane.com/ecg-library/basics/"));
                            startActivity(browserIntent);
                        }
                        catch (ActivityNotFoundException e) {
                            // When no app can open the address, a long toast shows the address to
                            // the user instead.
                            Toast.makeText(reference_ekg_rhythms_single_practice.this, "Oops, something didn't work\nYou can check them out at http://lifeinthefastlane.com/ecg-library/basics/", Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog dialog = alert.create();
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the strip image: detaches the drawable's callback, clears the view, and skips
        // both steps when no image was set.
        if (ekg_Strip.getDrawable() != null) {
            ekg_Strip.getDrawable().setCallback(null);
            ekg_Strip.setImageDrawable(null);
            Log.d("Destroyed: ", "EKG image");
        }
    }
}
