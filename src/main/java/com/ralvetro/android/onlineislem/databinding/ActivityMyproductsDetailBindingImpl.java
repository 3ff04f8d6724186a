/*
 * Copies the page title from the view model's LiveData into the left title text view and keeps it
 * current. Setting the view model, or a change in the LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock. It
 * then re-registers the observer on whichever LiveData the view model now exposes and writes the
 * title. The constructor calls invalidateAll, so the first pass runs the whole update.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class ActivityMyproductsDetailBindingImpl extends ActivityMyproductsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the six-entry array filled by mapBindings; slots 0 and 1, the
        // root and the title view, are absent here and are the two views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constLayout, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.imageViewClose, 4);
        sViewsWithIds.put(R.id.recyclerViewCardGroupList, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the observed LiveData changed, 0x2 that a new view model was set, and 0x4 that
     * everything is invalid; starting at -1 keeps every bit set until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyproductsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyproductsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the single LiveData watched under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags on the root and the title once they are bound; setRootTag then
        // links the root back to this binding.
        this.mboundView0.setTag(null);
        this.textViewLeftTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops any other pending bits, which does not matter
                // because 0x4 alone passes the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67: id of the myProductsDetailViewModelData variable
        if (67 == variableId) {
            setMyProductsDetailViewModelData((com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyProductsDetailViewModelData(@Nullable com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsDetailViewModel MyProductsDetailViewModelData) {
        this.mMyProductsDetailViewModelData = MyProductsDetailViewModelData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that the variable changed, then schedules
        // executeBindings instead of updating the view at once.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyProductsDetailViewModelDataMyProductsResponseDtoGenel((androidx.lifecycle.LiveData<com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyProductsDetailViewModelDataMyProductsResponseDtoGenel(androidx.lifecycle.LiveData<com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignUiModel> MyProductsDetailViewModelDataMyProductsResponseDtoGenel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means that a change arriving
            // during the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsDetailViewModel myProductsDetailViewModelData = mMyProductsDetailViewModelData;
        java.lang.String myProductsDetailViewModelDataMyProductsResponseDtoGenelPageTitle = null;
        androidx.lifecycle.LiveData<com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignUiModel> myProductsDetailViewModelDataMyProductsResponseDtoGenel = null;
        com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignUiModel myProductsDetailViewModelDataMyProductsResponseDtoGenelGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (myProductsDetailViewModelData != null) {
                    // read myProductsDetailViewModelData.myProductsResponseDtoGenel
                    myProductsDetailViewModelDataMyProductsResponseDtoGenel = myProductsDetailViewModelData.getMyProductsResponseDtoGenel();
                }
                // Called even when the LiveData is null, so the previous observer is dropped when
                // the view model is cleared or exposes a different LiveData.
                updateLiveDataRegistration(0, myProductsDetailViewModelDataMyProductsResponseDtoGenel);


                if (myProductsDetailViewModelDataMyProductsResponseDtoGenel != null) {
                    // read myProductsDetailViewModelData.myProductsResponseDtoGenel.getValue()
                    myProductsDetailViewModelDataMyProductsResponseDtoGenelGetValue = myProductsDetailViewModelDataMyProductsResponseDtoGenel.getValue();
                }


                // Any null step leaves the title null; with no view model set, the 0x4 from
                // invalidateAll still passes the mask, and the text view is given null text.
                if (myProductsDetailViewModelDataMyProductsResponseDtoGenelGetValue != null) {
                    // read myProductsDetailViewModelData.myProductsResponseDtoGenel.getValue().getPageTitle()
                    myProductsDetailViewModelDataMyProductsResponseDtoGenelPageTitle = myProductsDetailViewModelDataMyProductsResponseDtoGenelGetValue.getPageTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLeftTitle, myProductsDetailViewModelDataMyProductsResponseDtoGenelPageTitle);
        }
    }
}
