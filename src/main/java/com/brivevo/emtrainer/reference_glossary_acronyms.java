package com.brivevo.emtrainer;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

 /**
  * Screen that lists medical acronyms with their expansions, from a fixed list built in code, and
  * reacts to taps on rows.
  */
 public class reference_glossary_acronyms extends AppCompatActivity {

    /**
     * Kept as a field so the click listener can reach the same ListView that the adapter was
     * attached to.
     */
    ListView listView;

    @Override
     public void onCreate(Bundle savedInstanceState) {
         // super.onCreate must run before the action bar is touched, because AppCompat sets up its
         // delegate and action bar there.
         super.onCreate(savedInstanceState);


        //adds home button to actionbar
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // These calls rely on the activity's theme providing an action bar. getSupportActionBar
        // returns null when there is none, and each call here would then throw a
        // NullPointerException before the layout is set.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

         //call the layout file
         setContentView(R.layout.activity_reference_glossary_acronyms);

         //Array list template, later reference in customBaseAdapter
        ArrayList<reference_glossary_results> customListViewValues = GetSearchResults();

         //Reference the listview by id and attach the adapter
         listView = (ListView) findViewById(R.id.ListView01);
         // The adapter gets the same list instance built above. Row order on screen follows the
         // list order, so reordering entries in GetSearchResults changes which item each click
         // position refers to.
         listView.setAdapter(new reference_glossary_custombaseadapter(reference_glossary_acronyms.this, customListViewValues));

//Place self contained setOnItem click listener inside refrencing object (note whole sentence ends with ");"
         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
     // The parameter named listView shadows the activity field, which is why the body reaches the
     // field through reference_glossary_acronyms.this. Position here is the index into the list
     // from GetSearchResults, e.g. position 0 is "6 'Rights'".
     @Override
         public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
         //retrieves the object at specified index (position in listview)
         reference_glossary_acronyms.this.listView.getItemAtPosition(position);

        }
    });
}

