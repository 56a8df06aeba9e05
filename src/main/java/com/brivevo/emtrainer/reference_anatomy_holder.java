/*
 * Shows a swipeable set of five anatomy images, one per scrollable tab, each in a PhotoView that
 * can be zoomed. onCreate gives the pager its adapter and then links the tab strip to that pager,
 * so tab titles come from getPageTitle and pages come from getItem. Each page fragment is built
 * through newInstance with a 1-based section number stored in its arguments, and onCreateView maps
 * that number to one drawable. Tapping the page layout opens a confirmation dialog that, on
 * Proceed, hands an image gallery web address to whatever app can view it.
 */
package com.brivevo.emtrainer;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.tabs.TabLayout;

public class reference_anatomy_holder extends AppCompatActivity {

    /**
     * Created once in onCreate, so the pager and the tab strip work from the same adapter
     * instance.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    private HackyViewPager mViewPager;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reference_anatomy_holder);
        // Shows the Up arrow; its click reaches onOptionsItemSelected, which passes it to the
        // superclass.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (HackyViewPager) findViewById(R.id.container);
        // The adapter must be set before setupWithViewPager below, because the tab layout builds
        // its tabs from the adapter's count and page titles.
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);
        // Scrollable mode keeps each of the five titles at its natural width and lets the strip
        // scroll, instead of squeezing them to fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true allows a menu to be shown, but nothing is inflated into it, so it stays
        // empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /*
        A [FragmentPagerAdapter] that returns a fragment corresponding to
        one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Positions run 0..4, and adding 1 gives the section numbers 1..5 that onCreateView
         * checks; for example, position 2 becomes section 3, the quadrants image.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * This count must stay in step with the five cases in getPageTitle and the five section
         * checks in onCreateView.
         */
        @Override
        public int getCount() {
            // Show 5 total pages.
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Skeletal";
                case 1:
                    return "Skull";
                case 2:
                    return "Quadrants";
                case 3:
                    return "Circulatory";
                case 4:
                    return "Respiratory";
            }
            // Reached only for positions outside 0..4, which a count of 5 never produces.
            return null;
        }
    }

    /*
        A placeholder fragment containing a simple view.
    */
    public static class PlaceholderFragment extends Fragment implements View.OnClickListener{
        /*
            The fragment argument representing the section number for a fragment.
        */
        private static final String ARG_SECTION_NUMBER = "section_number";
        /**
         * Set in onCreateView and read again in onDestroy to release the image.
         */
        PhotoView iAnatomy;

        public PlaceholderFragment() {
        }

        /*
            Returns a new instance of this fragment for the given section
            number.
        */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // Keeping the section in the arguments Bundle, not in a field, lets the framework
            // restore it when it recreates the fragment through the empty constructor.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_reference_anatomy_holder, container, false);
            iAnatomy = (PhotoView) rootView.findViewById(R.id.section_picture);

            // The five checks are independent, so only one of them matches; a number outside 1..5
            // leaves the PhotoView with no image set by this code.
            if (getArguments().getInt(ARG_SECTION_NUMBER) == 1) {
                iAnatomy.setImageResource(R.drawable.im_anatomy_skeletal);
            }
            if (getArguments().getInt(ARG_SECTION_NUMBER) == 2) {
                iAnatomy.setImageResource(R.drawable.im_anatomy_skull_side);
            }
            if (getArguments().getInt(ARG_SECTION_NUMBER) == 3) {
                iAnatomy.setImageResource(R.drawable.im_anatomy_quadrants);
            }
            if (getArguments().getInt(ARG_SECTION_NUMBER) == 4) {
                iAnatomy.setImageResource(R.drawable.im_anatomy_circulatory);
            }
            if (getArguments().getInt(ARG_SECTION_NUMBER) == 5) {
                iAnatomy.setImageResource(R.drawable.im_anatomy_respiratory);
            }
            LinearLayout llAnatomyRef = (LinearLayout) rootView.findViewById(R.id.layout_anatomy_reference);
            // The fragment itself is the listener, so a tap on this layout calls onClick below.
            llAnatomyRef.setOnClickListener(this);
            return rootView;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Detaching the drawable's callback and clearing the view drops the link between image
            // and view so the bitmap can be freed; the null check skips this when no image was
            // set.
            if (iAnatomy.getDrawable() != null) {
                iAnatomy.getDrawable().setCallback(null);
                iAnatomy.setImageDrawable(null);
                Log.d("Destroyed: ", "Anatomy image");
            }
        }

        @Override
        public void onClick(View v) {
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setTitle("Human Anatomy");
            // setCancelable(false) stops the back key or an outside tap from dismissing the
            // dialog, so only the two buttons close it.
            alert.setMessage("This link will open up the wikimedia page for Jane Example").setCancelable(false)
                    .setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                // When no installed app handles the view intent, startActivity
                                // throws ActivityNotFoundException; it is caught here with no
                                // message, so nothing opens.
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://commons.wikimedia.org/wiki/User:ExampleArtist/gallery2"));
                                startActivity(browserIntent);
                            }
                            catch (ActivityNotFoundException e) {

                            }
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog dialog = alert.create();
            dialog.show();
        }
    }
}
