/*
 * Wraps the 2dp divider layout, whose root is a single plain View exposed both by getRoot and as
 * divider. The inflate overloads create it and pass it to bind, which only rejects null.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;

public final class DividerLine2dpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView, because the layout is just this one view.
   */
  @NonNull
  public final View divider;

  private DividerLine2dpBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerLine2dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerLine2dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.divider_line_2dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerLine2dpBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView" when given null, whatever the annotation says.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast and no lookup: any View is accepted as the divider.
    View divider = rootView;

    return new DividerLine2dpBinding(rootView, divider);
  }
}
