/*
 * Shows the item set's filters as a selectable list and writes the selected filter IDs into the
 * ItemFilterListPagerViewModel that the parent fragment owns. After the item set loads, a
 * filterable set gets its filters loaded into the adapter, and a non-filterable set hides the
 * filter panel. On restore, IDs already stored in the view model are marked selected again on the
 * newly loaded filters. Each filter load and each selection change writes the adapter's whole
 * selection back to the view model. fragmentCreated limits inflation and subscription to once per
 * fragment instance.
 */
package com.daltalio.learnalphabet.ui.ItemList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.FilterFragmentBinding;
import com.daltalio.learnalphabet.db.entity.FilterEntity;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;
import com.daltalio.learnalphabet.ui.adapter.SelectableFilter;
import com.daltalio.learnalphabet.ui.adapter.SelectableFilterAdapter;
import com.daltalio.learnalphabet.ui.adapter.SelectableViewHolder;
import com.daltalio.learnalphabet.viewmodel.ItemFilterListPagerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment hosting the list of selectable filters
 */
public class FilterFragment extends Fragment implements SelectableViewHolder.OnItemSelectedListener {

    /**
     * Fragment tag
     */
    public static final String TAG = "FilterFragment";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Holds the flag from the latest item set. The inner filters observer checks it again, so a
     * filter load that arrives after the set became non-filterable changes nothing.
     */
    private boolean isFilterable = false;
    /**
     * Anonymous observers cannot use this for the fragment, because there this means the observer,
     * so they use this field as the LifecycleOwner.
     */
    private FilterFragment mThis = this;
    private ItemFilterListPagerViewModel viewModel;
    private SelectableFilterAdapter mFilterAdapter;
    private FilterFragmentBinding mBinding;
    /**
     * Set at the end of the first onActivityCreated. When the view is built again for the same
     * instance, the kept binding and adapter are reused and no observers are added a second time.
     */
    private boolean fragmentCreated = false;

    public FilterFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Later calls return the first binding's root, so the adapter and its selection state
        // carry over into the new view.
        if (!fragmentCreated) {
            mBinding = DataBindingUtil.inflate(inflater,
                    R.layout.filter_fragment, container, false);

            // This fragment is passed as the listener, so taps reach onItemSelected.
            mFilterAdapter = new SelectableFilterAdapter(this, true);
            mBinding.filtersList.setAdapter(mFilterAdapter);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoping to the parent fragment gives this fragment and the item list one shared filter
        // state. The parent has already created the view model with its factory.
        viewModel = ViewModelProviders.of(getParentFragment()).get(ItemFilterListPagerViewModel.class);

        if (!fragmentCreated) {
            mThis = this;
            // Observes with the fragment itself rather than its view, so the subscription lasts as
            // long as the fragment, matching the once-only registration.
            viewModel.getItemSet().observe(mThis, new Observer<ItemSetEntity>() {
                @Override
                public void onChanged(final ItemSetEntity itemSet) {
                    if (itemSet != null) {
                        isFilterable = itemSet.getIsFilterable();
                        if (isFilterable) {
                            mBinding.setItemSet(itemSet);
                            viewModel.loadFilters().observe(mThis, new Observer<List<FilterEntity>>() {
                                @Override
                                public void onChanged(List<FilterEntity> filters) {
                                    if (isFilterable) {
                                        // savedInstanceState is the value captured by the first
                                        // onActivityCreated, so it is non-null only when the
                                        // fragment was restored.
                                        if (savedInstanceState != null) {
                                            // When restoring, set the filter adapter dataset
                                            // with the recovered active filters
                                            List<SelectableFilter> sFilters = new ArrayList<>();

                                            // The view model outlives configuration changes, so it
                                            // still holds the IDs that were selected before.
                                            List<Long> recoverFiltersId = viewModel.getFilters();

                                            // Example: loaded filters with IDs 1, 2 and 3 and
                                            // recovered IDs [3, 7] give 1 and 2 unselected and 3
                                            // selected. ID 7 matches no loaded filter and is
                                            // dropped.
                                            for (int i = 0; i < filters.size(); i++) {
                                                boolean isSelected = false;
                                                for (int j = 0; j < recoverFiltersId.size(); j++) {
                                                    // Mark as selected those filters that are in both
                                                    // lists: the IDs of active filters and the
                                                    // available filters list

                                                    if (filters.get(i).getId() == recoverFiltersId.get(j).longValue()) {
                                                        isSelected = true;
                                                    }
                                                }
                                                sFilters.add(new SelectableFilter(filters.get(i), isSelected));
                                            }
                                            mFilterAdapter.setFilters(sFilters);
                                        } else {
                                            mFilterAdapter.setFilters(filters);
                                        }
                                        // Syncs the view model right after loading, so the list
                                        // sees the current selection before the user taps
                                        // anything.
                                        viewModel.setFilters(mFilterAdapter.getSelectedItems());
                                    }
                                }
                            });
                        } else {
                            // Hides the whole filter panel for a set that cannot be filtered.
                            mBinding.filterFragment.setVisibility(View.GONE);
                        }
                    }
                }
            });


            mBinding.executePendingBindings();

            fragmentCreated = true;
        }
    }

    @Override
    public void onItemSelected(SelectableFilter selectedFilter) {
        // Sends the full current selection, not only the tapped filter, and replaces the list held
        // in the view model.
        viewModel.setFilters(mFilterAdapter.getSelectedItems());
    }
}
