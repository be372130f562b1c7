/*
 * Binds the settings screen layout and exposes its action bar, back-press area, language entry and
 * the more, privacy, rate, share and thame containers as final fields. The two inflate overloads
 * differ only in whether a parent is given, and both end in bind, which searches the root for
 * eight ids in a fixed order. The lookup stops at the first id it cannot find and throws
 * NullPointerException with that id's resource name, so a returned binding holds eight non-null
 * views.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final RelativeLayout backpress;

  /**
   * Unlike more, privacy, rate, share and thame, which are LinearLayouts, language is typed as
   * RelativeLayout; bind assigns the lookup result to this type, so a different element in the
   * layout leads to ClassCastException.
   */
  @NonNull
  public final RelativeLayout language;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout rate;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout thame;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout actionbar,
      @NonNull RelativeLayout backpress, @NonNull RelativeLayout language, @NonNull LinearLayout more,
      @NonNull LinearLayout privacy, @NonNull LinearLayout rate, @NonNull LinearLayout share,
      @NonNull LinearLayout thame) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.backpress = backpress;
    this.language = language;
    this.more = more;
    this.privacy = privacy;
    this.rate = rate;
    this.share = share;
    this.thame = thame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break; the throw after the
    // block reads it.
    int id;
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.backpress;
      RelativeLayout backpress = rootView.findViewById(id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.language;
      RelativeLayout language = rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.privacy;
      LinearLayout privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate;
      LinearLayout rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.thame;
      LinearLayout thame = rootView.findViewById(id);
      if (thame == null) {
        break missingId;
      }

      return new ActivitySettingBinding((RelativeLayout) rootView, actionbar, backpress, language,
          more, privacy, rate, share, thame);
    }
    // Reached only through a break, since every successful path returns inside the block; when the
    // thame view is missing, for instance, the id resolves to a name ending in id/thame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
