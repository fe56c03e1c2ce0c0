// Stand-in for the colour picker library's OnColorChangedListener (com.flask.colorpicker), which is
// not served: told each colour the picker moves to.
package com.flask.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int selectedColor);
}
