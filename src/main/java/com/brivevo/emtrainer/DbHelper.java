/*
 * Builds a local SQLite table of multiple-choice practice questions, fills it with a fixed set of
 * questions, and reads the rows back as Question objects. The framework helper calls onCreate the
 * first time the database is opened. onCreate creates the quest table and inserts 118 built-in
 * questions through addQuestion. onUpgrade runs when the stored schema version is below
 * DATABASE_VERSION; it drops the table and repeats the same create-and-fill step. All writes go
 * through the shared dbase field, which onCreate sets to the database being created and
 * getAllQuestions resets to the handle it opens, so addQuestion only works after one of those two
 * has run. getAllQuestions maps every row back into a Question by column position.
 */
package com.brivevo.emtrainer;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends SQLiteOpenHelper, so the framework decides when onCreate or onUpgrade runs, based on the
 * version stored in the database file compared with DATABASE_VERSION. The class itself only
 * decides what those steps do and how rows are read back.
 */
public class DbHelper extends SQLiteOpenHelper {

    /**
     * Schema version passed to the helper. An installed copy with a lower stored number gets
     * onUpgrade, which wipes and refills the table. Edits to addQuestions therefore reach existing
     * installs only when this number is raised, for example from 6 to 7. A fresh install goes
     * straight to onCreate whatever the value.
     */
    private static final int DATABASE_VERSION = 6;
    /**
     * File name of the database. Renaming it makes the helper open a new, empty file and run
     * onCreate there, while the old file stays on the device untouched.
     */
    private static final String DATABASE_NAME = "triviaQuiz";
    /**
     * Table name shared by the CREATE, DROP, INSERT and SELECT statements, so changing it here
     * changes all four together.
     */
    private static final String TABLE_QUEST = "quest";
    /**
     * Primary key column. AUTOINCREMENT lets SQLite number the rows, so addQuestion never supplies
     * it. On first creation the built-in rows get ids 1 to 118 in the order addQuestions inserts
     * them.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_QUES = "question";
    /**
     * Holds whatever getANSWER returns, stored as TEXT. In the built-in data this is a one-digit
     * string such as "4" that names an option position, not the option text itself.
     */
    private static final String KEY_ANSWER = "answer";
    /**
     * Free-text explanation column. The built-in strings separate paragraphs with "\n\n", and
     * those line breaks are stored as they are.
     */
    private static final String KEY_EXPLANATION = "explanation";
    /**
     * The four option columns come last in CREATE TABLE, which puts them at cursor indices 4 to 7
     * in getAllQuestions.
     */
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";
    /**
     * Shared database handle. onCreate points it at the database under construction, and
     * getAllQuestions points it at the handle from getReadableDatabase. addQuestion writes through
     * whichever was set last and has nothing to write to while it is still null.
     */
    private SQLiteDatabase dbase;

