/*
 * Wraps the divider line layout, a single View used both as the root and as divider. Both inflate
 * overloads create it and pass it to bind, which only rejects null.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;

public final class DividerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView; getRoot and divider are interchangeable.
   */
  @NonNull
  public final View divider;

  private DividerLineBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides LayoutParams; the divider is added below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly as divider, so any View is accepted and nothing can be missing.
    View divider = rootView;

    return new DividerLineBinding(rootView, divider);
  }
}
