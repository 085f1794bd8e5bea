/*
 * Renders a grouped list of chat files. Group rows show a day title, an expand arrow, a select-all
 * toggle and the selected size, and child rows show one file's icon, name, day, size and
 * selection. FileLayoutProvider maps group entries to type 0 and everything else to type 1, each
 * with its own layout. Expand and select changes go through the inherited toggleExpand and
 * toggleSelect, after which the optional listener learns which entry was clicked; tapping a child
 * row opens its file.
 */
package com.sr.clean.ui.tool.wechat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.ui.tool.wechat.bean.CleanWxChildInfo;
import com.sr.clean.ui.tool.wechat.bean.CleanWxGroupInfo;
import com.sr.clean.utils.AndroidUtil;
import com.sr.clean.utils.CleanAllFileScanUtil;
import com.sr.common.widget.xrecyclerview.BaseRecyclerAdapter;
import com.sr.common.widget.xrecyclerview.CachedViewHolder;
import com.sr.common.widget.xrecyclerview.MultiItemAdapter;
import com.sr.common.widget.xrecyclerview.MultiItemInfo;

public class WechatFileAdapter extends MultiItemAdapter {

    public WechatFileAdapter(Context context) {
        super(context, new FileLayoutProvider());
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, MultiItemInfo data, final int position) {
        // The cast holds because createItemViewHolder builds a CachedViewHolder for every view
        // type.
        final CachedViewHolder cholder = (CachedViewHolder) holder;
        if (data instanceof CleanWxGroupInfo) {
            final CleanWxGroupInfo group = (CleanWxGroupInfo) data;

            TextView title = cholder.findView(R.id.tvDay);
            ImageView arrowPic = cholder.findView(R.id.ivArrow);
            TextView select = cholder.findView(R.id.tv_select_all);
            TextView zfileSize = cholder.findView(R.id.tv_file_size);
            title.setText(group.title);
            if (group.isExpanded) {
                arrowPic.setImageResource(R.mipmap.arrow_up);
            } else {
                arrowPic.setImageResource(R.mipmap.arrow_down);
            }

            // Only the value 1 counts as selected; any other value shows the unselected icon.
            if (group.selected == 1) {
                select.setBackgroundResource(R.drawable.icon_select);
            } else {
                select.setBackgroundResource(R.drawable.icon_unselect);
            }
            // Shows the group's selected size rather than a total, formatted by byte2FitSizeOne.
            zfileSize.setText(CleanAllFileScanUtil.byte2FitSizeOne(group.selectedSize));

            cholder.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere on the group row toggles expansion, passing the adapter
                    // position captured at bind time along with the group.
                    WechatFileAdapter.this.toggleExpand(group, position);
                }
            });
            select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is toggled before the listener runs, so the listener sees the
                    // updated state.
                    WechatFileAdapter.this.toggleSelect(group);
                    if (listener != null) {
                        listener.onCheck(group);
                    }
                }
            });

        } else if (data instanceof CleanWxChildInfo) {
            final CleanWxChildInfo child = (CleanWxChildInfo) data;

            TextView fileName = cholder.findView(R.id.tv_name);
            ImageView typePic = cholder.findView(R.id.iv_photo_filelist_pic);
            TextView fileTime = cholder.findView(R.id.tv_time);
            TextView fileSize = cholder.findView(R.id.tv_size);
            TextView select = cholder.findView(R.id.tv_select);


            typePic.setImageResource(getFileIconRes(child.file.getName()));
            fileName.setText(child.file.getName());
            fileTime.setText(child.stringDay);
            fileSize.setText(CleanAllFileScanUtil.byte2FitSizeOne(child.totalSize));
            select.setBackgroundResource(child.selected == 1 ? R.drawable.icon_select : R.drawable.icon_unselect);
            select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WechatFileAdapter.this.toggleSelect(child);
                    if (listener != null) {
                        // data is the same object as child here, so the listener receives the
                        // child entry, not its group.
                        listener.onCheck(data);
                    }
                }
            });

            cholder.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row body opens the file; String.valueOf on a File gives its
                    // path.
                    AndroidUtil.openFileSafe(context, String.valueOf(child.file));
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(int viewType, View itemView) {
        return new CachedViewHolder(itemView);
    }

    /**
     * Matches substrings anywhere in the name, case-sensitively and in this order, so
     * "notes.zip.txt" gets the zip icon and "A.PDF" falls through to the generic icon; names
     * containing docx share icon_file with unmatched names.
     */
    public int getFileIconRes(String name) {
        int res;
        if (name.contains("zip") || name.contains("rar")) {
            res = R.mipmap.icon_zip;
        } else if (name.contains("txt")) {
            res = R.mipmap.icon_txt;
        } else if (name.contains("xls")) {
            res = R.mipmap.icon_excel;
        } else if (name.contains("pdf")) {
            res = R.mipmap.icon_pdf;
        } else if (name.contains("docx")) {
            res = R.mipmap.icon_file;
        } else if (name.contains("ppt")) {
            res = R.mipmap.icon_ppt;
        } else {
            res = R.mipmap.icon_file;
        }
        return res;
    }


    /**
     * Defines two view types, 0 for CleanWxGroupInfo rows and 1 for anything else; getItemLayout
     * also gives the content layout to any unknown type.
     */
    public static class FileLayoutProvider implements BaseRecyclerAdapter.ItemLayoutProvider<MultiItemInfo> {
        @Override
        public int getSpanSize(int viewType, int contentWidth) {
            // Returns the same constant for every view type, so span size never varies by row.
            return 0;
        }

        @Override
        public int getItemType(int position, MultiItemInfo data) {
            if (data instanceof CleanWxGroupInfo) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public int getItemLayout(int viewType) {
            switch (viewType) {
                case 0:
                    return R.layout.item_wechat_file_title;
                case 1:
                    return R.layout.item_wechat_file_content;
                default:
                    return R.layout.item_wechat_file_content;
            }
        }

        @Override
        public boolean isFullSpan(int viewType) {
            return false;
        }
    }

    /**
     * Optional; while null, select clicks still toggle state but notify no one.
     */
    OnGroupCheckListener listener;

    public void setOnCheckListener(OnGroupCheckListener listener) {
        this.listener = listener;
    }

    public interface OnGroupCheckListener {
        /**
         * Receives either a group or a child entry, so implementations must check its type before
         * use.
         */
        void onCheck(Object parent);
    }
}
