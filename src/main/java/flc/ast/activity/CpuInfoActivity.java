/*
 * Shows CPU details: a name and a hardware string parsed from /proc/cpuinfo, plus the core count
 * and the max, min and current frequency of cpu0 read through CPUUtil. Both parsers split lines on
 * the first colon followed by whitespace.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCpuInfoBinding;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import kwxx.xheys.vaga.R;

import stark.common.basic.device.CPUUtil;
import stark.common.basic.event.EventStatProxy;

public class CpuInfoActivity extends BaseAc<ActivityCpuInfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_cpu_info;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.tvCpuName.setText(getCpuName());
        mDataBinding.tvHardware.setText(getCpu());
        mDataBinding.tvCoreCount.setText(CPUUtil.getCPUNumber() + "");
        // All three frequencies come from cpu0 only, read from its cpufreq sysfs files.
        mDataBinding.tvMaxFreq.setText(CPUUtil.getCPUFreq("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
        mDataBinding.tvMinFreq.setText(CPUUtil.getCPUFreq("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"));
        mDataBinding.tvCurFreq.setText(CPUUtil.getCPUFreq("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_cur_freq"));

    }

    /**
     * Returns the value part of the first line of /proc/cpuinfo, whatever its key, so a first line
     * "Processor\t: X" gives "X". On a read error the result is null.
     */
    private String getCpuName() {
        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr = new FileReader("/proc/cpuinfo");
            br = new BufferedReader(fr);
            String text = br.readLine();
            String[] array = text.split(":\\s+", 2);
            return array[1];
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        } finally {
            try {
                fr.close();
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Scans /proc/cpuinfo for the first line whose trimmed key is "Hardware" and returns its
     * value, so "Hardware\t: X" gives "X". If no such line exists or reading fails, the result is
     * the empty string.
     */
    public static String getCpu() {
        String result = "";
        try {
            FileReader reader = new FileReader("/proc/cpuinfo");
            BufferedReader bufferedReader = new BufferedReader(reader);
            String message;
            while ((message = bufferedReader.readLine()) != null) {
                if (!TextUtils.isEmpty(message)) {
                    // The limit of 2 keeps any later colons inside the value instead of splitting
                    // it further.
                    String[] array = message.split(":\\s+", 2);
                    if (TextUtils.equals(array[0].trim(), "Hardware")) {
                        result += array[1];
                        break;
                    }
                }
            }
            bufferedReader.close();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

}
