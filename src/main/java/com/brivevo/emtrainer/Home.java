/*
 * Home screen activity that routes button taps to other screens and, for practice, picks a random
 * topic, stores it in the default shared preferences and then opens the matching practice screen.
 * On create it checks a one-time flag in its own preferences file and, on the first run only,
 * shows a changelog screen and sets two values. The skills and practice buttons open borderless
 * dialogs whose rows each start one activity and then cancel the dialog. The medication,
 * condition, EKG and terminology rows first write their pick through the shared sp and edit
 * fields, and the pick comes from getRandomList.
 */
package com.brivevo.emtrainer;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Home extends AppCompatActivity {
    /**
     * Each Home instance owns its own generator; the practice listeners call getRandomList on a
     * separately constructed Home, so their picks come from that instance's generator, not this
     * one.
     */
    private Random random = new Random();

    Context context = this;

    /**
     * Name of the private preferences file opened in onCreate; changing it means the one-time flag
     * is read from a new file, where it is unset and so true again.
     */
    String PREFS_NAME = "MyPrefsFile";

    SharedPreferences settings;

    /**
     * Both fields are reassigned each time a dialog opens, and the click listeners read them at
     * click time, so a listener uses the editor from the most recently opened dialog.
     */
    SharedPreferences.Editor edit;
    SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // This file holds the one-time flag and "my_ads_on". It is separate from the default
        // preferences used by the dialogs.
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        // A missing key reads as true, so both checks pass only while the key has never been
        // stored; this first check only logs.
        if (settings.getBoolean("27.10.26.20_new", true)) {
            Log.d("Comments", "New Version, wipe the database");
        }

        // Same test as above; here the changelog screen starts, the flag is stored as false so
        // later launches skip this block, and my_ads_on is set to true.
        if (settings.getBoolean("27.10.26.20_new", true)) {
            Log.d("Comments", "New Version");
            Intent intent = new Intent(getApplicationContext(), changelog_1.class);
            startActivity(intent);
            // Each edit is committed with apply, which updates the in-memory preferences at once
            // and writes to disk in the background.
            settings.edit().putBoolean("27.10.26.20_new", false).apply();
            settings.edit().putBoolean("my_ads_on", true).apply();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //This is the list of images.  We want to memory free them at the end.
    @Override
    public void onDestroy() {
        // The images are looked up after super.onDestroy; findViewById returns null for any id not
        // in the inflated layout, hence the null check before each drawable is cleared.
        super.onDestroy();
        ImageView image1 = (ImageView) findViewById(R.id.my_image_1);
        ImageView image2 = (ImageView) findViewById(R.id.my_image_2);
        ImageView image3 = (ImageView) findViewById(R.id.my_image_3);
        ImageView image4 = (ImageView) findViewById(R.id.my_image_4);

        if (image1 != null)
            image1.setImageDrawable(null);
        if (image2 != null)
            image2.setImageDrawable(null);
        if (image3 != null)
            image3.setImageDrawable(null);
        if (image4 != null)
            image4.setImageDrawable(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so this activity contributes no menu entries.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        // Every selection is passed on to the base class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes the tapped View so it can serve as a click handler; shows a toast, then opens the
     * references screen.
     */
    public void clickKnowledge(View w) {
        Toast.makeText(Home.this, "Good Choice!", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getApplicationContext(), ems_references.class);
        startActivity(intent);
    }

    public void clickMainSkills(View w) {
        // Delegates to the private dialog builder, which does not need the tapped View.
        clickSkills();
    }

    public void clickAbout(View view) {
        Toast.makeText(Home.this, "About EMTrainer", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getApplicationContext(), ems_about.class);
        startActivity(intent);
    }

    public void clickDisclaimer(View view) {
        Toast.makeText(Home.this, "Legal Disclaimer", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getApplicationContext(), disclaimer.class);
        startActivity(intent);
    }

    public void clickFAQ(View v) {
        Toast.makeText(Home.this, "Upcoming Additions", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getApplicationContext(), faq.class);
        startActivity(intent);
    }

    public void clickFOAM(View v) {
        Toast.makeText(Home.this, "Free Open-Access Medical Education", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getApplicationContext(), foam.class);
        startActivity(intent);
    }

    public void clickSettings(View v) {
        Toast.makeText(Home.this, "Settings", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getApplicationContext(), settings_ads.class);
        startActivity(intent);
    }

    public void clickUpdate(View v) {
        Toast.makeText(Home.this, "Checking for Updates", Toast.LENGTH_SHORT).show();
        //Google Play Store
        try {
            // The market: scheme is tried first; if no installed app handles it, startActivity
            // throws ActivityNotFoundException and the same listing is opened over https instead.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.emtrainer.free"));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.emtrainer.free")));
        }
    }

    /**
     * Builds and shows a two-row dialog, one row opening the basic skills screen and one the
     * advanced; since it is cancelable, back or a tap outside dismisses it.
     */
    private void clickSkills() {
        final Dialog dialog = new Dialog(this);
        // requestFeature must run before setContentView; Android throws if a window feature is
        // requested after content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // A transparent window background leaves only the dialog layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setContentView(R.layout.dialog_skills);

        LinearLayout layout_basic = dialog.findViewById(R.id.layout_basic);
        LinearLayout layout_advanced = dialog.findViewById(R.id.layout_advanced);

        dialog.setCancelable(true);

        sp = PreferenceManager.getDefaultSharedPreferences(Home.this);
        edit = sp.edit();

        //on layout 1 is clicked
        layout_basic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Home.this, "Good luck!", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(getApplicationContext(), ems_nremt_skills.class);
                startActivity(intent);
                // The dialog is cancelled after the new activity is started, so it is gone when
                // the user returns to Home.
                dialog.cancel();
            }
        });

        //on advanced layout is clicked
        layout_advanced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Home.this, "Good luck!", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(getApplicationContext(), ems_nremt_skills_a.class);
                startActivity(intent);
                dialog.cancel();
            }
        });

        edit.apply();

        dialog.show();
    }

    /**
     * Builds the six-row practice dialog; the two question rows open quiz screens directly, while
     * the other four store a random pick in the default preferences before opening their
     * single-practice screen.
     */
    public void clickPractice(View v) {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setContentView(R.layout.dialog_practice);

        // dialog.findViewById searches the dialog's content, so each id must exist in
        // dialog_practice; a missing one yields null and its setOnClickListener below throws
        // NullPointerException.
        LinearLayout layout_questions_quick = dialog.findViewById(R.id.layout_questions_quick);
        LinearLayout layout_questions_rapid = dialog.findViewById(R.id.layout_questions_rapid);
        LinearLayout layout_medications = dialog.findViewById(R.id.layout_medications);
        LinearLayout layout_conditions = dialog.findViewById(R.id.layout_conditions);
        LinearLayout layout_ekgs = dialog.findViewById(R.id.layout_ekgs);
        LinearLayout layout_terminology = dialog.findViewById(R.id.layout_terminology);

        dialog.setCancelable(true);

        // Points the shared fields at the default preferences and a fresh editor that the
        // listeners below write through.
        sp = PreferenceManager.getDefaultSharedPreferences(Home.this);
        edit = sp.edit();

        //on layout 1 is clicked
        layout_questions_quick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Home.this, "Good luck!", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(getApplicationContext(), QuizActivity_pick.class);
                startActivity(intent);
                dialog.cancel();
            }
        });

        //on rapid questions layout is clicked
        layout_questions_rapid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Home.this, "Good luck!", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(getApplicationContext(), QuizActivity.class);
                startActivity(intent);
                dialog.cancel();
            }
        });

        //on medications layout is clicked
        layout_medications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get the entire array of available medications and send a random one to preferences for reference
                List<String> meds_list = new ArrayList<>();
                // The list is rebuilt on every tap, and the chosen string is stored exactly as
                // written here.
                meds_list.add("charcoal");
                meds_list.add("albuterol");
                meds_list.add("aspirin");
                meds_list.add("epinephrine");
                meds_list.add("glucose");
                meds_list.add("naloxone");
                meds_list.add("nitroglycerin");
                meds_list.add("oxygen");

                // A separate Home is constructed only to reach getRandomList; with eight entries
                // it returns the element at nextInt(8), an index from 0 to 7.
                Home obj = new Home();
                edit.putString("medication_selection", obj.getRandomList(meds_list));
                // apply runs before startActivity, so the new value is already in the in-memory
                // preferences when the next screen starts.
                edit.apply();

                Toast.makeText(Home.this, "Good luck!", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(getApplicationContext(), medications_single_practice.class);
                startActivity(intent);
                dialog.cancel();
            }
        });

        //layout_conditions
        layout_conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get the entire array of available conditions and send a random one to preferences for reference
                List<String> conditions_list = new ArrayList<>();
                // 52 condition codes; each tap picks one uniformly, a chance of 1 in 52 for each.
                conditions_list.add("acs");
                conditions_list.add("abruptioplacenta");
                conditions_list.add("aaa");
                conditions_list.add("allergy");
                conditions_list.add("amputation");
                conditions_list.add("ams");
                conditions_list.add("appendicitis");
                conditions_list.add("asthma");
                conditions_list.add("breechbirth");
                conditions_list.add("chf");
                conditions_list.add("burns");
                conditions_list.add("cholecystitis");
                conditions_list.add("commotiocordis");
                conditions_list.add("copd");
                conditions_list.add("cordaroundneck");
                conditions_list.add("croup");
                conditions_list.add("cva");
                conditions_list.add("dka");
                conditions_list.add("dm");
                conditions_list.add("dt");
                conditions_list.add("eclampsia");
                conditions_list.add("envenomation");
                conditions_list.add("frostbite");
                conditions_list.add("gibleed");
                conditions_list.add("hape");
                conditions_list.add("hace");
                conditions_list.add("heatcramps");
                conditions_list.add("heatexhaustion");
                conditions_list.add("heatstroke");
                conditions_list.add("hernia");
                conditions_list.add("hyperemesisgravidarum");
                conditions_list.add("hypoglycemia");
                conditions_list.add("hypothermia");
                conditions_list.add("kidneystones");
                conditions_list.add("meconium");
                conditions_list.add("mi");
                conditions_list.add("miscarriage");
                conditions_list.add("multiplebirths");
                conditions_list.add("placentaprevia");
                conditions_list.add("pneumonia");
                conditions_list.add("pneumothorax");
                conditions_list.add("pe");
                conditions_list.add("postpartumhemorrhage");
                conditions_list.add("preeclampsia");
                conditions_list.add("prolapsedcord");
                conditions_list.add("pulmonaryedema");
                conditions_list.add("seizure");
                conditions_list.add("shs");
                conditions_list.add("opiate");
                conditions_list.add("stimulant");
                conditions_list.add("sepsis");
                conditions_list.add("tia");

                // Same steps as the medications row: pick, store under condition_selection, apply,
                // then open the practice screen.
                Home obj = new Home();
                edit.putString("condition_selection", obj.getRandomList(conditions_list));
                edit.apply();

                Toast.makeText(Home.this, "Good luck!", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(getApplicationContext(), conditions_single_practice.class);
                startActivity(intent);
                dialog.cancel();
            }
        });

        //layout_ekgs
        layout_ekgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get the entire array of available ekgs and send a random one to preferences for reference
                List<String> ekgs_list = new ArrayList<>();
                // 21 rhythm keys, one chosen uniformly per tap; the underscores are part of the
                // stored value.
                ekgs_list.add("sinus_normal");
                ekgs_list.add("sinus_brady");
                ekgs_list.add("sinus_tachy");
                ekgs_list.add("sinus_arrhythmia");
                ekgs_list.add("sinus_pause");
                ekgs_list.add("atrial_pac");
                ekgs_list.add("atrial_flutter");
                ekgs_list.add("atrial_fib");
                ekgs_list.add("atrial_svt");
                ekgs_list.add("ventricular_tachy");
                ekgs_list.add("ventricular_pvc");
                ekgs_list.add("ventricular_fib");
                ekgs_list.add("ventricular_idio");
                ekgs_list.add("ventricular_idio_acc");
                ekgs_list.add("ventricular_agonal");
                ekgs_list.add("ventricular_asystole");
                ekgs_list.add("ventricular_torsades");
                ekgs_list.add("blocks_1");
                ekgs_list.add("blocks_2_1");
                ekgs_list.add("blocks_2_2");
                ekgs_list.add("blocks_3");

                Home obj = new Home();
                edit.putString("ekg_selection", obj.getRandomList(ekgs_list));
                edit.apply();

                Toast.makeText(Home.this, "Good luck!", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(getApplicationContext(), reference_ekg_rhythms_single_practice.class);
                startActivity(intent);
                dialog.cancel();
            }
        });

        //on terminology layout is clicked
        layout_terminology.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get the entire array of available terms and send a random one to preferences for reference
                List<String> terminology_list = new ArrayList<>();
                terminology_list.add("cyano-");
                terminology_list.add("melano-");
                terminology_list.add("polio-");
                terminology_list.add("chlor(o)-");
                terminology_list.add("porphyr(o)-");
                terminology_list.add("erythr(o)-, rhod(o)-");
                terminology_list.add("cirrh(o)-");
                terminology_list.add("leuc-, leuk-");
                terminology_list.add("xanth(o)-");

                Home obj = new Home();

                // The displayed form is kept under glossary_selection and a compacted form under
                // glossary_trimmed_selection.
                String terminology_selection = obj.getRandomList(terminology_list);
                edit.putString("glossary_selection", terminology_selection);

                // Strips spaces, hyphens, parentheses and commas in turn: "erythr(o)-, rhod(o)-"
                // becomes "erythrorhodo" and "leuc-, leuk-" becomes "leucleuk".
                String trimmed = terminology_selection.replace(" ", "");
                trimmed = trimmed.replaceAll("-", "");
                // replaceAll takes a regular expression, so the parentheses are escaped; hyphen
                // and comma are not special outside a character class.
                trimmed = trimmed.replaceAll("\\(", "");
                trimmed = trimmed.replaceAll("\\)", "");
                trimmed = trimmed.replaceAll(",", "");

                edit.putString("glossary_trimmed_selection", trimmed);
                edit.apply();

                Toast.makeText(Home.this, "Good luck!", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(getApplicationContext(), reference_glossary_terminology_single_practice.class);
                startActivity(intent);
                dialog.cancel();
            }
        });

        edit.apply();

        dialog.show();
    }


    /**
     * Returns a uniformly chosen element; nextInt needs a positive bound, so an empty list throws
     * IllegalArgumentException and a null list throws NullPointerException. The chosen index is
     * also printed to standard output.
     */
    public String getRandomList(List<String> list) {
        int index = random.nextInt(list.size());
        System.out.println("\nIndex :" + index);
        return list.get(index);
    }
}
