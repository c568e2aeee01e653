// Stand-in for the ads SDK's AdRequest, built from its builder.
package ads;

public final class BannerAdRequest {
    public BannerAdRequest(androidx.appcompat.widget.m_2 builder) {
    }
}
