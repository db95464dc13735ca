// Stand-in for the vendor framework's CPUUtil (not served by any registry): core count and cpufreq files read as MHz.
package stark.common.basic.device;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class CPUUtil {

    public static int getCPUNumber() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Reads a cpufreq file (a frequency in kHz, e.g. "1800000") and returns it as "1800 MHz";
     * "N/A" when the file is missing, unreadable or not a number.
     */
    public static String getCPUFreq(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            return Long.parseLong(reader.readLine().trim()) / 1000 + " MHz";
        } catch (IOException | RuntimeException e) {
            return "N/A";
        }
    }
}
