/*
 * Wraps a filter preview row: a root frame with a title text and a counter text, both exposed as
 * typed fields. bind looks up the counter first and then the title, throwing with the name of the
 * first one missing. Both inflate overloads end in bind.
 */
package io.dalledor.android.bottomsheet.options.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.bottomsheet.options.R;

public final class BottomSheetListOptionsItemFilterPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activeFiltersCounterTextview;

  @NonNull
  public final TextView filterTitleTextview;

  /**
   * Holds the root FrameLayout itself: bind assigns the cast rootView here, so this is the same
   * object getRoot() returns.
   */
  @NonNull
  public final FrameLayout radioButtonsGroup;

  private BottomSheetListOptionsItemFilterPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activeFiltersCounterTextview, @NonNull TextView filterTitleTextview,
      @NonNull FrameLayout radioButtonsGroup) {
    this.rootView = rootView;
    this.activeFiltersCounterTextview = activeFiltersCounterTextview;
    this.filterTitleTextview = filterTitleTextview;
    this.radioButtonsGroup = radioButtonsGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListOptionsItemFilterPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListOptionsItemFilterPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; addView attaches afterwards and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_list_options_item_filter_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListOptionsItemFilterPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error. If both children are missing, id is still
    // R.id.active_filters_counter_textview at the break, so only that name is reported.
    missingId: {
      id = R.id.active_filters_counter_textview;
      TextView activeFiltersCounterTextview = ViewBindings.findChildViewById(rootView, id);
      if (activeFiltersCounterTextview == null) {
        break missingId;
      }

      id = R.id.filter_title_textview;
      TextView filterTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleTextview == null) {
        break missingId;
      }

      // This cast runs only after both lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-id exception.
      FrameLayout radioButtonsGroup = (FrameLayout) rootView;

      return new BottomSheetListOptionsItemFilterPreviewBinding((FrameLayout) rootView,
          activeFiltersCounterTextview, filterTitleTextview, radioButtonsGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
