/*
 * Wraps the layout_view_no_data layout, whose LinearLayout root is also the llytNoData field, so
 * both references point to one view.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;

public final class LayoutViewNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytNoData;

  private LayoutViewNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytNoData) {
    this.rootView = rootView;
    this.llytNoData = llytNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewNoDataBinding bind(@NonNull View rootView) {
    // bind performs no lookup that would dereference rootView, so this check is what stops a null
    // root from producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout; no child
    // lookup can fail, so this bind has no missing-ID path.
    LinearLayout llytNoData = (LinearLayout) rootView;

    return new LayoutViewNoDataBinding((LinearLayout) rootView, llytNoData);
  }
}
