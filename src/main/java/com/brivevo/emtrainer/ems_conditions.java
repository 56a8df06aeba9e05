/*
 * Shows a scrollable list of conditions. When one is tapped, it records a short lowercase key for
 * it in the static condition_selection field and opens the conditions_single screen. onCreate adds
 * a one-time pre-draw listener that scrolls the view back to the offset onPause last wrote into
 * SharedPreferences under "conditions_scroll_y", so returning to the list lands where the user
 * left it. onDestroy clears the drawables of nine image views. Every click handler takes the same
 * three steps in the same order: a short toast with the display label, the key assignment, then
 * the activity start.
 */
package com.brivevo.emtrainer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * The handlers below are instance methods but write a static field, so the selection outlives this
 * activity instance and is shared by every instance of it.
 */
public class ems_conditions extends AppCompatActivity {

	//Make this activity capable of generating pseudo-random numbers
	private Random random = new Random();
	
	/**
	 * Public and static so code outside this class can read the most recent choice without an
	 * Intent extra. It is null until the first tap, and each later tap overwrites it, so only the
	 * last selection is kept. Because each handler assigns it before calling startActivity, it
	 * already holds the new key when the next screen starts.
	 */
	public static String condition_selection;

	/**
	 * Preference file name. onCreate reads and onPause writes this same file, so both must keep
	 * using this name together with the "conditions_scroll_y" key.
	 */
	String PREFS_NAME = "MyPrefsFile";
	SharedPreferences settings;
	/**
	 * Root scroll container; its vertical offset is the only state this screen saves between
	 * visits.
	 */
	ScrollView svRoot;
	int position;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shows the app icon in the action bar. getSupportActionBar is dereferenced directly, so
		// the activity's theme has to supply an action bar.
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		setContentView(R.layout.activity_ems_conditions);

		// settings must be assigned here, before the pre-draw listener fires and before onPause
		// writes through it.
		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		// Needs setContentView to have run first, since the lookup searches the inflated layout.
		svRoot = findViewById(R.id.layout_scrollview_root);
		// Restore the saved scroll position once, before the first draw
		svRoot.getViewTreeObserver().addOnPreDrawListener(
			  new ViewTreeObserver.OnPreDrawListener() {
			    @Override
			    public boolean onPreDraw() {
			      // Pre-draw runs after layout has measured the content, so the content height is
			      // known and the offset can take effect; scrolling directly in onCreate would
			      // have nothing measured to scroll. A missing key gives 0, the top of the list.
			      // For example, if onPause last saved 1200, the list opens 1200 pixels down.
			      svRoot.scrollTo(0, settings.getInt("conditions_scroll_y", 0)); 
			      // Removing the listener makes the restore one-shot. Left attached, it would run
			      // before every frame and pin the list to the saved offset, undoing each scroll
			      // the user makes.
			      svRoot.getViewTreeObserver().removeOnPreDrawListener(this);
			      // Returning true lets this first frame draw, already at the restored offset.
			      return true;
			    }
			});
	}

	
	@Override
    public void onDestroy() {
    	super.onDestroy();
    	
    	//Release the image drawables
        ImageView iv1 = findViewById(R.id.my_image_1);
        // The nine ids are looked up one by one, so adding another image to the layout means
        // adding both a lookup here and a clear below.
        ImageView iv2 = findViewById(R.id.my_image_2);
        ImageView iv3 = findViewById(R.id.my_image_3);
        ImageView iv4 = findViewById(R.id.my_image_4);
        ImageView iv5 = findViewById(R.id.my_image_5);
        ImageView iv6 = findViewById(R.id.my_image_6);
        ImageView iv7 = findViewById(R.id.my_image_7);
        ImageView iv8 = findViewById(R.id.my_image_8);
        ImageView iv9 = findViewById(R.id.my_image_9);
        
        // findViewById returns null when the current layout has no view with that id, so each
        // check skips a missing image instead of throwing.
        if(iv1 != null){iv1.setImageDrawable(null);}
        if(iv2 != null){iv2.setImageDrawable(null);}
        if(iv3 != null){iv3.setImageDrawable(null);}
        if(iv4 != null){iv4.setImageDrawable(null);}
        if(iv5 != null){iv5.setImageDrawable(null);}
        if(iv6 != null){iv6.setImageDrawable(null);}
        if(iv7 != null){iv7.setImageDrawable(null);}
        if(iv8 != null){iv8.setImageDrawable(null);}
        if(iv9 != null){iv9.setImageDrawable(null);}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating any menu resource, so this activity adds no items to the
		// action bar.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// The action_settings item is consumed with no further action. Any other item, including
		// the home button, is passed to the superclass.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onPause() {
		super.onPause();

		// onPause also runs when a handler below starts conditions_single and that screen covers
		// this one, so the offset is saved before leaving. apply queues the write asynchronously
		// and does not block the UI thread the way commit would.
		settings
				.edit()
				.putInt("conditions_scroll_y", svRoot.getScrollY())
				.apply();
	}
