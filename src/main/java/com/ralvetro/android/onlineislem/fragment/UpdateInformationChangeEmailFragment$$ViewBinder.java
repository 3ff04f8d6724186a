/*
 * Binds the change-email fragment's views to its public fields. It finds the email input and both
 * popup buttons in the inflated layout, and sends taps on the negative and positive buttons to
 * onClickNegativeButton and onClickPositiveButton. unbind clears the same three fields.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.FontEdittext;

public class UpdateInformationChangeEmailFragment$$ViewBinder<T extends UpdateInformationChangeEmailFragment> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView fails with the quoted description if the layout has no view with this
        // id, so a renamed id shows up while binding rather than later as a null field.
        target.updateInfoEditTextEmail = (FontEdittext) finder.castView(finder.findRequiredView(source, R.id.updateInfoEditTextEmail, "field 'updateInfoEditTextEmail'"),
                R.id.updateInfoEditTextEmail, "field 'updateInfoEditTextEmail'");
        View view;
        view = finder.findRequiredView(source, R.id.buttonCommonPopupNegative, "field 'buttonCommonPopupNegative' and method 'onClickNegativeButton'");
        target.buttonCommonPopupNegative = (Button) finder.castView(view, R.id.buttonCommonPopupNegative, "field 'buttonCommonPopupNegative'");
        // The debouncing listener drops a tap that arrives before the main thread has re-enabled
        // clicks after the previous one, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickNegativeButton();
            }
        });
        view = finder.findRequiredView(source, R.id.buttonCommonPopupPositive, "field 'buttonCommonPopupPositive' and method 'onClickPositiveButton'");
        target.buttonCommonPopupPositive = (Button) finder.castView(view, R.id.buttonCommonPopupPositive, "field 'buttonCommonPopupPositive'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickPositiveButton();
            }
        });
    }

    @Override
    public void unbind(T target)
    {
        // Only the fields are cleared; the click listeners stay attached to the views themselves.
        target.updateInfoEditTextEmail = null;
        target.buttonCommonPopupNegative = null;
        target.buttonCommonPopupPositive = null;
    }
}
