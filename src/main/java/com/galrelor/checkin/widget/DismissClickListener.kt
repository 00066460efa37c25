/*
 * Closes the given FullscreenDialog whenever a view carrying this listener is clicked.
 */
package com.galrelor.checkin.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

internal class DismissClickListener(private val dialog: FullscreenDialog, private val inflater: LayoutInflater, private val savedInstanceState: Bundle?) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The clicked view is ignored, so every view sharing this listener dismisses the same
        // dialog.
        dialog.dismiss()
    }
}
