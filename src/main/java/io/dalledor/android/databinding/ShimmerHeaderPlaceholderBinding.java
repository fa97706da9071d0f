/*
 * Binds a header shimmer placeholder whose FrameLayout root holds two plain rectangle views and a
 * shimmer layout. The inflate overloads inflate the layout detached, add it to the parent only
 * when asked and pass the root to bind. bind requires all three children and throws with the first
 * missing one's resource name.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.dalledor.android.R;

public final class ShimmerHeaderPlaceholderBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final View rectangle10;

  public final View rectangle11;

  public final ShimmerFrameLayout shimmer;

  private ShimmerHeaderPlaceholderBinding(FrameLayout rootView, View rectangle10, View rectangle11,
      ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.rectangle10 = rectangle10;
    this.rectangle11 = rectangle11;
    this.shimmer = shimmer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ShimmerHeaderPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerHeaderPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_header_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerHeaderPlaceholderBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups run in the listed order and id is updated before each, so with both rectangles
    // missing the break comes at rectangle_10 and that name is reported.
    missingId: {
      id = R.id.rectangle_10;
      View rectangle10 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle10 == null) {
        break missingId;
      }

      id = R.id.rectangle_11;
      View rectangle11 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle11 == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new ShimmerHeaderPlaceholderBinding((FrameLayout) rootView, rectangle10, rectangle11,
          shimmer);
    }
    // Reached only by a break; the resource name of the stored id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
