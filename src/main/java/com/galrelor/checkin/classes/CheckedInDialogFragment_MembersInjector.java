/*
 * Fills the audio player, audio store and logger fields of a CheckedInDialogFragment that already
 * exists, rather than constructing one. injectMembers reads one value from each provider and hands
 * it to the matching static setter, in the order player, store, logger.
 */
package com.galrelor.checkin.classes;

import com.galrelor.checkin.audio.AudioPlayer;
import com.galrelor.checkin.audio.AudioStore;
import com.galrelor.checkin.logging.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckedInDialogFragment_MembersInjector implements MembersInjector<CheckedInDialogFragment> {
  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<AudioStore> audioStoreProvider;

  private final Provider<ILogger> loggerProvider;

  public CheckedInDialogFragment_MembersInjector(Provider<AudioPlayer> audioPlayerProvider,
      Provider<AudioStore> audioStoreProvider, Provider<ILogger> loggerProvider) {
    this.audioPlayerProvider = audioPlayerProvider;
    this.audioStoreProvider = audioStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<CheckedInDialogFragment> create(
      Provider<AudioPlayer> audioPlayerProvider, Provider<AudioStore> audioStoreProvider,
      Provider<ILogger> loggerProvider) {
    return new CheckedInDialogFragment_MembersInjector(audioPlayerProvider, audioStoreProvider, loggerProvider);
  }

  /**
   * The fields are assigned directly from this class, so CheckedInDialogFragment must keep them
   * visible within the package. They stay unset until this method runs on the instance.
   */
  @Override
  public void injectMembers(CheckedInDialogFragment instance) {
    injectAudioPlayer(instance, audioPlayerProvider.get());
    injectAudioStore(instance, audioStoreProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Each static setter writes exactly one field and can be called on its own, without going
   * through the providers.
   */
  public static void injectAudioPlayer(CheckedInDialogFragment instance, AudioPlayer audioPlayer) {
    instance.audioPlayer = audioPlayer;
  }

  public static void injectAudioStore(CheckedInDialogFragment instance, AudioStore audioStore) {
    instance.audioStore = audioStore;
  }

  public static void injectLogger(CheckedInDialogFragment instance, ILogger logger) {
    instance.logger = logger;
  }
}
