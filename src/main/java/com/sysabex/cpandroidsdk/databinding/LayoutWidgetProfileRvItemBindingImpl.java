/*
 * Builds the concrete profile row binding by mapping the inflated tree into an array and casting
 * each slot into the superclass constructor. It keeps a single dirty flag and handles no variables
 * or observable fields, so a rebind only clears that flag. The constructor ends by invalidating,
 * which schedules the first executeBindings call; hasPendingBindings reports true until that call
 * runs.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutWidgetProfileRvItemBindingImpl extends LayoutWidgetProfileRvItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; ids take slots 1 to 22 and slot 0
        // holds the root. For example, R.id.clhalfLineLeft maps to 12, so bindings[12] is cast to
        // ConstraintLayout for clhalfLineLeft.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.crdvFullLine, 1);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.llyFull, 2);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.llyLeftSide, 3);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.tvLeftTitle, 4);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.tvLeftDescription, 5);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.viewDiv, 6);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.llyRightSide, 7);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.tvRightTitle, 8);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.tvRightDescription, 9);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.llyHalf, 10);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.crdvHalfLineLeft, 11);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.clhalfLineLeft, 12);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.ivHalfLeft, 13);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.tvHalfTitleLeft, 14);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.tvHalfDescriptionLeft, 15);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.imgHalfViewArrorLeft, 16);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.crdvHalfLineRight, 17);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.clhalfLineRight, 18);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.ivHalfRight, 19);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.tvHalfTitleRight, 20);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.tvHalfDescriptionRight, 21);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.imgHalfViewArrorRight, 22);
    }

    public LayoutWidgetProfileRvItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 sizes the array for the 22 mapped ids plus the root in slot 0; adding a
        // mapped id needs both a higher count and a new constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutWidgetProfileRvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked; the casts
        // follow the superclass parameter order, and bindings[0], the root, becomes llyLinesItem.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the layout tag the root carries; setRootTag then stores this binding on the root
        // so DataBindingUtil.getBinding can return it.
        this.llyLinesItem.setTag(null);
        setRootTag(root);
        // Moves the flag from its starting all-ones value to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The methods shown read and write the flag only under this object's lock, while
        // requestRebind runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flag; right after the constructor
     * the flag is 1, so this returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and ignores variableId, returning true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, so no field change triggers a rebind, which matches the zero local field
     * count.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, this only resets the flag to 0; hasPendingBindings then
     * returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
