/*
 * Binds the views of the dapp_browser_dangerous_dapp layout to typed fields. inflate turns the
 * layout into a view tree and hands its root to bind. bind looks up eight required children by id
 * in a fixed order, reuses the root as a ConstraintLayout, and returns a binding that holds every
 * view. If any child is missing, bind stops at the first one and throws with that id's resource
 * name, so it never returns a partly filled binding.
 */
package io.dalledor.android.feature.browser.explore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.feature.browser.explore.R;

public final class DappBrowserDangerousDappBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as dappBrowserDangerousDapp,
   * because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backToSafety;

  @NonNull
  public final TextView continueToDangerousSite;

  @NonNull
  public final TextView dappBlockedBy;

  /**
   * Not looked up by id. This is the root view itself cast to ConstraintLayout, so it is always
   * the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dappBrowserDangerousDapp;

  @NonNull
  public final TextView dappDomain;

  @NonNull
  public final TextView potentialRisksContent;

  @NonNull
  public final TextView poweredByBlockAid;

  @NonNull
  public final LinearLayout warningContainer;

  @NonNull
  public final ImageView warningIcon;

  private DappBrowserDangerousDappBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backToSafety, @NonNull TextView continueToDangerousSite,
      @NonNull TextView dappBlockedBy, @NonNull ConstraintLayout dappBrowserDangerousDapp,
      @NonNull TextView dappDomain, @NonNull TextView potentialRisksContent,
      @NonNull TextView poweredByBlockAid, @NonNull LinearLayout warningContainer,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.backToSafety = backToSafety;
    this.continueToDangerousSite = continueToDangerousSite;
    this.dappBlockedBy = dappBlockedBy;
    this.dappBrowserDangerousDapp = dappBrowserDangerousDapp;
    this.dappDomain = dappDomain;
    this.potentialRisksContent = potentialRisksContent;
    this.poweredByBlockAid = poweredByBlockAid;
    this.warningContainer = warningContainer;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DappBrowserDangerousDappBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_* attributes on the XML root have no container to
    // resolve against. Use the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DappBrowserDangerousDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so parent still
    // shapes the layout params even when not attaching. If attachToParent is true, parent must be
    // non-null or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.dapp_browser_dangerous_dapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DappBrowserDangerousDappBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found is reported by its resource id.
    int id;
    // Labelled block: any lookup that returns null breaks to the error path below, with id still
    // holding the failing resource id. For example, a missing dappDomain leaves id at
    // R.id.dappDomain, and the message names that view.
    missingId: {
      id = R.id.backToSafety;
      MaterialButton backToSafety = ViewBindings.findChildViewById(rootView, id);
      if (backToSafety == null) {
        break missingId;
      }

      id = R.id.continueToDangerousSite;
      TextView continueToDangerousSite = ViewBindings.findChildViewById(rootView, id);
      if (continueToDangerousSite == null) {
        break missingId;
      }

      id = R.id.dappBlockedBy;
      TextView dappBlockedBy = ViewBindings.findChildViewById(rootView, id);
      if (dappBlockedBy == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout dappBrowserDangerousDapp = (ConstraintLayout) rootView;

      id = R.id.dappDomain;
      TextView dappDomain = ViewBindings.findChildViewById(rootView, id);
      if (dappDomain == null) {
        break missingId;
      }

      id = R.id.potentialRisksContent;
      TextView potentialRisksContent = ViewBindings.findChildViewById(rootView, id);
      if (potentialRisksContent == null) {
        break missingId;
      }

      id = R.id.poweredByBlockAid;
      TextView poweredByBlockAid = ViewBindings.findChildViewById(rootView, id);
      if (poweredByBlockAid == null) {
        break missingId;
      }

      id = R.id.warningContainer;
      LinearLayout warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      return new DappBrowserDangerousDappBinding((ConstraintLayout) rootView, backToSafety,
          continueToDangerousSite, dappBlockedBy, dappBrowserDangerousDapp, dappDomain,
          potentialRisksContent, poweredByBlockAid, warningContainer, warningIcon);
    }
    // Only reached when a lookup failed. Turns the numeric id into its package:type/name form so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
