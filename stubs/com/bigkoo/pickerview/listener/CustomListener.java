// Stand-in for Android-PickerView (not served by the registry): hands the app's own picker header
// layout to the app so it can wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
