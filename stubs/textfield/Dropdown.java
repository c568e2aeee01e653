// Stand-in for material's ClearTextEndIconDelegate: setShown(show) = animateIcon, shown here without
// animation by the end icon's visibility.
package textfield;

import android.view.View;

public class Dropdown {
    public final View endIcon;

    public Dropdown(View endIcon) {
        this.endIcon = endIcon;
    }

    public void setShown(boolean show) {
        endIcon.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
