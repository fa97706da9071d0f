/*
 * Binds a ConstraintLayout settings row made of a chevron, an icon, a subtitle and a title. The
 * inflate overloads create the layout detached, attach it only on request and then hand the root
 * to bind. bind requires all four children and reports the first missing one by resource name.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class SettingsItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView chevronRight;

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  private SettingsItemBinding(ConstraintLayout rootView, ImageView chevronRight, ImageView icon,
      TextView subtitle, TextView title) {
    this.rootView = rootView;
    this.chevronRight = chevronRight;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SettingsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params; attachToParent true adds it afterwards and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsItemBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The order of lookups decides which child is reported; with icon and subtitle both missing,
    // the break happens at icon and id holds R.id.icon.
    missingId: {
      id = R.id.chevronRight;
      ImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new SettingsItemBinding((ConstraintLayout) rootView, chevronRight, icon, subtitle,
          title);
    }
    // Only a break reaches here, with id still set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
