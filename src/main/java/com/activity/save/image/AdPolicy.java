package com.activity.save.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State shared across the screens, and the online test that decides whether ads and the web
 * panel show.
 */
public class AdPolicy
{
	public static String appName;
	public static int screenWidth, screenHeight;
	public static float density;

	/** Address of the promo page; it is shipped in the assets, under start/prankapps.html. */
	public static String baseUrl = "file:///android_asset/";
	public static String rateUrl = "https://play.google.com/store/apps/details?id=unique.boyfriend.photo.editor.boyfriend.photo.background.changer";

	/** 1 when the share screen is opened from a saved picture, for that one opening. */
	public static int shareMode;
	/** The saved picture that is shown, deleted or shared. */
	public static String savedImagePath;
	public static String imageName, imagePath;
	public static String folderName = "Boyfriend_Photo_Editor";
	/** Picture picked for a background (request 108). */
	public static Bitmap croppedBitmap;
	/** Resized copy of a picked picture, relative to the external-storage root. */
	public static String tempImagePath = "temp_image.jpg";
	public static String savedImageName;
	public static String fontPath = "fonts/text_type_face_1.ttf";

	/** True when a network is connected; ads and the web panel show only then. */
	public static boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
