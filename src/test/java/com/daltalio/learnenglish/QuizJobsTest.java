/*
 * Takes the quiz end to end under Robolectric, starting from the main screen: each test unchecks
 * Letters filters, presses the quiz button and builds QuizActivity from the intent the main screen
 * sends. Setup keys each media data source by its raw resource's start offset, so every clip the
 * app plays is recorded by name, in order, in clips. Helpers read the pager adapter's shuffled
 * values, find the shown page fragment by its item id, and wait until its bindings hold data. The
 * tests then press cards, character buttons and the navigation buttons, and run the clock to check
 * sounds, speech, blinking, the timer and page changes. The fields quiz and pager are set only by
 * startQuiz, so every helper that reads them needs that call first.
 */
package com.daltalio.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.ItemQuizDoubleBinding;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.model.ItemJoined;
import com.daltalio.learnalphabet.ui.MainActivity;
import com.daltalio.learnalphabet.ui.Quiz.QuizCloseFillFragment;
import com.daltalio.learnalphabet.ui.Quiz.QuizFragment;
import com.daltalio.learnalphabet.ui.QuizActivity;
import com.daltalio.learnalphabet.ui.adapter.QuizPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The quiz, started from the main screen's quiz button on Letters, as a user takes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuizJobsTest {
    /** Raw clips the app's media player was given, by name ("correct", "wrong"), in order. */
    private final List<String> clips = new ArrayList<>();
    private QuizActivity quiz;
    private ViewPager pager;

    /**
     * Device.newProcess runs both before and after each test, so each test starts, and leaves, the
     * state that call sets up.
     */
    @Before
    public void speaker() throws Exception {
        Device.newProcess();
        // The clips are told apart by where they start in the app's package.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Map<String, String> names = new HashMap<>();
        // This first transform gives the descriptors registered here the same "raw@offset" keys
        // the player will later build, and MediaInfo(300, 0) makes each clip last 300 ms with no
        // preparation delay.
        DataSource.setFileDescriptorTransform((fd, offset) -> "raw@" + offset);
        for (int raw : new int[]{R.raw.correct, R.raw.wrong}) {
            AssetFileDescriptor afd = res.openRawResourceFd(raw);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(), afd.getLength()), new ShadowMediaPlayer.MediaInfo(300, 0));
            // Maps the key to the resource's entry name, for example "correct", which is what the
            // tests compare against.
            names.put("raw@" + afd.getStartOffset(), res.getResourceEntryName(raw));
            afd.close();
        }
        // This transform replaces the first one and returns the same key, so the player still
        // finds the registered media info, but it also logs the clip's name each time the app
        // opens one; an offset that is not one of the two clips logs null.
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            String source = "raw@" + offset;
            clips.add(names.get(source));
            return source;
        });
    }

    @After
    public void quiet() throws Exception {
        // Resetting the transform stops later tests from writing into this instance's clip list.
        DataSource.reset();
        Device.newProcess();
    }

    /** Main screen from the launcher, Letters' filters unchecked as named, the quiz button, and
     *  the quiz from the intent the app sends. */
    private void startQuiz(String... uncheck) throws Exception {
        MainActivity main = Screens.start().get();
        main.onInit(TextToSpeech.SUCCESS);
        RecyclerView filters = Screens.page(main).findViewById(R.id.filters_list);
        // The row count before unchecking lets the wait below confirm the filter has taken effect,
        // because the list only shrinks once the filtered items are reloaded.
        int rows = Screens.list(main).getAdapter().getItemCount();
        for (int i = 0; i < filters.getChildCount(); i++) {
            CheckBox filter = (CheckBox) filters.getChildAt(i);
            // Only filter rows that are laid out as children are checked, so a name whose row is
            // not shown is silently skipped.
            if (Arrays.asList(uncheck).contains(filter.getText().toString())) filter.performClick();
        }
        // With nothing unchecked, the count never drops, so waiting for it would never end.
        if (uncheck.length > 0) Wait.until(() -> Screens.list(main).getAdapter().getItemCount() < rows);
        main.findViewById(R.id.quizfb).performClick();
        // Running the main looper lets the click's posted work start the activity, so the intent
        // is on record.
        shadowOf(Looper.getMainLooper()).idle();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), sent.getComponent().getClassName());
        // The quiz is built from the exact intent the app sent, so its extras (such as the set)
        // match a real start; visible() attaches the window so the views get laid out.
        quiz = Robolectric.buildActivity(QuizActivity.class, sent).setup().visible().get();
        pager = quiz.findViewById(R.id.quiz_pager);
        // When two filters are unchecked the set is empty and no page ever appears, so waiting for
        // one would hang; the empty-set test depends on this skip.
        if (uncheck.length < 2) Wait.until(() -> page() != null && ready(page()));
    }

    private QuizPagerAdapter adapter() {
        return (QuizPagerAdapter) pager.getAdapter();
    }

    /**
     * The adapter's values by position, which is the shuffled order the quiz asks in.
     */
    private List<String> order() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < adapter().getCount(); i++) values.add(adapter().getItemValue(i));
        return values;
    }

    private String asked() {
        return adapter().getItemValue(pager.getCurrentItem());
    }

    private static String spoken() {
        return shadowOf(LearnAlphabet.getmTTS()).getLastSpokenText();
    }

    private int progress() {
        return ((ProgressBar) quiz.findViewById(R.id.quizprogressbar)).getProgress();
    }

    /** The shown page: the pager's page whose asked item is the current one. */
    private Fragment page() {
        // Returns null while the adapter is not yet set or the set is empty.
        if (adapter() == null || adapter().getCount() == 0) return null;
        // The pager keeps neighbouring pages alive, so the shown one is chosen by matching its
        // "item_id1" argument to the adapter's id for the current position, skipping fragments
        // without a view.
        long id = adapter().getItemId(pager.getCurrentItem());
        Fragment pagerFragment = quiz.getSupportFragmentManager().findFragmentById(R.id.quiz_fragment_container);
        for (Fragment f : pagerFragment.getChildFragmentManager().getFragments()) {
            if (f.getView() != null && f.getArguments().getInt("item_id1") == id) return f;
        }
        return null;
    }

    private static boolean ready(Fragment page) {
        // A choice page counts as ready once all four binding items are set; a fill-in page counts
        // as ready once its character list has any items.
        if (page instanceof QuizFragment) {
            ItemQuizDoubleBinding b = (ItemQuizDoubleBinding) page.getView().getTag();
            return b.getItem1() != null && b.getItem2() != null && b.getItem3() != null && b.getItem4() != null;
        }
        return ((RecyclerView) page.getView().findViewById(R.id.char_fill_list)).getAdapter().getItemCount() > 0;
    }

    private void tap(int id) {
        quiz.findViewById(id).performClick();
    }

    /** Runs what is due now, such as the bindings' passes (Robolectric's blink also ends here). */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Next until the shown page is of the kind; the kind is chosen at random for each page. */
    private <T extends Fragment> T turnTo(Class<T> kind) {
        // The page kind is random, so this makes up to 30 attempts, each waiting for a ready page
        // and 50 ms of clock, before giving up with an AssertionError.
        for (int i = 0; i < 30; i++) {
            Wait.until(() -> page() != null && ready(page()));
            Screens.idle(50);
            if (kind.isInstance(page())) return kind.cast(page());
            tap(R.id.buttonnext);
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    private static final int[] CARDS = {R.id.cardView1, R.id.cardView2, R.id.cardView3, R.id.cardView4};

    private static ItemJoined[] choices(QuizFragment page) {
        ItemQuizDoubleBinding b = (ItemQuizDoubleBinding) page.getView().getTag();
        return new ItemJoined[]{b.getItem1(), b.getItem2(), b.getItem3(), b.getItem4()};
    }

    private static int cardOf(ItemJoined[] choices, String value) {
        // Choice positions map to cards by index: item1 to cardView1, and so on up to item4 to
        // cardView4.
        for (int i = 0; i < 4; i++) if (choices[i].getValue().equals(value)) return CARDS[i];
        throw new AssertionError(value + " is on no card");
    }

    /**
     * The view holds its own animation instance, so a blink is recognised by the duration and
     * repeat count of a freshly loaded blink, not by identity.
     */
    private static boolean blinking(View view) {
        Animation blink = AnimationUtils.loadAnimation(view.getContext(), R.anim.blink);
        Animation shown = view.getAnimation();
        return shown != null && shown.getDuration() == blink.getDuration()
                && shown.getRepeatCount() == blink.getRepeatCount();
    }

    /** The fill-in page's character buttons as laid out, and its answer line. */
    private static List<TextView> buttons(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.char_fill_list);
        List<TextView> buttons = new ArrayList<>();
        // Only laid-out rows are children of the list, so only the buttons that are actually shown
        // are returned.
        for (int i = 0; i < list.getChildCount(); i++) buttons.add(list.getChildAt(i).findViewById(R.id.char1));
        return buttons;
    }

    private static TextView button(Fragment page, String character) {
        for (TextView b : buttons(page)) if (b.getText().toString().equals(character)) return b;
        throw new AssertionError("no button " + character);
    }

    private static String answer(Fragment page) {
        ViewGroup card = page.getView().findViewById(R.id.value1);
        // Reads the text view at child 1 of the answer card's first child; it depends on that
        // exact layout.
        return ((TextView) ((ViewGroup) card.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    @Test
    public void startRunsOverTheFilteredItemsShuffledAndSaysTheFirst() throws Exception {
        startQuiz("Vowel");
        assertEquals("Letters Quiz", quiz.getSupportActionBar().getSubtitle());
        List<String> consonants = new ArrayList<>();
        // Set 1 is Letters; with vowels unchecked, the quiz should hold exactly the 21 consonants.
        for (ItemJoinedEntity item : DataLayerTest.value(DataLayerTest.repository().getJoinedItems(1))) {
            if (item.getFilterValue().equals("Consonant")) consonants.add(item.getValue());
        }
        assertEquals(21, consonants.size());
        // The same set and the same size mean the order is a permutation of the consonants, and
        // inequality with the database order shows it was shuffled (a chance match of the order
        // would fail this test).
        assertEquals(new HashSet<>(consonants), new HashSet<>(order()));
        assertEquals(consonants.size(), order().size());
        assertNotEquals(consonants, order());
        assertEquals(asked(), spoken());
        assertEquals(quiz.getResources().getInteger(R.integer.default_quiz_timer),
                ((ProgressBar) quiz.findViewById(R.id.quizprogressbar)).getMax());
    }

    @Test
    public void choicePageSoundsTheAnswerBlinksTheRightCardAndMovesOn() throws Exception {
        startQuiz("Vowel");
        // Every choice page shows its item among three other distinct items of the set.
        Set<Integer> rightCards = new HashSet<>();
        // Steps once through every page, checking each choice page offers four distinct values
        // from the quiz's own items.
        for (int i = 0; i < adapter().getCount(); i++) {
            Wait.until(() -> page() != null && ready(page()));
            if (page() instanceof QuizFragment) {
                ItemJoined[] choices = choices((QuizFragment) page());
                Set<String> values = new HashSet<>();
                for (ItemJoined choice : choices) values.add(choice.getValue());
                assertEquals(4, values.size());
                assertTrue(order().containsAll(values));
                rightCards.add(cardOf(choices, asked()));
            }
            tap(R.id.buttonnext);
        }
        // More than one card position for the right answer shows its place is not fixed.
        assertTrue("the right card's place is shuffled", rightCards.size() > 1);

        for (boolean right : new boolean[]{true, false}) {
            QuizFragment page = turnTo(QuizFragment.class);
            int rightCard = cardOf(choices(page), asked());
            int at = pager.getCurrentItem();
            clips.clear();
            // A wrong press uses cardView1, unless that holds the answer, in which case it uses
            // cardView2.
            page.getView().findViewById(right ? rightCard : rightCard == CARDS[0] ? CARDS[1] : CARDS[0]).performClick();
            assertEquals(Arrays.asList(right ? "correct" : "wrong"), clips);
            // The right card blinks whether the press was right or wrong.
            assertTrue(blinking(page.getView().findViewById(rightCard)));
            assertEquals(at, pager.getCurrentItem());
            Screens.idle(1500);
            // The page stays put until 1500 ms have run, then moves on; the modulo covers the last
            // page, for example position 20 of 21 wraps to 0.
            assertEquals((at + 1) % adapter().getCount(), pager.getCurrentItem());
        }
    }

    @Test
    public void fillInPageBuildsTheAnswerFromItsCharactersAndMatchesAnyCase() throws Exception {
        startQuiz("Vowel");
        QuizCloseFillFragment page = turnTo(QuizCloseFillFragment.class);
        String value = asked();
        List<String> shown = new ArrayList<>();
        for (TextView b : buttons(page)) shown.add(b.getText().toString());
        // the item's own characters, filled up to four from the set's items, all laid out
        assertEquals(4, new HashSet<>(shown).size());
        assertTrue(shown.contains(value));
        // other is the first button, unless that button is the answer, in which case it is the
        // second.
        String other = shown.get(shown.get(0).equals(value) ? 1 : 0);

        button(page, other).performClick();
        button(page, value).performClick();
        settle();
        // Taps append characters in order; a wrong sequence plays no clip, and two backspaces
        // empty the answer again.
        assertEquals(other + value, answer(page));
        tap(R.id.backspace);
        tap(R.id.backspace);
        settle();
        assertEquals("", answer(page));
        assertTrue(clips.isEmpty());

        // the same letter in lower case is right too
        TextView right = button(page, value);
        // the binding runtime keeps each binding on its root view
        ViewDataBinding binding = (ViewDataBinding) ((View) right.getParent().getParent()).getTag();
        // Rebinding the right button to lower case and then pressing it still plays "correct",
        // which shows the match ignores case.
        binding.setVariable(BR.char1, value.toLowerCase());
        binding.executePendingBindings();
        int at = pager.getCurrentItem();
        right.performClick();
        assertEquals(Arrays.asList("correct"), clips);
        assertTrue(blinking(page.getView().findViewById(R.id.value1)));
        settle();
        assertEquals(value.toLowerCase(), answer(page));
        Screens.idle(1500);
        assertEquals((at + 1) % adapter().getCount(), pager.getCurrentItem());
    }

    @Test
    public void timerRunsDownEachPageAndATimeOutCountsAsWrong() throws Exception {
        // The timer preference must be written before startQuiz, so the activity reads 6000 when
        // it starts.
        LearnAlphabet.getSharedPreferences().edit().putInt("quiz_timer", 6000).apply();
        startQuiz("Vowel");
        assertEquals(6000, ((ProgressBar) quiz.findViewById(R.id.quizprogressbar)).getMax());
        int left = progress();
        Screens.idle(1000);
        // After 1000 ms the progress should have fallen by about that much; the 500 to 1500 window
        // allows for tick granularity.
        assertTrue(left - progress() >= 500 && left - progress() <= 1500);

        // on a fill-in page the answer is shown when the time is out
        QuizCloseFillFragment page = turnTo(QuizCloseFillFragment.class);
        String value = asked();
        int at = pager.getCurrentItem();
        clips.clear();
        // Runs the clock in 100 ms steps until a clip plays or the 6000 ms run out.
        for (int ms = 0; ms < 6000 && clips.isEmpty(); ms += 100) Screens.idle(100);
        assertEquals(Arrays.asList("wrong"), clips);
        assertEquals(value, answer(page));
        Screens.idle(1500);
        assertEquals((at + 1) % adapter().getCount(), pager.getCurrentItem());
        // After 1500 ms on the new page, a restarted 6000 ms timer is still above 3000.
        assertTrue("a new page starts it again", progress() > 3000);

        // an answer just before the end stops the time: no time-out follows
        QuizFragment choice = turnTo(QuizFragment.class);
        at = pager.getCurrentItem();
        clips.clear();
        while (progress() > 500) Screens.idle(100);
        assertTrue(clips.isEmpty() && at == pager.getCurrentItem());
        choice.getView().findViewById(cardOf(choices(choice), asked())).performClick();
        Screens.idle(1500);
        // Only "correct" follows, so the answer stopped the timer before any time-out.
        assertEquals(Arrays.asList("correct"), clips);
        assertEquals((at + 1) % adapter().getCount(), pager.getCurrentItem());
    }

    @Test
    public void buttonsMoveAndSayAndTheEndsReshuffle() throws Exception {
        startQuiz("Vowel");
        tap(R.id.buttonnext);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(asked(), spoken());
        tap(R.id.buttonback);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(asked(), spoken());
        shadowOf(LearnAlphabet.getmTTS()).clearLastSpokenText();
        tap(R.id.buttonspeak);
        assertEquals(asked(), spoken());

        List<String> before = order();
        // Back on the first page wraps to the last page and reshuffles: the order changes but
        // keeps the same items.
        tap(R.id.buttonback);
        assertEquals(adapter().getCount() - 1, pager.getCurrentItem());
        assertNotEquals(before, order());
        assertEquals(new HashSet<>(before), new HashSet<>(order()));
        assertEquals(asked(), spoken());

        before = order();
        // Next on the last page wraps to the first page and reshuffles again.
        tap(R.id.buttonnext);
        assertEquals(0, pager.getCurrentItem());
        assertNotEquals(before, order());
        assertEquals(asked(), spoken());
        Wait.until(() -> page() != null && ready(page()));
    }

    /** The ad stand-in's dialog, if one shows. */
    private static Dialog ad() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Counts only a dialog that is showing and has a "Close" text.
        return Screens.shows(dialog, "Close") ? dialog : null;
    }

    @Test
    public void interstitialOnPageChangeHoldsSpeechAndTimerUntilClosed() throws Exception {
        LearnAlphabet.getSharedPreferences().edit().putInt("quiz_timer", 4000).apply();
        startQuiz("Vowel");
        tap(R.id.buttonnext);
        // A single page change with fresh counters shows no interstitial.
        assertNull(ad());

        for (int rule = 0; rule < 2; rule++) {
            // Rule 0 sets the counter one below QUIZ_SESSIONS_PER_INTERSTITIAL so the next change
            // reaches it; rule 1 sets the last-shown time to 1 ms beyond
            // DISPLAY_INTERSTITIAL_MILLISECONDS.
            if (rule == 0) {
                // every QUIZ_SESSIONS_PER_INTERSTITIAL-th page change
                LearnAlphabet.getSharedPreferences().edit().putInt("InterstitialSessionQuiz",
                        LearnAlphabet.QUIZ_SESSIONS_PER_INTERSTITIAL - 1).apply();
            } else {
                // or when the last one was shown long enough ago
                LearnAlphabet.getSharedPreferences().edit().putLong("interstitial_timer", System.currentTimeMillis()
                        - LearnAlphabet.DISPLAY_INTERSTITIAL_MILLISECONDS - 1).apply();
            }
            String said = spoken();
            int at = pager.getCurrentItem();
            clips.clear();
            tap(R.id.buttonnext);
            Dialog ad = ad();
            assertNotNull(ad);
            // on the second rule the page changes once more under the ad
            int moved = rule + 1;
            if (rule == 1) tap(R.id.buttonnext);
            // 6000 ms is past the 4000 ms timer, yet under the dialog nothing is spoken, no clip
            // plays and the page does not advance by itself.
            Screens.idle(6000);
            assertEquals(said, spoken());
            assertTrue(clips.isEmpty());
            assertEquals(at + moved, pager.getCurrentItem());
            int sayings = shadowOf(LearnAlphabet.getmTTS()).getSpokenTextList().size();

            Screens.text(ad.getWindow().getDecorView(), "Close").performClick();
            settle();
            assertFalse(ad.isShowing());
            assertEquals(asked(), spoken());
            // Closing the dialog says the current item exactly once.
            assertEquals(sayings + 1, shadowOf(LearnAlphabet.getmTTS()).getSpokenTextList().size());
            // 4100 ms is just past the 4000 ms timer, so exactly one time-out "wrong" follows the
            // close.
            Screens.idle(4100);
            assertEquals("one time-out after each ad", Arrays.asList("wrong"), clips);
            Screens.idle(1500);
            assertEquals(at + moved + 1, pager.getCurrentItem());
        }
    }

    @Test
    public void fewerThanFourItemsGiveFillInPagesOnly() throws Exception {
        startQuiz("Vowel");
        // A second adapter over the first three items of set 1, built separately from the quiz's
        // own adapter.
        QuizPagerAdapter three = new QuizPagerAdapter(quiz, quiz.getSupportFragmentManager());
        three.setItems(new ArrayList<>(DataLayerTest.value(DataLayerTest.repository().getJoinedItems(1)).subList(0, 3)));
        // made on a thread of their own, so a page that never comes fails the test
        ExecutorService maker = Executors.newSingleThreadExecutor(run -> {
            Thread thread = new Thread(run);
            thread.setDaemon(true);
            return thread;
        });
        List<Fragment> pages = maker.submit(() -> {
            List<Fragment> made = new ArrayList<>();
            // Cycles through the three items 30 times; every page must be fill-in, since a choice
            // page shows four distinct items.
            for (int i = 0; i < 30; i++) made.add(three.getItem(i % 3));
            return made;
        }).get(10, TimeUnit.SECONDS);
        for (Fragment page : pages) assertTrue(page instanceof QuizCloseFillFragment);
    }

    @Test
    public void quizWithNoFilterCheckedHasNoPagesAndOutlastsItsTimer() throws Exception {
        startQuiz("Consonant", "Vowel");
        // With no pages to wait on, the subtitle is the sign that the quiz has loaded.
        Wait.until(() -> quiz.getSupportActionBar().getSubtitle() != null);
        assertEquals("Letters Quiz", quiz.getSupportActionBar().getSubtitle());
        assertEquals(0, adapter().getCount());
        // Running the default timer plus 1000 ms plays no clip and does not finish the activity.
        Screens.idle(quiz.getResources().getInteger(R.integer.default_quiz_timer) + 1000);
        assertTrue(clips.isEmpty());
        assertFalse(quiz.isFinishing());
    }
}
