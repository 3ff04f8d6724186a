/*
 * Pushes maxChar into the button's maximum text length. Setting the value through setMaxChar or
 * setVariable marks bit 0x1 dirty and requests a rebind, while invalidateAll, which the
 * constructor calls, marks bit 0x2. executeBindings takes and clears the flags under the instance
 * lock and applies the length filter when either bit is set, so the first pass runs with whatever
 * maxChar holds at that moment.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.BR;
import com.sysabex.cpandroidsdk.R;

public class ChatWidgetTextButtonItemLayoutBindingImpl extends ChatWidgetTextButtonItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 2 of the bindings array receives the view with this id; index 0 is the root and
        // index 1 the button.
        sViewsWithIds.put(R.id.flexButtonBorder, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 with all bits set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ChatWidgetTextButtonItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                     @NonNull View root) {
        // 3 is the size of the bindings array that mapBindings fills: root, button and card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setMaxChar that races
        // with this pass sets its bit again and is applied by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer maxChar = mMaxChar;
        int androidDatabindingCollectionsSizemMaxChar = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null maxChar into 0, so 0 is what the adapter receives before any
            // value is set.
            androidDatabindingCollectionsSizemMaxChar = ViewDataBinding.safeUnbox(maxChar);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 covers both the maxChar bit and the invalidateAll bit. For example, right
            // after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the adapter runs once
            // even if setMaxChar was never called.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.flexButton, androidDatabindingCollectionsSizemMaxChar);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and there is no change
        // to handle.
        return false;
    }

    private ChatWidgetTextButtonItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
        );
        this.flexButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setMaxChar(@Nullable java.lang.Integer maxChar) {
        this.mMaxChar = maxChar;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.maxChar are notified before the rebind request, which only schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.maxChar);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.maxChar is accepted and any other id returns false. A value that is not an
        // Integer makes the cast throw ClassCastException.
        if (BR.maxChar == variableId) {
            setMaxChar((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): maxChar
        flag 1 (0x2L): null
        flag mapping end*/
}
