/*
 * Hosts a filter panel and an item list as child fragments and owns the
 * ItemFilterListPagerViewModel they share. newInstance stores the item-set ID and the layout ID.
 * onCreate puts FilterFragment and ItemListFragment in their containers on first creation.
 * onActivityCreated creates the view model through its factory with the item-set ID, and the
 * children fetch it from this fragment without a factory. show() stacks an ItemPagerFragment over
 * the list on the back stack.
 */
package com.daltalio.learnalphabet.ui.ItemList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.ItemFilterListPagerFragmentBinding;
import com.daltalio.learnalphabet.model.Item;
import com.daltalio.learnalphabet.ui.ItemClickCallback;
import com.daltalio.learnalphabet.ui.ItemPager.ItemPagerFragment;
import com.daltalio.learnalphabet.viewmodel.ItemFilterListPagerViewModel;

/**
 * A fragment representing a List of items filtered and displayed by filter
 */

public class ItemFilterListPagerFragment extends Fragment {

    public static final String TAG = "ItemListFragment";

    /**
     * ItemListFragment uses the same key strings for its own arguments.
     */
    private static final String LAYOUTID = "layout_id";
    private static final String ITEMSETID = "item_set_id";
    private ItemFilterListPagerFragmentBinding mBinding;
    private int mItemSetId = 0;
    private int mLayoutId = 0;
    /**
     * Stops the layout from being inflated again when the view is rebuilt for the same instance.
     */
    private boolean fragmentCreated = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (!fragmentCreated) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.item_filter_list_pager_fragment, container, false);
        }
        return mBinding.getRoot();
    }

    public static ItemFilterListPagerFragment newInstance(int itemSetId, int layoutId) {
        ItemFilterListPagerFragment fragment = new ItemFilterListPagerFragment();
        Bundle args = new Bundle();
        args.putInt(ITEMSETID, itemSetId);
        args.putInt(LAYOUTID,layoutId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mItemSetId = getArguments().getInt(ITEMSETID);
            mLayoutId = getArguments().getInt(LAYOUTID);
        }
        // On restore, the child fragment manager recreates the children itself, so adding them
        // here too would create duplicates.
        if (!fragmentCreated && savedInstanceState == null) {

            // replace leaves exactly one fragment in each container. The list child gets the same
            // item-set and layout IDs this fragment received.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.filter_fragment_container, new FilterFragment(), FilterFragment.TAG)
                    .replace(R.id.list_pager_container, ItemListFragment.newInstance(mItemSetId, mLayoutId), ItemListFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This call creates the view model in this fragment's store with the item-set ID from the
        // factory. The children ask for it without a factory in their own onActivityCreated, which
        // runs after this one.
        ItemFilterListPagerViewModel viewModel = new ViewModelProvider(this,
                new ItemFilterListPagerViewModel.Factory(requireActivity().getApplication(), getArguments().getInt(ITEMSETID)))
                .get(ItemFilterListPagerViewModel.class);

        if (!fragmentCreated) {
            fragmentCreated = true;
        }
    }

    private final ItemClickCallback mItemClickCallback = new ItemClickCallback() {
        @Override
        public void onClick(Item item) {
            // Clicks are ignored unless the fragment is at least started, so no transaction is
            // committed after its state has been saved.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                show(item);
            }
        }
    };

    public void show(Item item) {

        // The model holds the IDs as longs; they are narrowed to int for the pager's arguments.
        ItemPagerFragment pagerFragment = ItemPagerFragment.forItem((int) item.getItemSetId(), (int) item.getId());

        // add rather than replace keeps the list under the pager. The back-stack entry lets Back
        // remove the pager and show the list again.
        getChildFragmentManager()
                .beginTransaction()
                .addToBackStack("item")
                .add(R.id.list_pager_container, pagerFragment, null)
                .commit();
    }
}
