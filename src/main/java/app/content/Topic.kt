package app.content

/**
 * A topic of tutorials; [packageName] names its content folder and its own app in the store.
 * [title] maps a language code to the topic's name. Its image is assets/topics/<imageName>.png.
 */
class Topic(
    @JvmField val id: Int,
    @JvmField val packageName: String,
    @JvmField val title: LinkedHashMap<String, String>
) {
    val imageName: String get() = packageName
}
