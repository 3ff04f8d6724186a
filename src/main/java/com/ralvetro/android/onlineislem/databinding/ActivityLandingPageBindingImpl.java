/*
 * Concrete data binding for the landing page layout that fills the superclass view fields and
 * keeps one nested bottom-sheet binding up to date. The static tables tell mapBindings which slot
 * of a 26-entry array each view with an ID, and the included layout, lands in; the private
 * constructor then casts those slots into the fields. Dirty state lives in the mDirtyFlags
 * bitmask, guarded by synchronizing on this. invalidateAll and change reports from the nested
 * binding set bits, hasPendingBindings reads them along with the nested binding's own state, and
 * executeBindings clears them and forwards the pass to the nested binding.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLandingPageBindingImpl extends ActivityLandingPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the size of the bindings array; setIncludes records that the view in slot 1
        // contains layout_nonlogin_bottomsheet, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"layout_nonlogin_bottomsheet"},
            new int[] {2},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_nonlogin_bottomsheet});
        // Maps each view ID to its slot; slots 0 to 2 are not listed because the root and slot 1
        // are reached by the tags the constructor clears, and slot 2 comes from sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.topGuideLine, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageButtonNotifications, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewPushBadge, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayoutChangeLanguage, 6);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewLanguage, 7);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.groupUserInfo, 8);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewProfileIcon, 9);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.layoutUserInfo, 10);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewLoginUsername, 11);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewLoginMsisdn, 12);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.groupNonLoginWelcome, 13);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewSysabexLogo, 14);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.layoutNonLoginWelcome, 15);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewHeaderTitle, 16);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewHeaderDescription, 17);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.constraintLayoutCenter, 18);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.leftCardView, 19);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.rightCardView, 20);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.bottomSheetGuideline, 21);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.layoutDimBackground, 22);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.layoutChangeLanguage, 23);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewLanguageTurkish, 24);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewLanguageEnglish, 25);
    }

    public ActivityLandingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 26-slot array from sIncludes and
        // sViewsWithIds; the private constructor then reads fixed indexes from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the nested bottom-sheet binding,
        // which onFieldChange handles as localFieldId 0. Each cast reads a slot fixed by the
        // tables above; for example bindings[21] is the view with ID bottomSheetGuideline.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralvetro.android.onlineislem.databinding.LayoutNonloginBottomsheetBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ralvetro.android.onlineislem.customview.LandingCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.ralvetro.android.onlineislem.customview.LandingCardView) bindings[20]
            , (com.ralvetro.core.customview.TTextView) bindings[17]
            , (com.ralvetro.core.customview.TTextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.ralvetro.core.customview.TTextView) bindings[12]
            , (com.ralvetro.core.customview.TTextView) bindings[11]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Clears the tags these two views carried during mapping, since they were found by tag
        // rather than through the ID table.
        this.coordinatorLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Makes this binding the container of the bottom-sheet binding, so rebind requests from it
        // are routed through this binding.
        setContainedBinding(this.layoutNonloginBottomsheet);
        setRootTag(root);
        // Marks everything dirty and schedules a first pass before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 1, which the flag mapping ties to no
                // field; any non-zero value makes hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its next pass refreshes all of its own views.
        layoutNonloginBottomsheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then the nested binding outside the lock, so
        // pending work in either one counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNonloginBottomsheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and ignores any variable, returning true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the nested bottom sheet follows this binding's lifecycle.
        layoutNonloginBottomsheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bottom-sheet binding counted by the 1 passed to super, is
        // observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onNonloginBottomsheetChanged((com.ralvetro.android.onlineislem.databinding.LayoutNonloginBottomsheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onNonloginBottomsheetChanged(com.ralvetro.android.onlineislem.databinding.LayoutNonloginBottomsheetBinding Nonloginbottomsheet, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change signal; it sets flag 0 and returns true so a
            // rebind is scheduled, while other field ids return false and change nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The nested binding's pending work is the only work; no view of this layout has a value
        // of its own to set.
        executeBindingsOn(layoutNonloginBottomsheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNonloginBottomsheet
        flag 1 (0x2L): null
    flag mapping end*/
}
