/*
 * Concrete binding for activity_chat_bot that maps the inflated tree into the parent's view fields
 * and applies one expression: mInputMaxLines as chatbotInput's max length. State lives in
 * mDirtyFlags. Bit 1 marks a change in the included upload-status binding, bit 2 a new
 * mInputMaxLines, and bit 4 a full invalidation. Setters and change callbacks set bits and request
 * a rebind. executeBindings later takes and clears the bits under the lock, applies the length
 * limit if bit 2 or 4 was set, and always executes the nested binding.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sysabex.cpandroidsdk.BR;
import com.sysabex.cpandroidsdk.R;
import com.sysabex.cpandroidsdk.contents.faq.CustomRecyclerView;

public class ActivityChatBotBindingImpl extends ActivityChatBotBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    static {
        // Slot 1, the RelativeLayout, hosts an include of file_upload_status_content whose binding
        // lands in slot 3. Slots 4 to 18 are views found by id through this table.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[] {"file_upload_status_content"}, new int[] {3}, new int[] {R.layout.file_upload_status_content});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.chatBotActivity, 4);
        sViewsWithIds.put(R.id.shapeableImageView, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.hardcoded_topbar, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.footer_layout, 10);
        sViewsWithIds.put(R.id.inputContainer, 11);
        sViewsWithIds.put(R.id.attachment_button, 12);
        sViewsWithIds.put(R.id.lottieMicrophone, 13);
        sViewsWithIds.put(R.id.lottieSpeechAnimation, 14);
        sViewsWithIds.put(R.id.imgvMicrophone, 15);
        sViewsWithIds.put(R.id.send_button, 16);
        sViewsWithIds.put(R.id.progressBarLayout, 17);
        sViewsWithIds.put(R.id.welcomeOverlay, 18);
    }

    public ActivityChatBotBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 19 is the highest slot, 18, plus one. The array size, the include slots, the
        // id table and the casts below must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityChatBotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Passes 1 as the local field count because the included binding is watched as local field
        // 0. Each cast reads a fixed slot, so a view of another type there throws
        // ClassCastException.
        super(bindingComponent, root, 1, (ImageView)objects[12], (ConstraintLayout)objects[4], (EditText)objects[2], (FileUploadStatusContentBinding)objects[3], (RelativeLayout)objects[1], (LinearLayout)objects[10], (View)objects[7], (ImageButton)objects[15], (LinearLayout)objects[11], (LottieAnimationView)objects[13], (LottieAnimationView)objects[14], (LinearLayout)objects[17], (CustomRecyclerView)objects[8], (ImageButton)objects[16], (ShapeableImageView)objects[5], (ComposeView)objects[6], (View)objects[9], (ComposeView)objects[18]);
        // Starts with all bits set, but invalidateAll below replaces them with 4, so the first
        // executeBindings applies the max length.
        this.mDirtyFlags = -1L;
        this.chatbotInput.setTag((Object)null);
        this.setContainedBinding(this.fileUploadStatus);
        this.fileUploadStatusLayout.setTag((Object)null);
        FrameLayout frameLayout = (FrameLayout)objects[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized(this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer inputMaxLines = this.mInputMaxLines;
        // Example: after setInputMaxLines(5) the flags hold 2, and 2 & 6 is non-zero, so 5 reaches
        // setMaxLength; a null value unboxes to 0. With only bit 1 set, the limit is skipped.
        int inputMaxLinesJavaLangInteger = (flag & 6L) == 0L ? 0 : ViewDataBinding.safeUnbox(inputMaxLines);
        if((flag & 6L) != 0L) {
            TextViewBindingAdapter.setMaxLength(this.chatbotInput, inputMaxLinesJavaLangInteger);
        }
        // Runs whatever the flags, so pending changes inside the include still apply.
        ViewDataBinding.executeBindingsOn(this.fileUploadStatus);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released; a clean parent still reports pending work if the
        // include has any.
        if(this.fileUploadStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The value 4 alone is enough because it falls inside the 6
            // mask that executeBindings tests.
            this.mDirtyFlags = 4L;
        }
        this.fileUploadStatus.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed.
        return localFieldId != 0 ? false : this.onChangeFileUploadStatus(((FileUploadStatusContentBinding)object), fieldId);
    }

    private boolean onChangeFileUploadStatus(FileUploadStatusContentBinding binding, int fieldId) {
        // Only a whole-object change marks bit 1; any other field id returns false and triggers
        // nothing.
        if(fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setInputMaxLines(@Nullable Integer inputMaxLines) {
        this.mInputMaxLines = inputMaxLines;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.inputMaxLines);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner.
        this.fileUploadStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false; a value that is not an Integer throws ClassCastException.
        if(BR.inputMaxLines == variableId) {
            this.setInputMaxLines(((Integer)variable));

            return true;
        }
        return false;
    }
}
