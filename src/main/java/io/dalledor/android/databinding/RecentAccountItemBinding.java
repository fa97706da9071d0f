/*
 * Holds typed references into the recent_account_item layout: an AvatarClickableView icon, plus
 * title and subtitle TextViews, under a LinearLayout root. Both inflate paths end in bind, which
 * looks up the three children by id. If any is absent, bind throws before construction.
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
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;

/**
 * View binding for R.layout.recent_account_item, whose root is a LinearLayout.
 */
public final class RecentAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AvatarClickableView. The view under R.id.icon must be that class, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final AvatarClickableView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private RecentAccountItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarClickableView icon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root. A caller that adds the
    // root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentAccountItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups run in the order icon, subtitle, title. The id still held when the block breaks is
    // the one reported.
    missingId: {
      id = R.id.icon;
      AvatarClickableView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RecentAccountItemBinding((LinearLayout) rootView, icon, subtitle, title);
    }
    // Runs only after a break, with id naming the lookup that returned null. For example, a layout
    // lacking subtitle yields a message ending in id/subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
