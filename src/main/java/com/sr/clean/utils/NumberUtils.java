package com.sr.clean.utils;

import java.text.DecimalFormat;
import java.util.Random;

public class NumberUtils {

    private static final Random RANDOM = new Random();

    /**
     * The value with one decimal place, e.g. 12.345f gives "12.3".
     */
    public static String getFloatStr1(float value) {
        // DecimalFormat rounds half-even and uses the default locale's decimal sign.
        return new DecimalFormat("0.0").format(value);
    }

    /**
     * A random whole number from min to max, both included.
     */
    public static int mathRandomInt(int min, int max) {
        // max must not be below min, or nextInt throws.
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * mathRandomInt as text.
     */
    public static String mathRandom(int min, int max) {
        return String.valueOf(mathRandomInt(min, max));
    }
}
