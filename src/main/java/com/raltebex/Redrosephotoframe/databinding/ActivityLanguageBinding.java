/*
 * Binds the language-selection layout: it inflates the layout or takes an already inflated root,
 * looks up the action bar, apply image, back-press area and recycler view by id, and hands them
 * out as final fields so callers skip repeated lookups. Both inflate overloads end in bind, which
 * checks each id in a fixed order and throws on the first one it cannot find, so an instance only
 * exists when every view is present.
 */
package com.raltebex.Redrosephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raltebex.Redrosephotoframe.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageView apply;

  @NonNull
  public final RelativeLayout backpress;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout actionbar,
      @NonNull ImageView apply, @NonNull RelativeLayout backpress,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.apply = apply;
    this.backpress = backpress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout params, and false so it does
    // not attach; addView does the attaching when asked, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = rootView.findViewById(id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.apply;
      ImageView apply = rootView.findViewById(id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.backpress;
      RelativeLayout backpress = rootView.findViewById(id);
      if (backpress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((LinearLayout) rootView, actionbar, apply,
          backpress, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
