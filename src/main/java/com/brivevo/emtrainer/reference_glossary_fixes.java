/*
 * Builds a fixed glossary of medical word parts, each pairing a term with its meaning and a
 * one-letter category, and shows it as a sectioned, scrollable list. onCreate sets up the action
 * bar, inflates the layout and fills a local list with ListCell objects in one long run of add
 * calls. That list goes through sortAndAddSections, which sorts it and inserts a header cell
 * wherever the category changes. The result goes to a ListAdapterHeaders bound to the layout's
 * ListView. The activity keeps no fields, so nothing is shared between calls and the whole list is
 * rebuilt each time onCreate runs.
 */
package com.brivevo.emtrainer;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Declares no fields: the glossary exists only as onCreate's local list until it is passed to the
 * adapter, so nothing carries over from one creation of the activity to the next.
 */
public class reference_glossary_fixes extends AppCompatActivity {

    /**
     * savedInstanceState is only forwarded to super; the list is rebuilt from constants every
     * time, so there is no list state to restore from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so AppCompatActivity's own setup is done before the action bar
        // and content view are used below.
        super.onCreate(savedInstanceState);

        // Enable the back button
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the activity's theme has no action bar, so these
        // three calls depend on a theme that provides one. This call shows the home element in the
        // bar.
        actionBar.setDisplayShowHomeEnabled(true);
        // Shows the up arrow on the home element.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Makes the home element clickable, so a press on it is reported to the activity as a menu
        // item selection.
        actionBar.setHomeButtonEnabled(true);

        // The layout must be inflated before findViewById looks up R.id.ListView01 further down;
        // without this call that lookup would find no view.
        setContentView(R.layout.activity_reference_glossary_fixes);

        /*
            Create a list of content, setting category as the letter
         */
        ArrayList<ListCell> unsortedListCells = new ArrayList<ListCell>();

        // List of prefixes

        // Prefix: A
        unsortedListCells.add(new ListCell("a-, an-", "not, without", "A"));
        // Each cell is built as (term, meaning, category). The category is passed in explicitly,
        // not taken from the term, and it is the value sortAndAddSections groups and heads by, so
        // a cell given another letter would be listed under that letter's header.
        unsortedListCells.add(new ListCell("ab-", "from; away from", "A"));
        unsortedListCells.add(new ListCell("abdomin(o)-", "the abdomen", "A"));
        // Suffixes such as -ac keep their leading hyphen in the term but are filed under the
        // letter after the hyphen, because the third argument, not the term's first character,
        // picks the section.
        unsortedListCells.add(new ListCell("-ac, -acal", "pertaining to", "A"));
        unsortedListCells.add(new ListCell("acanth(o)-", "thorn or spine", "A"));
        unsortedListCells.add(new ListCell("acous(io)-", "of or relating to hearing", "A"));
        unsortedListCells.add(new ListCell("acr(o)-", "extremity, topmost", "A"));
        unsortedListCells.add(new ListCell("-acusis", "hearing", "A"));
        unsortedListCells.add(new ListCell("-ad", "toward, in the direction of", "A"));
        unsortedListCells.add(new ListCell("ad-", "at, increase, on, toward", "A"));
        unsortedListCells.add(new ListCell("aden(o)-, aden(i)-", "a gland", "A"));
        unsortedListCells.add(new ListCell("adip(o)-", "of or relating to fat or fatty tissue", "A"));
        unsortedListCells.add(new ListCell("adren(o)-", "of or relating to adrenal glands", "A"));
        // -aemia here and -emia under E share a meaning; since each spelling carries its own
        // category letter, both rows appear, in separate sections.
        unsortedListCells.add(new ListCell("-aemia", "blood condition", "A"));
        unsortedListCells.add(new ListCell("aer(o)-", "air, gas", "A"));
        unsortedListCells.add(new ListCell("aesthesio-", "sensation", "A"));
        unsortedListCells.add(new ListCell("-al", "pertaining to", "A"));
        unsortedListCells.add(new ListCell("alb-", "white or pale color", "A"));
        unsortedListCells.add(new ListCell("alge(si)-", "pain", "A"));
        unsortedListCells.add(new ListCell("-algia, alg(i)o-", "pain", "A"));
        unsortedListCells.add(new ListCell("all(o)-", "different, or as an addition", "A"));
        unsortedListCells.add(new ListCell("ambi-", "positioned on both sides; describing both of two", "A"));
        unsortedListCells.add(new ListCell("amni-", "the membranous fetal sac (amnion)", "A"));
        unsortedListCells.add(new ListCell("amph(i)-", "on both sides", "A"));
        // an- also appears inside the first A term; no step merges or removes repeated terms, so
        // both rows are listed under A.
        unsortedListCells.add(new ListCell("an-", "not, without", "A"));
        unsortedListCells.add(new ListCell("ana-", "back, again, up", "A"));
        unsortedListCells.add(new ListCell("andr(o)-", "a man", "A"));
        unsortedListCells.add(new ListCell("angi(o)-", "blood vessel", "A"));
        unsortedListCells.add(new ListCell("aniso-", "unequal", "A"));
        unsortedListCells.add(new ListCell("ankyl(o)-, ancyl(o)-", "crooked or bent", "A"));
        unsortedListCells.add(new ListCell("ante-", "positioned in front of another thing", "A"));
        unsortedListCells.add(new ListCell("anti-", "against or opposed to another", "A"));
        unsortedListCells.add(new ListCell("apo-", "away, separated from, derived from", "A"));
        unsortedListCells.add(new ListCell("arch-", "first, primitive", "A"));
        unsortedListCells.add(new ListCell("arsen(o)-", "male", "A"));
        unsortedListCells.add(new ListCell("arteri(o)-", "an artery", "A"));
        unsortedListCells.add(new ListCell("arthr(o)-", "the joints, limbs", "A"));
        unsortedListCells.add(new ListCell("articul(o)-", "joint", "A"));
        unsortedListCells.add(new ListCell("-ary", "pertaining to", "A"));
        unsortedListCells.add(new ListCell("-ase", "enzyme", "A"));
        unsortedListCells.add(new ListCell("-asthenia", "weakness", "A"));
        unsortedListCells.add(new ListCell("atel(o)-", "imperfect or incomplete", "A"));
        unsortedListCells.add(new ListCell("ather(o)-", "fatty deposit", "A"));
        unsortedListCells.add(new ListCell("-ation", "process", "A"));
        unsortedListCells.add(new ListCell("atri(o)-", "an atrium (esp. heart atrium)", "A"));
        unsortedListCells.add(new ListCell("aur(i)-", "the ear", "A"));
        unsortedListCells.add(new ListCell("aut(o)-", "self", "A"));
        unsortedListCells.add(new ListCell("aux(o)-", "increase; growth", "A"));
        unsortedListCells.add(new ListCell("axill-", "the armpit", "A"));
        unsortedListCells.add(new ListCell("azo(to)-", "nitrogenous compound", "A"));

