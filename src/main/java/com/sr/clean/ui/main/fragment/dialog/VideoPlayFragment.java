package com.sr.clean.ui.main.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Shows a video's name, size, duration and one more detail line, and offers to play it.
 */
public class VideoPlayFragment extends DialogFragment {

    private static final String KEY_NAME = "name";
    private static final String KEY_SIZE = "size";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_EXTRA = "extra";

    private VideoPlayListener listener;

    /**
     * The text travels in the arguments and survives recreation; the listener does not and must be
     * set again.
     */
    public static VideoPlayFragment newInstance(String name, String size, String duration, String extra) {
        VideoPlayFragment fragment = new VideoPlayFragment();
        Bundle args = new Bundle();
        args.putString(KEY_NAME, name);
        args.putString(KEY_SIZE, size);
        args.putString(KEY_DURATION, duration);
        args.putString(KEY_EXTRA, extra);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(VideoPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Only size gets a label: size "12MB", duration "35s" and extra "x" give 大小: 12MB, then
        // 35s, then x, on three lines.
        String message = "大小: " + args.getString(KEY_SIZE) + "\n" + args.getString(KEY_DURATION) + "\n" + args.getString(KEY_EXTRA);
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString(KEY_NAME))
                .setMessage(message)
                .setPositiveButton("播放", (dialog, which) -> {
                    if (listener != null) {
                        listener.onPlay();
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
     * Back press or outside touch comes here, not to 取消, so the listener hears cancel either way.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    public interface VideoPlayListener {
        void onPlay();

        void onCancel();
    }
}
