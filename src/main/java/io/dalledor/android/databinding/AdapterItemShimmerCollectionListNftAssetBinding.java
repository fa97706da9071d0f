/*
 * Inflates the shimmer item layout and binds its views into one immutable holder. inflate builds
 * the view tree and hands its root to bind, which looks up the single required child and fails
 * with a named error if it is absent. The root FrameLayout is exposed twice, as getRoot() and as
 * container.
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

import com.google.android.material.imageview.ShapeableImageView;

import io.dalledor.android.R;

public final class AdapterItemShimmerCollectionListNftAssetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShapeableImageView nftIcon;

  private AdapterItemShimmerCollectionListNftAssetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ShapeableImageView nftIcon) {
    this.rootView = rootView;
    this.container = container;
    this.nftIcon = nftIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemShimmerCollectionListNftAssetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemShimmerCollectionListNftAssetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.adapter_item_shimmer_collection_list_nft_asset, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemShimmerCollectionListNftAssetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nftIcon;
      ShapeableImageView nftIcon = ViewBindings.findChildViewById(rootView, id);
      if (nftIcon == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so a root of another type throws ClassCastException; the
      // same object fills both rootView and container.
      return new AdapterItemShimmerCollectionListNftAssetBinding((FrameLayout) rootView, (FrameLayout) rootView,
          nftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
