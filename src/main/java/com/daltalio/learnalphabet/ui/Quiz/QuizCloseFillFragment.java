/*
 * A fill-in quiz page that shows one asked item, a list of tappable characters, a backspace button
 * and the answer typed so far. newInstance stores the item id and a layout resource id as
 * arguments, and onCreate reads them back. onCreate must therefore run before onCreateView, which
 * inflates that layout and keys QuizItemViewModel to the item id. The view model holds the answer
 * state: the item, the character choices, the partial answer in item2 and a correct-answer flag.
 * The activity-scoped SharedViewModel links the page to its pager: a correct answer or a timeout
 * for this item goes through handleQuizAnswer, which blinks value1 and, 200 ms after the blink,
 * marks the quiz answered.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.CharFillClickCallback;
import com.daltalio.learnalphabet.ui.adapter.CharFillAdapter;
import com.daltalio.learnalphabet.viewmodel.QuizItemViewModel;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.List;

public class QuizCloseFillFragment extends Fragment {
    private static final String LAYOUTID = "layout_id";
    private static final String ITEMID1="item_id1";
    /**
     * Stays 0 when the fragment is created without arguments, because onCreate only reads the
     * bundle when it is present.
     */
    private int mItemId1=0;
    private int mLayoutId=0;
    private ViewDataBinding mBinding;
    private QuizItemViewModel viewModel;
    private CharFillAdapter mCharListAdapter;
    private SharedViewModel sharedModel;
    /**
     * Cached item colour passed to the adapter with each new character list. It stays 0 until the
     * item observer has delivered a non-null item.
     */
    private int mColor=0;

    public QuizCloseFillFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout comes from the arguments, so any layout used here must declare the item1 and
        // item2 variables and the char_fill_list, backspace and value1 views that this class looks
        // up.
        mBinding = DataBindingUtil.inflate(inflater, mLayoutId, container, false);
        // The factory receives the item id, so the model instance belongs to this fragment and is
        // bound to the item asked on this page.
        viewModel = new ViewModelProvider(this,new QuizItemViewModel.Factory(requireActivity().getApplication(),mItemId1))
                .get(QuizItemViewModel.class);
        // mCharFillClickCallback is a field initializer, so it is already set when the adapter is
        // built here.
        mCharListAdapter = new CharFillAdapter(mCharFillClickCallback,R.layout.item_quiz_close_fill_char);
        ((RecyclerView)this.mBinding.getRoot().findViewById(R.id.char_fill_list)).setHasFixedSize(true);
        ((RecyclerView)this.mBinding.getRoot().findViewById(R.id.char_fill_list)).setAdapter(mCharListAdapter);
        // subscribeUi relies on viewModel, mCharListAdapter and mBinding, which are all assigned
        // above.
        subscribeUi();
        return this.mBinding.getRoot();
    }

    /**
     * Factory method
     */
    public static QuizCloseFillFragment newInstance(int item_id1,int layout_id) {
        QuizCloseFillFragment fragment = new QuizCloseFillFragment();
        Bundle args = new Bundle();
        args.putInt(ITEMID1,item_id1);
        args.putInt(LAYOUTID,layout_id);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mItemId1 = getArguments().getInt(ITEMID1);
            mLayoutId = getArguments().getInt(LAYOUTID);
        }
    }

    private void subscribeUi() {

        // Observers use the view lifecycle owner, so they are removed when this page's view is
        // destroyed and re-added on the next onCreateView.
        viewModel.item.observe(getViewLifecycleOwner(),new Observer<ItemJoinedEntity>() {
            @Override public void onChanged(ItemJoinedEntity item) {
                mBinding.setVariable(BR.item1, item);
                if (item!=null)
                    mColor=(int)item.getColor();
            }
        });

        viewModel.itemsInItemSet.observe(getViewLifecycleOwner(),new Observer<List<ItemJoinedEntity>>() {
            @Override
            public void onChanged(List<ItemJoinedEntity> items) {
                // Fill characters are prepared only once the item set has at least one entry. An
                // empty or null list leaves the choices untouched.
                if (items!=null && items.size()>0) {
                    viewModel.prepareFillCharacters();
                }
            }
        });

        viewModel.getFillUpCharacters().observe(getViewLifecycleOwner(),new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> s) {
                // Null or empty lists are ignored, so the adapter keeps showing its previous
                // characters.
                if (s!=null && s.size()>0)
                    mCharListAdapter.setItemList(s,mColor);
            }
        });

        viewModel.itemFillUp.observe(getViewLifecycleOwner(),new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mBinding.setVariable(BR.item2, s);
            }
        });

        this.mBinding.getRoot().findViewById(R.id.backspace).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.backspaceClicked();
            }
        });

        // Scoped to the activity, so this is the same instance the pager and the sibling pages
        // use.
        sharedModel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
        sharedModel.getmQuizTimerFinished().observe(getViewLifecycleOwner(),new Observer<Integer>() {
            @Override
            public void onChanged(Integer quizTimerFinishedItemid) {
                /*
                    Time is out for this item so show the correct answer, play sound for wrong answer
                    and move to a next item
                */
                if (quizTimerFinishedItemid==mItemId1) {
                    viewModel.showCorrectAnswer();
                    handleQuizAnswer(false);
                }
            }
        });

        viewModel.correctAnswer.observe(getViewLifecycleOwner(),new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean correctAnswer) {
                /*
                    if correct answer was filled in
                    - stop the timer
                    - play animation and correct sound
                    - move to the next item
                */
                if (correctAnswer && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    // The timer is stopped before the blink starts, so it cannot also report a
                    // timeout for this page while the answer animation runs.
                    sharedModel.stopProgressTimer();
                    handleQuizAnswer(true);
                }
            }
        });
        // Flushes pending bindings so the initial values appear without waiting for the next
        // frame.
        this.mBinding.executePendingBindings();
    }

    // user clicked on a character
    private final CharFillClickCallback mCharFillClickCallback = new CharFillClickCallback() {
        @Override
        public void onClick(String character) {
            // Each tapped character is handed to the view model, which builds the answer that
            // itemFillUp then reports back.
            viewModel.fillCharClicked(character);
        }
    };
    /*
        - play sound and animation, and notify the pager on Animation End
     */
    public void handleQuizAnswer(boolean correct)
    {
        // Sound selection: true picks the correct sound, false the wrong one. value1 blinks in
        // both cases.
        int soundId;
        if (correct) {
            soundId=R.raw.correct;
        } else {
            soundId=R.raw.wrong;
        }
        ((LearnAlphabet) getActivity().getApplication()).playsound(soundId,null);
        View view = this.mBinding.getRoot().findViewById(R.id.value1);
        Animation animation = AnimationUtils.loadAnimation(view.getContext(),R.anim.blink);
        view.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                //use new Handler for a delayed answer event
                final Handler handler = new Handler();
                // The answered event is sent 200 ms after the blink ends, so the animation
                // finishes before the pager moves on.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the fragment may have paused or lost its activity
                        // during the animation and delay.
                        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && getActivity()!=null) {
                            viewModel.clearCorrectAnswer();
                            SharedViewModel sharemodel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
                            if (sharemodel!=null)
                                sharemodel.setQuizAnswered(true);
                        }
                    }
                }, 200);
            }
        });
    }

}
