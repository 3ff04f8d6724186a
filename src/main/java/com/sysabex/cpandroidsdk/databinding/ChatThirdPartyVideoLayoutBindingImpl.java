/*
 * Builds the third-party video binding by locating its eight views in an inflated tree and passing
 * them to the abstract parent. The public constructor asks mapBindings for a nine-slot array keyed
 * by the static id table, and the private constructor casts each slot into the parent and marks
 * the binding dirty. Since setVariable keeps nothing and no fields are observed, executeBindings
 * only resets the dirty flag.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysabex.cpandroidsdk.R;

public class ChatThirdPartyVideoLayoutBindingImpl extends ChatThirdPartyVideoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow the views' order in the layout, and slot 0 belongs to the root, so
        // mapBindings is asked for 9.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.video_card_view, 4);
        sViewsWithIds.put(R.id.third_party_video_title, 5);
        sViewsWithIds.put(R.id.third_party_video_description, 6);
        sViewsWithIds.put(R.id.third_party_video_site_title, 7);
        sViewsWithIds.put(R.id.third_party_video_url_title, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ChatThirdPartyVideoLayoutBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
            sViewsWithIds));
    }

    private ChatThirdPartyVideoLayoutBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are passed in parameter order rather than slot order: thirdPartyVideoDescription
        // receives bindings[6] ahead of thirdPartyVideoTitle's bindings[5], and webView, the last
        // parameter, takes bindings[3]. Using the wrong index throws ClassCastException or
        // silently swaps same-typed TextViews.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (android.widget.FrameLayout) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (androidx.appcompat.widget.AppCompatButton) bindings[8], (androidx.cardview.widget.CardView) bindings[4], (com.sysabex.cpandroidsdk.utils.customviews.video.ThirdPartyVideoWebViewRoundedCorner) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag records this binding on the root view, which lets a
        // later lookup from that view find this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty guarantees one bind pass, even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
