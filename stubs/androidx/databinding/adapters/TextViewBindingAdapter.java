// Stands for androidx.databinding.adapters.TextViewBindingAdapter of the data binding adapters
// library (not served by a registry here): sets a bound text on a TextView.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
  private TextViewBindingAdapter() {
  }

  /** Sets the text unless the view already shows the same characters. */
  public static void setText(TextView view, CharSequence text) {
    CharSequence oldText = view.getText();
    if (text == oldText || (text == null && oldText.length() == 0)) {
      return;
    }
    if (text != null && oldText != null && text.toString().equals(oldText.toString())) {
      return;
    }
    view.setText(text);
  }
}
