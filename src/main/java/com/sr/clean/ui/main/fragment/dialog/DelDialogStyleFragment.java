package com.sr.clean.ui.main.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Asks the user to confirm a delete; the listener hears which way the user chose.
 */
public class DelDialogStyleFragment extends DialogFragment {

    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";

    /**
     * Not kept in the arguments: after the system recreates the dialog it is null until set again,
     * and both buttons then do nothing.
     */
    private DelDialogListener listener;

    /**
     * Title and content travel in the arguments, so a recreated dialog keeps its text.
     */
    public static DelDialogStyleFragment newInstance(String title, String content) {
        DelDialogStyleFragment fragment = new DelDialogStyleFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(DelDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(KEY_TITLE))
                .setMessage(getArguments().getString(KEY_CONTENT))
                .setPositiveButton("删除", (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
    }

    /**
     * Back press or a touch outside ends here rather than at the negative button, so cancel is
     * reported here too.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    public interface DelDialogListener {
        void onConfirm();

        void onCancel();
    }
}
