package com.draradex.r2s_Radio.bib.command;

/**
 * Declaration order fixes each constant's ordinal, so inserting a constant shifts the ones after
 * it.
 */
public enum RadioCommand {
	
	
	/**
	 * unkown or unsupported messages
	 */
	unkown,
	play,
	volgendliedje,
	/**
	 * Sent when testing
	 */
	test
	
	
	
}
