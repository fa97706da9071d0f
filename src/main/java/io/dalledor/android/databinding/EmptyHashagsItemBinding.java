/*
 * Binds the empty_hashags_item layout: a FrameLayout root holding a single ShimmerFrameLayout,
 * which bind finds by ID and stores in the shimmer field.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.dalledor.android.R;

public final class EmptyHashagsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found as a descendant of the root. findChildViewById does not match the root view itself, so
   * this view cannot be the layout's root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  private EmptyHashagsItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHashagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHashagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked. Attaching therefore requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.empty_hashags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHashagsItemBinding bind(@NonNull View rootView) {
    // Only one lookup runs, so the error path can only name the shimmer ID.
    int id;
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the shimmer lookup
      // has succeeded.
      return new EmptyHashagsItemBinding((FrameLayout) rootView, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
