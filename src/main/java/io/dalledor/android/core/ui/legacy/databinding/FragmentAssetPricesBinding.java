/*
 * Holds typed references to the fragment_asset_prices layout, whose CoordinatorLayout root is also
 * exposed as coordinatorLayout. inflate builds the tree and passes its root to bind. bind finds
 * each child by id in a fixed order and throws, naming the first one missing. The view under
 * filterButtonContainer is bound in turn by AssetFilterBinding, so the nested filter views are
 * checked as part of this bind.
 */
package io.dalledor.android.core.ui.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import io.dalledor.android.core.ui.legacy.R;
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;

/**
 * View binding for R.layout.fragment_asset_prices, whose root is a CoordinatorLayout.
 */
public final class FragmentAssetPricesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as rootView; bind takes it from the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout emptyContainer;

  /**
   * A nested binding, not a view; its own root is the view found under this id.
   */
  @NonNull
  public final AssetFilterBinding filterButtonContainer;

  @NonNull
  public final AvatarClickableView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar smallProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topGainers;

  private FragmentAssetPricesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout emptyContainer, @NonNull AssetFilterBinding filterButtonContainer,
      @NonNull AvatarClickableView icon, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar smallProgress, @NonNull Toolbar toolbar, @NonNull TextView topGainers) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyContainer = emptyContainer;
    this.filterButtonContainer = filterButtonContainer;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.smallProgress = smallProgress;
    this.toolbar = toolbar;
    this.topGainers = topGainers;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout params from it;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_asset_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetPricesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow the field names alphabetically, and the first null stops the chain.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // This cast sits between lookups: if appbar is found but the root is not a
      // CoordinatorLayout, ClassCastException is thrown before the later ids are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.filterButtonContainer;
      View filterButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonContainer == null) {
        break missingId;
      }
      // AssetFilterBinding.bind casts this view to LinearLayout and needs sortChangeTextView and
      // sortDirectionTextView inside it. If one is missing, the exception comes from there and
      // names that inner id, not this method's.
      AssetFilterBinding binding_filterButtonContainer = AssetFilterBinding.bind(filterButtonContainer);

      id = R.id.icon;
      AvatarClickableView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The id is recycler_view although the field is recyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smallProgress;
      ProgressBar smallProgress = ViewBindings.findChildViewById(rootView, id);
      if (smallProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topGainers;
      TextView topGainers = ViewBindings.findChildViewById(rootView, id);
      if (topGainers == null) {
        break missingId;
      }

      // filterButtonContainer is passed as its binding, not as the raw view found above.
      return new FragmentAssetPricesBinding((CoordinatorLayout) rootView, appbar, coordinatorLayout,
          emptyContainer, binding_filterButtonContainer, icon, recyclerView, smallProgress, toolbar,
          topGainers);
    }
    // id holds the last id assigned before the break, which is the first required view found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
