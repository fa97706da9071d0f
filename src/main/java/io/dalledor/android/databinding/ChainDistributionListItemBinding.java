/*
 * Wraps the chain_distribution_list_item layout, whose root is itself a
 * ChainDistributionListItemView and the only view exposed. inflate builds the layout and passes it
 * to bind, which does no child lookups: it checks for null and casts the root, storing the same
 * object in both fields.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalledor.android.R;
import io.dalledor.android.ui.explore.assets.detail.views.ChainDistributionListItemView;

public final class ChainDistributionListItemBinding implements ViewBinding {
  @NonNull
  private final ChainDistributionListItemView rootView;

  @NonNull
  public final ChainDistributionListItemView chainDistributionListView;

  private ChainDistributionListItemBinding(@NonNull ChainDistributionListItemView rootView,
      @NonNull ChainDistributionListItemView chainDistributionListView) {
    this.rootView = rootView;
    this.chainDistributionListView = chainDistributionListView;
  }

  @Override
  @NonNull
  public ChainDistributionListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChainDistributionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChainDistributionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind casts directly.
    View root = inflater.inflate(R.layout.chain_distribution_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChainDistributionListItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null rootView would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the exposed view, so no id lookup is needed; a root of another type
    // throws ClassCastException here.
    ChainDistributionListItemView chainDistributionListView = (ChainDistributionListItemView) rootView;

    // Both arguments are the same object, so getRoot() and chainDistributionListView return the
    // same view.
    return new ChainDistributionListItemBinding((ChainDistributionListItemView) rootView,
        chainDistributionListView);
  }
}
