/*
 * Binds the activity_licence layout: a LinearLayout root holding a back button and a WebView.
 * inflate builds the tree unattached and then binds it; bind finds licence_back and then wv, and
 * throws naming the first id not present, so both fields are non-null once built.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;

public final class ActivityLicenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button licenceBack;

  @NonNull
  public final WebView wv;

  private ActivityLicenceBinding(@NonNull LinearLayout rootView, @NonNull Button licenceBack,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.licenceBack = licenceBack;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the view can be bound before addView places it; parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.licence_back;
      Button licenceBack = rootView.findViewById(id);
      if (licenceBack == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ActivityLicenceBinding((LinearLayout) rootView, licenceBack, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
