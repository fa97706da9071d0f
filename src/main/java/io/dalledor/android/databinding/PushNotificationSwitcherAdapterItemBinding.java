/*
 * Binds the push_notification_switcher_adapter_item tree: a LinearLayout root holding a divider
 * view and a MaterialSwitch. inflate creates the tree and hands the root to bind. bind requires
 * both views, checking divider first, and throws with the missing one's resource name.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import io.dalledor.android.R;

/**
 * View binding for R.layout.push_notification_switcher_adapter_item, whose root is a LinearLayout.
 */
public final class PushNotificationSwitcherAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialSwitch switcher;

  private PushNotificationSwitcherAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull MaterialSwitch switcher) {
    this.rootView = rootView;
    this.divider = divider;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushNotificationSwitcherAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushNotificationSwitcherAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root. Attaching, when requested,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.push_notification_switcher_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushNotificationSwitcherAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Each failed check breaks to the throw, so switcher is looked up only once divider has been
    // found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.switcher;
      MaterialSwitch switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      return new PushNotificationSwitcherAdapterItemBinding((LinearLayout) rootView, divider,
          switcher);
    }
    // Example: if divider exists but switcher does not, id holds R.id.switcher and that resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