        // Prefix: B
        unsortedListCells.add(new ListCell("bacteri(o)-", "bacteria", "B"));
        unsortedListCells.add(new ListCell("balano-", "of the\u00a0glans penis\u00a0or\u00a0glans clitoridis", "B"));
        unsortedListCells.add(new ListCell("bas(o)-", "base", "B"));
        unsortedListCells.add(new ListCell("bi-", "twice, double", "B"));
        unsortedListCells.add(new ListCell("bio-", "life", "B"));
        unsortedListCells.add(new ListCell("blast(o)-", "germ\u00a0or bud", "B"));
        unsortedListCells.add(new ListCell("blephar(o)-", "the eyelid", "B"));
        unsortedListCells.add(new ListCell("brachi(o)-", "the arm", "B"));
        unsortedListCells.add(new ListCell("brachy-", "short, little", "B"));
        unsortedListCells.add(new ListCell("brady-", "slow", "B"));
        unsortedListCells.add(new ListCell("bronch(i)-", "the\u00a0bronchus", "B"));
        unsortedListCells.add(new ListCell("bucc(o)-", "the cheek", "B"));
        unsortedListCells.add(new ListCell("burs(o)-", "bursa\u00a0(fluid sac between the bones)", "B"));

        // Prefix: C
        unsortedListCells.add(new ListCell("capill-", "hair", "C"));
        // capit- here and cephal(o)- a few lines below carry the same meaning; every cell is a
        // separate row and nothing links entries that share a meaning.
        unsortedListCells.add(new ListCell("capit-", "the head (as a whole)", "C"));
        unsortedListCells.add(new ListCell("carcin(o)-", "cancer", "C"));
        unsortedListCells.add(new ListCell("cardi(o)-", "the heart", "C"));
        unsortedListCells.add(new ListCell("carp(o)-", "the wrist", "C"));
        unsortedListCells.add(new ListCell("cata-", "down, under", "C"));
        unsortedListCells.add(new ListCell("-cele", "pouching,\u00a0hernia", "C"));
        unsortedListCells.add(new ListCell("-centesis", "surgical puncture for\u00a0aspiration", "C"));
        unsortedListCells.add(new ListCell("cephal(o)-", "the head (as a whole)", "C"));
        unsortedListCells.add(new ListCell("cerat(o)-", "the\u00a0cornea, horny tissue or cells", "C"));
        unsortedListCells.add(new ListCell("cerebell(o)-", "the\u00a0cerebellum", "C"));
        unsortedListCells.add(new ListCell("cerebr(o)-", "the brain", "C"));
        unsortedListCells.add(new ListCell("cervic-", "the neck, the cervix", "C"));
        unsortedListCells.add(new ListCell("chem(o)-", "chemistry, drug", "C"));
        unsortedListCells.add(new ListCell("chir(o)-, cheir(o)-", "the hand", "C"));
        unsortedListCells.add(new ListCell("chlor(o)-", "green color", "C"));
        unsortedListCells.add(new ListCell("chol(e)-", "of or pertaining to\u00a0bile", "C"));
        unsortedListCells.add(new ListCell("cholecyst(o)-", "the\u00a0gallbladder", "C"));
        unsortedListCells.add(new ListCell("chondr(i)o-", "cartilage, gristle, granule, granular", "C"));
        unsortedListCells.add(new ListCell("chrom(ato)-", "color", "C"));
        unsortedListCells.add(new ListCell("-cidal, -cide", "killing, destroying", "C"));
        unsortedListCells.add(new ListCell("cili-", "the\u00a0cilia, the eyelashes; eyelids", "C"));
        unsortedListCells.add(new ListCell("circum-", "around another", "C"));
        unsortedListCells.add(new ListCell("cis-", "on this side", "C"));
        // Terms are free text: clast here and contra below have no hyphen while most neighbours
        // do. Nothing normalises the term, so it is shown exactly as written.
        unsortedListCells.add(new ListCell("clast", "break", "C"));
        unsortedListCells.add(new ListCell("clostr-", "spindle", "C"));
        unsortedListCells.add(new ListCell("co-", "with, together, in association", "C"));
        unsortedListCells.add(new ListCell("col-, colo-, colono-", "colon", "C"));
        unsortedListCells.add(new ListCell("colp(o)-", "the vagina", "C"));
        unsortedListCells.add(new ListCell("com-", "with, together", "C"));
        unsortedListCells.add(new ListCell("contra", "against", "C"));
        unsortedListCells.add(new ListCell("cor-, core-, coro-", "eyes pupil", "C"));
        unsortedListCells.add(new ListCell("cordi-", "the heart", "C"));
        unsortedListCells.add(new ListCell("cornu-", "similar to horns", "C"));
        unsortedListCells.add(new ListCell("coron(o)-", "heart", "C"));
        unsortedListCells.add(new ListCell("cost-", "the ribs", "C"));
        unsortedListCells.add(new ListCell("cox-", "the hip, haunch, or hip-joint", "C"));
        unsortedListCells.add(new ListCell("crani(o)-", "the cranium", "C"));
        unsortedListCells.add(new ListCell("-crine, crin(o)", "to secrete", "C"));
        unsortedListCells.add(new ListCell("cry(o)-", "cold", "C"));
        unsortedListCells.add(new ListCell("cutane-", "skin", "C"));
        unsortedListCells.add(new ListCell("cyan(o)-", "blue color", "C"));
        unsortedListCells.add(new ListCell("cycl-", "circle, cycle", "C"));
        unsortedListCells.add(new ListCell("cyph(o)-", "bent", "C"));
        unsortedListCells.add(new ListCell("cyst(o)-, cyst(i)-", "the\u00a0urinary bladder", "C"));
        unsortedListCells.add(new ListCell("cyt(o)-,\u00a0-cyte", "cell", "C"));

