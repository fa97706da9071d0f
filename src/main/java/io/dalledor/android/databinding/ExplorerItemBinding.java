/*
 * Binds the explorer_item layout, rooted at a ConstraintLayout, to typed fields for its views.
 * inflate builds the tree and delegates to bind, which looks up each child id in order and throws
 * a NullPointerException naming the first missing one. The public root field is the root view
 * itself rather than a child, so root and getRoot always refer to the same object.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class ExplorerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout arrow;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconCopy;

  /**
   * Same object as rootView: bind assigns it by casting the root rather than by a lookup, so it
   * can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ExplorerItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout arrow,
      @NonNull FrameLayout divider, @NonNull ImageView icon, @NonNull ImageView iconCopy,
      @NonNull ConstraintLayout root, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.divider = divider;
    this.icon = icon;
    this.iconCopy = iconCopy;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams for parent; if attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.explorer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorerItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      FrameLayout arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconCopy;
      ImageView iconCopy = ViewBindings.findChildViewById(rootView, id);
      if (iconCopy == null) {
        break missingId;
      }

      // The cast sits mid-sequence, so a root of another ViewGroup type fails with
      // ClassCastException only after arrow, divider, icon and iconCopy have all been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ExplorerItemBinding((ConstraintLayout) rootView, arrow, divider, icon, iconCopy,
          root, subtitle, title);
    }
    // Converts the last attempted id into its package:id/name resource name for the message, e.g.
    // a missing subtitle is reported by its name rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
