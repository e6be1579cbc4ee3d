/*
 * Fills LiveHomePageFragment's grid, no-data panel, refresh layout and viewer-count text fields
 * from the inflated layout, and sets them back to null on unbind; the fragment must not use them
 * after that.
 */
package com.velvoza.hfb.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvoza.hfb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveHomePageFragment_ViewBinding implements Unbinder {
  private LiveHomePageFragment target;

  public LiveHomePageFragment_ViewBinding(LiveHomePageFragment target, View source) {
    this.target = target;

    // Each required lookup fails when the id is missing from source or the view has another class.
    target.rlvLayout = Utils.findRequiredViewAsType(source, R.id.rlv_layout, "field 'rlvLayout'", RecyclerView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    target.tvLiveNum = Utils.findRequiredViewAsType(source, R.id.tv_live_num, "field 'tvLiveNum'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveHomePageFragment target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvLayout = null;
    target.llytNoData = null;
    target.srfLayout = null;
    target.tvLiveNum = null;
  }
}
