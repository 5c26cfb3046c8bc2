/*
 * Declares four source-type constants: LOCAL, STREAM, MIXED and ERRORED.
 */
package com.draradex.r2s_Radio.bib.audioformat;

public enum SourceType {
    LOCAL,
    STREAM,
    MIXED,
    ERRORED;

}
