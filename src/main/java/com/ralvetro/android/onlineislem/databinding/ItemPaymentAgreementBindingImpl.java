/*
 * Concrete binding for the payment agreement item. It shows the dto's title in agreementTitle and
 * leaves textPaymentAgreement for callers to fill. setTopUpPaymentConfirmDto sets bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and clears the bits
 * under the lock, and when either is set it reads the title and writes it to the view. The
 * constructor calls invalidateAll, so the title is applied once even if no dto is ever set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.payment.response.TopUpPaymentConfirmDto;

public class ItemPaymentAgreementBindingImpl extends ItemPaymentAgreementBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only textPaymentAgreement is found by id, because it has no expression; agreementTitle in
    // slot 1 is found through its tag.
    sViewsWithIds.put(R.id.textPaymentAgreement, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ItemPaymentAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0, the tagged title at 1 and the id-mapped text at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPaymentAgreementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TTextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the tag used to locate the view once the binding has been resolved.
    this.agreementTitle.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-refresh bit, kept apart from the dto bit 0x1; both match the 0x3 mask in
        // executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 97 is the dto variable's id, the same id its setter notifies with; any other id returns
    // false.
    if (97 == variableId) {
      setTopUpPaymentConfirmDto((TopUpPaymentConfirmDto) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTopUpPaymentConfirmDto(@Nullable TopUpPaymentConfirmDto TopUpPaymentConfirmDto) {
    this.mTopUpPaymentConfirmDto = TopUpPaymentConfirmDto;
    synchronized(this) {
      // OR-ing keeps any full-refresh bit that is already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter call during this pass marks a new
        // pass instead of being dropped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TopUpPaymentConfirmDto topUpPaymentConfirmDto = mTopUpPaymentConfirmDto;
    String topUpPaymentConfirmDtoTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null dto leaves the title null, so a null title is passed to the text view.
        if (topUpPaymentConfirmDto != null) {
          topUpPaymentConfirmDtoTitle = topUpPaymentConfirmDto.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The adapter is used instead of calling setText directly; it skips the update when the
        // new text equals the current one.
        TextViewBindingAdapter.setText(this.agreementTitle, topUpPaymentConfirmDtoTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
