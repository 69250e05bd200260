/*
 * Narrows the generic state listener to Play Core install state updates.
 */
package app.install;

import com.google.android.play.core.install.InstallState;

import listeners.StateListener;

public interface InstallStateListener extends StateListener<InstallState> {
}
