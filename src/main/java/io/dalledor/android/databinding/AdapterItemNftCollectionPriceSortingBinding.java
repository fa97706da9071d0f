/*
 * Binds the adapter_item_nft_collection_price_sorting layout, whose root is itself a TextView with
 * no children to look up. bind only null-checks and casts the view it is given, so getRoot()
 * returns that TextView directly.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;

public final class AdapterItemNftCollectionPriceSortingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AdapterItemNftCollectionPriceSortingBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNftCollectionPriceSortingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNftCollectionPriceSortingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // No child lookups follow this call. The parent only supplies layout params unless
    // attachToParent adds the view.
    View root = inflater.inflate(R.layout.adapter_item_nft_collection_price_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNftCollectionPriceSortingBinding bind(@NonNull View rootView) {
    // The check is explicit because no lookup would otherwise catch a null view. The message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    return new AdapterItemNftCollectionPriceSortingBinding((TextView) rootView);
  }
}
