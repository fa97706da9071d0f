/*
 * Wraps the fragment_notification_onboarding_bs layout, a LinearLayout root holding two buttons
 * and an image. inflate hands the inflated root to bind, which looks up allowButton, pushImageView
 * and skipButton in that order. bind throws, naming the first id it cannot find, and builds the
 * binding only when all three exist.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalledor.android.R;

public final class FragmentNotificationOnboardingBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allowButton;

  @NonNull
  public final ImageView pushImageView;

  @NonNull
  public final Button skipButton;

  private FragmentNotificationOnboardingBsBinding(@NonNull LinearLayout rootView,
      @NonNull Button allowButton, @NonNull ImageView pushImageView, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.pushImageView = pushImageView;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationOnboardingBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationOnboardingBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching, when asked for, is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_onboarding_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with allowButton present and pushImageView absent, id still holds R.id.pushImageView
   * at the break. The message then carries that id's resource name, and skipButton is never
   * searched.
   */
  @NonNull
  public static FragmentNotificationOnboardingBsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allowButton;
      Button allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.pushImageView;
      ImageView pushImageView = ViewBindings.findChildViewById(rootView, id);
      if (pushImageView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the lookups, so a wrong root type
      // surfaces as ClassCastException, not as a missing id.
      return new FragmentNotificationOnboardingBsBinding((LinearLayout) rootView, allowButton,
          pushImageView, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
