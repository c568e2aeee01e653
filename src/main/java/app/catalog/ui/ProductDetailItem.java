/*
 * Catalog entry that pairs a product with a label string for a product detail row.
 */
package app.catalog.ui;

import j4.n_2;

import app.content.Product;

public final class ProductDetailItem extends CatalogItem {
  public final Product product;

  public final String label;

  public ProductDetailItem(Product product, String label) {
    n_2.f(product, "product");
    this.product = product;
    this.label = label;
  }
}
