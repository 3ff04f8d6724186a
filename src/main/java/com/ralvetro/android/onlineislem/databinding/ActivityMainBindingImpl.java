/*
 * Concrete binding for activity_main. A static table gives each view id a slot in the array that
 * mapBindings fills from the inflated tree, and the private constructor casts those slots and
 * hands them to the base-class fields. Binding state is one dirty-flag word, read and written only
 * while synchronized on this: invalidateAll sets it and schedules a pass, hasPendingBindings reads
 * it, and executeBindings clears it without evaluating anything.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the main screen's layout; it declares no variables, so binding only clears
 * the dirty flag.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout includes no other layouts, so mapBindings creates no child
        // bindings.
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 10. The constructor's casts read
        // these same numbers, so renumbering an id here means renumbering its cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.main_activity_app_bar_layout, 1);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.compose_view_app_bar, 2);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.ll_fragment_container, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.nav_host_fragment, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.web_view_tab, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.chatbot_view, 6);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.bottom_navigation_view, 7);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.compose_view_accounts_sheet, 8);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.compose_view_dialogs, 9);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.compose_view_shake_win, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, so onFieldChange is never given a field id to handle.
        super(bindingComponent, root, 0
            , (com.ralvetro.android.onlineislem.customview.TBottomNavigationView) bindings[7]
            , (com.ralvetro.android.onlineislem.customview.ChatbotView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.ralvetro.android.onlineislem.ui.webview.TWebView) bindings[5]
            );
        // Clears the layout tag that mapBindings used to find this view, which frees the view's
        // plain tag. setRootTag then stores this binding on the root, so a later bind call on that
        // view finds it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value means a pass is due.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass instead of running it now, so several invalidations
        // before the next frame end in a single executeBindings.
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
            // Returns true for any id and stores nothing, because no variable is declared.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock lets hasPendingBindings report false as soon
            // as this pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
