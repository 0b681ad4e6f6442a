/*
 * Shows the help screen under the theme saved in the "settings" preferences, loads its banner ad
 * and finishes when the toolbar's navigation icon is tapped.
 */
package com.norratix.nyuryCalculator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import b.b.b.a.a.e;

import com.google.android.gms.ads.AdView;

import norratix.nyuryCalculator.R;

public class HelpActivity extends AppCompatActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences settingsPrefs = this.getSharedPreferences("settings", MODE_PRIVATE);
        // The theme must be set before setContentView so the layout inflates with it. Without a
        // saved value AppTheme is used.
        setTheme(settingsPrefs.getInt("theme", R.style.AppTheme));

        setContentView(R.layout.activity_help);

        AdView adView = findViewById(R.id.adView);
        adView.a(new e.a_2().a());

        toolbar = findViewById(R.id.toolbarHelp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
