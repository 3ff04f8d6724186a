/*
 * Shows a fixed message card using layout_home_product_login, with the text read from the home
 * page strings by key; the root click handler is empty, so taps are accepted but do nothing.
 */
package com.ralvetro.android.onlineislem.home;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TTextView;

public class HomeEmptyProductFragment extends BaseFragment {
    private static final PageManager pageManager = PageManager.HomePageManager;
    /**
     * Key looked up in the home PageManager strings when the views are bound.
     */
    private final String textKey = "hp.productcard.nonlogintext";
    @BindView(R.id.textView)
    TTextView textView;

    public HomeEmptyProductFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_home_product_login;
    }

    @Override
    protected void bindViews(View view) {
        textView.setText(AppUtils.getPageString(pageManager, textKey));
    }

    @OnClick(R.id.linearLayoutRoot)
    public void onClick() {
    }
}
