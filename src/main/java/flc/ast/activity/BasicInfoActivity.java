/*
 * Fills a read-only screen of device facts once, in initView: model, user, build date and type,
 * external storage totals, ROM and Android versions, language, board and hardware ids, and the
 * time since boot. Nothing updates afterwards; the values are snapshots taken when the screen is
 * built.
 */
package flc.ast.activity;

import android.os.Build;
import android.os.StatFs;
import android.os.SystemClock;
import android.view.View;

import com.blankj.utilcode.util.RomUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityBasicInfoBinding;

import format.ByteFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

import kwxx.xheys.vaga.R;

import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;

public class BasicInfoActivity extends BaseAc<ActivityBasicInfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_basic_info;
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

        mDataBinding.tvModel.setText(DeviceInfoUtil.getDeviceModel());
        mDataBinding.tvUser.setText(DeviceInfoUtil.getDeviceUser());

        //构建时间
        String buildTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Build.TIME));
        mDataBinding.tvBuildTime.setText(buildTime);

        StatFs memoryInfo = StorageUtil.getExternalMemory();
        // Used space is derived as total minus available, so 64 GB total with 20 GB free gives 44
        // GB. It is formatted with one decimal digit, while the other two sizes use the
        // formatter's default.
        long useMemory = memoryInfo.getTotalBytes() - memoryInfo.getAvailableBytes();

        mDataBinding.tvTotalStorage.setText(ByteFormatter.formatSize(memoryInfo.getTotalBytes()));
        mDataBinding.tvAvailableStorage.setText(ByteFormatter.formatSize(memoryInfo.getAvailableBytes()));
        mDataBinding.tvUsedStorage.setText(ByteFormatter.formatSizeWithDigits(useMemory, 1));

        mDataBinding.tvSystemInfo.setText(RomUtils.getRomInfo().getName());
        mDataBinding.tvAndroidVersion.setText(DeviceInfoUtil.getDeviceAndroidVersion());
        mDataBinding.tvSystemName.setText(getText(R.string.android));
        mDataBinding.tvAndroidRelease.setText(Build.VERSION.RELEASE);
        mDataBinding.tvSdk.setText(DeviceInfoUtil.getDeviceSDK() + "");
        mDataBinding.tvLanguage.setText(DeviceInfoUtil.getDeviceDefaultLanguage());
        mDataBinding.tvBuildType.setText(Build.TYPE);

        // Uptime comes from elapsedRealtime, which counts milliseconds since boot including deep
        // sleep; each unit subtracts the larger units already taken. For 90,061,000 ms: day 1,
        // hour 25 - 24 = 1, min 1501 - 1440 - 60 = 1, sec 1.
        long time = SystemClock.elapsedRealtime();
        long day = time / (24 * 60 * 60 * 1000);
        long hour = (time / (60 * 60 * 1000) - day * 24);
        long min = ((time / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long sec = (time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        String uptime = "";
        // The day prefix appears only once a full day has passed. Hours, minutes and seconds are
        // always zero-padded to two digits, so the example above reads "1天01:01:01" and 61 seconds
        // reads "00:01:01".
        if (day != 0) {
            uptime += day + "天";
        }

        if (hour < 10) {
            uptime += "0";
        }
        uptime += hour + ":";

        if (min < 10) {
            uptime += "0";
        }
        uptime += min + ":";

        if (sec < 10) {
            uptime += "0";
        }
        uptime += sec;

        mDataBinding.tvUptime.setText(uptime);

        mDataBinding.tvHardware.setText(DeviceInfoUtil.getHardWare());
        mDataBinding.tvBoard.setText(DeviceInfoUtil.getDeviceBoard());
        mDataBinding.tvSerial.setText(DeviceInfoUtil.getDeviceSerial());
        mDataBinding.tvProduct.setText(DeviceInfoUtil.getDeviceProduct());

    }

}
