package com.daltalio.learnalphabet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;

/**
 * Base of the app's screens. Its options menu opens the settings and brings the help back. A
 * screen made before the last settings change is made again, so new fonts show.
 */
public abstract class AppCompatActivityMenu extends AppCompatActivity {
    private long mCreatedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCreatedAt = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (LearnAlphabet.getSharedPreferences().getLong("settings_changed", 0) > mCreatedAt) {
            recreate();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.settings_menu) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.help_menu) {
            LearnAlphabet app = (LearnAlphabet) getApplication();
            app.setHelpSeen(LearnAlphabet.ITEMSET_PAGER_HELP, false);
            app.setHelpSeen(LearnAlphabet.ITEM_PAGER_HELP, false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
