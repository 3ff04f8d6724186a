/*
 * Concrete binding for layout_ms_digital_subscription_header_small that shows the header's
 * description text and hides the view when that text is empty. setHeaderInfo stores the
 * MsHeaderInfo and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both request a rebind.
 * executeBindings then takes and clears the flags under the lock. If either bit was set, it writes
 * the description and its visibility to textViewSectionDescription. The other two views are only
 * located, never written.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvetro.android.onlineislem.R;

public class LayoutMsDigitalSubscriptionHeaderSmallBindingImpl extends LayoutMsDigitalSubscriptionHeaderSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only headerBackground and imageViewClose are found by id, in slots 2 and 3. Slot 1 is
        // filled through the description view's binding tag, which is why the constructor clears
        // that view's tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerBackground, 2);
        sViewsWithIds.put(R.id.imageViewClose, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMsDigitalSubscriptionHeaderSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the description at 1, and the two id-mapped views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMsDigitalSubscriptionHeaderSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewSectionDescription.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass writes the description even before any header
        // info is given. A null header info leaves the description view hidden.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 52 is the variable id this binding answers to, and setHeaderInfo notifies with the same
        // id. Any other id returns false without changing state.
        if (52 == variableId) {
            // The cast throws a ClassCastException if a value of another type is passed for this
            // id.
            setHeaderInfo((com.sysabex.ms_digital_subscription.models.MsHeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.sysabex.ms_digital_subscription.models.MsHeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost while executeBindings is clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding learn that the header info changed, before the
        // views are rebound.
        notifyPropertyChanged(52);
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
            // Copies and clears the flags in one locked step. A change that arrives while the
            // views are being updated therefore sets a fresh bit and triggers another pass instead
            // of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo headerInfo = mHeaderInfo;
        java.lang.String headerInfoDescription = null;
        int descriptionVisibility = 0;
        boolean descriptionEmpty = false;

        // Either bit 0x1 (new header info) or bit 0x2 (invalidateAll) requires the description to
        // be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (headerInfo != null) {
                    headerInfoDescription = headerInfo.getDescription();
                }

                // TextUtils.isEmpty treats null and an empty string alike. Example: with
                // headerInfo null, headerInfoDescription stays null, descriptionEmpty becomes
                // true, and the view is set to GONE.
                descriptionEmpty = TextUtils.isEmpty(headerInfoDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(descriptionEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the description is hidden when it has no text
                descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
        }
        // The text is set even when the view is hidden, so an empty value also clears any earlier
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewSectionDescription, headerInfoDescription);
            this.textViewSectionDescription.setVisibility(descriptionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
