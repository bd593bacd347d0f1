// Stand-in for Material's MaterialButtonToggleGroup (ValueHolder only takes it; nothing calls its members).
package com.google.android.material.button;

public class MaterialButtonToggleGroup {
}
