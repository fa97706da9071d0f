/*
 * Gives typed access to the item_wallet_group layout: a LinearLayout root holding a TextView and a
 * WalletChipGroupView. inflate builds the tree and can attach it to a parent before handing it to
 * bind. bind resolves text, then walletChipSection, and keeps them for callers. The first child
 * that cannot be found stops the lookups and is named in a NullPointerException.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.legacy.views.WalletChipGroupView;

public final class ItemWalletGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final WalletChipGroupView walletChipSection;

  private ItemWalletGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull WalletChipGroupView walletChipSection) {
    this.rootView = rootView;
    this.text = text;
    this.walletChipSection = walletChipSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but no attach gives the root matching layout params. Attaching is
    // left to the next lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // text is looked up before walletChipSection. So if text is missing, the error names text
      // even when walletChipSection is missing too.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.walletChipSection;
      WalletChipGroupView walletChipSection = ViewBindings.findChildViewById(rootView, id);
      if (walletChipSection == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed and throws
      // ClassCastException on any other root type.
      return new ItemWalletGroupBinding((LinearLayout) rootView, text, walletChipSection);
    }
    // id holds the lookup that failed when control breaks here. Its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
