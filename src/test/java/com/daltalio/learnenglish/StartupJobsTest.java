/*
 * Robolectric tests of what the app shows as its screens start: help prompts, the what's-new and
 * rating dialogs, the offline prompt, speech engine set-up and ad counters. Screens launches
 * activities and reads prompts and dialogs, Device fakes the network and answers the speech-data
 * check, and showing() picks recorded dialogs by their text. Help flags in the shared preferences
 * decide whether prompts appear, and startHelpSeen sets both flags so that ad tests are not
 * covered by help. Several tests call main.onInit by hand after the check is answered, to choose
 * the engine's outcome.
 */
package com.daltalio.learnenglish;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.ui.ItemDetailActivity;
import com.daltalio.learnalphabet.ui.ItemDrawActivity;
import com.daltalio.learnalphabet.ui.MainActivity;
import com.daltalio.learnalphabet.ui.QuizActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** What the app shows as it starts and around its screens: help, dialogs, the speech engine, ads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartupJobsTest {
    /**
     * The detail help titles in the order they are tapped through; "Maximize Draw Button" appears
     * twice.
     */
    static final List<String> DETAIL_HELP = Arrays.asList("Item Panel", "Draw Overlay Button", "Draw Clear Button",
            "Maximize Draw Button", "Close Draw Overlay", "Next Item Button", "Previous Item Button", "Speak Button",
            "Pronunciation Practice Button", "Maximize Draw Button", "Automatic Swiping");
    /**
     * The application is cast to LearnEnglish so the tests can call setHelpSeen on it.
     */
    private final LearnEnglish app = (LearnEnglish) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = LearnAlphabet.getSharedPreferences();

    static List<Dialog> showing(String text) {
        // The list Robolectric keeps of shown dialogs is copied before filtering, so that list
        // itself is left unchanged.
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        dialogs.removeIf(dialog -> !Screens.shows(dialog, text));
        return dialogs;
    }

    static ItemDetailActivity openFirstItem(MainActivity main) {
        Screens.list(main).getChildAt(0).performClick();
        ItemDetailActivity detail = Screens.next(main, ItemDetailActivity.class).get();
        // The pager is filled from the database off the main thread, so the wait runs until it has
        // pages, and only then is the looper given another second.
        Wait.until(() -> ((ViewPager) detail.findViewById(R.id.item_pager)).getAdapter().getCount() > 0);
        Screens.idle(1000);
        return detail;
    }

    MainActivity startHelpSeen() throws Exception {
        app.setHelpSeen(LearnAlphabet.ITEMSET_PAGER_HELP, true);
        app.setHelpSeen(LearnAlphabet.ITEM_PAGER_HELP, true);
        return Screens.start().get();
    }

    @Test
    public void theMainHelpShowsPromptByPromptOnFirstStartOnly() throws Exception {
        // firstStart begins with no help marked seen, so the main help runs prompt by prompt;
        // tapThroughHelp returns the title of each prompt.
        MainActivity main = Screens.firstStart().get();
        assertEquals(Arrays.asList("Welcome to Learn English App", "Section Tabs", "Filter Section", "Items List",
                "Quiz Button", "Settings Menu"), Screens.tapThroughHelp(main));
        // Finishing the help stores its flag, so the next start on the line below shows no prompt.
        assertTrue(prefs.getBoolean(LearnAlphabet.ITEMSET_PAGER_HELP, false));
        MainActivity again = Screens.start().get();
        Screens.idle(1000);
        assertNull(Screens.prompt(again));
    }

    @Test
    public void theDetailHelpShowsOnFirstOpenAndTheHelpEntryBringsItBack() throws Exception {
        // Only the main help is marked seen, so the detail help appears the first time an item
        // opens.
        app.setHelpSeen(LearnAlphabet.ITEMSET_PAGER_HELP, true);
        MainActivity main = Screens.start().get();
        ItemDetailActivity detail = openFirstItem(main);
        assertEquals(DETAIL_HELP, Screens.tapThroughHelp(detail));
        assertTrue(prefs.getBoolean(LearnAlphabet.ITEM_PAGER_HELP, false));
        // The second opening of an item shows no prompt, because the flag was stored.
        assertNull(Screens.prompt(openFirstItem(main)));

        // The help menu entry replays the detail help even though it was already seen.
        assertTrue(shadowOf(detail).clickMenuItem(R.id.help_menu));
        Screens.idle(1000);
        assertEquals(DETAIL_HELP, Screens.tapThroughHelp(detail));
        // Once the replay ends, the main screen shows the first prompt of its help again.
        assertEquals("Welcome to Learn English App", Screens.prompt(main));
    }

    @Test
    public void whatsNewShowsOncePerVersion() throws Exception {
        Screens.launch().setup();
        // The first launch shows exactly one what's-new dialog for version 1, carrying the
        // what's-new text.
        assertEquals(1, showing("What's New in Version 1").size());
        assertTrue(Screens.shows(Screens.dialog(), app.getString(R.string.whats_new_text)));
        Screens.launch().setup();
        // A second launch at the same version adds no dialog, so the count stays at one.
        assertEquals(1, showing("What's New in Version 1").size());
        // Raising the installed version code to 2 makes the next launch show the dialog for
        // version 2.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        Screens.launch().setup();
        assertEquals(1, showing("What's New in Version 2").size());
    }

    @Test
    public void theRatingDialogShowsFromTheSeventhStartAndTakesFeedback() throws Exception {
        // Only the seventh create shows the rating dialog; starts 1 to 6 show some other dialog or
        // none.
        for (int start = 1; start <= 7; start++) {
            Screens.launch().create();
            assertEquals("start " + start, start == 7, Screens.dialog() instanceof RatingDialog);
        }
        Dialog rating = Screens.dialog();
        ((EditText) Screens.find(rating.getWindow().getDecorView(), v -> v instanceof EditText)).setText("Nice letters");
        // Submitting with feedback text typed in closes the dialog.
        Screens.text(rating.getWindow().getDecorView(), "Submit").performClick();
        assertFalse(rating.isShowing());
    }

    @Test
    public void offlineTheInternetDialogComesBackUntilOnline() throws Exception {
        ActivityController<MainActivity> start = Screens.launch();
        // The network is cut after the launch but before setup, so the check runs offline.
        Device.network(false);
        start.setup();
        Dialog offline = showing("Internet Connection").get(0);
        // Pressing the positive button while still offline shows a new dialog rather than closing
        // the prompt for good.
        Screens.press(offline, BUTTON_POSITIVE);
        Dialog again = showing("Internet Connection").get(0);
        assertNotSame(offline, again);
        Device.online();
        Screens.press(again, BUTTON_POSITIVE);
        // Once the device is online, pressing the button leaves no connection dialog listed.
        assertTrue(showing("Internet Connection").isEmpty());
    }

    /** An English voice that the engine has, chosen in the settings. */
    Voice voiceChosen() {
        // The voice is installed, because its feature set is empty, and it is made available
        // together with its language.
        Voice voice = new Voice("en-x", Locale.ENGLISH, 300, 300, false, Collections.emptySet());
        ShadowTextToSpeech.addVoice(voice);
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        prefs.edit().putString("voice", "en-x").commit();
        return voice;
    }

    @Test
    public void thePassedSpeechCheckMakesTheEngineWithTheLocaleAndVoiceAFailedOneInstalls() throws Exception {
        Voice voice = voiceChosen();
        MainActivity main = Screens.launch().setup().get();
        // Setup starts the speech-data check for a result; the engine is made only after Device
        // answers that check.
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA,
                shadowOf(main).peekNextStartedActivityForResult().intent.getAction());
        Device.answerTtsCheck(main);
        TextToSpeech tts = LearnAlphabet.getmTTS();
        // The main screen is the engine's init listener, so the test calls its onInit directly.
        assertSame(main, shadowOf(tts).getOnInitListener());
        // A successful init sets the English locale and the voice named in the preferences.
        main.onInit(TextToSpeech.SUCCESS);
        assertEquals("en", shadowOf(tts).getCurrentLanguage().getLanguage());
        assertSame(voice, shadowOf(tts).getCurrentVoice());

        // a voice without its data, offline: the app asks for a connection
        tts.setVoice(new Voice("en-y", Locale.ENGLISH, 300, 300, true, Collections.singleton("notInstalled")));
        // The current voice is one marked "notInstalled", and the device is offline.
        Device.network(false);
        // A second init with these conditions asks for a connection to fetch the voice data.
        main.onInit(TextToSpeech.SUCCESS);
        assertEquals(1, showing("Language Voice Data").size());

        MainActivity failed = Screens.launch().setup().get();
        // When the check fails, the app starts the install-data activity instead of making an
        // engine.
        Device.answerTtsCheck(failed, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL);
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(failed).getNextStartedActivity().getAction());
    }

    /** An engine that tells of no current voice, even once its language is set. */
    @Implements(TextToSpeech.class)
    public static class EngineWithoutVoice extends ShadowTextToSpeech {
        @Implementation
        @Override
        protected Voice getVoice() {
            return null;
        }
    }

    @Test
    @Config(shadows = EngineWithoutVoice.class)
    public void anEngineWithoutACurrentVoiceGetsTheChosenOne() throws Exception {
        Voice voice = voiceChosen();
        MainActivity main = Screens.launch().setup().get();
        Device.answerTtsCheck(main);
        main.onInit(TextToSpeech.SUCCESS);
        // Even with getVoice returning null, the chosen voice is set, and no voice-data dialog
        // appears.
        assertSame(voice, shadowOf(LearnAlphabet.getmTTS()).getCurrentVoice());
        assertTrue(showing("Language Voice Data").isEmpty());
    }

    @Test
    public void anUnsupportedLanguageOffersTheEngineOnlyWhereItIsMissing() throws Exception {
        // No English language is added here, so init reports the language as unsupported.
        MainActivity main = Screens.launch().setup().get();
        Device.answerTtsCheck(main);
        PackageInfo engine = new PackageInfo();
        engine.packageName = "com.google.android.tts";
        // With the recommended engine package installed, the app shows only the toast and does not
        // offer an install.
        shadowOf(app.getPackageManager()).installPackage(engine);
        main.onInit(TextToSpeech.SUCCESS);
        assertEquals("TTS language is not supported", ShadowToast.getTextOfLatestToast());
        assertTrue(showing("Install recommended speech engine?").isEmpty());

        shadowOf(app.getPackageManager()).deletePackage("com.google.android.tts");
        // With the package removed, init offers the install; yes finishes the screen and opens the
        // store page for the engine.
        main.onInit(TextToSpeech.SUCCESS);
        Screens.press(showing("Install recommended speech engine?").get(0), BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
        assertEquals("market://details?id=com.google.android.tts", shadowOf(main).getNextStartedActivity().getDataString());

        // An init error gives its own toast.
        main.onInit(TextToSpeech.ERROR);
        assertEquals("TTS initialization failed", ShadowToast.getTextOfLatestToast());
    }

    /** Goes to the next page; tells whether an interstitial then shows. */
    static boolean next(Activity screen) {
        // The dialog showing before the click is kept, so an ad already on screen is not counted
        // as a new one.
        Dialog before = Screens.dialog();
        screen.findViewById(R.id.buttonnext).performClick();
        Wait.until(() -> true);
        return Screens.dialog() != before && Screens.shows(Screens.dialog(), "Ad");
    }

    @Test
    public void oneBannerShowsAndDetailPagesCountTowardsAnInterstitial() throws Exception {
        MainActivity main = startHelpSeen();
        // Exactly one of the two banners, top or bottom, is shown.
        assertTrue(main.findViewById(R.id.adViewTop).isShown() != main.findViewById(R.id.adViewBottom).isShown());

        ItemDetailActivity detail = openFirstItem(main);
        // The counter starts at 38; one page change makes it 39 with no ad, and the next, the
        // 40th, shows the interstitial.
        prefs.edit().putInt("InterstitialSessionPager", 38).commit();
        assertFalse(next(detail));
        assertEquals(39, prefs.getInt("InterstitialSessionPager", 0));
        assertTrue(next(detail)); // the 40th page change
        Dialog ad = Screens.dialog();
        Screens.text(ad.getWindow().getDecorView(), "Close").performClick();
        assertFalse(ad.isShowing());
        // Right after an ad is closed, a page change shows no other ad.
        assertFalse(next(detail));
        // Moving the last ad's time 301 seconds back makes the next page change show one again.
        prefs.edit().putLong("interstitial_timer", System.currentTimeMillis() - 301000).commit();
        assertTrue(next(detail)); // five minutes after the last one
    }

    @Test
    public void quizPagesAndDrawScreenLoadsCountTheirOwn() throws Exception {
        MainActivity main = startHelpSeen();
        main.findViewById(R.id.quizfb).performClick();
        QuizActivity quiz = Screens.next(main, QuizActivity.class).get();
        Wait.until(() -> ((ViewPager) quiz.findViewById(R.id.quiz_pager)).getAdapter().getCount() > 0);
        // The quiz has its own counter; from 39, one page change shows an ad.
        prefs.edit().putInt("InterstitialSessionQuiz", 39).commit();
        assertTrue(next(quiz));

        ItemDetailActivity detail = openFirstItem(main);
        // The draw screen counts each load separately; from 19, opening it brings the count to 20
        // and shows an ad.
        prefs.edit().putInt("InterstitialSessionDraw", 19).commit();
        Dialog before = Screens.dialog();
        detail.findViewById(R.id.draw).performClick();
        Screens.next(detail, ItemDrawActivity.class);
        Wait.until(() -> prefs.getInt("InterstitialSessionDraw", 0) == 20);
        assertNotSame(before, Screens.dialog());
        assertTrue(Screens.shows(Screens.dialog(), "Ad"));
    }
}
