package com.sr.clean.ui.main.presenter;

import android.text.TextUtils;

import com.sr.clean.api.UserApiService;
import com.sr.clean.base.BaseEntity;
import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.QuestionReportActivity;
import com.sr.clean.ui.main.bean.ImgBean;
import com.sr.clean.ui.main.model.QuestionReportModel;
import com.sr.clean.utils.net.CommonSubscriber;
import com.sr.clean.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class QuestionReportPresenter extends RxPresenter<QuestionReportActivity, QuestionReportModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    UserApiService mService;

    @Inject
    public QuestionReportPresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /** Sends the text and the picked pictures to the server; an empty text is refused. */
    public void submit(String content, List<ImgBean> images) {
        // A null text and a text of only whitespace are both refused. When the text passes, it is
        // sent as given, untrimmed.
        if (TextUtils.isEmpty(content == null ? null : content.trim())) {
            mView.showMessage("请输入问题描述");
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Rows with itemType 1 and rows without a path are not uploaded. Every other picture goes
        // under the same form name "images".
        for (ImgBean image : images) {
            if (image.itemType != 1 && image.path != null) {
                File file = new File(image.path);
                parts.add(MultipartBody.Part.createFormData("images", file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file)));
            }
        }
        // The text goes as a text/plain part. A success, a network failure and a server error
        // message each reach the view separately.
        addSubscribe(mService.submitFeedback(RequestBody.create(MediaType.parse("text/plain"), content), parts)
                .compose(RxUtil.rxSchedulerHelper(mActivity))
                .subscribeWith(new CommonSubscriber<BaseEntity>() {
                    @Override
                    public void getData(BaseEntity entity) {
                        mView.onSubmitted();
                    }

                    @Override
                    public void netConnectError() {
                        mView.showMessage("网络连接失败，请稍后重试");
                    }

                    @Override
                    public void showExtraOp(String errorMsg) {
                        mView.showMessage(errorMsg);
                    }
                }));
    }
}
