/*
 * Web page share content: adds the link target URL, which the handlers send with the share, and a
 * Base64 image string to the title and description that ShareContent holds.
 */
package com.lib.share.content;

public class WebShareContent extends ShareContent {

	private String imageBase64;

	public String getImageBase64() {
		return imageBase64;
	}

	public void setImageBase64(String imageBase64) {
		this.imageBase64 = imageBase64;
	}

	public WebShareContent(String title, String des) {
		super(title, des);
	}

	private String url;
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
