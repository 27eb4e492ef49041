/*
 * Runs a quiz in which the user builds an item's value from offered characters. The constructor
 * loads the items the repository returns for that item id, and a one-shot observer picks out the
 * matching item. prepareFillCharacters then builds up to four character choices from that item and
 * the others. Typed text lives in itemFillUp, and setItemFillUp flags correctAnswer when the text
 * matches the item's value ignoring case. item must be loaded before setItemFillUp or
 * showCorrectAnswer is called.
 */
package com.daltalio.learnalphabet.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.daltalio.learnalphabet.DataRepository;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;

import java.util.ArrayList;
import java.util.List;

public class QuizItemViewModel extends AndroidViewModel {
    private final DataRepository mRepository;

    public MutableLiveData<ItemJoinedEntity> item = new MutableLiveData<>();
    public MutableLiveData<String> itemFillUp = new MutableLiveData<>();
    public MutableLiveData<List<String>> fillUpCharacters = new MutableLiveData<>();
    public MutableLiveData<Boolean> correctAnswer = new MutableLiveData<>();

    /**
     * Filled by the repository query and read directly in prepareFillCharacters. It must have a
     * value by then for characters from other items to be added.
     */
    public LiveData<List<ItemJoinedEntity>> itemsInItemSet;

    /**
     * Kept in a field so the observer can remove itself, and so onCleared can remove it if no list
     * ever came.
     */
    public Observer<List<ItemJoinedEntity>> obs = null;

    public QuizItemViewModel(Application application, int itemId) {
        super(application);
        mRepository = ((LearnAlphabet) application).getRepository();

        this.itemsInItemSet = mRepository.getItemsByItemId(itemId);
        correctAnswer.setValue(false);

        obs = new Observer<List<ItemJoinedEntity>>() {
            @Override
            public void onChanged(List<ItemJoinedEntity> entities) {
                // Null or empty lists are skipped and the observer stays attached. If no entry
                // matches itemId, item stays null.
                if(entities != null && entities.size() > 0) {
                    for(int c=0; c<entities.size(); c++) {
                        if(entities.get(c).getId() == itemId) {
                            item.setValue(entities.get(c));
                        }
                    }

                    // no more observing
                    QuizItemViewModel.this.itemsInItemSet.removeObserver(QuizItemViewModel.this.obs);
                }
            }
        };

        // observe from the UI thread
        itemsInItemSet.observeForever(obs);

        // Starts empty so that prepareFillCharacters adds the item's own characters first.
        fillUpCharacters.setValue(new ArrayList<String>());

        // The empty start lets fillCharClicked append without meeting null.
        itemFillUp.setValue("");
    }


    /**
     * Works in place on the list held in fillUpCharacters. The item's characters come first, in
     * order of first appearance. Unseen characters from the items follow, in list order, until
     * there are four. With the item "CAT" and another item "DOG", the result is [C, A, T, D]. An
     * item with four or more distinct characters keeps them all.
     */
    public void prepareFillCharacters() {
        List<String> characters = fillUpCharacters.getValue();

        if(item.getValue() != null) {
            String fillUp = item.getValue().getValue();

            // all distinct characters of the current item
            if(characters.size() == 0 && fillUp != null) {
                for(int c=0; c<fillUp.length(); c++) {
                    String curr = String.valueOf(fillUp.charAt(c));
                    if(!characters.contains(curr)) {
                        characters.add(curr);
                    }
                }
            }

            int counter = 0;
            // now fill up to 4 with characters of the other items
            while(characters.size() < 4
                    && itemsInItemSet.getValue() != null
                    && itemsInItemSet.getValue().size() > 0
                    && counter < itemsInItemSet.getValue().size()) {
                if(itemsInItemSet.getValue().get(counter) != null) {
                    String strToTest = itemsInItemSet.getValue().get(counter).getValue();
                    if(strToTest != null) {
                        for (int i = 0; i < strToTest.length() && characters.size() < 4; i++) {
                            String leChar = String.valueOf(strToTest.charAt(i));
                            if (!characters.contains(leChar)) {
                                characters.add(leChar);
                            }
                        }
                    }
                }
                counter++;
            }

        }

        fillUpCharacters.setValue(characters);
    }

    @Override
    protected void onCleared() {
        // The list may never have come, so the observer may still be there.
        itemsInItemSet.removeObserver(obs);
    }

    public LiveData<List<String>> getFillUpCharacters() {
        return fillUpCharacters;
    }

    /**
     * Drops the last character, so "CA" becomes "C", and goes through setItemFillUp so the result
     * is checked. Empty text is left as is.
     */
    public void backspaceClicked() {
        if(itemFillUp.getValue() != null) {
            String val = itemFillUp.getValue();
            if (val != null && val.length() > 0) {
                val = val.substring(0, val.length() - 1);
                setItemFillUp(val);
            }
        }
    }

    /**
     * Only ever sets correctAnswer to true; clearCorrectAnswer resets it.
     */
    public void setItemFillUp(String text) {
        itemFillUp.setValue(text);
        if(item.getValue().getValue().equalsIgnoreCase(text)) {
            correctAnswer.setValue(true);
        }
    }

    /**
     * Clears the text before the flag, so the flag ends false even if the empty text matched.
     */
    public void clearCorrectAnswer() {
        setItemFillUp("");
        correctAnswer.setValue(false);
    }


    /**
     * Writes the value directly instead of through setItemFillUp, so correctAnswer is not set.
     */
    public void showCorrectAnswer() {
        itemFillUp.setValue(item.getValue().getValue());
    }

    /**
     * Appends one character to the typed text and checks the result.
     */
    public void fillCharClicked(String c) {
        String s = itemFillUp.getValue();
        s += c;
        setItemFillUp(s);
    }


    /**
     * Factory for ViewModel with parameters.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        @NonNull
        private final Application mApplication;
        private final int mItemId;

        /**
         * Only the item id is passed; the view model gets the repository from the application
         * itself.
         */
        public Factory(@NonNull Application application, int itemId) {
            mApplication = application;
            mItemId = itemId;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new QuizItemViewModel(mApplication, mItemId);
        }
    }
}
