/*
 * Binds five required views of fragment_chain_disclaimer_bs beneath a FrameLayout root: two
 * ImageViews, a MaterialButton and two TextViews. inflate builds the tree and calls bind. bind
 * looks up each id in order and throws a NullPointerException naming the first one missing, and
 * the private constructor keeps what was found. No field points at the root, so it is reached only
 * through getRoot.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class FragmentChainDisclaimerBsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton mainButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The two ImageViews and the two TextViews are passed by position. Their order here must match
   * the call in bind, or closeButton and icon, or subtitle and title, would swap with no compile
   * error.
   */
  private FragmentChainDisclaimerBsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView icon, @NonNull MaterialButton mainButton,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.icon = icon;
    this.mainButton = mainButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChainDisclaimerBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. The add
   * happens before bind, so a failed bind leaves the view in parent.
   */
  @NonNull
  public static FragmentChainDisclaimerBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chain_disclaimer_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent id is reported. For example, with both icon and title missing, the
   * search stops at icon and the message ends in id/icon.
   */
  @NonNull
  public static FragmentChainDisclaimerBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainButton;
      MaterialButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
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

      // The FrameLayout cast comes last, so a root of the wrong type throws ClassCastException
      // only after all five views were found.
      return new FragmentChainDisclaimerBsBinding((FrameLayout) rootView, closeButton, icon,
          mainButton, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