    /**
     * Only records the context, name and version. Passing null as the CursorFactory selects the
     * default cursor type. No file is opened or created until getReadableDatabase or
     * getWritableDatabase is first called.
     */
    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    /**
     * The helper calls this when the database file has no schema version yet, inside a transaction
     * it opens. If an exception escapes, the table creation and every insert are rolled back, and
     * onCreate runs again on the next open.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Must come before addQuestions. addQuestion inserts through dbase, and on a first install
        // nothing else has set it yet, so moving this assignment below the call would leave the
        // first insert with a null handle.
        dbase = db;
        // Column order here fixes the positions getAllQuestions reads. IF NOT EXISTS keeps the
        // statement from failing when the table is already there, but the inserts that follow
        // would still run and append a second copy of every question. onCreate therefore expects a
        // database without the table, which onUpgrade guarantees by dropping it first.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUES
                + " TEXT, " + KEY_ANSWER + " TEXT, " + KEY_EXPLANATION + " TEXT, " + KEY_OPTA + " TEXT, " + KEY_OPTB
                + " TEXT, " + KEY_OPTC + " TEXT, " + KEY_OPTD + " TEXT)";
        db.execSQL(sql);
        Log.d("Quiz Questions: ", "Database created in onCreate");
        // Fills the table on the same handle, still inside the helper's transaction, so the schema
        // and its rows appear together.
        addQuestions();
    }

    /**
     * Builds each Question from literals and inserts it straight away, so table ids follow the q1
     * to q118 order. Each call passes a digit from "1" to "4" as the sixth argument, counted from
     * 1 over the four options before it. Any edit to an option list means checking that digit
     * again.
     */
    private void addQuestions() {
        // The sixth argument "4" selects the fourth option, the lower GI bleed choice, which is
        // the one the explanation's bright-red-blood reasoning supports. The data carries the
        // answer as this digit, not as the option text.
        Question q1 = new Question("You are called to a home where a 78 year old man has had multiple syncopal episodes. His caregiver states that the patient's bowel movements have been bright red since yesterday. The patient has not complained of any pain, but is light-headed. What is most likely wrong with this man and which choice includes appropriate treatment steps?", "He has an upper GI bleed and should be transported sitting up", "He has pancreatitis and should be transported in a left lateral recumbent position while keeping him warm will help avoid shock", "He has had a TIA and should be transported on his effected side to the nearest hospital", "He has a lower GI bleed and should be transported in a position of comfort while treating for shock", "4", "Bright red blood indicates a lower GI bleed.  Syncopal episodes indicate a potential loss in blood pressure (hypovolemia) from the GI bleed");
        // addQuestion runs right after each construction. A failed insert inside it does not stop
        // the questions that follow.
        this.addQuestion(q1);
        // "3" selects "Infarcted Cells". The "\n\n" in the explanation splits it into two
        // paragraphs when stored.
        Question q2 = new Question("Cells that die during a stroke are called?", "Dead cells", "Refracted cells", "Infarcted Cells", "Inferior cells", "3", "Infarction is tissue death (necrosis) caused by a reduction or stoppage in blood flow due to artery blockages, mechanical compression, rupture, or vasoconstriction\n\nCells that die during a stroke are therefore known as Infarcted Cells");
        this.addQuestion(q2);
        // "2" selects "Traumatic Brain Injury", the second of the four options.
        Question q3 = new Question("One pupil dilated and the other constricted would suggest what type of condition?", "Cervical Injury", "Traumatic Brain Injury", "Alcohol Intoxication", "Pulmonary Embolism (PE)", "2", "Mild traumatic brain injury may cause temporary dysfunction of brain cells\n\nMore serious traumatic brain injury can result in bruising, torn tissues, bleeding and other physical damage to the brain that can result in long-term complications or death");
        this.addQuestion(q3);
        // "3" selects "Appendicitis". The explanation also discusses options 2 and 4 by name, so
        // reordering the options would leave the text consistent but make the digit point at the
        // wrong choice.
        Question q4 = new Question("You are called to the home of a 24 year old female who complains of sharp lower abdominal pain, nausea, vomiting, and a low grade fever.  Upon further questioning, you discover that her pain began near her navel and has been slowly moving to her right lower abdomen.  What is likely the cause of her symptoms?", "Low Blood Glucose", "Abdominal Aortic Aneurysm (AAA)", "Appendicitis", "Kidney Stones", "3", "While the most common symptoms of kidney stones is also severe pain in the sides (or back) and nausea, the pain radiating from the navel to the right lower abdomen is characteristic of appendicitis\n\nAn abdominal aortic aneurysm may present as a pulsating feeling in the navel region or pain in the back, belly, or side before rupture, but will typically not radiate in the same fashion");
        this.addQuestion(q4);
        // "4" selects the stroke option, the last in the list.
        Question q5 = new Question("You are called to the office of a 68 year old male with complaints of unilateral right-sided weakness and mild dysphasia.  Although the patient is a poor historian, he recalls that he is on blood thinners.  Vitals are stable.  What is likely the cause of his symptoms?", "Congestive Heart Failure (CHF)", "Diabetic Ketoacidosis (DKA)", "Myocardial Infarction (MI)", "Cerebrovascular Accident (CVA)", "4", "Unilateral weakness, impaired speech, and facial droop are indications of a suspected ischemic stroke.  The presence of blood thinners indicates a possible previous dangerous thrombotic condition");
        this.addQuestion(q5);
        // Two blanks are answered by one option string joined with " / ". "2" selects
        // "Parasympathetic / Sympathetic", matching the explanation's order: nausea first,
        // tachycardia second.
        Question q6 = new Question("If a patient was feeling nauseated this would likely be a _______________ response. If a person was tachycardic it would likely be a ___________________ response.", "Sympathetic / Parasympathetic", "Parasympathetic / Sympathetic", "Fight or Flight / Parasympathetic", "Complex / Sympathetic", "2", "Since the parasympathetic is responsible for intestinal movements, it is likely to have been stimulated to cause nausea\n\nA person with a rapid heart rate (tachycardia) would have had their sympathetic nervous system stimulated");
        this.addQuestion(q6);
        // "1" selects "Perform a Primary Survey", the first option, which shows that the digit
        // counts from 1, not 0.
        Question q7 = new Question("You have just arrived on scene of a single motor vehicle accident involving a car that has slid off the road traveling at 65 MPH and rolled. After completing your scene size up, which of the following treatment choices would be the most appropriate?", "Perform a Primary Survey", "Check baseline vitals and perform a Secondary Assessment", "Perform a detailed physical examination", "Get a SAMPLE history and perform a Secondary Assessment", "1", "A Primary Survey should be used first with any significant mechanism of injury.  The Primary Survey will help you determine and deal with any potential life threats");
        this.addQuestion(q7);
        // "2" selects the vessel-dilation option, the second choice.
        Question q8 = new Question("Why does Nitroglycerin lower the blood pressure?", "It reduces the workload on the veins", "It dilates the vessels, reducing the preload on the heart", "The veins are constricted reducing workload on the heart", "It doesn't, it raises it", "2", "Nitroglycerin dilates the vessels, thereby reducing the preload on the heart");
        this.addQuestion(q8);
        // Questions q9 to q14 share one explanation block and differ only in the example question
        // at the end. Their answers are "3", "4", "1", "2", "4", "2", so the correct letter sits
        // at a different position in each.
        Question q9 = new Question("What does the O in OPQRST stand for?", "Offense", "Operation", "Onset", "Organization", "3", "OPQRST\n\nOnset\nProvocation\nQuality\nRadiates\nSeverity\nTime\n\nExample Question:\nWhat were you doing when the problem began?");
        this.addQuestion(q9);
        // "4" selects "Provocation"; the first three options are distractors.
        Question q10 = new Question("What does the P in OPQRST stand for?", "Pain", "Preparation", "Prevention", "Provocation", "4", "OPQRST\n\nOnset\nProvocation\nQuality\nRadiates\nSeverity\nTime\n\nExample Question:\nDoes anything you do make the problem better or worse?");
        this.addQuestion(q10);
        // "1" selects "Quality". The explanation ends with a trailing space, which is stored as
        // is.
        Question q11 = new Question("What does the Q in OPQRST stand for?", "Quality", "Quantity", "Query", "Question", "1", "OPQRST\n\nOnset\nProvocation\nQuality\nRadiates\nSeverity\nTime\n\nExample Questions:\nCan you describe your pain/discomfort?\nWhat does it feel like?\nIs it sharp? dull?\nIs it steady or does it come and go? ");
        this.addQuestion(q11);
        // "2" selects "Radiate".
        Question q12 = new Question("What does the R in OPQRST stand for?", "Realize", "Radiate", "Redeem", "Risk", "2", "OPQRST\n\nOnset\nProvocation\nQuality\nRadiates\nSeverity\nTime\n\nExample Question:\nDoes the pain/discomfort radiate to any other areas of your body?");
        this.addQuestion(q12);
        // "4" selects "Severity", while "Signs and Symptoms" sits at position 2, the slot that is
        // correct for q15 below.
        Question q13 = new Question("What does the S in OPQRST stand for?", "Safety", "Signs and Symptoms", "Scope", "Severity", "4", "OPQRST\n\nOnset\nProvocation\nQuality\nRadiates\nSeverity\nTime\n\nExample Question:\nOn a scale of 1 to 10, with 10 being the worst, how would you rate your pain?");
        this.addQuestion(q13);
        // "2" selects "Time". This is the last of the six OPQRST rows.
        Question q14 = new Question("What does the T in OPQRST stand for?", "Transfer", "Time", "Therapy", "Temperature", "2", "OPQRST\n\nOnset\nProvocation\nQuality\nRadiates\nSeverity\nTime\n\nExample Question:\nWhen did your problem/pain/discomfort first begin? ");
        this.addQuestion(q14);

        // Questions q15 to q20 repeat an identical explanation string, so each row stores its own
        // full copy. Their answers are "2", "4", "1", "3", "2", "4".
        Question q15 = new Question("What does the S in SAMPLE stand for?", "Severity and Survivability", "Signs and Symptoms", "Symbols and Signs", "Security and Separation", "2", "SAMPLE\n\nSigns and Symptoms\nAllergies\nMedications\nPast Medical History\nLast Oral Intake\nEvents Leading Up");
        this.addQuestion(q15);
        // "4" selects "Allergies", the second letter of the mnemonic but the fourth option here.
        Question q16 = new Question("What does the A in SAMPLE stand for?", "Amplitude", "Average", "Antidotes", "Allergies", "4", "SAMPLE\n\nSigns and Symptoms\nAllergies\nMedications\nPast Medical History\nLast Oral Intake\nEvents Leading Up");
        this.addQuestion(q16);
        // "1" selects "Medications".
        Question q17 = new Question("What does the M in SAMPLE stand for?", "Medications", "Materials", "Manage", "Manifest", "1", "SAMPLE\n\nSigns and Symptoms\nAllergies\nMedications\nPast Medical History\nLast Oral Intake\nEvents Leading Up");
        this.addQuestion(q17);
        // "3" selects "Past Medical History".
        Question q18 = new Question("What does the P in SAMPLE stand for?", "Previous Names", "Prior Convictions", "Past Medical History", "Private Information", "3", "SAMPLE\n\nSigns and Symptoms\nAllergies\nMedications\nPast Medical History\nLast Oral Intake\nEvents Leading Up");
        this.addQuestion(q18);
        // "2" selects "Last Oral Intake".
        Question q19 = new Question("What does the L in SAMPLE stand for?", "Last Name", "Last Oral Intake", "Levels of Glucose", "Left / Right Handed", "2", "SAMPLE\n\nSigns and Symptoms\nAllergies\nMedications\nPast Medical History\nLast Oral Intake\nEvents Leading Up");
        this.addQuestion(q19);
        // "4" selects "Events Leading Up". This closes the SAMPLE series at 20 rows inserted.
        Question q20 = new Question("What does the E in SAMPLE stand for?", "Eating and Drinking", "Everything else", "Employment", "Events Leading Up", "4", "SAMPLE\n\nSigns and Symptoms\nAllergies\nMedications\nPast Medical History\nLast Oral Intake\nEvents Leading Up");
        this.addQuestion(q20);

        // The question asks for the exception, and "3" selects "Internal", the one option the
        // explanation leaves out of its list of burn types.
        Question q21 = new Question("Which of the following is not a type of burn?", "Chemical", "Electrical", "Internal", "Thermal", "3", "Chemical, Electrical, and Thermal are all types of burns");
        this.addQuestion(q21);
        // "4" selects "Superficial", the third degree named in the explanation.
        Question q22 = new Question("Full-thickness, partial-thickness, and __________ are all degrees of burns", "Under-thickness", "Minor", "Super-thickness", "Superficial", "4", "Full-thickness extends through the entire dermis, is stiff, leathery, and often painless\n\nPartial-thickness extends into the dermis, produces blisters, and is very painful\n\nSuperficial effects the epidermis, is red without blisters, and is dry and painful");
        this.addQuestion(q22);
        // Worked case: whole leg 18% plus whole arm 9% gives 27%, and "3" selects "27%" from the
        // four percentages.
        Question q23 = new Question("You are called to the site of a kitchen fire with one adult burn patient.  Upon examination, the patient has partial-thickness burns to his entire right leg and right arm.  Using the Rule of 9's, what percentage of his body has been burned?", "14%", "20%", "27%", "41%", "3", "Using the Rule of 9's, an entire leg (18%) + an entire arm (9%) = 27%");
        this.addQuestion(q23);
        // Uses the same four percentages as q23. Here "4" selects "41%": child leg 14% plus arm 9%
        // plus chest 18% equals 41%. Only the digit distinguishes the two questions' answers.
        Question q24 = new Question("You are called to a home where a child has been scalded by hot water.  Upon examination, the patient has partial-thickness burns to his entire chest, left leg, and left arm.  Using the Rule of 9's, what percentage of his body has been burned?", "14%", "20%", "27%", "41%", "4", "Remember that a child's body is proportioned different than an adults - their head is slightly larger while their legs are slightly smaller.  Using the Rule of 9's, an entire child leg (14%) + an entire arm (9%) + an entire chest (18%) = 41%");
        this.addQuestion(q24);
        // "3" selects "Airway patency", the concern the explanation names.
        Question q25 = new Question("You are called to the scene of a garage fire with one adult burn patient.  Upon arrival, the fire has been extinguished and the patient is walking.  You notice charring on his shirt and burnt hair on his face.  What is your immediate concern?", "Calculating percentage of body surface area affected", "Secondary injuries", "Airway patency", "Preventing hypothermia", "3", "In situations where a fire may have compromised an individual's airway, ensuring patency is an immediate concern");
        this.addQuestion(q25);

        // "4" selects "Direct pressure and high-concentration oxygen", the only option without a
        // tourniquet, PASG or ice.
        Question q26 = new Question("Your patient is a 28 year old male with a gunshot wound to his right lower leg and has active, steady, dark red bleeding. He is awake, pale, and diaphoretic. He has a strong radial pulse of 112 per minute, a respiratory rate of 24 breaths per minute, and a blood pressure of 122/82 mmHg. He has no other injuries or complaints. Which of the following is the best sequence of steps in the management of this patient?", "Cervical spine immobilization, high-concentration oxygen, tourniquet, and pressure point compression", "High-concentration oxygen, tourniquet, PASG, and elevation of the extremity", "High-concentration oxygen, elevation of the extremity, and application of ice", "Direct pressure and high-concentration oxygen", "4", "Steady, dark red bleeding indicates a venous injury that may initially be treated with direct pressure\n\nSpurting, bright red blood would indicate an arterial injury and an immediate need for a tourniquet");
        this.addQuestion(q26);

        // "1" selects the extra-dressing option, which the explanation prefers over the tourniquet
        // at position 3.
        Question q27 = new Question("While caring for a 30 year old female with a large laceration to her anterior forearm, you have noticed that your dressing has become saturated with blood.  Which of the following should you do next?", "Apply additional pressure dressing material over the top of the original dressing and re-evaluate", "Ignore it, all bleeding eventually stops", "Apply a tourniquet", "Apply an ice pack over the original dressing", "1", "Initially, additional dressing material over your original dressing and elevation of the arm would be the right move.  Unless the patient was experiencing arterial or significant blood loss, a tourniquet would likely be unnecessary");
        this.addQuestion(q27);

        // "2" selects the brush-then-flush option. Option 1 flushes without brushing first, which
        // is why the order of steps in the text matters.
        Question q28 = new Question("You assess a 38 year old female patient with a chemical burn to her right forearm and hand. During your assessment, you notice a white powder on the burn. What should be your next step?", "Flush the arm and hand with copious amounts of water", "Brush the powder off the patient's arm and hand and then flush with copious amounts of water", "Transport the patient immediately to the closest burn center", "Brush off the powder, bandage the arm, and transport the patient to the closest trauma center", "2", "Removing the source of the burn should be your first priority in this situation, followed with a full flushing of the sites");
        this.addQuestion(q28);

        // "2" selects "The patient may have a flail chest".
        Question q29 = new Question("You arrive at the scene of a vehicle that ran off the road. It appears the patient was unrestrained and struck the steering wheel with his chest. On assessment, you notice a paradoxical motion to the patient's chest while he breathes.  What is the most likely cause of the paradoxical motion?", "The patient has pulmonary edema", "The patient may have a flail chest", "The patient is showing signs of abdominal bleeding", "The patient may have an abdominal evisceration", "2", "Flail chest is a life-threatening condition that occurs when a segment of the rib cage breaks due to trauma and becomes detached from the rest of the chest wall\n\nThis detached section may present as paradoxical motion (pulled in during inhalation and pushed out during exhalation)");
        this.addQuestion(q29);

        // "3" selects the protruding-intestine wound, the case the explanation gives for
        // saline-moistened dressings.
        Question q30 = new Question("For which of the following wounds should you apply a dressing moistened with sterile saline and then cover it with an occlusive dressing?", "The stump of an amputated extremity", "A laceration to the neck", "A gunshot wound to the abdomen from which a loop of intestine is protruding", "A stab wound to the chest", "3", "A dressing moistened with sterile saline should be used in situations where intestine is protruding from the abdomen in order to prevent them from becoming desiccated");
        this.addQuestion(q30);

        // "3" selects "Cardiac Tamponade", whose definition in the explanation repeats the
        // question's wording.
        Question q31 = new Question("The pathophysiology of _________ is one in which the pericardial sac fills with blood to the point where the chambers of the heart no longer fill adequately, usually secondary to trauma", "Commotio Cordis", "Pericardial Effusion", "Cardiac Tamponade", "Hemopneumothorax", "3", "Cardiac Tamponade is a condition in which the pericardial sac fills with blood to the point where the chambers of the heart no longer fill adequately");
        this.addQuestion(q31);

        // "2" selects "Commotio Cordis"; "Cardiac Tamponade" from q31 reappears here as a
        // distractor at position 4.
        Question q32 = new Question("During a football game, one of the players fails to arise following a tackle. The patient is pulseless and breathing agonal gasps. You suspect which of the following traumatic conditions?", "Tension Pneumothorax", "Commotio Cordis", "Hypoglycemia", "Cardiac Tamponade", "2", "Commotio Cordis is an often lethal disruption of heart rhythm that occurs as a result of a blow to the area directly over the heart (the precordial region), at a critical time during the cycle of a heart beat causing cardiac arrest\n\nIt is a form of ventricular fibrillation (V-Fib), not mechanical damage to the heart muscle or surrounding organs, and not the result of heart disease");
        this.addQuestion(q32);

        // A negative question: "1" selects "Decreased blood pressure". The explanation lists
        // increased blood pressure as part of the triad, so the decreased form is the one that is
        // not a sign.
        Question q33 = new Question("Which one of the following is not a sign of Cushing's Triad (Cushing's reflex)?", "Decreased blood pressure", "Decreased pulse rate", "Elevated blood pressure", "Irregular respirations (Cheyne-Stokes)", "1", "Cushing's Triad is a physiological nervous system response to increased intracranial pressure (ICP) that results in increased blood pressure, irregular breathing (Cheyne-Stokes), and a reduction of the heart rate\n\nIt is typically seen in the terminal stages of acute head injury and may indicate imminent brain herniation");
        this.addQuestion(q33);

        // "2" selects "Liver". The quadrant questions q34 to q36 answer "2", "3" and "4".
        Question q34 = new Question("Which organ is typically found in the Upper Right Quadrant of the Abdomen?", "Bladder", "Liver", "Spleen", "Stomach", "2", "The Liver is located in the upper right quadrant (URQ)\n\nThe Spleen and Stomach are located in the upper left quadrant (ULQ), while the Bladder is found mid-line between the lower two quadrants");
        this.addQuestion(q34);

        // q35 and q36 pass the identical option list "Bladder", "Liver", "Spleen", "Appendix".
        // Here "3" selects "Spleen".
        Question q35 = new Question("Which organ is typically found in the Upper Left Quadrant of the Abdomen?", "Bladder", "Liver", "Spleen", "Appendix", "3", "The Spleen is located in the upper left quadrant (ULQ)\n\nThe Appendix is located in the lower right quadrant (LRQ), the Liver in the upper right quadrant (URQ), and the Bladder mid-line between the lower two quadrants");
        this.addQuestion(q35);

        // Same options as q35, but "4" selects "Appendix", so the digit alone separates the two
        // answers.
        Question q36 = new Question("Which organ is typically found in the Lower Right Quadrant of the Abdomen?", "Bladder", "Liver", "Spleen", "Appendix", "4", "The Appendix is located in the lower right quadrant (LRQ)\n\nThe spleen is located in the upper left quadrant (ULQ), the Liver in the upper right quadrant (URQ), and the Bladder is found mid-line between the lower two quadrants");
        this.addQuestion(q36);

        // "2" selects the patient, medication, route, dose and time option. The other three each
        // swap exactly one of those five words.
        Question q37 = new Question("What are the \"5 Rights\" of medication administration?", "Right patient, right motivation, right route, right degree, and right time", "Right patient, right medication, right route, right dose, and right time", "Right provider, right medication, right route, right degree, and right time", "Right patient, right medication, right route, right dose, and right temperature", "2", "Right patient\nRight medication\nRight route\nRight dose\nRight time\n\nBonus: Right documentation");
        this.addQuestion(q37);

        // "3" selects "60-100 bpm". The explanation's bradycardia and tachycardia cut-offs of 60
        // and 100 are the two ends of that range.
        Question q38 = new Question("What is the average pulse rate of an adult?", "30-50 bpm", "50-80 bpm", "60-100 bpm", "100-140 bpm", "3", "60-100 bpm is the generally accepted average pulse rate of an adult\n\nBradycardia: < 60\nTachycardia: > 100");
        this.addQuestion(q38);

        // "4" selects "12-20 per minute", again bounded by the explanation's thresholds of 12 and
        // 20.
        Question q39 = new Question("What is the average respiratory rate of an adult?", "1-3 per minute", "3-5 per minute", "5-12 per minute", "12-20 per minute", "4", "12-20 breaths per minute is the generally accepted average respiratory rate of an adult\n\nBradypnea: < 12\nTachypnea: > 20");
        this.addQuestion(q39);

        // The question text itself contains "\n\n" and a numbered list, which the question column
        // stores as is. "2" selects "Negligence".
        Question q40 = new Question("The 4 components in the determination of __________ are:\n\n1. There is a duty to act\n2. There is a breach of that duty\n3. The breach is what caused an affect\n4. Damage has been inflicted to another (physical, financial, emotional, etc)", "Scope of Practice", "Negligence", "Reparations", "Responsibility", "2", "In order for an EMT to be found negligent, there must first be:\n\n1. A duty to act\n2. A breach of that duty\n3. The breach is what caused an affect\n4. Damage has been inflicted to another (physical, financial, emotional, etc)");
        this.addQuestion(q40);

        // "4" selects "Portability", the word the acronym needs in that slot.
        Question q41 = new Question("HIPAA stands for Health Insurance __________ and Accountability Act", "Probability", "Potentiality", "Planning", "Portability", "4", "HIPAA (Health Insurance Portability and Accountability Act of 1996) is United States legislation that provides data privacy and security provisions for safeguarding medical information");
        this.addQuestion(q41);

        // q42 to q44 share the options "Circumduction", "Abduction", "Adduction", "Reduction".
        // Here "3" selects "Adduction".
        Question q42 = new Question("Which term describes movement toward the midline?", "Circumduction", "Abduction", "Adduction", "Reduction", "3", "Adduction refers to a motion that pulls a structure or part toward the midline of the body, or towards the midline of a limb\n\nIn the case of fingers and toes, it refers to bringing the digits together, towards the centerline of the hand or foot");
        this.addQuestion(q42);

        // Same four options. "2" selects "Abduction", one position before q42's answer.
        Question q43 = new Question("Which term describes movement away from the midline?", "Circumduction", "Abduction", "Adduction", "Reduction", "2", "Abduction refers to a motion that pulls a structure or part away from the midline of the body\n\nIn the case of fingers and toes, it refers to spreading the digits apart, away from the centerline of the hand or foot");
        this.addQuestion(q43);

        // Same four options. "4" selects "Reduction", so each of the last three options is the
        // answer exactly once across q42 to q44.
        Question q44 = new Question("Which term describes a procedure to restore a fracture or dislocation to the correct alignment?", "Circumduction", "Abduction", "Adduction", "Reduction", "4", "Reduction is a procedure to restore a fracture or dislocation to the correct alignment");
        this.addQuestion(q44);


        // "3" selects "Sacrum", the only option that is a spinal region.
        Question q45 = new Question("The spinal column consists of the Cervical, Thoracic, Lumbar, ________, and Coccyx", "Superior", "Striated", "Sacrum", "Subdural", "3", "The spinal column consists of the Cervical, Thoracic, Lumbar, Sacrum, and Coccyx");
        this.addQuestion(q45);

        // q46 to q49 use the option strings "4", "5", "7" and "12", which look like answer digits.
        // Here "3" selects "7", not the count 3, so an edit must keep the digit as a position.
        Question q46 = new Question("The Cervical region of the spine has ___ vertebrae", "4", "5", "7", "12", "3", "Cervical: 7\nThoracic: 12\nLumbar: 5\nSacrum: 5\nCoccyx: 3-5");
        this.addQuestion(q46);

        // "4" selects "12", the thoracic count in the explanation table.
        Question q47 = new Question("The Thoracic region of the spine has ___ vertebrae", "4", "5", "7", "12", "4", "Cervical: 7\nThoracic: 12\nLumbar: 5\nSacrum: 5\nCoccyx: 3-5");
        this.addQuestion(q47);

        // "2" selects "5". q49 also answers "2", because lumbar and sacral both count five.
        Question q48 = new Question("The Lumbar region of the spine has ___ vertebrae", "4", "5", "7", "12", "2", "Cervical: 7\nThoracic: 12\nLumbar: 5\nSacrum: 5\nCoccyx: 3-5");
        this.addQuestion(q48);

        // "2" selects "5" for the sacrum. Only the note at the end of the explanation differs from
        // q48.
        Question q49 = new Question("The Sacral region (Sacrum) of the spine has ___ vertebrae", "4", "5", "7", "12", "2", "Cervical: 7\nThoracic: 12\nLumbar: 5\nSacrum: 5\nCoccyx: 3-5\n\nNote: the Sacrum is fused in adults");
        this.addQuestion(q49);

        // The options here are ranges, and "2" selects "3-5", matching the coccyx line of the
        // table.
        Question q50 = new Question("The Coccyx region of the spine generally has between ___ vertebrae", "1-2", "3-5", "6-8", "10-12", "2", "Cervical: 7\nThoracic: 12\nLumbar: 5\nSacrum: 5\nCoccyx: 3-5\n\nNote: the Coccyx may be fused or semi-fused in adults");
        this.addQuestion(q50);

        // "2" selects "Battle's sign".
        Question q51 = new Question("Mastoid ecchymosis (bruising behind the ears) is an indication of a fracture of the posterior cranial fossa of the skull, and may suggest underlying brain trauma.  It is also known as ________", "Travel's sign", "Battle's sign", "Welling's sign", "Freeman's sign", "2", "Battle's sign consists of bruising over the mastoid process, as a result of extravasation of blood along the path of the posterior auricular artery.  It may take a day or more to appear after the initial traumatic basilar skull fracture");
        this.addQuestion(q51);

        // "1" selects the blood-sugar option, the first in the list.
        Question q52 = new Question("Polyuria (excessive urination), Polydipsia (excessive thirst), and Polyphagia (excessive hunger) are classic symptoms of elevated ________", "Blood Sugar (BGL)", "Carbon Dioxide Saturation (CO2)", "Carbon Monoxide Saturation (CO)", "Intracranial Pressure (ICP)", "1", "Polyuria (frequent urination), Polydispia (frequent drinking), and Polyphagia (frequent eating) are classic symptoms of elevated Blood Sugar levels and an indication of unchecked Diabetes\n\nSymptoms will generally appear more rapidly with Type I, while Type II may gradually appear over weeks to years");
        this.addQuestion(q52);

        // "3" selects "Diabetic Ketoacidosis (DKA)", named in the explanation.
        Question q53 = new Question("Kussmaul Respirations (deep and labored breathing) are often associated with what condition?", "Elevated Intracranial Pressure (ICP)", "Low Blood Sugar", "Diabetic Ketoacidosis (DKA)", "Myocardial Infarction (MI)", "3", "Kussmaul breathing is a deep and labored breathing pattern often associated with severe metabolic acidosis (particularly DKA, but also kidney failure)\n\nIt is a form of hyperventilation, which is any breathing pattern that reduces carbon dioxide (and therefore acidosis) in the blood due to increased rate or depth of respiration");
        this.addQuestion(q53);

        // "3" selects "70-110 mg/dL (3.9-6.1 mmol/L)". With 18 mg/dL per mmol/L, 70/18 gives about
        // 3.9 and 110/18 about 6.1, so the paired units in each option agree.
        Question q54 = new Question("Normal Blood Glucose Levels (BGL) in a non-diabetic should roughly be between ______", "30-50 mg/dL (1.7-2.8 mmol/L)", "50-70 mg/dL (2.8-3.9 mmol/L)", "70-110 mg/dL (3.9-6.1 mmol/L)", "110-200 mg/dL (6.1-11.1 mmol/L)", "3", "70-110 mg/dL (3.9-6.1 mmol/L) is roughly the normal fasting Blood Glucose level (BGL) in a non-diabetic.\n\n90-130 mg/dL (5.0-7.2 mmol/L) is roughly the normal fasting BGL in a diabetic.\n\nNote: 18 mg/dL = 1 mmol/L");
        this.addQuestion(q54);

        // "4" selects "Offline"; "Online" at position 2 is the contrast the explanation draws.
        Question q55 = new Question("What type of medical direction do standing orders and protocols describe?", "Radio", "Online", "Direct", "Offline", "4", "Offline direction is defined in standing orders and protocols\n\nOnline medical direction allows EMS to contact a physician from the field to obtain instructions on further care of a patient");
        this.addQuestion(q55);

        // q56 and q57 share "Formal", "Informed", "Implied", "Expressed". Here "4" selects
        // "Expressed" for the competent adult.
        Question q56 = new Question("What type of consent is involved when a 34 year old mentally competent female with a severe headache asks you to take her to the hospital?", "Formal", "Informed", "Implied", "Expressed", "4", "Expressed consent is attained when a mentally competent adult gives permission.\n\nImplied consent is automatically assumed if a patient is unresponsive or unable to make a rational decision (e.g. altered mental status)");
        this.addQuestion(q56);

        // Same options as q56. "3" selects "Implied" for the unresponsive patient, and the
        // explanation mirrors q56's with its two paragraphs swapped.
        Question q57 = new Question("What type of consent is involved when an unconscious patient in cardiac arrest needs assistance?", "Formal", "Informed", "Implied", "Expressed", "3", "Implied consent is automatically assumed if a patient is unresponsive or unable to make a rational decision (e.g. altered mental status).\n\nExpressed consent is attained when a mentally competent adult gives permission");
        this.addQuestion(q57);

        // q58 to q60 share "Fasciae", "Tendons", "Ligaments", "Epidermis" and answer "3", "2",
        // "1". Here "3" selects "Ligaments".
        Question q58 = new Question("_________ are connective tissues that connect Bone to Bone", "Fasciae", "Tendons", "Ligaments", "Epidermis", "3", "Ligaments connect one bone to another bone\n\nTendons connect muscle to bone\n\nFasciae attach to, stabilize, enclose, and separate muscles and other internal organs");
        this.addQuestion(q58);

        // "2" selects "Tendons".
        Question q59 = new Question("_________ are connective tissues that connect Muscle to Bone", "Fasciae", "Tendons", "Ligaments", "Epidermis", "2", "Tendons connect muscle to bone\n\nLigaments connect one bone to another bone\n\nFasciae attach to, stabilize, enclose, and separate muscles and other internal organs");
        this.addQuestion(q59);

        // "1" selects "Fasciae". "Epidermis" at position 4 is never the answer in this group.
        Question q60 = new Question("_________ are connective tissues that attach to, stabilize, enclose, and separate muscles and other internal organs", "Fasciae", "Tendons", "Ligaments", "Epidermis", "1", "Fasciae attach to, stabilize, enclose, and separate muscles and other internal organs\n\nLigaments connect one bone to another bone\n\nTendons connect muscle to bone");
        this.addQuestion(q60);

        // "3" selects "Closed head injury".
        Question q61 = new Question("You have a patient with a contusion behind one of his ears and you note there is clear fluid draining from the patient's ears. You suspect:", "Alcohol Intoxication", "Mandible injury", "Closed head injury", "Broken Neck", "3", "Cerebrospinal fluid (CSF) draining from the patient's ears indicates a closed head injury");
        this.addQuestion(q61);

        // "4" selects "Capillaries and Alveoli".
        Question q62 = new Question("Gas exchange takes place in the _______ and _______", "Alveoli and Bronchioles", "Capillaries and trachea", "Arteries and Lungs", "Capillaries and Alveoli", "4", "The alveoli and capillaries exchange oxygen for carbon dioxide. Imbalances in the exchange of these gases can lead to dangerous respiratory disorders, such as respiratory acidosis");
        this.addQuestion(q62);

        // "3" selects "Allergic Reaction", tied in the explanation to the sudden dyspnea and
        // hives.
        Question q63 = new Question("You arrive at a scene of a 44 year old woman who was outside gardening and is now complaining of a sudden onset of difficulty breathing.  She denies any past medical history and denies taking any meds. You note her pulse rate is elevated and she has raised red splotches on her skin. You suspect she may be experiencing __________.", "Chronic Obstructive Pulmonary Disease (COPD)", "Congestive Heart Failure (CHF)", "Allergic Reaction", "Heat Exhaustion", "3", "The sudden onset of difficulty breathing along with the hives indicates an allergic reaction");
        this.addQuestion(q63);

        // "4" selects "Postictal".
        Question q64 = new Question("You are called to the home of a patient having a seizure.  On scene, your male patient responds incoherently to verbal stimuli. According to family, the patient has a history of seizures. What phase of the seizure is your patient likely in?", "Aura", "Tonic", "Clonic", "Postictal", "4", "The postictal state is the altered state of consciousness after an epileptic seizure. It usually lasts between 5 and 30 minutes, but sometimes longer in the case of larger or more severe seizures, and is characterized by drowsiness, confusion, nausea, hypertension, headache or migraine, and other disorienting symptoms");
        this.addQuestion(q64);

        // "4" selects "Mitral Valve". The explanation walks through all four valves, which q114 to
        // q117 then ask about one by one.
        Question q65 = new Question("What is another name for the Bicuspid Valve?", "Substernal Valve", "Aortic Valve", "Pulmonary Valve", "Mitral Valve", "4", "The Tricuspid (Right Atrioventricular) Valve controls blood flow from the Right Atria to the Right Ventricle\n\nThe Pulmonary Valve controls blood flow from the Right Ventricle to the Pulmonary Artery\n\nThe Bicuspid (Mitral) Valve controls blood flow from the Left Atria to the Left Ventricle\n\nThe Aortic Valve controls blood flow from the Left Ventricle to the Aorta");
        this.addQuestion(q65);

        // The escaped quotes around "tearing" become literal quote characters in the stored text.
        // "4" selects "Aortic Dissection".
        Question q66 = new Question("You respond to the scene of a motor vehicle crash.  The driver of one of the vehicles complains for a \"tearing\" pain in his chest.  While palpating bilateral radial pulses, you notice a difference in their strength. You suspect this may be associated with __________", "Tension Pneumothorax", "Flail Chest", "Commotio Cordis", "Aortic Dissection", "4", "Aortic dissection occurs when a tear in the inside of the aorta causes blood to flow between the layers of the wall of the aorta, forcing the layers apart\n\nIn most cases, this is associated with a sudden onset of severe chest or back pain, often described as \"tearing\" in character, as well as bilateral pulses with differing strengths");
        this.addQuestion(q66);

        // "2" selects the pneumothorax option, linked to the decreased right-side breath sounds.
        Question q67 = new Question("Your patient is a 38 year old who was found in an alley. He states that he was assaulted by multiple individuals. Your examination reveals a laceration above his left eye, bleeding from the nose, multiple contusions of the chest, abdomen, and flanks, and decreased breath sounds on his right side. Which of the following are you most concerned about?", "Getting a description of the assailants", "A possible pneumothorax", "Putting a dressing around his eye", "Determining if his nose is broken", "2", "A pneumothorax (collapsed lung) is an abnormal collection of air in the pleural space that causes an uncoupling of the lung from the chest wall.  This can lead to shortness of breath and would therefore be your highest priority");
        this.addQuestion(q67);

        // "2" selects the long in-line stabilization sequence that splints en route. The
        // explanation argues against parts of options 1, 3 and 4.
        Question q68 = new Question("Your patient is a 24 year old female who has fallen from a third story balcony onto pavement below. The patient responds to verbal stimuli, is pale with moist skin, and has a protruding tibial fracture. Which of the following includes the best sequence of intervention for this patient?", "Open the airway, assess breathing, check the carotid pulse, splint the leg injury, immobilize the patient to a long backboard, apply high-concentration oxygen, and transport", "Provide manual in-line stabilization of the cervical spine along with assessment of breathing, pulse, and the presence of significant hemorrhage, perform a rapid Secondary Assessment, immobilize to a long backboard, transport, and splint the leg en route if time and resources allow", "Provide manual in-line stabilization of the cervical spine along with assessment of breathing, pulse, and the presence of significant hemorrhage, apply traction to the leg, and transport", "Provide manual in-line stabilization of the cervical spine, apply a tourniquet in case the leg bleeds during splinting, splint the leg, and transport", "2", "If the patient is responding to verbal stimuli, a carotid pulse check is unnecessary, as is prophylactically applying a tourniquet in this situation or applying traction to a lower-leg open fracture");
        this.addQuestion(q68);

        // "3" selects "Ensure the scene is safe".
        Question q69 = new Question("You are called to the scene of an armed robbery with reports that your patient has one gun shot wound (GSW) to the right lower abdomen and one to the right thigh with possible arterial bleeding.  Upon arrival, what is your first step?", "Apply an occlusive dressing to the abdominal GSW", "Tourniquet the right leg", "Ensure the scene is safe", "Provide high-flow oxygen to the patient", "3", "Scene safety is always your number one priority.  The EMS responder who becomes a victim is no help to anyone.\n\nAnd if this is ever an option on a test, pick it!");
        this.addQuestion(q69);

        // q70 and q71 each fill three blanks with one " / "-joined option. "3" selects "inhalation
        // / contracts / decrease".
        Question q70 = new Question("During _________, the diaphragm _________.  This action causes a(n) ________ in intra-thoracic pressure, which pulls air into the lungs", "inhalation / relaxes / decrease", "exhalation / contracts / increase", "inhalation / contracts / decrease", "exhalation / relaxes / decrease", "3", "On inhalation, the diaphragm contracts, thereby creating a decrease in pressure\n\nEssentially, enlarging the size of the cavity creates suction that draws air into the lungs");
        this.addQuestion(q70);

        // "2" selects "exhalation / relaxes / increase", the reverse of q70's answer in every
        // slot.
        Question q71 = new Question("During _________, the diaphragm _________.  This action causes a(n) ________ in intra-thoracic pressure, which forces air out of the lungs", "inhalation / relaxes / decrease", "exhalation / relaxes / increase", "inhalation / contracts / increase", "exhalation / contracts / decrease", "2", "On exhalation, the diaphragm relaxes, thereby creating an increase in pressure\n\nEssentially, decreasing the size of the cavity forces air out of the lungs");
        this.addQuestion(q71);

        // "4" selects "Tracheopharynx", the one name missing from the explanation's list of three
        // parts.
        Question q72 = new Question("Which of the following is not part of the pharynx?", "Hypopharynx", "Nasopharynx", "Oropharynx", "Tracheopharynx", "4", "From superior to inferior, the pharynx can be broken down into the Nasopharynx, Oropharynx, and Hypopharynx");
        this.addQuestion(q72);

        // "4" selects "Anterior / Superior", in the same order as the two blanks.
        Question q73 = new Question("The Trachea is ________ to the Esophagus, while the Nasopharynx is ________ to the Oropharynx", "Posterior / Superior", "Anterior / Inferior", "Posterior / Inferior", "Anterior / Superior", "4", "The Trachea is Anterior to (in front of) the Esophagus, while the Nasopharynx is Superior to (above) the Oropharynx");
        this.addQuestion(q73);

        // "2" selects "Metered Dose Inhaler"; the explanation contrasts it with the nebulizer at
        // position 1.
        Question q74 = new Question("A device that delivers a specific amount of medication to the lungs, in the form of a short burst of aerosolized medicine that is inhaled by the patient is known as a(n)?", "Nebulizer", "Metered Dose Inhaler", "CPAP", "Non-Rebreather Mask", "2", "A Metered Dose Inhaler delivers a short burst of medicine that is inhaled.  A Nebulizer changes medication from a liquid to a mist so that it can be more easily inhaled into the lungs, typically over a longer duration");
        this.addQuestion(q74);

        // "3" selects "Jaw Thrust", used because a spinal injury is suspected after the fall.
        Question q75 = new Question("You are called to the scene of an unconscious 42 year old male who has fallen off the roof of a 2-story house.  Upon arrival, you determine he is in respiratory distress.  Which method do you initially use to open his airway?", "Head-tilt/Chin-lift", "Heimlich Maneuver", "Jaw Thrust", "Cricothyrotomy", "3", "The Jaw Thrust should be used on any patient where you suspect a spinal injury");
        this.addQuestion(q75);

        // "2" selects "Brachial".
        Question q76 = new Question("Palpating the _______ pulse is the best method to asses circulation in an infant?", "Carotid", "Brachial", "Pedal", "Radial", "2", "In an infant victim, the brachial pulse is the quickest and most reliable method used to check for the presence (or absence) of a pulse");
        this.addQuestion(q76);

        // "3" selects "4x81mg (324mg)". 4 × 81 = 324, so the count and the total in the option
        // agree.
        Question q77 = new Question("What is the pre-hospital PO dosing of Aspirin for the treatment of Acute Coronary Syndrome (ACS)?", "2x25mg (50mg)", "4x500mg (2000mg)", "4x81mg (324mg)", "6x10mg (60mg)", "3", "4x81mg (324mg) is the current (2017) Denver Metro Prehospital Protocol\n\nNote: Check dosing guides with your local protocol");
        this.addQuestion(q77);

        // "2" selects "0.4mg / 3". Three doses of 0.4 mg make the 1.2 mg total given in the
        // explanation.
        Question q78 = new Question("The current pre-hospital sublingual dose of Nitroglycerin for the treatment of Chest Pain is ____, up to a total of ___ doses", "0.1mg / 5", "0.4mg / 3", "1.0mg / 4", "4.0mg / 2", "2", "0.4mg, up to a total of 3 doses (1.2mg) PRN is the current (2017) Denver Metro Prehospital Protocol\n\nNote: Check dosing guides with your local protocol");
        this.addQuestion(q78);

        // "1" selects "0.5mg / 2mg". The double space inside the question text is stored
        // unchanged.
        Question q79 = new Question("The current pre-hospital Adult dose of Narcan (naloxone) for the treatment of opioid overdose  is ____, titrated up to a total of ____", "0.5mg / 2mg", "0.5mg / 4mg", "1mg / 6mg", "2mg / 8mg", "1", "0.5mg, titrated up to 2mg total, is the current (2017) Denver Metro Prehospital Protocol\n\nPatients receiving EMS administered naloxone should be transported to a hospital, as the opioids may outlast the initial treatment\n\nNote: Check dosing guides with your local protocol");
        this.addQuestion(q79);

        // "3" selects "Deoxygenated / Oxygenated", matching the right-then-left order of the
        // blanks.
        Question q80 = new Question("Blood passing through the right ventricle is _________.  Blood passing through the left ventricle is _________", "Oxygenated / Deoxygenated", "Oxygenated / Oxygenated", "Deoxygenated / Oxygenated", "Deoxygenated / Deoxygenated", "3", "Deoxygnated blood returning from the body via the Inferior and Superior Vena Cava passes through the Right Atrium and Right Ventricle before being oxygenated in the lungs.\n\nOxygenated blood returning from the lungs passes through the Left Atrium and Left Ventricle on its way back to the rest of the body");
        this.addQuestion(q80);

        // "1" selects "Type 1".
        Question q81 = new Question("Insulin-Dependent Diabetes Mellitus (IDDM) is also known as _______ Diabetes", "Type 1", "Type 2", "Type 3", "Type 4", "1", "Type 1 diabetes is a form of diabetes mellitus in which not enough insulin is produced, resulting in high blood sugar levels\n\nThe classical symptoms are excessive urination (Polyuria), excessive thirst (Polydipsia), and excessive hunger (Polyphagia)");
        this.addQuestion(q81);

        // "2" selects "Congestive Heart Failure (CHF)". The long explanation with several "\n\n"
        // breaks fits in the TEXT column as one value.
        Question q82 = new Question("You are called to the home of a 83 year old female with shortness of breath.  During your assessment, there is marked peripheral pitting edema and bilateral crackles on auscultation.  What is she likely suffering from?", "Transient Ischemic Attack (TIA)", "Congestive Heart Failure (CHF)", "Hypoglycemia", "Pneumothorax", "2", "Congestive Heart Failure (CHF) occurs when the heart is unable to pump sufficiently to maintain blood flow to meet the body's needs\n\nAlthough CHF can be divided into \"left sided\" and \"right sided\", patients often present with signs and symptoms of both sets, as left-sided can lead to right-sided heart failure\n\nLeft-sided: May lead to Pulmonary Edema and crackles in the lungs.  These crackles are caused by the \"popping open\" of small airways and alveoli collapsed by fluid, exudate, or lack of aeration during expiration\n\nRight-sided: May lead to congestion of systemic capillaries, which generates excess fluid accumulation in the body (peripheral edema or anasarca)");
        this.addQuestion(q82);

        // "4" selects "High Altitude Pulmonary Edema (HAPE)"; HACE at position 2 is the answer to
        // q84 that follows.
        Question q83 = new Question("You are called to a mountain ski resort for a 24 year old male with new onset severe dyspnea (labored breathing) and a frequent cough.  On auscultation, you hear bilateral crackles.  You suspect he has ___________.", "Tension Pneumothorax", "High Altitude Cerebral Edema (HACE)", "Congestive Heart Failure (CHF)", "High Altitude Pulmonary Edema (HAPE)", "4", "High Altitude Pulmonary Edema (HAPE) is a life-threatening form of non-cardiogenic pulmonary edema (fluid accumulation in the lungs) that occurs in otherwise healthy people at altitudes typically above 10,000 ft (3,000 m), but may occur at lower elevations\n\nInitial treatment should include oxygen and an immediate descent");
        this.addQuestion(q83);

        // "2" selects "High Altitude Cerebral Edema (HACE)".
        Question q84 = new Question("Your patient is an otherwise healthy 28 year old athletic female who was ice climbing in the mountains.  Her friends report she was suffering from headaches, dizziness, nausea, and disorientation before eventually becoming unconscious.  You suspect she may have ___________.", "Hypoglycemia", "High Altitude Cerebral Edema (HACE)", "High Altitude Pulmonary Edama (HAPE)", "The Flu", "2", "High Altitude Cerebral Edema (HACE) is a medical condition in which the brain swells with fluid because of the physiological effects of high altitude\n\nIt generally appears in patients who have acute mountain sickness when the body fails to acclimatize while ascending\n\nInitial treatment should include oxygen and an immediate descent");
        this.addQuestion(q84);

        // q85 and q86 share "Heat Stroke", "Heat Cramps", "Heat Stress", "Heat Exhaustion". Here
        // "4" selects "Heat Exhaustion", where sweating shows that cooling still works.
        Question q85 = new Question("You are working at the medical tent during a hot summer marathon.  You are called onto the course for a 43 year old male laying on the ground complaining of abnormal dizziness and weakness.  He is hypotensive, tachycardic, and sweating profusely.  You suspect he may have _________.", "Heat Stroke", "Heat Cramps", "Heat Stress", "Heat Exhaustion", "4", "Heat Exhaustion is a result of the body overheating\n\nDuring Heat Exhaustion, the body's cooling mechanisms are still functioning, but the patient becomes hypotensive as dehydration from perspiration occurs\n\nTreatment should include removing the patient from the environment, giving them a sports drink if they're able to swallow, and potentially oxygen if their saturation is low");
        this.addQuestion(q85);

        // Same options as q85. "1" selects "Heat Stroke" for the hot, dry patient whose cooling
        // has failed.
        Question q86 = new Question("You are working at the medical tent during a hot summer marathon.  You are called onto the course for a 36 year old female seizing.  She is tachycardic, hot, dry, and flushed.  You suspect she may have _________.", "Heat Stroke", "Heat Cramps", "Heat Stress", "Heat Exhaustion", "1", "Heat Stroke is a result of the body overheating\n\nDuring Heat Stroke, the body's cooling mechanisms have failed and the patient's temperature increases, resulting in potentially brain damage and death\n\nTreatment should include rapid, active cooling (wet sheets, fan, and ice packs to groin, axilla, cervical areas), assisted ventilation, and oxygen");
        this.addQuestion(q86);

        // "3" selects "Abruptio Placentae".
        Question q87 = new Question("A painful, abnormal tearing away of the placenta from the uterine wall during pregnancy is known as _________.", "Ecclampsia", "Placentia Previa", "Abruptio Placentae", "Breech Birth", "3", "Placental abruption (abruptio placentae) is a complication of pregnancy, wherein the placental lining has separated from the uterus of the mother prior to delivery\n\nIt is the most common pathological cause of late pregnancy bleeding, while other symptoms include belly and back pain");
        this.addQuestion(q87);

        // "4" selects "Breech Birth", the bottom-first presentation.
        Question q88 = new Question("You are called to the home of a woman who has gone into labor prematurely with her twins.  Upon arrival, you notice the first baby is presenting bottom first.  You immediately recognize this as a(n) __________.", "Eclampsia", "Placentia Previa", "Abruptio Placentae", "Breech Birth", "4", "A breech birth occurs when a baby is born bottom or feet first instead of head first\n\nIn twin pregnancies especially, it is common for one or both babies to be in the breech position, as they often do not have the chance to turn around because they are born prematurely.");
        this.addQuestion(q88);

        // "3" selects "Pre-Eclampsia".
        Question q89 = new Question("The onset of hypertension, peripheral edema, headaches, impaired liver function, kidney dysfunction, and shortness of breath in the third trimester of pregnancy is known as _________?", "Congestive Heart Failure (CHF)", "Supine Hypotensive Syndrome", "Pre-Eclampsia", "Delirium Tremens", "3", "Although there may be many non-specific signs and symptoms of Pre-Eclampsia, it is generally characterized by high blood pressure in the third trimester that worsens over time\n\nIn severe disease there may be red blood cell breakdown, a low blood platelet count, impaired liver function, kidney dysfunction, swelling, shortness of breath due to fluid in the lungs, or visual disturbances\n\nPre-eclampsia increases the risk of poor outcomes for both the mother and the baby, and if left untreated, may result in seizures (eclampsia)");
        this.addQuestion(q89);

        // "4" selects "Supine Hypotensive Syndrome". "Lateral Hypotensive Syndrome" at position 1
        // is a near-miss distractor.
        Question q90 = new Question("Hypotension resulting from pressure of a baby on the pregnant mother's abdominal aorta and inferior vena cava is known as ________?", "Lateral Hypotensive Syndrome", "Congestive Heart Failure (CHF)", "Eclampsia", "Supine Hypotensive Syndrome", "4", "Compression of the abdominal aorta and inferior vena cava by the gravid uterus when a pregnant woman lies on her back (supine) is known as Aortocaval compression\n\nIt is this compression that is thought to be the cause of Supine Hypotensive Syndrome, which is is characterized by hypotension, pallor, bradycardia, sweating, nausea, and dizziness\n\nWhile the latter symptoms are uncomfortable, hypotension in a pregnant mother can result in loss of consciousness and in extreme circumstances fetal demise");
        this.addQuestion(q90);

        // "2" selects "Pulmonary Embolism (PE)".
        Question q91 = new Question("You are called to the home of a 64 year old female with sudden onset shortness of breath.  On arrival, you note her respiratory rate is rapid and shallow.  Auscultation reveals clear, bilateral lung sounds.  Her SPO2 is 89%.  A brief history reveals a recent international flight.  You are most concerned that she may be suffering from __________.", "Congestive Heart Failure (CHF)", "Pulmonary Embolism (PE)", "Transient Ischemic Attack (TIA)", "Pulmonary Edema", "2", "Pulmonary Embolism (PE) is a blockage of an artery in the lungs by a substance that has traveled from elsewhere in the body through the bloodstream (embolism)\n\nSigns and symptoms may include shortness of breath, chest pain (particularly upon breathing in), low blood oxygen levels, tachypnea (rapid breathing), tachycardia (rapid heart rate), and sometimes a mild fever\n\nSevere cases can lead to passing out, abnormally low blood pressure, and sudden death\n\nThe risk of blood clots is increased by cancer, prolonged bed rest, smoking, stroke, certain genetic conditions, pregnancy, obesity, and some types of surgery");
        this.addQuestion(q91);

        // "3" selects "GCS". Its three scores run from a minimum of 1+1+1 = 3 to a maximum of
        // 4+5+6 = 15, the range the explanation gives.
        Question q92 = new Question("What scale uses eye opening, verbal, and motor responses to assess neurological health?", "AGPAR", "AVPU", "GCS", "PRISM", "3", "Glasgow Coma Scale (GCS) is a neurological scale which aims to give a reliable and objective way of recording a level of consciousness\n\nA patient is assessed on:\nEye Opening (1-4)\nVerbal (1-5)\nMotor Responses (1-6)\n\nThe resulting points give a patient score between 3 (indicating deep unconsciousness) and 15 (normal)");
        this.addQuestion(q92);

        // q93 to q95 cover shock types and answer "2", "3", "1". Here "2" selects "Hypovolemic".
        Question q93 = new Question("A loss of blood volume through hemorrhage or dehydration may result in __________ shock.", "Distributive", "Hypovolemic", "Cardiogenic", "Septic", "2", "Hypovolemic shock is a life-threatening condition in which the blood volume is so low that the heart struggles to pump a sufficient amount of blood to the body");
        this.addQuestion(q93);

        // "3" selects "Cardiogenic".
        Question q94 = new Question("Myocardial Infarction (MI), Congestive Heart Failure (CHF), Contusio Cordis, cardic valve problems, and dysrhythmias may result in __________ shock.", "Distributive", "Hypovolemic", "Cardiogenic", "Septic", "3", "Cardiogenic shock is a life-threatening condition in which the heart suddenly can't pump enough blood to meet the body's needs");
        this.addQuestion(q94);

        // "1" selects "Distributive". Slot 4 holds "Electric" here instead of "Septic", so the
        // three option lists are not identical.
        Question q95 = new Question("A spinal cord injury, sepsis, or allergic reaction may result in __________ shock.", "Distributive", "Hypovolemic", "Cardiogenic", "Electric", "1", "Distributive shock is a life-threatening condition in which abnormal distribution of blood flow in the smallest blood vessels results in inadequate supply of blood to the body's tissues and organs");
        this.addQuestion(q95);

        // q96 to q99 use the same options "10:5", "15:2", "20:10", "30:2". The answers are "4",
        // "4", "4" and then "2", so only two-rescuer child CPR differs.
        Question q96 = new Question("1-Rescuer, adult CPR uses ___ compressions to ___ ventilations.", "10:5", "15:2", "20:10", "30:2", "4", "The current (2015) AHA guidelines for 1-Rescuer, adult CPR uses 30:2 compression:ventilations");
        this.addQuestion(q96);

        // "4" selects "30:2", the same as the adult one-rescuer case.
        Question q97 = new Question("1-Rescuer, child CPR uses ___ compressions to ___ ventilations.", "10:5", "15:2", "20:10", "30:2", "4", "The current (2015) AHA guidelines for 1-Rescuer, child CPR uses 30:2 compression:ventilations");
        this.addQuestion(q97);

        // "4" selects "30:2" again.
        Question q98 = new Question("2-Rescuer, adult CPR uses ___ compressions to ___ ventilations.", "10:5", "15:2", "20:10", "30:2", "4", "The current (2015) AHA guidelines for 2-Rescuer, adult CPR uses 30:2 compression:ventilations");
        this.addQuestion(q98);

        // "2" selects "15:2", the one CPR row whose answer is not the last option.
        Question q99 = new Question("2-Rescuer, child CPR uses ___ compressions to ___ ventilations.", "10:5", "15:2", "20:10", "30:2", "2", "The current (2015) AHA guidelines for 2-Rescuer, child CPR uses 15:2 compression:ventilations");
        this.addQuestion(q99);

        // "4" selects "Elbow".
        Question q100 = new Question("The antecubital fossa (ACF) lies anteriorly to the ______ ", "Knee", "Ankle", "Shoulder", "Elbow", "4", "The antecubital fossa (ACF) is the area anterior to the elbow (Latin cubitus) when in standard anatomical position");
        this.addQuestion(q100);

        // "2" selects "Transient", the only option missing from the explanation's four lobes.
        Question q101 = new Question("Which is not a lobe of the brain?", "Frontal", "Transient", "Parietal", "Occipital", "2", "The cerebral cortex is generally classified into four lobes: the Frontal, Parietal, Temporal, and Occipital lobes\n\nThe lobes are classified based on their overlying neurocranial bones");
        this.addQuestion(q101);

        // "2" selects the live-born-children option. All four options begin with the same
        // "pregnant 4 times" clause, so only the ending tells them apart.
        Question q102 = new Question("The phrase gravida 4, para 2 indicates which of the following prenatal histories?", "A woman has been pregnant 4 times and had 2 miscarriages.", "A woman has been pregnant 4 times and had 2 live born children", "A woman has been pregnant 4 times and had 2 c-sections", "A woman has been pregnant 4 times and had 2 spontaneous abortions", "2", "Gravida refers to the number of times a woman has been pregnant\n\nPara refers to the number of viable children born\n\nTherefore, a woman who's gravida 4, para 2 has been pregnant 4 times and has had 2 live born children");
        this.addQuestion(q102);

        // "3" selects "Respiratory rate of 40-60/min". The explanation treats a rate above 60,
        // option 4, as distress.
        Question q103 = new Question("Which would indicate a neonate was adapting appropriately to life without difficulty?", "Nasal Flaring", "Light, audible grunting", "Respiratory rate of 40-60/min", "Respiratory rate of 60-80/min", "3", "A respiratory rate of 40-60 breaths/min is normal for a neonate during the transitional period\n\nNasal flaring, a respiratory rate > 60, and audible grunting are all signs of respiratory distress");
        this.addQuestion(q103);

        // "4" selects "Bradycardia".
        Question q104 = new Question("When performing an assessment on a neonate, which assessment finding is most suggestive of hypothermia?", "Shivering", "Hyperglycemia", "Metabolic Alkalosis", "Bradycardia", "4", "Neonates most often become bradycardic as their core temperature drops\n\nHypoglycemia is seen in hypothermic neonates\n\nShivering is rarely observed in neonates\n\nMetabolic Acidosis, not alkalosis, is seen due to slowed respirations");
        this.addQuestion(q104);

        // "3" selects "Nitrostat". Option 4, the chemical name, repeats unchanged in q106.
        Question q105 = new Question("Which of the following is an example of a medication's trade name?", "Nitroglycerin", "Epinephrine", "Nitrostat", "1,2,3-propanetriol trinitrate", "3", "Nitrostat is a trade name for the generic drug Nitroglycerin");
        this.addQuestion(q105);

        // "1" selects "Nitroglycerin", the generic name. The trade-name answer from q105 sits at
        // position 3 again.
        Question q106 = new Question("Which of the following is an example of a medication's generic name?", "Nitroglycerin", "Narcan", "Nitrostat", "1,2,3-propanetriol trinitrate", "1", "Nitroglycerin is the generic name for the drugs Nitrostat, Nitromist, etc.");
        this.addQuestion(q106);

        // "4" selects "Dissolved under the tongue".
        Question q107 = new Question("Which of the following describes the sublingual route of medication administration?", "Inhaled into the lungs", "Swallowed whole without chewing", "Injected under the skin", "Dissolved under the tongue", "4", "Sublingual drugs are dissolved under the tongue");
        this.addQuestion(q107);

        // "4" selects "All of the above". That answer only makes sense while it stays after the
        // other three options, so reordering this list would change the meaning, not just the
        // digit.
        Question q108 = new Question("Which of the following should you anticipate when giving nitroglycerin to a patient?", "A change in the level of pain", "A drop in the patient's blood pressure", "A patient complaint of headache", "All of the above", "4", "Since Nitroglycerin is a vasodilator, a change in the level of pain, drop in blood pressure, and headache may be experienced");
        this.addQuestion(q108);

        // "3" selects the lower-the-head-and-check-pressure option.
        Question q109 = new Question("You have just administered nitroglycerin to a patient with chest pain. Within a few minutes, he complains of feeling dizzy, but mentions that he is still having some chest pain. Which of the following would be the best sequence of actions?", "Administer activated charcoal to prevent further absorption of the nitroglycerin", "Sit the patient up and increase the amount of oxygen you are giving to them before administering a second dose", "Lower the head of the stretcher and take the patient's blood pressure", "This is normal and you should immediately administer a second dose", "3", "Since Nitroglycerin is a powerful vasodilator, a drop in blood pressure may be experienced.  Before proceeding with a second dose in this situation, the patient's blood pressure should be taken again");
        this.addQuestion(q109);

        // "1" selects "Parenteral".
        Question q110 = new Question("The epinephrine auto-injector is given via the ___________ route", "Parenteral", "Oral", "Enteral", "Digestive", "1", "Parenteral administration occurs elsewhere in the body than the mouth and alimentary canal");
        this.addQuestion(q110);

        // "3" selects "Glucose"; the other three options are names the explanation connects to
        // albuterol.
        Question q111 = new Question("Which of the following would NOT be used to help reverse an asthma attack?", "Ventolin", "Albuterol sulfate", "Glucose", "Proventil", "3", "Proventil and Ventolin are inhalers that contain albuterol\n\nGlucose, unless otherwise indicated, would not be used specifically to help reverse an asthma attack");
        this.addQuestion(q111);

        // q112 and q113 share the four chamber names. Here "1" selects "Left Ventricle".
        Question q112 = new Question("Which of the following heart chambers pumps oxygenated blood to the body?", "Left Ventricle", "Left Atrium", "Right Ventricle", "Right Atrium", "1", "De-oxygenated blood travels from the Right Atrium to the Right Ventricle to the lungs to become oxygenated\n\nOxygenated blood returns to the Left Atrium before being pumped back through the body by the Left Ventricle");
        this.addQuestion(q112);

        // Same options as q112. "3" selects "Right Ventricle", and the explanation is the same
        // string as q112's.
        Question q113 = new Question("Which of the following heart chambers pumps de-oxygenated blood to the lungs?", "Left Ventricle", "Left Atrium", "Right Ventricle", "Right Atrium", "3", "De-oxygenated blood travels from the Right Atrium to the Right Ventricle to the lungs to become oxygenated\n\nOxygenated blood returns to the Left Atrium before being pumped back through the body by the Left Ventricle");
        this.addQuestion(q113);

        // q114 to q117 share four valve-position options and answer "3", "2", "4", "1", so each
        // option is correct exactly once. Here "3" selects "Left Atrium / Left Ventricle".
        Question q114 = new Question("The Mitral (Bicuspid) Valve sits between the _______ and the ________.", "Left Ventricle / Aorta", "Right Atrium / Right Ventricle", "Left Atrium / Left Ventricle", "Right Ventricle / Pulmonary Artery", "3", "The Mitral (Bicuspid / Left Atrioventricular) Valve lies between the Left Atrium and the Left Ventricle");
        this.addQuestion(q114);

        // "2" selects "Right Atrium / Right Ventricle".
        Question q115 = new Question("The Tricuspid Valve sits between the _______ and the ________.", "Left Ventricle / Aorta", "Right Atrium / Right Ventricle", "Left Atrium / Left Ventricle", "Right Ventricle / Pulmonary Artery", "2", "The Tricuspid (Right Atrioventricular) Valve lies between the Right Atrium and the Right Ventricle");
        this.addQuestion(q115);

        // "4" selects "Right Ventricle / Pulmonary Artery".
        Question q116 = new Question("The Pulmonary Valve sits between the _______ and the ________.", "Left Ventricle / Aorta", "Right Atrium / Right Ventricle", "Left Atrium / Left Ventricle", "Right Ventricle / Pulmonary Artery", "4", "The Pulmonary Valve lies between the Right Ventricle and the Pulmonary Artery");
        this.addQuestion(q116);

        // "1" selects "Left Ventricle / Aorta".
        Question q117 = new Question("The Aortic Valve sits between the _______ and the ________.", "Left Ventricle / Aorta", "Right Atrium / Right Ventricle", "Left Atrium / Left Ventricle", "Right Ventricle / Pulmonary Artery", "1", "The Aortic Valve lies between the Left Ventricle and the Aorta");
        this.addQuestion(q117);

        // "3" selects "SA Node". This is the 118th and final insert, so a freshly created table
        // holds 118 rows.
        Question q118 = new Question("In a healthy heart, the pacemaking signal is generated in the ______.", "AV Node", "Purkinje Fibers", "SA Node", "Bachmann's Bundle", "3", "In a healthy heart, electrical signals arise in the Sinoatrial (SA) node, before traveling to the Atrioventricular (AV) node, Bundle of His, Left and Right Bundle Branches, and Purkinje Fibers");
        this.addQuestion(q118);
    }

