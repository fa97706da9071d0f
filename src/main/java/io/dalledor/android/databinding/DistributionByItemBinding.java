/*
 * Wraps a layout whose root is itself a DistributionByItemView, exposing that view both as the
 * root and as view. The inflate overloads create the layout and hand it to bind, which only checks
 * for null and casts, since the layout has no children to look up.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;
import io.dalledor.android.ui.explore.assets.detail.views.DistributionByItemView;

public final class DistributionByItemBinding implements ViewBinding {
  @NonNull
  private final DistributionByItemView rootView;

  /**
   * The same object as rootView; there is no child lookup behind it.
   */
  @NonNull
  public final DistributionByItemView view;

  private DistributionByItemBinding(@NonNull DistributionByItemView rootView,
      @NonNull DistributionByItemView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public DistributionByItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributionByItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionByItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.distribution_by_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributionByItemBinding bind(@NonNull View rootView) {
    // This runs despite the NonNull annotation, so a null argument fails at once with the message
    // "rootView" instead of later inside the cast or the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    DistributionByItemView view = (DistributionByItemView) rootView;

    return new DistributionByItemBinding((DistributionByItemView) rootView, view);
  }
}
