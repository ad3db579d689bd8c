// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by the
// registry): lets the app wire up the custom picker layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
