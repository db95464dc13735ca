/*
 * Holds the storage overview's views as final, non-null fields that the constructor sets once.
 * Each category row llX has a matching size text tvXSize, and pbStorage and tvUsedPercent stand
 * beside the six rows. A subclass finds the views in the inflated layout and passes them up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * The storage overview's views, in the alphabetical order of their ids: event1Container, the six
 * rows llApply..llVideo, pbStorage, then the size texts and tvUsedPercent.
 */
public abstract class FragmentManageBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;
  @NonNull
  public final StkLinearLayout llApply;
  @NonNull
  public final StkLinearLayout llAudio;
  @NonNull
  public final StkLinearLayout llDocument;
  @NonNull
  public final StkLinearLayout llPackage;
  @NonNull
  public final StkLinearLayout llPic;
  @NonNull
  public final StkLinearLayout llVideo;
  @NonNull
  public final ProgressBar pbStorage;
  @NonNull
  public final TextView tvApplySize;
  @NonNull
  public final TextView tvAudioSize;
  @NonNull
  public final TextView tvDocumentSize;
  @NonNull
  public final TextView tvPackageSize;
  @NonNull
  public final TextView tvPicSize;
  @NonNull
  public final TextView tvUsedPercent;
  @NonNull
  public final TextView tvVideoSize;

  /**
   * A subclass must pass its views in exactly this parameter order. Two StkLinearLayout or two
   * TextView arguments that are swapped still compile but bind the wrong view, e.g. tvPicSize and
   * tvVideoSize both take a TextView.
   */
  public FragmentManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkLinearLayout llApply, StkLinearLayout llAudio,
      StkLinearLayout llDocument, StkLinearLayout llPackage, StkLinearLayout llPic,
      StkLinearLayout llVideo, ProgressBar pbStorage, TextView tvApplySize, TextView tvAudioSize,
      TextView tvDocumentSize, TextView tvPackageSize, TextView tvPicSize, TextView tvUsedPercent,
      TextView tvVideoSize) {
    // The parent keeps the root and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.llApply = llApply;
    this.llAudio = llAudio;
    this.llDocument = llDocument;
    this.llPackage = llPackage;
    this.llPic = llPic;
    this.llVideo = llVideo;
    this.pbStorage = pbStorage;
    this.tvApplySize = tvApplySize;
    this.tvAudioSize = tvAudioSize;
    this.tvDocumentSize = tvDocumentSize;
    this.tvPackageSize = tvPackageSize;
    this.tvPicSize = tvPicSize;
    this.tvUsedPercent = tvUsedPercent;
    this.tvVideoSize = tvVideoSize;
  }
}
