package com.sysabex.tbug.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.sysabex.tbug.R;
import com.sysabex.tbug.views.TBugTextview;

import java.util.ArrayList;
import java.util.List;

/**
 * Dropdown adapter for user names, drawing each row with item_user_select and hiding the divider
 * under the last row.
 */
public class UserAutoCompleteAdapter extends ArrayAdapter<String> {

    private List<String> userList;

    public UserAutoCompleteAdapter(Context context, ArrayList<String> users) {
        super(context, R.layout.item_user_select, users);
        userList = users;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        String user = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        // A null convertView means nothing is being recycled, so the row is inflated and its
        // ViewHolder is stored in the tag for later reuse.
        if (convertView == null) {

            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.item_user_select, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        // Populate the data into the template view using the data object
        viewHolder.textviewName.setText(user);

        // Recycled rows keep the visibility they last had, so both branches must set it; otherwise
        // a row once shown last would stay without a divider.
        if (position == this.getCount() - 1) {
            viewHolder.viewDividerl.setVisibility(View.GONE);
        } else {
            viewHolder.viewDividerl.setVisibility(View.VISIBLE);
        }

        // Return the completed view to render on screen
        return convertView;
    }

    static class ViewHolder {
        TBugTextview textviewName;
        View viewDividerl;

        public ViewHolder(View view) {

            textviewName = (TBugTextview) view.findViewById(R.id.textviewName);
            viewDividerl = view.findViewById(R.id.viewDivider);
        }
    }
}
