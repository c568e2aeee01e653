package app.catalog.ui;

import b1.i0_2;

import java.util.ArrayList;
import java.util.List;

public abstract class CatalogAdapter extends i0_2<CatalogViewHolder> {
  public List items = new ArrayList<>();

  public CatalogListener listener;

  @Override
  public final int a() {
    // The count always follows the current items list.
    return items.size();
  }
}
