package com.brivevo.emtrainer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

// The fragment layout will load as a series of tabs under glossary. Each tab becomes a fragment in this case

public class Tab_glossary_glossary extends Fragment {

    public Tab_glossary_glossary() {
        // Empty constructor required for fragment subclasses
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The view is not attached here; the fragment manager places it into the container once
        // this method returns.
        View rootView = inflater.inflate(R.layout.tab_glossary_glossary, container, false);
        return rootView;

    }


}
