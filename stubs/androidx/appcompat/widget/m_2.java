// Stand-in for a merged library class under a shrunk name: the ads SDK's AdRequest.Builder (new m_2(21),
// app/mainthread/KindRunnable.java) and androidx.core's InputConnectionCompat content holder (field l,
// TutorialItemHandler.commitContent).
package androidx.appcompat.widget;

public class m_2 {
    public Object l;

    public m_2(int kind) {
    }
}
