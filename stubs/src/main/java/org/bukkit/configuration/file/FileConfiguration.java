// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Only whole top-level keys are read; Bukkit also resolves dotted paths.
 */
public record FileConfiguration(Map<String, Object> values) {
    public List<String> getStringList(String path) {
        return new ArrayList<>((List<String>) values.getOrDefault(path, List.of()));
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public String getString(String path, String def) {
        return String.valueOf(values.getOrDefault(path, def));
    }
}
