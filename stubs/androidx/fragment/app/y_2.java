// Stand-in name for androidx.fragment.app.Fragment with two package-private fields the app's copy
// reads: X = the view lifecycle owner (mViewLifecycleOwner), n = saved view registry state.
package androidx.fragment.app;

import android.os.Bundle;

public class y_2 extends Fragment {
    public f1_2 X;
    public Bundle n;
}
