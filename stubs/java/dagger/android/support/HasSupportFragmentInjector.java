// Stand-in: androidx version of dagger-android-support 2.16's interface (what Jetifier used to produce).
// The served 2.16 artifact takes the old android.support Fragment; the code injects androidx Fragments.
package dagger.android.support;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
  AndroidInjector<Fragment> supportFragmentInjector();
}
