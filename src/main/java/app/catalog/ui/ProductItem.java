/*
 * Catalog entry that pairs a product with a label, both stored as given.
 */
package app.catalog.ui;

import app.content.Product;

public final class ProductItem extends CatalogItem {
  public final Product product;

  public final String label;

  public ProductItem(Product product, String label) {
    this.product = product;
    this.label = label;
  }
}
