/*
 * Fills the three view fields of a PayMoneyAdapter.ViewHolder from an item view and sets them back
 * to null on unbind, so the holder lets go of its views.
 */
package com.velvoza.hfb.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoza.hfb.R;

public class PayMoneyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayMoneyAdapter.ViewHolder target;

  public PayMoneyAdapter$ViewHolder_ViewBinding(PayMoneyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails when source lacks the id or holds a view of another class.
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlltBg = Utils.findRequiredViewAsType(source, R.id.rllt_bg, "field 'rlltBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PayMoneyAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.tvMoney = null;
    target.rlltBg = null;
  }
}
