package com.brivevo.emtrainer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

/**
 * Tabbed EKG reference with five tabs. Each tab is a fragment that inflates one rhythm-group
 * layout into a shared container.
 */
public class reference_ekg_holder extends AppCompatActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;

    private HackyViewPager mViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reference_ekg_holder);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Create the adapter that will return a fragment for each of the
        // sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = (HackyViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);



    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
         * Pager positions start at 0 and section numbers start at 1. Position 0 becomes section 1,
         * the basics layout.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a static inner class below).
            return PlaceholderFragment.newInstance(position + 1);
        }

        /**
         * This must equal the number of titles in getPageTitle and the layouts chosen in
         * onCreateView. Extra pages would have a null title and an empty container.
         */
        @Override
        public int getCount() {
            // Show 5 total pages.
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The titles follow the same order as the layouts in onCreateView. For example,
            // position 4 is section 5, the blocks layout.
            switch (position) {
                case 0:
                    return "The Basics";
                case 1:
                    return "Sinus";
                case 2:
                    return "Atrial";
                case 3:
                    return "Ventricular";
                case 4:
                    return "Heart Blocks";
            }
            return null;
        }
    }

    /*
        A placeholder fragment containing a simple view.
    */
    public static class PlaceholderFragment extends Fragment {
        /*
            The fragment argument representing the section number for a fragment.
        */
        private static final String ARG_SECTION_NUMBER = "section_number";
        LinearLayout iAnatomy;

        /**
         * Kept public and empty so the framework can recreate the fragment. The section number is
         * restored from the arguments bundle.
         */
        public PlaceholderFragment() {
        }

        /*
            Returns a new instance of this fragment for the given section
            number.
        */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // The section number is stored in the arguments so it survives the state pager adapter
            // destroying and recreating off-screen fragments.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_reference_ekg_holder, container, false);
            // This container receives the tab's own layout.
            iAnatomy = (LinearLayout) rootView.findViewById(R.id.ll_frag_ref_ekg_holder);

            // A section number outside 1 to 5 inflates nothing and leaves the container empty.
            if (getArguments().getInt(ARG_SECTION_NUMBER) == 1) {
                // Passing the container as root attaches the inflated layout to it at once, so it
                // needs no separate addView.
                getLayoutInflater().inflate(R.layout.tab_ekg_info, iAnatomy);
            }
            if (getArguments().getInt(ARG_SECTION_NUMBER) == 2) {
                getLayoutInflater().inflate(R.layout.tab_ekg_sinus, iAnatomy);
            }
            if (getArguments().getInt(ARG_SECTION_NUMBER) == 3) {
                getLayoutInflater().inflate(R.layout.tab_ekg_atrial, iAnatomy);
            }
            if (getArguments().getInt(ARG_SECTION_NUMBER) == 4) {
                getLayoutInflater().inflate(R.layout.tab_ekg_ventricular, iAnatomy);
            }
            if (getArguments().getInt(ARG_SECTION_NUMBER) == 5) {
                getLayoutInflater().inflate(R.layout.tab_ekg_blocks, iAnatomy);
            }

            return rootView;
        }

        @Override
        public void onDestroy() {
            // Only calls super. No image drawable is held here that needs releasing.
            super.onDestroy();
        }
    }
}
