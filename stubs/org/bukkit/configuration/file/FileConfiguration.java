// Stand-in for Bukkit's FileConfiguration: dotted paths into nested maps.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public abstract class FileConfiguration {
    protected Map<?, ?> root;

    public Object get(String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    /**
     * Turns every element into text, nulls and maps too; Bukkit keeps only strings and primitive
     * wrappers.
     */
    public List<String> getStringList(String path) {
        Object value = get(path);
        return value instanceof List ? ((List<?>) value).stream().map(String::valueOf).collect(Collectors.toList()) : new ArrayList<>();
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
