package com.prilavan.libraryferret.conf;

/**
 * One setting of a mod: its key in the properties file and the value used when the file lacks it.
 */
public class Props {

    private final String key;
    private final String defaultValue;

    /**
     * The default is stored as text and parsed again on every typed read.
     */
    public Props(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}
