/*
 * Binds the item_asset_list_header layout, a FrameLayout root carrying a title, three image
 * buttons (aux, currency, main) and two dividers. inflate creates the tree and delegates to bind,
 * which resolves each child by id in declaration order. bind throws a NullPointerException naming
 * the first id that has no view. headerItem is not looked up: it is the root itself, so getRoot
 * and headerItem return the same FrameLayout.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class ItemAssetListHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton auxHeaderButton;

  @NonNull
  public final ImageButton currencyButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final FrameLayout headerItem;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageButton mainHeaderButton;

  private ItemAssetListHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton auxHeaderButton, @NonNull ImageButton currencyButton,
      @NonNull View divider, @NonNull View headerDivider, @NonNull FrameLayout headerItem,
      @NonNull TextView headerTitle, @NonNull ImageButton mainHeaderButton) {
    this.rootView = rootView;
    this.auxHeaderButton = auxHeaderButton;
    this.currencyButton = currencyButton;
    this.divider = divider;
    this.headerDivider = headerDivider;
    this.headerItem = headerItem;
    this.headerTitle = headerTitle;
    this.mainHeaderButton = mainHeaderButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the FrameLayout's XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView instead of the inflater so the returned view is the
    // FrameLayout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_asset_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetListHeaderBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.aux_header_button;
      ImageButton auxHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (auxHeaderButton == null) {
        break missingId;
      }

      id = R.id.currency_button;
      ImageButton currencyButton = ViewBindings.findChildViewById(rootView, id);
      if (currencyButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // No lookup is needed because headerItem is the root. This cast runs before the header_title
      // and main_header_button lookups, so a root that is not a FrameLayout throws
      // ClassCastException before those two are checked.
      FrameLayout headerItem = (FrameLayout) rootView;

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.main_header_button;
      ImageButton mainHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderButton == null) {
        break missingId;
      }

      // The root argument and headerItem are the same view, cast the same way.
      return new ItemAssetListHeaderBinding((FrameLayout) rootView, auxHeaderButton,
          currencyButton, divider, headerDivider, headerItem, headerTitle, mainHeaderButton);
    }
    // The resource name of the recorded id makes the message identify the absent child, for
    // example the currency_button entry when only that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
