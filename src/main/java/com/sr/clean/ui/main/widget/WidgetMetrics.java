package com.sr.clean.ui.main.widget;

import com.sr.common.utils.DeviceInfoUtils;

/**
 * The screen metrics the widgets read, under the name the clean animations call.
 */
public class WidgetMetrics extends DeviceInfoUtils {
}
