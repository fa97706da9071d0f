/*
 * Binds one item of the adapter_item_collection_list_nft_asset layout: a ConstraintLayout holding
 * four TextViews, a ShapeableImageView and a ShimmerFrameLayout. inflate creates the tree, adds it
 * to a parent if asked, and passes the root to bind. bind resolves the six children in turn and
 * builds the binding only when all of them are present. The result is immutable, and its public
 * fields give the item's views directly, with no further lookups.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import io.dalledor.android.R;

public final class AdapterItemCollectionListNftAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentPriceTitle;

  @NonNull
  public final ShapeableImageView nftIcon;

  @NonNull
  public final TextView nftPrice;

  @NonNull
  public final TextView nftSubtitle;

  @NonNull
  public final TextView nftTitle;

  /**
   * This view is resolved last in bind, so it is reported missing only when all five other views
   * were found.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerIconLayout;

  private AdapterItemCollectionListNftAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentPriceTitle, @NonNull ShapeableImageView nftIcon,
      @NonNull TextView nftPrice, @NonNull TextView nftSubtitle, @NonNull TextView nftTitle,
      @NonNull ShimmerFrameLayout shimmerIconLayout) {
    this.rootView = rootView;
    this.currentPriceTitle = currentPriceTitle;
    this.nftIcon = nftIcon;
    this.nftPrice = nftPrice;
    this.nftSubtitle = nftSubtitle;
    this.nftTitle = nftTitle;
    this.shimmerIconLayout = shimmerIconLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCollectionListNftAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCollectionListNftAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true it is added right after, and
    // that path needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_collection_list_nft_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCollectionListNftAssetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives a single failure exit. Each check that finds null breaks here with
    // id naming the missing view, while full success returns from inside the block.
    missingId: {
      id = R.id.currentPriceTitle;
      TextView currentPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTitle == null) {
        break missingId;
      }

      id = R.id.nftIcon;
      ShapeableImageView nftIcon = ViewBindings.findChildViewById(rootView, id);
      if (nftIcon == null) {
        break missingId;
      }

      id = R.id.nftPrice;
      TextView nftPrice = ViewBindings.findChildViewById(rootView, id);
      if (nftPrice == null) {
        break missingId;
      }

      id = R.id.nftSubtitle;
      TextView nftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (nftSubtitle == null) {
        break missingId;
      }

      id = R.id.nftTitle;
      TextView nftTitle = ViewBindings.findChildViewById(rootView, id);
      if (nftTitle == null) {
        break missingId;
      }

      id = R.id.shimmerIconLayout;
      ShimmerFrameLayout shimmerIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIconLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is any type other than
      // ConstraintLayout.
      return new AdapterItemCollectionListNftAssetBinding((ConstraintLayout) rootView,
          currentPriceTitle, nftIcon, nftPrice, nftSubtitle, nftTitle, shimmerIconLayout);
    }
    // getResourceName turns id into its package:type/entry name for the message. For example, a
    // missing nftPrice is reported with a name ending in id/nftPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
