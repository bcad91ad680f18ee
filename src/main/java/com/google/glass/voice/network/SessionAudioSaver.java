/*
 * Writes the controller's stored session audio to a .pcm file in the saved-audio directory, named
 * from the launch mode, the current timestamp and a value taken from the stored audio. It runs as
 * a background task and does nothing when audio saving is off, because the store is then null. An
 * empty store or a failed write is only logged.
 */
package com.google.glass.voice.network;

import java.io.File;
import java.io.IOException;

import com.google.glass.logging.audio.AudioUploader;
import com.google.glass.util.TimestampFormatter;

/**
 * Saves the stored audio of the current recognition session to disk for debugging.
 */
final class SessionAudioSaver implements Runnable {
	final RecognizerController owner;

	SessionAudioSaver(RecognizerController owner) {
	  this.owner = owner;
	}

	@Override
	public final void run() {
		if (owner.getAudioStore() != null) {
			com.google.android.e.b.m audioData = owner.getAudioStore().a();
			// If the store has nothing to return, the task ends without creating a file.
			if (audioData == null) {
				RecognizerController.logger.error("Found no stored audio, cannot save to disk.");
				return;
			}

			String filename =
					String.format("%s_%s_%s.pcm", String.valueOf(owner.voiceConfig.getLaunchMode()), TimestampFormatter.formatTimestamp(
							System.currentTimeMillis()), String.valueOf(audioData.b()));

			try {
				File file = new File(AudioUploader.getSavedAudioDir(), filename);
				com.google.common.io.Files.createParentDirs(file);

				com.google.common.base.Preconditions.checkNotNull(file);
				// Create the file, or touch it if it already exists.
				if (!file.createNewFile() && !file.setLastModified(System.currentTimeMillis())) {
					throw new IOException("Unable to update modification time of " + file);
				}

				com.google.common.io.Files.write(audioData.a(), file);
				RecognizerController.logger.verbose("Saved session audio to %s", filename);
			} catch (IOException exception) {
				RecognizerController.logger.warningWithCause(exception, "Failed to save session audio to %s", filename);
			}
		}
	}
}
