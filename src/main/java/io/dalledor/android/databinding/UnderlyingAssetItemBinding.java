/*
 * Binds the underlying_asset_item layout, whose root is a LinearLayout, to ten child views: text
 * fields, an icon, a nested LinearLayout, a divider and two Space views. inflate builds the tree
 * and passes its root to bind. bind resolves each id in a fixed order and keeps the current id in
 * a single variable, so the first absent view can be named in the thrown exception. A binding is
 * only constructed once every field has been resolved.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;
import io.dalledor.android.core.ui.legacy.components.ImageAfterDotTextView;

public final class UnderlyingAssetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allocationText;

  @NonNull
  public final ImageAfterDotTextView assetTitle;

  @NonNull
  public final LinearLayout clickableZone;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final Space spaceEnd;

  @NonNull
  public final Space spaceTop;

  private UnderlyingAssetItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allocationText, @NonNull ImageAfterDotTextView assetTitle,
      @NonNull LinearLayout clickableZone, @NonNull View divider, @NonNull ImageView icon,
      @NonNull TextView priceText, @NonNull TextView quantityText, @NonNull TextView shareText,
      @NonNull Space spaceEnd, @NonNull Space spaceTop) {
    this.rootView = rootView;
    this.allocationText = allocationText;
    this.assetTitle = assetTitle;
    this.clickableZone = clickableZone;
    this.divider = divider;
    this.icon = icon;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.shareText = shareText;
    this.spaceEnd = spaceEnd;
    this.spaceTop = spaceTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderlyingAssetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnderlyingAssetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only contributes layout params, and the returned view is the LinearLayout
    // root that bind casts.
    View root = inflater.inflate(R.layout.underlying_asset_item, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a view inflated elsewhere, as long as its root is a LinearLayout and its
   * descendants carry all ten ids.
   */
  @NonNull
  public static UnderlyingAssetItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.allocationText;
      TextView allocationText = ViewBindings.findChildViewById(rootView, id);
      if (allocationText == null) {
        break missingId;
      }

      id = R.id.assetTitle;
      // assetTitle must be an ImageAfterDotTextView; a plain TextView with this id fails the typed
      // assignment with ClassCastException before the null check.
      ImageAfterDotTextView assetTitle = ViewBindings.findChildViewById(rootView, id);
      if (assetTitle == null) {
        break missingId;
      }

      id = R.id.clickableZone;
      LinearLayout clickableZone = ViewBindings.findChildViewById(rootView, id);
      if (clickableZone == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The layout ids use snake_case (space_end, space_top) while the fields use camelCase, so
      // renaming an id in the layout means changing this lookup too.
      id = R.id.space_end;
      Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new UnderlyingAssetItemBinding((LinearLayout) rootView, allocationText, assetTitle,
          clickableZone, divider, icon, priceText, quantityText, shareText, spaceEnd, spaceTop);
    }
    // Example: if priceText is missing, the first five lookups succeed, id is left at
    // R.id.priceText and the last three are skipped. Only priceText appears in the message, even
    // if spaceEnd is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
