/*
 * Binds the share dialog layout and exposes the facebook, insta, relativeLayout2, share and
 * wahtapps LinearLayouts under a RelativeLayout root. inflate loads dialogboxshare unattached,
 * adds it to the parent only when asked, and passes it to bind, which looks up the five ids in
 * order and throws on the first missing one.
 */
package com.raltebex.Redrosephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltebex.Redrosephotoframe.R;

public final class DialogboxshareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final LinearLayout insta;

  /**
   * Typed LinearLayout, and bind assigns its lookup to that type, so the element with id
   * relativeLayout2 must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayout2;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout wahtapps;

  private DialogboxshareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout facebook,
      @NonNull LinearLayout insta, @NonNull LinearLayout relativeLayout2,
      @NonNull LinearLayout share, @NonNull LinearLayout wahtapps) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.insta = insta;
    this.relativeLayout2 = relativeLayout2;
    this.share = share;
    this.wahtapps = wahtapps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogboxshareBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, with no layout params built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogboxshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogboxshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogboxshareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.facebook;
      LinearLayout facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.insta;
      LinearLayout insta = rootView.findViewById(id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      LinearLayout relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.wahtapps;
      LinearLayout wahtapps = rootView.findViewById(id);
      if (wahtapps == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so every field of the new instance
      // is set; the cast needs bind to receive the RelativeLayout root.
      return new DialogboxshareBinding((RelativeLayout) rootView, facebook, insta, relativeLayout2,
          share, wahtapps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
