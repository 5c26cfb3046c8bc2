/*
 * Holds a static method with an empty body, so calling it has no effect.
 */
package com.draradex.r2s_Radio.util;

public class NoOp {
	public static void noOp() {}
}
