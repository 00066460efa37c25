package com.galrelor.android.auth.okhttp.domain.interactor.param

/**
 * This is simply here to indicate if the token was automatically dropped or removed due to the other party dropping this party's
 * token.
 */
typealias TokenDroppedListener = (Boolean) -> Unit
