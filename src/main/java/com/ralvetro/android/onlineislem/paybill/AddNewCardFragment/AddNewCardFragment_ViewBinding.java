/*
 * Connects the add-card fragment's layout to the fields of its target. The constructor looks up
 * each view by id, casts it and stores it on the target, and on six of the views it installs a
 * click listener that calls a matching target method. Those six clickable views are also kept in
 * fields of this binding, so unbind can still detach their listeners after it has nulled the
 * target's fields. The constructor must run once the layout exists in source, and unbind may run
 * only once.
 */
package com.ralvetro.android.onlineislem.paybill.AddNewCardFragment;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TTextView;

public class AddNewCardFragment_ViewBinding<T extends AddNewCardFragment> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; a null value is how unbind detects
     * a second call.
     */
    protected T target;

    private View cardExpiresView;

    private View saveCardCheckboxView;

    private View scanView;

    private View buttonBottomView;

    private View installmentView;

    private View infoView;

    /**
     * Each required lookup throws an IllegalStateException naming the quoted field or method if
     * the id is absent from source. The cast fails the same way if the view has another type, so a
     * layout change shows up here rather than later as a null field.
     */
    public AddNewCardFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Reused for each view that has both a field and a click handler: it holds the raw view
        // until the typed copy is stored and the listener is attached.
        View view;
        target.textInputCardOwner = finder.findRequiredViewAsType(source, R.id.textInputCardOwner, "field 'textInputCardOwner'", TextInputLayout.class);
        target.textInputEditTextCardOwner = finder.findRequiredViewAsType(source, R.id.textInputEditTextCardOwner, "field 'textInputEditTextCardOwner'", TextInputEditText.class);
        target.textInputCardNumber = finder.findRequiredViewAsType(source, R.id.textInputCardNumber, "field 'textInputCardNumber'", TextInputLayout.class);
        target.textInputEditTextCardNumber = finder.findRequiredViewAsType(source, R.id.textInputEditTextCardNumber, "field 'textInputEditTextCardNumber'", TextInputEditText.class);
        target.textInputEditTextCardCvv = finder.findRequiredViewAsType(source, R.id.textInputEditTextCardCvv, "field 'textInputEditTextCardCvv'", TextInputEditText.class);
        target.textInputCardCvv = finder.findRequiredViewAsType(source, R.id.textInputCardCvv, "field 'textInputCardCvv'", TextInputLayout.class);
        // Looked up untyped first because the same view is needed three ways: cast into the target
        // field, kept in cardExpiresView for unbind, and given the listener.
        view = finder.findRequiredView(source, R.id.textInputEditTextCardExpires, "field 'textInputEditTextCardExpires' and method 'selectExpiresDate'");
        target.textInputEditTextCardExpires = finder.castView(view, R.id.textInputEditTextCardExpires, "field 'textInputEditTextCardExpires'", TextInputEditText.class);
        cardExpiresView = view;
        // Forwards the clicked view to selectExpiresDate; the debouncing base class filters rapid
        // repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectExpiresDate(p0);
            }
        });
        target.textInputCardExpires = finder.findRequiredViewAsType(source, R.id.textInputCardExpires, "field 'textInputCardExpires'", TextInputLayout.class);
        target.checkBoxSaveCard = finder.findRequiredViewAsType(source, R.id.checkBoxSaveCard, "field 'checkBoxSaveCard'", TCheckBox.class);
        view = finder.findRequiredView(source, R.id.textViewSaveCardCheckbox, "field 'textViewSaveCardCheckbox' and method 'onClicktextViewStoreCardCheckBox'");
        target.textViewSaveCardCheckbox = finder.castView(view, R.id.textViewSaveCardCheckbox, "field 'textViewSaveCardCheckbox'", TTextView.class);
        saveCardCheckboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other handlers, onClicktextViewStoreCardCheckBox takes no argument,
                // so the clicked view is dropped.
                target.onClicktextViewStoreCardCheckBox();
            }
        });
        // The view with id buttonScan is stored in the field tButton and typed as ImageView, not
        // TButton; its click calls scanCard.
        view = finder.findRequiredView(source, R.id.buttonScan, "field 'tButton' and method 'scanCard'");
        target.tButton = finder.castView(view, R.id.buttonScan, "field 'tButton'", ImageView.class);
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanCard(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'clickCardFragmentButtonButtom'");
        target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
        buttonBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCardFragmentButtonButtom(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tTextViewInstallment, "field 'tTextViewInstallment' and method 'clickInstallment'");
        target.tTextViewInstallment = finder.castView(view, R.id.tTextViewInstallment, "field 'tTextViewInstallment'", TTextView.class);
        installmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickInstallment(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.textViewInfo, "field 'textViewInfo' and method 'clickWhatIsCvv'");
        target.textViewInfo = finder.castView(view, R.id.textViewInfo, "field 'textViewInfo'", TextView.class);
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickWhatIsCvv(p0);
            }
        });
        target.cardType = finder.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", ImageView.class);
        target.tTextViewPaycell = finder.findRequiredViewAsType(source, R.id.tTextViewPaycell, "field 'tTextViewPaycell'", TAutoFitTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of touching the cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field drops the target's references to the views.
        target.textInputCardOwner = null;
        target.textInputEditTextCardOwner = null;
        target.textInputCardNumber = null;
        target.textInputEditTextCardNumber = null;
        target.textInputEditTextCardCvv = null;
        target.textInputCardCvv = null;
        target.textInputEditTextCardExpires = null;
        target.textInputCardExpires = null;
        target.checkBoxSaveCard = null;
        target.textViewSaveCardCheckbox = null;
        target.tButton = null;
        target.buttonBottom = null;
        target.tTextViewInstallment = null;
        target.textViewInfo = null;
        target.cardType = null;
        target.tTextViewPaycell = null;

        // Listeners are removed through this binding's own view references, since the matching
        // target fields were nulled just above; each reference is then cleared.
        cardExpiresView.setOnClickListener(null);
        cardExpiresView = null;
        saveCardCheckboxView.setOnClickListener(null);
        saveCardCheckboxView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        buttonBottomView.setOnClickListener(null);
        buttonBottomView = null;
        installmentView.setOnClickListener(null);
        installmentView = null;
        infoView.setOnClickListener(null);
        infoView = null;

        // Cleared last; this is what makes a later unbind call throw.
        this.target = null;
    }
}
