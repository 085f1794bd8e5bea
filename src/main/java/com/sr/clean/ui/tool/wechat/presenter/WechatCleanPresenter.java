/*
 * Drives the cleaning home screen: it scans off the main thread, keeps the category sizes the
 * screen shows, turns scan results into flat file lists, deletes chosen files, and supplies the
 * looping and one-shot animations the screen plays. startScan reads scanPath, computes videoSize,
 * picSize and fileSize, then runs WechatFileScanner, whose static results feed totalSize;
 * completion reaches the view through onScanFinished. The cleaning methods read the scanner's
 * static results rather than anything held here, so their lists are whatever those statics hold at
 * call time. Deletion runs on the io scheduler and reports freed bytes to onCleanFinished on the
 * main thread.
 */
package com.sr.clean.ui.tool.wechat.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.ui.main.presenter.DateGroupFilePresenter;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanHomeActivity;
import com.sr.clean.ui.tool.wechat.bean.WechatFileGroup;
import com.sr.clean.ui.tool.wechat.bean.WechatFileInfo;
import com.sr.clean.ui.tool.wechat.bean.WechatScanResult;
import com.sr.clean.ui.tool.wechat.utils.AppLauncher;
import com.sr.clean.ui.tool.wechat.utils.WechatFileScanner;
import com.sr.clean.ui.tool.wechat.utils.WechatShellHelper;
import com.sr.clean.utils.CleanAllFileScanUtil;
import com.sr.clean.utils.NumberUtils;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.sr.common.utils.AsyncTaskUtils;
import com.sr.common.utils.DensityUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 整个微信界面进行操作的Presenter。
 */
public class WechatCleanPresenter extends RxPresenter<WechatCleanHomeActivity, MainModel> {

  private final RxAppCompatActivity activity;
  @Inject
  NoClearSPHelper spHelper;

  /**
   * Root folder to scan; it must be set before startScan. new File(null) throws, that error goes
   * to the empty onError, and onScanFinished is then never called.
   */
  public String scanPath;
  /**
   * Replaced by a fresh scanner on every scan.
   */
  WechatFileScanner scanner;
  /**
   * Sum of the cache, temp, other and junk result sizes, written by the scanner's onSizesReady
   * callback; it stays 0 until that callback runs.
   */
  public long totalSize = 0;
  /** Bytes of what the video, picture and file pages list, for the home's tiles. */
  public long videoSize;
  public long picSize;
  public long fileSize;


  @Inject
  public WechatCleanPresenter(RxAppCompatActivity activity) {
    this.activity = activity;
  }

