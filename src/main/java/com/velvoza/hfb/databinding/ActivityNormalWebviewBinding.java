/*
 * Binds the activity_normal_webview layout: a LinearLayout root holding an included title bar and
 * a TopProgressWebView. The title bar is found as a plain view and wrapped by
 * CommonTitleBarBinding.bind before the web view is looked up.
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
import com.yundangbao.commoncore.widget.TopProgressWebView;

public final class ActivityNormalWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included view_title, not a view itself; the title bar's views are
   * reached through its own fields.
   */
  @NonNull
  public final CommonTitleBarBinding viewTitle;

  @NonNull
  public final TopProgressWebView webViMessageDetails;

  private ActivityNormalWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding viewTitle,
      @NonNull TopProgressWebView webViMessageDetails) {
    this.rootView = rootView;
    this.viewTitle = viewTitle;
    this.webViMessageDetails = webViMessageDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_normal_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.view_title;
      // Found as plain View; only a null check happens here, and the typed wrapping is left to
      // CommonTitleBarBinding.bind.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // Runs before the web view lookup, so the nested binding is built even when the web view
      // then turns out to be missing.
      CommonTitleBarBinding binding_viewTitle = CommonTitleBarBinding.bind(viewTitle);

      id = R.id.webVi_message_details;
      TopProgressWebView webViMessageDetails = rootView.findViewById(id);
      if (webViMessageDetails == null) {
        break missingId;
      }

      return new ActivityNormalWebviewBinding((LinearLayout) rootView, binding_viewTitle,
          webViMessageDetails);
    }
    // id here is either view_title or webVi_message_details, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
