/*
 * Holds typed references to the seven required views of the activity_enter layout: a LinearLayout
 * root with two buttons, a checkbox and four text views. Both inflate overloads end in bind, which
 * looks up each view by id in a fixed order and throws on the first one not found, so a returned
 * binding has no null fields.
 */
package com.velvoza.hfb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvoza.hfb.R;

public final class ActivityEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final CheckBox checkLicence;

  @NonNull
  public final TextView licenceLicence;

  @NonNull
  public final TextView licenceNext;

  @NonNull
  public final TextView licencePre;

  @NonNull
  public final TextView licencePrivice;

  @NonNull
  public final Button reject;

  private ActivityEnterBinding(@NonNull LinearLayout rootView, @NonNull Button agree,
      @NonNull CheckBox checkLicence, @NonNull TextView licenceLicence,
      @NonNull TextView licenceNext, @NonNull TextView licencePre,
      @NonNull TextView licencePrivice, @NonNull Button reject) {
    this.rootView = rootView;
    this.agree = agree;
    this.checkLicence = checkLicence;
    this.licenceLicence = licenceLicence;
    this.licenceNext = licenceNext;
    this.licencePre = licencePre;
    this.licencePrivice = licencePrivice;
    this.reject = reject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards attaches the root only once inflation is done;
    // parent must not be null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.agree;
      Button agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.checkLicence;
      CheckBox checkLicence = rootView.findViewById(id);
      if (checkLicence == null) {
        break missingId;
      }

      id = R.id.licence_licence;
      TextView licenceLicence = rootView.findViewById(id);
      if (licenceLicence == null) {
        break missingId;
      }

      id = R.id.licence_next;
      TextView licenceNext = rootView.findViewById(id);
      if (licenceNext == null) {
        break missingId;
      }

      id = R.id.licence_pre;
      TextView licencePre = rootView.findViewById(id);
      if (licencePre == null) {
        break missingId;
      }

      id = R.id.licence_privice;
      TextView licencePrivice = rootView.findViewById(id);
      if (licencePrivice == null) {
        break missingId;
      }

      id = R.id.reject;
      Button reject = rootView.findViewById(id);
      if (reject == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEnterBinding((LinearLayout) rootView, agree, checkLicence, licenceLicence,
          licenceNext, licencePre, licencePrivice, reject);
    }
    // Turns the id of the view that failed to resolve into its full resource name, e.g. a missing
    // reject button yields a name ending in id/reject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
