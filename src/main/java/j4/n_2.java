package j4;

/**
 * kotlin.jvm.internal.Intrinsics under its shrunk name, with the viewer's page binding that the
 * build tool moved into the same class.
 */
public final class n_2 {

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void u(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** The viewer's page binding: shows the manager's current page in the image view. */
    public static void i(base.ContentManager manager, android.widget.ImageView imageView) {
        imageView.setImageBitmap(manager.render());
    }
}