        // Prefix: D
        unsortedListCells.add(new ListCell("dacry(o)-", "of or pertaining to\u00a0tears", "D"));
        // -dactyl(o)- has hyphens on both sides; its section is still D, because only the category
        // argument decides placement.
        unsortedListCells.add(new ListCell("-dactyl(o)-", "a finger, toe", "D"));
        unsortedListCells.add(new ListCell("de-", "from, down, or not", "D"));
        unsortedListCells.add(new ListCell("dent-", "teeth", "D"));
        unsortedListCells.add(new ListCell("dermat(o)-, derm(o)-", "the skin", "D"));
        unsortedListCells.add(new ListCell("-desis", "binding", "D"));
        unsortedListCells.add(new ListCell("dextr(o)-", "right, on the right side", "D"));
        unsortedListCells.add(new ListCell("di-", "two, apart, separate", "D"));
        unsortedListCells.add(new ListCell("dia-", "through, during, across", "D"));
        unsortedListCells.add(new ListCell("dif-", "apart, separation", "D"));
        unsortedListCells.add(new ListCell("digit-", "the finger", "D"));
        unsortedListCells.add(new ListCell("diplo-", "two-fold", "D"));
        unsortedListCells.add(new ListCell("-dipsia", "thirst", "D"));
        unsortedListCells.add(new ListCell("dis-", "separation, taking apart", "D"));
        unsortedListCells.add(new ListCell("dors(o)-, dors(i)-", "the back", "D"));
        unsortedListCells.add(new ListCell("dromo-", "running, conduction, course", "D"));
        unsortedListCells.add(new ListCell("duodeno-", "duodenum (upper part of the small intestine, connects to the stomach)", "D"));
        unsortedListCells.add(new ListCell("dynam(o)-", "force, energy, power", "D"));
        unsortedListCells.add(new ListCell("-dynia", "pain", "D"));
        unsortedListCells.add(new ListCell("dys-", "bad, difficult, defective, abnormal", "D"));

        // Prefix: E
        unsortedListCells.add(new ListCell("-eal", "pertaining to", "E"));
        unsortedListCells.add(new ListCell("ec-", "out, away", "E"));
        unsortedListCells.add(new ListCell("ect(o)-", "outer, outside", "E"));
        unsortedListCells.add(new ListCell("-ectasia, -ectasis", "expansion,\u00a0dilation", "E"));
        unsortedListCells.add(new ListCell("-ectomy", "surgical operation or removal of a body part. Resection, excision", "E"));
        unsortedListCells.add(new ListCell("-emesis", "vomiting", "E"));
        unsortedListCells.add(new ListCell("-emia", "blood\u00a0condition", "E"));
        unsortedListCells.add(new ListCell("encephal(o)-", "the brain", "E"));
        unsortedListCells.add(new ListCell("endo-", "inside or within", "E"));
        unsortedListCells.add(new ListCell("eosin(o)-", "red", "E"));
        // enter(o)- is added after eosin(o)-. The order on screen is whatever the sort in
        // sortAndAddSections produces; Collections.sort is stable, so cells its comparison treats
        // as equal keep the order in which they are added here.
        unsortedListCells.add(new ListCell("enter(o)-", "the intestines", "E"));
        unsortedListCells.add(new ListCell("epi-", "on, upon", "E"));
        unsortedListCells.add(new ListCell("episi(o)-", "the pubic region, the loins", "E"));
        unsortedListCells.add(new ListCell("erythr(o)-", "red", "E"));
        // -esophageal here and -oesophageal under O are spelling variants with the same meaning,
        // filed under different letters by their category argument.
        unsortedListCells.add(new ListCell("-esophageal, -esophago-", "esophagus, gullet", "E"));
        unsortedListCells.add(new ListCell("esthesio-", "sensation", "E"));
        unsortedListCells.add(new ListCell("eu-", "true, good, well, new", "E"));
        unsortedListCells.add(new ListCell("ex-", "out of, away from", "E"));
        unsortedListCells.add(new ListCell("exo-", "outside, another", "E"));
        unsortedListCells.add(new ListCell("extra-", "outside", "E"));

        //Prefix: F
        unsortedListCells.add(new ListCell("faci(o)-", "the face", "F"));
        unsortedListCells.add(new ListCell("fibr-", "fiber", "F"));
        unsortedListCells.add(new ListCell("filli-", "fine, hair-like", "F"));
        unsortedListCells.add(new ListCell("-form", "having the form of", "F"));
        unsortedListCells.add(new ListCell("fore-", "before or ahead", "F"));
        // fossa is a full word with no hyphen and a meaning that defines the word itself; it is
        // stored the same way as the prefixes and suffixes around it.
        unsortedListCells.add(new ListCell("fossa", "hollow or depressed area; trench or channel", "F"));
        unsortedListCells.add(new ListCell("front-", "the forehead", "F"));

        //Prefix: G
        unsortedListCells.add(new ListCell("galact(o)-", "milk", "G"));
        unsortedListCells.add(new ListCell("gastr(o)-", "the stomach", "G"));
        unsortedListCells.add(new ListCell("-genic", "formative, producing", "G"));
        unsortedListCells.add(new ListCell("genu-", "the knee", "G"));
        unsortedListCells.add(new ListCell("-geusia", "taste", "G"));
        unsortedListCells.add(new ListCell("gingiv-", "the gums", "G"));
        unsortedListCells.add(new ListCell("glauc(o)-", "grey or bluish-grey color", "G"));
        unsortedListCells.add(new ListCell("gloss(o)-,glott(o)-", "the tongue", "G"));
        unsortedListCells.add(new ListCell("gluco-", "sweet", "G"));
        unsortedListCells.add(new ListCell("glyc(o)-", "sugar", "G"));
        unsortedListCells.add(new ListCell("gnath(o)-", "the jaw", "G"));
        unsortedListCells.add(new ListCell("-gnosis", "knowledge", "G"));
        unsortedListCells.add(new ListCell("gon(o)-", "seed, semen; also, reproductive", "G"));
        // The no-break space after the comma keeps -gramme on the same line as -gram when the row
        // wraps.
        unsortedListCells.add(new ListCell("-gram,\u00a0-gramme", "record or picture", "G"));
        unsortedListCells.add(new ListCell("-graph", "instrument used to record data or picture", "G"));
        unsortedListCells.add(new ListCell("-graphy", "process of recording", "G"));
        unsortedListCells.add(new ListCell("gyno-,\u00a0gynaeco-,\u00a0gyneco-", "woman", "G"));

