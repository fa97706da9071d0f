/*
 * Binds a warning bottom-sheet layout: a LinearLayout root with an icon, a title, a text and two
 * buttons, action and skip. bind finds each of the five by id in field-name order and throws at
 * the first one absent, so a returned binding has all of them. inflate creates the views and sends
 * the root to bind.
 */
package io.dalledor.android.core.ui.legacy.databinding;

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

import io.dalledor.android.core.ui.legacy.R;

/**
 * View binding for R.layout.warning_info_bs, whose root is a LinearLayout.
 */
public final class WarningInfoBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * actionButton and skipButton are both MaterialButton; they differ only by the id each was found
   * under.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private WarningInfoBsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull ImageView icon, @NonNull MaterialButton skipButton, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.icon = icon;
    this.skipButton = skipButton;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningInfoBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: with no parent, the root gets no layout params, and the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningInfoBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than the parent; when attachToParent is
    // true, addView runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.warning_info_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningInfoBsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Five lookups, each breaking to the throw on a miss; for example, if text and title are both
    // missing, id holds R.id.text when the block is left.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // have passed.
      return new WarningInfoBsBinding((LinearLayout) rootView, actionButton, icon, skipButton, text,
          title);
    }
    // The name is resolved through the root view's own resources, so the message names the missing
    // view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
