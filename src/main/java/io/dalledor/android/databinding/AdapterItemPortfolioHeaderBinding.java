/*
 * Binds the adapter_item_portfolio_header layout: a ConstraintLayout root with six TextViews, an
 * arrow ImageView, a divider View and an AvatarClickableView. inflate builds the tree, and bind
 * checks the nine children one at a time in declaration order. bind throws on the first missing
 * id, so a binding is never partly filled. Instances are created only by bind through the private
 * constructor, and every public field is final.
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

public final class AdapterItemPortfolioHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountAddressOrEns;

  @NonNull
  public final ImageView arrow;

  /**
   * Declared as a plain View, so a widget of any type with this id is accepted. The typed fields,
   * such as the TextViews, throw ClassCastException in bind if their id belongs to a different
   * widget type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView ownedItemsTitle;

  @NonNull
  public final TextView ownedItemsValue;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView totalValueByTitle;

  @NonNull
  public final TextView viewingBalanceTitle;

  @NonNull
  public final AvatarClickableView walletIcon;

  private AdapterItemPortfolioHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountAddressOrEns, @NonNull ImageView arrow, @NonNull View divider,
      @NonNull TextView ownedItemsTitle, @NonNull TextView ownedItemsValue,
      @NonNull TextView totalValue, @NonNull TextView totalValueByTitle,
      @NonNull TextView viewingBalanceTitle, @NonNull AvatarClickableView walletIcon) {
    this.rootView = rootView;
    this.accountAddressOrEns = accountAddressOrEns;
    this.arrow = arrow;
    this.divider = divider;
    this.ownedItemsTitle = ownedItemsTitle;
    this.ownedItemsValue = ownedItemsValue;
    this.totalValue = totalValue;
    this.totalValueByTitle = totalValueByTitle;
    this.viewingBalanceTitle = viewingBalanceTitle;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPortfolioHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPortfolioHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so this method keeps the layout's own root. The parent,
    // when given, only supplies layout params until addView runs, and addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_portfolio_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPortfolioHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All nine lookups share one failure path: any null breaks here and leaves id at that view's
    // id. For instance, if divider and walletIcon are both absent, id ends as R.id.divider,
    // because lookups stop at the first failure.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ownedItemsTitle;
      TextView ownedItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownedItemsTitle == null) {
        break missingId;
      }

      id = R.id.ownedItemsValue;
      TextView ownedItemsValue = ViewBindings.findChildViewById(rootView, id);
      if (ownedItemsValue == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.totalValueByTitle;
      TextView totalValueByTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalValueByTitle == null) {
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

      // Reached only after all nine lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new AdapterItemPortfolioHeaderBinding((ConstraintLayout) rootView, accountAddressOrEns,
          arrow, divider, ownedItemsTitle, ownedItemsValue, totalValue, totalValueByTitle,
          viewingBalanceTitle, walletIcon);
    }
    // Runs only after a break. getResourceName converts the integer id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
