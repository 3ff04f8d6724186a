/*
 * Butter Knife binding that assigns the fragment's six view fields from the given source on
 * construction and clears them again on unbind. Each lookup is required, so a layout missing any
 * of the ids fails at bind time with the quoted field name in the error. The binding keeps its
 * target only until unbind.
 */
package com.ralvetro.android.onlineislem.home.myAccount.prepaidItemized;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

/**
 * View binder
 */
public class PrepaidItemizedFragment_ViewBinding<T extends PrepaidItemizedFragment> implements Unbinder {

    /**
     * Held until unbind; afterwards it is null, which marks the binding as cleared.
     */
    protected T target;

    /**
     * Oluşturur
     * @param target    Görünümlerin bağlanacağı fragment
     * @param source    Görünümlerin aranacağı kaynak
     */
    public PrepaidItemizedFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType looks up the id and checks the view's type, naming the field in
        // its error message.
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);

        target.spinnerMonth = finder.findRequiredViewAsType(source, R.id.spinnerMonth, "field 'spinnerMonth'", Spinner.class);
        target.spinnerServiceType = finder.findRequiredViewAsType(source, R.id.spinnerServiceType, "field 'spinnerServiceType'", Spinner.class);
        target.imageViewSpinnerDivider = finder.findRequiredViewAsType(source, R.id.imageViewSpinnerDivider, "field 'imageViewSpinnerDivider'", ImageView.class);
        target.textViewItemizedWarning = finder.findRequiredViewAsType(source, R.id.textViewItemizedWarning, "field 'textViewItemizedWarning'", TTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.contentLoadingProgressBar = null;
        target.spinnerMonth = null;
        target.spinnerServiceType = null;
        target.imageViewSpinnerDivider = null;
        target.textViewItemizedWarning = null;

        this.target = null;
    }
}
