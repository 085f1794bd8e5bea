/*
 * Deletes files the user has chosen, after asking for confirmation. showDeleteDialog opens a
 * dialog at the bottom of the screen and reports OK or cancel through an
 * ImageListPresenter.ClickListener. deleteFiles removes the files on an I/O thread and then
 * reports to the attached WechatCleanAudActivity on the main thread. The two methods share no
 * state, so the listener decides what happens after OK.
 */
package com.sr.clean.ui.tool.wechat.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.ui.main.presenter.ImageListPresenter;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanAudActivity;
import com.sr.clean.ui.tool.wechat.bean.WechatFileInfo;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class WechatDeletePresenter extends RxPresenter<WechatCleanAudActivity, MainModel> {

    private final RxAppCompatActivity activity;
    /**
     * Set after construction by WechatDeletePresenter_MembersInjector.injectSpHelper, which writes
     * this package-private field directly.
     */
    @Inject
    NoClearSPHelper noClearSPHelper;

    @Inject
    public WechatDeletePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * The context must be an Activity because it is cast to check isFinishing. A finishing
     * activity gets back a dialog that was created but never shown, so the result is never null.
     */
    public AlertDialog showDeleteDialog(final Context context, int size, final ImageListPresenter.ClickListener listener) {
        final AlertDialog mAlertDialog = new AlertDialog.Builder(context).create();
        if (((Activity) context).isFinishing()) {
            return mAlertDialog;
        }
        // show() comes before setContentView so the custom layout replaces the content the alert
        // installs when it is first shown. Setting the layout earlier would be overwritten.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.alite_redp_send_dialog);
        WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView mOk = (TextView) window.findViewById(R.id.btnOk);
        TextView mCancle = (TextView) window.findViewById(R.id.btnCancle);
        TextView mType = (TextView) window.findViewById(R.id.tipTxt);
        TextView mContent = (TextView) window.findViewById(R.id.content);
        mContent.setText("永久从设备中删除这些文件，删除后将不可恢复。");
        // The count only goes into the title text, so a size of 3 asks about 3 files. It is not
        // checked against any list.
        mType.setText("确定删除这" + size + "个文件？");
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss the dialog before calling the listener, so it is already
                // gone when the callback runs.
                mAlertDialog.dismiss();
                listener.clickOKBtn();
            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
                listener.cancelBtn();
            }
        });
        return mAlertDialog;
    }

    // Deletes the files in the background, then hands the list back to the view
    public void deleteFiles(final List<WechatFileInfo> files) {
        // The loading dialog opens before the work starts. It is closed in onComplete, on the main
        // thread, after every file has been tried.
        mView.showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                for (WechatFileInfo item : files) {
                    File file = item.getFile();
                    // Entries without a File are skipped, yet onDeleteComplete still receives the
                    // whole input list, including them.
                    if (file!=null){
                        file.delete();
                    }

                }
                // The single empty string only marks the end of the pass; onNext forwards it to
                // onResult, which ignores it.
                e.onNext("");
                e.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String value) {
                onResult(value);
            }

            @Override
            public void onComplete() {
                mView.cancelLoadingDialog();
                mView.onDeleteComplete(files);
            }

            public void onResult(String result) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
