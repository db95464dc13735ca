/*
 * Shows installed apps as item_app rows in a provider-based list. The icon and label come from the
 * system by package name, and a public selectMode flag decides whether a selection marker is
 * drawn. A change to selectMode or to an entry's selected value appears only when a row is bound
 * again.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kwxx.xheys.vaga.R;

import bean.AppInfo;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class AppAdapter extends StkProviderMultiAdapter<AppInfo> {
  /**
   * This is read inside convert, so rows already on screen keep their old marker until they are
   * rebound.
   */
  public boolean selectMode = false;


  public AppAdapter() {
    addItemProvider(new StkSingleSpanProvider<AppInfo>(108));
    addItemProvider(new AppItemProvider());
  }

  public class AppItemProvider extends BaseItemProvider<AppInfo> {

    @Override
    public int getItemViewType() {
      return 1;
    }

    @Override
    public int getLayoutId() {
      return R.layout.item_app;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AppInfo appInfo) {
      // Icon and name are looked up through AppUtils from packageName on every bind, so each
      // rebind of a row repeats both lookups.
      baseViewHolder.setImageDrawable(R.id.ivAppItemImg, AppUtils.getAppIcon(appInfo.packageName));
      baseViewHolder.setText(R.id.tvAppItemName, AppUtils.getAppName(appInfo.packageName));
      // In select mode the marker shows xz1 for a selected entry and wxz1 otherwise. Outside
      // select mode the marker is GONE and takes no space.
      if (selectMode) {
        baseViewHolder.getView(R.id.ivAppItemSel).setVisibility(View.VISIBLE);
        baseViewHolder.setImageResource(R.id.ivAppItemSel, appInfo.selected ? R.drawable.xz1 : R.drawable.wxz1);
      } else {
        baseViewHolder.getView(R.id.ivAppItemSel).setVisibility(View.GONE);
      }
    }

  }


}
