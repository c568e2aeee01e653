/*
 * Reads three layers of JSON from the app assets: a product list, a topic list, and one palette
 * list per topic from a folder named by that topic's packageName. It stores them in the items,
 * entries and index fields. The palette pass walks entries, and the marking passes look palettes
 * up in index, so the steps must run in this order. getItems loads on demand, then hands the
 * request to filterByKind.
 */
package app.data

import android.content.Context
import common.BaseApplication as AbstractApplication
import app.content.Product
import app.coroutines.ProductFactory
import app.content.Topic
import dravalio.draw.tutorials.pixelyzee.AppActivity
import java.io.File
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import org.json.JSONArray

abstract class ContentLoader : PaletteRegistry() {
    val jsonParser = JsonParser()

    // Loads products, topics and the palettes of every topic from the assets,
    // then flags the palettes the application has already recorded.
    fun loadAssets(context: Context) {
        val loader = this
        // AssetManager.open throws if the file is absent, and use closes the reader once the text
        // is read.
        val assets = context.assets.open("products" + File.separator + "products.json")
        val str = InputStreamReader(assets, StandardCharsets.UTF_8).buffered() .use { it.readText() }
        val parser = loader.jsonParser
        val productParser = parser
        val json = JSONArray(str)
        val products = ArrayList<Product>(json.length())
        for (i in 0 until json.length()) {
            val o = json.getJSONObject(i)
            // Each product object supplies a kind under "t" and a path under "p", and
            // ProductFactory.create builds the product from them.
            val kind = JsonParser.readInt(productParser, o, "t") ; val path = JsonParser.readString(productParser, o, "p") ; products += ProductFactory.create(kind, path)
        }
        loader.items = products
        val assets2 = context.assets.open("topics" + File.separator + "topics.json")
        val str2 = InputStreamReader(assets2, StandardCharsets.UTF_8).buffered() .use { it.readText() }
        val topicJsonParser = loader.jsonParser
        val topicParser = topicJsonParser
        val topicsJson = JSONArray(str2)
        val topics = ArrayList<Topic>(topicsJson.length())
        for (i in 0 until topicsJson.length()) {
            val o = topicsJson.getJSONObject(i)
            val id = JsonParser.readInt(topicParser, o, "i") ; val packageName = JsonParser.readString(topicParser, o, "p") ; val extras = JsonParser.readTexts(o) ; topics += Topic(id, packageName, extras)
        }
        loader.entries = topics
        val assetManager = context.assets
        // LinkedHashMap keeps the topics in the same order as topics.json.
        val index = LinkedHashMap<String, List<ColorPalette>>()
        val store = this
        for (topic in store.entries) {
            // For example, a topic whose packageName is "animals" reads
            // content/animals/source.json.
            val source = assetManager.open("content" + File.separator + topic.packageName + File.separator + "source.json")
            val sourceText = InputStreamReader(source, StandardCharsets.UTF_8).buffered() .use { it.readText() }
            val paletteParser = store.jsonParser
            val packageName = topic.packageName
            val sourceJson = JSONArray(sourceText)
            val palettes = ArrayList<ColorPalette>(sourceJson.length())
            for (i in 0 until sourceJson.length()) {
                val o = sourceJson.getJSONObject(i)
                val itemParser = paletteParser
                val owner = packageName
                val id = JsonParser.readInt(itemParser, o, "i")
                val code = JsonParser.readInt(itemParser, o, "c")
                // Only the number 1 marks a palette as new, so 0 or 2 both give false.
                val isNew = JsonParser.readInt(itemParser, o, "n") == 1
                val title = JsonParser.readString(itemParser, o, "t")
                val size = JsonParser.readInt(itemParser, o, "s")
                val width = JsonParser.readInt(itemParser, o, "w")
                val height = JsonParser.readInt(itemParser, o, "h")
                val value = JsonParser.readString(itemParser, o, "v")
                val extras = JsonParser.readTexts(o)
                val valueText = value
                // An empty "v" throws and stops the whole load before index is assigned.
                if (valueText.isEmpty()) throw IllegalArgumentException("Invalid value parameter provided")
                val cp = ColorPalette(owner, id, code, isNew, title, width, height, valueText, extras)
                // Assigned on every palette: "s" equal to 1 locks it, and any other value sets
                // false.
                cp.isLocked = size == 1
                palettes += cp
            }
            // If two topics share a packageName, the later list replaces the earlier one.
            index[packageName] = palettes
        }
        loader.index = index
        val app = context.applicationContext
        // Every recorded entry must match a known topic and one of its palettes
        for (recent in (app as AbstractApplication).progress().records()) {
            // first and getValue throw when no topic or key matches, so one unmatched record stops
            // the load.
            val recentTopic = store.entries.first { it.id == recent.topicId.toInt() }
            val topicPalettes = store.index.getValue(recentTopic.packageName)
            val itemId = recent.itemId.toInt()
            // The record's item id is compared with the palette's order, not with its id.
            val found = topicPalettes.first { it.order == itemId }
            found.completed = true
        }
        // The viewer's favourites, kept in AppPrefs as (topic id, tutorial id) pairs.
        for (favorite in (app as AbstractApplication).prefs().getFavorites()) {
            val favoriteTopic = store.entries.first { it.id == favorite.first }
            // The pair's first value selects the topic by id, and its second value is matched
            // against palette order.
            store.index.getValue(favoriteTopic.packageName).first { it.order == favorite.second }.favorite = true
        }
    }
    fun getItems(activity: AppActivity, type: Int): ArrayList<Product> {
        // If products.json holds an empty array, items stays empty and every call reloads all
        // assets.
        if (items.isEmpty()) {
            loadAssets(activity)
        }
        return filterByKind(type)
    }
}
