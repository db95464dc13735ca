/*
 * Feeds Robolectric shadows with known device figures and checks how each information screen
 * formats them. Storage comes from StatFs, memory from ActivityManager, and operator, network type
 * and netmask from the telephony, connectivity and Wi-Fi services. Screen size comes from the
 * default display. Every figure is set before its activity is built, since the screens read them
 * while starting. text reads a TextView by id as a plain string.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import flc.ast.activity.BasicInfoActivity;
import flc.ast.activity.CpuInfoActivity;
import flc.ast.activity.MemoryInfoActivity;
import flc.ast.activity.NetworkActivity;
import flc.ast.activity.RevealInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import kwxx.xheys.vaga.R;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // utilcodex keeps the Application of an earlier test in a static field
        Utils.init(app);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void basicInfoShowsBuildAndStorage() {
        // 4 KB blocks: 64 GB total, 20 GB available
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16 << 20, 5 << 20, 5 << 20);
        Activity a = Robolectric.buildActivity(BasicInfoActivity.class).setup().get();
        // Device and board names come straight from Build; the system type is the literal Android,
        // and the system field reads robolectric under this runner.
        assertEquals(Build.MODEL, text(a, R.id.tvEquipment));
        assertEquals(Build.BOARD, text(a, R.id.tvBoardName));
        assertEquals("Android", text(a, R.id.tvSystemType));
        assertEquals("robolectric", text(a, R.id.tvSystem));
        // 16<<20 blocks of 4096 bytes is 2^36 bytes, printed as 64.00 GB, so storage is divided by
        // 1024^3. 20 GiB available leaves 44 GiB used, which this screen prints with one decimal
        // instead of two.
        assertEquals("64.00 GB", text(a, R.id.tvTotalCapacity));
        assertEquals("20.00 GB", text(a, R.id.tvStoreUsable));
        assertEquals("44.0 GB", text(a, R.id.tvStoreUsed));
    }

    @Test
    public void cpuInfoShowsCoresAndFrequency() {
        Activity a = Robolectric.buildActivity(CpuInfoActivity.class).setup().get();
        // The core count shown equals the JVM's own processor count.
        assertEquals(Runtime.getRuntime().availableProcessors() + "", text(a, R.id.tvCpuNumber));
        // the cpufreq files are missing on most hosts: the stub shows N/A then
        assertTrue(text(a, R.id.tvMaxFre).matches("\\d+ MHz|N/A"));
    }

    @Test
    public void memoryInfoShowsTotalAvailableUsed() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // Memory is shown in units of 10^9 bytes, unlike storage: 8e9 shows 8.00 GB, 3e9 shows
        // 3.00 GB, and used is their difference, 5.00 GB.
        mi.totalMem = 8_000_000_000L;
        mi.availMem = 3_000_000_000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mi);
        Activity a = Robolectric.buildActivity(MemoryInfoActivity.class).setup().get();
        assertEquals("8.00 GB", text(a, R.id.tvToTalMemory));
        assertEquals("3.00 GB", text(a, R.id.tvUsableMemory));
        assertEquals("5.00 GB", text(a, R.id.tvUsedMemory));
    }

    @Test
    public void networkShowsOperatorTypeAndNetmask() {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        // DhcpInfo keeps the first octet in the lowest byte, so 0x00FFFFFF reads as 255.255.255.0.
        dhcp.netmask = 0x00FFFFFF;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        // Operator code 46001 is expected to map to the operator3 string; 99999 below matches none
        // and shows unknown.
        shadowOf(tm).setSimOperator("46001");
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity a = Robolectric.buildActivity(NetworkActivity.class).setup().get();
        assertEquals(app.getString(R.string.operator3), text(a, R.id.tvOperator));
        assertEquals("Wi-Fi", text(a, R.id.tvNetworkType));
        assertEquals("255.255.255.0", text(a, R.id.tvSubnetMask));

        shadowOf(tm).setSimOperator("99999");
        shadowOf(cm).setActiveNetworkInfo(null);
        // With no active network the type shows no_network. A new activity is built so it reads
        // the changed values.
        a = Robolectric.buildActivity(NetworkActivity.class).setup().get();
        assertEquals(app.getString(R.string.unknown), text(a, R.id.tvOperator));
        assertEquals(app.getString(R.string.no_network), text(a, R.id.tvNetworkType));
    }

    @Test
    public void revealInfoShowsResolutionAndRatio() {
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        // 1080 by 2340 prints as 1080*2340. 2340 / 1080 = 2.17 rounds to one decimal, giving 1:2.2
        // with the width as 1.
        display.setRealWidth(1080);
        display.setRealHeight(2340);
        Activity a = Robolectric.buildActivity(RevealInfoActivity.class).setup().get();
        assertEquals("1080*2340", text(a, R.id.tvFbl));
        assertEquals("1:2.2", text(a, R.id.tvAspectRatio));
    }
}