        // Prefix: H
        unsortedListCells.add(new ListCell("halluc-", "to wander in mind", "H"));
        // Alternate forms in parentheses stay inside the single term string, so one row shows all
        // of them and nothing splits them into separate cells.
        unsortedListCells.add(new ListCell("hemat-, haemato- (hema, haem-, hem-, hemo-)", "blood", "H"));
        unsortedListCells.add(new ListCell("hemangi-, hemangio-", "blood vessels", "H"));
        unsortedListCells.add(new ListCell("hemi-", "half", "H"));
        unsortedListCells.add(new ListCell("hepat- (hepatic-)", "the liver", "H"));
        unsortedListCells.add(new ListCell("heter(o)-", "the other (of two), as an addition, or different", "H"));
        unsortedListCells.add(new ListCell("hidr(o)-", "sweat", "H"));
        unsortedListCells.add(new ListCell("hist(o)-, histio-", "tissue", "H"));
        unsortedListCells.add(new ListCell("home(o)-", "similar", "H"));
        unsortedListCells.add(new ListCell("hom(o)-", "the same as another or common", "H"));
        unsortedListCells.add(new ListCell("humer(o)-", "the shoulder (or the upper arm)", "H"));
        unsortedListCells.add(new ListCell("hydr(o)-", "water", "H"));
        unsortedListCells.add(new ListCell("hyper-", "extreme or beyond normal", "H"));
        unsortedListCells.add(new ListCell("hyp(o)-", "below normal", "H"));
        unsortedListCells.add(new ListCell("hyster(o)-", "the womb, the uterus", "H"));

        // Prefix: I
        unsortedListCells.add(new ListCell("-i-asis", "condition, formation, or presence of", "I"));
        unsortedListCells.add(new ListCell("iatr(o)-", "medicine, or a physician", "I"));
        unsortedListCells.add(new ListCell("-iatry", "field in medicine of a certain body component", "I"));
        unsortedListCells.add(new ListCell("-ic", "pertaining to", "I"));
        unsortedListCells.add(new ListCell("-icle", "small", "I"));
        unsortedListCells.add(new ListCell("-ics", "organized knowledge, treatment", "I"));
        unsortedListCells.add(new ListCell("idio-", "self", "I"));
        unsortedListCells.add(new ListCell("ileo-", "ileum", "I"));
        unsortedListCells.add(new ListCell("infra-", "below", "I"));
        unsortedListCells.add(new ListCell("inter-", "between, among", "I"));
        unsortedListCells.add(new ListCell("intra-", "within", "I"));
        unsortedListCells.add(new ListCell("ipsi-", "same", "I"));
        unsortedListCells.add(new ListCell("irid(o)-", "iris", "I"));
        unsortedListCells.add(new ListCell("isch-", "restriction", "I"));
        unsortedListCells.add(new ListCell("ischio-", "the\u00a0ischium, the hip-joint", "I"));
        unsortedListCells.add(new ListCell("-ism", "condition, disease", "I"));
        unsortedListCells.add(new ListCell("-ismus", "spasm, contraction", "I"));
        unsortedListCells.add(new ListCell("iso-", "being equal", "I"));
        unsortedListCells.add(new ListCell("-ist", "one who specializes in", "I"));
        unsortedListCells.add(new ListCell("-ite", "the nature of, resembling", "I"));
        unsortedListCells.add(new ListCell("-itis", "inflammation", "I"));
        unsortedListCells.add(new ListCell("-ium", "structure, tissue", "I"));

        // Prefix: J
        unsortedListCells.add(new ListCell("juxta-", "near to, alongside", "J"));

        // Prefix: K
        unsortedListCells.add(new ListCell("kal-", "potassium", "K"));
        // kerat(o)- here and cerat(o)- under C differ only in their first letter, so they land in
        // different sections even though they are related forms.
        unsortedListCells.add(new ListCell("karyo-", "nucleus", "K"));
        unsortedListCells.add(new ListCell("kerat(o)-", "eye, skin", "K"));
        unsortedListCells.add(new ListCell("kin(e)-, kin(o), kinesi(o)-", "movement", "K"));
        unsortedListCells.add(new ListCell("koil(o)-", "hollow", "K"));
        unsortedListCells.add(new ListCell("kyph(o)-", "humped", "K"));

        // Prefix: L
        unsortedListCells.add(new ListCell("labi(o)-", "the lip", "L"));
        // Several terms in this group bundle two spellings in one string, such as lact(i)-,
        // lact(o)-; each such string is still a single cell and a single row.
        unsortedListCells.add(new ListCell("lacrim(o)-", "tear", "L"));
        unsortedListCells.add(new ListCell("lact(i)-, lact(o)-", "milk", "L"));
        unsortedListCells.add(new ListCell("lapar(o)-", "the abdomen-wall, flank", "L"));
        unsortedListCells.add(new ListCell("laryng(o)-", "the\u00a0larynx (lower throat cavity where the\u00a0voice box\u00a0is)", "L"));
        unsortedListCells.add(new ListCell("latero-", "lateral", "L"));
        unsortedListCells.add(new ListCell("lei(o)-", "smooth", "L"));
        unsortedListCells.add(new ListCell("-lepsis, -lepsy", "attack, seizure", "L"));
        unsortedListCells.add(new ListCell("lept(o)-", "light, slender", "L"));
        unsortedListCells.add(new ListCell("leuc(o)-, leuk(o)-", "white", "L"));
        unsortedListCells.add(new ListCell("lingu(a)-, lingu(o)-", "the tongue", "L"));
        unsortedListCells.add(new ListCell("lip(o)-", "fat", "L"));
        unsortedListCells.add(new ListCell("lith(o)-", "stone,\u00a0calculus", "L"));
        unsortedListCells.add(new ListCell("log(o)-", "speech", "L"));
        unsortedListCells.add(new ListCell("-logist", "someone who studies a certain field", "L"));
        unsortedListCells.add(new ListCell("-logy", "the academic study or practice of a certain field", "L"));
        unsortedListCells.add(new ListCell("lymph(o)-", "lymph", "L"));
        unsortedListCells.add(new ListCell("lys(o)-, -lytic", "dissolution", "L"));
        unsortedListCells.add(new ListCell("-lysis", "destruction, separation", "L"));

