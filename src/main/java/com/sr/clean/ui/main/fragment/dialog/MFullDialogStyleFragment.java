package com.sr.clean.ui.main.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Tells the user the selected files were saved to the phone.
 */
public class MFullDialogStyleFragment extends DialogFragment {

    public static MFullDialogStyleFragment newInstance() {
        return new MFullDialogStyleFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null click listener still closes the dialog on 确定.
        return new AlertDialog.Builder(getActivity())
                .setTitle("保存成功")
                .setMessage("文件已保存到手机，请至手机相册查看")
                .setPositiveButton("确定", null)
                .create();
    }
}
