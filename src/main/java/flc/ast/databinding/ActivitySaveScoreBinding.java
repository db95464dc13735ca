/*
 * Gives the match screen final fields for its thirteen views, set once by the constructor. After
 * the container, the constructor takes the views in alphabetical name order, the six ImageViews
 * first and then the six TextViews, and assigns each to the field of the same name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import stark.common.basic.view.container.StkEvent1Container;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The match screen's views: team names and scores with their plus and minus buttons, the match clock, play and save.
 */
public abstract class ActivitySaveScoreBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;
  @NonNull
  public final ImageView ivAddOne;
  @NonNull
  public final ImageView ivAddTwo;
  @NonNull
  public final ImageView ivPlay;
  @NonNull
  public final ImageView ivReturn;
  @NonNull
  public final ImageView ivSubtractOne;
  @NonNull
  public final ImageView ivSubtractTwo;
  @NonNull
  public final TextView tvSave;
  @NonNull
  public final TextView tvTeamOneName;
  @NonNull
  public final TextView tvTeamOneScore;
  @NonNull
  public final TextView tvTeamTwoName;
  @NonNull
  public final TextView tvTeamTwoScore;
  @NonNull
  public final TextView tvTime;

  /**
   * All ImageView and all TextView parameters share their types, so a caller that passes them out
   * of alphabetical order fills the wrong fields without any error.
   */
  public ActivitySaveScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivAddOne, ImageView ivAddTwo, ImageView ivPlay, ImageView ivReturn, ImageView ivSubtractOne, ImageView ivSubtractTwo, TextView tvSave, TextView tvTeamOneName, TextView tvTeamOneScore, TextView tvTeamTwoName, TextView tvTeamTwoScore, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAddOne = ivAddOne;
    this.ivAddTwo = ivAddTwo;
    this.ivPlay = ivPlay;
    this.ivReturn = ivReturn;
    this.ivSubtractOne = ivSubtractOne;
    this.ivSubtractTwo = ivSubtractTwo;
    this.tvSave = tvSave;
    this.tvTeamOneName = tvTeamOneName;
    this.tvTeamOneScore = tvTeamOneScore;
    this.tvTeamTwoName = tvTeamTwoName;
    this.tvTeamTwoScore = tvTeamTwoScore;
    this.tvTime = tvTime;
  }
}
