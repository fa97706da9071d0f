/*
 * Binds the avatar viewer bottom sheet: a FrameLayout root with a shapeable avatar image, a
 * shimmer holder, NFT text fields and two plain spacer or overlay Views. The inflate overloads
 * read the layout and delegate to bind. bind checks nine children by id in order and returns a
 * binding only when all are present. Any absent child makes bind throw, reporting the first
 * missing id.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import io.dalledor.android.R;

public final class FragmentBottomSheetViewAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * A plain View, so any view type in the layout with this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View avatarBottomMarginView;

  @NonNull
  public final TextView editAvatar;

  @NonNull
  public final TextView nftCollectionName;

  @NonNull
  public final View nftForeground;

  @NonNull
  public final TextView nftName;

  @NonNull
  public final TextView nftPrice;

  @NonNull
  public final ShimmerFrameLayout shimmerIconLayout;

  @NonNull
  public final TextView viewNftDetails;

  /**
   * Private, so every instance is produced by bind with all nine references already verified
   * non-null.
   */
  private FragmentBottomSheetViewAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull View avatarBottomMarginView,
      @NonNull TextView editAvatar, @NonNull TextView nftCollectionName, @NonNull View nftForeground,
      @NonNull TextView nftName, @NonNull TextView nftPrice,
      @NonNull ShimmerFrameLayout shimmerIconLayout, @NonNull TextView viewNftDetails) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBottomMarginView = avatarBottomMarginView;
    this.editAvatar = editAvatar;
    this.nftCollectionName = nftCollectionName;
    this.nftForeground = nftForeground;
    this.nftName = nftName;
    this.nftPrice = nftPrice;
    this.shimmerIconLayout = shimmerIconLayout;
    this.viewNftDetails = viewNftDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies none of the root's layout_ attributes, so LayoutParams
    // must come from whoever later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so suitable LayoutParams are built; attachment is a separate
    // addView call that requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_view_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetViewAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first missing view; with
    // avatar present and editAvatar missing, the message names editAvatar.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBottomMarginView;
      View avatarBottomMarginView = ViewBindings.findChildViewById(rootView, id);
      if (avatarBottomMarginView == null) {
        break missingId;
      }

      id = R.id.editAvatar;
      TextView editAvatar = ViewBindings.findChildViewById(rootView, id);
      if (editAvatar == null) {
        break missingId;
      }

      id = R.id.nftCollectionName;
      TextView nftCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (nftCollectionName == null) {
        break missingId;
      }

      id = R.id.nftForeground;
      View nftForeground = ViewBindings.findChildViewById(rootView, id);
      if (nftForeground == null) {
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

      id = R.id.shimmerIconLayout;
      ShimmerFrameLayout shimmerIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIconLayout == null) {
        break missingId;
      }

      id = R.id.viewNftDetails;
      TextView viewNftDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewNftDetails == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after every child lookup
      // has already passed.
      return new FragmentBottomSheetViewAvatarBinding((FrameLayout) rootView, avatar,
          avatarBottomMarginView, editAvatar, nftCollectionName, nftForeground, nftName, nftPrice,
          shimmerIconLayout, viewNftDetails);
    }
    // Converts the leftover id into its full resource name and throws NullPointerException, so no
    // partly built binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
