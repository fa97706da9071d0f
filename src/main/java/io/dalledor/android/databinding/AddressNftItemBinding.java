/*
 * Binds the NFT row layout, exposing fifteen child views plus the ConstraintLayout root: a large
 * image, a Flow helper, four numbered image views, chain, media-type and other icons, and text
 * fields for title, subtitle, price, quantities and a floor-price heading. inflate builds the tree
 * and passes its root to bind, which looks up each child in a fixed order and returns a holder
 * only when all are present. The first absent child ends the search and is reported by resource
 * name in a NullPointerException, so no caller receives a binding with a null field.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import io.dalledor.android.R;

public final class AddressNftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chainIcon;

  @NonNull
  public final TextView floorPriceTitle;

  @NonNull
  public final ImageView mediaTypeIcon;

  @NonNull
  public final ShapeableImageView nftBigImageview;

  @NonNull
  public final TextView nftCollectionQuantityTextview;

  /**
   * bind requires this Flow like any other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Flow nftImagesFlow;

  /**
   * The four numbered image views are separate required fields; bind fails if any one of them is
   * absent, not only when all are.
   */
  @NonNull
  public final ImageView nftImageview1;

  @NonNull
  public final ImageView nftImageview2;

  @NonNull
  public final ImageView nftImageview3;

  @NonNull
  public final ImageView nftImageview4;

  @NonNull
  public final TextView nftItemPriceTextview;

  @NonNull
  public final TextView nftItemQuantityTextview;

  @NonNull
  public final TextView nftItemSubtitleTextview;

  @NonNull
  public final TextView nftItemTitleTextview;

  @NonNull
  public final ImageView primaryDnaImageView;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private AddressNftItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chainIcon,
      @NonNull TextView floorPriceTitle, @NonNull ImageView mediaTypeIcon,
      @NonNull ShapeableImageView nftBigImageview,
      @NonNull TextView nftCollectionQuantityTextview, @NonNull Flow nftImagesFlow,
      @NonNull ImageView nftImageview1, @NonNull ImageView nftImageview2,
      @NonNull ImageView nftImageview3, @NonNull ImageView nftImageview4,
      @NonNull TextView nftItemPriceTextview, @NonNull TextView nftItemQuantityTextview,
      @NonNull TextView nftItemSubtitleTextview, @NonNull TextView nftItemTitleTextview,
      @NonNull ImageView primaryDnaImageView) {
    this.rootView = rootView;
    this.chainIcon = chainIcon;
    this.floorPriceTitle = floorPriceTitle;
    this.mediaTypeIcon = mediaTypeIcon;
    this.nftBigImageview = nftBigImageview;
    this.nftCollectionQuantityTextview = nftCollectionQuantityTextview;
    this.nftImagesFlow = nftImagesFlow;
    this.nftImageview1 = nftImageview1;
    this.nftImageview2 = nftImageview2;
    this.nftImageview3 = nftImageview3;
    this.nftImageview4 = nftImageview4;
    this.nftItemPriceTextview = nftItemPriceTextview;
    this.nftItemQuantityTextview = nftItemQuantityTextview;
    this.nftItemSubtitleTextview = nftItemSubtitleTextview;
    this.nftItemTitleTextview = nftItemTitleTextview;
    this.primaryDnaImageView = primaryDnaImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressNftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressNftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent contribute layout params without attaching; attaching
    // happens only through the explicit branch below.
    View root = inflater.inflate(R.layout.address_nft_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressNftItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The order of the assignments to id sets which view is reported: with both nftImageview2 and
    // nftItemPriceTextview absent, the lookups stop at nftImageview2 and that name alone appears
    // in the message.
    missingId: {
      id = R.id.chainIcon;
      ImageView chainIcon = ViewBindings.findChildViewById(rootView, id);
      if (chainIcon == null) {
        break missingId;
      }

      id = R.id.floorPriceTitle;
      TextView floorPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (floorPriceTitle == null) {
        break missingId;
      }

      id = R.id.mediaTypeIcon;
      ImageView mediaTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeIcon == null) {
        break missingId;
      }

      // From here the resource ids use snake_case names while the fields are camelCase, so the id
      // constant, not the field name, is what must match the layout.
      id = R.id.nft_big_imageview;
      ShapeableImageView nftBigImageview = ViewBindings.findChildViewById(rootView, id);
      if (nftBigImageview == null) {
        break missingId;
      }

      id = R.id.nft_collection_quantity_textview;
      TextView nftCollectionQuantityTextview = ViewBindings.findChildViewById(rootView, id);
      if (nftCollectionQuantityTextview == null) {
        break missingId;
      }

      id = R.id.nft_images_flow;
      Flow nftImagesFlow = ViewBindings.findChildViewById(rootView, id);
      if (nftImagesFlow == null) {
        break missingId;
      }

      id = R.id.nft_imageview_1;
      ImageView nftImageview1 = ViewBindings.findChildViewById(rootView, id);
      if (nftImageview1 == null) {
        break missingId;
      }

      id = R.id.nft_imageview_2;
      ImageView nftImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (nftImageview2 == null) {
        break missingId;
      }

      id = R.id.nft_imageview_3;
      ImageView nftImageview3 = ViewBindings.findChildViewById(rootView, id);
      if (nftImageview3 == null) {
        break missingId;
      }

      id = R.id.nft_imageview_4;
      ImageView nftImageview4 = ViewBindings.findChildViewById(rootView, id);
      if (nftImageview4 == null) {
        break missingId;
      }

      id = R.id.nft_item_price_textview;
      TextView nftItemPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (nftItemPriceTextview == null) {
        break missingId;
      }

      id = R.id.nft_item_quantity_textview;
      TextView nftItemQuantityTextview = ViewBindings.findChildViewById(rootView, id);
      if (nftItemQuantityTextview == null) {
        break missingId;
      }

      id = R.id.nft_item_subtitle_textview;
      TextView nftItemSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (nftItemSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.nft_item_title_textview;
      TextView nftItemTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (nftItemTitleTextview == null) {
        break missingId;
      }

      id = R.id.primary_dna_image_view;
      ImageView primaryDnaImageView = ViewBindings.findChildViewById(rootView, id);
      if (primaryDnaImageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root other than ConstraintLayout throws
      // ClassCastException. Arguments follow the constructor's parameter order, which must stay
      // aligned with the fields it assigns.
      return new AddressNftItemBinding((ConstraintLayout) rootView, chainIcon, floorPriceTitle,
          mediaTypeIcon, nftBigImageview, nftCollectionQuantityTextview, nftImagesFlow,
          nftImageview1, nftImageview2, nftImageview3, nftImageview4, nftItemPriceTextview,
          nftItemQuantityTextview, nftItemSubtitleTextview, nftItemTitleTextview,
          primaryDnaImageView);
    }
    // Converts the failing id to its full resource name in the package:id/entry form, so the
    // message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
