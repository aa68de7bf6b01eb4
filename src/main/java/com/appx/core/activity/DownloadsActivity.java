/*
 * Shows two tabs, Videos and PDFs, and selects the one given by the "tab" extra (0, Videos, by
 * default). Only when PDFs is selected is the title of the latest PDF from NewDownloadViewModel
 * written into the downloads_list text view.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.NewDownloadModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.google.android.material.tabs.TabLayout;

import live.teachextra.android.R;

/** Downloads: tabs Videos and PDFs (extra "tab" 1), the latest PDF. */
public class DownloadsActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        TabLayout tabs = findViewById(R.id.downloads_tabs);
        tabs.addTab(tabs.newTab().setText("Videos"));
        tabs.addTab(tabs.newTab().setText("PDFs"));
        // For example, extra tab 1 opens on PDFs, and a missing extra opens on Videos.
        tabs.selectTab(tabs.getTabAt(getIntent().getIntExtra("tab", 0)));
        NewDownloadModel pdf = new ViewModelProvider(this).get(NewDownloadViewModel.class).getLatestPdfDownloadModel();
        // The text is written only here, so it reflects the tab chosen at launch; there must also
        // be a latest PDF.
        if (tabs.getSelectedTabPosition() == 1 && pdf != null) {
            ((TextView) findViewById(R.id.downloads_list)).setText(pdf.getTitle());
        }
    }
}
