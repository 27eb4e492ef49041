/*
 * Drives the item detail screen the way a user would. Each test starts the main screen fresh,
 * opens one of its rows with open, and then checks paging, speech, automatic swiping,
 * pronunciation checks, drawing and interstitials. The static helpers find the shown page through
 * FragmentPagerAdapter's fragment tags and take started intents from Robolectric's record of each
 * activity. Database answers arrive later, so helpers poll with Wait.until. spoken clears the
 * engine's last text after each check, so the next call waits for new speech. itemsRewritten
 * rewrites the items table so observers refresh, letting a test check that one-off actions are not
 * repeated.
 */
package com.daltalio.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.ItemDrawBinding;
import com.daltalio.learnalphabet.ui.ItemDetailActivity;
import com.daltalio.learnalphabet.ui.ItemDrawActivity;
import com.daltalio.learnalphabet.ui.MainActivity;
import com.daltalio.learnalphabet.ui.QuizActivity;
import com.daltalio.learnalphabet.ui.custom.DrawItemCompound;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The item pages and the draw screen, opened from a row of the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ItemDetailJobsTest {
    /**
     * Tab indexes on the main screen's view pager, passed to open to pick the set whose list holds
     * the row.
     */
    static final int LETTERS = 0, COLORS = 2;
    MainActivity main;
    SharedPreferences prefs;

    /** The app from its launcher entry, with the engine it made answering as an engine does. */
    @Before
    public void start() throws Exception {
        // a new process: the database of the test before is gone with its files
        Device.newProcess();
        // Read after newProcess so each test writes to the preferences it later asserts on.
        prefs = LearnAlphabet.getSharedPreferences();
        main = Screens.start().get();
        // The shadow engine only reports a language as available if it is registered;
        // onInit(SUCCESS) then stands in for the engine's own callback.
        ShadowTextToSpeech.addLanguageAvailability(new Locale(main.getString(R.string.tts_locale)));
        main.onInit(TextToSpeech.SUCCESS);
    }

    /** Clicks the row showing this text on a tab of the main screen and opens what it starts. */
    ActivityController<ItemDetailActivity> open(int tab, String text) {
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(tab, false);
        // A one-slot array lets the lambda hand the found row out, since a captured local must
        // stay effectively final.
        View[] row = {null};
        Wait.until(() -> {
            RecyclerView list = Screens.list(main);
            // Until the pager's page has a list with rows there is nothing to search, so the wait
            // keeps polling.
            if (list == null || list.getChildCount() == 0) return false;
            // rows below the screen come up when the list is scrolled to its end
            if ((row[0] = row(list, text)) == null) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return row[0] != null;
        });
        // Clicking records a start request on main; Robolectric does not launch it, so the next
        // step builds the activity from that intent.
        row[0].performClick();
        ActivityController<ItemDetailActivity> detail = Robolectric.buildActivity(
                ItemDetailActivity.class, started(main, ItemDetailActivity.class)).setup().visible();
        Wait.until(() -> shown(detail.get()) != null);
        // a list that came after the first layout moves the pager to the item with a scroll
        Screens.settle(pager(detail.get()));
        return detail;
    }

    /**
     * Searches only the children currently attached; returns null for a null list or when no row's
     * value text matches exactly.
     */
    static View row(RecyclerView list, String text) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView value = list.getChildAt(i).findViewById(R.id.value);
            if (value.getText().toString().equals(text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * getNextStartedActivity removes each intent it returns, so intents for other screens read
     * before the match are dropped. Returns null once the queue is empty.
     */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return next;
        }
        return null;
    }

    static ViewPager pager(Activity detail) {
        return detail.findViewById(R.id.item_pager);
    }

    /** The view of the page the pager shows, once its item is bound. */
    static View page(Activity detail) {
        ViewPager pager = pager(detail);
        // An empty adapter means the items have not loaded yet, so there is no page.
        if (pager.getAdapter().getCount() == 0) return null;
        Fragment pages = ((ItemDetailActivity) detail).getSupportFragmentManager().findFragmentById(R.id.item_fragment_container);
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<item id>", so the
        // current position's item id finds the fragment on screen.
        Fragment shown = pages.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.item_pager
                + ":" + ((FragmentPagerAdapter) pager.getAdapter()).getItemId(pager.getCurrentItem()));
        View view = shown == null ? null : shown.getView();
        // An empty value text means the fragment exists but its item is not bound yet, so it
        // counts as not shown.
        return view == null || text(view, R.id.valuetext).isEmpty() ? null : view;
    }

    static String shown(Activity detail) {
        View page = page(detail);
        return page == null ? null : text(page, R.id.valuetext);
    }

    static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /**
     * Waits for the shown text rather than the position, because the page binds its item after the
     * pager moves.
     */
    static void showsNext(Activity detail, int button, String value) {
        detail.findViewById(button).performClick();
        Wait.until(() -> value.equals(shown(detail)));
    }

    static ShadowTextToSpeech tts() {
        return shadowOf(LearnAlphabet.getmTTS());
    }

    /** The engine was asked to say this last, and nothing more came after it. */
    static void spoken(String text) {
        // The wait makes sure the phrase arrived; quiet and the second assert then make sure
        // nothing spoken afterwards replaced it.
        Wait.until(() -> text.equals(tts().getLastSpokenText()));
        quiet();
        assertEquals(text, tts().getLastSpokenText());
        // Clearing means the next spoken or null check only sees speech that comes after this
        // point.
        tts().clearLastSpokenText();
    }

    /** Lets the database's answers in for a while, without moving the clock. */
    static void quiet() {
        // Uses real time, not the looper clock, so delayed posts on the scheduler are not run,
        // while background database answers get 200 ms to arrive.
        long end = System.currentTimeMillis() + 200;
        Wait.until(() -> System.currentTimeMillis() > end);
    }

    /** The items are written again, as they are, in the app's database; the screens hear of it
     *  once the detail screen has said its item for the refreshed list. */
    static void itemsRewritten() throws InterruptedException {
        tts().clearLastSpokenText();
        // Setting value to itself changes no data but counts as a write to the items table, so
        // anything watching that table reloads.
        DataLayerTest.write(db -> db.getOpenHelper().getWritableDatabase().execSQL("UPDATE items SET value = value"));
        // The detail screen speaks its item when the refreshed list arrives, which shows the
        // refresh reached it.
        Wait.until(() -> tts().getLastSpokenText() != null);
        quiet();
    }

    /** What the engine was asked to say since it had said so many. */
    static List<String> saidSince(int count) {
        List<String> said = tts().getSpokenTextList();
        // Everything from index count to the end. For example, if 4 phrases were said before and 5
        // now, this returns the last one.
        return said.subList(count, said.size());
    }

    /** A horizontal finger stroke across the middle of a view, given in the pager's coordinates;
     *  a swipe that it makes then ends, as on a device, so the pages follow it. */
    static void strokeAcross(ViewPager pager, View over) {
        // Runs pending layout first, so the view positions measured below are current.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2], pagerAt = new int[2];
        over.getLocationInWindow(at);
        pager.getLocationInWindow(pagerAt);
        // x is the left edge of over in pager coordinates and y is its vertical middle.
        float x = at[0] - pagerAt[0], y = at[1] - pagerAt[1] + over.getHeight() / 2f;
        // The points go from 90% to 10% of the view's width, right to left. For a 200-pixel view
        // starting at x 0, they are 180, 120, 60 and 20, a leftward fling that advances the pager.
        CustomViewsTest.stroke(pager, y, x + over.getWidth() * 0.9f, x + over.getWidth() * 0.6f,
                x + over.getWidth() * 0.3f, x + over.getWidth() * 0.1f);
        Screens.settle(pager);
    }

    @Test
    public void movesBetweenTheItemsOfTheSet() {
        Activity detail = open(COLORS, "Orange").get();
        // The colours set holds 11 items with Orange second, so the pager opens at position 1.
        assertEquals("Colors", ((ItemDetailActivity) detail).getSupportActionBar().getSubtitle());
        assertEquals(11, pager(detail).getAdapter().getCount());
        assertEquals(1, pager(detail).getCurrentItem());
        assertEquals("Orange", shown(detail));
        View page = page(detail);
        // The page background takes the item's ARGB colour.
        assertEquals(0xFFFF9800, ((ColorDrawable) page.findViewById(R.id.linearLayout).getBackground()).getColor());
        assertEquals("/ˈɔːrɪndʒ/", text(page, R.id.transcription));
        RecyclerView lines = page.findViewById(R.id.extradata_list);
        // The example lines load in their own query, so the list is polled until its one row is
        // there.
        Wait.until(() -> lines.getChildCount() == 1);
        assertEquals("Example", ((TextView) ((ViewGroup) lines.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("I eat an orange.", ((TextView) ((ViewGroup) lines.getChildAt(0)).getChildAt(1)).getText().toString());

        showsNext(detail, R.id.buttonnext, "Yellow");
        showsNext(detail, R.id.buttonback, "Orange");
        // A stroke across the whole pager swipes it to the next page.
        strokeAcross(pager(detail), pager(detail));
        Wait.until(() -> "Yellow".equals(shown(detail)));
    }

    @Test
    public void pagesHoldOnlyTheItemsOfTheCheckedFilters() throws Exception {
        // on the main screen's Letters tab, only the vowels stay checked
        RecyclerView filters = Screens.page(main).findViewById(R.id.filters_list);
        // Unchecking Consonant leaves only vowels on the Letters tab. Its filter list is the first
        // page's, because tab 0 is shown at start.
        for (int i = 0; i < filters.getChildCount(); i++) {
            TextView filter = filters.getChildAt(i).findViewById(R.id.filter_item);
            if (filter.getText().toString().equals("Consonant")) filter.performClick();
        }
        Activity detail = open(LETTERS, "Ee").get();
        // Five vowels remain, and Ee is the second of them.
        assertEquals(5, pager(detail).getAdapter().getCount());
        assertEquals(1, pager(detail).getCurrentItem());
        assertEquals("Type: Vowel", text(page(detail), R.id.filtervalue));
        showsNext(detail, R.id.buttonnext, "Ii");
        // the quiz button starts the quiz of the set once
        detail.findViewById(R.id.floatingActionButton).performClick();
        // The quiz is started with the set's id, 1 for Letters.
        assertEquals(1, waitStarted(detail, QuizActivity.class).getIntExtra("ItemSetId", 0));
        itemsRewritten();
        // After the refresh no second quiz start is recorded, so the click is not replayed when
        // the items change.
        assertNull(started(detail, QuizActivity.class));
    }

    @Test
    public void speaksTheItemAtTheVoiceSettings() throws Exception {
        // Stored as percentages. The asserts below expect 40 to become volume 0.4 and 75 and 25 to
        // show as 150 and 50 in the engine's stored rate and pitch.
        prefs.edit().putInt("voice_volume", 40).putInt("voice_speechrate", 75).putInt("voice_pitch", 25).apply();
        Activity detail = open(COLORS, "Orange").get();
        // Opening speaks the shown item once by itself.
        spoken("Orange");
        detail.findViewById(R.id.buttonspeak).performClick();
        spoken("Orange");
        assertEquals(0.4f, ShadowTextToSpeech.getLastParams().getFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME), 0);
        Bundle engine = ReflectionHelpers.getField(LearnAlphabet.getmTTS(), "mParams");
        assertEquals(150, engine.getInt("rate"));
        assertEquals(50, engine.getInt("pitch"));
        page(detail).findViewById(R.id.value).performClick();
        spoken("Orange");
        page(detail).findViewById(R.id.value).performClick();
        spoken("Orange");
        // what was said on taps is not said again when the items change: only the list's refresh says it
        int said = tts().getSpokenTextList().size();
        itemsRewritten();
        // Exactly one new phrase after the refresh, not one per earlier tap.
        assertEquals(Arrays.asList("Orange"), saidSince(said));
        detail.findViewById(R.id.buttonnext).performClick();
        spoken("Yellow");
    }

    @Test
    public void swipesAutomaticallyAfterEachSoundUntilPausedOrSwitchedOff() {
        ActivityController<ItemDetailActivity> screen = open(COLORS, "White");
        Activity detail = screen.get();
        spoken("White");
        // The switch's first interval comes from this resource. One millisecond short of it
        // nothing moves, and at exactly that time the pager advances.
        int delay = detail.getResources().getInteger(R.integer.default_interval);
        CompoundButton automatic = detail.findViewById(R.id.switch1);
        automatic.setChecked(true);
        Screens.idle(delay - 1);
        assertEquals("White", shown(detail));
        Screens.idle(1);
        // past the last item it wraps to the first, and goes on when that one has been spoken
        Wait.until(() -> "Red".equals(shown(detail)));
        spoken("Red");
        // Changed while automatic swiping runs. By the move to Yellow, the 500 ms delay is in
        // force.
        prefs.edit().putInt("automatic_delay", 500).apply();
        Screens.idle(delay);
        spoken("Orange");
        Screens.idle(500);
        spoken("Yellow");

        screen.pause();
        // Paused, the screen does not advance even after 5 seconds of looper time. Resuming
        // restarts the cycle at the stored delay.
        Screens.idle(5000);
        assertEquals("Yellow", shown(detail));
        screen.resume();
        Screens.idle(500);
        spoken("Green");
        automatic.setChecked(false);
        Screens.idle(5000);
        assertEquals("Green", shown(detail));
    }

    /** The recognizer the screen asked for, past the other screens started before it. */
    static Intent recognizerAsked(Activity detail) {
        ShadowActivity.IntentForResult[] asked = {null};
        // Other screens started before the recognizer are passed over and dropped from the queue.
        Wait.until(() -> (asked[0] = shadowOf(detail).getNextStartedActivityForResult()) != null
                && RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(asked[0].intent.getAction()));
        // Only the low 16 bits are compared, so the request code 10 matches whatever the upper
        // bits hold.
        assertEquals(10, asked[0].requestCode & 0xffff);
        return asked[0].intent;
    }

    static void recognizerAnswers(Activity detail, Intent asked, String heard) {
        Intent result = new Intent();
        // The first result is what was heard, with another candidate after it. A null heard is
        // sent as a cancel with no data instead.
        result.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(heard, "other")));
        shadowOf(detail).receiveResult(asked, heard == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                heard == null ? null : result);
    }

    static AlertDialog dialog(String title) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's title view is matched by text, to tell the correct and incorrect dialogs
        // apart.
        assertEquals(title, text(dialog.getWindow().getDecorView(), R.id.alertTitle));
        return dialog;
    }

    @Test
    public void checksThePronunciationOfTheItem() throws Exception {
        Activity detail = open(COLORS, "Orange").get();
        detail.findViewById(R.id.buttonlisten).performClick();
        // The leading space, capital letter and exclamation mark do not stop this from counting as
        // correct.
        recognizerAnswers(detail, recognizerAsked(detail), " Orange!");
        spoken("Correct");
        AlertDialog correct = dialog("Correct");
        correct.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        recognizerAnswers(detail, recognizerAsked(detail), "Orangey");
        // The engine says both words in lower case, and the dialog message below names them the
        // same way.
        spoken("orangey is not orange");
        AlertDialog incorrect = dialog("Incorrect Pronunciation");
        assertEquals("Your pronunciation of orange sounded like orangey - Want to Try Again?",
                text(incorrect.getWindow().getDecorView(), android.R.id.message));
        incorrect.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        recognizerAnswers(detail, recognizerAsked(detail), null);
        // A cancelled recognizer leaves a toast and no dialog.
        assertEquals("Failed to recognize speech! - Make sure you have Internet Connection", ShadowToast.getTextOfLatestToast());
        itemsRewritten();
        // Drains every start recorded after the refresh and checks that none is a new recognizer
        // request.
        for (ShadowActivity.IntentForResult asked; (asked = shadowOf(detail).getNextStartedActivityForResult()) != null; )
            assertFalse(RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(asked.intent.getAction()));
    }

    /** The intent of the screen of this kind that the app starts next, once it has started it. */
    static Intent waitStarted(Activity from, Class<? extends Activity> screen) {
        Intent[] next = {null};
        Wait.until(() -> (next[0] = started(from, screen)) != null);
        return next[0];
    }

    static int shownId(Activity detail) {
        // The adapter's item id for the current position is the item's database id, which the draw
        // screen receives as ITEMID.
        return (int) ((FragmentPagerAdapter) pager(detail).getAdapter()).getItemId(pager(detail).getCurrentItem());
    }

    @Test
    public void drawsOnTheItemInTheOverlayAndOpensTheDrawScreen() throws Exception {
        Activity detail = open(COLORS, "Orange").get();
        DrawItemCompound value = page(detail).findViewById(R.id.value);
        View panel = value.findViewById(R.id.valuedrawpanel);
        value.findViewById(R.id.valueshowdraw).performClick();
        assertTrue(value.getDrawPanelVisible());
        // With the draw panel over the value, the stroke goes to the panel rather than the pager.
        strokeAcross(pager(detail), panel);
        // the stroke draws and does not swipe
        assertEquals("Orange", shown(detail));
        int y = panel.getHeight() / 2;
        // The pen draws black in the middle of the overlay, and clearing leaves transparent pixels
        // again.
        assertEquals(Color.BLACK, CustomViewsTest.pixel(panel, panel.getWidth() / 2, y));
        value.findViewById(R.id.valueclear).performClick();
        assertEquals(Color.TRANSPARENT, CustomViewsTest.pixel(panel, panel.getWidth() / 2, y));
        value.findViewById(R.id.valuemaximize).performClick();
        assertEquals(shownId(detail), waitStarted(detail, ItemDrawActivity.class).getIntExtra("ITEMID", 0));

        value.findViewById(R.id.valueexit).performClick();
        assertFalse(value.getDrawPanelVisible());
        // With the panel hidden, the same stroke swipes the pager to the next item.
        strokeAcross(pager(detail), panel);
        Wait.until(() -> "Yellow".equals(shown(detail)));
        detail.findViewById(R.id.draw).performClick();
        assertEquals(shownId(detail), waitStarted(detail, ItemDrawActivity.class).getIntExtra("ITEMID", 0));
        // neither way opens the draw screen again when the items change
        itemsRewritten();
        assertNull(started(detail, ItemDrawActivity.class));
    }

    @Test
    public void drawScreenDrawsInWhiteOnBlack() {
        Activity detail = open(COLORS, "Black").get();
        spoken("Black");
        detail.findViewById(R.id.draw).performClick();
        Intent draw = waitStarted(detail, ItemDrawActivity.class);
        ItemDrawActivity screen = Robolectric.buildActivity(ItemDrawActivity.class, draw).setup().visible().get();
        Wait.until(() -> screen.findViewById(R.id.itemdrawpanel) != null);
        assertEquals("Draw Black", screen.getSupportActionBar().getSubtitle());
        View panel = screen.findViewById(R.id.itemdrawpanel);
        // The panel's parent carries its data binding as a tag, and the loop below waits for the
        // item bound through it.
        assertTrue(((View) panel.getParent()).getTag() instanceof ItemDrawBinding);
        // the page has its item (and its pen) from a query of its own, apart from the subtitle's
        Wait.until(() -> ((ItemDrawBinding) ((View) panel.getParent()).getTag()).getItem() != null);
        CustomViewsTest.stroke(panel, panel.getHeight() / 2f, 10, panel.getWidth() / 2f, panel.getWidth() - 10);
        // The draw screen draws white strokes, and clearing fills the panel with black again.
        assertEquals(Color.WHITE, CustomViewsTest.pixel(panel, panel.getWidth() / 2, panel.getHeight() / 2));
        screen.findViewById(R.id.clear).performClick();
        assertEquals(Color.BLACK, CustomViewsTest.pixel(panel, panel.getWidth() / 2, panel.getHeight() / 2));
        screen.findViewById(R.id.buttonspeakdraw).performClick();
        spoken("Black");
        screen.findViewById(R.id.exitmaximize).performClick();
        // The exit button finishes the draw screen.
        assertTrue(screen.isFinishing());
    }

    /**
     * Returns the latest dialog only if it is showing and is not an AlertDialog, which tells the
     * interstitial apart from the app's alert dialogs.
     */
    static Dialog ad() {
        Dialog ad = ShadowDialog.getLatestDialog();
        return ad != null && ad.isShowing() && !(ad instanceof AlertDialog) ? ad : null;
    }

    static void closeAd(Dialog ad) {
        ((ViewGroup) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsAnInterstitialOnEveryFortiethPageChangeAndSpeaksAfterIt() {
        Activity detail = open(COLORS, "Orange").get();
        spoken("Orange");
        // One page change short of the threshold, so the next change reaches it and shows the
        // interstitial.
        prefs.edit().putInt("InterstitialSessionPager", LearnAlphabet.PAGER_SESSIONS_PER_INTERSTITIAL - 1).apply();
        detail.findViewById(R.id.buttonnext).performClick();
        Dialog ad = ad();
        assertEquals(LearnAlphabet.PAGER_SESSIONS_PER_INTERSTITIAL, prefs.getInt("InterstitialSessionPager", 0));
        Wait.until(() -> "Yellow".equals(shown(detail)));
        quiet();
        // While the interstitial is open, the new item is shown but not spoken. It is spoken only
        // when the ad closes.
        assertEquals(null, tts().getLastSpokenText());
        closeAd(ad);
        spoken("Yellow");
        showsNext(detail, R.id.buttonnext, "Green");
        spoken("Green");
        // The counter restarted, so the next page change shows no ad.
        assertEquals(null, ad());
    }

    @Test
    public void showsAnInterstitialFiveMinutesAfterTheLastOneAndOnEveryTwentiethDrawScreen() {
        Activity detail = open(COLORS, "Orange").get();
        spoken("Orange");
        long now = System.currentTimeMillis();
        // Puts the last interstitial just over the display interval ago, so the next page change
        // shows one for time alone.
        prefs.edit().putLong("interstitial_timer", now - LearnAlphabet.DISPLAY_INTERSTITIAL_MILLISECONDS - 1).apply();
        detail.findViewById(R.id.buttonnext).performClick();
        closeAd(ad());
        // the draw screen shares the timer: opening it now shows none
        prefs.edit().putInt("InterstitialSessionDraw", LearnAlphabet.DRAW_SESSIONS_PER_INTERSTITIAL - 2).apply();
        detail.findViewById(R.id.draw).performClick();
        Intent draw = waitStarted(detail, ItemDrawActivity.class);
        Robolectric.buildActivity(ItemDrawActivity.class, draw).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        // The first draw screen opening shows nothing because the timer was just reset. The second
        // shows one, and the counter is then checked against the threshold plus one.
        assertEquals(null, ad());
        Robolectric.buildActivity(ItemDrawActivity.class, draw).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        closeAd(ad());
        assertEquals(LearnAlphabet.DRAW_SESSIONS_PER_INTERSTITIAL + 1, prefs.getInt("InterstitialSessionDraw", 0));
        assertEquals(null, ad());
    }
}
