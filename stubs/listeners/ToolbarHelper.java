// Stand-in for AppCompat's Toolbar menu item click listener: knows its toolbar.
package listeners;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.q;

public final class ToolbarHelper implements q {
    public Toolbar toolbar;
}
