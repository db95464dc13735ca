/*
 * Shows SpeedItem entries as item_speed rows in a provider-based list. Each row displays the
 * item's name, and shows a highlight background only while that item's selected flag is true.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kwxx.xheys.vaga.R;

import bean.SpeedItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SpeedAdapter extends StkProviderMultiAdapter<SpeedItem> {
  public SpeedAdapter() {
    addItemProvider(new StkSingleSpanProvider<SpeedItem>(32));
    addItemProvider(new SpeedItemProvider());
  }


  public class SpeedItemProvider extends BaseItemProvider<SpeedItem> {

    @Override
    public int getItemViewType() {
      return 1;
    }

    @Override
    public int getLayoutId() {
      return R.layout.item_speed;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, SpeedItem speedItem) {
      baseViewHolder.setText(R.id.tvSpeed, speedItem.name);
      // The adapter keeps no selection state of its own. The highlight is VISIBLE or GONE
      // according to the selected flag read at bind time.
      baseViewHolder.getView(R.id.crColorItemWhiteBG).setVisibility(speedItem.selected ? View.VISIBLE : View.GONE);
    }
  }


}
