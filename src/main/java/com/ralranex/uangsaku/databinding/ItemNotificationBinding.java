/*
 * Binds the item_notification card layout to fields for its three text views and the card itself.
 * Inflating and binding are chained: inflate builds the view tree, and bind checks each required
 * id and fails with a named id if one is absent. A successful bind leaves every field non-null,
 * and the fields never change afterwards.
 */
package com.ralranex.uangsaku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralranex.uangsaku.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root card itself, not to a child, since bind casts rootView to fill it.
   */
  @NonNull
  public final CardView cardViewNotif;

  @NonNull
  public final TextView tvIsiNotif;

  @NonNull
  public final TextView tvJudulNotif;

  @NonNull
  public final TextView tvWaktuNotifikasi;

  private ItemNotificationBinding(@NonNull CardView rootView, @NonNull CardView cardViewNotif,
      @NonNull TextView tvIsiNotif, @NonNull TextView tvJudulNotif,
      @NonNull TextView tvWaktuNotifikasi) {
    this.rootView = rootView;
    this.cardViewNotif = cardViewNotif;
    this.tvIsiNotif = tvIsiNotif;
    this.tvJudulNotif = tvJudulNotif;
    this.tvWaktuNotifikasi = tvWaktuNotifikasi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach off, so the root is left detached and its layout parameters
    // come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, which lets bind run on the same
    // root either way.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so if tv_judul_notif and tv_waktu_notifikasi are both absent, the
    // error names tv_judul_notif.
    missingId: {
      CardView cardViewNotif = (CardView) rootView;

      id = R.id.tv_isi_notif;
      TextView tvIsiNotif = rootView.findViewById(id);
      if (tvIsiNotif == null) {
        break missingId;
      }

      id = R.id.tv_judul_notif;
      TextView tvJudulNotif = rootView.findViewById(id);
      if (tvJudulNotif == null) {
        break missingId;
      }

      id = R.id.tv_waktu_notifikasi;
      TextView tvWaktuNotifikasi = rootView.findViewById(id);
      if (tvWaktuNotifikasi == null) {
        break missingId;
      }

      return new ItemNotificationBinding((CardView) rootView, cardViewNotif, tvIsiNotif,
          tvJudulNotif, tvWaktuNotifikasi);
    }
    // Reached only through a break, when id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
