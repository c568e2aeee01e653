// Stand-in for com.bumptech.glide.request.BaseRequestOptions under its shrunk name, wrapping the
// request builder: K(options) is transition(options), r(strategy, t, true) is the scale-only
// transform behind centerInside(), x(t, true) is transform(t), N(t1, t2) is transform(t1, t2).
// p() is a no-argument option the build tool's names do not identify; it hands on nothing.
package s2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import o6.b_2;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class a_2 {
    public RequestBuilder builder;

    protected a_2(RequestBuilder builder) {
        this.builder = builder;
    }

    private b_2 next(Object result) {
        builder = (RequestBuilder) result;
        return (b_2) this;
    }

    public b_2 p() {
        return (b_2) this;
    }

    public b_2 K(TransitionOptions options) {
        return next(builder.transition(options));
    }

    public b_2 r(DownsampleStrategy strategy, Transformation transformation, boolean required) {
        builder = (RequestBuilder) builder.downsample(strategy);
        return x(transformation, required);
    }

    public b_2 x(Transformation transformation, boolean required) {
        return next(required ? builder.transform(transformation) : builder.optionalTransform(transformation));
    }

    public b_2 N(Transformation first, Transformation second) {
        return next(builder.transform(first, second));
    }
}
