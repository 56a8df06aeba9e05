package com.brivevo.emtrainer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

// The fragment layout will load as a series of tabs under glossary. Each tab becomes a fragment in this case

public class Tab_glossary_acronyms extends Fragment {

    public Tab_glossary_acronyms() {
        // Empty constructor required for fragment subclasses
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; true would attach it twice.
        View rootView = inflater.inflate(R.layout.tab_glossary_acronyms, container, false);
        return rootView;

    }


}
