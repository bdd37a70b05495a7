// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.introspector.BeanAccess;

public class YamlConfiguration {
	private static final Yaml yaml = new Yaml();
	private Map<String, Object> root = new LinkedHashMap<>();

	static {
		yaml.setBeanAccess(BeanAccess.FIELD);
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.root = yaml.load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		} catch (IOException e) {
			// no file yet: empty
		}
		return config;
	}

	/**
	 * Ignores deep and gives only top-level keys, where Bukkit with true also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) {
		return root.keySet();
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> node = root;
		for (int i = 0; i < keys.length - 1; i++) {
			node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		}
		// A null value is stored here, whereas Bukkit removes the key.
		node.put(keys[keys.length - 1], value);
	}

	private Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<?> getList(String path) {
		return (List<?>) get(path);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), yaml.dump(root).getBytes(StandardCharsets.UTF_8));
	}
}
