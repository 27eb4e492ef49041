/*
 * Checks, under Robolectric, that inflating each listed layout through DataBindingUtil gives
 * exactly the expected generated binding class. It checks the default configuration and, for two
 * layouts, the land qualifier. inflate is also used by BoundItemsTest, which binds database items
 * into the same kind of bindings. assertBinding compares classes, so a layout that gives no
 * binding fails with null as the actual value rather than with a NullPointerException.
 */
package com.daltalio.learnenglish;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every binding layout inflates through DataBindingUtil and the app's mappers into its binding. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * The application is wrapped in AppTheme so that theme attributes used by the layouts resolve
     * during inflation.
     */
    static ViewDataBinding inflate(int layout) {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // With a null parent and attachToRoot false, the root stays detached. For a layout that is
        // not a binding layout, DataBindingUtil gives null, and the null is passed back to the
        // caller unchanged.
        return DataBindingUtil.inflate(inflater, layout, null, false);
    }

    static void assertBinding(Class<?> expected, int layout) {
        ViewDataBinding binding = inflate(layout);
        // The comparison is by exact class, not instanceof, so a Land implementation where the
        // default one is expected fails too.
        assertEquals(expected, binding == null ? null : binding.getClass());
    }

    @Test
    public void eachLayoutGivesItsBinding() {
        // Each line pairs a layout with the Impl class that data binding generates for its default
        // configuration.
        assertBinding(ExtradataItemLineBindingImpl.class, R.layout.extradata_item_line);
        assertBinding(FilterFragmentBindingImpl.class, R.layout.filter_fragment);
        assertBinding(FilterItemBindingImpl.class, R.layout.filter_item);
        assertBinding(FragmentPagerQuizBindingImpl.class, R.layout.fragment_pager_quiz);
        assertBinding(ItemDrawBindingImpl.class, R.layout.item_draw);
        assertBinding(ItemFilterListPagerFragmentBindingImpl.class, R.layout.item_filter_list_pager_fragment);
        assertBinding(ItemFragmentColorNoenglishBindingImpl.class, R.layout.item_fragment_color_noenglish);
        assertBinding(ItemFragmentDoubleBindingImpl.class, R.layout.item_fragment_double);
        assertBinding(ItemFragmentDoubleNoclassNoenglishnameBindingImpl.class,
                R.layout.item_fragment_double_noclass_noenglishname);
        assertBinding(ItemListColorBindingImpl.class, R.layout.item_list_color);
        assertBinding(ItemListColorNoenglishBindingImpl.class, R.layout.item_list_color_noenglish);
        assertBinding(ItemListDoubleBindingImpl.class, R.layout.item_list_double);
        assertBinding(ItemListFragmentBindingImpl.class, R.layout.item_list_fragment);
        assertBinding(ItemPagerFragmentBindingImpl.class, R.layout.item_pager_fragment);
        assertBinding(ItemQuizCloseFillBindingImpl.class, R.layout.item_quiz_close_fill);
        assertBinding(ItemQuizCloseFillCharBindingImpl.class, R.layout.item_quiz_close_fill_char);
        assertBinding(ItemQuizDoubleBindingImpl.class, R.layout.item_quiz_double);
        assertBinding(ItemQuizRegularBindingImpl.class, R.layout.item_quiz_regular);
        assertBinding(ItemSetPagerFragmentBindingImpl.class, R.layout.item_set_pager_fragment);
        assertBinding(QuizDoubleSingleBindingImpl.class, R.layout.quiz_double_single);
        assertBinding(QuizRegularSingleBindingImpl.class, R.layout.quiz_regular_single);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeGivesTheLandBindings() {
        // With the land qualifier, these two layouts inflate to their Land Impl classes. The other
        // layouts are not checked again in landscape.
        assertBinding(ItemFragmentColorNoenglishBindingLandImpl.class, R.layout.item_fragment_color_noenglish);
        assertBinding(ItemFragmentDoubleBindingLandImpl.class, R.layout.item_fragment_double);
    }
}
