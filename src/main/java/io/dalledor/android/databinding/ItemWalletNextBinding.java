/*
 * Binds the item_wallet_next layout, whose root is itself a MaterialTextView. The text field and
 * getRoot therefore return the same view, and bind needs no child lookup. inflate creates the view
 * and may attach it. bind checks for null and casts the root.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.dalledor.android.R;

public final class ItemWalletNextBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView text;

  private ItemWalletNextBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the parent only shapes layout params. The branch below
    // attaches and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletNextBinding bind(@NonNull View rootView) {
    // Null fails here with the parameter name as the message. A root that is not a
    // MaterialTextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialTextView text = (MaterialTextView) rootView;

    return new ItemWalletNextBinding((MaterialTextView) rootView, text);
  }
}
