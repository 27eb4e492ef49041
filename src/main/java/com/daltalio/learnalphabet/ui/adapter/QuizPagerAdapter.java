package com.daltalio.learnalphabet.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.Quiz.QuizCloseFillFragment;
import com.daltalio.learnalphabet.ui.Quiz.QuizFragment;

import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Quiz pages over a shuffled item list. Every page is recreated on each data change.
 */
public class QuizPagerAdapter extends ItemPagerAdapter {

    public QuizPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // Roughly half the pages become fill-in quizzes; the rest become four-choice quizzes. With
        // fewer than four items there are no four distinct choices, so every page is a fill-in.
        if (getCount() < 4 || new Random().nextInt(2) != 0) {
            int layoutId = LearnAlphabet.getLayoutByType((int) mItems.get(position).getItemSetType(), 5);
            return QuizCloseFillFragment.newInstance((int) mItems.get(position).getId(), layoutId);
        } else {
            int layoutId = LearnAlphabet.getLayoutByType((int) mItems.get(position).getItemSetType(), 3);
            // positions[0] is always this page's own item. The other three are distinct other
            // positions.
            int[] positions = getPositions(position);
            return QuizFragment.newInstance((int) mItems.get(positions[0]).getId(),
                    (int) mItems.get(positions[1]).getId(),
                    (int) mItems.get(positions[2]).getId(),
                    (int) mItems.get(positions[3]).getId(),
                    layoutId);
        }
    }

    @Override
    public void setItems(List<ItemJoinedEntity> items) {
        mItems = items;
        // Shuffles the passed list in place. shuffle() also sends the change notification.
        shuffle();
    }

    public String getItemValue(int position) {
        return mItems.get(position).getValue();
    }

    public void shuffle() {
        Collections.shuffle(mItems);
        notifyDataSetChanged();
    }

    private boolean exists(int n, int[] numbers) {
        for (int j=0; j<numbers.length; j++) {
            if (numbers[j] == n) return true;
        }
        return false;
    }

    // Picks the given position plus three other distinct random positions as quiz choices
    private int[] getPositions(int position) {
        // Empty slots start at -1 so exists() never matches a real position. Needs at least four
        // items, which getItem checks, or no fourth distinct position exists and the retry loop
        // keeps drawing.
        int[] numbers = new int[4];
        numbers[0] = position;
        for (int j=1; j<4; j++) {
            numbers[j] = -1;
        }
        for (int i=1; i<4; i++) {
            int rand = new Random().nextInt(getCount());

            while (exists(rand, numbers))
                rand = new Random().nextInt(getCount());
            numbers[i] = rand;
        }

        return numbers;
    }

    @Override
    public int getItemPosition(Object object) {
       // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so a
       // reshuffle is shown and choices are drawn again.
       return POSITION_NONE;
    }
}
