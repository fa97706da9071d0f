/*
 * Binds a ConstraintLayout list item with an arrow icon, collection icon and name, item name and
 * price, buy-now title and value, and a divider. inflate creates
 * R.layout.nft_details_collection_info_adapter_item detached, adds it to the parent only on
 * request, and calls bind. bind searches the eight children in a fixed order and casts the root to
 * ConstraintLayout after all are found. The first missing child ends the lookup with a
 * NullPointerException that names its resource id.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.dalledor.android.R;

public final class NftDetailsCollectionInfoAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView buyNowPriceTitle;

  @NonNull
  public final TextView buyNowPriceValue;

  @NonNull
  public final ShapeableImageView collectionIcon;

  @NonNull
  public final TextView collectionName;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final TextView nftName;

  @NonNull
  public final TextView nftPrice;

  private NftDetailsCollectionInfoAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView buyNowPriceTitle,
      @NonNull TextView buyNowPriceValue, @NonNull ShapeableImageView collectionIcon,
      @NonNull TextView collectionName, @NonNull View divider2, @NonNull TextView nftName,
      @NonNull TextView nftPrice) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.buyNowPriceTitle = buyNowPriceTitle;
    this.buyNowPriceValue = buyNowPriceValue;
    this.collectionIcon = collectionIcon;
    this.collectionName = collectionName;
    this.divider2 = divider2;
    this.nftName = nftName;
    this.nftPrice = nftPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NftDetailsCollectionInfoAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NftDetailsCollectionInfoAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only provides layout parameters here,
    // and the root is added afterwards by addView.
    View root = inflater.inflate(R.layout.nft_details_collection_info_adapter_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NftDetailsCollectionInfoAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order, each storing its id before searching. For example, if
    // collectionName and nftPrice are both missing, the first four lookups succeed. The fifth
    // breaks with id equal to R.id.collectionName, so that is the only id reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.buyNowPriceTitle;
      TextView buyNowPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPriceTitle == null) {
        break missingId;
      }

      id = R.id.buyNowPriceValue;
      TextView buyNowPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPriceValue == null) {
        break missingId;
      }

      id = R.id.collectionIcon;
      ShapeableImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.collectionName;
      TextView collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.nftName;
      TextView nftName = ViewBindings.findChildViewById(rootView, id);
      if (nftName == null) {
        break missingId;
      }

      id = R.id.nftPrice;
      TextView nftPrice = ViewBindings.findChildViewById(rootView, id);
      if (nftPrice == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout raises ClassCastException here, after all eight
      // children were found.
      return new NftDetailsCollectionInfoAdapterItemBinding((ConstraintLayout) rootView, arrow,
          buyNowPriceTitle, buyNowPriceValue, collectionIcon, collectionName, divider2, nftName,
          nftPrice);
    }
    // getResourceName turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
