/*
 * Binds the views of the fragment_pincode_bs layout, whose root is a FrameLayout, to typed fields:
 * the next button, the PFCodeView code entry, its two LinearLayout containers and the title. Both
 * inflate overloads build the view tree and pass it to bind. Callers holding an existing tree can
 * call bind directly. bind performs every lookup and either returns an instance with all fields
 * set or throws, so no field is ever left null.
 */
package io.dalledor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beautycoder.pflockscreen.views.PFCodeView;

import io.dalledor.android.R;

public final class FragmentPincodeBsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final PFCodeView codeView;

  @NonNull
  public final LinearLayout codeViewContainer;

  @NonNull
  public final LinearLayout fragmentPf;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking it up; this
   * field and getRoot always return one view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView titleTextView;

  private FragmentPincodeBsBinding(@NonNull FrameLayout rootView, @NonNull Button buttonNext,
      @NonNull PFCodeView codeView, @NonNull LinearLayout codeViewContainer,
      @NonNull LinearLayout fragmentPf, @NonNull FrameLayout root,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.codeView = codeView;
    this.codeViewContainer = codeViewContainer;
    this.fragmentPf = fragmentPf;
    this.root = root;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPincodeBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPincodeBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for layout
    // parameters without adding the view; the add happens below, and only when asked. Passing true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pincode_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPincodeBsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view; for
    // example, if button_next is found but code_view is not, the block exits with id equal to
    // R.id.code_view.
    missingId: {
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

      id = R.id.fragment_pf;
      LinearLayout fragmentPf = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPf == null) {
        break missingId;
      }

      // The root is cast only after four lookups, so a child missing among those is reported
      // before a root of the wrong class raises ClassCastException.
      FrameLayout root = (FrameLayout) rootView;
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentPincodeBsBinding((FrameLayout) rootView, buttonNext, codeView,
          codeViewContainer, fragmentPf, root, titleTextView);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
