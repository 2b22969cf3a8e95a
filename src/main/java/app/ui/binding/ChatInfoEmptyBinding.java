/*
 * Wraps the chat_info_empty layout, which binds no child views, so the binding holds only its
 * LinearLayoutCompat root; inflate builds the view and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

public final class ChatInfoEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ChatInfoEmptyBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInfoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInfoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_info_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInfoEmptyBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path: a null root fails here with the message
    // "rootView", and a root of another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatInfoEmptyBinding((LinearLayoutCompat) rootView);
  }
}
