/*
 * Keeps a registry of activities keyed by class, in insertion order, and mirrors their names to
 * MMKV storage. push and remove update the shared static map and rewrite the saved list each time.
 * getActivity, isActivityAlive and getTopActivity read the map, while isActivitySaved reads only
 * the stored JSON list. The map holds one activity per class, so pushing a second instance of a
 * class replaces the first.
 */
package com.sr.clean.scheme.util;

import android.app.Activity;
import android.os.Build;

import com.ralrobex.adsdk.adLock.view.NewsActivity;
import com.d.a.j;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sr.clean.ui.accwidget.AccDesktopAnimationActivity;
import com.sr.clean.ui.accwidget.AccDesktopCleanFinishActivity;
import com.sr.clean.ui.external.battery.BatteryPopActivity;
import com.sr.clean.ui.external.deviceinfo.ExternalPhoneStateActivity;
import com.sr.clean.ui.external.wifi.ExternalSceneActivity;
import com.sr.clean.ui.localpush.PopPushActivity;
import com.sr.clean.ui.lockscreen.PopLayerActivity;
import com.sr.clean.ui.main.activity.PhoneAccessActivity;
import com.sr.clean.ui.main.activity.SplashADActivity;
import com.sr.clean.ui.main.activity.SplashADHotActivity;
import com.sr.clean.ui.newclean.activity.NowCleanActivity;
import com.sr.clean.ui.viruskill.VirusKillActivity;
import com.sr.clean.utils.update.MmkvUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ActivityStack {

    /**
     * LinkedHashMap keeps insertion order, which getTopActivity relies on; putting an existing key
     * again replaces its value but does not move it to the end.
     */
    public static final HashMap<Class<?>, Activity> activityMap = new LinkedHashMap<>();

    public static void push(Activity activity, Class<?> clazz) {
        activityMap.put(clazz, activity);
        saveActivityList(activityMap);
    }

    /** 判断是否开启了特殊的Activity，包括，电量页面，设备信息，清理结果页面，开屏广告等. */
    public static boolean isSpecialActivityOpen() {
        // True if any of the thirteen listed classes currently has an entry in the map, whether or
        // not that activity is already finishing.
        return activityMap.containsKey(ExternalPhoneStateActivity.class)
                || activityMap.containsKey(BatteryPopActivity.class)
                || activityMap.containsKey(ExternalSceneActivity.class)
                || activityMap.containsKey(PopPushActivity.class)
                || activityMap.containsKey(PopLayerActivity.class)
                || activityMap.containsKey(NewsActivity.class)
                || activityMap.containsKey(NowCleanActivity.class)
                || activityMap.containsKey(PhoneAccessActivity.class)
                || activityMap.containsKey(VirusKillActivity.class)
                || activityMap.containsKey(SplashADHotActivity.class)
                || activityMap.containsKey(SplashADActivity.class)
                || activityMap.containsKey(AccDesktopAnimationActivity.class)
                || activityMap.containsKey(AccDesktopCleanFinishActivity.class);
    }

    public static <T extends Activity> boolean isActivityAlive(Class<T> clazz) {

        Activity at = getActivity(clazz);

        boolean en = at != null; // activity 是否存在
        if (en) {
            // isDestroyed exists only from API level 17, so older versions fall back to checking
            // isFinishing alone.
            if (Build.VERSION.SDK_INT >= 17) {
                if (at.isFinishing() || at.isDestroyed()) {
                    en = false;
                }
            } else {
                if (at.isFinishing()) {
                    en = false;
                }
            }
        }
        return en;
    }

    public static <T extends Activity> T getActivity(Class<T> clazz) {
        Object obj = activityMap.get(clazz);
        if (obj != null) {
            return (T) obj;
        }
        return null;
    }

    public static void remove(Activity activity) {
        // Removal is by the activity's runtime class and happens only when this exact instance is
        // a stored value; if a newer instance of the same class has replaced it, that entry is
        // kept.
        if (activityMap.containsValue(activity)) {
            activityMap.remove(activity.getClass());
        }
        saveActivityList(activityMap);
    }

    public static <T extends Activity> T getTopActivity() {
        // 按插入顺序，最后一个即为栈顶
        Activity top = null;
        // Walks all values and keeps the last, so after pushing A then B the result is B; an empty
        // map gives null.
        for (Activity activity : activityMap.values()) {
            top = activity;
        }
        return (T) top;
    }

    public static void saveActivityList(HashMap<Class<?>, Activity> activityMap) {
        List<String> activity_list = new ArrayList<>();
        if (activityMap != null && activityMap.size() > 0) {
            Iterator<Map.Entry<Class<?>, Activity>> entries = activityMap.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<Class<?>, Activity> entry = entries.next();
                activity_list.add(entry.getValue().getLocalClassName());
            }
        }
        // When the map is empty nothing is written, so the list saved earlier stays in storage.
        if (activity_list.size() > 0) {
            j.c("zz-activity-" + new Gson().toJson(activity_list));
            MmkvUtil.saveString("activity_list", new Gson().toJson(activity_list));
        }
    }

    public static boolean isActivitySaved(Class target) {
        String activity_list = MmkvUtil.getString("activity_list", "");
        TypeToken<List<String>> iptoken = new TypeToken<List<String>>() {};
        List<String> activityList = new Gson().fromJson(activity_list, iptoken.getType());
        boolean isExit = false;
        // When nothing was stored, the empty default yields no list and the result is false;
        // otherwise any stored name containing the target's full class name makes it true.
        if (activityList != null && activityList.size() > 0) {
            for (String activity : activityList) {
                if (activity.contains(target.getName())) {
                    isExit = true;
                }
            }
        }
        return isExit;
    }
}
