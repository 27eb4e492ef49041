/*
 * Gives access to one item and its extra data through repository queries keyed by an item id set
 * with setItemId. It also holds an item object for data binding in an ObservableField.
 */
package com.daltalio.learnalphabet.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;

import java.util.List;

public class ItemViewModel extends AndroidViewModel {
    private final DataRepository mRepository;

    /**
     * Set via setItem, and bound views update when it changes. It is separate from mItemId, and
     * the queries do not read it.
     */
    public ObservableField<ItemJoinedEntity> item = new ObservableField<>();

    /**
     * mItemId is empty until setItemId is called. getItem and getItemExtraData need it set first.
     */
    private MutableLiveData<Integer> mItemId = new MutableLiveData<>();

    public ItemViewModel(Application application) {
        super(application);
        mRepository = ((LearnAlphabet) application).getRepository();
    }

    public void setItem(ItemJoinedEntity item) {
        this.item.set(item);
    }

    public void setItemId(int itemId) {
        mItemId.setValue(itemId);
    }

    /**
     * Each call starts a new repository query for the current item id.
     */
    public LiveData<ItemJoinedEntity> getItem() {
        return mRepository.getJoinedItem(mItemId.getValue());
    }

    /**
     * Does not depend on mItemId, so it works before setItemId is called.
     */
    public LiveData<ItemJoinedEntity> getItemById(int id) {
        return mRepository.getJoinedItem(id);
    }

    public LiveData<List<ItemExtraDataJoinedEntity>> getItemExtraData() {
        return mRepository.getJoinedItemExtraData(mItemId.getValue());
    }


}
