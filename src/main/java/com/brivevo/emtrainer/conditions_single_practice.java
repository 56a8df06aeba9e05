/*
 * Shows a study card for one condition, chosen by the "condition_selection" key in the default
 * shared preferences, with "acs" as the fallback. onCreate turns that key into five string
 * resource names, resolves them with getIdentifier, puts the text into five views, and then
 * collapses four of them behind show/hide labels. The click handlers toggle those sections or open
 * the feedback screen. clickNext stores a new key picked by Home.getRandomList from a fixed list
 * and relaunches this activity, so the key must be written before that start, because the new
 * onCreate reads it.
 */
package com.brivevo.emtrainer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class conditions_single_practice extends AppCompatActivity {

    /**
     * Text views for the condition's name and its four sections: overview, pathophysiology, signs
     * and symptoms, and treatment. The last four start hidden.
     */
    TextView condition_name;
    TextView condition_overview;
    TextView condition_patho;
    TextView condition_ss;
    TextView condition_tx;
    /**
     * Show/Hide labels, one pair per section; onCreate and the click handlers keep exactly one
     * label of each pair visible.
     */
    TextView txtShowOverview;
    TextView txtHideOverview;
    TextView txtShowPatho;
    TextView txtHidePatho;
    TextView txtShowSS;
    TextView txtHideSS;
    TextView txtShowTx;
    TextView txtHideTx;

    /**
     * Default shared preferences, holding the "condition_selection" key that onCreate reads and
     * clickNext writes.
     */
    SharedPreferences sp;

    Context context = this;

    private Random random = new Random();




    // Stores whether ads are shown
    SharedPreferences settings;
    /**
     * Name of a separate preferences file holding the "my_ads_on" flag, opened below in mode 0
     * (private).
     */
    String PREFS_NAME = "MyPrefsFile";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The layout has to be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.activity_conditions_single_practice);

        settings = getSharedPreferences(PREFS_NAME, 0);
        // This is called when our ads are on
        if(settings.getBoolean("my_ads_on", true)) {
            Log.d("Comments", "Ads enabled");
        }
        if(settings.getBoolean("my_ads_on", false)) {
            Log.d("Comments", "Ads disabled");
        }

        condition_name = findViewById(R.id.condition_name);
        condition_overview = findViewById(R.id.condition_overview);
        condition_patho = findViewById(R.id.condition_patho);
        condition_ss = findViewById(R.id.condition_ss);
        condition_tx = findViewById(R.id.condition_tx);
        txtShowOverview = findViewById(R.id.txtShowOverview);
        txtHideOverview = findViewById(R.id.txtHideOverview);
        txtShowPatho = findViewById(R.id.txtShowPatho);
        txtHidePatho = findViewById(R.id.txtHidePatho);
        txtShowSS = findViewById(R.id.txtShowSS);
        txtHideSS = findViewById(R.id.txtHideSS);
        txtShowTx = findViewById(R.id.txtShowTx);
        txtHideTx = findViewById(R.id.txtHideTx);

        // String IDs are looked up by name instead of through R constants, because the condition
        // key is only known at run time.
        Resources res = context.getResources();

        sp = PreferenceManager.getDefaultSharedPreferences(this);

        // Condition name string resource
        int condition_name_pref =
                res.getIdentifier("condition_name_" +
                        sp.getString("condition_selection","acs"),"string", this.getPackageName());
        // Overview string resource
        int condition_overview_pref =
                res.getIdentifier("condition_overview_" +
                        sp.getString("condition_selection","acs"),"string", this.getPackageName());
        // Pathophysiology string resource
        int condition_patho_pref =
                res.getIdentifier("condition_patho_" +
                        sp.getString("condition_selection","acs"),"string", this.getPackageName());
        // Signs and symptoms string resource
        int condition_ss_pref =
                res.getIdentifier("condition_ss_" +
                        sp.getString("condition_selection","acs"),"string", this.getPackageName());
        // Treatment string resource
        int condition_tx_pref =
                res.getIdentifier("condition_treatment_" +
                        sp.getString("condition_selection","acs"),"string", this.getPackageName());

        // Each resource name is a fixed prefix plus the key; for example, "copd" gives
        // condition_name_copd, condition_overview_copd, condition_patho_copd, condition_ss_copd
        // and condition_treatment_copd (treatment, not tx). getIdentifier returns 0 when no such
        // string exists, so every key that can be stored needs all five resources.
        condition_name.setText(condition_name_pref);
        condition_overview.setText(condition_overview_pref);
        condition_patho.setText(condition_patho_pref);
        condition_ss.setText(condition_ss_pref);
        condition_tx.setText(condition_tx_pref);


        // Expanders
        condition_overview.setVisibility(View.GONE);
        // Each section starts collapsed, with the content gone and only its Show label visible,
        // the same state its Hide handler restores.
        txtShowOverview.setVisibility(View.VISIBLE);
        txtHideOverview.setVisibility(View.GONE);

        condition_patho.setVisibility(View.GONE);
        txtShowPatho.setVisibility(View.VISIBLE);
        txtHidePatho.setVisibility(View.GONE);

        condition_ss.setVisibility(View.GONE);
        txtShowSS.setVisibility(View.VISIBLE);
        txtHideSS.setVisibility(View.GONE);

        condition_tx.setVisibility(View.GONE);
        txtShowTx.setVisibility(View.VISIBLE);
        txtHideTx.setVisibility(View.GONE);

    }


    /**
     * Shows a short toast and then opens the feedback activity; it is public and takes one View,
     * the signature an android:onClick layout attribute needs.
     */
    public void clickFeedback(View v) {

        Toast.makeText(this, "Thanks!", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(getApplicationContext(),feedback.class));


    }


    public void clickNext(View view) {

        // Re-reads the default preferences into the sp field and opens an editor for writing the
        // next key.
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sp.edit();

        // The 52 condition keys that may come next, rebuilt on every tap. Each must match the
        // resource suffixes that onCreate builds.
        List<String> conditions_list = new ArrayList<>();


        conditions_list.add("acs");
        conditions_list.add("abruptioplacenta");
        conditions_list.add("aaa");
        conditions_list.add("allergy");
        conditions_list.add("amputation");
        conditions_list.add("ams");
        conditions_list.add("appendicitis");
        conditions_list.add("asthma");
        conditions_list.add("breechbirth");
        conditions_list.add("burns");
        conditions_list.add("chf");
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


        // A Home instance is created here only to call getRandomList, whose result for this list
        // becomes the stored key.
        Home h = new Home();
        editor.putString("condition_selection", h.getRandomList(conditions_list));
         // apply() updates the in-memory preferences at once and writes to disk in the background,
         // so the activity started next already sees the new key in its onCreate.
         editor.apply();

        // Starts a fresh instance of this same activity instead of updating the views in place;
        // its onCreate loads the chosen condition and collapses every section again.
        startActivity(new Intent(getApplicationContext(), conditions_single_practice.class));


    }


    /**
     * Expands the overview by showing its text and swapping the Show label for Hide. The handlers
     * below do the same for their own sections.
     */
    public void clickShowOverview(View view) {

        condition_overview.setVisibility(View.VISIBLE);
        txtShowOverview.setVisibility(View.GONE);
        txtHideOverview.setVisibility(View.VISIBLE);

    }

    public void clickHideOverview(View view) {

        condition_overview.setVisibility(View.GONE);
        txtShowOverview.setVisibility(View.VISIBLE);
        txtHideOverview.setVisibility(View.GONE);

    }

    public void clickShowPatho(View view) {

        condition_patho.setVisibility(View.VISIBLE);
        txtShowPatho.setVisibility(View.GONE);
        txtHidePatho.setVisibility(View.VISIBLE);

    }

    public void clickHidePatho(View view) {

        condition_patho.setVisibility(View.GONE);
        txtShowPatho.setVisibility(View.VISIBLE);
        txtHidePatho.setVisibility(View.GONE);

    }

    public void clickShowSS(View view) {

        condition_ss.setVisibility(View.VISIBLE);
        txtShowSS.setVisibility(View.GONE);
        txtHideSS.setVisibility(View.VISIBLE);

    }


    public void clickHideSS(View view) {

        condition_ss.setVisibility(View.GONE);
        txtShowSS.setVisibility(View.VISIBLE);
        txtHideSS.setVisibility(View.GONE);

    }

    public void clickShowTx(View view) {

        condition_tx.setVisibility(View.VISIBLE);
        txtShowTx.setVisibility(View.GONE);
        txtHideTx.setVisibility(View.VISIBLE);

    }


    /**
     * Returns the treatment section to the collapsed state set in onCreate.
     */
    public void clickHideTx(View view) {

        condition_tx.setVisibility(View.GONE);
        txtShowTx.setVisibility(View.VISIBLE);
        txtHideTx.setVisibility(View.GONE);

    }




}