        // Prefix: M
        unsortedListCells.add(new ListCell("macr(o)-", "large, long", "M"));
        // Suffixes like -malacia sit among the M prefixes because their category is M as well.
        unsortedListCells.add(new ListCell("-malacia", "softening", "M"));
        unsortedListCells.add(new ListCell("mamm(o)-", "the breast", "M"));
        unsortedListCells.add(new ListCell("mammill(o)-", "the nipple", "M"));
        unsortedListCells.add(new ListCell("manu-", "the hand", "M"));
        unsortedListCells.add(new ListCell("mast(o)-", "the breast", "M"));
        unsortedListCells.add(new ListCell("meg(a)-, megal(o)-, -megaly", "enlargement, million", "M"));
        unsortedListCells.add(new ListCell("melan(o)-", "black", "M"));
        unsortedListCells.add(new ListCell("melos", "extremity", "M"));
        unsortedListCells.add(new ListCell("mening(o)-", "membrane", "M"));
        unsortedListCells.add(new ListCell("men(o)-", "month,\u00a0menstrual cycle", "M"));
        unsortedListCells.add(new ListCell("mero-", "part", "M"));
        unsortedListCells.add(new ListCell("mes(o)-", "middle", "M"));
        unsortedListCells.add(new ListCell("meta-", "after, beyond or change", "M"));
        unsortedListCells.add(new ListCell("-meter", "instrument used to measure or count", "M"));
        unsortedListCells.add(new ListCell("-metry", "process of measuring", "M"));
        unsortedListCells.add(new ListCell("metr(o)-", "conditions or instruments of the uterus", "M"));
        unsortedListCells.add(new ListCell("micro-", "small, or relating to smallness, millionth", "M"));
        unsortedListCells.add(new ListCell("milli-", "thousandth", "M"));
        unsortedListCells.add(new ListCell("mon(o)-", "single", "M"));
        unsortedListCells.add(new ListCell("morph(o)-", "form, shape", "M"));
        unsortedListCells.add(new ListCell("muscul(o)-", "muscle", "M"));
        unsortedListCells.add(new ListCell("my(o)-", "of or relating to\u00a0muscle", "M"));
        unsortedListCells.add(new ListCell("myc(o)-", "fungus", "M"));
        unsortedListCells.add(new ListCell("myel(o)-", "of or relating to\u00a0bone marrow\u00a0or spinal cord", "M"));
        unsortedListCells.add(new ListCell("myl(o)-", "molar teeth or lower jaw", "M"));
        unsortedListCells.add(new ListCell("myri-", "ten thousand", "M"));
        unsortedListCells.add(new ListCell("myring(o)-", "eardrum", "M"));
        unsortedListCells.add(new ListCell("myx(o)-", "mucus", "M"));

        // Prefix: N
        unsortedListCells.add(new ListCell("narc(o)-", "numb, sleep", "N"));
        unsortedListCells.add(new ListCell("nas(o)-\t", "the\u00a0nose", "N"));
        unsortedListCells.add(new ListCell("necr(o)-", "death", "N"));
        unsortedListCells.add(new ListCell("neo-", "new", "N"));
        unsortedListCells.add(new ListCell("nephr(o)-", "the kidney", "N"));
        unsortedListCells.add(new ListCell("nerv-", "nerves and the\u00a0nervous system", "N"));
        unsortedListCells.add(new ListCell("neur(i)-, neur(o)-", "nerves and the\u00a0nervous system", "N"));
        unsortedListCells.add(new ListCell("normo-", "normal", "N"));

        // Prefix: O
        unsortedListCells.add(new ListCell("ocul(o)-", "the eye", "O"));
        // ocul(o)- and ophthalm(o)- further down both mean the eye; entries are not grouped by
        // meaning, only by category letter.
        unsortedListCells.add(new ListCell("odont(o)-", "teeth", "O"));
        unsortedListCells.add(new ListCell("odyn(o)-", "pain", "O"));
        unsortedListCells.add(new ListCell("-oesophageal, oesophago-", "esophagus, gullet", "O"));
        unsortedListCells.add(new ListCell("-oid", "resemblance to", "O"));
        unsortedListCells.add(new ListCell("-ole", "small or little", "O"));
        unsortedListCells.add(new ListCell("olig(o)-", "having little, having few", "O"));
        unsortedListCells.add(new ListCell("om(o)-", "shoulder", "O"));
        // The singular and plural forms share one term string, joined by no-break spaces around
        // the parenthetical labels.
        unsortedListCells.add(new ListCell("-oma\u00a0(singular),-omata\u00a0(plural)", "tumor, mass, fluid collection", "O"));
        unsortedListCells.add(new ListCell("omphal(o)-", "the navel, the\u00a0umbilicus", "O"));
        unsortedListCells.add(new ListCell("onco-", "tumor, bulk, volume", "O"));
        unsortedListCells.add(new ListCell("onych(o)-", "the nail (of a finger or toe)", "O"));
        unsortedListCells.add(new ListCell("oo-", "of the egg, the ovum", "O"));
        unsortedListCells.add(new ListCell("oophor(o)-", "the ovary", "O"));
        unsortedListCells.add(new ListCell("ophthalm(o)-", "eye", "O"));
        unsortedListCells.add(new ListCell("optic(o)-", "chemical properties of the eye", "O"));
        unsortedListCells.add(new ListCell("or(o)-", "the mouth", "O"));
        unsortedListCells.add(new ListCell("-or", "one who", "O"));
        unsortedListCells.add(new ListCell("orchi(o)-, orchid(o)-, orch(o)-", "testis", "O"));
        unsortedListCells.add(new ListCell("orth(o)-", "straight or correct", "O"));
        unsortedListCells.add(new ListCell("-osis", "a condition, disease or increase", "O"));
        unsortedListCells.add(new ListCell("osse-", "bony", "O"));
        unsortedListCells.add(new ListCell("ossi-", "bone", "O"));
        unsortedListCells.add(new ListCell("ost(e)-, oste(o)-", "bone", "O"));
        unsortedListCells.add(new ListCell("ot(o)-", "the ear", "O"));
        unsortedListCells.add(new ListCell("-ous", "pertaining to", "O"));
        unsortedListCells.add(new ListCell("ovari(o)-", "the ovaries", "O"));
        unsortedListCells.add(new ListCell("ovo-, ovi-, ov-", "the eggs, the ovum", "O"));
        unsortedListCells.add(new ListCell("oxo-", "addition of\u00a0oxygen", "O"));
        unsortedListCells.add(new ListCell("oxy-", "sharp,\u00a0acid, acute, oxygen", "O"));

