/*
 * Holds typed references to the floating_menu layout's three ImageViews, its inner LinearLayout
 * and its RecyclerView, under a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind looks up each child by id and either returns the binding or throws, naming the first
 * id that is missing.
 */
package io.dalledor.android.core.ui.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.core.ui.legacy.R;

/**
 * View binding for R.layout.floating_menu, whose root is a LinearLayout.
 */
public final class FloatingMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBookmarksButton;

  @NonNull
  public final LinearLayout floatingMenuHorizontalBackground;

  @NonNull
  public final ImageView forwardButton;

  /**
   * Found under the id recycler_view, not under an id matching the field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView reloadButton;

  private FloatingMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBookmarksButton,
      @NonNull LinearLayout floatingMenuHorizontalBackground, @NonNull ImageView forwardButton,
      @NonNull RecyclerView recyclerView, @NonNull ImageView reloadButton) {
    this.rootView = rootView;
    this.addBookmarksButton = addBookmarksButton;
    this.floatingMenuHorizontalBackground = floatingMenuHorizontalBackground;
    this.forwardButton = forwardButton;
    this.recyclerView = recyclerView;
    this.reloadButton = reloadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root without attaching it. Attaching
    // happens only on request below, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.floating_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingMenuBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names and stop at the first null, so only
      // the earliest missing view is reported.
      id = R.id.addBookmarksButton;
      ImageView addBookmarksButton = ViewBindings.findChildViewById(rootView, id);
      if (addBookmarksButton == null) {
        break missingId;
      }

      id = R.id.floatingMenuHorizontalBackground;
      LinearLayout floatingMenuHorizontalBackground = ViewBindings.findChildViewById(rootView, id);
      if (floatingMenuHorizontalBackground == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Declared as RecyclerView; a view of another class under this id throws ClassCastException
      // at this assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reloadButton;
      ImageView reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups pass.
      return new FloatingMenuBinding((LinearLayout) rootView, addBookmarksButton,
          floatingMenuHorizontalBackground, forwardButton, recyclerView, reloadButton);
    }
    // The resource name of id, the first failed lookup, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
