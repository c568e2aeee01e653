// Stand-in for androidx.core's InputContentInfoCompat implementation: the content URI, its
// description and link URI, the platform InputContentInfo it wraps (API 25+) and its permission request.
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public class ContentInfoProvider {
    private final Uri contentUri;
    private final ClipDescription description;
    private final Uri linkUri;
    private final Object platformInfo;

    public ContentInfoProvider(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.platformInfo = Build.VERSION.SDK_INT >= 25 ? new InputContentInfo(contentUri, description, linkUri) : null;
    }

    public Uri contentUri() {
        return contentUri;
    }

    public ClipDescription description() {
        return description;
    }

    public Uri linkUri() {
        return linkUri;
    }

    public Object unwrap() {
        return platformInfo;
    }

    /**
     * Only requesting is offered; InputContentInfoCompat also has releasePermission.
     */
    public void requestPermission() {
        if (platformInfo != null) {
            ((InputContentInfo) platformInfo).requestPermission();
        }
    }
}
