package com.daltalio.learnalphabet.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.ItemPager.ItemFragment;

import java.util.List;

/**
 * A {@link FragmentPagerAdapter} that uses a list of {@link ItemJoinedEntity} to display
 * a new instance of {@link ItemFragment} per item.
 */
public class ItemPagerAdapter extends FragmentPagerAdapter {

    /**
     * List of items for this pager adapter
     */
    List<ItemJoinedEntity> mItems = null;

    final Context mContext;

    /**
     * Constructor
     *
     * @param context             Context
     * @param fragmentManager     Current fragment manager.
     */
    public ItemPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        mContext = context;
    }

    /**
     * Updates the list of {@link ItemJoinedEntity} in the adapter
     *
     * @param items List of items
     */
    public void setItems(List<ItemJoinedEntity> items) {
        // Keeps the given list as is, without copying it, and rebuilds the pages.
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager calls this only for a page without a fragment yet, so mItems must already be
        // set.
        int layoutId = LearnAlphabet.getLayoutByType((int)mItems.get(position).getItemSetType(), 2);
        return ItemFragment.newInstance((int)mItems.get(position).getId(), layoutId);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mItems.get(position).getEnglishName();
    }

    /**
     * FragmentPagerAdapter tags fragments with this id, so a cached fragment follows its item
     * rather than its position.
     */
    public long getItemId(int position) {
        // give an ID different from position when position has been changed
        return (int)mItems.get(position).getId();
    }

    /**
     * Linear search that returns -1 when no item has the id. setItems must have been called first.
     */
    public int getPositionById(int id) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getId() == id)
                return i;
        }
        return -1;
    }
    @Override
    public int getCount() {
        if (mItems != null) {
            return mItems.size();
        } else {
            return 0;
        }
    }
}
