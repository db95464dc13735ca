package flc.ast.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * The storage overview's views. Fields are named a to o, in the alphabetical order of their ids:
 * event1Container, the six rows llApply..llVideo, pbStorage, then the size texts and tvUsedPercent.
 */
public abstract class FragmentManageBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container a;
  @NonNull
  public final StkLinearLayout b;
  @NonNull
  public final StkLinearLayout c;
  @NonNull
  public final StkLinearLayout d;
  @NonNull
  public final StkLinearLayout e;
  @NonNull
  public final StkLinearLayout f;
  @NonNull
  public final StkLinearLayout g;
  @NonNull
  public final ProgressBar h;
  @NonNull
  public final TextView i;
  @NonNull
  public final TextView j;
  @NonNull
  public final TextView k;
  @NonNull
  public final TextView l;
  @NonNull
  public final TextView m;
  @NonNull
  public final TextView n;
  @NonNull
  public final TextView o;

  public FragmentManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container a, StkLinearLayout b, StkLinearLayout c, StkLinearLayout d,
      StkLinearLayout e, StkLinearLayout f, StkLinearLayout g, ProgressBar h, TextView i,
      TextView j, TextView k, TextView l, TextView m, TextView n, TextView o) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
  }
}
