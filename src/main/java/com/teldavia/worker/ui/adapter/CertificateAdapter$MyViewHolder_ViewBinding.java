/*
 * Looks up the add image, the delete badge and the upload badge of a certificate cell by resource
 * id and stores them in the holder; unbind sets them back to null. A missing view or wrong type
 * throws an exception naming the field, and a second unbind throws IllegalStateException.
 */
package com.teldavia.worker.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldavia.worker.R;

public class CertificateAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind so that a repeat call is detected.
   */
  private CertificateAdapter.MyViewHolder target;

  public CertificateAdapter$MyViewHolder_ViewBinding(CertificateAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.add = Utils.findRequiredViewAsType(source, R.id.crtificate_item_add, "field 'add'", ImageView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.certificate_item_delete, "field 'delete'", ImageView.class);
    target.upload = Utils.findRequiredViewAsType(source, R.id.certificate_item_upload, "field 'upload'", ImageView.class);
  }

  @Override
  public void unbind() {
    CertificateAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add = null;
    target.delete = null;
    target.upload = null;
  }
}
