/*
 * Gives typed access to the item_wallet_remove_button layout: a LinearLayout root holding two
 * TextViews, subtitle and text. inflate creates the tree and may attach it to a parent, then calls
 * bind. bind looks up subtitle first and text second, and keeps both with the root. A missing
 * child ends the lookups and raises NullPointerException naming that id.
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

public final class ItemWalletRemoveButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView text;

  private ItemWalletRemoveButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subtitle, @NonNull TextView text) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletRemoveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletRemoveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. attachToParent true then
    // adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_remove_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletRemoveButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // subtitle is checked before text. If both are missing, only subtitle is reported.
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Only after both lookups succeed is the root cast. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemWalletRemoveButtonBinding((LinearLayout) rootView, subtitle, text);
    }
    // id is whichever lookup broke out. getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
