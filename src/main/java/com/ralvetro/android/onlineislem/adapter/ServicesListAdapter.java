/*
 * Feeds a RecyclerView with one row per SolService and picks between two row layouts from the
 * service's group. getItemViewType maps the two joker groups to the quota layout and every other
 * group to the plain layout. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * recomputes the same type to know which holder cast is valid. Quota rows show a start date,
 * totals, remaining amounts and two progress bars colored by how much is used. Plain rows get an
 * icon and one styled multi-line text built by the append helpers.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.pojo.SolService;

import java.util.List;

public class ServicesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, not copied. Every count, type lookup and bind indexes into it by adapter
     * position, so a null list fails at getItemCount.
     */
    private List<SolService> services;

    /**
     * View type ids returned by getItemViewType and handed back to onCreateViewHolder, where any
     * value other than TYPE_AKK is treated as the default row.
     */
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_AKK = 1;

    public ServicesListAdapter(List<SolService> services) {
        this.services = services;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Each type gets its own holder class. onBindViewHolder can cast only because both methods
        // follow getItemViewType's mapping.
        switch (viewType) {
            case TYPE_AKK:
                // attachToRoot is false because RecyclerView attaches the row itself, while
                // passing the parent still lets the row's layout params be resolved.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_services_joker, viewGroup, false);
                viewHolder = new AkkViewHolder(view);
                break;
            default:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_services_oyunsever, viewGroup, false);
                viewHolder = new DefaultViewHolder(view);
                break;
        }

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed rather than read from the holder, so the cast below holds only
        // while the service at this position keeps the group it had when its holder type was
        // chosen.
        int viewType = getItemViewType(position);
        SolService service = services.get(position);
        Context context;
        switch (viewType) {
            case TYPE_AKK:
                AkkViewHolder akkHolder = (AkkViewHolder) holder;
                context = akkHolder.textViewStartDate.getContext();
                SpannableStringBuilder startDateSb = new SpannableStringBuilder();
                startDateSb.append(String.format(context.getString(R.string.services_akk_start_title), service.getStartdatestr()));
                // Splits the text at a fixed offset: the first 10 characters get the key style and
                // the rest the value style. The formatted string must therefore be at least 10
                // characters long, or setSpan throws.
                startDateSb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemKey), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                startDateSb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemValue), 10, startDateSb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                akkHolder.textViewStartDate.setText(startDateSb);

                // The cast applies to the limit before concatenation, so the fraction is dropped
                // and the unit is appended as text. A limit of 50.7 with unit GB gives 50GB, which
                // then fills the format string.
                akkHolder.textViewDownloadTotal.setText(String.format(context.getString(R.string.services_akk_total_title), (int) service.getAkkdownloadlimit() + service.getAkkdownloadunit()));
                akkHolder.textViewUploadTotal.setText(String.format(context.getString(R.string.services_akk_total_title), (int) service.getAkkuploadlimit() + service.getAkkuploadunit()));

                // Remaining is the limit minus the amount used, in the same unit. With limit 100
                // and used 30 this gives 70, shown as 70, two spaces and the unit.
                double remainDownValue = service.getAkkdownloadlimit() - service.getAkkdownload();
                double remainUpValue = service.getAkkuploadlimit() - service.getAkkupload();
                akkHolder.textViewDownloadRemain.setText(String.format(context.getString(R.string.services_akk_remaınedtitle), (int) remainDownValue + "  " + service.getAkkdownloadunit()));
                akkHolder.textViewUploadRemain.setText(String.format(context.getString(R.string.services_akk_remaınedtitle), (int) remainUpValue + "  " + service.getAkkuploadunit()));

                // Double arithmetic means a zero limit does not throw; it yields NaN or an
                // infinity, which the comparisons and int casts below then receive. Example: limit
                // 100 and used 85 give 15 percent remaining and 85 percent used.
                double downRemainPercent = remainDownValue * 100 / service.getAkkdownloadlimit();
                double upRemainPercent = remainUpValue * 100 / service.getAkkuploadlimit();
                double downUsedPercent = 100 - downRemainPercent;
                double upUsedPercent = 100 - upRemainPercent;

                // The bars show what is left while the colors follow what is used, so with the
                // numbers above the bar is filled to 15 and drawn red.
                akkHolder.progressBarDownload.setProgress((int) downRemainPercent);
                akkHolder.progressBarUpload.setProgress((int) upRemainPercent);
                setProgressBarColor(akkHolder.progressBarDownload, downUsedPercent);
                setProgressBarColor(akkHolder.progressBarUpload, upUsedPercent);

                // Uses the same thresholds as setProgressBarColor: above 80 percent used is red,
                // below 50 is green, and 50 through 80 inclusive is orange. The text therefore
                // matches its bar.
                if (downUsedPercent > 80) {
                    akkHolder.textViewDownloadRemain.setTextColor(context.getResources().getColor(R.color.red));
                } else if (downUsedPercent < 50) {
                    akkHolder.textViewDownloadRemain.setTextColor(context.getResources().getColor(R.color.green2));
                } else {
                    akkHolder.textViewDownloadRemain.setTextColor(context.getResources().getColor(R.color.orange));
                }

                if (upUsedPercent > 80) {
                    akkHolder.textViewUploadRemain.setTextColor(context.getResources().getColor(R.color.red));
                } else if (upUsedPercent < 50) {
                    akkHolder.textViewUploadRemain.setTextColor(context.getResources().getColor(R.color.green2));
                } else {
                    akkHolder.textViewUploadRemain.setTextColor(context.getResources().getColor(R.color.orange));
                }

                // Only the two joker groups reach this branch through getItemViewType, and this
                // switch covers both of them.
                switch (service.getGroup()) {
                    case JOKER_QUOTA:
                        akkHolder.textViewHeader.setText(context.getString(R.string.services_akk_quota_title));
                        break;

                    case JOKER_SPEED_AREA:
                        akkHolder.textViewHeader.setText(context.getString(R.string.services_akk_title));
                        break;
                }
                break;

            default:
                // A fresh builder per bind matters because each append helper styles its title
                // from index 0 to the current length, which assumes the builder starts empty.
                SpannableStringBuilder sb = new SpannableStringBuilder();
                switch (service.getGroup()) {
                    case OYUN_SEVER:
                        DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
                        context = defaultViewHolder.textView.getContext();
                        // Only the left drawable is set, and the zeros clear the top, right and
                        // bottom positions. The icon and text are both set on every bind because
                        // holders are reused across rows.
                        defaultViewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_oyunsever, 0, 0, 0);
                        appendServerInfo(context, service, sb);
                        defaultViewHolder.textView.setText(sb);
                        break;

                    // Shares the text layout with OYUN_SEVER; appendServerInfo picks the other
                    // title for this group.
                    case SUPERE_SOR:
                        defaultViewHolder = (DefaultViewHolder) holder;
                        context = defaultViewHolder.textView.getContext();
                        defaultViewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_superesor, 0, 0, 0);
                        appendServerInfo(context, service, sb);
                        defaultViewHolder.textView.setText(sb);
                        break;

                    case EMAIL:
                        defaultViewHolder = (DefaultViewHolder) holder;
                        context = defaultViewHolder.textView.getContext();
                        defaultViewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_email, 0, 0, 0);
                        appendEmailInfo(context, service, sb);
                        defaultViewHolder.textView.setText(sb);
                        break;

                    // TURBO_BUTTON, TURBO_YUKLE and SECURITY_PACK all use appendTurboInfo, which
                    // chooses the title by group, so here they differ only in icon.
                    case TURBO_BUTTON:
                        defaultViewHolder = (DefaultViewHolder) holder;
                        context = defaultViewHolder.textView.getContext();
                        defaultViewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_turboindir, 0, 0, 0);
                        appendTurboInfo(context, service, sb);
                        defaultViewHolder.textView.setText(sb);
                        break;

                    case TURBO_YUKLE:
                        defaultViewHolder = (DefaultViewHolder) holder;
                        context = defaultViewHolder.textView.getContext();
                        defaultViewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_turboyukle, 0, 0, 0);
                        appendTurboInfo(context, service, sb);
                        defaultViewHolder.textView.setText(sb);
                        break;

                    case SECURITY_PACK:
                        defaultViewHolder = (DefaultViewHolder) holder;
                        context = defaultViewHolder.textView.getContext();
                        defaultViewHolder.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_dash4, 0, 0, 0);
                        appendTurboInfo(context, service, sb);
                        defaultViewHolder.textView.setText(sb);
                        break;
                }
                break;
        }

    }

    /**
     * Builds a title, a blank line and a start-date line. A group other than the three handled
     * adds no title and leaves a zero-length title span.
     */
    private void appendTurboInfo(Context context, SolService service, SpannableStringBuilder sb) {
        switch (service.getGroup()) {
            case TURBO_YUKLE:
                sb.append(context.getString(R.string.services_turboupload_title));
                break;

            case TURBO_BUTTON:
                sb.append(context.getString(R.string.services_turbodownload_title));
                break;

            case SECURITY_PACK:
                sb.append(context.getString(R.string.services_security_title));
                break;
        }
        sb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemTitle), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // prevLength is taken before the two newlines, so the 14-character key span covers both
        // newlines plus the first 12 characters of the date line. Example: a 10-character title
        // gives a key span from 10 to 24 and a value span from 24 to the end.
        int prevLength = sb.length();
        sb.append("\n");
        sb.append("\n");
        sb.append(String.format(context.getString(R.string.services_turboupload_startdate_key), service.getStartdatestr()));
        sb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemKey), prevLength, prevLength + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemValue), prevLength + 14, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        prevLength = sb.length();



    }

    /**
     * Builds the email title followed by address, package and start-date lines. Each line is split
     * into a key part and a value part by a fixed count measured from just before its leading
     * newline or newlines.
     */
    private void appendEmailInfo(Context context, SolService service, SpannableStringBuilder sb) {

        sb.append(context.getString(R.string.services_email_title));
        sb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemTitle), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int prevLength = sb.length();
        sb.append("\n");
        sb.append("\n");
        sb.append(String.format(context.getString(R.string.services_email_adres_title), service.getEmail()));
        // The offset 7 includes the two newlines, which leaves 5 characters of the address label
        // in key style.
        sb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemKey), prevLength, prevLength + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemValue), prevLength + 7, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        prevLength = sb.length();
        sb.append("\n");
        // Needs a non-null contract detail, because its package name is read directly.
        sb.append(String.format(context.getString(R.string.services_email_package_title), service.getContractdetail().getPackageName()));
        // Offset 10 covers one newline plus the first 9 characters of the package line.
        sb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemKey), prevLength, prevLength + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemValue), prevLength + 10, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        prevLength = sb.length();
        sb.append("\n");
        sb.append(String.format(context.getString(R.string.services_email_startdate_title), service.getStartdatestr()));
        // Offset 12 covers one newline plus 11 characters of the start-date label.
        sb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemKey), prevLength, prevLength + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemValue), prevLength + 12, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }


    /**
     * OYUN_SEVER gets its own title, and any other group gets the second title; onBindViewHolder
     * calls this only for OYUN_SEVER and SUPERE_SOR. An activation-code line and a start-date line
     * follow the title.
     */
    private void appendServerInfo(Context context, SolService service, SpannableStringBuilder sb) {

        switch (service.getGroup()) {
            case OYUN_SEVER:
                sb.append(context.getString(R.string.services_oyunsever_title));
                break;

            default:
                sb.append(context.getString(R.string.services_superesor_title));
                break;
        }
        sb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemTitle), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int prevLength = sb.length();
        sb.append("\n");
        sb.append("\n");
        sb.append(String.format(context.getString(R.string.services_oyunsever_activation_title), service.getPackagecode()));
        // Offset 17 spans the two newlines and 15 characters of the activation label.
        sb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemKey), prevLength, prevLength + 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemValue), prevLength + 17, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        prevLength = sb.length();
        sb.append("\n");
        sb.append(String.format(context.getString(R.string.services_oyunsever_start_date), service.getStartdatestr()));
        // Offset 12 spans one newline and 11 characters of the start-date label.
        sb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemKey), prevLength, prevLength + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_ServicesItemValue), prevLength + 12, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }


    /**
     * Starts from TYPE_DEFAULT so every group except the two joker ones gets the plain row. A null
     * group throws a NullPointerException at the enum switch.
     */
    @Override
    public int getItemViewType(int position) {
        int type = TYPE_DEFAULT;
        SolService service = services.get(position);

        switch (service.getGroup()) {
            case JOKER_QUOTA:
                type = TYPE_AKK;
                break;

            case JOKER_SPEED_AREA:
                type = TYPE_AKK;
                break;

        }

        return type;
    }

    /**
     * Reads the shared list's size at call time, so the adapter has to be notified after the
     * caller changes that list.
     */
    @Override
    public int getItemCount() {
        return services.size();
    }


    /**
     * Non-static inner class, so each holder keeps a reference to the adapter. ButterKnife.bind
     * fills the annotated field from itemView through the matching ViewBinder.
     */
    public class DefaultViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.textView)
        FontTextView textView;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the eight views of a quota row. The field textViewDownloadTotal is bound to the id
     * textViewTotalDownload.
     */
    public class AkkViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.textViewHeader)
        FontTextView textViewHeader;
        @Bind(R.id.textViewStartDate)
        FontTextView textViewStartDate;
        @Bind(R.id.textViewTotalDownload)
        FontTextView textViewDownloadTotal;
        @Bind(R.id.textViewUploadTotal)
        FontTextView textViewUploadTotal;
        @Bind(R.id.textViewDownloadRemain)
        FontTextView textViewDownloadRemain;
        @Bind(R.id.textViewUploadRemain)
        FontTextView textViewUploadRemain;
        @Bind(R.id.progressBarDownload)
        ProgressBar progressBarDownload;
        @Bind(R.id.progressBarUpload)
        ProgressBar progressBarUpload;

        public AkkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the whole progress drawable: red above 80 percent used, green below 50, otherwise
     * orange, so both 50 and 80 count as orange and a NaN input also falls to orange. The bar is
     * then made visible whatever its visibility was before.
     */
    protected void setProgressBarColor(ProgressBar progressBar, double used) {

        Context context = progressBar.getContext();
        if (used > 80) {
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_bar_red));
        } else if (used < 50) {
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_bar_green));
        } else {
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.layer_list_progress_bar_orange));
        }
        progressBar.setVisibility(View.VISIBLE);

    }

}
