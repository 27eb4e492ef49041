/*
 * Robolectric tests that reach the settings screens the way a user does, by starting the main
 * screen, tapping its settings menu entry and taking the activity that tap started. From there
 * they drive the preference screens through the Screens helper. Each test then checks what was
 * written to the shared preferences and what reached the app's speech engine and fonts. Every test
 * enters through settings(), which keeps the main screen's controller in the main field so a test
 * can bring that screen back later. Wait.until(() -> true) runs the main looper once, so a step
 * back through the screens settles before the next assertion.
 */
package com.daltalio.learnenglish;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.text.Spanned;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;
import androidx.preference.TwoStatePreference;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.ui.MainActivity;
import com.daltalio.learnalphabet.ui.SettingsActivity;
import com.daltalio.learnalphabet.ui.custom.CustomTypefaceSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/** The settings screens, opened from the main screen's menu as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsJobsTest {
    /**
     * The store the settings screens write to, read directly so each test can check the stored key
     * values.
     */
    private final SharedPreferences prefs = LearnAlphabet.getSharedPreferences();
    /**
     * Filled by settings(); the font test restarts this controller to see the main screen rebuilt
     * after a change.
     */
    private ActivityController<MainActivity> main;

    /** The settings opened from the main screen's menu, the main screen left behind. */
    SettingsActivity settings() throws Exception {
        ((LearnEnglish) RuntimeEnvironment.getApplication()).setHelpSeen(LearnAlphabet.ITEMSET_PAGER_HELP, true);
        // The main pager help is marked seen on the line above, so no help prompt covers the menu
        // before this start.
        main = Screens.start();
        main.get().findViewById(R.id.settings_menu).performClick();
        // Pausing and stopping the main screen follows what Android does when another activity
        // covers it, so a later restart() follows a real lifecycle.
        main.pause().stop();
        // Screens.next builds the settings activity from the intent the menu click started.
        return Screens.next(main.get(), SettingsActivity.class).get();
    }

    @Test
    public void eachHeaderOpensItsScreenWithTheKeysTheCodeReads() throws Exception {
        SettingsActivity settings = settings();
        // The top level shows the four headers and the restore entry, in this order.
        assertEquals(Arrays.asList("sound_header", "voice_header", "display_header", "functionality_header",
                "restoredefaults"), Screens.keys(Screens.shown(settings).getPreferenceScreen()));
        // Moving the delay slider to its midpoint must store more than 4000 in automatic_delay,
        // and it also stamps settings_changed with a time.
        Screens.slide(Screens.open(settings, "Functionality"), "automatic_delay", 0.5f);
        assertTrue(prefs.getInt("automatic_delay", 0) > 4000);
        assertTrue(prefs.getLong("settings_changed", 0) > 0);
        settings.onSupportNavigateUp();
        Wait.until(() -> true);
        // In each row, the first entry is the header title to open and the rest are the keys that
        // screen must show, in order.
        String[][] screens = {{"Sound", "voice_volume", "correct_volume", "wrong_volume"},
                {"Voice", "voice", "voice_speechrate", "voice_pitch"},
                {"Display", "font", "font2", "display_image"},
                {"Functionality", "automatic_delay", "quiz_timer"}};
        for (String[] screen : screens) {
            PreferenceFragmentCompat shown = Screens.open(settings, screen[0]);
            assertEquals(screen[0], settings.getTitle());
            assertEquals(Arrays.asList(screen).subList(1, screen.length), Screens.keys(shown.getPreferenceScreen()));
            // the code reads volumes, rate, pitch, delay and timer with getInt, the rest as text or a flag
            for (String key : Arrays.asList(screen).subList(1, screen.length)) {
                // Keys starting with "font" and the key "voice" must be lists, display_image must
                // be a switch, and every other key must be a slider.
                Class<?> type = key.startsWith("font") || key.equals("voice") ? ListPreference.class
                        : key.equals("display_image") ? TwoStatePreference.class : SeekBarPreference.class;
                assertTrue(key, type.isInstance(shown.findPreference(key)));
            }
            // Going up from a sub-screen returns true and brings back the "Settings" title, so the
            // next header can be opened from the top.
            assertTrue(settings.onSupportNavigateUp());
            Wait.until(() -> true);
            assertEquals("Settings", settings.getTitle());
        }
        PreferenceFragmentCompat display = Screens.open(settings, "Display");
        // font2 and display_image are enabled exactly when their resource booleans are true.
        assertEquals(settings.getResources().getBoolean(R.bool.subscript_font), display.findPreference("font2").isEnabled());
        assertEquals(settings.getResources().getBoolean(R.bool.display_image), display.findPreference("display_image").isEnabled());
        settings.onSupportNavigateUp();
        // The first step up leaves Display and the second leaves the top level, which finishes the
        // activity.
        settings.onSupportNavigateUp();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theVoiceListOffersTheEnginesVoicesAndSpeechUsesTheSettings() throws Exception {
        // Two English voices and one French voice are added; the list asserted below holds only
        // en-a and en-b.
        Voice[] voices = {new Voice("en-a", Locale.US, 300, 300, false, Collections.emptySet()),
                new Voice("en-b", Locale.UK, 300, 300, false, Collections.emptySet()),
                new Voice("fr-a", Locale.FRENCH, 300, 300, false, Collections.emptySet())};
        for (Voice voice : voices) ShadowTextToSpeech.addVoice(voice);
        SettingsActivity settings = settings();
        TextToSpeech tts = LearnAlphabet.getmTTS();
        // a font chosen first in the same visit
        Screens.open(settings, "Display");
        Screens.choose(settings, "Font", "DejaVu Serif");
        settings.onSupportNavigateUp();
        Wait.until(() -> true);
        PreferenceFragmentCompat voice = Screens.open(settings, "Voice");
        assertArrayEquals(new CharSequence[]{"en-a", "en-b"}, ((ListPreference) voice.findPreference("voice")).getEntries());
        Screens.choose(settings, "Voice", "en-b");
        // Choosing a voice sets it on the running engine at once, without waiting for the next
        // start.
        assertSame(voices[1], shadowOf(tts).getCurrentVoice());
        Screens.slide(voice, "voice_speechrate", 0.75f);
        Screens.slide(voice, "voice_pitch", 0.25f);
        settings.onSupportNavigateUp();
        Wait.until(() -> true);
        Screens.slide(Screens.open(settings, "Sound"), "voice_volume", 0.3f);
        int volume = prefs.getInt("voice_volume", 0), rate = prefs.getInt("voice_speechrate", 0), pitch = prefs.getInt("voice_pitch", 0);
        // Sliders at 0.3, 0.75 and 0.25 must give a volume below 40, a rate above 60 and a pitch
        // below 40; the values are printed on failure.
        assertTrue(volume + " " + rate + " " + pitch, volume < 40 && rate > 60 && pitch < 40);

        ((LearnAlphabet) settings.getApplication()).mTTSspeak("Bb", null);
        assertEquals("Bb", shadowOf(tts).getLastSpokenText());
        // Volume goes with each utterance as a fraction, so a stored 30 is sent as 0.3.
        assertEquals(volume / 100f, ShadowTextToSpeech.getLastParams().getFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME), 1e-6);
        Bundle engine = ReflectionHelpers.getField(tts, "mParams");
        // Rate and pitch are set on the engine itself, with 50 mapped to 100; for example, a rate
        // of 75 gives (int)(75 / 50f * 100) = 150.
        assertEquals((int) (rate / 50f * 100), engine.getInt(TextToSpeech.Engine.KEY_PARAM_RATE));
        assertEquals((int) (pitch / 50f * 100), engine.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));
    }

    /** The typefaces a letter's row draws its two parts in. */
    static Typeface[] typefaces(TextView value) {
        // This cast fails if the row's text carries no spans.
        Spanned text = (Spanned) value.getText();
        CustomTypefaceSpan[] spans = text.getSpans(0, text.length(), CustomTypefaceSpan.class);
        Typeface[] faces = new Typeface[spans.length];
        for (int i = 0; i < spans.length; i++) {
            TextPaint paint = new TextPaint();
            // Each span applies its typeface to a fresh paint, and the typeface is read back from
            // that paint, in the order getSpans returns the spans.
            spans[i].updateDrawState(paint);
            faces[i] = paint.getTypeface();
        }
        return faces;
    }

    @Test
    public void aFontChoiceShowsInTheListsOnReturn() throws Exception {
        SettingsActivity settings = settings();
        // The old main screen is kept so the wait below can tell when a new one has replaced it.
        MainActivity before = main.get();
        Typeface font = LearnAlphabet.getFont(), subscript = LearnAlphabet.getFontSubscript();
        // The first row of the list is taken before any change, to record the fonts it starts
        // with.
        TextView letter = Screens.list(before).getChildAt(0).findViewById(R.id.value);
        assertArrayEquals(new Typeface[]{font, subscript}, typefaces(letter));
        Screens.open(settings, "Display");
        Screens.choose(settings, "Font", "DejaVu Serif");
        Screens.choose(settings, "Subscript font", "DejaVu Serif");
        // The font setting stores the asset path of the chosen font.
        assertEquals("fonts/DejaVuSerif.ttf", prefs.getString("font", null));
        // The app's shared typeface objects are replaced as soon as the choice is made.
        assertNotSame(font, LearnAlphabet.getFont());
        assertNotSame(subscript, LearnAlphabet.getFontSubscript());
        settings.onSupportNavigateUp();
        settings.onSupportNavigateUp();

        main.restart().start().resume(); // made again, since it predates the change
        // The list is filled from the database off the main thread, so the wait runs until the new
        // screen has at least one row.
        Wait.until(() -> main.get() != before && Screens.list(main.get()) != null && Screens.list(main.get()).getChildCount() > 0);
        TextView shown = Screens.list(main.get()).getChildAt(0).findViewById(R.id.value);
        assertArrayEquals(new Typeface[]{LearnAlphabet.getFont(), LearnAlphabet.getFontSubscript()}, typefaces(shown));
        // The row's own typeface follows the main font as well as its spans.
        assertSame(LearnAlphabet.getFont(), shown.getTypeface());
    }

    @Test
    public void restoreDefaultsClearsTheSettingsOnlyOnYes() throws Exception {
        // commit writes synchronously, so the settings screen opens with these two values already
        // stored.
        prefs.edit().putInt("voice_volume", 10).putString("font", "fonts/DejaVuSerif.ttf").commit();
        SettingsActivity settings = settings(); // listening, as a new user finds it
        Screens.open(settings, "Restore defaults");
        // Pressing no leaves the stored volume as it was.
        Screens.press(Screens.dialog(), BUTTON_NEGATIVE);
        assertEquals(10, prefs.getInt("voice_volume", 0));
        long changed = prefs.getLong("settings_changed", 0);
        // The two-millisecond pause lets the timestamp written on yes be strictly greater than the
        // one read here.
        Thread.sleep(2);
        Screens.open(settings, "Restore defaults");
        assertTrue(Screens.shows(Screens.dialog(), "Are you sure you want to reset to default settings?"));
        Screens.press(Screens.dialog(), BUTTON_POSITIVE);
        // After yes, every key is removed and only a fresh settings_changed is written back.
        assertEquals(Collections.singleton("settings_changed"), prefs.getAll().keySet());
        assertTrue(prefs.getLong("settings_changed", 0) > changed);
    }
}
