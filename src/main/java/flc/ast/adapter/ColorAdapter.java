/*
 * Draws ColorItem options through a provider adapter. The constructor registers two providers, and
 * ColorItemProvider, bound to view type 1, tints each swatch with the item's colour and shows the
 * ring only for the selected item.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import bean.ColorItem;

import kwxx.xheys.vaga.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Lists colour options as round swatches; the selected item shows the white ring.
 */
public class ColorAdapter extends StkProviderMultiAdapter<ColorItem> {
  public ColorAdapter() {
    addItemProvider(new StkSingleSpanProvider<ColorItem>(32));
    addItemProvider(new ColorItemProvider());
  }


  public class ColorItemProvider extends BaseItemProvider<ColorItem> {

    @Override
    public int getItemViewType() {
      // ColorItem rows of view type 1 are drawn by this provider.
      return 1;
    }

    @Override
    public int getLayoutId() {
      return R.layout.item_color;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ColorItem colorItem) {
      ((ImageView) baseViewHolder.getView(R.id.ivColorItem)).setColorFilter(colorItem.color);
      // Runs on every bind, so a changed selection shows only once the adapter rebinds that row.
      baseViewHolder.getView(R.id.crColorItemWhiteBG).setVisibility(colorItem.selected ? View.VISIBLE : View.GONE);
    }
  }


}
