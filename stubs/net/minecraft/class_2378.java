// Stand-in for Minecraft's Registry: entries by key, in the order they were added.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class class_2378<T> {

    private final Map<class_5321<T>, T> entries = new LinkedHashMap<>();

    class_2378<T> add(String id, T value) {
        entries.put(new class_5321<>(class_2960.method_12829(id)), value);
        return this;
    }

    /** getIds */
    public Set<class_2960> method_10235() {
        return entries.keySet().stream().map(class_5321::method_29177).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /** getEntrySet */
    public Set<Map.Entry<class_5321<T>, T>> method_29722() {
        return entries.entrySet();
    }
}
