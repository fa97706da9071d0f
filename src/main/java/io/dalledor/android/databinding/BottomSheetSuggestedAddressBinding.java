/*
 * Binds the bottom_sheet_suggested_address layout to typed fields for its address and avatar
 * views, the loading shimmers around them, an identities chip group with its title, and three
 * action buttons. inflate builds the layout, attaches it only when asked, and passes it to bind;
 * bind also accepts a tree inflated elsewhere. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first missing id. The ConstraintLayout root is exposed
 * twice, through getRoot and through the public root field, both holding the same object.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;

public final class BottomSheetSuggestedAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView addressTextView;

  @NonNull
  public final AvatarClickableView avatarView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ChipGroup identitiesChipGroup;

  @NonNull
  public final MaterialTextView identitiesTitle;

  /**
   * Holds the same ConstraintLayout as rootView; bind fills it by casting the root instead of
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final ShimmerFrameLayout shimmerAddress;

  @NonNull
  public final ShimmerFrameLayout shimmerAvatar;

  @NonNull
  public final MaterialButton viewWalletButton;

  private BottomSheetSuggestedAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView addressTextView, @NonNull AvatarClickableView avatarView,
      @NonNull MaterialButton closeButton, @NonNull ChipGroup identitiesChipGroup,
      @NonNull MaterialTextView identitiesTitle, @NonNull ConstraintLayout root,
      @NonNull MaterialButton sendButton, @NonNull ShimmerFrameLayout shimmerAddress,
      @NonNull ShimmerFrameLayout shimmerAvatar, @NonNull MaterialButton viewWalletButton) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.avatarView = avatarView;
    this.closeButton = closeButton;
    this.identitiesChipGroup = identitiesChipGroup;
    this.identitiesTitle = identitiesTitle;
    this.root = root;
    this.sendButton = sendButton;
    this.shimmerAddress = shimmerAddress;
    this.shimmerAvatar = shimmerAvatar;
    this.viewWalletButton = viewWalletButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSuggestedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSuggestedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent; bind depends
    // on receiving that root.
    View root = inflater.inflate(R.layout.bottom_sheet_suggested_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSuggestedAddressBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each of the eight id lookups below can break out of this block to the error path; the return
    // inside it runs only when all of them succeed.
    missingId: {
      id = R.id.address_text_view;
      MaterialTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.avatar_view;
      AvatarClickableView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.identities_chip_group;
      ChipGroup identitiesChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (identitiesChipGroup == null) {
        break missingId;
      }

      id = R.id.identities_title;
      MaterialTextView identitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (identitiesTitle == null) {
        break missingId;
      }

      // The root is reused directly with no lookup, so it can never be the missing view and id
      // keeps the last value it was given. Because the cast happens here, a root that is not a
      // ConstraintLayout throws ClassCastException before the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.shimmer_address;
      ShimmerFrameLayout shimmerAddress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAddress == null) {
        break missingId;
      }

      id = R.id.shimmer_avatar;
      ShimmerFrameLayout shimmerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAvatar == null) {
        break missingId;
      }

      id = R.id.view_wallet_button;
      MaterialButton viewWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletButton == null) {
        break missingId;
      }

      // rootView and root receive the same object, so getRoot() and the root field are
      // interchangeable.
      return new BottomSheetSuggestedAddressBinding((ConstraintLayout) rootView, addressTextView,
          avatarView, closeButton, identitiesChipGroup, identitiesTitle, root, sendButton,
          shimmerAddress, shimmerAvatar, viewWalletButton);
    }
    // Example: if shimmer_avatar alone is absent, the seven lookups before it succeed, id stops at
    // R.id.shimmer_avatar, and the message ends with id/shimmer_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
