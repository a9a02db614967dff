package com.zalmelor.horseenhancer.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * HashMap kept in a file of its own, name.dat in the given folder, with Java serialization. Built,
 * it holds what was last saved there, or nothing where nothing was saved yet.
 */
public class StorableHashMap<K, V> extends HashMap<K, V> {
	private static final long serialVersionUID = 1L;
	private final File file;

	@SuppressWarnings("unchecked")
	public StorableHashMap(File folder, String name) throws IOException {
		file = new File(folder, name + ".dat");
		if(!file.exists()) {
			return;
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			putAll((Map<K, V>) in.readObject());
		} catch (ClassNotFoundException e) {
			throw new IOException("Could not read " + file, e);
		}
	}

	/**
	 * Writes what the map holds now to its file, creating the folder.
	 */
	public void save() throws IOException {
		file.getParentFile().mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(new HashMap<K, V>(this));
		}
	}
}