//Create function called search results that has no arguments, it defines ArrayList with name and city of reference_glossary_results class
private ArrayList<reference_glossary_results> GetSearchResults() {
    // Builds a new list on every call. Rows appear in exactly the order they are added, since
    // nothing sorts them, so a new acronym has to be inserted where it should show on screen. The
    // list always ends up with 82 entries, never empty, so list positions run from 0 to 81.
    ArrayList<reference_glossary_results> results = new ArrayList<reference_glossary_results>();
    // sr1 is reused for every entry, so each add must follow a fresh new. Otherwise the same
    // object would be added twice, and the later setName/setCityState calls would overwrite the
    // earlier row.
    reference_glossary_results           sr1 = new reference_glossary_results();
    // setName holds the acronym label shown in the list and setCityState holds its expansion.
    // Labels are free display text, such as "C-1 (through 7)" or "SC/SQ/SubQ". Nothing enforces
    // unique labels, so a duplicate would simply appear as a second row.
    sr1.setName("6 'Rights'");
    sr1.setCityState("Patient, Medication, Dose, Route, Time, Documentation");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("AAOx4");
    sr1.setCityState("Awake, Alert, and Oriented to person, place, time, and events");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("ABC's");
    sr1.setCityState("Airway, Breathing, Circulation, and Skin");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("Abd");
    sr1.setCityState("Abdomen/abdominal");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("ACS");
    sr1.setCityState("Acute Coronary Syndrome");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("AED");
    sr1.setCityState("Automatic External Defibrillator");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("Afib");
    sr1.setCityState("Atrial Fibrillation");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("AHA");
    sr1.setCityState("American Heart Association");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("ACLS");
    sr1.setCityState("Advanced Cardiac Life Support");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("ALS");
    sr1.setCityState("Advanced Life Support");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("AMA");
    sr1.setCityState("Against Medical Advice");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("ANSI");
    sr1.setCityState("American National Standards Institute");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    // The expansion puts the drug's common name first and the chemical name in brackets. Entries
    // with two readings follow this pattern.
    sr1.setName("ASA");
    sr1.setCityState("Aspirin (Acetylsalicyclic Acid)");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("AV");
    sr1.setCityState("Atrioventricular");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("AVPU");
    sr1.setCityState("Alert, Verbal, Pain, Unresponsive");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("BBB");
    sr1.setCityState("Bundle Branch Block");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("BGL");
    sr1.setCityState("Blood Glucose Level");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("BLS");
    sr1.setCityState("Basic Life Support");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    // The label covers the whole range of cervical vertebrae in a single row rather than one row
    // per level.
    sr1.setName("C-1 (through 7)");
    sr1.setCityState("Cervical Spine");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("CC");
    sr1.setCityState("Chief Complaint");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("CHART");
    // Rx in the expansion is kept as written, since this text is shown to the user as it stands.
    sr1.setCityState("Chief Complaints, History, Assessment, Rx, Transport");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("CHF");
    sr1.setCityState("Congestive Heart Failure");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    // Two alternative acronyms share one row, separated by a slash, because they expand to the
    // same words.
    sr1.setName("CMS/PMS");
    sr1.setCityState("Circulation, Movement, Sensation");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("CNS");
    sr1.setCityState("Central Nervous System");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("CO");
    sr1.setCityState("Carbon Monoxide");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("CO2");
    sr1.setCityState("Carbon Dioxide");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("COPD");
    sr1.setCityState("Chronic Obstructive Pulmonary Disease");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("CPR");
    sr1.setCityState("Cardio-Pulmonary Resuscitation");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("CVA");
    sr1.setCityState("Cerebrovascular Accident");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("D50");
    sr1.setCityState("50% Dextrose");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("DKA");
    sr1.setCityState("Diabetic Ketoacidosis");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("DNR");
    sr1.setCityState("Do Not Resuscitate");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("DOA");
    sr1.setCityState("Dead on Arrival");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("DT");
    sr1.setCityState("Delirium Tremens");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("ECG");
    sr1.setCityState("Electrocardiogram");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("Epi");
    sr1.setCityState("Epinephrine");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("ET");
    sr1.setCityState("Endotracheal");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("EtOH");
    sr1.setCityState("Ethyl Alcohol");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("GCS");
    sr1.setCityState("Glasgow Coma Scale");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("GI");
    sr1.setCityState("Gastrointestinal");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("GSW");
    sr1.setCityState("Gun Shot Wound");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("HIPAA");
    sr1.setCityState("Health Insurance Portability and Accountability Act");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("IDDM");
    sr1.setCityState("Insulin-Dependent Diabetes Mellitus");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("IM");
    sr1.setCityState("Intramuscular");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("IO");
    sr1.setCityState("Intraosseous");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("IP");
    sr1.setCityState("Intraperitoneal");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("IV");
    sr1.setCityState("Intravenous");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("JVD");
    sr1.setCityState("Jugular Vein Distention");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("KED");
    sr1.setCityState("Kendrick Extrication Device");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("LLQ");
    sr1.setCityState("Left Lower Quadrant");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("LUQ");
    sr1.setCityState("Left Upper Quadrant");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("MCI");
    sr1.setCityState("Multiple (Mass) Casualty Incident");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("MDI");
    sr1.setCityState("Metered-Dose Inhaler");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("MDR");
    sr1.setCityState("Multiple Drug Resistant");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("MI");
    sr1.setCityState("Myocardial Infarction");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("MVA");
    sr1.setCityState("Motor Vehicle Accident");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("NKDA");
    sr1.setCityState("No Known Drug Allergies");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("NPO");
    sr1.setCityState("Nothing By Mouth (nil per os)");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("NSR");
    sr1.setCityState("Normal Sinus Rhythm");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("NTG");
    sr1.setCityState("Nitroglycerin");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("O2");
    sr1.setCityState("Oxygen");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("OPQRST");
    sr1.setCityState("Onset, Provocation, Quality, Radiation, Severity, Time");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("PCR");
    sr1.setCityState("Patient Care Report");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("Palp");
    sr1.setCityState("Palpation");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("PE");
    sr1.setCityState("Pulmonary Embolism");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("PERL");
    sr1.setCityState("Pupils Equal React to Light");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("PMH");
    sr1.setCityState("Past Medical History");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("PO");
    sr1.setCityState("Orally (per os)");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("POA");
    sr1.setCityState("Power of Attorney");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("RLQ");
    sr1.setCityState("Right Lower Quadrant");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("RUQ");
    sr1.setCityState("Right Upper Quadrant");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    // This is the longest expansion in the list. The adapter's row layout has to allow it to wrap
    // or it will be cut off.
    sr1.setName("SAMPLE");
    sr1.setCityState("Signs/Symptoms, Allergies, Medications, Past Medical History, Last Oral Intake, Events Leading Up");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("SC/SQ/SubQ");
    sr1.setCityState("Subcutaneous");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("SIDS");
    sr1.setCityState("Sudden Infant Death Syndrome");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("SL");
    sr1.setCityState("Sublingual");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("SNT");
    sr1.setCityState("Soft, Not Tender");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("SOAP");
    sr1.setCityState("Subjective, Objective, Assessment, Plan");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("SOB");
    sr1.setCityState("Shortness of Breath");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("TB");
    sr1.setCityState("Tuberculosis");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("TIA");
    sr1.setCityState("Transient Ischemic Attack");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("Vfib");
    sr1.setCityState("Ventricular Fibrillation");
    results.add(sr1);

    sr1 = new reference_glossary_results();
    sr1.setName("Vtac");
    sr1.setCityState("Ventricular Tachycardia");
    results.add(sr1);

    // Returned to onCreate only. Every entry has both a name and an expansion set, so the adapter
    // never receives a row with an empty label.
    return results;
}

}
