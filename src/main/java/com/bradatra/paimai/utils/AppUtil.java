/*
 * Static helpers that keep startup data in SPUtils preferences: the toolbar domain list, the
 * launcher image URL and its cache file, location settings, the last start time and the last app
 * version. APPStartService writes these after each startup response, and other code reads them
 * back through the getters.
 */
package com.bradatra.paimai.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bradatra.paimai.App;
import com.bradatra.paimai.BuildConfig;
import com.bradatra.paimai.entites.AppCfg;
import com.bradatra.paimai.entites.AppConfigInfo;
import com.bradatra.paimai.entites.Lbs;
import com.bradatra.paimai.service.LauncherDownService;
import com.lib.utils.util.FileUtils;
import com.lib.utils.util.MD5Util;
import com.lib.utils.util.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppUtil {

	/**
	 * The two built-in domains are always stored first, and the server list is appended after
	 * them. For example, a server list [".a.example"] stores three entries, while null data or an
	 * empty list stores only the two.
	 */
	public static void saveToolbarWhiteUrl(AppConfigInfo data) {
		final List<String> urls = new ArrayList<>();
		urls.add(".auction-app.example");
		urls.add(".share-partner.example");
		if (data == null) {
			SPUtils.put(App.getInstance(), "KEY_NAV_BAR_DOMAIN_WHITE_LIST",
					new Gson().toJson(urls));
			return;
		}
		final List<String> navBarDomainWhiteList = data.getNavBarDomainWhiteList();
		if (navBarDomainWhiteList == null || navBarDomainWhiteList.size() == 0) {
			SPUtils.put(App.getInstance(), "KEY_NAV_BAR_DOMAIN_WHITE_LIST",
					new Gson().toJson(urls));
			return;
		}
		urls.addAll(navBarDomainWhiteList);

		SPUtils.put(App.getInstance(), "KEY_NAV_BAR_DOMAIN_WHITE_LIST",
				new Gson().toJson(urls));
	}

	public static List<String> getToolbarWhiteUrl() {
		final String strURL = SPUtils.get(App.getInstance(), "KEY_NAV_BAR_DOMAIN_WHITE_LIST",
				"").toString();
		// Before anything has been saved, the stored value is "", and Gson returns null for empty
		// input.
		return new Gson().fromJson(strURL, new TypeToken<List<String>>() {}.getType());
	}

	public static void saveLauncherImageUrl(AppConfigInfo data) {
		if(data == null) {
			return;
		}
		final AppCfg appCfg = data.getAppCfg();
		if (appCfg == null){
			return;
		}
		final String startImgUrl = appCfg.getStartImgUrl();
		// A null start image URL is stored as is. The launcher download service starts on every
		// call that gets this far.
		SPUtils.put(App.getInstance(), "KEY_LAUNCHER_IMAGE_URL", startImgUrl);
		LauncherDownService.Companion.start(App.getInstance());
	}

	public static String getLauncherImageUrl() {
		return SPUtils.get(App.getInstance(), "KEY_LAUNCHER_IMAGE_URL",
				"").toString();
	}

	/**
	 * Names the file by the MD5 of the URL, so one URL always maps to one path in the external
	 * directory.
	 */
	public static String getLauncherCachePath(String url) {
		return FileUtils.getExternalDir(App.getInstance())
				+ File.separator + MD5Util.string2MD5(url);
	}

	public static boolean exists(String url) {

		final String path = getLauncherCachePath(url);
		final File file = new File(path);
		return file != null && file.exists();
	}

	/**
	 * data must not be null, because getAppCfg is called without a check. Nothing is changed when
	 * there is no AppCfg or no Lbs.
	 */
	public static void saveLbs(AppConfigInfo data) {
		final AppCfg appCfg = data.getAppCfg();
		if (appCfg != null) {
			final Lbs lbs = appCfg.getLbs();
			if (lbs != null) {
				SharedUtil.INSTANCE.setRequestLocationCycle(lbs.getTiming());
				SharedUtil.INSTANCE.setRequestLocationMode(lbs.getMode());
			}
		}
	}

	public static String getToken() {
		return SPUtils.get(App.getInstance(), "KEY_TOKEN", "").toString();
	}

	public static long getDoStartLastTime() {
		// The default 0L keeps the cast valid when no value has been stored yet.
		return (long) SPUtils.get(App.getInstance(), "KEY_DO_START_LAST_TIME", 0L);
	}

	/**
	 * Compares against the version that setLastVersion stored. This is false on first run, when
	 * the stored value is "".
	 */
	public static boolean isSameVersion() {
		return BuildConfig.VERSION_NAME.equals(
				SPUtils.get(App.getInstance(), "KEY_LAST_VERSION", "").toString());
	}

	public static void setLastVersion() {
		SPUtils.put(App.getInstance(), "KEY_LAST_VERSION", BuildConfig.VERSION_NAME);
	}

	public static void saveDoStartLastTime(long startTime){
		SPUtils.put(App.getInstance(), "KEY_DO_START_LAST_TIME", startTime);
	}

}
