/*
 * Holds typed references to the views of the header_bottom_sheet_component layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and delegate to bind. bind looks up
 * four children in a fixed order, uses the root itself as headerRootLayout, and throws a
 * NullPointerException naming the first missing child.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.dalledor.android.R;

public final class HeaderBottomSheetComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerCloseButton;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView headerLeftImageView;

  /**
   * Same object as rootView: bind casts the root for this field instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout headerRootLayout;

  @NonNull
  public final MaterialTextView headerTitleTextView;

  private HeaderBottomSheetComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerCloseButton, @NonNull View headerDivider,
      @NonNull ImageView headerLeftImageView, @NonNull ConstraintLayout headerRootLayout,
      @NonNull MaterialTextView headerTitleTextView) {
    this.rootView = rootView;
    this.headerCloseButton = headerCloseButton;
    this.headerDivider = headerDivider;
    this.headerLeftImageView = headerLeftImageView;
    this.headerRootLayout = headerRootLayout;
    this.headerTitleTextView = headerTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBottomSheetComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBottomSheetComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView call below. When attachToParent is true, that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.header_bottom_sheet_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBottomSheetComponentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups use the snake_case ids from the layout; each field is the camelCase form of its id.
    // Any null result leaves the block with id set to the failed lookup.
    missingId: {
      id = R.id.header_close_button;
      ImageView headerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (headerCloseButton == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.header_left_image_view;
      ImageView headerLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftImageView == null) {
        break missingId;
      }

      // No lookup is done here, so id keeps the value of the previous lookup. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout headerRootLayout = (ConstraintLayout) rootView;

      id = R.id.header_title_text_view;
      MaterialTextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as headerRootLayout, which makes getRoot and
      // headerRootLayout the same view.
      return new HeaderBottomSheetComponentBinding((ConstraintLayout) rootView, headerCloseButton,
          headerDivider, headerLeftImageView, headerRootLayout, headerTitleTextView);
    }
    // Example: if header_divider is missing, the message ends with the full
    // package:id/header_divider resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
