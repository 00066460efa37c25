/*
 * Declares the typed view holder for the fullscreen dialog layout: the content frame and toolbar
 * fields are set by a subclass constructor, and every static inflate and bind method ends in
 * ViewDataBinding with R.layout.dialog_fullscreen, differing only in parent, attachment and
 * binding component.
 */
package com.galrelor.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galrelor.checkin.R;

public abstract class DialogFullscreenBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final Toolbar toolbar;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks and goes straight to
     * ViewDataBinding.
     */
    protected DialogFullscreenBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }
    @NonNull
    public static DialogFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFullscreenBinding>inflateInternal(inflater, R.layout.dialog_fullscreen, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller must add the root view to a hierarchy itself.
        return ViewDataBinding.<DialogFullscreenBinding>inflateInternal(inflater, R.layout.dialog_fullscreen, null, false, component);
    }
    @NonNull
    public static DialogFullscreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogFullscreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (DialogFullscreenBinding)bind(component, view, R.layout.dialog_fullscreen);
    }
}
