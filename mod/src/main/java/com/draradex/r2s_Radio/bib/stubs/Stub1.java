package com.draradex.r2s_Radio.bib.stubs;

/**
 * No state; noOp() has an empty body and does nothing.
 */
public class Stub1 {

	public Stub1() {}

	public static void noOp() {
	}
}
