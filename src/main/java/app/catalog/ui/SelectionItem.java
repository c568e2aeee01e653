/*
 * Catalog entry holding a set of products, kept in insertion order by the LinkedHashSet.
 */
package app.catalog.ui;

import java.util.LinkedHashSet;
import java.util.Set;

import app.content.Product;

public final class SelectionItem extends CatalogItem {
  public final Set<Product> ids;

  public SelectionItem(LinkedHashSet set) {
    ids = set;
  }
}
