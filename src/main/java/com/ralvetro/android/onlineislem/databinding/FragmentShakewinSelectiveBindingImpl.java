/*
 * Implements the selective-offer binding. It maps the layout's views into slots, copies text from
 * a SelectiveOfferResponse into five TTextViews, and routes clicks on the close image and the two
 * cards to the handler fragment. The setters store a variable, set a bit in mDirtyFlags, and
 * request a rebind. executeBindings later takes the flags and updates only what those bits cover.
 * Bit 0x4 comes from invalidateAll, which runs at construction, so the first pass installs the
 * three click listeners and fills every text. The handler is not copied into views; it is read
 * fresh each time a click arrives.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the Listener for its own click callbacks, so every click on the three views comes back
 * into _internalCallbackOnClick with a source id.
 */
public class FragmentShakewinSelectiveBindingImpl extends FragmentShakewinSelectiveBinding implements com.ralvetro.android.onlineislem.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts with their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions, with their fixed slots 9 to 17 in the
     * bindings array. Slots 0 to 8 belong to views the layout marks for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageView, 9);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayoutButtonSet, 10);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayoutButtonSetFirst, 11);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayoutItemGiftBoxColor, 12);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayoutButtonSetSecond, 13);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayoutItemGiftBoxColorSecond, 14);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineStart, 15);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineEnd, 16);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.playerView, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback is created once in the constructor and never replaced, despite the nullable
     * annotation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentShakewinSelectiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-slot array, one slot per view this
        // class needs, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShakewinSelectiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match the slots mapBindings assigned. For example, slot 1 is the
        // close image and slots 3 and 6 are the first and second cards; a mismatch would put a
        // view in the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.media3.ui.PlayerView) bindings[17]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[8]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[7]
            );
        // Clears the tags that marked views for binding, once the views have been collected, so
        // the tags are not left on the views.
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.imageViewClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFirstItemValue.setTag(null);
        this.textViewGiftBoxtBottom.setTag(null);
        this.textViewGiftBoxtBottomSecond.setTag(null);
        this.textViewPageTitle.setTag(null);
        this.textViewSecondItemValue.setTag(null);
        // Links this binding to the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.ralvetro.android.onlineislem.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.ralvetro.android.onlineislem.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.ralvetro.android.onlineislem.generated.callback.OnClickListener(this, 1);
        // Ends construction by marking everything dirty and scheduling the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings run
                // both of its branches. Any earlier bits carry nothing extra.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued; the layout has no included child
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setSelectiveOfferResponse((com.ralvetro.data.model.shakewin.SelectiveOfferResponse) variable);
        }
        else if (51 == variableId) {
            setHandler((com.ralvetro.android.onlineislem.ui.shakeWin.fragments.ShakeWinSelectiveOfferFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and requests a rebind rather than updating the views now. Several setter calls
     * before the next pass are merged into one executeBindings.
     */
    public void setSelectiveOfferResponse(@Nullable com.ralvetro.data.model.shakewin.SelectiveOfferResponse SelectiveOfferResponse) {
        this.mSelectiveOfferResponse = SelectiveOfferResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is set, but no branch of executeBindings tests it, because the handler is only read
     * at click time. Replacing it needs no view update.
     */
    public void setHandler(@Nullable com.ralvetro.android.onlineislem.ui.shakeWin.fragments.ShakeWinSelectiveOfferFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock. A setter that fires during this pass
        // sets fresh bits and causes another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textViewSecondItemValueOfferTitle = null;
        String firstOptionOfferButtonTitle = null;
        com.ralvetro.data.model.shakewin.SelectiveOfferResponse selectiveOfferResponse = mSelectiveOfferResponse;
        com.ralvetro.data.model.shakewin.SelectiveOfferDto rightOptionOffer = null;
        com.ralvetro.data.model.shakewin.SelectiveOfferDto leftOptionOffer = null;
        String textViewFirstItemValueOfferTitle = null;
        String textViewPageTitleHeaderText = null;
        String textViewGiftBoxtBottomSecondOfferOptionOfferButtonTitle = null;
        com.ralvetro.core.model.ButtonDto rightOptionOfferButton = null;
        com.ralvetro.core.model.ButtonDto leftOptionOfferButton = null;

        // Mask 0x5 means a new response or a full invalidate. Example: after only
        // setSelectiveOfferResponse, dirtyFlags is 0x1, so 0x1 & 0x5 is nonzero and the texts are
        // recomputed. But 0x1 & 0x4 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each level of the response chain is read only if the level above is non-null. A
                // missing response, offer or button leaves the matching strings null instead of
                // throwing.
                if (selectiveOfferResponse != null) {
                    // read selectiveOfferResponse.leftOptionOffer
                    leftOptionOffer = selectiveOfferResponse.getLeftOptionOffer();
                    // read selectiveOfferResponse.headerText
                    textViewPageTitleHeaderText = selectiveOfferResponse.getHeaderText();
                    // read selectiveOfferResponse.rightOptionOffer
                    rightOptionOffer = selectiveOfferResponse.getRightOptionOffer();
                }


                if (leftOptionOffer != null) {
                    // read selectiveOfferResponse.leftOptionOffer.button
                    leftOptionOfferButton = leftOptionOffer.getButton();
                    // read selectiveOfferResponse.leftOptionOffer.title
                    textViewFirstItemValueOfferTitle = leftOptionOffer.getTitle();
                }
                if (rightOptionOffer != null) {
                    // read selectiveOfferResponse.rightOptionOffer.button
                    rightOptionOfferButton = rightOptionOffer.getButton();
                    // read selectiveOfferResponse.rightOptionOffer.title
                    textViewSecondItemValueOfferTitle = rightOptionOffer.getTitle();
                }

                if (leftOptionOfferButton != null) {
                    // read selectiveOfferResponse.leftOptionOffer.button.title
                    firstOptionOfferButtonTitle = leftOptionOfferButton.getTitle();
                }
                if (rightOptionOfferButton != null) {
                    // read selectiveOfferResponse.rightOptionOffer.button.title
                    textViewGiftBoxtBottomSecondOfferOptionOfferButtonTitle = rightOptionOfferButton.getTitle();
                }
        }
        // Listeners are installed only when bit 0x4 is set, which happens at construction and on
        // later invalidateAll calls, since they never depend on the data.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardFirst.setOnClickListener(mCallback8);
            this.cardSecond.setOnClickListener(mCallback9);
            this.imageViewClose.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Left offer values fill the first item and its gift-box caption, right offer values
            // the second pair, and the header fills the page title. Null strings are passed
            // through to the adapter as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFirstItemValue, textViewFirstItemValueOfferTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGiftBoxtBottom, firstOptionOfferButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGiftBoxtBottomSecond, textViewGiftBoxtBottomSecondOfferOptionOfferButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPageTitle, textViewPageTitleHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSecondItemValue, textViewSecondItemValueOfferTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.ralvetro.android.onlineislem.ui.shakeWin.fragments.ShakeWinSelectiveOfferFragment handler = mHandler;



        // mHandler is read once into handler before the switch. A null handler turns every click
        // into a no-op, and an unknown sourceId falls through with nothing called.
        switch(sourceId) {
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Source id 2 belongs to cardFirst, so a tap on the first card reaches
                    // onLeftGiftClicked.
                    handler.onLeftGiftClicked();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Source id 3 belongs to cardSecond, so a tap on the second card reaches
                    // onRightGiftClicked.
                    handler.onRightGiftClicked();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Source id 1 belongs to imageViewClose, so a tap on the close image reaches
                    // onCloseClicked.
                    handler.onCloseClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectiveOfferResponse
        flag 1 (0x2L): handler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
