/*
 * Gives typed access to the views of the dangerous-dapp warning page shown in the dapp browser.
 * These are the button back to safety, the text that continues to the site, the domain, risk and
 * attribution texts, and the warning icon with its container. The inflate overloads create the
 * layout and hand the root to bind. bind finds each required child by id in a fixed order and
 * throws NullPointerException naming the first one it cannot find. Otherwise it returns a binding
 * whose dappBrowserDangerousDapp field is the root itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalledor.android.R;

public final class DappBrowserDangerousDappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backToSafety;

  @NonNull
  public final TextView continueToDangerousSite;

  @NonNull
  public final TextView dappBlockedBy;

  /**
   * Same ConstraintLayout as rootView; bind assigns it from the root without searching.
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

  /**
   * Typed only as ImageView, so any ImageView subclass with this id satisfies the lookup.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DappBrowserDangerousDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams and attachToRoot stays false, so inflate returns
    // the page root. When attachToParent is true the root is added below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dapp_browser_dangerous_dapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DappBrowserDangerousDappBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // id is reassigned before each lookup; after a break it identifies the first missing view,
    // checked in this order: backToSafety, continueToDangerousSite, dappBlockedBy, dappDomain,
    // potentialRisksContent, poweredByBlockAid, warningContainer, warningIcon.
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

      // Taken from the root, so this step cannot fail and does not change id. A root that is not a
      // ConstraintLayout throws ClassCastException here.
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
      // The cast to LinearLayout happens on assignment, so a differently typed view with this id
      // throws ClassCastException rather than reaching the missing-view message.
      LinearLayout warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root is cast again for the
      // constructor.
      return new DappBrowserDangerousDappBinding((ConstraintLayout) rootView, backToSafety,
          continueToDangerousSite, dappBlockedBy, dappBrowserDangerousDapp, dappDomain,
          potentialRisksContent, poweredByBlockAid, warningContainer, warningIcon);
    }
    // Reports the failure as a NullPointerException whose message ends in the id's entry name,
    // e.g. id/warningIcon when only the icon was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
