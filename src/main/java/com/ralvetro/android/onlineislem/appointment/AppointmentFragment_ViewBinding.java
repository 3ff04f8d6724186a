/*
 * Connects AppointmentFragment's annotated fields to views found in the source. Clicks on the date
 * field, the time field and the bottom button go to selectAppointmentDate, selectAppointmentTime
 * and makeAppointment. The constructor keeps the target and the three clickable views so unbind
 * can detach their listeners. unbind nulls every bound field, removes the listeners, drops the
 * target and must run at most once. Each lookup fails when the layout lacks the id or the view has
 * another type.
 */
package com.ralvetro.android.onlineislem.appointment;

import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;

public class AppointmentFragment_ViewBinding<T extends AppointmentFragment> implements Unbinder {
    /**
     * Null after unbind. A second unbind sees null and throws.
     */
    protected T target;
    /**
     * The three view fields are kept only so unbind can remove the click listeners set on them.
     */
    private View dateView;
    private View timeView;
    private View buttonView;

    public AppointmentFragment_ViewBinding(final T target,  Finder finder, Object source) {
        this.target = target;

        target.editTextGsmNo = finder.findRequiredViewAsType(source, R.id.editTextGsmNo, "field 'editTextGsmNo'", TEditText.class);
        target.inputLayoutGsmNo = finder.findRequiredViewAsType(source, R.id.inputLayoutGsmNo, "field 'inputLayoutGsmNo'", TextInputLayout.class);
        target.editTextNameSurname = finder.findRequiredViewAsType(source, R.id.editTextNameSurname, "field 'editTextNameSurname'", TEditText.class);
        target.inputLayoutNameSurname = finder.findRequiredViewAsType(source, R.id.inputLayoutNameSurname, "field 'inputLayoutNameSurname'", TextInputLayout.class);
        // Uses findRequiredView and then castView, rather than one combined call, to keep the raw
        // View so a listener can be attached as well as the field assigned.
        View view = finder.findRequiredView(source, R.id.editTextDate, "field 'editTextDate' and method 'selectAppointmentDate'");
        target.editTextDate = finder.castView(view, R.id.editTextDate, "field 'editTextDate'", TEditText.class);
        this.dateView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset runs on
        // the main thread, so a fast double tap opens only one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectAppointmentDate(view);
            }
        });
        view = finder.findRequiredView(source, R.id.editTextTime, "field 'editTextTime' and method 'selectAppointmentTime'");
        target.editTextTime = finder.castView(view, R.id.editTextTime, "field 'editTextTime'", TEditText.class);
        this.timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectAppointmentTime(view);
            }
        });
        target.editTextEmail = finder.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", TEditText.class);
        target.inputLayoutEmail = finder.findRequiredViewAsType(source, R.id.inputLayoutEmail, "field 'inputLayoutEmail'", TextInputLayout.class);
        target.inputLayoutDate = finder.findRequiredViewAsType(source, R.id.inputLayoutDate, "field 'inputLayoutDate'", TextInputLayout.class);
        target.inputLayoutTime = finder.findRequiredViewAsType(source, R.id.inputLayoutTime, "field 'inputLayoutTime'", TextInputLayout.class);
        target.inputLayoutDescription = finder.findRequiredViewAsType(source, R.id.inputLayoutDescription, "field 'inputLayoutDescription'", TextInputLayout.class);
        target.editTextDescription = finder.findRequiredViewAsType(source, R.id.editTextDescription, "field 'editTextDescription'", TEditText.class);
        target.spinnerAppointmentReason = finder.findRequiredViewAsType(source, R.id.spinnerAppointmentReason, "field 'spinnerAppointmentReason'", Spinner.class);
        target.textViewReasonTitle = finder.findRequiredViewAsType(source, R.id.textViewReasonTitle, "field 'textViewReasonTitle'", TTextView.class);
        // The field is tButtonBottom but the layout id is buttonBottom, and the lookup and cast
        // both use that id.
        view = finder.findRequiredView(source, R.id.buttonBottom, "field 'tButtonBottom' and method 'makeAppointment'");
        target.tButtonBottom = finder.castView(view, R.id.buttonBottom, "field 'tButtonBottom'", TButton.class);
        this.buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.makeAppointment();
            }
        });
        target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
        target.relativeLayoutContent = finder.findRequiredViewAsType(source, R.id.relativeLayoutContent, "field 'relativeLayoutContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throwing here makes a repeated unbind fail loudly instead of touching a fragment that
        // has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.editTextGsmNo = null;
        target.inputLayoutGsmNo = null;
        target.editTextNameSurname = null;
        target.inputLayoutNameSurname = null;
        target.editTextDate = null;
        target.editTextTime = null;
        target.editTextEmail = null;
        target.inputLayoutEmail = null;
        target.inputLayoutDate = null;
        target.inputLayoutTime = null;
        target.inputLayoutDescription = null;
        target.editTextDescription = null;
        target.spinnerAppointmentReason = null;
        target.textViewReasonTitle = null;
        target.tButtonBottom = null;
        target.contentLoadingProgressBar = null;
        target.relativeLayoutContent = null;
        // Listeners are removed before the view references are dropped, so those views no longer
        // call into the fragment.
        this.dateView.setOnClickListener(null);
        this.dateView = null;
        this.timeView.setOnClickListener(null);
        this.timeView = null;
        this.buttonView.setOnClickListener(null);
        this.buttonView = null;
        this.target = null;
    }
}
