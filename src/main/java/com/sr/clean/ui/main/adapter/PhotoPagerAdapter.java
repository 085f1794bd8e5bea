/*
 * Backs a ViewPager of zoomable PhotoView pages, one per FileEntity, loading each page's file path
 * with Glide. Each page view is created in instantiateItem, returned as its own key object and
 * removed in destroyItem, which is why isViewFromObject compares by identity. Tap callbacks on and
 * outside the photo are registered but do nothing.
 */
package com.sr.clean.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.sr.clean.ui.main.bean.FileEntity;
import com.sr.clean.ui.main.bean.Image;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter implements OnOutsidePhotoTapListener, OnPhotoTapListener {


    private List<FileEntity> files;

    public void removeImages(List<Image> files) {

        this.files.removeAll(files);
        notifyDataSetChanged();
    }


    public PhotoPagerAdapter(Context context, List<FileEntity> files) {
        this.files = files;
    }

    @Override
    public int getCount() {
        return files == null ? 0 : files.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());

        // Lets the user zoom out to half of the base scale.
        photoView.setMinimumScale(0.5f);

        // With an empty list the view is neither filled nor attached, though it is still returned.
        // A null entry leaves the page blank but attached.
        if (files.size() > 0) {
            FileEntity f = files.get(position);
            if (f != null) {
                loadImage(photoView, f.getPath(), 0, 0);
            }

            photoView.setOnOutsidePhotoTapListener(this);
            photoView.setOnPhotoTapListener(this);
            container.addView(photoView);
        }


        return photoView;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        doNothing();
    }

    @Override
    public void onOutsidePhotoTap(ImageView view) {
        doNothing();
    }

    private void doNothing() {

    }

    /**
     * Returns quietly when the view is null, the path is empty or the view's context is no longer
     * usable.
     */
    public void loadImage(ImageView imageView, String filePath, int placeHolderId, int errorResId) {
        if (imageView == null) {
            return;
        }

        if (TextUtils.isEmpty(filePath)) {
            return;
        }


        // Glide.with throws when given a destroyed activity, so this check runs before the load.
        if (!isContextValid(imageView.getContext())) {
            return;
        }

            Glide
                    .with(imageView)
                    .load(filePath)
                    .into(imageView);

    }

    /**
     * Only Activity contexts are checked for being destroyed or finishing; any other non-null
     * context counts as usable.
     */
    public boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }

        return true;
    }
}
