package text;

import java.util.Locale;

public class StringUtil {
    /** The text trimmed and in lower case, for matching names. */
    public static String normalize(String text) {
        return text.trim().toLowerCase(Locale.ROOT);
    }
}
