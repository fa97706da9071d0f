/*
 * Binds the asset_reward_item layout, rooted in a ConstraintLayout, to typed fields for its two
 * ImageViews, three TextViews and one plain View. bind resolves the six children in declaration
 * order and builds the binding only when all are found. The inflate overloads produce the tree and
 * route it through bind.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

/**
 * View binding for R.layout.asset_reward_item, whose root is a ConstraintLayout.
 */
public final class AssetRewardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chainIcon;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final ImageView iconAsset;

  /**
   * Typed as a plain View, so bind accepts any view class under R.id.shareIndicator.
   */
  @NonNull
  public final View shareIndicator;

  @NonNull
  public final TextView shareText;

  private AssetRewardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chainIcon,
      @NonNull TextView firstTitle, @NonNull TextView firstValue, @NonNull ImageView iconAsset,
      @NonNull View shareIndicator, @NonNull TextView shareText) {
    this.rootView = rootView;
    this.chainIcon = chainIcon;
    this.firstTitle = firstTitle;
    this.firstValue = firstValue;
    this.iconAsset = iconAsset;
    this.shareIndicator = shareIndicator;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and the root is added by hand afterwards, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.asset_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetRewardItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // If, say, iconAsset is missing, chainIcon, firstTitle and firstValue are found, id is set to
    // R.id.iconAsset, and the break jumps to the error path with that id. shareIndicator and
    // shareText are not looked up.
    missingId: {
      id = R.id.chainIcon;
      // The generic return of findChildViewById is assigned to ImageView, so a view of another
      // class with this id fails with ClassCastException.
      ImageView chainIcon = ViewBindings.findChildViewById(rootView, id);
      if (chainIcon == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.firstValue;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.iconAsset;
      ImageView iconAsset = ViewBindings.findChildViewById(rootView, id);
      if (iconAsset == null) {
        break missingId;
      }

      id = R.id.shareIndicator;
      View shareIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shareIndicator == null) {
        break missingId;
      }

      id = R.id.shareText;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      return new AssetRewardItemBinding((ConstraintLayout) rootView, chainIcon, firstTitle,
          firstValue, iconAsset, shareIndicator, shareText);
    }
    // This point is reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
