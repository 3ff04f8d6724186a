/*
 * Fills each @BindView field of AccountInfoUpdateFragment by finding its id in source and casting
 * the result to the field's type. Every lookup is required, so a layout missing any of these ids
 * fails during construction, and the message names the field. unbind nulls every field and then
 * the target, so later calls do nothing.
 */
package com.ralvetro.android.onlineislem.settings.account.infoUpdate;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class AccountInfoUpdateFragment_ViewBinding<T extends AccountInfoUpdateFragment> implements Unbinder {
    /**
     * Kept only so unbind can reach the fragment's fields; it is null once unbind has run.
     */
    protected T target;

    public AccountInfoUpdateFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The lookups are independent of one another, so their order here does not matter, but
        // each id must exist in the inflated layout.
        target.relativeLayoutSettingsEmail = finder.findRequiredViewAsType(source, R.id.relativeLayoutSettingsEmail, "field 'relativeLayoutSettingsEmail'", RelativeLayout.class);
        target.relativeLayoutSettingsGsm = finder.findRequiredViewAsType(source, R.id.relativeLayoutSettingsGsm, "field 'relativeLayoutSettingsGsm'", RelativeLayout.class);

        target.textViewSettingsEmailTitle = finder.findRequiredViewAsType(source, R.id.textViewSettingsEmailTitle, "field 'textViewSettingsEmailTitle'", TTextView.class);
        target.textViewSettingsEmail = finder.findRequiredViewAsType(source, R.id.textViewSettingsEmail, "field 'textViewSettingsEmail'", TTextView.class);
        target.textViewSettingsEmailWaiting = finder.findRequiredViewAsType(source, R.id.textViewSettingsEmailWaiting, "field 'textViewSettingsEmailWaiting'", TTextView.class);
        target.textViewSettingsGsmTitle = finder.findRequiredViewAsType(source, R.id.textViewSettingsGsmTitle, "field 'textViewSettingsGsmTitle'", TTextView.class);
        target.textViewSettingsGsm = finder.findRequiredViewAsType(source, R.id.textViewSettingsGsm, "field 'textViewSettingsGsm'", TTextView.class);

        target.imageViewArrowRight = finder.findRequiredViewAsType(source, R.id.imageViewArrowRight, "field 'imageViewArrowRight'", ImageView.class);

        target.linearLayoutContentGsmEmail = finder.findRequiredViewAsType(source, R.id.linearLayoutContentGsmEmail, "field 'linearLayoutContentGsmEmail'", LinearLayout.class);
        target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds the target already cleared and returns without touching anything.
        if (target == null) {
            return;
        }
        target.relativeLayoutSettingsEmail = null;
        target.relativeLayoutSettingsGsm = null;
        target.textViewSettingsEmailTitle = null;
        target.textViewSettingsEmail = null;
        target.textViewSettingsEmailWaiting = null;
        target.textViewSettingsGsmTitle = null;
        target.textViewSettingsGsm = null;
        target.imageViewArrowRight = null;
        target.linearLayoutContentGsmEmail = null;
        target.contentLoadingProgressBar = null;
        // The target is released only after all its fields have been cleared, so the binding keeps
        // no reference to the fragment.
        target = null;
    }
}
