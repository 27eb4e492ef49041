/*
 * Shows the items of one set in a swipeable pager and speaks each item's value through the
 * application's text-to-speech when its page becomes current. Buttons let the user step between
 * items, speak, draw, take a quiz and practise pronunciation. Items flow from ItemPagerViewModel's
 * current-items LiveData, narrowed by the activity-scoped SharedViewModel's filters, into
 * ItemPagerAdapter. Page selection writes the shown item's id back into the view model, and every
 * speak, draw, listen and quiz call reads the current item from it. Automatic mode is a loop:
 * speech ends, mSoundFinishedCallBack posts scrollRunnable after the preferred delay, the scroll
 * selects a page, and onPageSelected speaks again. The first non-empty list starts a one-time
 * guided help sequence unless the help flag says it was seen.
 */
package com.daltalio.learnalphabet.ui.ItemPager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.databinding.ItemPagerFragmentBinding;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.model.Item;
import com.daltalio.learnalphabet.ui.ItemDrawActivity;
import com.daltalio.learnalphabet.ui.QuizActivity;
import com.daltalio.learnalphabet.ui.SoundFinishedCallback;
import com.daltalio.learnalphabet.ui.adapter.ItemPagerAdapter;
import com.daltalio.learnalphabet.ui.custom.DrawItemCompound;
import com.daltalio.learnalphabet.viewmodel.ItemPagerViewModel;
import com.daltalio.learnalphabet.viewmodel.SharedViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

public class ItemPagerFragment extends Fragment {

    /**
     * Argument keys read from getArguments() in onActivityCreated, so the fragment must be created
     * through forItem or given an equivalent bundle; KEY_ITEMSET_ID also names the set-id extra
     * sent to QuizActivity in quiz.
     */
    private static final String KEY_ITEMSET_ID = "ItemSetId";
    private static final String KEY_ITEM_ID = "ItemId";
    /**
     * Set in onCreateView and used by every listener, callback and runnable below, all of which
     * assume the view exists.
     */
    private ItemPagerFragmentBinding mBinding;
    /**
     * Holds the current list and maps item ids to page positions (getPositionById) and positions
     * back to ids (getItemId).
     */
    private ItemPagerAdapter mItemPagerAdapter;

    /**
     * Captured by the listen button just before speech recognition starts; onActivityResult
     * compares the recognised text with its value, so it stays null until that button's item
     * emits.
     */
    private Item spokenItem = null;

