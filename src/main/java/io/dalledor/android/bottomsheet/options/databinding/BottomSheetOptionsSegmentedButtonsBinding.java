/*
 * Wraps a layout whose root is a single segmented buttons view of the imported custom type and
 * does no child lookups. Both inflate overloads inflate the layout and defer to bind. bind rejects
 * null and stores the cast root under two names.
 */
package io.dalledor.android.bottomsheet.options.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.bottomsheet.options.R;
import io.dalledor.android.ui.components.legacy.views.DalledorSegmentedButtonsView;

public final class BottomSheetOptionsSegmentedButtonsBinding implements ViewBinding {
  @NonNull
  private final DalledorSegmentedButtonsView rootView;

  /**
   * Same object as the private root returned by getRoot(); bind fills both from one cast of
   * rootView.
   */
  @NonNull
  public final DalledorSegmentedButtonsView segmentedButtons;

  private BottomSheetOptionsSegmentedButtonsBinding(@NonNull DalledorSegmentedButtonsView rootView,
      @NonNull DalledorSegmentedButtonsView segmentedButtons) {
    this.rootView = rootView;
    this.segmentedButtons = segmentedButtons;
  }

  @Override
  @NonNull
  public DalledorSegmentedButtonsView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOptionsSegmentedButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionsSegmentedButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_options_segmented_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionsSegmentedButtonsBinding bind(@NonNull View rootView) {
    // This explicit check makes a null view fail with a NullPointerException naming rootView
    // before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast fails if the layout root is not a DalledorSegmentedButtonsView.
    DalledorSegmentedButtonsView segmentedButtons = (DalledorSegmentedButtonsView) rootView;

    return new BottomSheetOptionsSegmentedButtonsBinding((DalledorSegmentedButtonsView) rootView,
        segmentedButtons);
  }
}
