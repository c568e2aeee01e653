/*
 * Catalog entry that wraps one product for a direct product row.
 */
package app.catalog.ui;

import j4.n_2;

import app.content.Product;

public final class DirectProductItem extends CatalogItem {
  public final Product product;

  public DirectProductItem(Product product) {
    n_2.f(product, "product");
    this.product = product;
  }
}
