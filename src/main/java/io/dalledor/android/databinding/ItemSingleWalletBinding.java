/*
 * Gives typed access to the item_single_wallet layout: a LinearLayout root holding an
 * AvatarClickableView and a TextView. The inflate overloads create the tree and call bind. bind
 * resolves the two children in a fixed order and throws NullPointerException naming the first id
 * it cannot find. A built instance only holds the three view references.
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
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;

public final class ItemSingleWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarClickableView avatarClickableView;

  @NonNull
  public final TextView text;

  private ItemSingleWalletBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarClickableView avatarClickableView, @NonNull TextView text) {
    this.rootView = rootView;
    this.avatarClickableView = avatarClickableView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params for the root. When
    // attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.item_single_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The avatar is searched first, so if both children are missing, the error names
      // avatar_clickable_view.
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

      return new ItemSingleWalletBinding((LinearLayout) rootView, avatarClickableView, text);
    }
    // Reached only through a break, so id still holds the failed lookup. getResourceName expands
    // it to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
