/*
 * Holds typed references to the five child views of the asset_chart_item layout, which has a
 * RelativeLayout root. inflate creates the view tree and hands its root to bind. bind finds each
 * child by id in a fixed order and either builds the binding or throws, naming the first missing
 * id.
 */
package io.dalledor.android.core.ui.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.core.ui.legacy.R;

/**
 * View binding for R.layout.asset_chart_item, whose root is a RelativeLayout.
 */
public final class AssetChartItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstSubtitle;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final TextView thirddSubtitle;

  private AssetChartItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstSubtitle,
      @NonNull TextView firstTitle, @NonNull ImageView icon, @NonNull TextView thirdTitle,
      @NonNull TextView thirddSubtitle) {
    this.rootView = rootView;
    this.firstSubtitle = firstSubtitle;
    this.firstTitle = firstTitle;
    this.icon = icon;
    this.thirdTitle = thirdTitle;
    this.thirddSubtitle = thirddSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root's layout attributes resolve against it.
    // With attachToParent true the parent must not be null, since it is then used directly.
    View root = inflater.inflate(R.layout.asset_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetChartItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names and stop at the first null, so when
      // several views are missing only the first in this order is named.
      id = R.id.firstSubtitle;
      TextView firstSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (firstSubtitle == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.thirdTitle;
      TextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      id = R.id.thirddSubtitle;
      TextView thirddSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (thirddSubtitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new AssetChartItemBinding((RelativeLayout) rootView, firstSubtitle, firstTitle, icon,
          thirdTitle, thirddSubtitle);
    }
    // id still holds the lookup that failed, and it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
