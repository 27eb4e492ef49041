/*
 * Settings screen built from preference fragments. HeaderFragment is the top level, and a header
 * that names a fragment opens it through onPreferenceStartFragment. That method swaps the
 * subscreen into R.id.settings on the back stack and sets the title, which is kept across
 * recreation under TITLE_TAG. While the activity is resumed it listens to the app's
 * SharedPreferences. A font change stops the listening until the back stack is empty again or the
 * activity resumes, and a voice change makes the application pick a voice. Every change that is
 * heard, other than to settings_changed itself, stamps settings_changed with the current time.
 */
package com.daltalio.learnalphabet.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;

public class SettingsActivity extends AppCompatActivity implements
        PreferenceFragmentCompat.OnPreferenceStartFragmentCallback, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Bundle key under which onSaveInstanceState stores the current title and onCreate reads it
     * back.
     */
    private static final String TITLE_TAG = "settingsActivityTitle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        // Registered here and again in onResume, and removed in onPause.
        LearnAlphabet.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        // On first creation the header screen is shown. On recreation the fragment manager
        // restores whichever screen was open, so only the title needs to come back from the
        // bundle.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, new HeaderFragment())
                    .commit();
        } else {
            setTitle(savedInstanceState.getCharSequence(TITLE_TAG));
        }
        getSupportFragmentManager().addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        // Back at the header screen, so the base title returns, and changes are
                        // heard again after a font change stopped the listening.
                        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                            // The back stack is empty, which means the header screen is showing
                            // again.
                            setTitle(R.string.title_activity_settings);
                            LearnAlphabet.getSharedPreferences().registerOnSharedPreferenceChangeListener(SettingsActivity.this);
                        }
                    }
                });
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save current activity title so we can set it again after a configuration change
        outState.putCharSequence(TITLE_TAG, getTitle());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up first leaves an open subscreen; only at the header screen does it finish the
        // activity.
        if (getSupportFragmentManager().popBackStackImmediate()) {
            return true;
        }
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        // Instantiate the new Fragment
        final Bundle args = pref.getExtras();
        // The class name comes from the preference's fragment attribute. The factory instantiates
        // it by class name through its no-argument constructor, so the named fragment must be
        // public and static, like the nested classes below.
        final Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(
                getClassLoader(),
                pref.getFragment());
        fragment.setArguments(args);
        fragment.setTargetFragment(caller, 0);
        // Replace the existing Fragment with the new Fragment
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings, fragment)
                .addToBackStack(null)
                .commit();
        // This title is saved in onSaveInstanceState and replaced by the base title once the back
        // stack empties.
        setTitle(pref.getTitle());
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registering on each resume restores listening after a pause and also undoes an
        // unregister caused by a font change.
        LearnAlphabet.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // No callbacks arrive while paused, so changes made elsewhere in that time are neither
        // stamped nor applied.
        LearnAlphabet.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A clear reports no key; "Restore defaults" writes its own timestamp after it.
        if (key == null) {
            // Nothing is done for a null key, so the clear neither stamps a time nor reaches the
            // equals calls below.
            return;
        }
        // The three font keys are handled the same way. After the unregister, later changes on
        // this subscreen are not heard, but this callback still continues to the timestamp write
        // below.
        if (key.equals("font")) {
            //stop listening: text appearance changes take effect once the user goes back to top level
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);

            sharedPreferences.edit().commit();
        }
        if (key.equals("font2")){
            //stop listening: text appearance changes take effect once the user goes back to top level
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);

            sharedPreferences.edit().commit();
        }
        if (key.equals("font_style")){
            //stop listening: text appearance changes take effect once the user goes back to top level
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);

            sharedPreferences.edit().commit();
        }
        // Makes the application apply the chosen voice right away; the choices come from the list
        // filled in VoiceFragment.
        if (key.equals("voice")) {
            sharedPreferences.edit().commit();
            ((LearnAlphabet) this.getApplication()).setVoice();
        }
        // Writing settings_changed fires this listener again with that key, and skipping it stops
        // the write from repeating. For example, a voice change writes the stamp, the callback for
        // settings_changed returns here, and the chain ends.
        if(!key.equals("settings_changed")){
            sharedPreferences.edit().putLong("settings_changed",System.currentTimeMillis()).commit(); //update timestamp showing when the user changed any settings
        }
    }

    public static class HeaderFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.header_preferences, rootKey);

            //disable the voice header when no text-to-speech functionality is available
            if (LearnAlphabet.TTS_FUNCTIONALITY == LearnAlphabet.TTS_NONE) {
                // Without text-to-speech the voice header stays visible but cannot be opened.
                findPreference("voice_header").setEnabled(false);
            }

            findPreference("restoredefaults").setOnPreferenceClickListener(
                    new Preference.OnPreferenceClickListener() {
                        @Override
                        public boolean onPreferenceClick(Preference pref) {
                            AlertDialog.Builder alt_bld = new AlertDialog.Builder(getActivity());
                            alt_bld.setTitle("Reset App to Default Settings");
                            alt_bld.setMessage("Are you sure you want to reset to default settings?");
                            alt_bld.setPositiveButton("Yes, Delete all my settings", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Both writes are synchronous commits on the main thread. The
                                    // stamp comes after the clear so it survives the reset.
                                    LearnAlphabet.getSharedPreferences().edit().clear().commit();
                                    LearnAlphabet.getSharedPreferences().edit().putLong("settings_changed",System.currentTimeMillis()).commit();
                                }
                            });
                            alt_bld.setNegativeButton("No, Keep all my settings", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                            alt_bld.show();
                            // Returning true marks the click as handled, so no further click
                            // processing runs for this preference.
                            return true;
                        }
                    }
            );
        }
    }

    public static class SoundFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.sound_preferences, rootKey);
        }
    }

    public static class VoiceFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.voice_preferences, rootKey);
            // Without text-to-speech all three voice controls are disabled.
            if (LearnAlphabet.TTS_FUNCTIONALITY == LearnAlphabet.TTS_NONE) {
                findPreference("voice").setEnabled(false);
                findPreference("voice_speechrate").setEnabled(false);
                findPreference("voice_pitch").setEnabled(false);
            } else {
                // Entries and entry values are the same array, so the stored value is the
                // displayed voice name; with a null or empty array the settings from the XML stay
                // in place.
                CharSequence voices[] = LearnAlphabet.getVoicesArray();
                if (voices != null && voices.length > 0) {
                    ListPreference voicePref = findPreference("voice");
                    voicePref.setEnabled(true);
                    voicePref.setEntries(voices);
                    voicePref.setEntryValues(voices);
                }
            }
        }
    }

    public static class DisplayFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.display_preferences, rootKey);

            // Boolean resources decide whether these display options can be changed at all; a
            // false value leaves the preference disabled.
            if (!LearnAlphabet.getResourses().getBoolean(R.bool.subscript_font)){
                findPreference("font2").setEnabled(false);
            }
            if (!LearnAlphabet.getResourses().getBoolean(R.bool.display_image)){
                findPreference("display_image").setEnabled(false);
            }
        }
    }

    public static class FunctionalityFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.functionality_preferences, rootKey);
        }
    }
}
