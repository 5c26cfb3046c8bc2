/*
 * Holds one static method, noOp, whose empty body does nothing.
 */
package com.draradex.r2s_Radio.bib.stubs;

public class Stub3 {
	public static void noOp() {
	}
}
