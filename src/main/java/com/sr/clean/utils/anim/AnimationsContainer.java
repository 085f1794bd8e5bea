/*
 * Plays a frame-by-frame animation on an ImageView from an array resource of drawable ids. A
 * factory call stores the array id, delay and repeat flag in a new container. createAnim then
 * reads the array and builds a FrameseAnim. Its start posts a self-rescheduling Runnable on a
 * Handler that swaps the image each tick. Frames are decoded into one reused bitmap buffer where
 * possible, with setImageResource as the fallback. stop only clears a flag, and the Runnable exits
 * on its next tick.
 */
package com.sr.clean.utils.anim;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.widget.ImageView;

import com.sr.clean.app.AppApplication;

import java.lang.ref.SoftReference;

public class AnimationsContainer {
    /**
     * Despite its name, this value is passed on as the delay in milliseconds between frames. For
     * example, 58 gives a frame every 58 ms, about 17 per second.
     */
    public int FPS = 58;

    private static AnimationsContainer mInstance;

    private Context mContext = AppApplication.getInstance();

    private int resId;

    private boolean mIsRepeat;

    /**
     * Each call builds a new container and overwrites mInstance, and looping is turned on.
     */
    public static AnimationsContainer getInstance(int resId, int FPS) {
        mInstance = new AnimationsContainer();

        mInstance.setResId(resId, FPS, true);

        return mInstance;
    }

    public static AnimationsContainer getInstance(int resId, int FPS, boolean isRepeat) {
        mInstance = new AnimationsContainer();

        mInstance.setResId(resId, FPS, isRepeat);

        return mInstance;
    }

    public void setResId(int resId, int FPS, boolean isRepeat) {
        this.resId = resId;
        this.FPS = FPS;
        mIsRepeat = isRepeat;
    }

    /**
     * 加载资源文件，创建帧动画
     */
    public FrameseAnim createAnim(ImageView imageView) {
        frameseAnim = new FrameseAnim(imageView, getData(resId), FPS);
        return frameseAnim;
    }


    FrameseAnim frameseAnim;

    /**
     * Every entry of the typed array is read as a resource id, and entries that are not resources
     * become 0. The TypedArray is recycled afterwards.
     */
    private int[] getData(int anim) {
        Resources res = mContext.getResources();
        TypedArray array = res.obtainTypedArray(anim);
        int len = array.length();
        int[] intArray = new int[array.length()];
        for (int i = 0; i < len; i++) {
            intArray[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return intArray;
    }

    /**
     * mIsRepeat is read from the enclosing container each time the index wraps. Calling setResId
     * after createAnim therefore changes how a running animation loops.
     */
    public class FrameseAnim {
        private int[] mFrames;
        private int mIndex;
        private boolean mShouldRun;
        private boolean mIsRunning;
        private SoftReference<ImageView> mSoftReferenceImageView;
        private Handler mHandler = new Handler();
        private int mDelayMillis;

        private Bitmap mBitmap = null;
        private BitmapFactory.Options mBitmapOptions;

        public FrameseAnim(ImageView imageView, int[] frames, int delayMillis) {
            this.mFrames = frames;
            // Starting at -1 makes the first getNext return frame 0.
            mIndex = -1;
            mSoftReferenceImageView = new SoftReference<>(imageView);
            mShouldRun = false;
            mIsRunning = false;
            this.mDelayMillis = delayMillis;

            // An empty frame array throws here. The first frame's bitmap fixes the size and config
            // of the reusable decode buffer, and the cast below needs that frame to be a
            // BitmapDrawable.
            imageView.setImageResource(mFrames[0]);

            // Use BitmapFactory.Options with inBitmap for Android versions >= 3.0
            if (Build.VERSION.SDK_INT >= 11) {
                final Bitmap bmp = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
                mBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());

                mBitmapOptions = new BitmapFactory.Options();
                // setup bitmap reuse options.
                mBitmapOptions.inBitmap = mBitmap;
                mBitmapOptions.inMutable = true;
                mBitmapOptions.inSampleSize = 1;
            }
        }

        /**
         * This advances one frame. Past the end it either wraps to 0 or, when not repeating, stops
         * and returns the last frame. For example, with 3 frames the calls give 0, 1, 2 and then
         * frame 2 again while mShouldRun is cleared.
         */
        private int getNext() {
            mIndex++;
            if (mIndex >= mFrames.length) {
                if(!mIsRepeat){
                    stop();
                    return mFrames[mFrames.length -1];
                }else {
                    mIndex = 0;
                }
            }
            return mFrames[mIndex];
        }

        /**
         * Setting mShouldRun before the running check revives a loop that was stopped but has not
         * yet exited, and no second Runnable is posted.
         */
        public synchronized void start() {
            mShouldRun = true;
            if (mIsRunning) return;

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ImageView imageView = mSoftReferenceImageView.get();

                    if (!mShouldRun || imageView == null) {
                        mIsRunning = false;
                        return;
                    }

                    mIsRunning = true;
                    // The next tick is posted before drawing, so the loop keeps running while the
                    // view is hidden. In that time the frame index does not advance.
                    mHandler.postDelayed(this, mDelayMillis);

                    if (imageView.isShown()) {
                        int imageRes = getNext();
                        if (mBitmap != null) {
                            Bitmap bitmap = null;
                            try {
                                bitmap = BitmapFactory.decodeResource(imageView.getResources(), imageRes, mBitmapOptions);
                            } catch (Exception e) {

                            }
                            if (bitmap != null) {
                                imageView.setImageBitmap(bitmap);
                            } else {
                                imageView.setImageResource(imageRes);
                                mBitmap.recycle();
                                mBitmap = null;
                            }
                        }
                        else {
                            imageView.setImageResource(imageRes);
                        }
                    }
                }
            };

            // Ticks run on the looper of the thread that constructed the FrameseAnim, because its
            // Handler was created there.
            mHandler.post(runnable);
        }

        public synchronized void stop() {
            mShouldRun = false;
        }
    }
}
