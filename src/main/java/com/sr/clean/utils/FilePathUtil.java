/*
 * Rebuilds a map from package name to PathData out of a JSON array stored under "path_data"
 * through CleanCountTracker. Null entries are dropped, and a later entry with the same package
 * name replaces an earlier one.
 */
package com.sr.clean.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sr.clean.ui.main.bean.PathData;
import com.sr.clean.ui.main.widget.CleanCountTracker;

import java.util.HashMap;
import java.util.List;

public class FilePathUtil {
    public static HashMap<String, PathData> getPathMap(Context context) {
        HashMap<String, PathData> pathDataHashMap = new HashMap<>();
        String path_data = CleanCountTracker.getString(context, "path_data", "");
        Gson gson = new Gson();
        // Gson returns null for the empty default string, so when nothing is stored the map comes
        // back empty.
        List<PathData> pathData = gson.fromJson(path_data, new TypeToken<List<PathData>>() {}.getType());
        if (pathData != null && pathData.size() > 0) {
            for (PathData p : pathData) {
                if (p != null) {
                    try {
                        pathDataHashMap.put(p.getPackName(), p);
                    } catch (Exception exception) {}
                }
            }
        }
        return pathDataHashMap;
    }
}
