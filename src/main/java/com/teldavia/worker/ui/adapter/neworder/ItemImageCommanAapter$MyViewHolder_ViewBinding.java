/*
 * Fills the itemImageComman field of ItemImageCommanAapter.MyViewHolder from the item_image_comman
 * view and clears it on unbind, which may run once; a second call throws IllegalStateException.
 */
package com.teldavia.worker.ui.adapter.neworder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class ItemImageCommanAapter$MyViewHolder_ViewBinding
  implements Unbinder
{
  private ItemImageCommanAapter.MyViewHolder target;
  
  public ItemImageCommanAapter$MyViewHolder_ViewBinding(ItemImageCommanAapter.MyViewHolder target, View view)
  {
    this.target = target;
    // Throws if the layout lacks that id or the view is not an ImageView, naming the field in the
    // message.
    target.itemImageComman = Utils.findRequiredViewAsType(view, R.id.item_image_comman, "field 'itemImageComman'", ImageView.class);
  }
  
  @Override
  public void unbind()
  {
    ItemImageCommanAapter.MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.itemImageComman = null;
  }
}
