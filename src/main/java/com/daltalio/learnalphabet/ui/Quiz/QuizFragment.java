/*
 * A multiple-choice quiz page: the asked item (id1) and three other ids are each loaded through
 * one ItemViewModel and bound to one of the binding variables item1 to item4. The locations list
 * holds those four variable ids in slot order. Slot 0 always receives the asked item, and
 * shuffling the list decides which card shows it. An answer comes either from a card click, which
 * stops the shared timer and passes the clicked id, or from the pager's timeout event, which
 * passes -1. handleQuizAnswer plays the matching sound, blinks the card found by getCorrectView,
 * and 200 ms later tells the pager the page is answered.
 */
package com.daltalio.learnalphabet.ui.Quiz;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.model.Item;
import com.daltalio.learnalphabet.ui.ItemClickCallback;
import com.daltalio.learnalphabet.viewmodel.ItemViewModel;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A quiz page showing the asked item among four shuffled choices.
 * Used inside a {@link QuizPagerFragment}.
 */
public class QuizFragment extends Fragment {
    public static final String TAG = "ItemFragment";
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ITEMID1="item_id1";
    private static final String ITEMID2="item_id2";
    private static final String ITEMID3="item_id3";
    private static final String ITEMID4="item_id4";
    private static final String LAYOUTID = "layout_id";
    private int mItemId1=0;
    private int mItemId2=0;
    private int mItemId3=0;
    private int mItemId4=0;
    private int mLayoutId=0;
    private ViewDataBinding mBinding;
    private SharedViewModel sharedModel;
    /**
     * Binding variable ids in slot order: index 0 receives the asked item and indices 1 to 3 the
     * other three.
     */
    private List<Integer> locations= new ArrayList<>();

    public QuizFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, mLayoutId, container, false);
        // Scoped to this fragment, so one model instance serves all four item lookups below.
        final ItemViewModel viewModel = ViewModelProviders.of(this).get(ItemViewModel.class);
        // The list is shuffled each time the view is created, so a recreated view can place the
        // asked item on a different card.
        Collections.shuffle(locations);// mix up locations, (position for first item)
        viewModel.setItemId(mItemId1);
        subscribeUi(viewModel);
        return mBinding.getRoot();
    }

    /**
     * Factory method
     */
    public static QuizFragment newInstance(int item_id1,int item_id2,int item_id3, int item_id4, int layout_id) {
        QuizFragment fragment = new QuizFragment();
        Bundle args = new Bundle();
        args.putInt(ITEMID1,item_id1);
        args.putInt(ITEMID2,item_id2);
        args.putInt(ITEMID3,item_id3);
        args.putInt(ITEMID4,item_id4);
        args.putInt(LAYOUTID,layout_id);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filled in onCreate so the list holds four entries before onCreateView shuffles it.
        locations.add(BR.item1);
        locations.add(BR.item2);
        locations.add(BR.item3);
        locations.add(BR.item4);
        if (getArguments() != null) {
            mItemId1 = getArguments().getInt(ITEMID1);
            mItemId2 = getArguments().getInt(ITEMID2);
            mItemId3 = getArguments().getInt(ITEMID3);
            mItemId4 = getArguments().getInt(ITEMID4);
            mLayoutId = getArguments().getInt(LAYOUTID);
        }
    }
    private void subscribeUi(final ItemViewModel viewModel) {

        viewModel.getItemById(mItemId1).observe(getViewLifecycleOwner(),new Observer<ItemJoinedEntity>() {
            @Override public void onChanged(ItemJoinedEntity item) {
                // Example: if the shuffle yields [item3, item1, item4, item2], the asked item is
                // bound to item3 and getCorrectView returns cardView3.
                mBinding.setVariable(locations.get(0), item);
            }
        });

        viewModel.getItemById(mItemId2).observe(getViewLifecycleOwner(),new Observer<ItemJoinedEntity>() {
            @Override public void onChanged(ItemJoinedEntity item) {
                mBinding.setVariable(locations.get(1), item);
            }
        });

        viewModel.getItemById(mItemId3).observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
            @Override public void onChanged(ItemJoinedEntity item) {
                mBinding.setVariable(locations.get(2), item);
            }
        });

        viewModel.getItemById(mItemId4).observe(getViewLifecycleOwner(),new Observer<ItemJoinedEntity>() {
            @Override public void onChanged(ItemJoinedEntity item) {
                mBinding.setVariable(locations.get(3), item);
            }
        });
        // Binding the callback lets the layout's cards report clicks to mItemClickCallback with
        // the clicked Item.
        mBinding.setVariable(BR.callback, mItemClickCallback);
        mBinding.executePendingBindings();

        sharedModel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
        sharedModel.getmQuizTimerFinished().observe(getViewLifecycleOwner(),new Observer<Integer>() {
            @Override
            public void onChanged(Integer quizTimerFinishedItemid) {
                /*
                    Time is out for this item so play sound for wrong answer and move to a next item
                */
                if (quizTimerFinishedItemid==mItemId1)
                    handleQuizAnswer(-1);
            }
        });
    }

    // user clicked on a word
    private final ItemClickCallback mItemClickCallback = new ItemClickCallback() {
        @Override
        public void onClick(Item item) {
            /*
                stop the timer, play audio for the selected answer and visualize
            */
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                sharedModel.stopProgressTimer();
                // The clicked item's long id is compared with the int mItemId1, which is widened
                // to long.
                handleQuizAnswer(item.getId());
            }
        }
    };
    /*
        - play sound and animation, and notify the pager on Animation End
     */
    public void handleQuizAnswer(long selectedId)
    {
        int soundId;
        if (selectedId==mItemId1) {
            soundId=R.raw.correct;
        }
        else {
            soundId=R.raw.wrong;
        }
        ((LearnAlphabet) getActivity().getApplication()).playsound(soundId,null);
        // The card holding the asked item blinks, not the clicked one, so the right answer is
        // shown after both correct and wrong choices.
        View view = this.mBinding.getRoot().findViewById(getCorrectView());
        Animation animation = AnimationUtils.loadAnimation(view.getContext(),R.anim.blink);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                //use new Handler for a delayed answer event
                final Handler handler = new Handler();
                // The answered event is delayed 200 ms past the end of the blink.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the page may have paused or detached while the
                        // animation and delay ran.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && getActivity()!=null) {
                            SharedViewModel sharemodel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
                            if (sharemodel!=null)
                                sharemodel.setQuizAnswered(true);
                        }
                    }
                }, 200);
            }
        });
    }

    // card view that holds the correct item
    public int getCorrectView() {
        // Maps the variable that received the asked item back to its card. Example: item2 in slot
        // 0 gives cardView2, and any value other than item1 to item3 falls through to cardView4.
        if (locations.get(0)==BR.item1)
            return R.id.cardView1;
        else if (locations.get(0)==BR.item2)
            return R.id.cardView2;
        else if (locations.get(0)==BR.item3)
            return R.id.cardView3;
        else
            return R.id.cardView4;
    }
}
