/*
 * Exposes the asset_section_header layout's moreButton and title TextViews under its LinearLayout
 * root. bind looks both up in that order and throws naming the first one missing. The inflate
 * overloads feed their freshly inflated tree into bind.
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

/**
 * View binding for R.layout.asset_section_header, whose root is a LinearLayout.
 */
public final class AssetSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final TextView title;

  private AssetSectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView moreButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added by hand afterwards, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.asset_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetSectionHeaderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // When moreButton is missing, id stays R.id.moreButton and title is never searched, so the
    // message names moreButton even if title is also absent.
    missingId: {
      id = R.id.moreButton;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AssetSectionHeaderBinding((LinearLayout) rootView, moreButton, title);
    }
    // getResourceName gives the full resource name, and throws Resources.NotFoundException instead
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
