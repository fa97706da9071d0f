/*
 * Wraps the fragment_pincode layout: a CoordinatorLayout root holding a PFCodeView in its
 * container, an icon, a MaterialButton and title and subtitle text views. inflate produces the
 * root, and bind collects the children by id, exposing the root both through getRoot and through
 * the coordinatorLayout field. Any missing child stops bind with an exception naming that child's
 * resource id, so every public field of a built binding is non-null.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beautycoder.pflockscreen.views.PFCodeView;
import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class FragmentPincodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PFCodeView codeView;

  @NonNull
  public final LinearLayout codeViewContainer;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout fragmentPf;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialButton openDateTimeSetingsButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentPincodeBinding(@NonNull CoordinatorLayout rootView, @NonNull PFCodeView codeView,
      @NonNull LinearLayout codeViewContainer, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RelativeLayout fragmentPf, @NonNull ImageView icon,
      @NonNull MaterialButton openDateTimeSetingsButton, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.codeViewContainer = codeViewContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentPf = fragmentPf;
    this.icon = icon;
    this.openDateTimeSetingsButton = openDateTimeSetingsButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since addView is called on it
   * directly; with false, parent may be null.
   */
  @NonNull
  public static FragmentPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's root, which is what bind expects;
    // attaching is handled separately.
    View root = inflater.inflate(R.layout.fragment_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is code_view, codeViewContainer, fragment_pf, icon, openDateTimeSetingsButton,
   * subtitle_text_view, title_text_view, and the first absent one is reported. Example: a layout
   * lacking both icon and title_text_view fails with the resource name of icon only.
   */
  @NonNull
  public static FragmentPincodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.code_view;
      PFCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.codeViewContainer;
      LinearLayout codeViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeViewContainer == null) {
        break missingId;
      }

      // The root is cast in place without touching id. A non-CoordinatorLayout root throws
      // ClassCastException here instead of a missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fragment_pf;
      RelativeLayout fragmentPf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPf == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.openDateTimeSetingsButton;
      MaterialButton openDateTimeSetingsButton = ViewBindings.findChildViewById(rootView, id);
      if (openDateTimeSetingsButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping same-typed ones such as
      // subtitleTextView and titleTextView would compile but wire each field to the wrong view.
      return new FragmentPincodeBinding((CoordinatorLayout) rootView, codeView, codeViewContainer,
          coordinatorLayout, fragmentPf, icon, openDateTimeSetingsButton, subtitleTextView,
          titleTextView);
    }
    // Converts the failing id into its full package:type/entry resource name, so the message names
    // the exact view that bind could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
