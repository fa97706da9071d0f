/*
 * Binds the push_notification_header_adapter_item tree: a LinearLayout root holding an image and a
 * title text. Each inflate overload creates the tree and calls bind. bind requires both views and
 * throws with the resource name of the first one absent, accountIcon being checked before title.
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
 * View binding for R.layout.push_notification_header_adapter_item, whose root is a LinearLayout.
 */
public final class PushNotificationHeaderAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root. A view under this id that is not an ImageView fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView title;

  private PushNotificationHeaderAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationHeaderAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent. The caller must attach the root and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationHeaderAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true, addView does it, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.push_notification_header_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationHeaderAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The title lookup runs only if accountIcon was found, because each failure breaks out of the
    // block immediately.
    missingId: {
      id = R.id.accountIcon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PushNotificationHeaderAdapterItemBinding((LinearLayout) rootView, accountIcon,
          title);
    }
    // id names whichever of the two lookups failed. If both views are missing, only accountIcon is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
