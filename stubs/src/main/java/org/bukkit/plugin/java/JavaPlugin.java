// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final PluginManager pluginManager = new PluginManager();
    private final Path configFile = Path.of("plugins", getClass().getSimpleName(), "config.yml");
    private FileConfiguration config;

    public abstract void onEnable();

    public Server getServer() {
        return () -> pluginManager;
    }

    /**
     * Unlike Bukkit, this reads only the file and does not use the bundled config.yml as defaults;
     * getConfig stays null until this runs.
     */
    public void saveDefaultConfig() {
        try {
            if (Files.notExists(configFile))
                Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(configFile.getParent()).resolve("config.yml"));
            // Read once, for getConfig.
            config = new FileConfiguration(new Yaml().load(Files.readString(configFile)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        return config;
    }
}
