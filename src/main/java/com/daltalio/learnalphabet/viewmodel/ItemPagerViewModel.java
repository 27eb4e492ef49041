/*
 * Holds the item set id, the current item id and a filter list for paging through items, and turns
 * them into repository queries on demand. The ids are kept in MutableLiveData but read with
 * getValue. Each getter call therefore starts a new query with the values current at that moment,
 * and LiveData returned earlier keep their old ids. The nested Factory supplies the app's
 * repository and the starting ids.
 */
package com.daltalio.learnalphabet.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemPagerViewModel extends AndroidViewModel {
    private final DataRepository mRepository;

    /**
     * Starts empty. setFilters swaps in the caller's list, which getCurrentItems passes to the
     * filtered query.
     */
    private List<Long> mFilters = new ArrayList<>();

    private MutableLiveData<Integer> mItemSetId = new MutableLiveData<>();
    private MutableLiveData<Integer> mItemId = new MutableLiveData<>();
    private MediatorLiveData<List<ItemJoinedEntity>> mCurrentItems = new MediatorLiveData<>();


    public ItemPagerViewModel(Application app, DataRepository repository, int itemSetId, int itemId) {
        super(app);
        mRepository = repository;

        mItemSetId.setValue(itemSetId);
        mItemId.setValue(itemId);
        mCurrentItems.setValue(null);

        LiveData<List<ItemJoinedEntity>> items = mRepository.getJoinedItems(itemSetId);
        mCurrentItems.addSource(items, mCurrentItems::setValue);
    }

    /**
     * Keeps the caller's list object itself, so later edits the caller makes to it reach the next
     * getCurrentItems call.
     */
    public void setFilters(List<Long> filters) {
        mFilters = filters;
    }

    public void setItemSetId(int id) {
        mItemSetId.setValue(id);
    }

    public void setItemId(int id) {
        mItemId.setValue(id);
    }

    /**
     * Unboxing never meets null here or in getItemId: the constructor sets both ids and the
     * setters take a primitive int.
     */
    public int getItemSetId() {
        return mItemSetId.getValue();
    }

    public int getItemId() {
        return mItemId.getValue();
    }

    public LiveData<List<ItemJoinedEntity>> getJoinedItems() {
        return mRepository.getJoinedItems(mItemSetId.getValue());
    }

    public LiveData<ItemJoinedEntity> getItem() {
        return mRepository.getJoinedItem(mItemId.getValue());
    }

    /**
     * Unlike getJoinedItems, this narrows the set by mFilters.
     */
    public LiveData<List<ItemJoinedEntity>> getCurrentItems() {
        return mRepository.loadItemsFiltered(mItemSetId.getValue(), mFilters);
    }



    /**
     * Factory for ViewModel with parameters.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        @NonNull
        private final Application mApplication;
        private final int mItemSetId;
        private final int mItemId;

        private final DataRepository mRepository;

        /**
         * The application must be the LearnAlphabet class, because the repository comes from it by
         * a cast.
         */
        public Factory(@NonNull Application application, int itemSetId, int itemId) {
            mApplication = application;
            mItemSetId = itemSetId;
            mItemId = itemId;
            mRepository = ((LearnAlphabet) application).getRepository();
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new ItemPagerViewModel(mApplication, mRepository, mItemSetId, mItemId);
        }
    }
}
