/*
 * Turns a byte count into text: it divides by 1024 until the value is below 1024 or the unit is
 * PB, then rounds half-up to a fixed number of digits.
 */
package format;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats byte counts in 1024 steps, e.g. 1536 -> "1.50 KB" (formatSize) or "1.5 KB" with one digit.
 */
public class ByteFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB", "PB"};

    public static String formatSize(long size) {
        return formatSizeWithDigits(size, 2);
    }

    public static String formatSizeWithDigits(long size, int digits) {
        double value = size;
        int unit = 0;
        // The loop stops at PB, so 2^60 bytes gives "1024.00 PB". A negative size skips the loop,
        // so -5 gives "-5.00 B".
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(digits, RoundingMode.HALF_UP).toPlainString() + " " + UNITS[unit];
    }
}
