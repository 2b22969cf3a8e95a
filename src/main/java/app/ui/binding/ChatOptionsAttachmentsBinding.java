/*
 * Wraps the layout_chat_options_attachments layout, checking four child views by id under a
 * ConstraintLayout root and exposing them plus the root itself as container. inflate builds the
 * view and delegates to bind, which returns a complete binding or throws naming the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ChatOptionsAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView mediaList;

  private ChatOptionsAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView closeIcon, @NonNull RecyclerView mediaList) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.container = container;
    this.closeIcon = closeIcon;
    this.mediaList = mediaList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatOptionsAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOptionsAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it; addView does the attaching only when asked.
    View root = inflater.inflate(R.layout.layout_chat_options_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatOptionsAttachmentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order divider_1, divider_2, iv_close, rv_media_attachment; any miss
      // jumps to the throw with id still set to that entry.
      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_media_attachment;
      RecyclerView mediaList = rootView.findViewById(id);
      if (mediaList == null) {
        break missingId;
      }

      // container is not looked up but is the root cast to ConstraintLayout, so container and
      // getRoot() return the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ChatOptionsAttachmentsBinding((ConstraintLayout) rootView, divider1, divider2,
          container, closeIcon, mediaList);
    }
    // getResourceName turns the numeric id into its package:type/entry name, giving a readable
    // message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
