/*
 * Wraps a layout whose root is a single MaterialSwitch; bind checks for null and casts the root,
 * and both inflate overloads pass the new view to bind.
 */
package io.dalledor.android.bottomsheet.options.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

import io.dalledor.android.bottomsheet.options.R;

public final class BottomSheetListOptionsItemSwitcherBinding implements ViewBinding {
  @NonNull
  private final MaterialSwitch rootView;

  /**
   * Same object as the private root returned by getRoot(), since bind passes the one cast view for
   * both.
   */
  @NonNull
  public final MaterialSwitch switchOption;

  private BottomSheetListOptionsItemSwitcherBinding(@NonNull MaterialSwitch rootView,
      @NonNull MaterialSwitch switchOption) {
    this.rootView = rootView;
    this.switchOption = switchOption;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListOptionsItemSwitcherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListOptionsItemSwitcherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes layout params, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_list_options_item_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListOptionsItemSwitcherBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialSwitch throws ClassCastException here.
    MaterialSwitch switchOption = (MaterialSwitch) rootView;

    return new BottomSheetListOptionsItemSwitcherBinding((MaterialSwitch) rootView, switchOption);
  }
}
