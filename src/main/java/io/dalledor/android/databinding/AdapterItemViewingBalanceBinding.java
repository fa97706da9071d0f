/*
 * Binds the viewing-balance item layout. inflate creates the ConstraintLayout tree, optionally
 * attaches it, and passes the root to bind, which fetches four required children in a fixed order
 * and builds the holder only when all are found. A missing child stops the search at once and is
 * reported by its resource name, so callers get either a complete binding or an exception, never a
 * partly filled one.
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

public final class AdapterItemViewingBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountAddressOrEns;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView viewingBalanceTitle;

  @NonNull
  public final AvatarClickableView walletIcon;

  private AdapterItemViewingBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountAddressOrEns, @NonNull ImageView arrow,
      @NonNull TextView viewingBalanceTitle, @NonNull AvatarClickableView walletIcon) {
    this.rootView = rootView;
    this.accountAddressOrEns = accountAddressOrEns;
    this.arrow = arrow;
    this.viewingBalanceTitle = viewingBalanceTitle;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemViewingBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemViewingBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so the explicit
    // addView below is the single place the view gets attached.
    View root = inflater.inflate(R.layout.adapter_item_viewing_balance, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemViewingBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw with id still set to the view that was not found; e.g. if arrow is
    // absent, id is R.id.arrow and the later two ids are never checked.
    missingId: {
      id = R.id.accountAddressOrEns;
      TextView accountAddressOrEns = ViewBindings.findChildViewById(rootView, id);
      if (accountAddressOrEns == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.viewingBalanceTitle;
      TextView viewingBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewingBalanceTitle == null) {
        break missingId;
      }

      id = R.id.walletIcon;
      AvatarClickableView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      return new AdapterItemViewingBalanceBinding((ConstraintLayout) rootView, accountAddressOrEns,
          arrow, viewingBalanceTitle, walletIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
