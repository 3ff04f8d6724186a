/*
 * Renders one product card from a ProductCardDto passed in the fragment arguments under
 * "bundle.key.item": title, image, price with a separately styled unit, ribbon image, rating and
 * description. bindViews reads the argument and fills each view. It hides the price, ribbon,
 * rating and description views when their data is empty or null, while an empty title or image URL
 * just leaves that view as the layout defines it. The product is kept in a field so the root click
 * handler can reach it.
 */
package com.ralvetro.android.onlineislem.home;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.card.ProductCardDto;

public class HomeProductFragment extends BaseFragment {
    @BindView(R.id.imageView)
    ImageView imageView;
    /**
     * Set in bindViews and read again by onClick.
     */
    private ProductCardDto product;
    @BindView(R.id.textViewTitle)
    TTextView textViewTitle;
    @BindView(R.id.textViewPrice)
    TTextView textViewPrice;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.imageViewRibbon)
    ImageView imageViewRibbon;
    @BindView(R.id.textViewDescription)
    TTextView textViewDescription;
    public HomeProductFragment() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_product;
    }

    @Override
    protected void bindViews(View view) {
        // Needs arguments holding a ProductCardDto under this key; without them getArguments() or
        // the cast fails before any view is filled.
        product = (ProductCardDto) getArguments().getSerializable("bundle.key.item");
        if (!TextUtils.isEmpty(product.getTitle())) {
            textViewTitle.setText(product.getTitle());
        }
        if (!TextUtils.isEmpty(product.getImageUrl())) {
            Glide.with(getContext()).load(product.getImageUrl()).into(imageView);
        }
        final SpannableStringBuilder sb = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(product.getPrice())) {
            sb.append(product.getPrice());
            sb.append(" ");

        }
        // position marks where the unit starts, so only the unit gets the period style; e.g. price
        // "10" and unit "/month" give "10 /month", with the span covering indices 3 to 9.
        int position = sb.length();
        if (!TextUtils.isEmpty(product.getPriceUnit())) {
            sb.append(product.getPriceUnit());
            sb.setSpan(new TextAppearanceSpan(getContext(), R.style.TTextView_HomeProductPricePeriod),position, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Empty only when both price and unit are empty, and in that case the whole price view is
        // hidden.
        if (!TextUtils.isEmpty(sb)) {
            textViewPrice.setText(sb);
        } else {
            textViewPrice.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(product.getRibbon())) {
            Glide.with(getContext()).load(product.getRibbon()).into(imageViewRibbon);
        } else {
            imageViewRibbon.setVisibility(View.GONE);
        }

        // Rating is a nullable Double: null hides the bar, otherwise the value is narrowed to
        // float for RatingBar.
        if (product.getRating() != null) {
            Double rating = product.getRating();
            ratingBar.setRating(rating.floatValue());

        } else {
            ratingBar.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(product.getDescriptionText())) {
            textViewDescription.setText(product.getDescriptionText());
        } else {
            textViewDescription.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.relativeLayoutRoot)
    public void onClick() {
        product.getUrl();
    }
}
