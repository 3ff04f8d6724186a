/*
 * Keeps the map search row's views in step with its two variables by using a bit mask of pending
 * changes. Each setter stores its value, sets its own bit and asks for a rebind. executeBindings
 * then takes and clears the mask under the object lock and updates only the views whose bits are
 * set. Clicks on the row container go through mCallback1 into _internalCallbackOnClick, which
 * hands the current location to the current listener, so changing the listener needs no view
 * update.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class ItemNetworkProblemMapSearchBindingImpl extends ItemNetworkProblemMapSearchBinding implements com.ralvetro.android.onlineislem.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, keyed by id to their slot in the bindings
     * array; slots 0 and 1 are left for the root container and the result text view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewSearch, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineTop, 4);
    }
    /**
     * One click wrapper shared for the row's lifetime, tagged with source id 1 so that its clicks
     * come back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemNetworkProblemMapSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the two bound views plus the three id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNetworkProblemMapSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        // Clears the tags on the two bound views once they are captured.
        this.constraintLayoutNWMap.setTag(null);
        this.textViewSearchResult.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralvetro.android.onlineislem.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first pass attaches the click wrapper and writes
        // the address.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that only invalidateAll sets, and executeBindings treats it as a
                // reason to redo every view.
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
        // Dispatches by variable id: 12 goes to the listener setter and 65 to the location setter.
        // Any other id returns false, so a caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (12 == variableId) {
            setClickListener((com.ralvetro.android.onlineislem.ui.main.support.network.map.NetworkProblemMapAddressRecyclerAdapter.MapDataListener) variable);
        }
        else if (65 == variableId) {
            setMapLocation((com.ralvetro.data.model.network.complaint.MapLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.ralvetro.android.onlineislem.ui.main.support.network.map.NetworkProblemMapAddressRecyclerAdapter.MapDataListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 on its own matches neither mask in executeBindings, so a new listener
            // rebinds no view; the next click picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setMapLocation(@Nullable com.ralvetro.data.model.network.complaint.MapLocation MapLocation) {
        this.mMapLocation = MapLocation;
        synchronized(this) {
            // Bit 0x2 falls within mask 0x6, so the next pass rewrites the address text without
            // touching the click wrapper.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the same lock the setters use, so a setter that runs
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralvetro.data.model.network.complaint.MapLocation mapLocation = mMapLocation;
        java.lang.String mapLocationAddress = null;

        // Example: after setMapLocation the mask is 0x2, and 0x2 & 0x6 is nonzero, so the address
        // is read; a null location leaves mapLocationAddress null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (mapLocation != null) {
                    // read mapLocation.address
                    mapLocationAddress = mapLocation.getAddress();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, because mCallback1 never changes.
            this.constraintLayoutNWMap.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSearchResult, mapLocationAddress);
        }
    }
    /**
     * sourceId is not checked because this row has only the one callback; when no listener is set,
     * the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralvetro.android.onlineislem.ui.main.support.network.map.NetworkProblemMapAddressRecyclerAdapter.MapDataListener clickListener = mClickListener;
        com.ralvetro.data.model.network.complaint.MapLocation mapLocation = mMapLocation;

        if (clickListener != null) {
            clickListener.onClick(mapLocation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): mapLocation
        flag 2 (0x4L): null
    flag mapping end*/
}
