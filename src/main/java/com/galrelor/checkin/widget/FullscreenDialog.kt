/*
 * Hosts a subclass's view inside a full-screen dialog layout. onCreate sets the style, then
 * onCreateView inflates the frame, wires the toolbar and asks the subclass for the content.
 */
package com.galrelor.checkin.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.galrelor.checkin.R
import com.galrelor.checkin.databinding.DialogFullscreenBinding

/**
 * A dialog that fills the screen: a toolbar whose navigation icon dismisses it, above the content that
 * onCreateDialogView makes.
 */
abstract class FullscreenDialog : DialogFragment() {
    protected lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it builds its dialog, so it has to be set here,
        // before onCreateDialog runs.
        setStyle(STYLE_NORMAL, R.style.FullscreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFullscreenBinding.inflate(inflater, container, false)
        // This is set before onCreateDialogView is called, so subclasses can configure the toolbar
        // there; reading it before onCreateView throws.
        toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener(DismissClickListener(this, inflater, savedInstanceState))
        binding.content.addView(onCreateDialogView(inflater, binding.content, savedInstanceState))
        return binding.root
    }

    abstract fun onCreateDialogView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
}
