/*
 * Shows a dialog reporting a check-in result. It binds a per-dialog view model and an
 * activity-shared settings model to the layout. Observers play a sound matching the result when
 * settings allow it, load the client's image into both the success and error views, and close the
 * dialog on error, timeout or the done button. The view model's cleanUp runs on both pause and
 * dismiss.
 */
package com.galrelor.checkin.classes

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.galrelor.checkin.GlobalSettingsViewModel
import com.galrelor.checkin.audio.AudioPlayer
import com.galrelor.checkin.audio.AudioStore
import com.galrelor.checkin.common.loadCircleCrop
import com.galrelor.checkin.databinding.DialogCheckedInBinding
import com.galrelor.checkin.logging.ILogger
import com.galrelor.checkin.view.InitialsDrawable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckedInDialogFragment : Hilt_CheckedInDialogFragment() {

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var audioPlayer: AudioPlayer

    @Inject
    lateinit var audioStore: AudioStore

    private val vm: CheckedInViewModel by viewModels()
    private val settingsVm: GlobalSettingsViewModel by activityViewModels()
    /**
     * Cached from settings so the success observer can read it synchronously; it stays false until
     * settings emit, so a result arriving before then plays no sound.
     */
    private var playCheckInSound = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogCheckedInBinding.inflate(inflater, container, false)
        binding.viewModel = vm
        binding.settingsViewModel = settingsVm
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        settingsVm.settings.observe(viewLifecycleOwner) {
            playCheckInSound = it.checkInSoundsEnabled
        }

        vm.success.observe(viewLifecycleOwner) { success ->
            if (playCheckInSound) {
                // A true result picks the paid sign-in sound, false the unpaid one.
                val soundId =
                    if (success) audioStore.getCurrentSignIn()
                    else audioStore.getCurrentSignInUnpaid()

                audioPlayer.playSound(soundId)
            }
        }

        vm.client.observe(viewLifecycleOwner) {
            // Both images are loaded because either panel may be shown, each with an initials
            // drawable as placeholder.
            binding.errorProfileImage.loadCircleCrop(
                url = it.imageUrl,
                placeholder = InitialsDrawable(requireContext(), it.initials)
            )
            binding.successProfileImage.loadCircleCrop(
                url = it.imageUrl,
                placeholder = InitialsDrawable(requireContext(), it.initials)
            )
        }

        vm.error.observe(viewLifecycleOwner) {
            logger.error(kClass = CheckedInDialogFragment::class, message = it)
            dismiss()
        }

        binding.doneButton.setOnClickListener {
            dismiss()
        }

        vm.timeout.observe(viewLifecycleOwner){
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Also called from onPause, so cleanUp can run more than once for one dialog.
        vm.cleanUp()
        super.onDismiss(dialog)
    }

    override fun onPause() {
        vm.cleanUp()
        super.onPause()
    }
}
