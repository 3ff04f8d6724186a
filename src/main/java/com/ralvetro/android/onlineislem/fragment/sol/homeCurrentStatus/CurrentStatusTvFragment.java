/*
 * Product status page for a TV product. newInstance stores the product and the hasInLine flag in
 * the arguments. bindProduct adds the product image to the base binding: it passes the image URL
 * on when there is one, and falls back to the tv_big drawable when there is none.
 */
package com.ralvetro.android.onlineislem.fragment.sol.homeCurrentStatus;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.Bind;

import com.a.a.e_2;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.pojo.sol.Product;

public class CurrentStatusTvFragment extends CurrentStatusBaseFragment {

    @Bind(R.id.imageViewProduct)
    ImageView imageViewProduct;

    public static CurrentStatusTvFragment newInstance(Product product, boolean hasInLine) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key.product", product);
        bundle.putBoolean("key.from.home", hasInLine);
        CurrentStatusTvFragment currentStatusTvFragment = new CurrentStatusTvFragment();
        currentStatusTvFragment.setArguments(bundle);
        return currentStatusTvFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_currentstatus_tv;
    }

    @Override
    protected void bindProduct(Product product) {
        super.bindProduct(product);

        if (!TextUtils.isEmpty(product.getImageUrl())) {
            Activity act = getActivity();
            // The URL is passed on only while the activity is not finishing. Otherwise the image
            // view is left unchanged.
            if (!act.isFinishing()) {
                e_2.a(getActivity()).a(product.getImageUrl()).a(imageViewProduct);
            }
        } else {
            // A null or empty URL shows the bundled tv_big drawable instead.
            imageViewProduct.setImageDrawable(getResources().getDrawable(R.drawable.tv_big));
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected String getSubtitle() {
        return null;
    }
}
