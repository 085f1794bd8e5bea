package com.sr.clean.ui.tool.notify.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity;
import com.sr.clean.ui.main.bean.CountEntity;
import com.sr.clean.ui.main.d.VisibilityCallback;
import com.sr.clean.ui.main.widget.CleanCountTracker;
import com.sr.clean.ui.tool.notify.adapter.NotificationAdapter;
import com.sr.clean.ui.tool.notify.adapter.NotificationSettingAdapter;
import com.sr.clean.ui.tool.notify.bean.NotificationSettingInfo;
import com.sr.clean.ui.tool.notify.manager.NotifyCleanManager;
import com.sr.clean.ui.tool.notify.model.NotifyChangeEvent;
import com.sr.clean.ui.tool.notify.service.NotificationCleanService;
import com.sr.common.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 功能：通知栏清理详情，列出被收起的通知，一键清理后播放清理动画并打开完成页；设置里选择不清理的应用
 */
public class NotifyCleanDetailActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private TextView emptyText;
    private TextView cleanButton;
    /**
     * Declared in this package; used under its name as it stands.
     */
    private NotityCleanAnimView animView;
    private TextView settingButton;
    private NotificationAdapter adapter;
    private NotificationSettingAdapter settingAdapter;
    private boolean showingSettings;

    public static void start(Context context) {
        Intent intent = new Intent(context, NotifyCleanDetailActivity.class);
        // NEW_TASK lets callers outside an activity, such as a service, start this page.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initVariable(Intent intent) {
        setLeftTitle(getString(R.string.notify_clean_title));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notify_clean_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recyclerView);
        emptyText = findViewById(R.id.txt_empty_title);
        cleanButton = findViewById(R.id.tv_clean);
        animView = findViewById(R.id.acceview);
        settingButton = findViewById(R.id.tv_setting);
        adapter = new NotificationAdapter(this);
        settingAdapter = new NotificationSettingAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        cleanButton.setOnClickListener(v -> clean());
        settingButton.setOnClickListener(v -> toggleSettings());
        // The anim view's end closes the page; onHide in clean() also closes it after opening the
        // finish page.
        animView.setListener(this::finish);
    }

    @Override
    protected void loadData() {
        // Paired with the unregister in onDestroy; NotifyChangeEvent arrives on the main thread
        // and redraws the list.
        EventBus.getDefault().register(this);
        showList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyChange(NotifyChangeEvent event) {
        showList();
    }

    private void showList() {
        NotifyCleanManager manager = NotifyCleanManager.getInstance();
        if (manager.getNotifications().isEmpty()) {
            adapter.clearItems();
        } else {
            adapter.replaceItems(manager.getNotifications());
        }
        // Counted after the refresh; the empty text stays hidden while the settings list is shown,
        // and clean is disabled with nothing to clean.
        boolean empty = adapter.getItemCount() == 0;
        emptyText.setVisibility(empty && !showingSettings ? View.VISIBLE : View.GONE);
        cleanButton.setEnabled(!empty);
    }

    /** Switches between the notifications and the apps whose notifications are kept. */
    private void toggleSettings() {
        showingSettings = !showingSettings;
        if (showingSettings) {
            // The app list is rebuilt each time settings opens, so installs and changes to the
            // kept set since the last time show.
            settingAdapter.replaceItems(installedApps());
            recyclerView.setAdapter(settingAdapter);
            emptyText.setVisibility(View.GONE);
        } else {
            recyclerView.setAdapter(adapter);
            // Rerun so the empty text and the clean button match the notifications as they are
            // now.
            showList();
        }
        cleanButton.setVisibility(showingSettings ? View.GONE : View.VISIBLE);
        settingButton.setText(showingSettings ? R.string.notify_clean_list : R.string.notify_clean_setting);
    }

    private List<NotificationSettingInfo> installedApps() {
        PackageManager pm = getPackageManager();
        Set<String> kept = CleanCountTracker.getPackages();
        List<NotificationSettingInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // Lists only non-system apps and never this app; an app is marked selected when its
            // package is in the kept set.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !getPackageName().equals(info.packageName)) {
                NotificationSettingInfo app = new NotificationSettingInfo();
                app.appName = info.loadLabel(pm).toString();
                app.pkg = info.packageName;
                app.selected = kept.contains(info.packageName);
                apps.add(app);
            }
        }
        return apps;
    }

    private void clean() {
        // Counted before clearAll empties the list, e.g. 7 notifications give "7" in the
        // animation; with none, nothing is cleared or animated.
        int count = NotifyCleanManager.getInstance().getNotifications().size();
        if (count == 0) {
            return;
        }
        NotifyCleanManager.getInstance().clearAll();
        // Runs after clearing, so the service's notification reflects the emptied list.
        NotificationCleanService.updateNotification(this);
        showList();
        String title = getString(R.string.notify_clean_title);
        animView.setVisibility(View.VISIBLE);
        animView.setTitle(title);
        animView.setAnimTitle(getString(R.string.notify_cleaned_count, count));
        animView.bindData(new CountEntity(String.valueOf(count), "", count), NotityCleanAnimView.TYPE_NORMAL);
        animView.setAnimationStateListener(new VisibilityCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
                // Opens the finish page with the same title, then closes this page.
                NewCleanFinishPlusActivity.start(NotifyCleanDetailActivity.this, title, true);
                finish();
            }
        });
        animView.startExpandAnim(false);
    }

    @Override
    protected void onDestroy() {
        // Unregister before teardown so no NotifyChangeEvent reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
