package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Represents a coroutine context consisting of a left context and an element.
 *
 * This class contains a reference to the [left][CoroutineContext] remainder of the context and an [element].
 * The [right][element] part of the context is an element,
 * whereas the [left][left] part of the context may consist of a single element or be a composite context itself.
 */
internal class CombinedContext(
  private val element: Element,
  private val left: CoroutineContext
): CoroutineContext, Serializable {

  /**
   * Checks the rightmost element first, then walks left in a loop rather than recursing, so long
   * chains do not deepen the stack.
   */
  override operator fun <E: Element> get(key: Key<E>): E? {
    var cur = this
    while (true) {
      cur.element[key]?.let {
        return it
      }
      val next = cur.left
      if (next is CombinedContext)
        cur = next
      else
        return next[key]
    }
  }

  /**
   * Folds the left side first, so elements reach the operation oldest first and the rightmost
   * element comes last.
   */
  override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
    operation(left.fold(initial, operation), element)

  override fun minusKey(key: Key<*>): CoroutineContext {
    // The matching element is the right one, so dropping it leaves exactly the left side.
    element[key]?.let {
      return left
    }
    val newLeft = left.minusKey(key)
    return when {
      // Key not found anywhere, so this instance is reused rather than rebuilding an equal
      // context.
      newLeft === left -> this
      // A lone element stands as the context itself, never combined with an empty left.
      newLeft === EmptyCoroutineContext -> element
      else -> CombinedContext(element, newLeft)
    }
  }

  /**
   * A sum does not depend on order, which keeps it consistent with equals.
   */
  override fun hashCode(): Int {
    return left.hashCode() + element.hashCode()
  }

  /**
   * Same size plus every element of this found in other means equal regardless of order.
   */
  override fun equals(other: Any?): Boolean {
    return this === other ||
      other is CombinedContext &&
      other.size() == size() &&
      other.contains(this)
  }

  private fun contains(element: Element): Boolean =
    this[element.key] == element

  private tailrec operator fun contains(context: CombinedContext): Boolean {
    if (!contains(context.element))
      return false
    val next = context.left
    if (next !is CombinedContext)
      // The innermost left of a chain is treated as a single element.
      return contains(next as Element)
    return contains(next)
  }

  private fun size(): Int {
    var cur = this
    // Counts this element plus the final left; e.g. a + (b + c) gives 3.
    var size = 2
    while (true) {
      cur = cur.left as? CombinedContext ?: return size
      size++
    }
  }

  override fun toString(): String =
    "[" + fold("") { acc, element ->
      if (acc.isEmpty())
        element.toString()
      else
        "$acc, $element"
    } + "]"

}