  /**
   * 开始平移动画
   */
  public ObjectAnimator startTranslationAnimation(final View view) {
    // Example: at 3 px per dp on a 1080 px wide screen, the view slides from -297 px to 1080 px.
    // It starts left of the edge for a view up to 99 dp wide and ends past the right edge.
    ObjectAnimator moveIn = ObjectAnimator.ofPropertyValuesHolder(view,
            PropertyValuesHolder.ofFloat("translationX", -1 * DensityUtils.dp2px(99.0F),
                    DensityUtils.getScreenWidth()));
    moveIn.setDuration(600);
    // Repeats until the caller cancels the returned animator.
    moveIn.setRepeatCount(ValueAnimator.INFINITE);
    moveIn.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The view becomes visible only when the animation starts, so it can stay hidden until
        // then.
        view.setVisibility(View.VISIBLE);
      }
    });
    moveIn.start();
    return moveIn;
  }

  /**
   * 动画显示数字
   */
  public ValueAnimator animateTextNumber(final TextView textView, float from, float to) {
    // Runs over 500 ms; on each frame the value is formatted by NumberUtils.getFloatStr1, so the
    // last frame shows the formatted target value.
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
    valueAnimator.setDuration(500);
    valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        textView.setText("" + NumberUtils.getFloatStr1(value));
      }
    });
    valueAnimator.start();
    return valueAnimator;
  }

  /**
   * 动画改变文字大小
   */
  public void animateTextSize(final TextView textView, int from, int to) {
    // The int bounds become floats so the size changes smoothly; TextView.setTextSize(float) reads
    // the value as sp.
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);

    valueAnimator.setDuration(500);
    valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();

        textView.setTextSize(value);
      }
    });
    valueAnimator.start();
  }

  /**
   * 动画其他布局高度
   */
  public void animateLayoutHeight(final View view, final RelativeLayout initLayout,
      final View wechatFolder, final View freeSpace, int from, int to) {
    ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
    valueAnimator.setDuration(500);
    valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    // Precondition: the view's layout params must be LinearLayout.LayoutParams, which means its
    // parent is a LinearLayout; otherwise this cast throws ClassCastException.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
    valueAnimator.addUpdateListener((valueAnimator1) -> setAnimatedHeight(layoutParams, view, valueAnimator1));
    valueAnimator.start();
    // The listener is attached after start, but when called on the main thread the end callback
    // comes in a later frame, so it still fires. The three views appear only once the height has
    // reached its target.
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        initLayout.setVisibility(View.VISIBLE);
        wechatFolder.setVisibility(View.VISIBLE);
        freeSpace.setVisibility(View.VISIBLE);
      }
    });
  }

  private static void setAnimatedHeight(LinearLayout.LayoutParams layoutParams, View view,
      ValueAnimator valueAnimator) {
    // The same params object is changed on every frame and set again, so the view lays out at the
    // new height.
    int newHeight = (int) valueAnimator.getAnimatedValue();
    layoutParams.height = newHeight;
    view.setLayoutParams(layoutParams);
  }

  /**
   * 开始扫描
   */
  public void startScan() {
    WechatShellHelper.init();
    WechatShellHelper.prepare(mView, "xnpre", Context.MODE_APPEND);
    // scanWechatFiles runs on the io scheduler and callbacks arrive on the main thread. onNext
    // values and errors are ignored, so only normal completion leads to onScanFinished.
    Observable.create(this::scanWechatFiles)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<Long>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(Long aLong) {

              }

              @Override
              public void onError(Throwable e) {

              }

              @Override
              public void onComplete() {
                // onComplete already runs on the main thread, where runOnUiThread executes the
                // action at once.
                mView.runOnUiThread(this::finishScan);
              }

              private void finishScan() {
                mView.onScanFinished();
              }
            });
    // The launch is scheduled independently of the scan, so the other app may open while the scan
    // is still running.
    AsyncTaskUtils.execute(this::delayLaunchWechat);
  }

  /**
   * 在后台扫描微信文件，扫描结束后发出结果。
   */
  private void scanWechatFiles(ObservableEmitter<Long> emitter) throws Exception {
    // 扫描微信文件
    File wxRoot = new File(scanPath);
    // The three tile sizes are computed on the io thread before the scanner starts, so they are
    // set before completion is emitted.
    videoSize = DateGroupFilePresenter.videoSize(wxRoot);
    picSize = DateGroupFilePresenter.pictureSize(wxRoot);
    // Counts every file under the Download subfolder of the root, because the filter accepts all
    // entries.
    fileSize = CleanAllFileScanUtil.totalSize(CleanAllFileScanUtil.listFiles(new File(wxRoot, "Download"), any -> true));
    scanner = new WechatFileScanner();
    scanner.scan(scanPath, new WechatFileScanner.ScanCallback() {

      @Override
      public void onScanComplete() {
        // The subscriber does not read the value 10; only the completion that follows matters.
        emitter.onNext(10L);
        emitter.onComplete();
      }

      @Override
      public void onSizesReady() {
        // Reads the scanner's static results, so the total reflects whatever they hold when this
        // callback fires.
        totalSize = WechatFileScanner.cacheResult.getTotalSize()
                + WechatFileScanner.tempResult.getTotalSize()
                + WechatFileScanner.otherResult.getTotalSize()
                + WechatFileScanner.junkResult.getTotalSize();
      }
    });
  }

  /**
   * 稍等片刻后启动微信。
   */
  private void delayLaunchWechat() {
    // Blocks the calling thread for 200 ms before the launch.
    SystemClock.sleep(200);
    launchWechat();
  }

  /**
   * 启动微信。
   */
  public void launchWechat() {
    new AppLauncher().launch(mView, "com.tencent.mm", -1);
  }

  /**
   * 一对多的结构化数据转换为集合的
   */
  public List<WechatFileInfo> flattenFileItems(WechatScanResult data) {
    List<WechatFileGroup> wgs = new ArrayList<WechatFileGroup>();
    List<WechatFileInfo> result = new ArrayList<WechatFileInfo>();
    // Items can mix groups with other entity kinds; only WechatFileGroup entries contribute, and
    // their files are appended in group order. Example: group A with 2 files, a non-group entry,
    // and group B with 1 file give 3 files, A's first. Empty items give an empty list, and
    // duplicates are kept.
    for (int i = 0; i < data.getItems().size(); i++) {
      if (data.getItems().get(i) instanceof WechatFileGroup) {
        try {
          wgs.add((WechatFileGroup) data.getItems().get(i));
        } catch (Exception e) {
        }
      }
    }
    for (int i = 0; i < wgs.size(); i++) {
      result.addAll(wgs.get(i).getFiles());
    }
    return result;
  }

  /**
   * 删除文件。
   */
  public void selectFilesToClean(boolean includeEssential,
                                 boolean includeOtherFiles) {
    WechatScanResult junkData = WechatFileScanner.junkResult;
    WechatScanResult cacheData = WechatFileScanner.cacheResult;
    WechatScanResult tempData = WechatFileScanner.tempResult;
    WechatScanResult otherData = WechatFileScanner.otherResult;

    List<WechatFileInfo> allItems = new ArrayList<WechatFileInfo>();

    // With both flags false the list stays empty, and deleteFiles then reports 0 freed bytes.
    if (includeEssential) {
      allItems.addAll(flattenFileItems(junkData));
      allItems.addAll(flattenFileItems(cacheData));
      allItems.addAll(flattenFileItems(tempData));
    }
    if (includeOtherFiles) {
      allItems.addAll(flattenFileItems(otherData));
    }

    deleteFiles(allItems);
  }

  /**
   * 按照参数指定的文件进行删除
   */
  public void deleteFiles(List<WechatFileInfo> allItems) {
    // An error in the background work reaches the empty onError, so onCleanFinished is not called
    // in that case.
    Observable.create((ObservableEmitter<Long> emitter) -> {
              deleteFilesInBackground(allItems, emitter);
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<Long>() {
              @Override
              public void onSubscribe(Disposable d) {

              }

              @Override
              public void onNext(Long aLong) {
               onDeleted(aLong);
              }

              @Override
              public void onError(Throwable e) {

              }

              @Override
              public void onComplete() {

              }

              public void onDeleted(Long freeSize) {
                mView.onCleanFinished(freeSize);
              }
            });
  }
  /**
   * Deletes each non-null file without checking File.delete's result, then sums getSize over every
   * item, including items whose file is null. Example: items of 2 MB and 3 MB emit 5 MB.
   */
  private static void deleteFilesInBackground(List<WechatFileInfo> allItems, ObservableEmitter<Long> emitter) throws Exception {
    for (WechatFileInfo aitem : allItems) {
      File file = aitem.getFile();
      if (file != null) {
        file.delete();
      }
    }
    long freeSize = 0;
    for (WechatFileInfo wfi : allItems) {
      freeSize += wfi.getSize();
    }
    emitter.onNext(freeSize);
    emitter.onComplete();
  }

  /**
   * Flattens the scanner's static voiceResult the same way flattenFileItems does. For each file
   * whose path ends in "amr", with or without a dot, it clears the selection and adds the size to
   * the returned total. Example: a 40 KB .amr file and a 10 KB .mp3 file return 40 KB.
   */
  public long removeAmrFiles() {
    WechatScanResult voiceData = WechatFileScanner.voiceResult;
    List<WechatFileGroup> wgs = new ArrayList<WechatFileGroup>();
    List<WechatFileInfo> result = new ArrayList<WechatFileInfo>();
    List<WechatFileInfo> deleted = new ArrayList<WechatFileInfo>();
    for (int i = 0; i < voiceData.getItems().size(); i++) {
      MultiItemEntity item = voiceData.getItems().get(i);
      if (item instanceof WechatFileGroup) {
        try {
          wgs.add((WechatFileGroup) item);
        } catch (Exception e) {
        }
      }
    }
    for (int i = 0; i < wgs.size(); i++) {
      result.addAll(wgs.get(i).getFiles());
    }
    long freeSize = 0;
    for (int i = 0; i < result.size(); i++) {
      File file = result.get(i).getFile();
      if (file != null && file.getAbsolutePath().endsWith("amr")) {
        result.get(i).setSelected(false);
        deleted.add(result.get(i));
        freeSize += result.get(i).getSize();
      }
    }
    return freeSize;
  }

  public ObjectAnimator startRotateAnimation(ImageView view) {
    // One full turn every 500 ms at constant speed, looping until the returned animator is
    // cancelled.
    ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(view, "rotation", new float[] { 0.0F, 360.0F });

    rotateAnim.setDuration(500);
    rotateAnim.setRepeatCount(ValueAnimator.INFINITE);
    rotateAnim.setInterpolator(new LinearInterpolator());
    rotateAnim.start();
    return rotateAnim;
  }
}
