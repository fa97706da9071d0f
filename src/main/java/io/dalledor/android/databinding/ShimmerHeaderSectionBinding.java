/*
 * Wraps the shimmer_header_section layout, whose root is a FrameLayout, and exposes its two
 * required children as final fields. Either inflate overload creates the view tree and passes it
 * to bind. bind looks up each child by ID and builds the holder only when both are found.
 * Otherwise it throws, naming the first ID it could not find.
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

public final class ShimmerHeaderSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View rectangle10;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ShimmerHeaderSectionBinding(@NonNull FrameLayout rootView, @NonNull View rectangle10,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.rectangle10 = rectangle10;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHeaderSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters, and
    // attaching happens through the addView below. If attachToParent is true while parent is null,
    // that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_header_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHeaderSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View rectangle10 = ViewBindings.findChildViewById(rootView, R.id.rectangle_10);
      if (rectangle10 == null) {
        id = R.id.rectangle_10;
        break missingId;
      }

      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        id = R.id.shimmer;
        break missingId;
      }

      return new ShimmerHeaderSectionBinding((FrameLayout) rootView, rectangle10, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
