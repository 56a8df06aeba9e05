/*
 * Exercises the app's entry points under Robolectric: the first-run changelog with its navigation
 * and store link, the home buttons and their Skills and Practice choosers, the navigation drawer,
 * the feedback dialogs, the ads setting and four practice flashcards. Each test builds activities
 * through full setup, clicks real views and reads launched screens with started. That helper
 * returns a class name for explicit intents and the data URI for others. The flashcards keep their
 * current item in the default shared preferences, which nextReachesEveryKey reads after each Next
 * press.
 */
package com.brivevo.emtrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Default shared preferences, where the practice screens store their current item under keys
     * such as condition_selection.
     */
    private final SharedPreferences practice = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Consumes one intent: explicit intents report their class name, and implicit ones such as
     * store links report their data URI.
     */
    private static String started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getData().toString();
    }

    private Home home() {
        // Storing false under the changelog key before setup makes Home start nothing on its own,
        // so the next started intent comes from a test click; without it Home starts changelog_1,
        // as the first test shows.
        app.getSharedPreferences("MyPrefsFile", 0).edit().putBoolean("27.10.26.20_new", false).apply();
        return Robolectric.buildActivity(Home.class).setup().get();
    }

    @Test
    public void firstStartShowsTheChangelogOnce() {
        // With no key stored, the first Home starts changelog_1 and turns my_ads_on on. A second
        // Home then starts nothing, so the first run must have recorded that the changelog was
        // shown.
        Home first = Robolectric.buildActivity(Home.class).setup().get();
        assertEquals(changelog_1.class.getName(), started(first));
        assertTrue(app.getSharedPreferences("MyPrefsFile", 0).getBoolean("my_ads_on", false));
        Home second = Robolectric.buildActivity(Home.class).setup().get();
        assertNull(shadowOf(second).getNextStartedActivity());

        changelog_1 one = Robolectric.buildActivity(changelog_1.class).setup().get();
        // The handlers are called directly with a null view.
        one.clickNext(null);
        assertEquals(changelog_2.class.getName(), started(one));
        changelog_2 two = Robolectric.buildActivity(changelog_2.class).setup().get();
        // On changelog_2, Skip goes back to changelog_1 and Next goes on to Home.
        two.clickSkip(null);
        assertEquals(changelog_1.class.getName(), started(two));
        two.clickNext(null);
        assertEquals(Home.class.getName(), started(two));
        // Activity checking is still off here, so the market intent counts as started even though
        // nothing resolves it.
        two.clickRate(null);
        assertEquals("market://details?id=com.example.emtrainer.free", started(two));

        // With no store app to answer, Rate falls back to the web address.
        shadowOf(app).checkActivities(true);
        // checkActivities(true) makes starting an unresolvable intent fail, and only this web
        // intent is given a resolver, so the second Rate press must end on the web address.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.emtrainer.free"));
        // A ResolveInfo with just a package and activity name is enough for the shadow package
        // manager to resolve the web intent.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        two.clickRate(null);
        assertEquals(web.getData().toString(), started(two));
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        Home home = home();
        // Button label paired with the class its click must start; labels are matched by exact
        // text through clickText.
        Object[][] buttons = {
                {"References", ems_references.class}, {"Upcoming additions", faq.class},
                {"FOAM resources", foam.class}, {"Disclaimer", disclaimer.class}, {"Settings", settings_ads.class},
                {"About", ems_about.class}};
        for (Object[] button : buttons) {
            clickText(home.getWindow().getDecorView(), (String) button[0]);
            assertEquals((String) button[0], ((Class<?>) button[1]).getName(), started(home));
        }
        // Check for updates goes to the store link, not to a screen.
        clickText(home.getWindow().getDecorView(), "Check for updates");
        assertEquals("market://details?id=com.example.emtrainer.free", started(home));

        // Skills opens a chooser dialog; it is reopened for the second entry and picked up as the
        // latest dialog each time.
        clickText(home.getWindow().getDecorView(), "Skills");
        Dialog skills = ShadowDialog.getLatestDialog();
        skills.findViewById(R.id.layout_basic).performClick();
        assertEquals(ems_nremt_skills.class.getName(), started(home));
        clickText(home.getWindow().getDecorView(), "Skills");
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_advanced).performClick();
        assertEquals(ems_nremt_skills_a.class.getName(), started(home));

        // Chooser entry id, expected screen and, for flashcard screens, the preference key that
        // must hold an item after the click.
        Object[][] entries = {
                {R.id.layout_questions_quick, QuizActivity_pick.class, null},
                {R.id.layout_questions_rapid, QuizActivity.class, null},
                {R.id.layout_medications, medications_single_practice.class, "medication_selection"},
                {R.id.layout_conditions, conditions_single_practice.class, "condition_selection"},
                {R.id.layout_ekgs, reference_ekg_rhythms_single_practice.class, "ekg_selection"},
                {R.id.layout_terminology, reference_glossary_terminology_single_practice.class, "glossary_trimmed_selection"}};
        for (Object[] entry : entries) {
            // Clearing with commit writes the empty state before the click, so a stored key
            // afterwards can only come from the click.
            practice.edit().clear().commit();
            clickText(home.getWindow().getDecorView(), "Practice");
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById((Integer) entry[0]).performClick();
            // The chooser must close once an entry is picked.
            assertFalse(dialog.isShowing());
            assertEquals(((Class<?>) entry[1]).getName(), started(home));
            if (entry[2] != null) {
                assertNotEquals(entry[2].toString(), null, practice.getString((String) entry[2], null));
                // Building the flashcard screen right after checks that it sets up from the item
                // the click stored.
                Robolectric.buildActivity(((Class<?>) entry[1]).asSubclass(Activity.class)).setup();
            }
        }
    }

    /**
     * Depth-first search for the first TextView whose text equals text. Because a label often sits
     * inside a clickable container, it climbs parents until one has a click listener and clicks
     * that. It returns true after that click so the search stops at the first match.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View target = view;
            while (!target.hasOnClickListeners()) {
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = main.findViewById(R.id.navList);
        // Drawer position paired with the screen it must start; positions 1 and 6 both lead to
        // ems_references, and position 2 is not clicked.
        Object[][] entries = {{0, MainActivity.class}, {1, ems_references.class}, {3, ems_conditions.class},
                {4, ems_medications.class}, {5, reference_vitals.class}, {6, ems_references.class},
                {7, ems_nremt_skills.class}, {8, ems_about.class}, {9, feedback.class}};
        for (Object[] entry : entries) {
            shadowOf(drawer).performItemClick((Integer) entry[0]);
            assertEquals(((Class<?>) entry[1]).getName(), started(main));
        }
        // Every clickable view outside the drawer list is then clicked, and together they must
        // start exactly the references and basic skills screens.
        Set<String> tiles = new HashSet<>();
        clickEvery(main.findViewById(R.id.drawer_layout), main, tiles);
        assertEquals(Set.of(ems_references.class.getName(), ems_nremt_skills.class.getName()), tiles);
    }

    /** Clicks every clickable view outside the drawer's list and notes the screen each one starts. */
    private static void clickEvery(View view, Activity screen, Set<String> startedScreens) {
        // A view with a listener is clicked and must start something, since started reads the next
        // intent and fails when there is none.
        if (view.hasOnClickListeners()) {
            view.performClick();
            startedScreens.add(started(screen));
        }
        // ListView children are skipped because the drawer rows are already covered through
        // performItemClick above.
        if (view instanceof android.view.ViewGroup && !(view instanceof ListView)) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                clickEvery(((android.view.ViewGroup) view).getChildAt(i), screen, startedScreens);
            }
        }
    }

    @Test
    public void feedbackDialogsRateOrEmail() {
        feedback screen = Robolectric.buildActivity(feedback.class).setup().get();
        screen.findViewById(R.id.thumbsUp).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.example.emtrainer.free", started(screen));

        screen.findViewById(R.id.thumbsDown).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("EMTrainer Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));

        screen.findViewById(R.id.thumbsDown).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void settingsCheckboxWritesTheAdsSetting() {
        SharedPreferences settings = app.getSharedPreferences("MyPrefsFile", 0);
        // Seeds my_ads_on as true so the box starts ticked. Each click flips the stored value,
        // which is read back with the opposite default so a missing key fails the check.
        settings.edit().putBoolean("my_ads_on", true).apply();
        settings_ads screen = Robolectric.buildActivity(settings_ads.class).setup().get();
        CheckBox box = screen.findViewById(R.id.checkbox_ads);
        assertTrue(box.isChecked());
        box.performClick();
        assertFalse(settings.getBoolean("my_ads_on", true));
        box.performClick();
        assertTrue(settings.getBoolean("my_ads_on", false));
    }

    /** Presses Next until every key the screen can store has come up, checking each one's strings. */
    private Set<String> nextReachesEveryKey(Activity screen, Runnable next, String key, String[] prefixes, int keys, boolean restarts) {
        // Presses Next up to 5000 times, stopping once keys distinct values have been seen; an
        // item never reached fails the final count. getIdentifier returns 0 when no resource
        // exists, so each stored value must name a string under every prefix. For example, key
        // croup with prefix condition_name_ gives condition_name_croup. With restarts, each press
        // must also start the same screen again.
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 5000 && seen.size() < keys; i++) {
            next.run();
            String stored = practice.getString(key, null);
            for (String prefix : prefixes) {
                assertNotEquals(prefix + stored, 0, app.getResources().getIdentifier(prefix + stored, "string", app.getPackageName()));
            }
            if (restarts) {
                assertEquals(screen.getClass().getName(), started(screen));
            }
            seen.add(stored);
        }
        assertEquals(keys, seen.size());
        return seen;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void conditionFlashcardFoldsItsSectionsAndReachesEveryCondition() {
        // Seeds the stored condition so the card opens on croup. The treatment starts hidden; Show
        // reveals it and hides itself, and Hide folds it back.
        practice.edit().putString("condition_selection", "croup").commit();
        conditions_single_practice card = Robolectric.buildActivity(conditions_single_practice.class).setup().get();
        assertEquals(app.getString(R.string.condition_name_croup), text(card, R.id.condition_name));
        assertEquals(app.getString(R.string.condition_treatment_croup), text(card, R.id.condition_tx));
        assertEquals(View.GONE, card.findViewById(R.id.condition_tx).getVisibility());
        card.findViewById(R.id.txtShowTx).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.condition_tx).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.txtShowTx).getVisibility());
        card.findViewById(R.id.txtHideTx).performClick();
        assertEquals(View.GONE, card.findViewById(R.id.condition_tx).getVisibility());
        // 52 conditions, and each Next restarts the activity.
        nextReachesEveryKey(card, () -> card.clickNext(null), "condition_selection",
                ConditionsAndMedicationsTest.CONDITION_FIELDS, 52, true);
    }

    @Test
    public void medicationFlashcardShowsItsKeyAndReachesEveryMedication() {
        // Opens on naloxone with the dose hidden until Show is tapped; 8 medications are reached
        // with a restart per press.
        practice.edit().putString("medication_selection", "naloxone").commit();
        medications_single_practice card = Robolectric.buildActivity(medications_single_practice.class).setup().get();
        assertEquals(app.getString(R.string.medication_name_naloxone), text(card, R.id.medication_name));
        assertEquals(app.getString(R.string.medication_dose_naloxone), text(card, R.id.medication_dose));
        assertEquals(View.GONE, card.findViewById(R.id.medication_dose).getVisibility());
        card.findViewById(R.id.txtShowDose).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.medication_dose).getVisibility());
        nextReachesEveryKey(card, () -> card.clickNext(null), "medication_selection",
                ConditionsAndMedicationsTest.MEDICATION_FIELDS, 8, true);
    }

    @Test
    public void ekgFlashcardHidesNameAndBreakdownAndReachesEveryRhythm() {
        // Opens on atrial_fib with the rhythm name hidden; showing the breakdown hides its
        // template. 21 rhythms, each needing both an ekg_name_ and an ekg_ string.
        practice.edit().putString("ekg_selection", "atrial_fib").commit();
        reference_ekg_rhythms_single_practice card = Robolectric.buildActivity(reference_ekg_rhythms_single_practice.class).setup().get();
        assertEquals(app.getString(R.string.ekg_name_atrial_fib), text(card, R.id.ekg_name));
        assertEquals(app.getString(R.string.ekg_atrial_fib), text(card, R.id.ekg_breakdown));
        assertEquals(R.drawable.ekg_atrial_fib, shadowOf(((android.widget.ImageView) card.findViewById(R.id.ekg_strip)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, card.findViewById(R.id.ekg_name).getVisibility());
        card.findViewById(R.id.txtShowBreakdown).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.ekg_breakdown).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.txtBreakdownTemplate).getVisibility());
        nextReachesEveryKey(card, () -> card.clickNext(null), "ekg_selection", new String[] {"ekg_name_", "ekg_"}, 21, true);
    }

    @Test
    public void terminologyFlashcardShowsTheMeaningOnTapAndReachesEveryRoot() {
        // Both the full entry cyano- and its trimmed key cyano are seeded; only the trimmed key
        // names a string resource.
        practice.edit().putString("glossary_selection", "cyano-").putString("glossary_trimmed_selection", "cyano").commit();
        reference_glossary_terminology_single_practice card =
                Robolectric.buildActivity(reference_glossary_terminology_single_practice.class).setup().get();
        assertEquals(app.getString(R.string.glossary_term_cyano), text(card, R.id.glossary_term));
        assertEquals(View.GONE, card.findViewById(R.id.glossary_term).getVisibility());
        card.findViewById(R.id.glossary_eye).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.glossary_term).getVisibility());
        android.widget.TextSwitcher root = card.findViewById(R.id.main_textswitcher);
        // On each of two Next presses, the stored full entry must appear in the text switcher's
        // current view.
        for (int i = 0; i < 2; i++) {
            card.clickNext(null);
            assertEquals(practice.getString("glossary_selection", null), ((TextView) root.getCurrentView()).getText().toString());
        }
        // Terminology cycles in place without restarting, over 120 roots. After the presses the
        // meaning is hidden again, and ophthalmo must be among the roots reached.
        Set<String> roots = nextReachesEveryKey(card, () -> card.clickNext(null), "glossary_trimmed_selection",
                new String[] {"glossary_term_"}, 120, false);
        assertEquals(View.GONE, card.findViewById(R.id.glossary_term).getVisibility());
        assertTrue(roots.contains("ophthalmo"));
    }
}
