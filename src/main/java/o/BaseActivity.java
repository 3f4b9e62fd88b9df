package o;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the SDK's own activities.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
