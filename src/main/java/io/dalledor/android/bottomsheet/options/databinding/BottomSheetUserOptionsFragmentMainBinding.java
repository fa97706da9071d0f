/*
 * Wraps the main user-options bottom sheet: a root frame holding a button container, two buttons,
 * a divider view and a recycler list, exposed as typed fields. bind looks up five children by id
 * in a fixed order and throws naming the first one missing. The root itself is cast and reused as
 * dialogRootView. Both inflate overloads inflate the layout and end in bind.
 */
package io.dalledor.android.bottomsheet.options.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.bottomsheet.options.R;

public final class BottomSheetUserOptionsFragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsCl;

  @NonNull
  public final Button clearFiltersButton;

  /**
   * Same FrameLayout as the private root; bind casts rootView for both.
   */
  @NonNull
  public final FrameLayout dialogRootView;

  /**
   * Typed as a plain View, so any view type with the divider2 id satisfies bind.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final Button showFilteredButton;

  @NonNull
  public final RecyclerView userOptionRecyclerView;

  private BottomSheetUserOptionsFragmentMainBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout buttonsCl, @NonNull Button clearFiltersButton,
      @NonNull FrameLayout dialogRootView, @NonNull View divider2,
      @NonNull Button showFilteredButton, @NonNull RecyclerView userOptionRecyclerView) {
    this.rootView = rootView;
    this.buttonsCl = buttonsCl;
    this.clearFiltersButton = clearFiltersButton;
    this.dialogRootView = dialogRootView;
    this.divider2 = divider2;
    this.showFilteredButton = showFilteredButton;
    this.userOptionRecyclerView = userOptionRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUserOptionsFragmentMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUserOptionsFragmentMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes layout params; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_user_options_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserOptionsFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id set to its resource id. For example, if buttons_cl and
    // clear_filters_button are found but divider2 is not, the message names divider2 and the last
    // two lookups are skipped.
    missingId: {
      id = R.id.buttons_cl;
      ConstraintLayout buttonsCl = ViewBindings.findChildViewById(rootView, id);
      if (buttonsCl == null) {
        break missingId;
      }

      id = R.id.clear_filters_button;
      Button clearFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFiltersButton == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException before divider2 and the later children are searched.
      FrameLayout dialogRootView = (FrameLayout) rootView;

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.show_filtered_button;
      Button showFilteredButton = ViewBindings.findChildViewById(rootView, id);
      if (showFilteredButton == null) {
        break missingId;
      }

      id = R.id.user_option_recycler_view;
      RecyclerView userOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userOptionRecyclerView == null) {
        break missingId;
      }

      return new BottomSheetUserOptionsFragmentMainBinding((FrameLayout) rootView, buttonsCl,
          clearFiltersButton, dialogRootView, divider2, showFilteredButton, userOptionRecyclerView);
    }
    // getResourceName gives the readable name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
