/*
 * Collects request parameters in three groups, each kept as index-matched lists: plain pairs in
 * keys and values, text pairs in textKeys and textValues, and file parts in multiKeys, multiValues
 * and fileTypes, where one key can hold several inputs. Removal deletes the same index from keys
 * and values so the two stay aligned. clear resets only the plain pairs, and the multipart flag
 * cannot be unset once set.
 */
package com.base.net;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于保存list.上传文件时使用
 */
public class UrlParameters {
	private ArrayList<String> keys = new ArrayList<String>();// 保存键
	private ArrayList<String> values = new ArrayList<String>();// 保存数值

	private ArrayList<String> multiKeys = new ArrayList<String>();
	private ArrayList<List<Object>> multiValues = new ArrayList<>();
	private ArrayList<FileType> fileTypes = new ArrayList<FileType>();

	private ArrayList<String> textKeys = new ArrayList<String>();
	private ArrayList<String> textValues = new ArrayList<String>();

	private boolean multipart;

	private String url = "";// url

	public UrlParameters() {

	}

	public UrlParameters(String url) {
		this.url = url;
	}

	public ArrayList<String> getKeys() {
		return keys;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getValue(int index) {
		if (index < 0 || index >= keys.size())
			return null;

		return values.get(index);
	}

	/**
	 * Duplicate keys are allowed, so only the first value stored under a key is found.
	 */
	public String getValueByKey(String key) {
		int index = indexOfKey(key);
		if (index < 0 || index >= keys.size())
			return null;

		return values.get(index);
	}

	public void addAll(UrlParameters list) {
		for (int i = 0; i < list.size(); i++) {
			addParam(list.getKey(i), list.getValue(i));
		}
	}

	public void addParam(String key, String value) {
		// An empty key or a null value is dropped silently; the int, boolean, long and File
		// overloads add without this check.
		if (TextUtils.isEmpty(key) || value == null)
			return;

		keys.add(key);
		values.add(value);
	}

	public void addParam(String key, int value) {
		keys.add(key);
		values.add(String.valueOf(value));
	}

	public void addParam(String key, boolean value) {
		keys.add(key);
		values.add(value ? "true" : "false");
	}

	public void addParam(String key, long value) {
		keys.add(key);
		values.add(String.valueOf(value));
	}

	/**
	 * Stores the file's path string as String.valueOf gives it, or "null" for a null file.
	 */
	public void addParam(String key, File value) {
		keys.add(key);
		values.add(String.valueOf(value));
	}

	public enum FileType{
		FILE,
		IMAGE,
		IMAGE1,
		JSON,
	}

	/**
	 * A String input for any type other than JSON is opened as a file stream, and nothing is added
	 * if the file is missing. The first input for a key records the key, a new list and the file
	 * type; later inputs join that list and keep the first type.
	 */
	public void addFile(String key, Object input, FileType fileType) {
		if (input instanceof String&&fileType!=FileType.JSON){
			try {
				File file = new File((String) input);
				input = new FileInputStream(file);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return;
			}
		}
		List<Object> inputs = getMultiValues(key);
		if (inputs==null){
			inputs = new ArrayList<>();
			inputs.add(input);
			multiKeys.add(key);
			multiValues.add(inputs);
			fileTypes.add(fileType);
		}else {
			inputs.add(input);
		}
	}

	/**
	 * Returns an empty string rather than null when out of range, unlike getValue.
	 */
	public String getKey(int index) {
		if (index < 0 || index >= keys.size())
			return "";
		return keys.get(index);
	}

	public void clear() {
		keys.clear();
		values.clear();
	}

	private int indexOfKey(String key) {
		if (keys.contains(key))
			return keys.indexOf(key);
		return -1;
	}

	public void removeKey(String key) {
		int index = keys.indexOf(key);
		if (index >= 0) {
			keys.remove(index);
			values.remove(index);
		}
	}

	public void removeAt(int index) {
		if (index < keys.size()) {
			keys.remove(index);
			values.remove(index);
		}
	}

	public int size() {
		return keys.size();
	}

	public boolean isMultipart() {
		return multipart;
	}

	public void setMultipart() {
		this.multipart = true;
	}

	public ArrayList<String> getMultiKeys() {
		return multiKeys;
	}

	public List<Object> getMultiValues(String key) {
		if (multiKeys.contains(key)){
			int index = multiKeys.indexOf(key);
			if (index>=0&&index<multiKeys.size()){
				return multiValues.get(index);
			}
		}
		return null;
	}

	public ArrayList<String> getTextKeys() {
		return textKeys;
	}

	/**
	 * Returns an empty string, not null, for an unknown key; for repeated keys the first value
	 * wins.
	 */
	public  String getTextValue(String key) {
		if (textKeys.contains(key)){
			int index = textKeys.indexOf(key);
			if (index>=0&&index<textKeys.size()){
				return textValues.get(index);
			}
		}
		return "";
	}

	public void addTextParam(String key, String value) {
		textKeys.add(key);
		textValues.add(value);
	}

	public FileType getFileType(String key){
		if (multiKeys.contains(key)){
			int index = multiKeys.indexOf(key);
			if (index>=0&&index<multiKeys.size()){
				return fileTypes.get(index);
			}
		}
		return null;
	}

}
