package util;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Date formats by pattern, one set per thread, since SimpleDateFormat is not thread-safe.
 */
public class DateFormatCache {
    public static final ThreadLocal<Map<String, SimpleDateFormat>> formatCache = ThreadLocal.withInitial(HashMap::new);
}
