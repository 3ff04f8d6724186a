/*
 * Shows the products from a product-list response as swipeable pages, or shows a message when
 * there are none. It also opens the purchase screen for the product on the current page when a
 * JokerAkkFragment event arrives. newInstance packs the list into the arguments. onCreateView
 * inflates the layout, binds the views and calls initViews, which reads the arguments back, sorts
 * the products and sets up the pager, the indicator and the title click. The event bus is
 * registered in onResume and unregistered in onPause, so onEvent only runs while the fragment is
 * resumed, after initViews has set products and mViewPager.
 */
package com.ralvetro.android.onlineislem.fragment.sol.homeCurrentStatus;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.event.JokerAkkFragment;
import com.ralvetro.android.onlineislem.activity.BuyJokerAkkActivity;
import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.adapter.sol.ProductPagerAdapter;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.fragment.ProductInfoFragment;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.FragmentNavigator;
import com.ralvetro.android.onlineislem.pojo.sol.Product;
import com.ralvetro.android.onlineislem.service.response.content.sol.GetProductListResponseContent;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CurrentStatusFragment extends BaseFragment {

    @Bind(R.id.pageIndicatorCurrentStatus)
    CirclePageIndicator pageIndicatorCurrentStatus;

    @Bind(R.id.text_view_no_item_message)
    FontTextView textViewNoItemMessage;

    @Bind(R.id.textViewCurrentStatusTitle)
    FontTextView textViewCurrentStatusTitle;
    @Bind(R.id.viewPagerCurrentStatus)
    ViewPager mViewPager;
    /**
     * Sorted product list read from the arguments in initViews. When it is null or empty, the
     * no-item message is shown instead of the pager.
     */
    private List<Product> products;
    private String noProductMessage;

    /**
     * Stores the response's product list under "key.productList". The list is cast to ArrayList,
     * so getProductList must return an ArrayList of Parcelable products.
     */
    public static CurrentStatusFragment newInstance(GetProductListResponseContent content) {
        Bundle args = new Bundle();
        List<Product> productList = content.getProductList();
        String noProductMessage = "";


        // A null list is not stored, so getParcelableArrayList in initViews returns null and the
        // no-item branch is taken.
        if (productList != null)
            args.putParcelableArrayList("key.productList", (ArrayList<? extends Parcelable>) productList);
        if (noProductMessage != null)
            args.putString("key.noProduct", noProductMessage);


        CurrentStatusFragment fragment = new CurrentStatusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected int getLayoutId() {
        return R.layout.fragment_currentstatus;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        // Binding must come before initViews, which uses every bound field.
        ButterKnife.bind(this, view);

        initViews(inflater, view);

        return view;
    }


    protected void initViews(LayoutInflater inflater, View view) {


        // getArguments is only non-null when the fragment was built through newInstance.
        Bundle bundle = getArguments();
        products = bundle.getParcelableArrayList("key.productList");
        if (products != null) {
            // Sorts in place in ascending getOrder. For example, orders 3, 1, 2 become 1, 2, 3.
            // The adapter and onEvent both use this same sorted list, so a page index maps
            // straight to a product.
            Collections.sort(products, new Comparator<Product>() {
                @Override
                public int compare(Product product, Product product2) {
                    return compareByOrder(product, product2);
                }

                int compareByOrder(Product product, Product product2) {
                    return product.getOrder() - product2.getOrder();
                }
            });
        }

        noProductMessage = bundle.getString("key.noProduct");

        // This branch covers both a missing key and an empty list. The pager and indicator are
        // removed from the layout, and only the message stays.
        if (products == null || products.size() == 0) {
            textViewNoItemMessage.setVisibility(View.VISIBLE);
            textViewNoItemMessage.setText(noProductMessage);
            // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            textViewNoItemMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.app_text_size_big));
            pageIndicatorCurrentStatus.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
        } else {
            // Keeps two pages on each side of the current one alive while swiping.
            mViewPager.setOffscreenPageLimit(2);
            // Uses the child fragment manager, so the page fragments are nested inside this
            // fragment.
            final ProductPagerAdapter adapter = new ProductPagerAdapter(getChildFragmentManager(), products, true);
            mViewPager.setAdapter(adapter);
            pageIndicatorCurrentStatus.setViewPager(mViewPager);
            // The listener is set on the indicator, which is attached to the pager through
            // setViewPager and passes the pager's page changes on.
            pageIndicatorCurrentStatus.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i2) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Each page selection forces the pager to lay out and redraw again through
                    // refreshPager.
                    refreshPager();
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // With a single product, INVISIBLE hides the dots but keeps their space in the layout,
            // unlike GONE.
            if (products.size() == 1) {
                pageIndicatorCurrentStatus.setVisibility(View.INVISIBLE);
            }
        }


        textViewCurrentStatusTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductInfoFragment productInfoFragment = new ProductInfoFragment();
                // The new info fragment is placed in MainActivity's static currentCallback before
                // it is shown.
                MainActivity.currentCallback = productInfoFragment;
                // Navigation is skipped when the fragment is detached or its activity is
                // finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    FragmentNavigator.showFragment(getActivity().getSupportFragmentManager(), R.id.content, productInfoFragment);
                }
            }
        });
    }

    private void refreshPager() {
        mViewPager.requestLayout();
        mViewPager.invalidate();
    }


    @Override
    public void onResume() {
        super.onResume();
        registerEventBus();
    }

    @Override
    public void onPause() {
        unregisterEventBus();
        super.onPause();
    }

    /**
     * Called through the event bus while the fragment is resumed. getCurrentItem indexes the same
     * sorted list the adapter was built from, and the size check keeps an empty or missing list
     * from reaching get.
     */
    public void onEvent(JokerAkkFragment fragment) {

        if (products != null && products.size() > 0) {
            Context context = getContext();
            Product product = products.get(mViewPager.getCurrentItem());
            startActivity(BuyJokerAkkActivity.createIntent(context, product));
        }
    }
}
