/*
 * Connects TourActivity2 to seventeen views found by id in the given root, or in the window's
 * decor view, assigning each to the activity's field of the same role. Only two views get click
 * handling: tv_commit calls onTvCommitClicked and iv_loc calls onIvLocClicked, and neither handler
 * receives the clicked view. unbind nulls all seventeen fields, detaches both listeners, and
 * throws if it is called again.
 */
package com.teldavia.worker.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldavia.worker.R;
import com.teldavia.worker.widget.CustomGridView;

public class TourActivity2_ViewBinding implements Unbinder {
  private TourActivity2 target;

  /**
   * The two clickable views are held here so unbind can remove their listeners.
   */
  private View view7f091143;

  private View view7f0908e9;

  public TourActivity2_ViewBinding(TourActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout missing any of these ids, or giving one of them another
   * view type, fails while binding.
   */
  public TourActivity2_ViewBinding(final TourActivity2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onTvCommitClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f091143 = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so a double
    // tap on commit triggers a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCommitClicked();
      }
    });
    target.tvTransname = Utils.findRequiredViewAsType(source, R.id.tv_transname, "field 'tvTransname'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLoc = Utils.findRequiredViewAsType(source, R.id.tv_loc, "field 'tvLoc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_loc, "field 'ivLoc' and method 'onIvLocClicked'");
    target.ivLoc = Utils.castView(view, R.id.iv_loc, "field 'ivLoc'", ImageView.class);
    view7f0908e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvLocClicked();
      }
    });
    target.llLoc = Utils.findRequiredViewAsType(source, R.id.ll_loc, "field 'llLoc'", LinearLayout.class);
    target.elvCheck = Utils.findRequiredViewAsType(source, R.id.elv_check, "field 'elvCheck'", ExpandableListView.class);
    target.elvMeter = Utils.findRequiredViewAsType(source, R.id.elv_meter, "field 'elvMeter'", ExpandableListView.class);
    target.etConclusion = Utils.findRequiredViewAsType(source, R.id.et_conclusion, "field 'etConclusion'", EditText.class);
    // CustomGridView is the app's own widget type, and the cast checks the found view against it.
    target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gvPicture'", CustomGridView.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    // The field name differs from the layout id here: the view with id rg fills rgGroup.
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rgGroup'", RadioGroup.class);
    target.rbRaiseTicket = Utils.findRequiredViewAsType(source, R.id.rb_raise_ticket, "field 'rbRaiseTicket'", RadioButton.class);
    target.rbNotRaiseTicket = Utils.findRequiredViewAsType(source, R.id.rb_not_raise_ticket, "field 'rbNotRaiseTicket'", RadioButton.class);
    target.rlRaiseTicket = Utils.findRequiredViewAsType(source, R.id.rl_raise_ticket, "field 'rlRaiseTicket'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TourActivity2 target = this.target;
    // target is nulled before the fields are, so a repeated unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommit = null;
    target.tvTransname = null;
    target.tvPerson = null;
    target.tvTime = null;
    target.tvLoc = null;
    target.ivLoc = null;
    target.llLoc = null;
    target.elvCheck = null;
    target.elvMeter = null;
    target.etConclusion = null;
    target.gvPicture = null;
    target.llSign = null;
    target.ivSign = null;
    target.rgGroup = null;
    target.rbRaiseTicket = null;
    target.rbNotRaiseTicket = null;
    target.rlRaiseTicket = null;

    // Removing the listeners releases their references to the activity, since each anonymous
    // listener holds the target.
    view7f091143.setOnClickListener(null);
    view7f091143 = null;
    view7f0908e9.setOnClickListener(null);
    view7f0908e9 = null;
  }
}
