/*
 * Shows item sets as swipeable pages with scrollable tabs and a dots indicator, sends quiz
 * requests through an activity-wide view model, and runs a one-time guided help tour. onCreateView
 * builds the binding and ties one adapter to the pager, tabs and dots. onActivityCreated, which
 * runs after it and relies on that binding and adapter, observes the sets, feeds them to the
 * adapter and restores the stored page. Once a non-empty list arrives it watches the application's
 * help-seen flag. Page changes write the position back to ItemSetViewModel, so later list updates
 * return to the same page.
 */
package com.daltalio.learnalphabet.ui.ItemList;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.ItemSetPagerFragmentBinding;
import com.daltalio.learnalphabet.db.entity.ItemSetEntity;
import com.daltalio.learnalphabet.ui.adapter.ItemSetPagerAdapter;
import com.daltalio.learnalphabet.viewmodel.ItemSetViewModel;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.List;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public class ItemSetPagerFragment extends Fragment {
    public static final String TAG = "ItemSetPagerFragment";

    private ItemSetViewModel itemSetViewModel;
    private ItemSetPagerAdapter itemSetPagerAdapter; 
    /**
     * Set in onCreateView and read by every listener and observer below, so none of them may run
     * before the view exists.
     */
    private ItemSetPagerFragmentBinding mBinding;
    
    public ItemSetPagerFragment() {
        // Required empty public constructor
    }
   

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {

            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.item_set_pager_fragment, container, false);

            itemSetPagerAdapter = new ItemSetPagerAdapter(getContext(), getChildFragmentManager());
            mBinding.viewPager.setAdapter(itemSetPagerAdapter);
            // The dots and the tabs both follow the same pager, so swiping, tapping a tab or any
            // adapter change keeps all three in step.
            mBinding.dotsIndicator.setViewPager(mBinding.viewPager);
            mBinding.tabs.setupWithViewPager(mBinding.viewPager);
            // Scrollable mode lets any number of sets fit on one row of tabs instead of being
            // squeezed to the screen width.
            mBinding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        

        // Scoped to this fragment, so the stored page index survives configuration changes while
        // the fragment lives.
        itemSetViewModel = ViewModelProviders.of(this).get(ItemSetViewModel.class);
        // Observing with the view's lifecycle drops the observer when the view is destroyed, so it
        // never touches an old mBinding.
        itemSetViewModel.getItemSets().observe(getViewLifecycleOwner(), new Observer<List<ItemSetEntity>>() {    
            @Override
            public void onChanged(List<ItemSetEntity> itemSetEntities) {
                itemSetPagerAdapter.setItemSets(itemSetEntities);
                // Called after every list update, so a new list does not reset the pager; for
                // example, a stored index of 2 brings back the third set.
                mBinding.viewPager.setCurrentItem(itemSetViewModel.getCurrentItemSet());
                mBinding.executePendingBindings();
                // A null or empty list skips the tour, so the prompts only run when there are
                // pages and tabs to point at.
                if (itemSetEntities !=null && itemSetEntities.size()>0){
                    LearnAlphabet app = (LearnAlphabet) getActivity().getApplication();
                    LiveData<Boolean> helpSeen = app.getHelpSeen(LearnAlphabet.ITEMSET_PAGER_HELP);
                    // One help observer for the view, however often the sets come.
                    helpSeen.removeObservers(getViewLifecycleOwner());
                    helpSeen.observe(getViewLifecycleOwner(), new Observer<Boolean>(){
                        @Override
                        public void onChanged(Boolean seen){
                            if (!seen){
                                // show_help marks the flag as seen before showing anything; if
                                // that change comes back through this LiveData, the check stops a
                                // second tour.
                                show_help();
                            }
                        }
                
                    });
                }
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Saving the position here is what lets the update at the top of the sets observer
                // restore the page the user last chose.
                itemSetViewModel.setCurrentItemSet(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.quizfb.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // Clicks that reach a fragment that is not yet started, or is already stopping,
                // are ignored, so no quiz request is raised from a hidden screen.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)){
                    // Activity scope makes the request visible to the host activity and to any
                    // other fragment observing the same SharedViewModel.
                    SharedViewModel viewModel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
                    viewModel.setQuizRequested(true);
                }
            }
    
        });
       
    }
    /**
     * Marks the help as seen first, then chains six prompts that show one after another as each is
     * tapped away: a welcome at a fixed screen point, the tabs, the filter area of the current
     * page, the pager body, the quiz button and the settings menu item. The filter prompt gets a
     * null target when the current page has no view.
     */
    public  void show_help(){
        LearnAlphabet app = (LearnAlphabet) getActivity().getApplication();
        app.setHelpSeen(LearnAlphabet.ITEMSET_PAGER_HELP, true);
        View child = null;
        // The sets can come before the pager's first layout, when the pager has not made the
        // current page yet: finishing the adapter's update makes it, so the filter prompt has its
        // target.
        Fragment currentFragment = getCurrentFragment();
        mBinding.viewPager.getAdapter().finishUpdate(mBinding.viewPager);
        if (currentFragment != null)
             child = currentFragment.getView();
        // The welcome target is taken from the whole display, not from this view: on a 1080 by
        // 1920 screen it is x 540, y 640.
        new MaterialTapTargetSequence()
        .addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
            .setTarget(Resources.getSystem().getDisplayMetrics().widthPixels/2, Resources.getSystem().getDisplayMetrics().heightPixels/3)
            .setPrimaryText("Welcome to " + getString(R.string.app_name) +" App")
            .setSecondaryText("This main screen is comprised of the Section Tabs on top, Items Scroller below and Settings and Menu on the top right. This help screen can be activated at any time from the menu settings on the top right corner. This App uses Google Text-To-Speech Engine to function properly - If no sound is heard, please allow Google TTS to download the Language data. Click anywhere to continue the presentation.")
            .setPromptBackground(new FullscreenPromptBackground())
            .setIcon(R.drawable.ic_launcher)
            .setCaptureTouchEventOnFocal(true)
            .setCaptureTouchEventOutsidePrompt(true)
            .setIconDrawableColourFilter( LearnAlphabet.getResourses().getColor( R.color.white) )
            .create())
        .addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
            .setTarget(mBinding.tabs)
            .setPrimaryText("Section Tabs")
            .setSecondaryText("Consists of all the available sections. You can swipe right or left or click directly on any section you want.")
            .setPromptBackground(new FullscreenPromptBackground())
            .setCaptureTouchEventOnFocal(true)
            .setCaptureTouchEventOutsidePrompt(true)
            .setPromptFocal(new RectanglePromptFocal())
        ).addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
            .setTarget( child != null ? child.findViewById(R.id.filter_fragment) : null)
            .setPrimaryText("Filter Section")
            .setSecondaryText("This Filter area will appear for every Section that is filterable. You can selected or de-select any of the filters to create combinations of items. The Filter selection persists to the Item Detail and Quiz screens.")
            .setPromptBackground(new FullscreenPromptBackground())
            .setCaptureTouchEventOnFocal(true)
            .setCaptureTouchEventOutsidePrompt(true)
            .setPromptFocal(new RectanglePromptFocal())
        )
        .addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
            .setTarget(mBinding.viewPager.getX() + (mBinding.viewPager.getWidth()/2), mBinding.viewPager.getY()+(mBinding.viewPager.getHeight()/3))
            .setPrimaryText("Items List")           
            .setSecondaryText("Consists of all the Items that belong to the currently selected Section Tab from above. You can scroll up and down to view all the items, scroll left and right to switch to other Sections. Click on any item to open the Item details screen to be able to hear the item spoken and learn how to draw it.")
            .setCaptureTouchEventOnFocal(true)
            .setCaptureTouchEventOutsidePrompt(true)
            .setFocalColour(Color.TRANSPARENT)
            .setPromptBackground(new FullscreenPromptBackground())
            .setPromptFocal(new RectanglePromptFocal().setSize(new PointF(mBinding.viewPager.getWidth()-32, mBinding.viewPager.getHeight()/3)))
        )
        .addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
            .setTarget(mBinding.quizfb)
            .setPrimaryText("Quiz Button")
            .setCaptureTouchEventOnFocal(true)
            .setCaptureTouchEventOutsidePrompt(true)
            .setSecondaryText("Opens the Quiz screen for you to practice and test yourself. The Quiz runs on the currently selected Section and Filter - if available for the current section.")
            .setPromptBackground(new FullscreenPromptBackground())
            
        )
        .addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
            .setTarget(R.id.settings_menu)
            .setPrimaryText("Settings Menu")
            .setSecondaryText("Opens the Settings Menu which enables you to change all sorts of preferences such as Voice Volume, Pitch, Speech Rate, Sound Effects Volume, Automatic scrolling speed, Draw panel mode and more.")
            .setCaptureTouchEventOnFocal(true)
            .setCaptureTouchEventOutsidePrompt(true)
            .setFocalColour(Color.TRANSPARENT)
            .setPromptBackground(new FullscreenPromptBackground())
        )
        .setSequenceCompleteListener(new MaterialTapTargetSequence.SequenceCompleteListener() {
            @Override
            public void onSequenceComplete() {
            }
        })
        .show();
    }
    /**
     * Asks the adapter for the fragment at the pager's current position. Per the PagerAdapter
     * contract a call to instantiateItem should be followed by finishUpdate, which show_help does.
     * The cast assumes the adapter returns fragments.
     */
    public Fragment getCurrentFragment(){
        return (Fragment) mBinding.viewPager.getAdapter()
            .instantiateItem(mBinding.viewPager, mBinding.viewPager.getCurrentItem());

    }
}
