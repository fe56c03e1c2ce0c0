// Stand-in for the colour picker library's OnColorSelectedListener (com.flask.colorpicker), which is
// not served: told the colour where a touch on the picker ends.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
