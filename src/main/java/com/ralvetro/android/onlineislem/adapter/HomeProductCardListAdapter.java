/*
 * Feeds a RecyclerView of home-page product cards from a list of ProductCardDto, giving each item
 * one of three layouts: full product card, login prompt or empty placeholder. getItemViewType
 * picks the type from the item's title and description. onCreateViewHolder then inflates the
 * matching layout into a holder whose views ButterKnife binds, and onBindViewHolder fills that
 * holder from the same list position. Clicks do not navigate here: a product card posts a
 * DeepLinkEvent with its URL, and the login prompt posts an OpenLoginEvent on the default
 * EventBus.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.event.OpenLoginEvent;
import com.ralvetro.android.onlineislem.event.DeepLinkEvent;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.card.ProductCardDto;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class HomeProductCardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Titles equal to this, ignoring case, mark the empty placeholder; the check runs after the
     * login rule.
     */
    public static String emptyItemTitle = "empty.item";
    /**
     * These finals have constant initializers, so they are constant variables and can serve as
     * case labels in the switch of onCreateViewHolder.
     */
    private final int viewTypeProduct = 0;
    private final int viewTypeLogin = 1;
    private final int viewTypeEmpty = 2;
    /**
     * Key passed with PageManager.HomePageManager to AppUtils.getText for the login prompt's text.
     */
    private final String nonLoginTextKey = "hp.productcard.nonlogintext";
    /**
     * The caller's list is kept by reference; the count and all lookups read it at call time.
     */
    private List<ProductCardDto> products;
    private Context context;

    public HomeProductCardListAdapter(Context context, List<ProductCardDto> products) {
        this.products = products;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Each layout is inflated with attachToRoot false so RecyclerView attaches the view
        // itself; the holder constructor then binds its views.
        switch (viewType) {
            case viewTypeProduct: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_home_product, parent, false);
                viewHolder = new ProductVH(v);
                break;
            }
            case viewTypeLogin: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_product_login, parent, false);
                viewHolder = new OpenLoginProductVH(v);
                break;
            }
            case viewTypeEmpty: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_product_empty, parent, false);
                viewHolder = new EmptyProductVH(v);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is read before the holder type is checked, so every type needs a valid
        // position; an EmptyProductVH gets nothing bound.
        final ProductCardDto product = products.get(position);
        String title = product.getTitle();

        if (holder instanceof ProductVH) {
            final ProductVH ViewHolder = (ProductVH) holder;
            // Set on every bind, the listener captures this position's product and replaces the
            // one left from the holder's previous item.
            ViewHolder.relativeLayoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new DeepLinkEvent(product.getUrl() + "?place=card_mobile"));
                }
            });
            // Holders are reused, so each field is set or hidden explicitly; an empty title
            // becomes "" instead of keeping old text.
            if (!TextUtils.isEmpty(title)) {
                ViewHolder.textViewTitle.setText(title);
            } else {
                ViewHolder.textViewTitle.setText("");
            }
            if (!TextUtils.isEmpty(product.getImageUrl())) {
                Glide.with(getContext()).load(product.getImageUrl()).into(ViewHolder.imageView);
            } else {
                // Loading a null model clears the view, so the previous product's picture does not
                // stay.
                Glide.with(getContext()).load((String) null).into(ViewHolder.imageView);
            }
            SpannableStringBuilder builder = new SpannableStringBuilder();

            if (!TextUtils.isEmpty(product.getPrice())) {
                builder.append(product.getPrice());
                builder.append(" ");
            }

            // Here the unit's span starts after the price text: price "99" gives "99 " and start
            // 3, so with unit "/month" the style covers 3 to 9. With no price, start is 0 and the
            // whole unit is styled.
            int startTextStyle = builder.length();


            if (!TextUtils.isEmpty(product.getPriceUnit())) {
                builder.append(product.getPriceUnit());
                builder.setSpan(new TextAppearanceSpan(getContext(), R.style.TTextView_HomeProductPricePeriod), startTextStyle, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The builder is empty only when both price and unit are empty.
            if (!TextUtils.isEmpty(builder)) {
                ViewHolder.textViewPrice.setVisibility(View.VISIBLE);
                ViewHolder.textViewPrice.setText(builder);
            } else {
                // Views hidden here are shown again on rebind when the next product has that
                // field.
                ViewHolder.textViewPrice.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(product.getRibbon())) {
                ViewHolder.imageViewRibbon.setVisibility(View.VISIBLE);
                // The ribbon string is passed straight to Glide as the image to load.
                Glide.with(getContext()).load(product.getRibbon()).into(ViewHolder.imageViewRibbon);

            } else {
                ViewHolder.imageViewRibbon.setVisibility(View.GONE);
            }

            // getRating is boxed, so null hides the bar; otherwise the value is narrowed to float
            // for RatingBar.
            if (product.getRating() != null) {
                double rating = product.getRating();
                ViewHolder.ratingBar.setVisibility(View.VISIBLE);
                ViewHolder.ratingBar.setRating((float) rating);
            } else {
                ViewHolder.ratingBar.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(product.getDescriptionText())) {
                ViewHolder.textViewDescription.setVisibility(View.VISIBLE);
                ViewHolder.textViewDescription.setText(product.getDescriptionText());
            } else {
                ViewHolder.textViewDescription.setVisibility(View.GONE);
            }
        } else if (holder instanceof OpenLoginProductVH) {
            OpenLoginProductVH openLoginVH = (OpenLoginProductVH) holder;
            // The prompt text is fetched by key on each bind and is not taken from the item.
            openLoginVH.textView.setText(AppUtils.getText(PageManager.HomePageManager, nonLoginTextKey));
            openLoginVH.relativeLayoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Showing the login screen is left to subscribers of OpenLoginEvent.
                    EventBus.getDefault().post(new OpenLoginEvent());
                }
            });

        }

    }

    // Items with neither title nor description show the login prompt.
    @Override
    public int getItemViewType(int position) {
        ProductCardDto dto = products.get(position);
        String title = dto.getTitle();
        String descriptionText = dto.getDescriptionText();
        // Order decides ties: ("", "") gives login, ("EMPTY.ITEM", null) gives empty, and (null,
        // "text") gives product, since the first test needs both empty.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(descriptionText)) {
            return viewTypeLogin;
        } else if (emptyItemTitle.equalsIgnoreCase(title)) {
            return viewTypeEmpty;
        }
        return viewTypeProduct;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Holder for the full product card; the fields are package-private so the binding class in
     * this package can assign them.
     */
    public static class ProductVH extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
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
        @BindView(R.id.relativeLayoutRoot)
        RelativeLayout relativeLayoutRoot;

        public ProductVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the login prompt; onBindViewHolder sets its text and click listener.
     */
    public static class OpenLoginProductVH extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TTextView textView;
        @BindView(R.id.relativeLayoutRoot)
        RelativeLayout relativeLayoutRoot;

        public OpenLoginProductVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the placeholder layout; it has no bound views, and onBindViewHolder leaves it
     * untouched.
     */
    public static class EmptyProductVH extends RecyclerView.ViewHolder {

        public EmptyProductVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
