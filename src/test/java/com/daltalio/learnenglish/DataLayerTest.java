package com.daltalio.learnenglish;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    static <T> T value(LiveData<T> data) {
        data.observeForever(v -> { });
        Wait.until(() -> data.getValue() != null && !(data.getValue() instanceof List && ((List<?>) data.getValue()).isEmpty()));
        return data.getValue();
    }

    @Test
    public void firstStartFillsTheDatabase() {
        LearnEnglish app = (LearnEnglish) RuntimeEnvironment.getApplication();
        DataRepository repository = app.getRepository();
        List<ItemSetEntity> sets = value(repository.getItemSets());
        assertEquals(4, sets.size());
        List<ItemJoinedEntity> letters = value(repository.getJoinedItems((int) sets.get(0).getId()));
        assertEquals(26, letters.size());
    }
}
