package base;

import androidx.appcompat.app.AppCompatActivity;

// The base screen of Biochemistry, Book_BCP and Book_CPM.
public class BaseActivity extends AppCompatActivity {
}
