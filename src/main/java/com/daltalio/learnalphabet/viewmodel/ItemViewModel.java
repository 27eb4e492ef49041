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

    public ObservableField<ItemJoinedEntity> item = new ObservableField<>();

    /**
     * mIndex is empty until setIndex is called. getItem and getItemExtraData need it set first.
     */
    private MutableLiveData<Integer> mIndex = new MutableLiveData<>();

    public ItemViewModel(Application application) {
        super(application);
        mRepository = ((LearnAlphabet) application).getRepository();
    }

    public void setItem(ItemJoinedEntity item) {
        this.item.set(item);
    }

    public void setIndex(int index) {
        mIndex.setValue(index);
    }

    /**
     * Each call starts a new repository query for the current index.
     */
    public LiveData<ItemJoinedEntity> getItem() {
        LiveData<ItemJoinedEntity> ret =  mRepository.getJoinedItem(mIndex.getValue());
        return ret;
    }

    public LiveData<ItemJoinedEntity> getItemById(int id) {
        return mRepository.getJoinedItem(id);
    }

    public LiveData<List<ItemExtraDataJoinedEntity>> getItemExtraData() {
        return mRepository.getJoinedItemExtraData(mIndex.getValue());
    }


}
