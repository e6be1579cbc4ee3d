/*
 * Binds the activity_select_avatar layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root. inflate builds the tree and passes the root to bind, which checks it
 * for null and casts it.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;

public final class ActivitySelectAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySelectAvatarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAvatarBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds, and leave
    // rootView null; a root of another class throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySelectAvatarBinding((ConstraintLayout) rootView);
  }
}
