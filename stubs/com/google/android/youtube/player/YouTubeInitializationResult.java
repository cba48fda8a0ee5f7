// Stand-in for the YouTube Android Player API: why initialization failed. The stand-in player
// always initializes, so no reason is ever given.
package com.google.android.youtube.player;

/**
 * No constants here, unlike the real enum's SUCCESS and error values.
 */
public enum YouTubeInitializationResult {
}