        // Prefix: P
        unsortedListCells.add(new ListCell("pachy-", "thick", "P"));
        // P is the largest group here; its size does not change how it is handled, and it gets
        // exactly one header like every other letter.
        unsortedListCells.add(new ListCell("palpebr-", "the eyelid", "P"));
        unsortedListCells.add(new ListCell("pan-, pant(o)-", "complete, everything", "P"));
        unsortedListCells.add(new ListCell("papill-", "the nipple", "P"));
        unsortedListCells.add(new ListCell("papul(o)-", "papulosity, a small elevation or swelling in the skin, a pimple, swelling", "P"));
        unsortedListCells.add(new ListCell("para-", "alongside of, abnormal", "P"));
        unsortedListCells.add(new ListCell("-paresis", "slight\u00a0paralysis", "P"));
        unsortedListCells.add(new ListCell("parvo-", "small", "P"));
        unsortedListCells.add(new ListCell("path(o)-", "disease", "P"));
        unsortedListCells.add(new ListCell("-pathy", "a disease, or disorder", "P"));
        unsortedListCells.add(new ListCell("pauci-", "few", "P"));
        unsortedListCells.add(new ListCell("pector-", "breast", "P"));
        unsortedListCells.add(new ListCell("ped-, -ped-, -pes", "foot", "P"));
        // The term ped- begins both this cell and the previous one, with different meanings; they
        // stay two separate cells with their own meanings, both under P.
        unsortedListCells.add(new ListCell("ped-, pedo-", "child", "P"));
        unsortedListCells.add(new ListCell("pelv(i)-, pelv(o)-", "hip bone", "P"));
        unsortedListCells.add(new ListCell("-penia", "deficiency", "P"));
        unsortedListCells.add(new ListCell("peo-", "the penis", "P"));
        unsortedListCells.add(new ListCell("-pepsia", "relating to digestion, or the digestive tract", "P"));
        unsortedListCells.add(new ListCell("per-", "through", "P"));
        unsortedListCells.add(new ListCell("peri-", " position surrounding or around another", "P"));
        unsortedListCells.add(new ListCell("-pexy", "fixation", "P"));
        unsortedListCells.add(new ListCell("phaco-", "lens-shaped", "P"));
        unsortedListCells.add(new ListCell("-phage, -phagia", "conditions relating to eating or ingestion", "P"));
        unsortedListCells.add(new ListCell("-phago-", "eating, devouring", "P"));
        unsortedListCells.add(new ListCell("phagist-", "a person who feeds on", "P"));
        unsortedListCells.add(new ListCell("-phagy", "feeding on", "P"));
        unsortedListCells.add(new ListCell("phallo-", "phallus", "P"));
        unsortedListCells.add(new ListCell("pharmaco-", "drug, medication", "P"));
        unsortedListCells.add(new ListCell("pharyng(o)-", "the\u00a0pharynx, the upper throat cavity", "P"));
        unsortedListCells.add(new ListCell("-phil(ia)", "attraction for", "P"));
        unsortedListCells.add(new ListCell("phleb(o)-", "blood, veins", "P"));
        unsortedListCells.add(new ListCell("-phobia", "exaggerated fear, sensitivity", "P"));
        unsortedListCells.add(new ListCell("phon(o)-", "sound", "P"));
        unsortedListCells.add(new ListCell("phos-", "light", "P"));
        unsortedListCells.add(new ListCell("phot(o)-", "light", "P"));
        unsortedListCells.add(new ListCell("phren(i)-, phren(o)-, phrenico", "the mind", "P"));
        unsortedListCells.add(new ListCell("phyt-", "to grow", "P"));
        unsortedListCells.add(new ListCell("-plasia", "formation, development", "P"));
        unsortedListCells.add(new ListCell("-plasty", "surgical repair, reconstruction", "P"));
        unsortedListCells.add(new ListCell("-plegia", "paralysis", "P"));
        unsortedListCells.add(new ListCell("pleio-", "more, excessive, multiple", "P"));
        unsortedListCells.add(new ListCell("pleur(o)-, pleur(a)", "the ribs", "P"));
        unsortedListCells.add(new ListCell("-plexy", "stroke or seizure", "P"));
        unsortedListCells.add(new ListCell("pneum(o)-", "the lungs", "P"));
        unsortedListCells.add(new ListCell("pneumat(o)-", "air, lung", "P"));
        unsortedListCells.add(new ListCell("pod-, -pod-, -pus", "the foot", "P"));
        unsortedListCells.add(new ListCell("-poiesis", "production", "P"));
        unsortedListCells.add(new ListCell("polio-", "grey color", "P"));
        unsortedListCells.add(new ListCell("poly-", "plurality of something", "P"));
        unsortedListCells.add(new ListCell("por(o)-", "pore, porous", "P"));
        unsortedListCells.add(new ListCell("porphyr(o)-", "purple", "P"));
        unsortedListCells.add(new ListCell("post-", "after or behind another", "P"));
        unsortedListCells.add(new ListCell("pre-", "before another", "P"));
        unsortedListCells.add(new ListCell("presby(o)-", "old age", "P"));
        unsortedListCells.add(new ListCell("prim-", "first or most important", "P"));
        unsortedListCells.add(new ListCell("pro-", "before another", "P"));
        unsortedListCells.add(new ListCell("proct(o)-", "anus,\u00a0rectum", "P"));
        unsortedListCells.add(new ListCell("prosop(o)-", "face", "P"));
        unsortedListCells.add(new ListCell("prot(o)-", "first or most important", "P"));
        unsortedListCells.add(new ListCell("pseud(o)-", "false or fake", "P"));
        unsortedListCells.add(new ListCell("psych(e)-, psych(o)-", "the mind", "P"));
        unsortedListCells.add(new ListCell("pterygo-", "a wing", "P"));
        unsortedListCells.add(new ListCell("psor-", "itching", "P"));
        unsortedListCells.add(new ListCell("-ptosis", "falling, drooping, downward placement, prolapse", "P"));
        unsortedListCells.add(new ListCell("-ptysis", "spitting, hemoptysis (coughing up of blood)", "P"));
        unsortedListCells.add(new ListCell("pulmon-, pulmo-", "the\u00a0lungs", "P"));
        unsortedListCells.add(new ListCell("pyel(o)-", "pelvis", "P"));
        unsortedListCells.add(new ListCell("pykno-", "to thicken (as the nucleus does in early stages of cell death)", "P"));
        unsortedListCells.add(new ListCell("py(o)-", "pus", "P"));
        unsortedListCells.add(new ListCell("pyr(o)-", "fever", "P"));

        // Prefix: Q
        unsortedListCells.add(new ListCell("quadr(i)-", "four", "Q"));

        // Prefix: R
        unsortedListCells.add(new ListCell("radio-", "radiation", "R"));
        // re- and retro- both carry the meaning backward, yet they are separate rows under R.
        unsortedListCells.add(new ListCell("re-", "again, backward", "R"));
        unsortedListCells.add(new ListCell("rect(o)-", "rectum", "R"));
        unsortedListCells.add(new ListCell("ren(o)-", "the kidney", "R"));
        unsortedListCells.add(new ListCell("reticul(o)-", "net", "R"));
        unsortedListCells.add(new ListCell("retro-", "backward, behind", "R"));
        unsortedListCells.add(new ListCell("rhabd(o)-", "rod shaped, striated", "R"));
        unsortedListCells.add(new ListCell("rhachi(o)-", "spine", "R"));
        unsortedListCells.add(new ListCell("rhin(o)-", "the nose", "R"));
        unsortedListCells.add(new ListCell("rhod(o)-", "red", "R"));
        unsortedListCells.add(new ListCell("-rrhage", "burst forth", "R"));
        unsortedListCells.add(new ListCell("-rrhagia", "rapid flow of blood", "R"));
        unsortedListCells.add(new ListCell("-rrhaphy", "surgical suturing", "R"));
        unsortedListCells.add(new ListCell("-rrhea", "flowing, discharge", "R"));
        unsortedListCells.add(new ListCell("-rrhexis", "rupture", "R"));
        // -rrhoea and -rrhea share a meaning and both sit under R, so both appear in the same
        // section.
        unsortedListCells.add(new ListCell("-rrhoea", "flowing, discharge", "R"));
        unsortedListCells.add(new ListCell("rubr(o)-", "the red nucleus of the brain", "R"));
        unsortedListCells.add(new ListCell("-rupt", "break or burst", "R"));

