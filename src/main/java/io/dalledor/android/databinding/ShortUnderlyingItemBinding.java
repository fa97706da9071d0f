/*
 * Wraps the short_underlying_item layout, a LinearLayout with three TextViews and a Space, all
 * required. inflate creates the tree, and bind resolves each child by ID in field order: balance,
 * header, moreText, then space. The first lookup that returns null stops the search, and its ID is
 * reported in a NullPointerException; IDs after it are not checked.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class ShortUnderlyingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final Space space;

  private ShortUnderlyingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView header, @NonNull TextView moreText, @NonNull Space space) {
    this.rootView = rootView;
    this.balance = balance;
    this.header = header;
    this.moreText = moreText;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortUnderlyingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortUnderlyingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflated root take its layout parameters
    // from parent without being added to it; attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.short_underlying_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortUnderlyingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView balance = ViewBindings.findChildViewById(rootView, R.id.balance);
      if (balance == null) {
        id = R.id.balance;
        break missingId;
      }

      TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }

      TextView moreText = ViewBindings.findChildViewById(rootView, R.id.moreText);
      if (moreText == null) {
        id = R.id.moreText;
        break missingId;
      }

      Space space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        id = R.id.space;
        break missingId;
      }

      return new ShortUnderlyingItemBinding((LinearLayout) rootView, balance, header, moreText,
          space);
    }
    // For example, if balance is found but header is not, id holds R.id.header and the message
    // ends with that resource name in package:id/header form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
