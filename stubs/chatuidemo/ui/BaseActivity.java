// Stand-in for the chat demo's chatuidemo.ui.BaseActivity (not in any registry here): the base its activities
// extend; it adds nothing to AppCompatActivity that the code uses.
package chatuidemo.ui;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
