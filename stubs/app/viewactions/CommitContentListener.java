// Stand-in for androidx.core's InputConnectionCompat.OnCommitContentListener as the app's copy
// calls it (the content holder is androidx.appcompat.widget.m_2, its l an app.input.ContentInfoProvider).
package app.viewactions;

import android.os.Bundle;

import androidx.appcompat.widget.m_2;

public interface CommitContentListener {
    boolean commitContent(m_2 inputConnectionCompat, int flags, Bundle bundle);
}
