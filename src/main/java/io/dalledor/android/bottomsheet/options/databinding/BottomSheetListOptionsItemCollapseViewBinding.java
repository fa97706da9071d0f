/*
 * Wraps a layout whose root is a single TextView and does no child lookups: bind only checks for
 * null and casts, and both inflate overloads inflate the layout and pass the new view to bind.
 */
package io.dalledor.android.bottomsheet.options.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.bottomsheet.options.R;

public final class BottomSheetListOptionsItemCollapseViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BottomSheetListOptionsItemCollapseViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListOptionsItemCollapseViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListOptionsItemCollapseViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.bottom_sheet_list_options_item_collapse_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListOptionsItemCollapseViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new BottomSheetListOptionsItemCollapseViewBinding((TextView) rootView);
  }
}
