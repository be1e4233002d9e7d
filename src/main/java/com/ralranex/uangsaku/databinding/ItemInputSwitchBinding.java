/*
 * Holds a typed reference to the item_input_switch layout, whose whole tree is a single
 * SwitchMaterial. The inflate overloads pass the inflated root to bind, which needs no ID lookup
 * and simply casts the root.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralranex.uangsaku.R;

public final class ItemInputSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  /**
   * Same object as rootView; the layout has no child views to look up.
   */
  @NonNull
  public final SwitchMaterial inputSwitch;

  private ItemInputSwitchBinding(@NonNull SwitchMaterial rootView,
      @NonNull SwitchMaterial inputSwitch) {
    this.rootView = rootView;
    this.inputSwitch = inputSwitch;
  }

  @Override
  @NonNull
  public SwitchMaterial getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_input_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputSwitchBinding bind(@NonNull View rootView) {
    // With no lookups to report, a null root is rejected explicitly, with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SwitchMaterial throws ClassCastException here.
    SwitchMaterial inputSwitch = (SwitchMaterial) rootView;

    return new ItemInputSwitchBinding((SwitchMaterial) rootView, inputSwitch);
  }
}
