package com.prilavan.libraryferret.conf;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Registers two settings for the mod id given on the command line, reads them, and prints the
 * values and the file written. Edit the file and run again to see the edited value read back.
 */
public class ConfigurationExample {

    public static void main(String[] args) throws Exception {
        String modId = args.length > 0 ? args[0] : "examplemod";
        Props enabled = new Props("bool.enable.example", "true");
        Props size = new Props("number.size.example", "8");
        // Registering must precede the first get() for this mod id; only then are the defaults
        // written to the file.
        Configuration.registry(modId, enabled, size);

        Configuration conf = Configuration.get(modId);
        System.out.println(enabled.getKey() + " = " + conf.getBoolOrDefault(enabled));
        System.out.println(size.getKey() + " = " + conf.getNumberOrDefault(size));

        // Same path Configuration builds, relative to the working directory.
        Path file = Path.of("config", modId + "_general_.properties");
        System.out.println("--- " + file.toAbsolutePath());
        System.out.print(Files.readString(file));
    }
}
