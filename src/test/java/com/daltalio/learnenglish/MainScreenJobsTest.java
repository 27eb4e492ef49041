/*
 * Starts the app from its launcher entry and checks the main screen's work: the first start and
 * splash, one tab pager per item set with its own row layout, filter check boxes that hide and
 * restore items, rows and the quiz button that start other screens with the set and checked
 * filters, and the menu. Each test clears the database singletons and marks both help prompts as
 * seen, so prompts do not cover the screens. The helpers select and filterId move to a tab and
 * wait for its rows, and look up a filter's database id by name.
 */
package com.daltalio.learnenglish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.ui.ItemDetailActivity;
import com.daltalio.learnalphabet.ui.MainActivity;
import com.daltalio.learnalphabet.ui.QuizActivity;
import com.daltalio.learnalphabet.ui.SettingsActivity;
import com.daltalio.learnalphabet.ui.adapter.ItemPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The main screen's jobs, from the launcher: lists, tabs, filters, opening an item, the quiz, the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainScreenJobsTest {
    /**
     * Cast to the app class so the tests can set which help prompts count as seen.
     */
    private LearnEnglish app;

    @Before
    public void helpSeen() {
        // a new process: screens that earlier tests left open don't hear this test's writes
        Device.newProcess();
        app = (LearnEnglish) RuntimeEnvironment.getApplication();
        app.setHelpSeen(LearnAlphabet.ITEMSET_PAGER_HELP, true);
        app.setHelpSeen(LearnAlphabet.ITEM_PAGER_HELP, true);
    }

    static void select(MainActivity main, int tab) {
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(tab).select();
        Screens.settle(main.findViewById(R.id.view_pager));
        // The tab's rows come from the database later, so the wait polls until the list has
        // children.
        Wait.until(() -> Screens.list(main).getChildCount() > 0);
    }

    long filterId(int set, String name) {
        // Throws an AssertionError naming the filter when the set has none with that value.
        for (FilterEntity filter : DataLayerTest.value(app.getRepository().loadFilters(set)))
            if (filter.getValue().equals(name)) return filter.getId();
        throw new AssertionError(name);
    }

    @Test
    public void firstStartFillsTheListsAndFadesTheSplash() throws Exception {
        // Also cleared here, so this test starts without the database singletons an earlier test
        // made.
        Device.newProcess();
        // Only created here, so the splash can be checked before the screen starts and the data
        // arrives.
        ActivityController<MainActivity> start = Screens.launch().create();
        View splash = start.get().findViewById(R.id.splashScreen);
        assertEquals(View.VISIBLE, splash.getVisibility());
        MainActivity main = start.start().postCreate(null).resume().visible().get();
        // The splash goes away only once the text-to-speech check has been answered.
        Device.answerTtsCheck(main);
        Screens.until(() -> splash.getVisibility() == View.GONE);
        assertEquals(Arrays.asList("Aa", "Bb", "Cc"), Screens.values(Screens.list(main)).subList(0, 3));
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++)
            assertEquals(new String[]{"Letters", "Numbers", "Colors", "Days"}[i], tabs.getTabAt(i).getText());
    }

    @Test
    public void swipesAndTabsShowEachSetInItsRowLayout() throws Exception {
        MainActivity main = Screens.start().get();
        // The Letters list uses the double-row layout, told apart by a view only that layout has.
        assertNotNull(Screens.list(main).getChildAt(0).findViewById(R.id.linearLayout2)); // item_list_double
        Screens.swipe(main.findViewById(R.id.view_pager));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        Wait.until(() -> Screens.list(main).getChildCount() > 0);
        assertEquals(Arrays.asList("0", "1"), Screens.values(Screens.list(main)).subList(0, 2));
        String[][] rows = {{"Red", "Orange"}, {"Monday", "Tuesday"}};
        for (int tab = 2; tab < 4; tab++) {
            select(main, tab);
            assertEquals(Arrays.asList(rows[tab - 2]), Screens.values(Screens.list(main)).subList(0, 2));
            // item_list_color names the colour; item_list_color_noenglish (numbers, days) does not
            View row = Screens.list(main).getChildAt(0);
            assertNotNull(row.findViewById(R.id.guideline7));
            // Only the Colors rows have a name view.
            assertEquals(tab == 2, row.findViewById(R.id.name) != null);
        }
        // a row that showed Black and is reused for another colour gets the layout's text colour back
        select(main, 2);
        RecyclerView list = Screens.list(main);
        RecyclerView.Adapter colours = list.getAdapter();
        // A new view holder of the Colors row type stands in for a recycled row. Binding position
        // 9 (Black) turns its text white, and rebinding position 0 (Red) must restore the layout's
        // own colour.
        RecyclerView.ViewHolder reused = colours.createViewHolder(list, colours.getItemViewType(0));
        TextView value = reused.itemView.findViewById(R.id.value);
        int layoutColour = value.getCurrentTextColor();
        colours.bindViewHolder(reused, 9);
        assertEquals("Black", value.getText().toString());
        assertEquals(Color.WHITE, value.getCurrentTextColor());
        colours.bindViewHolder(reused, 0);
        assertEquals("Red", value.getText().toString());
        assertEquals(layoutColour, value.getCurrentTextColor());
    }

    @Test
    public void uncheckingAFilterHidesItsItemsAndCheckingBringsThemBack() throws Exception {
        MainActivity main = Screens.start().get();
        RecyclerView list = Screens.list(main);
        assertTrue(Screens.filter(main, "Consonant").isChecked());
        CheckBox vowel = Screens.filter(main, "Vowel");
        assertTrue(vowel.isChecked());
        vowel.performClick();
        // Waits for the count of 21, 26 letters less 5 vowels, and for the removal animation to
        // finish, so the rows read are the final ones.
        Screens.until(() -> list.getAdapter().getItemCount() == 21 && !list.isAnimating());
        assertFalse(vowel.isChecked());
        assertEquals(Arrays.asList("Bb", "Cc", "Dd", "Ff"), Screens.values(list).subList(0, 4));
        vowel.performClick();
        Screens.until(() -> list.getAdapter().getItemCount() == 26 && !list.isAnimating());
        // The list kept its scroll, so position 0 is brought back into view before the first rows
        // are read.
        list.scrollToPosition(0); // A comes back above the shown rows
        Wait.until(() -> true);
        assertEquals(Arrays.asList("Aa", "Bb"), Screens.values(list).subList(0, 2));
        for (int tab = 2; tab < 4; tab++) {
            select(main, tab);
            // Colors and Days have no filters, so their panel is hidden.
            assertEquals(View.GONE, Screens.page(main).findViewById(R.id.filter_fragment).getVisibility());
        }
        // Letters' page was taken down on the way to Days; back on it, its panel still follows
        // the set's filters
        select(main, 0);
        long[] capital = {0};
        // A filter added straight to the database must show on the Letters panel, and deleting it
        // must remove it again.
        DataLayerTest.write(db -> capital[0] = db.filterDao().insertFilter(new FilterEntity(0L, "Capital", Color.GREEN, 1L)));
        Wait.until(() -> Screens.filter(main, "Capital") != null);
        DataLayerTest.write(db -> db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM filters WHERE id = ?", new Object[]{capital[0]}));
        Wait.until(() -> Screens.filter(main, "Capital") == null);
    }

    @Test
    public void aRowOpensItsItemWithTheFilters() throws Exception {
        MainActivity main = Screens.start().get();
        Screens.filter(main, "Vowel").performClick();
        RecyclerView list = Screens.list(main);
        Screens.until(() -> list.getAdapter().getItemCount() == 21 && !list.isAnimating());
        // With vowels hidden the rows start Bb, Cc, so child 1 is Cc.
        list.getChildAt(1).performClick();
        ItemDetailActivity detail = Screens.next(main, ItemDetailActivity.class).get();
        assertEquals(1, detail.getIntent().getIntExtra("ItemSetId", 0));
        // The filters extra holds -1 followed by the ids of the checked filters, here only
        // Consonant.
        assertArrayEquals(new int[]{-1, (int) filterId(1, "Consonant")}, detail.getIntent().getIntArrayExtra("Filters"));
        ViewPager pager = detail.findViewById(R.id.item_pager);
        Wait.until(() -> pager.getAdapter().getCount() == 21);
        // the third letter, C, is the second consonant
        assertEquals(3, detail.getIntent().getIntExtra("ItemId", 0));
        // The pager opens at the clicked item, id 3, among the 21 consonants.
        assertEquals(3, ((ItemPagerAdapter) pager.getAdapter()).getItemId(pager.getCurrentItem()));
    }

    @Test
    public void theQuizButtonStartsTheQuizOfTheShownSetAndFilters() throws Exception {
        MainActivity main = Screens.start().get();
        select(main, 1);
        Screens.filter(main, "Ordinal").performClick();
        // Unchecking Ordinal leaves the 46 cardinal numbers in the Numbers list.
        Wait.until(() -> Screens.list(main).getAdapter().getItemCount() == 46);
        main.findViewById(R.id.quizfb).performClick();
        QuizActivity quiz = Screens.next(main, QuizActivity.class).get();
        assertEquals(2, quiz.getIntent().getIntExtra("ItemSetId", 0));
        assertArrayEquals(new int[]{-1, (int) filterId(2, "Cardinal")}, quiz.getIntent().getIntArrayExtra("Filters"));
        // The quiz sets its subtitle after it loads, so the wait polls for it.
        Wait.until(() -> "Numbers Quiz".equals(String.valueOf(quiz.getSupportActionBar().getSubtitle())));
    }

    @Test
    public void theMenuOpensSettingsAndBringsTheHelpBack() throws Exception {
        MainActivity main = Screens.start().get();
        // Both help prompts were marked seen before the test, so none shows at start.
        assertNull(Screens.prompt(main));
        main.findViewById(R.id.settings_menu).performClick(); // an action in the bar
        Screens.next(main, SettingsActivity.class);
        // Help shows the main screen's welcome prompt again and marks the item pager help as
        // unseen.
        assertTrue(shadowOf(main).clickMenuItem(R.id.help_menu));
        Wait.until(() -> Screens.prompt(main) != null);
        assertEquals("Welcome to Learn English App", Screens.prompt(main));
        // the detail screen's help shows again on its next opening
        assertFalse(LearnAlphabet.getSharedPreferences().getBoolean(LearnAlphabet.ITEM_PAGER_HELP, true));
    }
}
