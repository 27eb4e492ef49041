/*
 * A process-wide repository over the Room database that hands out queries for item sets, items,
 * joined item views, extra data and filters. Almost every method forwards straight to one DAO
 * call. The item-set list is the exception: it goes through a MediatorLiveData that withholds
 * results until the database's created signal holds a value. getFilter returns its entity directly
 * instead of LiveData.
 */
package com.daltalio.learnalphabet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.daltalio.learnalphabet.db.AppDatabase;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemEntity;
import com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.util.List;

public class DataRepository {
    /**
     * Declared volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile DataRepository sInstance;

    private final AppDatabase mDatabase;
    private MediatorLiveData<List<ItemSetEntity>> mObservableItemSet;

    private DataRepository(final AppDatabase database) {
        mDatabase = database;
        mObservableItemSet = new MediatorLiveData<>();

        // postValue lets this source fire from any thread. Lists that arrive while
        // getDatabaseCreated() has no value are dropped, not queued, so observers only see the
        // next emission after that value is set.
        mObservableItemSet.addSource(mDatabase.itemSetDao().loadItemSets(),
                new Observer<List<ItemSetEntity>>() {
            @Override
            public void onChanged(List<ItemSetEntity> itemSetEntities) {
                if (mDatabase.getDatabaseCreated().getValue() != null) {
                    mObservableItemSet.postValue(itemSetEntities);
                }
            }
        });
    }

    /**
     * The database argument only matters on the first call. Later calls return the existing
     * instance, whatever database they pass.
     */
    public static DataRepository getInstance(final AppDatabase database) {
        if (sInstance == null) {
            synchronized (DataRepository.class) {
                if (sInstance == null) {
                    sInstance = new DataRepository(database);
                }
            }
        }
        return sInstance;
    }

    public LiveData<List<ItemSetEntity>> getItemSets() {
        return mObservableItemSet;
    }

    public LiveData<ItemSetEntity> getItemSet(final int id) {
        return mDatabase.itemSetDao().loadItemSet(id);
    }

    public LiveData<List<ItemEntity>> getItems(final int itemSetId) {
        return mDatabase.itemDao().loadItems(itemSetId);
    }

    public LiveData<List<ItemJoinedEntity>> getJoinedItems(final int itemSetId) {
        return mDatabase.itemJoinedDao().loadItems(itemSetId);
    }

    public LiveData<List<ItemJoinedEntity>> getItemsByItemId(final int itemId) {
        return mDatabase.itemJoinedDao().loadItemsByItemId(itemId);
    }

    public LiveData<List<ItemJoinedEntity>> loadItemsFiltered(final int itemSetId, List<Long> filterIds) {
        return mDatabase.itemJoinedDao().loadItemsFiltered(itemSetId, filterIds);
    }

    public LiveData<ItemJoinedEntity> getJoinedItem(final int id) {
        return mDatabase.itemJoinedDao().getItem(id);
    }

    public LiveData<List<ItemExtraDataJoinedEntity>> getJoinedItemExtraData(final int itemId) {
        return mDatabase.itemExtraDataJoinedDao().loadItemExtraDataJoined(itemId);
    }

    public LiveData<List<FilterEntity>> loadFilters(final int itemSetId) {
        return mDatabase.filterDao().loadFilters(itemSetId);
    }

    /**
     * Unlike the other getters, this returns the entity itself rather than LiveData, so Room runs
     * the query on the caller's thread.
     */
    public FilterEntity getFilter(final int id) {
        return mDatabase.filterDao().getFilter(id);
    }

}
