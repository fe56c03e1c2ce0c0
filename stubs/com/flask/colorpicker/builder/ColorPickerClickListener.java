// Stand-in for the colour picker library's ColorPickerClickListener (com.flask.colorpicker), which
// is not served: the positive button's listener, handed the chosen colour.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
