/*
 * Concrete binding for chat_lead_video_layout: it finds all 18 views in one pass, keeps a dirty
 * bitmask, and pushes edittextMaxLength into commentEditText when bindings execute. Setting the
 * value raises bit 0x1 and invalidateAll raises bit 0x2. executeBindings snapshots and clears the
 * mask under the instance lock, then applies the limit if either bit was set. The constructor ends
 * with invalidateAll, so the first pass always applies the current value.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.ui.PlayerView;

import com.google.android.material.textfield.TextInputEditText;
import com.sysabex.cpandroidsdk.BR;
import com.sysabex.cpandroidsdk.R;

public class ChatLeadVideoLayoutBindingImpl extends ChatLeadVideoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and slot
        // 1, which has no entry here, is commentEditText, found by its binding tag instead of an
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lead_text_area_layout, 2);
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.subtitle_text_view, 4);
        sViewsWithIds.put(R.id.lead_image_card_view, 5);
        sViewsWithIds.put(R.id.cdn_video, 6);
        sViewsWithIds.put(R.id.thumbnail_image, 7);
        sViewsWithIds.put(R.id.video_play_icon, 8);
        sViewsWithIds.put(R.id.input_title_text_view, 9);
        sViewsWithIds.put(R.id.checkbox_cardview, 10);
        sViewsWithIds.put(R.id.checkbox_layout, 11);
        sViewsWithIds.put(R.id.checkBox, 12);
        sViewsWithIds.put(R.id.checkbox_text, 13);
        sViewsWithIds.put(R.id.buttonLayout, 14);
        sViewsWithIds.put(R.id.flexButtonBorder, 15);
        sViewsWithIds.put(R.id.flexButton, 16);
        sViewsWithIds.put(R.id.primary_button, 17);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ChatLeadVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, commentEditText and the 16 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ChatLeadVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[14]
                , (PlayerView) bindings[6]
                , (AppCompatCheckBox) bindings[12]
                , (CardView) bindings[10]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[13]
                , (TextInputEditText) bindings[1]
                , (AppCompatButton) bindings[16]
                , (CardView) bindings[15]
                , (TextView) bindings[9]
                , (CardView) bindings[5]
                , (LinearLayout) bindings[2]
                , (AppCompatButton) bindings[17]
                , (TextView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
                , (ImageButton) bindings[8]
        );
        // Clears the binding tags that let mapBindings find these two views, so the tags do not
        // stay on the live views.
        this.commentEditText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups on that view return it.
        setRootTag(root);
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
        // Only edittextMaxLength is recognised, and any other id returns false. A value that is
        // not an Integer throws ClassCastException at the cast.
        if (BR.edittextMaxLength == variableId) {
            setEdittextMaxLength((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEdittextMaxLength(@Nullable java.lang.Integer EdittextMaxLength) {
        // The field is written before the flag is raised, so a pass that sees bit 0x1 also reads
        // the new value.
        this.mEdittextMaxLength = EdittextMaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules executeBindings instead of touching
        // the view here.
        notifyPropertyChanged(BR.edittextMaxLength);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a change that arrives during this pass
            // raises a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer edittextMaxLength = mEdittextMaxLength;
        // A null limit is passed on as 0. Example: setEdittextMaxLength(140) leaves dirtyFlags at
        // 0x1, 0x1 & 0x3 is non-zero, and setMaxLength receives 140.
        int edittextMaxLengthValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (edittextMaxLength != null) {
                    edittextMaxLengthValue = edittextMaxLength.intValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.commentEditText, edittextMaxLengthValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): edittextMaxLength
        flag 1 (0x2L): null
    flag mapping end*/
}
