/*
 * Holds typed references into the tokenlist_detail_item layout: icon and verifiedIcon ImageViews
 * and title and subTitle TextViews under a LinearLayout root. Both inflate overloads go through
 * bind. bind resolves the four children and returns only when all are present.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

/**
 * View binding for R.layout.tokenlist_detail_item, whose root is a LinearLayout.
 */
public final class TokenlistDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Required like the other children: bind throws if the layout lacks this id, whatever visibility
   * the view is later given.
   */
  @NonNull
  public final ImageView verifiedIcon;

  private TokenlistDetailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull ImageView verifiedIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
    this.verifiedIcon = verifiedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenlistDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stands alone until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TokenlistDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the item root. With true the inflater would return parent, and
    // parent would be handed to bind.
    View root = inflater.inflate(R.layout.tokenlist_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenlistDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run in the order icon, subTitle, title, verifiedIcon. If title and verifiedIcon are
    // both missing, only title is reported.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifiedIcon;
      ImageView verifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIcon == null) {
        break missingId;
      }

      return new TokenlistDetailItemBinding((LinearLayout) rootView, icon, subTitle, title,
          verifiedIcon);
    }
    // getResourceName gives the qualified name of the id that failed, for example
    // package:id/verifiedIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