        // Prefix: S
        unsortedListCells.add(new ListCell("salping(o)-", "tubes", "S"));
        // Cells from here to the end of the S group all take category S, so after sorting they
        // form one run that gets one S header.
        unsortedListCells.add(new ListCell("sangui-, sanguine-", "blood", "S"));
        unsortedListCells.add(new ListCell("sarco-", "muscular, fleshlike", "S"));
        unsortedListCells.add(new ListCell("schist(o)-", "split, cleft", "S"));
        unsortedListCells.add(new ListCell("schiz(o)-", "split or double-sided", "S"));
        unsortedListCells.add(new ListCell("scler(o)-", "hard", "S"));
        unsortedListCells.add(new ListCell("-sclerosis", "hardening", "S"));
        unsortedListCells.add(new ListCell("scoli(o)-", "twisted", "S"));
        unsortedListCells.add(new ListCell("-scope", "instrument for viewing", "S"));
        unsortedListCells.add(new ListCell("-scopy", "use of instrument for viewing", "S"));
        unsortedListCells.add(new ListCell("scoto-", "darkness", "S"));
        unsortedListCells.add(new ListCell("semi-", "one-half, partly", "S"));
        unsortedListCells.add(new ListCell("sial(o)-", "saliva,\u00a0salivary gland", "S"));
        unsortedListCells.add(new ListCell("sigmoid(o)-", "sigmoid, S-shaped curvature", "S"));
        unsortedListCells.add(new ListCell("sinistr(o)-", "left, left side", "S"));
        unsortedListCells.add(new ListCell("sinus-", "the sinus", "S"));
        unsortedListCells.add(new ListCell("sito-", "food, grain", "S"));
        unsortedListCells.add(new ListCell("somat(o)-, somatico-", "body, bodily", "S"));
        unsortedListCells.add(new ListCell("-spadias", "slit, fissure", "S"));
        unsortedListCells.add(new ListCell("spasmo-", "spasm", "S"));
        unsortedListCells.add(new ListCell("sperma-, spermo-, spermato-", "semen,\u00a0spermatozoa", "S"));
        unsortedListCells.add(new ListCell("splanchn(i)-, splanchn(o)-", "viscera", "S"));
        unsortedListCells.add(new ListCell("splen(o)-", "spleen", "S"));
        unsortedListCells.add(new ListCell("spondyl(o)-", "the spine, the\u00a0vertebra", "S"));
        unsortedListCells.add(new ListCell("squamos(o)-", "scaly", "S"));
        unsortedListCells.add(new ListCell("-stalsis", "contraction", "S"));
        unsortedListCells.add(new ListCell("-stasis", "stopping, standing", "S"));
        unsortedListCells.add(new ListCell("-staxis", "dripping, trickling", "S"));
        unsortedListCells.add(new ListCell("sten(o)-", "narrow", "S"));
        unsortedListCells.add(new ListCell("-stenosis", "abnormal narrowing in a blood vessel or other tubular organ or structure", "S"));
        unsortedListCells.add(new ListCell("steth(o)-", "the upper chest, chest, the area above the breast and under the neck", "S"));
        unsortedListCells.add(new ListCell("stheno-", "strength, force, power", "S"));
        unsortedListCells.add(new ListCell("stom(a)", "mouth", "S"));
        unsortedListCells.add(new ListCell("stomat(o)-", "the mouth", "S"));
        unsortedListCells.add(new ListCell("-stomy", "creation of an opening", "S"));
        unsortedListCells.add(new ListCell("sub-", "beneath, under", "S"));
        unsortedListCells.add(new ListCell("super-", "in excess, above, superior", "S"));
        unsortedListCells.add(new ListCell("supra-", "above, excessive", "S"));
        // Five related forms are packed into a single term string, giving one row for all of them.
        unsortedListCells.add(new ListCell("sy, syl-, sym-, syn-, sys-", "similarity, likeness, or being together", "S"));

        // Prefix: T
        unsortedListCells.add(new ListCell("tachy-", "fast, irregularly fast", "T"));
        // Two suffix forms share one cell; its T category comes from the letter after the hyphen.
        unsortedListCells.add(new ListCell("-tension, -tensive", "pressure", "T"));
        unsortedListCells.add(new ListCell("tetan-", "rigid, tense", "T"));
        unsortedListCells.add(new ListCell("thec-", "case,\u00a0sheath", "T"));
        unsortedListCells.add(new ListCell("thel-", "a nipple", "T"));
        unsortedListCells.add(new ListCell("thely-", "relating to a woman, feminine", "T"));
        unsortedListCells.add(new ListCell("therap-", "treatment", "T"));
        unsortedListCells.add(new ListCell("therm(o)-", "heat", "T"));
        unsortedListCells.add(new ListCell("thorac(i)-, thorac(o)-, thoracico-", "the chest", "T"));
        unsortedListCells.add(new ListCell("thromb(o)-", "a blood clot, clotting of blood", "T"));
        unsortedListCells.add(new ListCell("thyr(o)-", "thyroid", "T"));
        unsortedListCells.add(new ListCell("thym-", "emotions", "T"));
        unsortedListCells.add(new ListCell("-tic", "pertaining to", "T"));
        unsortedListCells.add(new ListCell("toco-", "childbirth", "T"));
        unsortedListCells.add(new ListCell("-tome", "cutting instrument", "T"));
        unsortedListCells.add(new ListCell("-tomy", "act of cutting; incising, incision", "T"));
        unsortedListCells.add(new ListCell("ton-", "tone, tension, pressure", "T"));
        unsortedListCells.add(new ListCell("-tony", "tension", "T"));
        unsortedListCells.add(new ListCell("top(o)-", "place, topical", "T"));
        unsortedListCells.add(new ListCell("tort(i)-", "twisted", "T"));
        unsortedListCells.add(new ListCell("tox(i)-, tox(o)-, toxic(o)-", "toxin, poison", "T"));
        unsortedListCells.add(new ListCell("trache(a)-", "trachea", "T"));
        unsortedListCells.add(new ListCell("trachel(o)-", "the neck", "T"));
        unsortedListCells.add(new ListCell("trans-", "moving or situated across or through", "T"));
        unsortedListCells.add(new ListCell("tri-", "three", "T"));
        unsortedListCells.add(new ListCell("trich(i)-, trichia, trich(o)-", "hair, hair-like structure", "T"));
        unsortedListCells.add(new ListCell("-tripsy", "crushing", "T"));
        unsortedListCells.add(new ListCell("-trophy", "nourishment, development", "T"));
        unsortedListCells.add(new ListCell("tympan(o)-", "eardrum", "T"));

