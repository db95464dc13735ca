/*
 * Renders FileItem entries as item_file rows, one media category at a time. The adapter-wide
 * showType chooses the preview: a Glide thumbnail for images and videos, or a fixed drawable for
 * audio, archives and documents. selectMode swaps the more button for a selection marker. Both are
 * plain public fields read inside convert, so a change reaches only rows bound after it.
 * getFileItemImgRes picks the document icons from the path's extension.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kwxx.xheys.vaga.R;

import model.FileItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class FileAdapter extends StkProviderMultiAdapter<FileItem> {
  public boolean selectMode = false;

  // 0 image, 1 video, 2 audio, 3 archive, 4 document
  public int showType = 0;

  public FileAdapter() {
    addItemProvider(new StkSingleSpanProvider<FileItem>(122));
    addItemProvider(new FileItemProvider());
  }

  public class FileItemProvider extends BaseItemProvider<FileItem> {

    @Override
    public int getItemViewType() {
      return 1;
    }

    @Override
    public int getLayoutId() {
      return R.layout.item_file;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, FileItem fileItem) {
      baseViewHolder.setText(R.id.tvFileItemName, fileItem.name);
      baseViewHolder.setText(R.id.tvFileItemDate, fileItem.date);
      baseViewHolder.setText(R.id.tvFileItemSize, fileItem.size);

      // Each case sets the preview containers' visibility itself, because rows are reused between
      // binds. A showType outside 0 to 4 runs no case and leaves them as the layout or an earlier
      // bind set them.
      switch (showType) {
        case 0:
          baseViewHolder.getView(R.id.tvVideoTime).setVisibility(View.GONE);
          baseViewHolder.getView(R.id.llBackground).setVisibility(View.GONE);
          baseViewHolder.getView(R.id.rlImage1).setVisibility(View.VISIBLE);
          baseViewHolder.getView(R.id.rlImage2).setVisibility(View.GONE);
          Glide.with(getContext()).load(fileItem.path).into((ImageView) baseViewHolder.getView(R.id.ivFileItemImg));
          break;
        case 1:
          baseViewHolder.getView(R.id.tvVideoTime).setVisibility(View.VISIBLE);
          baseViewHolder.getView(R.id.llBackground).setVisibility(View.VISIBLE);
          baseViewHolder.getView(R.id.rlImage1).setVisibility(View.VISIBLE);
          baseViewHolder.getView(R.id.rlImage2).setVisibility(View.GONE);
          // The duration is read with MediaUtil.getDuration on every bind of a video row, is not
          // kept on the item, and is formatted by TimeUtil.getMmss.
          baseViewHolder.setText(R.id.tvVideoTime, TimeUtil.getMmss(MediaUtil.getDuration(fileItem.path)));
          Glide.with(getContext()).load(fileItem.path).into((ImageView) baseViewHolder.getView(R.id.ivFileItemImg));
          break;
        case 2:
          baseViewHolder.getView(R.id.tvVideoTime).setVisibility(View.GONE);
          baseViewHolder.getView(R.id.llBackground).setVisibility(View.GONE);
          baseViewHolder.getView(R.id.rlImage1).setVisibility(View.GONE);
          baseViewHolder.getView(R.id.rlImage2).setVisibility(View.VISIBLE);
          // Audio, archive and document rows use the second container, rlImage2, with a fixed
          // drawable instead of a loaded thumbnail.
          baseViewHolder.setImageResource(R.id.ivFileItemImg2, R.drawable.yinpin1);
          break;
        case 3:
          baseViewHolder.getView(R.id.llBackground).setVisibility(View.GONE);
          baseViewHolder.getView(R.id.rlImage1).setVisibility(View.GONE);
          baseViewHolder.getView(R.id.rlImage2).setVisibility(View.VISIBLE);
          baseViewHolder.setImageResource(R.id.ivFileItemImg2, R.drawable.yasuobao1);
          break;
        case 4:
          baseViewHolder.getView(R.id.llBackground).setVisibility(View.GONE);
          baseViewHolder.getView(R.id.tvVideoTime).setVisibility(View.GONE);
          baseViewHolder.getView(R.id.rlImage1).setVisibility(View.GONE);
          baseViewHolder.getView(R.id.rlImage2).setVisibility(View.VISIBLE);
          baseViewHolder.setImageResource(R.id.ivFileItemImg2, getFileItemImgRes(fileItem.path));
          break;
      }
      // Select mode hides the more button and shows the marker instead: xz1 when the item is
      // selected, wxz1 otherwise.
      if (selectMode) {
        baseViewHolder.getView(R.id.ivFileItemMore).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.ivFileSelect).setVisibility(View.VISIBLE);
        baseViewHolder.setImageResource(R.id.ivFileSelect, fileItem.selected ? R.drawable.xz1 : R.drawable.wxz1);
      } else {
        baseViewHolder.getView(R.id.ivFileItemMore).setVisibility(View.VISIBLE);
        baseViewHolder.getView(R.id.ivFileSelect).setVisibility(View.GONE);
      }
    }
  }

  private int getFileItemImgRes(String filePath) {
    int resId;
    // The extension is everything from the last dot. A path with no dot makes lastIndexOf return
    // -1, and substring(-1) throws StringIndexOutOfBoundsException. A dot only in a folder name,
    // as in /a.b/notes, yields ".b/notes" and falls to the default.
    String fileType = filePath.substring(filePath.lastIndexOf("."));
    // Matching is exact and case sensitive, and only .PDF and .TXT are also accepted in upper
    // case. For example, report.DOCX gives ".DOCX", matches no branch and takes the default w1,
    // the same icon used for .doc and .docx.
    if (fileType.equals(".pdf") || fileType.equals(".PDF")) {
      resId = R.drawable.pdf1;
    } else if (fileType.equals(".ppt") || fileType.equals(".pptx")) {
      resId = R.drawable.p1;
    } else if (fileType.equals(".txt") || fileType.equals(".TXT")) {
      resId = R.drawable.t1;
    } else if (fileType.equals(".doc") || fileType.equals(".docx")) {
      resId = R.drawable.w1;
    } else if (fileType.equals(".xls") || fileType.equals(".xlsx")) {
      resId = R.drawable.x1;
    } else {
      resId = R.drawable.w1;
    }
    return resId;
  }
}
