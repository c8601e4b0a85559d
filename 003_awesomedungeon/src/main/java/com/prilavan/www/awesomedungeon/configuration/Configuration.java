/*
 * Keeps the mod's settings in one properties file under the config folder of the game directory,
 * or of the working directory when no client instance exists. The file is read on the first call
 * to get() and rewritten straight after reading. On that rewrite, any key registered through
 * registry() that the file lacks is filled in with its default. Reads go through the in-memory
 * Properties and fall back to each Props default. Read and write failures are only printed to
 * standard error.
 */
package com.prilavan.www.awesomedungeon.configuration;

import com.prilavan.libraryferret.conf.Props;

import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraft.client.Minecraft;

/**
 * 配置类
 */
public class Configuration {

    private static Configuration instance;
    private Properties properties;
    private String propertiesPath;
    public static List<Props> REGISTERED = new ArrayList<>();

    private Configuration() {
        Minecraft instance = Minecraft.m_91087_();
        if (instance == null) {
            System.err.println("Failed to load properties, instance minecraft is null!!!");
        }
        // The file sits under the game directory's config folder, which is the working directory
        // when there is no client; the path is fixed once per instance.
        propertiesPath = (instance == null ? "." : instance.f_91069_.getPath()) + "/config/awesomedungeon_general_.properties";
        properties = new Properties();
        load();
    }

    /**
     * The first call builds the instance, and building it reads the file. Props registered after
     * that point reach the file only on a later save().
     */
    public static Configuration get() {
        if (instance == null) {
            return instance = new Configuration();
        }
        return instance;
    }

    public void load() {
        try (FileInputStream in = new FileInputStream(propertiesPath)) {
            // 加载文件
            properties.load(in);
        }catch(Exception e) {
            System.err.println("Failed to load properties");
        }
        // The save runs even when the read failed, so a missing file is created holding only the
        // registered defaults.
        save();
    }

    public void save() {
        for (Props e : REGISTERED) {
            // Values already in the file win; only absent keys take the default.
            String v = properties.getProperty(e.getKey(), e.getDefaultValue());
            properties.setProperty(e.getKey(), v);
        }
        try (FileWriter writer = new FileWriter(propertiesPath)) {
            // 保存文件
            properties.store(writer, "need help ? http://help.example/");
        } catch (IOException e) {
            System.err.println("Failed to store properties");
        }
    }

    public static void registry(Props ... props) {
        for (Props v : props) {
            REGISTERED.add(v);
        }
    }

    public String getStringOrDefault(Props props) {
        return properties.getProperty(props.getKey(), props.getDefaultValue());
    }

    public boolean getBoolOrDefault(Props props) {
        // Only a case-insensitive "true" counts as true: "TRUE" gives true, while "yes" or "1"
        // gives false.
        return "true".equalsIgnoreCase(getStringOrDefault(props));
    }

    /**
     * If the stored value isn't an int (for example "ten"), the Props default is parsed instead,
     * and 0 is returned if that fails too.
     */
    public int getNumberOrDefault(Props props) {
        try {
            return Integer.parseInt(getStringOrDefault(props));
        }catch(Exception e) {
            try {
                return Integer.parseInt(props.getDefaultValue());
            }catch (Exception e2) {
                System.err.println(e2);
                return 0;
            }

        }

    }

}
