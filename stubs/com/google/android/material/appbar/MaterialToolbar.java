// Stand-in for Material Components' MaterialToolbar (a toolbar view; called members only).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

/**
 * Extends the platform Toolbar, whereas Material's MaterialToolbar extends AppCompat's Toolbar.
 */
public class MaterialToolbar extends Toolbar {
    public MaterialToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
