/*
 * Product status page that adds an image to the base binding. newInstance puts the product and the
 * hasInLine flag into the arguments. bindProduct then either passes the image URL on or, when
 * there is none, adds an empty progress view to the doughnut container.
 */
package com.ralvetro.android.onlineislem.fragment.sol.homeCurrentStatus;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.a.a.e_2;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.pojo.sol.Product;

public class CurrentStatusTelKoFragment extends CurrentStatusBaseFragment {

    @Bind(R.id.linear_layout_doughnut)
    LinearLayout linearLayoutDoughnut;


    @Bind(R.id.imageViewProduct)
    ImageView imageViewProduct;

    /**
     * hasInLine is saved under "key.from.home", the same key that the other status fragments here
     * use.
     */
    public static CurrentStatusTelKoFragment newInstance(Product product, boolean hasInLine) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key.product", product);
        bundle.putBoolean("key.from.home", hasInLine);
        CurrentStatusTelKoFragment currentStatusTelKoFragment = new CurrentStatusTelKoFragment();
        currentStatusTelKoFragment.setArguments(bundle);
        return currentStatusTelKoFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_currentstatus_telko;
    }

    @Override
    protected void bindProduct(Product product) {
        super.bindProduct(product);

        // A null or empty URL takes the else branch. Otherwise the URL and imageViewProduct are
        // passed to the e_2 call chain.
        if (!TextUtils.isEmpty(product.getImageUrl())) {
            e_2.a(getActivity()).a(product.getImageUrl()).a(imageViewProduct);
        } else {
            linearLayoutDoughnut.addView(createEmptyProgress());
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
