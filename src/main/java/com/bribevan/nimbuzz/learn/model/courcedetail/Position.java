/*
 * Holds a staff member's title and organization details for StaffItem.getPosition. organizationId
 * is an int that reads 0 when unset, while the uuid, name, logo and marketing URLs are strings.
 * organizationOverride is a separate string that is not merged with organizationName here.
 */
package com.bribevan.nimbuzz.learn.model.courcedetail;

public class Position{
	private int organizationId;
	private String organizationLogoImageUrl;
	private String organizationMarketingUrl;
	private String organizationName;
	private String organizationOverride;
	private String organizationUuid;
	private String title;

	public int getOrganizationId(){
		return organizationId;
	}

	public String getOrganizationLogoImageUrl(){
		return organizationLogoImageUrl;
	}

	public String getOrganizationMarketingUrl(){
		return organizationMarketingUrl;
	}

	public String getOrganizationName(){
		return organizationName;
	}

	public String getOrganizationOverride(){
		return organizationOverride;
	}

	public String getOrganizationUuid(){
		return organizationUuid;
	}

	public String getTitle(){
		return title;
	}
}
