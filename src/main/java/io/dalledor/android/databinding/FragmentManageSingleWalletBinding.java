/*
 * Binds the fragment_manage_single_wallet layout: a CoordinatorLayout root with an
 * AvatarClickableView, a Material text input pair, two TextViews and a LinearLayout container.
 * bind resolves the six looked-up children in a fixed order, takes coordinatorLayout from the root
 * itself, and throws with the name of the first missing view. The inflate overloads only produce
 * the tree and pass it to bind, so a binding is never built with a missing view.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.dalledor.android.R;
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView;

/**
 * View binding for R.layout.fragment_manage_single_wallet, whose root is a CoordinatorLayout.
 */
public final class FragmentManageSingleWalletBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as AvatarClickableView, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final AvatarClickableView avatarClickableView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * editView and textInputLayout are looked up independently by their own ids, and bind does not
   * check that one is nested in the other.
   */
  @NonNull
  public final TextInputEditText editView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final LinearLayout privateInfoContainer;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView totalValueTv;

  private FragmentManageSingleWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AvatarClickableView avatarClickableView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextInputEditText editView,
      @NonNull TextView infoTextView, @NonNull LinearLayout privateInfoContainer,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView totalValueTv) {
    this.rootView = rootView;
    this.avatarClickableView = avatarClickableView;
    this.coordinatorLayout = coordinatorLayout;
    this.editView = editView;
    this.infoTextView = infoTextView;
    this.privateInfoContainer = privateInfoContainer;
    this.textInputLayout = textInputLayout;
    this.totalValueTv = totalValueTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageSingleWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageSingleWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manage_single_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageSingleWalletBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // For example, if editView and totalValueTv are both missing, the avatar lookup succeeds, the
    // root cast runs, id becomes R.id.editView and the break fires, so only editView is reported.
    missingId: {
      id = R.id.avatarClickableView;
      AvatarClickableView avatarClickableView = ViewBindings.findChildViewById(rootView, id);
      if (avatarClickableView == null) {
        break missingId;
      }

      // The root doubles as coordinatorLayout, and this step neither looks anything up nor changes
      // id.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.editView;
      TextInputEditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.privateInfoContainer;
      LinearLayout privateInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (privateInfoContainer == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.totalValueTv;
      TextView totalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTv == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with the root cast again for rootView.
      return new FragmentManageSingleWalletBinding((CoordinatorLayout) rootView,
          avatarClickableView, coordinatorLayout, editView, infoTextView, privateInfoContainer,
          textInputLayout, totalValueTv);
    }
    // Any id here was assigned just before its failed lookup, so getResourceName is always given
    // an id from this layout's lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
