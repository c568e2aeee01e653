// Stand-in for kotlin.coroutines.Continuation under its shrunk name (only used as a type here).
package o5;

public interface e_2 {
}
