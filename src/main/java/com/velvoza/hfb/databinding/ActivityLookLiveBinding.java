/*
 * Binds the activity_look_live layout, whose root FrameLayout is itself the fragmentContainer, so
 * both fields point to the same view. With no child views to look up, bind only checks the root
 * for null and casts it.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;

import java.util.Objects;

public final class ActivityLookLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityLookLiveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_look_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookLiveBinding bind(@NonNull View rootView) {
    // Replaces the id-lookup pattern: the only failure left is a null root, reported with the
    // message rootView.
    Objects.requireNonNull(rootView, "rootView");
    // The root is also the fragment container; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;
    return new ActivityLookLiveBinding((FrameLayout) rootView, fragmentContainer);
  }
}
