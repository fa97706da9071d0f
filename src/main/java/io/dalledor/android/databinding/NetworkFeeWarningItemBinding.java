/*
 * Binds a small ConstraintLayout item with an ImageView and a TextView. inflate builds
 * R.layout.network_fee_warning_item without attaching, adds it to the parent only when requested,
 * and calls bind. bind finds both children and casts the root, and throws a NullPointerException
 * naming whichever child is found missing first.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class NetworkFeeWarningItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chainIcon;

  @NonNull
  public final TextView title;

  private NetworkFeeWarningItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chainIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.chainIcon = chainIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkFeeWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root is unattached and gets no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkFeeWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.network_fee_warning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkFeeWarningItemBinding bind(@NonNull View rootView) {
    int id;
    // chainIcon is checked before title, so if both are missing the message names only
    // R.id.chainIcon.
    missingId: {
      id = R.id.chainIcon;
      ImageView chainIcon = ViewBindings.findChildViewById(rootView, id);
      if (chainIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout; this happens
      // after both children were found.
      return new NetworkFeeWarningItemBinding((ConstraintLayout) rootView, chainIcon, title);
    }
    // id holds the lookup that failed, converted here to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
