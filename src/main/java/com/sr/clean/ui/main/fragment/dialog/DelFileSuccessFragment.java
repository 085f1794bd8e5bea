package com.sr.clean.ui.main.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Tells the user how much was freed and how many files went.
 */
public class DelFileSuccessFragment extends DialogFragment {

    private static final String KEY_SIZE = "size";
    private static final String KEY_COUNT = "count";

    /**
     * Both values arrive as ready-made text and are shown as given.
     */
    public static DelFileSuccessFragment newInstance(String size, String count) {
        DelFileSuccessFragment fragment = new DelFileSuccessFragment();
        Bundle args = new Bundle();
        args.putString(KEY_SIZE, size);
        args.putString(KEY_COUNT, count);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Count first, then size: count "3" and size "12MB" read 已删除3个文件，释放空间12MB.
        return new AlertDialog.Builder(getActivity())
                .setTitle("删除成功")
                .setMessage(String.format("已删除%s个文件，释放空间%s", getArguments().getString(KEY_COUNT), getArguments().getString(KEY_SIZE)))
                .setPositiveButton("确定", null)
                .create();
    }
}
