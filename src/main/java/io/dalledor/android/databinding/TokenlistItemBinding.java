/*
 * Holds the views of the tokenlist_item layout: inflate turns the layout into a LinearLayout, adds
 * it to a parent only when asked and passes it to bind, which finds the stacked images view and
 * the text view by id and keeps them with the root. Callers use the public fields for the children
 * and getRoot for the row itself. bind throws a NullPointerException naming the first id it can't
 * find.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.StackedImageViews;

/**
 * View binding for R.layout.tokenlist_item, whose root is a LinearLayout.
 */
public final class TokenlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StackedImageViews stackedImages;

  @NonNull
  public final TextView text;

  private TokenlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull StackedImageViews stackedImages, @NonNull TextView text) {
    this.rootView = rootView;
    this.stackedImages = stackedImages;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TokenlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the item view as root, with parent only lending layout
    // params; the addView below does the attaching. A true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.tokenlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenlistItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // stackedImages is checked before text, so if both are missing the message names
    // stackedImages.
    missingId: {
      id = R.id.stackedImages;
      StackedImageViews stackedImages = ViewBindings.findChildViewById(rootView, id);
      if (stackedImages == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TokenlistItemBinding((LinearLayout) rootView, stackedImages, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
