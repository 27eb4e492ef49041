/*
 * Holds UI state: the current item set and item ids, a filter list, and quiz, splash, pager and ad
 * flags. The flags are kept in MutableLiveData so observers see each change. The constructor gives
 * every LiveData a value, so the unboxing getters getItemSetId, getItemId and
 * isInterstitialAdShown do not meet null. Query methods read the current ids at call time and
 * return a new repository LiveData on each call.
 */
package com.daltalio.learnalphabet.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;

import java.util.ArrayList;
import java.util.List;

public class SharedViewModel extends AndroidViewModel {
    private final DataRepository mRepository;
    private MutableLiveData<Integer> mItemSetId = new MutableLiveData<>();
    private MutableLiveData<Integer> mItemId = new MutableLiveData<>();

    /**
     * Starts empty, unlike the list view models whose filter lists begin with -1. setFilters
     * replaces it with the caller's list object.
     */
    private List<Long> mFilters = new ArrayList<>();

    private MutableLiveData<Boolean> mQuizRequested = new MutableLiveData<>();
    private MutableLiveData<Boolean> mQuizAnswered = new MutableLiveData<>();
    private MutableLiveData<Boolean> mRemoveSplashScreen = new MutableLiveData<>();
    private MutableLiveData<Boolean> mPagerPageChanged = new MutableLiveData<>();
    private MutableLiveData<Boolean> mInterstitialAdShown = new MutableLiveData<>();

    /**
     * Holds -1 until setmQuizTimerFinished stores an item id; resetProgressTimer sets it back to
     * -1.
     */
    private MutableLiveData<Integer> mQuizTimerFinished = new MutableLiveData<>();
    private MutableLiveData<Boolean> mQuizStopProgressTimer = new MutableLiveData<>();

    public SharedViewModel(@NonNull Application application) {
        super(application);
        mRepository = ((LearnAlphabet) application).getRepository();

        mItemSetId.setValue(0);
        mItemId.setValue(0);
        mQuizAnswered.setValue(false);
        mRemoveSplashScreen.setValue(false);
        mQuizRequested.setValue(false);
        mQuizTimerFinished.setValue(-1);
        mQuizStopProgressTimer.setValue(false);
        mPagerPageChanged.setValue(false);
        mInterstitialAdShown.setValue(false);
    }


    public void stopProgressTimer() {
        mQuizStopProgressTimer.setValue(true);
    }

    /**
     * Resets both timer values together, so observers of each see the cleared state.
     */
    public void resetProgressTimer() {
        mQuizStopProgressTimer.setValue(false);
        mQuizTimerFinished.setValue(-1);
    }

    public LiveData<Boolean> getStopProgressTimer() {
        return mQuizStopProgressTimer;
    }

    public LiveData<Integer> getmQuizTimerFinished() {
        return mQuizTimerFinished;
    }

    public void setmQuizTimerFinished(int itemId) {
        mQuizTimerFinished.setValue(itemId);
    }

    public void setItemSetId(int id) {
        mItemSetId.setValue(id);
    }

    public void setItemId(int id) {
        mItemId.setValue(id);
    }

    public int getItemSetId() {
        return mItemSetId.getValue();
    }

    public int getItemId() {
        return mItemId.getValue();
    }

    /**
     * Stores the caller's list itself. getFilters returns that same object, and
     * getCurrentItemsFiltered passes it to the query.
     */
    public void setFilters(List<Long> filters) {
        mFilters = filters;
    }

    public List<Long> getFilters() {
        return mFilters;
    }

    /**
     * Unfiltered counterpart of getCurrentItemsFiltered.
     */
    public LiveData<List<ItemJoinedEntity>> getCurrentItems() {
        return mRepository.getJoinedItems(mItemSetId.getValue());
    }

    public LiveData<List<ItemJoinedEntity>> getCurrentItemsFiltered() {
        return mRepository.loadItemsFiltered(mItemSetId.getValue(), mFilters);
    }

    /**
     * Queries by the stored item id; getItemById takes the id directly instead.
     */
    public LiveData<ItemJoinedEntity> getItem() {
        return mRepository.getJoinedItem(mItemId.getValue());
    }

    public LiveData<ItemJoinedEntity> getItemById(int id) {
        return mRepository.getJoinedItem(id);
    }

    public LiveData<ItemSetEntity> getItemSet() {
        return mRepository.getItemSet(mItemSetId.getValue());
    }

    public LiveData<List<FilterEntity>> loadFilters() {
        return mRepository.loadFilters(mItemSetId.getValue());
    }

    /**
     * Observers of getQuizAnswered receive every set, including a repeat of the same value.
     */
    public void setQuizAnswered(boolean b) {
        mQuizAnswered.setValue(b);
    }

    public LiveData<Boolean> getQuizAnswered() {
        return mQuizAnswered;
    }


    public void setmRemoveSplashScreen(boolean b) {
        mRemoveSplashScreen.setValue(b);
    }


    public LiveData<Boolean> removeSplashScreen() {
        return mRemoveSplashScreen;
    }


    public void setQuizRequested(boolean b) {
        mQuizRequested.setValue(b);
    }

    public LiveData<Boolean> getQuizRequested() {
        return mQuizRequested;
    }


    public LiveData<Boolean> getPagerPageChanged() {
        return mPagerPageChanged;
    }


    public void setPagerPageChanged(boolean b) {
        mPagerPageChanged.setValue(b);
    }

    /**
     * Unboxes the current value. It is never null, because the constructor sets false and the
     * setter takes a primitive.
     */
    public boolean isInterstitialAdShown() {
        return mInterstitialAdShown.getValue();
    }

    public void setInterstitialAdShown(boolean b) {
        mInterstitialAdShown.setValue(b);
    }

    public LiveData<Boolean> getInterstitialAdShown() {
        return mInterstitialAdShown;
    }


}
