/*
 * Binds items read from the app's seeded database into inflated bindings, then checks the texts,
 * colours and clicks that the views show. items(type) loads the joined items of the first item set
 * of that type, and waits through DataLayerTest.value until the list is non-empty. Each test sets
 * its binding variables and then calls executePendingBindings, so the views update at once instead
 * of on a later frame. One test calls BindingUtils.getTwoColorsText directly, without a layout.
 */
package com.daltalio.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.BindingUtils;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;
import com.daltalio.learnalphabet.model.Item;
import com.daltalio.learnalphabet.ui.ItemClickCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Bindings show the values of items read from the app's database and pass clicks on. */
@RunWith(RobolectricTestRunner.class)
public class BoundItemsTest {
    static List<ItemJoinedEntity> items(long type) {
        LearnEnglish app = (LearnEnglish) RuntimeEnvironment.getApplication();
        // Sets are scanned in the order getItemSets gives, and the first set of the asked type
        // wins. If no set has the type, the test fails with an AssertionError instead of getting a
        // null list.
        for (ItemSetEntity set : DataLayerTest.value(app.getRepository().getItemSets())) {
            if (set.getType() == type) {
                return DataLayerTest.value(app.getRepository().getJoinedItems((int) set.getId()));
            }
        }
        throw new AssertionError("no item set of type " + type);
    }

    /** Views are looked up by id, as the screens do. */
    static String text(ViewDataBinding binding, int id) {
        return ((TextView) binding.getRoot().findViewById(id)).getText().toString();
    }

    static int background(View view) {
        // This works only when the background is a ColorDrawable; any other drawable makes the
        // cast throw, which fails the test.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void listRowShowsItsItemAndPassesClicks() {
        // The first item of the type-1 set; the assertions below expect its value, name,
        // transcription and background colour.
        ItemJoinedEntity red = items(1).get(0);
        ViewDataBinding row = BindingLayoutsTest.inflate(R.layout.item_list_color);
        List<Item> clicked = new ArrayList<>();
        // The method reference adds each clicked item to the list, so the test can see how many
        // clicks arrived and which item each one carried.
        row.setVariable(BR.callback, (ItemClickCallback) clicked::add);
        row.setVariable(BR.item, red);
        row.executePendingBindings();

        assertEquals("Red", text(row, R.id.value));
        assertEquals("red", text(row, R.id.name));
        assertEquals("/rɛd/", text(row, R.id.transcription));
        assertEquals(0xFFF44336, background(row.getRoot().findViewById(R.id.value)));
        // A click on the row root must reach the callback exactly once. It must carry the very
        // instance that was bound, which assertSame checks by identity.
        row.getRoot().performClick();
        assertEquals(1, clicked.size());
        assertSame(red, clicked.get(0));
    }

    @Test
    public void twoColourTextColoursTheSecondPartEvenWhenItRepeatsTheFirst() {
        // Both parts are "O", so the text is "OO" and only positions tell the parts apart.
        Spanned text = BindingUtils.getTwoColorsText("O", "#00FF00", "O", "#FF0000");
        ForegroundColorSpan[] colours = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, colours.length);
        for (ForegroundColorSpan colour : colours) {
            // The span in the second part's colour must cover 1 to 2, the other span 0 to 1; each
            // covers one character.
            int start = colour.getForegroundColor() == Color.RED ? 1 : 0;
            assertEquals(start, text.getSpanStart(colour));
            assertEquals(start + 1, text.getSpanEnd(colour));
        }
    }

    @Test
    public void itemPageShowsItsItem() {
        // Index 1 of the type-0 list; the page must show "1" and the transcription "/wʌn/" for it.
        ItemJoinedEntity one = items(0).get(1);
        ViewDataBinding page = BindingLayoutsTest.inflate(R.layout.item_fragment_color_noenglish);
        page.setVariable(BR.item, one);
        page.executePendingBindings();

        View value = page.getRoot().findViewById(R.id.value);
        // The value view holds its own valuetext child, so the text is read from inside it.
        assertEquals("1", ((TextView) value.findViewById(R.id.valuetext)).getText().toString());
        assertEquals("/wʌn/", text(page, R.id.transcription));
        // The item's colour is on the value view's parent, not on the value view itself.
        assertEquals((int) one.getColor(), background((View) value.getParent()));
    }

    @Test
    public void quizPageShowsFourItemsAndPassesClicks() {
        List<ItemJoinedEntity> numbers = items(0);
        ViewDataBinding quiz = BindingLayoutsTest.inflate(R.layout.item_quiz_regular);
        int[] variables = {BR.item1, BR.item2, BR.item3, BR.item4};
        // Items 46 to 49 of the type-0 list fill item1 to item4 in that order.
        for (int i = 0; i < 4; i++) {
            quiz.setVariable(variables[i], numbers.get(46 + i));
        }
        List<Item> clicked = new ArrayList<>();
        quiz.setVariable(BR.callback, (ItemClickCallback) clicked::add);
        quiz.executePendingBindings();

        int[] values = {R.id.value1, R.id.value2, R.id.value3, R.id.value4};
        for (int i = 0; i < 4; i++) {
            TextView value = quiz.getRoot().findViewById(values[i]);
            assertEquals(numbers.get(46 + i).getValue(), value.getText().toString());
            // On the quiz page the item colour is the text colour, not a background as on the list
            // row.
            assertEquals((int) numbers.get(46 + i).getColor(), value.getCurrentTextColor());
        }
        // cardView3 is the third card, so its click must carry the third bound item, which is
        // index 46 + 2 = 48.
        quiz.getRoot().findViewById(R.id.cardView3).performClick();
        assertSame(numbers.get(48), clicked.get(0));
    }
}
