package com.activity.save.image;

/**
 * One entry of a saved-pictures grid: the date label and the absolute path of the file.
 */
public class ImageItem
{
	private String date;
	private String path;
	
	public ImageItem(String date, String path)
	{
		this.date = date;
		this.path = path;
	}
	
	public String getDate()
	{
		return date;
	}
	
	public String getPath()
	{
		return path;
	}
}
