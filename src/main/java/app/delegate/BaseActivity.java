package app.delegate;

import android.app.Activity;

/**
 * The activity base every screen extends.
 */
public class BaseActivity extends Activity {
}
