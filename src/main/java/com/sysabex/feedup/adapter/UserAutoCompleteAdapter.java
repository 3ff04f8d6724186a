/*
 * Adapter for an autocomplete field that lists users and narrows them as the user types. The
 * constructor keeps its own copy of every user. On each query, the filter searches that copy, and
 * publishResults replaces the shown items with the matches, or with every user again when nothing
 * matches. getView draws each shown user as the display name and username joined by a dash, and it
 * reuses row views through a holder.
 */
package com.sysabex.feedup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import com.sysabex.feedup.R;
import com.sysabex.feedup.network.model.User;
import com.sysabex.feedup.view.TextView;

import java.util.ArrayList;
import java.util.List;

public class UserAutoCompleteAdapter extends ArrayAdapter<User> {

    /**
     * Joins the two names in each row, so name "Ada" and username "ada1" show as "Ada-ada1".
     */
    public static final String NAME_SPLITTER = "-";

    /**
     * Keeps the full set apart from the shown items, because the list passed to super becomes
     * ArrayAdapter's backing list and clear() in publishResults empties it.
     */
    private List<User> allUserList = new ArrayList<>();

    public UserAutoCompleteAdapter(Context context, List<User> userList) {
        super(context, R.layout.feedup_item_user_select, userList);
        this.allUserList.addAll(userList);
    }

    private Filter mFilter = new Filter() {

        // Runs on the filter's worker thread. A user matches when the lowercased constraint
        // appears in the lowercased display name or username, so "da" matches "Ada". A user who
        // matches on both names is added once. A null constraint leaves values unset and count at
        // zero.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults oReturn = new FilterResults();

            if (constraint != null) {
                ArrayList<User> items = new ArrayList<>();
                List<User> existingItems = allUserList;
                for (User user : existingItems) {
                    String name = user.getDisplayName();
                    String username = user.getUsername();
                    if (name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        items.add(user);
                    } else if (username.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        items.add(user);
                    }
                }
                oReturn.values = items;
                oReturn.count = items.size();
            }
            return oReturn;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults oResults) {
            // Runs on the UI thread. No matches or a null constraint take the else branch, so the
            // dropdown refills with every user rather than going empty.
            clear();
            if (oResults != null && oResults.count > 0) {
                addAll((List<User>) oResults.values);
            } else {
                // No match: show the full list again
                addAll(allUserList);
            }
            notifyDataSetChanged();
        }
    };

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        User userItem = getItem(position);

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).
                    inflate(R.layout.feedup_item_user_select, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        StringBuilder fullNameSB = new StringBuilder();
        String username = userItem.getUsername();
        String name = userItem.getDisplayName();
        // An empty display name still gets the dash, so username "ada1" alone shows as "-ada1". An
        // empty username adds nothing after the name.
        if (!TextUtils.isEmpty(name)) {
            fullNameSB.append(name);
        }
        if (!TextUtils.isEmpty(username)) {
            fullNameSB.append(NAME_SPLITTER).append(username);
        }
        viewHolder.textviewName.setText(fullNameSB);
        // Hides the divider only under the last shown row. Recycled views need the explicit
        // VISIBLE for every other row.
        if (position == (getCount() - 1)) {
            viewHolder.viewDividerl.setVisibility(View.GONE);
        } else {
            viewHolder.viewDividerl.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView textviewName;
        View viewDividerl;

        ViewHolder(View v) {
            textviewName = v.findViewById(R.id.textviewName);
            viewDividerl = v.findViewById(R.id.viewDivider);
        }
    }

}
