/*
 * Binds the icon_checkable_item layout, a ConstraintLayout root with a check-mark image, an icon
 * image, and title and subtitle texts. inflate inflates the layout and delegates to bind, which
 * looks up the four children by id. bind returns a binding only when all four are present;
 * otherwise it throws a NullPointerException naming the first missing id. The lookup order is
 * check mark, icon, subtitle, title, and it decides which id is reported when several are missing.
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

public final class IconCheckableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMarkV;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private IconCheckableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkMarkV, @NonNull ImageView iconView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.checkMarkV = checkMarkV;
    this.iconView = iconView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconCheckableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the root's layout parameters from the
    // XML are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconCheckableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the ConstraintLayout root; attachment
    // happens explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.icon_checkable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconCheckableItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.checkMarkV;
      ImageView checkMarkV = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkV == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups return views; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new IconCheckableItemBinding((ConstraintLayout) rootView, checkMarkV, iconView,
          subtitleTextView, titleTextView);
    }
    // The numeric id is resolved to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
