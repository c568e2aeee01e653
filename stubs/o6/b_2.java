// Stand-in for com.bumptech.glide.RequestBuilder under its shrunk name: L(String) is
// load(String), F(ImageView) is into(ImageView).
package o6;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

@SuppressWarnings("rawtypes")
public final class b_2 extends s2.a_2 {
    public b_2(RequestBuilder builder) {
        super(builder);
    }

    public b_2 L(String model) {
        builder = builder.load(model);
        return this;
    }

    public void F(ImageView view) {
        builder.into(view);
    }
}
