/*
 * Writes the title and description from a HeaderInfo into two text views. setHeaderInfo stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2 instead.
 * executeBindings takes and clears the flags under the lock, and when either bit is set it reads
 * both strings and writes them. Six ids map to array slots 3 to 8, while slots 1 and 2 hold the
 * title and description, which are located by their binding tags rather than through the id table.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo;
import com.ralvetro.core.customview.TTextView;

public class LayoutDigitalSubscriptionStatusHeaderBindingImpl extends LayoutDigitalSubscriptionStatusHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutDigitalSubscriptionHeader, 3);
        sViewsWithIds.put(R.id.imageViewClose, 4);
        sViewsWithIds.put(R.id.imageViewBack, 5);
        sViewsWithIds.put(R.id.textViewBack, 6);
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutDigitalSubscriptionStatusHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: the root ConstraintLayout at 0, the title at 1, the description
        // at 2, and the id-mapped views at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDigitalSubscriptionStatusHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TTextView) bindings[6]
            , (TTextView) bindings[2]
            , (TTextView) bindings[1]
            );
        // The root is kept only here, because the base class has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on both text views once lookup is done. The id-mapped
        // views are left as they are.
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned. mHeaderInfo is still null at that point, so the
        // first pass sets both texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 33 is accepted. Any other id returns false, so the caller knows the
        // value was ignored.
        if (33 == variableId) {
            setHeaderInfo((HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable HeaderInfo headerInfo) {
        this.mHeaderInfo = headerInfo;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll, so a full rebind that is already queued
            // is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock. A setHeaderInfo that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo headerInfo = mHeaderInfo;
        String headerInfoDescription = null;
        String headerInfoTitle = null;

        // Mask 0x3 covers both bits, so either a new HeaderInfo or a full invalidate reloads the
        // strings. For example, setHeaderInfo(null) gives flags 0x1, the mask matches, headerInfo
        // is null, and both views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (headerInfo != null) {
                    headerInfoDescription = headerInfo.getDescription();
                    headerInfoTitle = headerInfo.getTitle();
                }
        }
        // This uses the same mask as the block above, so the texts are written exactly when the
        // strings were recomputed. With no bits set, the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewDescription, headerInfoDescription);
            TextViewBindingAdapter.setText(this.textViewTitle, headerInfoTitle);
        }
    }
    // dirty flags: bit 0 (0x1L) headerInfo changed, bit 1 (0x2L) full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
