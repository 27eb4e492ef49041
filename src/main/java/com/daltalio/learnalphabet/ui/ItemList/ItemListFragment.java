/*
 * Displays the item set's items in a RecyclerView and opens the detail and quiz activities with
 * the active filter IDs. It reads the joined items and the filters from the parent's
 * ItemFilterListPagerViewModel. Each non-null list it receives also tells the activity-level
 * SharedViewModel to remove the splash screen. A quiz request posted in SharedViewModel is handled
 * only by the list whose item set is the current page in the grandparent's ItemSetViewModel.
 * fragmentCreated keeps the binding, the adapter and the first subscription to one per fragment
 * instance.
 */
package com.daltalio.learnalphabet.ui.ItemList;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.ItemListFragmentBinding;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.model.Item;
import com.daltalio.learnalphabet.ui.ItemClickCallback;
import com.daltalio.learnalphabet.ui.ItemDetailActivity;
import com.daltalio.learnalphabet.ui.QuizActivity;
import com.daltalio.learnalphabet.ui.adapter.ItemListAdapter;
import com.daltalio.learnalphabet.viewmodel.ItemFilterListPagerViewModel;
import com.daltalio.learnalphabet.viewmodel.ItemSetViewModel;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.List;

/**
 * A fragment representing a List of Views.
 */

public class ItemListFragment extends Fragment {

    public static final String TAG = "ItemListFragment";
    private static final String KEY_FILTERS = "Filters";
    private static final String KEY_ITEMSET_ID = "ItemSetId";
    private static final String KEY_ITEM_ID = "ItemId";
    private static final String LAYOUTID = "layout_id";
    private static final String ITEMSETID = "item_set_id";
    private ItemListFragmentBinding mBinding;
    private ItemListAdapter mItemListAdapter;
    private int mItemSetId = 0;

    private int mLayoutId = 0;
    boolean fragmentCreated = false;
    private ItemFilterListPagerViewModel viewModel;
    /**
     * Built once in onCreate so that the same instance is passed every time getJoinedItems is
     * observed. LiveData ignores adding an observer again with the same owner.
     */
    private Observer obs;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (!fragmentCreated) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.item_list_fragment, container, false);

            // mLayoutId is already set, because onCreate reads the arguments before onCreateView
            // runs.
            mItemListAdapter = new ItemListAdapter(mItemClickCallback, mLayoutId);
            // Tells the RecyclerView that its size does not depend on the adapter's contents,
            // which saves a re-layout when the items change.
            mBinding.itemsList.setHasFixedSize(true);
            mBinding.itemsList.setAdapter(mItemListAdapter);
        }

        return mBinding.getRoot();
    }

    public static ItemListFragment newInstance(int itemSetId, int layoutId) {
        ItemListFragment fragment = new ItemListFragment();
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

        obs = new Observer<List<ItemJoinedEntity>>() {
            @Override
            public void onChanged(final List<ItemJoinedEntity> itemList) {
                // A null list means the data is not there yet, so the binding shows the loading
                // state.
                if (itemList != null) {
                    mBinding.setIsLoading(false);
                    mItemListAdapter.setItemList(itemList);

                    SharedViewModel viewModel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
                    viewModel.setmRemoveSplashScreen(true);
                } else {
                    mBinding.setIsLoading(true);
                }
            }
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The parent has already created this view model with its factory, so this lookup returns
        // that same instance.
        viewModel = ViewModelProviders.of(getParentFragment()).get(ItemFilterListPagerViewModel.class);

        if (!fragmentCreated) {
            subscribeUi();
            fragmentCreated = true;
        }

        SharedViewModel quizModel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
        // Bound to the view lifecycle, so each new view registers its own observer and the old one
        // goes with the old view.
        quizModel.getQuizRequested().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean quizRequested) {
                if (quizRequested) {
                    // Only a started fragment may start the quiz activity.
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        // Get current item set ID
                        int currentItemSet =
                                ViewModelProviders.of(getParentFragment().getParentFragment()).get(ItemSetViewModel.class)
                                        .getCurrentItemSet();

                        // Example: the list with item-set ID 2 answers when page 1 is current, and
                        // ID 1 answers for page 0. The flag is cleared before quiz() so a later
                        // emission does not open a second quiz.
                        if (currentItemSet == mItemSetId - 1) {// Numbering from zero
                            quizModel.setQuizRequested(false);
                            quiz();
                        }
                    }
                }
            }
        });
    }

    private void subscribeUi() {
        // Uses the same view lifecycle owner as onResume, so the two calls register obs only once
        // for a given view.
        viewModel.getJoinedItems().observe(getViewLifecycleOwner(), obs);

        mBinding.executePendingBindings();
    }

    private final ItemClickCallback mItemClickCallback = new ItemClickCallback() {
        @Override
        public void onClick(Item item) {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                show(item);
            }
        }
    };

    public void show(Item item) {

        Intent intent = new Intent(getActivity(), ItemDetailActivity.class);

        Bundle extras = new Bundle();
        extras.putInt(KEY_ITEMSET_ID, (int) item.getItemSetId());
        extras.putInt(KEY_ITEM_ID, (int) item.getId());
        List<Long> filtersList = ViewModelProviders.of(getParentFragment()).get(ItemFilterListPagerViewModel.class).getFilters();

        // The intent carries the filters as an int array. Each Long is narrowed with intValue, and
        // an empty selection gives an empty array.
        int[] filters = new int[filtersList.size()];
        for (int i = 0; i < filtersList.size(); i++) {
            filters[i] = filtersList.get(i).intValue();
        }
        intent.putExtra(KEY_FILTERS, filters);

        intent.putExtras(extras);
        startActivity(intent);
    }

    public void quiz() {
        Intent intent = new Intent(getActivity(), QuizActivity.class);

        Bundle extras = new Bundle();
        // A quiz covers this fragment's whole item set, so unlike show() no item ID is passed.
        extras.putInt(KEY_ITEMSET_ID, mItemSetId);
        List<Long> filtersList = ViewModelProviders.of(getParentFragment()).get(ItemFilterListPagerViewModel.class).getFilters();

        int[] filters = new int[filtersList.size()];
        for (int i = 0; i < filtersList.size(); i++) {
            filters[i] = filtersList.get(i).intValue();
        }
        intent.putExtra(KEY_FILTERS, filters);

        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            // If obs is already attached to this view, this does nothing. After the view is
            // rebuilt, subscribeUi is skipped, and this call attaches obs to the new view's
            // lifecycle.
            viewModel.getJoinedItems().observe(getViewLifecycleOwner(), obs);
        }

    }
}
