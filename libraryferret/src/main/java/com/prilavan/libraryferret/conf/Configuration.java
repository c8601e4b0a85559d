package com.prilavan.libraryferret.conf;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The settings of each mod, kept in config/<modId>_general_.properties under the game directory.
 */
public class Configuration {

    /**
     * One instance per mod id, created by get() on first use.
     */
    private static final Map<String, Configuration> INSTANCES = new HashMap<>();
    /**
     * Settings each mod registered; their defaults are written on save(), so registration must
     * happen before the mod's first get().
     */
    private static final Map<String, List<Props>> REGISTERED = new HashMap<>();

    private final String modId;
    private final Properties properties = new Properties();
    private final String propertiesPath;

    private Configuration(String modId) {
        this.modId = modId;
        // A relative path, resolved against the working directory.
        this.propertiesPath = "config/" + modId + "_general_.properties";
        load();
    }

    public static Configuration get(String modId) {
        // The first get() of a mod id loads and rewrites its file; later calls return that same
        // instance and read nothing again.
        return INSTANCES.computeIfAbsent(modId, Configuration::new);
    }

    public static void registry(String modId, Props... props) {
        // Appends; props registered after the mod's first get() reach the file only on a later
        // load() or save().
        REGISTERED.computeIfAbsent(modId, k -> new ArrayList<>()).addAll(Arrays.asList(props));
    }

    /**
     * A missing or unreadable file is only logged, and save() still runs, creating the file from
     * the registered defaults.
     */
    public void load() {
        try (FileInputStream in = new FileInputStream(propertiesPath)) {
            // Merges into the values already held: on reload, a key deleted from the file keeps
            // its old value and is written back.
            properties.load(in);
        } catch (Exception e) {
            System.err.println("Failed to load properties " + propertiesPath);
        }
        save();
    }

    /**
     * Keys already present keep their values; only absent registered keys get their default.
     */
    public void save() {
        for (Props e : REGISTERED.getOrDefault(modId, List.of())) {
            // A file holding number.kept=12 keeps 12 even though the registered default is 5.
            properties.setProperty(e.getKey(), properties.getProperty(e.getKey(), e.getDefaultValue()));
        }
        new File(propertiesPath).getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(propertiesPath)) {
            properties.store(writer, modId + " settings");
        } catch (IOException e) {
            System.err.println("Failed to store properties " + propertiesPath);
        }
    }

    public String getStringOrDefault(Props props) {
        return properties.getProperty(props.getKey(), props.getDefaultValue());
    }

    /**
     * Any value other than "true" in any letter case reads as false.
     */
    public boolean getBoolOrDefault(Props props) {
        return "true".equalsIgnoreCase(getStringOrDefault(props));
    }

    /**
     * Falls back first to the default, then to 0 if the default itself does not parse.
     */
    public int getNumberOrDefault(Props props) {
        try {
            return Integer.parseInt(getStringOrDefault(props));
        } catch (Exception e) {
            // "abc" with default "7" gives 7; with default "x", 0. Values beyond the int range
            // also fall back.
            try {
                return Integer.parseInt(props.getDefaultValue());
            } catch (Exception e2) {
                System.err.println(e2);
                return 0;
            }
        }
    }
}
