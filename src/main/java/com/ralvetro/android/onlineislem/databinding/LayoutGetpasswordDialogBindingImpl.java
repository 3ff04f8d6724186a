/*
 * Concrete binding for layout_getpassword_dialog with no variables or expressions. The constructor
 * locates every view once through a static id-to-slot table. After that, the lifecycle methods
 * only handle a single dirty bit: invalidateAll sets it and requests a rebind, executeBindings
 * clears it without touching any view, and hasPendingBindings reports whether it is still set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class LayoutGetpasswordDialogBindingImpl extends LayoutGetpasswordDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
        // root, so the ids use slots 1 to 8, which is why the constructor passes 9 as the array
        // size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewDialog, 1);
        sViewsWithIds.put(R.id.constraintDialog, 2);
        sViewsWithIds.put(R.id.constraintLayoutBody, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.autoFitTextViewDescription, 5);
        sViewsWithIds.put(R.id.linearLayoutButtons, 6);
        sViewsWithIds.put(R.id.buttonPositive, 7);
        sViewsWithIds.put(R.id.imageViewIcon, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGetpasswordDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.buttonPositive is stored at slot 7, so bindings[7] becomes the
        // buttonPositive field through the cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutGetpasswordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (com.ralvetro.core.customview.TButton) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first; setRootTag then records this binding on the root so the
        // binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes mDirtyFlags under the same lock that executeBindings and hasPendingBindings use,
        // so their reads and clears cannot interleave with this write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since there are no bound values to write to
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
