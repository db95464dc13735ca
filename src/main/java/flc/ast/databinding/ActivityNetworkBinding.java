/*
 * Gives the network info screen final fields for its eight views: the container, the back arrow
 * and six text views, all set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Typed references to the network info screen's views, in the order ActivityNetworkBindingImpl
 * passes them (the ids sorted by name).
 */
public abstract class ActivityNetworkBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBroadcast;

  @NonNull
  public final TextView tvIpv4;

  @NonNull
  public final TextView tvIpv6;

  @NonNull
  public final TextView tvNetworkType;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvNetmask;

  /**
   * The six TextView parameters share one type and are told apart only by order; the caller must
   * pass them in this order.
   */
  public ActivityNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivBack, TextView tvBroadcast, TextView tvIpv4,
      TextView tvIpv6, TextView tvNetworkType, TextView tvOperator, TextView tvNetmask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.tvBroadcast = tvBroadcast;
    this.tvIpv4 = tvIpv4;
    this.tvIpv6 = tvIpv6;
    this.tvNetworkType = tvNetworkType;
    this.tvOperator = tvOperator;
    this.tvNetmask = tvNetmask;
  }
}