    /**
     * Posted on the pager by mSoundFinishedCallBack; it advances one page only if the fragment is
     * at least STARTED and the switch is still on, so a post that lands after pause or after
     * unchecking does nothing.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // The lifecycle test comes first and its empty branch is deliberate: a stopped
            // fragment never scrolls, even with the switch on.
            if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                // Do nothing
            } else if (mBinding.switch1.isChecked()) {
                    // The pager's own auto-advance; the resulting page change reaches
                    // onPageSelected, which speaks the new item, whose completion calls back into
                    // mSoundFinishedCallBack and closes the loop.
                    mBinding.itemPager.scrollOnce();
            }
        }
    };

    /**
     * Passed to mTTSspeak as the completion callback for each spoken item, and also called
     * directly when the switch turns on or the fragment resumes, which starts the cycle without
     * speaking first.
     */
    public final SoundFinishedCallback mSoundFinishedCallBack = new SoundFinishedCallback() {
        @Override
        public void onFinishSound() {
            // Removing before posting keeps at most one scroll pending, even when both a finished
            // speech and a switch toggle call this method.
            mBinding.itemPager.removeCallbacks(scrollRunnable);
            if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                // Do nothing
            } else if (mBinding.switch1.isChecked()) {
                SharedPreferences sharedPreferences = LearnAlphabet.getSharedPreferences();
                int defaultvalue = LearnAlphabet.getResourses().getInteger(R.integer.default_interval);
                // The delay comes from the "automatic_delay" preference in milliseconds, as
                // postDelayed expects, falling back to the default_interval resource; a stored
                // 3000 moves the pager three seconds after speech ends.
                int delay = sharedPreferences.getInt("automatic_delay", defaultvalue);
                mBinding.itemPager.postDelayed(scrollRunnable, delay);
            }
        }
    };


    /**
     * The adapter is built on the child fragment manager because its pages are child fragments,
     * and it stays empty until the current-items observer in onActivityCreated fills it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_pager_fragment, container, false);
        mItemPagerAdapter = new ItemPagerAdapter(getContext(), getChildFragmentManager());
        mBinding.itemPager.setAdapter(mItemPagerAdapter);
        // With clipping off, page content can draw into the pager's padding.
        mBinding.itemPager.setClipToPadding(false);
        // The dots indicator follows the pager's pages and selection from here on.
        mBinding.dotsIndicator.setViewPager(mBinding.itemPager);

        return mBinding.getRoot();
    }

    /**
     * Runs after onCreateView, so mBinding is ready. The pager view model is scoped to this
     * fragment and built from the set id and item id arguments; the shared view model is scoped to
     * the activity, so its filters and flags outlive this fragment.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ItemPagerViewModel.Factory factory = new ItemPagerViewModel.Factory(requireActivity().getApplication(),
                getArguments().getInt(KEY_ITEMSET_ID),
                getArguments().getInt(KEY_ITEM_ID));
        ItemPagerViewModel mViewModel = new ViewModelProvider(this, factory).get(ItemPagerViewModel.class);
        SharedViewModel mSharedViewModel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
        // The pager's list is narrowed by the filters held in the activity-scoped model.
        mViewModel.setFilters(mSharedViewModel.getFilters());

        // Each new list replaces the adapter's contents and then re-selects the page of the item
        // id the view model holds. Because onPageSelected stores every selected page's id back
        // into the view model, a refreshed list returns to the item that was showing.
        mViewModel.getCurrentItems().observe(getViewLifecycleOwner(), new Observer<List<ItemJoinedEntity>>() {
            @Override
            public void onChanged(List<ItemJoinedEntity> itemJoinedEntities) {
                if(itemJoinedEntities != null) {
                    mItemPagerAdapter.setItems(itemJoinedEntities);
                    final int index = mItemPagerAdapter.getPositionById(mViewModel.getItemId());
                    mBinding.itemPager.setCurrentItem(index);
                    // Speaks the restored current item, which also cancels any pending automatic
                    // scroll.
                    speak(mViewModel);
                    // Applies pending binding changes now instead of at the next frame.
                    mBinding.executePendingBindings();

                    if (itemJoinedEntities != null && itemJoinedEntities.size() > 0) {
                        // Show help if the user haven't seen it yet; one observer for the view
                        LiveData<Boolean> helpSeen = ((LearnAlphabet) getActivity().getApplication()).getHelpSeen(LearnAlphabet.ITEM_PAGER_HELP);
                        // Clearing first leaves one help observer no matter how many lists are
                        // emitted; show_help sets the flag to true, so the observer then receives
                        // true and does nothing more.
                        helpSeen.removeObservers(getViewLifecycleOwner());
                        helpSeen.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean seen) {
                                if (!seen) {
                                    show_help();
                                }
                            }
                        });
                    }
                }
            }
        });

        // Observes the current item only until its first emission, then removes itself and opens
        // the draw screen; the item comes through LiveData, so it is observed rather than read
        // directly.
        mBinding.draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveData<ItemJoinedEntity> item = mViewModel.getItem();
                item.observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
                    @Override
                    public void onChanged(ItemJoinedEntity itemJoinedEntity) {
                        item.removeObserver(this);
                        draw(itemJoinedEntity);
                    }
                });
            }
        });

        mBinding.buttonlisten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking the switch first means a pending scrollRunnable finds it off and
                // leaves the pager alone while the recogniser is open.
                mBinding.switch1.setChecked(false);
                LiveData<ItemJoinedEntity> item = mViewModel.getItem();
                item.observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
                    @Override
                    public void onChanged(ItemJoinedEntity itemJoinedEntity) {
                        item.removeObserver(this);
                        // Stored in the field so onActivityResult can compare the recognised text
                        // against this item.
                        spokenItem = itemJoinedEntity;
                        listen();
                    }
                });
            }
        });
        // When the voice_recognition resource is false the button is hidden, and show_help gives
        // its prompt a null target.
        if (!LearnAlphabet.getResourses().getBoolean(R.bool.voice_recognition))
            mBinding.buttonlisten.setVisibility(View.GONE);

        // Turning automatic mode on keeps the screen awake and calls the finish callback directly,
        // so the first scroll comes after one delay without speaking first; turning it off only
        // clears the flag, since scrollRunnable itself checks the switch.
        mBinding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    keepScreenOn(true);
                    mSoundFinishedCallBack.onFinishSound();
                } else {
                    keepScreenOn(false);
                }
            }
        });

        mBinding.buttonnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next button passes 1 and the back button passes 0 to scrollOnce; either page
                // change goes through onPageSelected, which speaks the new item.
                mBinding.itemPager.scrollOnce(1);
            }
        });
        mBinding.buttonback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.itemPager.scrollOnce(0);
            }
        });
        mBinding.buttonspeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speak(mViewModel);
            }
        });
        // Only onPageSelected acts; the scroll callbacks are left empty.
        mBinding.itemPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page's long id is narrowed to int and stored in the view model, so getItem,
                // quiz and list refreshes all follow the page on screen; the activity-scoped model
                // is then told the pager page changed.
                mViewModel.setItemId((int) mItemPagerAdapter.getItemId(position));
                mSharedViewModel.setPagerPageChanged(true);
                // While an interstitial ad is shown, speech waits until the ad state turns false,
                // so the item is not spoken over the ad. One observer waits, and it goes when it
                // has spoken.
                if (!mSharedViewModel.isInterstitialAdShown()) {
                    speak(mViewModel);
                } else {
                    // Only one waiter is kept even if several pages are selected while the ad
                    // shows; since speak reads the view model's current item when the ad closes,
                    // the last selected item is the one spoken.
                    mSharedViewModel.getInterstitialAdShown().removeObservers(getViewLifecycleOwner());
                    mSharedViewModel.getInterstitialAdShown().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean shown) {
                            // The observer removes itself only once the ad state turns false and
                            // speech starts; while the state stays true it keeps waiting.
                            if(!shown && mViewModel != null && mBinding.itemPager != null) {
                                mSharedViewModel.getInterstitialAdShown().removeObserver(this);
                                speak(mViewModel);
                            }
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Starts the quiz for the set of the item on screen.
        mBinding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quiz(mViewModel);
            }
        });
    }

    /**
     * Cancelling the pending scroll makes the automatic delay count from the end of this speech.
     * The observer waits through null emissions, removes itself at the first non-null item and
     * passes that value to the application's mTTSspeak with mSoundFinishedCallBack, so its
     * completion can schedule the next automatic scroll. It is tied to the view lifecycle, so it
     * is dropped if the view goes first.
     */
    public void speak(final ItemPagerViewModel viewModel) {
        // cancel scheduled scroll
        mBinding.itemPager.removeCallbacks(scrollRunnable);

        // get current item; the observer goes once it is spoken
        LiveData<ItemJoinedEntity> item = viewModel.getItem();
        item.observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
            @Override
            public void onChanged(ItemJoinedEntity itemJoinedEntity) {
                if (itemJoinedEntity != null) {item.removeObserver(this); ((LearnAlphabet) getActivity().getApplication()).mTTSspeak(itemJoinedEntity.getValue(), mSoundFinishedCallBack);}
            }
        });
    }

    /**
     * Builds the argument bundle that onActivityCreated requires; forItem(3, 12) gives a view
     * model for set 3 that opens on the page of item 12.
     */
    public static ItemPagerFragment forItem(int itemSetId, int itemId) {
        final ItemPagerFragment fragment = new ItemPagerFragment();
        final Bundle args = new Bundle();
        args.putInt(KEY_ITEMSET_ID, itemSetId);
        args.putInt(KEY_ITEM_ID, itemId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The parameter shadows the field: it is the item emitted for the draw button, not the one
     * held for listen. Its long id is narrowed to int and sent under KEY_ITEMID to
     * ItemDrawActivity.
     */
    public void draw(Item spokenItem) {
        Intent intent = new Intent(getActivity(), ItemDrawActivity.class);
        Bundle b = new Bundle();
        // The item id is narrowed from long to int for the KEY_ITEMID extra.
        b.putInt(ItemDrawActivity.KEY_ITEMID, (int)spokenItem.getId());
        intent.putExtras(b);
        startActivity(intent);
    }

    /**
     * Starts the platform speech recogniser in free-form mode, with request code 10, which
     * onActivityResult matches. If no activity can handle the intent, a toast is shown instead and
     * no result ever arrives.
     */
    public void listen() {
        Intent speech_intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speech_intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Only the language code of the locale built from the tts_locale resource is sent as the
        // recognition language.
        speech_intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,new Locale(LearnAlphabet.getResourses().getString(R.string.tts_locale)).getLanguage());
        try {
            startActivityForResult(speech_intent, 10);
        } catch (ActivityNotFoundException a) {
            Toast t = Toast.makeText(getContext(), "Sorry, Voice Recognition Is Not Available For Your Device", Toast.LENGTH_LONG);
            t.show();
        }
    }

    /**
     * Only RESULT_OK with data is handled; any other outcome, including a cancelled recogniser,
     * shows the failure toast. For request code 10, the first recognition result is compared with
     * spokenItem's value.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 10:
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    String stringToCompare = result.get(0);
                    String stringFromSpokenItem = spokenItem.getValue();
                    Locale locale = new Locale(LearnAlphabet.getResourses().getString(R.string.tts_locale));

                    // Both strings are normalised the same way: ASCII punctuation removed,
                    // lower-cased with the speech locale, then trimmed. For example "Apple." and
                    // "apple" both become "apple" and match.
                    stringToCompare = stringToCompare.replaceAll("\\p{Punct}", "").toLowerCase(locale).trim();//NON-NLS
                    stringFromSpokenItem = stringFromSpokenItem.replaceAll("\\p{Punct}", "").toLowerCase(locale).trim();//NON-NLS

                    // Speech here passes a null callback, so no automatic scroll follows; either
                    // outcome opens the dialog with the normalised strings in its message.
                    if(stringToCompare.contentEquals(stringFromSpokenItem)) {
                        ((LearnAlphabet) getActivity().getApplication()).mTTSspeak("Correct", null);
                        voiceRecognitionDialog(true, "You pronounced " + stringToCompare + " correctly - Good Job !!! Want to Try Again?");//NON-NLS
                    } else {
                        ((LearnAlphabet) getActivity().getApplication()).mTTSspeak(stringToCompare + " is not " + stringFromSpokenItem, null);
                        voiceRecognitionDialog(false, "Your pronunciation of " + stringFromSpokenItem + " sounded like " + stringToCompare + " - Want to Try Again?");
                    }
                    break;
            }
        } else {
            Toast t = Toast.makeText(getContext(), "Failed to recognize speech! - Make sure you have Internet Connection", Toast.LENGTH_LONG);
            t.show();
        }
    }

    /**
     * The title comes from the result flag. The "Try Again" button calls listen again against the
     * same spokenItem, and "Not Now" only closes the dialog.
     */
    private void voiceRecognitionDialog(boolean result, String text){
        String dialogTitle;
        if(result) {
            dialogTitle = "Correct";
        } else {
            dialogTitle = "Incorrect Pronunciation";
        }
        AlertDialog.Builder b = new AlertDialog.Builder(getContext());
        b.setTitle(dialogTitle);
        b.setMessage(text);
        b.setNegativeButton("Try Again", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                listen();
            }
        });
        b.setPositiveButton("Not Now", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                return;
            }
        });
        b.show();
    }

    /**
     * Observes with the fragment itself as owner, not the view lifecycle. The first non-empty
     * emission starts QuizActivity with the current item's set id and the shared filters, and the
     * observer then goes.
     */
    public void quiz(ItemPagerViewModel viewModel) {
        // get current item
        LiveData<List<ItemJoinedEntity>> items = viewModel.getCurrentItems();
        items.observe(this, new Observer<List<ItemJoinedEntity>>() {
            @Override
            public void onChanged(List<ItemJoinedEntity> itemJoinedEntities) {
                if (itemJoinedEntities != null && itemJoinedEntities.size() > 0) {
                    items.removeObserver(this);
                    // Uses the adapter's position for the view model's item id as an index into
                    // the emitted list, which matches because the main observer hands the same
                    // list to the adapter.
                    final int index = mItemPagerAdapter.getPositionById(viewModel.getItemId());
                    Item quizItem = itemJoinedEntities.get(index);
                    Intent quizActivityIntent = new Intent(getActivity(), QuizActivity.class);
                    Bundle b = new Bundle();
                    // The set id is narrowed to int and sent under the same KEY_ITEMSET_ID key
                    // this fragment reads its own argument from.
                    b.putInt(KEY_ITEMSET_ID, (int)quizItem.getItemSetId());
                    SharedViewModel sharedViewModel = ViewModelProviders.of(getActivity()).get(SharedViewModel.class);
                    List<Long> filterList = sharedViewModel.getFilters();
                    // The Long filters become an int array for KEY_FILTERS; filters [4, 9] give
                    // {4, 9}, and an empty filter list gives an empty array.
                    int[] ids = new int[filterList.size()];
                    for (int i = 0; i < filterList.size(); i++){
                        ids[i] = (filterList.get(i)).intValue();
                    }
                    quizActivityIntent.putExtra(QuizActivity.KEY_FILTERS, ids);
                    quizActivityIntent.putExtras(b);
                    startActivity(quizActivityIntent);
                }
            }
        });

    }

    /**
     * The help flag is set to true before any prompt is built, so the help counts as seen whether
     * or not the user finishes the sequence.
     */
    public void show_help() {

        ((LearnAlphabet) getActivity().getApplication()).setHelpSeen(LearnAlphabet.ITEM_PAGER_HELP, true);

        // The list can come before the pager's first layout, when the pager has not made the
        // current page yet: finishing the adapter's update makes it, so the item-level prompts
        // below have their targets.
        Fragment currentFragment = getCurrentFragment();
        mBinding.itemPager.getAdapter().finishUpdate(mBinding.itemPager);
        View itemView = null;

        if (currentFragment != null)
            itemView = currentFragment.getView();

        // An open draw panel on the current page is closed first, so the first prompt shows the
        // item itself.
        if (itemView != null && ((DrawItemCompound) itemView.findViewById(R.id.value)).getDrawPanelVisible())
            ((DrawItemCompound) itemView.findViewById(R.id.value)).showDrawPanel(false);

        // Prompts show in the order they are added. Most target views inside the current page's
        // value view and the rest target this fragment's buttons; targets are null when there is
        // no page view. Prompts with setAutoDismiss(false) wait for a tap on their target, while
        // the others keep the library's default.
        MaterialTapTargetSequence sequence = new MaterialTapTargetSequence();

        // Only this prompt is passed already created; the later ones are passed to addPrompt as
        // builders.
        sequence.addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                .setTarget(itemView != null ? itemView.findViewById(R.id.value) : null)
                .setPrimaryText("Item Panel")
                .setSecondaryText("Tap the item to hear its sound, draw it or swipe left or right for other items. Tap the Item to continue.")
                .setPromptBackground(new FullscreenPromptBackground())
                .setAutoDismiss(false)
                .setTextSeparation(5f)
                .setFocalPadding(-10f)
                .setCaptureTouchEventOnFocal(false)
                .setCaptureTouchEventOutsidePrompt(true)
                .setPromptFocal(new RectanglePromptFocal())
                .create());

            // The draw overlay buttons are found by id inside the current page's value view.
            sequence.addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                    .setTarget(itemView != null ? itemView.findViewById(R.id.value).findViewById(R.id.valueshowdraw) : null)
                    .setPrimaryText("Draw Overlay Button")
                    .setSecondaryText("Opens the Draw Overlay on top of the item for a quick drawing session. Use your finger to practice writing the item. Click the Draw Overlay icon to continue.")
                    .setPromptBackground(new FullscreenPromptBackground())
                    .setAutoDismiss(false)
                    .setCaptureTouchEventOnFocal(false)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setPromptFocal(new RectanglePromptFocal()));

            sequence.addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                    .setTarget(itemView != null ? itemView.findViewById(R.id.value).findViewById(R.id.valueclear) : null)
                    .setPrimaryText("Draw Clear Button")
                    .setSecondaryText("Resets the Draw Overlay panel and clears all the writings off the Item.")
                    .setPromptBackground(new FullscreenPromptBackground())
                    .setCaptureTouchEventOnFocal(false)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setPromptFocal(new RectanglePromptFocal()));

            sequence.addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                    .setTarget(itemView != null ? itemView.findViewById(R.id.value).findViewById(R.id.valuemaximize) : null)
                    .setPrimaryText("Maximize Draw Button")
                    .setSecondaryText("Opens the Draw Item Screen and maximizes the area and size of the item for a more focused writing practice. Tap anywhere to continue or Tap the Maximize Draw Button to check it out.")
                    .setPromptBackground(new FullscreenPromptBackground())
                    .setCaptureTouchEventOnFocal(false)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setPromptFocal(new RectanglePromptFocal()));

            sequence.addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                    .setTarget(itemView != null ? itemView.findViewById(R.id.value).findViewById(R.id.valueexit) : null)
                    .setPrimaryText("Close Draw Overlay")
                    .setSecondaryText("Closes the Draw Overlay panel and allows swiping left of right to other items. Tap the Close Draw Overlay to continue.")
                    .setPromptBackground(new FullscreenPromptBackground())
                    .setAutoDismiss(false)
                    .setCaptureTouchEventOnFocal(false)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setPromptFocal(new RectanglePromptFocal()));

            sequence.addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                    .setTarget(mBinding.buttonnext)
                    .setPrimaryText("Next Item Button")
                    .setSecondaryText("Scrolls the Item List to the next item. This can also be done by swiping your finger to the right on the Item Panel. Tap the Next Item Button to continue.")
                    .setPromptBackground(new FullscreenPromptBackground())
                    .setAutoDismiss(false)
                    .setCaptureTouchEventOnFocal(false)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setPromptFocal(new RectanglePromptFocal()));

            sequence.addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                    .setTarget(mBinding.buttonback)
                    .setPrimaryText("Previous Item Button")
                    .setSecondaryText("Scrolls back the Item List to retrieve the previous item. This can also be done by swiping your finger to the left on the Item Panel. Tap the Previous Item Button to continue.")
                    .setPromptBackground(new FullscreenPromptBackground())
                    .setAutoDismiss(false)
                    .setCaptureTouchEventOnFocal(false)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setPromptFocal(new RectanglePromptFocal()));

            sequence.addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                    .setTarget(mBinding.buttonspeak)
                    .setPrimaryText("Speak Button")
                    .setSecondaryText("Tap the Speak Button to hear the item and its pronunciation. This can also be done by tapping the Item itself. Tap the Speak Button to continue.")
                    .setPromptBackground(new FullscreenPromptBackground())
                    .setAutoDismiss(false)
                    .setCaptureTouchEventOnFocal(false)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setPromptFocal(new RectanglePromptFocal()));

        // The target is null under the same voice_recognition resource that hides the listen
        // button.
        sequence.addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                    .setTarget(LearnAlphabet.getResourses().getBoolean(R.bool.voice_recognition) ? mBinding.buttonlisten : null)
                    .setPrimaryText("Pronunciation Practice Button")
                    .setSecondaryText("Tap the Pronunciation Practice Button to practice its pronunciation. This feature can only be used on supported devices. Tap anywhere to continue.")
                    .setPromptBackground(new FullscreenPromptBackground())
                    .setCaptureTouchEventOnFocal(false)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setPromptFocal(new RectanglePromptFocal()));

            sequence.addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                    .setTarget(mBinding.draw)
                    .setPrimaryText("Maximize Draw Button")
                    .setSecondaryText("Opens the Draw Item Screen and maximizes the area and size of the item for a more focused writing practice. Tap anywhere to continue or Tap the Maximize Draw Button to check it out.")
                    .setPromptBackground(new FullscreenPromptBackground())
                    .setCaptureTouchEventOnFocal(false)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setPromptFocal(new RectanglePromptFocal()));

            sequence.addPrompt(new MaterialTapTargetPrompt.Builder(getActivity())
                    .setTarget(mBinding.switch1)
                    .setPrimaryText("Automatic Swiping")
                    .setSecondaryText("Activates or deactivate the Automatic Swiping Presentation mode. It will continuously swipe to the next Item and play the sound of each Item as it goes along. The speed and rate of swiping can be changed to your liking in the Settings menu on the top right corner. Tap the Automatic Swipe switch to continue.")
                    .setPromptBackground(new FullscreenPromptBackground())
                    .setAutoDismiss(false)
                    .setCaptureTouchEventOnFocal(false)
                    .setCaptureTouchEventOutsidePrompt(true)
                    .setPromptFocal(new RectanglePromptFocal()));

            // Nothing runs when the sequence completes, because the seen flag was already set at
            // the start.
            sequence.setSequenceCompleteListener(new MaterialTapTargetSequence.SequenceCompleteListener() {
                @Override
                public void onSequenceComplete() {
                }
            });

            sequence.show();
        }

    /**
     * Calls the adapter's instantiateItem for the current position. For a fragment-based pager
     * adapter this returns the page's existing fragment or adds one in a pending transaction,
     * which is why show_help calls finishUpdate afterwards.
     */
    public Fragment getCurrentFragment() {
        return (Fragment) mBinding.itemPager.getAdapter().instantiateItem(mBinding.itemPager, mBinding.itemPager.getCurrentItem());
    }

    @Override
    public void onPause() {
        // The switch keeps its checked state, so onResume can restart the cycle; only the screen
        // flag and any pending scroll are dropped here.
        keepScreenOn(false);
        mBinding.itemPager.removeCallbacks(scrollRunnable);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming with automatic mode on schedules the next scroll after one delay through the
        // finish callback, without speaking first.
        if (mBinding.switch1.isChecked()) {
            keepScreenOn(true);
            mSoundFinishedCallBack.onFinishSound();
        }
    }

    /**
     * Sets or clears FLAG_KEEP_SCREEN_ON on the host activity's window, and returns without doing
     * anything when there is no activity or no window, for example after the fragment is detached.
     */
    public void  keepScreenOn(boolean keep) {
        if (getActivity() == null) { return;}
        if (getActivity().getWindow() == null) {return;}
        if(keep) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