        // Prefix: U
        unsortedListCells.add(new ListCell("-ula, -ule", "small", "U"));
        // -ula, -ule sit under U with the prefixes; like the other suffixes, the category is given
        // directly rather than read from the term.
        unsortedListCells.add(new ListCell("ultra-", "beyond, excessive", "U"));
        unsortedListCells.add(new ListCell("umbilic-", "the navel, the umbilicus", "U"));
        unsortedListCells.add(new ListCell("ungui-", "the nail, a claw", "U"));
        unsortedListCells.add(new ListCell("un(i)-", "one", "U"));
        unsortedListCells.add(new ListCell("ur-, urin-", "urine, the urinary system", "U"));
        unsortedListCells.add(new ListCell("uric-", "uric acid", "U"));
        unsortedListCells.add(new ListCell("uter(o)-", "the uterus or womb", "U"));

        // Prefix: V
        unsortedListCells.add(new ListCell("vagin-", "the vagina", "V"));
        // Adjacent cells in this group share overlapping meanings (vas(o)- and vasculo-); each is
        // still kept as its own row.
        unsortedListCells.add(new ListCell("varic(o)-", "swollen or twisted\u00a0vein", "V"));
        unsortedListCells.add(new ListCell("vas(o)-", "duct, blood vessel", "V"));
        unsortedListCells.add(new ListCell("vasculo-", "blood vessel", "V"));
        unsortedListCells.add(new ListCell("ven-", "the\u00a0veins, venous blood, and the\u00a0vascular system", "V"));
        unsortedListCells.add(new ListCell("ventr(o)-", "the belly; the stomach cavities", "V"));
        unsortedListCells.add(new ListCell("ventricul(o)-", "the ventricles; any hollow region inside an organ", "V"));
        unsortedListCells.add(new ListCell("-version", "turning", "V"));
        unsortedListCells.add(new ListCell("vesic(o)-", "the\u00a0bladder", "V"));
        unsortedListCells.add(new ListCell("viscer(o)-", "the internal organs", "V"));

        // Prefix: X
        unsortedListCells.add(new ListCell("xanth(o)-", "yellow color, an abnormally yellow color", "X"));
        // No cell uses the category W, so no W header is produced; sortAndAddSections adds headers
        // only for categories that occur, which makes the list go straight from V to X.
        unsortedListCells.add(new ListCell("xen(o)-", "foreign, different", "X"));
        unsortedListCells.add(new ListCell("xer(o)-", "dry, desert-like", "X"));
        unsortedListCells.add(new ListCell("xiph-", "sword", "X"));

        // Prefix: Y
        unsortedListCells.add(new ListCell("-y", "condition or process of", "Y"));

        // Prefix: Z
        unsortedListCells.add(new ListCell("zo(o)-", "animal, animal life", "Z"));
        // This is the last add; the list has to be complete before it is sorted and handed on
        // below, because neither sortAndAddSections nor the adapter sees anything added later.
        unsortedListCells.add(new ListCell("zym(o)-", "fermentation", "Z"));

        /*
            Stick it in the list view
         */


        ListView reference_list_view = findViewById(R.id.ListView01);

        // sort and add section headers anad send it off to the adapter
        ArrayList<ListCell> sorted_filtered_listcells = sortAndAddSections(unsortedListCells);
        // The adapter receives the sectioned list, with header cells mixed in among the content
        // cells, together with the activity as its context.
        ListAdapterHeaders adapter = new ListAdapterHeaders(this, sorted_filtered_listcells);
        // Binding happens only after the list is fully built and sectioned, so the ListView never
        // shows a partial or unsorted list.
        reference_list_view.setAdapter(adapter);

    }// end onCreate


    /**
     * Sorts the cells by category and inserts a section header cell
     * before the first cell of each category.
     *
     * @param list_cells - new list of content cells
     */
    private ArrayList<ListCell> sortAndAddSections(ArrayList<ListCell> list_cells) {
        // Collections.sort below reorders list_cells in place, so the caller's list ends up sorted
        // as well. The returned sectionedList is a separate ArrayList holding the same content
        // cell objects, not copies, plus one new header cell per category run. An empty input
        // skips the loop and returns an empty list.
        ArrayList<ListCell> sectionedList = new ArrayList<ListCell>();

        // Do the sorting on category, baby.
        Collections.sort(list_cells);

        // Header detection compares each cell only with the category seen just before it, so it
        // depends on the sort leaving each category in one contiguous run; a category split into
        // two runs would get two headers. Every category in this file is a one-letter string,
        // which never equals this starting value, so the first cell always gets a header.
        String previousCategory = "";
        // Declared once outside the loop but reassigned to a new ListCell for each header, so no
        // two headers share an object.
        ListCell new_list_cell;

        // The loop reads list_cells.size() on each pass; list_cells is not changed inside the
        // loop, so the bound stays fixed.
        int i = 0;
        while (i < list_cells.size()) {
            // String.equals compares contents, so two cells whose category literals read "A" count
            // as the same category even when the String objects differ.
            if (!previousCategory.equals(list_cells.get(i).getCategory())) {
                // The header puts the category letter in the first constructor slot, the slot that
                // holds the term in content cells, and passes null for meaning and category; for
                // an A run this is new ListCell("A", null, null).
                new_list_cell = new ListCell(list_cells.get(i).getCategory(), null, null);
                // Marks the new cell as a section header, which separates it from content cells
                // that were built through the same constructor.
                new_list_cell.setToSectionHeader();
                // The header is added before the cell that triggered it, so it sits directly above
                // that category's first entry.
                sectionedList.add(new_list_cell);
                // Updated only when a header is emitted; later cells in the same run match it and
                // add no header. Example: categories [A, A, B] give header A, A1, A2, header B,
                // B1, five cells in all.
                previousCategory = list_cells.get(i).getCategory();
            }
            // Every content cell is added once, whether or not a header came before it, so no
            // entries are lost or duplicated on the way through.
            sectionedList.add(list_cells.get(i));
            i++;
        }

        // The returned list has the input's size plus one cell per category run; with the [A, A,
        // B] example that is 3 + 2 = 5.
        return sectionedList;
    }
}
