/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.galrelor.checkin.di

import dagger.Module

@Suppress("RedundantVisibilityModifier")
@Module
public object AuthModule
