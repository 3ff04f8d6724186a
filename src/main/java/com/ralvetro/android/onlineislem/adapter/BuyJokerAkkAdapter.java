/*
 * Shows a list of SolJokerAkkDto offers as cards with a name, download and upload amounts and a
 * price. A tap on a card posts a JokerAkkSelectedEvent on the default EventBus. Binding fills each
 * holder from the list and hands the holder that same list, which its click handler indexes by the
 * holder's current adapter position. Card margins depend on whether the row is first, last or in
 * between, and the dp conversion needs a Context saved during view creation.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.event.JokerAkkSelectedEvent;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.sol.SolJokerAkkDto;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The list belongs to this adapter; each bound holder keeps a reference to it for onClick.
 */
public class BuyJokerAkkAdapter extends RecyclerView.Adapter<BuyJokerAkkAdapter.JokersViewHolder> {
    private List<SolJokerAkkDto> jokers;
    /**
     * Assigned in onCreateViewHolder from the parent and read in onBindViewHolder for dp
     * conversion. RecyclerView creates a holder before binding it, so the field is set by the time
     * a bind reads it.
     */
    Context context;

    public BuyJokerAkkAdapter(List<SolJokerAkkDto> jokers) {
        this.jokers = jokers;
    }

    @Override
    public JokersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        context = parent.getContext();
        View view = layoutInflater.inflate(R.layout.item_jokerakks, parent, false);
        JokersViewHolder holder = new JokersViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(JokersViewHolder holder, int position) {
        holder.jokers = jokers;
        holder.textviewCampaignName.setText(jokers.get(position).getName());
        // The two labels come from page strings looked up by key and are the same for every row.
        // Download goes in the first property slot and upload in the second.
        holder.textViewPropertyOneName.setText(AppUtils.getString(PageManager.NativeSolPageManager, "sol.package.saleakk.download.title"));
        holder.textViewPropertyTwoName.setText(AppUtils.getString(PageManager.NativeSolPageManager, "sol.package.saleakk.upload.title"));

        // Each of the three values is built the same way: the number, a space, then the unit, with
        // only the unit drawn at half size. For upload 50 with unit "GB", the text is "50 GB" and
        // the span runs from index 3 to 5, covering "GB".
        SpannableStringBuilder uploadSpanBuilder = new SpannableStringBuilder();
        String valueMod = jokers.get(position).getUpload() + " ";
        uploadSpanBuilder.append(valueMod);
        uploadSpanBuilder.append(jokers.get(position).getUploadUnit());
        uploadSpanBuilder.setSpan(new RelativeSizeSpan(0.5f), valueMod.length(), uploadSpanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textViewPropertyTwoValue.setText(uploadSpanBuilder);

        SpannableStringBuilder downloadSpanBuilder = new SpannableStringBuilder();
        String downloadValueMod = jokers.get(position).getDownload() + " ";
        downloadSpanBuilder.append(downloadValueMod);
        downloadSpanBuilder.append(jokers.get(position).getDownloadUnit());
        downloadSpanBuilder.setSpan(new RelativeSizeSpan(0.5f), downloadValueMod.length(), downloadSpanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textViewPropertyOneValue.setText(downloadSpanBuilder);

        SpannableStringBuilder priceSpanBuilder = new SpannableStringBuilder();
        String priceValueMod = jokers.get(position).getPrice() + " ";
        priceSpanBuilder.append(priceValueMod);
        priceSpanBuilder.append(jokers.get(position).getPriceUnit());
        priceSpanBuilder.setSpan(new RelativeSizeSpan(0.5f), priceValueMod.length(), priceSpanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.textViewAlterationOnePrice.setText(priceSpanBuilder);

        // The last row is checked first, so in a one-item list the card gets 8dp on top and 24dp
        // at the bottom, not the first-row margins.
        if (position == jokers.size() - 1) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes left, top, right and bottom in pixels. Each dp value goes through
            // AppUtils.dpToPx and is cast to int, which drops any fractional pixel.
            params.setMargins((int) AppUtils.dpToPx(context, 10), (int) AppUtils.dpToPx(context, 8), (int) AppUtils.dpToPx(context, 10), (int) AppUtils.dpToPx(context, 24));
            holder.card_view_outer.setLayoutParams(params);
        } else if (position == 0) {
            // The first row gets 24dp on top and 8dp below, so the list opens with a larger gap.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins((int) AppUtils.dpToPx(context, 10), (int) AppUtils.dpToPx(context, 24), (int) AppUtils.dpToPx(context, 10), (int) AppUtils.dpToPx(context, 8));
            holder.card_view_outer.setLayoutParams(params);
        } else {
            // Middle rows use 8dp above and below, so two adjacent cards sit 16dp apart.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins((int) AppUtils.dpToPx(context, 10), (int) AppUtils.dpToPx(context, 8), (int) AppUtils.dpToPx(context, 10), (int) AppUtils.dpToPx(context, 8));
            holder.card_view_outer.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        return jokers.size();
    }

    /**
     * The whole item view is the click target; it is registered in the constructor before the
     * fields are bound.
     */
    public static class JokersViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView
        TTextView textviewCampaignName, textViewPropertyOneName, textViewPropertyOneValue, textViewPropertyTwoName, textViewPropertyTwoValue, textViewAlterationOnePrice;
        @BindView
        CardView card_view, card_view_outer;

        /**
         * Null until the holder is first bound; onClick returns early in that case.
         */
        List<SolJokerAkkDto> jokers;

        JokersViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so it follows later changes to the list;
            // NO_POSITION clicks are ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION || jokers == null) {
                return;
            }
            EventBus.getDefault().post(new JokerAkkSelectedEvent(jokers.get(position)));
        }
    }
}
