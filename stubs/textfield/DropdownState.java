// Stand-in for material's DropdownMenuEndIconDelegate: popup = its AutoCompleteTextView,
// wasShowing = dropdownPopupDirty, setShown = setEndIconChecked (kept in endIconChecked).
package textfield;

import android.widget.AutoCompleteTextView;

public class DropdownState {
    public final AutoCompleteTextView popup;
    public boolean wasShowing;
    public boolean endIconChecked;

    public DropdownState(AutoCompleteTextView popup) {
        this.popup = popup;
    }

    public void setShown(boolean checked) {
        endIconChecked = checked;
    }
}
