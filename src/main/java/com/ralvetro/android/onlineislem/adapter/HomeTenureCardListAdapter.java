/*
 * Shows tenure offers as cards in a RecyclerView, with one card for each TenureOfferDto. Each bind
 * sets the title and both button captions. It then fills the bonus amount and the description
 * according to the offer's tenure type. Each button posts a DeepLinkEvent with that button's URL
 * on the default EventBus. A spinner view appears on every card except the last.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.event.DeepLinkEvent;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.tenure.TenureOfferDto;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class HomeTenureCardListAdapter extends RecyclerView.Adapter<HomeTenureCardListAdapter.ViewHolder> {

    /**
     * Kept as given and must be non-null, because its size and elements are read directly.
     */
    private List<TenureOfferDto> offers;
    private Context context;
    private String headerText;
    private String footerText;

    public HomeTenureCardListAdapter(Context context, List<TenureOfferDto> offers, String headerText, String footerText) {
        this.offers = offers;
        this.context = context;
        this.headerText = headerText;
        this.footerText = footerText;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tenure_succesful, parent, false);
        return new HomeTenureCardListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Declared final so the click listeners below can capture it; each listener reads the
        // button URL at click time.
        final TenureOfferDto offer = this.offers.get(position);
        holder.tTextViewTenureTitle.setText(offer.getTitle());
        // getLeftButton and getRightButton must both be non-null for every offer, or binding
        // throws.
        holder.buttonLeft.setText(offer.getLeftButton().getTitle());
        holder.buttonRight.setText(offer.getRightButton().getTitle());

        // A null tenure type makes this switch throw; types other than BONUS and GIFT_BONUS set
        // neither the bonus text nor the description.
        switch (offer.getTenureType()) {

            case BONUS:

                SpannableStringBuilder builder = new SpannableStringBuilder();
                String bonus = offer.getBonus() + "";
                if (bonus != null) {
                    builder.append(bonus + " ");
                    builder.append(AppUtils.getString(PageManager.NativeYellowBoxPageManager, "yellowbox.offer.point.label"));
                    // Shrinks everything after the number to half size. For bonus 50 the text is
                    // "50 " plus the label, and the span runs from index 2, the space, to the end.
                    builder.setSpan(new RelativeSizeSpan(0.5f), bonus.length(), builder.length(), 33);
                    holder.textViewTenureBonus.setText(builder);
                }

                holder.textViewYourPoints.setText(offer.getDescriptionText());

                break;

            case GIFT_BONUS:

                // Reuses the builder and bonus variables declared under BONUS, since all cases
                // share one switch scope; only the label key differs.
                builder = new SpannableStringBuilder();
                bonus = offer.getBonus() + "";
                if (bonus != null) {
                    builder.append(bonus + " ");
                    builder.append(AppUtils.getString(PageManager.NativeYellowBoxPageManager, "yellowbox.gift.credit.label"));
                    builder.setSpan(new RelativeSizeSpan(0.5f), bonus.length(), builder.length(), 33);
                    holder.textViewTenureBonus.setText(builder);
                }

                holder.textViewYourPoints.setText(offer.getDescriptionText());

                break;

            default:
                break;
        }

        // Posts on the default EventBus, so whatever is registered for DeepLinkEvent handles the
        // link; the adapter does not navigate itself.
        holder.buttonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new DeepLinkEvent(offer.getLeftButton().getUrl()));
            }
        });

        holder.buttonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new DeepLinkEvent(offer.getRightButton().getUrl()));
            }
        });

        // Both branches are needed because holders are recycled. Without the else, a holder last
        // used for the final card would keep its spinner hidden. With three offers, only position
        // 2 hides it.
        if (position == this.offers.size() - 1) {

            holder.spinner.setVisibility(View.INVISIBLE);
        } else {
            holder.spinner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return this.offers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tTextViewTenureTitle)
        TTextView tTextViewTenureTitle;

        @BindView(R.id.textViewTenureBonus)
        TTextView textViewTenureBonus;

        @BindView(R.id.textViewYourPoints)
        TTextView textViewYourPoints;

        @BindView(R.id.buttonLeft)
        TButton buttonLeft;

        @BindView(R.id.buttonRight)
        TButton buttonRight;

        @BindView(R.id.spinner)
        View spinner;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