    /**
     * Ignores oldVersion and newVersion. Any rise in DATABASE_VERSION, whether 5 to 6 or 1 to 6,
     * takes the same path: drop the whole table and refill it, so any rows added later through
     * addQuestion are lost. Like onCreate, it runs inside the helper's transaction.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
            int newVersion) {
        Log.d("Quiz Questions: ", "Dropped");
        // The drop comes first so onCreate's CREATE builds the current schema. With the old table
        // left in place, IF NOT EXISTS would skip creation and the inserts would append a second
        // set of 118 rows.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);
        // Reuses the full create-and-fill path, which also points dbase at this handle before any
        // insert.
        onCreate(db);
        Log.d("Quiz Questions: ", "Created");
    }

    /**
     * Copies the seven text fields into ContentValues keyed by column name and inserts one row.
     * The id is left out so SQLite assigns it, and any id already set on the Question is not
     * written. dbase must already point at a writable database.
     */
    public void addQuestion(Question quest) {
        // The keys are the same constants used in CREATE TABLE, so a column renamed in one place
        // is renamed in both.
        ContentValues values = new ContentValues();
        values.put(KEY_QUES, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_EXPLANATION, quest.getEXPLANATION());
        values.put(KEY_OPTA, quest.getOPTA());
        values.put(KEY_OPTB, quest.getOPTB());
        values.put(KEY_OPTC, quest.getOPTC());
        values.put(KEY_OPTD, quest.getOPTD());

        // Passing null as nullColumnHack is fine because values always holds seven keys. insert
        // returns the new row id or -1 on failure. That result is dropped here, so a failed row
        // leaves no trace and addQuestions carries on with the next question.
        dbase.insert(TABLE_QUEST, null, values);
    }


