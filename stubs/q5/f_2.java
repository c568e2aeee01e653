// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name: the shape of the
// app's decompiled list builders (b = create, g = invokeSuspend); they are run directly by g.
package q5;

import o5.e_2;

public abstract class f_2 implements e_2 {
    public f_2(e_2 completion) {
    }

    public abstract e_2 b(Object value, e_2 completion);

    public abstract Object g(Object result);
}
