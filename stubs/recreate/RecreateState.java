// Stand-in for a static that is read only to initialise androidx.core's ActivityRecreator.
package recreate;

public final class RecreateState {
    public static final Object value = Reflection.mainHandler;
}