    /**
     * Opens the database, creating or upgrading it if needed, and reads every row of quest with
     * one raw query. It builds one Question per row through the no-argument constructor and
     * setters and returns them in cursor order. An empty table yields an empty list, never null.
     */
    public List<Question> getAllQuestions() {
        List<Question> quesList = new ArrayList<Question>();
        // No WHERE or ORDER BY, so the whole table is loaded in one pass and the statement itself
        // fixes no row order.
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST;
        // On a new install, this first open is what triggers onCreate and so fills the table. It
        // also replaces dbase, so later addQuestion calls write through this handle.
        dbase = this.getReadableDatabase();

        // selectionArgs is null because the query has no ? placeholders.
        Cursor cursor = dbase.rawQuery(selectQuery, null);
        // Columns are read in table order: id, question, answer, explanation, opta..optd
        if (cursor.moveToFirst()) {
            // The do-while is only entered after moveToFirst has placed the cursor on a row, so
            // the first row is read before moveToNext advances. On an empty table the body never
            // runs.
            do {
                Question quest = new Question();
                // If a column were added in the middle of CREATE TABLE, every later index here
                // would shift. For example, a new column after answer would make index 3 read that
                // column as the explanation.
                quest.setID(cursor.getInt(0));
                quest.setQUESTION(cursor.getString(1));
                // The answer comes back exactly as stored, so a built-in row returns the digit
                // string such as "4", not option text.
                quest.setANSWER(cursor.getString(2));
                quest.setEXPLANATION(cursor.getString(3));
                quest.setOPTA(cursor.getString(4));
                quest.setOPTB(cursor.getString(5));
                quest.setOPTC(cursor.getString(6));
                // Index 7 is the last of the eight columns; an index of 8 would be past the end of
                // the row.
                quest.setOPTD(cursor.getString(7));

                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        // Closes the cursor once the loop ends. The database handle itself stays open in dbase for
        // later calls.
        cursor.close();
        return quesList;
    }
}
