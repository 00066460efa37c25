/*
 * Maps logging and settings interfaces to their concrete classes for Dagger and gathers the
 * analytic services into a multibound set, so a consumer injecting Set<IAnalyticService> receives
 * the Amplitude, New Relic and Crashlytics implementations together.
 */
package com.galrelor.checkin.di

import com.galrelor.checkin.logging.AmplitudeService
import com.galrelor.checkin.logging.CheckinLogger
import com.galrelor.checkin.logging.CrashlyticsService
import com.galrelor.checkin.logging.IAnalyticService
import com.galrelor.checkin.logging.ILogService
import com.galrelor.checkin.logging.ILogger
import com.galrelor.checkin.logging.LogService
import com.galrelor.checkin.logging.NewRelicService
import com.galrelor.checkin.settings.ISettingsStorage
import com.galrelor.checkin.settings.SettingsStorage

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class LoggingModule {
	
	@Binds
	abstract fun bindLogger(checkinLogger: CheckinLogger): ILogger
	
	@Binds
	abstract fun bindSettingsStorage(settingsStorage: SettingsStorage): ISettingsStorage
	
	@Binds
	@IntoSet
	abstract fun bindAmplitudeService(amplitudeService: AmplitudeService): IAnalyticService
	
	@Binds
	@IntoSet
	abstract fun bindNewRelicService(newRelicService: NewRelicService): IAnalyticService
	
	@Binds
	@IntoSet
	abstract fun bindCrashlyticsService(crashlyticsService: CrashlyticsService): IAnalyticService
	
	/**
	 * Contributes to a separate Set<ILogService>, which this module fills with LogService alone.
	 */
	@Binds
	@IntoSet
	abstract fun bindLogService(logService: LogService): ILogService
	
}
