package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelretra.R;

/**
 * The type Stickers page item binding.
 */
public final class StickersPageItemBinding implements ViewBinding {
  /**
   * Root of one stickers page; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Stickers list.
   */
  @NonNull
  public final RecyclerView stickersList;

  private StickersPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView stickersList) {
    this.rootView = rootView;
    this.stickersList = stickersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate stickers page item binding.
   *
   * @param inflater the inflater
   * @return the stickers page item binding
   */
  @NonNull
  public static StickersPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate stickers page item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent  the attach to parent flag
   * @return the stickers page item binding
   */
  @NonNull
  public static StickersPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply.
    View root = inflater.inflate(R.layout.layout_stickers_page_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind stickers page item binding.
   *
   * @param rootView the root view
   * @return the stickers page item binding
   */
  @NonNull
  public static StickersPageItemBinding bind(@NonNull View rootView) {
    // With only one required view, the missing-view error is thrown directly without a labelled
    // block.
    int id = R.id.rv_stickers_page;
    RecyclerView stickersList = rootView.findViewById(id);
    if (stickersList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the page layout's root is not a ConstraintLayout.
    return new StickersPageItemBinding((ConstraintLayout) rootView, stickersList);
  }
}
