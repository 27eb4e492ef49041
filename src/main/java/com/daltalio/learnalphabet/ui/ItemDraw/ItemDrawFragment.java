/*
 * Shows one item on a data-binding layout picked by the caller and wires the controls of its
 * drawing panel. forItem stores the item ID and layout ID as arguments. onCreate reads them,
 * onCreateView inflates that layout, and onActivityCreated binds the item from the activity-scoped
 * SharedViewModel and attaches the clear, exit and speak handlers. The item arrives through
 * LiveData, so the bound variables and the panel color are set again each time the item changes.
 */
package com.daltalio.learnalphabet.ui.ItemDraw;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.ItemDrawActivity;
import com.daltalio.learnalphabet.ui.custom.DrawPanel;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

public class ItemDrawFragment extends Fragment {

    /**
     * Both start at 0 and are filled from the arguments in onCreate. onCreate runs before
     * onCreateView, which is where mLayoutId is used.
     */
    private int mItemId = 0;
    private int mLayoutId = 0;

    /**
     * The binding is the generic type because the layout varies by argument, so variables are set
     * by BR ID rather than through typed setters.
     */
    private ViewDataBinding mBinding;

    /**
     * The framework needs an empty public constructor to recreate the fragment, so all state
     * travels in the arguments Bundle instead.
     */
    public ItemDrawFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout comes from the KEY_LAYOUTID argument and must be a data-binding layout that
        // declares the item and color variables and the itemdrawpanel, clear, exitmaximize and
        // buttonspeakdraw views.
        mBinding = DataBindingUtil.inflate(inflater, mLayoutId, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        SharedViewModel viewModel =
                ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
        // Observing with the view lifecycle owner ties the observer to the current view, so it is
        // dropped when that view is destroyed.
        viewModel.getItemById(getArguments().getInt(ItemDrawActivity.KEY_ITEMID)).observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
            @Override
            public void onChanged(ItemJoinedEntity item) {
                mBinding.setVariable(BR.item, item);
                // The filter color is passed as an int, the form Android uses for color values.
                mBinding.setVariable(BR.color, (int) item.getFilterColor());
                // Draw in white on a black filter color
                if (item.getFilterColor() == Color.BLACK) {
                    ((DrawPanel) mBinding.getRoot().findViewById(R.id.itemdrawpanel)).setColor(Color.WHITE);
                }
            }
        });

        // Clear only wipes the strokes on the drawing panel; the bound item and color stay as they
        // are.
        mBinding.getRoot().findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DrawPanel) mBinding.getRoot().findViewById(R.id.itemdrawpanel)).clear();
            }
        });

        mBinding.getRoot().findViewById(R.id.exitmaximize).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit finishes the hosting activity instead of popping this fragment.
                getActivity().finish();
            }
        });

        mBinding.getRoot().findViewById(R.id.buttonspeakdraw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Speaks the item's value through the application's text-to-speech call once the
                // item LiveData delivers it; the observer then goes.
                LiveData<ItemJoinedEntity> itemData = ViewModelProviders.of(getActivity()).get(SharedViewModel.class)
                        .getItemById(getArguments().getInt(ItemDrawActivity.KEY_ITEMID));
                itemData.observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
                    @Override
                    public void onChanged(ItemJoinedEntity item) {
                        // The observer is removed before speaking, so later updates to the item do
                        // not repeat the speech. Each press registers a fresh one-shot observer.
                        itemData.removeObserver(this);
                        ((LearnAlphabet) getActivity().getApplication()).mTTSspeak(item.getValue(), null);
                    }
                });
            }
        });

        // Flushes pending bindings so the views show the layout's initial state right away instead
        // of on the next frame.
        mBinding.executePendingBindings();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mItemId = getArguments().getInt(ItemDrawActivity.KEY_ITEMID);
            mLayoutId = getArguments().getInt(ItemDrawActivity.KEY_LAYOUTID);
        }
    }

    /**
     * The IDs go into the arguments rather than fields because arguments survive recreation of the
     * fragment, and onCreate reads them back.
     */
    public static ItemDrawFragment forItem(int itemId, int layoutId) {
        ItemDrawFragment fragment = new ItemDrawFragment();
        Bundle args = new Bundle();
        args.putInt(ItemDrawActivity.KEY_ITEMID, itemId);
        args.putInt(ItemDrawActivity.KEY_LAYOUTID, layoutId);
        fragment.setArguments(args);
        return fragment;
    }
}
