/*
 * Wraps the fragment_pincode_auth layout: a CoordinatorLayout root with a PFCodeView inside a
 * container, a Button, a MaterialButton, an icon and two text views. bind finds the children in a
 * fixed order and stores the root twice, as rootView and as coordinatorLayout. It throws, naming
 * the first missing id, so a built binding has no null field. FragmentPincodeBinding in this
 * package has the same fields except buttonNext.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentPincodeAuthBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final PFCodeView codeView;

  @NonNull
  public final LinearLayout codeViewContainer;

  /**
   * Same object as the root: bind casts rootView rather than looking up a child, so this field and
   * getRoot always agree.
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

  private FragmentPincodeAuthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonNext, @NonNull PFCodeView codeView,
      @NonNull LinearLayout codeViewContainer, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RelativeLayout fragmentPf, @NonNull ImageView icon,
      @NonNull MaterialButton openDateTimeSetingsButton, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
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
  public static FragmentPincodeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent fails at addView; with false, parent may be
   * null.
   */
  @NonNull
  public static FragmentPincodeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pincode_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resource ids here mix snake_case and camelCase, while the fields are camelCase. The error
   * message uses the resource name, so a missing button_next is reported as button_next, not as
   * buttonNext.
   */
  @NonNull
  public static FragmentPincodeAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button_next is checked first, so when several views are missing, this is the one reported.
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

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

      // Cast without changing id. A root that is not a CoordinatorLayout throws ClassCastException
      // here, before fragment_pf is searched.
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

      // Arguments must follow the constructor's parameter order. Swapping two same-typed ones,
      // such as subtitleTextView and titleTextView, would still compile but bind each field to the
      // wrong view.
      return new FragmentPincodeAuthBinding((CoordinatorLayout) rootView, buttonNext, codeView,
          codeViewContainer, coordinatorLayout, fragmentPf, icon, openDateTimeSetingsButton,
          subtitleTextView, titleTextView);
    }
    // getResourceName needs an id known to the root's resources; it yields the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
