/*
 * Gives the device info screen final fields for its twenty views, set once through the constructor
 * that a subclass calls. Screens reach these fields through the binding
 * DataBindingUtil.setContentView returns.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Typed references to the device info screen's views, in the order ActivityBasicInfoBindingImpl
 * passes them (the ids sorted by name).
 */
public abstract class ActivityBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvHardware;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvUptime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvBuildTime;

  @NonNull
  public final TextView tvAvailableStorage;

  @NonNull
  public final TextView tvUsedStorage;

  @NonNull
  public final TextView tvSystemInfo;

  @NonNull
  public final TextView tvAndroidRelease;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvSdk;

  @NonNull
  public final TextView tvSystemName;

  @NonNull
  public final TextView tvAndroidVersion;

  @NonNull
  public final TextView tvBuildType;

  @NonNull
  public final TextView tvTotalStorage;

  /**
   * Arguments are matched by position alone: the eighteen TextView parameters share one type, so
   * swapping two at the call site compiles but fills the wrong fields.
   */
  public ActivityBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, ImageView ivBack, TextView tvBoard, TextView tvModel,
      TextView tvHardware, TextView tvSerial, TextView tvUptime, TextView tvUser,
      TextView tvProduct, TextView tvBuildTime, TextView tvAvailableStorage, TextView tvUsedStorage,
      TextView tvSystemInfo, TextView tvAndroidRelease, TextView tvLanguage, TextView tvSdk,
      TextView tvSystemName, TextView tvAndroidVersion, TextView tvBuildType,
      TextView tvTotalStorage) {
    // Passed on to ViewDataBinding, which uses _localFieldCount to size its slots for observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivBack = ivBack;
    this.tvBoard = tvBoard;
    this.tvModel = tvModel;
    this.tvHardware = tvHardware;
    this.tvSerial = tvSerial;
    this.tvUptime = tvUptime;
    this.tvUser = tvUser;
    this.tvProduct = tvProduct;
    this.tvBuildTime = tvBuildTime;
    this.tvAvailableStorage = tvAvailableStorage;
    this.tvUsedStorage = tvUsedStorage;
    this.tvSystemInfo = tvSystemInfo;
    this.tvAndroidRelease = tvAndroidRelease;
    this.tvLanguage = tvLanguage;
    this.tvSdk = tvSdk;
    this.tvSystemName = tvSystemName;
    this.tvAndroidVersion = tvAndroidVersion;
    this.tvBuildType = tvBuildType;
    this.tvTotalStorage = tvTotalStorage;
  }
}
