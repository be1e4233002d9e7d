/*
 * Wraps the item_rincian_pengajuan_image card, whose single bound child, the view with id layout,
 * is bound by ItemLayoutRincianPengajuanImageBinding. inflate creates the tree and forwards its
 * root to bind, which finds that child, binds it through the nested class, and stores the result.
 * Views inside the child are reached through the layout field.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

public final class ItemRincianPengajuanImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The nested binding for the child with id layout, built in bind by the nested class's own bind.
   */
  @NonNull
  public final ItemLayoutRincianPengajuanImageBinding layout;

  private ItemRincianPengajuanImageBinding(@NonNull CardView rootView,
      @NonNull ItemLayoutRincianPengajuanImageBinding layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRincianPengajuanImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: a null parent with attach off, so no container shapes the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRincianPengajuanImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_rincian_pengajuan_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRincianPengajuanImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this child is looked up here; when it is absent, the error names layout.
      id = R.id.layout;
      View layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }
      // Failures inside the nested bind are not caught here and reach the caller directly.
      ItemLayoutRincianPengajuanImageBinding binding_layout = ItemLayoutRincianPengajuanImageBinding.bind(layout);

      // The cast comes after the lookup and the nested bind, so those errors are raised before a
      // wrong root type is detected.
      return new ItemRincianPengajuanImageBinding((CardView) rootView, binding_layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
