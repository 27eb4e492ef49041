/*
 * Exposes the list of all item sets from the repository and remembers which set position the UI
 * has selected. A MediatorLiveData forwards the repository's list and holds null until the first
 * result arrives.
 */
package com.daltalio.learnalphabet.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.util.List;

public class ItemSetViewModel extends AndroidViewModel {
    private final DataRepository mRepository;

    private final MediatorLiveData<List<ItemSetEntity>> mObservableItemSets;

    /**
     * Plain field, not LiveData, so changes notify nobody. It lives as long as this view model and
     * starts at position 0.
     */
    private int mCurrentItemSet = 0;

    public ItemSetViewModel(@NonNull Application application) {
        super(application);
        mObservableItemSets = new MediatorLiveData<>();
        // set by default null, until we get data from the database.
        mObservableItemSets.setValue(null);

        mRepository = ((LearnAlphabet) application).getRepository();

        LiveData<List<ItemSetEntity>> itemSets = mRepository.getItemSets();

        // observe the changes of the items from the database and forward them
        mObservableItemSets.addSource(itemSets, mObservableItemSets::setValue);
    }


    public LiveData<List<ItemSetEntity>> getItemSets() {
        return mObservableItemSets;
    }

    public void setCurrentItemSet(int position) {
        mCurrentItemSet = position;
    }

    public int getCurrentItemSet() {
        return mCurrentItemSet;
    }

}
