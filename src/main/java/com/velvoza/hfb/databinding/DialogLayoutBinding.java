/*
 * Binds the dialog_layout layout to typed fields: two Buttons, a View under column_line and a
 * TextView, beneath a LinearLayout root. Creation runs through inflate into bind, which finds
 * btn_negtive, btn_positive, column_line and tv_message in that order. bind calls the private
 * constructor only when every one is found; otherwise it throws a NullPointerException with the
 * resource name of the first absent id.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNegtive;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final View columnLine;

  @NonNull
  public final TextView tvMessage;

  /**
   * Both Button parameters share a type, so swapping btnNegtive and btnPositive in the call from
   * bind would still compile yet bind each field to the other view.
   */
  private DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnNegtive,
      @NonNull Button btnPositive, @NonNull View columnLine, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnNegtive = btnNegtive;
    this.btnPositive = btnPositive;
    this.columnLine = columnLine;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent without adding it; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_negtive;
      Button btnNegtive = rootView.findViewById(id);
      if (btnNegtive == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.column_line;
      View columnLine = rootView.findViewById(id);
      if (columnLine == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogLayoutBinding((LinearLayout) rootView, btnNegtive, btnPositive, columnLine,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
