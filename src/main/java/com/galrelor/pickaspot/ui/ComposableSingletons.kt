/*
 * Holds two fixed composable icon lambdas, a back arrow and an info icon, each with a localized
 * content description. Because they are vals in an object, the same lambda instances are reused on
 * every composition.
 */
package com.galrelor.pickaspot.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrelor.android.pas.R

/**
 * Composable lambdas shared by the Compose content of [PickASpotFragment].
 */
internal object ComposableSingletons {
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.ArrowBack,
            contentDescription = stringResource(R.string.back)
        )
    }
    /**
     * The info icon is loaded from a drawable resource rather than from the Material icon set.
     */
    internal val lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_pas_info),
            contentDescription = stringResource(R.string.info)
        )
    }
}
