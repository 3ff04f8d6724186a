/*
 * Binds the change-number fragment's two popup buttons and its number input to the fragment's
 * fields. Taps on the positive and negative buttons go to onClickPositiveButton and
 * onClickNegativeButton, and unbind clears the same three fields.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.FontEdittext;

public class UpdateInformationChangeGsmFragment$$ViewBinder<T extends UpdateInformationChangeGsmFragment> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.buttonCommonPopupPositive, "field 'buttonCommonPopupPositive' and method 'onClickPositiveButton'");
        target.buttonCommonPopupPositive = (Button) finder.castView(view, R.id.buttonCommonPopupPositive, "field 'buttonCommonPopupPositive'");
        // Debounced, so a second tap that arrives before the main thread re-enables clicks is
        // ignored and onClickPositiveButton, with the code request it can start, runs once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickPositiveButton();
            }
        });
        view = finder.findRequiredView(source, R.id.buttonCommonPopupNegative, "field 'buttonCommonPopupNegative' and method 'onClickNegativeButton'");
        target.buttonCommonPopupNegative = (Button) finder.castView(view, R.id.buttonCommonPopupNegative, "field 'buttonCommonPopupNegative'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClickNegativeButton();
            }
        });
        // A missing id makes findRequiredView throw with the quoted description, which fails the
        // whole bind.
        target.updateInfoEditTextGsm = (FontEdittext) finder.castView(finder.findRequiredView(source, R.id.updateInfoEditTextGsm, "field 'updateInfoEditTextGsm'"), R.id.updateInfoEditTextGsm,
                "field 'updateInfoEditTextGsm'");
    }

    @Override
    public void unbind(T target)
    {
        // Clearing the fields leaves the click listeners attached to the views.
        target.buttonCommonPopupPositive = null;
        target.buttonCommonPopupNegative = null;
        target.updateInfoEditTextGsm = null;
    }
}
