/*
 * Holds a layout made of one TextView root and nothing else. inflate creates it from the
 * expand-view layout, and bind checks the view for null, casts it and stores it for getRoot().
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

public final class BottomSheetListOptionsItemExpandViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BottomSheetListOptionsItemExpandViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListOptionsItemExpandViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListOptionsItemExpandViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false to the inflater, so the parent only shapes layout params; addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_list_options_item_expand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListOptionsItemExpandViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view passed in that is not a TextView fails here with ClassCastException.
    return new BottomSheetListOptionsItemExpandViewBinding((TextView) rootView);
  }
}
