// Stands in for androidx.databinding.adapters.Converters of the data-binding adapters library
// (not served here): only the colour conversion the bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
