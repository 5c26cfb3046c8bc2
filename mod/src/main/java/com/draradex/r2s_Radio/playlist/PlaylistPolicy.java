/*
 * Lets a playlist decide whether entries of different source types may be mixed; by default they
 * may not.
 */
package com.draradex.r2s_Radio.playlist;

public interface PlaylistPolicy {

    default boolean allowsMixedSources() {
        return false;
    }
}
