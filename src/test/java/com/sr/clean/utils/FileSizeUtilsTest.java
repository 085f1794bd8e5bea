package com.sr.clean.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FileSizeUtilsTest {

    @Test
    public void formatsByPowersOf1024() {
        assertEquals("1.0 B", FileSizeUtils.formatFileSize(1));
        // 1536 bytes is 1536 / 1024 = 1.5 KB, shown with one decimal.
        assertEquals("1.5 KB", FileSizeUtils.formatFileSize(1536));
        assertEquals("2.0 GB", FileSizeUtils.formatFileSize(2L * 1024 * 1024 * 1024));
    }

    @Test
    public void zeroAndNegativeShowNoUnit() {
        assertEquals("0", FileSizeUtils.formatFileSize(0));
        assertEquals("0", FileSizeUtils.formatFileSize(-5));
    }
}
