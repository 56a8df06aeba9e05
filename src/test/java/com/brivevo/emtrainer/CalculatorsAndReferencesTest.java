/*
 * Drives calculator and reference screens under Robolectric by clicking their views, then checks
 * what the views show. The Apgar and Glasgow screens are checked for per-row counts, totals,
 * assessment bands and option colours. The anatomy and EKG screens are checked for tab titles and
 * page content, and the lung-sound screen for which play and pause buttons are visible. Helpers
 * read text or flat colours, collect views of a type, check a tab strip, and turn the pager while
 * idling the main looper so the new page exists.
 */
package com.brivevo.emtrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsAndReferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A plain click, as a keyboard or accessibility service gives, with no pressed state. */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Casts the background to a flat colour drawable, so this works only on views whose background
     * is a plain colour.
     */
    private int colour(Activity a, int id) {
        return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void apgarScoresEachRowTotalsAndAssesses() {
        // setup() takes the activity from create through resume and makes it visible, so its views
        // are laid out and clickable.
        ems_apgar a = Robolectric.buildActivity(ems_apgar.class).setup().get();
        tap(a, R.id.a_2);
        tap(a, R.id.p_1);
        // Each row keeps its own count and the total sums them: 2 + 1 = 3, which falls in the
        // 1-to-6 band.
        assertEquals("2", text(a, R.id.count_a));
        assertEquals("1", text(a, R.id.count_p));
        assertEquals("3", text(a, R.id.count_total));
        assertEquals(context.getString(R.string.apgar_1to6), text(a, R.id.assessment));
        // The picked option takes the selected colour, while the row's other options keep their
        // own red and green.
        assertEquals(context.getColor(R.color.apgar_selected), colour(a, R.id.p_1));
        assertEquals(context.getColor(R.color.apgar_red), colour(a, R.id.p_0));
        assertEquals(context.getColor(R.color.apgar_green), colour(a, R.id.p_2));

        tap(a, R.id.g_2);
        tap(a, R.id.act_1);
        tap(a, R.id.r_2);
        // Picking again in a row replaces its score: with a at 0, p at 1, g at 2, act at 1 and r
        // at 2, the total is 6, still in the 1-to-6 band.
        tap(a, R.id.a_0);
        assertEquals("0", text(a, R.id.count_a));
        assertEquals("6", text(a, R.id.count_total));
        assertEquals(context.getString(R.string.apgar_1to6), text(a, R.id.assessment));
        // Raising a to 1 gives 7, the first total in the 7-to-10 band.
        tap(a, R.id.a_1);
        assertEquals("7", text(a, R.id.count_total));
        assertEquals(context.getString(R.string.apgar_7to10), text(a, R.id.assessment));
    }

    @Test
    public void glasgowTotalsEachBand() {
        reference_glascow a = Robolectric.buildActivity(reference_glascow.class).setup().get();
        // A lone eye score of 1 totals 1 and reads as the lowest band.
        tap(a, R.id.eye_1);
        assertEquals("1", text(a, R.id.count_total));
        assertEquals(context.getString(R.string.glasgow_0to3), text(a, R.id.assessment));
        // Each step taps two options and expects the running total: 1 + 2 + 3 = 6, then eye 3 and
        // verbal 4 make 10, then eye 4 and motor 6 make 14, then verbal 5 makes 15.
        int[][] steps = {
                {R.id.verbal_2, R.id.motor_3, 6, R.string.glasgow_3to8},
                {R.id.eye_3, R.id.verbal_4, 10, R.string.glasgow_9to12},
                {R.id.eye_4, R.id.motor_6, 14, R.string.glasgow_13to14},
                {R.id.verbal_5, R.id.verbal_5, 15, R.string.glasgow_15},
        };
        // The last step taps verbal 5 twice, which checks that tapping the picked option again
        // keeps it rather than clearing it.
        for (int[] step : steps) {
            tap(a, step[0]);
            tap(a, step[1]);
            assertEquals(String.valueOf(step[2]), text(a, R.id.count_total));
            assertEquals(context.getString(step[3]), text(a, R.id.assessment));
        }
        // The eye count sits in the view with id count, unlike the verbal and motor counts.
        assertEquals("4", text(a, R.id.count));
        assertEquals("5", text(a, R.id.count_verbal));
        assertEquals("6", text(a, R.id.count_motor));
        assertEquals(context.getColor(R.color.gcs_selected), colour(a, R.id.motor_6));
        assertEquals(context.getColor(R.color.gcs_redish), colour(a, R.id.motor_2));
    }

    /**
     * Depth-first walk that adds the root and every descendant of the given type to found, and
     * returns that same list.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /**
     * Asserts that the tab strip has exactly these titles in this order, then returns the pager
     * the tabs drive.
     */
    private static ViewPager tabs(Activity a, String... titles) {
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        return a.findViewById(R.id.container);
    }

    private static void show(ViewPager pager, int page) {
        // Switches pages without the smooth scroll, then runs the main looper's queued work so the
        // page's views exist before the test walks them.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anatomyTabsShowTheirImagesAndTheReferenceDialog() {
        reference_anatomy_holder a = Robolectric.buildActivity(reference_anatomy_holder.class).setup().get();
        ViewPager pager = tabs(a, "Skeletal", "Skull", "Quadrants", "Circulatory", "Respiratory");
        int[] images = {R.drawable.im_anatomy_skeletal, R.drawable.im_anatomy_skull_side, R.drawable.im_anatomy_quadrants,
                R.drawable.im_anatomy_circulatory, R.drawable.im_anatomy_respiratory};
        for (int i = 0; i < images.length; i++) {
            show(pager, i);
            List<Integer> shown = new ArrayList<>();
            // The pager also holds neighbouring pages, so the check only asks that this page's
            // image be among the images found.
            for (PhotoView picture : find(pager, PhotoView.class, new ArrayList<>())) {
                // The drawable shadow reports the resource id the drawable was loaded from.
                shown.add(shadowOf(picture.getDrawable()).getCreatedFromResId());
            }
            assertTrue(String.valueOf(i), shown.contains(images[i]));
        }
        // Clicking the first reference layout found in the pager must show a dialog.
        pager.findViewById(R.id.layout_anatomy_reference).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void ekgTabsInflateTheirPages() {
        reference_ekg_holder a = Robolectric.buildActivity(reference_ekg_holder.class).setup().get();
        ViewPager pager = tabs(a, "The Basics", "Sinus", "Atrial", "Ventricular", "Heart Blocks");
        int[] firstText = {R.string.ekg_basics, R.string.ekg_name_sinus_normal, R.string.ekg_name_atrial_pac,
                R.string.ekg_name_ventricular_tachy, R.string.ekg_name_blocks_1};
        for (int i = 0; i < firstText.length; i++) {
            show(pager, i);
            List<String> texts = new ArrayList<>();
            for (TextView t : find(pager, TextView.class, new ArrayList<>())) {
                texts.add(t.getText().toString());
            }
            assertTrue(String.valueOf(i), texts.contains(context.getString(firstText[i])));
        }
    }

    @Test
    public void lungSoundsPlayOneClipAtATime() {
        for (int clip : new int[] {R.raw.crackles, R.raw.stridor, R.raw.wheeze}) {
            // Registers each raw clip, keyed by its android.resource URI, with a 1000 ms duration
            // and no preparation delay, so the shadow media player can prepare it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + clip),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        reference_lungsounds a = Robolectric.buildActivity(reference_lungsounds.class).setup().get();
        int[] plays = {R.id.imagePlayCrackles, R.id.imagePlayStridor, R.id.imagePlayWheeze};
        int[] pauses = {R.id.imagePauseCrackles, R.id.imagePauseStridor, R.id.imagePauseWheeze};

        a.findViewById(R.id.imagePlayStridor).performClick();
        assertTrue(a.mp.isPlaying());
        for (int i = 0; i < 3; i++) {
            // Only the played clip swaps its play button for a pause button; the other two keep
            // showing play.
            assertEquals(i == 1 ? View.GONE : View.VISIBLE, a.findViewById(plays[i]).getVisibility());
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, a.findViewById(pauses[i]).getVisibility());
        }
        a.findViewById(R.id.imagePauseStridor).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.imagePlayStridor).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.imagePauseStridor).getVisibility());

        a.findViewById(R.id.imagePlayWheeze).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.imagePauseWheeze).getVisibility());
        // Firing the completion listener, as when a clip ends, must reset all three clips to show
        // play.
        shadowOf(a.mp).invokeCompletionListener();
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, a.findViewById(plays[i]).getVisibility());
            assertEquals(View.GONE, a.findViewById(pauses[i]).getVisibility());
        }
    }
}
