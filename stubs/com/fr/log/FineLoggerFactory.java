// Report server stand-in.
package com.fr.log;

import java.util.logging.Logger;

public class FineLoggerFactory {
    private static final FineLoggerFactory INSTANCE = new FineLoggerFactory();
    private final Logger logger = Logger.getLogger("com.fr");
    public static FineLoggerFactory getLogger() { return INSTANCE; }
    public void error(String message) { logger.severe(message); }
}
