/*
 * Shows one item in a layout chosen by the caller: it binds the item from ItemViewModel, fills an
 * extra-data list when the layout has one, recolours text or drawing for black or white items,
 * speaks the value on tap and, for drawing widgets, passes the item to the parent to draw.
 * newInstance stores the ids as arguments, onCreate reads them, onCreateView inflates the given
 * layout, and onActivityCreated sets the item id and subscribes. Speaking and drawing cast the
 * parent to ItemPagerFragment, so this fragment must be hosted by one.
 */
package com.daltalio.learnalphabet.ui.ItemPager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.daltalio.learnalphabet.BR;
import com.daltalio.learnalphabet.LearnAlphabet;
import com.daltalio.learnalphabet.R;
import com.daltalio.learnalphabet.db.entity.ItemExtraDataJoinedEntity;
import com.daltalio.learnalphabet.db.entity.ItemJoinedEntity;
import com.daltalio.learnalphabet.ui.adapter.ExtraDataAdapter;
import com.daltalio.learnalphabet.ui.custom.DrawItemCompound;
import com.daltalio.learnalphabet.viewmodel.ItemViewModel;

import java.util.List;

public class ItemFragment extends Fragment {

    
    private static final String ITEMID = "item_id";
    private static final String LAYOUTID = "layout_id";
    public static final String TAG = "ItemFragment";
    /**
     * Both stay 0 until onCreate reads the arguments; onCreate runs before onCreateView, so the
     * layout id is ready when it is used for inflation.
     */
    private int mItemId = 0;
    private int mLayoutId = 0;
    private ExtraDataAdapter mExtraDataAdapter;
    /**
     * Held as a plain ViewDataBinding because the layout varies, which is why the item is bound
     * through setVariable and not a typed setter.
     */
    private ViewDataBinding mBinding;
    
    
    
    
    public ItemFragment(){
        
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, mLayoutId, container, false);
        // Layouts without the list skip the adapter, leaving it null; subscribeUi checks for the
        // same view before using it.
        if (mBinding.getRoot().findViewById(R.id.extradata_list) != null){
           
            mExtraDataAdapter = new ExtraDataAdapter();
            ((RecyclerView) mBinding.getRoot().findViewById(R.id.extradata_list)).setAdapter(mExtraDataAdapter);
        }
        return mBinding.getRoot();    
    }
    /**
     * Putting the ids in the arguments bundle means a fragment recreated by the system through the
     * empty constructor reads them again in onCreate.
     */
    public static ItemFragment newInstance( int item_id, int layout_id) {
        ItemFragment fragment = new ItemFragment();
        Bundle args = new Bundle();
        args.putInt(ITEMID, item_id);
        args.putInt(LAYOUTID, layout_id);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mItemId = getArguments().getInt(ITEMID);
            mLayoutId = getArguments().getInt(LAYOUTID);
            
        }
    }
    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ItemViewModel viewModel = ViewModelProviders.of(this).get(ItemViewModel.class);
        // Every layout passed in must contain a view with id value, since the listener is attached
        // without a null check.
        mBinding.getRoot().findViewById(R.id.value).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                speak(viewModel);
            }
        });
        // The id is given to the view model before subscribeUi starts observing.
        viewModel.setItemId(mItemId);
        subscribeUi(viewModel);
    }
    
    
    private void subscribeUi(ItemViewModel viewModel) {
        viewModel.getItem().observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>() {
            @Override
            public void onChanged(ItemJoinedEntity item) {
                // Null values are skipped, so the binding keeps the last item shown.
                if (item != null) {
                    mBinding.setVariable(BR.item,item);
                    // The colour is cast to int so it can be compared with the Color constants in
                    // inverseColors.
                    inverseColors((int) item.getColor());
                    
                }
                
            }           
        });
        if  (mBinding.getRoot().findViewById(R.id.extradata_list) != null){
            
            viewModel.getItemExtraData().observe(getViewLifecycleOwner(), new Observer<List<ItemExtraDataJoinedEntity>>() {
                @Override
                public void onChanged(List<ItemExtraDataJoinedEntity> extradata) {
                    mExtraDataAdapter.setExtraDataList(extradata);
                    
                }           
            });
        }
        // Only drawing widgets offer maximize; text layouts get no listener.
        if (mBinding.getRoot().findViewById(R.id.value) instanceof DrawItemCompound){
            ((DrawItemCompound) mBinding.getRoot().findViewById(R.id.value)).setMaximizeListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    // A one-shot observer is added on each tap: LiveData hands it the current item
                    // at once if one is set, and it removes itself after that first value, so the
                    // parent draws once per tap.
                    LiveData<ItemJoinedEntity> itemData = viewModel.getItem();
                    itemData.observe(getViewLifecycleOwner(), new Observer<ItemJoinedEntity>(){

                        @Override
                        public void onChanged(ItemJoinedEntity item) {
                            itemData.removeObserver(this);
                            ((ItemPagerFragment)(getParentFragment())).draw(item);
                            
                        }
                
                    });
                    
                }
            });
        }
       
        // Applies the bindings now rather than on the next frame.
        mBinding.executePendingBindings();
    }
    // Switches text and drawing colours to contrast with a black or white item background
    public void inverseColors(int color){
        // Example: a black item gets a white value text, or a white drawing with a green pen, plus
        // white name and transcription when those views exist. Any colour other than pure black or
        // white leaves all colours as they are.
        if ( color == Color.BLACK ) { 
    
            if (mBinding.getRoot().findViewById(R.id.value) instanceof DrawItemCompound) {
                ((DrawItemCompound) mBinding.getRoot().findViewById(R.id.value)).setColor(Color.WHITE);
                ((DrawItemCompound) mBinding.getRoot().findViewById(R.id.value)).setPenColor(Color.GREEN);

            } else{
                // In the text branch the value view is cast to TextView, so non-drawing layouts
                // must use a TextView for it.
                TextView mValue = mBinding.getRoot().findViewById(R.id.value);
                mValue.setTextColor( Color.WHITE );
            }
            TextView mName = mBinding.getRoot().findViewById(R.id.name);
            if (mName != null){
                mName.setTextColor( Color.WHITE );
            }
            TextView mTranscription = mBinding.getRoot().findViewById(R.id.transcription);
            if (mTranscription != null){
                mTranscription.setTextColor( Color.WHITE );
            }
        }
        // Mirror of the black case: a white item gets black text or a black drawing, and the pen
        // stays green.
        if ( color == Color.WHITE ) {
    
            if (mBinding.getRoot().findViewById(R.id.value) instanceof DrawItemCompound) {
                ((DrawItemCompound) mBinding.getRoot().findViewById(R.id.value)).setColor(Color.BLACK);
                ((DrawItemCompound) mBinding.getRoot().findViewById(R.id.value)).setPenColor(Color.GREEN);

            } else{
                TextView mValue = mBinding.getRoot().findViewById(R.id.value);
                mValue.setTextColor( Color.BLACK );
            }
            TextView mName = mBinding.getRoot().findViewById(R.id.name);
            if (mName != null){
                mName.setTextColor( Color.BLACK );
            }
            TextView mTranscription = mBinding.getRoot().findViewById(R.id.transcription);
            if (mTranscription != null){
                mTranscription.setTextColor( Color.BLACK );
            }
        }

    }
    // Support for speaking the sound from layout
    public void speak(ItemViewModel mModel) {
        // The parent must be an ItemPagerFragment. Its callback is passed to the speech call so
        // the parent is told when playback ends. The observer goes once the item is spoken.
        LiveData<ItemJoinedEntity> itemData = mModel.getItem();
        // Observes with the fragment's own lifecycle rather than the view's, and each call adds
        // its own observer.
        itemData.observe(this, new Observer<ItemJoinedEntity>() {           
            @Override
            public void onChanged(ItemJoinedEntity item) {
                // A null value keeps the observer waiting until a real item arrives, so a tap
                // before loading still speaks once the item is there.
                if (item != null) {
                    itemData.removeObserver(this);
                    LearnAlphabet mApp = (LearnAlphabet) getActivity().getApplication() ;
                    mApp.mTTSspeak(item.getValue(), ((ItemPagerFragment)(getParentFragment())).mSoundFinishedCallBack);
                    
                }
            }
    
        });
        
        
    }
    
}
