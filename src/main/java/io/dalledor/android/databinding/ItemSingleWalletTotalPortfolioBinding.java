/*
 * Gives typed access to the item_single_wallet_total_portfolio layout: a ConstraintLayout root
 * with an arrow ImageView, an AvatarClickableView and two TextViews. inflate creates the tree and
 * can attach it to a parent, then calls bind. bind looks up the four children one after another
 * and keeps them in public final fields. If any child is missing, it stops at that lookup and
 * throws NullPointerException naming the id.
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

import io.dalledor.android.R;
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;

public final class ItemSingleWalletTotalPortfolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AvatarClickableView avatarClickableView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView totalValueTv;

  private ItemSingleWalletTotalPortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull AvatarClickableView avatarClickableView,
      @NonNull TextView text, @NonNull TextView totalValueTv) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avatarClickableView = avatarClickableView;
    this.text = text;
    this.totalValueTv = totalValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleWalletTotalPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleWalletTotalPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get layout params from the parent type
    // without being added yet. The attachToParent branch adds it afterwards and fails on a null
    // parent.
    View root = inflater.inflate(R.layout.item_single_wallet_total_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleWalletTotalPortfolioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order arrow, avatar, text, totalValueTv, and id is overwritten before
      // each one. For example, if arrow and avatar are found but text is not, id is R.id.text at
      // the break, so the message names text and totalValueTv is never searched.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatar_clickable_view;
      AvatarClickableView avatarClickableView = ViewBindings.findChildViewById(rootView, id);
      if (avatarClickableView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.totalValueTv;
      TextView totalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. This only
      // happens after all four lookups have succeeded.
      return new ItemSingleWalletTotalPortfolioBinding((ConstraintLayout) rootView, arrow,
          avatarClickableView, text, totalValueTv);
    }
    // Only a break reaches this point. The resource name of the last id tried becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
