/*
 * Serializable description of one photo: its id, its url, a deleted flag, and a flag for whether
 * the url points to a network image.
 */
package com.base.model;

import java.io.Serializable;

public class PhotoItem implements Serializable{
	public PhotoItem(){
		
	}
	private boolean isDelete;// 是否已删除
	private String id;
	private String url;
	private boolean isNet;//是否是网络连接图片
	public String getId() {
		return id;
	}
	public String getUrl() {
		return url;
	}
	public boolean isDelete() {
		return isDelete;
	}
	public boolean isNet() {
		return isNet;
	}
	public void setDelete(boolean isDelete) {
		this.isDelete = isDelete;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setNet(boolean isNet) {
		this.isNet = isNet;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	/**
	 * Leaves isNet false; call setNet(true) for a network image.
	 */
	public PhotoItem(String url, String id, boolean isDelete) {
		this.isDelete = isDelete;
		this.url = url;
		this.id = id;
	}

}
