/*
 * Binds the item_no_wallets_placeholder_item layout, a LinearLayout root holding five views found
 * by id: two buttons, an image and two text views. The root is exposed a second time as the field
 * root, so root and getRoot() return one object. inflate builds the tree and calls bind. bind
 * constructs the instance only when all five lookups succeed and otherwise throws
 * NullPointerException naming the first missing id.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class ItemNoWalletsPlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton createButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton importButton;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemNoWalletsPlaceholderItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton createButton, @NonNull ImageView icon,
      @NonNull MaterialButton importButton, @NonNull LinearLayout root, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.icon = icon;
    this.importButton = importButton;
    this.root = root;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoWalletsPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoWalletsPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_no_wallets_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoWalletsPlaceholderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order: with icon and title both absent, the break happens at icon, so
    // icon's name is reported.
    missingId: {
      id = R.id.createButton;
      MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.importButton;
      MaterialButton importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      // A cast, not a lookup, so id keeps importButton's value. A root that is not a LinearLayout
      // throws ClassCastException here before subtitle and title are searched.
      LinearLayout root = (LinearLayout) rootView;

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

      return new ItemNoWalletsPlaceholderItemBinding((LinearLayout) rootView, createButton, icon,
          importButton, root, subtitle, title);
    }
    // Reached only via a break; the recorded id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
