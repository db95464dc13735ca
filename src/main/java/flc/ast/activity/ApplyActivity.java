/*
 * Lists the installed packages in a four-column grid and lets the user pick one and send its
 * package file through the system share sheet. getData loads the packages through RxUtil and fills
 * the adapter. Tapping the edit label toggles a select mode in which item taps move a single
 * selection, tracked by oldPosition and selPath. The share button acts only once selPath is
 * non-empty, and leaving select mode clears both the flag and the path.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import bean.AppInfo;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.AppAdapter;
import flc.ast.databinding.ActivityApplyBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import kwxx.xheys.vaga.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class ApplyActivity extends BaseAc<ActivityApplyBinding> {

    private AppAdapter appAdapter;

    /**
     * Backing list handed to the adapter; it is cleared and refilled on each load.
     */
    private List<AppInfo> listShow = new ArrayList<>();
    /**
     * Adapter index of the currently selected item. It starts at 0, so the first tap clears the
     * flag on item 0 before marking the tapped one.
     */
    private int oldPosition = 0;
    private boolean isEdit = false;
    /**
     * Source path of the selected package, or empty when nothing is selected.
     */
    private String selPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_apply;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivApplyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.tvApplyEdit.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);

        mDataBinding.rvApplyList.setLayoutManager(new GridLayoutManager(mContext, 4));
        appAdapter = new AppAdapter();
        mDataBinding.rvApplyList.setAdapter(appAdapter);
        appAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Outside select mode taps do nothing. Inside it, the previous item is unmarked before the
        // new one is marked, which keeps at most one item selected.
        if (isEdit) {
            appAdapter.getItem(oldPosition).selected = false;
            appAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            appAdapter.getItem(position).selected = true;
            appAdapter.notifyItemChanged(position);
            selPath = appAdapter.getItem(position).path;
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivShare) {
            if (selPath.isEmpty()) {
                ToastUtils.showShort(getString(R.string.please_select_app));
                return;
            }
            shareApply(selPath);
        } else if (id == R.id.tvApplyEdit) {
            // Select mode cannot be entered while the list is empty, since cancelEdit and item
            // taps index into it.
            if (listShow.size() == 0) {
                return;
            }
            if (isEdit) {
                cancelEdit();
            } else {
                isEdit = true;
                appAdapter.selectMode = true;
                appAdapter.notifyDataSetChanged();
                mDataBinding.tvApplyEdit.setText(R.string.cancel_edit);
                mDataBinding.llApplyShare.setVisibility(View.VISIBLE);
            }
        }
    }

    private void cancelEdit() {
        isEdit = false;
        appAdapter.selectMode = false;
        // Only the item at oldPosition can be selected; clearing its flag and selPath resets the
        // selection.
        appAdapter.getItem(oldPosition).selected = false;
        selPath = "";
        appAdapter.notifyDataSetChanged();
        mDataBinding.tvApplyEdit.setText(R.string.edit);
        mDataBinding.llApplyShare.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        listShow.clear();
        showDialog(getString(R.string.get_app_info_ing));
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) {
                // doBackground emits the whole package list at once. accept then builds one
                // AppInfo per package, using its sourceDir as the path to share, and shows either
                // the grid or the empty-state text.
                emitter.onNext(mContext.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES));
            }

            @Override
            public void accept(List<PackageInfo> packageInfos) {
                if (packageInfos.size() > 0) {
                    for (PackageInfo packageInfo : packageInfos) {
                        listShow.add(new AppInfo(packageInfo.packageName, packageInfo.applicationInfo.sourceDir, false));
                    }
                }
                // The loading dialog opened before the request is dismissed after either branch.
                if (listShow.size() > 0) {
                    appAdapter.setList(listShow);
                    mDataBinding.rvApplyList.setVisibility(View.VISIBLE);
                    mDataBinding.tvApplyNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvApplyList.setVisibility(View.GONE);
                    mDataBinding.tvApplyNoData.setVisibility(View.VISIBLE);
                }
                dismissDialog();
            }
        });
    }

    private void shareApply(String path) {
        // The path is converted to a Uri and sent as EXTRA_STREAM with a generic application type,
        // so the chooser offers any app that accepts files.
        Uri uri = UriUtil.path2Uri(mContext, path);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("application/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }
}
