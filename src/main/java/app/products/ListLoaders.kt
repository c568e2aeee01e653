package app.products

import app.catalog.ui.CatalogItem
import dravalio.draw.tutorials.pixelyzee.AppActivity

// The rows of each list, built by the list builders (ProductListLoader, TopicsListLoader,
// TutorialListLoader) run to completion off the main thread.

@Suppress("UNCHECKED_CAST")
internal fun loadProducts(fragment: ProductsFragment, activity: AppActivity): List<CatalogItem> =
    ProductListLoader(fragment, activity, null).g(Unit) as List<CatalogItem>

@Suppress("UNCHECKED_CAST")
internal fun loadTopics(fragment: TopicsFragment, activity: AppActivity): List<CatalogItem> =
    TopicsListLoader(fragment, activity, null).g(Unit) as List<CatalogItem>

@Suppress("UNCHECKED_CAST")
internal fun loadTutorialData(fragment: TutorialsFragment, activity: AppActivity): List<CatalogItem> =
    TutorialListLoader(fragment, activity, null).g(Unit) as List<CatalogItem>
