/*
 * Holds typed references to the five child views of the fragment_chain_disclaimer_bs layout, under
 * a FrameLayout root. inflate builds the tree and hands its root to bind. bind finds each child by
 * id and either returns the binding or throws, naming the first missing id.
 */
package io.dalledor.android.core.ui.legacy.databinding;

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

import io.dalledor.android.core.ui.legacy.R;

/**
 * View binding for R.layout.fragment_chain_disclaimer_bs, whose root is a FrameLayout.
 */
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
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChainDisclaimerBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root's layout attributes resolve against it;
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_chain_disclaimer_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChainDisclaimerBsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names and stop at the first null, so
      // several missing views still yield one message.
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
      // This assignment casts to MaterialButton; a plain view under this id fails here with
      // ClassCastException rather than with the missing-view message.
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

      // The root is cast to FrameLayout only after all lookups succeed.
      return new FragmentChainDisclaimerBsBinding((FrameLayout) rootView, closeButton, icon,
          mainButton, subtitle, title);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
