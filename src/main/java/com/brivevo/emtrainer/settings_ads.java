/*
 * Keeps one stored on/off flag in step with a checkbox. On create the box shows the saved
 * "my_ads_on" value, or true when nothing is stored yet, and each later change is written straight
 * back.
 */
package com.brivevo.emtrainer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings: one checkbox bound to "my_ads_on" in the MyPrefsFile preferences.
 */
public class settings_ads extends AppCompatActivity {

    String PREFS_NAME = "MyPrefsFile";
    SharedPreferences settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_settings_ads);

        // Mode 0 is the private mode, so the file belongs to this app.
        settings = getSharedPreferences(PREFS_NAME, 0);
        CheckBox adsOn = (CheckBox) findViewById(R.id.checkbox_ads);
        adsOn.setChecked(settings.getBoolean("my_ads_on", true));
        adsOn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                settings.edit().putBoolean("my_ads_on", isChecked).apply();
            }
        });
    }
}