///////////////////////////////////////	
	
	//Each handler stores the chosen condition and opens the single condition view
	public void clickAllergy(View view) {
		// The toast text is only for display and differs from the stored key: this entry shows
		// "Allergic Reactions" but stores "allergy".
		Toast.makeText(this, "Allergic Reactions", Toast.LENGTH_SHORT).show();
		condition_selection = "allergy";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	/**
	 * The public void method taking one View is the form Android requires for a method named in a
	 * layout onClick attribute, so renaming a handler or changing its parameters breaks any layout
	 * entry that names it.
	 */
	public void clickaaa(View view) {
		Toast.makeText(this, "AAA", Toast.LENGTH_SHORT).show();
		condition_selection = "aaa";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	/**
	 * The key "abruptioplacenta" is spelled differently from the label "Abruptio Placentae". Any
	 * code that matches on this key must use this exact spelling.
	 */
	public void clickabruptioplacenta(View view) {
		Toast.makeText(this, "Abruptio Placentae", Toast.LENGTH_SHORT).show();
		condition_selection = "abruptioplacenta";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	public void clickacs(View view) {
		Toast.makeText(this, "ACS", Toast.LENGTH_SHORT).show();
		condition_selection = "acs";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	/**
	 * A key cannot be derived mechanically from its label: "Traumatic Amputations" is stored as
	 * "amputation", not as the lowercased label without spaces.
	 */
	public void clickAmputation(View view) {
		Toast.makeText(this, "Traumatic Amputations", Toast.LENGTH_SHORT).show();
		condition_selection = "amputation";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	public void clickAMS(View view) {
		Toast.makeText(this, "AMS", Toast.LENGTH_SHORT).show();
		condition_selection = "ams";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	public void clickappendicitis(View view) {
		Toast.makeText(this, "Appendicitis", Toast.LENGTH_SHORT).show();
		condition_selection = "appendicitis";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	public void clickAsthma(View view) {
		Toast.makeText(this, "Asthma", Toast.LENGTH_SHORT).show();
		condition_selection = "asthma";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	
	
	public void clickbreechbirth(View view) {
		Toast.makeText(this, "Breech Birth", Toast.LENGTH_SHORT).show();
		condition_selection = "breechbirth";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickBurns(View view) {
		Toast.makeText(this, "Burns", Toast.LENGTH_SHORT).show();
		condition_selection = "burns";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickchf(View view) {
		Toast.makeText(this, "CHF", Toast.LENGTH_SHORT).show();
		condition_selection = "chf";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickcholecystitis(View view) {
		Toast.makeText(this, "Cholecystitis", Toast.LENGTH_SHORT).show();
		condition_selection = "cholecystitis";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	/**
	 * Method name, label and key all differ here: clickCommotio shows "Commotio Cordis" and stores
	 * "commotiocordis".
	 */
	public void clickCommotio(View view) {
		Toast.makeText(this, "Commotio Cordis", Toast.LENGTH_SHORT).show();
		condition_selection = "commotiocordis";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickCOPD(View view) {
		Toast.makeText(this, "COPD", Toast.LENGTH_SHORT).show();
		condition_selection = "copd";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	public void clickcordaroundneck(View view) {
		Toast.makeText(this, "Cord Around Neck at Birth", Toast.LENGTH_SHORT).show();
		condition_selection = "cordaroundneck";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickCroup(View view) {
		Toast.makeText(this, "Croup", Toast.LENGTH_SHORT).show();
		condition_selection = "croup";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickcva(View view) {
		Toast.makeText(this, "CVA", Toast.LENGTH_SHORT).show();
		condition_selection = "cva";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickdka(View view) {
		Toast.makeText(this, "DKA", Toast.LENGTH_SHORT).show();
		condition_selection = "dka";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickDT(View view) {
		Toast.makeText(this, "DT", Toast.LENGTH_SHORT).show();
		condition_selection = "dt";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickeclampsia(View view) {
		Toast.makeText(this, "Eclampsia", Toast.LENGTH_SHORT).show();
		condition_selection = "eclampsia";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickenvenomation(View view) {
		Toast.makeText(this, "Envenomation", Toast.LENGTH_SHORT).show();
		condition_selection = "envenomation";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickFrostbite(View view) {
		Toast.makeText(this, "Frostbite", Toast.LENGTH_SHORT).show();
		condition_selection = "frostbite";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickgibleed(View view) {
		Toast.makeText(this, "GI Bleed", Toast.LENGTH_SHORT).show();
		condition_selection = "gibleed";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickHAPE(View view) {
		Toast.makeText(this, "HAPE", Toast.LENGTH_SHORT).show();
		condition_selection = "hape";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	/**
	 * The HACE and HAPE keys differ by one letter, so swapping the two assignments would silently
	 * store the other key with no error.
	 */
	public void clickHACE(View view) {
		Toast.makeText(this, "HACE", Toast.LENGTH_SHORT).show();
		condition_selection = "hace";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickHeatCramps(View view) {
		Toast.makeText(this, "Heat Cramps", Toast.LENGTH_SHORT).show();
		condition_selection = "heatcramps";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickHeatExhaustion(View view) {
		Toast.makeText(this, "Heat Exhaustion", Toast.LENGTH_SHORT).show();
		condition_selection = "heatexhaustion";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickHeatStroke(View view) {
		Toast.makeText(this, "Heat Stroke", Toast.LENGTH_SHORT).show();
		condition_selection = "heatstroke";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickHernia(View view) {
		Toast.makeText(this, "Hernia", Toast.LENGTH_SHORT).show();
		condition_selection = "hernia";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	/**
	 * The "(HG)" suffix appears only in the toast; the stored key drops it.
	 */
	public void clickhyperemesisgravidarum(View view) {
		Toast.makeText(this, "Hyperemesis Gravidarum (HG)", Toast.LENGTH_SHORT).show();
		condition_selection = "hyperemesisgravidarum";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickhypoglycemia(View view) {
		Toast.makeText(this, "Hypoglycemia", Toast.LENGTH_SHORT).show();
		condition_selection = "hypoglycemia";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	public void clickHypothermia(View view) {
		Toast.makeText(this, "Hypothermia", Toast.LENGTH_SHORT).show();
		condition_selection = "hypothermia";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	public void clickkidneystones(View view) {
		Toast.makeText(this, "Kidney Stones", Toast.LENGTH_SHORT).show();
		condition_selection = "kidneystones";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	public void clickmeconium(View view) {
		Toast.makeText(this, "Meconium Staining", Toast.LENGTH_SHORT).show();
		condition_selection = "meconium";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickmi(View view) {
		Toast.makeText(this, "MI", Toast.LENGTH_SHORT).show();
		condition_selection = "mi";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	public void clickmiscarriage(View view) {
		Toast.makeText(this, "Miscarriage", Toast.LENGTH_SHORT).show();
		condition_selection = "miscarriage";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickmultiplebirths(View view) {
		Toast.makeText(this, "Multiple Births", Toast.LENGTH_SHORT).show();
		condition_selection = "multiplebirths";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickplacentaprevia(View view) {
		Toast.makeText(this, "Placenta Previa", Toast.LENGTH_SHORT).show();
		condition_selection = "placentaprevia";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickPneumonia(View view) {
		Toast.makeText(this, "Pneumonia", Toast.LENGTH_SHORT).show();
		condition_selection = "pneumonia";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickPneumothorax(View view) {
		Toast.makeText(this, "Pneumothorax", Toast.LENGTH_SHORT).show();
		condition_selection = "pneumothorax";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickPE(View view) {
		Toast.makeText(this, "PE", Toast.LENGTH_SHORT).show();
		condition_selection = "pe";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickpostpartumhemorrhage(View view) {
		Toast.makeText(this, "Post-Partum Hemorrhage", Toast.LENGTH_SHORT).show();
		condition_selection = "postpartumhemorrhage";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickpreeclampsia(View view) {
		Toast.makeText(this, "Pre-Eclampsia", Toast.LENGTH_SHORT).show();
		condition_selection = "preeclampsia";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	public void clickprolapsedcord(View view) {
		Toast.makeText(this, "Prolapsed Umbilical Cord", Toast.LENGTH_SHORT).show();
		condition_selection = "prolapsedcord";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickPulmonaryEdema(View view) {
		Toast.makeText(this, "Pulmonary Edema", Toast.LENGTH_SHORT).show();
		condition_selection = "pulmonaryedema";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	/**
	 * The label "Seizures" is plural while the stored key "seizure" is singular.
	 */
	public void clickseizure(View view) {
		Toast.makeText(this, "Seizures", Toast.LENGTH_SHORT).show();
		condition_selection = "seizure";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clickshs(View view) {
		Toast.makeText(this, "Supine Hypotension Syndrome", Toast.LENGTH_SHORT).show();
		condition_selection = "shs";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	public void clickOpiate(View view) {
		Toast.makeText(this, "Opiate Overdose", Toast.LENGTH_SHORT).show();
		condition_selection = "opiate";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	public void clickStimulant(View view) {
		Toast.makeText(this, "Stimulant Overdose", Toast.LENGTH_SHORT).show();
		condition_selection = "stimulant";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	public void clicksepsis(View view) {
		Toast.makeText(this, "Sepsis", Toast.LENGTH_SHORT).show();
		condition_selection = "sepsis";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	public void clicktia(View view) {
		Toast.makeText(this, "TIA", Toast.LENGTH_SHORT).show();
		condition_selection = "tia";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}
	
	/**
	 * The key "dm" shares no letters' pattern with the label "Diabetes", so it cannot be guessed
	 * from what the user saw.
	 */
	public void clickdm(View view) {
		Toast.makeText(this, "Diabetes", Toast.LENGTH_SHORT).show();
		condition_selection = "dm";
		startActivity(new Intent(getApplicationContext(), conditions_single.class));
	}

}
