/*
 * Keeps one shared Properties table backed by a file in the loader's config directory and lets
 * callers read values by Props key. The first get() builds the instance, which loads the file and
 * immediately saves it, so keys registered beforehand through registry() are written with their
 * defaults; keys registered later are only written by a later save().
 */
package com.prilavan.www.medievalentity.conf;

import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.prilavan.libraryferret.conf.Props;
import com.prilavan.www.medievalentity.ModCommon;

import net.fabricmc.loader.FabricLoader;

public class Configuration {

    private static Configuration instance;

    private Properties properties;

    private String propertiesPath;

    public static List<Props> REGISTERED = new ArrayList<>();

    private Configuration() {
        this.propertiesPath = FabricLoader.INSTANCE.getConfigDir().toString() + "/" + ModCommon.MODID + "_general_.properties";
        this.properties = new Properties();
        load();
    }

    public static Configuration get() {
        if (instance == null) {
            return instance = new Configuration();
        }
        return instance;
    }

    public void load() {
        // Any read failure, including a missing file on first start, is only logged; the table
        // stays empty and save() below fills it from defaults.
        try (FileInputStream in = new FileInputStream(this.propertiesPath)) {
            properties.load(in);
        } catch (Exception e) {
            System.err.println("Failed to load properties");
        }
        save();
    }

    public void save() {
        for (Props e : REGISTERED) {
            // A value already present in the file wins; other keys found in the file stay in the
            // table and are rewritten too.
            String v = properties.getProperty(e.getKey(), e.getDefaultValue());
            properties.setProperty(e.getKey(), v);
        }
        try (FileWriter out = new FileWriter(this.propertiesPath)) {
            properties.store(out, "need help ? http://support.example/");
        } catch (IOException e) {
            System.err.println("Failed to store properties");
        }
    }

    public static void registry(Props... props) {
        for (Props v : props) {
            REGISTERED.add(v);
        }
    }

    public String getStringOrDefault(Props props){
        return properties.getProperty(props.getKey(),props.getDefaultValue());
    }

    public boolean getBoolOrDefault(Props props){
        return "true".equalsIgnoreCase(getStringOrDefault(props));
    }

    /**
     * A bad value such as "abc" falls back to parsing the default, so "3" gives 3; if the default
     * is not a number either, 0 is returned.
     */
    public int getNumberOrDefault(Props props) {
        try {
            return Integer.parseInt(getStringOrDefault(props));
        } catch (Exception e) {
            try {
                return Integer.parseInt(props.getDefaultValue());
            } catch (Exception ex) {
                System.err.println(ex);
            }
        }
        return 0;
    }

}
