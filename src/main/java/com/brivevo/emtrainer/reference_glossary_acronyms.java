/*
 * Shows a scrollable reference list of emergency-care acronyms and their expansions. When the
 * activity is created, onCreate enables the action bar's home/up control, inflates the layout,
 * asks GetAcronymResults for a freshly built list of reference_glossary_results rows, and hands
 * that list to reference_glossary_custombaseadapter on the ListView. That one list is the data the
 * builder, the adapter and the click listener work from, and a row's click position is its index
 * in it. Every entry is a hard-coded literal, so changing the glossary means editing
 * GetAcronymResults.
 */
package com.brivevo.emtrainer;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

 /**
  * Extends AppCompatActivity so that getSupportActionBar is available for the home-button setup in
  * onCreate; the only state it keeps is the list view reference.
  */
 public class reference_glossary_acronyms extends AppCompatActivity {

    /**
     * Assigned once in onCreate, after setContentView has inflated the layout; until then it is
     * null, so nothing that runs earlier may use it.
     */
    ListView listView;

    /**
     * Order matters here: the layout must be set before findViewById, or the lookup finds no
     * ListView and setAdapter would throw a NullPointerException. The data list is built before
     * the adapter is created, so the adapter receives it complete.
     */
    @Override
     public void onCreate(Bundle savedInstanceState) {
         // Must run first; Android requires every onCreate override to call through to the
         // superclass, and AppCompat uses it to set up the support action bar that the next lines
         // configure.
         super.onCreate(savedInstanceState);


        //adds home button to actionbar
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Shows the up caret beside the title, so together with the flags around it the action-bar
        // icon is presented as a home/up control.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Marks the home area of the action bar as able to receive clicks.
        getSupportActionBar().setHomeButtonEnabled(true);

         //call the layout file
         setContentView(R.layout.activity_reference_glossary_acronyms);

         //Array list template, later reference in customBaseAdapter
        ArrayList<reference_glossary_results> customListViewValues = GetAcronymResults();

         //Reference the listview by id and attach the adapter
         listView = (ListView) findViewById(R.id.ListView01);
         // The adapter gets the same list instance built above. Row order on screen follows the
         // list order, so reordering entries in GetAcronymResults changes which item each click
         // position refers to.
         listView.setAdapter(new reference_glossary_custombaseadapter(reference_glossary_acronyms.this, customListViewValues));

//Place self contained setOnItem click listener inside refrencing object (note whole sentence ends with ");"
         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
     // The parameter named listView shadows the activity field, which is why the body reaches the
     // field through reference_glossary_acronyms.this. Position here is the index into the list
     // from GetAcronymResults, e.g. position 0 is "6 'Rights'".
     @Override
         public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
         //retrieves the object at specified index (position in listview)
         reference_glossary_acronyms.this.listView.getItemAtPosition(position);

        }
    });
}

