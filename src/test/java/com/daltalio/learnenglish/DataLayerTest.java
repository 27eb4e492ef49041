/*
 * Checks the app's Room database and DataRepository under Robolectric: the seeding on first start,
 * the filters and extra data per set, the queries the screens use, and a second start that reads
 * the data kept from the first. value and loaded attach a no-op observer so the LiveData becomes
 * active and queries, then wait for a usable value. write runs a change in a transaction on its
 * own thread and joins that thread. BoundItemsTest reuses value to read seeded items.
 */
package com.daltalio.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.db.AppDatabase;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /** The first value that is not null nor an empty list (the database may still be filling). */
    static <T> T value(LiveData<T> data) {
        // A LiveData from Room queries only while it has an active observer; the empty lambda
        // provides one, and it is not removed for the rest of the test.
        data.observeForever(v -> { });
        Wait.until(() -> data.getValue() != null && !(data.getValue() instanceof List && ((List<?>) data.getValue()).isEmpty()));
        return data.getValue();
    }

    /** The first value that is not null. */
    static <T> T loaded(LiveData<T> data) {
        data.observeForever(v -> { });
        // Only null counts as not ready here, so an empty list is returned. This is for queries
        // whose real answer can be empty, which value would never accept.
        Wait.until(() -> data.getValue() != null);
        return data.getValue();
    }

    /** A change made in the app's database in a transaction, off the main thread as Room wants. */
    static void write(Consumer<AppDatabase> change) throws InterruptedException {
        AppDatabase db = ((LearnEnglish) RuntimeEnvironment.getApplication()).getDatabase();
        Thread writer = new Thread(() -> db.runInTransaction(() -> change.accept(db)));
        writer.start();
        // join blocks until the transaction has finished, so the caller sees its effect. An
        // exception in the writer ends that thread and is not rethrown to the caller.
        writer.join();
    }

    static DataRepository repository() {
        return ((LearnEnglish) RuntimeEnvironment.getApplication()).getRepository();
    }

    static List<String> names(List<ItemSetEntity> sets) {
        List<String> names = new ArrayList<>();
        for (ItemSetEntity set : sets) names.add(set.getName());
        return names;
    }

    static int count(List<ItemJoinedEntity> items, String filter) {
        int n = 0;
        // Calling equals on the filter argument keeps an item with a null filter value from
        // throwing.
        for (ItemJoinedEntity item : items) if (filter.equals(item.getFilterValue())) n++;
        return n;
    }

    @Test
    public void firstStartFillsEachSet() {
        DataRepository repository = repository();
        List<ItemSetEntity> sets = value(repository.getItemSets());
        // The later tests index this order: 0 letters, 1 numbers, 2 colours, 3 days.
        assertEquals(Arrays.asList("Letters", "Numbers", "Colors", "Days"), names(sets));

        List<ItemJoinedEntity> letters = value(repository.getJoinedItems((int) sets.get(0).getId()));
        // The 26 letters split into 21 consonants and 5 vowels by their filter value.
        assertEquals(26, letters.size());
        assertEquals(21, count(letters, "Consonant"));
        assertEquals(5, count(letters, "Vowel"));
        assertEquals("A", letters.get(0).getValue());
        assertEquals("a", letters.get(0).getEnglishName());

        // each number series is read as base id + i, so its strings must be consecutive in R
        List<ItemJoinedEntity> numbers = value(repository.getJoinedItems((int) sets.get(1).getId()));
        assertEquals(46, count(numbers, "Cardinal"));
        assertEquals(46, count(numbers, "Ordinal"));
        // Cardinals sit at 0 to 45 and ordinals at 46 to 91, so i and 46 + i are the same number.
        // For i = 2, index 2 shows "2" and index 48 has the same English name, with a value
        // starting with "2".
        for (int i = 0; i < 46; i++) {
            assertEquals(String.valueOf(i), numbers.get(i).getValue());
            assertEquals(numbers.get(i).getEnglishName(), numbers.get(46 + i).getEnglishName());
            assertTrue(numbers.get(46 + i).getValue().startsWith(String.valueOf(i)));
        }
        assertEquals("twenty-one", numbers.get(21).getEnglishName());
        assertEquals("21st", numbers.get(46 + 21).getValue());
    }

    @Test
    public void sectionsComeFromXml() {
        DataRepository repository = repository();
        List<ItemSetEntity> sets = value(repository.getItemSets());
        ItemSetEntity colorSet = sets.get(2);
        // Type 1 marks the colour set, the same type BoundItemsTest.items(1) looks up.
        assertEquals(1, colorSet.getType());
        List<FilterEntity> filters = value(repository.loadFilters((int) colorSet.getId()));
        // Eleven filters for eleven colours, one filter for each.
        assertEquals(11, filters.size());

        // every colour sits under the filter of its own name and colour, and the empty
        // extra-data cell (Gray) writes no row
        List<ItemJoinedEntity> colors = value(repository.getJoinedItems((int) colorSet.getId()));
        assertEquals(11, colors.size());
        for (ItemJoinedEntity color : colors) {
            assertEquals(color.getValue(), color.getFilterValue());
            // loaded is used here, not value, because Gray's extra data is an empty list, which
            // value would keep waiting on.
            List<ItemExtraDataJoinedEntity> extra = loaded(repository.getJoinedItemExtraData((int) color.getId()));
            assertEquals(color.getValue().equals("Gray") ? 0 : 1, extra.size());
        }
        assertEquals(0xFF2196F3, (int) colors.get(4).getColor());
        // Index 4 is the colour whose extra data row is read here, with its name and value.
        ItemExtraDataJoinedEntity blue = value(repository.getJoinedItemExtraData((int) colors.get(4).getId())).get(0);
        assertEquals("Example", blue.getExtraDataName());
        assertEquals("The sky is blue.", blue.getValue());

        // a section without filters keeps its items under filter -1
        List<ItemJoinedEntity> days = value(repository.getJoinedItems((int) sets.get(3).getId()));
        assertEquals(7, days.size());
        assertEquals(-1, days.get(0).getFilterId());
    }

    @Test
    public void repositoryAnswersTheScreensQueries() {
        DataRepository repository = repository();
        ItemSetEntity letters = value(repository.getItemSets()).get(0);
        int setId = (int) letters.getId();
        long vowel = 0;
        for (FilterEntity filter : value(repository.loadFilters(setId))) {
            // The Vowel filter's id is looked up by name rather than assumed; it stays 0 if no
            // filter has that name.
            if (filter.getValue().equals("Vowel")) vowel = filter.getId();
        }
        // Filtering by the Vowel id alone gives the five vowels in the set's order, with E second.
        List<ItemJoinedEntity> vowels = value(repository.loadItemsFiltered(setId, Collections.singletonList(vowel)));
        assertEquals(5, vowels.size());
        assertEquals("E", vowels.get(1).getValue());

        // The single joined item carries its set's name and its filter's value alongside its own
        // fields.
        ItemJoinedEntity e = value(repository.getJoinedItem((int) vowels.get(1).getId()));
        assertEquals("Letters", e.getItemSetName());
        assertEquals("Vowel", e.getFilterValue());
        // Given one letter's id, getItemsByItemId returns all 26 items, as many as the letters set
        // holds.
        assertEquals(26, value(repository.getItemsByItemId((int) e.getId())).size());
        assertEquals("Letters", value(repository.getItemSet(setId)).getName());
    }

    @Test
    public void secondStartShowsTheSameSetsWithoutFillingAgain() throws Exception {
        LearnEnglish app = (LearnEnglish) RuntimeEnvironment.getApplication();
        // The first start seeds the sets; their names are kept for the comparison after the
        // restart.
        List<ItemSetEntity> first = value(repository().getItemSets());
        // the process ends: the database closes and the singletons go
        app.getDatabase().close();
        Device.newProcess();

        // repository() is called again after the new process, so it reads the database file the
        // first start wrote.
        DataRepository repository = repository();
        assertEquals(names(first), names(value(repository.getItemSets())));
        // An id from the first start still finds the 26 letters, so the ids are kept across the
        // restart.
        assertEquals(26, value(repository.getJoinedItems((int) first.get(0).getId())).size());
    }
}
