/*
 * Binds the tabbed screen layout, whose LinearLayout root holds an action bar, a back-press area,
 * a title TextView, a TabLayout and a ViewPager. inflate loads activity_tabed without attaching
 * it, adds it to the parent only on request, and calls bind, which looks up each of the five ids
 * in turn and throws on the first one absent. The tabs and the pager are handed out as separate
 * fields, and nothing here connects them to each other.
 */
package com.raltebex.Redrosephotoframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raltebex.Redrosephotoframe.R;

public final class ActivityTabedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final RelativeLayout backpress;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  /**
   * The field viewPager maps to the layout id view_pager; the lookup in bind uses the id, not the
   * field name.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityTabedBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout actionbar,
      @NonNull RelativeLayout backpress, @NonNull TabLayout tabs, @NonNull TextView title,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.backpress = backpress;
    this.tabs = tabs;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tabed, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of letting the inflater attach it, keeps the returned view
      // the layout root, which bind needs because it casts that view to LinearLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabedBinding bind(@NonNull View rootView) {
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

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Last lookup: a layout with everything except view_pager passes the first four checks and
      // then throws with the view_pager name.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTabedBinding((LinearLayout) rootView, actionbar, backpress, tabs, title,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
