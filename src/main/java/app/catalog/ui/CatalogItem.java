package app.catalog.ui;

/** A row of a catalog list; each kind of row is its own subclass. */
public abstract class CatalogItem {
}
