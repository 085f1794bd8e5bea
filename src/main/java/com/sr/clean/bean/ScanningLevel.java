package com.sr.clean.bean;

/**
 * Colour band of the scan screen by the junk found so far: below 50 MB, below 100 MB, above.
 */
public enum ScanningLevel {
    /**
     * Colours are ARGB ints with full alpha (the 0xFF prefix).
     */
    Little(0xFF06C581),
    Middle(0xFFFFAB2A),
    Large(0xFFF14B3D);

    private final int color;

    ScanningLevel(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
