/*
 * Binds the item_wallet_chip_chat layout, whose root is a single GlideChip with no bound children,
 * so getRoot is the only view exposed. inflate inflates and optionally attaches the chip. bind
 * checks for null and casts.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.GlideChip;

public final class ItemWalletChipChatBinding implements ViewBinding {
  @NonNull
  private final GlideChip rootView;

  private ItemWalletChipChatBinding(@NonNull GlideChip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GlideChip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletChipChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletChipChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation lets the parent supply layout params only. Attaching is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_chip_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletChipChatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a GlideChip.
    return new ItemWalletChipChatBinding((GlideChip) rootView);
  }
}
