// Stand-in name for androidx.activity.ComponentActivity (its menu host asks for invalidateOptionsMenu).
package androidx.activity;

public class l_2 extends ComponentActivity {
}
