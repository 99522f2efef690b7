// Stand-in for Fragmentation: the host activity of SupportFragments (an AppCompatActivity; fragments handle their own visibility).
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}
