// Replacement for the core library's com.draradex.r2s_core.common.util.helpers.RandomHelper, written from the radio mod's callers.
package com.draradex.r2s_core.common.util.helpers;

import java.util.Random;

public class RandomHelper {
    private static final Random RANDOM = new Random();
    public static Random getRandom() { return RANDOM; }
}
