/*
 * Supplies one page per ItemSetEntity to a pager. Each page is an ItemFilterListPagerFragment
 * built from the set's id and from a layout that LearnAlphabet.getLayoutByType picks from the
 * set's type, and each page's title is the set's name. setItemSets swaps the list and asks the
 * pager to refresh. Until it is called, getCount returns zero, and getItem must not be reached.
 */
package com.daltalio.learnalphabet.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;
import com.daltalio.learnalphabet.ui.ItemList.ItemFilterListPagerFragment;

import java.util.List;

/**
 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class ItemSetPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    private List<ItemSetEntity> mItemSets = null;

    public ItemSetPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    public void setItemSets(List<ItemSetEntity> sets) {
        mItemSets = sets;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        int layoutId = LearnAlphabet.getLayoutByType((int) mItemSets.get(position).getType(), 1);
        // The set id is narrowed with an int cast before being passed on.
        return ItemFilterListPagerFragment.newInstance((int)mItemSets.get(position).getId(), layoutId);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mItemSets.get(position).getName();
    }

    @Override
    public int getCount() {
        if (mItemSets != null) {
            return mItemSets.size();
        } else {
            return 0;
        }
    }
}
