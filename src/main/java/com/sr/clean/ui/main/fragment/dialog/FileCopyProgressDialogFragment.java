package com.sr.clean.ui.main.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * Shows how far a copy to the phone has got, from 0 to 100.
 */
public class FileCopyProgressDialogFragment extends DialogFragment {

    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";

    private ProgressBar progressBar;
    private int progress;

    public static FileCopyProgressDialogFragment newInstance(String title, String content) {
        FileCopyProgressDialogFragment fragment = new FileCopyProgressDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Progress that arrives before the dialog is built is kept and shown once it is.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
        // Progress is a percent, so 100 fills the bar.
        progressBar.setMax(100);
        progressBar.setProgress(progress);
        // 24dp in pixels, halved above and below: at density 3 that is 72 at the sides and 36 top
        // and bottom.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        progressBar.setPadding(padding, padding / 2, padding, padding / 2);
        // No dismissing by back or outside touch while a copy runs.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString(KEY_TITLE))
                .setMessage(getArguments().getString(KEY_CONTENT))
                .setView(progressBar)
                .create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bar dies with the view; clearing it keeps setProgress off a dead view, and the next
        // showing starts from 0.
        progressBar = null;
        progress = 0;
    }
}
