// Stand-in for androidx.core's ContentInfoCompat.BuilderCompatImpl (both build a ContentInfoCompat here).
package app.viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class ContentInfoBuilderLegacy implements ContentInfoBuilder {
    private final ContentInfoCompat.Builder builder;

    public ContentInfoBuilderLegacy(ClipData clip, int source) {
        builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return builder.build();
    }
}
