/*
 * Binds the placehoder_total_value_nft_item layout, a ConstraintLayout root containing two
 * ShimmerFrameLayout placeholders. Either inflate overload inflates the layout and passes its root
 * to bind. bind requires both shimmer views to be present and otherwise throws a
 * NullPointerException naming the missing id.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.dalledor.android.R;

public final class PlacehoderTotalValueNftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerTotalHolder;

  @NonNull
  public final ShimmerFrameLayout shimmerTotalHolderSub;

  private PlacehoderTotalValueNftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerTotalHolder,
      @NonNull ShimmerFrameLayout shimmerTotalHolderSub) {
    this.rootView = rootView;
    this.shimmerTotalHolder = shimmerTotalHolder;
    this.shimmerTotalHolderSub = shimmerTotalHolderSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacehoderTotalValueNftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the view detached; the caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacehoderTotalValueNftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placehoder_total_value_nft_item, parent, false);
    // Attaching here, not through the inflater, keeps bind working on the layout root rather than
    // on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacehoderTotalValueNftItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.shimmer_total_holder;
      ShimmerFrameLayout shimmerTotalHolder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTotalHolder == null) {
        break missingId;
      }

      // Only reached when shimmer_total_holder was found. If the sub view is missing, id keeps
      // this value for the message below.
      id = R.id.shimmer_total_holder_sub;
      ShimmerFrameLayout shimmerTotalHolderSub = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTotalHolderSub == null) {
        break missingId;
      }

      return new PlacehoderTotalValueNftItemBinding((ConstraintLayout) rootView,
          shimmerTotalHolder, shimmerTotalHolderSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
