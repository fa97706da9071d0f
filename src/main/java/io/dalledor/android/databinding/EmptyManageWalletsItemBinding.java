/*
 * Binds the empty_manage_wallets_item layout: a LinearLayout root with two MaterialButtons,
 * createNewWallet and importButton, found by ID. Callers inflate the layout or bind an existing
 * view, then attach listeners through the public fields.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class EmptyManageWalletsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once the binding exists, because bind throws before constructing if this button is
   * absent.
   */
  @NonNull
  public final MaterialButton createNewWallet;

  @NonNull
  public final MaterialButton importButton;

  private EmptyManageWalletsItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton createNewWallet, @NonNull MaterialButton importButton) {
    this.rootView = rootView;
    this.createNewWallet = createNewWallet;
    this.importButton = importButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyManageWalletsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyManageWalletsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.empty_manage_wallets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyManageWalletsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // createNewWallet is checked first. If both buttons are missing, the message names
      // createNewWallet, and importButton is never looked up.
      id = R.id.createNewWallet;
      MaterialButton createNewWallet = ViewBindings.findChildViewById(rootView, id);
      if (createNewWallet == null) {
        break missingId;
      }

      id = R.id.importButton;
      MaterialButton importButton = ViewBindings.findChildViewById(rootView, id);
      if (importButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed. Any other root type throws
      // ClassCastException here.
      return new EmptyManageWalletsItemBinding((LinearLayout) rootView, createNewWallet,
          importButton);
    }
    // id still holds the ID whose lookup failed, giving a message ending in id/createNewWallet or
    // id/importButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
