/*
 * Coroutine body that builds the rows of the product list and returns them as an ArrayList. It
 * adds a detail row for the first kind-4 entry of DefaultPalette.Default with a localized
 * description, then one row per kind-2 product. Next come a drawings title followed by the kind-1
 * products, and an origami title followed by the kind-3 products. Each run queries the palette
 * again.
 */
package app.products;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import app.catalog.ui.DirectProductItem;
import app.catalog.ui.ProductDetailItem;
import app.catalog.ui.TitleItem;
import app.data.DefaultPalette;
import app.content.Product;

import dravalio.draw.pixelyzee.R;
import dravalio.draw.tutorials.pixelyzee.AppActivity;

public final class ProductListLoader extends q5.f_2 implements kotlin.jvm.functions.Function2 {
  public final ProductsFragment owner;
  public final AppActivity activity;

  public ProductListLoader(ProductsFragment owner, AppActivity activity,
                           o5.e_2 continuation) {
    super(continuation);
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public final o5.e_2 b(Object value, o5.e_2 continuation) {
    return new ProductListLoader(owner, activity, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // Builds a fresh copy bound to the given continuation and runs its body at once with Unit, so
    // every invocation starts g from the beginning.
    return ((ProductListLoader) this.b((kotlinx.coroutines.CoroutineScope) value, (o5.e_2) continuation))
        .g(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object g(Object value) {
    // If the resumed value is a failure result, this rethrows its exception before any rows are
    // built.
    kotlin.ResultKt.throwOnFailure(value);
    int defaultIndex = ProductsFragment.DEFAULT_INDEX;
    owner.getClass();
    ArrayList items = new ArrayList<>();
    DefaultPalette palette = DefaultPalette.Default;
    ArrayList appStorePalette = palette.filterByKind(4);
    // With no kind-4 entry the whole load fails with NoSuchElementException instead of returning a
    // list without its header row.
    if (appStorePalette.isEmpty())
      throw new NoSuchElementException("List is empty.");
    Product appStore = (Product) appStorePalette.get(0);
    AppActivity activity = this.activity;
    String description =
        activity.getString(R.string.do_not_what_draw_try_new_app_drawing_ideas);
    j4.n_2.e(description,
        "activity.getString(R.str\u2026ry_new_app_drawing_ideas)");
    items.add(new ProductDetailItem(appStore, description));
    List<Product> featured =
        (ArrayList<Product>) palette.getItems(activity, 2);
    for (Product product : featured)
      items.add(new DirectProductItem(product));
    String drawingsLabel = activity.getString(R.string.drawings);
    j4.n_2.e(drawingsLabel, "activity.getString(R.string.drawings)");
    items.add(new TitleItem(drawingsLabel));
    List<Product> drawProducts =
        (ArrayList<Product>) DefaultPalette.Default.getItems(activity, 1);
    for (Product product : drawProducts) {
      items.add(new DirectProductItem(product));
    }
    String origamiLabel = activity.getString(R.string.origami);
    j4.n_2.e(origamiLabel, "activity.getString(R.string.origami)");
    items.add(new TitleItem(origamiLabel));
    List<Product> origamiProducts =
        (ArrayList<Product>) DefaultPalette.Default.getItems(activity, 3);
    for (Product product : origamiProducts) {
      items.add(new DirectProductItem(product));
    }
    // With one kind-4 header, two kind-2, three kind-1 and one kind-3 products, the list holds 1 +
    // 2 + 1 + 3 + 1 + 1 = 9 rows.
    return items;
  }
}
