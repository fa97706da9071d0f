/*
 * Binds the stacked_image_views layout, which is inflated directly into a caller-supplied parent
 * instead of having its own root. The binding's root is that parent. bind looks up the three
 * ImageViews beneath it in the order imFirst, imSecond, imThird and throws for the first missing
 * one.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class StackedImageViewsBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind, so its type is plain
   * View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imFirst;

  @NonNull
  public final ImageView imSecond;

  @NonNull
  public final ImageView imThird;

  private StackedImageViewsBinding(@NonNull View rootView, @NonNull ImageView imFirst,
      @NonNull ImageView imSecond, @NonNull ImageView imThird) {
    this.rootView = rootView;
    this.imFirst = imFirst;
    this.imSecond = imSecond;
    this.imThird = imThird;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a two-argument inflate exists, because the layout needs a parent to inflate into; there
   * is no detached form.
   */
  @NonNull
  public static StackedImageViewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the new views to parent, so bind then searches parent
    // rather than a separate inflated root.
    inflater.inflate(R.layout.stacked_image_views, parent);
    return bind(parent);
  }

  @NonNull
  public static StackedImageViewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView imFirst = ViewBindings.findChildViewById(rootView, R.id.imFirst);
      if (imFirst == null) {
        id = R.id.imFirst;
        break missingId;
      }

      ImageView imSecond = ViewBindings.findChildViewById(rootView, R.id.imSecond);
      if (imSecond == null) {
        id = R.id.imSecond;
        break missingId;
      }

      ImageView imThird = ViewBindings.findChildViewById(rootView, R.id.imThird);
      if (imThird == null) {
        id = R.id.imThird;
        break missingId;
      }

      return new StackedImageViewsBinding(rootView, imFirst, imSecond, imThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
