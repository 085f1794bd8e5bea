package com.sr.clean.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.adapter.QuestionImageAdapter;
import com.sr.clean.ui.main.bean.ImgBean;
import com.sr.clean.ui.main.presenter.QuestionReportPresenter;
import com.sr.common.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Question report: a description and up to MAX_IMAGES pictures, sent to the server.
 */
public class QuestionReportActivity extends BaseActivity<QuestionReportPresenter> {

    /**
     * The request code matched in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 100;
    private static final int MAX_IMAGES = 3;

    private EditText etContent;
    private QuestionImageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_report;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        RecyclerView rvImages = findViewById(R.id.rv_images);
        // Four cells per row, enough for three pictures and the add cell.
        rvImages.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new QuestionImageAdapter(this);
        rvImages.setAdapter(adapter);
        adapter.setListener(new QuestionImageAdapter.OnQuestionImageListener() {
            @Override
            public void onAddClick() {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, REQUEST_PICK_IMAGE);
            }

            @Override
            public void onRemove(int position) {
                // The position counts the add cell as a row; showImages then rebuilds the rows and
                // appends the add cell again when there is room.
                List<ImgBean> images = adapter.getImages();
                images.remove(position);
                showImages(images);
            }
        });
        // Starts with only the add cell.
        showImages(Collections.emptyList());
        findViewById(R.id.btn_submit).setOnClickListener(view ->
                mPresenter.submit(etContent.getText().toString(), adapter.getImages()));
    }

    /** Shows the pictures, then the add button while fewer than MAX_IMAGES are picked. */
    private void showImages(List<ImgBean> picked) {
        // Rows with itemType 1 are the add cell; they are dropped so it is appended only once, at
        // the end. For example, two pictures give three rows, and three pictures give three rows
        // with no add cell.
        List<ImgBean> images = new ArrayList<>();
        for (ImgBean image : picked) {
            if (image.itemType != 1) {
                images.add(image);
            }
        }
        if (images.size() < MAX_IMAGES) {
            ImgBean add = new ImgBean();
            add.itemType = 1;
            images.add(add);
        }
        adapter.clearImages();
        adapter.addImages(images);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The copy gives the row a file path, which the content Uri does not.
        File copy = copyToCache(data.getData());
        if (copy != null) {
            // A copy of the rows, add cell included; showImages drops the add cell and appends it
            // again as needed.
            List<ImgBean> images = new ArrayList<>(adapter.getImages());
            ImgBean image = new ImgBean();
            image.path = copy.getAbsolutePath();
            images.add(image);
            showImages(images);
        }
    }

    private File copyToCache(Uri uri) {
        // Named by the current time so that two picks do not overwrite each other; saved as .jpg
        // whatever the source type.
        File file = new File(getCacheDir(), "question_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream; the > 0 test also stops on a zero-byte
            // read.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            ToastUtils.show("图片读取失败");
            return null;
        }
    }

    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    public void onSubmitted() {
        ToastUtils.show("提交成功，感谢您的反馈");
        finish();
    }

    @Override
    public void netError() {
    }
}
