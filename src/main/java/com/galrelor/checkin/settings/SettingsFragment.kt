/*
 * Shows the settings screen as a preference list backed by a screen-scoped view model that holds
 * the edited settings. Clicks on preferences open dialogs, a single-choice list or a 24-hour time
 * picker, and write their results to that view model. An observer on its settings then refreshes
 * the checkbox and the summaries. Save logs each field that differs from the activity-scoped
 * global settings, saves, posts the edited settings to the global view model and pops back, while
 * the navigation arrow pops without saving.
 */
package com.galrelor.checkin.settings

import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.TwoStatePreference
import com.galrelor.checkin.GlobalSettingsViewModel
import com.galrelor.checkin.R
import com.galrelor.checkin.client.ClientNameDisplay
import com.galrelor.checkin.common.safeNavigate
import com.galrelor.checkin.logging.Action
import com.galrelor.checkin.logging.Category
import com.galrelor.checkin.logging.ILogger
import com.galrelor.checkin.logging.Region
import com.galrelor.checkin.login.LogOut
import com.galrelor.checkin.time.Duration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

/** Fragment for the settings screen. */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

  /**
   * Scoped to this fragment, so edits stay here until Save copies them to the global view model.
   */
  private val viewModel: SettingsViewModel by viewModels()
  /**
   * Activity-scoped, so the posted settings reach other screens in the same activity; it also
   * supplies the old values for logSettings.
   */
  private val globalViewModel: GlobalSettingsViewModel by activityViewModels()

  @Inject
  lateinit var logOut: LogOut

  @Inject
  lateinit var logger: ILogger

  /**
   * Logs the view event and then inflates the preference hierarchy that every findPreference call
   * in onViewCreated looks up.
   */
  public override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    logger.event(
      Region.SETTINGS,
      Category.FRAGMENT,
      Action.VIEWED,
      SettingsFragment::class,
      "Settings: Opened"
    )
    setPreferencesFromResource(R.xml.pref_settings, rootKey)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Updating the app bar to contain a menu with a save button.
    view.findViewById<Toolbar?>(R.id.toolbar)?.run {
      inflateMenu(R.menu.settings)
      setOnMenuItemClickListener { item ->
        when (item.itemId) {
          R.id.save -> {
            // Must run before the post below so the comparison uses the settings that were in
            // effect before this edit.
            logSettings(globalViewModel.settings.value, viewModel.settings.value)
            viewModel.save()
            // postValue hands the value to observers later on the main thread, not within this
            // click handler.
            globalViewModel.settings.postValue(viewModel.settings.value)
            findNavController().popBackStack()
            true
          }
          else -> false
        }
      }
      setNavigationOnClickListener {
        findNavController().popBackStack()
      }
    }

    // Each lookup yields null when the key is absent from the hierarchy; every use below goes
    // through a safe call, so a missing preference is skipped.
    val checkInSoundsEnabledPreference: TwoStatePreference? =
      findPreference(getString(R.string.setting_check_in_sounds_enabled))
    val clientNameDisplayPreference: Preference? =
      findPreference(getString(R.string.setting_client_name_display))
    val signInWindowPreference: Preference? = findPreference(getString(R.string.setting_sign_in_window))
    val lateSignInWindowPreference: Preference? =
      findPreference(getString(R.string.setting_late_sign_in_window))
    val versionPreference: Preference? = findPreference(getString(R.string.setting_version))
    val privacyPolicyPreference: Preference? =
      findPreference(getString(R.string.setting_privacy_policy))
    val termsOfServicePreference: Preference? =
      findPreference(getString(R.string.setting_terms_of_service))
    val signOutPreference: Preference? = findPreference(getString(R.string.setting_sign_out))

    // A value that is not a Boolean is passed on as false; returning true lets the preference keep
    // the new checked state.
    checkInSoundsEnabledPreference?.setOnPreferenceChangeListener { _, newValue ->
      viewModel.enableSounds(newValue as? Boolean ?: false)
      true
    }

    // Preselects the entry whose label equals the current summary; no match gives -1, which is
    // clamped to 0 so the first entry is checked. Taps only change the local index, which is
    // applied on Ok and dropped on Cancel.
    clientNameDisplayPreference?.setOnPreferenceClickListener { preference ->
      var selectedFormatIndex = clientNameDisplayFormats.indexOfFirst { name ->
        preference.summary == name
      }.coerceAtLeast(0)

      // Dialog indices line up with clientNameDisplays because clientNameDisplayFormats is mapped
      // from it in the same order.
      AlertDialog.Builder(requireContext())
        .setTitle(R.string.setting_client_name_display)
        .setSingleChoiceItems(
          clientNameDisplayFormats.toTypedArray(),
          selectedFormatIndex
        ) { _, selection -> selectedFormatIndex = selection }
        .setPositiveButton("Ok") { dialog, _ ->
          viewModel.setClientNameDisplay(clientNameDisplays[selectedFormatIndex].second)
          dialog.dismiss()
        }
        .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        .show()
      true
    }
    // If the settings are still null the click opens nothing but is still reported as handled.
    signInWindowPreference?.setOnPreferenceClickListener {
      viewModel.settings.value?.signInWindow?.let {
        pickDuration(it, viewModel::setSignInWindow)
      }
      true
    }

    lateSignInWindowPreference?.setOnPreferenceClickListener {
      viewModel.settings.value?.lateSignInWindow?.let {
        pickDuration(it, viewModel::setLateSignInWindow)
      }
      true
    }

    versionPreference?.summary = "1.10.0.0"

    // Starts whichever activity handles ACTION_VIEW for the URI.
    privacyPolicyPreference?.setOnPreferenceClickListener {
      requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY)))
      true
    }

    termsOfServicePreference?.setOnPreferenceClickListener {
      requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(TERMS_OF_SERVICE)))
      true
    }

    signOutPreference?.setOnPreferenceClickListener {
      signOut()
      true
    }

    // Bound to the view lifecycle, so updates stop when the view is destroyed. A clientNameDisplay
    // that is not in the list leaves an empty summary; FirstLastInitial, at index 1, shows the
    // second label.
    viewModel.settings.observe(viewLifecycleOwner) { settings ->
      checkInSoundsEnabledPreference?.isChecked = settings.checkInSoundsEnabled
      clientNameDisplayPreference?.summary = clientNameDisplays
        .indexOfFirst { it.second == settings.clientNameDisplay }
        .takeIf { it >= 0 }
        ?.let { clientNameDisplayFormats[it] }
        .orEmpty()

      signInWindowPreference?.summary = getString(
        R.string.setting_sign_in_window_description,
        settings.signInWindow.toDisplayString()
      )
      lateSignInWindowPreference?.summary = getString(
        R.string.setting_late_sign_in_window_description,
        settings.lateSignInWindow.toDisplayString()
      )
    }
  }

  /**
   * Presets a 24-hour picker with the duration split into whole hours and remaining minutes, e.g.
   * 90 minutes opens at 1:30. The picked hours and minutes go to the listener unchanged, so the
   * view model setter builds the new duration.
   */
  private fun pickDuration(duration: Duration, listener: (hours: Int, minutes: Int) -> Unit) {
    duration
      .toHoursAndMinutes()
      .let { (h, m) ->
        val t =
          TimePickerDialog(
            requireContext(),
            { _, hours, minutes -> listener(hours, minutes) },
            h.toInt(),
            m.toInt(),
            true
          )
        t.show()
      }
  }

  /**
   * Logs the click before the log-out work starts.
   */
  private fun signOut() {
    logger.event(
      Region.APPLICATION,
      Category.INTERACTION,
      Action.CLICKED,
      SettingsFragment::class,
      "Log out"
    )
    // Running in lifecycleScope cancels the log-out wait and the navigation if the fragment is
    // destroyed first. single() suspends until the flow completes and throws unless it emitted
    // exactly one value.
    lifecycleScope.launch {
      logOut().single()
      safeNavigate(R.id.action_settingsFragment_to_nav_graph_login)
    }
  }

  /**
   * The pieces are lazy, so only the ones the chosen branch needs are formatted. 2h30m gives the
   * combined string, 0h45m gives minutes only, and both 2h0m and a zero duration fall through to
   * the hours text.
   */
  internal fun Duration.toDisplayString(): CharSequence {
    val (hours, minutes) = toHoursAndMinutes()
    val displayHours by lazy {
      resources.getQuantityString(
        R.plurals.settings_window_display_hours,
        hours.toInt(),
        hours
      )
    }
    val displayMinutes by lazy {
      resources.getQuantityString(
        R.plurals.settings_window_display_minutes,
        minutes.toInt(),
        minutes
      )
    }
    return when {
      hours > 0 && minutes > 0 ->
        getString(
          R.string.setting_window_display_hours_and_minutes,
          displayHours,
          displayMinutes
        )
      minutes > 0 -> displayMinutes
      else -> displayHours
    }
  }

  /**
   * Remaining minutes are total minutes minus the hour count converted back to minutes; if 135
   * minutes converts to 2 hours, this gives 2 and 15.
   */
  private fun Duration.toHoursAndMinutes(): Pair<Long, Long> {
    val minutes = to(Duration.ChronoUnit.MINUTES)
    val hours = minutes.to(Duration.ChronoUnit.HOURS)
    val remainingMinutes = minutes.amount - hours.to(Duration.ChronoUnit.MINUTES).amount

    return hours.amount to remainingMinutes
  }

  /**
   * Nothing is logged when either side is null. The sound toggle is logged without values, and
   * window changes are logged with their old and new values in milliseconds.
   */
  private fun logSettings(oldSettings: Settings?, settings: Settings?) {
    if (oldSettings != null && settings != null) {
      if (oldSettings.checkInSoundsEnabled != settings.checkInSoundsEnabled) {
        logger.event(
          Region.SETTINGS,
          Category.BREADCRUMB,
          Action.NONE,
          SettingsFragment::class,
          "Settings: Sound Toggled"
        )
      }

      if (oldSettings.clientNameDisplay != settings.clientNameDisplay) {
        logger.event(
          Region.SETTINGS,
          Category.BREADCRUMB,
          Action.NONE,
          SettingsFragment::class,
          "Settings: Client Name Display changed",
          Pair("OldValue", oldSettings.clientNameDisplay.toLogString()),
          Pair("NewValue", settings.clientNameDisplay.toLogString())
        )
      }

      if (oldSettings.signInWindow != settings.signInWindow) {
        logger.event(
          Region.SETTINGS,
          Category.BREADCRUMB,
          Action.NONE,
          SettingsFragment::class,
          "Settings: Sign-in Window adjusted",
          Pair("OldValue", oldSettings.signInWindow.to(Duration.ChronoUnit.MILLIS)),
          Pair("NewValue", settings.signInWindow.to(Duration.ChronoUnit.MILLIS))
        )
      }

      if (oldSettings.lateSignInWindow != settings.lateSignInWindow) {
        logger.event(
          Region.SETTINGS,
          Category.BREADCRUMB,
          Action.NONE,
          SettingsFragment::class,
          "Settings: Late-Sign-in Window adjusted",
          Pair("OldValue", oldSettings.lateSignInWindow.to(Duration.ChronoUnit.MILLIS)),
          Pair("NewValue", settings.lateSignInWindow.to(Duration.ChronoUnit.MILLIS))
        )
      }
    }
  }

  /**
   * The when covers the two ClientNameDisplay subtypes shown here and yields a fixed text for
   * each.
   */
  private fun ClientNameDisplay.toLogString(): String =
    when (this) {
      is ClientNameDisplay.FirstLastInitial -> "First name and last initial selected"
      is ClientNameDisplay.FirstLast -> "First and Last name selected"
    }

  /**
   * Lazy because getString needs an attached context; both uses, the click handler and the
   * observer, run after attachment.
   */
  internal val clientNameDisplayFormats: List<String> by lazy {
    clientNameDisplays.map { getString(it.first) }
  }

  private companion object {
    @Deprecated(
      message = "Currently Statically defined until we are working with movii",
      level = DeprecationLevel.WARNING
    )
    const val PRIVACY_POLICY = "https://company.example/legal/privacy-policy"

    @Deprecated(
      message = "Currently Statically defined until we are working with movii",
      level = DeprecationLevel.WARNING
    )
    const val TERMS_OF_SERVICE = "https://company.example/legal/terms-of-service"

    @Deprecated(
      message = "Currently Statically Defined - Question if this is still required",
      level = DeprecationLevel.WARNING
    )
    /**
     * This order sets both the dialog's item order and the index-to-value mapping used on Ok and
     * in the summary.
     */
    val clientNameDisplays = listOf(
      R.string.setting_client_name_display_first_last to ClientNameDisplay.FirstLast,
      R.string.setting_client_name_display_first_last_initial to ClientNameDisplay.FirstLastInitial,
    )
  }
}
