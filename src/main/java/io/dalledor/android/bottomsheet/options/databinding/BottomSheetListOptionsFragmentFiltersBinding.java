/*
 * Wraps the inflated filters bottom-sheet layout and gives typed references to its root frame, two
 * buttons, a button container, a close button, a title text and a recycler list, so callers need
 * not look them up repeatedly. Both inflate overloads end in bind. bind looks up each child by id
 * in a fixed order and builds the instance only when all of them are found; otherwise it throws,
 * naming the first id it could not find.
 */
package io.dalledor.android.bottomsheet.options.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.bottomsheet.options.R;

public final class BottomSheetListOptionsFragmentFiltersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ConstraintLayout buttonsCl;

  @NonNull
  public final Button clearButton;

  /**
   * Same object as the root frame: bind casts rootView itself instead of searching for a child, so
   * this field and getRoot() return one view.
   */
  @NonNull
  public final FrameLayout dialogRootView;

  @NonNull
  public final ImageButton filterDialogCloseButton;

  @NonNull
  public final TextView filterDialogTitleTextview;

  @NonNull
  public final RecyclerView userOptionRecyclerView;

  private BottomSheetListOptionsFragmentFiltersBinding(@NonNull FrameLayout rootView,
      @NonNull Button applyButton, @NonNull ConstraintLayout buttonsCl,
      @NonNull Button clearButton, @NonNull FrameLayout dialogRootView,
      @NonNull ImageButton filterDialogCloseButton, @NonNull TextView filterDialogTitleTextview,
      @NonNull RecyclerView userOptionRecyclerView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.buttonsCl = buttonsCl;
    this.clearButton = clearButton;
    this.dialogRootView = dialogRootView;
    this.filterDialogCloseButton = filterDialogCloseButton;
    this.filterDialogTitleTextview = filterDialogTitleTextview;
    this.userOptionRecyclerView = userOptionRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListOptionsFragmentFiltersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListOptionsFragmentFiltersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still supplies layout
    // params for the new root; the next line does the attaching. With attachToParent true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_list_options_fragment_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListOptionsFragmentFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, while id still
    // holds the lookup that failed. For example, if applyButton and buttons_cl are present but
    // clearButton is not, id equals R.id.clearButton and the exception below names that resource.
    missingId: {
      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.buttons_cl;
      ConstraintLayout buttonsCl = ViewBindings.findChildViewById(rootView, id);
      if (buttonsCl == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // No search here: the root itself must be a FrameLayout, or this cast throws
      // ClassCastException before the remaining lookups run.
      FrameLayout dialogRootView = (FrameLayout) rootView;

      id = R.id.filter_dialog_close_button;
      ImageButton filterDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.filter_dialog_title_textview;
      TextView filterDialogTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogTitleTextview == null) {
        break missingId;
      }

      id = R.id.user_option_recycler_view;
      RecyclerView userOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userOptionRecyclerView == null) {
        break missingId;
      }

      return new BottomSheetListOptionsFragmentFiltersBinding((FrameLayout) rootView, applyButton,
          buttonsCl, clearButton, dialogRootView, filterDialogCloseButton,
          filterDialogTitleTextview, userOptionRecyclerView);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // the exception propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
