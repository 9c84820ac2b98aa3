/*
 * Read-only record of one entry in a course's owners list, with image URLs, descriptions, tags and
 * identifiers. homepageUrl is an untyped Object, unlike the other URL fields, and banner_image_url
 * keeps a snake_case field name behind a camelCase getter.
 */
package com.bribevan.nimbuzz.learn.model.courcedetail;

import java.util.List;

public class OwnersItem{
	private String banner_image_url;
	private String certificateLogoImageUrl;
	private String description;
	private String descriptionEs;
	private Object homepageUrl;
	private String key;
	private String logoImageUrl;
	private String marketingUrl;
	private String name;
	private String slug;
	private List<String> tags;
	/**
	 * A primitive boolean, so an unset flag reads as false.
	 */
	private boolean autoGenerateCourseRunKeys;
	private String uuid;

	public String getBannerImageUrl(){
		return banner_image_url;
	}

	public String getCertificateLogoImageUrl(){
		return certificateLogoImageUrl;
	}

	public String getDescription(){
		return description;
	}

	public String getDescriptionEs(){
		return descriptionEs;
	}

	public Object getHomepageUrl(){
		return homepageUrl;
	}

	public String getKey(){
		return key;
	}

	public String getLogoImageUrl(){
		return logoImageUrl;
	}

	public String getMarketingUrl(){
		return marketingUrl;
	}

	public String getName(){
		return name;
	}

	public String getSlug(){
		return slug;
	}

	/**
	 * Returns the stored tag list itself, or null when it is unset.
	 */
	public List<String> getTags(){
		return tags;
	}

	public boolean isAutoGenerateCourseRunKeys(){
		return autoGenerateCourseRunKeys;
	}

	public String getUuid(){
		return uuid;
	}
}
