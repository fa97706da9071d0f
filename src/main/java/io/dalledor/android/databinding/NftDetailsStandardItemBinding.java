/*
 * Holds typed references to the views of the nft_details_standard_item layout: a ConstraintLayout
 * root with a divider and two title/value text pairs, one for network and one for standard. Both
 * inflate overloads lead into bind, which finds every child by id before the private constructor
 * runs. A binding therefore only exists when all five children were found.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class NftDetailsStandardItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows View to ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView networkTitle;

  @NonNull
  public final TextView networkValue;

  @NonNull
  public final TextView standardTitle;

  @NonNull
  public final TextView standardValue;

  private NftDetailsStandardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView networkTitle, @NonNull TextView networkValue,
      @NonNull TextView standardTitle, @NonNull TextView standardValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.networkTitle = networkTitle;
    this.networkValue = networkValue;
    this.standardTitle = standardTitle;
    this.standardValue = standardValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NftDetailsStandardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NftDetailsStandardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so the binding's root is the
    // layout's own root, not parent. Passing parent still lets the inflater build matching layout
    // params.
    View root = inflater.inflate(R.layout.nft_details_standard_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NftDetailsStandardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.networkTitle;
      TextView networkTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkTitle == null) {
        break missingId;
      }

      id = R.id.networkValue;
      TextView networkValue = ViewBindings.findChildViewById(rootView, id);
      if (networkValue == null) {
        break missingId;
      }

      id = R.id.standardTitle;
      TextView standardTitle = ViewBindings.findChildViewById(rootView, id);
      if (standardTitle == null) {
        break missingId;
      }

      id = R.id.standardValue;
      TextView standardValue = ViewBindings.findChildViewById(rootView, id);
      if (standardValue == null) {
        break missingId;
      }

      return new NftDetailsStandardItemBinding((ConstraintLayout) rootView, divider, networkTitle,
          networkValue, standardTitle, standardValue);
    }
    // id still holds the lookup that failed. For example, a layout lacking networkValue reaches
    // here with R.id.networkValue, and getResourceName turns it into a name of the form
    // package:id/networkValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
