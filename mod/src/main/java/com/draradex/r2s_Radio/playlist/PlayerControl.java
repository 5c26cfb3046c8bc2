/*
 * Empty interface that PlaylistPlayer implements; it declares no methods.
 */
package com.draradex.r2s_Radio.playlist;

public interface PlayerControl {
}
