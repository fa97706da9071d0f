/*
 * Holds the shimmer_placeholder_asset layout: a FrameLayout root with one required
 * ShimmerFrameLayout child. The inflate overloads build the tree and hand it to bind, which checks
 * that the child exists before building the holder.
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

public final class ShimmerPlaceholderAssetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ShimmerPlaceholderAssetBinding(@NonNull FrameLayout rootView,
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
  public static ShimmerPlaceholderAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_placeholder_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderAssetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for a missing view. A failed lookup records its ID and
    // breaks out, so the code after the block can turn that ID into a readable resource name such
    // as package:id/shimmer for the exception message.
    missingId: {
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        id = R.id.shimmer;
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind is not a
      // FrameLayout.
      return new ShimmerPlaceholderAssetBinding((FrameLayout) rootView, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
