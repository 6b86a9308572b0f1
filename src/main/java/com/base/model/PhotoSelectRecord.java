/*
 * Holds a photo selection as index-matched lists of paths and input streams, where get(index)
 * opens the file at the same index in Urls when no stream is stored there.
 */
package com.base.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoSelectRecord  implements Serializable{

	private int size;

	private List<Object> itemList = new ArrayList<Object>();

	private ArrayList<String> Urls = new ArrayList<>();

	private ArrayList<InputStream> streams = new ArrayList<InputStream>();

	public List<Object> getItemList() {
		return itemList;
	}

	/**
	 * Counts Urls, not the size field or the stream list.
	 */
	public int getSize(){
		return Urls.size();
	}

	public ArrayList<InputStream> getStreams() {
		return streams;
	}

	public ArrayList<String> getUrls() {
		return Urls;
	}

	public void setItemList(List<Object> itemList) {
		this.itemList.clear();
		this.itemList.addAll(itemList);
	}

	public void setStreams(ArrayList<InputStream> streams) {
		this.streams.clear();
		this.streams.addAll(streams);
	}

	public void setUrls(List<String> urls) {
		Urls.clear();
		Urls.addAll(urls);
	}

	/**
	 * streams needs at least index + 1 entries, or streams.get throws; if the file cannot be
	 * opened, the result is null.
	 */
	public InputStream get(int index){
		InputStream stream = streams.get(index);
		if (stream==null){
			try {
				File file = new File(Urls.get(index));
				 stream = new FileInputStream(file);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		return stream;
	}
}
