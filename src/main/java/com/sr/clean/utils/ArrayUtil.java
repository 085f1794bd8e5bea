/*
 * Tests whether a name contains any list entry as a substring, and an empty list gives false.
 */
package com.sr.clean.utils;

import java.util.List;

public class ArrayUtil {
    public static Boolean arrayContainsStr(List<String> packageNameList,String name) {
        for (String packName : packageNameList) {
            if (name.contains(packName)) {
                return true;
            }
        }
        return false;
    }
}
