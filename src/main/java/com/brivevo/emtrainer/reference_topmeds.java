/*
 * Builds a fixed, hard-coded list of 116 medication records and shows them in a ListView through
 * MyCustomBaseAdapter when the screen is created. onCreate loads the layout, asks GetMedsResults
 * for a new ArrayList of MedsResults objects, and then attaches that list to the adapter and the
 * ListView. Each record gets a brand name, a generic name and a purpose string from three setter
 * calls. The list lives only in memory and is built again on every onCreate, so nothing is stored
 * between launches. A row click listener and the two options-menu callbacks finish the screen's
 * wiring.
 */
package com.brivevo.emtrainer;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Android activity for the medication reference screen. The ListView field is its only state, and
 * every record comes from literals inside GetMedsResults, so a change to the list means a code
 * change and a rebuild.
 */
public class reference_topmeds extends AppCompatActivity {
    /**
     * Set once in onCreate and read later by the anonymous click listener through the enclosing
     * instance. It is null until findViewById runs, so nothing may touch it before onCreate.
     */
    ListView lv1;
    /**
     * The order of steps matters. The layout must be inflated before findViewById can find the
     * ListView, and the data list must exist before it is handed to the adapter. When the activity
     * is recreated, for example after a rotation, this runs again and rebuilds all 116 records
     * from scratch.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById searches only the view hierarchy set here. If this call moved below the
        // lookup, lv1 would be null and setAdapter would throw a NullPointerException.
        setContentView(R.layout.activity_reference_topmeds);
        // Asks the support action bar to show the home element. This depends on the theme
        // supplying an action bar, because the getter's result is used without a null check.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Built before the view lookup so the adapter can take a complete list in a single step.
        // Each call returns a new list, so this activity instance owns it outright.
        ArrayList<MedsResults> medsList = GetMedsResults();
        // The cast fits the widget declared in the layout. If the id pointed to a different view
        // type, this line would throw a ClassCastException at runtime.
        lv1 = (ListView) findViewById(R.id.ListViewTopMeds);
        // The adapter gets this activity as its context together with the list. ListView asks the
        // adapter for row data, so row positions follow whatever order GetMedsResults produced.
        lv1.setAdapter(new MyCustomBaseAdapter(this, medsList));
        // The anonymous listener holds an implicit reference to this activity, so it reads lv1
        // from the field and not from its parameters.
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Called with i as the clicked row's position, counted from zero. The parameters a and
            // v are the ListView and the row view, and id is the adapter's row id.
            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                // AdapterView.getItemAtPosition hands back the adapter's item for position i. The
                // cast succeeds only if the adapter returns MedsResults instances; any other type
                // would raise a ClassCastException here. With the shown order, clicking the first
                // row (i = 0) yields the Abilify record.
                MedsResults objectItem = (MedsResults) lv1.getItemAtPosition(i);
            }
        });
    }
    /**
     * Creates a new ArrayList and appends one new MedsResults per drug in source order, then
     * returns it. The entries are sorted by brand name under String.compareTo, so the list index
     * equals alphabetical rank, from Abilify at 0 to Zetia at 115. Brand names are all distinct,
     * which makes the brand name the only field that can serve as a unique key.
     */
    private ArrayList<MedsResults> GetMedsResults() {
        // Default capacity, so the list grows several times while 116 items are added. This costs
        // little at this size.
        ArrayList<MedsResults> resultsList = new ArrayList<MedsResults>();
        // Every entry needs its own object. If one instance were reused and only re-set, the list
        // would hold 116 references to one object, and every row would show the last values
        // assigned.
        MedsResults medsResults = new MedsResults();
        medsResults.setdrugName("Abilify");
        medsResults.setdrugGenericName("aripiprazole");
        medsResults.setdrugPurpose("Antipsychotic");
        // add appends at the end, so position in the list follows the order of these blocks in the
        // source. The variable suffix matches the index: this unnumbered variable is index 0,
        // medsResults1 is index 1, and so on.
        resultsList.add(medsResults);
        // Advair (index 1) shares the purpose string "Asthma" with Asmanex (5), Dulera (24) and
        // Flovent (34). Grouping by purpose through exact string equality would collect these
        // four.
        MedsResults medsResults1 = new MedsResults();
        medsResults1.setdrugName("Advair");
        medsResults1.setdrugGenericName("fluticasone & salmeterol");
        medsResults1.setdrugPurpose("Asthma");
        resultsList.add(medsResults1);
        MedsResults medsResults2 = new MedsResults();
        medsResults2.setdrugName("Aggrenox");
        medsResults2.setdrugGenericName("aspirin & extended-release dipyridamole");
        medsResults2.setdrugPurpose("Antiplatelet");
        resultsList.add(medsResults2);
        MedsResults medsResults3 = new MedsResults();
        medsResults3.setdrugName("Alphagan");
        medsResults3.setdrugGenericName("brimonidine tartrate");
        medsResults3.setdrugPurpose("Intraocular Pressure Lowering Agent");
        resultsList.add(medsResults3);
        // Brand names starting with A fill indices 0 through 8, so B begins at index 9 with
        // Benicar.
        MedsResults medsResults4 = new MedsResults();
        medsResults4.setdrugName("Amitiza");
        medsResults4.setdrugGenericName("lubiprostone");
        medsResults4.setdrugPurpose("Opioid-Induced Constipation");
        resultsList.add(medsResults4);
        MedsResults medsResults5 = new MedsResults();
        medsResults5.setdrugName("Asmanex");
        medsResults5.setdrugGenericName("mometasone");
        medsResults5.setdrugPurpose("Asthma");
        resultsList.add(medsResults5);
        MedsResults medsResults6 = new MedsResults();
        medsResults6.setdrugName("Atripla");
        medsResults6.setdrugGenericName("efavirenz, emtricitabine, & tenofovir");
        medsResults6.setdrugPurpose("HIV-1");
        resultsList.add(medsResults6);
        MedsResults medsResults7 = new MedsResults();
        medsResults7.setdrugName("Avodart");
        medsResults7.setdrugGenericName("dutasteride");
        medsResults7.setdrugPurpose("Benign Prostatic Hyperplasia (improves urinary flow)");
        resultsList.add(medsResults7);
        MedsResults medsResults8 = new MedsResults();
        medsResults8.setdrugName("Azor");
        medsResults8.setdrugGenericName("amlodipine & olmesartan");
        medsResults8.setdrugPurpose("Anti-hypertensive");
        resultsList.add(medsResults8);
        // Benicar's generic "olmesartan" also appears inside Azor's combined generic string at
        // index 8. A search for whole-string equality on the generic name matches only this entry,
        // while a substring search matches both.
        MedsResults medsResults9 = new MedsResults();
        medsResults9.setdrugName("Benicar");
        medsResults9.setdrugGenericName("olmesartan");
        medsResults9.setdrugPurpose("Anti-hypertensive (ARB)");
        resultsList.add(medsResults9);
        MedsResults medsResults10 = new MedsResults();
        medsResults10.setdrugName("Bystolic");
        medsResults10.setdrugGenericName("nebivolol");
        medsResults10.setdrugPurpose("Anti-hypertensive (Beta Blocker)");
        resultsList.add(medsResults10);
        // The C block runs from Carafate at index 11 to Cymbalta at index 21, eleven entries in
        // all.
        MedsResults medsResults11 = new MedsResults();
        medsResults11.setdrugName("Carafate");
        medsResults11.setdrugGenericName("sucralfate");
        medsResults11.setdrugPurpose("Anti-ulcer");
        resultsList.add(medsResults11);
        MedsResults medsResults12 = new MedsResults();
        medsResults12.setdrugName("Celebrex");
        medsResults12.setdrugGenericName("celecoxib");
        medsResults12.setdrugPurpose("NSAID (Pain)");
        resultsList.add(medsResults12);
        MedsResults medsResults13 = new MedsResults();
        medsResults13.setdrugName("Chantix");
        medsResults13.setdrugGenericName("varenicline");
        medsResults13.setdrugPurpose("Smoking Cessation");
        resultsList.add(medsResults13);
        MedsResults medsResults14 = new MedsResults();
        medsResults14.setdrugName("Cialis");
        medsResults14.setdrugGenericName("tadalafil");
        medsResults14.setdrugPurpose("ED (Phosphodiesterase Inhibitor)");
        resultsList.add(medsResults14);
        // "Combigan" sorts before "Combivent Respimat" because 'g' precedes 'v' at the sixth
        // character, and both sort before "Complera" because 'b' precedes 'p' at the fourth.
        MedsResults medsResults15 = new MedsResults();
        medsResults15.setdrugName("Combigan");
        medsResults15.setdrugGenericName("brimonidine & timolol");
        medsResults15.setdrugPurpose("Glaucoma or Ocular Hypertension");
        resultsList.add(medsResults15);
        MedsResults medsResults16 = new MedsResults();
        medsResults16.setdrugName("Combivent Respimat");
        medsResults16.setdrugGenericName("albuterol & ipratropium");
        medsResults16.setdrugPurpose("Prevent bronchospasms (COPD)");
        resultsList.add(medsResults16);
        MedsResults medsResults17 = new MedsResults();
        medsResults17.setdrugName("Complera");
        medsResults17.setdrugGenericName("emtricitabine, rilpivirine, & tenofovir");
        medsResults17.setdrugPurpose("HIV-1");
        resultsList.add(medsResults17);
        // Copaxone (18) and Tecfidera (97) carry the same purpose string "Multiple Sclerosis
        // (MS)". Gilenya (36) mentions MS inside a longer string, so it is not equal to them.
        MedsResults medsResults18 = new MedsResults();
        medsResults18.setdrugName("Copaxone");
        medsResults18.setdrugGenericName("glatiramer acetate");
        medsResults18.setdrugPurpose("Multiple Sclerosis (MS)");
        resultsList.add(medsResults18);
        MedsResults medsResults19 = new MedsResults();
        medsResults19.setdrugName("Crestor");
        medsResults19.setdrugGenericName("rosuvastatin");
        medsResults19.setdrugPurpose("Statin (Lowers Cholesterol)");
        resultsList.add(medsResults19);
        MedsResults medsResults20 = new MedsResults();
        medsResults20.setdrugName("Cubicin");
        medsResults20.setdrugGenericName("daptomycin");
        medsResults20.setdrugPurpose("Antibiotic");
        resultsList.add(medsResults20);
        // "Antidepressant (SNRI)" here and at Pristiq (73) are identical strings. Viibryd (108)
        // uses "Antidepressant (SSRI)", which differs by one letter.
        MedsResults medsResults21 = new MedsResults();
        medsResults21.setdrugName("Cymbalta");
        medsResults21.setdrugGenericName("duloxetine");
        medsResults21.setdrugPurpose("Antidepressant (SNRI)");
        resultsList.add(medsResults21);
        // Dexilant's purpose "Proton Pump Inhibitor (GERD)" and Nexium's (61) "Proton Pump
        // Inhibitors (GERD)" differ by a final 's', so exact comparison treats them as two
        // separate values.
        MedsResults medsResults22 = new MedsResults();
        medsResults22.setdrugName("Dexilant");
        medsResults22.setdrugGenericName("dexlansoprazole");
        medsResults22.setdrugPurpose("Proton Pump Inhibitor (GERD)");
        resultsList.add(medsResults22);
        // "Anti-hypertensive (ARB)" is shared by Benicar (9) and Diovan (23). Plain
        // "Anti-hypertensive" at Azor (8) and Exforge (33) is a different string.
        MedsResults medsResults23 = new MedsResults();
        medsResults23.setdrugName("Diovan");
        medsResults23.setdrugGenericName("valsartan");
        medsResults23.setdrugPurpose("Anti-hypertensive (ARB)");
        resultsList.add(medsResults23);
        MedsResults medsResults24 = new MedsResults();
        medsResults24.setdrugName("Dulera");
        medsResults24.setdrugGenericName("formoterol & mometasone");
        medsResults24.setdrugPurpose("Asthma");
        resultsList.add(medsResults24);
        MedsResults medsResults25 = new MedsResults();
        medsResults25.setdrugName("Durezol");
        medsResults25.setdrugGenericName("difluprednate");
        medsResults25.setdrugPurpose("Ocular Corticosteroid");
        resultsList.add(medsResults25);
        // Effient (26) and Eliquis (27) share one purpose string exactly. Pradaxa (69) begins with
        // "Prevents", so it is not equal to these two.
        MedsResults medsResults26 = new MedsResults();
        medsResults26.setdrugName("Effient");
        medsResults26.setdrugGenericName("prasugrel");
        medsResults26.setdrugPurpose("Prevent platelets from forming a blood clot");
        resultsList.add(medsResults26);
        MedsResults medsResults27 = new MedsResults();
        medsResults27.setdrugName("Eliquis");
        medsResults27.setdrugGenericName("apixaban");
        medsResults27.setdrugPurpose("Prevent platelets from forming a blood clot");
        resultsList.add(medsResults27);
        MedsResults medsResults28 = new MedsResults();
        medsResults28.setdrugName("Enbrel");
        medsResults28.setdrugGenericName("etanercept");
        medsResults28.setdrugPurpose("Rheumatoid Arthritis, Psoriatic Arthritis, or Ankylosing Spondylitis");
        resultsList.add(medsResults28);
        // Epogen (29) and Procrit (74) have the same generic name "epoetin alfa" and the same
        // purpose string. Only the brand name tells these two records apart.
        MedsResults medsResults29 = new MedsResults();
        medsResults29.setdrugName("Epogen");
        medsResults29.setdrugGenericName("epoetin alfa");
        medsResults29.setdrugPurpose("Anemia - Helps the body produce more red blood cells");
        resultsList.add(medsResults29);
        MedsResults medsResults30 = new MedsResults();
        medsResults30.setdrugName("Erbitux");
        medsResults30.setdrugGenericName("cetuximab");
        medsResults30.setdrugPurpose("Cancer (Colorectal, Head and Neck, and Squamous Cell Carcinoma)");
        resultsList.add(medsResults30);
        MedsResults medsResults31 = new MedsResults();
        medsResults31.setdrugName("Evista");
        medsResults31.setdrugGenericName("raloxifene");
        medsResults31.setdrugPurpose("Osteoporosis ");
        resultsList.add(medsResults31);
        MedsResults medsResults32 = new MedsResults();
        medsResults32.setdrugName("Exelon");
        medsResults32.setdrugGenericName("rivastigmine");
        medsResults32.setdrugPurpose("Mild to Moderate Dementia");
        resultsList.add(medsResults32);
        // The E block ends here at index 33 with Exforge. F covers only Flovent (34) and Focalin
        // (35).
        MedsResults medsResults33 = new MedsResults();
        medsResults33.setdrugName("Exforge");
        medsResults33.setdrugGenericName("amlodipine & valsartan");
        medsResults33.setdrugPurpose("Anti-hypertensive");
        resultsList.add(medsResults33);
        MedsResults medsResults34 = new MedsResults();
        medsResults34.setdrugName("Flovent");
        medsResults34.setdrugGenericName("fluticasone");
        medsResults34.setdrugPurpose("Asthma");
        resultsList.add(medsResults34);
        MedsResults medsResults35 = new MedsResults();
        medsResults35.setdrugName("Focalin");
        medsResults35.setdrugGenericName("dexmethylphenidate");
        medsResults35.setdrugPurpose("ADHD");
        resultsList.add(medsResults35);
        // G holds Gilenya (36) and Gleevec (37), and H follows with four entries, Herceptin
        // through Humulin (38 to 41).
        MedsResults medsResults36 = new MedsResults();
        medsResults36.setdrugName("Gilenya");
        medsResults36.setdrugGenericName("fingolimod");
        medsResults36.setdrugPurpose("Immunosuppressant for Multiple Sclerosis (MS)");
        resultsList.add(medsResults36);
        MedsResults medsResults37 = new MedsResults();
        medsResults37.setdrugName("Gleevec");
        medsResults37.setdrugGenericName("imatinib");
        medsResults37.setdrugPurpose("Cancer (leukemia, skin cancer, and certain tumors of the stomach and digestive system)");
        resultsList.add(medsResults37);
        MedsResults medsResults38 = new MedsResults();
        medsResults38.setdrugName("Herceptin");
        medsResults38.setdrugGenericName("trastuzumab");
        medsResults38.setdrugPurpose("Cancer (breast and stomach)");
        resultsList.add(medsResults38);
        // Humalog, Humira and Humulin keep their order by the third-from-start character: 'a'
        // sorts before 'i', which sorts before 'u', after the shared "Hum".
        MedsResults medsResults39 = new MedsResults();
        medsResults39.setdrugName("Humalog");
        medsResults39.setdrugGenericName("insulin lispro");
        medsResults39.setdrugPurpose("Diabetes");
        resultsList.add(medsResults39);
        MedsResults medsResults40 = new MedsResults();
        medsResults40.setdrugName("Humira");
        medsResults40.setdrugGenericName("adalimumab");
        medsResults40.setdrugPurpose("Rheumatoid Arthritis");
        resultsList.add(medsResults40);
        // Humulin's purpose "Diabetes Mellitus" is not equal to the bare "Diabetes" used at
        // indices 39, 44, 45, 46, 48 and 63, so a filter on exact "Diabetes" finds six records and
        // leaves this one out.
        MedsResults medsResults41 = new MedsResults();
        medsResults41.setdrugName("Humulin");
        medsResults41.setdrugGenericName("insulin isophane");
        medsResults41.setdrugPurpose("Diabetes Mellitus");
        resultsList.add(medsResults41);
        // Invokana uses "Type 2 Diabetes" with a space, while Onglyza (64), Tradjenta (99) and
        // Victoza (107) use "Type-2 Diabetes" with a hyphen. The two spellings do not compare
        // equal.
        MedsResults medsResults42 = new MedsResults();
        medsResults42.setdrugName("Invokana");
        medsResults42.setdrugGenericName("canagliflozin");
        medsResults42.setdrugPurpose("Type 2 Diabetes");
        resultsList.add(medsResults42);
        MedsResults medsResults43 = new MedsResults();
        medsResults43.setdrugName("Isentress");
        medsResults43.setdrugGenericName("raltegravir");
        medsResults43.setdrugPurpose("HIV-1");
        resultsList.add(medsResults43);
        // Janumet's generic string contains "sitagliptin", which is also the whole generic name of
        // Januvia at index 45, the next entry.
        MedsResults medsResults44 = new MedsResults();
        medsResults44.setdrugName("Janumet");
        medsResults44.setdrugGenericName("metformin & sitagliptin");
        medsResults44.setdrugPurpose("Diabetes");
        resultsList.add(medsResults44);
        MedsResults medsResults45 = new MedsResults();
        medsResults45.setdrugName("Januvia");
        medsResults45.setdrugGenericName("sitagliptin");
        medsResults45.setdrugPurpose("Diabetes");
        resultsList.add(medsResults45);
        // L is the largest block here, ten entries from Lantus (46) to Lyrica (55).
        MedsResults medsResults46 = new MedsResults();
        medsResults46.setdrugName("Lantus");
        medsResults46.setdrugGenericName("insulin glargine");
        medsResults46.setdrugPurpose("Diabetes");
        resultsList.add(medsResults46);
        // Latuda's purpose is "Antipsychotic " with a trailing space, as is Seroquel's (84).
        // Abilify (0) has no trailing space, so exact equality splits these three into two groups
        // unless values are trimmed.
        MedsResults medsResults47 = new MedsResults();
        medsResults47.setdrugName("Latuda");
        medsResults47.setdrugGenericName("lurasidone");
        medsResults47.setdrugPurpose("Antipsychotic ");
        resultsList.add(medsResults47);
        MedsResults medsResults48 = new MedsResults();
        medsResults48.setdrugName("Levemir");
        medsResults48.setdrugGenericName("insulin detemir");
        medsResults48.setdrugPurpose("Diabetes");
        resultsList.add(medsResults48);
        MedsResults medsResults49 = new MedsResults();
        medsResults49.setdrugName("Linzess");
        medsResults49.setdrugGenericName("linaclotide");
        medsResults49.setdrugPurpose("Chronic Constipation and Chronic Irritable Bowel Syndrome (IBS)");
        resultsList.add(medsResults49);
        // Loestrin (50) and Premarin (70) share the purpose string "Hormone (Estrogen)".
        MedsResults medsResults50 = new MedsResults();
        medsResults50.setdrugName("Loestrin");
        medsResults50.setdrugGenericName("norethindrone acetate");
        medsResults50.setdrugPurpose("Hormone (Estrogen)");
        resultsList.add(medsResults50);
        MedsResults medsResults51 = new MedsResults();
        medsResults51.setdrugName("Lotemax");
        medsResults51.setdrugGenericName("loteprednol etabonate");
        medsResults51.setdrugPurpose("Ocular Corticosteroid");
        resultsList.add(medsResults51);
        MedsResults medsResults52 = new MedsResults();
        medsResults52.setdrugName("Lucentis");
        medsResults52.setdrugGenericName("ranibizumab");
        medsResults52.setdrugPurpose("Ocular Anti-Angiogenic");
        resultsList.add(medsResults52);
        // Lotemax, Lucentis and Lumigan stay in order because "Lo" sorts before "Lu", and then 'c'
        // sorts before 'm' at the third character.
        MedsResults medsResults53 = new MedsResults();
        medsResults53.setdrugName("Lumigan");
        medsResults53.setdrugGenericName("bimatoprost");
        medsResults53.setdrugPurpose("Antiglaucoma");
        resultsList.add(medsResults53);
        MedsResults medsResults54 = new MedsResults();
        medsResults54.setdrugName("Lunesta");
        medsResults54.setdrugGenericName("eszopiclone");
        medsResults54.setdrugPurpose("Sedative/Hypnotic");
        resultsList.add(medsResults54);
        MedsResults medsResults55 = new MedsResults();
        medsResults55.setdrugName("Lyrica");
        medsResults55.setdrugGenericName("pregabalin");
        medsResults55.setdrugPurpose("Anticonvulsants");
        resultsList.add(medsResults55);
        // M has a single entry, Myrbetriq at index 56. N follows with seven entries, Namenda
        // through Novolog (57 to 63).
        MedsResults medsResults56 = new MedsResults();
        medsResults56.setdrugName("Myrbetriq");
        medsResults56.setdrugGenericName("mirabegron");
        medsResults56.setdrugPurpose("Overactive Bladder");
        resultsList.add(medsResults56);
        MedsResults medsResults57 = new MedsResults();
        medsResults57.setdrugName("Namenda");
        medsResults57.setdrugGenericName("memantine");
        medsResults57.setdrugPurpose("NMDA Antagonist (Chronic Pain)");
        resultsList.add(medsResults57);
        // Nasonex's generic "mometasone" equals Asmanex's at index 5, so generic names are not
        // unique keys. A lookup by generic name may return either record.
        MedsResults medsResults58 = new MedsResults();
        medsResults58.setdrugName("Nasonex");
        medsResults58.setdrugGenericName("mometasone");
        medsResults58.setdrugPurpose("Allergies");
        resultsList.add(medsResults58);
        // Neulasta (59) and Neupogen (60) are adjacent and have identical purpose strings, so an
        // exact purpose match returns both of them together.
        MedsResults medsResults59 = new MedsResults();
        medsResults59.setdrugName("Neulasta");
        medsResults59.setdrugGenericName("pegfilgrastim");
        medsResults59.setdrugPurpose("Neutropenia (patients with cancer receiving Myelosuppressive Chemotherapy)");
        resultsList.add(medsResults59);
        MedsResults medsResults60 = new MedsResults();
        medsResults60.setdrugName("Neupogen");
        medsResults60.setdrugGenericName("filgrastim");
        medsResults60.setdrugPurpose("Neutropenia (patients with cancer receiving Myelosuppressive Chemotherapy)");
        resultsList.add(medsResults60);
        MedsResults medsResults61 = new MedsResults();
        medsResults61.setdrugName("Nexium");
        medsResults61.setdrugGenericName("esomeprazole");
        medsResults61.setdrugPurpose("Proton Pump Inhibitors (GERD)");
        resultsList.add(medsResults61);
        // Norvir adds one more "HIV-1" purpose. That exact string appears eight times, at indices
        // 6, 17, 43, 62, 72, 80, 90 and 102.
        MedsResults medsResults62 = new MedsResults();
        medsResults62.setdrugName("Norvir");
        medsResults62.setdrugGenericName("ritonavir");
        medsResults62.setdrugPurpose("HIV-1");
        resultsList.add(medsResults62);
        MedsResults medsResults63 = new MedsResults();
        medsResults63.setdrugName("Novolog");
        medsResults63.setdrugGenericName("insulin aspart");
        medsResults63.setdrugPurpose("Diabetes");
        resultsList.add(medsResults63);
        MedsResults medsResults64 = new MedsResults();
        medsResults64.setdrugName("Onglyza");
        medsResults64.setdrugGenericName("saxagliptin");
        medsResults64.setdrugPurpose("Type-2 Diabetes");
        resultsList.add(medsResults64);
        // Orencia (65) and Remicade (78) share "Rheumatoid Arthritis (RA)". Humira (40) uses the
        // shorter "Rheumatoid Arthritis" without the suffix, so the strings differ.
        MedsResults medsResults65 = new MedsResults();
        medsResults65.setdrugName("Orencia");
        medsResults65.setdrugGenericName("abatacept");
        medsResults65.setdrugPurpose("Rheumatoid Arthritis (RA)");
        resultsList.add(medsResults65);
        // "OxyContin" keeps its inner capital letter. It sorts after "Orencia" because 'x' comes
        // after 'r' at the second character, so the mixed case does not change the order here.
        MedsResults medsResults66 = new MedsResults();
        medsResults66.setdrugName("OxyContin");
        medsResults66.setdrugGenericName("oxycodone");
        medsResults66.setdrugPurpose("Opioid Analgesic");
        resultsList.add(medsResults66);
        // Pataday (67) and Patanol (68) share "Ocular Antihistamine". Their generic strings differ
        // only by the word "hydrochloride".
        MedsResults medsResults67 = new MedsResults();
        medsResults67.setdrugName("Pataday");
        medsResults67.setdrugGenericName("olopatadine hydrochloride");
        medsResults67.setdrugPurpose("Ocular Antihistamine");
        resultsList.add(medsResults67);
        MedsResults medsResults68 = new MedsResults();
        medsResults68.setdrugName("Patanol");
        medsResults68.setdrugGenericName("olopatadine");
        medsResults68.setdrugPurpose("Ocular Antihistamine");
        resultsList.add(medsResults68);
        MedsResults medsResults69 = new MedsResults();
        medsResults69.setdrugName("Pradaxa");
        medsResults69.setdrugGenericName("dabigatran");
        medsResults69.setdrugPurpose("Prevents platelets from forming a blood clot");
        resultsList.add(medsResults69);
        MedsResults medsResults70 = new MedsResults();
        medsResults70.setdrugName("Premarin");
        medsResults70.setdrugGenericName("estrogen");
        medsResults70.setdrugPurpose("Hormone (Estrogen)");
        resultsList.add(medsResults70);
        // "Prevnar 13" includes a space and digits in the brand name. It still sorts before
        // "Prezista" because 'v' precedes 'z' at the fourth character.
        MedsResults medsResults71 = new MedsResults();
        medsResults71.setdrugName("Prevnar 13");
        medsResults71.setdrugGenericName("pneumococcal 13-valent conjugate vaccine");
        medsResults71.setdrugPurpose("Pneumococcal Vaccination");
        resultsList.add(medsResults71);
        MedsResults medsResults72 = new MedsResults();
        medsResults72.setdrugName("Prezista");
        medsResults72.setdrugGenericName("darunavir");
        medsResults72.setdrugPurpose("HIV-1");
        resultsList.add(medsResults72);
        MedsResults medsResults73 = new MedsResults();
        medsResults73.setdrugName("Pristiq");
        medsResults73.setdrugGenericName("desvenlafaxine");
        medsResults73.setdrugPurpose("Antidepressant (SNRI)");
        resultsList.add(medsResults73);
        MedsResults medsResults74 = new MedsResults();
        medsResults74.setdrugName("Procrit");
        medsResults74.setdrugGenericName("epoetin alfa");
        medsResults74.setdrugPurpose("Anemia - Helps the body produce more red blood cells");
        resultsList.add(medsResults74);
        // Proventil (75) and Ventolin (104) have equal generic and purpose strings, so these two
        // records differ only in their brand names.
        MedsResults medsResults75 = new MedsResults();
        medsResults75.setdrugName("Proventil");
        medsResults75.setdrugGenericName("albuterol");
        medsResults75.setdrugPurpose("Beta2 Agonist (Asthma)");
        resultsList.add(medsResults75);
        MedsResults medsResults76 = new MedsResults();
        medsResults76.setdrugName("Ranexa");
        medsResults76.setdrugGenericName("ranolazine");
        medsResults76.setdrugPurpose("Chronic Angina (chest pain)");
        resultsList.add(medsResults76);
        // R runs from Ranexa (76) to Rituxan (81), six entries. S starts at 82.
        MedsResults medsResults77 = new MedsResults();
        medsResults77.setdrugName("Relpax");
        medsResults77.setdrugGenericName("eletriptan");
        medsResults77.setdrugPurpose("Migraines");
        resultsList.add(medsResults77);
        MedsResults medsResults78 = new MedsResults();
        medsResults78.setdrugName("Remicade");
        medsResults78.setdrugGenericName("infliximab");
        medsResults78.setdrugPurpose("Rheumatoid Arthritis (RA)");
        resultsList.add(medsResults78);
        MedsResults medsResults79 = new MedsResults();
        medsResults79.setdrugName("Renvela");
        medsResults79.setdrugGenericName("sevelamer");
        medsResults79.setdrugPurpose("Control of Serum Phosphorus in patients with Chronic Kidney Disease (CKD) on dialysis");
        resultsList.add(medsResults79);
        MedsResults medsResults80 = new MedsResults();
        medsResults80.setdrugName("Reyataz");
        medsResults80.setdrugGenericName("atazanavir");
        medsResults80.setdrugPurpose("HIV-1");
        resultsList.add(medsResults80);
        MedsResults medsResults81 = new MedsResults();
        medsResults81.setdrugName("Rituxan");
        medsResults81.setdrugGenericName("rituximab");
        medsResults81.setdrugPurpose("Cancer (Non-Hodgkin's Lymphoma and Chronic Lymphocytic Leukemia)");
        resultsList.add(medsResults81);
        MedsResults medsResults82 = new MedsResults();
        medsResults82.setdrugName("Sandostatin");
        medsResults82.setdrugGenericName("octreotide");
        medsResults82.setdrugPurpose("Diarrhea and Flushing (caused by cancer) and Acromegaly ");
        resultsList.add(medsResults82);
        // The S block is long, thirteen entries from Sandostatin (82) to Synthroid (94). A new S
        // drug must go in by compareTo order to keep index and alphabetical rank aligned.
        MedsResults medsResults83 = new MedsResults();
        medsResults83.setdrugName("Sensipar");
        medsResults83.setdrugGenericName("cinacalcet");
        medsResults83.setdrugPurpose("Hyperparathyroidism from long-term dialysis, Hypercalcemia, and Hyperphospherous");
        resultsList.add(medsResults83);
        MedsResults medsResults84 = new MedsResults();
        medsResults84.setdrugName("Seroquel");
        medsResults84.setdrugGenericName("quetiapine");
        medsResults84.setdrugPurpose("Antipsychotic ");
        resultsList.add(medsResults84);
        MedsResults medsResults85 = new MedsResults();
        medsResults85.setdrugName("Sovaldi");
        medsResults85.setdrugGenericName("sofosbuvir");
        medsResults85.setdrugPurpose("Hepatitis C (sometimes HIV and Liver Cancer");
        resultsList.add(medsResults85);
        MedsResults medsResults86 = new MedsResults();
        medsResults86.setdrugName("Spiriva");
        medsResults86.setdrugGenericName("tiotropium");
        medsResults86.setdrugPurpose("Anticholinergics (COPD, bronchitis, emphysema)");
        resultsList.add(medsResults86);
        MedsResults medsResults87 = new MedsResults();
        medsResults87.setdrugName("Sprycel");
        medsResults87.setdrugGenericName("dasatinib");
        medsResults87.setdrugPurpose("Cancer (Chronic Myeloid Leukemia (CML) and Acute Lymphoblastic Leukemia (ALL))");
        resultsList.add(medsResults87);
        MedsResults medsResults88 = new MedsResults();
        medsResults88.setdrugName("Stelara");
        medsResults88.setdrugGenericName("ustekinumab");
        medsResults88.setdrugPurpose("Immunosuppressant (Plaque Psoriasis and Psoriatic Arthritis");
        resultsList.add(medsResults88);
        MedsResults medsResults89 = new MedsResults();
        medsResults89.setdrugName("Strattera");
        medsResults89.setdrugGenericName("atomoxetine");
        medsResults89.setdrugPurpose("Attention Deficit Hyperactivity Disorder (ADHD)");
        resultsList.add(medsResults89);
        // Stribild's generic string starts each ingredient with a capital letter, unlike most
        // others. Any case-sensitive sort or comparison on generic names would place it
        // differently from a lowercase entry.
        MedsResults medsResults90 = new MedsResults();
        medsResults90.setdrugName("Stribild");
        medsResults90.setdrugGenericName("Cobicistat, Elvitegravir, Emtricitabine, & Tenofovir");
        medsResults90.setdrugPurpose("HIV-1");
        resultsList.add(medsResults90);
        MedsResults medsResults91 = new MedsResults();
        medsResults91.setdrugName("Suboxone");
        medsResults91.setdrugGenericName("buprenorphrine & naloxone");
        medsResults91.setdrugPurpose("Opioid Antagonist (Treat Opiate addiction");
        resultsList.add(medsResults91);
        // Symbicort comes before Synagis because 'm' sorts before 'n' at the third character.
        // Synagis comes before Synthroid because 'a' sorts before 't' at the fourth.
        MedsResults medsResults92 = new MedsResults();
        medsResults92.setdrugName("Symbicort");
        medsResults92.setdrugGenericName("budesonide & formoterol");
        medsResults92.setdrugPurpose("Prevent bronchospasms (Asthma & COPD)");
        resultsList.add(medsResults92);
        MedsResults medsResults93 = new MedsResults();
        medsResults93.setdrugName("Synagis");
        medsResults93.setdrugGenericName("palivizumab");
        medsResults93.setdrugPurpose("Prevention of serious lower respiratory tract disease caused by Respiratory Syncytial Virus (RSV) in pediatrics");
        resultsList.add(medsResults93);
        MedsResults medsResults94 = new MedsResults();
        medsResults94.setdrugName("Synthroid");
        medsResults94.setdrugGenericName("levothyroxine");
        medsResults94.setdrugPurpose("Thyroid");
        resultsList.add(medsResults94);
        MedsResults medsResults95 = new MedsResults();
        medsResults95.setdrugName("Tamiflu");
        medsResults95.setdrugGenericName("oseltamivir");
        medsResults95.setdrugPurpose("Antiviral (Flu shot)");
        resultsList.add(medsResults95);
        // T covers Tamiflu (95) to Truvada (102). Tradjenta sorts before Travatan because 'd'
        // precedes 'v' after the shared "Tra".
        MedsResults medsResults96 = new MedsResults();
        medsResults96.setdrugName("Tarceva");
        medsResults96.setdrugGenericName("erlotinib");
        medsResults96.setdrugPurpose("Cancer (Metastatic Non-Small Cell Lung or Pancreatic");
        resultsList.add(medsResults96);
        MedsResults medsResults97 = new MedsResults();
        medsResults97.setdrugName("Tecfidera");
        medsResults97.setdrugGenericName("dimethyl fumarate");
        medsResults97.setdrugPurpose("Multiple Sclerosis (MS)");
        resultsList.add(medsResults97);
        MedsResults medsResults98 = new MedsResults();
        medsResults98.setdrugName("Toprol");
        medsResults98.setdrugGenericName("metoprolol");
        medsResults98.setdrugPurpose("Anti-hypertensive (Beta Blocker)");
        resultsList.add(medsResults98);
        MedsResults medsResults99 = new MedsResults();
        medsResults99.setdrugName("Tradjenta");
        medsResults99.setdrugGenericName("linagliptin");
        medsResults99.setdrugPurpose("Type-2 Diabetes");
        resultsList.add(medsResults99);
        MedsResults medsResults100 = new MedsResults();
        medsResults100.setdrugName("Travatan");
        medsResults100.setdrugGenericName("travoprost");
        medsResults100.setdrugPurpose("Ocular Hypertension");
        resultsList.add(medsResults100);
        MedsResults medsResults101 = new MedsResults();
        medsResults101.setdrugName("Treanda");
        medsResults101.setdrugGenericName("bendamustine");
        medsResults101.setdrugPurpose("Cancer (Chronic Lymphocytic Leukemia and indolent B-Cell Non-Hodgkin Lymphoma");
        resultsList.add(medsResults101);
        // Truvada's generic string is contained in the generic strings of Atripla (6), Complera
        // (17) and Stribild (90), each with different wording and capitals. Only a substring
        // search that ignores case would link all four.
        MedsResults medsResults102 = new MedsResults();
        medsResults102.setdrugName("Truvada");
        medsResults102.setdrugGenericName("emtricitabine & tenofovir");
        medsResults102.setdrugPurpose("HIV-1");
        resultsList.add(medsResults102);
        // U holds only Uloric at index 103. V then fills indices 104 to 111.
        MedsResults medsResults103 = new MedsResults();
        medsResults103.setdrugName("Uloric");
        medsResults103.setdrugGenericName("febuxostat");
        medsResults103.setdrugPurpose("Hyperuricemia to prevent Kidney Stones and in patients with Gout");
        resultsList.add(medsResults103);
        MedsResults medsResults104 = new MedsResults();
        medsResults104.setdrugName("Ventolin");
        medsResults104.setdrugGenericName("albuterol");
        medsResults104.setdrugPurpose("Beta2 Agonist (Asthma)");
        resultsList.add(medsResults104);
        MedsResults medsResults105 = new MedsResults();
        medsResults105.setdrugName("Vesicare");
        medsResults105.setdrugGenericName("solifenacin");
        medsResults105.setdrugPurpose("Overactive Bladder");
        resultsList.add(medsResults105);
        // Viagra (106) and Cialis (14) share "ED (Phosphodiesterase Inhibitor)". Vesicare (105)
        // and Myrbetriq (56) likewise share "Overactive Bladder".
        MedsResults medsResults106 = new MedsResults();
        medsResults106.setdrugName("Viagra");
        medsResults106.setdrugGenericName("sildenafil");
        medsResults106.setdrugPurpose("ED (Phosphodiesterase Inhibitor)");
        resultsList.add(medsResults106);
        MedsResults medsResults107 = new MedsResults();
        medsResults107.setdrugName("Victoza");
        medsResults107.setdrugGenericName("liraglutide");
        medsResults107.setdrugPurpose("Type-2 Diabetes");
        resultsList.add(medsResults107);
        // Viibryd sorts after Victoza because 'i' comes after 'c' at the third character, even
        // though the doubled 'i' looks unusual.
        MedsResults medsResults108 = new MedsResults();
        medsResults108.setdrugName("Viibryd");
        medsResults108.setdrugGenericName("vilazodone");
        medsResults108.setdrugPurpose("Antidepressant (SSRI)");
        resultsList.add(medsResults108);
        MedsResults medsResults109 = new MedsResults();
        medsResults109.setdrugName("Voltaren");
        medsResults109.setdrugGenericName("diclofenac");
        medsResults109.setdrugPurpose("NSAID (Osteoarthritis Pain)");
        resultsList.add(medsResults109);
        // Vytorin's generic string includes "ezetimibe", the whole generic name of Zetia, the last
        // entry at index 115.
        MedsResults medsResults110 = new MedsResults();
        medsResults110.setdrugName("Vytorin");
        medsResults110.setdrugGenericName("simvastatin & ezetimibe");
        medsResults110.setdrugPurpose("Statin (Lowers Cholesterol");
        resultsList.add(medsResults110);
        MedsResults medsResults111 = new MedsResults();
        medsResults111.setdrugName("Vyvanse");
        medsResults111.setdrugGenericName("lisdexamfetamine");
        medsResults111.setdrugPurpose("ADHD");
        resultsList.add(medsResults111);
        MedsResults medsResults112 = new MedsResults();
        medsResults112.setdrugName("Welchol");
        medsResults112.setdrugGenericName("colesevelam");
        medsResults112.setdrugPurpose("Lowers LDL (low-density lipoprotein) Cholesterol");
        resultsList.add(medsResults112);
        MedsResults medsResults113 = new MedsResults();
        medsResults113.setdrugName("Xarelto");
        medsResults113.setdrugGenericName("rivaroxaban");
        medsResults113.setdrugPurpose("Anticoagulant");
        resultsList.add(medsResults113);
        // X holds Xarelto (113) and Xopenex (114). Only Zetia follows, so the list has 116 entries
        // and its highest index is 115.
        MedsResults medsResults114 = new MedsResults();
        medsResults114.setdrugName("Xopenex");
        medsResults114.setdrugGenericName("levalbuterol");
        medsResults114.setdrugPurpose("Prevent Bronchospasm");
        resultsList.add(medsResults114);
        // This block is last, so it matches size() - 1. Inserting a new drug in alphabetical order
        // shifts every later index by one, and the variable suffixes then no longer match
        // positions.
        MedsResults medsResults115 = new MedsResults();
        medsResults115.setdrugName("Zetia");
        medsResults115.setdrugGenericName("ezetimibe");
        medsResults115.setdrugPurpose("Lowers Cholesterol");
        resultsList.add(medsResults115);

        // Returns a new mutable ArrayList on every call, never null and never empty. The caller
        // owns it.
        return resultsList;
    }
    /**
     * Adds no items to the menu. Returning true tells Android to display the options menu, which
     * here is empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    /**
     * Handles a tap on an options item. The settings id is consumed with no other action, and all
     * other ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // This id comes from the app's resources. Because onCreateOptionsMenu adds no items, a
        // match needs an item added somewhere else, such as a fragment or a subclass.
        if (id == R.id.action_settings) {
            return true;
        }
        // The superclass returns false for ids it does not handle, which lets the tap pass on to
        // other listeners.
        return super.onOptionsItemSelected(item);
    }
}
