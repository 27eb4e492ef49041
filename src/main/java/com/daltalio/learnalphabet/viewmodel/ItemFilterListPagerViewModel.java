/*
 * Serves a pager of items from one item set, narrowed by a list of filter ids. The item set id and
 * the active filter list live in MutableLiveData. mItemSet follows the id through switchMap.
 * mItems re-queries the repository whenever the filter list is set, reading the id current at that
 * moment. The nested Factory passes the app's repository and the starting id into the constructor.
 */
package com.daltalio.learnalphabet.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemFilterListPagerViewModel extends AndroidViewModel {
    private final DataRepository mRepository;

    public MutableLiveData<Integer> mItemSetId = new MutableLiveData<>();

    public MutableLiveData<List<Long>> mActiveFilters = new MutableLiveData<>();
    /**
     * Backing list that setFilters and clearFilters rebuild in place and then push into
     * mActiveFilters, so getFilters hands out this same mutable list. Its first entry is always
     * -1.
     */
    private List<Long> mFilters = new ArrayList<>();

    private LiveData<ItemSetEntity> mItemSet;
    private LiveData<List<ItemJoinedEntity>> mItems;


    public ItemFilterListPagerViewModel(Application app, DataRepository repository, int itemSetId) {
        super(app);
        mItemSetId.setValue(itemSetId);
        mRepository = repository;

        // Seeding mActiveFilters here lets mItems run its first query, with only the -1 entry, as
        // soon as it gains an observer.
        mFilters.add(-1L);
        mActiveFilters.setValue(mFilters);

        mItemSet = Transformations.switchMap(mItemSetId, id -> mRepository.getItemSet(id));

        // Changing only mItemSetId does not reload items. A new query starts when mActiveFilters
        // emits, and switchMap drops the previous query's LiveData.
        mItems = Transformations.switchMap(this.mActiveFilters,
                filter -> mRepository.loadItemsFiltered(mItemSetId.getValue(), filter));
    }


    public void setItemSetId(int id) {
        mItemSetId.setValue(id);
    }

    public List<Long> getFilters() {
        return mActiveFilters.getValue();
    }


    /**
     * A null argument leaves the current filters unchanged. Otherwise the list becomes -1 followed
     * by each filter's id, and setting it triggers a new item query. For example, filters with ids
     * 3 and 7 give [-1, 3, 7].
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
     * Resets the list to [-1, 0] and triggers a new item query.
     */
    public void clearFilters() {
        mFilters.clear();
        mFilters.add(-1L);
        mFilters.add(0L);
        mActiveFilters.setValue(mFilters);
    }


    public LiveData<List<ItemJoinedEntity>> getJoinedItems() {
        return mItems;
    }

    public LiveData<ItemSetEntity> getItemSet() {
        return mItemSet;
    }

    /**
     * Each call returns a fresh repository query for the item set id current at call time.
     */
    public LiveData<List<FilterEntity>> loadFilters() {
        return mRepository.loadFilters(mItemSetId.getValue());
    }


    /**
     * Factory for ViewModel with parameters.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        @NonNull
        private final Application mApplication;
        private final int mItemSetId;

        private final DataRepository mRepository;

        /**
         * The application must be the LearnAlphabet class, because the repository is taken from it
         * by a cast.
         */
        public Factory(@NonNull Application application, int itemSetId) {
            mApplication = application;
            mItemSetId = itemSetId;
            mRepository = ((LearnAlphabet) application).getRepository();
        }

        /**
         * Builds the view model with the repository and id captured above. The unchecked cast
         * relies on the caller asking for ItemFilterListPagerViewModel.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new ItemFilterListPagerViewModel(mApplication, mRepository, mItemSetId);
        }
    }
}
