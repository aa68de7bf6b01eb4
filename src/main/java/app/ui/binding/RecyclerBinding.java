/*
 * Holds a LinearLayout root and its RecyclerView, along with a caller-supplied type code that is
 * stored but not read here.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
  public final int type;

  public final LinearLayout root;
  public final RecyclerView recycler;

  public RecyclerBinding(LinearLayout rootView, RecyclerView list, int type) {
    this.type = type;
    this.root = rootView;
    this.recycler = list;
  }
}
