/*
 * Binds the bottom_sheet_add_wallet_to layout, whose LinearLayout root holds an add button, a pair
 * of radio choices and a card container, to typed public fields. inflate builds the layout and
 * passes the new tree to bind, and bind can also wrap a tree that was inflated elsewhere. The
 * lookups run in a fixed order and stop at the first missing id, which is reported by resource
 * name in a NullPointerException, so a returned binding never holds a null view.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalledor.android.R;

public final class BottomSheetAddWalletToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final AppCompatRadioButton addToMyWalletsButton;

  @NonNull
  public final AppCompatRadioButton addToWatchlistButton;

  @NonNull
  public final MaterialCardView assetTypesContainer;

  private BottomSheetAddWalletToBinding(@NonNull LinearLayout rootView, @NonNull Button addButton,
      @NonNull AppCompatRadioButton addToMyWalletsButton,
      @NonNull AppCompatRadioButton addToWatchlistButton,
      @NonNull MaterialCardView assetTypesContainer) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addToMyWalletsButton = addToMyWalletsButton;
    this.addToWatchlistButton = addToWatchlistButton;
    this.assetTypesContainer = assetTypesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddWalletToBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout attributes have nothing to build params from and
    // are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddWalletToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which bind
    // requires; any attaching is done separately just below.
    View root = inflater.inflate(R.layout.bottom_sheet_add_wallet_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddWalletToBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Every break leaves id at the value whose lookup failed; only a full run of all four lookups
    // reaches the return.
    missingId: {
      id = R.id.addButton;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addToMyWalletsButton;
      AppCompatRadioButton addToMyWalletsButton = ViewBindings.findChildViewById(rootView, id);
      if (addToMyWalletsButton == null) {
        break missingId;
      }

      id = R.id.addToWatchlistButton;
      AppCompatRadioButton addToWatchlistButton = ViewBindings.findChildViewById(rootView, id);
      if (addToWatchlistButton == null) {
        break missingId;
      }

      id = R.id.assetTypesContainer;
      MaterialCardView assetTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (assetTypesContainer == null) {
        break missingId;
      }

      // The cast ties the binding to a LinearLayout root; a root of any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new BottomSheetAddWalletToBinding((LinearLayout) rootView, addButton,
          addToMyWalletsButton, addToWatchlistButton, assetTypesContainer);
    }
    // Example: if only addToWatchlistButton is absent, the first two lookups succeed, id is left
    // at R.id.addToWatchlistButton, and the message ends with id/addToWatchlistButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