//Builds the acronym rows, each a reference_glossary_results with a name and its expansion
private ArrayList<reference_glossary_results> GetAcronymResults() {
    // A new list is made on every call. onCreate calls this once per activity creation, so when
    // the activity is recreated, for example after a rotation under default configuration
    // handling, the rows are rebuilt from these literals rather than restored.
    ArrayList<reference_glossary_results> results = new ArrayList<reference_glossary_results>();
    // sr1 is reused for every entry, so each add must follow a fresh new. Otherwise the same
    // object would be added twice, and the later setName/setExpansion calls would overwrite the
    // earlier row.
    reference_glossary_results           sr1 = new reference_glossary_results();
    // setName holds the acronym label shown in the list and setExpansion what it stands for.
    // Labels are free display text, such as "C-1 (through 7)" or "SC/SQ/SubQ". Nothing enforces
    // unique labels, so a duplicate would simply appear as a second row.
    sr1.setName("6 'Rights'");
    sr1.setExpansion("Patient, Medication, Dose, Route, Time, Documentation");
    // add appends, so each row's index equals the number of rows added before it; this first row
    // is index 0.
    results.add(sr1);

    // Index 1. Labels mix cases, as with Abd and Afib below, and are shown exactly as typed, since
    // nothing here changes their case.
    sr1 = new reference_glossary_results();
    sr1.setName("AAOx4");
    sr1.setExpansion("Awake, Alert, and Oriented to person, place, time, and events");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("ABC's");
    sr1.setExpansion("Airway, Breathing, Circulation, and Skin");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("Abd");
    sr1.setExpansion("Abdomen/abdominal");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("ACS");
    sr1.setExpansion("Acute Coronary Syndrome");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("AED");
    sr1.setExpansion("Automatic External Defibrillator");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("Afib");
    sr1.setExpansion("Atrial Fibrillation");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("AHA");
    sr1.setExpansion("American Heart Association");
    // Rows stay in insertion order because nothing sorts them: AHA lands at index 7 and ACLS at
    // index 8. A new acronym must be inserted at the point where it should appear on screen.
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("ACLS");
    sr1.setExpansion("Advanced Cardiac Life Support");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("ALS");
    sr1.setExpansion("Advanced Life Support");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("AMA");
    sr1.setExpansion("Against Medical Advice");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("ANSI");
    sr1.setExpansion("American National Standards Institute");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("ASA");
    sr1.setExpansion("Aspirin (Acetylsalicyclic Acid)");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("AV");
    sr1.setExpansion("Atrioventricular");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("AVPU");
    sr1.setExpansion("Alert, Verbal, Pain, Unresponsive");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("BBB");
    sr1.setExpansion("Bundle Branch Block");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("BGL");
    sr1.setExpansion("Blood Glucose Level");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("BLS");
    sr1.setExpansion("Basic Life Support");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    // Index 18. Parentheses, slashes and digits in a label are ordinary characters in these string
    // literals and need no escaping.
    sr1.setName("C-1 (through 7)");
    sr1.setExpansion("Cervical Spine");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("CC");
    sr1.setExpansion("Chief Complaint");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("CHART");
    sr1.setExpansion("Chief Complaints, History, Assessment, Rx, Transport");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("CHF");
    sr1.setExpansion("Congestive Heart Failure");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    // CMS/PMS, at index 22, is one row with one expansion; the slash does not split it into two
    // entries.
    sr1.setName("CMS/PMS");
    sr1.setExpansion("Circulation, Movement, Sensation");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("CNS");
    sr1.setExpansion("Central Nervous System");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("CO");
    sr1.setExpansion("Carbon Monoxide");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    // Index 25, right after CO at index 24; labels that differ only by a suffix are separate rows,
    // and nothing merges similar labels.
    sr1.setName("CO2");
    sr1.setExpansion("Carbon Dioxide");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("COPD");
    sr1.setExpansion("Chronic Obstructive Pulmonary Disease");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("CPR");
    sr1.setExpansion("Cardio-Pulmonary Resuscitation");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("CVA");
    sr1.setExpansion("Cerebrovascular Accident");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("D50");
    // Index 29. The percent sign is literal text here; a Java string literal gives it no special
    // meaning.
    sr1.setExpansion("50% Dextrose");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("DKA");
    sr1.setExpansion("Diabetic Ketoacidosis");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("DNR");
    sr1.setExpansion("Do Not Resuscitate");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("DOA");
    sr1.setExpansion("Dead on Arrival");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("DT");
    sr1.setExpansion("Delirium Tremens");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("ECG");
    sr1.setExpansion("Electrocardiogram");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("Epi");
    sr1.setExpansion("Epinephrine");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("ET");
    sr1.setExpansion("Endotracheal");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("EtOH");
    sr1.setExpansion("Ethyl Alcohol");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("GCS");
    sr1.setExpansion("Glasgow Coma Scale");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("GI");
    sr1.setExpansion("Gastrointestinal");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("GSW");
    sr1.setExpansion("Gun Shot Wound");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("HIPAA");
    // Index 41. Long expansions are stored whole, with no truncation or length limit in this
    // method.
    sr1.setExpansion("Health Insurance Portability and Accountability Act");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("IDDM");
    sr1.setExpansion("Insulin-Dependent Diabetes Mellitus");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("IM");
    sr1.setExpansion("Intramuscular");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("IO");
    sr1.setExpansion("Intraosseous");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("IP");
    sr1.setExpansion("Intraperitoneal");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("IV");
    sr1.setExpansion("Intravenous");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("JVD");
    sr1.setExpansion("Jugular Vein Distention");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("KED");
    sr1.setExpansion("Kendrick Extrication Device");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("LLQ");
    sr1.setExpansion("Left Lower Quadrant");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("LUQ");
    sr1.setExpansion("Left Upper Quadrant");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("MCI");
    sr1.setExpansion("Multiple (Mass) Casualty Incident");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("MDI");
    sr1.setExpansion("Metered-Dose Inhaler");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("MDR");
    sr1.setExpansion("Multiple Drug Resistant");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("MI");
    sr1.setExpansion("Myocardial Infarction");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("MVA");
    sr1.setExpansion("Motor Vehicle Accident");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("NKDA");
    sr1.setExpansion("No Known Drug Allergies");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("NPO");
    sr1.setExpansion("Nothing By Mouth (nil per os)");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("NSR");
    sr1.setExpansion("Normal Sinus Rhythm");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("NTG");
    sr1.setExpansion("Nitroglycerin");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("O2");
    sr1.setExpansion("Oxygen");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("OPQRST");
    // Index 61. A mnemonic's expansion is one comma-separated string, not a list, so the commas
    // are part of the stored text.
    sr1.setExpansion("Onset, Provocation, Quality, Radiation, Severity, Time");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("PCR");
    sr1.setExpansion("Patient Care Report");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("Palp");
    sr1.setExpansion("Palpation");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("PE");
    sr1.setExpansion("Pulmonary Embolism");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("PERL");
    sr1.setExpansion("Pupils Equal React to Light");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("PMH");
    sr1.setExpansion("Past Medical History");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("PO");
    sr1.setExpansion("Orally (per os)");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("POA");
    sr1.setExpansion("Power of Attorney");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("RLQ");
    sr1.setExpansion("Right Lower Quadrant");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("RUQ");
    sr1.setExpansion("Right Upper Quadrant");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("SAMPLE");
    // Index 71 and the longest expansion in the list; it is still a single string value, with its
    // slashes and commas kept verbatim.
    sr1.setExpansion("Signs/Symptoms, Allergies, Medications, Past Medical History, Last Oral Intake, Events Leading Up");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    // Index 72: three alternative abbreviations share one label here instead of getting separate
    // rows.
    sr1.setName("SC/SQ/SubQ");
    sr1.setExpansion("Subcutaneous");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("SIDS");
    sr1.setExpansion("Sudden Infant Death Syndrome");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("SL");
    sr1.setExpansion("Sublingual");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("SNT");
    sr1.setExpansion("Soft, Not Tender");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("SOAP");
    sr1.setExpansion("Subjective, Objective, Assessment, Plan");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("SOB");
    sr1.setExpansion("Shortness of Breath");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("TB");
    sr1.setExpansion("Tuberculosis");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("TIA");
    sr1.setExpansion("Transient Ischemic Attack");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("Vfib");
    sr1.setExpansion("Ventricular Fibrillation");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    // Index 81, the last of 82 rows, so valid click positions run from 0 to 81.
    sr1.setName("Vtac");
    sr1.setExpansion("Ventricular Tachycardia");
    results.add(sr1);

    // Returns the list the adapter will display; it is never null and, with the fixed entries
    // above, never empty, holding 82 rows.
    return results;
}

}
