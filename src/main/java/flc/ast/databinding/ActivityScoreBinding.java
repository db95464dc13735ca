/*
 * Holds the score screen's views as final, non-null fields that the constructor sets once, from
 * views a subclass finds in the inflated layout. The parent ViewDataBinding keeps the root view
 * and the local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The score screen's views: the two team name inputs, start and records.
 */
public abstract class ActivityScoreBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTeamOne;
  @NonNull
  public final EditText etTeamTwo;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvRecord;
  @NonNull
  public final TextView tvStartScore;

  /**
   * The parameters come in the fields' alphabetical order, so a subclass must pass tvRecord before
   * tvStartScore.
   */
  public ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTeamOne, EditText etTeamTwo, ImageView ivBack, TextView tvRecord, TextView tvStartScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTeamOne = etTeamOne;
    this.etTeamTwo = etTeamTwo;
    this.ivBack = ivBack;
    this.tvRecord = tvRecord;
    this.tvStartScore = tvStartScore;
  }
}
