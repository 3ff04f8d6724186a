/*
 * Concrete binding for the subscription header that writes a HeaderInfo's title and description
 * into two text views. setHeaderInfo sets bit 0x1 and invalidateAll sets 0x4. executeBindings runs
 * once requestRebind schedules it: it snapshots and clears the flags under the lock, then sets
 * both texts when either bit is present. The header position setter stores its value but raises no
 * flag, and executeBindings does not read it. The views map into a nine-slot array, with the root
 * in slot 0.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo;

public class LayoutDigitalSubscriptionHeaderWithoutStepBindingImpl extends LayoutDigitalSubscriptionHeaderWithoutStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id lookups fill slots 3 to 8. Slots 0 to 2 hold the tagged root, title and description
        // views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.linearLayoutDigitalSubscriptionHeader, 3);
        sViewsWithIds.put(R.id.imageViewClose, 4);
        sViewsWithIds.put(R.id.imageViewBack, 5);
        sViewsWithIds.put(R.id.textViewBack, 6);
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDigitalSubscriptionHeaderWithoutStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDigitalSubscriptionHeaderWithoutStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        // The root layout has no public field, so it is kept here from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x5 mask in executeBindings, so the texts are rewritten
                // even when no headerInfo change is pending.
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
        // Id 33 maps to setHeaderInfo and id 44 to setHeaderPosition. Any other id returns false
        // and changes nothing.
        if (33 == variableId) {
            setHeaderInfo((com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo) variable);
        }
        else if (44 == variableId) {
            // The cast unboxes the Object, so the value for id 44 has to be an Integer.
            setHeaderPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        // The bit is set under the lock that executeBindings also takes, so a pass in progress
        // cannot clear it unseen.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setHeaderPosition(int HeaderPosition) {
        // Only the field changes. No dirty bit, property notification or rebind request follows.
        this.mHeaderPosition = HeaderPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerInfoDescription = null;
        com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo headerInfo = mHeaderInfo;
        java.lang.String headerInfoTitle = null;

        // The mask 0x5 combines headerInfo's 0x1 with invalidateAll's 0x4. For example, after
        // setHeaderInfo the flags give 0x1 & 0x5 = 0x1, so the texts are read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null headerInfo leaves both strings null, and both text views then receive
                // null.
                if (headerInfo != null) {
                    // read headerInfo.description
                    headerInfoDescription = headerInfo.getDescription();
                    // read headerInfo.title
                    headerInfoTitle = headerInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, headerInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, headerInfoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
