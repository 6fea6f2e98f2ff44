/*
 * Looks up RecordDetailActivity's four text views by id when constructed and sets them back to
 * null on unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.teldavia.worker.R;

public class RecordDetailActivity_ViewBinding implements Unbinder {
  private RecordDetailActivity target;

  @UiThread
  public RecordDetailActivity_ViewBinding(RecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordDetailActivity_ViewBinding(RecordDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at construction if the layout lacks the id or holds another view type; the
    // error message names the quoted field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvJiaoban = Utils.findRequiredViewAsType(source, R.id.tv_jiaoban, "field 'tvJiaoban'", TextView.class);
    target.tvJieban = Utils.findRequiredViewAsType(source, R.id.tv_jieban, "field 'tvJieban'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailActivity target = this.target;
    // Unbinding is allowed once; target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvJiaoban = null;
    target.tvJieban = null;
    target.tvRecord = null;
  }
}
