// Stand-in for com.bumptech.glide.RequestManager under its shrunk name: k(Class) is as(Class),
// r(String) is load(String).
package o6;

import com.bumptech.glide.RequestManager;

public final class c_2 {
    public final RequestManager manager;

    public c_2(RequestManager manager) {
        this.manager = manager;
    }

    public b_2 k(Class<?> resourceClass) {
        return new b_2(manager.as(resourceClass));
    }

    public b_2 r(String model) {
        return new b_2(manager.load(model));
    }
}
