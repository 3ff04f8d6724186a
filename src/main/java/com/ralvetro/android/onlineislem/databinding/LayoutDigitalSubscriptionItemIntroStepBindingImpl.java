/*
 * Concrete binding for the intro step item that turns the two variables into view state. Each
 * setter stores its value, ORs in its own dirty bit (0x1 for introStep, 0x2 for visible), notifies
 * listeners and requests a rebind. invalidateAll sets 0x4, which falls inside both masks.
 * executeBindings takes and clears the flags under the lock, then updates only the views whose
 * inputs changed. Mask 0x5 drives the icon and title, and mask 0x6 drives the divider visibility.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.digitalsubscription.IntroStepDto;


public class LayoutDigitalSubscriptionItemIntroStepBindingImpl extends LayoutDigitalSubscriptionItemIntroStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds is null, so mapBindings collects only the views that carry binding
        // expressions, found through the layout's binding tags rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutDigitalSubscriptionItemIntroStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDigitalSubscriptionItemIntroStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TTextView) bindings[3]
            , (View) bindings[1]
            );
        // Clears the binding tags on each bound view once the view has been captured in the array.
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is neither variable bit, but it falls inside both 0x5 and 0x6, so a full
                // invalidation refreshes every view.
                mDirtyFlags = 0x4L;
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
        // 85 and 55 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable was not handled.
        if (85 == variableId) {
            setIntroStep((IntroStepDto) variable);
        }
        else if (55 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // The OR keeps bits set by an earlier setter that has not been executed yet, so two
            // setters before one rebind update both view groups.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setIntroStep(@Nullable IntroStepDto IntroStep) {
        this.introStep = IntroStep;
        synchronized(this) {
            // For example, setIntroStep followed by setVisible before a rebind leaves 0x3, and
            // both view groups refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so the views are bound from one snapshot even if a setter
        // runs in the meantime.
        IntroStepDto introStep = this.introStep;
        Boolean visible = this.visible;
        String iconUrlIntroStep = null;
        String textIntroStep = null;
        int visibleViewDividerViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null introStep, both strings stay null, which clears the image URL and
                // the title text.
                if (introStep != null) {
                    // read introStep.iconUrl
                    iconUrlIntroStep = introStep.getIconUrl();
                    // read introStep.text
                    textIntroStep = introStep.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                boolean visibleJavaLangBooleanFalse = false;
                // read safeUnbox(visible)
                visibleJavaLangBooleanFalse = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(visible) ? View.VISIBLE : View.GONE
                visibleViewDividerViewVISIBLEGONE = ((visibleJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, after only setVisible(true) the flags are 0x2. Since 0x2 & 0x5 is 0, the
        // image and text are left alone, while 0x2 & 0x6 makes the divider visible.
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads iconUrlIntroStep into iconImage through the shared setImageUrl setter, passing
            // null, null and 0 as the three trailing arguments.
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.iconImage, iconUrlIntroStep, null, null, 0);
            TextViewBindingAdapter.setText(this.titleText, textIntroStep);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // VISIBLE when visible is true and GONE otherwise, so a hidden divider takes no layout
            // space.
            this.dividerView.setVisibility(visibleViewDividerViewVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
