/*
 * Shows how much storage is used and how many bytes each category of files takes, and opens a
 * detail screen when a category row is tapped. initView fills the overall usage bar right away.
 * initData asks for broad storage permission, and only once it is granted do the six size queries
 * start. Each query builds a list in its doBackground step and hands it through the emitter to
 * accept. accept sums the sizes into one of the long fields and writes the formatted total into
 * that category's text view.
 */
package flc.ast.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import media.MediaQuery;

import flc.ast.activity.ApplyActivity;
import flc.ast.activity.PictureActivity;
import flc.ast.databinding.FragmentManageBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kwxx.xheys.vaga.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ManageFragment extends BaseNoModelFragment<FragmentManageBinding> {

 
    /**
     * Byte totals, one per category. Each is written only by its own query method or callback and
     * is reset to 0 before summing, so running the queries again after a second grant replaces the
     * totals instead of adding to them.
     */
    private long picSize = 0;
    private long videoSize = 0;
    private long audioSize = 0;
    private long zipSize = 0;
    private long wordSize = 0;
    private long applySize = 0;
    
    /**
     * Queries media with type code 1 and adds up getSize of every entry, e.g. entries of 300 and
     * 700 bytes give 1000, shown in tvPicSize.
     */
    private void getImageSize() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> images) {
                // A null or empty list skips the loop and leaves the total at 0, so the label
                // still gets a formatted zero.
                picSize = 0;
                if (null != images && images.size() > 0) {
                    for (SelectMediaEntity data : images) {
                        picSize = picSize + data.getSize();
                    }
                }                
                mDataBinding.tvPicSize.setText(Formatter.formatFileSize(mContext,picSize));
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> e) {
                // Emits a single list; accept receives that list and does the summing and the UI
                // update.
                e.onNext(MediaQuery.queryMedia(mContext, 1));
            }
        });
    }

    private void getVideoSize() {
        // Reset here and again in accept; only the reset in accept affects the value that is
        // shown.
        videoSize = 0;
     
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> videos) {
                videoSize = 0;
                if (null != videos && videos.size() > 0) {
                    for (SelectMediaEntity data : videos) {
                        videoSize = videoSize + data.getSize();
                    }
                }              
                mDataBinding.tvVideoSize.setText(Formatter.formatFileSize(mContext,videoSize));
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> e) {
                // Same flow as the image query, but with type code 2 and the result shown in
                // tvVideoSize.
                e.onNext(MediaQuery.queryMedia(mContext, 2));
            }
        });
     
    }
    

    /**
     * Sums the sizes of the AudioBean list from MediaLoader.loadAudio into audioSize and shows the
     * total in tvAudioSize.
     */
    private void getAudioSize() {
        audioSize = 0;

        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void accept(List<AudioBean> audioList) {
                audioSize = 0;
                if (audioList != null && audioList.size() > 0) {
                    for (AudioBean data : audioList) {
                        audioSize = audioSize + data.getSize();
                    }
                }                      
                mDataBinding.tvAudioSize.setText(Formatter.formatFileSize(mContext,audioSize));
            }

            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> e) {
                List<AudioBean> audioList = MediaLoader.loadAudio();
                Log.e("TAG", "doBackground: " + audioList);
                e.onNext(audioList);
            }
        });

    }

    /**
     * Passes the zip and rar MIME types to MediaLoader.loadDoc and shows the summed size in
     * tvPackageSize; the list is final so the anonymous callback can capture it.
     */
    private void getArchiveSize() {
        final List<String> docTypes = new ArrayList<>();
        docTypes.add("application/zip");
        docTypes.add("application/rar");
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void accept(List<MediaInfo> otherList) {
                zipSize = 0;
                if (otherList != null && otherList.size() > 0) {
                    for (MediaInfo data : otherList) {
                        zipSize = zipSize + data.getSize();
                    }
                }
                mDataBinding.tvPackageSize.setText(Formatter.formatFileSize(mContext,zipSize));
            }

            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> e) {
                e.onNext(MediaLoader.loadDoc(docTypes));
            }
        });

    }

 
    /**
     * Document total covering five MIME types (Word, Excel, PowerPoint, PDF and plain text); the
     * combined size goes to tvDocumentSize.
     */
    private void getDocumentSize() {
        wordSize = 0;
        final List<String> types = new ArrayList<>();
        types.add("application/msword");
        types.add("application/vnd.ms-excel");
        types.add("application/vnd.ms-powerpoint");
        types.add("application/pdf");
        types.add("text/plain");
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void accept(List<MediaInfo> docs) {
                wordSize = 0;
                if (docs != null && docs.size() > 0) {
                    for (MediaInfo data : docs) {
                        wordSize = wordSize + data.getSize();
                    }
                }
                mDataBinding.tvDocumentSize.setText(Formatter.formatFileSize(mContext,wordSize));
            }

            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> e) {
                e.onNext(MediaLoader.loadDoc(types));
            }
        });

    }

  
    /**
     * Totals the on-disk length of each installed package's sourceDir file; for a missing path,
     * File.length returns 0, which adds nothing.
     */
    private void getAppSize() {
        applySize = 0;

        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void accept(List<PackageInfo> appList) {

                applySize = 0;
                if (appList.size() > 0) {
                    for (PackageInfo info : appList) {
                        File file = new File(info.applicationInfo.sourceDir);
                        applySize = applySize + file.length();
                    }
                }
                mDataBinding.tvApplySize.setText(Formatter.formatFileSize(mContext,applySize));
              }            

            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> e) {
                // GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept their
                // data, so those are included in the list as well.
                List<PackageInfo> appList = mContext.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
                e.onNext(appList);
            }
        });
    }

    /**
     * Asks for manage-external-storage access, with get_manage_permission as the explanation text.
     * Only onGranted starts the six queries, so if access is not granted none of the sizes is
     * computed.
     */
    private void getPermission() {
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.get_manage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The six queries are independent of each other, and each one updates only
                        // its own field and label.
                        getImageSize();
                        getVideoSize();
                        getAudioSize();
                        getArchiveSize();
                        getDocumentSize();
                        getAppSize();                                  
                    }
                }).request();
    }   

    @Override
    public void initData() {
        // Size loading depends on the permission result, so it goes through getPermission rather
        // than being called directly.
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(),mDataBinding.event1Container);
        // Used fraction = (total - available) / total of the StatFs from
        // StorageUtil.getExternalMemory; e.g. 64 GB total with 16 GB free gives 0.75.
        StatFs internalMemory = StorageUtil.getExternalMemory();
        double d = (double) (internalMemory.getTotalBytes() - internalMemory.getAvailableBytes()) / internalMemory.getTotalBytes();
        // The cast to long truncates, e.g. 0.756 × 100 becomes 75; the same integer is used for
        // the bar and for the percent label.
        mDataBinding.pbStorage.setProgress(Math.toIntExact((long) (d * 100)));
        mDataBinding.tvUsedPercent.setText(Math.toIntExact((long) (d * 100))+ getString(R.string.unit_percent));

        // Routes taps on all six category rows to onClickCallback below.
        mDataBinding.llPic.setOnClickListener(this);
        mDataBinding.llVideo.setOnClickListener(this);
        mDataBinding.llApply.setOnClickListener(this);
        mDataBinding.llAudio.setOnClickListener(this);
        mDataBinding.llPackage.setOnClickListener(this);
        mDataBinding.llDocument.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llPic:
                // PictureActivity.kind is a static field, so it is set before the launch; each row
                // writes its own value, from 0 for the picture row to 4 for the document row.
                PictureActivity.kind = 0;
                startActivity(PictureActivity.class);
                break;
            case R.id.llVideo:
                PictureActivity.kind = 1;
                startActivity(PictureActivity.class);
                break;
            case R.id.llAudio:
                PictureActivity.kind = 2;
                startActivity(PictureActivity.class);
                break;
            case R.id.llPackage:
                PictureActivity.kind = 3;
                startActivity(PictureActivity.class);
                break;
            case R.id.llApply:
                // The apply row opens ApplyActivity and leaves PictureActivity.kind unchanged.
                startActivity(ApplyActivity.class);
                break;
            case R.id.llDocument:
                PictureActivity.kind = 4;
                startActivity(PictureActivity.class);
                break;
        }
    }

  

    @Override
    public int onCreate() {
        // Supplies the layout resource that is bound to FragmentManageBinding.
        return R.layout.fragment_manage;
    }
}
