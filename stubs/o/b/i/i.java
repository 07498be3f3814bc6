// Stand-in for the obfuscated AppCompatEditText, written from this app's calls (an EditText).
package o.b.i;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class i extends EditText {
    public i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
