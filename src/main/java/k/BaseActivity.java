package k;

import androidx.appcompat.app.AppCompatActivity;

/** The base of every screen of the app; the theme comes from the manifest. */
public class BaseActivity extends AppCompatActivity {
}
