/*
 * Binds the small NFT tile layout. inflate creates the ConstraintLayout tree and hands its root to
 * bind, which resolves an image view and three text views in order and wraps them in an immutable
 * holder. Any missing child is reported by resource name and no holder is returned.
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

import io.dalledor.android.R;
import io.dalledor.android.ui.components.SquareImageView;

public final class AddressNftSmallItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the found view straight to a SquareImageView variable, so a layout entry of
   * another class throws ClassCastException there.
   */
  @NonNull
  public final SquareImageView image;

  @NonNull
  public final TextView nftItemPriceTextview;

  @NonNull
  public final TextView nftItemQuantityTextview;

  @NonNull
  public final TextView nftItemTitleTextview;

  /**
   * Only bind calls this, after every lookup succeeded, so all fields are non-null for the
   * holder's lifetime.
   */
  private AddressNftSmallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView image, @NonNull TextView nftItemPriceTextview,
      @NonNull TextView nftItemQuantityTextview, @NonNull TextView nftItemTitleTextview) {
    this.rootView = rootView;
    this.image = image;
    this.nftItemPriceTextview = nftItemPriceTextview;
    this.nftItemQuantityTextview = nftItemQuantityTextview;
    this.nftItemTitleTextview = nftItemTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressNftSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressNftSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToRoot false leaves attaching to the
    // branch below.
    View root = inflater.inflate(R.layout.address_nft_small_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressNftSmallItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups go image, price, quantity, title; e.g. if both price and title are absent, only the
    // price id is named, since the block is left at the first null.
    missingId: {
      id = R.id.image;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.nft_item_title_textview;
      TextView nftItemTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (nftItemTitleTextview == null) {
        break missingId;
      }

      return new AddressNftSmallItemBinding((ConstraintLayout) rootView, image,
          nftItemPriceTextview, nftItemQuantityTextview, nftItemTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
