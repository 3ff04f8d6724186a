/*
 * Loads the top-up categories through the presenter and shows them in a two-column grid, with a
 * progress bar and a retry layout. setUpViews creates the presenter if none was set, starts the
 * request, and builds the categories list and the adapter that share that list. showCategories
 * replaces the list's contents and notifies the adapter. showError reveals the retry layout, and a
 * tap on it runs loadCategories, which hides the layout again before asking once more.
 */
package com.ralvetro.android.onlineislem.topup.main;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.TopUpCategoryListRecyclerAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.topup.BaseTopUpFragment;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.request.TopUpCategoryRequestDto;
import com.sysabex.hesabim.client.dto.response.TopUpCategoryResponseDto;
import com.sysabex.hesabim.client.dto.topup.TopUpCategoryDto;

import java.util.ArrayList;
import java.util.List;

public class TopupMainFragment extends BaseTopUpFragment implements TopupMainContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.contentLoadingProgressBar)
    ContentLoadingProgressBar contentLoadingProgressBar;
    @BindView(R.id.linearLayoutError)
    LinearLayout linearLayoutError;
    @BindView(R.id.textViewTryAgain)
    TTextView textViewTryAgain;


    private List<TopUpCategoryDto> categories;
    private TopupMainContract.Presenter presenter;
    private TopUpCategoryListRecyclerAdapter adapter;

    public static TopupMainFragment newInstance() {
        return new TopupMainFragment();
    }

    @Override
    protected void setUpViews(View rootView) {
        if (presenter == null) {
            presenter = new TopupMainPresenter(TurkcellimApplication.getInstance().getTurkcellimService(), this);
        }

        loadCategories();

        categories = new ArrayList<>();

        // The span count of 2 gives two category cells per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter holds this same list instance, which showCategories later fills in place.
        adapter = new TopUpCategoryListRecyclerAdapter(getContext(), categories);
        recyclerView.setAdapter(adapter);

        textViewTryAgain.setText(getPageString("topup.package.error.text"));
    }

    /**
     * Sends an empty category request wrapped by RequestFactory; the response arrives through
     * showCategories or showError.
     */
    private void loadCategories() {
        linearLayoutError.setVisibility(View.GONE);
        TopUpCategoryRequestDto request = new TopUpCategoryRequestDto();
        presenter.getCategories(RequestFactory.createRequest(request));
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topup_main;
    }


    /**
     * clear and addAll keep the list instance the adapter holds; assigning a new list here would
     * leave the adapter showing the old data.
     */
    @Override
    public void showCategories(TopUpCategoryResponseDto result) {
        categories.clear();
        categories.addAll(result.getCategoryList());
        linearLayoutError.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errorMessage) {
        linearLayoutError.setVisibility(View.VISIBLE);
    }


    @Override
    public void setPresenter(TopupMainContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only the progress bar changes here; the grid stays visible throughout.
     */
    @Override
    public void hideLoading() {
        contentLoadingProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
    }

    @OnClick
    public void onClickTryAgain() {
        loadCategories();
    }

    /**
     * The analytics screen name comes from a string resource.
     */
    @Override
    protected String getScreenName() {
        return getResources().getString(R.string.analitcs_screenName_topup);
    }
}
