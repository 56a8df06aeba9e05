/*
 * Runs a flash-card drill for medical prefixes and suffixes. The current card is kept in default
 * SharedPreferences under two keys: the prefix as displayed, and a trimmed form of it. The trimmed
 * form is appended to "glossary_term_" to look up a string resource that holds the meaning.
 * onCreate shows the stored card with its meaning hidden behind an eye panel. clickNext draws a
 * new prefix at random, saves both keys, and refreshes the text, and clickShowTerm reveals the
 * meaning. Further buttons open a feedback screen and, after a confirmation dialog, an external
 * reference page in a browser.
 */
package com.brivevo.emtrainer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class reference_glossary_terminology_single_practice extends AppCompatActivity {


    /**
     * Points at this activity. It is used for resource lookups and as the owner of the
     * confirmation dialog.
     */
    Context context = this;
    TextView glossary_term;
    LinearLayout imageViewEye;
    /**
     * Shows the prefix itself. It animates between two TextViews produced by the factory set in
     * onCreate.
     */
    private TextSwitcher mTextSwitcher;
    /**
     * Default shared preferences, where glossary_selection and glossary_trimmed_selection live.
     * These keys are separate from the named file held in settings.
     */
    SharedPreferences sp;

    /**
     * Within this class, only getRandomList reads this generator. clickNext draws its card through
     * Home's method instead.
     */
    private Random random = new Random();

    /**
     * Name of the private preferences file opened into settings. The card keys are not stored
     * there.
     */
    String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_reference_glossary_terminology_single_practice);

        // Restore preferences
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        Resources resources = context.getResources();
        sp = PreferenceManager.getDefaultSharedPreferences(this);

        glossary_term = (TextView) findViewById(R.id.glossary_term);
        imageViewEye = (LinearLayout) findViewById(R.id.glossary_eye);

        // Builds a resource name from the stored trimmed key and resolves it to a string id. When
        // nothing has been saved yet, the default "cyano" yields glossary_term_cyano. The key must
        // exactly match the name of a string resource in this package.
        int resourceId = resources.getIdentifier("glossary_term_"+sp.getString("glossary_trimmed_selection","cyano"), "string", getPackageName());

        // The factory must be set before the first setText, because the switcher asks it for the
        // views it swaps between.
        mTextSwitcher = (TextSwitcher) findViewById(R.id.main_textswitcher);
        // Set the ViewFactory of the TextSwitcher that will create TextView object when asked
        mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {

            // Called by the TextSwitcher to create each child view it rotates through. Every child
            // gets the same centered, 30sp, bold black style, so consecutive prefixes look
            // identical.
            public View makeView() {
                // create new textView and set the properties like color, size, etc
                TextView myText = new TextView(reference_glossary_terminology_single_practice.this);
                myText.setGravity(Gravity.CENTER);
                myText.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                myText.setTextSize(30);
                myText.setTextColor(Color.BLACK);
                myText.setTypeface(null, Typeface.BOLD);
                return myText;
            }
        });

        // Declare the in and out animations and initialize them
        Animation in = AnimationUtils.loadAnimation(this, R.anim.push_up_in);
        // The in animation applies to the incoming prefix and the out animation to the one being
        // replaced. Each setText on the switcher triggers both.
        Animation out = AnimationUtils.loadAnimation(this, R.anim.push_up_out);

        // set the animation type to textSwitcher
        mTextSwitcher.setInAnimation(in);
        mTextSwitcher.setOutAnimation(out);

        // Show default glossary_selection and term
        mTextSwitcher.setText(sp.getString("glossary_selection", "cyano-"));
        // The meaning is loaded into the hidden TextView now. Revealing it later only needs a
        // visibility change.
        glossary_term.setText(resourceId);
        // Starting state of a card: the eye panel is shown and the meaning is gone. clickShowTerm
        // inverts the two.
        imageViewEye.setVisibility(View.VISIBLE);
        glossary_term.setVisibility(View.GONE);
    }

    /**
     * Shows a short toast, then opens the feedback activity on top of this one.
     */
    public void clickFeedback(View view) {
        Toast.makeText(this, "Thanks!", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getApplicationContext(), feedback.class);
        startActivity(intent);
    }

    /**
     * Draws the next card. It picks a random prefix, saves it together with its trimmed resource
     * key, resolves and loads the meaning, then animates the new prefix in with the meaning hidden
     * again.
     */
    public void clickNext(View view) {
        // Pick a new random glossary_selection and store it with its trimmed resource key
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sp.edit();
        // Pool of prefixes to draw from, rebuilt on every click. An entry listed twice, such as
        // salping(o)-, is drawn with twice the weight of a single entry. Each entry needs a
        // matching glossary_term_ resource once trimmed.
        List<String> entries = new ArrayList<String>();
        entries.add("lapar(o)-");
        entries.add("aort(o)-");
        entries.add("brachi(o)-");
        entries.add("arteri(o)-");
        entries.add("cyst(o)-");
        entries.add("haem-, hem-");
        entries.add("thromb(o)-");
        entries.add("angi(o)-");
        entries.add("somat-, som-");
        entries.add("oste(o)-");
        entries.add("myel(o)-");
        entries.add("encephal(o)-");
        entries.add("mast(o)-");
        entries.add("steth(o)-");
        entries.add("ot(o)-");
        entries.add("oo-");
        entries.add("ophthalm(o)-");
        entries.add("blephar(o)-");
        entries.add("prosop(o)-");
        entries.add("salping(o)-");
        entries.add("lip(o)-");
        entries.add("dactyl(o)-");
        entries.add("cholecyst(o)-");
        entries.add("gon(o)-, phall(o)-");
        entries.add("aden(o)-");
        entries.add("trich(o)-");
        entries.add("cheir(o)-, chir(o)-");
        entries.add("cephal(o)-");
        entries.add("cardi(o)-");
        entries.add("enter(o)-");
        entries.add("gnath(o)-");
        entries.add("nephr(o)-");
        entries.add("gon-");
        entries.add("cheil(o)-, chil(o)");
        entries.add("hepat(o)-, (hepatic-)");
        entries.add("pneumon-");
        entries.add("psych-");
        entries.add("stomat(o)-");
        entries.add("my(o)-");
        entries.add("onych(o)-");
        entries.add("omphal(o)-");
        entries.add("trachel(o)-");
        entries.add("neur(o)-");
        entries.add("thele-");
        entries.add("rhin(o)-");
        entries.add("oophor(o)-");
        entries.add("pyel(o)-");
        entries.add("pe(o)-");
        entries.add("cor-, core-, coro-");
        entries.add("pleur(o)-");
        entries.add("thorac(i)-, thorac(o)-");
        entries.add("om(o)-");
        entries.add("dermat(o)-, (derm-)");
        entries.add("crani(o)-");
        entries.add("gastr(o)-");
        entries.add("orchi(o)-, orchid(o)-");
        entries.add("pharyng(o)-");
        entries.add("laryng(o)-");
        entries.add("odont(o)-");
        entries.add("gloss-, glott-");
        entries.add("cel-, onc(o)-");
        entries.add("ureter(o)-");
        entries.add("urethr(o)-, urethr(a)-");
        entries.add("ur(o)-");
        entries.add("salping(o)-");
        entries.add("hyster(o)-, metr(o)-");
        entries.add("colp(o)-");
        entries.add("phleb(o)-");
        entries.add("episi(o)-");
        entries.add("carp(o)-");
        entries.add("melano-");
        entries.add("cyano-");
        entries.add("polio-");
        entries.add("chlor(o)-");
        entries.add("porphyr(o)-");
        entries.add("erythr(o)-, rhod(o)-");
        entries.add("cirrh(o)-");
        entries.add("leuc-, leuk-");
        entries.add("xanth(o)-");
        entries.add("a-, an-");
        entries.add("ab-");
        entries.add("abdomin(o)-");
        entries.add("acanth(o)-");
        entries.add("acous(io)-");
        entries.add("acr(o)-");
        entries.add("-acusis");
        entries.add("-ad(-)");
        entries.add("-aemia");
        entries.add("aer(o)-");
        entries.add("aesthesio-");
        entries.add("alb-");
        entries.add("alge(si)-");
        entries.add("-algia,alg(i)o-");
        entries.add("all(o)-");
        entries.add("ambi-");
        entries.add("amni-");
        entries.add("amph(i)-");
        entries.add("an-");
        entries.add("ana-");
        entries.add("andr(o)-");
        entries.add("aniso-");
        entries.add("ankyl(o)-,ancyl(o)-");
        entries.add("ante-");
        entries.add("anti-");
        entries.add("apo-");
        entries.add("arch-");
        entries.add("arsen(o)-");
        entries.add("arthr(o)-");
        entries.add("articul(o)-");
        entries.add("-ary");
        entries.add("-ase");
        entries.add("-asthenia");
        entries.add("atel(o)-");
        entries.add("ather(o)-");
        entries.add("-ation");
        entries.add("atri(o)-");
        entries.add("aur(i)-");
        entries.add("aut(o)-");
        entries.add("aux(o)-");
        entries.add("axill-");
        entries.add("azo(to)-");


        // Delegates the random pick to Home's getRandomList. Each entry in the list has an equal
        // chance per draw.
        String glossarySelection = new Home().getRandomList(entries);
        editor.putString("glossary_selection", glossarySelection);
        // Strips spaces, hyphens, parentheses and commas to form the resource suffix. Example:
        // "thorac(i)-, thorac(o)-" becomes "thoracithoraco", giving the resource name
        // glossary_term_thoracithoraco. Letters and any other characters are kept.
        String glossary_trimmed_selection = glossarySelection.replace(" ", "").replaceAll("-", "").replaceAll("\\(", "").replaceAll("\\)", "").replaceAll(",", "");
        editor.putString("glossary_trimmed_selection", glossary_trimmed_selection);
        // apply writes to disk in the background, but it updates the in-memory preferences at
        // once. That is why the reads just below already see the new values.
        editor.apply();
        //Now we retrieve the corresponding meaning for the glossary selection
        Context context = this;
        Resources resources = context.getResources();
        // Same lookup as in onCreate, now resolving the freshly saved key. The "cyano" default is
        // reached only if the key is absent.
        int resourceId = resources.getIdentifier("glossary_term_"+sp.getString("glossary_trimmed_selection","cyano"), "string", getPackageName());
        glossary_term.setText(resourceId);

        // The default "xanth(o)-" only applies if glossary_selection is missing. Since it was just
        // written, the new pick is shown.
        mTextSwitcher.setText(sp.getString("glossary_selection", "xanth(o)-"));
        // Re-hides the meaning, so a new card never opens already revealed.
        imageViewEye.setVisibility(View.VISIBLE);
        glossary_term.setVisibility(View.GONE);
    }

    /**
     * Returns a uniformly chosen element and prints its index to standard output. An empty list
     * makes nextInt throw IllegalArgumentException.
     */
    public String getRandomList(List<String> ar) {
        int rnd = random.nextInt(ar.size());
        System.out.println("\nIndex :" + rnd);
        return ar.get(rnd);
    }

    /**
     * Reveals the meaning by hiding the eye panel and showing the term. The text itself was
     * already set by onCreate or clickNext.
     */
    public void clickShowTerm(View view) {
        imageViewEye.setVisibility(View.GONE);
        glossary_term.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for confirmation before leaving the app. Because the dialog is not cancelable, only
     * Proceed or Cancel can dismiss it.
     */
    public void clickWikiTerms(View view) {
        // show an AlertBox to confirm they want to go the website
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Medical Terminology");
        builder.setMessage("This link will open up a wiki page for Medical Roots, Prefixes, and Suffixes")
                .setCancelable(false)
                .setPositiveButton("Proceed",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                Toast.makeText(reference_glossary_terminology_single_practice.this, "Medical Terminology", Toast.LENGTH_SHORT).show();
                                // ActivityNotFoundException is thrown when no installed app can
                                // handle the view intent. In that case a long toast shows the
                                // address so the user can open it by hand.
                                try {
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://en.wikipedia.org/wiki/List_of_medical_roots,_suffixes_and_prefixes"));
                                    startActivity(browserIntent);
                                } catch (ActivityNotFoundException anfe) {
                                    Toast.makeText(reference_glossary_terminology_single_practice.this, "Oops, something didn't work\nYou can view them at https://en.wikipedia.org/wiki/List_of_medical_roots,_suffixes_and_prefixes", Toast.LENGTH_LONG).show();
                                }

                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }


}
