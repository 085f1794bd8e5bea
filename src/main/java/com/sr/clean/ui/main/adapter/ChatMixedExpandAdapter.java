package com.sr.clean.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.sr.clean.ui.main.bean.FileChildEntity;
import com.sr.clean.ui.main.bean.FileTitleEntity;
import com.sr.clean.utils.FileSizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable list of date groups (title and summed size) whose files can be checked; a tap on a
 * file toggles its selection, a long press plays a video or previews any other file.
 */
public class ChatMixedExpandAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater mInflater;
    private final List<FileTitleEntity> mGroups = new ArrayList<>();
    private OnMixedActionListener mListener;

    public ChatMixedExpandAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Returns the live list, not a copy; changes made through it show only after
     * notifyDataSetChanged.
     */
    public List<FileTitleEntity> getGroups() {
        return mGroups;
    }

    /**
     * Appends to the groups already shown; call clearGroups first to replace them.
     */
    public void addGroups(List<FileTitleEntity> groups) {
        mGroups.addAll(groups);
        notifyDataSetChanged();
    }

    public void clearGroups() {
        mGroups.clear();
        notifyDataSetChanged();
    }

    public void setListener(OnMixedActionListener listener) {
        mListener = listener;
    }

    @Override
    public int getGroupCount() {
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's lists field must be non-null.
        return mGroups.get(groupPosition).lists.size();
    }

    @Override
    public FileTitleEntity getGroup(int groupPosition) {
        return mGroups.get(groupPosition);
    }

    @Override
    public FileChildEntity getChild(int groupPosition, int childPosition) {
        return mGroups.get(groupPosition).lists.get(childPosition);
    }

    /**
     * Ids are positions, which change when groups are added or removed, hence hasStableIds returns
     * false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // In this two-line platform layout, text1 holds the title and text2 the summed size.
            convertView = mInflater.inflate(android.R.layout.simple_expandable_list_item_2, parent, false);
        }
        FileTitleEntity group = getGroup(groupPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(group.title);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(FileSizeUtils.formatFileSize(group.size));
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of this platform layout is a CheckedTextView, which the cast below relies
            // on.
            convertView = mInflater.inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        }
        final FileChildEntity child = getChild(groupPosition, childPosition);
        CheckedTextView textView = (CheckedTextView) convertView;
        textView.setText(child.name + "  " + FileSizeUtils.formatFileSize(child.size));
        textView.setChecked(child.isSelect);
        // Listeners are set on every bind because a recycled view still carries the ones from the
        // row it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap flips the entity's flag and redraws before telling the listener the new
                // state.
                child.isSelect = !child.isSelect;
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onChildCheckChanged(groupPosition, childPosition, child.isSelect);
                }
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener == null) {
                    // Without a listener, returning false leaves the long press unhandled.
                    return false;
                }
                // A video (file type 1) is played, any other file is previewed.
                if (child.fileType == 1) {
                    mListener.onGroupClick(groupPosition, childPosition);
                } else {
                    mListener.onChildClick(groupPosition, childPosition);
                }
                return true;
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * onGroupClick receives a child position; this adapter calls it for long presses on videos,
     * not for group taps.
     */
    public interface OnMixedActionListener {
        void onChildClick(int groupPosition, int childPosition);

        void onChildCheckChanged(int groupPosition, int childPosition, boolean isCheck);

        void onGroupClick(int groupPosition, int childPosition);
    }
}
