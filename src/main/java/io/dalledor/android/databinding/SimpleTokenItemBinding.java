/*
 * Binds the simple_token_item layout: a RelativeLayout root holding a check mark image, an icon
 * and a title of type ImageAfterDotTextView. bind resolves checkMarkV, icon and title by ID in
 * that order and throws for the first one missing. container is not looked up at all but is the
 * root itself, so it can never be reported missing.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;
import io.dalledor.android.core.ui.legacy.components.ImageAfterDotTextView;

public final class SimpleTokenItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView checkMarkV;

  /**
   * Same object as rootView, exposed under a separate name.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageAfterDotTextView title;

  private SimpleTokenItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView checkMarkV, @NonNull RelativeLayout container,
      @NonNull AppCompatImageView icon, @NonNull ImageAfterDotTextView title) {
    this.rootView = rootView;
    this.checkMarkV = checkMarkV;
    this.container = container;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTokenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTokenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_token_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTokenItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatImageView checkMarkV = ViewBindings.findChildViewById(rootView, R.id.checkMarkV);
      if (checkMarkV == null) {
        id = R.id.checkMarkV;
        break missingId;
      }

      // Taken from the root rather than found by ID, so this step has no missing-view branch. A
      // root that is not a RelativeLayout throws ClassCastException here, after checkMarkV has
      // already been found.
      RelativeLayout container = (RelativeLayout) rootView;

      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      ImageAfterDotTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new SimpleTokenItemBinding((RelativeLayout) rootView, checkMarkV, container, icon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
