/*
 * Shows the device's total, available and used RAM, read from ActivityManager.MemoryInfo and
 * formatted as readable sizes. Each static getter fills its own MemoryInfo, so the three values
 * come from three separate snapshots taken one after another in initView.
 */
package flc.ast.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMemoryInfoBinding;

import kwxx.xheys.vaga.R;

import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;

import format.ByteFormatter;

/**
 * 内存信息页面
 */
public class MemoryInfoActivity extends BaseAc<ActivityMemoryInfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_memory_info;
    }

    @Override
    public void initData() {
    }

    /**
     * Delegates to the platform formatter, which picks the unit and uses the context's locale.
     */
    public static String formatFileSize(Context context, long size) {
        return Formatter.formatFileSize(context, size);
    }

    //可用内存
    public static String getAvailMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object in place; it has no return value to read.
        am.getMemoryInfo(mi);
        return formatFileSize(context, mi.availMem);
    }

    //运行内存总大小
    public static String getRAMTotalMemorySize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return formatFileSize(context, mi.totalMem);
    }

    //已使用内存
    public static String getUsedMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // Used memory is derived rather than reported. For example, 8 GB total and 3 GB available
        // gives 5 GB used.
        return formatFileSize(context, mi.totalMem - mi.availMem);
    }

    private void showStorageTotal() {
        StatFs statFs = StorageUtil.getExternalMemory();
        // Formats the external storage's total bytes with one digit after the decimal point.
        mDataBinding.tvTotal.setText(ByteFormatter.formatSizeWithDigits(statFs.getTotalBytes(), 1));
    }

    @Override
    public void initView() {
        // Passes the page's container view to the event statistics proxy.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.tvTotal.setText(getRAMTotalMemorySize(mContext));
        mDataBinding.tvAvailable.setText(getAvailMemory(mContext));
        mDataBinding.tvUsed.setText(getUsedMemory(mContext));
    }
}
