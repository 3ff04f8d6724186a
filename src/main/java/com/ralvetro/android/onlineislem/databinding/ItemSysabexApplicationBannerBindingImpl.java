/*
 * Binds an AppCardV4Dto to a banner card layout. The constructor maps the inflated view tree into
 * a 17-slot array, casts those slots into the superclass view fields and three included
 * sub-bindings, and then schedules a first binding pass. Setting the card sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears the bits under the lock, copies the
 * card's title, name, description and detail-button title into four text views, and then runs the
 * included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are also forwarded to
 * the three included bindings, so they stay in step with this one.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemSysabexApplicationBannerBindingImpl extends ItemSysabexApplicationBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the number of slots in the bindings array: slots 0 to 5 hold the bound views, 6 to
        // 8 the included layouts, and 9 to 16 the views found by id. The mapBindings call in the
        // constructor must pass the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The three included layouts sit inside the view in slot 1 and land in slots 6, 7 and 8.
        // The name, slot and layout arrays are matched by position, so they must stay aligned.
        sIncludes.setIncludes(1, 
            new String[] {"layout_card_content_auto_load_disabled", "layout_card_content_loading", "layout_card_content_reload"},
            new int[] {6, 7, 8},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_card_content_auto_load_disabled,
                com.ralvetro.android.onlineislem.R.layout.layout_card_content_loading,
                com.ralvetro.android.onlineislem.R.layout.layout_card_content_reload});
        // Views that have an id but no binding expression get slots 9 to 16, so the superclass can
        // expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.cardView, 9);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.relativeLayoutCardViewRoot, 10);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayoutCardTopBar, 11);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewCardRightText, 12);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.layoutContent, 13);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewApplication, 14);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayoutApplicationButtonSet, 15);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonOpenApplication, 16);
    }
    /**
     * Each included sub-binding is kept so that invalidation, pending checks, lifecycle and
     * execution can be forwarded to it.
     */
    @Nullable
    private final com.ralvetro.android.onlineislem.databinding.LayoutCardContentAutoLoadDisabledBinding mboundView1;
    @Nullable
    private final com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding mboundView11;
    @Nullable
    private final com.ralvetro.android.onlineislem.databinding.LayoutCardContentReloadBinding mboundView12;

    public ItemSysabexApplicationBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is walked once into the 17-slot array, which is then handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSysabexApplicationBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, and each one picks the
        // slot given in the static block; for example, buttonOpenApplication is slot 16 from the
        // id table, and relativeLayoutRoot is the root in slot 0.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[16]
            , (com.ralvetro.core.customview.TButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[12]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        // This clears the tags that mapBindings used to find the bound views, which leaves the
        // tags free for other use.
        this.buttonShowApplicationDetail.setTag(null);
        this.mboundView1 = (com.ralvetro.android.onlineislem.databinding.LayoutCardContentAutoLoadDisabledBinding) bindings[6];
        // Registers this binding as the container of the included binding, so that the included
        // binding is driven together with this one.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ralvetro.android.onlineislem.databinding.LayoutCardContentReloadBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.relativeLayoutContentRoot.setTag(null);
        this.relativeLayoutRoot.setTag(null);
        this.textViewApplicationCardTitle.setTag(null);
        this.textViewApplicationDescription.setTag(null);
        this.textViewCardTitle.setTag(null);
        // Stores this binding on the root view, so it can be looked up later from the view.
        setRootTag(root);
        // Sets the dirty state and schedules the first pass, so the views are filled even before
        // any card is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x2 bit marks a full invalidation and replaces the
                // initial all-ones value. executeBindings treats it like a card change because it
                // tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // The included layouts are invalidated as well; otherwise they would keep their old
        // content after a full refresh.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only mDirtyFlags. The checks on the children run outside it, and
            // pending work in any child makes this binding report pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable id this layout accepts, and it is the card. Any other id
        // returns false, which tells the caller the variable does not belong here.
        if (1 == variableId) {
            setAppCardV4Dto((com.ralvetro.data.model.card.AppCardV4Dto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppCardV4Dto(@Nullable com.ralvetro.data.model.card.AppCardV4Dto AppCardV4Dto) {
        this.mAppCardV4Dto = AppCardV4Dto;
        synchronized(this) {
            // ORing keeps a pending full-invalidation bit (0x2) set next to the card bit (0x1).
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that property 1 changed. requestRebind then defers the view updates
        // to executeBindings instead of writing them now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The dirty bits are copied and cleared in one locked step, so a setter that runs
            // during this pass marks new work rather than having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The card field is read once into a local, so every view in this pass is filled from the
        // same card.
        com.ralvetro.data.model.card.AppCardV4Dto appCardV4Dto = mAppCardV4Dto;
        java.lang.String appCardV4DtoTitle = null;
        java.lang.String appCardV4DtoName = null;
        com.ralvetro.core.model.ButtonDto appCardV4DtoDetailButton = null;
        java.lang.String appCardV4DtoDetailButtonTitle = null;
        java.lang.String appCardV4DtoDescription = null;

        // The mask 0x3 matches a card change (0x1), a full invalidation (0x2), or both together;
        // for example, flags 0x3 run the block once.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the card is null, every local stays null, and the four text views are set to
                // null text rather than left unchanged.
                if (appCardV4Dto != null) {
                    // read appCardV4Dto.title
                    appCardV4DtoTitle = appCardV4Dto.getTitle();
                    // read appCardV4Dto.name
                    appCardV4DtoName = appCardV4Dto.getName();
                    // read appCardV4Dto.detailButton
                    appCardV4DtoDetailButton = appCardV4Dto.getDetailButton();
                    // read appCardV4Dto.description
                    appCardV4DtoDescription = appCardV4Dto.getDescription();
                }


                // If the card has no detail button, the button text is set to null while the other
                // three texts are still filled.
                if (appCardV4DtoDetailButton != null) {
                    // read appCardV4Dto.detailButton.title
                    appCardV4DtoDetailButtonTitle = appCardV4DtoDetailButton.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonShowApplicationDetail, appCardV4DtoDetailButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewApplicationCardTitle, appCardV4DtoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewApplicationDescription, appCardV4DtoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCardTitle, appCardV4DtoTitle);
        }
        // The included bindings are executed after this binding's own views; each one applies only
        // its own pending changes.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appCardV4Dto
        flag 1 (0x2L): null
    flag mapping end*/
}
