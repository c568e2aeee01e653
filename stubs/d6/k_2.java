// Stand-in for kotlinx.coroutines.CoroutineScope under its shrunk name (only used as a cast target).
package d6;

public interface k_2 extends kotlinx.coroutines.CoroutineScope {
}
