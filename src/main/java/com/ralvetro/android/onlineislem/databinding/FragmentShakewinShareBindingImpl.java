/*
 * Concrete data binding for the share layout. The constructor collects the views from the inflated
 * tree, creates three click callbacks and marks everything dirty. Setters record which variable
 * changed in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * flags, reads text values from the ShareableOfferResponse and applies them, and attaches click
 * listeners only on the full pass. Clicks return through _internalCallbackOnClick, which routes by
 * callback ID to the current handler. mDirtyFlags is only touched under the instance lock, so
 * setters and the binding pass can run on different threads.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.generated.callback.OnClickListener;

public class FragmentShakewinShareBindingImpl extends FragmentShakewinShareBinding implements com.ralvetro.android.onlineislem.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps IDs of views that have an android:id but no binding expression to their slot in the
     * bindings array; slots 0 to 5 are filled from the binding tags on views that do carry
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_background, 6);
        sViewsWithIds.put(R.id.imageViewGiftAnimation, 7);
        sViewsWithIds.put(R.id.layout_share_pick_contact, 8);
        sViewsWithIds.put(R.id.layout_gsm_number, 9);
        sViewsWithIds.put(R.id.edit_text_gsm_number, 10);
        sViewsWithIds.put(R.id.compose_family_team_box, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Created once in the constructor and reused, so every rebinding pass attaches the same
     * listener objects.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;

    public FragmentShakewinShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 through 11, matching the highest index
        // placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShakewinShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because no bound variable is observable, which is why onFieldChange
        // always returns false; each cast takes a view from its slot, e.g. bindings[5] is the send
        // button and bindings[1] the close image.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[11]
            , (com.ralvetro.core.customview.TEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        // Clears the placeholder tags the generated layout used to locate the bound views.
        this.buttonSend.setTag(null);
        this.imageClose.setTag(null);
        this.imagePickContact.setTag(null);
        this.inputGsmNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textGsmNumberDescription.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can retrieve it
        // later.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        // Marks the full-rebind flag so the first binding pass attaches listeners and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; setting it alone also runs the text step, because
                // executeBindings tests 0x6, and 0x4 & 0x6 = 0x4.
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
        // 51: handler, 81: shareableOfferResponse
        if (51 == variableId) {
            setHandler((com.ralvetro.android.onlineislem.ui.shakeWin.fragments.ShakeWinShareFragment) variable);
        }
        else if (81 == variableId) {
            setShareableOfferResponse((com.ralvetro.data.model.shakewin.ShareableOfferResponse) variable);
        }
        else {
            // Unknown IDs return false so the caller can tell this layout has no such variable; a
            // value of the wrong type throws ClassCastException in the casts above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralvetro.android.onlineislem.ui.shakeWin.fragments.ShakeWinShareFragment Handler) {
        // Flag 0x1 is never tested in executeBindings; a new handler takes effect because click
        // dispatch reads mHandler at click time.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change observers, then schedules executeBindings.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setShareableOfferResponse(@Nullable com.ralvetro.data.model.shakewin.ShareableOfferResponse ShareableOfferResponse) {
        // Sets flag 0x2, which executeBindings tests through the 0x6 mask to refresh the three
        // texts.
        this.mShareableOfferResponse = ShareableOfferResponse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter that runs during this pass sets
            // fresh flags and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.shakewin.ShareableOfferResponse shareableOfferResponse = mShareableOfferResponse;
        java.lang.String shareableOfferResponseButtonSendMsisdnTitle = null;
        java.lang.String shareableOfferResponseShareGsmNumberDescription = null;
        java.lang.String shareableOfferResponseGsmNumberLabel = null;
        com.ralvetro.core.model.ButtonDto shareableOfferResponseButtonSendMsisdn = null;

        // 0x6 covers the response flag 0x2 and the full-rebind flag 0x4; after only
        // setShareableOfferResponse, dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so texts refresh but
        // listeners are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null response leaves all three strings null, which clears the button text, the
                // hint and the description.
                if (shareableOfferResponse != null) {
                    // read shareableOfferResponse.buttonSendMsisdn
                    shareableOfferResponseButtonSendMsisdn = shareableOfferResponse.getButtonSendMsisdn();
                    // read shareableOfferResponse.shareGsmNumberDescription
                    shareableOfferResponseShareGsmNumberDescription = shareableOfferResponse.getShareGsmNumberDescription();
                    // read shareableOfferResponse.gsmNumberLabel
                    shareableOfferResponseGsmNumberLabel = shareableOfferResponse.getGsmNumberLabel();
                }


                // A null button DTO also leaves the title null.
                if (shareableOfferResponseButtonSendMsisdn != null) {
                    // read shareableOfferResponse.buttonSendMsisdn.title
                    shareableOfferResponseButtonSendMsisdnTitle = shareableOfferResponseButtonSendMsisdn.getTitle();
                }
        }
        // Listeners depend on no variable, so they are attached only on the full-rebind pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonSend.setOnClickListener(mCallback6);
            this.imageClose.setOnClickListener(mCallback4);
            this.imagePickContact.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSend, shareableOfferResponseButtonSendMsisdnTitle);
            this.inputGsmNumber.setHint(shareableOfferResponseGsmNumberLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGsmNumberDescription, shareableOfferResponseShareGsmNumberDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralvetro.android.onlineislem.ui.shakeWin.fragments.ShakeWinShareFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler was read into a local once, so a concurrent setHandler cannot change it
        // between this null check and the call; a null handler drops the click.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            // Source IDs other than 1, 2 and 3 match no case and do nothing.
            switch(sourceId) {
                case 1: {
                    // handler.onCloseClicked()
                    handler.onCloseClicked();
                    break;
                }
                case 2: {
                    // handler.onClickContact()
                    handler.onClickContact();
                    break;
                }
                case 3: {
                    // handler.onClickSend()
                    handler.onClickSend();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): shareableOfferResponse
        flag 2 (0x4L): null
    flag mapping end*/
}
