package app.coroutines

import app.content.Product

/** Makes the products read from products.json. */
object ProductFactory {
    @JvmStatic
    fun create(kind: Int, packageName: String): Product = Product(kind, packageName)
}
