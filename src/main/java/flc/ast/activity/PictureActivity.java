/*
 * Shows the files of the category in the static kind, loaded through RxUtil. Kinds 0 and 1 come
 * from MediaQuery, kind 2 from MediaLoader.loadAudio, and kinds 3 and 4 from MediaLoader.loadDoc
 * with a fixed MIME list. Every result becomes a FileItem with its date and size formatted, and an
 * empty result swaps the list for the no-data text. tvEdit toggles edit mode through setEdit, and
 * after a delete the screen leaves edit mode and reloads the list.
 */
package flc.ast.activity;

import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.FileAdapter;
import flc.ast.databinding.ActivityPictureBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kwxx.xheys.vaga.R;

import media.MediaQuery;

import model.FileItem;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the files of one kind, set in kind before the screen starts. In edit mode taps select
 * files, and delete removes the selected ones from disk and from the MediaStore.
 */
public class PictureActivity extends BaseAc<ActivityPictureBinding> {

    /** 0 images, 1 videos, 2 audio, 3 archives, 4 documents. */
    public static int kind = 0;

    /**
     * Indexed by kind, so kind must stay within 0 to 4 or setText throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] TITLES = {R.string.storage_images, R.string.storage_videos,
            R.string.storage_audio, R.string.storage_archives, R.string.storage_documents};
    /**
     * MIME types passed to MediaLoader.loadDoc when kind is 3.
     */
    private static final List<String> ARCHIVES = Arrays.asList("application/zip", "application/rar");
    /**
     * MIME types passed to MediaLoader.loadDoc when kind is 4.
     */
    private static final List<String> DOCUMENTS = Arrays.asList("application/msword", "application/vnd.ms-excel",
            "application/vnd.ms-powerpoint", "application/pdf", "text/plain");

    private FileAdapter fileAdapter;
    /**
     * Kept equal to fileAdapter.selectMode; only setEdit changes either.
     */
    private boolean isEdit = false;

    @Override
    public int onCreate() {
        return R.layout.activity_picture;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.tvFileTitle.setText(TITLES[kind]);
        mDataBinding.ivPictureBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.llPictureDelete.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);

        mDataBinding.rvPicList.setLayoutManager(new LinearLayoutManager(mContext));
        fileAdapter = new FileAdapter();
        fileAdapter.showType = kind;
        mDataBinding.rvPicList.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Outside edit mode a tap changes nothing.
        if (isEdit) {
            FileItem item = fileAdapter.getItem(position);
            item.selected = !item.selected;
            // Redraws only this row so its selected state shows.
            fileAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Any other click here comes from the two delete controls, since the back arrow has its
        // own listener.
        if (v.getId() == R.id.tvEdit) {
            setEdit(!isEdit);
        } else {
            // llPictureDelete or ivDelete
            for (FileItem item : fileAdapter.getData()) {
                if (item.selected) {
                    new File(item.path).delete();
                    // The MediaStore keeps the row of a file deleted from disk until it is told.
                    getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                            MediaStore.MediaColumns.DATA + "=?", new String[]{item.path});
                }
            }
            // Clears every selected flag before getData replaces the list.
            setEdit(false);
            getData();
        }
    }

    /**
     * Each mode change, on or off, clears all selections, so edit mode starts with nothing picked
     * and leaving it drops any picks.
     */
    private void setEdit(boolean edit) {
        isEdit = edit;
        fileAdapter.selectMode = edit;
        for (FileItem item : fileAdapter.getData()) {
            item.selected = false;
        }
        // A full refresh, because selectMode and every row's flag may have changed.
        fileAdapter.notifyDataSetChanged();
        mDataBinding.tvEdit.setText(edit ? R.string.cancel_edit : R.string.edit);
        mDataBinding.llPictureDelete.setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<FileItem>>() {
            @Override
            public void doBackground(ObservableEmitter<List<FileItem>> emitter) {
                List<FileItem> list = new ArrayList<>();
                // kind + 1 is the type passed to MediaQuery: kind 0 passes 1, kind 1 passes 2.
                if (kind < 2) {
                    for (SelectMediaEntity media : MediaQuery.queryMedia(mContext, kind + 1)) {
                        list.add(newItem(media.getName(), media.getPath(), media.getSize(), media.getDate()));
                    }
                } else {
                    // Kind 2 loads audio; otherwise kind 3 filters by ARCHIVES and kind 4 by
                    // DOCUMENTS.
                    List<? extends MediaInfo> infos = kind == 2 ? MediaLoader.loadAudio()
                            : MediaLoader.loadDoc(kind == 3 ? ARCHIVES : DOCUMENTS);
                    for (MediaInfo info : infos) {
                        list.add(newItem(info.getName(), info.getPath(), info.getSize(), info.getDate()));
                    }
                }
                // The whole list is emitted once, after every item is built.
                emitter.onNext(list);
            }

            @Override
            public void accept(List<FileItem> list) {
                // setList replaces the old rows rather than adding to them.
                fileAdapter.setList(list);
                mDataBinding.rvPicList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                mDataBinding.tvFileNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * DateFormat reads date as milliseconds since the epoch and keeps minute precision;
     * formatFileSize turns a byte count into a short text in units such as kB or MB.
     */
    private FileItem newItem(String name, String path, long size, long date) {
        return new FileItem(name, DateFormat.format("yyyy-MM-dd HH:mm", date).toString(),
                Formatter.formatFileSize(mContext, size), path);
    }
}
