/*
 * Binds the shimmer_simple_hashtag layout, a FrameLayout holding a ShimmerFrameLayout and an
 * included hashtag item. bind finds the shimmer first, then the included view, and wraps the
 * latter in its own SimpleHashtagItemBinding so callers reach its fields through
 * simpleHashTagItem. A failure at either lookup throws, naming only that first missing ID.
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

public final class ShimmerSimpleHashtagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Nested binding for the included item; its root is the view found under R.id.simpleHashTagItem.
   */
  @NonNull
  public final SimpleHashtagItemBinding simpleHashTagItem;

  private ShimmerSimpleHashtagBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull SimpleHashtagItemBinding simpleHashTagItem) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.simpleHashTagItem = simpleHashTagItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSimpleHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSimpleHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_simple_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSimpleHashtagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        id = R.id.shimmer;
        break missingId;
      }

      View simpleHashTagItem = ViewBindings.findChildViewById(rootView, R.id.simpleHashTagItem);
      if (simpleHashTagItem == null) {
        id = R.id.simpleHashTagItem;
        break missingId;
      }
      // SimpleHashtagItemBinding.bind casts the found view to LinearLayout, so the included
      // layout's root must be one, or this throws ClassCastException.
      SimpleHashtagItemBinding binding_simpleHashTagItem = SimpleHashtagItemBinding.bind(simpleHashTagItem);

      return new ShimmerSimpleHashtagBinding((FrameLayout) rootView, shimmer,
          binding_simpleHashTagItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
