package com.sr.clean.ui.main.bean;

/**
 * A byte count as shown: the number text, its unit, both joined, and the raw byte count.
 */
public class CountEntity {
    private String totalSize;
    private String unit;
    private long number;

    public CountEntity(String totalSize, String unit, long number) {
        this.totalSize = totalSize;
        this.unit = unit;
        this.number = number;
    }

    public String getTotalSize() { return totalSize; }
    public String getUnit() { return unit; }
    public long getNumber() { return number; }
    /**
     * Number and unit joined with no space, e.g. "12.5" and "MB" give "12.5MB".
     */
    public String getResultSize() { return totalSize + unit; }
}
