/*
 * Lists the items of one item set, filtered by a list of filter ids, and exposes the set itself.
 * The set id and the active filters are MutableLiveData. mItemSet follows the id through
 * switchMap, and mItems re-queries whenever the filter list is set. The repository comes from
 * casting the application to LearnAlphabet.
 */
package com.daltalio.learnalphabet.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemListViewModel extends AndroidViewModel {
    private final DataRepository mRepository;

    public MutableLiveData<Integer> mItemSetId = new MutableLiveData<>();

    public MutableLiveData<List<Long>> mActiveFilters = new MutableLiveData<>();
    /**
     * Rebuilt in place by setFilters and clearFilters. Its first entry is always -1.
     */
    private List<Long> mFilters = new ArrayList<>();

    private LiveData<List<ItemJoinedEntity>> mItems;
    private LiveData<ItemSetEntity> mItemSet;

    public ItemListViewModel(@NonNull Application app) {
        super(app);
        mRepository = ((LearnAlphabet) app).getRepository();

        mFilters.add(-1L);
        mActiveFilters.setValue(mFilters);

        // Item set 0 is queried until setItemSetId supplies another id.
        if(mItemSetId.getValue() == null) {
            mItemSetId.setValue(0);
        }
        mItems = Transformations.switchMap(this.mItemSetId,
                id -> mRepository.getJoinedItems(id));

        // The filtered query reads mItemSetId when mActiveFilters emits, so a new set id alone
        // does not reload the items.
        mItems = Transformations.switchMap(this.mActiveFilters,
                filter -> mRepository.loadItemsFiltered(mItemSetId.getValue(), filter));

        mItemSet = Transformations.switchMap(this.mItemSetId,
                id -> mRepository.getItemSet(id));
    }

    public void setItemSetId(int id) {
        mItemSetId.setValue(id);
    }


    /**
     * Null is ignored. Otherwise the list becomes -1 plus each filter id in order, so ids 2 and 5
     * give [-1, 2, 5].
     */
    public void setFilters(List<FilterEntity> _filter) {
        if(_filter != null) {
            mFilters.clear();
            mFilters.add(-1L);
            for(int c=0; c<_filter.size(); c++) {
                mFilters.add(_filter.get(c).getId());
            }
            mActiveFilters.setValue(mFilters);
        }
    }


    /**
     * Leaves just the -1 entry and triggers a new query.
     */
    public void clearFilters() {
        mFilters.clear();
        mFilters.add(-1L);
        mActiveFilters.setValue(mFilters);
    }


    public LiveData<List<ItemJoinedEntity>> getJoinedItems() {
        return mItems;
    }

    public LiveData<ItemSetEntity> getItemSet() {
        return mItemSet;
    }

    /**
     * Not cached: each call starts a repository query for the current set id.
     */
    public LiveData<List<FilterEntity>> loadFilters() {
        return mRepository.loadFilters(mItemSetId.getValue());
    }

}
