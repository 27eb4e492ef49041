// Stands in for androidx.databinding.adapters.TextViewBindingAdapter of the data-binding adapters
// library (not served here): only the text setter the bindings call.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Sets the text unless the view already shows the same plain text, so rebinding an unchanged
     * value keeps the cursor and spans alone. Styled text is always set.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0
                : !(text instanceof Spanned) && !(oldText instanceof Spanned) && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
